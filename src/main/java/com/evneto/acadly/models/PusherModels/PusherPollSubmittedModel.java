/*
 * Shared event fields plus poll and class ids and a map of submissions.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollSubmission;

import java.util.HashMap;
import java.util.Map;

public class PusherPollSubmittedModel extends PusherCommonDataModel {
    /**
     * Keys are strings; the HashMap starts empty and keeps no order.
     */
    public Map<String, GetPollSubmission> submission = new HashMap<>();
    public String classId, pollId, toBeDone;
}
