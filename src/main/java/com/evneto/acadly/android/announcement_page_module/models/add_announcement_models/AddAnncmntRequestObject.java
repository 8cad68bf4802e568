/*
 * Request body for creating an announcement: a title, a description and a list of attachments that
 * starts out empty.
 */
package com.evneto.acadly.android.announcement_page_module.models.add_announcement_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class AddAnncmntRequestObject {
    public List<AttachmentData> attachments = new ArrayList<>();
    public String title, description;
}
