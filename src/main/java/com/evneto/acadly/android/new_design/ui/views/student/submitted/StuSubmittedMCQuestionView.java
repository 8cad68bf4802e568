/*
 * Shows one four-option multiple choice question after submission, read-only, colouring each
 * option by comparing the student's answer with the published one. Builder stores the text and
 * turns each answer key string into a bit mask of Answer flags. The constructor inflates the
 * layout, looks up every child view, then calls populate. populate checks the statement and all
 * four options, then picks one of four display states depending on whether each mask is NA (zero).
 * Nothing is recomputed after construction.
 */
package com.evneto.acadly.android.new_design.ui.views.student.submitted;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("ViewConstructor")
public class StuSubmittedMCQuestionView extends LinearLayout {

	/**
	 * Assigned once in the constructor and read only by populate.
	 */
	private final TextView questionNumberView, scoreView, statementView, optionATextView, optionBTextView,
	optionCTextView, optionDTextView;
	private final CheckBox optionACheckBox, optionBCheckBox, optionCCheckBox, optionDCheckBox;

	private StuSubmittedMCQuestionView(Builder builder) {
		super(Builder.getContext(builder));
		// Inflated without attaching and then added by addView, so the layout becomes this view's
		// single child.
		View view = LayoutInflater.from(Builder.getContext(builder)).inflate(R.layout.stu_submitted_mcquestion_view, this, false);
		addView(view);

		this.questionNumberView = view.findViewById(R.id.tvQuestionNumber);
		this.scoreView = view.findViewById(R.id.tvScore);
		this.statementView = view.findViewById(R.id.tvQuestionStatement);

		this.optionACheckBox = view.findViewById(R.id.cbOptionA);
		this.optionBCheckBox = view.findViewById(R.id.cbOptionB);
		this.optionCCheckBox = view.findViewById(R.id.cbOptionC);
		this.optionDCheckBox = view.findViewById(R.id.cbOptionD);

		this.optionATextView = view.findViewById(R.id.tvOptionA);
		this.optionBTextView = view.findViewById(R.id.tvOptionB);
		this.optionCTextView = view.findViewById(R.id.tvOptionC);
		this.optionDTextView = view.findViewById(R.id.tvOptionD);

		// Must come last because populate reads every view field assigned above.
		populate(builder);
	}

