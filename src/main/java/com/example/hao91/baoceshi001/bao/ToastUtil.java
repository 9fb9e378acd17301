/*
 * Shows short toasts through one shared Toast, so a new message replaces the text of the current
 * toast instead of queuing another.
 */
package com.example.hao91.baoceshi001.bao;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(Activity activity, String text) {
        if (toast == null) {
            toast = Toast.makeText(activity.getApplication(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
