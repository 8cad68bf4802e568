/*
 * Identity of a submission comment's author: role, avatar, display name and user id.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssgnAuthor {

    public String role;
    public String avatar;
    public String name;
    public String userId;

}
