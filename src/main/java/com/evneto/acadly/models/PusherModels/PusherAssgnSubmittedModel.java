/*
 * Shared event fields plus one assignment id with a pinned JSON key.
 */
package com.evneto.acadly.models.PusherModels;

import com.google.gson.annotations.SerializedName;

public class PusherAssgnSubmittedModel extends PusherCommonDataModel{
    @SerializedName("assignmentId")
    public String assignmentId;
}
