/*
 * Reply from the upvote endpoint, carrying only a server message.
 */
package com.evneto.acadly.android.query_page_module.models.upvote_query_models;

import com.google.gson.annotations.SerializedName;

public class UpvoteQueryResponseObject {

    @SerializedName("message")
    public String message;

}
