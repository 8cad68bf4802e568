/*
 * Holds comment counts for one archived activity, each typed as a String, so callers must parse
 * them before doing arithmetic.
 */
package com.evneto.acadly.android.filter_activities_module.models;

public class GetArchiveActivities {
    public String numComments;
    public String numCommentsCourseTeam;
    public String numCommentsPostSub;
    public String numCommentsPreSub;
    public String numCommentsTotal;

    public GetArchiveActivities() {
    }
}
