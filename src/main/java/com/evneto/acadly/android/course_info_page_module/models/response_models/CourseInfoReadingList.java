/*
 * Reading list of a course, grouping books, links and attached files; each list starts empty
 * rather than null until reassigned.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoReadingList {

    public List<CourseInfoBook> books = new ArrayList<>();

    public List<LinkItem> links = new ArrayList<>();

    public List<AttachmentData> files= new ArrayList<>();
}
