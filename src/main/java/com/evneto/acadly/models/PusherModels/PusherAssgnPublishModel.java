/*
 * Adds an assignment id, a number and two due-time strings to the shared event fields.
 */
package com.evneto.acadly.models.PusherModels;

import com.google.gson.annotations.SerializedName;

public class PusherAssgnPublishModel extends PusherCommonDataModel{
    @SerializedName("assignmentId")
    public String assignmentId;

    /**
     * num is held as a String, not a number.
     */
    @SerializedName("num")
    public String num;

    @SerializedName("dueDateTime")
    public String dueDateTime;
    @SerializedName("dueDateTimeL")
    public String dueDateTimeL;
}
