/*
 * Base activity for the app's screens. onCreate sets the subclass's layout, keeps the activity
 * itself as context and then calls init, so a subclass's init can already look up its views. It
 * also offers a short toast and a helper that stretches a title bar up under a see-through status
 * bar.
 */
package com.example.applibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

public abstract class BaseActivity extends FragmentActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        context = this;
        // init runs after setContentView; if it ran earlier, findViewById inside init would return
        // null for every view.
        init(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    public Context getContext() {
        return context;
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the status bar see-through and gives the view of that id its height, so the title
     * bar's colour reaches the top of the screen.
     */
    protected void setActionBar(Activity activity, int id) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The view must belong to the given activity's current layout, or findViewById returns
        // null here.
        View bar = activity.findViewById(id);
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, so the bar
        // then gets height 0 instead of a lookup failure.
        bar.getLayoutParams().height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        bar.requestLayout();
    }
}
