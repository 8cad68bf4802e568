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
 * Realm mediator for this app's model classes. This method only says whether a model is embedded.
 * Every model class the app stores needs its own branch in isEmbedded, or any call for it throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns false for every listed model, so each is a standalone object that can exist and be
     * queried on its own rather than living only inside one parent. A null clazz throws
     * NullPointerException at the first clazz.equals call, before any branch is tried.
     */
    @Override
    public boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // Matching uses Class.equals, so only the exact listed class matches. A subclass or
        // interface of a listed model is not matched and ends at the exception below. All listed
        // classes are distinct, so branch order never changes the result, only how many
        // comparisons run before a match.
        if (clazz.equals(NotificationTime.class)) {
            return false;
        } else if (clazz.equals(LocalNotificationModel.class)) {
            return false;
        } else if (clazz.equals(AlarmModel.class)) {
            return false;
        } else if (clazz.equals(UserRealm.class)) {
            return false;
        } else if (clazz.equals(UserCourseInfo.class)) {
            return false;
        } else if (clazz.equals(CourseDataRealm.class)) {
            return false;
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return false;
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return false;
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return false;
        } else if (clazz.equals(SubmitExtension.class)) {
            return false;
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDataRealm.class)) {
            return false;
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return false;
        } else if (clazz.equals(FileObjectRealm.class)) {
            return false;
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return false;
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return false;
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return false;
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return false;
        } else if (clazz.equals(FCMObjectIds.class)) {
            return false;
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return false;
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return false;
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return false;
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return false;
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return false;
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return false;
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return false;
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return false;
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return false;
        } else if (clazz.equals(UserRoleRealm.class)) {
            return false;
        } else if (clazz.equals(UserItemRealm.class)) {
            return false;
        } else if (clazz.equals(ScoreRealm.class)) {
            return false;
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return false;
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return false;
        } else if (clazz.equals(ActivitiesRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
