/*
 * Body of the analytics set call: resource id plus access-time strings.
 */
package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models;

public class ResourceAnalyticsRequestObject{

	public String localTime;

	public String firstAccess;

	public String resourceId;

}
