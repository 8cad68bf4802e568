/*
 * Robolectric tests for class reminders. Each signs in a student, lets exact alarms be scheduled
 * and calls setAlarm with a start in seconds, then looks for an alarm at the start minus 300
 * seconds, in milliseconds. One test fires that alarm through AlarmReceiver and checks the
 * notification and its tap intent. Another clears the alarm, runs the boot receiver and the
 * service it starts, and checks that the alarm is back. The third sets a reminder with a null
 * venue.
 */
package com.evneto.acadly.android.notification.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A class reminder is set five minutes before the class, offers check-in when it fires, and survives a reboot. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationManagerTest {

    /**
     * Returns the first scheduled alarm whose trigger time equals the given milliseconds, or null
     * if none matches.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmAt(ShadowAlarmManager alarms, long triggerAtMs) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (a.getTriggerAtMs() == triggerAtMs) return a;
        return null;
    }

    @Test
    public void reminderFiresFiveMinutesBeforeClassAndOpensCheckIn() throws Exception {
        SignedInSession session = new SignedInSession();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long start = System.currentTimeMillis() / 1000 + 3600;
        String classId = "class-" + session.course._id;

        LocalNotificationManager.getInstance(app).setAlarm("classAdded", session.course._id, classId, "Room 7", session.course.code, start);

        // the manager keeps the context of the process that first made it
        ShadowAlarmManager alarms = shadowOf(LocalNotificationManager.appContext.getSystemService(AlarmManager.class));
        // The start is one hour ahead (3600 s), so the alarm is expected 3300 s ahead, shown as
        // (start − 300) × 1000 ms.
        ShadowAlarmManager.ScheduledAlarm alarm = alarmAt(alarms, (start - 300) * 1000);
        assertNotNull("an exact alarm five minutes before the class", alarm);

        // at that time the system hands the alarm's broadcast to the app's receiver
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());

        // The notification is looked up by tag and id: the tag is the class id and the id is 102.
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(classId, 102);
        assertNotNull(reminder);
        assertEquals(app.getString(R.string.notification_title_class_starting_in_five_minutes_text),
                reminder.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent shows what tapping the notification would start: the entry activity with
        // the check-in event and the class id.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AppInitiateActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("classCheckIn", tap.getStringExtra("event"));
        assertEquals(classId, tap.getStringExtra("classId"));
    }

    @Test
    public void remindersAreSetAgainAfterReboot() throws Exception {
        SignedInSession session = new SignedInSession();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // A start two hours (7200 s) ahead, so the reminder is due 6900 s from now.
        long start = System.currentTimeMillis() / 1000 + 7200;
        LocalNotificationManager.getInstance(app).setAlarm("classAdded", session.course._id, "class-" + session.course._id, "Room 9", session.course.code, start);
        AlarmManager alarmManager = LocalNotificationManager.appContext.getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        // a reboot clears every alarm
        alarmManager.cancel(alarmAt(alarms, (start - 300) * 1000).operation);
        // Proves the alarm is gone before the boot step, so finding it again afterwards shows it
        // was set again.
        assertNull(alarmAt(alarms, (start - 300) * 1000));

        new AcadlyBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver only starts a service; the test checks which one and then runs it by
        // hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateAlarmsService.class.getName(), started.getComponent().getClassName());
        // create() and startCommand run the service's start work synchronously, which should
        // schedule the reminder again.
        Robolectric.buildService(UpdateAlarmsService.class, started).create().startCommand(0, 1);

        assertNotNull(alarmAt(alarms, (start - 300) * 1000));
    }

    @Test
    public void reminderIsSetForClassWithoutVenue() throws Exception {
        SignedInSession session = new SignedInSession();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long start = System.currentTimeMillis() / 1000 + 5400;

        // The venue is null here, and the reminder must still be scheduled at the usual time, 300
        // s before the start.
        LocalNotificationManager.getInstance(RuntimeEnvironment.getApplication()).setAlarm("classAdded", session.course._id, "class-" + session.course._id, null, session.course.code, start);

        assertNotNull(alarmAt(shadowOf(LocalNotificationManager.appContext.getSystemService(AlarmManager.class)), (start - 300) * 1000));
    }
}
