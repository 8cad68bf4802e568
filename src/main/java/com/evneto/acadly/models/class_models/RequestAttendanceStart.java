/*
 * Start request made of a class id, instructor device details built eagerly, current and nearby
 * network readings, and two int fields that default to zero.
 */
package com.evneto.acadly.models.class_models;

import java.util.List;

public class RequestAttendanceStart {
    public String classId;
    public InstructorAttendanceStartDetails instDevDet = new InstructorAttendanceStartDetails();
    public NetworkModel cwd;
    public List<NetworkModel> nwd;
    public int coarse;
    public int fine;
}
