/*
 * Maps a creator's userId, name, role and avatar to JSON keys of the same names through Gson
 * annotations.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.google.gson.annotations.SerializedName;

public class GetPollCreatedBy {

    @SerializedName("userId")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("role")
    public String role;

    @SerializedName("avatar")
    public String avatar;
}
