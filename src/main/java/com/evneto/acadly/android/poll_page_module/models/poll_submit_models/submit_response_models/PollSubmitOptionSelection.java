/*
 * Tally for one option in the submit statistics, held as strings.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models;

public class PollSubmitOptionSelection {

    public String num;
    public String numSelected;
}
