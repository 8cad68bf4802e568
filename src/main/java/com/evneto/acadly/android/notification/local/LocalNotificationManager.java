/*
 * Schedules, cancels and stores class reminder alarms. setAlarm applies one class event: it finds
 * or creates the course's LocalNotificationModel, adds or drops the AlarmModel for a class,
 * registers or removes the matching exact AlarmManager alarm, and saves the record. Each alarm's
 * PendingIntent targets AlarmReceiver with the model as JSON and uses the alarm id's hashCode as
 * request code, so scheduling and cancelling address the same entry. One setMultipleAlarms
 * overload feeds setAlarm from a course's class list; the other re-registers stored alarms, as
 * UpdateAlarmsService does.
 */
package com.evneto.acadly.android.notification.local;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.List;

public class LocalNotificationManager {

    private static LocalNotificationManager instance;
    /**
     * Static application context set by the constructor. Every scheduling and cancelling method
     * uses it, so getInstance must have run first.
     */
    static Context appContext = null;

    private LocalNotificationManager(Application app){
        appContext = app.getApplicationContext();
    }

    /**
     * The Application argument is only used on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static LocalNotificationManager getInstance(Application app) {
        if (instance == null){
            instance = new LocalNotificationManager(app);
        }

        return instance;
    }

    /**
     * Inside one transaction it cancels the alarm and dismisses the notification for every stored
     * alarm, then deletes all LocalNotificationModel records. A failure rolls back the deletion
     * and is printed and swallowed; the Realm is closed in every case.
     */
    public void clearAllAlarms(){
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<LocalNotificationModel> results  = realm.where(LocalNotificationModel.class).findAll();
                    for (LocalNotificationModel localNotificationModel : results){
                        RealmList<AlarmModel> alarms = localNotificationModel.realmGet$alarms();
                        for (AlarmModel alarm : alarms){
                            cancelAlarm(alarm);
                        }
                    }
                    results.deleteAllFromRealm();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Re-registers every alarm held by the given records without modifying them; isAlarmSet is not
     * updated, and scheduling results are ignored.
     */
    public void setMultipleAlarms(RealmResults<LocalNotificationModel> localnotifications){

        for (LocalNotificationModel ln : localnotifications){
            RealmList<AlarmModel> alarms = ln.realmGet$alarms();
            for (AlarmModel a : alarms){
                // copyFromRealm yields an unmanaged copy whose fields actually hold the values,
                // which Gson needs when scheduleAlarm serializes it.
                scheduleAlarm(localnotifications.getRealm().copyFromRealm(a));
            }
        }
    }

    /**
     * Returns true only when an exact alarm was registered. It returns false for a missing course
     * or alarm id, a trigger time not in the future, a denied exact-alarm permission, or an
     * exception from AlarmManager.
     */
    private boolean scheduleAlarm(AlarmModel alarm) {

        if (alarm.realmGet$courseId() == null || alarm.realmGet$alarmId() == null)
            return false;

        Intent intent = new Intent(appContext, AlarmReceiver.class);
        String model = new Gson().toJson(alarm, AlarmModel.class);
        intent.putExtra("alarm", model);

        // FLAG_UPDATE_CURRENT lets a second schedule for the same alarm id replace the extras of
        // the existing PendingIntent, and setExact then replaces its trigger time. FLAG_IMMUTABLE
        // meets Android 12's rule that every PendingIntent declares its mutability.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, alarm.realmGet$alarmId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

        Calendar nxtNotificationTime = Calendar.getInstance();
        nxtNotificationTime.setTimeInMillis((alarm.realmGet$nextNotificationTime()) * 1000L);

        Calendar currentTime = Calendar.getInstance();

        // Only schedule alarms that lie in the future
        if (nxtNotificationTime.getTimeInMillis() > currentTime.getTimeInMillis()) {

            // setExact can throw, for example a SecurityException when exact alarms are not
            // permitted; that case is reported as false.
            try {

                // canScheduleExactAlarms checks for Android 12's permission of setting exact alarms.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {

                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, nxtNotificationTime.getTimeInMillis(), pendingIntent);

                    return true;
                } else {
                    return false;
                }

            } catch (Exception ex) {
                return false;
            }
        }

