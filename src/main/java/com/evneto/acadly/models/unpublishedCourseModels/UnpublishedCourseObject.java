/*
 * Holds a course's start and end dates together with its list of weekly class items.
 */
package com.evneto.acadly.models.unpublishedCourseModels;

import java.util.List;

public class UnpublishedCourseObject {


    public String startDate;
    public String endDate;
    public List<WeeklyClassItem> classes;

}
