/*
 * Submit reply: submission time as a string, a string-keyed map of GetPollSubmission entries, and
 * aggregate stats. The map and stats are initialised to empty objects.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models;

import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollSubmission;

import java.util.HashMap;

public class PollSubmitReturnResponse {

    public String submittedOn;
    public HashMap<String, GetPollSubmission> submission = new HashMap<>();
    public PollSubmitReturnStats stats = new PollSubmitReturnStats();
}
