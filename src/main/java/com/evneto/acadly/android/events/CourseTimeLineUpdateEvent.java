/*
 * Carries one CourseEventEnum value, with the same shape as CourseEvent but as a distinct type.
 */
package com.evneto.acadly.android.events;

import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;

public class CourseTimeLineUpdateEvent {

    public final CourseEventEnum courseEventEnum;

    public CourseTimeLineUpdateEvent(CourseEventEnum courseEventEnum) {
        this.courseEventEnum = courseEventEnum;
    }
}
