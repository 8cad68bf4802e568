/*
 * Details of one course team member, with every field held as a string.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

public class CourseInfoTeam {

    public String name;
    public String url;
    public String role;
    public String userId;
    public String status;
    public String emailId;
    public String avatar;
}
