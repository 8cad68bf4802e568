/*
 * Carries a topic id, its new title and string lists for books and links, which start null.
 */
package com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models;

import java.util.List;

public class EditTopicRequestObject {

    public String topicId;
    public List<String> books;
    public List<String> links;
    public String title;

}
