/*
 * Question that adds a list of checkable options to the base type, title and statement.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

import java.util.List;

public class MultipleChoiceQuestionModel extends QuestionModel {

    private List<MultipleChoiceOptionModel> options;

    /**
     * The type is stored exactly as given; options stay null until setOptions.
     */
    public MultipleChoiceQuestionModel(int qestionType) {
        super(qestionType);
    }

    public List<MultipleChoiceOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<MultipleChoiceOptionModel> options) {
        this.options = options;
    }

}
