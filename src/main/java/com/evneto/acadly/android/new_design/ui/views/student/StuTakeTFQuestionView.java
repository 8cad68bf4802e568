package com.evneto.acadly.android.new_design.ui.views.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

/**
 * The only constructor is private and takes a Builder, so this view cannot be inflated from XML;
 * instances come from Builder.build().
 */
@SuppressLint("ViewConstructor")
public class StuTakeTFQuestionView extends LinearLayout {

	private final AppCompatRadioButton trueButton, falseButton;

	private StuTakeTFQuestionView(Builder builder) {
		super(Builder.getContext(builder));
		// The layout is inflated without attaching and then added as the single child of this
		// LinearLayout.
		final View view = LayoutInflater.from(Builder.getContext(builder)).inflate(R.layout.stu_take_tf_question_view, this, false);
		addView(view);

		final TextView questionNumOfTv = view.findViewById(R.id.tvQuestionNumOf);
		final TextView clearSelectionBtn = view.findViewById(R.id.tvClearSelection);
		final TextView statementTv = view.findViewById(R.id.tvStatement);
		final RadioGroup radioGroup = view.findViewById(R.id.rgOptions);
		trueButton = view.findViewById(R.id.rbTrue);
		falseButton = view.findViewById(R.id.rbFalse);

		//Populate all the views
		Utils.throwIfTrue(Builder.getQuestionNum(builder) <= 0 || Builder.getTotalQuestions(builder) <= 0 || Builder.getQuestionNum(builder) > Builder.getTotalQuestions(builder),
                "Invalid question number and/or num total questions provided for student true false view");
		// Reached only when 1 <= questionNum <= totalQuestions, for example 3 and 10 for the third
		// of ten questions; otherwise construction throws.
		questionNumOfTv.setText(getResources().getString(R.string.question_num_of_total_placeholder_text, Builder.getQuestionNum(builder), Builder.getTotalQuestions(builder)));

		Utils.throwIfEmpty(Builder.getQuestionStatement(builder), "Empty question statement provided for student true false view");
		RichTextUtils.setTextViewWithRichText(Builder.getContext(builder), statementTv, Builder.getQuestionStatement(builder));

		// A saved key of 0, the Builder default, leaves both buttons unchecked. This runs before
		// the listeners are attached, so restoring a saved answer never calls onQuestionAttempted.
		if (Builder.getSavedAnswerKey(builder) > 0) Utils.setTrueFalseView(Builder.getSavedAnswerKey(builder), trueButton, falseButton);

		// Checked here, before the callbacks are attached, because the callbacks call the listener
		// without a null check of their own.
		Utils.throwIfNull(Builder.getListener(builder), "Please provide a question attempted listener so that you can get callback when student attempts the question");

		//Set up listeners and callbacks
		trueButton.setOnCheckedChangeListener((buttonView, isChecked) -> onTrueCheckedChanged(builder, buttonView, isChecked));

		// isChecked is ignored, so the listener is called when a button is unchecked as well as
		// when it is checked.
		falseButton.setOnCheckedChangeListener((buttonView, isChecked) -> onFalseCheckedChanged(builder, buttonView, isChecked));

		clearSelectionBtn.setOnClickListener(v -> clearSelection(radioGroup, v));
	}

	/**
	 * Called when the checked state of the "true" radio button changes;
	 * notifies the listener that the question was attempted.
	 *
	 * @param p the builder holding the question attempted listener
	 * @param buttonView the button view whose state changed
	 * @param isChecked if the radio button was checked or not
	 */
	private static void onTrueCheckedChanged(Builder p, CompoundButton buttonView, boolean isChecked) {
		//noinspection ConstantConditions
		Builder.getListener(p).onQuestionAttempted();
	}

	/**
	 * Called when the checked state of the "false" radio button changes;
	 * notifies the listener that the question was attempted.
	 *
	 * @param p the builder holding the question attempted listener
	 * @param buttonView the button view whose state changed
	 * @param isChecked if the radio button was checked or not
	 */
	private static void onFalseCheckedChanged(Builder p, CompoundButton buttonView, boolean isChecked) {
		//noinspection ConstantConditions
		Builder.getListener(p).onQuestionAttempted();
	}

	private static void clearSelection(RadioGroup radioGroup, View view) {
		radioGroup.clearCheck();
	}

	/**
	 * @return if the question has been attempted or not
	 */
	public boolean isQuestionAttempted() {
		return trueButton.isChecked() || falseButton.isChecked();
	}

	/**
	 * @return the attempted answer key: "t", "f", or "0000" if the question
	 *         has not been attempted
	 */
	public String getAnswerKey() {
		// Callers always get a non-null key: "0000" when neither button is checked.
		if (!isQuestionAttempted()) return "0000";
		if (trueButton.isChecked()) return "t";
		else if (falseButton.isChecked()) return "f";
		else throw new IllegalStateException("Invalid question attempted state found");
	}

	/**
	 * Fields default to 0 or null and are validated only in the view constructor, so invalid
	 * values surface as exceptions from build(), not from the setters.
	 */
	public static class Builder {
		/**
		 * savedAnswerKey is applied only when greater than 0; the default 0 means no saved answer.
		 */
		private int questionNum, totalQuestions, savedAnswerKey;

		private String questionStatement;
		private StudentExt.QuestionAttemptedListener listener;

		private final Context context;

		private Builder(Context context) {
			this.context = context;
		}

		static Context getContext(Builder builder) { return builder.context; }
		static int getQuestionNum(Builder builder) { return builder.questionNum; }
		static int getTotalQuestions(Builder builder) { return builder.totalQuestions; }
		static int getSavedAnswerKey(Builder builder) { return builder.savedAnswerKey; }
		static String getQuestionStatement(Builder builder) { return builder.questionStatement; }
		static StudentExt.QuestionAttemptedListener getListener(Builder builder) { return builder.listener; }

		public static Builder newInstance(Context context) { return new Builder(context); }

		public StuTakeTFQuestionView build() { return new StuTakeTFQuestionView(this); }

		public Builder setListener(StudentExt.QuestionAttemptedListener listener) { this.listener = listener; return this; }

		public Builder setQuestionNum(int questionNum) { this.questionNum = questionNum; return this; }

		public Builder setQuestionStatement(String statement) { this.questionStatement = statement; return this; }

		public Builder setSavedAnswerKey(int answerKey) { this.savedAnswerKey = answerKey; return this; }

		public Builder setTotalQuestions(int totalQuestions) { this.totalQuestions = totalQuestions; return this; }
	}
}
