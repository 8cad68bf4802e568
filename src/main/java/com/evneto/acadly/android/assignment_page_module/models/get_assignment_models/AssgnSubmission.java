/*
 * A student's submission state for one question: the submitted link, the uploaded file, the grade,
 * the marks, a comment, and earlier submissions.
 */
package com.evneto.acadly.android.assignment_page_module.models.get_assignment_models;

import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssgnPrevSubmission;

import java.util.ArrayList;
import java.util.List;

public class AssgnSubmission {

    public AssnSubmissionUrl url = new AssnSubmissionUrl();
    public AssnSubmissionFile file = new AssnSubmissionFile();

    public String grade;
    public String marks;
    public AssnSubmissionComments comments = new AssnSubmissionComments();

    /**
     * Earlier submissions, each with a link, a time and file details; the list starts empty, not
     * null.
     */
    public List<AssgnPrevSubmission> prevSub = new ArrayList<>();

}
