/*
 * One option's text and type strings, stored under JSON keys of the same names.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_save_models;

import com.google.gson.annotations.SerializedName;

public class PollSaveQuestionOptions {

    @SerializedName("text")
    public String text;

    @SerializedName("type")
    public String type;

}
