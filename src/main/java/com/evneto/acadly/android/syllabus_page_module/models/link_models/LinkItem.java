/*
 * Holds one link's title, id and URL as strings.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models;

public class LinkItem {

    public String title;
    public String _id;
    public String url;

}
