/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.evneto.acadly.android.course_timeline_page_module.fragments;

public abstract class BaseCourseTimelineFragment {
}
