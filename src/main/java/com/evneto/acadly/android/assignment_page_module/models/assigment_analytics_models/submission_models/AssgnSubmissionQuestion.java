/*
 * One question's entry in a submission. Comments, file, url and previous submissions start
 * non-null, while questionId, grade, maxMarks and marks are strings that start null.
 */
package com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models;

import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssgnPrevSubmission;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssnSubmissionUrl;

import java.util.ArrayList;
import java.util.List;

public class AssgnSubmissionQuestion {
    public String questionId;
    public AssgnSubmissionComments comments = new AssgnSubmissionComments();
    public AssgnSubmissionFile file = new AssgnSubmissionFile();
    public String grade;
    public AssnSubmissionUrl url = new AssnSubmissionUrl();
    public String maxMarks;
    /**
     * marks and maxMarks are strings, so any arithmetic must parse them first.
     */
    public String marks;
    public List<AssgnPrevSubmission> prevSub = new ArrayList<>();
}
