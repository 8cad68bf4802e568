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

// Copies a detached model object, choosing the proxy for the model's superclass and failing
// when no proxy exists for it.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new, detached object of the same model class as realmObject, built by that model's
     * proxy. The raw Map is passed on without type checks, so its key and value types are whatever
     * the proxies expect.
     */
    @Override
    public RealmModel createDetachedCopy(RealmModel realmObject, int maxDepth, Map cache) {
        // Realm hands this method a generated proxy that subclasses the model, so the model class
        // is looked up one level up. Only a direct subclass of a model class matches a branch
        // below. An instance of the model class itself yields that class's own parent, matches
        // nothing, and ends in the exception at the bottom. A null realmObject throws
        // NullPointerException here, before any branch runs.
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching uses equals, not isAssignableFrom, so each model has to be named exactly. A
        // model that extends another model does not fall into its parent's branch. Because the
        // matches are exact, reordering the branches changes only how many comparisons run before
        // a hit. NotificationTime is written out in full here, but it names the same class as the
        // import.
        if (clazz.equals(com.evneto.acadly.android.notification.local.NotificationTime.class)) {
            // The copy starts at depth 0, and maxDepth is passed through unchanged so the proxy
            // decides how many levels of linked objects to follow. With maxDepth 0 only this
            // object is copied; with 1 its direct links are copied too. The cache map goes on as
            // given, so one copy operation must use one map from start to finish. clazz.cast keeps
            // the result typed as the model class. The outer (RealmModel) cast is needed because
            // the raw Class returns Object.
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createDetachedCopy((com.evneto.acadly.android.notification.local.NotificationTime) realmObject, 0, maxDepth, cache));
        }
        // Every branch pairs one model class with the proxy whose name is that model's package and
        // class name, joined by underscores and ending in RealmProxy. When adding a model, add a
        // branch in the same form. Casting realmObject to a model other than the one just matched
        // would throw ClassCastException.
        if (clazz.equals(LocalNotificationModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.createDetachedCopy((LocalNotificationModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AlarmModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.createDetachedCopy((AlarmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.createDetachedCopy((UserRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserCourseInfo.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.createDetachedCopy((UserCourseInfo) realmObject, 0, maxDepth, cache));
        }
        // CourseDataRealm and UserCourseInfo come from a different package tree than the
        // Realm_Models classes. They are still in this module, and the same exact-match rule
        // applies to them.
        if (clazz.equals(CourseDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.createDetachedCopy((CourseDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createDetachedCopy((AutoScheduleAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.createDetachedCopy((CurrentUserMainDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserSubmissionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.createDetachedCopy((UserSubmissionRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UrlObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createDetachedCopy((UrlObjectRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubmitExtension.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.createDetachedCopy((SubmitExtension) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ScoreDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createDetachedCopy((ScoreDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.createDetachedCopy((QuestionStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionOptionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.createDetachedCopy((QuestionOptionRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.createDetachedCopy((QuestionDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDescRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.createDetachedCopy((QuestionDescRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.createDetachedCopy((QuestionDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OptionSelectedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createDetachedCopy((OptionSelectedRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FileObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createDetachedCopy((FileObjectRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AttachmentDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createDetachedCopy((AttachmentDataRealm) realmObject, 0, maxDepth, cache));
        }
        // AssignmentGradeComments and SubmitExtension (above) also break the naming pattern. Their
        // proxy names still follow the package-plus-class rule.
        if (clazz.equals(AssignmentGradeComments.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createDetachedCopy((AssignmentGradeComments) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createDetachedCopy((AssgnPrevSubmissionRealm) realmObject, 0, maxDepth, cache));
        }
        // The three notification models, FCMRealmNotification, FCMObjectIds and
        // FCMNotifyClassObject, are matched one by one. Copying one of them copies linked objects
        // of the others only as far as maxDepth allows.
        if (clazz.equals(FCMRealmNotification.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.createDetachedCopy((FCMRealmNotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FCMObjectIds.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy((FCMObjectIds) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FCMNotifyClassObject.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createDetachedCopy((FCMNotifyClassObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(IdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createDetachedCopy((IdentifiersRealm) realmObject, 0, maxDepth, cache));
        }
        // StudentAttendanceModel does not end in Realm like most models here, but it is matched
        // and copied exactly like them.
        if (clazz.equals(StudentAttendanceModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createDetachedCopy((StudentAttendanceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createDetachedCopy((CourseLiveUserStuAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createDetachedCopy((CourseLiveUserStatsDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createDetachedCopy((CourseLiveUserDataReviewQueriesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createDetachedCopy((CourseLiveUserDataClassTypeRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy((CourseLiveUserDataActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createDetachedCopy((CourseLiveDetailsCreatedByRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createDetachedCopy((CourseLiveClassUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createDetachedCopy((CourseLiveClassTypeRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createDetachedCopy((CourseLiveClassTopicIdsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createDetachedCopy((CourseLiveClassReviewQueriesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.createDetachedCopy((CourseLiveClassMemberRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy((CourseLiveClassActivitiesDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createDetachedCopy((CourseLiveAssignmentUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createDetachedCopy((CourseLiveAssgnUserAnalyticsGradedRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.createDetachedCopy((CourseLiveAssgnAnalyticsGradedByRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createDetachedCopy((CourseLiveAnnouncementUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createDetachedCopy((CourseLiveActivityTeamRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createDetachedCopy((CourseLiveActivitySummaryRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createDetachedCopy((CourseLiveActivityStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createDetachedCopy((CourseLiveActivityInfoRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createDetachedCopy((CourseLiveActivityIdentifiersRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createDetachedCopy((CourseLiveActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        // CourseLiveActivityDataRealm and CourseLiveActivitiesRealm (next branch) are distinct
        // classes with separate proxies. Exact matching keeps their similar names from crossing
        // over.
        if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.createDetachedCopy((CourseLiveActivityDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createDetachedCopy((CourseLiveActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.createDetachedCopy((ClassSummaryLinkRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassSummaryFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.createDetachedCopy((ClassSummaryFileRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.createDetachedCopy((ClassAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseUserStatDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createDetachedCopy((CourseUserStatDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createDetachedCopy((CourseTeamRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseStatusRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createDetachedCopy((CourseStatusRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseScheduleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createDetachedCopy((CourseScheduleRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.createDetachedCopy((CourseInfoReadingListRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createDetachedCopy((CourseInfoOfficeHoursRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.createDetachedCopy((CourseInfoLinkRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.createDetachedCopy((CourseInfoFileRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoBookRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.createDetachedCopy((CourseInfoBookRealm) realmObject, 0, maxDepth, cache));
        }
        // CourseDetailsRealm and CourseActivityDetailsRealm each have their own branch. A copy of
        // one never passes through the other's proxy.
        if (clazz.equals(CourseDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createDetachedCopy((CourseDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseDatesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createDetachedCopy((CourseDatesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy((CourseActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createDetachedCopy((CourseActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserRoleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createDetachedCopy((UserRoleRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserItemRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy((UserItemRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ScoreRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createDetachedCopy((ScoreRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuizScoreStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createDetachedCopy((QuizScoreStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.createDetachedCopy((CustomActivityDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createDetachedCopy((ActivityUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createDetachedCopy((ActivityStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.createDetachedCopy((ActivityPublishDefaultsRealm) realmObject, 0, maxDepth, cache));
        }
        // ActivityDetailRealm and ActivitiesRealm (next branch) are separate models, so each is
        // copied by its own proxy.
        if (clazz.equals(ActivityDetailRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createDetachedCopy((ActivityDetailRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createDetachedCopy((ActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class with no branch above, including a model left out of this module
        // and an object whose parent class is not a model. The caller receives the exception this
        // helper builds and gets no copy.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
