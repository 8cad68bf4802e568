/*
 * Names, by id, the link to remove.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models;

public class RemoveLinkRequestObject {

    public String linkId;

}
