/*
 * Sets up process-wide statics when the app starts: the application context, and the default
 * shared preferences that the activities read through MyApplication.prefs. It then runs
 * StyleInitializer. MainActivity assigns currentActivity.
 */
package com.draritro.smartnavbar;

import util.StyleInitializer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyApplication extends Application {

    public static SharedPreferences prefs;
    public static Activity currentActivity;
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext=getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        StyleInitializer.initialize();

    }
}
