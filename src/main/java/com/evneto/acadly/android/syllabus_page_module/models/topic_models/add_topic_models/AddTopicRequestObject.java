/*
 * Carries a new topic's title and parent id with string lists for books and links, both starting
 * empty.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models;

import java.util.ArrayList;
import java.util.List;

public class AddTopicRequestObject {

    public String parentId;
    public List<String> books = new ArrayList<>();
    public List<String> links = new ArrayList<>();
    public String title;

}
