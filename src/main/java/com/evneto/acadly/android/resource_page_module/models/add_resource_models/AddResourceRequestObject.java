/*
 * Request body shared by the resource edit and v2 publish calls of ResourcePageApi, carrying the
 * resource's details as string fields.
 */
package com.evneto.acadly.android.resource_page_module.models.add_resource_models;

public class AddResourceRequestObject{

	public String fileName;

	public String description;

	public String resourceType;

	public String subscribeToComments;

	public String classId;

	public String title;

	public String url;

	public String videoId;

	public String resourceId;

	public String toBeDone;

	public String originalFileName;

}
