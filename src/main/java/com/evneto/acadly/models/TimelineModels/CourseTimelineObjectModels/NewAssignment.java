/*
 * Holds one assignment's per-user state: completion, status, grading, comment-seen counts,
 * subscription, late flag and submission time in two forms.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsGraded;

public class NewAssignment {

    public String completed;
    public String status;
    /**
     * Has no initializer, so it stays null until assigned; check it before reading its fields.
     */
    public AssgnAnalyticsGraded graded;
    public String lastAccessedOn;
    public String numCommentsSeen;
    public String numCommentsSeenPreSub;
    public String numCommentsSeenPostSub;
    public String subscribed;
    public String lateSubmission;
    public String submittedOn;
    public String submittedOnL;

    public NewAssignment() {

    }

}
