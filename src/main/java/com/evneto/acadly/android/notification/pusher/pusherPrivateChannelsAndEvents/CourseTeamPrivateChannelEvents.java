/*
 * Subscribes to a single Pusher private channel, "private-courseTeam-" plus the course id, unless
 * the current course is archived, and binds eight event listeners to it. Most listeners check the
 * event name and a non-empty payload, then repost the raw JSON string on the default EventBus as
 * one or two event types. This lets different subscribers react to the same server event. The
 * commentAdded listener reads the static flag checkCommentAddedEventRegisterOrNot when each event
 * arrives. If it is true, the comment is reposted as a CommentsEvent; if false, the payload is
 * parsed and the stored comments are updated here. Unsubscribing repeats the archive check and
 * uses the same channel name.
 */
package com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.PusherAddComments;
import com.evneto.acadly.android.events.AssgnSubmitedEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CommentsEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.QuizEvent;
import com.evneto.acadly.android.notification.pusher.pusherForComments.PusherCommentsLocalDataUpdate;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;

import org.greenrobot.eventbus.EventBus;

public class CourseTeamPrivateChannelEvents {

    /**
     * Set only by the subscribing constructor; unSubscribeCourseTeamChannel takes its own id
     * argument instead of reading this field.
     */
    public String courseId;
    /**
     * Used only by the commentAdded listener to parse payloads into PusherAddComments.
     */
    public Gson gson = new Gson();

    public CourseTeamPrivateChannelEvents(String courseId) {
        this.courseId = courseId;
        subscribeCourseTeamChannel(courseId);
    }

    public CourseTeamPrivateChannelEvents() {
    }

    /**
     * Static, so one value is shared by every instance. Because it is read inside onEvent rather
     * than at bind time, a change also affects listeners that are already bound.
     */
    public static boolean checkCommentAddedEventRegisterOrNot = false;

    public void subscribeCourseTeamChannel(String courseId) {

        // An archived course, flagged by the string "1", gets no channel and no listeners.
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            return;
        }

        PrivateChannel pusherCourseTeamUpdates = null;

        try {

            // This listener only logs; its onEvent is empty, and the actual handling comes from
            // the bind calls below.
            pusherCourseTeamUpdates = BaseApplication.getPusherContext().subscribePrivate("private-courseTeam-" + courseId,
                    new PrivateChannelEventListener() {

                        @Override
                        public void onAuthenticationFailure(String arg0, Exception arg1) {

                            System.out.println("Failure "+ arg0);
                        }

                        @Override
                        public void onSubscriptionSucceeded(String arg0) {

                            System.out.println("Successfully subscribed to  " + arg0);
                        }

                        @Override
                        public void onEvent(String arg0, String arg1, String arg2) {
                        }
                    });

        }catch (IllegalArgumentException iae){

        }

