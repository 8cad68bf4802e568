/*
 * Counts items in total, published, pending and closed, plus a comment count.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.google.gson.annotations.SerializedName;

public class NewComments {

    public String numTotal;
    public String numPublished;
    public String numPending;
    public String numClosed;
    /**
     * The JSON key numCommentsTotal fills this field; a key named numComments would not.
     */
    @SerializedName("numCommentsTotal")
    public String numComments;

    public NewComments() {

    }

}
