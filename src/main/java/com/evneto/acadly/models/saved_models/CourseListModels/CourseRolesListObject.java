/*
 * Wraps a list of AllCoursesRoles entries that starts empty rather than null.
 */
package com.evneto.acadly.models.saved_models.CourseListModels;

import java.util.ArrayList;
import java.util.List;

public class CourseRolesListObject {

    public List<AllCoursesRoles> allCourses = new ArrayList<>();

}
