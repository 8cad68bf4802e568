/*
 * Subscribes the user's private Pusher channel and forwards each server event from it to the app
 * through the default EventBus. The one-argument constructor subscribes right away, and
 * subscribeUserChannel binds one listener per server event name. Each listener checks the event
 * name and drops null or empty payloads. It then posts the raw JSON string, wrapped in one or more
 * event classes and tagged with a name that subscribers switch on. Only the activityUpdated
 * listener parses the payload, and only to choose its tag. Subscribing and unsubscribing both do
 * nothing while CurrentStateUtil reports the archive flag as "1".
 */
package com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.events.ActivityUpdatedEvent;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.ClassCheckInEvent;
import com.evneto.acadly.android.events.ClassInfoEvent;
import com.evneto.acadly.android.events.ClassMarkedAttendanceEvent;
import com.evneto.acadly.android.events.CommentsEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance owns at most one user-channel subscription, made by its one-argument constructor.
 * Listeners keep a reference to the instance through UserPrivateChannelEvents.this, which they
 * need for forwardAttendanceStarted.
 */
public class UserPrivateChannelEvents {

    /**
     * Set only by the one-argument constructor and null after the no-argument one. The subscribe
     * and unsubscribe methods take the id as a parameter and do not read this field.
     */
    public String userId;

    /**
     * This class contain all the user private channel handler. We also call the
     * event listener methods of this class from here and also subscribe and unsubscribe
     * from here.
     * @param userId String
     */
    public UserPrivateChannelEvents(String userId){
        // The id is stored before subscribing, but subscribeUserChannel receives it as an
        // argument. BaseApplication's Pusher context must already exist here, because
        // subscribeUserChannel uses it without a null check.
        this.userId= userId;
        subscribeUserChannel(userId);
    }

    /**
     * Forwards an attendance-started payload to postAttendanceStarted of the given instance.
     * @param fromInstance the instance that posts the event
     * @param proxyAttendanceStartedJsonModel
     */
    static void forwardAttendanceStarted(UserPrivateChannelEvents fromInstance,String proxyAttendanceStartedJsonModel){
        // Both the attendanceStarted and proxyAttendanceStarted listeners pass
        // UserPrivateChannelEvents.this here, so both kinds of start reach the same private
        // poster. fromInstance must be non-null.
        fromInstance.postAttendanceStarted(proxyAttendanceStartedJsonModel);
    }

