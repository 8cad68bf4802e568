/*
 * Lists blueprint courses with a message; the list starts empty rather than null.
 */
package com.evneto.acadly.models.CreateCourseModel;

import java.util.ArrayList;
import java.util.List;

public class GetBluePrintCoursesResponseModel {

    public List<BlueprintCourseModel> blueprintCourses = new ArrayList<>();
    public String message;
}
