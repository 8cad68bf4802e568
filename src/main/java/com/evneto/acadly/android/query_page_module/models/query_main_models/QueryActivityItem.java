/*
 * Query item with the same fields as the create response; it has no annotations, so Gson matches
 * the JSON keys by field name.
 */
package com.evneto.acadly.android.query_page_module.models.query_main_models;

public class QueryActivityItem {
    public String _id;
    public QueryDetail details = new QueryDetail();
    public QueryActivities activities = new QueryActivities();
    public String nodeType;
    public QueryStatsItem stats = new QueryStatsItem();
}
