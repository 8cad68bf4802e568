/*
 * Holds the message string returned after removing a link.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models;

public class RemoveLinkResponseObject {

    public String message;

}
