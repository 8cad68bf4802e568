/*
 * Keeps small app-wide values in one private SharedPreferences file, named by appPreference and
 * opened through the application context on every call. The string constants are the keys that
 * callers pass in, and no method here refers to any of them except appPreference. Each write opens
 * an editor, sets or removes an entry and commits at once, returning whether the save succeeded.
 * Each read returns a fixed fallback when the key is absent, so callers can detect a missing value
 * only by comparing against that fallback. All members are static, so no instance or setup call is
 * needed, only an initialized application context.
 */
package com.evneto.acadly.android.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.evneto.acadly.Global.BaseApplication;

public class PreferenceService {

    /**
     * The stored key is the string value, not the constant's name, so changing a value here
     * orphans anything already saved under the old text.
     */
    public final static String IS_TAPPED = "isTapped";
    public final static String IS_ATTENDANCE_BUTTON_TAPPED = "isAttendanceButtonTapped";

    public final static String IS_STUDENT_IN_ANY_COURSE = "isStudentInAnyCourse";

    /*************************    SHARED PREFERENCE KEYS :    ***********************/
    public final static String appPreference = "appPreference";

    public final static String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public final static String SORT_STUDENT_NAME_KEY = "sortStudentNameKey";
    public final static String FCM_COURSE_SUBCRIBE_DATA = "fcmCourseSubcribeData";
    public final static String CURRENT_TIME_OFFSET = "currentTimeOffset";
    public final static String IS_BUNDLE_STANCE = "isBundleStance";
    public final static String SUGGESTED_CLASS_ACTIVITY = "suggestedClassActivity";
    /**
     * Several constants differ in spelling or case from their stored strings; only the right-hand
     * string is written to the file.
     */
    public final static String AVATAR_LAST_FETCH_SECS = "avatar_last_fetch_timestamp";
    public final static String ASKED_SCHEDULE_EXACT_ALARM_PERMISSION = "asked_alarm_permission";
    public final static String IS_DEVICE_UNSUPPORTED = "isDeviceUnsupported";

    /** ONGOING ATTENDANCE */
    public final static String ONGOING_ATTENDANCE_INFO = "ongoing_attendance_info";


    /** WEB_SOCKET AUTH URL */
    public final static String PUSHER_AUTH_URL = "pusherAuthUrl";

    /** CLASS */
    public final static String CLOSED_ROOM_BY_HOST = "closedRoomByHost";
    public final static String LEFT_MEETING_BY_BO_JOIN = "leftMeetingByBoJoin";
    public final static String CURRENT_SCREEN_COMMENT_CONTEXT = "currentScreenCommentContext";
    public final static String CURRENT_SCREEN_COMMENT_CONTEXT_ID = "currentScreenCommentContextId";
    public final static String ZOOM_HANDY_MEETING_VARIABLES_DATA = "zoomHandyMeetingVariablesData";
    public final static String ZOOM_ONLINE_MEETING_DETAILS = "zoomOnlineMeetingDetails";
    public final static String ZOOM_RECORDING_DATA = "zoomRecordingData";
    public final static String NOTIFICATION_DELIVERY_DATA = "notificationDeliveryData";
    public final static String SNACKBAR_TAP = "snackbar_tap";
    public final static String FCM_TOKEN = "fcmToken";
    public final static String APP_VERSION_DATA = "appVersionData";
    public final static String OFFICE_HOURS_DATA = "officeHoursData";
    public final static String GLOBAL_FEEDBACK_FORM_DATA = "feedBackFormDetails";
    public final static String COPY_RICH_TEXT = "copyRichText";
    public final static String GLOBAL_SERVER_URL = "globalServerUrl";
    public final static String GLOBAL_LOG_OUT = "globalLogOut";
    public final static String GLOBAL_USER_MAIN_DATA_STRING = "userMainData";
    public final static String GLOBAL_COURSEINFO_STRING = "courseInfo";
    public final static String GLOBAL_READING_OBJECT_STRING = "readingObject";
    public final static String USER_ROLE = "userRole";
    public final static String CHECK_IN_NOTIFY_ID = "checkInNotifyId";
    public final static String BATCH_COUNT = "batchCount";
    public final static String CHECK_IN_COUNT = "checkInCount";
    public final static String GLOBAL_ADATAR_DATA = "globalAvatarData";
    public final static String GLOBAL_CLASS_TOPICS_IDS_STRING = "classTopicsIdsPreferenceString";
    public final static String GLOBAL_COURSE_ROLES_LIST_DATA_STRING = "globalCourseRolesListString";
    public final static String GLOBAL_CURRENT_ASSGN_ID = "currentAssignmnetId";
    public final static String GLOBAL_CURRENT_ASSGN_NUM = "currentAssignmentNum";
    public final static String GLOBAL_CURRENT_CLASS_ID = "currentClassId";
    public final static String GLOBAL_CURRENT_CLASS_NUM = "currentClassNum";
    public final static String GLOBAL_CURRENT_CLASS_SUB_TYPE = "currentClassSubType";
    public final static String GLOBAL_CURRENT_CLASS_TRUE_NUM = "currentClassTrueNum";
    public final static String GLOBAL_CURRENT_COURSE_CODE_NEW = "currentCourseCodeNew";
    public final static String GLOBAL_CURRENT_COURSE_ID = "currentCourseId";
    public final static String GLOBAL_CURRENT_COURSE_ISARCHIVE = "currentCourseIsArchive";
    public final static String GLOBAL_CURRENT_QUESTION_ID = "currentQuestionId";
    public final static String GLOBAL_CURRENT_QUIZ_ID = "currentQuizId";
    public final static String GLOBAL_RICH_TEXT_IMAGE_DATA = "globalRichTextImageData";
    public final static String GLOBAL_VALUE_TOPICS_STRING = "valueTopics";
    public final static String HAS_ARCHIVE = "hasArchive";
    public final static String OPENED_WORD_CLOUD = "openedWordCloud";
    public final static String UPDATE_CLASS_SORT = "updateClassSort";

