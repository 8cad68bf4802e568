/*
 * Request body for a new query: title, description, class id, attachments and an anonymity flag.
 */
package com.evneto.acadly.android.query_page_module.models.create_query_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class CreateQueryRequestObject {
    public String title;
    public String description;
    public String classId;
    /**
     * Starts as an empty list, so Gson writes an empty array rather than omitting the field when
     * nothing is attached.
     */
    public List<AttachmentData> attachments = new ArrayList<>();
    public int isAnon;

}
