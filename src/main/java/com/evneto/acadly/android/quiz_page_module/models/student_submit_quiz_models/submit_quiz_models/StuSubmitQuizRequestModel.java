/*
 * Bundles class id, quiz id, a local time string and a submission type with the list of question
 * answers. Four fields carry explicit JSON names; submissionType has none, so Gson uses the field
 * name itself as its key.
 */
package com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models;

import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.save_quiz_models.Submission;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StuSubmitQuizRequestModel {

    @SerializedName("classId")
    public String classId;

    @SerializedName("quizId")
    public String quizId;

    @SerializedName("localTime")
    public String localTime;

    public String submissionType;

    @SerializedName("submission")
    public List<Submission> submission = new ArrayList<>();



}
