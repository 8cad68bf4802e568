/*
 * One blueprint course entry: title, id, code, role, date range, activity total, archived value
 * and message, plus an admin user that starts non-null.
 */
package com.evneto.acadly.models.CreateCourseModel;

import com.evneto.acadly.models.UserItem;

public class BlueprintCourseModel {

    public String message;

    public String title;
    public String courseId;
    public String code;
    public String role;
    public String startDate;
    public String endDate;
    public String totalActivities;

    public UserItem admin = new UserItem();

    public String archived;

}
