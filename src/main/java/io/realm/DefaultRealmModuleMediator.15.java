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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The model classes this mediator can write are exactly those named in the branches of
 * insertOrUpdate. Any other class reaches getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts or updates every element of objects in realm by routing to the proxy of the first
     * element's model class. An empty collection returns without touching realm. A null first
     * element throws NullPointerException from getClass(). Later elements are not checked against
     * the first element's class here; they all go to the same proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both steps. next() here consumes the first element, so the
        // iterator passed on at the second step yields only the second element onward. Using a
        // fresh objects.iterator() there would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single cache serves the whole call, and objects.size() only sets its starting
        // capacity, so 10 objects give a map sized for 10 entries. The same map goes to the
        // single-object call and to the iterator call. Entries recorded while writing the first
        // object are therefore visible while the rest are written.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements nothing is dispatched, so even an unlisted class throws nothing.
        if (iterator.hasNext()) {
            RealmModel firstObject = iterator.next();
            // Instances that implement RealmObjectProxy are subclasses of a model class, so taking
            // their superclass maps them back to the model class the branches test. Any other
            // instance is taken at its own class.
            Class clazz = (firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass();

            // Branches compare with equals, not instanceof. A subclass of a listed model that does
            // not implement RealmObjectProxy matches no branch and ends in the exception below.
            // Branch order cannot change which proxy is chosen, because at most one class can be
            // equal. Adding a model class means adding a branch here and a matching branch in the
            // second chain.
            if (clazz.equals(NotificationTime.class)) {
                // The single-object overload writes only the first element. The rest follow
                // through the iterator overload of the same proxy in the second chain.
                com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, (NotificationTime) firstObject, cache);
            } else if (clazz.equals(LocalNotificationModel.class)) {
                com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insertOrUpdate(realm, (LocalNotificationModel) firstObject, cache);
            } else if (clazz.equals(AlarmModel.class)) {
                com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insertOrUpdate(realm, (AlarmModel) firstObject, cache);
            } else if (clazz.equals(UserRealm.class)) {
                // Each proxy name is the model's full package and class name with dots turned into
                // underscores, plus "RealmProxy". That is why UserRealm's proxy ends in
                // "UserRealmRealmProxy".
                com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insertOrUpdate(realm, (UserRealm) firstObject, cache);
            } else if (clazz.equals(UserCourseInfo.class)) {
                com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insertOrUpdate(realm, (UserCourseInfo) firstObject, cache);
            } else if (clazz.equals(CourseDataRealm.class)) {
                com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insertOrUpdate(realm, (CourseDataRealm) firstObject, cache);
            } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insertOrUpdate(realm, (AutoScheduleAttendanceRealm) firstObject, cache);
            } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insertOrUpdate(realm, (CurrentUserMainDataRealm) firstObject, cache);
            } else if (clazz.equals(UserSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insertOrUpdate(realm, (UserSubmissionRealm) firstObject, cache);
            } else if (clazz.equals(UrlObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insertOrUpdate(realm, (UrlObjectRealm) firstObject, cache);
            } else if (clazz.equals(SubmitExtension.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insertOrUpdate(realm, (SubmitExtension) firstObject, cache);
            } else if (clazz.equals(ScoreDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insertOrUpdate(realm, (ScoreDataRealm) firstObject, cache);
            } else if (clazz.equals(QuestionStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insertOrUpdate(realm, (QuestionStatsRealm) firstObject, cache);
            } else if (clazz.equals(QuestionOptionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insertOrUpdate(realm, (QuestionOptionRealm) firstObject, cache);
            } else if (clazz.equals(QuestionDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insertOrUpdate(realm, (QuestionDetailsRealm) firstObject, cache);
            } else if (clazz.equals(QuestionDescRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insertOrUpdate(realm, (QuestionDescRealm) firstObject, cache);
            } else if (clazz.equals(QuestionDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insertOrUpdate(realm, (QuestionDataRealm) firstObject, cache);
            } else if (clazz.equals(OptionSelectedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, (OptionSelectedRealm) firstObject, cache);
            } else if (clazz.equals(FileObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insertOrUpdate(realm, (FileObjectRealm) firstObject, cache);
            } else if (clazz.equals(AttachmentDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, (AttachmentDataRealm) firstObject, cache);
            } else if (clazz.equals(AssignmentGradeComments.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insertOrUpdate(realm, (AssignmentGradeComments) firstObject, cache);
            } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, (AssgnPrevSubmissionRealm) firstObject, cache);
            } else if (clazz.equals(FCMRealmNotification.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insertOrUpdate(realm, (FCMRealmNotification) firstObject, cache);
            } else if (clazz.equals(FCMObjectIds.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, (FCMObjectIds) firstObject, cache);
            } else if (clazz.equals(FCMNotifyClassObject.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, (FCMNotifyClassObject) firstObject, cache);
            } else if (clazz.equals(IdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insertOrUpdate(realm, (IdentifiersRealm) firstObject, cache);
            } else if (clazz.equals(StudentAttendanceModel.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insertOrUpdate(realm, (StudentAttendanceModel) firstObject, cache);
            } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insertOrUpdate(realm, (CourseLiveUserStuAttendanceRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insertOrUpdate(realm, (CourseLiveUserStatsDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insertOrUpdate(realm, (CourseLiveUserDataReviewQueriesRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, (CourseLiveUserDataClassTypeRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (CourseLiveUserDataActivityDetailsRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, (CourseLiveDetailsCreatedByRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassUserDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassTypeRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassTopicIdsRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassReviewQueriesRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassMemberRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, (CourseLiveClassActivitiesDetailsRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insertOrUpdate(realm, (CourseLiveAssignmentUserDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insertOrUpdate(realm, (CourseLiveAssgnUserAnalyticsGradedRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insertOrUpdate(realm, (CourseLiveAssgnAnalyticsGradedByRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insertOrUpdate(realm, (CourseLiveAnnouncementUserDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityTeamRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivitySummaryRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityStatsRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityInfoRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityIdentifiersRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityDetailsRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivityDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insertOrUpdate(realm, (CourseLiveActivitiesRealm) firstObject, cache);
            } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insertOrUpdate(realm, (ClassSummaryLinkRealm) firstObject, cache);
            } else if (clazz.equals(ClassSummaryFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insertOrUpdate(realm, (ClassSummaryFileRealm) firstObject, cache);
            } else if (clazz.equals(ClassAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insertOrUpdate(realm, (ClassAttendanceRealm) firstObject, cache);
            } else if (clazz.equals(CourseUserStatDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insertOrUpdate(realm, (CourseUserStatDataRealm) firstObject, cache);
            } else if (clazz.equals(CourseTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, (CourseTeamRealm) firstObject, cache);
            } else if (clazz.equals(CourseStatusRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insertOrUpdate(realm, (CourseStatusRealm) firstObject, cache);
            } else if (clazz.equals(CourseScheduleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, (CourseScheduleRealm) firstObject, cache);
            } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insertOrUpdate(realm, (CourseInfoReadingListRealm) firstObject, cache);
            } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, (CourseInfoOfficeHoursRealm) firstObject, cache);
            } else if (clazz.equals(CourseInfoLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insertOrUpdate(realm, (CourseInfoLinkRealm) firstObject, cache);
            } else if (clazz.equals(CourseInfoFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insertOrUpdate(realm, (CourseInfoFileRealm) firstObject, cache);
            } else if (clazz.equals(CourseInfoBookRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insertOrUpdate(realm, (CourseInfoBookRealm) firstObject, cache);
            } else if (clazz.equals(CourseDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insertOrUpdate(realm, (CourseDetailsRealm) firstObject, cache);
            } else if (clazz.equals(CourseDatesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insertOrUpdate(realm, (CourseDatesRealm) firstObject, cache);
            } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, (CourseActivityDetailsRealm) firstObject, cache);
            } else if (clazz.equals(CourseActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insertOrUpdate(realm, (CourseActivitiesRealm) firstObject, cache);
            } else if (clazz.equals(UserRoleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, (UserRoleRealm) firstObject, cache);
            } else if (clazz.equals(UserItemRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, (UserItemRealm) firstObject, cache);
            } else if (clazz.equals(ScoreRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insertOrUpdate(realm, (ScoreRealm) firstObject, cache);
            } else if (clazz.equals(QuizScoreStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insertOrUpdate(realm, (QuizScoreStatsRealm) firstObject, cache);
            } else if (clazz.equals(CustomActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insertOrUpdate(realm, (CustomActivityDataRealm) firstObject, cache);
            } else if (clazz.equals(ActivityUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insertOrUpdate(realm, (ActivityUserDataRealm) firstObject, cache);
            } else if (clazz.equals(ActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insertOrUpdate(realm, (ActivityStatsRealm) firstObject, cache);
            } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insertOrUpdate(realm, (ActivityPublishDefaultsRealm) firstObject, cache);
            } else if (clazz.equals(ActivityDetailRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insertOrUpdate(realm, (ActivityDetailRealm) firstObject, cache);
            } else if (clazz.equals(ActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insertOrUpdate(realm, (ActivitiesRealm) firstObject, cache);
            } else {
                // Reached only when the first element's class matches none of the listed models.
                // No write has happened yet in this call when this throws.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection is finished after the single write. Returning here means
            // the iterator overloads are never called with an exhausted iterator.
            if (!iterator.hasNext()) {
                return;
            }

            // This chain lists the same classes as the first one but calls the iterator overloads,
            // which write every remaining element. clazz is still the first element's class, so
            // all later elements go to that one proxy. The two chains must stay in step: a class
            // listed only in the first chain would have its first element written and then hit the
            // throw at the end of this chain.
            if (clazz.equals(NotificationTime.class)) {
                // The iterator arrives already past the first element, which was written by the
                // branch above.
                com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LocalNotificationModel.class)) {
                com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AlarmModel.class)) {
                com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserRealm.class)) {
                com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserCourseInfo.class)) {
                com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseDataRealm.class)) {
                com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UrlObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(SubmitExtension.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ScoreDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuestionStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuestionOptionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuestionDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuestionDescRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuestionDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(OptionSelectedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(FileObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AttachmentDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AssignmentGradeComments.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(FCMRealmNotification.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(FCMObjectIds.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(FCMNotifyClassObject.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(IdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(StudentAttendanceModel.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ClassSummaryFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ClassAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseUserStatDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseStatusRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseScheduleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseInfoLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseInfoFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseInfoBookRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseDatesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CourseActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserRoleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserItemRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ScoreRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(QuizScoreStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CustomActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ActivityUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ActivityDetailRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                // Reached only if this chain lacks a class that the first chain matched. In that
                // case the first element's insertOrUpdate has already run when this throws.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Always reports true; no branch here returns false.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
