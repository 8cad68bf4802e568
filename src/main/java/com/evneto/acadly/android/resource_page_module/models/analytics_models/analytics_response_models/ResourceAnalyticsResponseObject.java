/*
 * Reply of the analytics set call, carrying only a message string.
 */
package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models;

public class ResourceAnalyticsResponseObject{

	public String message;

}
