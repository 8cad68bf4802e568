/*
 * Request body naming the announcement and the file whose download is wanted.
 */
package com.evneto.acadly.android.announcement_page_module.models.download_file_models;

public class DownloadAnnouncementFileRequestObject {
    public String announcementId, fileName;
}
