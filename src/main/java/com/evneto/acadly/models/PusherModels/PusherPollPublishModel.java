/*
 * Shared event fields plus poll and class identifiers and nested activities, details and stats
 * objects.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivities;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollDetail;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollStatsItem;

public class PusherPollPublishModel extends PusherCommonDataModel{
    /**
     * Nested objects start constructed, so none is null on a fresh instance.
     */
    public PollActivities activities = new PollActivities();
    public PollDetail details = new PollDetail();
    public PollStatsItem stats = new PollStatsItem();
    public String classId, classType, classSubType, classTypeNum, pollId;
}
