/*
 * Shared event fields plus quiz and class ids, a submission time and a Score.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;

public class PusherQuizSubmittedModel extends PusherCommonDataModel{
    public String quizId, classId, submittedOn, toBeDone;
    public Score score = new Score();
}
