/*
 * Holds a fetched link's title and URL.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models;

public class GetLinkDetails {

    public String title;
    public String url;

}
