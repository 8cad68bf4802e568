/*
 * Combines topic groups, syllabus file info and a message string; the list and info start empty
 * rather than null.
 */
package com.evneto.acadly.android.syllabus_page_module.models.syllabus_models;

import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicItems;

import java.util.ArrayList;
import java.util.List;

public class SyllabusObject{

    public List<TopicItems> topics = new ArrayList<>();
    public SyllabusInfo syllabus = new SyllabusInfo();
    public String message;

}
