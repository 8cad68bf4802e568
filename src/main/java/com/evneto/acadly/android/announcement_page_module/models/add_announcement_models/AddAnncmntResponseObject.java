/*
 * Reply to an announcement-creation request, filled from the JSON keys named in each
 * SerializedName annotation.
 */
package com.evneto.acadly.android.announcement_page_module.models.add_announcement_models;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewDetailsCreatedBy;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewStats;
import com.google.gson.annotations.SerializedName;

public class AddAnncmntResponseObject {
    /**
     * createdBy and stats start as fresh objects on a newly built instance, while the string
     * fields start as null.
     */
    @SerializedName("createdBy")
    public NewDetailsCreatedBy createdBy = new NewDetailsCreatedBy();
    @SerializedName("stats")
    public NewStats stats = new NewStats();
    @SerializedName("_id")
    public String _id;
    @SerializedName("num")
    public String num;
    @SerializedName("dueDateTime")
    public String dueDateTime;
    @SerializedName("createdOn")
    public String createdOn;
}
