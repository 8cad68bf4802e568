/*
 * Avatar, name and role of a submission comment's author.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models;

public class AssgnSubmissionAuthor {
    public String avatar;
    public String name;
    public String role;
}
