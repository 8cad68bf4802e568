/*
 * Subscribes to one Pusher private channel per course, named from the course id, and binds a
 * listener for each course event the server pushes on it. Each listener checks that the delivered
 * name matches and that the payload is non-empty. It then posts the raw JSON and event name to the
 * default greenrobot EventBus, wrapped in one or two event types, so any subscribed screens can
 * react. Comment events depend on a shared static flag: when it is false, added comments go to
 * local data and marked or removed ones are dropped. While the archive flag reads "1", subscribing
 * and unsubscribing both do nothing.
 */
package com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.PusherAddComments;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CommentsEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.PollEvent;
import com.evneto.acadly.android.events.QueryEvent;
import com.evneto.acadly.android.notification.pusher.pusherForComments.PusherCommentsLocalDataUpdate;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.Gson;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;

import org.greenrobot.eventbus.EventBus;

/**
 * This class use to register the events on course private channel  event binders.
 */
public class CourseChannelPrivateEvents {
    /**
     * One Gson instance per object, used only by the commentAdded listener to parse payloads into
     * PusherAddComments. Every other listener forwards the JSON string without parsing it.
     */
    public Gson gson = new Gson();
    /**
     * Set only by the one-argument constructor and read nowhere in this class. Both
     * subscribeCourseChannel and unSubscribeCourseChannel take the id as a parameter instead, so
     * an instance built with the no-argument constructor can still subscribe or unsubscribe any
     * course.
     */
    public String courseId;
    /**
     * Static, so one value is shared by every instance and every course channel. This class only
     * reads it, and it reads it inside onEvent, so the value at the moment an event arrives
     * decides the route, not the value when the listener was bound. When true, comment events are
     * posted as CommentsEvent. When false, commentAdded falls back to a local data update, and
     * commentMarked and commentRemoved are dropped.
     */
    public static boolean checkCommentAddedEventRegisterOrNot = false;


    /**
     * Constructing with an id has a side effect: it subscribes at once and binds every course
     * listener, unless the archive flag reads "1" at that moment.
     */
    public CourseChannelPrivateEvents(String courseId) {
        this.courseId = courseId;
        subscribeCourseChannel(courseId);
    }

    /**
     * Leaves courseId null and subscribes nothing. Callers then pass an id to
     * subscribeCourseChannel or unSubscribeCourseChannel directly.
     */
    public CourseChannelPrivateEvents() {
    }

