/*
 * Holds the optionSelected string for one analytics submission entry.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_analytics_models;

public class AnalyticsSubmission {
    public String optionSelected;
}
