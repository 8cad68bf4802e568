/*
 * Description text with an attachment list, used by both PollSaveQuestion and PollEditQuestion.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_save_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollSaveQuestionDescription {

    @SerializedName("text")
    public String text;

    /**
     * Starts as an empty list, so it is never null unless something assigns null.
     */
    @SerializedName("attachments")
    public List<AttachmentData> attachments = new ArrayList<>();

}
