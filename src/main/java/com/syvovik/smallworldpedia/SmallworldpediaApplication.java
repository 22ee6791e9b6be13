/*
 * Application subclass whose onCreate runs the base setup and then initialize, which has an empty
 * body.
 */
package com.syvovik.smallworldpedia;

import android.app.Application;

public class SmallworldpediaApplication extends Application {
    private void initialize() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }
}
