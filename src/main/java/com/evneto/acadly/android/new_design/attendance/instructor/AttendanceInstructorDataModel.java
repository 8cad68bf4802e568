/*
 * Holds one attendance session's code, Wi-Fi scan results and counters: class size, students
 * already present before this attendance, students marked present during it, and responses to the
 * start. The total present and the unmarked count are computed on read, so they always reflect the
 * latest setter and increment calls.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import com.evneto.acadly.models.class_models.NetworkModel;

import java.util.ArrayList;
import java.util.List;

public class AttendanceInstructorDataModel
{

    /**
     * Can be set outright or raised one at a time through onNewStudentRespondedToAttendanceStart.
     */
    private int numRespondedToAttendanceStart;
    private int numTotalStudentsInTheClass;
    private int numMarkedPresentBeforeAttendance;
    /**
     * Has no setter; it starts at 0 and only grows through onNewStudentMarkedPresent.
     */
    private int numMarkedPresentInThisAttendance;
    private String attendanceCode;

    /**
     * Starts as an empty list, but the setter stores whatever reference it is given.
     */
    private List<NetworkModel> wifiScanResults = new ArrayList<>();

    public String getAttendanceCode()
    {
        return attendanceCode;
    }

    public int getNumMarkedPresentBeforeAttendance()
    {
        return numMarkedPresentBeforeAttendance;
    }

    public int getNumMarkedPresentInThisAttendance()
    {
        return numMarkedPresentInThisAttendance;
    }

    public int getNumRespondedToAttendanceStart()
    {
        return numRespondedToAttendanceStart;
    }

    /**
     * Example: 10 present before plus 5 marked now gives 15.
     */
    public int getNumTotalMarkedPresent()
    {
        return numMarkedPresentBeforeAttendance + numMarkedPresentInThisAttendance;
    }

    /**
     * @return Total number of students in the class
     */
    public int getNumTotalStudentsInTheClass()
    {
        return numTotalStudentsInTheClass;
    }

    /**
     * Example: a class of 40 with 15 present gives 25; nothing clamps the value, so it goes
     * negative if the counts exceed the class size.
     */
    public int getNumUnmarkedStudents()
    { return numTotalStudentsInTheClass - getNumTotalMarkedPresent(); }

    /**
     * Returns the stored list itself, so changes made by the caller affect this model.
     */
    public List<NetworkModel> getWifiScanResults()
    {
        return wifiScanResults;
    }

    public void onNewStudentMarkedPresent()
    {
        numMarkedPresentInThisAttendance++;
    }

    public void onNewStudentRespondedToAttendanceStart()
    {
        numRespondedToAttendanceStart++;
    }

    public void setAttendanceCode(String
                                          attendanceCode)
    {
        this.attendanceCode = attendanceCode;
    }

    public void setNumMarkedPresentBeforeAttendance(int numMarkedPresentBeforeAttendance)
    {
        this.numMarkedPresentBeforeAttendance = numMarkedPresentBeforeAttendance;
    }

    public void setNumRespondedToAttendanceStart(int numRespondedToAttendanceStart)
    {
        this.numRespondedToAttendanceStart = numRespondedToAttendanceStart;
    }

    public void setNumTotalStudentsInTheClass(int numTotalStudentsInTheClass)
    {
        this.numTotalStudentsInTheClass = numTotalStudentsInTheClass;
    }

    public void setWifiScanResults(List<NetworkModel> wifiResults)
    {
        this.wifiScanResults = wifiResults;
    }
}
