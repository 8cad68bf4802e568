/*
 * Groups a list of blueprint topic entries under one identifier, starting with an empty list.
 */
package com.evneto.acadly.android.syllabus_page_module.models.blueprint_topic_models;

import java.util.ArrayList;
import java.util.List;

public class BluePrintTopicItemsModel {

    public String _id;

    public List<BluePrintTopicModel> topics = new ArrayList<>();

}
