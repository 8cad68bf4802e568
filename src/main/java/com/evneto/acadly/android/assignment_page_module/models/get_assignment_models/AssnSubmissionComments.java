/*
 * A comment on a submission: its text and its author.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssnSubmissionComments {

    public String content;
    public AssgnAuthor author = new AssgnAuthor();

}
