/*
 * Details of one resource item as strings, except creator and last editor, which are UserItem
 * objects created up front.
 */
package com.evneto.acadly.android.resource_page_module.models.resource_main_models;

import com.evneto.acadly.models.UserItem;
import com.google.gson.annotations.SerializedName;

public class ResDetail{

	public String publishedOn;

	public String fileName;

	public UserItem createdBy = new UserItem();

	public String videoId;

	public String resourceType;

	public String trueNum;

	public String published;

	public String title;

	public String allowLate;

	public String deadlineFirst;

	/**
	 * Gson reads and writes this field under the JSON key toBeDone, so renaming the Java field
	 * leaves the wire format unchanged.
	 */
	@SerializedName("toBeDone")
	public String type;

	public String url;

	public String num;

	public String originalFileName;

	public String createdOn;

	public String description;

	public UserItem lastEditedBy = new UserItem();

	public String lastEditedOn;

}
