/*
 * Describes a weekly slot by days, times, type, venue and online flag.
 */
package com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels;

import java.util.ArrayList;
import java.util.List;

public class AddWeeklyClassRequestObject {

    /**
     * Several days share one time range; the list starts empty, so days can be added directly.
     */
    public List<String> day = new ArrayList<>();
    public String startTime;
    public String endTime;
    public String type;
    public String venue;
    public String isOnlineMeeting;

    public AddWeeklyClassRequestObject() {

    }
}
