/*
 * Mutable holder for the state of one attendance attempt. It records whether and how an attendance
 * code was found, the Wi-Fi scan results, the progress and timestamps of the first and second
 * Wi-Fi scans and their mark-attendance calls, and the check-in and marked-present flags. It
 * derives only two values: the code checks (didDiscoverAttendanceCode and isFine, both true when
 * discoveredAttendanceCode is non-empty) and isCoarse, which is true when Wi-Fi results are
 * present. Timestamps are strings that start at "0", and the discovery channel starts as "na".
 */
package com.evneto.acadly.android.new_design.attendance.student;

import static com.evneto.acadly.android.new_design.Utils.nonEmpty;

import com.evneto.acadly.models.class_models.NetworkModel;

import java.util.ArrayList;
import java.util.List;

public class AttendanceDataStateModel {

    /**
     * Stays "na" until a discovery channel is recorded.
     */
    private String attendanceCodeDiscoveredThrough = "na";

    private String markTrigger;
    private String serviceStartTime;
    private String discoveredAttendanceCode;
    private String codeReceivedForBroadcasting;
    private boolean markedPresent;

    private boolean firstWifiScanStarted = false;
    private boolean secondWifiScanStarted = false;
    private boolean checkedIn = false;

    /**
     * A raw List that starts empty, so isCoarse is false before any scan; getWifiScanResults
     * returns it as List<NetworkModel> through an unchecked conversion.
     */
    private List wifiScanResults = new ArrayList();

    /**
     * Each timestamp is held as a string, with "0" as the value before the matching call is made.
     */
    private String attendanceCodeMarkAttendanceTimestamp = "0";
    private boolean firstWifiMarkAttendanceCallDone = false;
    private String firstWifiMarkAttendanceCallTimestamp = "0";
    private boolean secondWifiMarkAttendanceCallDone = false;
    private String secondWifiMarkAttendanceCallTimestamp = "0";

    /**
     * Same test as isFine: whether nonEmpty holds for discoveredAttendanceCode.
     */
    public boolean didDiscoverAttendanceCode() {
        return nonEmpty(discoveredAttendanceCode);
    }

    public String getAttendanceCodeDiscoveredThrough() {
        return attendanceCodeDiscoveredThrough;
    }

    public String getAttendanceCodeMarkAttendanceTimestamp() {
        return attendanceCodeMarkAttendanceTimestamp;
    }

    public String getCodeReceivedForBroadcasting() {
        return codeReceivedForBroadcasting;
    }

    public String getDiscoveredAttendanceCode() {
        return discoveredAttendanceCode;
    }

    public String getFirstWifiMarkAttendanceCallTimestamp() {
        return firstWifiMarkAttendanceCallTimestamp;
    }

    public String getMarkTrigger() {
        return markTrigger;
    }

    public String getSecondWifiMarkAttendanceCallTimestamp() {
        return secondWifiMarkAttendanceCallTimestamp;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in isCoarse.
     */
    public List<NetworkModel> getWifiScanResults() {
        return wifiScanResults;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    /**
     * Wi-Fi results count as coarse evidence: one or more entries gives true, an empty list gives
     * false. The list must not be null; a null passed to setWifiScanResults makes this call throw
     * NullPointerException.
     */
    public boolean isCoarse() {
        return !wifiScanResults.isEmpty();
    }

    /**
     * A discovered code counts as fine evidence; this is the same test as
     * didDiscoverAttendanceCode.
     */
    public boolean isFine() {
        return nonEmpty(discoveredAttendanceCode);
    }

    public boolean isFirstWifiMarkAttendanceCallDone() {
        return firstWifiMarkAttendanceCallDone;
    }

    public boolean isFirstWifiScanStarted() {
        return firstWifiScanStarted;
    }

    public boolean isMarkedPresent() {
        return markedPresent;
    }

    public boolean isSecondWifiMarkAttendanceCallDone() {
        return secondWifiMarkAttendanceCallDone;
    }

    public boolean isSecondWifiScanStarted() {
        return secondWifiScanStarted;
    }

    public void setAttendanceCodeDiscoveredThrough(String attendanceCodeDiscoveredThrough) {
        this.attendanceCodeDiscoveredThrough = attendanceCodeDiscoveredThrough;
    }

    public void setAttendanceCodeMarkAttendanceTimestamp(String attendanceCodeMarkAttendanceTimestamp) {
        this.attendanceCodeMarkAttendanceTimestamp = attendanceCodeMarkAttendanceTimestamp;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setCodeReceivedForBroadcasting(String codeReceivedForBroadcasting) {
        this.codeReceivedForBroadcasting = codeReceivedForBroadcasting;
    }

    public void setDiscoveredAttendanceCode(String discoveredAttendanceCode) {
        this.discoveredAttendanceCode = discoveredAttendanceCode;
    }

    public void setFirstWifiMarkAttendanceCallDone(boolean firstWifiMarkAttendanceCallDone) {
        this.firstWifiMarkAttendanceCallDone = firstWifiMarkAttendanceCallDone;
    }

    public void setFirstWifiMarkAttendanceCallTimestamp(String firstWifiMarkAttendanceCallTimestamp) {
        this.firstWifiMarkAttendanceCallTimestamp = firstWifiMarkAttendanceCallTimestamp;
    }

    public void setFirstWifiScanStarted(boolean firstWifiScanStarted) {
        this.firstWifiScanStarted = firstWifiScanStarted;
    }

    public void setMarkTrigger(String markTrigger) {
        this.markTrigger = markTrigger;
    }

    public void setMarkedPresent(boolean markedPresent) {
        this.markedPresent = markedPresent;
    }

    public void setSecondWifiMarkAttendanceCallDone(boolean secondWifiMarkAttendanceCallDone) {
        this.secondWifiMarkAttendanceCallDone = secondWifiMarkAttendanceCallDone;
    }

    public void setSecondWifiMarkAttendanceCallTimestamp(String secondWifiMarkAttendanceCallTimestamp) {
        this.secondWifiMarkAttendanceCallTimestamp = secondWifiMarkAttendanceCallTimestamp;
    }

    public void setSecondWifiScanStarted(boolean secondWifiScanStarted) {
        this.secondWifiScanStarted = secondWifiScanStarted;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Keeps the caller's list by reference; a null list is accepted here but makes isCoarse throw.
     */
    public void setWifiScanResults(List<NetworkModel> wifiScanResults) {
        this.wifiScanResults = wifiScanResults;
    }
}
