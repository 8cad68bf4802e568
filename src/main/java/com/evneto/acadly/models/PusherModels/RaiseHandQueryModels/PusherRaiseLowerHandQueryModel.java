/*
 * Carries a raise or lower hand event: the class, plus the user's id, name, avatar, role and
 * raisedAt time, all as strings.
 */
package com.evneto.acadly.models.PusherModels.RaiseHandQueryModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherRaiseLowerHandQueryModel extends PusherCommonDataModel {
    public String classId;

    public String avatar;
    public String userId;
    public String name;
    public String role;
    public String raisedAt;

}
