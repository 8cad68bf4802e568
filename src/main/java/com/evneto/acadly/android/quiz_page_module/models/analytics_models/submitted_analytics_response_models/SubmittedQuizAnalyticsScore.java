/*
 * Score values for one submission (recorded, incentivizing, neutral, penalizing, max and scoring),
 * all held as strings.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

public class SubmittedQuizAnalyticsScore {
    public String recorded;
    public String incentivizing;
    public String neutral;
    public String penalizing;
    public String maxScore;
    public String scoring;
}
