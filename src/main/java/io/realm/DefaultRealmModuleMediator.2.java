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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Routes copyOrUpdate calls for the model classes of this module to each class's proxy. Each model
 * class has exactly one branch. A class with no branch cannot be copied through this mediator,
 * because the call ends in the exception at the bottom of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into realm, or updates the stored row, by passing it to the proxy for its model
     * class. The realm, update, cache and flags arguments reach the proxy unchanged; this method
     * adds only the type dispatch and the column-info lookup. The branch is picked from the
     * object's runtime class, so the declared type E plays no part in the choice. A managed object
     * arrives as a proxy subclass, so its superclass is used. That holds only while the proxy
     * extends the model class directly; an extra subclass level in between would make the lookup
     * miss every branch. A null obj fails on getClass before any branch is tried, because
     * instanceof is false for null. The cache map goes to the proxy as given, so objects already
     * copied during the same call can be found there and reused instead of copied again.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses equals on Class, not isAssignableFrom, so only the exact model class hits
        // a branch. A subclass of, say, NotificationTime is not matched and falls through to the
        // exception at the bottom. Each class is named once, so branch order changes only the
        // cost, not the result. The test is linear: NotificationTime is found after one
        // comparison, while ActivitiesRealm, the last branch, needs 77.
        if (clazz.equals(NotificationTime.class)) {
            // Every branch follows the same three steps. It fetches the column info for the class
            // from the realm's schema, casts that to the proxy's column-info type, and casts the
            // proxy's result back to E through clazz.cast. The lookup passes the model class
            // literal rather than clazz, but inside a matching branch the two are equal.
            return clazz.cast(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.NotificationTimeColumnInfo) realm.getSchema().getColumnInfo(NotificationTime.class), (NotificationTime) obj, update, cache, flags));
        } else if (clazz.equals(LocalNotificationModel.class)) {
            // Here the column-info type is a top-level io.realm class, not one nested in the proxy
            // as on the line before. Both forms appear throughout this chain. Each branch must
            // cast to the type that its own proxy's copyOrUpdate accepts. If getColumnInfo returns
            // an object of another runtime type, this cast throws ClassCastException before the
            // proxy is reached.
            return clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.copyOrUpdate(realm, (io.realm.LocalNotificationModelColumnInfo) realm.getSchema().getColumnInfo(LocalNotificationModel.class), (LocalNotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(AlarmModel.class)) {
            return clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.copyOrUpdate(realm, (io.realm.AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class), (AlarmModel) obj, update, cache, flags));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.copyOrUpdate(realm, (io.realm.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), (UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserCourseInfo.class)) {
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.copyOrUpdate(realm, (io.realm.UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class), (UserCourseInfo) obj, update, cache, flags));
        } else if (clazz.equals(CourseDataRealm.class)) {
            // A proxy's name is the model's package and class name with dots replaced by
            // underscores, followed by RealmProxy. For CourseDataRealm in
            // com.evneto.acadly.android.landing_page_module.db_models this gives
            // com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.
            // Moving a model to another package therefore changes the proxy named in its branch.
            return clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class), (CourseDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.copyOrUpdate(realm, (io.realm.AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class), (AutoScheduleAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.CurrentUserMainDataRealmColumnInfo) realm.getSchema().getColumnInfo(CurrentUserMainDataRealm.class), (CurrentUserMainDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.copyOrUpdate(realm, (io.realm.UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class), (UserSubmissionRealm) obj, update, cache, flags));
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.copyOrUpdate(realm, (io.realm.UrlObjectRealmColumnInfo) realm.getSchema().getColumnInfo(UrlObjectRealm.class), (UrlObjectRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubmitExtension.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.copyOrUpdate(realm, (io.realm.SubmitExtensionColumnInfo) realm.getSchema().getColumnInfo(SubmitExtension.class), (SubmitExtension) obj, update, cache, flags));
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreDataRealm.class), (ScoreDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.QuestionStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class), (QuestionStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.copyOrUpdate(realm, (io.realm.QuestionOptionRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionOptionRealm.class), (QuestionOptionRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.QuestionDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionDetailsRealm.class), (QuestionDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.QuestionDescRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionDescRealm.class), (QuestionDescRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.QuestionDataRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionDataRealm.class), (QuestionDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class), (OptionSelectedRealm) obj, update, cache, flags));
        } else if (clazz.equals(FileObjectRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.FileObjectRealmColumnInfo) realm.getSchema().getColumnInfo(FileObjectRealm.class), (FileObjectRealm) obj, update, cache, flags));
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.AttachmentDataRealmColumnInfo) realm.getSchema().getColumnInfo(AttachmentDataRealm.class), (AttachmentDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.copyOrUpdate(realm, (io.realm.AssignmentGradeCommentsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGradeComments.class), (AssignmentGradeComments) obj, update, cache, flags));
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.copyOrUpdate(realm, (io.realm.AssgnPrevSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(AssgnPrevSubmissionRealm.class), (AssgnPrevSubmissionRealm) obj, update, cache, flags));
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.copyOrUpdate(realm, (io.realm.FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class), (FCMRealmNotification) obj, update, cache, flags));
        } else if (clazz.equals(FCMObjectIds.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (io.realm.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), (FCMObjectIds) obj, update, cache, flags));
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.copyOrUpdate(realm, (io.realm.FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), (FCMNotifyClassObject) obj, update, cache, flags));
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.copyOrUpdate(realm, (io.realm.IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class), (IdentifiersRealm) obj, update, cache, flags));
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.copyOrUpdate(realm, (io.realm.StudentAttendanceModelColumnInfo) realm.getSchema().getColumnInfo(StudentAttendanceModel.class), (StudentAttendanceModel) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.CourseLiveUserStuAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStuAttendanceRealm.class), (CourseLiveUserStuAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.CourseLiveUserStatsDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class), (CourseLiveUserStatsDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.CourseLiveUserDataReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class), (CourseLiveUserDataReviewQueriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.CourseLiveUserDataClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class), (CourseLiveUserDataClassTypeRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), (CourseLiveUserDataActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveDetailsCreatedByRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveDetailsCreatedByRealm.class), (CourseLiveDetailsCreatedByRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class), (CourseLiveClassUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class), (CourseLiveClassTypeRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.CourseLiveClassTopicIdsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class), (CourseLiveClassTopicIdsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class), (CourseLiveClassReviewQueriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.CourseLiveClassMemberRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassMemberRealm.class), (CourseLiveClassMemberRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), (CourseLiveClassActivitiesDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.CourseLiveAssignmentUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class), (CourseLiveAssignmentUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssgnUserAnalyticsGradedRealm.class), (CourseLiveAssgnUserAnalyticsGradedRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveAssgnAnalyticsGradedByRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssgnAnalyticsGradedByRealm.class), (CourseLiveAssgnAnalyticsGradedByRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.CourseLiveAnnouncementUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class), (CourseLiveAnnouncementUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveActivityTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityTeamRealm.class), (CourseLiveActivityTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.CourseLiveActivitySummaryRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitySummaryRealm.class), (CourseLiveActivitySummaryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class), (CourseLiveActivityStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class), (CourseLiveActivityInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.CourseLiveActivityIdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityIdentifiersRealm.class), (CourseLiveActivityIdentifiersRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDetailsRealm.class), (CourseLiveActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            // CourseLiveActivityDataRealm, CourseLiveActivitiesRealm and
            // CourseLiveActivityDetailsRealm are separate classes with separate proxies. In each
            // branch, the class tested, the column-info class, the proxy and the cast of obj must
            // all name the same model. Mixing them across these similarly named branches would
            // pass an object to a proxy built for another class.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class), (CourseLiveActivityDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class), (CourseLiveActivitiesRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.copyOrUpdate(realm, (io.realm.ClassSummaryLinkRealmColumnInfo) realm.getSchema().getColumnInfo(ClassSummaryLinkRealm.class), (ClassSummaryLinkRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.ClassSummaryFileRealmColumnInfo) realm.getSchema().getColumnInfo(ClassSummaryFileRealm.class), (ClassSummaryFileRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.copyOrUpdate(realm, (io.realm.ClassAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(ClassAttendanceRealm.class), (ClassAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.CourseUserStatDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class), (CourseUserStatDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseTeamRealm.class), (CourseTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class), (CourseStatusRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(CourseScheduleRealm.class), (CourseScheduleRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.CourseInfoReadingListRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoReadingListRealm.class), (CourseInfoReadingListRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseInfoOfficeHoursRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoOfficeHoursRealm.class), (CourseInfoOfficeHoursRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.CourseInfoLinkRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoLinkRealm.class), (CourseInfoLinkRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.CourseInfoFileRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoFileRealm.class), (CourseInfoFileRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.CourseInfoBookRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoBookRealm.class), (CourseInfoBookRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.CourseDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDetailsRealm.class), (CourseDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class), (CourseDatesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), (CourseActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.copyOrUpdate(realm, (io.realm.CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class), (CourseActivitiesRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserRoleRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.copyOrUpdate(realm, (io.realm.UserRoleRealmColumnInfo) realm.getSchema().getColumnInfo(UserRoleRealm.class), (UserRoleRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserItemRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), (UserItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(ScoreRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.copyOrUpdate(realm, (io.realm.ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class), (ScoreRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.copyOrUpdate(realm, (io.realm.QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class), (QuizScoreStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class), (CustomActivityDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class), (ActivityUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.ActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class), (ActivityStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.copyOrUpdate(realm, (io.realm.ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class), (ActivityPublishDefaultsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.copyOrUpdate(realm, (io.realm.ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class), (ActivityDetailRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.copyOrUpdate(realm, (io.realm.ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(ActivitiesRealm.class), (ActivitiesRealm) obj, update, cache, flags));
        } else {
            // No branch matched, so the class is not one this mediator handles. The call ends with
            // the exception from getMissingProxyClassException and never returns null. Every model
            // class that is to be copied through here needs its own branch above.
            throw getMissingProxyClassException(clazz);
        }
    }

}
