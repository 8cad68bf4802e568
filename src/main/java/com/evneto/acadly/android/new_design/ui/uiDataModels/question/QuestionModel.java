/*
 * Base class for question models: the type is fixed at construction, and the title and statement
 * can change.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

public abstract class QuestionModel {

    private final int questionType;
    private String title;
    private String statement;

    /**
     * Package-private, so every subclass must live in this package; the type value is not checked.
     */
    QuestionModel(int questionType) {
        this.questionType = questionType;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getStatement() {
        return statement;
    }

    public String getTitle() {
        return title;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
