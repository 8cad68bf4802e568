package com.evneto.acadly.android.new_design.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This Wrapper class acts as an interface between the Acadly application and the Android API to
 * interact with SharedPreferences
 */

public class AppPreferences {
    private final SharedPreferences preferences;


    /**
     * Initializes AppPreferences
     *
     * @param context used to retrieve the {@link android.content.SharedPreferences}.
     */
    public AppPreferences(Context context) {
        // Uses the application context, so keeping this object does not keep an activity alive.
        context = context.getApplicationContext();
        // All preferences share this one private file, and renaming it loses the settings already
        // stored.
        this.preferences = context.getSharedPreferences("application_settings_preferences", Context.MODE_PRIVATE);
    }


    /**
     * Retrieves an int from Acadly preferences
     *
     * @param preference used to retrieve the preference value
     * @return The stored value for the given key or zero if there is no such key
     */
    public int getInt(AcadlyPreference preference) {
        return preferences.getInt(preference.getPreference(), 0);
    }

    /**
     * Assigns a new value to the given int preference key
     *
     * @param preference used to retrieve the preference
     */
    public void putInt(AcadlyPreference preference, int newValue) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(preference.getPreference(), newValue);
        // apply() writes to disk in the background, but a getInt right after already returns
        // newValue.
        editor.apply();
    }


}
