/*
 * One Robolectric test sets a class reminder for a signed-in student, sends a
 * "classTimingsChanged" push to the messaging service and checks that the reminder stored for the
 * course is removed.
 */
package com.evneto.acadly.android.notification.fcm;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.notification.local.LocalNotificationModel;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import io.realm.Realm;

/** A push that moves a class drops the reminder set for its old time. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Counts the alarms held in the Realm record whose _id is the course id, giving 0 when there
     * is no record. The Realm instance is closed in finally even if the query fails.
     */
    private static int remindersOf(String courseId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            LocalNotificationModel m = realm.where(LocalNotificationModel.class).equalTo("_id", courseId).findFirst();
            return m == null ? 0 : m.realmGet$alarms().size();
        } finally {
            realm.close();
        }
    }

    @Test
    public void classTimingsChangedPushCancelsTheClassReminder() throws Exception {
        SignedInSession session = new SignedInSession();
        // Lets the shadow AlarmManager accept exact alarms, so scheduling one is not refused.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Start time in seconds, one hour from now, which is the unit setAlarm is given here.
        long start = System.currentTimeMillis() / 1000 + 3600;
        String classId = "class-" + session.course._id;
        LocalNotificationManager.getInstance(RuntimeEnvironment.getApplication())
                .setAlarm("classAdded", session.course._id, classId, "Room 7", session.course.code, start);
        // The reminder must exist before the push, so the later count of 0 shows removal and not a
        // missing reminder.
        assertEquals(1, remindersOf(session.course._id));

        Bundle data = new Bundle();
        data.putString("event", "classTimingsChanged");
        data.putString("courseId", session.course._id);
        data.putString("courseCode", session.course.code);
        data.putString("classId", classId);
        data.putString("venue", "Room 7");
        // The new start is two hours after the old one: for example, if the old start is 3600 s
        // ahead, the new one is 10800 s ahead.
        data.putString("scheStartTime", String.valueOf(start + 7200));
        // setupService creates the service, and the push is passed straight to onMessageReceived
        // as a RemoteMessage built from the bundle.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        assertEquals(0, remindersOf(session.course._id));
    }
}
