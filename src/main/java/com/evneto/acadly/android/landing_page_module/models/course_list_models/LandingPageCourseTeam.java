/*
 * Holds one team member's role, id, email, status, name, avatar and url.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageCourseTeam {
    public String role;
    public String userId;
    public String emailId;
    public String status;
    public String name;
    public String avatar;
    public String url;
}
