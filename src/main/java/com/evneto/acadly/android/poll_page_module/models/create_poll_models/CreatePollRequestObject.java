/*
 * Pairs a class id with a toBeDone value, both as plain public strings.
 */
package com.evneto.acadly.android.poll_page_module.models.create_poll_models;

public class CreatePollRequestObject {
    public String toBeDone;
    public String classId;

}
