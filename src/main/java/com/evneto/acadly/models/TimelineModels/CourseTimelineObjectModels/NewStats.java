/*
 * Holds seen-by, submitted and graded counts as strings.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewStats {

    public String numSeenBy;
    public String numSubmitted;
    public String numGraded;

    public NewStats() {

    }

}
