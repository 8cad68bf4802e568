/*
 * Per-query stats: asker, upvote and access counts held as strings.
 */
package com.evneto.acadly.android.query_page_module.models.query_main_models;

public class QueryStatsItem {
    public String numAskers;
    public String numUpvotes;
    public String numAccessed;
}
