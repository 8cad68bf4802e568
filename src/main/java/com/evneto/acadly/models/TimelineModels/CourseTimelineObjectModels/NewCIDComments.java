/*
 * Counts items seen and completed and comments seen, all as strings.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewCIDComments {

    public String numSeen;
    public String numCompleted;
    public String numCommentsSeen;

    public NewCIDComments() {

    }

}
