/*
 * Response carrying just the requested download link.
 */
package com.evneto.acadly.android.assignment_page_module.models.download_link_models;

public class DownloadAssgnLinkResObject {
    public String link;
}
