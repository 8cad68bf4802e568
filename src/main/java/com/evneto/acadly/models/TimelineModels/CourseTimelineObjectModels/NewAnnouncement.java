/*
 * Tracks an announcement's fetch count and first access time, held in two fields.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewAnnouncement {

    public String timesFetched;
    public String firstAccessedOn;
    public String firstAccessLocal;

    public NewAnnouncement() {

    }

}
