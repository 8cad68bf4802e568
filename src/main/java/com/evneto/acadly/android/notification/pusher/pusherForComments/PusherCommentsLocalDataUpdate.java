/*
 * Applies a comment-added push message to the locally cached Realm records, then tells the visible
 * screen about it. pusherUpdateLocalData reads the message's context, contextId, classId and
 * subContext and finds the matching cached course, class or activity rows. In one synchronous
 * write transaction it raises their string-held comment counters. After the Realm is closed, it
 * checks whether someone other than the current user sent the comment. If so, it asks
 * getTopPageContext which screen is on top and posts an EventBus event only when that screen fits
 * the comment's context. getTopPageContext returns the same labels that comments.context carries,
 * so the second switch can compare the two directly.
 */
package com.evneto.acadly.android.notification.pusher.pusherForComments;

import android.app.ActivityManager;
import android.content.Context;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.PusherAddComments;
import com.evneto.acadly.android.events.AssgnActivityEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.DiscussionActivityEvent;
import com.evneto.acadly.android.events.PollActivityEvent;
import com.evneto.acadly.android.events.QueryActivityEvent;
import com.evneto.acadly.android.events.QuizActivityEvent;
import com.evneto.acadly.android.events.ResourceActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, so each call works only from its argument, a Realm instance it opens itself and
 * the app-wide state it reads; one instance can serve any number of messages.
 */
