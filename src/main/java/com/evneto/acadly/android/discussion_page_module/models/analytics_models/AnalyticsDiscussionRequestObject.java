/*
 * Analytics request for a discussion, holding firstAccess and localTime as strings.
 */
package com.evneto.acadly.android.discussion_page_module.models.analytics_models;

public class AnalyticsDiscussionRequestObject {

    public String discussionId;
    public String firstAccess;
    public String localTime;
}
