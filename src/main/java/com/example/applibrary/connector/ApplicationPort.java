/*
 * Contract between the application and a module: the application creates the module and calls init
 * with itself.
 */
package com.example.applibrary.connector;

import android.app.Application;

/**
 * What a module implements so that the application can start it.
 */
public interface ApplicationPort {
    void init(Application application);
}
