/*
 * Identifies a creator or editor by role, name, user id, url and avatar.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewDetailsCreatedBy {

    public String role;
    public String name;
    public String userId;
    public String url;

    public String avatar;

    public NewDetailsCreatedBy() {

    }

}
