/*
 * Handles a tap on a push notification: it reads the event and ids from the launching intent,
 * rebuilds the local course data and then opens the screen the notification points to, finishing
 * the hosting activity. The work runs as a chain of asynchronous steps, each started by the one
 * before it. The chain fetches the course list, stores it in Realm, resolves the user's role and
 * payment state, subscribes to realtime channels, then fetches and stores the course timeline. It
 * ends by launching a page directly or, for in-class activities, by fetching class page data,
 * storing the class activities and opening the activity page. The event, ids, role and flags
 * parsed at the start are held in instance fields that each later step reads, and the progress
 * dialog shown in the constructor stays up until a final step or an error path hides it.
 */
package com.evneto.acadly.android.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.announcement_page_module.activities.InsAnncmntPageActivity;
import com.evneto.acadly.android.announcement_page_module.activities.StuAnncmntPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageUserStatsData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.AttendanceChannelPrivateEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseChannelPrivateEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseTeamPrivateChannelEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.UserPrivateChannelEvents;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryActivityItem;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.student_activities.StuTakeQuizSSActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.activities.student_activities.StuResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.error_utils.ErrorUtil;
import com.evneto.acadly.android.util.loader_utils.LoaderView;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineClassMember;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.errors.ApiError;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance handles one tap: the constructor starts the whole flow, and the object keeps the
 * parsed state until the target page is launched and the host activity is finished.
 */
public class NotificationTap {

    /**
     * Must be an Activity, because it is cast to Activity to finish the host after a launch and to
     * reach its window in showProgressDialog.
     */
    private Context context;
    private Intent intent;
    /**
     * Read once at construction. Its token and university slug build every API request, and its
     * user id names the private user channel.
     */
    private UserMainData currentUser;
    private JSONService apiService;
    private Gson gson;

    /**
     * Both start empty. courseId comes from the intent, or from the comment context for course
     * chats. classId is filled only for events about an activity inside a class, where it selects
     * the class page data to fetch.
     */
    private String courseId = "", classId = "";
    /**
     * Id of the notified item. Depending on the event it is a class, quiz, poll, assignment,
     * announcement, discussion, resource or query id, and openActivityPage replaces it with
     * contextId for chat taps.
     */
    private String itemId = "";
    /**
     * Event name from the intent. Comment and activity-update notifications rewrite it into the
     * internal names that the later switches recognise, such as chatPoll.
     */
    private String event = "";
    private boolean fromAttendance = false;
    /**
     * Raw context value of a comment notification, stored next to the chat event name derived from
     * it.
     */
    private String commentContext = "";
    /**
     * Id of the object a comment belongs to; chat taps on discussions, polls, quizzes, resources
     * and queries open that object instead of itemId.
     */
    private String contextId = "";
    /**
     * Null until handleCourseUserStatus reads the course role. getClassStatus and every
     * page-choosing step depend on it being set first.
     */
    private User_Type userType;
    private String activityId = "";
    /**
     * Set only for activityUpdated notifications, so that pages open with activityId rather than
     * itemId.
     */
    private boolean isActivityUpdate = false;
    private boolean pendingFlag = false;


    /**
     * All the work starts here. The dialog is shown first so it covers the asynchronous chain, the
     * two BaseApplication page flags are set to false, and parseIntentExtras starts the network
     * work. The context passed in must be an Activity because later steps cast it and finish it.
     */
    public NotificationTap(Context con, Intent intent) {
        context = con;
        this.intent = intent;
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        apiService = new JSONService();
        gson = new Gson();
        resetCheckInState();

        showProgressDialog(context, "");
        BaseApplication.activityPageOpened = false;
        BaseApplication.classPageOpened = false;
        parseIntentExtras();
    }

    /**
     * Clears any stored check-in count and check-in notify id before this notification is handled,
     * so no earlier check-in state carries into the pages opened here.
     */
    private void resetCheckInState() {
        CurrentStateUtil.putCheckInCount(0);
        CurrentStateUtil.putCheckInNotifyId("");
    }

    /**
     * Derives the class state from the course row and the timeline row by comparing the current
     * time in epoch seconds with the scheduled times, which are stored as numeric strings.
     * realmCourse and its status must be non-null, and userType must already be set for the open
     * case. Example for an inSession class ending at 9000: at 10000 seconds it returns
     * CLASS_INSESSION_TIMEEND, and at 8000 it returns CLASS_INSESSION.
     */
    private ClassStatusEnum getClassStatus(CourseLiveActivityDataRealm activity, CourseDataRealm realmCourse) {

        if (!realmCourse.realmGet$status().realmGet$courseLive().equals("1")) {
            //set class status
            return ClassStatusEnum.CLASS_UNPOPULATED;
        }

        // A missing row, missing details or missing status gives DEFAULT before any time is
        // parsed.
        if (activity == null || activity.realmGet$details() == null || activity.realmGet$details().realmGet$status() == null) {
            return ClassStatusEnum.DEFAULT;
        }

        switch (activity.realmGet$details().realmGet$status()) {

            case "inSession":
                long currentTimestamp = System.currentTimeMillis() / 1000;
                long classEndTime = Long.parseLong(activity.realmGet$details().realmGet$scheEndTime());

                if (currentTimestamp > classEndTime) {
                    return ClassStatusEnum.CLASS_INSESSION_TIMEEND;
                } else {
                    return ClassStatusEnum.CLASS_INSESSION;
                }

            // Worked example for an open class from 10000 to 13600. A student at 9200 gets
            // CLASS_NEAR_INSESSION, since 9200 plus 900 passes 10000. Anyone at 9000 gets
            // CLASS_POPULATED, because 9000 plus 300 is still before the start. A non-student at
            // 9800 reaches the inner check and gets CLASS_NEAR_INSESSION while now is before
            // 13600, and CLASS_POPULATED after it.
            case "open":
                if (activity.realmGet$activities() == null) {
                    return ClassStatusEnum.DEFAULT;
                }
                long currentTime = System.currentTimeMillis() / 1000;
                // Students see a class as near in session from 15 minutes before its start
                if (userType.equals(User_Type.Student) &&
                        currentTime + (5 * 60 * 3) > Long.parseLong(activity.realmGet$details().realmGet$scheStartTime()) &&
                        currentTime < Long.parseLong(activity.realmGet$details().realmGet$scheEndTime())) {
                    return ClassStatusEnum.CLASS_NEAR_INSESSION;
                } else if (currentTime + (5 * 60) < Long.parseLong(activity.realmGet$details().realmGet$scheStartTime())) {
                    return ClassStatusEnum.CLASS_POPULATED;
                } else {
                    if (currentTime < Long.parseLong(activity.realmGet$details().realmGet$scheEndTime())) {
                        return ClassStatusEnum.CLASS_NEAR_INSESSION;
                    } else if (currentTime > Long.parseLong(activity.realmGet$details().realmGet$scheEndTime())) {
                        return ClassStatusEnum.CLASS_POPULATED;
                    }
                }
                // Reached only when the current second equals the scheduled end exactly; control
                // then drops to the DEFAULT return below the switch.
                break;

            case "closed":
                return ClassStatusEnum.CLASS_CLOSED;
            case "canceled":
            // A class with no record is reported the same way as a cancelled class.
            case "noRecord":
                return ClassStatusEnum.CLASS_CANCELED;
            case "holiday":
                return ClassStatusEnum.CLASS_HOLIDAY;

            default:
                return ClassStatusEnum.DEFAULT;
        }
        return ClassStatusEnum.DEFAULT;
    }

