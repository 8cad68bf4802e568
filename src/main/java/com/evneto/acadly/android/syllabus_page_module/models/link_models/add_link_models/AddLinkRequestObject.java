/*
 * Carries a new link's title and URL plus its parent id.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models;

public class AddLinkRequestObject {

    public String parent;
    public String title;
    public String url;

}
