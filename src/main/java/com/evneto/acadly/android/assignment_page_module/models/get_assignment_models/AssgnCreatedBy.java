/*
 * Identity of a question's creator, with the same four fields as AssgnAuthor.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssgnCreatedBy {

    public String avatar;
    public String role;
    public String name;
    public String userId;

}
