/*
 * Wraps a list of archived course entries. The list is null until assigned.
 */
package com.evneto.acadly.android.landing_page_module.models.course_list_models;

import java.util.List;

public class ArchivedCourses {
    public List<SingleArchiveCourse> coursesData;
}
