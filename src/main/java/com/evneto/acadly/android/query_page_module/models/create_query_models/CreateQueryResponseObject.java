/*
 * Gson model of a created query: id, node type, and nested details, activity counts and stats.
 */
package com.evneto.acadly.android.query_page_module.models.create_query_models;

import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryActivities;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryDetail;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryStatsItem;
import com.google.gson.annotations.SerializedName;

public class CreateQueryResponseObject {
    @SerializedName("_id")
    public String _id;

    @SerializedName("nodeType")
    public String nodeType;

    /**
     * These nested objects are pre-built, so they stay non-null when the JSON omits their keys,
     * since Gson keeps values set by the no-arg constructor.
     */
    @SerializedName("details")
    public QueryDetail details = new QueryDetail();

    @SerializedName("activities")
    public QueryActivities activities = new QueryActivities();

    @SerializedName("stats")
    public QueryStatsItem stats = new QueryStatsItem();
}
