/*
 * Builds a read-only question card from a fluent Builder: a numbered rich-text statement, one of
 * three option panels chosen by question type, and optional edit and analytics icons. Answer
 * display is driven by a visibility value (0 shows, 1 hides) that flows through a ChangeNotifier
 * in QuestionView and then through a second notifier in the chosen panel. The Builder instance
 * stays referenced by the view's lambdas, so its fields are read again on every visibility change
 * and every icon click, not just at build time.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import static com.evneto.acadly.android.new_design.Utils.throwIfEmpty;
import static com.evneto.acadly.android.new_design.Utils.throwIfNull;
import static com.evneto.acadly.android.new_design.Utils.throwIfTrue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase.MultipleChoiceOption;
import com.evneto.acadly.android.new_design.utils.annotations.QuestionType;
import com.evneto.acadly.android.new_design.utils.annotations.Visibility;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.util.List;

/**
 * The only constructor takes a Builder, so this view cannot be inflated from XML and must be
 * created through Builder.build().
 */
@SuppressLint("ViewConstructor")
public class QuestionView extends LinearLayout {
    /**
     * Receives answer-visibility values from setOptionsVisibility and from the end of the
     * constructor, and forwards each one to updateOptionState.
     */
    private final ChangeNotifier visibilityNotifier;
    /**
     * Holds whichever panel the constructor created; updateOptionState casts it back using
     * builder.questionType, so the type chosen here and the cast there must always agree.
     */
    private View optionsView;

    // Question types: 0 = true/false, 1 = multiple choice, 3 = sorting
    private void updateOptionState(Builder builder, Integer visibility) {

        // builder.questionType is read live from the Builder, so changing it after build() would
        // make this cast mismatch the panel that was actually created.
        if (builder.questionType == 0) {
            ((TrueFalseOptionsView) optionsView).setSelectedOption(visibility);
        } else if (builder.questionType == 1) {
            ((MultipleChoiceOptionsView) optionsView).setSelectedOption(visibility);
        } else if (builder.questionType == 3) {
            ((SortingTypeOptionsView) optionsView).setAnswerVisibility(visibility);
        } else {
            throw new IllegalArgumentException("Please Check QuestionView.QuestionType for valid arguments");
        }
    }

    public void setOptionsVisibility(@Visibility int answerVisibility) {
        visibilityNotifier.setValue(answerVisibility);
    }


    /**
     * Extends RadioGroup but inflates its own layout as a child, and clears and checks the inner
     * rgOptions group rather than itself.
     */
    private static class TrueFalseOptionsView extends RadioGroup {
        private final RadioGroup optionGroup;
        private final RadioButton trueButton;
        private final RadioButton falseButton;
        private final ChangeNotifier notifier;

        public TrueFalseOptionsView(Context context, final int tfAnswer) {
            super(context);
            View root = LayoutInflater.from(getContext()).inflate(R.layout.true_false_options_view, this, false);
            addView(root);
            optionGroup = root.findViewById(R.id.rgOptions);
            trueButton = root.findViewById(R.id.rbOptionTrue);
            falseButton = root.findViewById(R.id.rbOptionFalse);
            notifier = new ChangeNotifier<>();
            // tfAnswer is captured once in the lambda, so later changes to the Builder's tfAnswer
            // do not affect this panel.
            notifier.setListener((ChangeNotifier.ChangeListener<Integer>) visibility -> updateSelection(tfAnswer, visibility));
        }

        // visibility 0 shows the answer (tfAnswer 1 = true, 2 = false), 1 hides it
        private void updateSelection(int tfAnswer, Integer visibility) {
            // Clearing the group first resets any earlier selection; with tfAnswer 0 (the Builder
            // default) and visibility 0, neither button ends up checked.
            optionGroup.clearCheck();
            if (visibility == 0) {
                trueButton.setChecked(tfAnswer == 1);
                falseButton.setChecked(tfAnswer == 2);
            } else if (visibility == 1) {
                trueButton.setChecked(false);
                falseButton.setChecked(false);
            } else {
                throw new IllegalArgumentException("Invalid argument provided");
            }
        }

        public void setSelectedOption(@Visibility int visibility) {
            notifier.setValue(visibility);
        }

    }

    private static class MultipleChoiceOptionsView extends LinearLayout {
        private final CheckBox option1Box;
        private final CheckBox option2Box;
        private final CheckBox option3Box;
        private final CheckBox option4Box;
        private final ChangeNotifier notifier;

