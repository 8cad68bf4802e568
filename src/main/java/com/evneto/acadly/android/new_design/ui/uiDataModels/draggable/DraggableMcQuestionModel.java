/*
 * Draggable question that adds a multiple-choice options object to the id, type, number and
 * statement kept by its parent.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.draggable;

import com.evneto.acadly.android.new_design.ui.views.incharge.MCQOptions;
import com.evneto.acadly.android.new_design.utils.annotations.QuizQuestionType;

public class DraggableMcQuestionModel extends DraggableQuestionModel {

    private MCQOptions options;

    /**
     * The type is passed on unchanged, and nothing checks it against this subclass; options stay
     * null until setOptions.
     */
    public DraggableMcQuestionModel(String id, @QuizQuestionType int questionType) {
        super(id, questionType);
    }

    public MCQOptions getOptions() {
        return options;
    }

    public void setOptions(MCQOptions options) {
        this.options = options;
    }

}
