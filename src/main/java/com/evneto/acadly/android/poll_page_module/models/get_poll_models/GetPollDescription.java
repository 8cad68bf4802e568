/*
 * Question description made of text plus an attachment list, read through Gson annotations.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPollDescription {

    @SerializedName("text")
    public String text;

    /**
     * Starts as an empty list, so an object built without attachments gives an empty list rather
     * than null.
     */
    @SerializedName("attachments")
    public List<AttachmentData> attachments = new ArrayList<>();

    public String files;

}