    /**
     * Class Attendance
     */
    public final static String IS_ATTENDANCE = "inAttendance";
    public final static String IS_NOTIFICATION = "inNotification";
    public final static String IS_BLUETOOTH_ENABLED = "isBluetoothEnabled";
    public final static String ATTENDANCE_CHECK_HIT = "attendanceCheckHit";
    public final static String ATTENDANCE_SAME_DEVICE = "attendanceSameDevice";
    public final static String GLOBAL_CLASS_STUDENT_ATTENDANCE_PROXY_DATA = "globalattendanceproxydata";
    public final static String GLOBAL_CLASS_ATTENDANCE_TIME = "globalcurrentclassattendancetime";
    public final static String GLOBAL_CURRENT_CLASS_TYPE = "globalcurrentclasstype";
    public final static String GLOBAL_CURRENT_CLASS_STATUS = "globalcurrentclassStatus";

    public final static String GLOBAL_ATTENDANCE_WORKER_ALARM_SET = "globalAttendanceWorkerAlarmSet";
    public final static String IS_ATTENDANCE_PROGRESS = "isAttendanceProgress";

    public final static String GLOBAL_WORKER_SCHEDULED_ATTENDANCE_DATA = "globalWorkerScheduledAttendanceData";
    public static final String GLOBAL_WORKER_IS_REPETITIVE_ALARM_SET = "globalWorkerIsRepetitiveAlarmSet";


    public final static String USER_INTERNAL_REPORTS_LIST = "userInternalReport";
    public final static String GLOBAL_TIPS_MODEL = "tipsModel";
    public final static String STUDENTS_ATTENDANCE_REPORTS_KEY = "attendance_reports";
    public final static String ALLOW_REFERRALS = "allow_referrals";


    /** STUDENT MANAGER **/
    public final static String STUDENTS_LIST_FOR_ATTENDANCE = "students_list_for_attendance";

    /** ANALYTICS **/
    public final static String GLOBAL_ASSGN_ANALYTICS_DATA = "globalAssgnAnalyticsData";

   /**
     * To get the app's Shared Preferences
     */
    private static SharedPreferences getAppPreferences() {

        // Looked up on every call instead of being cached in a field. The platform keeps one
        // instance per file name in the process, so repeated lookups do not reload the file.
        // MODE_PRIVATE limits the file to this app.
        return BaseApplication.getAppContext().getSharedPreferences(appPreference,
                Context.MODE_PRIVATE);
    }

    /**
     * To clear all preferences
     */
    public static boolean clear() {
        // Wipes every key in the file, including keys not declared in this class, and writes to
        // disk synchronously. Returns false if that write fails.
        return getAppPreferences().edit().clear().commit();
    }

    /**
     * To add String value in preference
     */
    public static boolean putString(String key, String value) {
        // commit() writes synchronously on the caller's thread and reports success. Passing a null
        // value removes the key, so a later getString returns the fallback.
        SharedPreferences.Editor editor = getAppPreferences().edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * To add Boolean value in preference
     */
    public static boolean putBoolean(String key, boolean value) {
        // Same synchronous commit as putString. A key stored as a boolean must be read back with
        // getBoolean, because SharedPreferences throws ClassCastException when a typed getter
        // meets a different stored type.
        SharedPreferences.Editor editor = getAppPreferences().edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * To add Long value in preference
     */
    public static boolean putLong(String key, long value) {
        // Same pattern; read the value back only with getLong, since getInt on a long entry throws
        // ClassCastException.
        SharedPreferences.Editor editor = getAppPreferences().edit();
        editor.putLong(key, value);
        return editor.commit();
    }


    /**
     * To add Integer value in preference
     */
    public static boolean putInt(String key, int value) {
        // Same pattern; read the value back only with getInt.
        SharedPreferences.Editor editor = getAppPreferences().edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * To get String value from preference
     */
    public static String getString(String index) {

        // A missing key comes back as the literal "defaultValue", never null. For example,
        // putString(FCM_TOKEN, null) followed by getString(FCM_TOKEN) returns "defaultValue", so
        // callers must compare against that text to detect absence.
        String someString = getAppPreferences().getString(index, "defaultValue");

        return someString;
    }



    /**
     * To get Integer Value from preference
     */

    public static int getInt(String index) {
        // Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing
        // key.
        return getAppPreferences().getInt(index, -1);
    }
    /**
     * To get Long Value from preference
     */

    public static long getLong(String index) {
        // Falls back to 1, not 0, when the key is missing; for example,
        // getLong(CURRENT_TIME_OFFSET) before any putLong returns 1.
        return getAppPreferences().getLong(index, 1);
    }

    /**
     * To get Boolean value from preference
     */

    public static boolean getBoolean(String index) {
        // Returns false when the key is absent, so an unset flag such as IS_FIRST_TIME_LAUNCH
        // reads the same as one explicitly saved as false.
        return getAppPreferences().getBoolean(index, false);
    }

    /**
     * Remove the Shared Preference Key
     */

    public static boolean remove(String key) {
        // Deletes only this one key and commits synchronously; afterwards the getters return their
        // fallbacks for it.
        return getAppPreferences().edit().remove(key).commit();

    }


}
