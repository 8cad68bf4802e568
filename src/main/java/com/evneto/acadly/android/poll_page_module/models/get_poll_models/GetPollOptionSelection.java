/*
 * Pairs an option num with its numSelected count, both held as strings.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.google.gson.annotations.SerializedName;

public class GetPollOptionSelection {
    @SerializedName("num")
    public String num;

    @SerializedName("numSelected")
    public String numSelected;
}
