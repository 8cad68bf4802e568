package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel;
import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm;
import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.android.notification.local.AlarmModel;
import com.evneto.acadly.android.notification.local.LocalNotificationModel;
import com.evneto.acadly.android.notification.local.NotificationTime;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * A {@code RealmProxyMediator} that contains all the default Realm model classes in the default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model's simple class name to its class object, covering every model class
     * imported above. Each key is the bare simple name with no package, so "NotificationTime"
     * yields NotificationTime.class. A name that matches no branch never yields null; it always
     * ends in an exception.
     */
    @Override
    public Class getClazzImpl(String className) {
        // This runs before any comparison. Every branch below calls className.equals, so a null
        // className that got past this point would throw NullPointerException at the first test.
        checkClassName(className);

        // Matching is exact and case-sensitive: "notificationTime" or a fully qualified name falls
        // through to the final else. Because only simple names are compared, model simple names
        // must be unique across all the packages imported above. If two classes shared one, only
        // the first branch in this chain would ever be returned.
        if (className.equals("NotificationTime")) {
            return NotificationTime.class;
        } else if (className.equals("LocalNotificationModel")) {
            return LocalNotificationModel.class;
        } else if (className.equals("AlarmModel")) {
            return AlarmModel.class;
        } else if (className.equals("UserRealm")) {
            return UserRealm.class;
        } else if (className.equals("UserCourseInfo")) {
            return UserCourseInfo.class;
        } else if (className.equals("CourseDataRealm")) {
            return CourseDataRealm.class;
        } else if (className.equals("AutoScheduleAttendanceRealm")) {
            return AutoScheduleAttendanceRealm.class;
        } else if (className.equals("CurrentUserMainDataRealm")) {
            return CurrentUserMainDataRealm.class;
        } else if (className.equals("UserSubmissionRealm")) {
            return UserSubmissionRealm.class;
        } else if (className.equals("UrlObjectRealm")) {
            return UrlObjectRealm.class;
        } else if (className.equals("SubmitExtension")) {
            return SubmitExtension.class;
        } else if (className.equals("ScoreDataRealm")) {
            return ScoreDataRealm.class;
        } else if (className.equals("QuestionStatsRealm")) {
            return QuestionStatsRealm.class;
        } else if (className.equals("QuestionOptionRealm")) {
            return QuestionOptionRealm.class;
        } else if (className.equals("QuestionDetailsRealm")) {
            return QuestionDetailsRealm.class;
        } else if (className.equals("QuestionDescRealm")) {
            return QuestionDescRealm.class;
        } else if (className.equals("QuestionDataRealm")) {
            return QuestionDataRealm.class;
        } else if (className.equals("OptionSelectedRealm")) {
            return OptionSelectedRealm.class;
        } else if (className.equals("FileObjectRealm")) {
            return FileObjectRealm.class;
        } else if (className.equals("AttachmentDataRealm")) {
            return AttachmentDataRealm.class;
        } else if (className.equals("AssignmentGradeComments")) {
            return AssignmentGradeComments.class;
        } else if (className.equals("AssgnPrevSubmissionRealm")) {
            return AssgnPrevSubmissionRealm.class;
        } else if (className.equals("FCMRealmNotification")) {
            return FCMRealmNotification.class;
        } else if (className.equals("FCMObjectIds")) {
            return FCMObjectIds.class;
        } else if (className.equals("FCMNotifyClassObject")) {
            return FCMNotifyClassObject.class;
        } else if (className.equals("IdentifiersRealm")) {
            return IdentifiersRealm.class;
        } else if (className.equals("StudentAttendanceModel")) {
            return StudentAttendanceModel.class;
        } else if (className.equals("CourseLiveUserStuAttendanceRealm")) {
            return CourseLiveUserStuAttendanceRealm.class;
        } else if (className.equals("CourseLiveUserStatsDataRealm")) {
            return CourseLiveUserStatsDataRealm.class;
        } else if (className.equals("CourseLiveUserDataReviewQueriesRealm")) {
            return CourseLiveUserDataReviewQueriesRealm.class;
        } else if (className.equals("CourseLiveUserDataClassTypeRealm")) {
            return CourseLiveUserDataClassTypeRealm.class;
        } else if (className.equals("CourseLiveUserDataActivityDetailsRealm")) {
            return CourseLiveUserDataActivityDetailsRealm.class;
        } else if (className.equals("CourseLiveDetailsCreatedByRealm")) {
            return CourseLiveDetailsCreatedByRealm.class;
        } else if (className.equals("CourseLiveClassUserDataRealm")) {
            return CourseLiveClassUserDataRealm.class;
        } else if (className.equals("CourseLiveClassTypeRealm")) {
            return CourseLiveClassTypeRealm.class;
        } else if (className.equals("CourseLiveClassTopicIdsRealm")) {
            return CourseLiveClassTopicIdsRealm.class;
        } else if (className.equals("CourseLiveClassReviewQueriesRealm")) {
            return CourseLiveClassReviewQueriesRealm.class;
        } else if (className.equals("CourseLiveClassMemberRealm")) {
            return CourseLiveClassMemberRealm.class;
        } else if (className.equals("CourseLiveClassActivitiesDetailsRealm")) {
            return CourseLiveClassActivitiesDetailsRealm.class;
        } else if (className.equals("CourseLiveAssignmentUserDataRealm")) {
            return CourseLiveAssignmentUserDataRealm.class;
        } else if (className.equals("CourseLiveAssgnUserAnalyticsGradedRealm")) {
            return CourseLiveAssgnUserAnalyticsGradedRealm.class;
        } else if (className.equals("CourseLiveAssgnAnalyticsGradedByRealm")) {
            return CourseLiveAssgnAnalyticsGradedByRealm.class;
        } else if (className.equals("CourseLiveAnnouncementUserDataRealm")) {
            return CourseLiveAnnouncementUserDataRealm.class;
        } else if (className.equals("CourseLiveActivityTeamRealm")) {
            return CourseLiveActivityTeamRealm.class;
        } else if (className.equals("CourseLiveActivitySummaryRealm")) {
            return CourseLiveActivitySummaryRealm.class;
        } else if (className.equals("CourseLiveActivityStatsRealm")) {
            return CourseLiveActivityStatsRealm.class;
        } else if (className.equals("CourseLiveActivityInfoRealm")) {
            return CourseLiveActivityInfoRealm.class;
        } else if (className.equals("CourseLiveActivityIdentifiersRealm")) {
            return CourseLiveActivityIdentifiersRealm.class;
        } else if (className.equals("CourseLiveActivityDetailsRealm")) {
            return CourseLiveActivityDetailsRealm.class;
        } else if (className.equals("CourseLiveActivityDataRealm")) {
            return CourseLiveActivityDataRealm.class;
        } else if (className.equals("CourseLiveActivitiesRealm")) {
            return CourseLiveActivitiesRealm.class;
        } else if (className.equals("ClassSummaryLinkRealm")) {
            return ClassSummaryLinkRealm.class;
        } else if (className.equals("ClassSummaryFileRealm")) {
            return ClassSummaryFileRealm.class;
        } else if (className.equals("ClassAttendanceRealm")) {
            return ClassAttendanceRealm.class;
        } else if (className.equals("CourseUserStatDataRealm")) {
            return CourseUserStatDataRealm.class;
        } else if (className.equals("CourseTeamRealm")) {
            return CourseTeamRealm.class;
        } else if (className.equals("CourseStatusRealm")) {
            return CourseStatusRealm.class;
        } else if (className.equals("CourseScheduleRealm")) {
            return CourseScheduleRealm.class;
        } else if (className.equals("CourseInfoReadingListRealm")) {
            return CourseInfoReadingListRealm.class;
        } else if (className.equals("CourseInfoOfficeHoursRealm")) {
            return CourseInfoOfficeHoursRealm.class;
        } else if (className.equals("CourseInfoLinkRealm")) {
            return CourseInfoLinkRealm.class;
        } else if (className.equals("CourseInfoFileRealm")) {
            return CourseInfoFileRealm.class;
        } else if (className.equals("CourseInfoBookRealm")) {
            return CourseInfoBookRealm.class;
        } else if (className.equals("CourseDetailsRealm")) {
            return CourseDetailsRealm.class;
        } else if (className.equals("CourseDatesRealm")) {
            return CourseDatesRealm.class;
        } else if (className.equals("CourseActivityDetailsRealm")) {
            return CourseActivityDetailsRealm.class;
        } else if (className.equals("CourseActivitiesRealm")) {
            return CourseActivitiesRealm.class;
        } else if (className.equals("UserRoleRealm")) {
            return UserRoleRealm.class;
        } else if (className.equals("UserItemRealm")) {
            return UserItemRealm.class;
        } else if (className.equals("ScoreRealm")) {
            return ScoreRealm.class;
        } else if (className.equals("QuizScoreStatsRealm")) {
            return QuizScoreStatsRealm.class;
        } else if (className.equals("CustomActivityDataRealm")) {
            return CustomActivityDataRealm.class;
        } else if (className.equals("ActivityUserDataRealm")) {
            return ActivityUserDataRealm.class;
        } else if (className.equals("ActivityStatsRealm")) {
            return ActivityStatsRealm.class;
        } else if (className.equals("ActivityPublishDefaultsRealm")) {
            return ActivityPublishDefaultsRealm.class;
        } else if (className.equals("ActivityDetailRealm")) {
            return ActivityDetailRealm.class;
        } else if (className.equals("ActivitiesRealm")) {
            return ActivitiesRealm.class;
        } else {
            // The unmatched name is passed on to the helper, so the exception it builds can refer
            // to that name.
            throw getMissingProxyClassException(className);
        }
    }

}
