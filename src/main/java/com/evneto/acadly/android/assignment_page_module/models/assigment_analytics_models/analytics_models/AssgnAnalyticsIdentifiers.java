/*
 * Identity of one person in analytics; every field is a string and starts null.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

public class AssgnAnalyticsIdentifiers {
    public String avatar;
    public String name;
    public String userId;
    public String role;
    public String url;
}
