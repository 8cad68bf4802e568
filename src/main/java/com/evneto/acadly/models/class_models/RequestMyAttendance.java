/*
 * Student check-in request made of class and code strings, eagerly built device details, network
 * readings, and three int fields that default to zero if unset.
 */
package com.evneto.acadly.models.class_models;

import java.util.List;

public class RequestMyAttendance {
    public String checkingIn;
    public String attendanceCode;
    public String classId;
    public StudentAttendanceStartDetails device = new StudentAttendanceStartDetails();
    public NetworkModel cwd;
    public List<NetworkModel> nwd;
    public int coarse;
    public int fine;
    public int auto;
}
