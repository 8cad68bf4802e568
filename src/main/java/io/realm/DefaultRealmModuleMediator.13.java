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
import java.util.Map;
import java.util.Set;

/**
 * Proxy mediator for this module's model classes. Each model is matched by exact Class equality. A
 * model class that has no branch below ends in the missing-proxy exception rather than the
 * not-embedded one.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through this method throws, so it never returns normally. No model class listed
     * here is handled as embedded. realm, unmanagedObject, cache and flags are never read. A null
     * managedObject fails with a NullPointerException at getClass(), before any class check runs.
     */
    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, Map cache, Set flags) {
        // The managed object is a generated proxy; its superclass is the model class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();

        // The checks use equals, not isAssignableFrom. A subclass of a listed model matches no
        // branch. So does an object whose runtime class is the model itself rather than a proxy,
        // because its superclass is the model's parent; the one exception is when that parent is
        // itself a listed model. Both cases fall through to the else branch. Every branch throws,
        // so the order of the checks never changes the outcome. It only sets how many comparisons
        // run before a match: 77 for ActivitiesRealm, the last one.
        if (clazz.equals(NotificationTime.class)) {
            // The literal is the fully qualified class name, and it is used only to build the
            // exception. Nothing ties it to the import or to the Class in the condition. If the
            // class is moved or renamed, the literal has to be edited by hand to keep the message
            // accurate.
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.NotificationTime");
        } else if (clazz.equals(LocalNotificationModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.LocalNotificationModel");
        } else if (clazz.equals(AlarmModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.AlarmModel");
        } else if (clazz.equals(UserRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.new_design.data.local.model.UserRealm");
        } else if (clazz.equals(UserCourseInfo.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo");
        } else if (clazz.equals(CourseDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm");
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm");
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm");
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm");
        } else if (clazz.equals(UrlObjectRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm");
        } else if (clazz.equals(SubmitExtension.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension");
        } else if (clazz.equals(ScoreDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm");
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm");
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm");
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm");
        } else if (clazz.equals(QuestionDescRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm");
        } else if (clazz.equals(QuestionDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm");
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm");
        } else if (clazz.equals(FileObjectRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm");
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm");
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments");
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm");
        } else if (clazz.equals(FCMRealmNotification.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification");
        } else if (clazz.equals(FCMObjectIds.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds");
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject");
        } else if (clazz.equals(IdentifiersRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm");
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel");
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm");
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm");
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm");
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm");
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm");
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm");
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm");
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm");
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm");
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm");
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm");
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm");
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm");
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm");
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm");
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm");
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm");
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm");
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm");
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm");
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm");
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm");
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm");
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm");
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm");
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm");
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm");
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm");
        } else if (clazz.equals(CourseTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm");
        } else if (clazz.equals(CourseStatusRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm");
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm");
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm");
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm");
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm");
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm");
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm");
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm");
        } else if (clazz.equals(CourseDatesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm");
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm");
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm");
        } else if (clazz.equals(UserRoleRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm");
        } else if (clazz.equals(UserItemRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm");
        } else if (clazz.equals(ScoreRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm");
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm");
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm");
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm");
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm");
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm");
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm");
        } else if (clazz.equals(ActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
