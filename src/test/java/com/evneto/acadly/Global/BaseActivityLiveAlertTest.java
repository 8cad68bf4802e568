package com.evneto.acadly.Global;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseChannelPrivateEvents;
import com.evneto.acadly.stubserver.P12Routes;
import com.evneto.acadly.stubserver.PusherHost;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J100: a class started by a teacher shows the open screen's snackbar. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityLiveAlertTest {

    private ActivityController<BaseActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        BaseApplication.disconnectPusher();
    }

    @Test
    public void classStartedByTeacherShowsSnackbar() throws Exception {
        SignedInSession session = new SignedInSession();
        State.User teacher = session.enrol("Teacher", "instructor");
        String channel = "private-course-" + session.course._id;
        PusherHost host = P12Routes.pusher(session.server);

        screen = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseApplication.disconnectPusher();
        BaseApplication.pusherConnection();
        new CourseChannelPrivateEvents(session.course._id);
        EntryScreens.until("the course channel to be joined", () -> host.subscribers(channel) == 1);

        host.trigger(channel, "classStarted", StubServer.obj("courseId", session.course._id, "classId", "c1",
                "sender", StubServer.obj("userId", teacher.userId, "name", teacher.name)));

        String expected = screen.get().getString(R.string.pusher_message_snackbar_class_started, teacher.name);
        View content = screen.get().findViewById(android.R.id.content);
        EntryScreens.until("the snackbar", () -> {
            TextView text = content.findViewById(R.id.snackbar_text);
            return text != null && expected.contentEquals(text.getText());
        });
        assertNotNull(content.findViewById(R.id.snackbar_text));
    }
}
