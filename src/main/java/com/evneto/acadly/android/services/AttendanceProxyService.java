/*
 * Runs a student-side Android service that, during a class attendance window, advertises this
 * device's own code over Bluetooth LE, scans for codes advertised by nearby devices of the same
 * class, and posts the collected codes to the server. A start command checks access, reads the
 * start data from the intent, moves the service to the foreground and starts the timers. A
 * threshold timer then submits codes when the count reaches the class threshold or at fixed points
 * of the 150-second window, and server push events can also trigger a submit once a received code
 * is verified. Signal strength per code builds up in rssiMap, and the stop paths in
 * stopAttendanceCode and the Bluetooth-off handler end in stopAttendanceProxyService, which sends
 * that RSSI report before the service stops itself. A bound activity gets progress, access and
 * stop updates through ServiceBinder's listener, and a shared report model gathers failure
 * details, which are resent on timer ticks and reported at stop.
 */
package com.evneto.acadly.android.services;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ServiceCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.events.AttendanceVerifiedEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessManagerBase;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;
import com.evneto.acadly.android.new_design.attendance.Ordinality;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceBoundActivityListener;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStartDataModel;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStudentBindServiceIdentifier;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.attendance.student.DataUtils;
import com.evneto.acadly.android.new_design.attendance.student.FailureCode;
import com.evneto.acadly.android.new_design.attendance.student.ReportError;
import com.evneto.acadly.android.new_design.attendance.student.ForegroundServiceStartChecker;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.notification.local.AttendanceProxyAttendanceStatusModel;
import com.evneto.acadly.android.util.AppReporting;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.ble_utils.BleUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.BlueToothRssiModel;
import com.evneto.acadly.models.AttendanceModels.SubmitRssiValueReqModel;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.models.PusherModels.PusherAttendanceVerified;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.StudentAttendanceStartDetails;
import com.evneto.acadly.models.class_models.SubmitAttendanceProxyCodesReqModel;
import com.evneto.acadly.models.class_models.SubmitAttendanceProxyCodesResModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the state of one attendance session in fields that the constructor sets and onStartCommand
 * reinitialises in part; timers, Bluetooth callbacks and Retrofit replies all read and write these
 * same fields.
 */
public class AttendanceProxyService extends Service {

    /**
     * Bluetooth handles and callbacks are created lazily in setupBluetooth and
     * startAdvertisingWindow and reused by the stop paths, which null-check them because setup can
     * return before creating them.
     */
    public BluetoothAdapter mBTAdapter;
    public BluetoothLeAdvertiser mBTAdvertiser;
    public BluetoothManager mBTManager;
    public BroadcastReceiver mBluetoothReceiver;
    public AdvertiseCallback mAdvCallback;
    public BluetoothAdapter.LeScanCallback leScanCallback;
    public ScanCallback mScanCallback;
    public JSONService jsonService = new JSONService();
    /**
     * Built in the constructor and started by initiateService; it runs 150 s, retries unsent
     * failure reports on some ticks and ends the session when it finishes.
     */
    public CountDownTimer theTwoMinuteTimer;
    private static String failureTag = "FailureTag";
    /**
     * Serialises the scan callbacks with the delayed advertising start, since both touch
     * reportModel and the code collections.
     */
    private final Object lock = new Object();
    /**
     * Its classId doubles as a sent-once marker: it stays empty until submitRssiToServer fills it,
     * so submitRssiReport posts at most once.
     */
    private SubmitRssiValueReqModel rssiRequest = new SubmitRssiValueReqModel();
    private StudentAttendanceStartDetails startDetails = new StudentAttendanceStartDetails();
    private boolean showingInProgress;
    private boolean processing;
    private boolean reportSent;
    private int stopReason;
    private AttendanceBoundActivityListener boundListener;
    /**
     * Keyed by the 15-character received code and valued by a BlueToothRssiModel holding up to ten
     * RSSI samples; it is a raw map, so values are cast on read.
     */
    private HashMap rssiMap = new HashMap<>();
    /**
     * Set in startAttendanceTimers; until then the threshold timer's ticks do nothing.
     */
    private boolean sessionActive;
    private boolean thresholdMet;
    /**
     * One-shot flags for the time-based submits in the threshold timer; each names the elapsed
     * seconds of the 150 s window, so t30 fires when 120 s remain.
     */
    private boolean t30Met;
    private boolean t60Met;
    private boolean t90Met;
    private boolean t130Met;
    private boolean codeSubmitted;
    private Gson gson = new Gson();
    /**
     * Connection type captured at start; showStartedState compares the current type with it to
     * detect a switch to mobile data.
     */
    private String connectivityType = "";
    /**
     * Static "0"/"1" flag, set to "1" once a timeout notification has been shown and reset to "0"
     * on each start command.
     */
    public static String isSuccessFullNotification = "0";
    private String receptionMethod;
    /**
     * "na" means no own code yet; startAttendanceTimers schedules advertising only in that state,
     * and recordCodeRssi drops sightings equal to it.
     */
    private String ownCode = "na";
    private boolean advertisingStarted;
    private boolean submitInProgress;
    private String serviceStartTime = "0";
    private String btOnTime = "0";
    /**
     * Distinct codes of this class seen while scanning; the set is submitted as it is and compared
     * with verifiedCodes.
     */
    private Set receivedCodes = new HashSet();
    /**
     * Codes the server reports as verified through AttendanceVerifiedEvent, merged over the
     * session.
     */
    private Set verifiedCodes = new HashSet();
    /**
     * True until the server answers "present"; it gates submits, failure handling and the success
     * notice.
     */
    private boolean attendanceOpen;
    private BluetoothLeScanner leScanner;
    private CountDownTimer continueTimer;
    /**
     * Created in getIntentMethod, or in stopAttendanceCode if still missing; it collects device
     * state plus the latest error and failure code, with later values overwriting earlier ones.
     */
    private InternalReportModel reportModel;
    private AttendanceStartDataModel startData;
    /**
     * Maps a failure code to whether it was sent; initFailureStatus seeds four codes with false
     * and sendFailureReport flips one to true on a success reply.
     */
    private HashMap failureStatus;
    private CountDownTimer pendingTimer;
    private CountDownTimer thresholdTimer;
    private AttendanceAccessManagerBase accessManager;

    /**
     * Used as the transmit power when it is not read from the scan record: below Android O and on
     * the legacy scan path.
     */
    private final int defaultTxPower = 127;
    private AcadlyNotificationManager notificationManager;
    /**
     * Sent with each code submit; a "notcheckedin" reply switches it to "1" for an immediate
     * resubmit, while "present", "notpresent" and "processing" set it back to "0".
     */
    private String checkingIn = "0";
    private final IBinder binder;

