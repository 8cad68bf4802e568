/*
 * Holds comment counts and activity counters for a class, split into pre-class, in-class and
 * review-query groups.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewActivities {

    public String numComments;
    public String numCommentsPreSub;
    public String numCommentsPostSub;
    public String numCommentsTotal;
    /**
     * These nested objects are created eagerly, so they can be reached without null checks.
     */
    public NewClassType preClass = new NewClassType();
    public NewClassType inClass = new NewClassType();
    public NewReviewQueries reviewQueries = new NewReviewQueries();

    public NewActivities() {

    }
}
