/*
 * Gathers what a blueprint course preview holds: a description, a reading list, a syllabus, a list
 * of topics and an activities summary. Each nested part is created as soon as the object is built,
 * so on a new instance none of them is null until a field is reassigned.
 */
package com.evneto.acadly.models.CreateCourseModel;

import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoReadingList;
import com.evneto.acadly.android.syllabus_page_module.models.blueprint_topic_models.BluePrintTopicItemsModel;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusInfo;

import java.util.ArrayList;
import java.util.List;

public class BluePrintPreviewModel {
    public String description;
    public CourseInfoReadingList readingList = new CourseInfoReadingList();
    public SyllabusInfo syllabus = new SyllabusInfo();
    public List<BluePrintTopicItemsModel> topics = new ArrayList<>();
    public BluePrintPreviewActivitiesModel activities = new BluePrintPreviewActivitiesModel();
}