        return false;

    }

    /**
     * Dismisses any posted reminder and cancels the pending alarm for this id. It returns false
     * only when the course or alarm id is missing, so a true result does not prove that an alarm
     * had been set.
     */
    private boolean cancelAlarm(AlarmModel alarm) {

        if (alarm.realmGet$courseId() == null || alarm.realmGet$alarmId() == null)
            return false;

        // Cancel the notification
        AcadlyNotificationManager acadlyNotificationManager = new AcadlyNotificationManager(appContext);
        acadlyNotificationManager.cancel(alarm.realmGet$alarmId(), 102);

        String model = new Gson().toJson(alarm, AlarmModel.class);

        Intent intent = new Intent(appContext, AlarmReceiver.class);
        intent.putExtra("alarm", model);

        // PendingIntent matching ignores extras, so this one, with the same component and request
        // code as in scheduleAlarm, refers to the alarm registered there whatever the JSON holds.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, alarm.realmGet$alarmId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        return true;
    }

    /**
     * Linear search by alarm id that returns the first match, or null. Every stored alarm must
     * have a non-null id, since equals is called on it; a null alarmId argument simply finds
     * nothing.
     */
    private AlarmModel findAlarm(RealmList<AlarmModel> alarms, String alarmId) {
        for (AlarmModel alarm : alarms) {
            if(alarm.realmGet$alarmId().equals(alarmId)) {
                return alarm;
            }
        }

        return null;
    }


    /**
     * Applies one class event to the course's record and saves the record at the end, even for an
     * unrecognized type. A null type throws at the switch and, like any failure, is printed and
     * swallowed with nothing saved.
     */
    public void setAlarm(String type,
                         String courseId,
                         String classId,
                         String venue,
                         String courseName,
                         long startTimeSecs) {

        // "type": "classAdded","classCancelled","classTimingsChanged"

        if (courseId == null)
            return;

        final Realm realm = Realm.getDefaultInstance();

        try {

            // One record per course, keyed by courseId; when none exists, a new unmanaged one is
            // built and is only persisted by copyToRealmOrUpdate below.
            LocalNotificationModel foundModel = realm.where(LocalNotificationModel.class).equalTo("_id", courseId).findFirst();
            if (foundModel == null) {
                foundModel = new LocalNotificationModel();
                foundModel.realmSet$_id(courseId);
            }
            final LocalNotificationModel localNotificationModel = foundModel;

            switch(type) {

                case "classAdded":

                    AlarmModel alarm = findAlarm(localNotificationModel.realmGet$alarms(), classId);

                    // Adds an alarm only when the class has none yet and starts within a week. For
                    // example, with now at 1,000,000 s, a start at 1,500,000 s passes because
                    // 1,500,000 < 1,604,800, and the reminder is set for 1,499,700 s.
                    if (alarm == null && startTimeSecs < (CurrentStateUtil.getCurrentTime() + 604800 /* WEEK */)) {

                        long reminderTime = startTimeSecs - 300; // 5 mins before class is scheduled to start

                        String notificationTitle = appContext.getString(R.string.notification_title_class_starting_in_five_minutes_text);
                        String notificationDescription;
                        String venueText = venue == null ? "" : venue.toUpperCase();

                        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
                            // courseName must not be null. toUpperCase would throw, and
                            // the catch below swallows it.
                            notificationDescription = appContext.getString(R.string.local_notification_class_is_starting_student, courseName.toUpperCase(), venueText);
                        } else {
                            notificationDescription = appContext.getString(R.string.local_notification_class_is_starting_instructor, courseName.toUpperCase(), venueText);
                        }

                        // The class id becomes the alarm id; next and last time both start at the
                        // reminder time, and the interval is 0.
                        final AlarmModel newAlarm = new AlarmModel(
                                classId,
                                courseId,
                                venue,
                                courseName,
                                notificationTitle,
                                notificationDescription,
                                2,
                                reminderTime,
                                reminderTime,
                                0 /* SINGLE ALARM */
                        );

                        // The alarm is stored even when it could not be scheduled, for instance
                        // because the reminder time has already passed; only isAlarmSet records
                        // the difference.
                        boolean isScheduled = scheduleAlarm(newAlarm);
                        if (isScheduled) {
                            newAlarm.realmSet$isAlarmSet(true);
                        }

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // For a managed record this is a database write; for a new
                                // unmanaged record it only changes the in-memory list until the
                                // save below.
                                localNotificationModel.realmGet$alarms().add(newAlarm);
                            }
                        });

                    }
                    break;

                case "classCancelled":

                    AlarmModel alarmCancelled = findAlarm(localNotificationModel.realmGet$alarms(), classId);
                    if (alarmCancelled != null) {
                        // The alarm is removed from the record only if cancelling reported
                        // success, which happens whenever the alarm has a course and an alarm id.
                        boolean isCancelled = cancelAlarm(alarmCancelled);
                        if (isCancelled) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    localNotificationModel.realmGet$alarms().remove(alarmCancelled);
                                }
                            });
                        }
                    }
                    break;

                case "classTimingsChanged":

                    // Cancels and removes the old alarm only; this branch schedules nothing for
                    // the new time.
                    AlarmModel alarmTimingChanged = findAlarm(localNotificationModel.realmGet$alarms(), classId);
                    if (alarmTimingChanged != null) {
                        boolean isTimingAlarmCancelled = cancelAlarm(alarmTimingChanged);
                        if (isTimingAlarmCancelled) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    localNotificationModel.realmGet$alarms().remove(alarmTimingChanged);
                                }
                            });
                        }
                    }
                    break;
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Persists the record, inserting a new course or merging into the existing one
                    // by primary key.
                    realm.copyToRealmOrUpdate(localNotificationModel);
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Turns a course's class list into reminders by calling setAlarm with classAdded for each open
     * lecture that starts within a week. Students get a reminder for every such lecture; other
     * roles get one only when current user data exists and Utils.isInCharge accepts the class's
     * in-charge list. The course id comes from CurrentStateUtil, not from the class.
     */
    public void setMultipleAlarms(String courseName, List<CourseLiveActivityDataRealm> classes) {

        for (CourseLiveActivityDataRealm clazz : classes) {

            // Classes without details or a type are skipped.
            if (clazz.realmGet$details() == null || clazz.realmGet$details().realmGet$type() == null)
                continue;

            String classType = clazz.realmGet$details().realmGet$type().toLowerCase();
            switch(classType) {

                case "lecture":
                    if (clazz.realmGet$details().realmGet$status() != null && clazz.realmGet$details().realmGet$status().equals("open")) {
                        // This is a Lecture
                        if (clazz.realmGet$details().realmGet$scheStartTime() != null) {
                            // scheStartTime must be a numeric string of seconds; a non-numeric
                            // value throws NumberFormatException, which this method does not
                            // catch.
                            int startTime = Integer.parseInt(clazz.realmGet$details().realmGet$scheStartTime());
                            if (startTime < ((int) CurrentStateUtil.getCurrentTime() + 604800 /* WEEK */)) {
                                if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
                                    setAlarm("classAdded", CurrentStateUtil.getCurrentCourseId(), clazz.realmGet$_id(), clazz.realmGet$details().realmGet$venue(), courseName, Long.parseLong(clazz.realmGet$details().realmGet$scheStartTime()));
                                } else {
                                    if (CurrentStateUtil.getCurrentUserMainData() != null) {
                                        if (Utils.isInCharge(clazz.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                                            setAlarm("classAdded", CurrentStateUtil.getCurrentCourseId(), clazz.realmGet$_id(), clazz.realmGet$details().realmGet$venue(), courseName, Long.parseLong(clazz.realmGet$details().realmGet$scheStartTime()));
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
 }
