/*
 * Builds, stores and uploads internal diagnostic reports about attendance notifications.
 * getNewObject fills a report with device facts and placeholder values. saveAndSendReport stamps
 * final states, drops reports with no error, and otherwise stores the report in the
 * "userInternalReport" preference before posting it. That preference holds a JSON map from
 * startTime to report, shared by every method here. A report leaves the map when the server
 * answers, and sendAllLocalUserReports retries whatever is still there.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.student.FailureCode;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AppReporting {

    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String TOGGLE = "toggle";

    public static final String NOTIFICATION_FCM = "fcm";
    public static final String NOTIFICATION_PUSHER = "pusher";
    public static final String NOTIFICATION_CLASS = "classPage";
    public static final String NOTIFICATION_ATTENDANCE_CHECK = "attendanceCheck";

    /**
     * The "na" and "0" entries are placeholders: saveAndSendReport later overwrites wifiFinal and
     * btFinal, while the timing fields are not set anywhere in this class. startTime doubles as
     * the report's key in local storage.
     */
    public static InternalReportModel getNewObject(Context context, String courseId, String classId, String notificationType, String startTime) {
        InternalReportModel model = new InternalReportModel();
        model.courseId = courseId;
        model.classId = classId;
        model.device = "android";
        model.notification = notificationType;
        model.model = AppUtil.getPhoneModel();
        model.manufacturer = AppUtil.getPhoneManufacturer();
        model.os = AppUtil.getAndroidVersion();
        model.app = AppUtil.getAppVersion();
        model.btInit = AppUtil.getBTInitState();
        model.btFinal = "na";
        model.internet = 1;
        model.reception = 0;
        model.error = "";
        model.location = 0;
        model.startTime = startTime;
        model.attendanceServiceStarted = 0;
        model.serviceStartTime = "0";
        model.notificationTime = "0";
        model.firstWifiHitTime = "0";
        model.secondWifiHitTime = "0";
        model.bleHitTime = "0";
        model.offset = PreferenceService.getLong("currentTimeOffset");
        PackageManager packageManager = context.getPackageManager();
        // Records whether the hardware reports Bluetooth LE support, as 1 or 0.
        if(packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) model.ble = 1;
        else model.ble = 0;
        model.connectivity = AppUtil.chkInternetConnectionType();
        model.receivedThrough = "na";
        model.wifiInit = AppUtil.getWIFIInitState();
        model.wifiFinal = "na";
        model.wifiErrors = new ArrayList<>();
        model.permissions = 1;
        model.failureCode = "";

        return model;
    }

    /**
     * Read-modify-write of the stored map: parses it, drops the entry keyed by this report's
     * startTime, and writes the map back. Nothing happens when the preference still holds
     * "defaultValue".
     */
    public static void removeFromSharedPref(InternalReportModel model) {
        Gson gson = new Gson();
        String localReportString = PreferenceService.getString("userInternalReport");
        if(!localReportString.equals("defaultValue")) {
            Type type = new TypeToken<HashMap<String, InternalReportModel>>(){}.getType();
            HashMap<String, InternalReportModel> internalReportModelHashMap = gson.fromJson(localReportString, type);
            if(internalReportModelHashMap != null) internalReportModelHashMap.remove(model.startTime);
            String string = gson.toJson(internalReportModelHashMap);
            PreferenceService.putString("userInternalReport", string);
            if(!API_KEYS.isProductionMode()) Timber.d("removeFromSharedPref: %s", string);
        }
    }

    public static void saveAndSendReport(InternalReportModel model) {
        model.wifiFinal = AppUtil.getWIFIFinalState();
        model.btFinal = AppUtil.getBTFinalState();
        model.reportTime = TimeUtil.getCurrentTimeStamp();
        // isAppInBackground is the inverse of the foreground flag: only a flag of exactly "1"
        // gives "0", and null or any other value gives "1".
        String background = BaseApplication.isInForeground;
        if(background != null && background.equals("1")) model.isAppInBackground = "0";
        else model.isAppInBackground = "1";
        // Reports without an error stop here, after their final states are stamped but before
        // being stored or sent.
        if(model.error == null || model.error.equals("")) return;
        FailureCode failureCode = FailureCode.getValueOf(model.failureCode);
        if(failureCode == FailureCode.PERMISSIONS_NOT_GRANTED) {
            model.permissions = 0;
        }
        // Connectivity is re-read only when the initial reading was non-empty.
        if(model.connectivity != null && !model.connectivity.equals("")) {
            model.connectivity = AppUtil.chkInternetConnectionType();
        }
        // Storing before sending means a report whose request fails stays on the device for
        // sendAllLocalUserReports to resend.
        saveToSharedPref(model);
        saveToServer(model);
    }

    public static void saveToServer(InternalReportModel model) {
        final InternalReportModel finalModel = model;
        UserMainData user = CurrentStateUtil.getCurrentUserMainData();
        // Without a signed-in user token the report cannot be sent, so its stored copy is
        // discarded instead.
        if(user != null && user.token != null) {
            String token = AppUtil.generateBearerToken(user.token);
            JSONService jsonService = new JSONService();
            Call call = jsonService.sendUserState(model, token, user.univSlug, model.courseId);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit calls onResponse for any HTTP reply, error codes included, so any
                    // answer from the server removes the stored copy. Only onFailure, such as a
                    // network error, leaves it for a retry.
                    removeFromSharedPref(finalModel);
                }

                @Override
                public void onFailure(Call call, Throwable t) {

                }
            });
        } else {
            removeFromSharedPref(model);
        }
    }

    public static void saveToSharedPref(InternalReportModel model) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, InternalReportModel>>(){}.getType();
        HashMap<String, InternalReportModel> internalReportModelHashMap;
        String localReportString = PreferenceService.getString("userInternalReport");
        if(!localReportString.endsWith("defaultValue")) {
            internalReportModelHashMap = gson.fromJson(localReportString, type);
        } else internalReportModelHashMap = null;
        if(internalReportModelHashMap == null) internalReportModelHashMap = new HashMap<>();
        // An existing entry with the same startTime is kept and the new model ignored, so a
        // repeated save does not overwrite the first stored version.
        if(!internalReportModelHashMap.containsKey(model.startTime)) internalReportModelHashMap.put(model.startTime, model);
        String string = gson.toJson(internalReportModelHashMap, type);
        PreferenceService.putString("userInternalReport", string);
        if(!API_KEYS.isProductionMode()) Timber.d("saveToSharedPref: %s", string);
    }

    public static void sendAllLocalUserReports() {
        Gson gson = new Gson();
        String localReportString = PreferenceService.getString("userInternalReport");
        if(!localReportString.equals("defaultValue")) {
            Type type = new TypeToken<HashMap<String, InternalReportModel>>(){}.getType();
            HashMap<String, InternalReportModel> internalReportModelHashMap = gson.fromJson(localReportString, type);
            if(!internalReportModelHashMap.isEmpty()) {
                // Each entry is sent independently. Removals happen later in the response
                // callbacks against the stored preference, not this parsed copy, so the loop is
                // unaffected.
                for(Map.Entry<String, InternalReportModel> entry: internalReportModelHashMap.entrySet()) {
                    InternalReportModel model = entry.getValue();
                    saveToServer(model);
                }
            }
        }
    }
}
