/*
 * Holds one admin member, the instructors and tas member lists, and a text message.
 */
package com.evneto.acadly.android.new_design.data.remote.model;

import java.util.List;

public class ChangeCourseTeamMemberRolesResponseModel {
    public NetworkCourseTeamMember admin;
    public String message;
    public List<NetworkCourseTeamMember> instructors;
    public List<NetworkCourseTeamMember> tas;
}
