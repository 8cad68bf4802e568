/*
 * Comment counts for one resource item, numCommentsTotal and numComments, as strings.
 */
package com.evneto.acadly.android.resource_page_module.models.resource_main_models;

public class ResActivities{

	public String numCommentsTotal;

	public String numComments;

}
