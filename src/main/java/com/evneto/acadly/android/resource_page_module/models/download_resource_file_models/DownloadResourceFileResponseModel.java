/*
 * Reply of the file download call, holding one link string.
 */
package com.evneto.acadly.android.resource_page_module.models.download_resource_file_models;

public class DownloadResourceFileResponseModel{

	public String link;

}
