/*
 * One submitted answer: a question id and its selected option.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models;

public class PollSubmitList {

    public String questionId;
    public String optionSelected;
}