        /**
         * The list is captured by the notifier's listener and indexed 0 to 3 on every update, so
         * it must not shrink after construction.
         */
        public MultipleChoiceOptionsView(Context context, List<MultipleChoiceOption> multipleChoiceOptions) {
            super(context);
            View root = LayoutInflater.from(getContext()).inflate(R.layout.mcq_options_view, this, false);
            addView(root);

            option1Box = root.findViewById(R.id.cbOption1);
            option2Box = root.findViewById(R.id.cbOption2);
            option3Box = root.findViewById(R.id.cbOption3);
            option4Box = root.findViewById(R.id.cbOption4);

            final int allowedOptionNum = 4;

            // The outer constructor only rejects a null or empty list; this check narrows that to
            // exactly four, so a list of three fails here.
            throwIfTrue(multipleChoiceOptions.size() != allowedOptionNum,
                    "Only " + allowedOptionNum + " number of options are allowed");
            // Each element is checked before its getOptionText is read, so a null entry is
            // reported as a specific option number rather than failing inside the rich-text call.
            throwIfNull(multipleChoiceOptions.get(0), "Option 1 is null");
            throwIfNull(multipleChoiceOptions.get(1), "Option 2 is null");
            throwIfNull(multipleChoiceOptions.get(2), "Option 3 is null");
            throwIfNull(multipleChoiceOptions.get(3), "Option 4 is null");


            RichTextUtils.setTextViewWithRichText(getContext(),
                    option1Box,
                    multipleChoiceOptions.get(0).getOptionText());
            RichTextUtils.setTextViewWithRichText(getContext(),
                    option2Box,
                    multipleChoiceOptions.get(1).getOptionText());
            RichTextUtils.setTextViewWithRichText(getContext(),
                    option3Box,
                    multipleChoiceOptions.get(2).getOptionText());
            RichTextUtils.setTextViewWithRichText(getContext(),
                    option4Box,
                    multipleChoiceOptions.get(3).getOptionText());

            notifier = new ChangeNotifier<>();
            notifier.setListener((ChangeNotifier.ChangeListener<Integer>) visibility -> updateCheckStates(multipleChoiceOptions, visibility));
        }

        // visibility 0 shows the checked answers, 1 clears them
        private void updateCheckStates(List<MultipleChoiceOption> multipleChoiceOptions, Integer visibility) {
            // Visibility 0 copies each option's isChecked flag onto its box, for example options 2
            // and 4 flagged gives boxes 2 and 4 ticked; visibility 1 unticks all four whatever the
            // flags say.
            if (visibility == 0) {
                option1Box.setChecked(multipleChoiceOptions.get(0).isChecked());
                option2Box.setChecked(multipleChoiceOptions.get(1).isChecked());
                option3Box.setChecked(multipleChoiceOptions.get(2).isChecked());
                option4Box.setChecked(multipleChoiceOptions.get(3).isChecked());
            } else if (visibility == 1) {
                option1Box.setChecked(false);
                option2Box.setChecked(false);
                option3Box.setChecked(false);
                option4Box.setChecked(false);
            } else {
                throw new IllegalArgumentException("Invalid argument provided");
            }
        }

        public void setSelectedOption(@Visibility int visibility) {
            notifier.setValue(visibility);
        }
    }

    /**
     * Unlike the other two panels this one sets no check state; hiding the answer removes the
     * whole ordered list from the layout.
     */
    public static class SortingTypeOptionsView extends LinearLayout {
        private final LinearLayout optionsContainer;
        private final ChangeNotifier visibilityNotifier;

        public SortingTypeOptionsView(Context context, List<String> sortingTypeOptions) {
            super(context);
            optionsContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.sorting_options_view, this, false);
            addView(optionsContainer);

            visibilityNotifier = new ChangeNotifier<>();
            visibilityNotifier.setListener((ChangeNotifier.ChangeListener<Integer>) visibility -> updateVisibility(visibility));

            // The running index labels each row through option_title, so the first string gets
            // index 0, the second index 1, and so on, keeping list order as the displayed order.
            int index = 0;
            for (String option : sortingTypeOptions) {
                // Rows are built once here; an empty list would still inflate the container but
                // add no rows, which is why the outer constructor rejects it first.
                ReadOnlyOptionView optionView = new ReadOnlyOptionView(getContext());
                optionView.init(getResources().getString(R.string.option_title,
                        SortingTypeQuestionUtils.getLetterOfAlphabet(index)), option);
                optionsContainer.addView(optionView);
                index++;
            }
        }

        private void updateVisibility(Integer answerVisibility) {
            if (answerVisibility == 0) {
                optionsContainer.setVisibility(VISIBLE);
            } else if (answerVisibility == 1) {
                // GONE rather than INVISIBLE, so the hidden list takes up no space in the card.
                optionsContainer.setVisibility(GONE);
            } else {
                throw new IllegalArgumentException("Invalid argument provided");
            }
        }

