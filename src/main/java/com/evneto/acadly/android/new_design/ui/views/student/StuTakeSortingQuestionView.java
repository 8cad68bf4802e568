package com.evneto.acadly.android.new_design.ui.views.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;

import java.util.List;

/**
 * A sorting question for a student to attempt: the options are dragged (long press) into order.
 * The question counts as attempted once an option has been moved. Only the private Builder-based
 * constructor exists, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class StuTakeSortingQuestionView extends LinearLayout {

	private final StuSortingOptionsAdapter optionsAdapter;
	private boolean attempted = false;

	private StuTakeSortingQuestionView(Builder builder) {
		super(builder.context);
		final View view = LayoutInflater.from(builder.context).inflate(R.layout.stu_take_sorting_question_view, this, false);
		addView(view);

		final TextView questionNumOfTv = view.findViewById(R.id.tvQuestionNumOf);
		final TextView statementTv = view.findViewById(R.id.tvStatement);
		final RecyclerView optionsRecycler = view.findViewById(R.id.rvOptions);

		Utils.throwIfTrue(builder.questionNum <= 0 || builder.totalQuestions <= 0 || builder.questionNum > builder.totalQuestions,
				"Invalid question number and/or num total questions provided for student sorting view");
		questionNumOfTv.setText(getResources().getString(R.string.question_num_of_total_placeholder_text, builder.questionNum, builder.totalQuestions));

		Utils.throwIfEmpty(builder.questionStatement, "Empty question statement provided for student sorting view");
		RichTextUtils.setTextViewWithRichText(builder.context, statementTv, builder.questionStatement);

		Utils.throwIfEmpty(builder.options, "No options provided for student sorting view");
		Utils.throwIfNull(builder.listener, "Please provide a question attempted listener so that you can get callback when student attempts the question");

		optionsAdapter = new StuSortingOptionsAdapter(builder.options, () -> {
			attempted = true;
			builder.listener.onQuestionAttempted();
		});
		optionsRecycler.setLayoutManager(new LinearLayoutManager(builder.context));
		optionsRecycler.setAdapter(optionsAdapter);
		new ItemTouchHelper(new ItemMoveCallback(optionsAdapter)).attachToRecyclerView(optionsRecycler);
		// The list sits inside the page's scroll view, so it scrolls with the page.
		optionsRecycler.setNestedScrollingEnabled(false);
	}

	/**
	 * @return if an option has been moved
	 */
	public boolean isQuestionAttempted() {
		return attempted;
	}

	/**
	 * @return the option order keys in the order the student left them, joined with "-" (for
	 *         example "b-a-c"), or "0000" if no option has been moved
	 */
	public String getAnswerString() {
		if (!attempted) return "0000";
		return optionsAdapter.getOrderKeys();
	}

	/**
	 * Fields default to 0 or null and are validated only in the view constructor, so invalid
	 * values surface as exceptions from build(), not from the setters.
	 */
	public static class Builder {
		private final Context context;
		private int questionNum, totalQuestions;
		private String questionStatement;
		private List<StuSortingOptionsAdapter.OptionDataModel> options;
		private StudentExt.QuestionAttemptedListener listener;

		private Builder(Context context) {
			this.context = context;
		}

		public static Builder newInstance(Context context) { return new Builder(context); }

		public StuTakeSortingQuestionView build() { return new StuTakeSortingQuestionView(this); }

		public Builder setListener(StudentExt.QuestionAttemptedListener listener) { this.listener = listener; return this; }

		public Builder setOptions(List<StuSortingOptionsAdapter.OptionDataModel> options) { this.options = options; return this; }

		public Builder setQuestionNum(int questionNum) { this.questionNum = questionNum; return this; }

		public Builder setQuestionStatement(String statement) { this.questionStatement = statement; return this; }

		public Builder setTotalQuestions(int totalQuestions) { this.totalQuestions = totalQuestions; return this; }
	}
}
