package com.evneto.acadly.android.new_design.attendance.student;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Pair;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateModel;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.TimeUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.realm.Realm;

/**
 * Shared pieces of the student's attendance run: the record of the run in progress (kept in the
 * preferences so that it outlives the process), the time left, the code found in a discovered
 * message, and the texts and intents of its notifications and dialogs.
 */
public final class AttendanceUtils {

    /** An attendance window lasts this long from its attendance time. */
    public static final int ATTENDANCE_DURATION_SECS = 150;

    private static final String KEY_CLASS_ID = "ongoingAttendanceClassId";
    private static final String KEY_ATTENDANCE_TIME = "ongoingAttendanceTime";
    private static final String KEY_IS_PROXY = "ongoingAttendanceIsProxy";
    private static final String ACTION_START_ATTENDANCE_ACTIVITY = "com.evneto.acadly.start_attendance_activity";
    /** A code is a three-letter prefix, the last six characters of the class id and six more. */
    private static final int CODE_LENGTH = 15;
    private static final String[] STUDENT_CODE_PREFIXES = {"ACA", "ACS"};

    private AttendanceUtils() {
    }

    // <editor-fold desc="Run in progress">
    public static void setAttendanceStarted(String classId, String attendanceTime, boolean isProxy) {
        PreferenceService.putString(KEY_CLASS_ID, classId);
        PreferenceService.putString(KEY_ATTENDANCE_TIME, attendanceTime);
        PreferenceService.putBoolean(KEY_IS_PROXY, isProxy);
    }

    public static void setAttendanceStopped() {
        PreferenceService.remove(KEY_CLASS_ID);
        PreferenceService.remove(KEY_ATTENDANCE_TIME);
        PreferenceService.remove(KEY_IS_PROXY);
    }

    /** The run recorded as started and not yet stopped, or null. */
    @Nullable
    public static OngoingAttendanceInfoModel getOngoingAttendanceInfo() {
        String classId = PreferenceService.getString(KEY_CLASS_ID);
        String attendanceTime = PreferenceService.getString(KEY_ATTENDANCE_TIME);
        // A missing preference reads "defaultValue".
        if (Utils.isDefaultOrNullPreferenceValue(classId) || Utils.isDefaultOrNullPreferenceValue(attendanceTime)) {
            return null;
        }
        return new OngoingAttendanceInfoModel(classId, attendanceTime, PreferenceService.getBoolean(KEY_IS_PROXY));
    }

    /** True while an attendance service is at work (the flag the services set on BaseApplication). */
    public static boolean isAttendanceRunning() {
        return BaseApplication.isAttendanceRunning;
    }

    /** True unless a recorded run still has time left. */
    public static boolean isAttendanceNotRunning() {
        OngoingAttendanceInfoModel info = getOngoingAttendanceInfo();
        return !(Utils.nonNull(info) && getAttendanceTimeLeftSecs(info.attendanceTime()) > 0);
    }

    /**
     * Seconds left of the window that opens at attendanceTime (unix seconds, server clock); 0 for
     * a missing or malformed time, negative once the window has closed.
     */
    public static int getAttendanceTimeLeftSecs(String attendanceTime) {
        try {
            return (int) (Long.parseLong(attendanceTime.trim()) + ATTENDANCE_DURATION_SECS - TimeUtil.getExactCurrentTimeStampInLong());
        } catch (Exception e) {
            return 0;
        }
    }
    // </editor-fold>

    /**
     * The attendance code for this class in a discovered message (BLE advertisement bytes decoded
     * as text, or a service name): characters other than letters, digits, '_' and '-' are dropped,
     * then a code is "ACA" (the instructor's) or "ACS" (a marked student's) followed by the last
     * six characters of the class id, 15 characters in all. Null when there is none.
     */
    @Nullable
    public static String extractAttendanceCode(String rawMessage, String classId) {
        if (Utils.isAnyEmpty(rawMessage, classId) || classId.length() < 6) {
            return null;
        }
        String text = rawMessage.replaceAll("[^a-zA-Z0-9_-]", "");
        String classSuffix = classId.substring(classId.length() - 6);
        for (String prefix : STUDENT_CODE_PREFIXES) {
            int start = text.indexOf(prefix + classSuffix);
            if (start >= 0 && text.length() >= start + CODE_LENGTH) {
                return text.substring(start, start + CODE_LENGTH);
            }
        }
        return null;
    }

