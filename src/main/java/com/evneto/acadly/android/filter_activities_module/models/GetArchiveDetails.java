/*
 * Descriptive, scheduling and publishing fields of one archived activity, held as flat Strings
 * apart from the creator and hider objects.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveDetails {
    public String allowLate;
    public String createdOn;
    public GetArchiveCreatedBy createdBy;
    public String deadlineFirst;
    public String description;
    public String dueDateTime;
    public String dueDateTimeL;
    public String dueDateType;
    public String fileName;
    public GetArchiveHiddenBy hiddenBy;
    public String instructions;
    public String isAnon;
    /**
     * Flag-like fields such as isAnon, isHidden and published are Strings rather than booleans, so
     * their meaning depends on the text callers compare against.
     */
    public String isHidden;
    public String lastEditedOn;
    public String maxMarks;
    public String num;
    public String numQuestions;
    public String originalFileName;
    public String published;
    public String publishedOn;
    public String questionId;
    public String questionSet;
    public String resourceType;
    public String scoring;
    public String status;
    public String submission;
    public String submitFirst;
    public String teamAnswered;
    public String title;
    public String toBeDone;
    public String trueNum;
    public String url;
    public String videoId;
    public String wordCloudAvailable;
    public String wordCloudGenerated;

    public GetArchiveDetails() {
        // Only createdBy is pre-built; hiddenBy starts null, so callers reading hidden-by details
        // must check it first.
        createdBy = new GetArchiveCreatedBy();
    }
}
