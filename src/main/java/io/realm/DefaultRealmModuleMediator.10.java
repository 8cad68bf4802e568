package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

// Mediator holding the insert-or-update dispatch, which finds the proxy for a model's class
// and delegates the insert-or-update call to it.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Saves one model object through the proxy generated for its class and returns whatever long
     * that proxy's insertOrUpdate returns, unchanged. The realm and the cache map are passed on as
     * received; this method neither reads nor writes the map. A null object is not guarded
     * against: instanceof is false for null, so the unmanaged path calls getClass on it and a
     * NullPointerException is thrown before any dispatch. The cast to Class<RealmModel> is
     * unchecked because of erasure and cannot fail at runtime, which is what the SuppressWarnings
     * annotation covers. Only one getSuperclass step is taken. A managed object therefore matches
     * only when its proxy class directly extends the model class; any deeper chain resolves to an
     * intermediate class that no branch names.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; their superclass is the model class.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // The branches compare with Class.equals, so the match is exact. A subclass of a listed
        // model never matches its parent's branch and falls through to the exception at the end.
        // The same class loaded by a different class loader is a different Class object and does
        // not match either. Every class appears in exactly one condition, so the order of the
        // chain never changes which proxy is chosen, only the cost of the linear scan.
        // NotificationTime is found after one comparison, while ActivitiesRealm, the 77th branch,
        // needs 77.
        if (clazz.equals(com.evneto.acadly.android.notification.local.NotificationTime.class)) {
            // Each branch pairs three names that must stay the same class: the one in the
            // condition, the proxy whose static insertOrUpdate is called, and the cast target. The
            // cast cannot fail here because equals has just confirmed the exact class. A model
            // added to the schema needs its own branch in this same shape. Without one, its
            // objects reach the exception at the end instead of being saved.
            return com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.notification.local.NotificationTime) object, cache);
        } else if (clazz.equals(com.evneto.acadly.android.notification.local.LocalNotificationModel.class)) {
            // The object itself is passed on, not the resolved class and not a copy. For a managed
            // object that means the proxy instance. The cast to the model type holds because that
            // proxy's direct superclass is the class just matched.
            return com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.notification.local.LocalNotificationModel) object, cache);
        } else if (clazz.equals(com.evneto.acadly.android.notification.local.AlarmModel.class)) {
            return com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.notification.local.AlarmModel) object, cache);
        } else if (clazz.equals(com.evneto.acadly.android.new_design.data.local.model.UserRealm.class)) {
            // Each proxy name is the model's fully qualified name with every dot replaced by an
            // underscore and RealmProxy appended. A model whose simple name already ends in Realm
            // gets a doubled word: UserRealm maps to a proxy ending in UserRealmRealmProxy, and
            // that is part of the pattern.
            return com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.new_design.data.local.model.UserRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo.class)) {
            return com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo) object, cache);
        } else if (clazz.equals(com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm.class)) {
            return com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm.class)) {
            // Some model packages contain a segment named Realm. Every model here is written fully
            // qualified, so that segment never collides with the unqualified Realm parameter type,
            // which in this package resolves to io.realm.Realm.
            return com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class)) {
            // ScoreDataRealm here and ScoreRealm further down are distinct classes with separate
            // branches and separate proxies. Similar simple names never share a branch, because
            // the match is on the whole Class object.
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm) object, cache);
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class)) {
            // This is the last of the 77 branches, so objects of ActivitiesRealm pay for every
            // comparison above it. Moving a branch up or down changes only that cost, never the
            // result.
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insertOrUpdate(realm, (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) object, cache);
        } else {
            // Reached for any class without a branch above, after all 77 comparisons have failed.
            // The exception is thrown rather than a sentinel id returned, so a caller never
            // receives a long for an unsupported class. No proxy has been called at this point, so
            // nothing has been written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
