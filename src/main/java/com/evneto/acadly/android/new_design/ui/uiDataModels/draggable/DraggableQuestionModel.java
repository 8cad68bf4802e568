/*
 * Base class for draggable quiz questions. The id and question type are fixed at construction, and
 * the number and statement are set afterwards. Each subclass adds the option or answer data for
 * its own question type.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.draggable;

import com.evneto.acadly.android.new_design.utils.annotations.QuizQuestionType;

public abstract class DraggableQuestionModel {

    private final String id;
    @QuizQuestionType
    private final int questionType;
    /**
     * Not final, so the question can be renumbered after construction; it is 0 until
     * setQuestionNum is called.
     */
    private int questionNum;
    private String statement;

    /**
     * Package-private, so only subclasses in this package can create instances.
     */
    DraggableQuestionModel(String id, @QuizQuestionType int questionType) {
        this.id = id;
        this.questionType = questionType;
    }

    public String getId() {
        return id;
    }


    public int getQuestionNum() {
        return questionNum;
    }

    @QuizQuestionType
    public int getQuestionType() {
        return questionType;
    }

    public String getStatement() {
        return statement;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }


}