    /** True when the signed-in user is a student of the course, as the stored course list says. */
    public static boolean isCurrentUserStudent(String courseId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CourseDataRealm course = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
            return course != null && course.realmGet$userStatsData() != null
                    && "student".equals(course.realmGet$userStatsData().realmGet$role());
        }
    }

    // <editor-fold desc="Wake lock">
    public static PowerManager.WakeLock acquireWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Acadly:attendance");
        // Held no longer than the window itself, even if a release is missed.
        wakeLock.acquire((ATTENDANCE_DURATION_SECS + 30) * 1000L);
        return wakeLock;
    }

    public static void releaseWakeLock(@Nullable PowerManager.WakeLock wakeLock) {
        if (Utils.nonNull(wakeLock) && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
    // </editor-fold>

    /**
     * Asks the screen in front to open the student's attendance progress screen bound to the
     * given service (an ordered broadcast; an open progress screen answers "ignore").
     */
    public static void sendStartAttendanceActivityOrderedBroadcast(Context context, @AttendanceStudentBindServiceIdentifier int serviceIdentifier) {
        Intent intent = new Intent(ACTION_START_ATTENDANCE_ACTIVITY);
        intent.setPackage(context.getPackageName());
        intent.putExtra("what_service_to_bind", serviceIdentifier);
        context.sendOrderedBroadcast(intent, null);
    }

    /** Opens the app where the user left it. */
    public static PendingIntent getOpenAcadlyIntent(Context context, AttendanceStartDataModel startData) {
        Intent intent = Utils.getResumeAppIntent(context);
        if (Utils.isNull(intent)) {
            intent = new Intent(context, AppInitiateActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Utils.getPendingIntent(context, intent, startData.getClassId() == null ? 0 : startData.getClassId().hashCode());
    }

    /** Opens the class page of the class whose attendance ran. */
    public static PendingIntent getClassPageIntent(Context context, String courseId, String classId, String attendanceTime) {
        Intent intent = new Intent(context, AppInitiateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("courseId", courseId);
        intent.putExtra("classId", classId);
        intent.putExtra("event", "classCheckIn");
        intent.putExtra("openClassFromAttendance", true);
        intent.putExtra("attendanceTime", attendanceTime);
        return Utils.getPendingIntent(context, intent);
    }

    /**
     * A dialog over other apps, shown while the app is in the background, whose button opens the
     * app. Null when the app may not draw over other apps.
     */
    @Nullable
    public static AlertDialog showOpenAcadlyDialog(Context context, String message, AttendanceStartDataModel startData) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.attendance_in_progress_student_notification_title, startData.getCourseCode()))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.open_acadly_text, (d, which) -> {
                    try {
                        getOpenAcadlyIntent(context, startData).send();
                    } catch (PendingIntent.CanceledException ignored) {
                    }
                })
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        dialog.show();
        return dialog;
    }

    /** The readable names of the denied permissions, each named once, joined with commas. */
    public static String getDeniedPermissionsJoinedString(Resources resources, List<String> deniedPermissions) {
        Set<String> names = new LinkedHashSet<>();
        for (String permission : deniedPermissions) {
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    names.add(resources.getString(R.string.attendance_dialog_access_fine_location_string));
                    break;
                case Manifest.permission.NEARBY_WIFI_DEVICES:
                    names.add(resources.getString(R.string.attendance_dialog_nearby_wifi_devices_string));
                    break;
                default:
                    // BLUETOOTH_SCAN, _CONNECT and _ADVERTISE are one "Nearby devices" permission.
                    names.add(resources.getString(R.string.attendance_dialog_nearby_devices_string));
                    break;
            }
        }
        return String.join(", ", names);
    }

    /**
     * The processing notification: its title names the course, its body says what the run waits
     * for (the app in front, permissions, Bluetooth, location, Wi-Fi) or that it is marking.
     */
    public static Pair<String, String> getAttendanceProcessingInfo(Context context, String courseCode, String scheStartTime,
                                                                   boolean isAppInForeground, AttendanceAccessesStateModel accessStates) {
        String title = context.getString(R.string.attendance_in_progress_student_notification_title, courseCode);
        String body;
        if (!accessStates.hasPermissions()) {
            body = context.getString(R.string.start_attendance_app_background_permissions_required_dialog_message,
                    getDeniedPermissionsJoinedString(context.getResources(), accessStates.getDeniedPermissions()));
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
            body = context.getString(R.string.start_attendance_app_background_bluetooth_disabled_notification_message);
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
            body = context.getString(R.string.start_attendance_app_background_location_disabled_notification_message);
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.WIFI)) {
            body = context.getString(R.string.start_attendance_app_background_wifi_disabled_notification_message);
        } else if (!isAppInForeground) {
            body = context.getString(R.string.start_attendance_app_background_dialog_message, courseCode, DataUtils.getClassTimeFromTimestamp(scheStartTime));
        } else {
            body = context.getString(R.string.marking_attendance);
        }
        return new Pair<>(title, body);
    }

    /** The stopped notification's title and body for a stop code. */
    public static Pair<String, String> getAttendanceStoppedNotificationInfo(Context context, @AttendanceStopCode int stopCode, String courseCode) {
        String title;
        switch (stopCode) {
            case AttendanceStopCode.MARKED_PRESENT:
                title = context.getString(R.string.attendance_success_student_notification_title, courseCode);
                break;
            case AttendanceStopCode.COURSE_UNPAID:
                title = context.getString(R.string.dialog_unpaid_course_attendance_title);
                break;
            case AttendanceStopCode.STOPPED_BY_INSTRUCTOR:
                title = context.getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_title);
                break;
            default:
                title = context.getString(R.string.attendance_failed_student_notification_title, courseCode);
                break;
        }
        return new Pair<>(title, getStoppedMessage(context, stopCode));
    }

    /** The stopped dialog's status label and message for a stop code. */
    public static Pair<String, String> getAttendanceStoppedDialogInfo(Context context, @AttendanceStopCode int stopCode) {
        int label;
        switch (stopCode) {
            case AttendanceStopCode.MARKED_PRESENT:
                label = R.string.student_attendance_stopped_dialog_marked_present_label;
                break;
            case AttendanceStopCode.COURSE_UNPAID:
                label = R.string.dialog_unpaid_course_attendance_title;
                break;
            case AttendanceStopCode.BLUETOOTH_DISABLED:
                label = R.string.bluetooth_not_enabled_text;
                break;
            case AttendanceStopCode.LOCATION_DISABLED:
                label = R.string.location_not_enabled_text;
                break;
            case AttendanceStopCode.STOPPED_BY_INSTRUCTOR:
                label = R.string.attendance_stopped_manually;
                break;
            default:
                label = R.string.attendance_stu_status_att_abs;
                break;
        }
        return new Pair<>(context.getString(label), getStoppedMessage(context, stopCode));
    }

    private static String getStoppedMessage(Context context, @AttendanceStopCode int stopCode) {
        switch (stopCode) {
            case AttendanceStopCode.MARKED_PRESENT:
                return context.getString(R.string.attendance_success_student_notification_message);
            case AttendanceStopCode.COURSE_UNPAID:
                return context.getString(R.string.dialog_unpaid_course_attendance_message);
            case AttendanceStopCode.BLUETOOTH_DISABLED:
                return context.getString(R.string.attendance_bluetooth_disabled_rationale_message);
            case AttendanceStopCode.LOCATION_DISABLED:
                return context.getString(R.string.attendance_service_gps_not_on_notification_message);
            case AttendanceStopCode.STOPPED_BY_INSTRUCTOR:
                return context.getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_message);
            case AttendanceStopCode.NOT_MARKED:
                return context.getString(R.string.attendance_failed_student_notification_message);
            default:
                return context.getString(R.string.attendance_service_not_present_notification_message);
        }
    }
}
