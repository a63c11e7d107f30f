/*
 * Initializes TTAdManagerHolder with the application context at process startup.
 */
package com.cl.hongmao;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        TTAdManagerHolder.init(this);
    }
}
