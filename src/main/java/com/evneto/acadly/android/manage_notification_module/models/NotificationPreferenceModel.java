/*
 * Wrapper matching the GET reply, whose preferences sit under notifPref.
 */
package com.evneto.acadly.android.manage_notification_module.models;

public class NotificationPreferenceModel {
    public NotificationPreferences notifPref = new NotificationPreferences();
}
