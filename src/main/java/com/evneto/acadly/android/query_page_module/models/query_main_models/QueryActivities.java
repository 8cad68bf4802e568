/*
 * Comment counts for a query, total and course team, held as strings.
 */
package com.evneto.acadly.android.query_page_module.models.query_main_models;

public class QueryActivities {
    public String numCommentsTotal;
    public String numCommentsCourseTeam;
}
