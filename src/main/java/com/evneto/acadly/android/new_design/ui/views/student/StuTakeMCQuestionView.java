package com.evneto.acadly.android.new_design.ui.views.student;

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

/**
 * A multiple choice question for a student to attempt: four options, any of which can be ticked.
 * Only the private Builder-based constructor exists, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class StuTakeMCQuestionView extends LinearLayout {

	private final CheckBox[] optionBoxes;
	private final int[] optionsNum;

	private StuTakeMCQuestionView(Builder builder) {
		super(builder.context);
		final View view = LayoutInflater.from(builder.context).inflate(R.layout.stu_take_mc_question_view, this, false);
		addView(view);

		final TextView questionNumOfTv = view.findViewById(R.id.tvQuestionNumOf);
		final TextView statementTv = view.findViewById(R.id.tvStatement);
		final TextView clearSelectionBtn = view.findViewById(R.id.tvClearSelection);
		optionBoxes = new CheckBox[]{view.findViewById(R.id.cbOptionA), view.findViewById(R.id.cbOptionB),
				view.findViewById(R.id.cbOptionC), view.findViewById(R.id.cbOptionD)};

		Utils.throwIfTrue(builder.questionNum <= 0 || builder.totalQuestions <= 0 || builder.questionNum > builder.totalQuestions,
				"Invalid question number and/or num total questions provided for student mcq view");
		questionNumOfTv.setText(getResources().getString(R.string.question_num_of_total_placeholder_text, builder.questionNum, builder.totalQuestions));

		Utils.throwIfEmpty(builder.questionStatement, "Empty question statement provided for student mcq view");
		RichTextUtils.setTextViewWithRichText(builder.context, statementTv, builder.questionStatement);

		Utils.throwIfNull("Options and their numbers must be provided for student mcq view", builder.options, builder.optionsNum);
		optionsNum = builder.optionsNum;
		// Slot i (A to D) shows options[i]; a slot without an option stays hidden.
		for (int i = 0; i < optionBoxes.length; i++) {
			if (i < builder.options.length && builder.options[i] != null) {
				RichTextUtils.setTextViewWithRichText(builder.context, optionBoxes[i], builder.options[i]);
			} else {
				optionBoxes[i].setVisibility(GONE);
			}
		}

		// A saved key restores the ticks before the listeners are attached, so restoring never
		// calls onQuestionAttempted.
		setAnswerKey(builder.answerKey);

		Utils.throwIfNull(builder.listener, "Please provide a question attempted listener so that you can get callback when student attempts the question");
		for (CheckBox box : optionBoxes) {
			box.setOnCheckedChangeListener((buttonView, isChecked) -> builder.listener.onQuestionAttempted());
		}
		clearSelectionBtn.setOnClickListener(v -> clearSelection());
	}

	private void clearSelection() {
		for (CheckBox box : optionBoxes) box.setChecked(false);
	}

	/**
	 * Character i of the key belongs to the option whose num is i + 1, wherever it is shown. A null
	 * key, or one not 4 characters long, leaves every option unticked.
	 */
	private void setAnswerKey(String answerKey) {
		if (answerKey == null || answerKey.length() != 4) return;
		for (int slot = 0; slot < optionBoxes.length && slot < optionsNum.length; slot++) {
			final int num = optionsNum[slot];
			if (num >= 1 && num <= 4) optionBoxes[slot].setChecked(answerKey.charAt(num - 1) == '1');
		}
	}

	/**
	 * @return if any option has been ticked
	 */
	public boolean isQuestionAttempted() {
		for (CheckBox box : optionBoxes) {
			if (box.isChecked()) return true;
		}
		return false;
	}

	/**
	 * @return the answer key ordered by option number, not by displayed position: with options shown
	 *         as A..D with nums 3, 1, 4, 2 and only A ticked it is "0010"; "0000" when nothing is ticked
	 */
	public String getAnswerKey() {
		if (!isQuestionAttempted()) return "0000";
		final char[] answerKey = {'0', '0', '0', '0'};
		for (int slot = 0; slot < optionBoxes.length; slot++) {
			if (optionBoxes[slot].isChecked()) answerKey[optionsNum[slot] - 1] = '1';
		}
		return new String(answerKey);
	}

	/**
	 * Fields default to 0 or null and are validated only in the view constructor, so invalid
	 * values surface as exceptions from build(), not from the setters.
	 */
	public static class Builder {
		private final Context context;
		private int questionNum, totalQuestions;
		private String questionStatement, answerKey;
		private String[] options;
		private int[] optionsNum;
		private StudentExt.QuestionAttemptedListener listener;

		private Builder(Context context) {
			this.context = context;
		}

		public static Builder newInstance(Context context) { return new Builder(context); }

		public StuTakeMCQuestionView build() { return new StuTakeMCQuestionView(this); }

		public Builder setAnswerKey(String answerKey) { this.answerKey = answerKey; return this; }

		public Builder setListener(StudentExt.QuestionAttemptedListener listener) { this.listener = listener; return this; }

		public Builder setOptions(String[] options) { this.options = options; return this; }

		public Builder setOptionsNum(int[] optionsNum) { this.optionsNum = optionsNum; return this; }

		public Builder setQuestionNum(int questionNum) { this.questionNum = questionNum; return this; }

		public Builder setQuestionStatement(String statement) { this.questionStatement = statement; return this; }

		public Builder setTotalQuestions(int totalQuestions) { this.totalQuestions = totalQuestions; return this; }
	}
}