    /**
     * Method used on Course event comment add
     *
     * @param channel channel object
     */
    public void courseEventCommenAdd(Channel channel) {
        // Binds by exact event name on the given channel. If the name does not match what the
        // server sends, the listener never fires and nothing reports it.
        channel.bind("commentAdded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                // A null or empty payload is dropped silently: nothing is posted and no local data
                // changes.
                if (eventName.equals("commentAdded")) {
                    if (data != null && !data.equals("")) {
                        // Team filter. For any known role other than Student, a payload flagged to
                        // be ignored by the team is discarded here. Students and a null role skip
                        // this block and go straight on to the dispatch below.
                        User_Type currentUserRole = CurrentStateUtil.getCurrentUserRole();
                        if (currentUserRole != null) {
                            if (!currentUserRole.equals(User_Type.Student)) {
                                // A malformed JSON string makes Gson's fromJson throw, and nothing
                                // in this listener catches it. The parsed object lives only inside
                                // this block and is not reused by the fallback further down.
                                PusherAddComments pusherAddComments = gson.fromJson(data, PusherAddComments.class);
                                if (pusherAddComments != null) {
                                    if (pusherAddComments.shouldTeamIgnore != null) {
                                        // Only the exact value "1" drops the event. Example: a
                                        // non-student receiving a payload whose shouldTeamIgnore
                                        // is "1" returns here. With "0", or with the field absent
                                        // and left null, the same payload continues to the
                                        // dispatch below.
                                        if (pusherAddComments.shouldTeamIgnore.equals("1")) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // When the flag is true, the raw JSON is posted as a CommentsEvent and
                        // this listener does not touch local data. What happens to the comment
                        // after that is up to the CommentsEvent subscribers.
                        if (checkCommentAddedEventRegisterOrNot) {
                            EventBus.getDefault().post(new CommentsEvent(data, eventName));
                        } else {
                            // Fallback used while the flag is false. The payload is parsed again,
                            // because students reach this point without any earlier parse, and the
                            // result is handed to PusherCommentsLocalDataUpdate to change stored
                            // data directly.
                            PusherAddComments pusherAddComments = gson.fromJson(data, PusherAddComments.class);
                            new PusherCommentsLocalDataUpdate().pusherUpdateLocalData(pusherAddComments);
                        }
                    }
                }
            }

            // Both remaining callbacks only print to standard output. They change no state and
            // post no event, and the same holds in every listener below.
            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            // Only the message is printed. The exception is neither logged nor rethrown, and no
            // binding or flag is reset.
            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event comment marked
     *
     * @param channel channel object
     */
    public void courseEventCommentMarked(Channel channel) {
        // Unlike commentAdded, commentMarked has no local-data fallback. While the static flag is
        // false, the event is simply discarded.
        channel.bind("commentMarked", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("commentMarked")) {
                    if (data != null && !data.equals("")) {
                        // There is no role or shouldTeamIgnore check here, so every role gets
                        // marked-comment events while the flag is true. The braceless if guards
                        // only the post.
                        if (checkCommentAddedEventRegisterOrNot)
                            EventBus.getDefault().post(new CommentsEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event comment remove
     *
     * @param channel channel object
     */
    public void courseEventCommentRemoved(Channel channel) {
        // Same routing as commentMarked: the event is posted as a CommentsEvent only while the
        // static flag is true, with no role filter and no local update otherwise.
        channel.bind("commentRemoved", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("commentRemoved")) {
                    if (data != null && !data.equals("")) {
                        if (checkCommentAddedEventRegisterOrNot)
                            EventBus.getDefault().post(new CommentsEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event announcement add
     *
     * @param channel channel object
     */
    public void courseEventAnnouncementAdded(Channel channel) {
        // Timeline only. Announcements reach CourseTimelineEvent subscribers and are not posted as
        // ClassActivitiesEvent.
        channel.bind("announcementAdded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("announcementAdded")) {
                    if (data != null && !data.equals("")) {
                        // Only the raw string and the event name are passed on. No non-comment
                        // event is parsed in this class, so malformed JSON reaches the subscribers
                        // unchanged.
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event assignment publish
     *
     * @param channel channel object
     */
    public void courseEventAssignmentPublish(Channel channel) {
        // Also timeline only, with the same name and payload guards. The event name travels inside
        // the posted object, so one event type carries several kinds of update.
        channel.bind("assignmentPublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("assignmentPublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event class created
     *
     * @param channel channel object
     */
    public void courseEventClassAdded(Channel channel) {
        // Timeline only: a newly added class is not posted as a ClassActivitiesEvent.
        channel.bind("classAdded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classAdded")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event class start
     *
     * @param channel channel object
     */
    public void courseEventClassStarted(Channel channel) {
        // Posts two event types from one payload, CourseTimelineEvent first and then
        // ClassActivitiesEvent, both wrapping the same String.
        channel.bind("classStarted", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classStarted")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        // This second post does not depend on the first having any subscribers.
                        // Each event type reaches its own subscribers, which parse the string
                        // independently.
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event class end
     *
     * @param channel channel object
     */
    public void courseEventClassEnded(Channel channel) {
        // Same dual routing as classStarted: timeline first, then class activities.
        channel.bind("classEnded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classEnded")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event class cancelled
     *
     * @param channel channel object
     */
    public void courseEventClassCancelled(Channel channel) {
        // Cancellation follows the same dual routing and changes no local state here.
        channel.bind("classCancelled", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classCancelled")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event quiz publish
     *
     * @param channel channel object
     */
    public void courseEventQuizPublished(Channel channel) {
        // Dual routing to timeline and class activities, with the same guards as the class events.
        channel.bind("quizPublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("quizPublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course query created
     *
     * @param channel channel object
     */
    public void courseEventQueryCreated(Channel channel) {
        // Bound to "queryAdded", although the method name says "created". The server must send the
        // bound string; the method name plays no part. The event is posted to timeline and class
        // activities.
        channel.bind("queryAdded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("queryAdded")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event query upvoted
     *
     * @param channel channel object
     */
    public void courseEventQueryUpVoted(Channel channel) {
        // Upvotes skip the timeline and go to ClassActivitiesEvent and QueryEvent. This is the
        // only listener that posts a QueryEvent.
        channel.bind("queryUpvoted", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("queryUpvoted")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                        EventBus.getDefault().post(new QueryEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event query approved
     *
     * @param channel channel object
     */
    public void courseEventQueryApproved(Channel channel) {
        // Approval goes to timeline and class activities but, unlike an upvote, is not posted as a
        // QueryEvent.
        channel.bind("queryApproved", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("queryApproved")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Method used on Course event resource Publish
     *
     * @param channel channel object
     */
    public void courseEventResourcePublished(Channel channel) {
        // Dual routing, like the other publish events.
        channel.bind("resourcePublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("resourcePublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : poll publish
     *
     * @param channel channel object
     */
    public void courseEventPollPublished(Channel channel) {
        // Poll publishing uses the timeline and class-activities pair. Submissions, bound below,
        // use a different pair.
        channel.bind("pollPublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("pollPublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : poll submit
     *
     * @param channel channel object
     */
    public void courseEventPollSubmitted(Channel channel) {
        // Submissions skip the timeline and go to ClassActivitiesEvent and PollEvent. This is the
        // only listener that posts a PollEvent.
        channel.bind("pollSubmitted", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("pollSubmitted")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                        EventBus.getDefault().post(new PollEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : discussion publish
     *
     * @param channel channel object
     */
    public void courseEventDiscussionPublished(Channel channel) {
        // Dual routing to timeline and class activities.
        channel.bind("discussionPublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("discussionPublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : handResolved
     *
     * @param channel channel object
     */
    public void courseResolveHand(Channel channel) {
        // A resolved hand raise is posted to both timeline and class activities.
        channel.bind("handResolved", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("handResolved")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : addressingHand
     *
     * @param channel channel object
     */
    public void courseAddressingHand(Channel channel) {
        // Same dual routing as handResolved.
        channel.bind("addressingHand", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("addressingHand")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : activityStopped
     *
     * @param channel channel object
     */
    public void courseActivityStopped(Channel channel) {
        // Class activities only: a stopped activity produces no timeline event.
        channel.bind("activityStopped", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("activityStopped")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : meetingStarted
     *
     * @param channel channel object
     */
    public void courseActivityMeetingStarted(Channel channel) {
        // Dual routing for the start of a meeting.
        channel.bind("meetingStarted", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("meetingStarted")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : meetingEnded
     *
     * @param channel channel object
     */
    public void courseActivityMeetingEnded(Channel channel) {
        // Dual routing for the end of a meeting, mirroring meetingStarted.
        channel.bind("meetingEnded", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("meetingEnded")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : wordCloudAvailable
     *
     * @param channel channel object
     */
    public void courseTeamEventWordCloudAvailable(Channel channel) {
        // Class activities only, like activityStopped. Despite "Team" in the method name, no role
        // check is made here, so every role receives the event.
        channel.bind("wordCloudAvailable", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("wordCloudAvailable")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : wordCloudGenerated
     *
     * @param channel channel object
     */
    public void courseTeamEventWordCloudGenerated(Channel channel) {
        // Class activities only, with the same guards as wordCloudAvailable.
        channel.bind("wordCloudGenerated", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("wordCloudGenerated")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : meetingRecordingsPublished
     *
     * @param channel channel object
     */
    public void meetingRecordingPublished(Channel channel) {
        // The bound name is plural, "meetingRecordingsPublished", while the method name is
        // singular. Only the string has to match the server's event. The event gets dual routing.
        channel.bind("meetingRecordingsPublished", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("meetingRecordingsPublished")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : remoteAttendanceStarted
     *
     * @param channel channel object
     */
    public void remoteAttendanceStarted(Channel channel) {
        // Dual routing to timeline and class activities.
        channel.bind("remoteAttendanceStarted", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("remoteAttendanceStarted")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    /**
     * Event : remoteAttendanceStopped
     *
     * @param channel channel object
     */
    public void remoteAttendanceStopped(Channel channel) {
        // Dual routing, mirroring remoteAttendanceStarted.
        channel.bind("remoteAttendanceStopped", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("remoteAttendanceStopped")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    //Course removed event
    public void courseEventRemoveCourse(Channel channel) {
        // Timeline only. This listener only posts the event; it does not call
        // unSubscribeCourseChannel or unbind anything.
        channel.bind("courseRemoved", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("courseRemoved")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    //Class time change course event
    public void courseEventClassTimingsChange(Channel channel) {
        // A change of class timings is posted to both timeline and class activities.
        channel.bind("classTimingsChanged", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classTimingsChanged")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }

    //Class venue change class
    public void courseEventClassVenueChange(Channel channel) {
        // A change of venue uses the same dual routing as a change of timings.
        channel.bind("classVenueChanged", new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                if (eventName.equals("classVenueChanged")) {
                    if (data != null && !data.equals("")) {
                        EventBus.getDefault().post(new CourseTimelineEvent(data, eventName));
                        EventBus.getDefault().post(new ClassActivitiesEvent(data, eventName));
                    }
                }
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                System.out.println("Success " + channelName);
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                System.out.println("Failure " + message);
            }
        });
    }


    /**
     * Here subscribing course channel and their event modules on this channel
     *
     * @param courseId course id
     */
    public void subscribeCourseChannel(String courseId) {
        // The archive flag comes from CurrentStateUtil at call time, not from courseId. While it
        // reads "1", nothing is subscribed or bound, whatever id is passed.
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            return;
        }
        // Stays null if subscribePrivate throws, and the binding block below relies on that null
        // check.
        PrivateChannel channel = null;

        try {
            // Pusher treats channels with the "private-" prefix as private and authorizes them
            // through the client. Example: courseId "c1" gives "private-course-c1". A null id
            // gives "private-course-null" through string concatenation, since no null check is
            // made here. unSubscribeCourseChannel must build this exact string.
            channel = BaseApplication.getPusherContext().subscribePrivate("private-" + "course-" + courseId, new PrivateChannelEventListener() {
                // This channel-level listener ignores events. All handling comes from the named
                // bindings attached below, and its other two callbacks only print.
                @Override
                public void onEvent(String channelName, String eventName, String data) {
                }

                @Override
                public void onSubscriptionSucceeded(String channelName) {
                    System.out.println("Successfully subscribed to  " + channelName);
                }

                @Override
                public void onAuthenticationFailure(String message, Exception e) {
                    System.out.println("Failure " + message);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any exception while subscribing leaves channel null, including a null Pusher context,
        // which throws before subscribePrivate runs. In that case no event is bound and the
        // failure is only printed.
        if (channel != null) {
            // Bindings are attached to the returned channel at once, without waiting for
            // onSubscriptionSucceeded. Each binding handles a different event name, so their order
            // here does not change behaviour. A new event needs both a binding method and a call
            // in this block.
            courseEventCommenAdd(channel);
            courseEventCommentMarked(channel);
            courseEventCommentRemoved(channel);
            courseEventAnnouncementAdded(channel);
            courseEventAssignmentPublish(channel);
            courseEventClassAdded(channel);
            courseEventClassStarted(channel);
            courseEventClassEnded(channel);
            courseEventClassCancelled(channel);
            courseEventDiscussionPublished(channel);
            courseEventPollPublished(channel);
            courseEventPollSubmitted(channel);
            courseEventResourcePublished(channel);
            courseEventQuizPublished(channel);
            courseEventQueryCreated(channel);
            courseEventQueryApproved(channel);
            courseEventQueryUpVoted(channel);
            courseEventRemoveCourse(channel);
            courseEventClassTimingsChange(channel);
            courseEventClassVenueChange(channel);
            courseTeamEventWordCloudAvailable(channel);
            courseTeamEventWordCloudGenerated(channel);
            courseActivityStopped(channel);
            courseActivityMeetingStarted(channel);
            courseActivityMeetingEnded(channel);
            courseAddressingHand(channel);
            courseResolveHand(channel);
            meetingRecordingPublished(channel);
            remoteAttendanceStarted(channel);
            remoteAttendanceStopped(channel);
        }
    }

    public void unSubscribeCourseChannel(String courseId) {
        // Same archive gate as subscribing, read at call time. A null id returns before any
        // channel name is built.
        if (courseId == null || CurrentStateUtil.getIsArchiveCourse().equals("1"))
            return;
        // Checks for a null Pusher context directly. subscribeCourseChannel instead relies on its
        // catch block for that case.
        if (BaseApplication.getPusherContext() == null) {
            return;
        }

        try {
            // The name is built exactly as in subscribeCourseChannel, so it targets the same
            // channel. Any exception from unsubscribe is printed and then swallowed.
            BaseApplication.getPusherContext().unsubscribe("private-" + "course-" + courseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
