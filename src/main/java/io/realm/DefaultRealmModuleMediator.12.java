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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Maps each persisted model class in this module to the proxy class that backs it. Every model
 * class listed in the imports has exactly one branch in newInstance. A model class added to the
 * module without a matching branch can never be instantiated through this mediator, because the
 * lookup reaches the final throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an empty proxy for clazz, bound to the given realm, row and column info. The caller
     * must pass a BaseRealm as baseRealm; any other object fails the cast in the set call with a
     * ClassCastException. Even then, the finally block still clears the context.
     */
    @Override
    public RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context is read from a per-thread holder. Two threads creating objects at once
        // therefore each fill and clear their own copy, and never see each other's realm or row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context is filled sits in this try, so every exit path reaches the
        // clear. That covers a normal return, a failed class check, a failed cast and the
        // missing-proxy exception. Without it, a thrown exception would leave this call's realm,
        // row and column info on the thread for the next newInstance call to pick up.
        try {
            // The context must be filled before any proxy constructor below runs, because the
            // context is the only place this method hands over baseRealm, row, columnInfo,
            // acceptDefaultValue and excludeFields. Moving this line after a constructor would
            // build that proxy without them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs once, before the lookup, so a rejected class costs no
            // comparisons. It also leaves the context already set, which the finally block still
            // clears.
            checkClass(clazz);

            // Matching uses equals on the exact class, not isAssignableFrom. A subclass of a
            // model, or an interface it implements, matches no branch and ends at the final throw.
            // Each model class appears once, so the order of the branches does not change which
            // proxy is returned, only how many comparisons are made. There are 77 branches.
            // NotificationTime is found at the 1st comparison, ActivitiesRealm at the 77th, and an
            // unknown class is rejected after all 77.
            if (clazz.equals(NotificationTime.class)) {
                // clazz.cast checks the new proxy against the requested model class. A branch that
                // paired a model with another model's proxy would fail here with a
                // ClassCastException, not return a wrong object. The extra RealmModel cast is
                // needed because clazz is a raw Class, so cast returns Object.
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy());
            }
            if (clazz.equals(LocalNotificationModel.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy());
            }
            if (clazz.equals(AlarmModel.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_notification_local_AlarmModelRealmProxy());
            }
            // UserRealm and UserRealmRealmProxy are distinct names: the proxy name is the full
            // package path with dots turned into underscores, plus the class name and RealmProxy.
            // This is why the model name ends in Realm twice here.
            if (clazz.equals(UserRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy());
            }
            if (clazz.equals(UserCourseInfo.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy());
            }
            if (clazz.equals(CourseDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy());
            }
            if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy());
            }
            if (clazz.equals(CurrentUserMainDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy());
            }
            if (clazz.equals(UserSubmissionRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy());
            }
            if (clazz.equals(UrlObjectRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy());
            }
            if (clazz.equals(SubmitExtension.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy());
            }
            if (clazz.equals(ScoreDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy());
            }
            if (clazz.equals(QuestionStatsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy());
            }
            if (clazz.equals(QuestionOptionRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy());
            }
            if (clazz.equals(QuestionDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy());
            }
            if (clazz.equals(QuestionDescRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy());
            }
            if (clazz.equals(QuestionDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy());
            }
            if (clazz.equals(OptionSelectedRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy());
            }
            if (clazz.equals(FileObjectRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy());
            }
            if (clazz.equals(AttachmentDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy());
            }
            if (clazz.equals(AssignmentGradeComments.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy());
            }
            if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy());
            }
            if (clazz.equals(FCMRealmNotification.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy());
            }
            if (clazz.equals(FCMObjectIds.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy());
            }
            if (clazz.equals(FCMNotifyClassObject.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy());
            }
            // IdentifiersRealm is matched by its own class only. Other classes in the same package
            // folder get no branch unless listed separately.
            if (clazz.equals(IdentifiersRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy());
            }
            // StudentAttendanceModel does not end in Realm, but it follows the same rule as the
            // rest. Its proxy name is its package path, with dots turned into underscores,
            // followed by the class name and RealmProxy.
            if (clazz.equals(StudentAttendanceModel.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy());
            }
            if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassTypeRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassMemberRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy());
            }
            // CourseLiveActivityDataRealm and CourseLiveActivitiesRealm below are separate models
            // with separate proxies. Both branches are needed, because equals never lets one name
            // stand in for the other.
            if (clazz.equals(CourseLiveActivityDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy());
            }
            if (clazz.equals(CourseLiveActivitiesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy());
            }
            if (clazz.equals(ClassSummaryLinkRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy());
            }
            if (clazz.equals(ClassSummaryFileRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy());
            }
            if (clazz.equals(ClassAttendanceRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy());
            }
            if (clazz.equals(CourseUserStatDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy());
            }
            if (clazz.equals(CourseTeamRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy());
            }
            if (clazz.equals(CourseStatusRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy());
            }
            if (clazz.equals(CourseScheduleRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy());
            }
            if (clazz.equals(CourseInfoReadingListRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy());
            }
            if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy());
            }
            if (clazz.equals(CourseInfoLinkRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy());
            }
            if (clazz.equals(CourseInfoFileRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy());
            }
            if (clazz.equals(CourseInfoBookRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy());
            }
            if (clazz.equals(CourseDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy());
            }
            if (clazz.equals(CourseDatesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy());
            }
            if (clazz.equals(CourseActivityDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy());
            }
            // CourseActivitiesRealm here and CourseLiveActivitiesRealm above live in different
            // packages and have different proxies. Only the full import decides which one a branch
            // refers to.
            if (clazz.equals(CourseActivitiesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy());
            }
            if (clazz.equals(UserRoleRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy());
            }
            if (clazz.equals(UserItemRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy());
            }
            if (clazz.equals(ScoreRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy());
            }
            if (clazz.equals(QuizScoreStatsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy());
            }
            if (clazz.equals(CustomActivityDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy());
            }
            if (clazz.equals(ActivityUserDataRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy());
            }
            if (clazz.equals(ActivityStatsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy());
            }
            if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy());
            }
            if (clazz.equals(ActivityDetailRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy());
            }
            // ActivitiesRealm is the last branch. Any class that reaches the next line matched
            // none of the 77 model classes in this module.
            if (clazz.equals(ActivitiesRealm.class)) {
                return (RealmModel) clazz.cast(new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy());
            }
            // The exception is thrown, not returned, so the method never returns null. Because the
            // throw sits inside the try, the context is still cleared on the way out.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs after the proxy is built and before it reaches the caller. Anything
            // the proxy needed from the context must already have been taken inside its
            // constructor. Running the clear on every exit keeps each newInstance call starting
            // from an empty context on this thread.
            objectContext.clear();
        }
    }

}
