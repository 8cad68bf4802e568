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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Module mediator that tells Realm which model classes belong to the default schema. Only classes
 * that appear as keys in the map below are part of it; importing a model class here does not add
 * it. The class is package-private, so it is only reached from inside io.realm.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the schema Realm expects for every model class, keyed by the model class. A new
     * HashMap is built on each call, so a caller that adds or removes entries does not change what
     * the next call returns. Realm compares these expected schemas with the schema stored in an
     * existing Realm file. Adding, removing or changing a field in any listed class therefore
     * changes what is expected here, and an existing file then needs a migration or a reset before
     * it opens.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity 77 equals the number of put calls below. HashMap rounds it up to a table of
        // 128 slots, which resizes only past 96 entries (128 × 0.75), so all 77 entries go in
        // without a rehash. If classes are added beyond 96 the map still works and simply resizes;
        // the number is a sizing hint, not a limit. Keep it in step with the entry count anyway,
        // so a mismatch stands out when the list changes.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(77);
        // Each key must be paired with the proxy built from its own fully qualified name: the dots
        // become underscores and "RealmProxy" is appended. For example,
        // com.evneto.acadly.android.notification.local.NotificationTime maps to
        // com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy. Pairing
        // a class with another class's proxy would give it that other class's schema. Keys are
        // Class objects, so putting the same class twice silently replaces the first value and
        // leaves one entry fewer than the capacity suggests.
        map.put(NotificationTime.class, com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalNotificationModel.class, com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AlarmModel.class, com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.getExpectedObjectSchemaInfo());
        // The suffix is appended even when the class name already ends in Realm, which gives the
        // doubled "UserRealmRealmProxy". Do not trim it to match the class name, or the pairing
        // rule breaks.
        map.put(UserRealm.class, com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserCourseInfo.class, com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Lines run in descending order of the fully qualified class name, compared character by
        // character. This explains why the android packages come before the Realm packages:
        // lowercase "a" sorts after uppercase "R". It also explains why entries run from Z to A
        // within each package. The order has no effect on lookups in a HashMap. It only tells a
        // reader where to place a new line so that gaps and duplicates are easy to spot.
        map.put(CourseDataRealm.class, com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The package name schedule_attendance_models is lowercase, so it sorts after every
        // uppercase package name under Realm_Models. That is why it opens the Realm group, even
        // though it would come last in a case-insensitive sort.
        map.put(AutoScheduleAttendanceRealm.class, com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentUserMainDataRealm.class, com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserSubmissionRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UrlObjectRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubmitExtension.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScoreDataRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionStatsRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionOptionRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionDescRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuestionDataRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OptionSelectedRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FileObjectRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AttachmentDataRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // AssignmentGradeComments comes before AssgnPrevSubmissionRealm because "Assi" sorts after
        // "Assg". Both are separate model classes with separate proxies; the similar names do not
        // mean one replaces the other.
        map.put(AssignmentGradeComments.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssgnPrevSubmissionRealm.class, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The three notification model classes in NotificationRealmModel follow the same rule as
        // the rest: each key is the model class and each value comes from the proxy named after
        // that class's full package path.
        map.put(FCMRealmNotification.class, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FCMObjectIds.class, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FCMNotifyClassObject.class, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IdentifiersRealm.class, com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.getExpectedObjectSchemaInfo());
        // StudentAttendanceModel does not end in Realm, and its proxy name is still just the full
        // name with "RealmProxy" appended. The suffix depends only on the class name, never on a
        // naming convention inside the model package.
        map.put(StudentAttendanceModel.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveUserStuAttendanceRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveUserStatsDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveUserDataReviewQueriesRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveUserDataClassTypeRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveUserDataActivityDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveDetailsCreatedByRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassUserDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassTypeRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassTopicIdsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassReviewQueriesRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassMemberRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveClassActivitiesDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveAssignmentUserDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveAssgnUserAnalyticsGradedRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveAssgnAnalyticsGradedByRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveAnnouncementUserDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityTeamRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivitySummaryRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityStatsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityInfoRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityIdentifiersRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseLiveActivityDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // CourseLiveActivitiesRealm and CourseLiveActivityDataRealm are distinct keys. Their names
        // differ early in the string, so in descending order "Activity..." comes before
        // "Activities...". Keep both entries when editing either class.
        map.put(CourseLiveActivitiesRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClassSummaryLinkRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClassSummaryFileRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClassAttendanceRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseUserStatDataRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseTeamRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseStatusRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseScheduleRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseInfoReadingListRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseInfoOfficeHoursRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseInfoLinkRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseInfoFileRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseInfoBookRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseDatesRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CourseActivityDetailsRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // CourseActivitiesRealm in CourseListDataRealmModels is a separate class from
        // ActivitiesRealm in ActivityDataRealmModels. Each has its own proxy derived from its own
        // package path, so the two never collide as keys.
        map.put(CourseActivitiesRealm.class, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserRoleRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserItemRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScoreRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuizScoreStatsRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomActivityDataRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityUserDataRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityStatsRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityPublishDefaultsRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityDetailRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivitiesRealm.class, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds exactly one entry for each of the 77 model classes above. Any
        // model class left out of it is not part of this module's expected schema.
        return map;
    }
}
