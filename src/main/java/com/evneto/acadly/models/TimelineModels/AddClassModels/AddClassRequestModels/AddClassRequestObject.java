/*
 * Describes a class to add: start and end times, venue, type, and an isOnlineMeeting flag held as
 * text. It also holds a dates list of AddClassRecurringDates, each carrying its own start and end
 * pair.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels;

import java.util.List;

public class AddClassRequestObject {
    public String scheStartTime;
    public String scheEndTime;
    public String venue;
    public String type;
    public String isOnlineMeeting;
    public List<AddClassRecurringDates> dates;

}
