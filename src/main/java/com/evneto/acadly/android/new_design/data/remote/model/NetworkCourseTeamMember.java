/*
 * Plain record of one course team member's id, name, email, role, status and avatar, all as
 * strings.
 */
package com.evneto.acadly.android.new_design.data.remote.model;

public class NetworkCourseTeamMember {
    public String userId;
    public String name;
    public String emailId;
    public String role;
    public String status;
    public String avatar;
}
