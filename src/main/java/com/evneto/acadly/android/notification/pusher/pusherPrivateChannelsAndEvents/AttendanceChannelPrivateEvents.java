/*
 * Subscribes to one Pusher private channel per class id, named "private-attendance-" plus the id,
 * and binds four attendance event listeners to each channel. Start, proxy-start and verified
 * payloads are passed on unchanged as EventBus events. A stop payload is parsed with Gson, and
 * only its classId is posted. The list constructor subscribes at once. The no-argument constructor
 * sets nothing up, so channels then exist only after an explicit subscribeAttendanceChannel call.
 */
package com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.events.AttendanceVerifiedEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.models.PusherModels.PusherStopAttendance;
import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceChannelPrivateEvents {

    public AttendanceChannelPrivateEvents(List<String> classId) {

        subscribeAttendanceChannel(classId);
    }

    public void subscribeAttendanceChannel(List<String> classId) {
        // A null or empty list returns before the Pusher context is touched, so nothing is
        // subscribed.
        if (classId == null || classId.size() <= 0 || classId.isEmpty()) return;

        for (String cId: classId) {
            PrivateChannel pusherAttendanceUpdates;

            try {
                // The listener given here only logs authentication and subscription results; its
                // onEvent is empty because every event is handled by the per-event listeners bound
                // below.
                pusherAttendanceUpdates = BaseApplication.getPusherContext().subscribePrivate("private-attendance-" + cId,
                        new PrivateChannelEventListener() {

                            @Override
                            public void onAuthenticationFailure(String s, Exception e) {
                                System.out.println("Failure "+ s);
                            }

                            @Override
                            public void onSubscriptionSucceeded(String s) {
                                System.out.println("Successfully subscribed to  " + s);
                            }

                            @Override
                            public void onEvent(String s, String s1, String s2) {
                            }
                        });
            }catch (IllegalArgumentException iae){
                iae.printStackTrace();
                // When subscribePrivate throws IllegalArgumentException, the channel is null, its
                // bindings are skipped and the loop continues with the next class id.
                pusherAttendanceUpdates = null;
            }

            if (pusherAttendanceUpdates != null) {

                // Each call binds one event name on this channel only, so every class id gets its
                // own set of four listeners.
                userEventClassTakeAttendance(pusherAttendanceUpdates);
                userEventClassStopAttendance(pusherAttendanceUpdates);
                userEventClassAttendanceStudentVerified(pusherAttendanceUpdates);
                userEventClassTakeProxyAttendance(pusherAttendanceUpdates);

            }
        }
    }

    public void unSubscribeAttendanceChannels(List<String> classId){
        // Also returns when there is no Pusher context, since unsubscribe is called on it
        // directly.
        if (classId == null || classId.size() <= 0 || classId.isEmpty() || BaseApplication.getPusherContext() == null) return;

        for (String cId: classId) {
            try {
                // Each unsubscribe is wrapped separately, so a failure for one class id still lets
                // the remaining ids be unsubscribed.
                BaseApplication.getPusherContext().unsubscribe("private-attendance-" + cId);
            } catch (Exception pusherClientException) {
                pusherClientException.printStackTrace();
            }
        }
    }

    public void userEventClassTakeAttendance(Channel channel) {
        channel.bind("attendanceStarted", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {
                // Null or "" payloads are dropped; otherwise the raw JSON string goes out with the
                // Pusher event name.
                if (event.equals("attendanceStarted") && data != null && !data.equals("")) {
                    relayCourseTimelineEvent(AttendanceChannelPrivateEvents.this, data, event);
                }
            }
        });
    }

    public void userEventClassStopAttendance (Channel channel) {
        channel.bind("attendanceStopped", new PrivateChannelEventListener() {

            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                if (event.equals("attendanceStopped") && Utils.nonEmpty(data)) {

                    // Only classId is forwarded, under the fixed name "attendanceStoppedStudent"
                    // rather than the Pusher event name, so subscribers must match on that name.
                    PusherStopAttendance stopAttendance = new Gson().fromJson(data, PusherStopAttendance.class);

                    if (Utils.nonNull(stopAttendance)) {
                        EventBus.getDefault().post(new CourseTimelineEvent(stopAttendance.classId, "attendanceStoppedStudent"));
                    }
                }
            }
        });
    }

    public void userEventClassAttendanceStudentVerified (Channel channel) {
        channel.bind("attendanceVerified", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);

            }

            @Override
            public void onEvent(String channelName, String event, final String data) {
                if (event.equals("attendanceVerified") && data != null && !data.equals("")) {
                    // The raw payload is posted as an AttendanceVerifiedEvent, not a
                    // CourseTimelineEvent, so it reaches a different set of subscribers.
                    EventBus.getDefault().post(new AttendanceVerifiedEvent(data, "attendanceVerified"));
                }
            }
        });
    }

    public void userEventClassTakeProxyAttendance(Channel channel) {
        channel.bind("proxyAttendanceStarted", new PrivateChannelEventListener() {

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);

            }

            @Override
            public void onEvent(String channelName, String event, final String data) {
                if (event.equals("proxyAttendanceStarted") && data != null && !data.equals("")) {
                    // Goes through the same relay as attendanceStarted, so both arrive as
                    // CourseTimelineEvent and are told apart only by the event name
                    // "proxyAttendanceStarted".
                    relayCourseTimelineEvent(AttendanceChannelPrivateEvents.this, data, event);
                }
            }
        });
    }

    /**
     * Listeners pass the outer instance, AttendanceChannelPrivateEvents.this, so this static
     * helper can reach the private poster.
     */
    static void relayCourseTimelineEvent(AttendanceChannelPrivateEvents pusherTimelineUpdatesPrivateChannel, String data, String event) {
        pusherTimelineUpdatesPrivateChannel.postCourseTimelineEvent(data, event);
    }

    private void postCourseTimelineEvent(String data, String event) {
        // Arguments are data first, then event name.
        EventBus.getDefault().post(new CourseTimelineEvent(data, event));
    }

    public AttendanceChannelPrivateEvents() {
    }
}
