/*
 * Per-user query activity record read through Gson: upvotes, comments seen, first access times, a
 * list of roles and subscription.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserQueryData {
    @SerializedName("upvotes")
    public String upvotes;
    @SerializedName("numCommentsSeen")
    public String numCommentsSeen;
    @SerializedName("firstAccessedOn")
    public String firstAccessedOn;
    @SerializedName("firstAccessLocal")
    public String firstAccessLocal;
    /**
     * The list starts empty, so it stays non-null when the key is absent from the JSON.
     */
    @SerializedName("role")
    public List<String> role = new ArrayList<>();
    public String subscribed;
}