        public void setAnswerVisibility(@Visibility int answerVisibility) {
            visibilityNotifier.setValue(answerVisibility);
        }
    }

    /**
     * Every field starts at its Java default, so an untouched Builder gives questionType 0
     * (true/false), answerVisibility 0 (answers shown), tfAnswer 0 and question number 0.
     */
    public static class Builder {
        private final Context context;
        private boolean enableEdit;
        private boolean enableAnalytics;
        private @QuestionType int questionType;
        private String questionStatement;

        /**
         * Only read for true/false questions; the other option fields are ignored unless their
         * question type is chosen.
         */
        private int tfAnswer;
        private List<MultipleChoiceOption> multipleChoiceOptions;
        private List<String> sortingTypeOptions;

        private int answerVisibility;

        /**
         * Read at click time rather than at build time, so a listener set on this Builder after
         * build() is still the one that fires.
         */
        private ClickListener editListener;
        private ClickListener analyticsListener;

        private int questionNum;

        /**
         * The context is used both as the view's context and to inflate the layouts.
         */
        public Builder(Context context) {
            this.context = context;
        }


        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public QuestionView build() {
            return new QuestionView(this);
        }

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableAnalytics(boolean enableAnalytics) {
            this.enableAnalytics = enableAnalytics;
            return this;
        }

        public Builder setQuestionType(@QuestionType int questionType) {
            this.questionType = questionType;
            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;
            return this;
        }

        public Builder setTfAnswer(int tfAnswer) {
            this.tfAnswer = tfAnswer;
            return this;
        }

        public Builder setMultipleChoiceOptions(List<MultipleChoiceOption> multipleChoiceOptions) {
            this.multipleChoiceOptions = multipleChoiceOptions;
            return this;
        }

        public Builder setSortingTypeOptions(List<String> sortingTypeOptions) {
            this.sortingTypeOptions = sortingTypeOptions;
            return this;
        }

        public Builder setAnswerVisibility(@Visibility int answerVisibility) {
            this.answerVisibility = answerVisibility;
            return this;
        }

        public Builder setEditListener(ClickListener editListener) {
            this.editListener = editListener;
            return this;
        }

        public Builder setAnalyticsListener(ClickListener analyticsListener) {
            this.analyticsListener = analyticsListener;
            return this;
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }
    }

    private QuestionView(Builder builder) {
        super(builder.context);
        LayoutInflater layoutInflater = LayoutInflater.from(builder.context);
        View root = layoutInflater.inflate(R.layout.question_view, this, false);
        addView(root);

        TextView questionNumView = root.findViewById(R.id.tvQuestionNumber);
        ImageView editAction = root.findViewById(R.id.ivEditAction);
        ImageView analyticsAction = root.findViewById(R.id.ivAnalyticsAction);
        TextView questionStatementView = root.findViewById(R.id.tvQuestionStatement);
        LinearLayout optionsContainer = root.findViewById(R.id.llOptionsView);

        // The statement must be non-empty before it is shown; the option lists are checked later,
        // only for the type that uses them.
        throwIfNull(builder.questionType, "QuestionType not provided");
        throwIfEmpty(builder.questionStatement, "Question statement is null");

        // The number is passed as a format argument to the question_num string resource.
        questionNumView.setText(getResources().getString(R.string.question_num, builder.questionNum));
        RichTextUtils.setTextViewWithRichText(getContext(), questionStatementView, builder.questionStatement);

        visibilityNotifier = new ChangeNotifier<>();
        // The listener is attached before any panel exists, but the notifier is not given a value
        // until the final line, after optionsView has been assigned.
        visibilityNotifier.setListener((ChangeNotifier.ChangeListener<Integer>) visibility -> updateOptionState(builder, visibility));

        // The assignment inside addView both stores the panel for updateOptionState and attaches
        // it to the options container.
        if (builder.questionType == 0) {
            optionsContainer.addView(optionsView = new TrueFalseOptionsView(getContext(), builder.tfAnswer));
        } else if (builder.questionType == 1) {
            throwIfTrue(builder.multipleChoiceOptions == null || builder.multipleChoiceOptions.isEmpty(),
                    "Multiple choice options list is empty");
            optionsContainer.addView(optionsView = new MultipleChoiceOptionsView(getContext(), builder.multipleChoiceOptions));
        } else if (builder.questionType == 3) {
            throwIfTrue(builder.sortingTypeOptions == null || builder.sortingTypeOptions.isEmpty(),
                    "Sorting type options list is empty");
            optionsContainer.addView(optionsView = new SortingTypeOptionsView(getContext(), builder.sortingTypeOptions));
        } else {
            throw new IllegalArgumentException("Please Check QuestionView.QuestionType for valid arguments");
        }

        // With editing off the icon is removed from layout and no click handler is installed; with
        // it on, the listener is only checked when the icon is tapped.
        if (builder.enableEdit) {
            editAction.setOnClickListener(view -> onEditClick(builder, view));
        } else {
            editAction.setVisibility(GONE);
        }

        if (builder.enableAnalytics) {
            analyticsAction.setOnClickListener(view -> onAnalyticsClick(builder, view));
        } else {
            analyticsAction.setVisibility(GONE);
        }

        // Done last so the initial visibility reaches a fully built panel; setOptionsVisibility
        // later reuses the same path.
        visibilityNotifier.setValue(builder.answerVisibility);
    }

    /**
     * Passing the Builder rather than a listener means the current editListener is looked up on
     * each tap, and a null one fails only when the icon is pressed.
     */
    private static void onEditClick(Builder builder, View view) {
        throwIfNull(builder.editListener, "Provide a non-null edit listener to enable edit action");
        builder.editListener.onClick();
    }

    /**
     * Follows the same pattern as onEditClick, reading analyticsListener from the Builder at tap
     * time.
     */
    private static void onAnalyticsClick(Builder builder, View view) {
        throwIfNull(builder.analyticsListener, "Provide a non-null analytics listener");
        builder.analyticsListener.onClick();
    }
}
