/*
 * Shared event fields plus query and class identifiers and nested activities, details and stats
 * objects.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryActivities;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryDetail;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryStatsItem;

public class PusherQueryCreatedModel extends PusherCommonDataModel{
    public String classId;
    public String classType, classSubType, classTypeNum, queryId;

    /**
     * Built eagerly, so these three are non-null on a fresh instance.
     */
    public QueryActivities activities = new QueryActivities();
    public QueryDetail details = new QueryDetail();
    public QueryStatsItem stats = new QueryStatsItem();
}