    /**
     * Puts the session flags into their starting state and builds, but does not start, the 150 s
     * timer and the binder.
     */
    public AttendanceProxyService() {
        rssiRequest = new SubmitRssiValueReqModel();
        startDetails = new StudentAttendanceStartDetails();
        showingInProgress = true;
        sessionActive = false;
        thresholdMet = false;
        t30Met = false;
        t60Met = false;
        t90Met = false;
        t130Met = false;
        codeSubmitted = false;
        ownCode = "na";
        receptionMethod = "na";
        connectivityType = "";
        advertisingStarted = false;
        submitInProgress = false;
        serviceStartTime = "0";
        btOnTime = "0";
        receivedCodes = new HashSet();
        verifiedCodes = new HashSet();
        processing = false;
        // Ticks every 3 s over 150 s; onTick acts only when the whole seconds left are a multiple
        // of 5, e.g. a tick with 135000 ms left qualifies and one with 132000 ms does not.
        theTwoMinuteTimer = new CountDownTimer(150 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if ((millisUntilFinished / 1000) % 5 == 0) {
                    logMessage("e", failureTag, "Sending Failure: Initiate" + reportModel.failureCode);
                    // Resends only when a failure code is recorded, it is one of the seeded codes
                    // and its entry is still false, so a seeded code keeps being posted on
                    // qualifying ticks until the server accepts it.
                    if (reportModel != null && reportModel.failureCode != null && !reportModel.failureCode.equals("") && failureStatus != null && failureStatus.containsKey(reportModel.failureCode)) {
                        logMessage("e", failureTag, "Sending Failure: Condition Met" + reportModel.failureCode);
                        try {
                            // The cast unboxes the stored Boolean; the catch absorbs a bad or
                            // missing value.
                            if (!(boolean) failureStatus.get(reportModel.failureCode)) {
                                logMessage("e", failureTag, "Sending Failure: Sending..." + reportModel.failureCode);
                                sendFailureReport();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the 150 s run out the session ends through the same path as a
                // non-instructor stop.
                stopAttendanceCode(false);
            }
        };
        attendanceOpen = true;
        reportSent = false;
        showingInProgress = true;
        failureStatus = new HashMap();
        binder = new ServiceBinder();
        jsonService = new JSONService();
    }

    /**
     * Stamps reception and the exact hit time on the report when receptionMethod is "bluetooth";
     * it is called just before each timer-driven submit.
     */
    private void recordBleHit() {
        if (receptionMethod != null && receptionMethod.equals("bluetooth")) {
            reportModel.reception = 1;
            reportModel.bleHitTime = TimeUtil.getExactCurrentTimeStamp();
        }
    }

    /**
     * Handles adapter broadcasts registered in setupBluetooth. Turning off records the failure,
     * halts timers and advertising and runs the RSSI report-and-stop path; turning on records the
     * time and starts scanning, so enabling Bluetooth mid-session resumes collection.
     */
    private void onBluetoothStateChanged(Intent intent) {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    reportModel.btFinal = "off";
                    reportModel.error = ReportError.BLUETOOTH_DISABLED.getString();
                    reportModel.failureCode = FailureCode.BLUETOOTH_DISABLED.getString();
                    // stopAttendanceCode disables the adapter only when this stored flag is set,
                    // so clearing it here keeps that path from acting on an adapter that is
                    // already off.
                    CurrentStateUtil.putIsBluetoothEnabled(false);
                    cancelTimers();
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                        if (mBTAdapter != null && mBTAdapter.isEnabled() && mBTAdvertiser != null && mAdvCallback != null) {
                            mBTAdvertiser.stopAdvertising(mAdvCallback);
                        }
                    }
                    // Goes straight to the report-and-stop path without handleError, so no failure
                    // notification is shown for this case.
                    stopAttendanceProxyService();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_ON:
                    // The time Bluetooth came on is sent later as btOnTime in the submit details.
                    btOnTime = TimeUtil.getExactCurrentTimeStamp();
                    CurrentStateUtil.putIsBluetoothEnabled(true);
                    logMessage("d", "AttendanceProxyService", "---- BLUETOOTH ON BROADCAST RECEIVED ----");
                    startBLEAttendance();
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
            }
        }
    }

