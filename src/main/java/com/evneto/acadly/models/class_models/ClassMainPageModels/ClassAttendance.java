/*
 * Attendance state for one class: enrolment, availability and presence counts, staff and
 * instructor, checked-in users, ids of those present, and who took attendance.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

import com.evneto.acadly.models.PusherModels.Sender;
import com.evneto.acadly.models.UserItem;

import java.util.ArrayList;
import java.util.List;

public class ClassAttendance {

    public String attendanceCode;
    public int numEnrolled;
    public int numAvailable;
    public List<UserItem> staff;
    public UserItem instructor = new UserItem();
    public int wasScheduled;
    public int numPresent;
    public List<UserItem> checkedIn = new ArrayList<>();
    public List<String> present = new ArrayList<>();
    public String attendanceTime;
    public Sender taker = new Sender();
    /**
     * These int flags and limits start at 0, so a field the data never sets reads as 0. Apart from
     * staff, attendanceCode and attendanceTime, which stay null, the other fields start as empty
     * lists or new objects.
     */
    public int inProgress=0;
    public int coarse=0;
    public int fine=0;
    public int hasContactTracing=0;
    public int isProxy=0;
    public int threshold=0;
    public int autoAttendance=0;

}
