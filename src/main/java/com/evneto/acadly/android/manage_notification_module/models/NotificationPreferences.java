/*
 * Groups one cloud/mail setting for each notification kind: schedule updates, new queries, query
 * responses, new activities, announcements and assignments. It is sent as the PUT body and comes
 * back from GET wrapped under notifPref. A newly constructed instance has no null setting.
 */
package com.evneto.acadly.android.manage_notification_module.models;

public class NotificationPreferences {
    public NotificationPreferenceSetting scheduleUpdate = new NotificationPreferenceSetting();
    public NotificationPreferenceSetting newQuery = new NotificationPreferenceSetting();
    public NotificationPreferenceSetting queryResponse = new NotificationPreferenceSetting();
    public NotificationPreferenceSetting newActivity = new NotificationPreferenceSetting();
    public NotificationPreferenceSetting newAnnouncement = new NotificationPreferenceSetting();
    public NotificationPreferenceSetting newAssignment = new NotificationPreferenceSetting();
}
