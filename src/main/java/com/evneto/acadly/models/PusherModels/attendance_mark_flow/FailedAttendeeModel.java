/*
 * Describes the attendee nested in FailureAttendancePusherModel by user id, failure code, name and
 * avatar.
 */
package com.evneto.acadly.models.PusherModels.attendance_mark_flow;

public class FailedAttendeeModel {

//    fields
    public String userId;
    public String failureCode;
    public String name;
    public String avatar;

}
