package com.evneto.acadly.android.new_design.preferences;

/**
 * <p>
 * Contains the preferences used by this application
 */
public enum AcadlyPreference {

    /**
     * The string is the SharedPreferences key, and changing it leaves values stored under the old
     * key unread.
     */
    LOCALE_USER_PREFERENCE("locale_user_preference");

    private final String preferenceKey;

    AcadlyPreference(String preference) {
        this.preferenceKey = preference;
    }

    public String getPreference() {
        return preferenceKey;
    }
}
