/*
 * Top-level poll payload made of the question, a string-keyed submission map and publish defaults,
 * each created up front so reads need no null check.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class GetPollDetails {

    /**
     * The JSON key is plural, questions, but it maps to a single GetPollQuestion object.
     */
    @SerializedName("questions")
    public GetPollQuestion question = new GetPollQuestion();

    @SerializedName("submission")
    public HashMap<String, GetPollSubmission> submission = new HashMap<>();

    public ActivityPublishDefaults publishDefaults = new ActivityPublishDefaults();

}
