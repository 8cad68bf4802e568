/*
 * One discussion entry: its id, node type, and nested details, activities, stats and publish
 * defaults. Each nested object starts as an empty instance rather than null.
 */
package com.evneto.acadly.android.discussion_page_module.models.discussion_main_models;

import com.evneto.acadly.models.class_models.ActivityPublishDefaults;

public class DissActivityItem {

    public String _id;
    public String nodeType;
    public DissDetail details =   new DissDetail();
    public DissActivities activities =   new DissActivities();
    public DissStatsItem stats =   new DissStatsItem();
    public ActivityPublishDefaults publishDefaults =   new ActivityPublishDefaults();


}
