/*
 * Groups link items under one identifier, starting with an empty list.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models;

import java.util.ArrayList;
import java.util.List;

public class Links {

    public String _id;
    public List<LinkItem> details = new ArrayList<>();

}
