/*
 * Same three string counters as NewCIDComments, kept as a separate type for review queries.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewCIDReviewQueries {

    public String numSeen;
    public String numCompleted;
    public String numCommentsSeen;

    public NewCIDReviewQueries() {

    }

}
