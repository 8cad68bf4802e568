/*
 * Top-level archive result: the list of activity entries plus the user's per-activity data.
 */
package com.evneto.acadly.android.filter_activities_module.models;

import java.util.ArrayList;
import java.util.List;

public class GetArchiveResponseModel {
    public List<GetArchiveActivityData> activityData;
    public GetArchiveUserData userData;

    /**
     * Both members start as empty objects, so a freshly built model has no null members to guard.
     */
    public GetArchiveResponseModel() {
        activityData = new ArrayList<>();
        userData = new GetArchiveUserData();
    }
}
