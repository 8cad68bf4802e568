/*
 * Response holding the server's message after a query is hidden.
 */
package com.evneto.acadly.android.query_page_module.models.hide_query_models;

import com.google.gson.annotations.SerializedName;

public class HideQueryResponseModel {
    @SerializedName("message")
    public String message;
}
