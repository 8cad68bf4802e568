/*
 * Carries a failed attendance event: a class id and one nested attendee.
 */
package com.evneto.acadly.models.PusherModels.attendance_mark_flow;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class FailureAttendancePusherModel extends PusherCommonDataModel {

    //        fields
    public String classId;

    public FailedAttendeeModel failedAttendee;

    /**
     * Creates the nested attendee eagerly, so failedAttendee is non-null unless it is reassigned
     * later.
     */
    public FailureAttendancePusherModel() {
        this.failedAttendee = new FailedAttendeeModel();
    }
}
