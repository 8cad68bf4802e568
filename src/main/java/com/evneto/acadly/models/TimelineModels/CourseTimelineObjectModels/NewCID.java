/*
 * Holds per-user state for one class: subscription, attendance, seen and completed counts per
 * pre-class, in-class and review-query group, and summary access time.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewCID {

    public String subscribed;
    /**
     * Nested objects start non-null on a new instance.
     */
    public StuClassAttendance attendance = new StuClassAttendance();
    public NewCIDClasstype preClass = new NewCIDClasstype();
    public NewCIDClasstype inClass = new NewCIDClasstype();
    public NewCIDReviewQueries reviewQueries = new NewCIDReviewQueries();
    public String summaryAccessedOn;
    public String numCommentsSeen;

    public NewCID() {

    }
}