    /**
     * The tag is always "attendanceStartedInstructor", whichever of the two server events arrived,
     * so subscribers cannot tell a proxy start from a normal one. Only ClassActivitiesEvent is
     * posted; the timeline gets no start event from this channel.
     */
    private void postAttendanceStarted(String pusherEventResult){
        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, "attendanceStartedInstructor"));
    }

    /**
     * Binds "commentMarked" and reposts it only as a CommentsEvent, so comment screens see it and
     * the timeline and class screens do not.
     */
    public void courseEventCommentMarked(Channel userPrivateChannel) {
        userPrivateChannel.bind("commentMarked", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                // The name check repeats the bound key, so only that event gets through. The
                // payload check keeps null and "" from reaching subscribers. Every listener below
                // follows this same pattern.
                if (event.equals("commentMarked")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CommentsEvent(pusherEventResult, event));
                    }
                }
            }

            // Failures are only printed. No retry happens and nothing is posted to the app.
            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Builds the channel name from a fixed prefix; for example, userId "42" gives
     * "private-user-42". getIsArchiveCourse must return non-null, because equals is called on its
     * result. For archived courses nothing is subscribed and no listener is bound.
     */
    public void subscribeUserChannel(String userId) {
        if(!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            PrivateChannel userPrivateChannel = null;
            try {
                // This subscription listener ignores every event, because all handling comes from
                // the per-event binds below, which need the returned channel object.
                userPrivateChannel = BaseApplication.getPusherContext().subscribePrivate("private-user-" + userId, new PrivateChannelEventListener() {
                    @Override
                    public void onSubscriptionSucceeded(String channelName) {
                        System.out.println("Successfully subscribed to  " + channelName);
                    }

                    @Override
                    public void onEvent(String channelName, String s1, String s2) {

                    }

                    @Override
                    public void onAuthenticationFailure(String message, Exception e) {
                        System.out.println("Failure " + message);

                    }
                });
            } catch (IllegalArgumentException e) {
                // Ignored; the channel stays null and nothing is bound
            }
            // The binds run only when subscribePrivate returned a channel. Each of the sixteen
            // calls binds a distinct event name, so no two listeners handle the same event. Adding
            // a new server event means writing a bind method and calling it here.
            if (userPrivateChannel != null) {
                userEventClassInChargeSet(userPrivateChannel);
                userEventClassAssistantsAdded(userPrivateChannel);
                userEventClassCheckIn(userPrivateChannel);
                userEventClassTakeAttendance(userPrivateChannel);
                userEventClassProxyTakeAttendance(userPrivateChannel);
                userEventClassStopAttendance(userPrivateChannel);
                userEventClassMarkedAttendance(userPrivateChannel);
                userEventClassScheduledAttendance(userPrivateChannel);
                userEventActivityUpdated(userPrivateChannel);
                userEventAttendanceEdited(userPrivateChannel);
                userEventParticipantJoined(userPrivateChannel);
                userEventHandRaised(userPrivateChannel);
                userEventHandLowered(userPrivateChannel);
                courseEventCommentMarked(userPrivateChannel);
                userEventAttendeeAvailable(userPrivateChannel);
                userEventAttendeeFailure(userPrivateChannel);
            }
        }
    }

    /**
     * Uses the same name prefix as subscribeUserChannel, so the ids must match for the right
     * channel to be dropped. Null ids, the archive flag and a missing Pusher context each make
     * this a no-op. Any exception from the Pusher client is printed and not rethrown.
     */
    public void unSubscribeUserChannel(String userId) {
        if (userId != null) {
            if(!CurrentStateUtil.getIsArchiveCourse().equals("1")){
                if (BaseApplication.getPusherContext() != null) {
                    try {
                        BaseApplication.getPusherContext().unsubscribe("private-user-" + userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * Unlike the other listeners, this one parses the payload with Gson into
     * PusherActivityUpdatedModel. It turns activityType into a tag through
     * AppUtil.getEventNameFromActivityType. The same raw payload and tag then go to timeline,
     * class-activity and activity-updated subscribers, in that order. When activityType is absent
     * or empty, nothing is posted, so subscribers never see the literal tag "activityUpdated".
     */
    public void userEventActivityUpdated(Channel userPrivateChannel) {
        userPrivateChannel.bind("activityUpdated", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("activityUpdated")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {

                        PusherActivityUpdatedModel pusherActivityUpdatedModel = new Gson().fromJson(pusherEventResult, PusherActivityUpdatedModel.class);
                        // The check reads activityType on the parsed object. A payload that Gson
                        // parses to null would fail on this line.
                        if(pusherActivityUpdatedModel.activityType != null && !pusherActivityUpdatedModel.activityType.equals("")) {
                            String eventType = AppUtil.getEventNameFromActivityType(pusherActivityUpdatedModel.activityType);
                            EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, eventType));
                            EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, eventType));
                            EventBus.getDefault().post(new ActivityUpdatedEvent(pusherEventResult, eventType));
                        }
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "attendanceEdited" and posts only a ClassActivitiesEvent; the timeline is not told
     * about edits from this channel.
     */
    public void userEventAttendanceEdited(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendanceEdited", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendanceEdited")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Binds "attendeeAvailable" and posts it only to timeline subscribers, with the server event
     * name as the tag.
     */
    public void userEventAttendeeAvailable(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendeeAvailable", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendeeAvailable")) {
                    if (pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "attendeeFailure" and handles it like attendeeAvailable: one CourseTimelineEvent
     * tagged with the raw name.
     */
    public void userEventAttendeeFailure(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendeeFailure", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendeeFailure")) {
                    if (pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Binds "classAssistantsAdded" and posts it to timeline and class-info subscribers;
     * class-activity subscribers do not get it.
     */
    public void userEventClassAssistantsAdded(Channel userPrivateChannel) {
        userPrivateChannel.bind("classAssistantsAdded", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("classAssistantsAdded")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassInfoEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Binds "classCheckIn" and posts the same payload three times: to timeline, class-activity and
     * check-in subscribers, in that order.
     */
    public void userEventClassCheckIn(Channel userPrivateChannel) {
        userPrivateChannel.bind("classCheckIn", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("classCheckIn")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassCheckInEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Binds "classInChargeSet" and posts it to timeline, class-activity and class-info
     * subscribers, each tagged "classInChargeSet".
     */
    public void userEventClassInChargeSet(Channel userPrivateChannel) {
        userPrivateChannel.bind("classInChargeSet", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("classInChargeSet")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassInfoEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * The bound server name is "attendanceMarked", not the method's name, and that is the tag
     * subscribers receive. It goes to timeline and marked-attendance subscribers.
     */
    public void userEventClassMarkedAttendance(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendanceMarked", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendanceMarked")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassMarkedAttendanceEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "proxyAttendanceStarted". isEmpty here matches the equals("") check in the other
     * listeners.
     */
    public void userEventClassProxyTakeAttendance(Channel userPrivateChannel) {
        userPrivateChannel.bind("proxyAttendanceStarted", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("proxyAttendanceStarted")) {
                    // The payload is forwarded unchanged, and the outgoing tag becomes
                    // "attendanceStartedInstructor", not "proxyAttendanceStarted".
                    if(pusherEventResult != null && !pusherEventResult.isEmpty()) {
                        forwardAttendanceStarted(UserPrivateChannelEvents.this,pusherEventResult);
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "attendanceScheduledToStart". It is the only listener that posts an AppGlobalEvent, so
     * the scheduled start goes to app-wide subscribers and not to timeline or class screens.
     */
    public void userEventClassScheduledAttendance(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendanceScheduledToStart", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendanceScheduledToStart")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new AppGlobalEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "attendanceStopped" but renames it: subscribers receive the tag
     * "attendanceStoppedInstructor", posted only as a CourseTimelineEvent. Code that matches on
     * "attendanceStopped" will not see it.
     */
    public void userEventClassStopAttendance(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendanceStopped", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendanceStopped")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, "attendanceStoppedInstructor"));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "attendanceStarted" and shares its posting path with the proxy listener through
     * forwardAttendanceStarted.
     */
    public void userEventClassTakeAttendance(Channel userPrivateChannel) {
        userPrivateChannel.bind("attendanceStarted", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("attendanceStarted")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        forwardAttendanceStarted(UserPrivateChannelEvents.this,pusherEventResult);
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "handLowered" and posts it to timeline and class-activity subscribers, tagged with the
     * raw event name.
     */
    public void userEventHandLowered(Channel userPrivateChannel) {
        userPrivateChannel.bind("handLowered", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("handLowered")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "handRaised", handled exactly as handLowered. Subscribers tell the two apart only by
     * their tags.
     */
    public void userEventHandRaised(Channel userPrivateChannel) {
        userPrivateChannel.bind("handRaised", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("handRaised")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Binds "participantJoined" and posts it to timeline and class-activity subscribers, tagged
     * with the raw name.
     */
    public void userEventParticipantJoined(Channel userPrivateChannel) {
        userPrivateChannel.bind("participantJoined", new PrivateChannelEventListener() {
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channel, String event, String pusherEventResult) {
                if (event.equals("participantJoined")) {
                    if(pusherEventResult != null && !pusherEventResult.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(pusherEventResult, event));
                        EventBus.getDefault().post(new ClassActivitiesEvent(pusherEventResult, event));
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Subscribes nothing and leaves userId null. A caller using this constructor must call
     * subscribeUserChannel itself to receive any events.
     */
    public UserPrivateChannelEvents() {}

}
