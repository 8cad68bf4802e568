/*
 * Bundles a course's ids, details, team list and status; totalActivities is a String, so callers
 * must parse it before counting.
 */
package com.evneto.acadly.models.SharedModels;

import java.util.List;

public class SharedCourseObject {

    public String _id;
    public SharedCourseDetails details;
    public List<SharedCourseTeam> team;
    public String courseId;
    public String totalActivities;
    public SharedCourseStatus status;
}
