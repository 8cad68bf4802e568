/*
 * One team member record: url, user id, avatar, name, role, status and _id.
 */
package com.evneto.acadly.models.class_models;

public class ClassTeam {
    public String url;
    public String userId;
    public String avatar;
    public String name;
    public String role;
    public String status;
    public String _id;
}
