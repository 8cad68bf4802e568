/*
 * Names the query that the pending-query removal request targets.
 */
package com.evneto.acadly.android.query_page_module.models.remove_query_models;

public class RemovePendingQueryModel {

    public String queryId;

}
