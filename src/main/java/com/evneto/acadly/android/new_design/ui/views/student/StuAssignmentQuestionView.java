/*
 * Shows one assignment question with its number out of the total, its rich-text statement, any
 * teacher attachments offered for download, and a slot for the student's own answer. The answer is
 * either an uploaded file or a shared link, chosen once by the submission type in Builder. The
 * current file name or URL is held in valueNotifier, and showAttachment swaps between the add
 * button and the file cell or link card. Clicks on the add button and on attachments go out
 * through ActionCallback, and the host reports the result back through onFileSelect or onUrlAdd.
 */
package com.evneto.acadly.android.new_design.ui.views.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.utils.annotations.AssignmentSubmissionType;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

@SuppressLint("ViewConstructor")
public class StuAssignmentQuestionView extends LinearLayout {

	/**
	 * Visible only while no answer is attached; its click asks the host for a file or a link
	 * according to submissionMode.
	 */
	private ButtonOutlineView addResourceButton;
	private CellFileAttachmentView addedFileView;
	private InfoCard addedLinkCard;

	// controller variables
	private int submissionMode;
	private ChangeNotifier<String> valueNotifier;
	/**
	 * Listener registered on valueNotifier, also called directly from the constructor to draw the
	 * starting answer.
	 */
	final ChangeNotifier.ChangeListener<String> changeListener = (string) -> showAttachment(string);
	private ActionCallback callback;

	/**
	 * Submission mode 0 shows an uploaded file, mode 1 shows a shared link
	 */
	private void showAttachment(String fileName) {
		// An empty or null name hides the file cell and brings back the add button; a non-empty
		// name builds the cell with a clear action.
		if (submissionMode == 0) {
			if (Utils.nonEmpty(fileName)) {
				addResourceButton.setVisibility(GONE);
				addedFileView.init(new CellFileAttachmentView.Builder()
						.setFileName(AppUtil.getNameByFilename(fileName))
						.setFileExtension(AppUtil.getExtensionByFilename(fileName))
						.setAttachmentOp(2)
						.setOpClickListener(this::clearAttachedFile)
				);
			} else {
				addResourceButton.setVisibility(VISIBLE);
				addedFileView.setVisibility(GONE);
			}
		} else if (submissionMode == 1) {
			// The link card shows the raw URL text, and its clear action empties the stored value.
			if (Utils.nonEmpty(fileName)) {
				addResourceButton.setVisibility(GONE);
				addedLinkCard.setInfoText(fileName);
				addedLinkCard.setClearListener(this::clearAttachedLink);
				addedLinkCard.setVisibility(VISIBLE);
			} else {
				addResourceButton.setVisibility(VISIBLE);
				addedLinkCard.setVisibility(GONE);
			}
		}
	}

	private void clearAttachedFile() {
		// Clearing stores null, which showAttachment treats as empty and answers by showing the
		// add button again.
		valueNotifier.setValue(null);
	}

	private void clearAttachedLink() {
		valueNotifier.setValue(null);
	}

	/**
	 * Meant for the host after an upload started by onUploadFileClicked; an empty name throws
	 * instead of clearing the answer.
	 */
	public void onFileSelect(String fileNameFromRemotePath) {
		Utils.throwIfEmpty(fileNameFromRemotePath, "Selected file name not found");
		valueNotifier.setValue(fileNameFromRemotePath);
	}

	/**
	 * The link counterpart of onFileSelect; an empty URL throws.
	 */
	public void onUrlAdd(String url) {
		Utils.throwIfEmpty(url, "Url selected is empty");
		valueNotifier.setValue(url);
	}

	private void downloadAttachment(AttachmentData data) {
		callback.onAttachmentDownloadClick(data);
	}

