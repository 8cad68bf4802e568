/*
 * Sorting question whose options are an ordered list of strings, kept by reference and null until
 * set.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

import java.util.List;

public class SortingTypeQuestionModel extends QuestionModel {

    private List<String> options;

    public SortingTypeQuestionModel(int questionType) {
        super(questionType);
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

}
