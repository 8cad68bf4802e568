/*
 * Shared event fields plus discussion id, class id and number, and nested activities, details and
 * stats objects.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivities;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissDetail;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissStatsItem;

public class PusherDiscussionPublishModel extends PusherCommonDataModel {
    /**
     * The three nested objects are created up front, so none of them is null on a new instance.
     */
    public DissActivities activities = new DissActivities();
    public DissDetail details = new DissDetail();
    public DissStatsItem stats = new DissStatsItem();
    public String discussionId, classId, classNum;
}
