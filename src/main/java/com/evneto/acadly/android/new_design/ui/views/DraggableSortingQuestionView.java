/*
 * Builds a read-only card for a sorting question from a Builder. The card has a numbered header, a
 * rich-text statement and one lettered option row per entry. The Builder only collects values.
 * build() passes it to the constructor, which checks them, inflates the layout and creates every
 * option view once, so later Builder changes do not affect a built card. setViewState then
 * switches the card between a collapsed, pressed look and its full look.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.interfaces.DraggableQuestionViewState;
import com.evneto.acadly.android.new_design.ui.views.activities.ReadOnlyOptionView;
import com.evneto.acadly.android.new_design.utils.annotations.ReorderCardState;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.util.List;

/**
 * Sorting question type view. Is a draggable view i.e., user can touch and drag this
 * view.
 * <p>
 * This view is modified according to the provided
 * {@link com.evneto.acadly.android.new_design.utils.annotations.ReorderCardState}.
 */

@SuppressLint("ViewConstructor")
public class DraggableSortingQuestionView extends LinearLayout implements DraggableQuestionViewState {

    private final ConstraintLayout rootLayout;

    private final View dividerView;

    private final LinearLayout optionsLayout;

    /**
     * Reads the Builder through its static accessors. A Builder whose number was never set shows
     * question 0.
     */
    public DraggableSortingQuestionView(Builder builder) {
        super(Builder.getContext(builder));

        View view = LayoutInflater.from(Builder.getContext(builder))
                .inflate(R.layout.draggable_sorting_question_view,
                this, false);
        // The layout is inflated without attaching and then added, so it becomes the single child
        // of this view.
        addView(view);

        rootLayout = view.findViewById(R.id.clRoot);

        TextView questionNumView = view.findViewById(R.id.tvQuestionNum);

        TextView questionTextView = view.findViewById(R.id.tvStatement);
        dividerView = view.findViewById(R.id.vDividerTwo);

        optionsLayout = view.findViewById(R.id.llOptions);

        questionNumView.setText(Builder.getContext(builder).getString(R.string.question_num,
                Builder.getQuestionNum(builder)));

        Utils.throwIfEmpty(Builder.getQuestionStatement(builder), "Question statement is empty");
        RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), questionTextView,
                Builder.getQuestionStatement(builder));

        Utils.throwIfEmpty(Builder.getOptions(builder));

        // Rows are added in list order. Row i is titled with the letter that
        // SortingTypeQuestionUtils gives for index i, so the third option gets the letter for 2.
        for (int i = 0; i < Builder.getOptions(builder).size(); i++) {
            ReadOnlyOptionView optionView = new ReadOnlyOptionView(Builder.getContext(builder));

            // Each element of the raw list is cast to String. setOptions only accepts a
            // List<String>, which keeps this cast valid.
            optionView.init(Builder.getContext(builder).getString(R.string.option_title,
                    SortingTypeQuestionUtils.getLetterOfAlphabet(i)),
                    (String) Builder.getOptions(builder).get(i));

            optionsLayout.addView(optionView);
        }
    }

    @Override
    public void setViewState(@ReorderCardState int reorderCardState) {
        // state 1 shows the collapsed, pressed card
        if (reorderCardState == 1) {
            rootLayout.setPressed(true);
            // The divider is made INVISIBLE rather than GONE, so it keeps its space while the
            // options are gone.
            dividerView.setVisibility(INVISIBLE);
            optionsLayout.setVisibility(GONE);
        } else {
            rootLayout.setPressed(false);
            dividerView.setVisibility(VISIBLE);
            optionsLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Fluent builder used as newInstance, then any setters, then build. Each setter returns the
     * same instance, and the setters may be called in any order.
     */
    public static class Builder {

        private final Context context;

        private String questionStatement;
        /**
         * A raw List; setOptions is the only writer, and it stores a List<String>.
         */
        private List options;
        private int questionNum;

        /**
         * Private, so instances come only from newInstance.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * These package-level static accessors let the view's constructor read the Builder's
         * private fields.
         */
        static Context getContext(Builder builder) {
            return builder.context;
        }

        static List getOptions(Builder builder) {
            return builder.options;
        }

        static int getQuestionNum(Builder builder) {
            return builder.questionNum;
        }

        static String getQuestionStatement(Builder builder) {
            return builder.questionStatement;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public DraggableSortingQuestionView build() {
            return new DraggableSortingQuestionView(Builder.this);
        }

        public Builder setOptions(List<String> options) {
            this.options = options;

            return this;
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;

            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;

            return this;
        }
    }
}
