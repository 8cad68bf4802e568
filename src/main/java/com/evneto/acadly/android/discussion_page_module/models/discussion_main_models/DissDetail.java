/*
 * Detail fields of a discussion, nearly all kept as strings, including flags such as published,
 * hideAwards and wordCloudAvailable. The attachments and the creating and last-editing users start
 * as empty instances rather than null.
 */
package com.evneto.acadly.android.discussion_page_module.models.discussion_main_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DissDetail {

    public String num;
    public String title;
    public String anonymity;
    /**
     * Gson reads and writes this field under the JSON key toBeDone, not type.
     */
    @SerializedName("toBeDone")
    public String type;
    public String createdOn;
    public String lastEditedOn;
    public String deadlineFirst;
    public String description;
    public String trueNum;
    public List<AttachmentData> attachments =   new ArrayList<>();
    public UserItem createdBy =   new UserItem();
    public UserItem lastEditedBy =   new UserItem();
    public String submitFirst;
    public String publishedOn;
    public String published;
    public String hideAwards;
    public String wordCloudAvailable;
    public String wordCloudGenerated;
    public String allowLate;
    public String anonymize;
}
