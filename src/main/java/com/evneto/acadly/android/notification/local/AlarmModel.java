/*
 * Realm-persisted description of one class reminder: which course and class it belongs to, the
 * text to show, and when it fires. LocalNotificationManager builds these, keeps them in a
 * LocalNotificationModel, and serializes them to JSON inside the alarm intent. AlarmReceiver
 * parses that JSON back to post the notification. Fields are read and written through the
 * realmGet$/realmSet$ accessors rather than directly, so a managed Realm proxy can route access to
 * the database.
 */
package com.evneto.acadly.android.notification.local;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AlarmModel extends RealmObject
        implements com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface {

    /**
     * Primary key; setAlarm fills it with the class id. Its hashCode is the PendingIntent request
     * code and the id itself is the notification tag, so scheduling, cancelling and dismissing all
     * key on it.
     */
    @PrimaryKey
    String alarmId;

    String courseName;

    String courseId;

    String venue;

    String notificationTitle;

    String notificationDescription;

    /**
     * setAlarm always stores 2 here.
     */
    int localNotificationType;

    /**
     * Held in the same units as nextNotificationTime; setAlarm starts both at the reminder time.
     */
    long lastNotificationTime;

    /**
     * scheduleAlarm multiplies it by 1000 for AlarmManager, so 1,500 becomes 1,500,000 ms.
     */
    long nextNotificationTime; // Next trigger time in seconds

    /**
     * setAlarm sets this to true only when scheduleAlarm actually registered the alarm; both
     * constructors leave it false.
     */
    boolean isAlarmSet;

    /**
     * setAlarm stores 0, which its own comment marks as a single alarm.
     */
    long notificationInterval;  // Alarm cycle interval between notifications

    /**
     * Both constructors start it as an empty list, so a freshly built model never holds null here.
     */
    RealmList<NotificationTime> cancelledDates;


    /**
     * No-argument constructor used by Realm and Gson; the proxy check injects Realm's object
     * context before the first accessor call.
     */
    public AlarmModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$cancelledDates(new RealmList<>());
    }

    /**
     * Argument order differs from field order: courseId comes before venue and courseName, and
     * nextNotificationTime precedes lastNotificationTime, so callers must pass values in exactly
     * this order. isAlarmSet is not a parameter and stays false.
     */
    public AlarmModel(String alarmId,
                    String courseId,
                    String venue,
                    String courseName,
                    String notificationTitle,
                    String notificationDescription,
                    int localNotificationType,
                    long nextNotificationTime,
                    long lastNotificationTime,
                    long notificationInterval) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$alarmId(alarmId);
        realmSet$courseId(courseId);
        realmSet$venue(venue);
        realmSet$courseName(courseName);
        realmSet$notificationTitle(notificationTitle);
        realmSet$notificationDescription(notificationDescription);
        realmSet$localNotificationType(localNotificationType);
        realmSet$nextNotificationTime(nextNotificationTime);
        realmSet$lastNotificationTime(lastNotificationTime);
        realmSet$notificationInterval(notificationInterval);

        realmSet$cancelledDates(new RealmList<>());
    }

    /**
     * Accessors required by Realm's proxy interface; on a plain, unmanaged instance they read and
     * write the fields directly.
     */
    @Override
    public String realmGet$alarmId() {
        return alarmId;
    }

    @Override
    public RealmList<NotificationTime> realmGet$cancelledDates() {
        return cancelledDates;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$courseName() {
        return courseName;
    }

    @Override
    public boolean realmGet$isAlarmSet() {
        return isAlarmSet;
    }

    @Override
    public long realmGet$lastNotificationTime() {
        return lastNotificationTime;
    }

    @Override
    public int realmGet$localNotificationType() {
        return localNotificationType;
    }

    @Override
    public long realmGet$nextNotificationTime() {
        return nextNotificationTime;
    }

    @Override
    public String realmGet$notificationDescription() {
        return notificationDescription;
    }

    @Override
    public long realmGet$notificationInterval() {
        return notificationInterval;
    }

    @Override
    public String realmGet$notificationTitle() {
        return notificationTitle;
    }

    @Override
    public String realmGet$venue() {
        return venue;
    }

    @Override
    public void realmSet$alarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    @Override
    public void realmSet$cancelledDates(RealmList<NotificationTime> cancelledDates) {
        this.cancelledDates = cancelledDates;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$courseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$isAlarmSet(boolean isAlarmSet) {
        this.isAlarmSet = isAlarmSet;
    }

    @Override
    public void realmSet$lastNotificationTime(long lastNotificationTime) {
        this.lastNotificationTime = lastNotificationTime;
    }

    @Override
    public void realmSet$localNotificationType(int localNotificationType) {
        this.localNotificationType = localNotificationType;
    }

    @Override
    public void realmSet$nextNotificationTime(long nextNotificationTime) {
        this.nextNotificationTime = nextNotificationTime;
    }

    @Override
    public void realmSet$notificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    @Override
    public void realmSet$notificationInterval(long notificationInterval) {
        this.notificationInterval = notificationInterval;
    }

    @Override
    public void realmSet$notificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    @Override
    public void realmSet$venue(String venue) {
        this.venue = venue;
    }
}
