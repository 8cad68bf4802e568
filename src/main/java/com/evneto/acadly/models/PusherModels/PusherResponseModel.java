/*
 * Repeats the sender and ids of PusherCommonDataModel without extending it, and adds classId.
 */
package com.evneto.acadly.models.PusherModels;

import com.google.gson.annotations.SerializedName;

public class PusherResponseModel {
    public Sender sender = new Sender();
    public String courseId, universityId, msgId;

    @SerializedName("classId")
    public String classId;
}
