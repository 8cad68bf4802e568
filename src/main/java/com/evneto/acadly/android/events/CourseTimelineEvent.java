/*
 * Pairs a course payload string with a textual event name, unlike CourseTimeLineUpdateEvent, which
 * carries a CourseEventEnum.
 */
package com.evneto.acadly.android.events;

public class CourseTimelineEvent {

    public final String courseData;
    public final String courseEventName;

    public CourseTimelineEvent(String courseData, String courseEventName) {
        this.courseData = courseData;
        this.courseEventName = courseEventName;
    }

    public String getCourseData() {
        return courseData;
    }

    public String getCourseEventName() {
        return courseEventName;
    }
}
