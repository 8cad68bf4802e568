/*
 * Per-user discussion activity record filled by Gson: access times, submission, comments seen and
 * subscription, with every value kept as a string.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData;

import com.google.gson.annotations.SerializedName;

public class UserDisscussionData {
    @SerializedName("firstAccessLocal")
    public String firstAccessLocal;
    @SerializedName("firstAccessedOn")
    public String firstAccessedOn;
    @SerializedName("lastAccessedOn")
    public String lastAccessedOn;
    @SerializedName("submitted")
    public String submitted;
    @SerializedName("numCommentsSeen")
    public String numCommentsSeen;
    /**
     * This field has no annotation, so its JSON key depends on the field name.
     */
    public String subscribed;
}
