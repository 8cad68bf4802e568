/*
 * Shared event fields plus quiz id, number, publish and due times, class type strings and nested
 * activities, stats and details.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivities;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizDetail;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizStats;

public class PusherQuizPublishModel extends PusherCommonDataModel{
    /**
     * Times and quizNum are held as strings, not numeric types.
     */
    public String dueDateTime, dueDateTimeL, quizId, classId, quizNum;
    public String publishedOn, classType, classSubType, classTypeNum;
    public String toBeDone, dueDateType;
    public QuizActivities activities = new QuizActivities();
    public QuizStats stats = new QuizStats();
    public QuizDetail details = new QuizDetail();
}
