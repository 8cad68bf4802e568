/*
 * Flattens the identity and status fields of a signed-up student into one object, adding title and
 * url strings.
 */
package com.evneto.acadly.android.course_analytics_module.models;

public class CustomCourseAnalyticsObject {
    public String name;
    public String userId;
    public String avatar;
    public String emailId;
    public String courseStatus;
    public String lastActive;
    public String joinedOn;
    public String lastRemovedOn;
    public String title;
    public String url;
}
