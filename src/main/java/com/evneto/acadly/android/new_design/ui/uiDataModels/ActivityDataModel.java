/*
 * Abstract base for activity list items, holding the id, access level, name and title that
 * subclasses pass up through the constructor. These fields are final and have no setters. The
 * nested enums list the states an activity can show, one set for students and one for admins.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public abstract class ActivityDataModel {

    public enum AccessLevel {
        admin,
        student
    }

    public enum StudentActivityState {
        unaccessedPreClass,
        unaccessedInClass,
        unsubmittedOpen,
        unsubmittedClosed,
        submitted,
        unReadComment,
        unaccessedUrgent
    }

    public enum AdminActivityState {
        unpublished,
        published,
        suggested
    }

    private final String activityId;

    private final AccessLevel accessLevel;

    private final String activityName;

    private final String activityTitle;

    /**
     * Package-private, so only classes in this package can call it; AdminActivityDataModel does so
     * and always passes AccessLevel.admin.
     */
    ActivityDataModel(String activityId, AccessLevel accessLevel, String activityName, String activityTitle) {
        this.activityId = activityId;
        this.accessLevel = accessLevel;
        this.activityName = activityName;
        this.activityTitle = activityTitle;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }
}
