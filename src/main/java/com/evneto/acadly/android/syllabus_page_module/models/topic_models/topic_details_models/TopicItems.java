/*
 * Groups topics under one identifier, starting with an empty topic list.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models;

import java.util.ArrayList;
import java.util.List;

public class TopicItems {

    public String _id;
    public List<Topic> topics = new ArrayList<>();

}
