/*
 * Builds one diagnostic report about a student's attendance attempt and posts it to the server.
 * The constructor fills device details, connectivity and start-time state from a
 * ReportConstructorBuilder, and puts placeholders in the outcome fields. sendReport then
 * overwrites the outcome and current device state from a FailureReportBuilder and posts a Gson
 * copy asynchronously through JSONService. If the response is anything but HTTP 200, or the call
 * fails, the copy goes to AttendanceReportSync to be stored for a later resend. The report object
 * is kept across sendReport calls, so fields a call does not set keep their constructor values or
 * the values an earlier call left.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AttendanceReportManager {

    /**
     * Created once per manager and reused by every send; each send builds its own call from it.
     */
    private final JSONService jsonService;
    /**
     * Mutable report shared by the constructor, sendReport and sendReportToServer; it is never
     * handed out directly, only as a copy.
     */
    private final InternalReportModel report;
    /**
     * Read once at construction; its token and univSlug authorise every send this manager makes.
     */
    private final UserMainData userMainData;

    public AttendanceReportManager(ReportConstructorBuilder reportConstructorBuilder) {
        jsonService = new JSONService();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        // Both checks run before any report field is filled, and userMainData is needed later for
        // the bearer token and university slug of each send.
        Utils.throwIfNull(userMainData, "UserMainData not found in preferences");
        Utils.throwIfNull(reportConstructorBuilder, "Can't proceed with a null report builder");

        report = new InternalReportModel();
        // Device, OS and app details are read once here and are not refreshed by later sends.
        report.device = "android";
        report.model = AppUtil.getPhoneModel();
        report.manufacturer = AppUtil.getPhoneManufacturer();
        report.os = AppUtil.getAndroidVersion();
        report.app = AppUtil.getAppVersion();
        report.courseId = ReportConstructorBuilder.getCourseId(reportConstructorBuilder);
        report.classId = ReportConstructorBuilder.getClassId(reportConstructorBuilder);
        report.notification = ReportConstructorBuilder.getDiscoveryType(reportConstructorBuilder);
        report.notificationTime = ReportConstructorBuilder.getDiscoveryTime(reportConstructorBuilder);
        report.startTime = ReportConstructorBuilder.getAttendanceStartTime(reportConstructorBuilder);
        // Boolean states are sent as ints, 1 for true and 0 for false; internet and connectivity
        // are read again in sendReport at send time.
        report.internet = AppUtil.isInternetConnected() ? 1 : 0;
        report.connectivity = AppUtil.chkInternetConnectionType();
        report.permissions = ReportConstructorBuilder.hasPermissions(reportConstructorBuilder) ? 1 : 0;
        report.location = ReportConstructorBuilder.isLocationEnabled(reportConstructorBuilder) ? 1 : 0;
        report.ble = ReportConstructorBuilder.isBluetoothEnabled(reportConstructorBuilder) ? 1 : 0;
        report.attendanceServiceStarted = ReportConstructorBuilder.isAttendanceServiceStarted(reportConstructorBuilder) ? 1 : 0;
        report.serviceStartTime = ReportConstructorBuilder.getServiceStartTime(reportConstructorBuilder);
        // A true start flag gives "on" and a false one gives "toggle"; the Wi-Fi start flag below
        // gives "on" or "off".
        report.btInit = ReportConstructorBuilder.isBluetoothEnabledBeforeStart(reportConstructorBuilder) ? "on" : "toggle";
        // Reads the same bluetoothEnabled flag that sets ble above, so ble 1 always pairs with
        // btFinal "on".
        report.btFinal = ReportConstructorBuilder.isBluetoothEnabled(reportConstructorBuilder) ? "on" : "off";
        report.wifiInit = ReportConstructorBuilder.isWifiEnabledBeforeStart(reportConstructorBuilder) ? "on" : "off";
        report.wifiFinal =  ReportConstructorBuilder.isWifiEnabled(reportConstructorBuilder) ? "on" : "off";
        // Outcome fields start as placeholders ("0" hit times, no reception, "na") until
        // sendReport replaces them with the builder's values.
        report.bleHitTime = "0";
        report.firstWifiHitTime = "0";
        report.secondWifiHitTime = "0";
        report.wifiErrors = new ArrayList<>();
        report.reception = 0;
        report.receivedThrough = "na";
        // Stamped again in sendReportToServer just before each send, and that later value becomes
        // the key under which a failed report is stored.
        report.reportTime = TimeUtil.getCurrentTimeStamp();
        // The stored time offset is read once, so a later change to the preference is not
        // reflected in this manager's reports.
        report.offset = PreferenceService.getLong("currentTimeOffset");
        report.error = "";
        // Inverted: a foreground app gives "0" and a background app gives "1".
        report.isAppInBackground = ReportConstructorBuilder.isAppForeground(reportConstructorBuilder) ? "0" : "1";
        // Starts empty, and nothing in this class adds to it.
        report.receivedCodes = new HashSet<>();
        report.isProxy = ReportConstructorBuilder.isProxy(reportConstructorBuilder) ? 1 : 0;
        // Stays UNKNOWN until sendReport copies the builder's failure code.
        report.failureCode = FailureCode.UNKNOWN.getString();
    }

    private void sendReportToServer() {
        // A fresh timestamp for each send: two failed sends stamped at different times become two
        // stored entries, while the same timestamp would replace the first.
        report.reportTime = TimeUtil.getCurrentTimeStamp();
        // Later sendReport calls change report, including its wifiErrors list, which is the
        // builder's own list object; the copy keeps this send and anything it stores apart from
        // those changes.
        final InternalReportModel sentReport = copyReport(report);
        Call call = jsonService
                .sendUserState(sentReport, Utils.getBearerToken(userMainData.token), userMainData.univSlug, sentReport.courseId);
        // The callback runs later and saves a copy of the report as it was at enqueue time.
        call.enqueue(new Callback()
        {
            @Override
            public void onResponse(Call call, Response response) {
                // Only status 200 counts as delivered; any other code, for example 201 or 500,
                // takes the else branch and the report is stored.
                if (response.code() == 200) {

                    Timber.d("Attendance report sent: failureCode=%s, error=%s", sentReport.failureCode, sentReport.error);
                }
                else {
                    Timber.e("Error sending attendance report");
                    // Stored under the copy's reportTime, so AttendanceReportSync.sendAllReports
                    // can resend it later.
                    AttendanceReportSync.saveToSharedPreferences(sentReport);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e("Error sending attendance report");
                // A transport failure, such as no connection, is handled like a bad status: the
                // copy is stored for a later resend.
                AttendanceReportSync.saveToSharedPreferences(sentReport);
            }
        });
    }

    /**
     * A copy made through Gson, the way the report is sent and stored, so every field the server
     * and the store see is copied, lists included.
     */
    private static InternalReportModel copyReport(InternalReportModel source) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(source), InternalReportModel.class);
    }

    /**
     * Fills the outcome fields from the builder, then sends. The builder should hold a failure
     * code, set either directly or by a setErrors overload (which sets UNKNOWN), because getString
     * is called on it.
     */
    public void sendReport(FailureReportBuilder failureReportBuilder) {
        // Internet state and connection type are read from the device now, not taken from the
        // builder.
        report.internet = AppUtil.isInternetConnected() ? 1 : 0;
        report.connectivity = AppUtil.chkInternetConnectionType();
        report.permissions = FailureReportBuilder.hasPermissions(failureReportBuilder) ? 1 : 0;
        report.location = FailureReportBuilder.isLocationEnabled(failureReportBuilder) ? 1 : 0;
        report.ble = FailureReportBuilder.isBluetoothEnabled(failureReportBuilder) ? 1 : 0;
        report.wifiFinal =  FailureReportBuilder.isWifiEnabled(failureReportBuilder) ? "on" : "off";
        // ble and btFinal both come from the builder's bluetoothEnabled flag, as they do in the
        // constructor.
        report.btFinal = FailureReportBuilder.isBluetoothEnabled(failureReportBuilder) ? "on" : "off";
        report.bleHitTime = FailureReportBuilder.getBleHitTime(failureReportBuilder);
        report.firstWifiHitTime = FailureReportBuilder.getFirstWifiHitTime(failureReportBuilder);
        report.secondWifiHitTime = FailureReportBuilder.getSecondWifiHitTime(failureReportBuilder);
        report.reception = FailureReportBuilder.getReception(failureReportBuilder);
        report.receivedThrough = FailureReportBuilder.getReceivedThrough(failureReportBuilder);
        report.isAppInBackground = FailureReportBuilder.isAppForeground(failureReportBuilder) ? "0" : "1";
        report.failureCode = FailureReportBuilder.getFailureCode(failureReportBuilder).getString();
        // A ReportError takes precedence over the free-text error. The setErrors overloads that
        // write error for a non-Wi-Fi process also clear reportError, so their text is what gets
        // sent.
        report.error = Utils.nonNull(FailureReportBuilder.getReportError(failureReportBuilder)) ? FailureReportBuilder.getReportError(failureReportBuilder).getString() : FailureReportBuilder.getError(failureReportBuilder);
        // Whatever Utils.isEmpty treats as empty is sent as an empty string.
        if (Utils.isEmpty(report.error)) {
            report.error = "";
        }
        // Stores the builder's list itself, not a copy; the copy made in sendReportToServer is
        // what stops later additions from reaching a send already queued.
        report.wifiErrors = FailureReportBuilder.getWifiErrors(failureReportBuilder);

        Timber.i("Sending attendance report");
        sendReportToServer();
    }

    /**
     * Collects the outcome of one attendance attempt for sendReport. Its defaults match the
     * constructor's placeholders, so a builder with only the flags set sends "0" hit times,
     * reception 0 and "na".
     */
    public static class FailureReportBuilder {
        private boolean hasPermissions;
        private boolean locationEnabled;
        private boolean bluetoothEnabled;
        private boolean wifiEnabled;
        private String bleHitTime = "0";
        private String firstWifiHitTime = "0";
        private String secondWifiHitTime = "0";
        /**
         * A new mutable list, so that setErrors for process type 1 can append to it. setWifiErrors
         * replaces it with the caller's list, which then receives those appends.
         */
        private List wifiErrors = new ArrayList();
        private int reception = 0;
        private String receivedThrough = "na";
        private boolean appForeground;
        /**
         * When non-null, its text replaces error in the report.
         */
        private ReportError reportError;
        private String error;
        /**
         * Null until setFailureCode or a setErrors overload sets it.
         */
        private FailureCode failureCode;

        public FailureReportBuilder setHasPermissions(boolean hasPermissions) {
            this.hasPermissions = hasPermissions;
            return this;
        }

        public FailureReportBuilder setLocationEnabled(boolean locationEnabled) {
            this.locationEnabled = locationEnabled;
            return this;
        }

        public FailureReportBuilder setBluetoothEnabled(boolean bluetoothEnabled) {
            this.bluetoothEnabled = bluetoothEnabled;
            return this;
        }

        public FailureReportBuilder setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
            return this;
        }

        public FailureReportBuilder setAppForeground(boolean appForeground) {
            this.appForeground = appForeground;
            return this;
        }

        public FailureReportBuilder setBleHitTime(String bleHitTime) {
            this.bleHitTime = bleHitTime;
            return this;
        }

        public FailureReportBuilder setFirstWifiHitTime(String firstWifiHitTime) {
            this.firstWifiHitTime = firstWifiHitTime;
            return this;
        }

        public FailureReportBuilder setSecondWifiHitTime(String secondWifiHitTime) {
            this.secondWifiHitTime = secondWifiHitTime;
            return this;
        }

        /**
         * The caller's list is kept and later setErrors calls add to it, so it has to accept
         * additions.
         */
        public FailureReportBuilder setWifiErrors(List<String> wifiErrors) {
            this.wifiErrors = wifiErrors;
            return this;
        }

        public FailureReportBuilder setReception(int reception) {
            this.reception = reception;
            return this;
        }

        public FailureReportBuilder setReceivedThrough(String receivedThrough) {
            this.receivedThrough = receivedThrough;
            return this;
        }

        public FailureReportBuilder setReportError(ReportError reportError) {
            this.reportError = reportError;
            return this;
        }

        public FailureReportBuilder setFailureCode(FailureCode failureCode) {
            this.failureCode = failureCode;
            return this;
        }

        /**
         * Passes a null message. For status 200 the text then ends "message=null"; for example,
         * (2, 200) gives "Error: code=200, message=null".
         */
        public FailureReportBuilder setErrors(@MarkAttendanceProcessType int markAttendanceProcessType, int errorCode) {
            return setErrors(markAttendanceProcessType, errorCode, null);
        }

        /**
         * Process type 1 appends a line to wifiErrors; any other type overwrites error and clears
         * reportError. Only status 200 keeps the given message: 400 to 499 reads "Condition
         * error", 500 to 599 "Server error", anything else "Unknown error". For example, (1, 503)
         * appends "Error: code=503, message=Server error".
         */
        public FailureReportBuilder setErrors(@MarkAttendanceProcessType int markAttendanceProcessType, int errorCode, String errorMessage) {
            if (markAttendanceProcessType == 1) {
                if (errorCode == 200) {
                    wifiErrors.add("Error: code=" + errorCode + ", message=" + errorMessage);
                }
                else if (errorCode >= 400 && errorCode < 500) {
                    wifiErrors.add("Error: code=" + errorCode + ", message=Condition error");
                }
                else if (errorCode >= 500 && errorCode < 600) {
                    wifiErrors.add("Error: code=" + errorCode + ", message=Server error");
                }
                else {
                    wifiErrors.add("Error: code=" + errorCode + ", message=Unknown error");
                }
            }
            else {
                if (errorCode == 200) {
                    error = "Error: code=" + errorCode + ", message=" + errorMessage;
                }
                else if (errorCode >= 400 && errorCode < 500) {
                    error = "Error: code=" + errorCode + ", message=Condition error";
                }
                else if (errorCode >= 500 && errorCode < 600) {
                    error = "Error: code=" + errorCode + ", message=Server error";
                }
                else {
                    error = "Error: code=" + errorCode + ", message=Unknown error";
                }
                // Cleared so that sendReport uses the error text just written and not an earlier
                // ReportError.
                reportError = null;
            }
            // Overwrites any earlier setFailureCode, so a specific code has to be set after
            // setErrors to survive.
            failureCode = FailureCode.UNKNOWN;
            return this;
        }

        /**
         * Records a message as given. An empty message is replaced by ReportError.UNKNOWN_FAILURE
         * text, under the same split between process type 1 (appended to wifiErrors) and other
         * types (error overwritten, reportError cleared).
         */
        public FailureReportBuilder setErrors(@MarkAttendanceProcessType int markAttendanceProcessType, String errorMessage) {
            if (markAttendanceProcessType == 1) {
                if (Utils.nonEmpty(errorMessage)) {
                    wifiErrors.add(errorMessage);
                } else {
                    wifiErrors.add(ReportError.UNKNOWN_FAILURE.getString());
                }
            }
            else {
                if (Utils.nonEmpty(errorMessage)) {
                    error = errorMessage;
                } else {
                    error = ReportError.UNKNOWN_FAILURE.getString();
                }
                reportError = null;
            }
            failureCode = FailureCode.UNKNOWN;
            return this;
        }

        /**
         * Package-private static getters let sendReport read the builder while outside code can
         * only set values.
         */
        static boolean hasPermissions(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.hasPermissions;
        }

        static boolean isLocationEnabled(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.locationEnabled;
        }

        static boolean isBluetoothEnabled(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.bluetoothEnabled;
        }

        static boolean isWifiEnabled(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.wifiEnabled;
        }

        static boolean isAppForeground(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.appForeground;
        }

        static String getBleHitTime(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.bleHitTime;
        }

        static String getFirstWifiHitTime(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.firstWifiHitTime;
        }

        static String getSecondWifiHitTime(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.secondWifiHitTime;
        }

        static List getWifiErrors(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.wifiErrors;
        }

        static int getReception(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.reception;
        }

        static String getReceivedThrough(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.receivedThrough;
        }

        static ReportError getReportError(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.reportError;
        }

        static String getError(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.error;
        }

        static FailureCode getFailureCode(FailureReportBuilder failureReportBuilder) {
            return failureReportBuilder.failureCode;
        }
    }

    /**
     * Holds the state at the start of an attempt. The manager's constructor reads it exactly once.
     * Unset strings stay null and unset flags stay false.
     */
    public static class ReportConstructorBuilder {
        private String courseId;
        private String classId;
        private String discoveryType;
        private String discoveryTime;
        private String attendanceStartTime;
        private boolean hasPermissions;
        private boolean locationEnabled;
        private boolean bluetoothEnabled;
        private boolean attendanceServiceStarted;
        private String serviceStartTime;
        /**
         * Becomes the report's btInit.
         */
        private boolean wasBluetoothEnabledBeforeStart;
        private boolean wifiEnabled;
        /**
         * Becomes the report's wifiInit, "on" or "off".
         */
        private boolean wasWifiEnabledBeforeStart;
        /**
         * Becomes isAppInBackground in inverted form.
         */
        private boolean appForeground;
        /**
         * Sent as isProxy, 1 or 0.
         */
        private boolean proxy;

        public ReportConstructorBuilder setProxy(boolean proxy) {
            this.proxy = proxy;
            return this;
        }

        public ReportConstructorBuilder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public ReportConstructorBuilder setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public ReportConstructorBuilder setDiscoveryType(String discoveryType) {
            this.discoveryType = discoveryType;
            return this;
        }
        public ReportConstructorBuilder setDiscoveryTime(String discoveryTime) {
            this.discoveryTime = discoveryTime;
            return this;
        }
        public ReportConstructorBuilder setAttendanceStartTime(String attendanceStartTime) {
            this.attendanceStartTime = attendanceStartTime;
            return this;
        }
        public ReportConstructorBuilder setHasPermissions(boolean hasPermissions) {
            this.hasPermissions = hasPermissions;
            return this;
        }

        public ReportConstructorBuilder setLocationEnabled(boolean locationEnabled) {
            this.locationEnabled = locationEnabled;
            return this;
        }

        public ReportConstructorBuilder setBluetoothEnabled(boolean bluetoothEnabled) {
            this.bluetoothEnabled = bluetoothEnabled;
            return this;
        }

        public ReportConstructorBuilder setAttendanceServiceStarted(boolean attendanceServiceStarted) {
            this.attendanceServiceStarted = attendanceServiceStarted;
            return this;
        }

        public ReportConstructorBuilder setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
            return this;
        }

        public ReportConstructorBuilder setWasBluetoothEnabledBeforeStart(boolean wasBluetoothEnabledBeforeStart) {
            this.wasBluetoothEnabledBeforeStart = wasBluetoothEnabledBeforeStart;
            return this;
        }

        public ReportConstructorBuilder setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
            return this;
        }

        public ReportConstructorBuilder setWasWifiEnabledBeforeStart(boolean wasWifiEnabledBeforeStart) {
            this.wasWifiEnabledBeforeStart = wasWifiEnabledBeforeStart;
            return this;
        }

        public ReportConstructorBuilder setAppForeground(boolean appForeground) {
            this.appForeground = appForeground;
            return this;
        }

        /**
         * Static getters read by the manager's constructor; none of them is public.
         */
        static String getCourseId(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.courseId;
        }

        static String getClassId(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.classId;
        }

        static String getDiscoveryType(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.discoveryType;
        }

        static String getDiscoveryTime(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.discoveryTime;
        }

        static String getAttendanceStartTime(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.attendanceStartTime;
        }

        static boolean hasPermissions(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.hasPermissions;
        }

        static boolean isLocationEnabled(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.locationEnabled;
        }

        static boolean isBluetoothEnabled(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.bluetoothEnabled;
        }

        static boolean isAttendanceServiceStarted(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.attendanceServiceStarted;
        }

        static String getServiceStartTime(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.serviceStartTime;
        }

        static boolean isBluetoothEnabledBeforeStart(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.wasBluetoothEnabledBeforeStart;
        }

        static boolean isWifiEnabled(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.wifiEnabled;
        }

        static boolean isWifiEnabledBeforeStart(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.wasWifiEnabledBeforeStart;
        }

        static boolean isAppForeground(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.appForeground;
        }

        static boolean isProxy(ReportConstructorBuilder reportConstructorBuilder) {
            return reportConstructorBuilder.proxy;
        }
    }

}
