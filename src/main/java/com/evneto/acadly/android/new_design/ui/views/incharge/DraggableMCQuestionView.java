/*
 * Builds a draggable multiple-choice question card from a Builder that collects a question number,
 * a statement and an MCQOptions. build() hands the builder to the private constructor. The
 * constructor inflates the card, fills in the number, the rich-text statement and the four option
 * texts, and checks the options selected by the answer key. After construction only setViewState
 * changes the card. It collapses the card to number and statement in state 1 and shows everything
 * in any other state.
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
import com.evneto.acadly.android.new_design.ui.views.CheckboxCustom;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

class DraggableMCQuestionView extends LinearLayout implements DraggableQuestionViewState {

    /**
     * Collects the constructor's input. Its constructor is private, so newInstance is the only
     * entry point, and any field that is not set keeps its Java default of 0 or null.
     */
    public static class Builder {
        private final Context context;
        private int questionNum;
        private String questionStatement;
        private MCQOptions options;

        private Builder(Context context) {
            this.context = context;
        }

        // -------------- Getters --------------

        static Context getContext(Builder builder) {
            return builder.context;
        }

        /**
         * The getters are static and take the builder as an argument; the view's constructor calls
         * them through the builder it received.
         */
        static int getQuestionNum(Builder builder) {
            return builder.questionNum;
        }

        static String getQuestionStatement(Builder builder) {
            return builder.questionStatement;
        }

        static MCQOptions getOptions(Builder builder) {
            return builder.options;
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

        public Builder setOptions(MCQOptions options) {
            this.options = options;
            return this;
        }

        // -------------- Build --------------

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public DraggableMCQuestionView build() {
            return new DraggableMCQuestionView(this);
        }

    }

    /**
     * These views are kept as fields because setViewState toggles them after construction; the
     * number and statement TextViews are used once and stay local.
     */
    private final ConstraintLayout rootLayout;
    private final View divider;
    private final CheckboxCustom optionA, optionB, optionC, optionD;

    private DraggableMCQuestionView(Builder builder) {
        super(builder.getContext(builder));

        LayoutInflater inflater = LayoutInflater.from(builder.getContext(builder));
        boolean attachToRoot = false;
        // Passing this as parent without attaching lets the layout's root layout_ attributes
        // resolve as LinearLayout params; the addView call that follows is what actually places
        // the card.
        View view = inflater.inflate(R.layout.draggable_mc_question_view, this, attachToRoot);
        addView(view);

        rootLayout = view.findViewById(R.id.clRoot);
        TextView tvQuestionNum = view.findViewById(R.id.tvQuestionNum);
        TextView tvQuestionStatement = view.findViewById(R.id.tvStatement);
        divider = view.findViewById(R.id.vDividerTwo);
        optionA = view.findViewById(R.id.vOptionA);
        optionB = view.findViewById(R.id.vOptionB);
        optionC = view.findViewById(R.id.vOptionC);
        optionD = view.findViewById(R.id.vOptionD);

        // Set data

        tvQuestionNum.setText(builder.getContext(builder).getString(R.string.question_num, builder.getQuestionNum(builder)));

        Utils.throwIfEmpty(builder.getQuestionStatement(builder), "Question statement is empty");
        RichTextUtils.setTextViewWithRichText(
                builder.getContext(builder),
                tvQuestionStatement,
                builder.getQuestionStatement(builder)
        );

        // The answer key is a bitmask where bit 0 checks A, bit 1 checks B, bit 2 checks C and bit
        // 3 checks D, so several options can be checked at once. For example, key 5 (0b0101)
        // checks A and C, and key 0 checks none. setOptions must be called before build, because
        // options is dereferenced here.
        optionA.setChecked((builder.getOptions(builder).getAnswerKey() & 0b0001) == 0b0001);
        optionB.setChecked((builder.getOptions(builder).getAnswerKey() & 0b0010) == 0b0010);
        optionC.setChecked((builder.getOptions(builder).getAnswerKey() & 0b0100) == 0b0100);
        optionD.setChecked((builder.getOptions(builder).getAnswerKey() & 0b1000) == 0b1000);

        optionA.setText(builder.getOptions(builder).getOptionA());
        optionB.setText(builder.getOptions(builder).getOptionB());
        optionC.setText(builder.getOptions(builder).getOptionC());
        optionD.setText(builder.getOptions(builder).getOptionD());

    }

    @Override
    public void setViewState(int state) {
        // State 1 is the dragged state; every other state shows the full card
        if (state == 1) {
            rootLayout.setPressed(true);
            // The divider becomes INVISIBLE and keeps its space, while the options become GONE and
            // release theirs, so the dragged card shrinks to number and statement.
            divider.setVisibility(INVISIBLE);
            optionA.setVisibility(GONE);
            optionB.setVisibility(GONE);
            optionC.setVisibility(GONE);
            optionD.setVisibility(GONE);
        } else {
            // This branch clears pressed and re-shows every view the dragged branch hid, so the
            // two states can alternate any number of times.
            rootLayout.setPressed(false);
            divider.setVisibility(VISIBLE);
            optionA.setVisibility(VISIBLE);
            optionB.setVisibility(VISIBLE);
            optionC.setVisibility(VISIBLE);
            optionD.setVisibility(VISIBLE);
        }
    }

}
