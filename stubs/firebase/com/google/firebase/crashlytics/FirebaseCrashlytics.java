// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, a remote crash-report service;
// plain stand-in): reports go to the log with the user id and custom keys set so far.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics sInstance;

    private final Map<String, String> mCustomKeys = new LinkedHashMap<>();
    private String mUserId;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) sInstance = new FirebaseCrashlytics();
        return sInstance;
    }

    public synchronized void setCustomKey(String key, String value) {
        mCustomKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public synchronized void setUserId(String identifier) {
        mUserId = identifier;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal for user " + mUserId + " " + mCustomKeys, throwable);
    }
}
