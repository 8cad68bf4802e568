/*
 * Describes one assistant by user id, name and avatar, with no role field.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

public class InsertedClassTA {

    public String userId;
    public String name;
    public String avatar;

    public InsertedClassTA() {

    }

}
