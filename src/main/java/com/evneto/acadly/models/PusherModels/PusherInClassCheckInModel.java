/*
 * Shared event fields plus a check-in time, status, late flag and team.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherInClassCheckInModel extends PusherCommonDataModel{
    public String classId, checkInTime, scheStartTime, status;
    public Team team = new Team();
    public String isLate;
}
