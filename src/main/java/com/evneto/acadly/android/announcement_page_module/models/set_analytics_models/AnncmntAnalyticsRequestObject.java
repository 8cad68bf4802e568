/*
 * Request body for the announcement analytics call: an announcement id and two time strings.
 */
package com.evneto.acadly.android.announcement_page_module.models.set_analytics_models;

public class AnncmntAnalyticsRequestObject {
    public String announcementId, localTime, firstAccess;
}