    /**
     * Maps the course role string to User_Type and saves it as the current role. Any value other
     * than admin, ta or instructor, including an empty string, becomes Student. The caller checks
     * for null first, because switching on a null string throws.
     */
    private User_Type parseUserRole(String role) {
        User_Type userType;
        switch (role) {
            case "admin":
                userType = User_Type.Admin;
                break;

            case "ta":
                userType = User_Type.TA;
                break;

            case "instructor":
                userType = User_Type.Instructor;
                break;

            default:
                userType = User_Type.Student;
                break;
        }
        CurrentStateUtil.putCurrentUserRole(userType);
        return userType;
    }

    /**
     * Reads the tap's extras into fields and chooses the route; getExtras() must be non-null. Taps
     * with no event, or for a removed course, either resume an attendance class or go to the
     * landing page. Comment and activity-update taps are first rewritten into internal event
     * names. Every other event then picks which extras hold the class and item ids, before the
     * realtime connection is reset and the course list is fetched.
     */
    private void parseIntentExtras() {
        event = intent.getExtras().getString("event");
        courseId = intent.getExtras().getString("courseId");
        // Saved before any rewriting, so the stored course id keeps the intent value even when a
        // course chat later replaces the courseId field with contextId.
        CurrentStateUtil.putCurrentCourseId(courseId);

        // These taps carry no item to open unless they are flagged as coming from attendance.
        if (event == null || event.equals("courseRemoved")) {
            fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
            if (fromAttendance) {
                CurrentStateUtil.putIsAttendance("1");
                itemId = intent.getExtras().getString("classId");

                //Disconnect from pusher and reconnect again to reestablish events
                CurrentStateUtil.putIsNotification("1");
                if (BaseApplication.getPusherContext() != null) {
                    BaseApplication.getPusherContext().disconnect();
                    BaseApplication.setPusherContext(null);
                }
                BaseApplication.pusherConnection();
                // Joins the same chain as the other events, with itemId holding the class id. A
                // null event makes openEventTarget take its final branch, which opens itemId as a
                // class page.
                fetchCourseList();
                return;
            }
            openLandingPage();
            return;

        }

        // Comment taps become chat events keyed on the context type. For example, context polls
        // turns the event into chatPoll, whose case below reads pollId and classId. An unknown or
        // empty context leaves the event as commentAdded, which the switch sends to the landing
        // page.
        if (event.equals("commentAdded")) {
            String con = intent.getExtras().getString("context");
            String conId = intent.getExtras().getString("contextId");
            // contextId is replaced only by a non-empty value, so it stays empty when the extra is
            // missing.
            if (conId != null && !conId.equals("")) {
                contextId = conId;
            }
            if (con == null || con.equals("")) {
            } else {
                commentContext = con;
                switch (con) {
                    case "course":
                        event = "chatCourse";
                        break;
                    case "classes":
                        event = "chatClass";
                        break;
                    case "discussions":
                        event = "chatDiscussion";
                        break;
                    case "quizzes":
                        event = "chatQuiz";
                        break;
                    case "polls":
                        event = "chatPoll";
                        break;
                    case "assignments":
                        event = "chatAssignment";
                        break;
                    case "queries":
                        event = "chatQuery";
                        break;
                    case "resources":
                        event = "chatResource";
                        break;
                }
            }
        } else if (event.equals("activityUpdated")) {
            // Activity updates keep their activity id separately. AppUtil maps the activity type
            // to one of the event names handled below so the switch can route it, and
            // isActivityUpdate later makes the page intents use activityId.
            isActivityUpdate = true;
            String activityType = intent.getExtras().getString("activityType");
            String actId = intent.getExtras().getString("activityId");

            if (actId != null && !actId.equals("")) {
                activityId = actId;
            }

            event = AppUtil.getEventNameFromActivityType(activityType);
        }

        // Each case reads only the ids its event needs. The cases that read the attendance flag
        // also mark the attendance state in CurrentStateUtil.
        switch (event) {

            //Class events
            case "classAdded":
                // A new class needs no ids, because openEventTarget opens the course page for it.
                break;
            case "classTimingsChanged":
                itemId = intent.getExtras().getString("classId");
                break;
            case "classAssistantsAdded":
                CurrentStateUtil.putIsAttendance("1");
                fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
                itemId = intent.getExtras().getString("classId");
                break;
            case "classInChargeSet":
                CurrentStateUtil.putIsAttendance("1");
                fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
                itemId = intent.getExtras().getString("classId");
                break;
            case "recordingsAvailable":
                itemId = intent.getExtras().getString("classId");
                break;
            case "recordingsPublished":
                itemId = intent.getExtras().getString("classId");
                break;

            //Attendance
            case "classStarted":
            case "attendanceStarted":
            case "attendanceScheduledToStart":
            case "proxyAttendanceStarted":
            case "classCheckIn":
                //Open class page
                CurrentStateUtil.putIsAttendance("1");
                fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
                itemId = intent.getExtras().getString("classId");
                break;
            case "classEnded":
                CurrentStateUtil.putIsAttendance("1");
                fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
                itemId = intent.getExtras().getString("classId");
                break;
            case "classCancelled":
            case "classSummaryUpdated":
                //Open class page
                CurrentStateUtil.putIsAttendance("1");
                fromAttendance = intent.getExtras().getBoolean("classfromAttendanceIntentKey");
                itemId = intent.getExtras().getString("classId");
                break;
            case "classVenueChanged":
                itemId = intent.getExtras().getString("classId");
                //Open class page
                break;

            //Auto class ended
            case "autoClassEnded":
                //Open class page
                itemId = intent.getExtras().getString("classId");
                break;


            //Quiz
            case "quizPublished":
            case "quizPublishedUpdated":
            case "quizSubmitted":
            case "chatQuiz":
                // Quiz taps, including rewritten quiz chats, need both the class id, which selects
                // the class page data, and the quiz id, which selects the page to open.
                classId = intent.getExtras().getString("classId");
                itemId = intent.getExtras().getString("quizId");

                break;

            //Assignments
            case "assignmentPublished":
            case "assignmentPublishedUpdated":
            case "assignmentSubmitted":
            case "submissionRetracted":
                // Assignments take no class id; openEventTarget opens them straight from their
                // timeline row.
                itemId = intent.getExtras().getString("assignmentId");
                break;

            //Annnouncements
            case "announcementAdded":
                // Announcements are also opened directly by id and need no class id.
                itemId = intent.getExtras().getString("announcementId");

                break;

            //Discussions
            case "discussionPublished":
            case "discussionPublishedUpdated":
            case "chatDiscussion":
                classId = intent.getExtras().getString("classId");
                itemId = intent.getExtras().getString("discussionId");

                break;

            //Poll
            case "pollPublished":
            case "pollPublishedUpdated":
            case "pollSubmitted":
            case "chatPoll":
                classId = intent.getExtras().getString("classId");
                itemId = intent.getExtras().getString("pollId");

                break;

            //Resource
            case "resourcePublished":
            case "resourcePublishedUpdated":
            case "chatResource":
                classId = intent.getExtras().getString("classId");
                itemId = intent.getExtras().getString("resourceId");

                break;

            //Query
            case "queryAdded":
            case "queryApproved":
            case "queryUpvoted":
            case "approveQuery":
            case "chatQuery":
                classId = intent.getExtras().getString("classId");
                itemId = intent.getExtras().getString("queryId");
                break;

            case "chatCourse":
                // For a course chat, the comment's context id is the course id, so it replaces the
                // courseId field used by the API calls that follow.
                courseId = intent.getExtras().getString("contextId");

                break;

            case "chatAssignment":
                // Assignment and class chats take the item from contextId rather than from a
                // type-specific extra.
                itemId = intent.getExtras().getString("contextId");
                break;

            case "chatClass":
                itemId = intent.getExtras().getString("contextId");
                break;

            default:
                // The landing page is started but the method does not return, so the reconnect and
                // the course-list fetch after the switch still run.
                openLandingPage();
                break;

        }

        //Disconnect from pusher and reconnect again to reestablish events
        CurrentStateUtil.putIsNotification("1");
        if (BaseApplication.getPusherContext() != null) {
            BaseApplication.getPusherContext().disconnect();
            BaseApplication.setPusherContext(null);
        }

        // Each event that passed through the switch reaches this point, and the fetched course
        // list then drives the rest of the chain.
        BaseApplication.pusherConnection();
        fetchCourseList();
    }

