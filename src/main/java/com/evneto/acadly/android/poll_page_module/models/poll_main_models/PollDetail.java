/*
 * Poll metadata covering times, numbering, flags and the creating and last-editing users, with
 * every scalar kept as a string.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_main_models;

import com.evneto.acadly.models.UserItem;
import com.google.gson.annotations.SerializedName;

public class PollDetail {
    public String publishedOn;
    public String createdOn;
    public String lastEditedOn;
    public String dueDateTime;
    public String dueDateTimeL;
    public String questionSet;
    public String trueNum;
    public String num;
    /**
     * The field is named type, but Gson reads and writes it under the toBeDone JSON key.
     */
    @SerializedName("toBeDone")
    public String type;
    public String title;
    public String published;
    public String isAnon;
    public String allowLate;
    public String dueDateType;
    public String deadlineFirst;

    public UserItem createdBy = new UserItem();
    public UserItem lastEditedBy = new UserItem();
}
