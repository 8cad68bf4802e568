/*
 * Request body that names the query to hide by its queryId.
 */
package com.evneto.acadly.android.query_page_module.models.hide_query_models;

import com.google.gson.annotations.SerializedName;

public class HideQueryRequestModels {
    @SerializedName("queryId")
    public String queryId;
}
