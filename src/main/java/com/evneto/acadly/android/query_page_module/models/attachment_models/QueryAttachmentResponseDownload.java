/*
 * Response carrying the link string returned for a query attachment.
 */
package com.evneto.acadly.android.query_page_module.models.attachment_models;

public class QueryAttachmentResponseDownload {
    public String link;
}
