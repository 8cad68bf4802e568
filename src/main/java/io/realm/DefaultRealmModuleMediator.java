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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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

}
