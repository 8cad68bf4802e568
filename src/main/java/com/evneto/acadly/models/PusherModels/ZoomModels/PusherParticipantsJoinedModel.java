/*
 * Carries a participant-joined event: meeting, class and course ids, the user's details and a
 * toLeave string list; unlike its siblings it does not extend PusherCommonDataModel.
 */
package com.evneto.acadly.models.PusherModels.ZoomModels;

import java.util.ArrayList;
import java.util.List;

public class PusherParticipantsJoinedModel {
    public String meetingId;
    public String classId;
    public String courseId;
    public List<String> toLeave = new ArrayList<>();
    public String userId;
    public String name;
    public String avatar;

    public String zoomUserId;
    public String role;
    public String mustExpel;
}
