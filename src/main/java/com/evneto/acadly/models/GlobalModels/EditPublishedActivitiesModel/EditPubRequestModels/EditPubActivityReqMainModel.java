/*
 * Carries the fields for editing a published activity: questions, attachments, question order,
 * content fields and ids for the class, assignment, quiz, discussion and resource.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels;

import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.QuizQuestionOrderModel;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class EditPubActivityReqMainModel {

    /**
     * No list in this class is initialised, so each stays null until it is assigned.
     */
    public List<EditPubQuestionReqMainModel> questions;
    public String classId;
    public String toNotify;
    public String assignmentId;
    public String quizId;
    public String discussionId;
    public String title;
    public String description;
    public String instructions;
    public String videoId;
    public String scoring;
    public String resourceType;
    public String url;
    public String fileName;
    public String originalFileName;
    public List<AttachmentData> attachments;
    public String dueDateTime;
    public List<QuizQuestionOrderModel> questionsOrder;
    public String resourceId;
}
