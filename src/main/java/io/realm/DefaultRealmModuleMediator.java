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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;

import android.util.JsonReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;


@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // All model classes handled by this module, read-only.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 77 equals the number of classes added below. HashSet rounds it up to a
        // table of 128 buckets, and with the default load factor of 0.75 the resize threshold is
        // 96, so all 77 entries fit without a rehash. A 97th entry would trigger one resize. That
        // only costs time, not correctness, but keep this number in step with the list when
        // classes are added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(77);
        // The order of these adds has no effect on behaviour, because HashSet iteration order does
        // not follow insertion order. Code reading MODEL_CLASSES must not depend on any ordering.
        // Adding a class that is already present is a silent no-op, so a duplicate line would
        // leave the set smaller than the number of add calls and would go unnoticed. Each entry
        // must be a class implementing RealmModel, or the add will not compile against the
        // declared element type.
        modelClasses.add(NotificationTime.class);
        modelClasses.add(LocalNotificationModel.class);
        modelClasses.add(AlarmModel.class);
        modelClasses.add(UserRealm.class);
        modelClasses.add(UserCourseInfo.class);
        modelClasses.add(CourseDataRealm.class);
        modelClasses.add(AutoScheduleAttendanceRealm.class);
        modelClasses.add(CurrentUserMainDataRealm.class);
        modelClasses.add(UserSubmissionRealm.class);
        modelClasses.add(UrlObjectRealm.class);
        modelClasses.add(SubmitExtension.class);
        modelClasses.add(ScoreDataRealm.class);
        modelClasses.add(QuestionStatsRealm.class);
        modelClasses.add(QuestionOptionRealm.class);
        modelClasses.add(QuestionDetailsRealm.class);
        modelClasses.add(QuestionDescRealm.class);
        modelClasses.add(QuestionDataRealm.class);
        modelClasses.add(OptionSelectedRealm.class);
        modelClasses.add(FileObjectRealm.class);
        modelClasses.add(AttachmentDataRealm.class);
        modelClasses.add(AssignmentGradeComments.class);
        modelClasses.add(AssgnPrevSubmissionRealm.class);
        modelClasses.add(FCMRealmNotification.class);
        modelClasses.add(FCMObjectIds.class);
        modelClasses.add(FCMNotifyClassObject.class);
        modelClasses.add(IdentifiersRealm.class);
        modelClasses.add(StudentAttendanceModel.class);
        modelClasses.add(CourseLiveUserStuAttendanceRealm.class);
        modelClasses.add(CourseLiveUserStatsDataRealm.class);
        modelClasses.add(CourseLiveUserDataReviewQueriesRealm.class);
        modelClasses.add(CourseLiveUserDataClassTypeRealm.class);
        modelClasses.add(CourseLiveUserDataActivityDetailsRealm.class);
        modelClasses.add(CourseLiveDetailsCreatedByRealm.class);
        modelClasses.add(CourseLiveClassUserDataRealm.class);
        modelClasses.add(CourseLiveClassTypeRealm.class);
        modelClasses.add(CourseLiveClassTopicIdsRealm.class);
        modelClasses.add(CourseLiveClassReviewQueriesRealm.class);
        modelClasses.add(CourseLiveClassMemberRealm.class);
        modelClasses.add(CourseLiveClassActivitiesDetailsRealm.class);
        modelClasses.add(CourseLiveAssignmentUserDataRealm.class);
        modelClasses.add(CourseLiveAssgnUserAnalyticsGradedRealm.class);
        modelClasses.add(CourseLiveAssgnAnalyticsGradedByRealm.class);
        modelClasses.add(CourseLiveAnnouncementUserDataRealm.class);
        modelClasses.add(CourseLiveActivityTeamRealm.class);
        modelClasses.add(CourseLiveActivitySummaryRealm.class);
        modelClasses.add(CourseLiveActivityStatsRealm.class);
        modelClasses.add(CourseLiveActivityInfoRealm.class);
        modelClasses.add(CourseLiveActivityIdentifiersRealm.class);
        modelClasses.add(CourseLiveActivityDetailsRealm.class);
        modelClasses.add(CourseLiveActivityDataRealm.class);
        modelClasses.add(CourseLiveActivitiesRealm.class);
        modelClasses.add(ClassSummaryLinkRealm.class);
        modelClasses.add(ClassSummaryFileRealm.class);
        modelClasses.add(ClassAttendanceRealm.class);
        modelClasses.add(CourseUserStatDataRealm.class);
        modelClasses.add(CourseTeamRealm.class);
        modelClasses.add(CourseStatusRealm.class);
        modelClasses.add(CourseScheduleRealm.class);
        modelClasses.add(CourseInfoReadingListRealm.class);
        modelClasses.add(CourseInfoOfficeHoursRealm.class);
        modelClasses.add(CourseInfoLinkRealm.class);
        modelClasses.add(CourseInfoFileRealm.class);
        modelClasses.add(CourseInfoBookRealm.class);
        modelClasses.add(CourseDetailsRealm.class);
        modelClasses.add(CourseDatesRealm.class);
        modelClasses.add(CourseActivityDetailsRealm.class);
        modelClasses.add(CourseActivitiesRealm.class);
        modelClasses.add(UserRoleRealm.class);
        modelClasses.add(UserItemRealm.class);
        modelClasses.add(ScoreRealm.class);
        modelClasses.add(QuizScoreStatsRealm.class);
        modelClasses.add(CustomActivityDataRealm.class);
        modelClasses.add(ActivityUserDataRealm.class);
        modelClasses.add(ActivityStatsRealm.class);
        modelClasses.add(ActivityPublishDefaultsRealm.class);
        modelClasses.add(ActivityDetailRealm.class);
        modelClasses.add(ActivitiesRealm.class);
        // The set is exposed only through an unmodifiable view, so any add, remove or clear on
        // MODEL_CLASSES throws UnsupportedOperationException. The local modelClasses is the only
        // other reference to the backing set, and it goes out of scope when this block ends. So
        // the contents are fixed once class initialization finishes. The JVM runs this static
        // block once, under its class-initialization lock, and the final field is then visible to
        // every thread without extra synchronization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /*
     * Routes copyOrUpdate calls for the model classes of this module to each class's proxy. Each model
     * class has exactly one branch. A class with no branch cannot be copied through this mediator,
     * because the call ends in the exception at the bottom of the chain.
     */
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
            // Each branch must cast to the column-info type nested in its own proxy, the type that
            // proxy's copyOrUpdate accepts. If getColumnInfo returns an object of another runtime
            // type, this cast throws ClassCastException before the proxy is reached.
            return clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.LocalNotificationModelColumnInfo) realm.getSchema().getColumnInfo(LocalNotificationModel.class), (LocalNotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(AlarmModel.class)) {
            return clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class), (AlarmModel) obj, update, cache, flags));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), (UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserCourseInfo.class)) {
            return clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class), (UserCourseInfo) obj, update, cache, flags));
        } else if (clazz.equals(CourseDataRealm.class)) {
            // A proxy's name is the model's package and class name with dots replaced by
            // underscores, followed by RealmProxy. For CourseDataRealm in
            // com.evneto.acadly.android.landing_page_module.db_models this gives
            // com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.
            // Moving a model to another package therefore changes the proxy named in its branch.
            return clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class), (CourseDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class), (AutoScheduleAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.CurrentUserMainDataRealmColumnInfo) realm.getSchema().getColumnInfo(CurrentUserMainDataRealm.class), (CurrentUserMainDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class), (UserSubmissionRealm) obj, update, cache, flags));
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.UrlObjectRealmColumnInfo) realm.getSchema().getColumnInfo(UrlObjectRealm.class), (UrlObjectRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubmitExtension.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.SubmitExtensionColumnInfo) realm.getSchema().getColumnInfo(SubmitExtension.class), (SubmitExtension) obj, update, cache, flags));
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreDataRealm.class), (ScoreDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.QuestionStatsColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class), (QuestionStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.QuestionOptionRealmColumnInfo) realm.getSchema().getColumnInfo(QuestionOptionRealm.class), (QuestionOptionRealm) obj, update, cache, flags));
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
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.AttachmentDataRealmColumnInfo) realm.getSchema().getColumnInfo(AttachmentDataRealm.class), (AttachmentDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.AssignmentGradeCommentsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGradeComments.class), (AssignmentGradeComments) obj, update, cache, flags));
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.AssgnPrevSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(AssgnPrevSubmissionRealm.class), (AssgnPrevSubmissionRealm) obj, update, cache, flags));
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class), (FCMRealmNotification) obj, update, cache, flags));
        } else if (clazz.equals(FCMObjectIds.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), (FCMObjectIds) obj, update, cache, flags));
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), (FCMNotifyClassObject) obj, update, cache, flags));
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class), (IdentifiersRealm) obj, update, cache, flags));
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.StudentAttendanceModelColumnInfo) realm.getSchema().getColumnInfo(StudentAttendanceModel.class), (StudentAttendanceModel) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.CourseLiveUserStuAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStuAttendanceRealm.class), (CourseLiveUserStuAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class), (CourseLiveUserStatsDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class), (CourseLiveUserDataReviewQueriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class), (CourseLiveUserDataClassTypeRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), (CourseLiveUserDataActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.CourseLiveDetailsCreatedByRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveDetailsCreatedByRealm.class), (CourseLiveDetailsCreatedByRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class), (CourseLiveClassUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class), (CourseLiveClassTypeRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class), (CourseLiveClassTopicIdsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class), (CourseLiveClassReviewQueriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.CourseLiveClassMemberRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassMemberRealm.class), (CourseLiveClassMemberRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), (CourseLiveClassActivitiesDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class), (CourseLiveAssignmentUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssgnUserAnalyticsGradedRealm.class), (CourseLiveAssgnUserAnalyticsGradedRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.CourseLiveAssgnAnalyticsGradedByRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssgnAnalyticsGradedByRealm.class), (CourseLiveAssgnAnalyticsGradedByRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class), (CourseLiveAnnouncementUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.CourseLiveActivityTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityTeamRealm.class), (CourseLiveActivityTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.CourseLiveActivitySummaryRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitySummaryRealm.class), (CourseLiveActivitySummaryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class), (CourseLiveActivityStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class), (CourseLiveActivityInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.CourseLiveActivityIdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityIdentifiersRealm.class), (CourseLiveActivityIdentifiersRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDetailsRealm.class), (CourseLiveActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            // CourseLiveActivityDataRealm, CourseLiveActivitiesRealm and
            // CourseLiveActivityDetailsRealm are separate classes with separate proxies. In each
            // branch, the class tested, the column-info class, the proxy and the cast of obj must
            // all name the same model. Mixing them across these similarly named branches would
            // pass an object to a proxy built for another class.
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class), (CourseLiveActivityDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class), (CourseLiveActivitiesRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.ClassSummaryLinkRealmColumnInfo) realm.getSchema().getColumnInfo(ClassSummaryLinkRealm.class), (ClassSummaryLinkRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.ClassSummaryFileRealmColumnInfo) realm.getSchema().getColumnInfo(ClassSummaryFileRealm.class), (ClassSummaryFileRealm) obj, update, cache, flags));
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.ClassAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(ClassAttendanceRealm.class), (ClassAttendanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class), (CourseUserStatDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.CourseTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseTeamRealm.class), (CourseTeamRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class), (CourseStatusRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.CourseScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(CourseScheduleRealm.class), (CourseScheduleRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.CourseInfoReadingListRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoReadingListRealm.class), (CourseInfoReadingListRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.CourseInfoOfficeHoursRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoOfficeHoursRealm.class), (CourseInfoOfficeHoursRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.CourseInfoLinkRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoLinkRealm.class), (CourseInfoLinkRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.CourseInfoFileRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoFileRealm.class), (CourseInfoFileRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.CourseInfoBookRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoBookRealm.class), (CourseInfoBookRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.CourseDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDetailsRealm.class), (CourseDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class), (CourseDatesRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), (CourseActivityDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class), (CourseActivitiesRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserRoleRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.UserRoleRealmColumnInfo) realm.getSchema().getColumnInfo(UserRoleRealm.class), (UserRoleRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserItemRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), (UserItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(ScoreRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class), (ScoreRealm) obj, update, cache, flags));
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class), (QuizScoreStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class), (CustomActivityDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class), (ActivityUserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class), (ActivityStatsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class), (ActivityPublishDefaultsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class), (ActivityDetailRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActivitiesRealm.class)) {
            return clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(ActivitiesRealm.class), (ActivitiesRealm) obj, update, cache, flags));
        } else {
            // No branch matched, so the class is not one this mediator handles. The call ends with
            // the exception from getMissingProxyClassException and never returns null. Every model
            // class that is to be copied through here needs its own branch above.
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * The model classes this mediator answers for are exactly the 77 imported above, one branch each
     * in createColumnInfo. Adding, removing or moving a model means changing its import, its condition
     * and its proxy call together; a model that is imported but has no branch reaches the exception.
     */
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


    // Copies a detached model object, choosing the proxy for the model's superclass and failing
    // when no proxy exists for it.
    /**
     * Returns a new, detached object of the same model class as realmObject, built by that model's
     * proxy. The raw Map is passed on without type checks, so its key and value types are whatever
     * the proxies expect.
     */
    @Override
    public RealmModel createDetachedCopy(RealmModel realmObject, int maxDepth, Map cache) {
        // Realm hands this method a generated proxy that subclasses the model, so the model class
        // is looked up one level up. Only a direct subclass of a model class matches a branch
        // below. An instance of the model class itself yields that class's own parent, matches
        // nothing, and ends in the exception at the bottom. A null realmObject throws
        // NullPointerException here, before any branch runs.
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching uses equals, not isAssignableFrom, so each model has to be named exactly. A
        // model that extends another model does not fall into its parent's branch. Because the
        // matches are exact, reordering the branches changes only how many comparisons run before
        // a hit. NotificationTime is written out in full here, but it names the same class as the
        // import.
        if (clazz.equals(com.evneto.acadly.android.notification.local.NotificationTime.class)) {
            // The copy starts at depth 0, and maxDepth is passed through unchanged so the proxy
            // decides how many levels of linked objects to follow. With maxDepth 0 only this
            // object is copied; with 1 its direct links are copied too. The cache map goes on as
            // given, so one copy operation must use one map from start to finish. clazz.cast keeps
            // the result typed as the model class. The outer (RealmModel) cast is needed because
            // the raw Class returns Object.
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createDetachedCopy((com.evneto.acadly.android.notification.local.NotificationTime) realmObject, 0, maxDepth, cache));
        }
        // Every branch pairs one model class with the proxy whose name is that model's package and
        // class name, joined by underscores and ending in RealmProxy. When adding a model, add a
        // branch in the same form. Casting realmObject to a model other than the one just matched
        // would throw ClassCastException.
        if (clazz.equals(LocalNotificationModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy.createDetachedCopy((LocalNotificationModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AlarmModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_notification_local_AlarmModelRealmProxy.createDetachedCopy((AlarmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy.createDetachedCopy((UserRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserCourseInfo.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy.createDetachedCopy((UserCourseInfo) realmObject, 0, maxDepth, cache));
        }
        // CourseDataRealm and UserCourseInfo come from a different package tree than the
        // Realm_Models classes. They are still in this module, and the same exact-match rule
        // applies to them.
        if (clazz.equals(CourseDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy.createDetachedCopy((CourseDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createDetachedCopy((AutoScheduleAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy.createDetachedCopy((CurrentUserMainDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserSubmissionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy.createDetachedCopy((UserSubmissionRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UrlObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createDetachedCopy((UrlObjectRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubmitExtension.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy.createDetachedCopy((SubmitExtension) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ScoreDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createDetachedCopy((ScoreDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy.createDetachedCopy((QuestionStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionOptionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy.createDetachedCopy((QuestionOptionRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy.createDetachedCopy((QuestionDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDescRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy.createDetachedCopy((QuestionDescRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy.createDetachedCopy((QuestionDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OptionSelectedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createDetachedCopy((OptionSelectedRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FileObjectRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createDetachedCopy((FileObjectRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AttachmentDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createDetachedCopy((AttachmentDataRealm) realmObject, 0, maxDepth, cache));
        }
        // AssignmentGradeComments and SubmitExtension (above) also break the naming pattern. Their
        // proxy names still follow the package-plus-class rule.
        if (clazz.equals(AssignmentGradeComments.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createDetachedCopy((AssignmentGradeComments) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createDetachedCopy((AssgnPrevSubmissionRealm) realmObject, 0, maxDepth, cache));
        }
        // The three notification models, FCMRealmNotification, FCMObjectIds and
        // FCMNotifyClassObject, are matched one by one. Copying one of them copies linked objects
        // of the others only as far as maxDepth allows.
        if (clazz.equals(FCMRealmNotification.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy.createDetachedCopy((FCMRealmNotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FCMObjectIds.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy((FCMObjectIds) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FCMNotifyClassObject.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createDetachedCopy((FCMNotifyClassObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(IdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createDetachedCopy((IdentifiersRealm) realmObject, 0, maxDepth, cache));
        }
        // StudentAttendanceModel does not end in Realm like most models here, but it is matched
        // and copied exactly like them.
        if (clazz.equals(StudentAttendanceModel.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createDetachedCopy((StudentAttendanceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createDetachedCopy((CourseLiveUserStuAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createDetachedCopy((CourseLiveUserStatsDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createDetachedCopy((CourseLiveUserDataReviewQueriesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createDetachedCopy((CourseLiveUserDataClassTypeRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy((CourseLiveUserDataActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createDetachedCopy((CourseLiveDetailsCreatedByRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createDetachedCopy((CourseLiveClassUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createDetachedCopy((CourseLiveClassTypeRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createDetachedCopy((CourseLiveClassTopicIdsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createDetachedCopy((CourseLiveClassReviewQueriesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy.createDetachedCopy((CourseLiveClassMemberRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy((CourseLiveClassActivitiesDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createDetachedCopy((CourseLiveAssignmentUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createDetachedCopy((CourseLiveAssgnUserAnalyticsGradedRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy.createDetachedCopy((CourseLiveAssgnAnalyticsGradedByRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createDetachedCopy((CourseLiveAnnouncementUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createDetachedCopy((CourseLiveActivityTeamRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createDetachedCopy((CourseLiveActivitySummaryRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createDetachedCopy((CourseLiveActivityStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createDetachedCopy((CourseLiveActivityInfoRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createDetachedCopy((CourseLiveActivityIdentifiersRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createDetachedCopy((CourseLiveActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        // CourseLiveActivityDataRealm and CourseLiveActivitiesRealm (next branch) are distinct
        // classes with separate proxies. Exact matching keeps their similar names from crossing
        // over.
        if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy.createDetachedCopy((CourseLiveActivityDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createDetachedCopy((CourseLiveActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy.createDetachedCopy((ClassSummaryLinkRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassSummaryFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy.createDetachedCopy((ClassSummaryFileRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClassAttendanceRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy.createDetachedCopy((ClassAttendanceRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseUserStatDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createDetachedCopy((CourseUserStatDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseTeamRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createDetachedCopy((CourseTeamRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseStatusRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createDetachedCopy((CourseStatusRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseScheduleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createDetachedCopy((CourseScheduleRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy.createDetachedCopy((CourseInfoReadingListRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createDetachedCopy((CourseInfoOfficeHoursRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoLinkRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy.createDetachedCopy((CourseInfoLinkRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoFileRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy.createDetachedCopy((CourseInfoFileRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseInfoBookRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy.createDetachedCopy((CourseInfoBookRealm) realmObject, 0, maxDepth, cache));
        }
        // CourseDetailsRealm and CourseActivityDetailsRealm each have their own branch. A copy of
        // one never passes through the other's proxy.
        if (clazz.equals(CourseDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createDetachedCopy((CourseDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseDatesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createDetachedCopy((CourseDatesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy((CourseActivityDetailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CourseActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createDetachedCopy((CourseActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserRoleRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createDetachedCopy((UserRoleRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserItemRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy((UserItemRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ScoreRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createDetachedCopy((ScoreRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuizScoreStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createDetachedCopy((QuizScoreStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomActivityDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.createDetachedCopy((CustomActivityDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityUserDataRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createDetachedCopy((ActivityUserDataRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityStatsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createDetachedCopy((ActivityStatsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy.createDetachedCopy((ActivityPublishDefaultsRealm) realmObject, 0, maxDepth, cache));
        }
        // ActivityDetailRealm and ActivitiesRealm (next branch) are separate models, so each is
        // copied by its own proxy.
        if (clazz.equals(ActivityDetailRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createDetachedCopy((ActivityDetailRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivitiesRealm.class)) {
            return (RealmModel) clazz.cast(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createDetachedCopy((ActivitiesRealm) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class with no branch above, including a model left out of this module
        // and an object whose parent class is not a model. The caller receives the exception this
        // helper builds and gets no copy.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }


    /*
     * Routes JSON import calls from a model class to that class's proxy. Only the model classes listed
     * in the chain below are handled. Any other class reaches the final branch and throws, so each new
     * model class needs its own branch here.
     */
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


    /*
     * Package-private mediator that maps each model class in this Realm module to its RealmProxy
     * class. Only code in the io.realm package can reach it. Every model class that should be
     * creatable from JSON needs its own branch below.
     */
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


    /*
     * A {@code RealmProxyMediator} that contains all the default Realm model classes in the default module.
     */
    /**
     * Resolves a model's simple class name to its class object, covering every model class
     * imported above. Each key is the bare simple name with no package, so "NotificationTime"
     * yields NotificationTime.class. A name that matches no branch never yields null; it always
     * ends in an exception.
     */
    @Override
    public Class getClazzImpl(String className) {
        // This runs before any comparison. Every branch below calls className.equals, so a null
        // className that got past this point would throw NullPointerException at the first test.
        checkClassName(className);

        // Matching is exact and case-sensitive: "notificationTime" or a fully qualified name falls
        // through to the final else. Because only simple names are compared, model simple names
        // must be unique across all the packages imported above. If two classes shared one, only
        // the first branch in this chain would ever be returned.
        if (className.equals("NotificationTime")) {
            return NotificationTime.class;
        } else if (className.equals("LocalNotificationModel")) {
            return LocalNotificationModel.class;
        } else if (className.equals("AlarmModel")) {
            return AlarmModel.class;
        } else if (className.equals("UserRealm")) {
            return UserRealm.class;
        } else if (className.equals("UserCourseInfo")) {
            return UserCourseInfo.class;
        } else if (className.equals("CourseDataRealm")) {
            return CourseDataRealm.class;
        } else if (className.equals("AutoScheduleAttendanceRealm")) {
            return AutoScheduleAttendanceRealm.class;
        } else if (className.equals("CurrentUserMainDataRealm")) {
            return CurrentUserMainDataRealm.class;
        } else if (className.equals("UserSubmissionRealm")) {
            return UserSubmissionRealm.class;
        } else if (className.equals("UrlObjectRealm")) {
            return UrlObjectRealm.class;
        } else if (className.equals("SubmitExtension")) {
            return SubmitExtension.class;
        } else if (className.equals("ScoreDataRealm")) {
            return ScoreDataRealm.class;
        } else if (className.equals("QuestionStatsRealm")) {
            return QuestionStatsRealm.class;
        } else if (className.equals("QuestionOptionRealm")) {
            return QuestionOptionRealm.class;
        } else if (className.equals("QuestionDetailsRealm")) {
            return QuestionDetailsRealm.class;
        } else if (className.equals("QuestionDescRealm")) {
            return QuestionDescRealm.class;
        } else if (className.equals("QuestionDataRealm")) {
            return QuestionDataRealm.class;
        } else if (className.equals("OptionSelectedRealm")) {
            return OptionSelectedRealm.class;
        } else if (className.equals("FileObjectRealm")) {
            return FileObjectRealm.class;
        } else if (className.equals("AttachmentDataRealm")) {
            return AttachmentDataRealm.class;
        } else if (className.equals("AssignmentGradeComments")) {
            return AssignmentGradeComments.class;
        } else if (className.equals("AssgnPrevSubmissionRealm")) {
            return AssgnPrevSubmissionRealm.class;
        } else if (className.equals("FCMRealmNotification")) {
            return FCMRealmNotification.class;
        } else if (className.equals("FCMObjectIds")) {
            return FCMObjectIds.class;
        } else if (className.equals("FCMNotifyClassObject")) {
            return FCMNotifyClassObject.class;
        } else if (className.equals("IdentifiersRealm")) {
            return IdentifiersRealm.class;
        } else if (className.equals("StudentAttendanceModel")) {
            return StudentAttendanceModel.class;
        } else if (className.equals("CourseLiveUserStuAttendanceRealm")) {
            return CourseLiveUserStuAttendanceRealm.class;
        } else if (className.equals("CourseLiveUserStatsDataRealm")) {
            return CourseLiveUserStatsDataRealm.class;
        } else if (className.equals("CourseLiveUserDataReviewQueriesRealm")) {
            return CourseLiveUserDataReviewQueriesRealm.class;
        } else if (className.equals("CourseLiveUserDataClassTypeRealm")) {
            return CourseLiveUserDataClassTypeRealm.class;
        } else if (className.equals("CourseLiveUserDataActivityDetailsRealm")) {
            return CourseLiveUserDataActivityDetailsRealm.class;
        } else if (className.equals("CourseLiveDetailsCreatedByRealm")) {
            return CourseLiveDetailsCreatedByRealm.class;
        } else if (className.equals("CourseLiveClassUserDataRealm")) {
            return CourseLiveClassUserDataRealm.class;
        } else if (className.equals("CourseLiveClassTypeRealm")) {
            return CourseLiveClassTypeRealm.class;
        } else if (className.equals("CourseLiveClassTopicIdsRealm")) {
            return CourseLiveClassTopicIdsRealm.class;
        } else if (className.equals("CourseLiveClassReviewQueriesRealm")) {
            return CourseLiveClassReviewQueriesRealm.class;
        } else if (className.equals("CourseLiveClassMemberRealm")) {
            return CourseLiveClassMemberRealm.class;
        } else if (className.equals("CourseLiveClassActivitiesDetailsRealm")) {
            return CourseLiveClassActivitiesDetailsRealm.class;
        } else if (className.equals("CourseLiveAssignmentUserDataRealm")) {
            return CourseLiveAssignmentUserDataRealm.class;
        } else if (className.equals("CourseLiveAssgnUserAnalyticsGradedRealm")) {
            return CourseLiveAssgnUserAnalyticsGradedRealm.class;
        } else if (className.equals("CourseLiveAssgnAnalyticsGradedByRealm")) {
            return CourseLiveAssgnAnalyticsGradedByRealm.class;
        } else if (className.equals("CourseLiveAnnouncementUserDataRealm")) {
            return CourseLiveAnnouncementUserDataRealm.class;
        } else if (className.equals("CourseLiveActivityTeamRealm")) {
            return CourseLiveActivityTeamRealm.class;
        } else if (className.equals("CourseLiveActivitySummaryRealm")) {
            return CourseLiveActivitySummaryRealm.class;
        } else if (className.equals("CourseLiveActivityStatsRealm")) {
            return CourseLiveActivityStatsRealm.class;
        } else if (className.equals("CourseLiveActivityInfoRealm")) {
            return CourseLiveActivityInfoRealm.class;
        } else if (className.equals("CourseLiveActivityIdentifiersRealm")) {
            return CourseLiveActivityIdentifiersRealm.class;
        } else if (className.equals("CourseLiveActivityDetailsRealm")) {
            return CourseLiveActivityDetailsRealm.class;
        } else if (className.equals("CourseLiveActivityDataRealm")) {
            return CourseLiveActivityDataRealm.class;
        } else if (className.equals("CourseLiveActivitiesRealm")) {
            return CourseLiveActivitiesRealm.class;
        } else if (className.equals("ClassSummaryLinkRealm")) {
            return ClassSummaryLinkRealm.class;
        } else if (className.equals("ClassSummaryFileRealm")) {
            return ClassSummaryFileRealm.class;
        } else if (className.equals("ClassAttendanceRealm")) {
            return ClassAttendanceRealm.class;
        } else if (className.equals("CourseUserStatDataRealm")) {
            return CourseUserStatDataRealm.class;
        } else if (className.equals("CourseTeamRealm")) {
            return CourseTeamRealm.class;
        } else if (className.equals("CourseStatusRealm")) {
            return CourseStatusRealm.class;
        } else if (className.equals("CourseScheduleRealm")) {
            return CourseScheduleRealm.class;
        } else if (className.equals("CourseInfoReadingListRealm")) {
            return CourseInfoReadingListRealm.class;
        } else if (className.equals("CourseInfoOfficeHoursRealm")) {
            return CourseInfoOfficeHoursRealm.class;
        } else if (className.equals("CourseInfoLinkRealm")) {
            return CourseInfoLinkRealm.class;
        } else if (className.equals("CourseInfoFileRealm")) {
            return CourseInfoFileRealm.class;
        } else if (className.equals("CourseInfoBookRealm")) {
            return CourseInfoBookRealm.class;
        } else if (className.equals("CourseDetailsRealm")) {
            return CourseDetailsRealm.class;
        } else if (className.equals("CourseDatesRealm")) {
            return CourseDatesRealm.class;
        } else if (className.equals("CourseActivityDetailsRealm")) {
            return CourseActivityDetailsRealm.class;
        } else if (className.equals("CourseActivitiesRealm")) {
            return CourseActivitiesRealm.class;
        } else if (className.equals("UserRoleRealm")) {
            return UserRoleRealm.class;
        } else if (className.equals("UserItemRealm")) {
            return UserItemRealm.class;
        } else if (className.equals("ScoreRealm")) {
            return ScoreRealm.class;
        } else if (className.equals("QuizScoreStatsRealm")) {
            return QuizScoreStatsRealm.class;
        } else if (className.equals("CustomActivityDataRealm")) {
            return CustomActivityDataRealm.class;
        } else if (className.equals("ActivityUserDataRealm")) {
            return ActivityUserDataRealm.class;
        } else if (className.equals("ActivityStatsRealm")) {
            return ActivityStatsRealm.class;
        } else if (className.equals("ActivityPublishDefaultsRealm")) {
            return ActivityPublishDefaultsRealm.class;
        } else if (className.equals("ActivityDetailRealm")) {
            return ActivityDetailRealm.class;
        } else if (className.equals("ActivitiesRealm")) {
            return ActivitiesRealm.class;
        } else {
            // The unmatched name is passed on to the helper, so the exception it builds can refer
            // to that name.
            throw getMissingProxyClassException(className);
        }
    }


    /*
     * Module mediator that tells Realm which model classes belong to the default schema. Only classes
     * that appear as keys in the map below are part of it; importing a model class here does not add
     * it. The class is package-private, so it is only reached from inside io.realm.
     */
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


    /*
     * This module mediator is the one place that routes a model instance to its generated proxy. Every
     * model class the schema stores needs both a proxy class and a branch in insert. Without the
     * branch, inserting an instance of that model ends in the exception at the bottom of insert. The
     * class is package-private, so only code inside io.realm can reach it directly.
     */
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


    // Mediator holding the insert-or-update dispatch, which finds the proxy for a model's class
    // and delegates the insert-or-update call to it.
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


    /*
     * Realm mediator for this app's model classes. This method only says whether a model is embedded.
     * Every model class the app stores needs its own branch in isEmbedded, or any call for it throws.
     */
    /**
     * Returns false for every listed model, so each is a standalone object that can exist and be
     * queried on its own rather than living only inside one parent. A null clazz throws
     * NullPointerException at the first clazz.equals call, before any branch is tried.
     */
    @Override
    public boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // Matching uses Class.equals, so only the exact listed class matches. A subclass or
        // interface of a listed model is not matched and ends at the exception below. All listed
        // classes are distinct, so branch order never changes the result, only how many
        // comparisons run before a match.
        if (clazz.equals(NotificationTime.class)) {
            return false;
        } else if (clazz.equals(LocalNotificationModel.class)) {
            return false;
        } else if (clazz.equals(AlarmModel.class)) {
            return false;
        } else if (clazz.equals(UserRealm.class)) {
            return false;
        } else if (clazz.equals(UserCourseInfo.class)) {
            return false;
        } else if (clazz.equals(CourseDataRealm.class)) {
            return false;
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            return false;
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            return false;
        } else if (clazz.equals(UrlObjectRealm.class)) {
            return false;
        } else if (clazz.equals(SubmitExtension.class)) {
            return false;
        } else if (clazz.equals(ScoreDataRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDescRealm.class)) {
            return false;
        } else if (clazz.equals(QuestionDataRealm.class)) {
            return false;
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            return false;
        } else if (clazz.equals(FileObjectRealm.class)) {
            return false;
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            return false;
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            return false;
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            return false;
        } else if (clazz.equals(FCMRealmNotification.class)) {
            return false;
        } else if (clazz.equals(FCMObjectIds.class)) {
            return false;
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            return false;
        } else if (clazz.equals(IdentifiersRealm.class)) {
            return false;
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            return false;
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            return false;
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            return false;
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            return false;
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            return false;
        } else if (clazz.equals(CourseTeamRealm.class)) {
            return false;
        } else if (clazz.equals(CourseStatusRealm.class)) {
            return false;
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            return false;
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            return false;
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseDatesRealm.class)) {
            return false;
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            return false;
        } else if (clazz.equals(UserRoleRealm.class)) {
            return false;
        } else if (clazz.equals(UserItemRealm.class)) {
            return false;
        } else if (clazz.equals(ScoreRealm.class)) {
            return false;
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            return false;
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            return false;
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            return false;
        } else if (clazz.equals(ActivitiesRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * Maps each persisted model class in this module to the proxy class that backs it. Every model
     * class listed in the imports has exactly one branch in newInstance. A model class added to the
     * module without a matching branch can never be instantiated through this mediator, because the
     * lookup reaches the final throw.
     */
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


    /*
     * Proxy mediator for this module's model classes. Each model is matched by exact Class equality. A
     * model class that has no branch below ends in the missing-proxy exception rather than the
     * not-embedded one.
     */
    /**
     * Every path through this method throws, so it never returns normally. No model class listed
     * here is handled as embedded. realm, unmanagedObject, cache and flags are never read. A null
     * managedObject fails with a NullPointerException at getClass(), before any class check runs.
     */
    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, Map cache, Set flags) {
        // The managed object is a generated proxy; its superclass is the model class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();

        // The checks use equals, not isAssignableFrom. A subclass of a listed model matches no
        // branch. So does an object whose runtime class is the model itself rather than a proxy,
        // because its superclass is the model's parent; the one exception is when that parent is
        // itself a listed model. Both cases fall through to the else branch. Every branch throws,
        // so the order of the checks never changes the outcome. It only sets how many comparisons
        // run before a match: 77 for ActivitiesRealm, the last one.
        if (clazz.equals(NotificationTime.class)) {
            // The literal is the fully qualified class name, and it is used only to build the
            // exception. Nothing ties it to the import or to the Class in the condition. If the
            // class is moved or renamed, the literal has to be edited by hand to keep the message
            // accurate.
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.NotificationTime");
        } else if (clazz.equals(LocalNotificationModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.LocalNotificationModel");
        } else if (clazz.equals(AlarmModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.notification.local.AlarmModel");
        } else if (clazz.equals(UserRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.new_design.data.local.model.UserRealm");
        } else if (clazz.equals(UserCourseInfo.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo");
        } else if (clazz.equals(CourseDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm");
        } else if (clazz.equals(AutoScheduleAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm");
        } else if (clazz.equals(CurrentUserMainDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm");
        } else if (clazz.equals(UserSubmissionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm");
        } else if (clazz.equals(UrlObjectRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm");
        } else if (clazz.equals(SubmitExtension.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension");
        } else if (clazz.equals(ScoreDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm");
        } else if (clazz.equals(QuestionStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm");
        } else if (clazz.equals(QuestionOptionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm");
        } else if (clazz.equals(QuestionDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm");
        } else if (clazz.equals(QuestionDescRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm");
        } else if (clazz.equals(QuestionDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm");
        } else if (clazz.equals(OptionSelectedRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm");
        } else if (clazz.equals(FileObjectRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm");
        } else if (clazz.equals(AttachmentDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm");
        } else if (clazz.equals(AssignmentGradeComments.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments");
        } else if (clazz.equals(AssgnPrevSubmissionRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm");
        } else if (clazz.equals(FCMRealmNotification.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification");
        } else if (clazz.equals(FCMObjectIds.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds");
        } else if (clazz.equals(FCMNotifyClassObject.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject");
        } else if (clazz.equals(IdentifiersRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm");
        } else if (clazz.equals(StudentAttendanceModel.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel");
        } else if (clazz.equals(CourseLiveUserStuAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm");
        } else if (clazz.equals(CourseLiveUserStatsDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm");
        } else if (clazz.equals(CourseLiveUserDataReviewQueriesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm");
        } else if (clazz.equals(CourseLiveUserDataClassTypeRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm");
        } else if (clazz.equals(CourseLiveUserDataActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm");
        } else if (clazz.equals(CourseLiveDetailsCreatedByRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm");
        } else if (clazz.equals(CourseLiveClassUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm");
        } else if (clazz.equals(CourseLiveClassTypeRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm");
        } else if (clazz.equals(CourseLiveClassTopicIdsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm");
        } else if (clazz.equals(CourseLiveClassReviewQueriesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm");
        } else if (clazz.equals(CourseLiveClassMemberRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm");
        } else if (clazz.equals(CourseLiveClassActivitiesDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm");
        } else if (clazz.equals(CourseLiveAssignmentUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm");
        } else if (clazz.equals(CourseLiveAssgnUserAnalyticsGradedRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm");
        } else if (clazz.equals(CourseLiveAssgnAnalyticsGradedByRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm");
        } else if (clazz.equals(CourseLiveAnnouncementUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm");
        } else if (clazz.equals(CourseLiveActivityTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm");
        } else if (clazz.equals(CourseLiveActivitySummaryRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm");
        } else if (clazz.equals(CourseLiveActivityStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm");
        } else if (clazz.equals(CourseLiveActivityInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm");
        } else if (clazz.equals(CourseLiveActivityIdentifiersRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm");
        } else if (clazz.equals(CourseLiveActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm");
        } else if (clazz.equals(CourseLiveActivityDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm");
        } else if (clazz.equals(CourseLiveActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm");
        } else if (clazz.equals(ClassSummaryLinkRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm");
        } else if (clazz.equals(ClassSummaryFileRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm");
        } else if (clazz.equals(ClassAttendanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm");
        } else if (clazz.equals(CourseUserStatDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm");
        } else if (clazz.equals(CourseTeamRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm");
        } else if (clazz.equals(CourseStatusRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm");
        } else if (clazz.equals(CourseScheduleRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm");
        } else if (clazz.equals(CourseInfoReadingListRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm");
        } else if (clazz.equals(CourseInfoOfficeHoursRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm");
        } else if (clazz.equals(CourseInfoLinkRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm");
        } else if (clazz.equals(CourseInfoFileRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm");
        } else if (clazz.equals(CourseInfoBookRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm");
        } else if (clazz.equals(CourseDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm");
        } else if (clazz.equals(CourseDatesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm");
        } else if (clazz.equals(CourseActivityDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm");
        } else if (clazz.equals(CourseActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm");
        } else if (clazz.equals(UserRoleRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm");
        } else if (clazz.equals(UserItemRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm");
        } else if (clazz.equals(ScoreRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm");
        } else if (clazz.equals(QuizScoreStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm");
        } else if (clazz.equals(CustomActivityDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm");
        } else if (clazz.equals(ActivityUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm");
        } else if (clazz.equals(ActivityStatsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm");
        } else if (clazz.equals(ActivityPublishDefaultsRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm");
        } else if (clazz.equals(ActivityDetailRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm");
        } else if (clazz.equals(ActivitiesRealm.class)) {
            throw getNotEmbeddedClassException("com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * This module's mediator routes each model class named in the imports to its own proxy class for
     * inserts.
     */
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


    /*
     * The model classes this mediator can write are exactly those named in the branches of
     * insertOrUpdate. Any other class reaches getMissingProxyClassException.
     */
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
