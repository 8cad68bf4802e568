/*
 * Groups NewComments totals for quizzes, polls, discussions, resources and queries; each starts as
 * an empty NewComments rather than null.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewClassType {

    public NewComments quizzes = new NewComments();
    public NewComments polls = new NewComments();
    public NewComments discussions = new NewComments();
    public NewComments resources = new NewComments();
    public NewComments queries = new NewComments();

    public NewClassType() {

    }

}
