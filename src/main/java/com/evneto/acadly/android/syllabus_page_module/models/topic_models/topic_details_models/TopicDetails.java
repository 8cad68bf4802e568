/*
 * Holds a topic's title with string lists for its books and links, both starting empty.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models;

import java.util.ArrayList;
import java.util.List;

public class TopicDetails {

    public String title;
    public List<String> books = new ArrayList<>();
    public List<String> links = new ArrayList<>();

}
