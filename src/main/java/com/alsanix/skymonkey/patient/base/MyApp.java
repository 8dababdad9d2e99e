package com.alsanix.skymonkey.patient.base;

import android.app.Application;
import android.content.Context;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;

/**
 * The application: holds the application context and the activity stack for the whole app, and
 * starts the libraries the screens use before the first screen opens.
 */
public class MyApp extends Application {
    public static Context mContext;
    /** 1 once start-up has run; a screen created in a process without it restarts the app. */
    public static int initValue;
    public static ActivityStackManager activityStackManager;

    public static ActivityStackManager stackInstance() {
        if (activityStackManager == null) {
            activityStackManager = new ActivityStackManager();
        }
        return activityStackManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        stackInstance();
        initValue = 1;
    }
}
