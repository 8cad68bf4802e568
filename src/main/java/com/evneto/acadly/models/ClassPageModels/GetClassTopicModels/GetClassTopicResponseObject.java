/*
 * Holds the topic details returned for a class. The list starts empty rather than null, so a new
 * instance can be iterated without a null check.
 */
package com.evneto.acadly.models.ClassPageModels.GetClassTopicModels;

import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicItems;

import java.util.ArrayList;
import java.util.List;

public class GetClassTopicResponseObject {

    public List<TopicItems> topics = new ArrayList<>();
}
