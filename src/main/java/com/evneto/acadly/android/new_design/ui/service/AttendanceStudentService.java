/*
 * Runs a student's attendance session as a foreground service. A start command with the
 * "start_attendance" action builds an AttendanceProcessLifecycle whose onInitialize sets up the
 * shared state, makes the service foreground, and starts a countdown plus code discovery over
 * Bluetooth LE, NSD and Wi-Fi Direct. Discovered codes, and Wi-Fi scan results taken late in the
 * countdown, go to the server through sendMarkAttendanceRequest; a "success" reply marks the
 * student present and starts broadcasting the code the server returned. onStopProcess ends the
 * session when the countdown finishes, a timeline stop event arrives or the time is already over:
 * it reports failures, shows the stop state and stops the service. A bound activity gets access
 * changes and dialogs once it registers through ServiceBinder.setListener, and EventBus app events
 * keep the foreground state current.
 */
package com.evneto.acadly.android.new_design.ui.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.ScanResult;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;

import com.evneto.acadly.Global.BaseApplication;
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
import com.evneto.acadly.android.new_design.attendance.Ordinality;
import com.evneto.acadly.android.new_design.attendance.WifiScanListener;
import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceCodeBroadcaster;
import com.evneto.acadly.android.new_design.attendance.student.AcadlyStudentWifiScanManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceBoundActivityListener;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceCodeValidity;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceCodeDiscoveryManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceDataStateModel;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceProcessLifecycle;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceReportManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStartDataModel;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStopCode;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStudentBindServiceIdentifier;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.attendance.student.BleRssiManager;
import com.evneto.acadly.android.new_design.attendance.student.CodeDiscovererType;
import com.evneto.acadly.android.new_design.attendance.student.DataUtils;
import com.evneto.acadly.android.new_design.attendance.student.FailureCode;
import com.evneto.acadly.android.new_design.attendance.student.ForegroundServiceStartChecker;
import com.evneto.acadly.android.new_design.attendance.student.MarkAttendanceProcessType;
import com.evneto.acadly.android.new_design.attendance.student.ReportError;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.NetworkModel;
import com.evneto.acadly.models.class_models.RequestMyAttendance;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AttendanceStudentService extends Service {

    /**
     * Handed to every client in onBind; its setListener is how an activity attaches itself as
     * boundActivityListener.
     */
    private final IBinder binder = new ServiceBinder();

    private JSONService jsonService;

    /**
     * These fields are filled in by onInitialize, so any member that reads them assumes a start
     * command carrying attendance data has already been handled.
     */
    private UserMainData userMainData;
    private AttendanceAccessesStateModel accessesState;
    private PowerManager.WakeLock wakeLock;
    private AcadlyNotificationManager notificationManager;
    private StateChangeNotifier stateChangeNotifier;
    private AcadlyCountdownTimer countdownTimer;
    private AttendanceAccessManagerBase accessManager;
    private AcadlyStudentWifiScanManager wifiScanManager;
    private AttendanceCodeDiscoveryManager codeDiscoveryManager;
    private BleRssiManager bleRssiManager;
    private AttendanceCodeBroadcaster codeBroadcaster;
    private AttendanceReportManager reportManager;
    /**
     * Set through ServiceBinder.setListener and cleared in onUnbind; every UI callback checks it
     * for null, so the service keeps working with no activity bound.
     */
    private AttendanceBoundActivityListener boundActivityListener;
    /**
     * Per-session flags and timestamps: the discovered code, marked-present state, Wi-Fi scan and
     * call progress, and service start time. Created fresh in each onInitialize, before
     * makeForeground writes the service start time into it.
     */
    private AttendanceDataStateModel dataState;

    /**
     * Parcelable read from the "attendance_data" extra of the start intent; it supplies the course
     * and class ids, the attendance time and the notification texts.
     */
    private AttendanceStartDataModel startData;
    private boolean attendanceRunning; // Whether attendance is running or not
    /**
     * Assigned in onStartCommand; the countdown, the timeline stop event and the server responses
     * all drive the session through this object.
     */
    private AttendanceProcessLifecycle processLifecycle;
    /**
     * Rebuilt by refreshWifiScanListener before the Wi-Fi scan manager is constructed, because the
     * manager receives the listener in its constructor.
     */
    private WifiScanListener wifiScanListener;
    /**
     * Timer callback: onFinish ends the session, and onTick schedules the two Wi-Fi scans while
     * the student is not yet present.
     */
    private final AcadlyCountdownTimer.CountdownCallback countdownCallback = new AcadlyCountdownTimer.CountdownCallback() {

        @Override
        public void onFinish() {
            Timber.i("Attendance count down timer finished");
            postAttendanceStoppedNotification();
            processLifecycle.onStopProcess();
        }

        @Override
        public void onTick(int secondsUntilFinish) {
            Timber.i("Attendance count down timer: secondsUntilFinish=%d", secondsUntilFinish);
            // Wifi scans are only started while the student is not marked present
            if (!dataState.isMarkedPresent()) {

                // The first scan starts once fewer than 140 seconds remain. For example, a tick
                // reporting 139 sets the flag and scans, and later ticks skip this branch until an
                // empty scan result clears the flag.
                if (!dataState.isFirstWifiScanStarted() && secondsUntilFinish < 140) {
                    dataState.setFirstWifiScanStarted(true);
                    wifiScanManager.startScan();
                    Timber.i("Started first wifi scanning");
                }

                // The second scan waits until the first Wi-Fi mark attendance call has been sent,
                // which happens in sendMarkAttendanceRequest after the first scan returns results.
                if (dataState.isFirstWifiMarkAttendanceCallDone() && !dataState.isSecondWifiScanStarted()) {
                    dataState.setSecondWifiScanStarted(true);
                    wifiScanManager.startScan();
                    Timber.i("Started second wifi scanning");
                }
            }
        }
    };
    /**
     * Receives results from all three discovery channels and routes each one to
     * handleDiscoveredCode together with its channel type.
     */
    private final AttendanceCodeDiscoveryManager.DiscoveryCallback discoveryCallback = new AttendanceCodeDiscoveryManager.DiscoveryCallback() {

        @Override
        public void onBleScanFailed(int errorCode) {
            Timber.i("Ble scan failed");
            sendFailureReport(
                    new AttendanceReportManager.FailureReportBuilder()
                            .setFailureCode(FailureCode.SCAN_FAILED)
                            .setReportError(ReportError.BLE_SCAN_FAILED)
            );
        }

        @Override
        public void onBleScanResult(String rawMessage, int successType, int rssi, String serviceName) {

            // A BLE service name longer than 14 characters that starts with "ACA" or "ACS"
            // replaces the raw payload. For example, a 15-character name "ACS..." is parsed as the
            // code message instead of rawMessage.
            String message = rawMessage;
            if (Utils.nonEmpty(serviceName) && serviceName.length() > 14 && (serviceName.startsWith("ACA") || serviceName.startsWith("ACS"))) {
                message = serviceName;
            }

            Timber.d("Ble scan result: message=%s", message);

            String attendanceCode = AttendanceUtils.extractAttendanceCode(message, startData.getClassId());

            // The code is extracted and checked here only to feed the RSSI manager;
            // handleDiscoveredCode extracts and checks it again from the same message to decide on
            // the server call.
            final int codeStatus = getCodeStatus(attendanceCode);

            if (codeStatus == AttendanceCodeValidity.VALID) {
                // Integer.MIN_VALUE is swapped for the fixed value 0x7f before the reading is
                // recorded, so the sentinel never reaches BleRssiManager.
                if (rssi == Integer.MIN_VALUE) {
                    rssi = 0x7f;
                }
                // RSSI is recorded only for VALID codes. Once a code has been stored as
                // discovered, repeats of that same code count as SAME_DEVICE and are not recorded.
                bleRssiManager.onNewScanResultFound(attendanceCode, successType, rssi);
            }

            handleDiscoveredCode(message, CodeDiscovererType.BLUETOOTH);
        }

        @Override
        public void onBleScanResultNull() {
            Timber.i("Ble scan result null");
        }

        @Override
        public void onNsdServiceFound(String serviceName) {
            Timber.d("Nsd service found: serviceName=%s", serviceName);
            // The first six characters of the service name are dropped before parsing, so the name
            // must be at least six characters long or substring throws.
            handleDiscoveredCode(serviceName.substring(6), CodeDiscovererType.NSD);
        }

        @Override
        public void onWifiDirectServiceFound(String serviceName) {
            Timber.d("Wifi Direct service found: serviceName=%s", serviceName);
            // Same handling as the NSD path: the six-character prefix is stripped before the code
            // is extracted.
            handleDiscoveredCode(serviceName.substring(6), CodeDiscovererType.WIFI_DIRECT);
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * Starts the attendance process when the intent carries the start attendance action.
     *
     * @param intent  : Intent obj that started the service
     * @param flags   : Additional data about the start request
     * @param startId : Service id
     * @return {@code START_NOT_STICKY}
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Any other action, or a null intent, leaves the service untouched and only returns
        // START_NOT_STICKY.
        if (Utils.nonNull(intent) && "start_attendance".equals(intent.getAction())) {

            // The lifecycle is built before accessManager exists, but its methods run only
            // afterwards, because onInitialize reads accessManager.
            this.processLifecycle = new AttendanceProcessLifecycle() {

                // The StateChangeNotifier calls this with a Boolean. When the value is true, which
                // follows an "appStarted" event, the service again asks for the attendance
                // activity to be shown.
                private void onProcessStateChanged(Boolean didChange) {
                    if (didChange) {
                        Timber.i("Process STARTED");
                        requestActivityStart();
                    } else {
                        Timber.i("Process STOPPED");
                    }
                }

                // Maps each hardware service type reported by the access manager to its access
                // type. Any other type throws IllegalArgumentException.
                private void onHalServiceStateChanged(int halServiceType, boolean enabled) {
                    if (halServiceType == AttendanceAccessManagerBase.HalServiceType.INTERNET) {
                        applyAccessChange(AttendanceAccessModel.AccessType.INTERNET, enabled);
                    } else if (halServiceType == AttendanceAccessManagerBase.HalServiceType.BLUETOOTH) {
                        applyAccessChange(AttendanceAccessModel.AccessType.BLUETOOTH, enabled);
                    } else if (halServiceType == AttendanceAccessManagerBase.HalServiceType.LOCATION) {
                        applyAccessChange(AttendanceAccessModel.AccessType.LOCATION_SERVICES, enabled);
                    } else if (halServiceType == AttendanceAccessManagerBase.HalServiceType.WIFI) {
                        applyAccessChange(AttendanceAccessModel.AccessType.WIFI, enabled);
                    } else {
                        throw new IllegalArgumentException("Invalid HalService type provided");
                    }
                }

                @Override
                public void onInitialize() {
                    // The steps run in a fixed order. dataState and accessesState must exist
                    // before makeForeground, which reads the access ordinality and writes the
                    // service start time. reportManager is built after makeForeground so it picks
                    // up that start time. The Wi-Fi listener must exist before the scan manager.
                    LocaleUtils.updateLocaleForContext(AttendanceStudentService.this);
                    AttendanceStudentService.this.attendanceRunning = true;
                    jsonService = new JSONService();
                    userMainData = CurrentStateUtil.getCurrentUserMainData();
                    // Throws if no user data is stored, which aborts initialization before
                    // anything has been started.
                    Utils.throwIfNull(userMainData, "Can't proceed with a null UserMainData obj");
                    dataState = new AttendanceDataStateModel();
                    AttendanceStudentService context = AttendanceStudentService.this;
                    context.accessesState = context.accessManager.getAccessStates();
                    context = AttendanceStudentService.this;
                    context.wakeLock = AttendanceUtils.acquireWakeLock(context.getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getParcelableExtra overload is used; older
                        // versions use the untyped call.
                        startData = intent.getParcelableExtra("attendance_data", AttendanceStartDataModel.class);
                    } else {
                        startData = intent.getParcelableExtra("attendance_data");
                    }
                    Utils.throwIfNull(startData, "Attendance data not found in the intent");
                    notificationManager = new AcadlyNotificationManager(AttendanceStudentService.this.getApplicationContext());
                    // stateChangeNotifier is still null at this point, so isAppInForeground
                    // returns false inside makeForeground and the foreground notification gets the
                    // open-app intent.
                    AttendanceStudentService.this.makeForeground();
                    // Starts from the current foreground state of the app; onGlobalEvent later
                    // updates the value, and this::onProcessStateChanged receives the changes.
                    stateChangeNotifier = new StateChangeNotifier<>(AppUtil.isAppInForeground(AttendanceStudentService.this), false, this::onProcessStateChanged);
                    reportManager = new AttendanceReportManager(
                            new AttendanceReportManager.ReportConstructorBuilder()
                                    .setCourseId(startData.getCourseId())
                                    .setClassId(startData.getClassId())
                                    .setDiscoveryType(startData.getDiscoveryType().getValue())
                                    .setDiscoveryTime(startData.getDiscoveryTime())
                                    .setAttendanceStartTime(startData.getAttendanceTime())
                                    .setAttendanceServiceStarted(true)
                                    .setServiceStartTime(dataState.getServiceStartTime())
                                    .setHasPermissions(accessesState.hasPermissions())
                                    .setLocationEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES))
                                    .setWasBluetoothEnabledBeforeStart(startData.wasBluetoothEnabledBeforeStart())
                                    .setBluetoothEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH))
                                    .setWasWifiEnabledBeforeStart(startData.wasWifiEnabledBeforeStart())
                                    .setWifiEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.WIFI))
                                    .setAppForeground(isAppInForeground())
                                    .setProxy(startData.isProxy())
                    );
                    refreshWifiScanListener();
                    wifiScanManager = new AcadlyStudentWifiScanManager(AttendanceStudentService.this, wifiScanListener);
                    codeDiscoveryManager = new AttendanceCodeDiscoveryManager(AttendanceStudentService.this.getApplicationContext(), discoveryCallback);
                    bleRssiManager = new BleRssiManager();
                    // Also exposes the running state through a static flag, which onStopProcess
                    // resets to false.
                    BaseApplication.isAttendanceRunning = true;

                    // Registration is guarded, so repeated start commands do not register this
                    // instance twice.
                    if (!EventBus.getDefault().isRegistered(AttendanceStudentService.this)) {
                        EventBus.getDefault().register(AttendanceStudentService.this);
                    }

                    accessManager.registerHalServiceStateChangeCallback(this::onHalServiceStateChanged);
                    requestActivityStart();
                    // Discovery starts last, once every manager it uses has been created.
                    processLifecycle.onStartDiscovery();
                }

                @Override
                public void onStartBroadcasting() {

                    // Broadcasting needs both permission and hardware access. Without them, a
                    // student marked present simply does not rebroadcast, and codeBroadcaster
                    // stays null.
                    if (accessesState.hasAccessForAttendance()) {
                        codeBroadcaster = new AttendanceCodeBroadcaster(AttendanceStudentService.this);
                        // Broadcasts the code that the "success" response stored just before this
                        // method was called.
                        codeBroadcaster.startBroadcasting(dataState.getCodeReceivedForBroadcasting());
                    }
                }

                @Override
                public void onStartDiscovery() {

                    // Remaining seconds decide the path: a positive value starts a countdown
                    // ticking every second and runs discovery for that long. When no time is left,
                    // a student already present needs no stop, so only an absent student gets the
                    // stopped notification and the process stop.
                    int secondsLeft = AttendanceUtils.getAttendanceTimeLeftSecs(startData.getAttendanceTime());

                    if (secondsLeft > 0) {
                        countdownTimer = new AcadlyCountdownTimer(secondsLeft, 1, countdownCallback);
                        countdownTimer.startTimer();
                        codeDiscoveryManager.startCodeDiscovery(secondsLeft);
                        Timber.i("Attendance code discovery started");
                    } else if (!startData.isPresent()) {
                        postAttendanceStoppedNotification();
                        Timber.i("Attendance code discovery NOT started because the attendance time is over");
                        processLifecycle.onStopProcess();
                    }
                }

                @Override
                public void onStopProcess() {
                    // Cleared first so that showAttendanceStateDialog below shows the stopped
                    // dialog rather than the in-progress one.
                    AttendanceStudentService.this.attendanceRunning = false;
                    try {
                        Timber.i("Stopping attendance");

                        // A discovery manager that is missing or no longer running is reported as
                        // LATE. A running one that never produced a code is reported as
                        // CODE_NOT_RECEIVED. A session that did discover a code sends no failure
                        // report.
                        if (Utils.isNull(codeDiscoveryManager) || !codeDiscoveryManager.isRunning()) {
                            sendFailureReport(
                                    new AttendanceReportManager.FailureReportBuilder()
                                            .setFailureCode(FailureCode.LATE)
                                            .setReportError(ReportError.ATTENDANCE_OVER)
                            );
                        } else if (!dataState.didDiscoverAttendanceCode()) {
                            sendFailureReport(
                                    new AttendanceReportManager.FailureReportBuilder()
                                            .setFailureCode(FailureCode.CODE_NOT_RECEIVED)
                                            .setReportError(ReportError.CODE_NOT_RECEIVED)
                            );
                        }

                        AttendanceStudentService.this.showAttendanceStateDialog();
                        accessManager.unregisterHalServiceStateChangeListener();

                        if (Utils.nonNull(countdownTimer)) {
                            countdownTimer.stopTimer();
                        }

                        // The whole shutdown sits inside one try block, so an exception in any
                        // step is logged and the steps after it are skipped.
                        codeDiscoveryManager.stopDiscovery();

                        if (Utils.nonNull(codeBroadcaster)) {
                            codeBroadcaster.stopBroadcasting();
                        }

                        // Uploads the collected RSSI readings for this class before the service
                        // stops.
                        bleRssiManager.sendRssiMapToServer(startData.getCourseId(), startData.getClassId());

                        BaseApplication.isAttendanceRunning = false;
                        // Passing false leaves the foreground notification in place while the
                        // service leaves the foreground state; stopSelf then leads to onDestroy.
                        AttendanceStudentService.this.stopForeground(false);
                        AttendanceStudentService.this.stopSelf();
                        Timber.i("Stopped attendance service");
                    } catch (Exception e) {
                        Timber.e(e, "Exception stopping attendance");
                    }
                }
            };

            // Created on each accepted start command and checked before onInitialize runs. Without
            // attendance access, or with no extras, the service stops itself without initializing.
            accessManager = new AttendanceAccessManagerBase(this);

            if (!accessManager.hasAccessForAttendance() || Utils.isNull(intent.getExtras())) {
                stopSelf();
            } else {
                processLifecycle.onInitialize();
            }
        }

        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it has been killed.
        return START_NOT_STICKY;
    }

    @Subscribe
    public void onGlobalEvent(AppGlobalEvent event) {
        // Event names are compared without case. Other event names are ignored;
        // stateChangeNotifier is non-null here because registration happens after it is created.
        if ("appStarted".equalsIgnoreCase(event.eventName)) {
            stateChangeNotifier.setValue(true);
        } else if ("appStopped".equalsIgnoreCase(event.eventName)) {
            stateChangeNotifier.setValue(false);
        }
    }

    @Subscribe
    public void onTimelineEvent(CourseTimelineEvent event) {
        // Handled only while attendance is running, so a stop event that arrives after
        // onStopProcess does not run it again.
        if ("attendanceStoppedStudent".equalsIgnoreCase(event.getCourseEventName()) && attendanceRunning) {
            String classIdFound = event.getCourseData();

            // A class id that does not match is only logged, and a null id is accepted; in both
            // cases the running session is stopped.
            if (Utils.nonNull(classIdFound) && !classIdFound.equalsIgnoreCase(startData.getClassId())) {
                Timber.e("Attendance stop command for a class id different from the class for which attendance is running.");
            }

            postAttendanceStoppedNotification();
            processLifecycle.onStopProcess();
        }
    }

    private boolean isAppInForeground() {
        // Returns false before initialization and whenever the notifier holds anything other than
        // TRUE.
        return Utils.nonNull(stateChangeNotifier) && Boolean.TRUE.equals(stateChangeNotifier.getCurrentValue());
    }

    private void refreshWifiScanListener() {
        wifiScanListener = this::onWifiScanResults;
    }

    private void onWifiScanResults(List<ScanResult> scanResults) {
        List<NetworkModel> networks = new ArrayList<>();

        // Entries without a BSSID are skipped; each kept network carries its BSSID as id and its
        // signal level.
        for (ScanResult result : scanResults) {

            if (Utils.nonNull(result.BSSID)) {
                NetworkModel netModel = new NetworkModel();
                netModel.id = result.BSSID;
                netModel.level = result.level;
                networks.add(netModel);
            }
        }

        Timber.i("Received wifi scan results: size=%d", networks.size());

        // A non-empty result list leads to at most one mark call per scan. The first and second
        // Wi-Fi calls are told apart in sendMarkAttendanceRequest by the first-call-done flag.
        if (!networks.isEmpty()) {
            // Will only proceed with the mark attendance call if not marked present and the second wifi call has not been sent.
            if (!dataState.isMarkedPresent() && !dataState.isSecondWifiMarkAttendanceCallDone()) {
                dataState.setWifiScanResults(networks);
                sendMarkAttendanceRequest(MarkAttendanceProcessType.WIFI);
                Timber.i("Mark attendance call added to service handler");
            } else if (dataState.isMarkedPresent()) {
                Timber.i("Already marked present, not adding mark attendance call to service handler");
            } else if (dataState.isSecondWifiMarkAttendanceCallDone()) {
                Timber.i("Second mark attendance call already added, not adding again");
            }
        } else {
            // An empty scan clears both scan-started flags, so the next countdown tick checks the
            // scan conditions again and may start a new scan.
            dataState.setFirstWifiScanStarted(false);
            dataState.setSecondWifiScanStarted(false);
        }
    }

    private void dispatchAccessChange(int accessType, boolean enabled, AttendanceBoundActivityListener listener) {
        // getAccessTypeForView throws for access types it does not map, so only mapped types
        // should reach this method.
        listener.onAccessChange(getAccessTypeForView(accessType), enabled);
    }

    /**
     * Called from the hardware-state callback: it updates the shared access state first, then
     * forwards the change to a bound activity if there is one.
     */
    private void applyAccessChange(@AttendanceAccessModel.AccessType int accessType, boolean enabled) {
        accessesState.setEnabled(accessType, enabled);

        // When a non-internet access is enabled after the attendance time has run out, this is
        // only logged; the access change is still stored and dispatched.
        if (enabled && accessType != AttendanceAccessModel.AccessType.INTERNET) {
            int secondsLeft = AttendanceUtils.getAttendanceTimeLeftSecs(startData.getAttendanceTime());

            if (secondsLeft <= 0) {
                Timber.i("Couldn't restart code discovery after access state change because the attendance time is over");
            }
        }

        Optional.ofNullable(boundActivityListener).ifPresent(listener -> dispatchAccessChange(accessType, enabled, listener));
    }

    // Returns 2 for a valid new code, 1 for the code already discovered and 0 for an invalid code
    private int getCodeStatus(String code) {
        // A code equal to the one already stored as discovered counts as SAME_DEVICE, so only a
        // code that differs from the stored one counts as VALID.
        if (Utils.nonNull(code)) {
            if (code.equals(dataState.getDiscoveredAttendanceCode())) {
                // Already discovered
                return AttendanceCodeValidity.SAME_DEVICE;
            }
            // Valid code
            return AttendanceCodeValidity.VALID;
        }
        // Invalid code
        return AttendanceCodeValidity.INVALID;
    }

    private void handleDiscoveredCode(String rawMessage, CodeDiscovererType codeDiscovererType) {
        String attendanceCode = AttendanceUtils.extractAttendanceCode(rawMessage, startData.getClassId());
        final int codeStatus = getCodeStatus(attendanceCode);

        if (codeStatus == AttendanceCodeValidity.VALID) {
            Timber.i("Attendance Code received from %s", codeDiscovererType.getValue());

            // Only the first valid code is stored and sent to the server. Any later valid code, or
            // any code arriving after the student is marked present, is only logged.
            if (dataState.didDiscoverAttendanceCode() || dataState.isMarkedPresent()) {
                // First server call to mark attendance with discovered attendance code has been added to the service handler
                if (dataState.isMarkedPresent()) {
                    Timber.i("Already marked present, ignoring server call");
                } else if (dataState.didDiscoverAttendanceCode()) {
                    Timber.i("Already added mark present server call to the thread message queue");
                }
            } else {
                // The code and its channel are stored before the request, because
                // sendMarkAttendanceRequest reads them to build the request body.
                dataState.setDiscoveredAttendanceCode(attendanceCode);
                dataState.setAttendanceCodeDiscoveredThrough(codeDiscovererType.getServerValue());
                sendMarkAttendanceRequest(MarkAttendanceProcessType.CODE);
                Timber.i("Mark attendance call added to server");
            }
        } else if (codeStatus == AttendanceCodeValidity.SAME_DEVICE) {
            // Sends a non-fatal log entry each time a code matching the stored code is seen again.
            BaseApplication.sendNonFatalErrorAttendanceServiceLogs("User received it's own broadcasted code");
            // Own code received
            Timber.i("Received own code from %s", codeDiscovererType.getValue());
        } else if (codeStatus == AttendanceCodeValidity.INVALID) {
            // Invalid code received
            Timber.i("Invalid code received from %s", codeDiscovererType.getValue());
        } else {
            // Reached only if getCodeStatus returns a value other than the three it is written to
            // return.
            throw new IllegalArgumentException("Invalid arg provide. Refer to @AttendanceCodeValidity annotation for info about allowed values.");
        }
    }

    /**
     * Takes a builder that already holds the failure code or errors and adds the current access
     * states, the call timestamps, whether a code was received and through which channel, and the
     * foreground state before sending.
     */
    private void sendFailureReport(AttendanceReportManager.FailureReportBuilder reportBuilder) {
        reportManager.sendReport(
                reportBuilder
                        .setHasPermissions(accessesState.hasPermissions())
                        .setLocationEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES))
                        .setBluetoothEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH))
                        .setWifiEnabled(accessesState.getEnabled(AttendanceAccessModel.AccessType.WIFI))
                        .setBleHitTime(dataState.getAttendanceCodeMarkAttendanceTimestamp())
                        .setFirstWifiHitTime(dataState.getFirstWifiMarkAttendanceCallTimestamp())
                        .setSecondWifiHitTime(dataState.getSecondWifiMarkAttendanceCallTimestamp())
                        .setReception(dataState.didDiscoverAttendanceCode() ? 1 : 0)
                        .setReceivedThrough(dataState.getAttendanceCodeDiscoveredThrough())
                        .setAppForeground(isAppInForeground())
        );
    }

    private void requestActivityStart() {

        // The ordered broadcast that asks for the activity is sent only while no activity is
        // bound, so an activity that is already bound is not started again.
        if (Utils.isNull(boundActivityListener)) {
            AttendanceUtils.sendStartAttendanceActivityOrderedBroadcast(this, AttendanceStudentBindServiceIdentifier.STUDENT_SERVICE);
        } else {
            Timber.i("Activity already bound");
        }
    }

    // markType: 1 for a wifi mark attendance call, otherwise a code mark attendance call
    private void sendMarkAttendanceRequest(int markType) {

        Timber.i("Proceeding to send mark attendance request");

        // Checked on every call, including the resend after a "checkin" reply, so nothing more is
        // sent once a success has been recorded.
        if (dataState.isMarkedPresent()) {
            Timber.i("Already marked present, not sending mark attendance request");
            return;
        }

        // A missing token, university slug, course id or class id drops the request silently; no
        // failure report is sent.
        if (Utils.isAnyEmpty(new String[]{userMainData.token, userMainData.univSlug, startData.getCourseId(), startData.getClassId()})) {
            Timber.i("Server call request parameters missing");
            return;
        }

        // Wi-Fi calls alternate through the first-call flag. For example, the first Wi-Fi call
        // sets the first flag and its timestamp, and any later Wi-Fi call, a checkin resend
        // included, sets the second flag, which blocks further Wi-Fi calls in onWifiScanResults.
        if (markType == MarkAttendanceProcessType.WIFI) {
            if (!dataState.isFirstWifiMarkAttendanceCallDone()) {
                // First wifi call
                dataState.setFirstWifiMarkAttendanceCallDone(true);
                dataState.setFirstWifiMarkAttendanceCallTimestamp(TimeUtil.getExactCurrentTimeStamp());
                Timber.i("Sending FIRST Wifi mark attendance call");
            } else {
                // Second wifi call
                dataState.setSecondWifiMarkAttendanceCallDone(true);
                dataState.setSecondWifiMarkAttendanceCallTimestamp(TimeUtil.getExactCurrentTimeStamp());
                Timber.i("Sending SECOND Wifi mark attendance call");
            }

        } else {
            // Code type call
            dataState.setAttendanceCodeMarkAttendanceTimestamp(TimeUtil.getExactCurrentTimeStamp());
            Timber.i("Sending code mark attendance call");
        }


        RequestMyAttendance requestModel = new RequestMyAttendance();
        requestModel.classId = startData.getClassId();
        // Without a discovered code the request carries "na", so a Wi-Fi call can still be sent
        // with scan results only.
        requestModel.attendanceCode = dataState.didDiscoverAttendanceCode() ? dataState.getDiscoveredAttendanceCode() : "na";
        requestModel.checkingIn = dataState.isCheckedIn() ? "1" : "0";
        requestModel.fine = dataState.isFine() ? 1 : 0;
        requestModel.coarse = dataState.isCoarse() ? 1 : 0;
        // Holds the latest stored scan results, including those kept from an earlier Wi-Fi call
        // when this is a code call.
        requestModel.nwd = dataState.getWifiScanResults();
        requestModel.auto = 1;
        requestModel.cwd = AppUtil.getCurrentWifiNetwork(AttendanceStudentService.this);

        requestModel.device.notification = startData.getDiscoveryType().getValue();
        requestModel.device.notificationTime = startData.getDiscoveryTime();
        requestModel.device.serviceStartTime = dataState.getServiceStartTime();
        requestModel.device.connectivityPreToggle = startData.getNetworkTypeBeforeStart().getValue();
        requestModel.device.connectivityPostToggle = AppUtil.chkInternetConnectionType();
        requestModel.device.btOnTime = startData.getTimestampWhenBluetoothEnabled();
        requestModel.device.receivedThrough = dataState.getAttendanceCodeDiscoveredThrough();
        // The flag is the inverse of the foreground state: "0" when the app is in the foreground,
        // "1" otherwise.
        requestModel.device.isAppInBackground = isAppInForeground() ? "0" : "1";
        requestModel.device.deviceId = Utils.getAndroidId(getContentResolver());

        jsonService.myAttendanceBg(requestModel, Utils.getBearerToken(userMainData.token), userMainData.univSlug, startData.getCourseId())
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // A network failure is reported with this call's mark type and the
                        // exception message; no retry is made.
                        sendFailureReport(new AttendanceReportManager.FailureReportBuilder().setErrors(markType, t.getMessage()));
                        Timber.e(t, "Attendance call failed");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Only HTTP 200 with a body and a non-empty message is parsed further.
                        // Anything else is reported with the status code.
                        if (response.code() == 200 && Utils.nonNull(response.body())
                                && Utils.nonEmpty(((SuccessResponseObject) response.body()).message)) {
                            SuccessResponseObject body = (SuccessResponseObject) response.body();

                            // Replies are matched in lower case, so "Success" and "SUCCESS" behave
                            // the same. An unknown message is ignored without a report.
                            switch (body.message.toLowerCase()) {
                                case "success":
                                    dataState.setMarkedPresent(true);
                                    // The code must be stored before onStartBroadcasting, which
                                    // reads it from dataState.
                                    dataState.setCodeReceivedForBroadcasting(body.code);
                                    Utils.broadcastAttendanceMarked(AttendanceStudentService.this, startData.getCourseId(), startData.getClassId());
                                    processLifecycle.onStartBroadcasting();
                                    Timber.i("STUDENT MARKED PRESENT");
                                    break;
                                case "failure":
                                    sendFailureReport(new AttendanceReportManager.FailureReportBuilder()
                                            .setErrors(markType, response.code(), body.message));
                                    Timber.i("Mark attendance response msg failure");
                                    break;
                                case "checkin":
                                    // Server asks for a check-in, so the call is sent again with checking in set
                                    dataState.setCheckedIn(true);
                                    sendMarkAttendanceRequest(markType);
                                    Timber.i("Mark attendance response checkin");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            sendFailureReport(new AttendanceReportManager.FailureReportBuilder().setErrors(markType, response.code()));
                        }
                    }
                });
    }

    /**
     * Shows the in-progress dialog while running and the stop dialog after onStopProcess. Without
     * a bound activity nothing is shown, but setListener calls this again when an activity
     * attaches.
     */
    private void showAttendanceStateDialog() {
        if (Utils.nonNull(boundActivityListener)) {
            if (attendanceRunning) {
                boundActivityListener.onAttendanceInProgress(startData.getCourseCode(), startData.getScheStartTime(),
                        new AttendanceAccessesStateUiModel(accessesState));
                Timber.d("Attendance in progress dialog shown");
            } else {
                Timber.d("Attendance stopped dialog shown");
                int type;

                // Stop reasons are checked in priority order: already present, then location
                // services off, then Bluetooth off, then not marked.
                if (startData.isPresent() || dataState.isMarkedPresent()) {
                    type = AttendanceStopCode.MARKED_PRESENT;
                } else if (!accessesState.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
                    type = AttendanceStopCode.LOCATION_DISABLED;
                } else if (!accessesState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
                    type = AttendanceStopCode.BLUETOOTH_DISABLED;
                } else {
                    type = AttendanceStopCode.NOT_MARKED;
                }

                boundActivityListener.onAttendanceStop(type, startData.getCourseCode(), startData.getScheStartTime(),
                        startData.getCourseId(), startData.getClassId());
            }
        } else {
            Timber.d("Failed to show attendance dialog, activity not bound");
        }
    }

    private void postAttendanceStoppedNotification() {
        int type;

        // Uses the same priority order as the stop dialog, so the notification and the dialog
        // always report the same outcome.
        if (startData.isPresent() || dataState.isMarkedPresent()) {
            type = AttendanceStopCode.MARKED_PRESENT;
        } else if (!accessesState.getEnabled(AttendanceAccessModel.AccessType.LOCATION_SERVICES)) {
            type = AttendanceStopCode.LOCATION_DISABLED;
        } else if (!accessesState.getEnabled(AttendanceAccessModel.AccessType.BLUETOOTH)) {
            type = AttendanceStopCode.BLUETOOTH_DISABLED;
        } else {
            type = AttendanceStopCode.NOT_MARKED;
        }

        Pair<String, String> textPair = AttendanceUtils.getAttendanceStoppedNotificationInfo(this, type, startData.getCourseCode());

        if (type == AttendanceStopCode.MARKED_PRESENT) {
            // Uses id 105, separate from the foreground notification id 104, so this stop notice
            // is not replaced by the foreground one. Only the non-present outcomes add an action
            // that opens the class page.
            notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, 105, textPair.first, textPair.second);
        } else {
            Pair<String, PendingIntent> actionPair = new Pair<>(getString(R.string.open_class_page_text),
                    AttendanceUtils.getClassPageIntent(this, startData.getCourseId(), startData.getClassId(), startData.getAttendanceTime()));
            notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, 105, textPair.first, textPair.second, actionPair);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Drops the activity reference so that later callbacks and dialogs skip the UI until a new
        // listener is set.
        boundActivityListener = null;
        return super.onUnbind(intent);
    }

    @AttendanceAccessType
    public int getAccessTypeForView(@AttendanceAccessModel.AccessType int accessType) {
        // The four nearby-device permission types collapse into one view type. Each other access
        // type maps one to one, and anything else throws.
        if (Utils.equalsAny(accessType, new int[]{AttendanceAccessModel.AccessType.BLUETOOTH_SCAN_PERMISSION, AttendanceAccessModel.AccessType.BLUETOOTH_CONNECT_PERMISSION, AttendanceAccessModel.AccessType.BLUETOOTH_ADVERTISE_PERMISSION, AttendanceAccessModel.AccessType.NEARBY_WIFI_DEVICES_PERMISSION})) {
            return AttendanceAccessType.NEARBY_DEVICES_PERMISSION;
        } else if (accessType == AttendanceAccessModel.AccessType.FINE_LOCATION_PERMISSION) {
            return AttendanceAccessType.PRECISE_LOCATION_PERMISSION;
        } else if (accessType == AttendanceAccessModel.AccessType.INTERNET) {
            return AttendanceAccessType.INTERNET;
        } else if (accessType == AttendanceAccessModel.AccessType.BLUETOOTH) {
            return AttendanceAccessType.BLUETOOTH;
        } else if (accessType == AttendanceAccessModel.AccessType.LOCATION_SERVICES) {
            return AttendanceAccessType.LOCATION_SERVICES;
        } else if (accessType == AttendanceAccessModel.AccessType.WIFI) {
            return AttendanceAccessType.WIFI;
        } else {
            throw new IllegalArgumentException("Invalid access type provided");
        }
    }

    public String[] getDeniedPermissions() {
        // Reads accessesState, so it relies on onInitialize having run.
        return accessesState.getDeniedPermissions().toArray(new String[0]);
    }

    public void makeForeground() {

        try {

            String text;

            // A non-empty venue selects the offline-class message; otherwise the online message is
            // built without a venue.
            if (Utils.nonEmpty(startData.getVenue())) {
                text = getString(R.string.attendance_in_progress_offline_class_student_notification_message,
                        startData.getProfessor(), DataUtils.getClassTimeFromTimestamp(startData.getScheStartTime()), startData.getVenue());
            } else {
                text = getString(R.string.attendance_in_progress_online_class_student_notification_message,
                        startData.getProfessor(), DataUtils.getClassTimeFromTimestamp(startData.getScheStartTime()));
            }

            int type;
            // From API 29 the foreground type always includes data sync and connected device, and
            // adds location unless the location-services ordinality is NA. Older versions pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (accessesState.getOrdinality(AttendanceAccessModel.AccessType.LOCATION_SERVICES) != Ordinality.NA) {
                    type = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC | ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                            | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
                } else {
                    type = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE | ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
                }
            } else {
                type = 0;
            }

            // Uses notification id 104; the tap intent is attached only when the app is not in the
            // foreground.
            ServiceCompat.startForeground(this, 104,
                    notificationManager.getForegroundServiceNotification(AcadlyNotificationChannel.ATTENDANCE,
                            getString(R.string.attendance_in_progress_student_notification_title, startData.getCourseCode()), text,
                            isAppInForeground() ? null : AttendanceUtils.getOpenAcadlyIntent(this, startData)), type);
        } catch (Exception e) {
            // From API 31, a refused background start is logged separately from other errors.
            // Either way the exception is swallowed, and the start time below is still recorded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundServiceStartChecker.isStartNotAllowedException(e)) {
                Timber.e(e, "Tried to start AttendanceStudentService from background");
            } else {
                Timber.e(e, "Unknown error trying to start AttendanceStudentService");
            }
        }

        dataState.setServiceStartTime(TimeUtil.getExactCurrentTimeStamp());
        Timber.i("Attendance service made foreground");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The guarded unregister also covers a service that was stopped before onInitialize
        // registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Exceptions are swallowed here, for example when accessManager was never created because
        // no start command was accepted.
        try {
            accessManager.unregisterHalServiceStateChangeListener();
        } catch (Exception e) {
        }

        // The wake lock is released and the field cleared. The lock may never have been acquired
        // if initialization did not run.
        AttendanceUtils.releaseWakeLock(wakeLock);
        wakeLock = null;
        AttendanceUtils.setAttendanceStopped();
    }

    public class ServiceBinder extends Binder {

        /**
         * Gives bound clients direct access to the running service instance.
         */
        public AttendanceStudentService getService() {
            return AttendanceStudentService.this;
        }

        /**
         * Stores the listener and immediately shows the dialog that matches the current state, so
         * an activity that binds late still sees whether attendance is running or stopped.
         */
        public void setListener(AttendanceBoundActivityListener listener) {
            AttendanceStudentService.this.boundActivityListener = listener;
            AttendanceStudentService.this.showAttendanceStateDialog();
        }
    }

}
