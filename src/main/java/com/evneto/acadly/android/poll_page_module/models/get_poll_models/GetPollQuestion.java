/*
 * Question node holding an _id, a nodeType, details and stats, mapped through Gson annotations.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.google.gson.annotations.SerializedName;

public class GetPollQuestion {

    @SerializedName("_id")
    public String _id;

    @SerializedName("nodeType")
    public String nodeType;

    /**
     * Details and stats start non-null, so nested reads work even when nothing fills them.
     */
    @SerializedName("details")
    public GetPollQuestionDetails details = new GetPollQuestionDetails();

    @SerializedName("stats")
    public GetPollQuestionStats stats = new GetPollQuestionStats();


}
