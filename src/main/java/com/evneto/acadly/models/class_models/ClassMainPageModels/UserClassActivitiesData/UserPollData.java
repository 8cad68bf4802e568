/*
 * Per-user poll activity record read through Gson: access times, start count, status, comments
 * seen, subscription and submit time, all kept as strings.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData;

import com.google.gson.annotations.SerializedName;

public class UserPollData {
    @SerializedName("lastAccessedOn")
    public String lastAccessedOn;
    @SerializedName("firstAccessedOn")
    public String firstAccessedOn;
    @SerializedName("timesStarted")
    public String timesStarted;
    @SerializedName("numCommentsSeen")
    public String numCommentsSeen;
    @SerializedName("status")
    public String status;
    /**
     * This field and submittedOn have no annotation, so renaming either one changes the key it
     * binds to.
     */
    public String subscribed;
    public String submittedOn;
}