        // If subscribePrivate threw IllegalArgumentException, the exception is swallowed, the
        // channel is still null and no listeners are bound.
        if (pusherCourseTeamUpdates != null) {

            // Each call binds one event name; order does not matter because dispatch is by event
            // name.
            courseTeamEventAssignmentSubmitted(pusherCourseTeamUpdates);
            courseTeamEventQuizSubmitted(pusherCourseTeamUpdates);
            courseTeamEventAssignmentRetracted(pusherCourseTeamUpdates);

            courseTeamEventQueryApprove(pusherCourseTeamUpdates);

            courseTeamEventClassTeamEdit(pusherCourseTeamUpdates);

            courseEventCommentMarked(pusherCourseTeamUpdates);
            courseEventCommentAdd(pusherCourseTeamUpdates);

            bindToCourseTeamMemberRoleChangeChannel(pusherCourseTeamUpdates);

        }
    }

    public void unSubscribeCourseTeamChannel(String courseId){

        // A null id returns early rather than building the channel name "private-courseTeam-null".
        if(courseId == null){
            return;
        }

        // Mirrors the archive check in subscribeCourseTeamChannel, so no unsubscribe is attempted
        // for an archived course.
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            return;
        }

        if( BaseApplication.getPusherContext() != null) {
            try {
                // Any exception is printed and ignored, so unsubscribing never propagates a
                // failure to the caller.
                BaseApplication.getPusherContext().unsubscribe("private-courseTeam-" + courseId);
            } catch (Exception pusherClientException) {
                pusherClientException.printStackTrace();
            }
        }
    }

    public void courseTeamEventAssignmentSubmitted(Channel channel) {
        channel.bind("assignmentSubmitted", new PrivateChannelEventListener() {

            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {

                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                // Posts the same data and event name twice, first as a timeline event and then as
                // an assignment event, so both kinds of subscriber are updated.
                if (event.equals("assignmentSubmitted") && data != null && !data.equals("")) {
                    EventBus.getDefault().post(new CourseTimelineEvent(data, event));
                    EventBus.getDefault().post(new AssgnSubmitedEvent(data, event));
                }
            }
        });

    }

    public void courseTeamEventAssignmentRetracted(Channel channel) {
        channel.bind("submissionRetracted", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                System.out.println("Failure " + s);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {

                System.out.println("Success " + s);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                // Uses the same two event types as assignmentSubmitted; subscribers tell the two
                // apart only by the event name "submissionRetracted".
                if (event.equals("submissionRetracted") && data != null && !data.equals("")) {
                    EventBus.getDefault().post(new CourseTimelineEvent(data, event));
                    EventBus.getDefault().post(new AssgnSubmitedEvent(data, event));
                }
            }
        });

    }

    public void courseTeamEventClassTeamEdit(Channel channel) {

        channel.bind("classTeamUpdated", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                System.out.println("Failure " + s);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                System.out.println("Success " + s);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                // A team change goes to both the timeline and class-activity subscribers with the
                // raw payload.
                if (event.equals("classTeamUpdated") && data != null && !data.equals("")) {
                    EventBus.getDefault().post(new CourseTimelineEvent(data, event));
                    EventBus.getDefault().post(new ClassActivitiesEvent(data, event));
                }
            }
        });
    }

    public void courseTeamEventQueryApprove(Channel channel) {
        channel.bind("approveQuery", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {System.out.println("Failure " + s);}

            @Override
            public void onSubscriptionSucceeded(String s) {
                System.out.println("Success " + s);
            }

            @Override
            public void onEvent(String s, String s1, final String s2) {

                // Here s1 is the event name and s2 the payload; an empty payload is ignored.
                if (s1.equals("approveQuery") && s2 != null && !s2.equals("")) {
                    EventBus.getDefault().post(new CourseTimelineEvent(s2, s1));
                    EventBus.getDefault().post(new ClassActivitiesEvent(s2, s1));
                }
            }
        });
    }

    public void courseTeamEventQuizSubmitted(Channel channel) {

        channel.bind("quizSubmitted", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                // Unlike the assignment events, a quiz submission is not posted as a
                // CourseTimelineEvent; it goes to class activities and quiz subscribers only.
                if (event.equals("quizSubmitted") && data != null && !data.equals("")) {
                    EventBus.getDefault().post(new ClassActivitiesEvent(data, event));
                    EventBus.getDefault().post(new QuizEvent(data, event));
                }
            }
        });
    }

    public void bindToCourseTeamMemberRoleChangeChannel(Channel channel) {
        channel.bind("courseRoleChanged", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                System.out.println("Failure " + s);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                System.out.println("Success " + s);
            }

            @Override
            public void onEvent(String s, String s1, final String s2) {

                // isEmpty gives the same check as the equals("") tests in the other listeners.
                if (s1.equals("courseRoleChanged") && s2 != null && !s2.isEmpty()) {
                    EventBus.getDefault().post(new CourseTimelineEvent(s2, s1));
                }
            }
        });
    }

    public void courseEventCommentMarked(Channel channel) {
        channel.bind("commentMarked", new PrivateChannelEventListener() {

            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {

                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                if (event.equals("commentMarked") && data != null && !data.equals("")) {
                    // Always posted to EventBus; unlike commentAdded, this does not depend on
                    // checkCommentAddedEventRegisterOrNot.
                    EventBus.getDefault().post(new CommentsEvent(data, event));
                }
            }
        });
    }

    public void courseEventCommentAdd(Channel channel) {

        channel.bind("commentAdded", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) { System.out.println("Failure " + message); }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onEvent(String channelName, String event, final String data) {

                if (event.equals("commentAdded") && data != null && !data.equals("")) {

                    // With a registered listener the event is relayed; otherwise the local data is updated directly
                    if(checkCommentAddedEventRegisterOrNot){
                        EventBus.getDefault().post(new CommentsEvent(data, event));
                    }else{
                        // Each event parses the payload and uses a new
                        // PusherCommentsLocalDataUpdate, so no updater state is kept between
                        // events.
                        PusherAddComments pusherAddComment = gson.fromJson(data, PusherAddComments.class);
                        new PusherCommentsLocalDataUpdate().pusherUpdateLocalData(pusherAddComment);
                    }
                }
            }
        });
    }


}
