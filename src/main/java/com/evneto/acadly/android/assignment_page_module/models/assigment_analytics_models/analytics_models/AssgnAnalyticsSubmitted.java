/*
 * One submitter entry, pairing who submitted with their status; both parts start as empty objects.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models;

public class AssgnAnalyticsSubmitted {
    public AssgnAnalyticsIdentifiers identifiers = new AssgnAnalyticsIdentifiers();
    public AssgnAnalyticsStatus status = new AssgnAnalyticsStatus();
}
