/*
 * Bundles a link's details and creator with its id and creation time.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models;

public class GetLinkObject {

    public GetLinkDetails details;
    public String _id;
    public String createdOn;
    public GetLinkCreatedBy createdBy;

}