	/**
	 * Private so that views are built through Builder.newInstance and build.
	 */
	private StuAssignmentQuestionView(Builder builder) {
		super(builder.context);
		View innerContent = LayoutInflater.from(getContext()).inflate(
				R.layout.stu_assignment_question_view, this, false);
		addView(innerContent);

		// find views
		TextView title = innerContent.findViewById(R.id.tvTitle);
		TextView statement = innerContent.findViewById(R.id.tvStatement);
		LinearLayout attachmentsContainer = innerContent.findViewById(R.id.llAttachments);
		addResourceButton = innerContent.findViewById(R.id.vAddResource);
		// The mode is read at click time, and the callback is looked up then too, so its
		// assignment further down is early enough.
		addResourceButton.setListener(() -> {
			if (submissionMode == 0) {
				callback.onUploadFileClicked(this);
			} else if (submissionMode == 1) {
				callback.onAddLinkClicked(this);
			}
		});
		addedFileView = innerContent.findViewById(R.id.vAddedFile);
		addedLinkCard = innerContent.findViewById(R.id.vAddedLink);

		title.setText(getContext().getString(
				R.string.question_num_of_total_placeholder_text,
				builder.questionNum, builder.totalQuestions));
		RichTextUtils.setTextViewWithRichText(getContext(), statement, builder.statement);

		// init controller variables
		valueNotifier = new ChangeNotifier<>();
		valueNotifier.setListener(changeListener);
		// submissionMode must be set before onChange because showAttachment branches on it; a type
		// other than 0 or 1 throws here and the view is not created.
		if (builder.submissionType == 0) {
			this.submissionMode = 0;
			// Only the value matching the mode is shown; a URL given in file mode is ignored.
			changeListener.onChange(builder.fileName);
		} else if (builder.submissionType == 1) {
			this.submissionMode = 1;
			changeListener.onChange(builder.url);
		} else {
			throw new IllegalArgumentException("Invalid assignment submission type selected, " +
					"type=" + builder.submissionType);
		}
		callback = builder.callback;

		// Each attachment row downloads through the callback; with a null or empty list the
		// container is hidden.
		attachmentsContainer.removeAllViews();
		if (Utils.nonEmpty(builder.attachments)) {
			for(AttachmentData data : builder.attachments) {
				CellFileAttachmentView attachment = new CellFileAttachmentView(getContext());
				attachment.init(new CellFileAttachmentView.Builder()
						.setFileName(data.originalName)
						.setFileExtension(data.extension)
						.setAttachmentOp(1)
						.setOpClickListener(() -> downloadAttachment(data))
				);
				attachmentsContainer.addView(attachment);
			}
			attachmentsContainer.setVisibility(VISIBLE);
		} else {
			attachmentsContainer.setVisibility(GONE);
		}

	}

	/**
	 * Implemented by the host screen: downloads teacher attachments and starts file picking or
	 * link entry, receiving this view so it can call onFileSelect or onUrlAdd back on it.
	 */
	public interface ActionCallback {
		void onAttachmentDownloadClick(AttachmentData data);
		void onUploadFileClicked(StuAssignmentQuestionView callerView);
		void onAddLinkClicked(StuAssignmentQuestionView callerView);
	}


	public static class Builder {
		private final Context context;
		private int questionNum;
		private int totalQuestions;
		private String statement;
		private List<AttachmentData> attachments;
		/**
		 * Defaults to 0, so a builder that never sets it yields the file upload mode.
		 */
		private @AssignmentSubmissionType int submissionType;
		private String[] acceptableFormats;
		private String fileName;
		private String url;
		private ActionCallback callback;

		/**
		 * Private; instances come from newInstance, which fixes the context for the view.
		 */
		private Builder(Context context) {
			this.context = context;
		}

		public static Builder newInstance(Context context) {
			return new Builder(context);
		}

		public Builder setQuestionNum(int questionNum) {
			this.questionNum = questionNum;
			return this;
		}

		public Builder setTotalQuestions(int totalQuestions) {
			this.totalQuestions = totalQuestions;
			return this;
		}

		public Builder setStatement(String statement) {
			this.statement = statement;
			return this;
		}

		public Builder setAttachments(List<AttachmentData> attachments) {
			this.attachments = attachments;
			return this;
		}

		public Builder setSubmissionType(@AssignmentSubmissionType int submissionType) {
			this.submissionType = submissionType;
			return this;
		}

		public Builder setAcceptableFormats(String[] acceptableFormats) {
			this.acceptableFormats = acceptableFormats;
			return this;
		}

		public Builder setFileName(String fileName) {
			this.fileName = fileName;
			return this;
		}

		public Builder setUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder setActionCallback(ActionCallback callback) {
			this.callback = callback;
			return this;
		}

		public StuAssignmentQuestionView build() {
			return new StuAssignmentQuestionView(this);
		}
	}
}
