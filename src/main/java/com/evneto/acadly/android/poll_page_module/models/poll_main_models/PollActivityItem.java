/*
 * One poll activity entry: id, node type, and pre-created detail, activity and stats objects.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_main_models;

public class PollActivityItem {
    public String _id;
    public String nodeType;

    public PollDetail details = new PollDetail();
    public PollActivities activities = new PollActivities();
    public PollStatsItem stats = new PollStatsItem();

}
