/*
 * Holds a user's course state: subscription, payment, maps keyed by id for assignment,
 * announcement and class state, and comments seen.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NewUserStatus {

    public String subscribed;
    public String hasPaid;
    public String payTill;
    /**
     * The JSON key assignments fills this map; announcements and classes fill the next two, whose
     * field names also differ from their keys; all three start empty.
     */
    @SerializedName("assignments")
    public HashMap<String, NewAssignment> assignment = new HashMap<>();
    @SerializedName("announcements")
    public HashMap<String, NewAnnouncement> announcement = new HashMap<>();
    @SerializedName("classes")
    public HashMap<String, NewCID> classS = new HashMap<>();
    @SerializedName("_id")
    public String _id;
    @SerializedName("numCommentsSeen")
    public String numCommentsSeen;

    public NewUserStatus() {}

}
