// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics, a remote service; plain
// stand-in): events go to the log with the user properties set so far.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    private final Map<String, String> mUserProperties = new LinkedHashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new FirebaseAnalytics();
        return sInstance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params) + " " + mUserProperties);
    }

    public synchronized void setUserProperty(String name, String value) {
        mUserProperties.put(name, value);
    }
}
