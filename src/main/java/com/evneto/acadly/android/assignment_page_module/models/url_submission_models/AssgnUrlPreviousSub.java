/*
 * An earlier link submission: when it was submitted and its URL.
 */
package com.evneto.acadly.android.assignment_page_module.models.url_submission_models;

public class AssgnUrlPreviousSub {

    public String submittedOn;
    public String url;
}