    /**
     * Waits 2 s on a Handler bound to the calling thread's looper, then stores the own code and
     * opens the advertising window while holding the lock, so the start cannot interleave with a
     * scan callback. Exceptions from the window, such as a failed timestamp parse, are caught and
     * printed.
     */
    private void scheduleOwnCodeAdvertise(String ownCode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is assigned only when the delay ends, so for the first 2 s ownCode
                // stays "na" and recordCodeRssi cannot yet filter this device's own code.
                AttendanceProxyService.this.ownCode = ownCode;
                try {
                    synchronized (lock) {
                        startAdvertisingWindow(ownCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);

    }

    /**
     * Writes to Logcat only outside production mode; logType picks the level and unknown types are
     * dropped.
     */
    private void logMessage(String logType, String TAG, String message) {
        if (!API_KEYS.isProductionMode()) {
            switch (logType) {
                case "v":
                    Log.v(TAG, message);
                    break;
                case "d":
                    Log.d(TAG, message);
                    break;
                case "i":
                    Log.i(TAG, message);
                    break;
                case "e":
                    Log.e(TAG, message);
                    break;
                default:

            }
        }
    }

    /**
     * Ends the service once the RSSI step has a result (sent, failed, empty or thrown): it shows
     * the success or mobile-data notice, clears the app-wide running flag, unsubscribes from
     * EventBus, removes the foreground notification and stops itself.
     */
    private void releaseAndStop() {
        showStartedState();
        BaseApplication.isAttendanceRunning = false;
        try {
            // The catch covers an instance that is not registered with EventBus.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopForeground(true);
        stopSelf();
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, or an empty string when it is null, empty or the lookup
     * throws.
     */
    private String getAndroidDeviceId() {
        String deviceId = "";
        try {
            String deviceUniqueIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if ((null != deviceUniqueIdentifier) && (!deviceUniqueIdentifier.equals(""))) {
                deviceId += deviceUniqueIdentifier;
            }
        } catch (Exception e) {
        }

        return deviceId;
    }

    /**
     * The result is in seconds: 150 plus the attendance start timestamp minus now, with both
     * parsed as whole-second timestamps. Example: start 1000, now 1040 gives 110. A missing or "0"
     * start time returns 150000 unchanged; the caller multiplies every result by 1000.
     */
    private int remainingAttendanceMillis() {
        int remaining = 150000;
        if (Utils.nonEmpty(startData.getAttendanceTime())) {
            if (!startData.getAttendanceTime().equals("0")) {
                remaining = (150 + Integer.parseInt(startData.getAttendanceTime()) - Integer.parseInt(TimeUtil.getExactCurrentTimeStamp()));
            }
        }
        return remaining;
    }

    /**
     * Stores the baseline connection type; a failure leaves the empty default, which
     * showStartedState treats as no baseline.
     */
    private void loadConnectivityType() {
        try {
            connectivityType = AppUtil.chkInternetConnectionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the access manager's service types to AttendanceAccessType for the bound activity;
     * unknown types, and calls with no activity bound, are ignored.
     */
    private void notifyHalAccessChange(int halType, boolean active) {
        if (Utils.nonNull(boundListener)) {
            if (halType == AttendanceAccessManagerBase.HalServiceType.INTERNET) {
                boundListener.onAccessChange(AttendanceAccessType.INTERNET, active);

            } else if (halType == AttendanceAccessManagerBase.HalServiceType.BLUETOOTH) {
                boundListener.onAccessChange(AttendanceAccessType.BLUETOOTH, active);

            } else if (halType == AttendanceAccessManagerBase.HalServiceType.LOCATION) {
                boundListener.onAccessChange(AttendanceAccessType.LOCATION_SERVICES, active);

            } else if (halType == AttendanceAccessManagerBase.HalServiceType.WIFI) {
                boundListener.onAccessChange(AttendanceAccessType.WIFI, active);
            }
        }
    }

    /**
     * Turns rssiMap into the neighbours list and posts it once. An empty classId means not yet
     * sent; submitRssiToServer sets it before the call, so a later stop path only logs here and
     * returns. With no neighbours, or on any exception, the service stops without posting.
     */
    private void submitRssiReport() {
        try {
            logMessage("d", "AttendanceProxyService", "=== END Code Rssi Map Size ===" + rssiMap.size());
            logMessage("d", "AttendanceProxyService", "=== END Code Attendance Map Size = " + receivedCodes.size() + " == " + TextUtils.join(", ", receivedCodes));
            // Rebuilt from rssiMap here because recordCodeRssi replaces the list on each sighting.
            rssiRequest.neighbours = new ArrayList<>();

            Set set = rssiMap.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry mentry = (Map.Entry) iterator.next();
                rssiRequest.neighbours.add((BlueToothRssiModel) mentry.getValue());
            }
            if (rssiRequest.neighbours != null && rssiRequest.neighbours.size() > 0) {
                if (rssiRequest.classId == null || rssiRequest.classId.equals("")) {
                    logMessage("d", "AttendanceProxyService", "RSSI Sent to server: " + gson.toJson(rssiRequest));
                    submitRssiToServer();
                } else {
                    logMessage("d", "AttendanceProxyService", "=== RSSI Already sent to server ===");
                }
            } else {
                logMessage("d", "AttendanceProxyService", "RSSI value failed: === No Neighbours Found ===");
                releaseAndStop();
            }
        } catch (Exception e) {
            logMessage("d", "AttendanceProxyService", "RSSI value failed: === Some Exception === " + e.getMessage());
            e.printStackTrace();
            releaseAndStop();
        }

    }

    /**
     * Filters a raw scan record down to letters, digits, underscore and hyphen and reads a
     * candidate code from the first 15 kept characters. Example: with a class id ending in a1b2c3,
     * kept text starting ACPa1b2c3QWERTY yields that 15-character code, and text with another
     * prefix or class tail is dropped.
     */
    private void handleScannedCode(String serviceData, int rssi, int txPowerLevel) {
        String realCode = serviceData.replaceAll("[^a-zA-Z0-9_-]", "");
        // Fewer than 15 kept characters cannot hold a full code, so such records are ignored.
        if (realCode.length() > 14) {
            // A code is "ACP" followed by the last six characters of the class id
            String scannedCode = realCode.substring(0, 15);
            String codeUid = scannedCode.substring(3, 9);
            // The class id must have at least six characters, otherwise substring throws inside
            // the scan callback.
            String classIdToMatch = startData.getClassId().substring(startData.getClassId().length() - 6);
            String prefix = scannedCode.substring(0, 3);
            if (prefix.equals("ACP") && codeUid.equals(classIdToMatch)) {
                // The set stores each code once, while an RSSI sample is recorded on every
                // sighting.
                receivedCodes.add(scannedCode);
                recordCodeRssi(scannedCode, rssi, txPowerLevel);
            }
        }
    }

    /**
     * Submits when at least one received code is among the server-verified codes, unless a submit
     * is pending or attendance is closed. Example: received {A, B} and verified {B} overlap, so a
     * submit with trigger "pusher" is sent.
     */
    private void submitByPusher() {
        if (!Collections.disjoint(receivedCodes, verifiedCodes)) {
            if (!submitInProgress && attendanceOpen) {
                submitAttendanceCodes("pusher");
                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY PUSHER METHOD");
            }
        }
    }

    /**
     * With no listener bound, sends an ordered broadcast tagged as the proxy service asking for
     * the attendance activity so it can bind; it runs on start and when the app reports that it
     * started.
     */
    private void ensureActivityBound() {
        if (Utils.isNull(boundListener)) {
            AttendanceUtils.sendStartAttendanceActivityOrderedBroadcast(AttendanceProxyService.this, AttendanceStudentBindServiceIdentifier.PROXY_SERVICE);
        } else {
            Timber.i("Activity already bound");
        }
    }

    /**
     * Refreshes the final Wi-Fi and Bluetooth state and the report time, then posts reportModel as
     * user state. Only a body whose message is "success" marks the failure code as sent and ends
     * the timer's retries; a network failure is only logged, so the next qualifying tick tries
     * again.
     */
    private void sendFailureReport() {
        reportModel.wifiFinal = AppUtil.getWIFIFinalState();
        reportModel.btFinal = AppUtil.getBTFinalState();
        reportModel.reportTime = TimeUtil.getCurrentTimeStamp();

        if (reportModel.error != null && !reportModel.error.equals("")) {
            if (reportModel.failureCode.equals(FailureCode.PERMISSIONS_NOT_GRANTED.getString())) {
                reportModel.permissions = 0;
            }
            // Connectivity is refreshed only when the report already holds a value.
            if (reportModel.connectivity != null && !reportModel.connectivity.equals("")) {
                reportModel.connectivity = AppUtil.chkInternetConnectionType();
            }
        }
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        // A null token gives a null header rather than "Bearer null".
        String bearerToken = generateBearerToken(userMainData.token);
        JSONService jsonService = new JSONService();

        jsonService.sendUserState(reportModel, bearerToken, userMainData.univSlug, reportModel.courseId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                logMessage("e", failureTag, "Sending Failure Response: " + response);
                if (response.body() != null && ((SuccessResponseObject) response.body()).message != null && ((SuccessResponseObject) response.body()).message.equals("success")) {
                    failureStatus.put(reportModel.failureCode, true);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                logMessage("e", failureTag, "Sending Failure Response: " + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Filling classId first marks the request as sent for submitRssiReport; either outcome ends
     * the service through releaseAndStop, so an RSSI post is never retried.
     */
    private void submitRssiToServer() {

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        rssiRequest.classId = startData.getClassId();
        String bearerToken = generateBearerToken(userMainData.token);
        jsonService.submitRSSI(bearerToken, userMainData.univSlug, startData.getCourseId(), rssiRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                logMessage("d", "AttendanceProxyService", "SUBMIT RSSI: " + response.code());
                releaseAndStop();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                logMessage("d", "AttendanceProxyService", "RSSI value failed: === Retrofit Error ===");
                releaseAndStop();
            }
        });
    }

    /**
     * Only codes seeded here can be resent by the 150 s timer, because it checks containsKey
     * before sending.
     */
    private void initFailureStatus() {
        failureStatus.put(FailureCode.PERMISSIONS_NOT_GRANTED.getString(), false);
        failureStatus.put(FailureCode.BLE_NOT_SUPPORTED.getString(), false);
        failureStatus.put(FailureCode.SCAN_FAILED.getString(), false);
        failureStatus.put(FailureCode.LOCATION_SERVICES_DISABLED.getString(), false);

    }

    /**
     * If the connection type changed since start and is now mobile data, only the mobile-data
     * notice is shown, even on success; otherwise a success notice appears when attendance closed
     * or the start data says present. In both success cases the activity switches to the stopped
     * view with reason 1.
     */
    private void showStartedState() {
        String currentState = AppUtil.chkInternetConnectionType();
        if (!connectivityType.equals("") && !connectivityType.equals(currentState) && currentState.equals("data")) {
            showMobileDataError();
        } else if (!attendanceOpen || startData.isPresent()) {
            showSuccessNotification();
        }
        if (!attendanceOpen || startData.isPresent()) {
            stopReason = 1;
            showingInProgress = false;
            notifyActivityState();
        }
    }

    /**
     * Pushes the current view to the bound listener: in progress with course code, scheduled start
     * and access states, or stopped with stopReason and the ids. The in-progress branch needs
     * accessManager, which onDestroy clears.
     */
    private void notifyActivityState() {
        if (Utils.nonNull(boundListener)) {
            if (showingInProgress) {
                boundListener.onAttendanceInProgress(startData.getCourseCode(), startData.getScheStartTime(),new AttendanceAccessesStateUiModel(accessManager.getAccessStates()));
            } else {
                boundListener.onAttendanceStop(stopReason, startData.getCourseCode(), startData.getScheStartTime(), startData.getCourseId(), startData.getClassId());
            }
        }
    }

    /**
     * Uses id 101 on the general channel, apart from the attendance notices that use ids 104 and
     * 105.
     */
    private void showMobileDataError() {
        notificationManager.notify(
                AcadlyNotificationChannel.GENERAL,
                101,
                getString(R.string.attendance_process_stop_mobile_data_connectivity_error_title),
                getString(R.string.attendance_process_stop_mobile_data_connectivity_error_message));
    }

    /**
     * Shares id 105 with the failure and instructor-stop notices posted elsewhere in this service.
     */
    private void showSuccessNotification() {
        notificationManager.notify(
                AcadlyNotificationChannel.ATTENDANCE,
                105,
                getString(R.string.attendance_success_student_notification_title, startData.getCourseCode()),
                getString(R.string.attendance_success_student_notification_message));
    }

    /**
     * Schedules own-code advertising if no code is set yet, marks the session active, stamps the
     * start time and starts a 3 s threshold timer for the rest of the window before setting up
     * Bluetooth. The timer's onFinish is empty; the end of the session comes from
     * theTwoMinuteTimer and continueTimer.
     */
    private void startAttendanceTimers() {
        if (ownCode == null || ownCode.equals("") || ownCode.equals("na")) {
            scheduleOwnCodeAdvertise(startData.getProxyAttendanceCode());
        }
        sessionActive = true;
        serviceStartTime = TimeUtil.getExactCurrentTimeStamp();
        int remainingMillis = remainingAttendanceMillis();

        // The length is the remaining window in seconds times 1000; example: 40 s after attendance
        // start, 110 s remain and the timer runs 110000 ms.
        thresholdTimer = new CountDownTimer(remainingMillis * 1000, 3000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (sessionActive) {
                    // A submit needs attendance still open, a connection and at least one received
                    // code; otherwise the tick does nothing and the one-shot flags stay unset for
                    // later ticks.
                    if (attendanceOpen && AppUtil.isInternetConnected()) {
                        if (receivedCodes != null && receivedCodes.size() > 0) {
                            // Fires once when the count of distinct codes reaches the threshold.
                            // submitAttendanceCodes sets submitInProgress before returning, so the
                            // later checks in the same tick are skipped and can fire on a later
                            // tick.
                            if ((receivedCodes.size() >= startData.getThreshold()) && !thresholdMet && !submitInProgress) {
                                thresholdMet = true;
                                recordBleHit();
                                submitAttendanceCodes("threshold");
                                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY THRESHOLD METHOD" + startData.getThreshold());
                            }
                            // timeLeft counts down from the remaining window measured from the
                            // attendance start, so the checks at 120, 90, 60 and 20 s left fall
                            // 30, 60, 90 and 130 s into attendance, matching the flag names. If
                            // the timer starts with less time left, the overdue checks fire on the
                            // first tick that passes the gates.
                            long timeLeft = (millisUntilFinished / 1000);
                            if (timeLeft <= 120 && !t30Met && !submitInProgress) {
                                t30Met = true;
                                recordBleHit();
                                submitAttendanceCodes("t30");
                                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY 30 SECS METHOD");
                            }
                            if (timeLeft <= 90 && !t60Met && !submitInProgress) {
                                t60Met = true;
                                recordBleHit();
                                submitAttendanceCodes("t60");
                                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY 60 SECS METHOD");
                            }
                            if (timeLeft <= 60 && !t90Met && !submitInProgress) {
                                t90Met = true;
                                recordBleHit();
                                submitAttendanceCodes("t90");
                                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY 90 SECS METHOD");
                            }
                            if (timeLeft <= 20 && !t130Met && !submitInProgress) {
                                t130Met = true;
                                recordBleHit();
                                submitAttendanceCodes("t130");
                                logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY 130 SECS METHOD");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // Bluetooth setup follows the timer start; if setup returns early the timer still runs but
        // no codes arrive.
        thresholdTimer.start();
        setupBluetooth();

    }

    /**
     * Resolves the manager and adapter, registers for adapter state broadcasts, builds the scan
     * and advertise callbacks for the platform level and finally checks whether the window is
     * still open to start scanning. Missing BLE support or a missing adapter records the failure
     * and returns before any receiver or callback exists.
     */
    private void setupBluetooth() {
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (!BleUtil.isBLESupported(this)) {
                reportModel.error = ReportError.BLE_NOT_SUPPORTED.getString();
                reportModel.failureCode = FailureCode.BLE_NOT_SUPPORTED.getString();
                return;
            }
        }
        if (mBTManager == null) {
            mBTManager = BleUtil.getManager(this);
        }
        if (mBTManager != null) {
            if (mBTAdapter == null) {
                mBTAdapter = mBTManager.getAdapter();
            }

            if (mBTAdapter == null) {
                reportModel.error = ReportError.BLE_ADAPTER_MISSING.getString();
                reportModel.failureCode = FailureCode.BLE_NOT_SUPPORTED.getString();
                return;
            }

        }
        mBluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onBluetoothStateChanged(intent);
            }
        };
        // Registered before scanning starts, so turning Bluetooth on later triggers
        // startBLEAttendance; unregisterBluetoothReceiver catches the exception when this line was
        // never reached.
        registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));


        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)) {
            if (leScanner == null) {
                leScanner = mBTAdapter.getBluetoothLeScanner();
            }
            // advertisingStarted is set by sendMessage once startAdvertising returns, not by these
            // callbacks.
            mAdvCallback = new AdvertiseCallback() {
                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                }

                @Override
                public void onStartFailure(int errorCode) {
                }
            };
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {

                    // Holds the lock while touching reportModel and the code collections, so
                    // sightings and the delayed advertising start do not interleave.
                    synchronized (lock) {
                        reportModel.location = 1;

                        if (result.getScanRecord() != null) {
                            // The whole advertisement is decoded with the platform default charset
                            // and filtered later in handleScannedCode.
                            String serviceData = new String(result.getScanRecord().getBytes());
                            String advertisedDeviceName = result.getScanRecord().getDeviceName();

                            // Both branches pass the same arguments to handleScannedCode; the name
                            // test only adds a log line. From Android O the transmit power comes
                            // from the scan record, otherwise the default is used.
                            if (advertisedDeviceName != null && !advertisedDeviceName.equals("") && advertisedDeviceName.length() > 14 && advertisedDeviceName.substring(0, 3).equals("ACP")) {
                                logMessage("i", "AttendanceProxyService", "======    SENDING DEVICE NAME    ========");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    handleScannedCode(serviceData, result.getRssi(), result.getScanRecord().getTxPowerLevel());
                                } else {
                                    handleScannedCode(serviceData, result.getRssi(), defaultTxPower);
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    handleScannedCode(serviceData, result.getRssi(), result.getScanRecord().getTxPowerLevel());
                                } else {
                                    handleScannedCode(serviceData, result.getRssi(), defaultTxPower);
                                }

                            }
                        } else {
                            // A result without a scan record counts as no code received only while
                            // this device has not yet advertised.
                            if (!advertisingStarted) {
                                reportModel.error = ReportError.CODE_NOT_RECEIVED.getString();
                                reportModel.failureCode = FailureCode.CODE_NOT_RECEIVED.getString();

                            }

                        }
                    }
                    super.onScanResult(callbackType, result);
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                    if (results != null) {
                        logMessage("i", "AttendanceProxyService", "BLE Batch Scan Results: " + results.size());
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    logMessage("i", "AttendanceProxyService", "BLE SCAN FAILED: " + errorCode);
                    // SCAN_FAILED is one of the seeded codes, so the 150 s timer can report this
                    // failure.
                    reportModel.error = ReportError.BLE_SCAN_FAILED.getString();
                    reportModel.failureCode = FailureCode.SCAN_FAILED.getString();
                    super.onScanFailed(errorCode);
                }

            };

        } else {
            // Older path: raw record bytes go to handleScannedCode with the default transmit
            // power, and empty records mark no code received until advertising starts.
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override

                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    synchronized (lock) {

                        if (scanRecord != null && scanRecord.length > 0) {
                            String serviceData = new String(scanRecord);
                            handleScannedCode(serviceData, rssi, defaultTxPower);
                        } else {
                            if (!advertisingStarted) {
                                reportModel.error = ReportError.CODE_NOT_RECEIVED.getString();
                                reportModel.failureCode = FailureCode.CODE_NOT_RECEIVED.getString();

                            }

                        }
                    }
                }
            };
        }
        // Scanning starts only if the attendance window has not already closed.
        checkBlE(startData.getAttendanceTime());
    }

    /**
     * Advertises the own code for the rest of the window and, once per service, starts a continue
     * timer that stops advertising and ends the session when the window closes. Example: start
     * 1000, now 1030 gives 120, so the timer runs 120000 ms; with no time left nothing is
     * advertised. A null advertiser records a disabled or missing adapter instead.
     */
    private void startAdvertisingWindow(String ownCode) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            if (mBTAdvertiser == null) {
                mBTAdvertiser = mBTAdapter.getBluetoothLeAdvertiser();
            }
            if (mBTAdvertiser != null) {
                int remainingMillis = (150 + Integer.parseInt(startData.getAttendanceTime()) - Integer.parseInt(TimeUtil.getExactCurrentTimeStamp()));

                if (remainingMillis > 0) {
                    sendContinueMessage(ownCode, 0);
                    if (continueTimer == null) {
                        continueTimer = new CountDownTimer(remainingMillis * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                                    if (mBTAdapter != null && mBTAdapter.isEnabled() && mBTAdvertiser != null && mAdvCallback != null) {
                                        mBTAdvertiser.stopAdvertising(mAdvCallback);
                                    }
                                }
                                stopAttendanceCode(false);

                            }
                        }.start();
                    }
                }

            } else {
                if (Utils.nonNull(mBTAdapter)) {
                    if (!mBTAdapter.isEnabled()) {
                        reportModel.error = ReportError.BLUETOOTH_DISABLED.getString();
                        reportModel.failureCode = FailureCode.BLUETOOTH_DISABLED.getString();

                    }
                } else {
                    reportModel.error = ReportError.BLE_ADAPTER_MISSING.getString();
                    reportModel.failureCode = FailureCode.BLE_NOT_SUPPORTED.getString();
                }
            }
        }
    }

    /**
     * Called more than once on the stop path; each timer is null-checked, and cancel on a finished
     * timer has no effect.
     */
    private void cancelTimers() {
        if(pendingTimer != null) {
            pendingTimer.cancel();
        }
        if (continueTimer != null) {
            continueTimer.cancel();
        }
        if (theTwoMinuteTimer != null) {
            theTwoMinuteTimer.cancel();
        }

        if (thresholdTimer != null) {
            thresholdTimer.cancel();
        }
    }

    /**
     * Each step has its own try, so a failure in one, for example a null scanner or adapter, still
     * lets the others run.
     */
    private void stopScanning() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mScanCallback != null) {
                    leScanner.stopScan(mScanCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (leScanCallback != null) {
                mBTAdapter.stopLeScan(leScanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mBTAdapter != null && mBTAdapter.isEnabled() && mBTAdvertiser != null && mAdvCallback != null) {
                    mBTAdvertiser.stopAdvertising(mAdvCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the received codes with device and timing details, tagged with markTrigger naming what
     * caused the submit. submitInProgress blocks other submits until the reply, and processing is
     * reset so a new "processing" reply must set it again.
     */
    private void submitAttendanceCodes(String markTrigger) {

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String bearerToken = generateBearerToken(userMainData.token);
        final SubmitAttendanceProxyCodesReqModel submitAttendanceProxyCodesReqModel = new SubmitAttendanceProxyCodesReqModel();
        submitAttendanceProxyCodesReqModel.classId = startData.getClassId();
        submitAttendanceProxyCodesReqModel.receivedCodes = receivedCodes;
        submitAttendanceProxyCodesReqModel.checkingIn = checkingIn;
        startDetails.connectivityPostToggle = AppUtil.chkInternetConnectionType();
        startDetails.notificationTime = reportModel.notificationTime;
        startDetails.notification = reportModel.notification;
        startDetails.serviceStartTime = serviceStartTime;
        startDetails.btOnTime = btOnTime;
        startDetails.receivedThrough = "bluetooth";
        startDetails.markTrigger = markTrigger;
        reportModel.receivedThrough = "bluetooth";
        // isInForeground "1" means the app is in the foreground, so the background flag is its
        // inverse, and null counts as background.
        if (BaseApplication.isInForeground != null && BaseApplication.isInForeground.equals("1")) {
            startDetails.isAppInBackground = "0";
        } else {
            startDetails.isAppInBackground = "1";
        }
        startDetails.deviceId = getAndroidDeviceId();
        submitAttendanceProxyCodesReqModel.device = startDetails;
        submitInProgress = true;
        processing = false;
        jsonService.submitAttendanceCodes(bearerToken, userMainData.univSlug, startData.getCourseId(), submitAttendanceProxyCodesReqModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                submitInProgress = false;
                // Only a 200 with a non-empty status is interpreted; statuses compare
                // case-insensitively, and an unknown status only clears submitInProgress.
                if (response.code() == 200 && response.body() != null && ((SubmitAttendanceProxyCodesResModel) response.body()).status != null && !((SubmitAttendanceProxyCodesResModel) response.body()).status.equalsIgnoreCase("")) {
                    switch (((SubmitAttendanceProxyCodesResModel) response.body()).status.toLowerCase()) {
                        case "present":
                            // "present" closes attendance, which blocks further submits and lets
                            // showStartedState report success; the local broadcast is limited to
                            // this package and carries the class id under an action suffixed with
                            // the course id.
                            attendanceOpen = false;
                            checkingIn = "0";
                            logMessage("d", "AttendanceProxyService", "onResponse: Present");
                            Intent messageIntent = new Intent("co.acetone.acadlydev.presentStatus" + startData.getCourseId());
                            messageIntent.putExtra("classId", startData.getClassId());
                            messageIntent.setPackage(getPackageName());
                            LocalBroadcastManager.getInstance(AttendanceProxyService.this).sendBroadcast(messageIntent);
                            break;
                        case "notpresent":
                            checkingIn = "0";
                            logMessage("e", "AttendanceProxyService", "onResponse: failed");
                            // "notpresent" records the error but leaves the session open, so later
                            // triggers can submit again.
                            reportModel.error = "Error: " + response.code() + " : " + ((SubmitAttendanceProxyCodesResModel) response.body()).message;
                            reportModel.failureCode = FailureCode.UNKNOWN.getString();
                            break;
                        case "processing":
                            checkingIn = "0";
                            // "processing" marks the result pending and stores the server's
                            // processing end time as JSON in CurrentStateUtil, replacing the "0"
                            // written by initiateService.
                            processing = true;
                            logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE : PROCESSING");
                            AttendanceProxyAttendanceStatusModel attendanceProxyAttendanceStatusModel = new AttendanceProxyAttendanceStatusModel();
                            attendanceProxyAttendanceStatusModel.classId = startData.getClassId();
                            attendanceProxyAttendanceStatusModel.processingTime = ((SubmitAttendanceProxyCodesResModel) response.body()).processingEndsAt;
                            CurrentStateUtil.putCurrentClassAttendanceProxyData(gson.toJson(attendanceProxyAttendanceStatusModel));
                            break;
                        case "notcheckedin":
                            // "notcheckedin" resubmits at once with checkingIn "1" and the same
                            // trigger; submitInProgress is already false here, and the resubmit
                            // sets it again.
                            checkingIn = "1";
                            submitAttendanceCodes(markTrigger);
                            logMessage("i", "AttendanceProxyService", "SUBMIT ATTENDANCE PROXIES: BY RESUBMIT CHECKIN FLAG METHOD");
                            break;
                    }

                } else {
                    // A non-200 or empty reply records an error by status range and ends the
                    // session.
                    if (response.code() >= 400 && response.code() < 500) {
                        reportModel.error = "Error: " + response.code() + ": Condition Error";
                    } else if (response.code() >= 500 && response.code() < 600) {
                        reportModel.error = "Error: " + response.code() + ": Server Error";
                    } else {
                        reportModel.error = "Error: " + response.code() + ": ";
                    }
                    reportModel.failureCode = FailureCode.UNKNOWN.getString();
                    stopAttendanceCode(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure only records the error; the session keeps running and later
                // triggers may retry.
                submitInProgress = false;
                logMessage("e", "AttendanceProxyService", "onFailure: " + t.getMessage());
                reportModel.internet = 0;
                if (t.getMessage() == null || t.getMessage().equals("")) {
                    reportModel.error = ReportError.UNKNOWN_FAILURE.getString();
                } else {
                    reportModel.error = t.getLocalizedMessage();
                }
                reportModel.failureCode = FailureCode.UNKNOWN.getString();
            }
        });
    }

    /**
     * Stop paths can call this twice or before registration, and the IllegalArgumentException
     * unregisterReceiver throws in those cases is caught.
     */
    private void unregisterBluetoothReceiver() {
        try {
            unregisterReceiver(mBluetoothReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a code's first sighting a model is created with one RSSI sample, its transmit power and
     * the time; later sightings add samples up to ten, refreshing power and time, after which
     * further ones are ignored. A code equal to ownCode is logged as a non-fatal error and not
     * stored, and empty or "na" codes are skipped.
     */
    private void recordCodeRssi(String code, int rssi, int txPowerLevel) {
        rssiRequest.neighbours = new ArrayList<BlueToothRssiModel>();

        if (code != null && !code.equals("") && !code.equals("na")) {
            if (code.equals(ownCode)) {
                BaseApplication.sendNonFatalErrorAttendanceProxyServiceLogs("user received own code");

            } else {
                if (!rssiMap.containsKey(code)) {
                    BlueToothRssiModel rssiModel = new BlueToothRssiModel();
                    rssiModel.code = code;
                    rssiModel.strength.add(rssi + "");
                    rssiModel.txPower = txPowerLevel + "";
                    rssiModel.receivedAt = TimeUtil.getExactCurrentTimeStamp() + "";
                    rssiMap.put(code, rssiModel);
                    logMessage("d", "AttendanceProxyService", "=== Code Rssi Map Size ===" + rssiMap.size());
                } else {
                    if (((BlueToothRssiModel) rssiMap.get(code)).strength != null && ((BlueToothRssiModel) rssiMap.get(code)).strength.size() < 10) {
                        ((BlueToothRssiModel) rssiMap.get(code)).strength.add(rssi + "");
                        ((BlueToothRssiModel) rssiMap.get(code)).txPower = txPowerLevel + "";
                        ((BlueToothRssiModel) rssiMap.get(code)).receivedAt = TimeUtil.getExactCurrentTimeStamp() + "";
                    }
                }
            }
        }
    }

    /**
     * Both values are whole-second timestamps, and scanning starts only inside the 150 s window.
     * Example: attendance 1000 and now 1100 give 1150 > 1100, so btOnTime is stamped and scanning
     * starts; with now at 1200 the late notice is shown. A non-numeric attendanceTime throws
     * NumberFormatException.
     */
    public void checkBlE(String attendanceTime) {
        int scanTime = Integer.parseInt(attendanceTime);
        String openNotificationTime = TimeUtil.getExactCurrentTimeStamp();
        if (scanTime + 150 > Integer.parseInt(openNotificationTime)) {
            btOnTime = openNotificationTime;
            startBLEAttendance();
        } else {
            lateDeviceNotification();
        }
    }

    public String generateBearerToken(String token) {
        if (token != null) {
            return "Bearer " + token;
        }
        return null;
    }

    /**
     * Lists the permissions the access manager reports as denied; accessManager exists only
     * between a start command and onDestroy.
     */
    public String[] getDeniedPermissions() {
        return accessManager.getAccessStates().getDeniedPermissions().toArray(new String[0]);
    }

    /**
     * Reads the start data parcel, using the typed lookup from Android 13, creates the report
     * model once and moves the service to the foreground with the in-progress notification.
     * Missing data throws through Utils.throwIfNull before any state changes. Errors from the
     * foreground start are logged and not rethrown, so the session goes on without foreground
     * status.
     */
    public void getIntentMethod(final Intent intent) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            startData=intent.getParcelableExtra("attendance_data", AttendanceStartDataModel.class);
        }else{
            startData=intent.getParcelableExtra("attendance_data");
        }
        Utils.throwIfNull(startData, "Attendance data not found in the intent");
        if (reportModel == null) {
            // A stored notification flag of "0" records the start as coming from pusher, any other
            // value as fcm.
            if (CurrentStateUtil.getIsNotification().equals("0")) {
                reportModel = AppReporting.getNewObject(AttendanceProxyService.this, startData.getCourseId(), startData.getClassId(), "pusher", startData.getAttendanceTime());
            } else {
                reportModel = AppReporting.getNewObject(AttendanceProxyService.this, startData.getCourseId(), startData.getClassId(), "fcm", startData.getAttendanceTime());
            }
        }
        reportModel.attendanceServiceStarted = 1;
        reportModel.serviceStartTime = TimeUtil.getExactCurrentTimeStamp();

        // Drops any earlier foreground notification before the new one is posted with id 104.
        stopForeground(true);
        showingInProgress = true;
        ensureActivityBound();
        try{
            String scheStartTime="";
            // A time that already contains AM or PM is shown as is; anything else is treated as a
            // timestamp and formatted.
            if(Utils.nonNull(startData.getScheStartTime()) && (startData.getScheStartTime().contains("AM") || startData.getScheStartTime().contains("PM"))){
                scheStartTime=startData.getScheStartTime();
            }else{
                scheStartTime= DataUtils.getClassTimeFromTimestamp(startData.getScheStartTime());
            }
            String notificationText="";
            // A non-empty venue selects the offline-class message that includes it; otherwise the
            // online-class message is used.
            if(Utils.nonEmpty(startData.getVenue())) {
                notificationText=getString(R.string.attendance_in_progress_offline_class_student_notification_message,startData.getProfessor(),scheStartTime, startData.getVenue());
            }else{
                notificationText= getString(R.string.attendance_in_progress_online_class_student_notification_message,startData.getProfessor(),scheStartTime);
            }
            var foregroundServiceType = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var locationServicesOrdinality = accessManager.getAccessStates().getOrdinality(AttendanceAccessModel.AccessType.LOCATION_SERVICES);
                // The location foreground type is dropped only when the location-services ordinality is NA.
                // Declaring a type the app may not use makes startForeground throw, and that is
                // caught below.
                foregroundServiceType = locationServicesOrdinality != Ordinality.NA
                        ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE | ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                        : ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE | ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            }
            var foregroundNotification = notificationManager.getForegroundServiceNotification(AcadlyNotificationChannel.ATTENDANCE,
                    getString(R.string.attendance_in_progress_student_notification_title,
                            startData.getCourseCode()),
                    notificationText);
            ServiceCompat.startForeground(
                    this, 
                    104, 
                    foregroundNotification, 
                    foregroundServiceType);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ForegroundServiceStartChecker.isStartNotAllowedException(e)) {
                Timber.e(e, "Tried to start AttendanceProxyService from background");
            } else {
                Timber.e(e, "Unknown error trying to start AttendanceProxyService");
            }
        }
    }

    /**
     * Runs only while attendance is open and the start data does not say present. It chooses
     * message and stopReason by cause: 2 when instructorStopped, 4 for a location-services failure
     * and 6 otherwise. Each branch posts a non-timeout notification, which also switches the
     * activity to stopped, and sends reportModel at most once per service through reportSent; the
     * two other branches mark it as proxy and attach any received codes.
     */
    public void handleError(boolean instructorStopped) {
        if (attendanceOpen && !startData.isPresent()) {
            if (instructorStopped) {
                String errorMsg = getResources().getString(R.string.dialog_unpaid_course_attendance_message);
                String title = getResources().getString(R.string.dialog_unpaid_course_attendance_title);
                stopReason = 2;
                showNotification(errorMsg, title, false);
                if (!reportSent) {
                    AppReporting.saveAndSendReport(reportModel);
                    reportSent = true;
                }
            } else {
                if (FailureCode.getValueOf(reportModel.failureCode) == FailureCode.LOCATION_SERVICES_DISABLED) { //failure due to LOCATION FAILURE
                    String errorMsg = getResources().getString(R.string.attendance_service_gps_not_on_notification_message);
                    String title = getString(R.string.attendance_failed_student_notification_title, startData.getCourseCode());
                    stopReason = 4;
                    showNotification(errorMsg, title, false);
                    if (!reportSent) {
                        reportModel.isProxy = 1;
                        if (receivedCodes != null && receivedCodes.size() > 0) {
                            reportModel.receivedCodes = receivedCodes;
                        }
                        AppReporting.saveAndSendReport(reportModel);
                        reportSent = true;
                    }
                } else {
                    String errorMsg = getResources().getString(R.string.attendance_service_not_present_notification_message);
                    String title = getString(R.string.attendance_failed_student_notification_title, startData.getCourseCode());
                    logMessage("d", "AttendanceProxyService", "onResponse: success");
                    stopReason = 6;
                    showNotification(errorMsg, title, false);

                    if (!reportSent) {
                        reportModel.isProxy = 1;
                        if (receivedCodes != null && receivedCodes.size() > 0) {
                            reportModel.receivedCodes = receivedCodes;
                        }
                        AppReporting.saveAndSendReport(reportModel);
                        reportSent = true;
                    }

                }
            }
        }
    }

    /**
     * Starts the 150 s timer, reads the intent and writes a fresh status JSON with processingTime
     * "0". Timers start only when course, class and attendance time are present and the time is
     * not "defaultValue"; otherwise PARAMETERS_MISSING is recorded and the 150 s timer later ends
     * the session.
     */
    public void initiateService(final Intent intent) {
        logMessage("d", "AttendanceProxyService", "initiateService: initiateService");
        if (theTwoMinuteTimer != null) {
            theTwoMinuteTimer.start();
        }
        getIntentMethod(intent);
        AttendanceProxyAttendanceStatusModel attendanceProxyAttendanceStatusModel = new AttendanceProxyAttendanceStatusModel();
        attendanceProxyAttendanceStatusModel.classId = startData.getClassId();
        attendanceProxyAttendanceStatusModel.processingTime = "0";
        CurrentStateUtil.putCurrentClassAttendanceProxyData(gson.toJson(attendanceProxyAttendanceStatusModel));
        if (attendanceOpen) {
            if (Utils.nonEmpty(startData.getCourseId()) && Utils.nonEmpty(startData.getClassId()) && Utils.nonEmpty(startData.getAttendanceTime()) && !startData.getAttendanceTime().equals("defaultValue")) {
                startAttendanceTimers();
            } else {
                showToastLong(getString(R.string.attendance_proxy_service_parameters_missing_error_msg));
                reportModel.error = ReportError.PARAMETERS_MISSING.getString();
                reportModel.failureCode = FailureCode.UNKNOWN.getString();

            }
        }
    }

    /**
     * Reached from checkBlE when the start arrives after the 150 s window; unless the start data
     * says present, it shows the failure notice with stopReason 6 and records LATE.
     */
    public void lateDeviceNotification() {
        if (!startData.isPresent()) {
            stopReason = 6;
            showNotification(
                    getString(R.string.attendance_failed_student_notification_message),
                    getString(R.string.attendance_failed_student_notification_title, startData.getCourseCode()), false);
            reportModel.internet = 1;
            reportModel.error = ReportError.ATTENDANCE_OVER.name();
            reportModel.failureCode = FailureCode.LATE.getString();
        }
    }

    @Subscribe
    public void onAppGlobalEvent(AppGlobalEvent event) {
        if ("appStarted".equalsIgnoreCase(event.eventName)) {
            ensureActivityBound();
        }
    }

    @Subscribe
    public void onAttendanceEvent(AttendanceVerifiedEvent event) {
        String eventName = event.getEventName();
        if (eventName != null && !eventName.equals("")) {
            if (eventName.equals("attendanceVerified")) {
                String data = event.getData();
                final PusherAttendanceVerified pusherAttendanceVerified = gson.fromJson(data, PusherAttendanceVerified.class);
                if (pusherAttendanceVerified != null && pusherAttendanceVerified.verifiedCodes != null) {
                    verifiedCodes.addAll(pusherAttendanceVerified.verifiedCodes);
                    submitByPusher();
                }
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if(Utils.nonNull(accessManager)){
            accessManager.unregisterHalServiceStateChangeListener();
        }
        accessManager = null;
        AttendanceUtils.setAttendanceStopped();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {
            if (Utils.isNull(notificationManager)) {
                notificationManager = new AcadlyNotificationManager(this);
            }
            if ("start_attendance".equals(intent.getAction())) {
                accessManager = new AttendanceAccessManagerBase(this);
                if (!accessManager.hasAccessForAttendance() || Utils.isNull(intent.getExtras())) {
                    stopSelf();
                    return START_NOT_STICKY;
                }
                LocaleUtils.updateLocaleForContext(this);
                // The check avoids a duplicate EventBus registration on repeated start commands.
                if(!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                checkingIn = "0";
                initFailureStatus();
                loadConnectivityType();
                initiateService(intent);
                accessManager.registerHalServiceStateChangeCallback((halType, active) -> notifyHalAccessChange(halType, active));
                // Resets the once-only timeout notification flag for the new session.
                AttendanceProxyService.isSuccessFullNotification = "0";
                BaseApplication.isAttendanceRunning = true;

            } else {
                if ("stopAttendance".equals(intent.getAction())) {
                    notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, 105,
                           getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_title),
                            getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_message));
                    stopAttendanceCode(false);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Subscribe
    public void onTimelineEvent(CourseTimelineEvent event) {
        if ("attendanceStoppedStudent".equalsIgnoreCase(event.getCourseEventName())) {
            notificationManager.notify(AcadlyNotificationChannel.ATTENDANCE, 105,
                    getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_title),
                    getString(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_message));
            stopAttendanceCode(false);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boundListener = null;
        return super.onUnbind(intent);
    }

    /**
     * Advertises only when the adapter is on and an advertiser was obtained.
     */
    public void sendContinueMessage(String ownCode, long delayTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mBTAdapter != null && mBTAdapter.isEnabled() && mBTAdvertiser != null) {
                sendMessage(ownCode, delayTime);
            }
        }
    }

    /**
     * Starts advertising on a new thread; advertisingStarted becomes true once startAdvertising
     * returns without throwing, before any AdvertiseCallback result, and an empty code advertises
     * nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void sendMessage(final String code, final long delayMillis) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mBTAdapter == null) return;
                if (code.length() > 0) {
                    AdvertiseData data = BleUtil.makeAdvertiseData(code);
                    if (mBTAdapter != null && mBTAdapter.isEnabled() && mBTAdvertiser != null && mAdvCallback != null) {
                        try {
                            mBTAdvertiser.startAdvertising(BleUtil.createAdvSettings(true, 800)
                                    , data
                                    , mAdvCallback);
                            AttendanceProxyService.this.advertisingStarted = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Timeout notices (isFromAttendanceTimeOut true) appear once per session through the static
     * flag and switch the activity only after a "processing" reply; other notices always show and
     * always switch the activity to stopped. Tapping opens AppInitiateActivity in a fresh task
     * with course, class and attendance time extras.
     */
    public void showNotification(String message, String title, boolean isFromAttendanceTimeOut) {
        if (!isFromAttendanceTimeOut || processing) {
            showingInProgress = false;
            notifyActivityState();
        }
        Intent intent;
        intent = new Intent(this, AppInitiateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("courseId", startData.getCourseId());
        intent.putExtra("classId", startData.getClassId());
        intent.putExtra("event", "classCheckIn");
        intent.putExtra("openClassFromAttendance", true);
        intent.putExtra("attendanceTime", startData.getAttendanceTime());
        if (isFromAttendanceTimeOut) {
            if (AttendanceProxyService.isSuccessFullNotification.equals("0")) {
                notificationManager.notify(
                        AcadlyNotificationChannel.ATTENDANCE,
                        105,
                        title,
                        message,
                        new Pair<String, PendingIntent>(getString(R.string.open_class_page_text), Utils.getPendingIntent(getApplicationContext(), intent))
                );
                AttendanceProxyService.isSuccessFullNotification = "1";
            }
        } else {
            notificationManager.notify(
                    AcadlyNotificationChannel.ATTENDANCE,
                    105,
                    title,
                    message,
                    new Pair<String, PendingIntent>(getString(R.string.open_class_page_text), Utils.getPendingIntent(getApplicationContext(), intent))
            );
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts scanning with the callback built in setupBluetooth, only when the adapter exists and
     * is on; failures are logged and not recorded in the report.
     */
    public void startBLEAttendance() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                    if (leScanner == null) {
                        leScanner = mBTAdapter.getBluetoothLeScanner();
                    }
                    logMessage("i", "AttendanceProxyService", "--- ABOVE LOLLIPOP: BLE SCAN START ---");
                    leScanner.startScan(mScanCallback);
                }
            } catch (Exception e) {
                logMessage("e", "AttendanceProxyService", "--- ABOVE LOLLIPOP: LE SCAN FAILED ---");
                e.printStackTrace();
            }

        } else {
            try {
                if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                    logMessage("i", "AttendanceProxyService", "--- BLE SCAN START ON ABOVE JELLY BEAN ---");
                    mBTAdapter.startLeScan(leScanCallback);
                }
            } catch (Exception e) {
                logMessage("e", "AttendanceProxyService", "--- JELLY BEAN: LE SCAN FAILED ---");
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops radio work and timers first so no callback submits during shutdown, turns the adapter
     * off when the stored flag says Bluetooth was enabled, makes sure a report model exists for
     * handleError, posts the failure notice if one applies and then hands off to the RSSI report,
     * which stops the service.
     */
    public void stopAttendanceCode(boolean instructorStopped) {
        stopScanning();
        cancelTimers();
        if (CurrentStateUtil.getIsBluetoothEnabled()) {
            if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                CurrentStateUtil.putIsBluetoothEnabled(false);
                mBTAdapter.disable();
            }
        }
        if (attendanceOpen) {
            if (!reportSent) {
                if (reportModel == null) {
                    if (CurrentStateUtil.getIsNotification().equals("0")) {
                        reportModel = AppReporting.getNewObject(AttendanceProxyService.this, startData.getCourseId(), startData.getClassId(), "pusher", startData.getAttendanceTime());
                    } else {
                        reportModel = AppReporting.getNewObject(AttendanceProxyService.this, startData.getCourseId(), startData.getClassId(), "fcm", startData.getAttendanceTime());
                    }
                }
            }
        }
        unregisterBluetoothReceiver();
        handleError(instructorStopped);
        stopAttendanceProxyService();
    }

    /**
     * Repeats the cancel and unregister steps so the Bluetooth-off handler can call it directly;
     * submitRssiReport then stops the service once the report has a result.
     */
    public void stopAttendanceProxyService() {
        cancelTimers();
        unregisterBluetoothReceiver();
        submitRssiReport();
    }

    /**
     * setListener pushes the current state at once, so a newly bound activity shows in-progress or
     * stopped without waiting for the next change.
     */
    public class ServiceBinder extends Binder {
        public AttendanceProxyService getService(){
            return AttendanceProxyService.this;
        }
        public void setListener(AttendanceBoundActivityListener boundListener){
            AttendanceProxyService.this.boundListener=boundListener;
            AttendanceProxyService.this.notifyActivityState();
        }
    }
}
