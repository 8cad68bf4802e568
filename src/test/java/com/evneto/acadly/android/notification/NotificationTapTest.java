/*
 * One Robolectric test starts the entry activity with the extras a "classAdded" notification tap
 * carries and waits until the course page activity is started.
 */
package com.evneto.acadly.android.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Tapping a "class added" notification refreshes the course and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @After
    public void closeLiveUpdates() {
        // Ends the app's live-update connection once the test finishes so it does not carry over
        // into later tests.
        BaseApplication.disconnectPusher();
    }

    @Test
    public void classAddedTapOpensCoursePage() throws Exception {
        SignedInSession session = new SignedInSession();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the runtime permission for posting notifications, so any check the app makes for
        // it passes.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The intent carries the extras a notification tap sends: the marker "notification", the
        // course and class ids, and the event name.
        Intent tap = new Intent(app, AppInitiateActivity.class)
                .putExtra("notification", "notification")
                .putExtra("courseId", session.course._id)
                .putExtra("classId", "c1")
                .putExtra("event", "classAdded");

        Robolectric.buildActivity(AppInitiateActivity.class, tap).setup();

        ShadowApplication shadowApp = shadowOf(app);
        EntryScreens.until("the course page", () -> {
            // Each getNextStartedActivity call removes the intent it returns from the queue. The
            // loop skips activities started before the course page, and returns false when the
            // queue runs dry so the check can be tried again.
            Intent next = shadowApp.getNextStartedActivity();
            while (next != null && !CoursePageActivity.class.getName().equals(next.getComponent().getClassName()))
                next = shadowApp.getNextStartedActivity();
            return next != null;
        });
    }
}
