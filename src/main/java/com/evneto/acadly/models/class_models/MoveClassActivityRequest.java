/*
 * Move request that gives the activity's type and id, its current class and sub-type, and the new
 * class and sub-type.
 */
package com.evneto.acadly.models.class_models;

public class MoveClassActivityRequest {
    public String type;
    public String activityId;
    public String classId;
    public String subType;
    public String newClassId;
    public String newSubType;
}
