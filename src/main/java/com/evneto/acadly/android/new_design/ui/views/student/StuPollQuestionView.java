/*
 * Presents one poll question to a student: a title, a required rich-text statement, optional
 * attachments, and a RadioGroupExtView holding the answer options. init reads a Builder and
 * forwards its use case, options, selection and counts to the options view, and shows a
 * results-withheld message in use case 2. After init, updateOptionStats refreshes the counts and
 * getCheckedIndex reads the student's choice, both by delegating to the options view.
 */
package com.evneto.acadly.android.new_design.ui.views.student;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class StuPollQuestionView extends LinearLayout {

	private final TextView titleView;
	private final TextView statementView;
	private final LinearLayout withHoldMessage;
	private final LinearLayout attachmentsContainer;
	private final RadioGroupExtView optionsView;

	public StuPollQuestionView(Context context) {
		this(context, null);
	}

	public StuPollQuestionView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StuPollQuestionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Views are looked up once here, so init can be called again on the same instance to show
		// another question.
		View innerContent = LayoutInflater.from(context)
				.inflate(R.layout.stu_poll_question_view, this, false);
		addView(innerContent);

		titleView = innerContent.findViewById(R.id.tvPollTitle);
		statementView = innerContent.findViewById(R.id.tvQuestionStatement);
		withHoldMessage = innerContent.findViewById(R.id.llWithHoldResultsMsg);
		attachmentsContainer = innerContent.findViewById(R.id.llAttachments);
		optionsView = innerContent.findViewById(R.id.vOptionsView);
	}

	public void init(@NonNull Builder builder) {
		// set title
		if (Utils.nonEmpty(builder.title)) {
			RichTextUtils.setTextViewWithRichText(getContext(), titleView, builder.title);
			titleView.setContentDescription(getContext().getString(R.string.poll_titled_name, builder.title));
		} else {
			titleView.setText(getContext().getString(R.string.untitled_label));
			titleView.setContentDescription(getContext().getString(R.string.untitled_poll_literal));
		}
		// set question statement
		Utils.throwIfEmpty(builder.questionStatement, "Question statement can't be empty");
		RichTextUtils.setTextViewWithRichText(getContext(), statementView, builder.questionStatement);
		// show/hide `with hold result message`.
		if (builder.viewUseCase == 2) {
			withHoldMessage.setVisibility(VISIBLE);
		} else {
			withHoldMessage.setVisibility(GONE);
		}
		// Every field is forwarded, including the builder's selectedOption default of 0, so in use
		// cases 1 and 2 the first option shows checked unless a caller sets -1.
		optionsView.init(new RadioGroupExtView.Builder()
				.setUseCase(builder.viewUseCase)
				.setOptions(builder.options)
				.setSelectedOptionIndex(builder.selectedOption)
				.setNumSelections(builder.numSelections)
				.setTotalAttempted(builder.totalSelected)
		);
		attachmentsContainer.removeAllViews();
		if (Utils.nonEmpty(builder.attachments)) {
			// A listener is required only when there are attachments; with none, a null listener
			// is accepted.
			Utils.throwIfNull(builder.attachmentClickListener, "Provide a non-null attachment click listener");
			for(AttachmentData data : builder.attachments) {
				CellFileAttachmentView attachment = new CellFileAttachmentView(getContext());
				attachment.init(new CellFileAttachmentView.Builder()
						.setFileName(data.originalName)
						.setFileExtension(data.extension)
						.setAttachmentOp(1)
						.setOpClickListener(() -> dispatchAttachmentClick(builder, data))
				);
				attachmentsContainer.addView(attachment);
			}
			attachmentsContainer.setVisibility(VISIBLE);
		} else {
			attachmentsContainer.setVisibility(GONE);
		}
	}

	private static void dispatchAttachmentClick(Builder builder, AttachmentData data) {
		builder.attachmentClickListener.onAttachmentClick(data);
	}

	/**
	 * Counts are matched to options by position; an error in them is logged by the options view,
	 * not thrown.
	 */
	public void updateOptionStats(@NonNull int[] optionStats, int totalSelected) {
		optionsView.updateStats(optionStats, totalSelected);
	}

	public int getCheckedIndex() {
		return optionsView.getCheckedIndex();
	}

	public static class Builder {
		private String title;
		private String questionStatement;
		private String[] options;
		private int[] numSelections;
		/**
		 * Unlike the options view's own builder, this defaults to 0 rather than -1.
		 */
		private int selectedOption;
		private int totalSelected;
		private int viewUseCase;
		private List<AttachmentData> attachments;
		private AttachmentClickListener attachmentClickListener;

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setQuestionStatement(String questionStatement) {
			this.questionStatement = questionStatement;
			return this;
		}

		public Builder setOptions(String[] options) {
			this.options = options;
			return this;
		}

		public Builder setNumSelections(int[] numSelections) {
			this.numSelections = numSelections;
			return this;
		}

		public Builder setSelectedOption(int selectedOption) {
			this.selectedOption = selectedOption;
			return this;
		}

		public Builder setTotalSelected(int totalSelected) {
			this.totalSelected = totalSelected;
			return this;
		}

		public Builder setViewUseCase(@StudentExt.StuPollQuestionUseCase int viewUseCase) {
			this.viewUseCase = viewUseCase;
			return this;
		}

		public Builder setAttachments(List<AttachmentData> attachments) {
			this.attachments = attachments;
			return this;
		}

		public Builder setAttachmentClickListener(AttachmentClickListener attachmentClickListener) {
			this.attachmentClickListener = attachmentClickListener;
			return this;
		}
	}
}
