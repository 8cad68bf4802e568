/*
 * A comment's text with its author, which starts null.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models;

public class AssgnSubmissionComments {
    public AssgnSubmissionAuthor author;
    public String content;
}
