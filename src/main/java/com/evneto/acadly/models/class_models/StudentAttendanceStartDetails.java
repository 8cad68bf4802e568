/*
 * Describes the student's device and check-in context; platform, versions, model, manufacturer and
 * pre-toggle connectivity are filled in at construction, and the remaining fields are set by
 * callers.
 */
package com.evneto.acadly.models.class_models;

import com.evneto.acadly.android.util.AppUtil;

public class StudentAttendanceStartDetails {
    public String device = "android";
    public String manufacturer = AppUtil.getPhoneManufacturer();
    public String os = AppUtil.getAndroidVersion();
    public String app = AppUtil.getAppVersion();
    public String model = AppUtil.getPhoneModel();

    public String btOnTime;
    public String serviceStartTime;
    public String notification;
    public String markTrigger;

    /**
     * Read at construction, so it reflects the connection type when the object was created, not
     * when it is later sent.
     */
    public String connectivityPreToggle = AppUtil.chkInternetConnectionType();
    public String connectivityPostToggle;

    public String notificationTime;
    /**
     * These three fields start with fixed default values instead of null until a caller overwrites
     * them.
     */
    public String receivedThrough = "na";
    public String isAppInBackground = "1";
    public String deviceId = "";
}
