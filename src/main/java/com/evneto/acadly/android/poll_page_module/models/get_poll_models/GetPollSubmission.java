/*
 * Holds the optionSelected string of one submission entry.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

public class GetPollSubmission {

    public String optionSelected;

}