public class PusherCommentsLocalDataUpdate {
    /**
     * Get The Top Page Context
     *
     * @return context name of the top activity, or "" if none matches
     */
    private String getTopPageContext() {

        // Uses the application context, so no activity reference is needed; a null context skips
        // the lookup and ends with the empty result.
        Context context = BaseApplication.getAppContext();

        if(context != null) {
            // getSystemService may return null, so the guard below turns that into the empty
            // result rather than an exception.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if(activityManager != null) {
                try {
                    // Asks for at most one task, so the loop below looks only at the foremost
                    // task's top activity, and the first matching name decides the label.
                    List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
                    if(runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
                        for(ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {

                            // Matches on exact fully qualified class names, so a renamed or moved
                            // activity, or a subclass of one, gives no match and the method falls
                            // through to the empty string. The instructor and student screens of
                            // one activity type share a label; for example, both poll screens give
                            // polls.
                            if (runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.activities.course_activities.CoursePageActivity")) {
                                return "course";
                            } else if (runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.activities.class_activities.ClassPageActivity")) {
                                return "classes";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.quiz_page_module.activities.student_activities.StuTakeQuizSSActivity")) {
                                return "quizzes";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity")) {
                                return "polls";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.resource_page_module.activities.student_activities.StuResourcePageActivity")) {
                                return "resources";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity")) {
                                return "assignments";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity")) {
                                return "discussions";
                            } else if(runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity") ||
                                    runningTaskInfo.topActivity.getClassName().equals("com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity")) {
                                return "queries";
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the task list or its top activity is
                    // printed and ends the search; the caller then gets the empty string.
                    e.printStackTrace();
                }
            }
        }

        // The empty string is the not-found value. The event switch in pusherUpdateLocalData has
        // no case for it, so nothing is posted.
        return "";
    }

    /**
     * Raises every cached counter that the incoming comment affects and then, if another user
     * wrote it, posts a refresh event to the matching open screen. comments.context picks which
     * tables are touched, while contextId, classId and subContext pick the rows and sub-counters.
     * A context outside the eight handled labels changes nothing in storage but can still post the
     * course-page event. comments.context must be non-null, because switching on a null String
     * throws NullPointerException before any case is tried.
     */
    @SuppressWarnings("ConstantConditions")
    public void pusherUpdateLocalData(final PusherAddComments comments) {
        // Opens a Realm instance for each call and closes it in the finally block, so the open
        // count stays balanced even when the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {

        // executeTransaction runs the block synchronously on this thread and commits when it
        // returns. If the block throws, for example when a stored counter is not a decimal number
        // and Integer.parseInt fails, Realm cancels the write and rethrows. In that case no
        // counter from this call is kept, and the event code below is never reached.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every counter is stored as a decimal string. A null counter becomes "1", and any
                // other value is parsed, incremented and written back, so "4" becomes "5".
                switch (comments.context) {
                    case "course":
                        // Course comments update only the course row whose _id equals contextId;
                        // classId and subContext are not read in this branch.
                        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id",
                                comments.contextId).findFirst();

                        // A missing row means the course is not cached locally, so the message
                        // leaves storage alone; isValid also rejects an object whose backing row
                        // is gone.
                        if (courseDataRealm != null && courseDataRealm.isValid()) {
                            if (courseDataRealm.realmGet$activities().realmGet$numCommentsTotal() != null)
                                courseDataRealm.realmGet$activities().realmSet$numCommentsTotal(String.valueOf(Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            else
                                courseDataRealm.realmGet$activities().realmSet$numCommentsTotal("1");

                            realm.copyToRealmOrUpdate(courseDataRealm);
                        }
                        break;

                    case "classes":
                        // For class comments, contextId is the class row's own _id. The activity
                        // cases below instead reach the class row through classId.
                        CourseLiveActivityDataRealm liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.contextId).findFirst();

                        // Only numCommentsTotal on the class row changes here; the preClass and
                        // inClass sub-counters are left as they are.
                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            if (liveActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal() != null)
                                liveActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            else
                                liveActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal("1");

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;
                    case "quizzes":
                        // Activity lookups match both _id and nodeType, so a quiz id cannot raise
                        // the count on a poll, resource, discussion or query row stored in the
                        // same CustomActivityDataRealm table.
                        CustomActivityDataRealm quizDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id",
                                comments.contextId).equalTo("nodeType", "quiz").findFirst();

                        if (quizDataRealm != null && quizDataRealm.isValid()) {
                            // Follows the same null-to-"1" rule as the course branch, written as
                            // one conditional expression; the activity's own total counts every
                            // comment on it, whatever the subContext.
                            quizDataRealm.realmGet$activities().realmSet$numCommentsTotal(quizDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null ? "1" : String.valueOf(Integer.parseInt(quizDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            realm.copyToRealmOrUpdate(quizDataRealm);
                        }

                        // live activity
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.classId).findFirst();

                        // Finds the parent class row through classId and updates it even when the
                        // quiz row itself was not cached, because the two lookups are independent.
                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            // Only preClass and inClass select a sub-counter; any other value
                            // changes nothing, though the row is still written back below. When
                            // the class row exists, subContext must be non-null, since equals is
                            // called on it. For example, an inClass comment with the inClass
                            // quizzes numComments at "2" stores "3", and the class row's
                            // numCommentsTotal stays as it was.
                            if (comments.subContext.equals("preClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("inClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numComments()) + 1));
                            }

                            // Writes the class row back whether or not a sub-counter changed.
                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;
                    // Polls follow the quiz pattern step for step, differing only in the nodeType
                    // filter and in using the polls sub-object of the class row.
                    case "polls":
                        CustomActivityDataRealm pollDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id",
                                comments.contextId).equalTo("nodeType", "poll").findFirst();

                        if (pollDataRealm != null && pollDataRealm.isValid()) {
                            pollDataRealm.realmGet$activities().realmSet$numCommentsTotal(pollDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null ? "1" : String.valueOf(Integer.parseInt(pollDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            realm.copyToRealmOrUpdate(pollDataRealm);
                        }

                        // live activity
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.classId).findFirst();

                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            // A preClass comment raises preClass.polls.numComments and an inClass
                            // comment raises inClass.polls.numComments; each moves by exactly one
                            // per message.
                            if (comments.subContext.equals("preClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("inClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numComments()) + 1));
                            }

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;
                    // Resources repeat the quiz pattern with nodeType resource and the resources
                    // sub-object of the class row.
                    case "resources":
                        CustomActivityDataRealm resourceDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id",
                                comments.contextId).equalTo("nodeType", "resource").findFirst();

                        if (resourceDataRealm != null && resourceDataRealm.isValid()) {
                            resourceDataRealm.realmGet$activities().realmSet$numCommentsTotal(resourceDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null ? "1" : String.valueOf(Integer.parseInt(resourceDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            realm.copyToRealmOrUpdate(resourceDataRealm);
                        }

                        // live activity
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.classId).findFirst();

                        // The class row is found through classId, independent of whether the
                        // resource row above existed.
                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            if (comments.subContext.equals("preClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("inClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numComments()) + 1));
                            }

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;
                    // Looks up assignments by contextId in the class-activity table rather than in
                    // CustomActivityDataRealm, and no classId lookup follows. One message
                    // therefore touches a single row here, whereas the activity cases touch two.
                    case "assignments":
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.contextId).findFirst();

                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            // preSub goes to its own counter, and every other non-null subContext
                            // value is counted as post-submission.
                            if (comments.subContext.equals("preSub")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$numCommentsPreSub() == null)
                                    liveActivityDataRealm.realmGet$activities().realmSet$numCommentsPreSub("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmSet$numCommentsPreSub(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$numCommentsPreSub()) + 1));
                            } else {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$numCommentsPostSub() == null)
                                    liveActivityDataRealm.realmGet$activities().realmSet$numCommentsPostSub("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmSet$numCommentsPostSub(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$numCommentsPostSub()) + 1));
                            }

                            // The total is raised as well as the pre- or post-submission counter,
                            // so it stays their sum if it started that way. For example, pre "1",
                            // post "2" and total "3" become pre "2", post "2" and total "4" after
                            // a preSub comment.
                            if (liveActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null)
                                liveActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal("1");
                            else
                                liveActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;

                    // Discussions repeat the quiz pattern with nodeType discussion and the
                    // discussions sub-object of the class row.
                    case "discussions":
                        CustomActivityDataRealm discussionDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id",
                                comments.contextId).equalTo("nodeType", "discussion").findFirst();

