/*
 * Request body for the reinstate call, naming one member.
 */
package com.evneto.acadly.android.course_analytics_module.models;

public class CourseReinstateStuRequestObject {
    public String memberId;
}