	/**
	 * Branch choice depends on whether each mask equals NA, that is zero. A key with no '1' in it,
	 * or an empty key, therefore counts as no answer: "0000" gives 0 just as an empty string does.
	 */
	private void populate(Builder builder) {
		questionNumberView.setText(Builder.getContext(builder).getString(R.string.question_num, Builder.getQuestionNum(builder)));

		Utils.throwIfEmpty(Builder.getQuestionStatement(builder), "Question statement not provided");
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), statementView, Builder.getQuestionStatement(builder));

		Utils.throwIfEmpty(Builder.getOptionA(builder), "Option A not provided");
		Utils.throwIfEmpty(Builder.getOptionB(builder), "Option B not provided");
		Utils.throwIfEmpty(Builder.getOptionC(builder), "Option C not provided");
		Utils.throwIfEmpty(Builder.getOptionD(builder), "Option D not provided");
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), optionATextView, Builder.getOptionA(builder));
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), optionBTextView, Builder.getOptionB(builder));
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), optionCTextView, Builder.getOptionC(builder));
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), optionDTextView, Builder.getOptionD(builder));

		// Each option falls into one of four cases. If both masks have the bit, the box is checked
		// with the primary tint. If only the actual mask has it, the box stays unchecked with the
		// danger tint. If only the submitted mask has it, the box is checked with the danger tint.
		// If neither has it, the box gets the unselected tint. Example: actual "1100" (mask 3) and
		// submitted "1010" (mask 5) give A checked primary, B unchecked danger, C checked danger,
		// D unselected.
		if (Builder.getActualAnswer(builder) != Answer.NA && Builder.getSubmittedAnswer(builder) != Answer.NA) { //Question was attempted
			// Score text is required only in this branch; the other branches hand scoreView to
			// StudentExt.makeAttempted instead.
			Utils.throwIfEmpty(Builder.getScoreText(builder), "No score text provided for the question");
			scoreView.setText(Builder.getScoreText(builder));
			//A
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A) {
				optionACheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.primary_500, optionACheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_A) != Answer.OPTION_A) {
				Utils.applyTint(getResources(), R.color.danger_500, optionACheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_A) != Answer.OPTION_A && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A) {
				optionACheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.danger_500, optionACheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionACheckBox);
			}

			//B
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B) {
				optionBCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.primary_500, optionBCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_B) != Answer.OPTION_B) {
				Utils.applyTint(getResources(), R.color.danger_500, optionBCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_B) != Answer.OPTION_B && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B) {
				optionBCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.danger_500, optionBCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionBCheckBox);
			}

			//C
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C) {
				optionCCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.primary_500, optionCCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_C) != Answer.OPTION_C) {
				Utils.applyTint(getResources(), R.color.danger_500, optionCCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_C) != Answer.OPTION_C && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C) {
				optionCCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.danger_500, optionCCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionCCheckBox);
			}

			//D
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D) {
				optionDCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.primary_500, optionDCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_D) != Answer.OPTION_D) {
				Utils.applyTint(getResources(), R.color.danger_500, optionDCheckBox);
			} else if ((Builder.getActualAnswer(builder) & Answer.OPTION_D) != Answer.OPTION_D && (Builder.getSubmittedAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D) {
				optionDCheckBox.setChecked(true);
				Utils.applyTint(getResources(), R.color.danger_500, optionDCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionDCheckBox);
			}
		} else if (Builder.getActualAnswer(builder) == Answer.NA && Builder.getSubmittedAnswer(builder) != Answer.NA) { //Question was attempted but is not published
			StudentExt.makeAttempted(scoreView, true);
			if ((Builder.getSubmittedAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A) optionACheckBox.setChecked(true);
			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionACheckBox);
			optionACheckBox.setAlpha(0.38f);
			optionATextView.setAlpha(0.38f);

			if ((Builder.getSubmittedAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B) optionBCheckBox.setChecked(true);
			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionBCheckBox);
			optionBCheckBox.setAlpha(0.38f);
			optionBTextView.setAlpha(0.38f);

			if ((Builder.getSubmittedAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C) optionCCheckBox.setChecked(true);
			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionCCheckBox);
			optionCCheckBox.setAlpha(0.38f);
			optionCTextView.setAlpha(0.38f);

			if ((Builder.getSubmittedAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D) optionDCheckBox.setChecked(true);
			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionDCheckBox);
			optionDCheckBox.setAlpha(0.38f);
			optionDTextView.setAlpha(0.38f);
		} else if (Builder.getActualAnswer(builder) != Answer.NA) { //Question was not attempted but was published
			StudentExt.makeAttempted(scoreView, false);
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_A) == Answer.OPTION_A) {
				Utils.applyTint(getResources(), R.color.danger_500, optionACheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionACheckBox);
			}
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_B) == Answer.OPTION_B) {
				Utils.applyTint(getResources(), R.color.danger_500, optionBCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionBCheckBox);
			}
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_C) == Answer.OPTION_C) {
				Utils.applyTint(getResources(), R.color.danger_500, optionCCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionCCheckBox);
			}
			if ((Builder.getActualAnswer(builder) & Answer.OPTION_D) == Answer.OPTION_D) {
				Utils.applyTint(getResources(), R.color.danger_500, optionDCheckBox);
			} else {
				Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionDCheckBox);
			}
		} else { //Question was not attempted and is not published either
			StudentExt.makeAttempted(scoreView,false);
			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionACheckBox);
			optionACheckBox.setAlpha(0.38f);
			optionATextView.setAlpha(0.38f);

			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionBCheckBox);
			optionBCheckBox.setAlpha(0.38f);
			optionBTextView.setAlpha(0.38f);

			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionCCheckBox);
			optionCCheckBox.setAlpha(0.38f);
			optionCTextView.setAlpha(0.38f);

			Utils.applyTint(getResources(), R.color.radio_button_unselected_color, optionDCheckBox);
			optionDCheckBox.setAlpha(0.38f);
			optionDTextView.setAlpha(0.38f);
		}
	}

	/**
	 * Answer keys are parsed when they are set, so only masks are kept; the option and score
	 * strings are stored as given and checked later in populate.
	 */
	public static class Builder {

		private String scoreText, questionStatement, optionA, optionB, optionC, optionD;
		private int questionNum, actualAnswer, submittedAnswer;

		private final Context context;

		private Builder(Context context) {
			this.context = context;
		}

		/**
		 * Package-level static accessors let the outer view read the private fields without public
		 * getters.
		 */
		static Context getContext(Builder b) { return b.context; }

		static int getActualAnswer(Builder b) { return b.actualAnswer; }
		static int getQuestionNum(Builder b) { return b.questionNum; }
		static int getSubmittedAnswer(Builder b) { return b.submittedAnswer; }

		static String getOptionA(Builder b) { return b.optionA; }
		static String getOptionB(Builder b) { return b.optionB; }
		static String getOptionC(Builder b) { return b.optionC; }
		static String getOptionD(Builder b) { return b.optionD; }
		static String getQuestionStatement(Builder b) { return b.questionStatement; }
		static String getScoreText(Builder b) { return b.scoreText; }

		// Turns a four character key such as "1010" into a bit mask of Answer options
		private int parseAnswerKey(String key) {
			// Starts at 0, which is Answer.NA, so a key that fails Utils.nonEmpty yields no
			// options. Only the character '1' sets a bit, and characters past the fourth are
			// ignored. A non-empty key shorter than four characters makes charAt throw
			// StringIndexOutOfBoundsException. Example: "0110" gives OPTION_B | OPTION_C = 2 | 4 =
			// 6.
			int answer = 0;
			if (Utils.nonEmpty(key)) {
				if(key.charAt(0) == '1') answer |= Answer.OPTION_A;
				if(key.charAt(1) == '1') answer |= Answer.OPTION_B;
				if(key.charAt(2) == '1') answer |= Answer.OPTION_C;
				if(key.charAt(3) == '1') answer |= Answer.OPTION_D;
			}
			return answer;
		}

		public static Builder newInstance(Context context) { return new Builder(context); }

		public StuSubmittedMCQuestionView build() { return new StuSubmittedMCQuestionView(this); }

		/**
		 * A key parsed to 0 puts populate into one of the branches where the actual answer is
		 * absent.
		 */
		public Builder setActualAnswer(String key) { this.actualAnswer = parseAnswerKey(key); return this; }

		/**
		 * Arguments map to A, B, C and D in order; populate rejects an empty value for any of
		 * them.
		 */
		public Builder setOptions(String optionA, String optionB, String optionC, String optionD) {
			this.optionA = optionA;
			this.optionB = optionB;
			this.optionC = optionC;
			this.optionD = optionD;
			return this;
		}

		public Builder setQuestionNum(int num) { this.questionNum = num; return this; }

		public Builder setQuestionStatement(String statement) { this.questionStatement = statement; return this; }

		/**
		 * Read and validated only when both the actual and the submitted masks are non-zero.
		 */
		public Builder setScoreText(String s) { this.scoreText = s; return this; }

		/**
		 * Parsed the same way as the actual answer, so the two masks can be compared bit by bit in
		 * populate.
		 */
		public Builder setSubmittedAnswer(String key) { this.submittedAnswer = parseAnswerKey(key); return this; }
	}

	/**
	 * Each option is a distinct power of two, so options combine with | and are tested with &. For
	 * example, A and D together make 1 | 8 = 9. NA is the empty mask.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Answer {
		int NA = 0;
		int OPTION_A = 1;
		int OPTION_B = 2;
		int OPTION_C = 4;
		int OPTION_D = 8;
	}
}
