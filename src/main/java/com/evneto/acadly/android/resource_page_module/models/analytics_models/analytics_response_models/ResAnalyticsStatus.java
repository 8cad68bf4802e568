package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models;

/**
 * Access status for one analytics entry; counts and timestamps are held as text, not numbers.
 */
public class ResAnalyticsStatus{

	public String firstAccessedOn;

	public String firstAccessedOnLocal;

	public String numCommentsSeen;

	public String timesFetched;

}
