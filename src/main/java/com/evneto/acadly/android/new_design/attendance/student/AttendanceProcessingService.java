package com.evneto.acadly.android.new_design.attendance.student;

import static com.evneto.acadly.android.new_design.Utils.getBearerToken;
import static com.evneto.acadly.android.new_design.Utils.isEmpty;
import static com.evneto.acadly.android.new_design.Utils.isNull;
import static com.evneto.acadly.android.new_design.Utils.isServerResponseSuccess;
import static com.evneto.acadly.android.new_design.Utils.nonEmpty;
import static com.evneto.acadly.android.new_design.Utils.nonNull;
import static com.evneto.acadly.android.new_design.Utils.throwIfNull;

import android.app.AlertDialog;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;
import androidx.core.content.IntentCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.flows.sso.StateChangeNotifier;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyCountdownTimer;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessManagerBase;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceStrategy;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.new_design.ui.service.AttendanceStudentService;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.services.AttendanceProxyService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.FcmNotificationModels.NotificationRecordReqModel;
import com.evneto.acadly.models.class_models.GetAttendanceProxyCodeResModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Service to process an ongoing attendance. Starts the attendance foreground service once all
 * the required accesses are available.
 */
public class AttendanceProcessingService extends Service {
    /**
     * Used to differentiate between service intents to handle them with the correct logic.
     */
    public static final String START_ATTENDANCE_ACTION_ID = "start_attendance";

    /**
     * The key for the AttendanceStartDataModel parcelable.
     */
    public static final String ATTENDANCE_DATA_PARAM_KEY = "attendance_data";

    /**
     * The notification id for the service notification for attendance processing.
     */
    private static final int SERVICE_NOTIFICATION_ID = 103;
    /**
     * The notification id for the processing service start.
     */
    private static final int SERVICE_NOTIFICATION_ID_START = 204;

    /**
     * The notification id for results.
     */
    private static final int BG_NOTIFICATION_ID = 105;

    /**
     * Manager for retrieving and reacting to changes in the app's access needed to attend a class.
     */
    private AttendanceAccessManagerBase accessManager;
    /**
     * State model for the access of the attendance type to be taken.
     */
    private AttendanceAccessesStateModel accessStates;

    /**
     * Data for the start attendance request.
     */
    private AttendanceStartDataModel startData;

    /**
     * Manager that handles the state of the notifications updated.
     */
    private AcadlyNotificationManager notificationManager;

    /**
     * State model for the attendance processing state.
     */
    private AttendanceStartProcessingStateModel processingState;

    /**
     * Retrofit call for the registerAttendee server request.
     */
    @Nullable
    private Call registerAttendeeCall;
    /**
     * Handler for scheduling reports to be sent when there is a failure in the ongoing attendance.
     */
    @Nullable
    private ScheduledReportsHandler reportsHandler;

    /**
     * Manager responsible for reporting the attendance events.
     */
    @Nullable
    private AttendanceReportManager reportManager;

    /**
     * Timer to notify the process when the time for taking attendance is over.
     */
    @Nullable
    private AcadlyCountdownTimer countdownTimer;

    /**
     * Notifier for interested objects to be notified for the current app's foreground status.
     */
    @Nullable
    private StateChangeNotifier<Boolean> appForegroundNotifier;

    /**
     * The dialog that is shown when the app goes to the background.
     */
    @Nullable
    private AlertDialog openAcadlyDialog;

    /**
     * The communication medium between the bound activity and this service.
     */
    @Nullable
    private IBinder binder;

    /**
     * The listener for the attendance events.
     */
    @Nullable
    private AttendanceBoundActivityListener activityListener;

    /* Data */
    private UserMainData userMainData;
    private JSONService jsonService;


    public AttendanceProcessingService() {
        super();
    }

