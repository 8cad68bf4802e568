/*
 * Mutable holder for one assignment's details. Only the id is set at construction and it cannot
 * change afterwards. Title, description and attachments stay null until their setters are called.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class AssignmentDataModel {

    private final String id;

    private String title;

    private String description;

    private List<AttachmentData> attachments;

    public AssignmentDataModel(String id) {
        this.id = id;
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show up
     * through getAttachments.
     */
    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
