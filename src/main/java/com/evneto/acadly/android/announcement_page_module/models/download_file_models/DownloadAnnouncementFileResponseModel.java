/*
 * Reply to a download request, carrying only a link string.
 */
package com.evneto.acadly.android.announcement_page_module.models.download_file_models;

public class DownloadAnnouncementFileResponseModel {
    public String link;
}
