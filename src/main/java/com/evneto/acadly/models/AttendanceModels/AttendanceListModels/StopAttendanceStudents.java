/*
 * Holds a UserItem list named students and four strings, including message.
 */
package com.evneto.acadly.models.AttendanceModels.AttendanceListModels;

import com.evneto.acadly.models.UserItem;

import java.util.List;

public class StopAttendanceStudents {
    /**
     * Not initialized, so it stays null until assigned; check it before iterating.
     */
    public List<UserItem> students;
    public String inPersonAuto;
    public String remoteAuto;
    public String remoteAutoInstances;
    public String message;
}