    /**
     * Called for in-class activities once the timeline is stored; it reads the class by classId
     * and the course by courseId. A student is sent to the class page instead of the activity when
     * the class is near or in session, its scheduled end is still ahead, and no attendance status
     * is recorded. Otherwise it fetches the class page data and ends on the activity page.
     */
    private void showClassForActivities() {

        Realm realm = Realm.getDefaultInstance();

        CourseLiveActivityDataRealm activityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        CourseDataRealm courseRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        ClassStatusEnum status = getClassStatus(activityDataRealm, courseRealm);
        if (userType.equals(User_Type.Student)) {
            // Example: status CLASS_INSESSION, scheduled end 5000, current timestamp 4000 and no
            // classUserData opens the class page, while the same class at 5200 goes on to the
            // activity. The times are parsed as int, so they must fit in an int.
            if ((status.equals(ClassStatusEnum.CLASS_NEAR_INSESSION) ||
                    status.equals(ClassStatusEnum.CLASS_INSESSION) ||
                    status.equals(ClassStatusEnum.CLASS_INSESSION_TIMEEND)) &&
                    Integer.parseInt(activityDataRealm.realmGet$details().realmGet$scheEndTime()) > Integer.parseInt(TimeUtil.getCurrentTimeStamp()) &&
                    (activityDataRealm.realmGet$userData().realmGet$classUserData() == null ||
                            activityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$attendance() == null ||
                            activityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status() == null)) {

                //Open class page with marking attendance status selected
                hideProgressDialog();
                // Only lecture classes are opened. For other types nothing is launched, the dialog
                // is already hidden, and the method still returns without fetching the class page
                // data.
                if (activityDataRealm.realmGet$details().realmGet$type().equals("lecture")) {
                    String subType = AppUtil.getClassNameForTitle(activityDataRealm.realmGet$details().realmGet$subType());
                    Intent i = new Intent(context, ClassPageActivity.class);
                    i.putExtra("classIdKey", classId);
                    i.putExtra("classNumINtentKey", activityDataRealm.realmGet$details().realmGet$typeNum());
                    i.putExtra("classSubTypeINtentKey", subType);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    CurrentStateUtil.putCurrentClassId(classId);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
                // Closed on both return paths, because this method opens its own instance,
                // separate from the one openEventTarget holds.
                realm.close();
                return;
            }
        }
        realm.close();
        // Runs after the local instance is closed; the network result arrives later on its
        // callback.
        goToNextStepForActivities();
    }

    private void openLandingPage() {
        // NEW_TASK with CLEAR_TASK replaces the existing task, so the landing page becomes the
        // only screen, and the host activity is then finished.
        Intent i = new Intent(context, LandingPageActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        ((Activity) context).finish();
    }

    /**
     * Runs after the course list is saved. It looks up the notified course, sets userType from the
     * stored role and decides paid access. A course with hasPaid 0 whose payTill passes
     * TimeUtil.isSmallerThanNowTime goes to the unpaid landing page; a missing payTill, or any
     * other hasPaid value, continues with access. If the course is not stored, the dialog is
     * hidden and the chain stops. If the course has no user stats, no step runs.
     */
    private void handleCourseUserStatus() {
        Realm realm = Realm.getDefaultInstance();
        if (realm != null) {
            try {
                CourseDataRealm courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData != null) {
                    if (courseData.realmGet$userStatsData() != null) {

                        if (courseData.realmGet$userStatsData().realmGet$role() != null) {
                            userType = parseUserRole(courseData.realmGet$userStatsData().realmGet$role());
                        }

                        if (courseData.realmGet$userStatsData().realmGet$hasPaid() != null && courseData.realmGet$userStatsData().realmGet$hasPaid().equals("0")) {
                            if (courseData.realmGet$userStatsData().realmGet$payTill() != null && TimeUtil.isSmallerThanNowTime(courseData.realmGet$userStatsData().realmGet$payTill())) {
                                handlePaidAccess(true);
                            } else {
                                handlePaidAccess(false);
                            }
                        } else {
                            handlePaidAccess(false);
                        }
                    }
                } else {
                    hideProgressDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        }
    }

    /**
     * Sends an unpaid user to the landing page. Otherwise, once the role, course id and user id
     * are all present, it subscribes to realtime channels and fetches the course timeline. Any
     * missing value sends the user to the landing page instead.
     */
    private void handlePaidAccess(boolean isUnpaid) {
        if (isUnpaid) {
            openUnpaidLanding();
            return;
        }

        if (userType == null || courseId == null || courseId.equals("") || currentUser == null || currentUser.userId == null || currentUser.userId.equals("")) {
            openLandingPage();
            return;
        }

        // Channels are subscribed only when the stored auth URL equals the current server URL plus
        // /pusher/auth. The course data fetch below runs either way.
        String pusherAuthUrl = PreferenceService.getString("pusherAuthUrl");

        if (pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")) {
            new CourseChannelPrivateEvents(courseId);

            // Only admins, TAs and instructors join the course team channel; students get just the
            // course and user channels.
            if (!userType.equals(User_Type.Student)) {
                new CourseTeamPrivateChannelEvents(courseId);
            }

            new UserPrivateChannelEvents(currentUser.userId);
        } else if (pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")) {
            new CourseChannelPrivateEvents(courseId);

            if (!userType.equals(User_Type.Student)) {
                new CourseTeamPrivateChannelEvents(courseId);
            }

            new UserPrivateChannelEvents(currentUser.userId);
        }

        //Fetch Course data
        fetchCourseData();
    }

    /**
     * Same as openLandingPage, but it sets the acadly.unpaidTranversal extra to true for the
     * landing page to read.
     */
    private void openUnpaidLanding() {
        Intent i = new Intent(context, LandingPageActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("acadly.unpaidTranversal", true);
        context.startActivity(i);
        ((Activity) context).finish();
    }

    /**
     * Runs after the timeline transaction, whether or not that transaction succeeded. Course
     * chats, new classes, class events, attendance events, announcements and assignments launch a
     * page directly from the stored timeline rows. Quiz, poll, discussion, resource and query
     * events go through showClassForActivities to fetch more data. A null or empty event opens
     * itemId as a class. The realm opened here is closed at the end, after any launch.
     */
    private void openEventTarget() {
        Realm realm = Realm.getDefaultInstance();

        if (event != null && !event.equals("")) {
            switch (event) {
                case "chatCourse":
                    hideProgressDialog();
                    // The comment contexts are recorded in AppUtil before the chat opens, with
                    // contextId as the course.
                    AppUtil.setCommentContexts("course", contextId);

                    Intent i = new Intent(context, ChatActivity.class);
                    i.putExtra("CONTEXT", "course"); //Context type
                    i.putExtra("CONTEXT_ID", contextId); //Context ID
                    i.putExtra("TO_SKIP", "0"); //To skip
                    i.putExtra("COMMENT_STATUS", "active"); //Comment status
                    i.putExtra("SUBSCRIBE", "1"); //Subscribe status
                    i.putExtra("CLASS_TYPE", "preClass"); //Class type
                    i.putExtra("NUMCOMMENTS_TOTAL", "1"); //num comnt total
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i);
                    ((Activity) context).finish();
                    break;

                case "classAdded":
                    hideProgressDialog();
                    // Opens the course page without the clear-task flags used elsewhere, so it is
                    // added on top of the current task before the host finishes.
                    Intent i1 = new Intent(context, CoursePageActivity.class);
                    context.startActivity(i1);
                    ((Activity) context).finish();
                    break;

                case "classStarted":
                case "classInChargeSet":
                case "classVenueChanged":
                case "classSummaryUpdated":
                case "attendanceScheduledToStart":
                case "classTimingsChanged":
                case "classEnded":
                case "recordingsPublished":
                case "classCancelled":
                case "classAssistantsAdded":
                case "classCheckIn":
                case "recordingsAvailable":
                case "chatClass":
                    hideProgressDialog();
                    // Prefer the item id, fall back to the class id
                    String procId = "";
                    if (itemId != null && !itemId.equals("")) {
                        procId = itemId;
                    } else if (classId != null && !classId.equals("")) {
                        procId = classId;
                    }

                    // With neither id, or when the row is missing or is not a lecture, nothing is
                    // launched and the dialog is already hidden. Example: an empty itemId and a
                    // classId of c1 look up c1.
                    if (!procId.equals("")) {
                        CourseLiveActivityDataRealm classDataCheck = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", procId).findFirst();
                        if (classDataCheck != null && classDataCheck.realmGet$details() != null
                                && classDataCheck.realmGet$details().realmGet$type() != null
                                && classDataCheck.realmGet$details().realmGet$type().equals("lecture")) {

                            String subType = AppUtil.getClassNameForTitle(classDataCheck.realmGet$details().realmGet$subType());
                            Intent i2c = new Intent(context, ClassPageActivity.class);
                            // Chat taps and taps marked openClassFromAttendance pass those markers
                            // on to the class page as extras.
                            if (event.equals("chatClass")) {
                                i2c.putExtra("fromChatNotification", true);
                            }
                            if (intent.getBooleanExtra("openClassFromAttendance", false)) {
                                i2c.putExtra("openClassFromAttendance", true);
                            }
                            i2c.putExtra("classIdKey", procId);
                            i2c.putExtra("classNumINtentKey", classDataCheck.realmGet$details().realmGet$typeNum());
                            i2c.putExtra("classSubTypeINtentKey", subType);
                            i2c.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            CurrentStateUtil.putCurrentClassId(procId);
                            context.startActivity(i2c);
                            ((Activity) context).finish();
                        }
                    }

                    break;

                case "attendanceStarted":
                case "proxyAttendanceStarted":
                case "autoClassEnded":
                    hideProgressDialog();
                    // These cases read itemId with no fallback, and they expect the class row and
                    // its details to be in the stored timeline.
                    CourseLiveActivityDataRealm classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", itemId).findFirst();
                    if (classData.realmGet$details().realmGet$type().equals("lecture")) {
                        String subType = AppUtil.getClassNameForTitle(classData.realmGet$details().realmGet$subType());
                        Intent i2c = new Intent(context, ClassPageActivity.class);
                        i2c.putExtra("classIdKey", itemId);
                        i2c.putExtra("classNumINtentKey", classData.realmGet$details().realmGet$typeNum());
                        i2c.putExtra("classSubTypeINtentKey", subType);
                        i2c.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        CurrentStateUtil.putCurrentClassId(itemId);
                        context.startActivity(i2c);
                        ((Activity) context).finish();
                    }
                    break;

                case "announcementAdded":
                    hideProgressDialog();
                    Intent i2;
                    // Students get the student announcement page, and every other role gets the
                    // instructor page.
                    if (userType.equals(User_Type.Student)) {
                        i2 = new Intent(context, StuAnncmntPageActivity.class);
                    } else {
                        i2 = new Intent(context, InsAnncmntPageActivity.class);
                    }
                    i2.putExtra("announcementIdIntentKey", itemId);
                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i2);
                    ((Activity) context).finish();
                    break;

                case "chatDiscussion":
                case "chatPoll":
                case "chatQuery":
                case "chatQuiz":
                case "chatResource":
                case "discussionPublished":
                case "discussionPublishedUpdated":
                case "pollPublished":
                case "pollPublishedUpdated":
                case "pollSubmitted":
                case "quizPublished":
                case "quizPublishedUpdated":
                case "quizSubmitted":
                case "queryAdded":
                case "queryApproved":
                case "queryUpvoted":
                case "approveQuery":
                case "resourcePublished":
                case "resourcePublishedUpdated":
                    /**
                     * At this point, the course time line has already been stored in realm.
                     * Bring next screen to current
                     */
                    showClassForActivities();
                    break;

                case "chatAssignment":
                case "assignmentPublished":
                case "submissionRetracted":
                case "assignmentPublishedUpdated":
                case "assignmentSubmitted":
                    hideProgressDialog();
                    // Activity updates carry the assignment id as activityId, so it takes
                    // precedence over itemId. The assignment row must be in the stored timeline,
                    // because its num is read without a null check.
                    String aId = itemId;
                    if (isActivityUpdate) {
                        aId = activityId;
                    }
                    CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", aId).findFirst();
                    CurrentStateUtil.putCurrentAssgnNum(activityData.realmGet$details().realmGet$num());
                    CurrentStateUtil.putCurrentAssgnId(aId);
                    Intent in;
                    if (userType.equals(User_Type.Student)) {
                        in = new Intent(context, StuAssgnMainActivity.class);
                    } else {
                        in = new Intent(context, AssignmentPageActivity.class);
                    }
                    if (event.equals("chatAssignment")) {
                        in.putExtra("fromChatNotification", true);
                    }
                    in.putExtra("assignmentIdIntentKey", aId);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(in);
                    ((Activity) context).finish();
                    break;
            }

        } else {
            hideProgressDialog();
            // Reached for a null or empty event, which here comes from the attendance resume path
            // in parseIntentExtras, where itemId holds the class id.
            CourseLiveActivityDataRealm classData1 = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", itemId).findFirst();
            if (classData1.realmGet$details().realmGet$type().equals("lecture")) {
                String subType = AppUtil.getClassNameForTitle(classData1.realmGet$details().realmGet$subType());
                Intent i2 = new Intent(context, ClassPageActivity.class);
                i2.putExtra("classIdKey", itemId);
                i2.putExtra("classNumINtentKey", classData1.realmGet$details().realmGet$typeNum());
                i2.putExtra("classSubTypeINtentKey", subType);
                i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                CurrentStateUtil.putCurrentClassId(itemId);
                context.startActivity(i2);
                ((Activity) context).finish();
            }

        }
        realm.close();
    }

    /**
     * Last step for in-class activities, run after the class activities are stored. A first pass
     * marks which chat event caused the tap, and a second picks the student or instructor page for
     * the activity type. For chat taps, itemId is replaced by contextId before it goes into the
     * intent. For activity updates, discussions, polls, quizzes and resources use activityId,
     * while queries use itemId in every case. An unlisted event launches nothing, and the dialog
     * is hidden either way.
     */
    private void openActivityPage() {
        boolean _fromChat = false, _fromChatRes = false, _fromChatPoll = false,
                _fromChatDiscussion = false, _fromChatQuery = false;
        // Events that are not chats leave every flag false.
        switch (event) {
            case "discussionPublished":
            case "discussionPublishedUpdated":
                break;

            case "queryAdded":
            case "queryApproved":
            case "queryUpvoted":
            case "approveQuery":
                break;

            case "pollPublished":
            case "pollPublishedUpdated":
            case "pollSubmitted":
                break;

            case "quizPublished":
            case "quizPublishedUpdated":
            case "quizSubmitted":
                break;

            case "resourcePublished":
            case "resourcePublishedUpdated":
                break;

            case "chatDiscussion":
                _fromChatDiscussion = true;
                break;
            case "chatQuery":
                _fromChatQuery = true;
                break;
            case "chatPoll":
                _fromChatPoll = true;
                break;
            case "chatQuiz":
                _fromChat = true;
                break;
            case "chatResource":
                _fromChatRes = true;
                break;
        }

        Intent in1;

        switch (event) {

            case "discussionPublished":
            case "discussionPublishedUpdated":
            case "chatDiscussion":
                if (userType.equals(User_Type.Student)) {
                    in1 = new Intent(context, StuDiscussionPageActivity.class);
                } else {
                    in1 = new Intent(context, InsDiscussionPageActivity.class);
                }
                if (_fromChatDiscussion) {
                    in1.putExtra("fromChatNotification", true);
                    itemId = contextId;
                }
                in1.putExtra("fromArchive", false);
                if (isActivityUpdate) {
                    in1.putExtra("discussionIdintentkey", activityId);
                } else {
                    in1.putExtra("discussionIdintentkey", itemId);
                }
                in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in1);
                ((Activity) context).finish();
                break;

            case "queryAdded":
            case "queryApproved":
            case "queryUpvoted":
            case "approveQuery":
            case "chatQuery":
                if (userType.equals(User_Type.Student)) {
                    in1 = new Intent(context, StuQueryPageActivity.class);
                } else {
                    in1 = new Intent(context, InsQueryPageActivity.class);
                }
                if (_fromChatQuery) {
                    in1.putExtra("fromChatNotification", true);
                    itemId = contextId;
                }
                in1.putExtra("fromArchive", false);
                in1.putExtra("queryIdIntentKey", itemId);
                in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in1);
                ((Activity) context).finish();
                break;

            case "pollPublished":
            case "pollPublishedUpdated":
            case "pollSubmitted":
            case "chatPoll":
                if (userType.equals(User_Type.Student)) {
                    in1 = new Intent(context, StuPollActivity.class);
                } else {
                    in1 = new Intent(context, InsPollPageActivity.class);
                }
                if (_fromChatPoll) {
                    in1.putExtra("fromChatNotification", true);
                    itemId = contextId;
                }
                in1.putExtra("fromArchive", false);
                if (isActivityUpdate) {
                    in1.putExtra("pollIdIntentKey", activityId);
                } else {
                    in1.putExtra("pollIdIntentKey", itemId);
                }
                in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in1);
                ((Activity) context).finish();
                break;

            case "quizPublished":
            case "quizPublishedUpdated":
            case "quizSubmitted":
            case "chatQuiz":
                if (userType.equals(User_Type.Student)) {
                    in1 = new Intent(context, StuTakeQuizSSActivity.class);
                } else {
                    in1 = new Intent(context, QuizPageActivity.class);
                }
                if (_fromChat) {
                    in1.putExtra("fromChatNotification", true);
                    itemId = contextId;
                }
                in1.putExtra("fromArchive", false);
                if (isActivityUpdate) {
                    in1.putExtra("quizIdintentkey", activityId);
                } else {
                    in1.putExtra("quizIdintentkey", itemId);
                }
                in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in1);
                ((Activity) context).finish();
                break;

