/*
 * Tracks one student's progress through an attendance start. It records whether they were notified
 * and registered, whether the course is unpaid, how many register-attendee calls remain, and which
 * problem reports were already sent. The report-sent flags are only set and read by callers; the
 * class itself does not base anything on them.
 */
package com.evneto.acadly.android.new_design.attendance.student;

public class AttendanceStartProcessingStateModel {
    private boolean notified;
    private boolean registered;
    private boolean courseUnpaid;
    /**
     * Starts at 3 and drops by one per call made, with no lower bound.
     */
    private int attemptsLeft;
    private boolean permissionsDeniedReportSent;
    private boolean locationServicesDisabledReportSent;
    private boolean bluetoothUnsupportedReportSent;
    private boolean bluetoothDisabledReportSent;
    private boolean internetUnavailableReportSent;

    public AttendanceStartProcessingStateModel() {
        // Register attendee may be attempted up to 3 times
        this.attemptsLeft = 3;
    }

    /**
     * Called once for each register-attendee call. Nothing stops the count from going below zero.
     */
    public void registerAttendeeCallMade() {
        this.attemptsLeft--;
    }

    public boolean wasRegisterAttendeeCallMade() {
        // True once at least one call has been counted: after one call attemptsLeft is 2, and 2 <
        // 3.
        return attemptsLeft < 3;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public boolean isNotified() {
        return notified;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean canRetryRegisterAttendee() {
        // After three counted calls attemptsLeft is 0 and this returns false; further calls keep
        // it false.
        return attemptsLeft > 0;
    }

    public void setCourseUnpaid(boolean courseUnpaid) {
        this.courseUnpaid = courseUnpaid;
    }

    public boolean isCourseUnpaid() {
        return courseUnpaid;
    }

    public void setPermissionsDeniedReportSent(boolean permissionsDeniedReportSent) {
        this.permissionsDeniedReportSent = permissionsDeniedReportSent;
    }

    public boolean isPermissionsDeniedReportSent() {
        return permissionsDeniedReportSent;
    }

    public void setLocationServicesDisabledReportSent(boolean locationServicesDisabledReportSent) {
        this.locationServicesDisabledReportSent = locationServicesDisabledReportSent;
    }

    public boolean isLocationServicesDisabledReportSent() {
        return locationServicesDisabledReportSent;
    }

    public void setBluetoothUnsupportedReportSent(boolean bluetoothUnsupportedReportSent) {
        this.bluetoothUnsupportedReportSent = bluetoothUnsupportedReportSent;
    }

    public boolean isBluetoothUnsupportedReportSent() {
        return bluetoothUnsupportedReportSent;
    }

    public void setBluetoothDisabledReportSent(boolean bluetoothDisabledReportSent) {
        this.bluetoothDisabledReportSent = bluetoothDisabledReportSent;
    }

    public boolean isBluetoothDisabledReportSent() {
        return bluetoothDisabledReportSent;
    }

    public void setInternetUnavailableReportSent(boolean internetUnavailableReportSent) {
        this.internetUnavailableReportSent = internetUnavailableReportSent;
    }

    public boolean isInternetUnavailableReportSent() {
        return internetUnavailableReportSent;
    }
}
