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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * The model classes this mediator answers for are exactly the 77 imported above, one branch each
 * in createColumnInfo. Adding, removing or moving a model means changing its import, its condition
 * and its proxy call together; a model that is imported but has no branch reaches the exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Builds the column information of a model class through its generated proxy.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before any comparison, so an argument it rejects never reaches the
        // chain; an argument that passes it but matches no branch still ends at the final else.
        checkClass(clazz);

        // Matching uses equals on the Class object, not isAssignableFrom, so only the exact model
        // class takes a branch; a subclass of a listed model matches none and ends at the final
        // else. Because every test compares against a different class, the order of branches never
        // changes which proxy is called, only how many comparisons run: NotificationTime matches
        // on the 1st test, ActivitiesRealm only on the 77th.
        if (clazz.equals(NotificationTime.class)) {
            // Each proxy class name is the model's package path with dots turned into underscores,
            // then the simple class name, then "RealmProxy". Moving or renaming a model changes
            // the proxy name its branch must call. schemaInfo is passed on unchanged to every
            // proxy.
            return com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalNotificationModel.class)) {
            return com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlarmModel.class)) {
            return com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRealm.class)) {
            // The doubled "RealmRealm" comes from the model's own name ending in "Realm" followed
            // by the "RealmProxy" suffix; it has to stay doubled to name the right proxy.
            return com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserCourseInfo.class)) {
            return com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseDataRealm.class)) {
            return com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            // The package name schedule_attendance_models already has underscores, so an
            // underscore in a proxy name does not always stand for a dot in the package path.
            return com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubmitExtension.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionDataRealm.class)) {
            // QuestionDataRealm and QuestionDetailsRealm are neighbouring branches with similar
            // names; each pairs with its own proxy.
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FileObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FCMObjectIds.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            // Models whose names lack a "Realm" suffix, such as StudentAttendanceModel, still get
            // the plain "RealmProxy" suffix. The rule depends only on the class name, not on any
            // naming convention of the models.
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            // CourseLiveUserDataClassTypeRealm and CourseLiveClassTypeRealm differ only in their
            // middle words. Each condition must call the proxy for the same class it tests, or the
            // wrong table's columns come back.
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRoleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserItemRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScoreRealm.class)) {
            // ScoreRealm here and ScoreDataRealm among the question models are separate models
            // with separate proxies. Copying a branch and changing only its condition would return
            // another model's column information for this class.
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivitiesRealm.class)) {
            // ActivitiesRealm, CourseActivitiesRealm and CourseLiveActivitiesRealm share a suffix
            // but are different classes in different packages. Since the test compares Class
            // objects, they never match each other's branch.
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class that has no branch above, including a model class that exists
            // elsewhere but is not among the 77 imported here. The exception is thrown rather than
            // returned, so this method itself has no path that yields null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
