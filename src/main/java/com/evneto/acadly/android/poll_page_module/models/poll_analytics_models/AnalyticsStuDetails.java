/*
 * One student's identity fields plus a pre-created AnalyticsStats for their poll activity.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_analytics_models;

public class AnalyticsStuDetails {

    public String name;

    public String role;

    public String avatar;

    public String url;

    public String userId;

    public AnalyticsStats stats = new AnalyticsStats();


}
