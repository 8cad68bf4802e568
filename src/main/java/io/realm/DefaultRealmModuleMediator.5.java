package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes JSON import calls from a model class to that class's proxy. Only the model classes listed
 * in the chain below are handled. Any other class reaches the final branch and throws, so each new
 * model class needs its own branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates an object of type clazz in realm from json and returns it cast to clazz. The update
     * flag goes to the proxy unchanged, and the proxy decides what happens to an existing object.
     * A JSONException raised by a proxy is not caught here and reaches the caller. Each class
     * object matches at most one branch, so branch order only changes how many comparisons run,
     * never which proxy is used.
     */
    @Override
    public RealmModel createOrUpdateUsingJsonObject(Class clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The argument is checked before any branch. Without this step, a null clazz would only
        // surface as a NullPointerException from clazz.equals on the next line.
        checkClass(clazz);

        // Class.equals compares by identity, so only the exact model class matches. A subclass
        // matches no branch, nor does the class of a proxy instance, which is a subclass of the
        // model. Either one falls through to the exception at the bottom even though its model is
        // listed.
        if (clazz.equals(com.evneto.acadly.android.notification.local.NotificationTime.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of clazz, and
            // throws ClassCastException if it did not. The extra cast to RealmModel is needed
            // because cast on a raw Class returns Object. The class tested in a condition and the
            // proxy called in its branch must name the same model, or a mismatched pair fails at
            // this cast. A null result passes through clazz.cast unchanged and is returned as
            // null.
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.android.notification.local.LocalNotificationModel.class)) {
            // The update flag is passed through as given in every branch. This method adds no
            // logic of its own around create or update, so any difference between the two modes
            // lives in each proxy.
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.android.notification.local.AlarmModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.android.new_design.data.local.model.UserRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm.class)) {
            // Model classes from several packages share this one chain. Matching is on the class
            // object, not the simple name, so two models with the same simple name in different
            // packages would still need and get separate branches.
            return (RealmModel) clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm.class)) {
            // Each branch keeps the same shape: one equality test, one proxy call with the same
            // three arguments, one cast. A new model can go anywhere before the final else,
            // because matches are exclusive and order does not affect the result.
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, which
            // is why it is thrown here. Control reaches this line only when clazz passed the check
            // at the top but equals none of the classes listed above. For such a class the method
            // never returns a value.
            throw getMissingProxyClassException(clazz);
        }
    }

}
