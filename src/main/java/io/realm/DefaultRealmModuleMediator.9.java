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

/**
 * This module mediator is the one place that routes a model instance to its generated proxy. Every
 * model class the schema stores needs both a proxy class and a branch in insert. Without the
 * branch, inserting an instance of that model ends in the exception at the bottom of insert. The
 * class is package-private, so only code inside io.realm can reach it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Finds the model's concrete class and hands the insert to the matching generated proxy.
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of its generated proxy, which implements
        // RealmObjectProxy and extends the model class, so going up one level gives the model
        // class that the branches compare against. An unmanaged object is already of its model
        // class and is used as it is. If this step were dropped, every managed object would match
        // no branch and would throw. A null object fails here with a NullPointerException from
        // getClass, before any proxy is called.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // The branches use equals on Class rather than instanceof, so only the exact model class
        // is accepted. An unmanaged instance of a subclass of a model matches nothing and falls
        // through to the exception. Because the test is exact, branch order never changes which
        // proxy is chosen; it only sets how many comparisons run. The chain holds 77 branches, so
        // NotificationTime is found after 1 comparison while ActivitiesRealm needs all 77.
        if (clazz.equals(NotificationTime.class)) {
            // Once the class has matched, the cast cannot fail, because object is either exactly
            // NotificationTime or a proxy that extends it. The cache is passed through unchanged
            // to the proxy and to any nested inserts it makes. That way an object reached twice in
            // the same call maps to one row instead of being written twice. The long the proxy
            // returns is handed back as is.
            return com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insert(realm, (NotificationTime) object, cache);
        } else if (clazz.equals(LocalNotificationModel.class)) {
            // Each proxy name is the model's full package with dots turned into underscores,
            // followed by the simple class name and RealmProxy. For example, package
            // com.evneto.acadly.android.notification.local and class
            // LocalNotificationModel give
            // com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.
            // If a model moves to another package, its import, its class test and its proxy name
            // here must all change together.
            return com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insert(realm, (LocalNotificationModel) object, cache);
        } else if (clazz.equals(AlarmModel.class)) {
            return com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insert(realm, (AlarmModel) object, cache);
        } else if (clazz.equals(UserRealm.class)) {
            return com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insert(realm, (UserRealm) object, cache);
        } else if (clazz.equals(UserCourseInfo.class)) {
            return com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insert(realm, (UserCourseInfo) object, cache);
        } else if (clazz.equals(CourseDataRealm.class)) {
            return com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insert(realm, (CourseDataRealm) object, cache);
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insert(realm, (AutoScheduleAttendanceRealm) object, cache);
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insert(realm, (CurrentUserMainDataRealm) object, cache);
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insert(realm, (UserSubmissionRealm) object, cache);
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insert(realm, (UrlObjectRealm) object, cache);
        } else if (clazz.equals(SubmitExtension.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insert(realm, (SubmitExtension) object, cache);
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insert(realm, (ScoreDataRealm) object, cache);
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insert(realm, (QuestionStatsRealm) object, cache);
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insert(realm, (QuestionOptionRealm) object, cache);
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insert(realm, (QuestionDetailsRealm) object, cache);
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insert(realm, (QuestionDescRealm) object, cache);
        } else if (clazz.equals(QuestionDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insert(realm, (QuestionDataRealm) object, cache);
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insert(realm, (OptionSelectedRealm) object, cache);
        } else if (clazz.equals(FileObjectRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insert(realm, (FileObjectRealm) object, cache);
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, (AttachmentDataRealm) object, cache);
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insert(realm, (AssignmentGradeComments) object, cache);
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insert(realm, (AssgnPrevSubmissionRealm) object, cache);
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insert(realm, (FCMRealmNotification) object, cache);
        } else if (clazz.equals(FCMObjectIds.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, (FCMObjectIds) object, cache);
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insert(realm, (FCMNotifyClassObject) object, cache);
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insert(realm, (IdentifiersRealm) object, cache);
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insert(realm, (StudentAttendanceModel) object, cache);
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insert(realm, (CourseLiveUserStuAttendanceRealm) object, cache);
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insert(realm, (CourseLiveUserStatsDataRealm) object, cache);
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insert(realm, (CourseLiveUserDataReviewQueriesRealm) object, cache);
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, (CourseLiveUserDataClassTypeRealm) object, cache);
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, (CourseLiveUserDataActivityDetailsRealm) object, cache);
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, (CourseLiveDetailsCreatedByRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insert(realm, (CourseLiveClassUserDataRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, (CourseLiveClassTypeRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insert(realm, (CourseLiveClassTopicIdsRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insert(realm, (CourseLiveClassReviewQueriesRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insert(realm, (CourseLiveClassMemberRealm) object, cache);
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, (CourseLiveClassActivitiesDetailsRealm) object, cache);
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insert(realm, (CourseLiveAssignmentUserDataRealm) object, cache);
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insert(realm, (CourseLiveAssgnUserAnalyticsGradedRealm) object, cache);
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insert(realm, (CourseLiveAssgnAnalyticsGradedByRealm) object, cache);
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insert(realm, (CourseLiveAnnouncementUserDataRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insert(realm, (CourseLiveActivityTeamRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insert(realm, (CourseLiveActivitySummaryRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insert(realm, (CourseLiveActivityStatsRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insert(realm, (CourseLiveActivityInfoRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insert(realm, (CourseLiveActivityIdentifiersRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insert(realm, (CourseLiveActivityDetailsRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insert(realm, (CourseLiveActivityDataRealm) object, cache);
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insert(realm, (CourseLiveActivitiesRealm) object, cache);
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insert(realm, (ClassSummaryLinkRealm) object, cache);
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insert(realm, (ClassSummaryFileRealm) object, cache);
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insert(realm, (ClassAttendanceRealm) object, cache);
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insert(realm, (CourseUserStatDataRealm) object, cache);
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insert(realm, (CourseTeamRealm) object, cache);
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insert(realm, (CourseStatusRealm) object, cache);
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insert(realm, (CourseScheduleRealm) object, cache);
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insert(realm, (CourseInfoReadingListRealm) object, cache);
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insert(realm, (CourseInfoOfficeHoursRealm) object, cache);
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insert(realm, (CourseInfoLinkRealm) object, cache);
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insert(realm, (CourseInfoFileRealm) object, cache);
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insert(realm, (CourseInfoBookRealm) object, cache);
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insert(realm, (CourseDetailsRealm) object, cache);
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insert(realm, (CourseDatesRealm) object, cache);
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, (CourseActivityDetailsRealm) object, cache);
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insert(realm, (CourseActivitiesRealm) object, cache);
        } else if (clazz.equals(UserRoleRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insert(realm, (UserRoleRealm) object, cache);
        } else if (clazz.equals(UserItemRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, (UserItemRealm) object, cache);
        } else if (clazz.equals(ScoreRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insert(realm, (ScoreRealm) object, cache);
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insert(realm, (QuizScoreStatsRealm) object, cache);
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insert(realm, (CustomActivityDataRealm) object, cache);
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insert(realm, (ActivityUserDataRealm) object, cache);
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insert(realm, (ActivityStatsRealm) object, cache);
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insert(realm, (ActivityPublishDefaultsRealm) object, cache);
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insert(realm, (ActivityDetailRealm) object, cache);
        } else if (clazz.equals(ActivitiesRealm.class)) {
            return com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insert(realm, (ActivitiesRealm) object, cache);
        } else {
            // This is reached for any class not listed above, including a model that is not part
            // of this module. Nothing is written for such an object; the exception built by
            // getMissingProxyClassException is thrown instead. For a managed object, clazz already
            // holds the model class rather than the proxy, so the exception is built from the
            // model class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
