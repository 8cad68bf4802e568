/*
 * Extends PusherCommonDataModel with an announcement id plus stats and details objects.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewDetails;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewStats;
import com.google.gson.annotations.SerializedName;

public class PusherAddAnnouncementModel extends PusherCommonDataModel{
    /**
     * Each annotation repeats the field name, which pins the JSON key so renaming a field leaves
     * the key unchanged.
     */
    @SerializedName("announcementId")
    public String announcementId;

    @SerializedName("stats")
    public NewStats stats = new NewStats();

    @SerializedName("details")
    public NewDetails details = new NewDetails();
}
