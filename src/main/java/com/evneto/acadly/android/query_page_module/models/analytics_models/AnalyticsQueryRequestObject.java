/*
 * Request body carrying a query id plus first-access and local-time strings.
 */
package com.evneto.acadly.android.query_page_module.models.analytics_models;

public class AnalyticsQueryRequestObject {
    public String queryId;
    public String firstAccess;
    public String localTime;
}
