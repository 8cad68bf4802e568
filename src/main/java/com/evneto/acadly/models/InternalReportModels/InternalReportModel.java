/*
 * Mutable bag of device and connectivity report fields: mostly strings, with int and long fields
 * that read zero until set.
 */
package com.evneto.acadly.models.InternalReportModels;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InternalReportModel {
    public String device, os, model, courseId, classId, startTime, manufacturer, failureCode, app, reportTime, receivedThrough, connectivity, isAppInBackground;
    public int location, reception, permissions, internet, ble;

    /**
     * Starts empty, not null, so entries can be added directly.
     */
    public List<String> wifiErrors = new ArrayList<>();
    /**
     * A HashSet, so duplicate codes collapse to one entry.
     */
    public Set<String> receivedCodes = new HashSet<>();

    public String notification, notificationTime;
    public String serviceStartTime;
    public int attendanceServiceStarted;
    public String btInit, btFinal, bleHitTime;
    public String firstWifiHitTime, secondWifiHitTime, wifiInit, wifiFinal;
    public int isProxy = 0;
    public String error;
    public long offset, timeOffset;
}
