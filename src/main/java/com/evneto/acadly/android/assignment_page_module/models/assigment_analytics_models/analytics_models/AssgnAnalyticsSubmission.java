/*
 * List of submitters for analytics; Gson reads the JSON key submittedBy into submitted, which
 * starts as an empty list.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssgnAnalyticsSubmission {
    @SerializedName("submittedBy")
    public List<AssgnAnalyticsSubmitted> submitted = new ArrayList<>();
}
