/*
 * Response to adding a question, carrying its details and _id; SerializedName pins each JSON key
 * to its field name.
 */
package com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models;

import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionDetail;
import com.google.gson.annotations.SerializedName;

public class AddQQResponseObject {
    @SerializedName("details")
    public QuizQuestionDetail details;
    @SerializedName("_id")
    public String _id;
}
