/*
 * Venue edit request made of a class id, the new venue, and multiple, notify and online-meeting
 * flags held as strings.
 */
package com.evneto.acadly.models.class_models;

public class EditVenueModel {
    public String classId;
    public String multiple;
    public String notify;
    public String isOnlineMeeting;
    public String newVenue;
}
