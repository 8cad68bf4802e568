/*
 * Request body that names the query to approve by its queryId.
 */
package com.evneto.acadly.android.query_page_module.models.approve_query_models;

import com.google.gson.annotations.SerializedName;

public class ApproveQueryModel {
    @SerializedName("queryId")
    public String queryId;
}
