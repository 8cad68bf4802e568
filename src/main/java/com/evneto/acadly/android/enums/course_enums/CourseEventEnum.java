/*
 * Lists six course event kinds, carried by CourseEvent and CourseTimeLineUpdateEvent.
 */
package com.evneto.acadly.android.enums.course_enums;

public enum CourseEventEnum {
    INFO_PUBLISH,
    SCHEDULE_PUBLISH,
    COURSE_LIVE,
    STUDENTS_ENROLL,
    UPDATE_TIMELINE,
    REFRESH_TIMELINE,
}
