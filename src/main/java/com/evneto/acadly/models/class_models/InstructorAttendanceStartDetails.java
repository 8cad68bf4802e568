/*
 * Describes the instructor's device; four fields are filled from AppUtil and one is fixed when the
 * object is built, while the two connectivity fields are left for the caller to set.
 */
package com.evneto.acadly.models.class_models;

import com.evneto.acadly.android.util.AppUtil;

public class InstructorAttendanceStartDetails {
    /**
     * A fixed platform label; the AppUtil values below are read once per instance, at construction
     * time.
     */
    public String device = "android";
    public String os = AppUtil.getAndroidVersion();
    public String app = AppUtil.getAppVersion();
    public String model = AppUtil.getPhoneModel();
    public String manufacturer = AppUtil.getPhoneManufacturer();

    public String connectivityPreToggle;
    public String connectivityPostToggle;
}