            case "resourcePublished":
            case "resourcePublishedUpdated":
            case "chatResource":
                if (userType.equals(User_Type.Student)) {
                    in1 = new Intent(context, StuResourcePageActivity.class);
                } else {
                    in1 = new Intent(context, InsResourcePageActivity.class);
                }
                if (_fromChatRes) {
                    in1.putExtra("fromChatNotification", true);
                    itemId = contextId;
                }
                in1.putExtra("fromArchive", false);
                if (isActivityUpdate) {
                    in1.putExtra("resourceIdintentkey", activityId);
                } else {
                    in1.putExtra("resourceIdintentkey", itemId);
                }
                in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in1);
                ((Activity) context).finish();
                break;
        }
        hideProgressDialog();
    }

    /**
     * Creates the attendance channel subscription for the given course ids in one call.
     */
    private void subscribeAttendanceChannel(List<String> activeCourseList) {
        new AttendanceChannelPrivateEvents(activeCourseList);
    }

    /**
     * Collects the ids of courses where the user's role is exactly student and subscribes the
     * attendance channel once for all of them. Example: roles c1 student, c2 instructor and c3
     * student give [c1, c3] and set isStudentInAnyCourse to true. The preference is reset to false
     * whenever course stats exist and stays false when no course has the student role; with no
     * stats it is left as it was.
     */
    private void subscribeStudentChannel(MyCourses myCourses) {
        boolean isStudentInAnyCourse = false;
        List<String> activeCourseList = new ArrayList<>();
        if (myCourses.userData != null && myCourses.userData.courses != null && myCourses.userData.courses.size() > 0) {
            //Check if student can subscribe attendance channel
            PreferenceService.putBoolean("isStudentInAnyCourse", false);
            for (Map.Entry<String, LandingPageUserStatsData> statusEntry : myCourses.userData.courses.entrySet()) {
                LandingPageUserStatsData status = statusEntry.getValue();
                String courseId = statusEntry.getKey();
                // Each status must have a non-null role, because equals is called on it.
                if (status.role.equals("student")) {
                    //Add this course Id
                    activeCourseList.add(courseId);
                    isStudentInAnyCourse = true;
                }
            }
            if (isStudentInAnyCourse && activeCourseList.size() > 0) {
                PreferenceService.putBoolean("isStudentInAnyCourse", true);
                subscribeAttendanceChannel(activeCourseList);
            }
        }
    }

    /**
     * ONLY JSON CALL
     * GET MY COURSES FOR THIS USER
     */

    private void fetchCourseList() {
        // Requires the user, its token and slug, and a course id; otherwise the dialog closes with
        // an invalid-request toast and the flow stops. On 200 the list is saved, which starts the
        // next steps synchronously, and the attendance subscription follows. Any other status
        // hides the dialog and goes to showError.
        if (currentUser != null && currentUser.token != null && currentUser.univSlug != null && courseId != null) {
            String bearerToken = AppUtil.generateBearerToken(currentUser.token);

            // Get all course List
            Call<MyCourses> getMyCoursesCall = apiService.getCourseList(
                    bearerToken,
                    currentUser.univSlug
            );

            // Retrofit runs the call in the background and, on Android, delivers this callback on
            // the main thread, which is where the dialog is hidden and activities are started.
            getMyCoursesCall.enqueue(new Callback<MyCourses>() {
                @Override
                public void onResponse(Call<MyCourses> call, Response<MyCourses> response) {

                    switch (response.code()) {
                        case 200:
                            //STORE MY COURSE DATA
                            saveMyCourses(response.body());

                            //Subscribe the student to attendance channels
                            subscribeStudentChannel(response.body());
                            break;

                        default:
                            hideProgressDialog();
                            showError(context, response);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<MyCourses> call, Throwable t) {
                    hideProgressDialog();
                    t.printStackTrace();
                    // Transport failures, such as no connection, show a fixed network message
                    // instead of the exception text.
                    showErrorToast(context.getResources().getString(R.string.sorry_network_issues));
                }
            });
        } else {
            hideProgressDialog();
            showErrorToast(context.getResources().getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * ONLY REALM CALL
     * SAVE COURSES ONTO LOCAL
     *
     * @param myCourses
     */
    private void saveMyCourses(MyCourses myCourses) {
        Realm realm = Realm.getDefaultInstance();
        if (realm != null) {
            try {
                // executeTransaction rolls back when the body throws, so a failure part way
                // through leaves the earlier local data in place.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Clears every Realm type, including timeline and class activity rows, not
                        // only courses; the later steps rebuild the rows they need.
                        realm.deleteAll();
                        for (LandingPageCourseData data : myCourses.courseData) {
                            // A Gson round trip converts the API model into the Realm model by
                            // matching field names, and each fetched course is then marked as not
                            // archived (0).
                            CourseDataRealm courseData = gson.fromJson(gson.toJson(data), CourseDataRealm.class);
                            courseData.realmSet$isArchive(0);
                            // Per-user stats come from a separate map keyed by course id; userData
                            // itself must be non-null. A course with no entry keeps whatever
                            // userStatsData the conversion produced.
                            if (myCourses.userData.courses != null) {
                                if (myCourses.userData.courses.get(data._id) != null) {
                                    courseData.realmGet$userStatsData().realmSet$activitiesSeen(myCourses.userData.courses.get(data._id).activitiesSeen);
                                    courseData.realmGet$userStatsData().realmSet$lastActive(myCourses.userData.courses.get(data._id).lastActive);
                                    courseData.realmGet$userStatsData().realmSet$courseStatus(myCourses.userData.courses.get(data._id).courseStatus);
                                    courseData.realmGet$userStatsData().realmSet$queriesSeen(myCourses.userData.courses.get(data._id).queriesSeen);
                                    courseData.realmGet$userStatsData().realmSet$role(myCourses.userData.courses.get(data._id).role);
                                    courseData.realmGet$userStatsData().realmSet$numCommentsSeen(myCourses.userData.courses.get(data._id).numCommentsSeen);
                                }
                            }
                            // Insert or update by primary key. The table was emptied above, so
                            // each course is inserted, and a repeated id in the list keeps the
                            // last copy.
                            realm.copyToRealmOrUpdate(courseData);
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // handleCourseUserStatus is called from finally, so the chain goes on even if the
                // transaction failed, and it opens its own instance after this one is closed.
                realm.close();
                /**
                 * Proceed with next calls after course list is stored
                 */
                handleCourseUserStatus();
            }
        }
    }

    /*******************************
     New Course Data API
     ********************************/

    private void fetchCourseData() {
        // Fetches the notified course's timeline. currentUser is dereferenced directly here;
        // handlePaidAccess has already checked that it is non-null. A 200 body is stored, which
        // then opens the target, while failures hide the dialog and show the error or the
        // exception message.
        if (currentUser.token != null && currentUser.univSlug != null && courseId != null) {
            String bearerToken = AppUtil.generateBearerToken(currentUser.token);

            // Get all course data
            Call<CourseTimelineObject> getCourseDataCall = apiService.getCourseData(
                    bearerToken,
                    currentUser.univSlug,
                    courseId
            );

            getCourseDataCall.enqueue(new Callback<CourseTimelineObject>() {
                @Override
                public void onResponse(Call<CourseTimelineObject> call, Response<CourseTimelineObject> response) {

                    switch (response.code()) {
                        case 200:
                            //STORE COURSE TIMELINE
                            saveCourseTimelineToRealm(response.body());
                            break;

                        default:
                            hideProgressDialog();
                            showError(context, response);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<CourseTimelineObject> call, Throwable t) {
                    hideProgressDialog();
                    showErrorToast(t.getMessage());
                }
            });
        } else {
            hideProgressDialog();
            showErrorToast(context.getResources().getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Store JSON to Realm
     *
     * @param courseObject
     */
    private void saveCourseTimelineToRealm(CourseTimelineObject courseObject) {
        // A null body returns without hiding the dialog or opening anything.
        if (courseObject == null) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // The course row must already exist from saveMyCourses. If it is missing,
                        // the transaction throws and rolls back, and the finally block still runs
                        // openEventTarget.
                        CourseDataRealm courseDataRealm =
                                realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();

                        // Status, team and dates are replaced with fresh copies converted by a
                        // Gson round trip. The team list is cleared before the new members are
                        // added, so no old members remain.
                        courseDataRealm.realmSet$status(realm.copyToRealm(gson.fromJson(gson.toJson(courseObject.courseStatus), CourseStatusRealm.class)));
                        List<CourseTeamRealm> teamArr = gson.fromJson(gson.toJson(courseObject.courseTeam), new TypeToken<List<CourseTeamRealm>>() {
                        }.getType());
                        courseDataRealm.realmGet$team().clear();
                        courseDataRealm.realmGet$team().addAll(teamArr);
                        courseDataRealm.realmSet$courseDates(realm.copyToRealm(gson.fromJson(gson.toJson(courseObject.courseDates), CourseDatesRealm.class)));
                        courseDataRealm.realmGet$userStatsData().realmSet$numCommentsSeen(courseObject.userData.numCommentsSeen);
                        courseDataRealm.realmGet$userStatsData().realmSet$subscribed(courseObject.userData.subscribed);
                        courseDataRealm.realmSet$courseTimezone(courseObject.courseTimezone);

                        if (courseDataRealm.realmGet$_id() != null) {
                            realm.copyToRealmOrUpdate(courseDataRealm);
                        }


                        //Join Code
                        if (courseObject.joinCode != null && !courseObject.joinCode.equals("")) {
                            courseDataRealm.realmSet$joinCode(courseObject.joinCode);
                        }

                        if (courseObject.enrolmentType != null && !courseObject.enrolmentType.equals("")) {
                            courseDataRealm.realmSet$enrolmentType(courseObject.enrolmentType);
                        }

                        if (courseObject.courseType != null && !courseObject.courseType.equals("")) {
                            courseDataRealm.realmSet$courseType(courseObject.courseType);
                        }



                        // Every timeline row is deleted before the new ones are written, so items
                        // no longer in the response disappear locally.
                        RealmResults<CourseLiveActivityDataRealm> classesResults = realm.where(CourseLiveActivityDataRealm.class).findAll();
                        classesResults.deleteAllFromRealm();

                        for (NewCourse_Data data : courseObject.courseData) {
                            // Before conversion, lecture classes that AppUtil.isInSessionClass
                            // reports as in session are stored as inSession, with the scheduled
                            // start as the actual start. The times are parsed as int, so a missing
                            // or non-numeric time throws and aborts the whole transaction.
                            if (data.nodeType.equals("class") && data.details.type.equals("lecture")) {
                                if (AppUtil.isInSessionClass(data.details.status, Integer.parseInt(data.details.scheStartTime), Integer.parseInt(data.details.scheEndTime))) {
                                    data.details.status = "inSession";
                                    data.details.actStartTime = data.details.scheStartTime;

                                }

                            }

                            CourseLiveActivityDataRealm classData = gson.fromJson(gson.toJson(data), CourseLiveActivityDataRealm.class);

                            // Topic ids arrive as plain strings but must be stored as Realm
                            // objects, so each one becomes a CourseLiveClassTopicIdsRealm added to
                            // the converted row's list.
                            if (data.info.topicIds != null && data.info.topicIds.size() > 0) {
                                CourseLiveClassTopicIdsRealm childTopic;
                                for (String topic : data.info.topicIds) {
                                    childTopic = realm.createObject(CourseLiveClassTopicIdsRealm.class);
                                    childTopic.realmSet$topicId(topic);
                                    classData.realmGet$info().realmGet$topicIdList().add(childTopic);
                                }
                            }
                            // The course id here comes from CurrentStateUtil, set in
                            // parseIntentExtras, not from the courseId field.
                            classData.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            //If class get user data
                            if (data.nodeType.equals("class")) {
                                if (courseObject.userData.classS.get(data._id) != null) {
                                    CourseLiveClassUserDataRealm classUserData = gson.fromJson(gson.toJson(courseObject.userData.classS.get(data._id)), CourseLiveClassUserDataRealm.class);
                                    classUserData = realm.copyToRealm(classUserData);
                                    classData.realmGet$userData().realmSet$classUserData(classUserData);
                                }
                            } else if (data.nodeType.equals("assignment")) {
                                if (courseObject.userData.assignment.get(data._id) != null) {
                                    CourseLiveAssignmentUserDataRealm assignmentUserData = gson.fromJson(gson.toJson(courseObject.userData.assignment.get(data._id)), CourseLiveAssignmentUserDataRealm.class);
                                    assignmentUserData = realm.copyToRealm(assignmentUserData);
                                    classData.realmGet$userData().realmSet$assignmentUserData(assignmentUserData);
                                }
                            } else if (data.nodeType.equals("announcement")) {
                                if (courseObject.userData.announcement.get(data._id) != null) {
                                    CourseLiveAnnouncementUserDataRealm announcementUserDataRealm = gson.fromJson(gson.toJson(courseObject.userData.announcement.get(data._id)), CourseLiveAnnouncementUserDataRealm.class);
                                    announcementUserDataRealm = realm.copyToRealm(announcementUserDataRealm);
                                    classData.realmGet$userData().realmSet$announcementUserDataRealm(announcementUserDataRealm);
                                }
                            }

                            //Team members: inCharges and assistants
                            classData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
                            classData.realmGet$info().realmGet$teamMembers().realmGet$assistants().clear();

                            // The teamMembers lists are preferred. When they are absent or empty,
                            // the older team fields are used, and a single inCharge is accepted
                            // only if it has a non-empty user id.
                            if (Utils.nonNull(data.info.teamMembers, data.info.teamMembers.inCharges) && !data.info.teamMembers.inCharges.isEmpty()) {
                                //Add CIC
                                for (CourseTimelineClassMember member : data.info.teamMembers.inCharges) {
                                    CourseLiveClassMemberRealm classMemberRealm = new CourseLiveClassMemberRealm();
                                    classMemberRealm.realmSet$userId(member.userId);
                                    classMemberRealm.realmSet$avatar(member.avatar);
                                    classMemberRealm.realmSet$name(member.name);
                                    classMemberRealm.realmSet$role(member.role);
                                    classData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(classMemberRealm);
                                }
                            } else if (Utils.nonNull(data.info.team, data.info.team.inCharge) && Utils.nonEmpty(data.info.team.inCharge.userId)) {
                                CourseLiveClassMemberRealm classMemberRealm = new CourseLiveClassMemberRealm();
                                classMemberRealm.realmSet$userId(data.info.team.inCharge.userId);
                                classMemberRealm.realmSet$avatar(data.info.team.inCharge.avatar);
                                classMemberRealm.realmSet$name(data.info.team.inCharge.name);
                                classMemberRealm.realmSet$role(data.info.team.inCharge.role);
                                classData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(classMemberRealm);
                            }

                            if (Utils.nonNull(data.info.teamMembers, data.info.teamMembers.assistants) && !data.info.teamMembers.assistants.isEmpty()) {
                                //Add Assistants
                                for (CourseTimelineClassMember member : data.info.teamMembers.assistants) {
                                    CourseLiveClassMemberRealm classMemberRealm = new CourseLiveClassMemberRealm();
                                    classMemberRealm.realmSet$userId(member.userId);
                                    classMemberRealm.realmSet$avatar(member.avatar);
                                    classMemberRealm.realmSet$name(member.name);
                                    classMemberRealm.realmSet$role(member.role);
                                    classData.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(classMemberRealm);
                                }
                            } else if (Utils.nonNull(data.info.team, data.info.team.assistants) && !data.info.team.assistants.isEmpty()) {
                                //Add Assistants
                                for (CourseTimelineClassMember member : data.info.team.assistants) {
                                    CourseLiveClassMemberRealm classMemberRealm = new CourseLiveClassMemberRealm();
                                    classMemberRealm.realmSet$userId(member.userId);
                                    classMemberRealm.realmSet$avatar(member.avatar);
                                    classMemberRealm.realmSet$name(member.name);
                                    classMemberRealm.realmSet$role(member.role);
                                    classData.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(classMemberRealm);
                                }
                            }

                            // Rows without an id are not written.
                            if (classData.realmGet$_id() != null) {
                                realm.copyToRealmOrUpdate(classData);
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                realm.close();

                // openEventTarget is called from finally, after the instance is closed, even when
                // the transaction failed.
                openEventTarget();
            }
        }
    }

    /**
     * Called after realm store completed
     */
    public void goToNextStepForActivities() {
        // Fetches the class page data for classId within the course. On 200,
        // performOperation200Kps stores the result and then opens the activity page; any other
        // outcome hides the dialog and reports the error.
        if (currentUser.token != null && currentUser.univSlug != null && courseId != null) {
            String bearerToken = AppUtil.generateBearerToken(currentUser.token);

            Call<ClassPageData> getClassPageDataCall = apiService.getClassPageData(bearerToken, currentUser.univSlug, courseId, classId);
            getClassPageDataCall.enqueue(new Callback<ClassPageData>() {
                @Override
                public void onResponse(Call<ClassPageData> call, Response<ClassPageData> response) {
                    switch (response.code()) {
                        case 200:
                            performOperation200Kps(response.body());
                            break;

                        default:
                            hideProgressDialog();
                            showError(context, response);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<ClassPageData> call, Throwable t) {
                    hideProgressDialog();
                    showErrorToast(t.getMessage());
                }
            });
        } else {
            hideProgressDialog();
            showErrorToast(context.getResources().getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Dismisses the dialog and drops both references, so a later showProgressDialog builds a new
     * animation. Once both are null, further calls do nothing, and any error from dismiss is only
     * printed.
     */
    public void hideProgressDialog() {

        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            if (progressAnimation != null) {
                progressAnimation = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // To create animation for custom progress dialog.
    protected void createAnimation(LinearLayout linear) {
        // Spins the loader about its own centre from 0 to 360 degrees over 500 ms and restarts
        // from 0 without end, giving one turn every half second.
        progressAnimation = new RotateAnimation(
                0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        progressAnimation.setRepeatCount(Animation.INFINITE);
        progressAnimation.setRepeatMode(Animation.RESTART);
        progressAnimation.setDuration(500);
        linear.startAnimation(progressAnimation);
    }

    /**
     * Uses the server's message and the status code from the parsed error when ErrorUtil finds a
     * message, and otherwise only the HTTP code. Example: 401 logs the user out locally on either
     * path, while a 500 with no message shows the toast text 500.
     */
    public void showError(Context context, Response<?> response) {
        ApiError apiError = ErrorUtil.parseError(response);
        if (apiError != null && apiError.message != null) {
            performBadRequestOps(context, apiError.statusCode, apiError.message);
        } else {
            performBadRequestOps(context, response.code());
        }
    }

    /**
     * Shows a short toast on the host context; msg may be an exception message.
     */
    public void showErrorToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /********************** Progress Dialog Code *************************/

    private Dialog progressDialog;
    /**
     * Shared by showProgressDialog and hideProgressDialog. A non-null value makes
     * showProgressDialog skip creating a new animation.
     */
    private Animation progressAnimation;

    /**
     * Builds and shows the loader dialog, returning true when it is shown and false when any step
     * throws. The status bar tint uses the host's window through this.context rather than the
     * parameter, so the host must be an Activity. An earlier dialog is not dismissed first; in
     * this class the method is called only from the constructor.
     */
    public boolean showProgressDialog(Context context, String progressMsg) {
        try {
            progressDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = ((Activity) this.context).getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this.context, R.color.white));
            }
            progressDialog.setContentView(R.layout.loader_item);
            LinearLayout mbarLayout = progressDialog.findViewById(R.id.llProgressView);
            LoaderView loaderView = new LoaderView(context);
            mbarLayout.addView(loaderView);
            loaderView.setBackgroundColor(Color.TRANSPARENT);
            // To create animation for circular view.
            if (progressAnimation != null) {
            } else {
                createAnimation(mbarLayout);
            }

            progressDialog.show();

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * A 401 logs the user out locally, and any other code is shown as a toast containing only the
     * number.
     */
    public void performBadRequestOps(Context context, int statusCode) {
        switch (statusCode) {
            case 401:
                AppUtil.logoutLocally(context);
                break;

            default:
                showErrorToast("" + statusCode);
                break;
        }
    }

    /**
     * Same routing as above, but other codes show the server message inside the
     * server_request_throwable_error_msg format string, resolved against this.context.
     */
    public void performBadRequestOps(Context context, int statusCode, String error) {
        switch (statusCode) {
            case 401:
                AppUtil.logoutLocally(context);
                break;

            default:
                showErrorToast(this.context.getString(R.string.server_request_throwable_error_msg, error));
                break;
        }
    }


    /**
     * Stores one class's activities and then opens the activity page. The current class number, id
     * and subtype go to CurrentStateUtil first, because the identifiers written below read the
     * class id back from there. AppUtil also saves the class's online meeting details and
     * recordings to preferences.
     */
    public void performOperation200Kps(final ClassPageData data) {
        /*put the current class data to the preference*/
        CurrentStateUtil.putCurrentClassNum(data.details.typeNum);
        CurrentStateUtil.putCurrentClassId(classId);
        CurrentStateUtil.putCurrentClassSubType(AppUtil.getClassSubType(data.details.subType));
        AppUtil.saveZoomOnlineMeetingDetailsToPreference(data, classId);
        AppUtil.saveZoomClassRecordingsToPreference(data, classId);

        Realm realm = Realm.getDefaultInstance();
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // All stored class activities are removed first, so only this class's
                        // activities remain.
                        RealmResults<CustomActivityDataRealm> actResults = realm.where(CustomActivityDataRealm.class).findAll();
                        actResults.deleteAllFromRealm();

                        // The course row supplies the course code for every activity, so the row
                        // and its details must be present.
                        CourseDataRealm courseDataRealm =
                                realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();

                        //ADD QUIZZES
                        for (QuizActivityItem item : data.quizzes) {
                            // Each quiz is converted by a Gson round trip, copied into Realm and
                            // given the user's matching quiz data when the map has an entry for
                            // its id. Polls, discussions and resources below follow the same
                            // pattern, each with its own map.
                            CustomActivityDataRealm customActData = realm.copyToRealm(gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class));
                            if (data.userData.quiz != null && data.userData.quiz.get(item._id) != null) {
                                ActivityUserDataRealm activityUserDataRealm = realm.copyToRealm(gson.fromJson(gson.toJson(data.userData.quiz.get(item._id)), ActivityUserDataRealm.class));
                                customActData.realmSet$userData(activityUserDataRealm);
                            }

                            // The identifiers tie the activity to the course code, the course id
                            // and the current class id.
                            customActData.realmGet$identifier().realmSet$courseCode(courseDataRealm.realmGet$details().realmGet$code());
                            customActData.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            customActData.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                            realm.copyToRealmOrUpdate(customActData);
                        }

                        //ADD POLLS
                        for (PollActivityItem item : data.polls) {
                            CustomActivityDataRealm customActData = realm.copyToRealm(gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class));
                            if (data.userData.poll != null && data.userData.poll.get(item._id) != null) {
                                ActivityUserDataRealm activityUserDataRealm = realm.copyToRealm(gson.fromJson(gson.toJson(data.userData.poll.get(item._id)), ActivityUserDataRealm.class));
                                customActData.realmSet$userData(activityUserDataRealm);
                            }

                            customActData.realmGet$identifier().realmSet$courseCode(courseDataRealm.realmGet$details().realmGet$code());
                            customActData.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            customActData.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                            realm.copyToRealmOrUpdate(customActData);
                        }

                        //ADD DISCUSSIONS
                        for (DissActivityItem item : data.discussions) {
                            CustomActivityDataRealm customActData = realm.copyToRealm(gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class));
                            if (data.userData.discussion != null && data.userData.discussion.get(item._id) != null) {
                                ActivityUserDataRealm activityUserDataRealm = realm.copyToRealm(gson.fromJson(gson.toJson(data.userData.discussion.get(item._id)), ActivityUserDataRealm.class));
                                customActData.realmSet$userData(activityUserDataRealm);
                            }

                            customActData.realmGet$identifier().realmSet$courseCode(courseDataRealm.realmGet$details().realmGet$code());
                            customActData.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            customActData.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                            realm.copyToRealmOrUpdate(customActData);
                        }

                        //ADD RESOURCES
                        for (ResActivityItem item : data.resources) {
                            CustomActivityDataRealm customActData = realm.copyToRealm(gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class));
                            if (data.userData.resource != null && data.userData.resource.get(item._id) != null) {
                                ActivityUserDataRealm activityUserDataRealm = realm.copyToRealm(gson.fromJson(gson.toJson(data.userData.resource.get(item._id)), ActivityUserDataRealm.class));
                                customActData.realmSet$userData(activityUserDataRealm);
                            }

                            customActData.realmGet$identifier().realmSet$courseCode(courseDataRealm.realmGet$details().realmGet$code());
                            customActData.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            customActData.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                            realm.copyToRealmOrUpdate(customActData);
                        }

                        //ADD QUERY
                        for (QueryActivityItem item : data.queries) {
                            CustomActivityDataRealm customActData = realm.copyToRealm(gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class));
                            if (data.userData.query != null && data.userData.query.get(item._id) != null) {
                                ActivityUserDataRealm activityUserDataRealm = realm.copyToRealm(gson.fromJson(gson.toJson(data.userData.query.get(item._id)), ActivityUserDataRealm.class));

                                // Query user data carries a list of role strings. Each is wrapped
                                // in a UserRoleRealm and added to the activity's user data before
                                // that data is attached.
                                if (data.userData.query.get(item._id).role != null && data.userData.query.get(item._id).role.size() > 0) {

                                    for (String role : data.userData.query.get(item._id).role) {
                                        UserRoleRealm roleRealm = realm.createObject(UserRoleRealm.class);
                                        roleRealm.realmSet$role(role);
                                        //Add each role to the user data of this query
                                        activityUserDataRealm.realmGet$userRole().add(roleRealm);
                                    }

                                }

                                customActData.realmSet$userData(activityUserDataRealm);
                            }
                            customActData.realmGet$identifier().realmSet$courseCode(courseDataRealm.realmGet$details().realmGet$code());
                            customActData.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                            customActData.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                            realm.copyToRealmOrUpdate(customActData);
                        }

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The class type is set from the toBeDone detail of the activity named by itemId,
                // or by contextId when itemId is empty. That activity must be stored, because the
                // lookup result is dereferenced directly. Example: a poll tap with itemId p1 reads
                // p1's toBeDone.
                if (itemId != null && !itemId.equals("")) {
                    CurrentStateUtil.putCurrentClassType(realm.where(CustomActivityDataRealm.class).equalTo("_id", itemId).findFirst().realmGet$details().realmGet$toBeDone());
                } else if (contextId != null && !contextId.equals("")) {
                    CurrentStateUtil.putCurrentClassType(realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).findFirst().realmGet$details().realmGet$toBeDone());
                }

                realm.close();
                // openActivityPage runs after the instance is closed, and it hides the dialog
                // itself.
                openActivityPage();
            }
        }
    }
}
