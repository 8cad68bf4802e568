package com.evneto.acadly.Global;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.stubserver.NotificationRoutes;
import com.evneto.acadly.stubserver.PusherHost;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A class started by a teacher shows the open screen's snackbar. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityLiveAlertTest {

    @After
    public void tearDown() {
        // Closes the live-update connection the screens opened, so it does not carry into the next
        // test in this process.
        BaseApplication.disconnectPusher();
    }

    @Test
    public void classStartedByTeacherShowsSnackbar() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        State.User teacher = session.enrol("Teacher", "instructor");
        String channel = "private-course-" + session.course._id;
        PusherHost host = NotificationRoutes.pusher(session.server);

        CoursePageActivity screen = FromLauncher.course(session.course);
        // An event triggered before the app has joined the channel would reach no subscriber, so
        // the test waits for exactly one.
        EntryScreens.until("the course channel to be joined", () -> host.subscribers(channel) == 1);

        host.trigger(channel, "classStarted", StubServer.obj("courseId", session.course._id, "classId", "c1",
                "sender", StubServer.obj("userId", teacher.userId, "name", teacher.name)));

        // Built from the app's own string resource with the teacher's name, so the check follows
        // the resource's wording.
        String expected = screen.getString(R.string.pusher_message_snackbar_class_started, teacher.name);
        View content = screen.findViewById(android.R.id.content);
        EntryScreens.until("the snackbar", () -> {
            TextView text = content.findViewById(R.id.snackbar_text);
            return text != null && expected.contentEquals(text.getText());
        });
        assertNotNull(content.findViewById(R.id.snackbar_text));
    }
}
