package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Package-private mediator that maps each model class in this Realm module to its RealmProxy
 * class. Only code in the io.realm package can reach it. Every model class that should be
 * creatable from JSON needs its own branch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The cast warning is suppressed because clazz.cast on a value already typed for E can be
     * flagged as redundant. The runtime check it performs is still wanted, since each proxy call
     * returns its concrete model type rather than E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before any comparison, so the equals chain below only ever runs
        // on a class that passed this check.
        checkClass(clazz);

        // Dispatch uses exact equals, not isAssignableFrom. A subclass of a model, or a proxy
        // class passed in place of the model, matches no branch and ends in the exception at the
        // bottom. Branches are tested top to bottom and the first match returns, so a class listed
        // twice would only ever reach its first branch. This first run of branches covers the
        // CourseListDataRealmModels package.
        if (clazz.equals(CourseUserStatDataRealm.class)) {
            // Each proxy name is the model's full class name with dots turned into underscores,
            // followed by RealmProxy. For example,
            // com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm
            // becomes
            // com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.
            // Moving or renaming a model changes the proxy name this line must call.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseTeamRealm.class)) {
            // A model already named with a Realm suffix still gets RealmProxy appended.
            // CourseTeamRealm therefore maps to ...CourseTeamRealmRealmProxy, with Realm appearing
            // twice.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            // From here the branches cover the CourseTimeLineDataRealmModels package. They keep
            // the same rule of one branch per model class and exact class match.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            // StudentAttendanceModel has no Realm suffix, so its proxy ends in
            // StudentAttendanceModelRealmProxy. The suffix is always appended to the simple name
            // exactly as it stands.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdentifiersRealm.class)) {
            // The DataIdentifiersRealmModels package contributes only this one model.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            // The NotificationRealmModel package starts here. FCMNotifyClassObject, FCMObjectIds
            // and FCMRealmNotification each map to their own proxy.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FCMObjectIds.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            // The QuestionDataRealmModels package starts here. Its last branch is
            // UserSubmissionRealm.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            // AssignmentGradeComments has no Realm suffix, so this proxy name ends in
            // AssignmentGradeCommentsRealmProxy and not in ...RealmRealmProxy.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FileObjectRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubmitExtension.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            // The UserMainDataRealmModels package contributes only this one model.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            // Underscores already in a package name are kept as they are. The package
            // schedule_attendance_models appears unchanged inside the flattened proxy name, next
            // to underscores that stand for dots.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CourseDataRealm.class)) {
            // Models outside the Realm.Realm_Models tree follow the same naming rule. The
            // android.landing_page_module.db_models package becomes
            // android_landing_page_module_db_models in the proxy name.
            return clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserCourseInfo.class)) {
            // UserCourseInfo and UserRealm share the new_design.data.local.model package. Each
            // still needs its own branch, because matching is per class and never per package.
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlarmModel.class)) {
            // AlarmModel, LocalNotificationModel and NotificationTime come from
            // notification.local. None of them ends in Realm, so each proxy name is the simple
            // name plus RealmProxy.
            return clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalNotificationModel.class)) {
            return clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationTime.class)) {
            return clazz.cast(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRoleRealm.class)) {
            // The ActivityDataRealmModels package comes last here, even though its imports are
            // listed first. Branch order has no effect on which class matches, only on how many
            // comparisons run before the match.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserItemRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivitiesRealm.class)) {
            // This is the last known model. Any class not matched by this point gets no proxy call
            // and no partial read from the reader.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unlisted class, including a RealmModel added to the app without a branch here,
            // ends up here. The exception comes back from getMissingProxyClassException and is
            // thrown on this line, so the method never returns null. An IOException from the
            // reader inside any branch above is not caught in this method and goes straight to the
            // caller.
            throw getMissingProxyClassException(clazz);
        }
    }

}
