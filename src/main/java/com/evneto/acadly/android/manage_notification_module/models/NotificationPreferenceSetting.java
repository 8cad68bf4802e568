/*
 * Two string values, cloud and mail, for one notification kind.
 */
package com.evneto.acadly.android.manage_notification_module.models;

public class NotificationPreferenceSetting {
    public String cloud, mail;
}
