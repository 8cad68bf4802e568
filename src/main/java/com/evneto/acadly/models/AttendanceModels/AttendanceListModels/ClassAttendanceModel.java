/*
 * Wraps a ClassAttendance, created eagerly so it is non-null by default, plus four status strings.
 */
package com.evneto.acadly.models.AttendanceModels.AttendanceListModels;

import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassAttendance;

public class ClassAttendanceModel {
    public ClassAttendance attendance = new ClassAttendance();
    public String inPersonAuto;
    public String remoteAuto;
    public String remoteAutoInstances;
    public String status;
}
