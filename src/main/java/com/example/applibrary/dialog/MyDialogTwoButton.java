/*
 * The AlertDialog is built once in the constructor and shown by show(), so a caller supplies only
 * a message and a DialogOnClick. The same instance can be shown again after it has closed.
 */
package com.example.applibrary.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.applibrary.dialog.interfac.DialogOnClick;

/**
 * A message with a cancel and a confirm button; confirm runs operate(), and either button closes
 * the dialog.
 */
public class MyDialogTwoButton {
    private final AlertDialog dialog;

    public MyDialogTwoButton(Context context, String message, final DialogOnClick dialogOnClick) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // dialogOnClick is called only from the confirm button and never for
                        // cancel, so it must not be null when confirm is pressed.
                        dialogOnClick.operate();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
