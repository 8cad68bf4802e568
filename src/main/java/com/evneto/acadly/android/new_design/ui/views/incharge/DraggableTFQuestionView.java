/*
 * Builds a draggable true/false question card from a Builder holding a question number, a
 * statement and an int answer key. build() passes the builder to the constructor. The constructor
 * inflates the card, renders the number and rich-text statement, and checks the radio button
 * matching the key. setViewState afterwards hides the two answer buttons and the divider in state
 * 1 and restores them in any other state.
 */
package com.evneto.acadly.android.new_design.ui.views.incharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.interfaces.DraggableQuestionViewState;
import com.evneto.acadly.android.new_design.ui.views.RadioButtonCustom;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

class DraggableTFQuestionView extends LinearLayout implements DraggableQuestionViewState {

    /**
     * Gathers the card's input through chained setters; newInstance is the only way to create one
     * because the constructor is private.
     */
    public static class Builder {
        private final Context context;
        private int questionNum;
        private String questionStatement;
        /**
         * Stays 0 unless setAnswerKey is called, which leaves both answer buttons unchecked.
         */
        private int answerKey;

        private Builder(Context context) {
            this.context = context;
        }

        // -------------- Getters --------------

        static Context getContext(Builder builder) {
            return builder.context;
        }

        static int getQuestionNum(Builder builder) {
            return builder.questionNum;
        }

        static String getQuestionStatement(Builder builder) {
            return builder.questionStatement;
        }

        static int getAnswerKey(Builder builder) {
            return builder.answerKey;
        }

        // -------------- Setters --------------

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;
            return this;
        }

        public Builder setAnswerKey(@TFAnswer int answerKey) {
            this.answerKey = answerKey;
            return this;
        }

        // -------------- Build --------------

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public DraggableTFQuestionView build() {
            return new DraggableTFQuestionView(this);
        }

    }

    /**
     * These are kept because setViewState changes them later; the number and statement views are
     * only needed during construction.
     */
    private final ConstraintLayout rootLayout;
    private final View divider;
    private final RadioButtonCustom trueOption, falseOption;

    /**
     * This constructor is public, unlike the multiple-choice card's, but it still reads everything
     * from a Builder.
     */
    public DraggableTFQuestionView(Builder builder) {
        super(builder.getContext(builder));

        LayoutInflater inflater = LayoutInflater.from(builder.getContext(builder));
        boolean attachToRoot = false;
        // The layout is inflated against this view without attaching, so its root params resolve
        // as LinearLayout params, and then it is added explicitly.
        View view = inflater.inflate(R.layout.draggable_tf_question_view, this, attachToRoot);
        addView(view);

        rootLayout = view.findViewById(R.id.clRoot);
        TextView tvQuestionNum = view.findViewById(R.id.tvQuestionNum);
        TextView tvQuestionStatement = view.findViewById(R.id.tvStatement);
        divider = view.findViewById(R.id.vDividerTwo);
        trueOption = view.findViewById(R.id.rbTrue);
        falseOption = view.findViewById(R.id.rbFalse);

        // Set data

        tvQuestionNum.setText(getContext().getString(R.string.question_num, builder.getQuestionNum(builder)));

        // The statement goes through this check before it is rendered as rich text.
        Utils.throwIfEmpty(builder.getQuestionStatement(builder), "Question statement is empty");
        RichTextUtils.setTextViewWithRichText(getContext(), tvQuestionStatement, builder.getQuestionStatement(builder));

        // Answer key 1 is true, 2 is false
        trueOption.setChecked(builder.getAnswerKey(builder) == 1);
        // Any other key, such as 0 or 3, leaves both buttons unchecked; both can never be checked
        // together.
        falseOption.setChecked(builder.getAnswerKey(builder) == 2);
    }

    @Override
    public void setViewState(int state) {
        // State 1 is the dragged state; every other state shows the full card
        if (state == 1) {
            rootLayout.setPressed(true);
            // INVISIBLE keeps the divider's space, while GONE removes the buttons from layout, so
            // only number and statement remain while dragging.
            divider.setVisibility(INVISIBLE);
            trueOption.setVisibility(GONE);
            falseOption.setVisibility(GONE);
        } else {
            rootLayout.setPressed(false);
            divider.setVisibility(VISIBLE);
            trueOption.setVisibility(VISIBLE);
            falseOption.setVisibility(VISIBLE);
        }
    }

}
