/*
 * Wraps one CourseEventEnum value, so the event kind is limited to that enum's six constants.
 */
package com.evneto.acadly.android.events;

import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;

public class CourseEvent {
    public final CourseEventEnum courseEventEnum;

    public CourseEvent(CourseEventEnum courseEventEnum) {
        this.courseEventEnum = courseEventEnum;
    }
}
