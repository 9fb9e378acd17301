/*
 * Application class whose start-up adds nothing beyond the base App's onCreate.
 */
package com.valtetor.rubbish;

import com.example.hao91.baoceshi001.App;

public class MyApplication extends App {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
