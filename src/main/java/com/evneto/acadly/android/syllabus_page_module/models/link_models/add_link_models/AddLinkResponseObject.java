/*
 * Holds the identifier returned for a newly added link.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models;

public class AddLinkResponseObject {

    public String linkId;

}
