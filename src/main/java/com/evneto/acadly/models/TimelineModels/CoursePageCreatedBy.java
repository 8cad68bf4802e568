/*
 * Holds a userId, name and avatar as plain strings.
 */
package com.evneto.acadly.models.TimelineModels;

public class CoursePageCreatedBy {
    public String userId;
    public String name;
    public String avatar;
}
