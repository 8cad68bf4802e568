/*
 * One settings row: a title plus email and mobile on/off flags.
 */
package com.evneto.acadly.android.manage_notification_module.models;

public class NotificationSettingModel {
    public String notificationTitle;
    public boolean enableEmail;
    public boolean enableMobile;
}
