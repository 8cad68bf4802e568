/*
 * Declares getter and setter pairs for a stored alarm record: six strings, a list of
 * NotificationTime entries, an int type code, three long timing values and a boolean flag.
 */
package io.realm;

import com.evneto.acadly.android.notification.local.NotificationTime;

public interface com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface {

    public String realmGet$alarmId();
    public String realmGet$courseId();
    public String realmGet$courseName();
    public String realmGet$notificationTitle();
    public String realmGet$notificationDescription();
    public String realmGet$venue();
    /**
     * The setter takes a whole RealmList and replaces cancelledDates as one value rather than
     * adding single entries.
     */
    public RealmList<NotificationTime> realmGet$cancelledDates();
    public int realmGet$localNotificationType();
    /**
     * The three timing fields are primitive longs, so unlike the string fields they cannot hold
     * null.
     */
    public long realmGet$lastNotificationTime();
    public long realmGet$nextNotificationTime();
    public long realmGet$notificationInterval();
    public boolean realmGet$isAlarmSet();
    public void realmSet$alarmId(String value);
    public void realmSet$courseId(String value);
    public void realmSet$courseName(String value);
    public void realmSet$notificationTitle(String value);
    public void realmSet$notificationDescription(String value);
    public void realmSet$venue(String value);
    public void realmSet$cancelledDates(RealmList<NotificationTime> value);
    public void realmSet$localNotificationType(int value);
    public void realmSet$lastNotificationTime(long value);
    public void realmSet$nextNotificationTime(long value);
    public void realmSet$notificationInterval(long value);
    public void realmSet$isAlarmSet(boolean value);
}
