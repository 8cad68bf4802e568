/*
 * Request body for submitting a poll: poll and class ids, submission type, local time and
 * per-question answers.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models;

import java.util.ArrayList;
import java.util.List;

public class PollSubmitDetails {

    public String pollId;
    public String classId;
    public String submissionType;
    public String localTime;
    public List<PollSubmitList> submission = new ArrayList<>();
}
