/*
 * Callback that MyDialogTwoButton runs when its confirm button is pressed.
 */
package com.example.applibrary.dialog.interfac;

public interface DialogOnClick {
    void operate();
}
