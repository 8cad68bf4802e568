/*
 * Joins an id and node type with detail, activities and stats objects, each pre-created so nested
 * reads need no null check.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class QuizActivityItem {


    public String _id;
    public String nodeType;
    public QuizDetail details = new QuizDetail();
    public QuizActivities activities = new QuizActivities();
    public QuizStats stats = new QuizStats();
}