    /**
     * Stops processing attendance, notifies the bound activity and the user, and stops this service.
     *
     * @param reason The reason for stopping attendance.
     */
    private void stopAttendance(int reason) {
        int stopReason = reason;
        // Being already marked present overrides any incoming reason, so reason 1 wins even for a
        // timeout or a server stop.
        if (startData.isPresent()) {
            /* The student is already marked present */
            stopReason = AttendanceStopCode.MARKED_PRESENT;

        } else if (reason == AttendanceStopCode.STOPPED_BY_INSTRUCTOR || reason == AttendanceStopCode.NOT_MARKED) {
            // Only reasons 5 and 6 are refined. Bluetooth (7) is checked before location (8), so
            // with both off the reason becomes 3.
            if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
                /* Provide the bluetooth disabled reason */
                stopReason = AttendanceStopCode.BLUETOOTH_DISABLED;
            } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
                /* Provide the location services disabled reason */
                stopReason = AttendanceStopCode.LOCATION_DISABLED;
            }
        }

        if (nonNull(activityListener)) {
            activityListener.onAttendanceStop(stopReason, startData.getCourseCode(), startData.getScheStartTime(), startData.getCourseId(), startData.getClassId());
        }

        Pair<String, String> stopStatePair = AttendanceUtils.getAttendanceStoppedNotificationInfo(this, stopReason, startData.getCourseCode());
        // The result notification is posted only if a register attendee call was ever made. A stop
        // before registration was attempted stays silent.
        if (processingState.wasRegisterAttendeeCallMade()) {
            // Reason 1 means the student is present, so the class page action is offered only for
            // the other reasons.
            if (stopReason != AttendanceStopCode.MARKED_PRESENT) {
                notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, BG_NOTIFICATION_ID, stopStatePair.first, stopStatePair.second, new Pair<String, PendingIntent>(getString(R.string.open_class_page_text), AttendanceUtils.getClassPageIntent(this, startData.getCourseId(), startData.getClassId(), startData.getAttendanceTime())));
            } else {
                notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, BG_NOTIFICATION_ID, stopStatePair.first, stopStatePair.second);
            }
        }

        /* Set the stop attendance state variable */
        AttendanceUtils.setAttendanceStopped();

        stopForegroundService();
    }

    /**
     * Advances the attendance process by one step.
     */
    private synchronized void advanceAttendance() {
        // Returning here does not lose the step. onAppForegroundChanged calls this again when the
        // app returns to the foreground.
        if (!isAppInForeground()) {
            // Only advance while the app is in the foreground
            return;
        }
        // The order matters. A registered device never registers again, and an unpaid course never
        // re-registers. A new call is made only when access 6 is on and no call is in flight, so
        // two calls never overlap.
        if (processingState.isRegistered()) {
            // Registered with the server, start attendance once all accesses are available
            if (accessStates.hasAccessForAttendance()) {
                startForegroundAttendanceService();
            }
        } else if (processingState.isCourseUnpaid()) {
            // Without a bound listener the unpaid stop waits. setListener calls advanceAttendance
            // again once an activity binds.
            if (nonNull(activityListener)) {
                // Stop attendance since the course is unpaid and attendance can not be marked
                stopAttendance(2);
            }
        } else if (accessStates.getEnabled(AttendanceAccessModel.AccessType.INTERNET) && isNull(registerAttendeeCall)) {
            // No register attendee call is pending but the conditions are met to call it
            registerAttendee();
        }
    }

    /**
     * Sends a notification with information about the current attendance processing state.
     */
    private void updateForegroundNotification() {
        Pair<String, String> attendanceProcessingInfo = buildProcessingNotificationInfo();
        notificationManager.updateForegroundServiceNotification(AcadlyNotificationChannel.ATTENDANCE, SERVICE_NOTIFICATION_ID, attendanceProcessingInfo.first, attendanceProcessingInfo.second, isAppInForeground() ? null : AttendanceUtils.getOpenAcadlyIntent(this, startData));

    }

    /**
     * Makes a call to register attendee (or to get the proxy attendance code) on the server and if
     * successful marks the device as registered.
     */
    private void registerAttendee() {
        // This is flagged before the request is enqueued, so stopAttendance posts its result
        // notification even if the call fails or is cancelled.
        processingState.registerAttendeeCallMade();
        if (startData.isProxy()) {
            registerAttendeeCall = jsonService.getAttendanceProxyCode(getBearerToken(userMainData.token), userMainData.univSlug, startData.getCourseId(), startData.getClassId());
            registerAttendeeCall.enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // The field is cleared first so that advanceAttendance below can enqueue a
                    // fresh call on the retry path.
                    registerAttendeeCall = null;
                    if (isServerResponseSuccess(response)) {
                        // Success response received
                        processingState.setRegistered(true);
                        GetAttendanceProxyCodeResModel body = Objects.requireNonNull((GetAttendanceProxyCodeResModel) response.body());
                        startData.setProxyAttendanceCode(body.attendanceCode);
                        // "present" and "late" both count as present. Any other or null status
                        // leaves the student not present.
                        startData.setPresent("present".equals(body.status) || "late".equals(body.status));
                        advanceAttendance();
                        Timber.i("Register attendee server response=SUCCESS");
                    } else if (response.code() == 402) {
                        processingState.setCourseUnpaid(true);
                        advanceAttendance();
                        Timber.e("Register attendee server response=UNPAID COURSE");
                    } else {
                        Timber.e("Register attendee server response=FAILURE");
                        // Check if any retry is left
                        if (processingState.canRetryRegisterAttendee()) {
                            advanceAttendance();
                        } else {
                            stopAttendance(AttendanceStopCode.ERROR);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    Timber.e(t, "Register attendee server response=FAILURE");
                    // A transport failure clears the pending call and issues it again while any
                    // retry is left. After that the next access change, foreground change or
                    // listener bind may issue it again through advanceAttendance.
                    registerAttendeeCall = null;
                    if (processingState.canRetryRegisterAttendee()) {
                        advanceAttendance();
                    }
                }
            });
        } else {
            registerAttendeeCall = jsonService.registerAttendee(getBearerToken(userMainData.token), userMainData.univSlug, startData.getCourseId(), startData.getClassId());
            registerAttendeeCall.enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    registerAttendeeCall = null;
                    if (isServerResponseSuccess(response)) {
                        // Success response received
                        processingState.setRegistered(true);
                        // The non-proxy response is read with the same model. Only its status is
                        // used here, and no proxy code is stored.
                        GetAttendanceProxyCodeResModel body = Objects.requireNonNull((GetAttendanceProxyCodeResModel) response.body());
                        startData.setPresent("present".equals(body.status) || "late".equals(body.status));
                        advanceAttendance();
                        Timber.i("Register attendee server response=SUCCESS");
                    } else if (response.code() == 402) {
                        processingState.setCourseUnpaid(true);
                        advanceAttendance();
                        Timber.e("Register attendee server response=UNPAID COURSE");
                    } else {
                        Timber.e("Register attendee server response=FAILURE");
                        // Check if any retry is left
                        if (processingState.canRetryRegisterAttendee()) {
                            advanceAttendance();
                        } else {
                            stopAttendance(AttendanceStopCode.ERROR);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    Timber.e(t, "Register attendee server response=FAILURE");
                    registerAttendeeCall = null;
                    // Check if any retry is left
                    if (processingState.canRetryRegisterAttendee()) {
                        advanceAttendance();
                    }
                }
            });
        }
    }

    /**
     * Sends an ordered broadcast to start the attendance activity.
     */
    private void sendStartBroadcast() {
        AttendanceUtils.sendStartAttendanceActivityOrderedBroadcast(this, AttendanceStudentBindServiceIdentifier.PROCESSING_SERVICE);
    }

    /**
     * Sends the notified through API call to record with the server the reason the student got the
     * notification for attendance taking.
     */
    private void sendNotifiedThroughEvent() {
        NotificationRecordReqModel reqModel = new NotificationRecordReqModel();
        reqModel.classId = startData.getClassId();
        reqModel.courseId = startData.getCourseId();
        reqModel.device = "android";
        // The server distinguishes proxy and normal attendance by this event name.
        reqModel.event = startData.isProxy() ? "proxyAttendanceStarted" : "attendanceStarted";
        reqModel.notification = startData.getDiscoveryType().getValue();
        reqModel.startTime = startData.getAttendanceTime();

        jsonService.sendAttendanceNotifiedThrough(getBearerToken(userMainData.token), reqModel).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (isServerResponseSuccess(response)) {
                    // processingState is null until onStartCommand accepts a start intent, so this
                    // late callback checks it before setting the flag.
                    if (nonNull(processingState)) {
                        processingState.setNotified(true);
                    }
                    Timber.i("Server request for attendance notified through: SUCCESS");
                } else {
                    Timber.e("Server request for attendance notified through: FAILURE");
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                Timber.e(t, "Server request for attendance notified through: FAILURE");
            }
        });
    }

    /**
     * Shows the dialog that is displayed when the app goes to the background.
     */
    private void showBackgroundDialog() {
        // The old dialog is always dismissed first, so at most one dialog exists. In the
        // foreground none is shown.
        dismissBackgroundDialog();

        if (isAppInForeground()) {
            return;
        }

        // Priority order: missing permissions, then access 7, then 8, then 9. Only when all are
        // fine is the generic course message shown.
        if (!accessStates.hasPermissions()) {
            openAcadlyDialog = AttendanceUtils.showOpenAcadlyDialog(this, getString(R.string.start_attendance_app_background_permissions_required_dialog_message, AttendanceUtils.getDeniedPermissionsJoinedString(getResources(), accessStates.getDeniedPermissions())), startData);
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
            openAcadlyDialog = AttendanceUtils.showOpenAcadlyDialog(this, getString(R.string.start_attendance_app_background_bluetooth_disabled_notification_message), startData);
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
            openAcadlyDialog = AttendanceUtils.showOpenAcadlyDialog(this, getString(R.string.start_attendance_app_background_location_disabled_notification_message), startData);
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.WIFI)) {
            openAcadlyDialog = AttendanceUtils.showOpenAcadlyDialog(this, getString(R.string.start_attendance_app_background_wifi_disabled_notification_message), startData);
        } else {
            openAcadlyDialog = AttendanceUtils.showOpenAcadlyDialog(this, getString(R.string.start_attendance_app_background_dialog_message, startData.getCourseCode(), DataUtils.getClassTimeFromTimestamp(startData.getScheStartTime())), startData);
        }
    }

    /**
     * Starts the attendance foreground service (student or proxy) and stops this service.
     */
    private void startForegroundAttendanceService() {
        // Starting the attendance service is allowed only from the foreground. advanceAttendance
        // re-enters here once the app is foregrounded.
        if (!isAppInForeground()) {
            // Attendance is only started while the app is in the foreground
            Timber.e("Trying to start attendance foreground service from the background");
            return;
        }
        Intent intent = new Intent(this, startData.isProxy() ? AttendanceProxyService.class : AttendanceStudentService.class);
        intent.setAction(START_ATTENDANCE_ACTION_ID);
        intent.putExtra(ATTENDANCE_DATA_PARAM_KEY, startData);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // On O and later the target service must be started with startForegroundService.
                // This service then stops itself, because the target takes over.
                startForegroundService(intent);
                stopForegroundService();
            } catch (Exception exception) {
                // ForegroundServiceStartNotAllowedException exists only from S onward, hence the
                // version check before instanceof. Either failure stops attendance with reason 7.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && exception instanceof ForegroundServiceStartNotAllowedException) {
                    Timber.e(exception, "Error starting attendance foreground service from background");
                } else {
                    Timber.e(exception, "Error starting attendance service from background");
                }
                stopAttendance(AttendanceStopCode.ERROR);
            }
        } else {
            // Before O a plain startService is enough.
            startService(intent);
            stopForegroundService();
        }
    }

    /**
     * Clears up the members of the service when it is no longer being used.
     */
    @Override
    public void onDestroy() {
        Timber.i("Service about to get destroyed");

        if (nonNull(reportsHandler)) {
            // Pending report messages are removed so that none fires after the members it reads
            // are cleared.
            reportsHandler.removeMessages(1);
            reportsHandler = null;
        }

        if (nonNull(registerAttendeeCall)) {
            // Cancelling the in-flight register call prevents its callback from advancing a
            // destroyed service.
            registerAttendeeCall.cancel();
        }

        if (nonNull(countdownTimer)) {
            countdownTimer.stopTimer();
            countdownTimer = null;
        }

        // startData is cleared here, and code that still runs afterwards must not read it.
        startData = null;

        if (nonNull(appForegroundNotifier)) {
            appForegroundNotifier.onDestroy();
            appForegroundNotifier = null;
        }

        if (nonNull(accessManager)) {
            accessManager.unregisterHalServiceStateChangeListener();
            accessManager = null;
        }

        reportManager = null;

        if (nonNull(notificationManager)) {
            notificationManager.cancel(SERVICE_NOTIFICATION_ID);
            notificationManager = null;
        }

        dismissBackgroundDialog();

        // Unregistering is guarded because EventBus registration happens only when a valid start
        // intent arrives.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Dismisses the currently shown background dialog.
     */
    private void dismissBackgroundDialog() {
        if (nonNull(openAcadlyDialog)) {
            if (openAcadlyDialog.isShowing()) {
                openAcadlyDialog.dismiss();
            }
            openAcadlyDialog = null;
        }
    }

    /**
     * Schedules a report to be sent to the server after a set amount of time.
     */
    private void scheduleFailureReport() {
        // Any pending report is dropped first. A later call that finds no failure therefore still
        // clears it, so a condition fixed within 10 s is never reported.
        if (nonNull(reportsHandler)) {
            reportsHandler.removeMessages(1);
        }
        FailureCode failureCode;
        ReportError reportError;
        // Failure checks are in priority order and only the first unsent kind is scheduled. Both
        // permission cases share one sent flag, so only one of them is ever reported.
        if (!accessStates.hasNearbyDevicesPermissions() && !processingState.isPermissionsDeniedReportSent()) {
            failureCode = FailureCode.PERMISSIONS_NOT_GRANTED;
            reportError = ReportError.NEARBY_DEVICES_PERMISSION_DENIED;
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION) && !processingState.isPermissionsDeniedReportSent()) {
            failureCode = FailureCode.PERMISSIONS_NOT_GRANTED;
            reportError = ReportError.FINE_LOCATION_PERMISSION_DENIED;
        } else if (accessStates.getAttendanceStrategy() == AttendanceStrategy.WIFI && !processingState.isBluetoothUnsupportedReportSent()) {
            failureCode = FailureCode.BLE_NOT_SUPPORTED;
            reportError = ReportError.BLE_NOT_SUPPORTED;
        } else if (accessStates.getAttendanceStrategy() == AttendanceStrategy.BLUETOOTH && !accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH) && !processingState.isBluetoothDisabledReportSent()) {
            failureCode = FailureCode.BLUETOOTH_DISABLED;
            reportError = ReportError.BLUETOOTH_DISABLED;
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES) && !processingState.isLocationServicesDisabledReportSent()) {
            failureCode = FailureCode.LOCATION_SERVICES_DISABLED;
            reportError = ReportError.LOCATION_SERVICES_DISABLED;
        } else if (!accessStates.getEnabled(AttendanceAccessModel.AccessType.INTERNET) && !processingState.isInternetUnavailableReportSent()) {
            failureCode = FailureCode.INTERNET_UNAVAILABLE;
            reportError = ReportError.INTERNET_UNAVAILABLE;
        } else {
            failureCode = null;
            reportError = null;
        }

        if (!nonNull(failureCode)) {
            return;
        }

        if (isNull(reportsHandler)) {
            reportsHandler = new ScheduledReportsHandler(getMainLooper());
        }

        // BLE unsupported cannot recover, so it is reported at once. The others wait 10 s (10 *
        // 1000 ms) to give the user a chance to fix them.
        if (failureCode == FailureCode.BLE_NOT_SUPPORTED) {
            // It is not recoverable, immediately send report
            reportsHandler.sendMessage(reportsHandler.obtainMessage(1, failureCode.getKey(), reportError.getKey()));
        } else {
            reportsHandler.sendMessageDelayed(reportsHandler.obtainMessage(1, failureCode.getKey(), reportError.getKey()), 10 * 1000);
        }

    }

    /**
     * Changes class title from "Lecture-1" to "Class".
     *
     * @param classTitle The title of the text that needs to be sanitized.
     * @return title.
     */
    private String sanitizeClassTitle(String classTitle) {
        // Matching is by substring, so titles such as "Lecture-12" or "Intro Lecture - 1" also
        // become "Class". Null or empty titles become "Class" too.
        if (isEmpty(classTitle) ||
                classTitle.contains("Lecture-1") ||
                classTitle.contains("Lecture -1") ||
                classTitle.contains("Lecture- 1") ||
                classTitle.contains("Lecture - 1")) {
            return "Class";
        } else {
            return classTitle;
        }
    }

    /**
     * Constructs the notification content info of the notification that shows the current
     * processing state.
     *
     * @return A pair with the notification title as the first item and the notification body as the
     * second item.
     */
    private Pair<String, String> buildProcessingNotificationInfo() {
        return AttendanceUtils.getAttendanceProcessingInfo(this, startData.getCourseCode(), startData.getScheStartTime(), isAppInForeground(), accessStates);
    }

    /**
     * Creates member variables for later use in the service.
     */
    private void initMembers() {
        Timber.i("Initializing members");
        // The countdown starts from the seconds left until the attendance time and ticks every
        // second. When it finishes, the attendance stops with reason 6.
        if (nonNull(countdownTimer)) {
            countdownTimer.stopTimer();
        }
        countdownTimer = new AcadlyCountdownTimer(AttendanceUtils.getAttendanceTimeLeftSecs(startData.getAttendanceTime()), 1, new AcadlyCountdownTimer.CountdownCallback() {
            @Override
            public void onFinish() {
                stopAttendance(AttendanceStopCode.NOT_MARKED);
            }

            @Override
            public void onTick(int secsLeft) {
                // Retry the notified through call every 10 seconds until it succeeds
                if ((secsLeft % 10) == 0 && !processingState.isNotified()) {
                    sendNotifiedThroughEvent();
                }
            }
        });
        countdownTimer.startTimer();

        // The title is normalised once, before anything builds notifications or reports from it.
        startData.setClassTitle(sanitizeClassTitle(startData.getClassTitle()));

        // The initial foreground value comes from AppUtil. Later changes arrive through the
        // AppGlobalEvent handler.
        appForegroundNotifier = new StateChangeNotifier<>(AppUtil.isAppInForeground(this), this::onAppForegroundChanged);

        // The guard prevents a duplicate EventBus registration if another valid start command
        // arrives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (nonNull(accessManager)) {
            accessManager.unregisterHalServiceStateChangeListener();
        }
        accessManager = new AttendanceAccessManagerBase(this);
        // accessStates must be set before the report builder and the HAL callback below read it.
        accessStates = accessManager.getAccessStates();

        notificationManager = new AcadlyNotificationManager(this);
        // Any result notification left from an earlier attendance is cleared when a new one
        // starts.
        notificationManager.cancel(BG_NOTIFICATION_ID);

        reportManager = new AttendanceReportManager(new AttendanceReportManager.ReportConstructorBuilder()
                .setCourseId(startData.getCourseId())
                .setClassId(startData.getClassId())
                .setDiscoveryType(startData.getDiscoveryType().getValue())
                .setDiscoveryTime(startData.getDiscoveryTime())
                .setAttendanceStartTime(startData.getAttendanceTime())
                .setAttendanceServiceStarted(false)
                .setServiceStartTime("0")
                .setHasPermissions(accessStates.hasPermissions())
                .setLocationEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES))
                .setWasBluetoothEnabledBeforeStart(accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH))
                .setBluetoothEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH))
                .setWasWifiEnabledBeforeStart(accessStates.getEnabled(AttendanceAccessModel.AccessType.WIFI))
                .setWifiEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.WIFI))
                .setAppForeground(isAppInForeground())
                .setProxy(startData.isProxy()));

        // The HAL callback is registered last, so a state change never reaches onAccessChanged
        // before the other members exist.
        accessManager.registerHalServiceStateChangeCallback((halType, on) -> onHalServiceStateChanged(halType, on));
    }

    /**
     * Checks whether or not the application is currently in the foreground.
     *
     * @return True if the application is in the foreground, or false otherwise.
     */
    private boolean isAppInForeground() {
        // This returns false until initMembers creates the notifier and after onDestroy clears it.
        return nonNull(appForegroundNotifier) && Boolean.TRUE.equals(appForegroundNotifier.getCurrentValue());
    }

    /**
     * Initiates processing when the app comes to the foreground.
     *
     * @param newIsAppInForeground The new app's foreground status.
     */
    private void onAppForegroundChanged(@NonNull Boolean newIsAppInForeground) {
        if (newIsAppInForeground) {
            Timber.i("Process STARTED");
            // Permissions are refreshed first, so the notification and the advance step below see
            // the current access states.
            onPermissionsChange();
            dismissBackgroundDialog();
            updateForegroundNotification();
            advanceAttendance();
        } else {
            Timber.i("Process STOPPED");
            updateForegroundNotification();
        }
    }

    /**
     * Updates the app's access state based on the new state of the Hal service.
     *
     * @param halType The type of the Hal Service (1 to 4).
     * @param on      True if the Hal service's availability is now on or false otherwise.
     */
    private void onHalServiceStateChanged(int halType, boolean on) {
        // HAL types 1 to 4 map to access types 6 to 9. Any other value throws.
        if (halType == AttendanceAccessManagerBase.HalServiceType.INTERNET) {
            onAccessChanged(AttendanceAccessModel.AccessType.INTERNET, on);
        } else if (halType == AttendanceAccessManagerBase.HalServiceType.BLUETOOTH) {
            onAccessChanged(AttendanceAccessModel.AccessType.BLUETOOTH, on);
        } else if (halType == AttendanceAccessManagerBase.HalServiceType.LOCATION) {
            onAccessChanged(AttendanceAccessModel.AccessType.LOCATION_SERVICES, on);
        } else if (halType == AttendanceAccessManagerBase.HalServiceType.WIFI) {
            onAccessChanged(AttendanceAccessModel.AccessType.WIFI, on);
        } else {
            throw new IllegalArgumentException("Invalid HalService type provided");
        }

    }

    /**
     * Initiates foreground state for the service with an ongoing notification.
     */
    private void startOngoingForeground() {
        try {
            Pair<String, String> attendanceProcessingNotificationInfo = buildProcessingNotificationInfo();
            // If entering the foreground fails for any reason, attendance is marked stopped and
            // the service stops itself.
            ServiceCompat.startForeground(this, SERVICE_NOTIFICATION_ID, notificationManager.getForegroundServiceNotification(AcadlyNotificationChannel.ATTENDANCE, attendanceProcessingNotificationInfo.first, attendanceProcessingNotificationInfo.second, isAppInForeground() ? null : AttendanceUtils.getOpenAcadlyIntent(this, startData)), getForegroundServiceFlags());
            Timber.i("Service made foreground");
        } catch (SecurityException securityException) {
            Timber.e(securityException, "Doesn't have the permissions to start a foreground service");
            AttendanceUtils.setAttendanceStopped();
            stopSelf();
        } catch (Exception exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && exception instanceof ForegroundServiceStartNotAllowedException) {
                Timber.e(exception, "Error starting foreground service=OngoingAttendanceProcessingService" + " from background");
            } else {
                Timber.e(exception, "Error starting foreground service=OngoingAttendanceProcessingService");
            }
            AttendanceUtils.setAttendanceStopped();
            stopSelf();
        }
    }

    /**
     * Enters the foreground with a simple default notification and then stops the service.
     */
    private void startForegroundProcessing() {
        // An invalid start still calls startForeground with a generic notification before
        // stopping. A service started with startForegroundService must do so.
        if (notificationManager == null) {
            notificationManager = new AcadlyNotificationManager(this);
        }
        ServiceCompat.startForeground(this, SERVICE_NOTIFICATION_ID_START, notificationManager.getForegroundServiceNotification(AcadlyNotificationChannel.GENERAL, "Processing", "Processing"), getForegroundServiceFlags());
        stopForegroundService();
    }

    /**
     * Refreshes the background App dialog. It only does so if its no longer null.
     */
    private void refreshBackgroundDialog() {
        if (nonNull(openAcadlyDialog)) {
            showBackgroundDialog();
        }
    }

    /**
     * Updates internal state and notifies observers about an access state change.
     *
     * @param changedAccessType The access type that has changed.
     * @param enabled           True if the access is now enabled.
     */
    private void onAccessChanged(int changedAccessType, boolean enabled) {
        // The state is stored first because the notification, advance step, dialog and listener
        // all read accessStates.
        accessStates.setEnabled(changedAccessType, enabled);
        updateForegroundNotification();
        advanceAttendance();
        refreshBackgroundDialog();
        // Listener updates and failure reports happen only while an activity is bound.
        if (nonNull(activityListener)) {
            activityListener.onAccessChange(getAccessTypeForView(changedAccessType), enabled);
            scheduleFailureReport();
        }
    }

    /**
     * Gets the more general @AttendanceAccessType for the access model type specified.
     *
     * @param generic the type to get the more general access for.
     * @return int the access type for the specific view needing it.
     */
    @AttendanceAccessType
    public int getAccessTypeForView(@AttendanceAccessModel.AccessType int generic) {
        // Access types 1 to 4 collapse to view type 1, and 5 to 9 map to 2 to 6. Any other value
        // throws.
        switch (generic) {
            case AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION:
            case AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION:
            case AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION:
            case AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION:
                return AttendanceAccessType.NEARBY_DEVICES_PERMISSION;
            case AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION:
                return AttendanceAccessType.PRECISE_LOCATION_PERMISSION;
            case AttendanceAccessModel.AccessType.INTERNET:
                return AttendanceAccessType.INTERNET;
            case AttendanceAccessModel.AccessType.BLUETOOTH:
                return AttendanceAccessType.BLUETOOTH;
            case AttendanceAccessModel.AccessType.LOCATION_SERVICES:
                return AttendanceAccessType.LOCATION_SERVICES;
            case AttendanceAccessModel.AccessType.WIFI:
                return AttendanceAccessType.WIFI;
            default:
                throw new IllegalArgumentException("Invalid access type provided");
        }
    }

    /**
     * Gets the denied permissions.
     *
     * @return An array of denied permissions.
     */
    public String[] getDeniedPermissions() {
        return accessStates.getDeniedPermissions().toArray(new String[0]);
    }

    /**
     * Checks whether all the required permissions are granted. The denied ones may be checked
     * using the getDeniedPermissions method.
     *
     * @return True if the required permissions are granted or false otherwise.
     */
    public boolean hasPermissions() {
        // An empty denied list means all permissions are granted.
        return getDeniedPermissions().length == 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Once the activity unbinds, the unpaid stop and failure reports wait for the next bind.
        activityListener = null;
        return super.onUnbind(intent);
    }

    /**
     * Gets the latest state of permissions and communicates any changes to listeners.
     */
    public void onPermissionsChange() {
        AttendanceAccessesStateModel latestAccessState = accessManager.getAccessStates();
        // Only access types 1 to 5 are polled here. Types 6 to 9 arrive through the HAL callback.
        // onAccessChanged writes each change back into accessStates.
        if (accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION) != latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION)) {
            onAccessChanged(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION, latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION));
        }
        if (accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION) != latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION)) {
            onAccessChanged(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION, latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION));
        }
        if (accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION) != latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION)) {
            onAccessChanged(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION, latestAccessState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION));
        }
        if (accessStates.getEnabled(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION) != latestAccessState.getEnabled(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION)) {
            onAccessChanged(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION, latestAccessState.getEnabled(AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION));
        }
        if (accessStates.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION) != latestAccessState.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION)) {
            onAccessChanged(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION, latestAccessState.getEnabled(AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION));
        }
    }

    /**
     * Gets the current foreground type.
     *
     * @return service info flags
     */
    private int getForegroundServiceFlags() {
        // A non-zero foreground service type is passed only on API 34 and later. Earlier versions
        // get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE;
        } else {
            return 0;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("Service start command received");

        // A sticky restart delivers a null intent. The service then returns without initialising
        // anything.
        if (intent == null) {
            return START_STICKY;
        }

        AttendanceStartDataModel attendanceStartData = IntentCompat.getParcelableExtra(intent, ATTENDANCE_DATA_PARAM_KEY, AttendanceStartDataModel.class);
        // A start is accepted only when more than 1 s remains, the course, code and class ids are
        // non-empty, and the user is a student in that course.
        if (nonNull(attendanceStartData) &&
                AttendanceUtils.getAttendanceTimeLeftSecs(attendanceStartData.getAttendanceTime()) > 1 &&
                nonEmpty(attendanceStartData.getCourseId(), attendanceStartData.getCourseCode(), attendanceStartData.getClassId()) && AttendanceUtils
                .isCurrentUserStudent(attendanceStartData.getCourseId())) {
            LocaleUtils.updateLocaleForContext(this);

            Timber.i("Starting attendance processing");
            // The started flag is set before throwIfNull, which may throw if no user data is
            // stored.
            AttendanceUtils.setAttendanceStarted(attendanceStartData.getClassId(), attendanceStartData.getAttendanceTime(), attendanceStartData.isProxy());
            userMainData = CurrentStateUtil.getCurrentUserMainData();
            throwIfNull(userMainData, "UserMainData not present in shared preferences.");
            jsonService = new JSONService();
            binder = new ActivityBinder();
            // startData and processingState must be set before initMembers, whose timer and
            // builders read them.
            startData = attendanceStartData;
            processingState = new AttendanceStartProcessingStateModel();
            initMembers();
            // initMembers must run first, because this needs notificationManager and accessStates.
            startOngoingForeground();
            showBackgroundDialog();
            updateForegroundNotification();
            sendStartBroadcast();
            advanceAttendance();
        } else if (nonNull(startData)) {
            Timber.i("Invalid start command received while attendance is running, ignored");
            startOngoingForeground();
        } else {
            Timber.i("Invalid start command received, stopped service");
            startForegroundProcessing();
        }
        // Both branches return START_STICKY, so the system may restart the service with a null
        // intent.
        return START_STICKY;
    }

    /**
     * Stops the foreground service and its notification. Call this to stop the foreground service.
     */
    private void stopForegroundService() {
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }

    @Subscribe
    public void onTimelineEvent(CourseTimelineEvent event) {
        if ("attendanceStoppedStudent".equalsIgnoreCase(event.getCourseEventName())) {
            Timber.i("Attendance stop event received");
            String attendanceClassId = event.getCourseData();
            // Only a stop for the running class id counts. A null id from the event does not
            // match.
            if (startData.getClassId().equals(attendanceClassId)) {
                stopAttendance(AttendanceStopCode.STOPPED_BY_INSTRUCTOR);
            } else {
                Timber.e("Attendance stop command for a class id different from the class for which attendance is running.");
            }
        }
    }

    /**
     * Schedules a check that sends necessary failure reports to the server.
     */
    public class ScheduledReportsHandler extends Handler {
        public ScheduledReportsHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                FailureCode failureCode = FailureCode.from(msg.arg1);
                ReportError reportError = ReportError.from(msg.arg2);
                // accessStates is checked, and unknown codes that map to null are skipped. The
                // sent flag is set before sending, so each kind goes out at most once.
                if (nonNull(accessStates) && nonNull(failureCode, reportError)) {
                    if (failureCode == FailureCode.PERMISSIONS_NOT_GRANTED) {
                        processingState.setPermissionsDeniedReportSent(true);
                    } else if (failureCode == FailureCode.BLUETOOTH_DISABLED) {
                        processingState.setBluetoothDisabledReportSent(true);
                    } else if (failureCode == FailureCode.BLE_NOT_SUPPORTED) {
                        processingState.setBluetoothUnsupportedReportSent(true);
                    } else if (failureCode == FailureCode.LOCATION_SERVICES_DISABLED) {
                        processingState.setLocationServicesDisabledReportSent(true);
                    } else if (failureCode == FailureCode.INTERNET_UNAVAILABLE) {
                        processingState.setInternetUnavailableReportSent(true);
                    }

                    reportManager.sendReport(new AttendanceReportManager.FailureReportBuilder()
                            .setFailureCode(failureCode)
                            .setReportError(reportError)
                            .setHasPermissions(accessStates.hasPermissions())
                            .setBluetoothEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH))
                            .setLocationEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES))
                            .setWifiEnabled(accessStates.getEnabled(AttendanceAccessModel.AccessType.WIFI))
                            .setAppForeground(isAppInForeground()));
                }
            }
        }
    }

    /**
     * Binder for the activity.
     */
    public class ActivityBinder extends Binder {
        public void setListener(@Nullable AttendanceBoundActivityListener listener) {
            try {
                // The listener is assigned before the null check, so passing null clears it. The
                // resulting exception is swallowed, like any other error here.
                activityListener = listener;
                Utils.throwIfNull(listener, "Provide a non-null activity listener");
                scheduleFailureReport();
                activityListener.onAttendanceInProgress(startData.getCourseCode(), startData.getScheStartTime(), new AttendanceAccessesStateUiModel(accessStates));
                // advanceAttendance runs again on bind because the unpaid stop requires a
                // listener.
                advanceAttendance();
            } catch (Exception ignore) {
            }
        }

        public AttendanceProcessingService getService() {
            return AttendanceProcessingService.this;
        }
    }

    @Subscribe
    public void onGlobalEvent(AppGlobalEvent event) {
        // "appOnStart" and "appStopped" drive the foreground state. "appStarted" only resends the
        // start broadcast.
        if ("appOnStart".equalsIgnoreCase(event.getEventName())) {
            appForegroundNotifier.setValue(true);
        } else if ("appStarted".equalsIgnoreCase(event.getEventName())) {
            sendStartBroadcast();
        } else if ("appStopped".equalsIgnoreCase(event.getEventName())) {
            appForegroundNotifier.setValue(false);
        }
    }
}
