/*
 * Draggable question whose options are an ordered list of strings.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.draggable;

import com.evneto.acadly.android.new_design.utils.annotations.QuizQuestionType;

import java.util.List;

public class DraggableSortingQuestionModel extends DraggableQuestionModel {

    /**
     * Null until setOptions; the list is stored by reference, so later changes by the caller show
     * up here.
     */
    private List<String> options;

    public DraggableSortingQuestionModel(String id, @QuizQuestionType int questionType) {
        super(id, questionType);
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

}
