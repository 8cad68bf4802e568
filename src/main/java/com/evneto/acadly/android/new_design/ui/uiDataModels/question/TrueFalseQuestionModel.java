/*
 * True/false question that stores its options as one int, which is 0 until setOptions is called
 * and has no range check.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

public class TrueFalseQuestionModel extends QuestionModel {

    private int options;

    public TrueFalseQuestionModel(int questionType) {
        super(questionType);
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

}
