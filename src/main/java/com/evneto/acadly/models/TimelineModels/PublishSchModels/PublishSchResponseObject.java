/*
 * Top-level response shape made of flat string fields, a nested course status object and a list of
 * course-data entries.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

import java.util.List;

public class PublishSchResponseObject {
    public String message;

    public String enrolmentType;
    public String courseType;
    public String joinCode;

    public String canProxy;
    public String canStream;
    public String isPro;

    public PubSchCourseStatus courseStatus;
    /**
     * Has no initialiser, so it stays null until it is assigned.
     */
    public List<PubSchCourseData> courseData;
}
