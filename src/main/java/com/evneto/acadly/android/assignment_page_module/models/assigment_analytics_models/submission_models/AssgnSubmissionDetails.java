/*
 * One student's submission: per-question entries plus the student's identity, both created empty.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsIdentifiers;

import java.util.HashMap;
import java.util.Map;

public class AssgnSubmissionDetails {
    /**
     * Keyed by a string for each question; a HashMap keeps no iteration order.
     */
    public Map<String, AssgnSubmissionQuestion> submission = new HashMap<>();
    public AssgnAnalyticsIdentifiers identifiers = new AssgnAnalyticsIdentifiers();
}
