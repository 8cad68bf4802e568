/*
 * Response-side record of the option a user selected.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models;

public class PollSubmission {

    public String optionSelected;
}
