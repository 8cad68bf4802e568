/*
 * Response for one student's submission; the wrapped details object starts empty, so its nested
 * map and identifiers exist before any filling.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models.AssgnSubmissionDetails;

public class AssgnAnalyticsIndividualResponseObject {
    public AssgnSubmissionDetails submission = new AssgnSubmissionDetails();
}
