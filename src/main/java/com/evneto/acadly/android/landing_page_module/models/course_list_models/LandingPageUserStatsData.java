/*
 * Holds one user's per-course counters, role, payment fields and course status, all as strings.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

public class LandingPageUserStatsData {
    public String activitiesSeen;
    public String numCommentsSeen;
    public String queriesSeen;
    public String lastActive;
    public String role;
    public String payTill;
    public String hasPaid;
    public String courseStatus;
}
