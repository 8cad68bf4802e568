/*
 * Draggable true/false question that adds one int answer, which the TFAnswer annotation limits at
 * compile time.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.draggable;

import com.evneto.acadly.android.new_design.utils.annotations.QuizQuestionType;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;

public class DraggableTFQuestionModel extends DraggableQuestionModel {

    @TFAnswer
    private int answer;

    public DraggableTFQuestionModel(String id, @QuizQuestionType int questionType) {
        super(id, questionType);
    }

    @TFAnswer
    public int getAnswer() {
        return answer;
    }

    public void setAnswer(@TFAnswer int answer) {
        this.answer = answer;
    }
}
