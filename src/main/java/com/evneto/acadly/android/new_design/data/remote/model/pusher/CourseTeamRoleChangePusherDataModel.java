/*
 * Extends PusherCommonDataModel with a list of changed roles, where each User entry gives an id,
 * name, avatar, new role and alert message.
 */
package com.evneto.acadly.android.new_design.data.remote.model.pusher;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

import java.util.ArrayList;
import java.util.List;

public class CourseTeamRoleChangePusherDataModel extends PusherCommonDataModel {
    public List<User> changedRoles;

    /**
     * Starts changedRoles as an empty list, so a new instance can be iterated without a null
     * check.
     */
    public CourseTeamRoleChangePusherDataModel() {
        changedRoles = new ArrayList<>();
    }

    public static class User {
        public String alertMessage;
        public String avatar;
        public String name;
        public String role;
        public String userId;

    }
}
