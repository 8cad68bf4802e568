/*
 * Shows a submitted true/false question read-only: its number, a rich-text statement, a score or
 * attempted label, and two radio buttons styled by how the submitted answer compares with the
 * correct one. A Builder collects the number, statement, score text and both answers as Answer
 * constants, and build constructs the view, which inflates its layout and runs bind once. bind has
 * one branch for each of the nine pairs of correct and submitted answer. Each branch sets the
 * label, the checked button and the tints, and dims both buttons whenever no correct answer is
 * defined.
 */
package com.evneto.acadly.android.new_design.ui.views.student.submitted;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("ViewConstructor")
public class StuSubmittedTFQuestionView extends LinearLayout {

    private final TextView questionNumberText;
    private final TextView scoreText;
    private final TextView statementText;
    private final RadioGroup optionsGroup;
    private final AppCompatRadioButton trueButton;
    private final AppCompatRadioButton falseButton;

    private StuSubmittedTFQuestionView(Builder b) {
        super(b.context);

        // As in the other submitted views, the layout is inflated unattached and then added, so
        // all lookups go through rootView.
        final View rootView = LayoutInflater.from(b.context).inflate(R.layout.stu_submitted_tf_question_view, this, false);
        addView(rootView);

        this.questionNumberText = rootView.findViewById(R.id.tvQuestionNumber);
        this.scoreText = rootView.findViewById(R.id.tvScore);
        this.statementText = rootView.findViewById(R.id.tvQuestionStatement);
        this.optionsGroup = rootView.findViewById(R.id.rgOptions);
        this.trueButton = rootView.findViewById(R.id.rbTrue);
        this.falseButton = rootView.findViewById(R.id.rbFalse);

        bind(b);
    }

    private void bind(Builder b) {
        questionNumberText.setText(b.context.getString(R.string.question_num, b.questionNum));
        Utils.throwIfEmpty(b.questionStatement, "Question statement provided is null");
        RichTextUtils.setTextViewWithRichText(b.context, statementText, b.questionStatement);

        // Clearing first means that in the branches that never call setChecked, neither button is
        // shown as chosen, whatever state the layout started with.
        optionsGroup.clearCheck();
        // In the four branches where both answers are known, scoreText goes through
        // Utils.throwIfEmpty and is shown. The chosen button is tinted primary_500 when it matches
        // the correct answer and danger_500 when it does not, and the other button gets the
        // unselected color.
        if (b.actualAnswer == Answer.TRUE && b.submittedAnswer == Answer.TRUE) {
            //When correct answer is true
            //When student submitted true
            Utils.throwIfEmpty(b.scoreText, "No score or attempted text provided");
            scoreText.setText(b.scoreText);
            trueButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.primary_500, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
        } else if (b.actualAnswer == Answer.FALSE && b.submittedAnswer == Answer.TRUE) {
            //When correct answer is false
            //When student submitted true
            Utils.throwIfEmpty(b.scoreText, "No score or attempted text provided");
            scoreText.setText(b.scoreText);
            trueButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.danger_500, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
        } else if (b.actualAnswer == Answer.TRUE && b.submittedAnswer == Answer.FALSE) {
            //When correct answer is true
            //When student submitted false
            Utils.throwIfEmpty(b.scoreText, "No score or attempted text provided");
            scoreText.setText(b.scoreText);
            falseButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.danger_500, falseButton);
        } else if (b.actualAnswer == Answer.FALSE && b.submittedAnswer == Answer.FALSE) {
            //When correct answer is false
            //When student submitted false
            Utils.throwIfEmpty(b.scoreText, "No score or attempted text provided");
            scoreText.setText(b.scoreText);
            falseButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.primary_500, falseButton);
        } else if (b.actualAnswer == Answer.NA && b.submittedAnswer == Answer.TRUE) {
            //When no correct answer is defined
            //When student submitted true
            StudentExt.makeAttempted(scoreText, true);
            trueButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
            trueButton.setAlpha(.38f);
            falseButton.setAlpha(.38f);

        } else if (b.actualAnswer == Answer.NA && b.submittedAnswer == Answer.FALSE) {
            //When no correct answer is defined
            //When student submitted false
            StudentExt.makeAttempted(scoreText, true);
            falseButton.setChecked(true);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
            trueButton.setAlpha(.38f);
            falseButton.setAlpha(.38f);
        } else if (b.actualAnswer == Answer.TRUE && b.submittedAnswer == Answer.NA) {
            //When correct answer is true
            //When the student did not attempt
            StudentExt.makeAttempted(scoreText, false);
            Utils.applyTint(getResources(), R.color.danger_500, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
        } else if (b.actualAnswer == Answer.FALSE && b.submittedAnswer == Answer.NA) {
            //When correct answer is false
            //When the student did not attempt
            StudentExt.makeAttempted(scoreText, false);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.danger_500, falseButton);
        } else if (b.actualAnswer == Answer.NA && b.submittedAnswer == Answer.NA) {
            //When no correct answer is defined
            //When the student did not attempt
            StudentExt.makeAttempted(scoreText, false);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, trueButton);
            Utils.applyTint(getResources(), R.color.radio_button_unselected_color, falseButton);
            trueButton.setAlpha(.38f);
            falseButton.setAlpha(.38f);
        }
    }

    /**
     * The constants are plain ints, and the annotation does not restrict values. Any int other
     * than 0, 1 or 2 matches no branch in bind, which leaves the label and buttons as inflated
     * after the number and statement are set.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Answer {
        int TRUE = 1;
        int FALSE = 2;
        int NA = 0;
    }

    public static class Builder {
        private final Context context;
        private int questionNum;
        private String questionStatement;
        /**
         * Shown only when both answers are known, which is also the only case that requires it to
         * be non-empty.
         */
        private String scoreText;
        /**
         * Both answers default to 0, which is Answer.NA, so an answer that is never set is treated
         * as not defined or not attempted.
         */
        private int actualAnswer;
        private int submittedAnswer;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public StuSubmittedTFQuestionView build() {
            return new StuSubmittedTFQuestionView(this);
        }

        /**
         * Passing NA here switches bind to the dimmed layouts, whether or not the student
         * answered.
         */
        public Builder setActualAnswer(@Answer int actualAnswer) {
            this.actualAnswer = actualAnswer;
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

        public Builder setScoreText(String scoreText) {
            this.scoreText = scoreText;
            return this;
        }

        public Builder setSubmittedAnswer(@Answer int submittedAnswer) {
            this.submittedAnswer = submittedAnswer;
            return this;
        }
    }
}
