/*
 * Pairs a description string with its attachments; attachments start as an empty list, description
 * as null.
 */
package com.evneto.acadly.models.RichTextAndFileModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class RichTextAndFileData {
    public String description;
    public List<AttachmentData> attachments = new ArrayList<>();
}
