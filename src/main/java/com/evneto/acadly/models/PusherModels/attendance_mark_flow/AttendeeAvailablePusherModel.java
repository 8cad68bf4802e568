/*
 * Carries a class id and an attendeeAvailable value, held as a string, over the inherited common
 * fields.
 */
package com.evneto.acadly.models.PusherModels.attendance_mark_flow;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class AttendeeAvailablePusherModel extends PusherCommonDataModel {

//    fields
    public String classId;
    public String attendeeAvailable;
}
