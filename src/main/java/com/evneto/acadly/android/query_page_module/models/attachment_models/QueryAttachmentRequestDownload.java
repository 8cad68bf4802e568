/*
 * Request body naming a query and the attachment file to fetch.
 */
package com.evneto.acadly.android.query_page_module.models.attachment_models;

public class QueryAttachmentRequestDownload {
    public String queryId;
    public String fileName;
}
