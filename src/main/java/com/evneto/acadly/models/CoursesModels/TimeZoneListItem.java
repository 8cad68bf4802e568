/*
 * One time zone entry tied to a campus, with a boolean selected flag.
 */
package com.evneto.acadly.models.CoursesModels;

public class TimeZoneListItem{
    public String campusName;
    public String timeZoneName;
    public String timeZone;
    public boolean selected;
}
