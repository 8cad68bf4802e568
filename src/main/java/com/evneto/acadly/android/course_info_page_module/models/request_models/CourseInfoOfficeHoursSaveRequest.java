/*
 * Request body holding the office-hour entries to save; the list starts empty rather than null.
 */
package com.evneto.acadly.android.course_info_page_module.models.request_models;

import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoOfficeHoursSaveRequest {
    public List<OfficeHoursObject> officeHours = new ArrayList<>();
}
