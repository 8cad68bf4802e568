/*
 * Holds the avatar, name and user id of a link's creator.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models;

public class GetLinkCreatedBy {

    public String avatar;
    public String name;
    public String userId;

}
