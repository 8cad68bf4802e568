/*
 * Describes one in-charge team member by user id, name, role and avatar.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

public class InsertedClassIncharge {

    public String userId;
    public String name;
    public String role;
    public String avatar;

    public InsertedClassIncharge() {

    }

}
