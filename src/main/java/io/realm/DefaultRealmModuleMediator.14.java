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
 * This module's mediator routes each model class named in the imports to its own proxy class for
 * inserts.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection into the given realm, choosing the proxy from the
     * class of the first element. The unchecked cast that picks that class is covered by the
     * suppression above.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both dispatch chains. Taking the first element with next()
        // leaves it on the second, so the iterator overloads below never see the first element.
        Iterator<? extends RealmModel> it = objects.iterator();
        // The same map goes to the single-object insert and then to the iterator insert, so
        // whatever the first call records is still there while the rest are written. Its initial
        // capacity is the element count, 3 for three objects, and objects reached through links
        // can grow it further.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing, though the map above is still
        // allocated.
        if (it.hasNext()) {
            // The first element alone decides which proxy handles the whole collection, and the
            // elements after it are never checked in this method. A null first element passes the
            // instanceof test as false and then fails on getClass() with a NullPointerException.
            RealmModel first = it.next();
            // Managed objects are proxy subclasses, so the model class is their superclass.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass());

            // Matching uses exact class equality, so a plain subclass of a model class falls
            // through to the exception at the end. Each model class appears once, so branch order
            // only changes how many comparisons run: 77 to reach ActivitiesRealm at the bottom.
            // The chain runs once per call, not once per element.
            if (clazz.equals(NotificationTime.class)) {
                // Each cast is backed by the equality test just above it, which names the same
                // class.
                com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insert(realm, (NotificationTime) first, cache);
            } else if (clazz.equals(LocalNotificationModel.class)) {
                com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insert(realm, (LocalNotificationModel) first, cache);
            } else if (clazz.equals(AlarmModel.class)) {
                com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insert(realm, (AlarmModel) first, cache);
            } else if (clazz.equals(UserRealm.class)) {
                com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insert(realm, (UserRealm) first, cache);
            } else if (clazz.equals(UserCourseInfo.class)) {
                com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insert(realm, (UserCourseInfo) first, cache);
            } else if (clazz.equals(CourseDataRealm.class)) {
                com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insert(realm, (CourseDataRealm) first, cache);
            } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insert(realm, (AutoScheduleAttendanceRealm) first, cache);
            } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insert(realm, (CurrentUserMainDataRealm) first, cache);
            } else if (clazz.equals(UserSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insert(realm, (UserSubmissionRealm) first, cache);
            } else if (clazz.equals(UrlObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insert(realm, (UrlObjectRealm) first, cache);
            } else if (clazz.equals(SubmitExtension.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insert(realm, (SubmitExtension) first, cache);
            } else if (clazz.equals(ScoreDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insert(realm, (ScoreDataRealm) first, cache);
            } else if (clazz.equals(QuestionStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insert(realm, (QuestionStatsRealm) first, cache);
            } else if (clazz.equals(QuestionOptionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insert(realm, (QuestionOptionRealm) first, cache);
            } else if (clazz.equals(QuestionDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insert(realm, (QuestionDetailsRealm) first, cache);
            } else if (clazz.equals(QuestionDescRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insert(realm, (QuestionDescRealm) first, cache);
            } else if (clazz.equals(QuestionDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insert(realm, (QuestionDataRealm) first, cache);
            } else if (clazz.equals(OptionSelectedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insert(realm, (OptionSelectedRealm) first, cache);
            } else if (clazz.equals(FileObjectRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insert(realm, (FileObjectRealm) first, cache);
            } else if (clazz.equals(AttachmentDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, (AttachmentDataRealm) first, cache);
            } else if (clazz.equals(AssignmentGradeComments.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insert(realm, (AssignmentGradeComments) first, cache);
            } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insert(realm, (AssgnPrevSubmissionRealm) first, cache);
            } else if (clazz.equals(FCMRealmNotification.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insert(realm, (FCMRealmNotification) first, cache);
            } else if (clazz.equals(FCMObjectIds.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, (FCMObjectIds) first, cache);
            } else if (clazz.equals(FCMNotifyClassObject.class)) {
                com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insert(realm, (FCMNotifyClassObject) first, cache);
            } else if (clazz.equals(IdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insert(realm, (IdentifiersRealm) first, cache);
            } else if (clazz.equals(StudentAttendanceModel.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insert(realm, (StudentAttendanceModel) first, cache);
            } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insert(realm, (CourseLiveUserStuAttendanceRealm) first, cache);
            } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insert(realm, (CourseLiveUserStatsDataRealm) first, cache);
            } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insert(realm, (CourseLiveUserDataReviewQueriesRealm) first, cache);
            } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, (CourseLiveUserDataClassTypeRealm) first, cache);
            } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, (CourseLiveUserDataActivityDetailsRealm) first, cache);
            } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, (CourseLiveDetailsCreatedByRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insert(realm, (CourseLiveClassUserDataRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, (CourseLiveClassTypeRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insert(realm, (CourseLiveClassTopicIdsRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insert(realm, (CourseLiveClassReviewQueriesRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insert(realm, (CourseLiveClassMemberRealm) first, cache);
            } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, (CourseLiveClassActivitiesDetailsRealm) first, cache);
            } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insert(realm, (CourseLiveAssignmentUserDataRealm) first, cache);
            } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insert(realm, (CourseLiveAssgnUserAnalyticsGradedRealm) first, cache);
            } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insert(realm, (CourseLiveAssgnAnalyticsGradedByRealm) first, cache);
            } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insert(realm, (CourseLiveAnnouncementUserDataRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insert(realm, (CourseLiveActivityTeamRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insert(realm, (CourseLiveActivitySummaryRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insert(realm, (CourseLiveActivityStatsRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insert(realm, (CourseLiveActivityInfoRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insert(realm, (CourseLiveActivityIdentifiersRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insert(realm, (CourseLiveActivityDetailsRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insert(realm, (CourseLiveActivityDataRealm) first, cache);
            } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insert(realm, (CourseLiveActivitiesRealm) first, cache);
            } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insert(realm, (ClassSummaryLinkRealm) first, cache);
            } else if (clazz.equals(ClassSummaryFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insert(realm, (ClassSummaryFileRealm) first, cache);
            } else if (clazz.equals(ClassAttendanceRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insert(realm, (ClassAttendanceRealm) first, cache);
            } else if (clazz.equals(CourseUserStatDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insert(realm, (CourseUserStatDataRealm) first, cache);
            } else if (clazz.equals(CourseTeamRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insert(realm, (CourseTeamRealm) first, cache);
            } else if (clazz.equals(CourseStatusRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insert(realm, (CourseStatusRealm) first, cache);
            } else if (clazz.equals(CourseScheduleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insert(realm, (CourseScheduleRealm) first, cache);
            } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insert(realm, (CourseInfoReadingListRealm) first, cache);
            } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insert(realm, (CourseInfoOfficeHoursRealm) first, cache);
            } else if (clazz.equals(CourseInfoLinkRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insert(realm, (CourseInfoLinkRealm) first, cache);
            } else if (clazz.equals(CourseInfoFileRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insert(realm, (CourseInfoFileRealm) first, cache);
            } else if (clazz.equals(CourseInfoBookRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insert(realm, (CourseInfoBookRealm) first, cache);
            } else if (clazz.equals(CourseDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insert(realm, (CourseDetailsRealm) first, cache);
            } else if (clazz.equals(CourseDatesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insert(realm, (CourseDatesRealm) first, cache);
            } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, (CourseActivityDetailsRealm) first, cache);
            } else if (clazz.equals(CourseActivitiesRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insert(realm, (CourseActivitiesRealm) first, cache);
            } else if (clazz.equals(UserRoleRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insert(realm, (UserRoleRealm) first, cache);
            } else if (clazz.equals(UserItemRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, (UserItemRealm) first, cache);
            } else if (clazz.equals(ScoreRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insert(realm, (ScoreRealm) first, cache);
            } else if (clazz.equals(QuizScoreStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insert(realm, (QuizScoreStatsRealm) first, cache);
            } else if (clazz.equals(CustomActivityDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insert(realm, (CustomActivityDataRealm) first, cache);
            } else if (clazz.equals(ActivityUserDataRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insert(realm, (ActivityUserDataRealm) first, cache);
            } else if (clazz.equals(ActivityStatsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insert(realm, (ActivityStatsRealm) first, cache);
            } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insert(realm, (ActivityPublishDefaultsRealm) first, cache);
            } else if (clazz.equals(ActivityDetailRealm.class)) {
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insert(realm, (ActivityDetailRealm) first, cache);
            } else if (clazz.equals(ActivitiesRealm.class)) {
                // This is the last of the 77 single-object branches. A new model class needs a
                // branch here and a matching branch in the iterator chain below.
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insert(realm, (ActivitiesRealm) first, cache);
            } else {
                // An unrecognised model class is rejected here, before anything from this call has
                // been inserted.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection is finished at this point. The second chain runs only
            // when the iterator still has elements. For a list of three objects of one class, one
            // goes through the chain above and two go through the chain below.
            if (it.hasNext()) {
                // clazz is the same value matched above, so this chain must list the same model
                // classes as the first one, each tied to the same proxy. If a class were listed
                // there but not here, the first element would be inserted and the call would then
                // throw for the rest.
                if (clazz.equals(NotificationTime.class)) {
                    // The remaining elements go to the proxy picked for the first element, with no
                    // per-element class check in this method. Callers are expected to pass
                    // elements of a single model class.
                    com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LocalNotificationModel.class)) {
                    com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AlarmModel.class)) {
                    com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserCourseInfo.class)) {
                    com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseDataRealm.class)) {
                    com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserSubmissionRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UrlObjectRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SubmitExtension.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ScoreDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuestionStatsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuestionOptionRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuestionDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuestionDescRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuestionDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(OptionSelectedRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FileObjectRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AttachmentDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AssignmentGradeComments.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FCMRealmNotification.class)) {
                    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FCMObjectIds.class)) {
                    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FCMNotifyClassObject.class)) {
                    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(IdentifiersRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(StudentAttendanceModel.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ClassSummaryFileRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ClassAttendanceRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseUserStatDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseTeamRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseStatusRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseScheduleRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseInfoLinkRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseInfoFileRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseInfoBookRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseDatesRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CourseActivitiesRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserRoleRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserItemRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ScoreRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QuizScoreStatsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CustomActivityDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ActivityUserDataRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ActivityStatsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ActivityDetailRealm.class)) {
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ActivitiesRealm.class)) {
                    // This is the last of the 77 iterator branches. It must stay in step with the
                    // single-object chain above.
                    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insert(realm, it, cache);
                } else {
                    // This line is reached only when this chain and the first one disagree about a
                    // class. By then the first element has already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
