/*
 * Bundles the editable quiz fields (title, instructions and scoring, all strings) with class and
 * quiz ids and an attachment list that starts empty rather than null.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.ArrayList;
import java.util.List;

public class EditQuizRequestObject {
    public String classId;
    public String quizId;
    public String title;
    public String instructions;
    public String scoring;
    public List<AttachmentData> attachments = new ArrayList<>();
    
}