                        if (discussionDataRealm != null && discussionDataRealm.isValid()) {
                            discussionDataRealm.realmGet$activities().realmSet$numCommentsTotal(discussionDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null ? "1" : String.valueOf(Integer.parseInt(discussionDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            realm.copyToRealmOrUpdate(discussionDataRealm);
                        }

                        // live activity
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.classId).findFirst();

                        // Only preClass and inClass change a discussions sub-counter; other
                        // subContext values leave the class row's counters unchanged.
                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            if (comments.subContext.equals("preClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("inClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numComments()) + 1));
                            }

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;

                    // Queries repeat the quiz pattern with nodeType query, plus one extra
                    // subContext handled further down.
                    case "queries":
                        CustomActivityDataRealm queryDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id",
                                comments.contextId).equalTo("nodeType", "query").findFirst();

                        if (queryDataRealm != null && queryDataRealm.isValid()) {
                            queryDataRealm.realmGet$activities().realmSet$numCommentsTotal(queryDataRealm.realmGet$activities().realmGet$numCommentsTotal() == null ? "1" : String.valueOf(Integer.parseInt(queryDataRealm.realmGet$activities().realmGet$numCommentsTotal()) + 1));
                            realm.copyToRealmOrUpdate(queryDataRealm);
                        }

                        // live activity
                        liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
                                comments.classId).findFirst();

                        // The query row and the class row are updated independently, so either can
                        // change without the other if only one is cached.
                        if (liveActivityDataRealm != null && liveActivityDataRealm.isValid()) {
                            if (comments.subContext.equals("preClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("inClass")) {
                                if (liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numComments() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numComments("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numComments(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numComments()) + 1));
                            } else if (comments.subContext.equals("review")) {
                                // Queries are the only case with a third subContext value. It
                                // raises numCommentsTotal on the reviewQueries sub-object rather
                                // than a preClass or inClass sub-counter.
                                if (liveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numCommentsTotal() == null)
                                    liveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numCommentsTotal("1");
                                else
                                    liveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numCommentsTotal(String.valueOf(Integer.parseInt(liveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numCommentsTotal()) + 1));
                            }

                            realm.copyToRealmOrUpdate(liveActivityDataRealm);
                        }
                        break;
                }
            }
        });
        } finally {
            // By the time the realm is released, the transaction has already committed, so
            // subscribers that re-read Realm after the events below find the new counts.
            realm.close();
        }

        // EVENT UPDATE
        if(!CurrentStateUtil.getCurrentUserMainData().userId.equals(comments.sender.userId)) {
            // Reached only when the sender's userId differs from the current user's, so a user's
            // own comments update storage but post no event. Both getCurrentUserMainData() and
            // comments.sender must be non-null for that comparison.
            String context = getTopPageContext();
            // The top screen's label and the comment's context must agree before an event goes
            // out; a poll comment while a quiz page is open posts nothing. The empty label matches
            // no case.
            switch(context) {
                case "course":
                    // The course page gets an event for a comment in any context, including one
                    // the storage switch above ignored.
                    EventBus.getDefault().post(new CourseTimelineEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "classes":
                    // The class page is refreshed for class and per-activity comments but not for
                    // course or assignment comments. For example, a poll comment while a class
                    // page is open posts a ClassActivitiesEvent, while a course comment posts
                    // nothing.
                    if(!comments.context.equals("course") && !comments.context.equals("assignments"))
                        EventBus.getDefault().post(new ClassActivitiesEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "quizzes":
                    if(comments.context.equals("quizzes"))
                        EventBus.getDefault().post(new QuizActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "polls":
                    if(comments.context.equals("polls"))
                        EventBus.getDefault().post(new PollActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "resources":
                    if(comments.context.equals("resources"))
                        EventBus.getDefault().post(new ResourceActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "assignments":
                    if(comments.context.equals("assignments"))
                        EventBus.getDefault().post(new AssgnActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "discussions":
                    if(comments.context.equals("discussions"))
                        EventBus.getDefault().post(new DiscussionActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
                case "queries":
                    if(comments.context.equals("queries"))
                        EventBus.getDefault().post(new QueryActivityEvent(comments.sender.userId, "commentAdded"));
                    break;
            }

        }
    }
}
