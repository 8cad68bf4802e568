/*
 * Text body of a question's description inside the assignment details response.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

public class AssgnDetailsDescription {

    public String text;

}
