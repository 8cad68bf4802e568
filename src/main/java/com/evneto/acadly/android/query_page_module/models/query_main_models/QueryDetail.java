/*
 * Gson model of a query's details; flags, timestamps and counts are all kept as strings, and
 * creator and hider are nested UserItem objects.
 */
package com.evneto.acadly.android.query_page_module.models.query_main_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.UserItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QueryDetail {
    public String allowLate;
    public String isAnon;
    public String deadlineFirst;
    public String title;
    public String description;
    public UserItem createdBy= new UserItem();
    public List<AttachmentData> attachments = new ArrayList<>();
    public String publishedOn;
    public String published;
    public String teamAnswered;
    public String createdOn;
    public String trueNum;
    public String isHidden;
    public UserItem hiddenBy = new UserItem();
    /**
     * The JSON key "toBeDone" is read into the field named type, so the Java name does not match
     * the wire name.
     */
    @SerializedName("toBeDone")
    public String type;
    public String status;
}
