/*
 * Holds a comment id and a file name, both as public strings.
 */
package com.evneto.acadly.android.comments_module.models.download_file_models;

public class DownloadCommentFileRequest {
    public String commentId;
    public String fileName;
}
