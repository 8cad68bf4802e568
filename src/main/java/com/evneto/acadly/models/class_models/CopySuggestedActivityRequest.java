/*
 * Matches the class copy request except that it has no target course field.
 */
package com.evneto.acadly.models.class_models;

public class CopySuggestedActivityRequest {
    public String toBeDone;
    public String activityId;
    public String copyToClass;
    public String activityType;
}
