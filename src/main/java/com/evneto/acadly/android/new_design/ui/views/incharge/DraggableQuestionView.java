/*
 * Hosts one draggable question card and forwards drag-state changes to it. The overload of init
 * chosen by argument type picks the card: MCQOptions builds a multiple-choice card, an int answer
 * key builds a true/false card, and a List of strings builds a sorting card. Each init adds the
 * card as a full-width child and records it through the shared DraggableQuestionViewState
 * interface. setViewState then reaches that card, so init must run first.
 */
package com.evneto.acadly.android.new_design.ui.views.incharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.interfaces.DraggableQuestionViewState;
import com.evneto.acadly.android.new_design.ui.views.DraggableSortingQuestionView;
import com.evneto.acadly.android.new_design.utils.annotations.ReorderCardState;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;

import java.util.List;

public class DraggableQuestionView extends LinearLayout {

    public DraggableQuestionView(Context context) {
        this(context, null);
    }

    public DraggableQuestionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DraggableQuestionViewState questionView;

    /**
     * Only the one-argument overload is overridden. Every init call goes through it, so each card
     * fills the width and wraps its height whatever params it carried.
     */
    @Override
    public void addView(View child) {
        super.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Calling any init again adds another child without removing the previous one; questionView
     * then refers only to the newest card.
     */
    public void init(int qNum, String qStatement, MCQOptions options) {
        DraggableMCQuestionView view = DraggableMCQuestionView.Builder.newInstance(getContext())
                .setQuestionNum(qNum)
                .setQuestionStatement(qStatement)
                .setOptions(options)
                .build();
        addView(view);
        questionView = view;
    }

    public void init(int qNum, String qStatement, @TFAnswer int answerKey) {
        DraggableTFQuestionView view = DraggableTFQuestionView.Builder.newInstance(getContext())
                .setQuestionNum(qNum)
                .setQuestionStatement(qStatement)
                .setAnswerKey(answerKey)
                .build();
        addView(view);
        questionView = view;
    }

    public void init(int qNum, String qStatement, List<String> options) {
        DraggableSortingQuestionView view = DraggableSortingQuestionView.Builder.newInstance(getContext())
                .setQuestionNum(qNum)
                .setQuestionStatement(qStatement)
                .setOptions(options)
                .build();
        addView(view);
        questionView = view;
    }

    public void setViewState(@ReorderCardState int state) {
        // questionView is still null until one of the init overloads has run, so this check
        // precedes the delegation.
        Utils.throwIfNull(questionView, "Question view not added yet");
        questionView.setViewState(state);
    }

}
