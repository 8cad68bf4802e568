/*
 * One course team member: id, name, avatar, role and status, all strings.
 */
package com.evneto.acadly.models;

public class CourseTeam {

    public String _id;

    public String name;

    public String avatar;

    public String role;

    public String status;
}
