/*
 * Application class. After BaseApplication has stored the context, it creates the rubbish module
 * and calls its init with this application.
 */
package com.example.hao91.baoceshi001;

import com.example.applibrary.BaseApplication;
import com.example.applibrary.connector.ApplicationPort;
import com.example.modulemicrorubbish.MyApplication;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        // super.onCreate runs first so that BaseApplication.getContext() is already set while the
        // module initialises.
        super.onCreate();
        ApplicationPort rubbishModule = new MyApplication();
        rubbishModule.init(this);
    }
}
