/*
 * Lazily fills a map from tracker name to Tracker, so every caller asking for the same name gets
 * back the same Tracker object for as long as the Application lives.
 */
package com.vellelia.completebiology;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application: hands the activities one analytics Tracker per TrackerName.
 */
public class AnalyticsApplication extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * Synchronized so that two callers asking at once for a missing name cannot both create a
     * Tracker; the enum constant's name, such as "APP_TRACKER", is passed as the tracking id.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(trackerId.name()));
        }
        return mTrackers.get(trackerId);
    }
}
