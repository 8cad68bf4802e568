/*
 * Carries what comes back for a join code: the course's title, code and date range, its
 * university, its admin user and a message.
 */
package com.evneto.acadly.models.CoursesModels;

import com.evneto.acadly.models.saved_models.UserMainData;

public class JoinCodeResponseModel {
    public UserMainData admin;
    public String startDate;
    public String endDate;
    public String universityName;
    public String courseCode;
    public String message;
    public String title;
}
