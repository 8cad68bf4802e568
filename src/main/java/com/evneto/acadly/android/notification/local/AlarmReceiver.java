/*
 * Handles the broadcast that an AlarmManager alarm delivers. It reads the alarm's JSON extra back
 * into an AlarmModel and posts a reminder notification that, when tapped, opens
 * AppInitiateActivity for a class check-in. Input lacking a course or alarm id produces nothing.
 */
package com.evneto.acadly.android.notification.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.google.gson.Gson;

import timber.log.Timber;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Gson gson = new Gson();

        // Any exception, such as malformed JSON, is printed and swallowed, so the receiver returns
        // normally and posts no notification.
        try {
            if (intent != null && intent.getExtras() != null) {
                String alarmStrObject = intent.getExtras().getString("alarm");
                if (alarmStrObject != null && !alarmStrObject.equals("")) {
                    AlarmModel alarm = gson.fromJson(alarmStrObject, AlarmModel.class);
                    if (alarm != null && alarm.realmGet$alarmId() != null && alarm.realmGet$courseId() != null) {

                        Timber.d("onReceive:Fired %s", alarm.realmGet$alarmId());
                        Intent launchIntent = new Intent(context, AppInitiateActivity.class);
                        // SINGLE_TOP reuses the activity if it is already on top instead of
                        // stacking another copy.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launchIntent.putExtra("notification", "notification");
                        launchIntent.putExtra("courseId", alarm.realmGet$courseId());
                        // The alarm id doubles as the class id because setAlarm keys each alarm by
                        // its class.
                        launchIntent.putExtra("classId", alarm.realmGet$alarmId());
                        launchIntent.putExtra("event", "classCheckIn");

                        // Without both a title and a description, no notification is posted at
                        // all.
                        if (alarm.realmGet$notificationTitle() != null && alarm.realmGet$notificationDescription() != null) {
                            AcadlyNotificationManager acadlyNotificationManager = new AcadlyNotificationManager(context.getApplicationContext());
                            // Tag alarmId with id 102 matches the cancel(alarmId, 102) call in
                            // cancelAlarm, and the alarm id's hashCode gives each class its own
                            // PendingIntent request code.
                            acadlyNotificationManager.notify(AcadlyNotificationChannel.REMINDERS,
                                    alarm.realmGet$alarmId(),
                                    102,
                                    alarm.realmGet$notificationTitle(),
                                    alarm.realmGet$notificationDescription(),
                                    Utils.getPendingIntent(context.getApplicationContext(), launchIntent, alarm.realmGet$alarmId().hashCode()));

                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
