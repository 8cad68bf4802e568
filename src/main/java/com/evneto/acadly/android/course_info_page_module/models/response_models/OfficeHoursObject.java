/*
 * One office-hour slot: day, start and end time, and venue, as strings.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

public class OfficeHoursObject {

    public String day;
    public String startTime;
    public String endTime;
    public String venue;
}
