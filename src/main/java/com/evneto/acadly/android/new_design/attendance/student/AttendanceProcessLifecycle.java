/*
 * Callbacks for the stages of an attendance process: initialize, discovery, broadcasting, stop.
 */
package com.evneto.acadly.android.new_design.attendance.student;

public interface AttendanceProcessLifecycle {
    void onInitialize();
    void onStartDiscovery();
    void onStopProcess();
    void onStartBroadcasting();
}
