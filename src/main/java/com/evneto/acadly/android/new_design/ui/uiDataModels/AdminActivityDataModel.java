/*
 * Admin-side activity item that always passes AccessLevel.admin to the base class and adds a
 * publish state plus a submission count.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class AdminActivityDataModel extends ActivityDataModel {

    private final AdminActivityState activityState;

    private int totalSubmissions;

    /**
     * Leaves totalSubmissions at the int default of 0. Use the five-argument constructor when the
     * count is known.
     */
    public AdminActivityDataModel(String activityId, String activityName,
            String activityTitle, AdminActivityState activityState) {
        super(activityId, AccessLevel.admin, activityName, activityTitle);
        this.activityState = activityState;
    }

    public AdminActivityState getActivityState() {
        return activityState;
    }

    public int getTotalSubmissions() {
        return totalSubmissions;
    }

    public AdminActivityDataModel(String activityId, String activityName,
            String activityTitle, AdminActivityState activityState, int totalSubmissions) {
        super(activityId, AccessLevel.admin, activityName, activityTitle);
        this.activityState = activityState;
        this.totalSubmissions = totalSubmissions;
    }
}
