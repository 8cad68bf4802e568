/*
 * Extends the shared activity model for the student view. It fixes the access level to student and
 * adds the activity state, a new flag, and display strings for the discussion count and the score.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class StudentActivityDataModel extends ActivityDataModel {

    private StudentActivityState activityState;
    private boolean isNew;
    /**
     * The count and the score are kept as display strings and stay null until their setters are
     * called.
     */
    private String numDiscussions;
    private String score;

    public StudentActivityDataModel(String activityId, String activityName, String activityTitle,
                                    StudentActivityState activityState, boolean isNew) {
        // Every instance of this type passes AccessLevel.student to the parent, whatever the
        // caller wants.
        super(activityId, AccessLevel.student, activityName, activityTitle);
        this.activityState = activityState;
        this.isNew = isNew;
    }

    public StudentActivityState getActivityState() {
        return activityState;
    }

    public String getNumDiscussions() {
        return numDiscussions;
    }

    public String getScore() {
        return score;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Returns this, so both setters can be chained straight after the constructor.
     */
    public StudentActivityDataModel setNumDiscussions(String numDiscussions) {
        this.numDiscussions = numDiscussions;
        return this;
    }

    public StudentActivityDataModel setScore(String score) {
        this.score = score;
        return this;
    }
}
