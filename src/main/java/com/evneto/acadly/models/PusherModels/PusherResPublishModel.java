/*
 * Shared event fields plus resource and class identifiers and nested activities, stats and details
 * objects.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivities;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResDetail;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResStatsItem;

public class PusherResPublishModel extends PusherCommonDataModel{
    /**
     * Constructed up front, so none of the three is null on a new instance.
     */
    public ResActivities activities = new ResActivities();
    public ResStatsItem stats = new ResStatsItem();
    public ResDetail details = new ResDetail();
    public String resourceId, classId, classSubType, classType, classTypeNum;
}
