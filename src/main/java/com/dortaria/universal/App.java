/*
 * Application that creates one analytics Tracker on first request and returns that same instance
 * afterwards.
 */
package com.dortaria.universal;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

public class App extends Application {
    private Tracker mTracker;

    public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }
}
