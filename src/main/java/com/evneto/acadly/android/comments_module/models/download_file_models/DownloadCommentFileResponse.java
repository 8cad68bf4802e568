package com.evneto.acadly.android.comments_module.models.download_file_models;

/**
 * Holds a single link string and has no other fields or behavior.
 */
public class DownloadCommentFileResponse {
    public String link;
}
