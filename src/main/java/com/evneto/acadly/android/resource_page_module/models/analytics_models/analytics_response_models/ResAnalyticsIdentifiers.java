package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models;

/**
 * Identifying strings for the user in one analytics entry, such as name and role.
 */
public class ResAnalyticsIdentifiers{

	public String avatar;

	public String name;

	public String role;

	public String userId;

	public String url;

}
