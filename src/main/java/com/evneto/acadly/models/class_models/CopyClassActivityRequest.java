/*
 * Copy request naming the activity, its type, the action to take, and the target class and course.
 */
package com.evneto.acadly.models.class_models;

public class CopyClassActivityRequest {
    public String toBeDone;
    public String activityId;
    public String copyToClass;
    public String copyToCourse;
    public String activityType;
}
