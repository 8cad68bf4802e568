package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models;

/**
 * One analytics entry pairing a user's identifiers with access status; both objects start
 * non-null.
 */
public class ResAnalyticsAccessedBy{

	public ResAnalyticsIdentifiers identifiers = new ResAnalyticsIdentifiers();

	public ResAnalyticsStatus status = new ResAnalyticsStatus();

}
