/*
 * Top-level response holding the list of submitter entries.
 */
package com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models;

import java.util.ArrayList;
import java.util.List;

public class SubmittedQuizAnalyticsResponseObject {

    public List<SubmittedBy> submittedBy;

    /**
     * Starts as an empty ArrayList, so iterating a new instance yields nothing instead of failing.
     */
    public SubmittedQuizAnalyticsResponseObject() {
        this.submittedBy = new ArrayList<>();
    }

}
