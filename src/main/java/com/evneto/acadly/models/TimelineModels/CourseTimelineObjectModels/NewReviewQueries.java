/*
 * Counts review queries total, closed and pending, with numCommentsTotal and numComments held in
 * separate fields.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewReviewQueries {

    public String numTotal;
    public String numClosed;
    public String numPending;
    public String numCommentsTotal;
    public String numComments;

    public NewReviewQueries() {

    }

}
