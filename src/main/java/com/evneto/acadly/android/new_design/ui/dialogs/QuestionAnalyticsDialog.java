/*
 * Shows a bottom sheet summarising how students answered one quiz question, picking a true/false,
 * multiple-choice or ordering layout from the question type. Callers fill a Builder with the type,
 * the correct answer and the counts. build() then hands the Builder to a private constructor,
 * which inflates the layout, fills it and shows the sheet at once. In the two choice layouts, each
 * option's share of attempts drives a progress bar and a text line. A correct option's bar uses
 * the primary palette and any other option's bar uses the danger palette. The okay view dismisses
 * the sheet, and nothing is reported back to the caller.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.annotations.MCQAnswer;
import com.evneto.acadly.android.new_design.utils.annotations.QuizQuestionType;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Objects;

/**
 * Has no public constructor and no instance methods; an instance exists only inside
 * Builder.build(), and none is kept after the sheet is shown.
 */
public class QuestionAnalyticsDialog
{
    // ----------------------------------------------------------------------------------------
    // Public methods
    // ----------------------------------------------------------------------------------------

    public static class Builder
    {
        /**
         * Used to create the sheet, resolve the formatted strings and look up colours; it must not
         * be null.
         */
        @NonNull private final Context context;
        /**
         * Picks the layout branch and defaults to 0, the true/false layout. Any value other than
         * 0, 1 or 2 sets no content view, so the later Objects.requireNonNull lookup of
         * tvOkayAction throws.
         */
        @QuizQuestionType private int questionType;
        /**
         * Only the value 1 marks true as correct; every other value, including the default 0,
         * marks false as correct.
         */
        @TFAnswer private int tfAnswer;
        /**
         * Holds one bit per option and is tested only in the multiple-choice branch; the default 0
         * marks every option as incorrect.
         */
        @MCQAnswer private int mcqAnswer;
        /**
         * The denominator of every percentage and the total in each fraction text. When it is 0,
         * no percentage is computed and all bars stay at 0.
         */
        private int numAttempted;
        /**
         * Shown only by the multiple-choice and ordering layouts; the true/false branch ignores
         * it.
         */
        private int numCorrectAttempted;
        /**
         * This count and numSelectedFalse are read only by the true/false branch.
         */
        private int numSelectedTrue;
        private int numSelectedFalse;
        /**
         * The four option counts are read only by the multiple-choice branch; the ordering layout
         * shows no per-option data.
         */
        private int numSelectedOptionA;
        private int numSelectedOptionB;
        private int numSelectedOptionC;
        private int numSelectedOptionD;

        /**
         * Private, so instances come only from newInstance; every field other than context starts
         * at Java's default of 0.
         */
        private Builder(@NonNull Context context)
        {
            this.context = context;
        }

        public static Builder newInstance(Context ctx)
        {
            return new Builder(ctx);
        }

        /**
         * Creates and shows the sheet immediately and returns nothing, so the caller keeps no
         * handle to update or dismiss it. Each call opens a new sheet from the Builder's current
         * values.
         */
        public void build()
        {
            new QuestionAnalyticsDialog(this);
        }

        /**
         * Each setter stores its value without checks and returns this for chaining; the last
         * value set before build() is the one used.
         */
        public Builder setNumAttempted(int numAttempted)
        {
            this.numAttempted = numAttempted;

            return this;
        }

        public Builder setNumCorrectAttempted(int numCorrectAttempted)
        {
            this.numCorrectAttempted = numCorrectAttempted;

            return this;
        }

        public Builder setNumSelectedTrue(int numSelectedTrue)
        {
            this.numSelectedTrue = numSelectedTrue;

            return this;
        }

        public Builder setNumSelectedFalse(int numSelectedFalse)
        {
            this.numSelectedFalse = numSelectedFalse;

            return this;
        }

        public Builder setNumSelectedOptionA(int numSelectedOptionA)
        {
            this.numSelectedOptionA = numSelectedOptionA;

            return this;
        }

        public Builder setNumSelectedOptionB(int numSelectedOptionB)
        {
            this.numSelectedOptionB = numSelectedOptionB;

            return this;
        }

        public Builder setNumSelectedOptionC(int numSelectedOptionC)
        {
            this.numSelectedOptionC = numSelectedOptionC;

            return this;
        }

        public Builder setNumSelectedOptionD(int numSelectedOptionD)
        {
            this.numSelectedOptionD = numSelectedOptionD;

            return this;
        }

        public Builder setQuestionType(@QuizQuestionType int questionType)
        {
            this.questionType  = questionType;

            return this;
        }

