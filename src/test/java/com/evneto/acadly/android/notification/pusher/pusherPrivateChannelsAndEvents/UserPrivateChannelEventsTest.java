/*
 * One Robolectric test connects the app's live-update client, subscribes to the signed-in user's
 * private channel, has the server's live-update host trigger an "attendanceEdited" event, and
 * checks that it reaches an EventBus subscriber as a ClassActivitiesEvent. The subscriber is
 * registered on the default bus before the event is sent and unregistered, with the connection
 * closed, after each test.
 */
package com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents;

import static org.junit.Assert.assertEquals;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.stubserver.NotificationRoutes;
import com.evneto.acadly.stubserver.PusherHost;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An event on the user's private channel reaches the app's bus subscribers. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivateChannelEventsTest {

    public static class Subscriber {
        final List<ClassActivitiesEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onClassActivitiesEvent(ClassActivitiesEvent event) {
            events.add(event);
        }
    }

    private final Subscriber subscriber = new Subscriber();

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted by later tests on the
        // shared default bus.
        EventBus.getDefault().unregister(subscriber);
        BaseApplication.disconnectPusher();
    }

    @Test
    public void attendanceEditedOnUserChannelIsPostedToSubscribers() throws Exception {
        SignedInSession session = new SignedInSession();
        String channel = "private-user-" + session.user.userId;
        PusherHost host = NotificationRoutes.pusher(session.server);
        EventBus.getDefault().register(subscriber);

        // Drops any earlier connection and opens a fresh one after the session has stored its
        // live-update key, cluster and auth URL.
        BaseApplication.disconnectPusher();
        BaseApplication.pusherConnection();
        new UserPrivateChannelEvents(session.user.userId);
        // The channel must be joined, which goes through the auth route, before the event is
        // triggered. An event sent earlier would have no subscriber to reach.
        EntryScreens.until("the user channel to be joined through /pusher/auth", () -> host.subscribers(channel) == 1);

        // The payload is a JSON object built from key/value pairs.
        host.trigger(channel, "attendanceEdited", StubServer.obj("courseId", session.course._id, "classId", "c1"));
        EntryScreens.until("the event on the bus", () -> !subscriber.events.isEmpty());

        ClassActivitiesEvent event = subscriber.events.get(0);
        assertEquals("attendanceEdited", event.getClassEventName());
        // getClassData holds the event's payload as JSON text, so it is parsed to read courseId.
        assertEquals(session.course._id, JsonParser.parseString(event.getClassData()).getAsJsonObject().get("courseId").getAsString());
    }
}
