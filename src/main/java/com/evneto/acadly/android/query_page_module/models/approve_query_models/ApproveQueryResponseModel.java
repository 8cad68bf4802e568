/*
 * Response holding the server's message after a query is approved.
 */
package com.evneto.acadly.android.query_page_module.models.approve_query_models;

import com.google.gson.annotations.SerializedName;

public class ApproveQueryResponseModel {
    @SerializedName("message")
    public String  message;
}
