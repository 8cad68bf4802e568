/*
 * Groups NewCIDComments counters for quizzes, polls, discussions, resources and queries, each
 * created at construction so none starts null.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

public class NewCIDClasstype {

    public NewCIDComments quizzes = new NewCIDComments();
    public NewCIDComments polls = new NewCIDComments();
    public NewCIDComments discussions = new NewCIDComments();
    public NewCIDComments resources = new NewCIDComments();
    public NewCIDComments queries = new NewCIDComments();

    public NewCIDClasstype() {

    }

}