        public Builder setTfAnswer(@TFAnswer int tfAnswer)
        {
            this.tfAnswer  = tfAnswer;

            return this;
        }

        public Builder setMcqAnswer(@MCQAnswer int mcqAnswer)
        {
            this.mcqAnswer  = mcqAnswer;

            return this;
        }
    }

    // ----------------------------------------------------------------------------------------
    // Private methods
    // ----------------------------------------------------------------------------------------

    private QuestionAnalyticsDialog(Builder b)
    {
        // Uses the R.style.BottomSheetDialog theme, the same style the other sheets in this
        // package use.
        BottomSheetDialog dialog = new BottomSheetDialog(b.context, R.style.BottomSheetDialog);

        // Question type 0: true/false
        if (b.questionType == 0)
        {
            dialog.setContentView(R.layout.tf_question_analytics_dialog);

            // Objects.requireNonNull makes a view id missing from the inflated layout fail here
            // with a NullPointerException, rather than at its first use.
            TextView numAttemptedView = Objects.requireNonNull(dialog.findViewById(R.id.tvTotalAttempted));
            LinearProgressIndicator optionTrueBar  = Objects.requireNonNull(dialog.findViewById(R.id.vOptionTrueBar));
            LinearProgressIndicator optionFalseBar = Objects.requireNonNull(dialog.findViewById(R.id.vOptionFalseBar));
            TextView numOptionTrueView  = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionTrueFraction));
            TextView numOptionFalseView = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionFalseFraction));

            numAttemptedView.setText(b.context.getString(R.string.num_students_placeholder_text, b.numAttempted));

            int truePercentage  = 0;
            int falsePercentage = 0;

            // This guard keeps Utils.getPercentage from being called with a total of 0. An
            // unanswered question therefore shows empty bars and a 0 percentage in each text.
            if (b.numAttempted > 0)
            {
                truePercentage  = Utils.getPercentage(b.numSelectedTrue,  b.numAttempted);
                falsePercentage = Utils.getPercentage(b.numSelectedFalse, b.numAttempted);
            }

            // Answer 1 means "true" is the correct option
            if (b.tfAnswer == 1)
            {
                // The correct option gets the primary colours and a selected text view; the other
                // gets the danger colours and an unselected one. With tfAnswer 0, the else branch
                // swaps these roles.
                optionTrueBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionTrueBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionFalseBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionFalseBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                numOptionTrueView.setSelected(true);
                numOptionFalseView.setSelected(false);
            }
            else
            {
                optionFalseBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionFalseBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionTrueBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionTrueBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                numOptionTrueView.setSelected(false);
                numOptionFalseView.setSelected(true);
            }

            // Passing true animates each indicator to its new value instead of setting it
            // instantly.
            optionTrueBar.setProgressCompat(truePercentage, true);
            optionFalseBar.setProgressCompat(falsePercentage, true);

            // Fills question_analytics_percent_num with the percentage, the option's count and the
            // total, in that order. For 15 of 20 students choosing true, the arguments are
            // getPercentage(15, 20), 15 and 20.
            numOptionTrueView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    truePercentage,
                    b.numSelectedTrue,
                    b.numAttempted));

            numOptionFalseView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    falsePercentage,
                    b.numSelectedFalse,
                    b.numAttempted));
        }
        // Question type 1: multiple choice
        else if (b.questionType == 1)
        {
            // This layout shows both the attempted and the correctly-attempted totals, plus one
            // bar and one text for each option A to D.
            dialog.setContentView(R.layout.mc_question_analytics_dialog);

            TextView numAttemptedView = Objects.requireNonNull(dialog.findViewById(R.id.tvTotalAttempted));
            TextView numCorrectAttemptedView = Objects.requireNonNull(dialog.findViewById(R.id.tvCorrectAttempted));

            LinearProgressIndicator optionABar = Objects.requireNonNull(dialog.findViewById(R.id.vOptionABar));
            LinearProgressIndicator optionBBar = Objects.requireNonNull(dialog.findViewById(R.id.vOptionBBar));
            LinearProgressIndicator optionCBar = Objects.requireNonNull(dialog.findViewById(R.id.vOptionCBar));
            LinearProgressIndicator optionDBar = Objects.requireNonNull(dialog.findViewById(R.id.vOptionDBar));

            TextView optionAFractionView = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionAFraction));
            TextView optionBFractionView = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionBFraction));
            TextView optionCFractionView = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionCFraction));
            TextView optionDFractionView = Objects.requireNonNull(dialog.findViewById(R.id.tvOptionDFraction));

            numAttemptedView.setText(b.context.getString(R.string.num_students_placeholder_text, b.numAttempted));
            numCorrectAttemptedView.setText(b.context.getString(R.string.num_students_placeholder_text, b.numCorrectAttempted));

            int percentageA = 0;
            int percentageB = 0;
            int percentageC = 0;
            int percentageD = 0;

            // Uses the same zero-total guard as the true/false branch. Each percentage is computed
            // on its own from one option count and numAttempted, so nothing here forces the four
            // to sum to 100.
            if (b.numAttempted > 0)
            {
                percentageA = Utils.getPercentage(b.numSelectedOptionA, b.numAttempted);
                percentageB = Utils.getPercentage(b.numSelectedOptionB, b.numAttempted);
                percentageC = Utils.getPercentage(b.numSelectedOptionC, b.numAttempted);
                percentageD = Utils.getPercentage(b.numSelectedOptionD, b.numAttempted);
            }

            // The answer is a bit mask: A = 1, B = 2, C = 4, D = 8
            if ((b.mcqAnswer & 1) == 1)
            {

                // Each option tests only its own bit, so any number of options can be marked
                // correct. For mcqAnswer 5, 5 & 1 = 1 and 5 & 4 = 4 give A and C the primary
                // colours, while 5 & 2 = 0 and 5 & 8 = 0 give B and D the danger colours.
                optionABar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionABar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionAFractionView.setSelected(true);
            }
            else
            {
                optionABar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionABar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                optionAFractionView.setSelected(false);
            }

            if ((b.mcqAnswer & 2) == 2)
            {
                optionBBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionBBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionBFractionView.setSelected(true);
            }
            else
            {
                optionBBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionBBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                optionBFractionView.setSelected(false);
            }

            if ((b.mcqAnswer & 4) == 4)
            {
                optionCBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionCBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionCFractionView.setSelected(true);
            }
            else
            {
                optionCBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionCBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                optionCFractionView.setSelected(false);
            }

            if ((b.mcqAnswer & 8) == 8)
            {
                optionDBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.primary_500));
                optionDBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.primary_200));

                optionDFractionView.setSelected(true);
            }
            else
            {
                optionDBar.setIndicatorColor(Utils.getColor(b.context.getResources(), R.color.danger_500));
                optionDBar.setTrackColor(Utils.getColor(b.context.getResources(), R.color.danger_200));

                optionDFractionView.setSelected(false);
            }

            optionABar.setProgressCompat(percentageA, true);
            optionBBar.setProgressCompat(percentageB, true);
            optionCBar.setProgressCompat(percentageC, true);
            optionDBar.setProgressCompat(percentageD, true);

            optionAFractionView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    percentageA,
                    b.numSelectedOptionA,
                    b.numAttempted));

            optionBFractionView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    percentageB,
                    b.numSelectedOptionB,
                    b.numAttempted));

            optionCFractionView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    percentageC,
                    b.numSelectedOptionC,
                    b.numAttempted));

            optionDFractionView.setText(b.context.getString(R.string.question_analytics_percent_num,
                    percentageD,
                    b.numSelectedOptionD,
                    b.numAttempted));

        }
        // Question type 2: ordering
        else if (b.questionType == 2)
        {
            // The ordering layout shows only the two totals; the answer and per-option fields are
            // not read for this type.
            dialog.setContentView(R.layout.sorting_question_analytics_dialog);

            TextView numAttemptedView = Objects.requireNonNull(dialog.findViewById(R.id.tvTotalAttempted));
            TextView numCorrectAttemptedView = Objects.requireNonNull(dialog.findViewById(R.id.tvCorrectAttempted));

            numAttemptedView.setText(b.context.getString(R.string.num_students_placeholder_text, b.numAttempted));
            numCorrectAttemptedView.setText(b.context.getString(R.string.num_students_placeholder_text, b.numCorrectAttempted));
        }

        // Looked up after whichever branch ran, so every layout used here must contain
        // tvOkayAction.
        View okayView = Objects.requireNonNull(dialog.findViewById(R.id.tvOkayAction));
        // dismissDialog is static, so the lambda captures only the local dialog; the clicked view
        // is passed along but not needed for the dismiss.
        okayView.setOnClickListener(view -> dismissDialog(dialog, view));

        // Makes dismiss() slide the sheet away with the hide animation instead of removing it at
        // once.
        dialog.setDismissWithAnimation(true);
        dialog.show();
    }

    /**
     * Static so the click listener keeps no reference to the QuestionAnalyticsDialog instance.
     */
    private static void dismissDialog(BottomSheetDialog dialog, View v)
    {
        dialog.dismiss();
    }
}
