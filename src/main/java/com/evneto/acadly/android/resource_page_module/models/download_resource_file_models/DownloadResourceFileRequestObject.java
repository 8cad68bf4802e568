/*
 * Body of the file download call, naming the resource and file.
 */
package com.evneto.acadly.android.resource_page_module.models.download_resource_file_models;

public class DownloadResourceFileRequestObject{

	public String resourceId;

	public String fileName;

}
