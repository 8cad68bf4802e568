/*
 * A read-only summary of one graded submission, created through its `Builder`. The constructor
 * validates the builder's values: the question number must not be negative, a file or URL must be
 * present according to the submission type, and the awarded score must lie in 0 through
 * `maxScore`. It then fills the labels and shows either the file row or the URL row. An empty
 * comment hides both the comment and its divider. No state is kept apart from the builder captured
 * by the click lambdas.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.AssignmentSubmissionType;
import com.evneto.acadly.android.util.AppUtil;

@SuppressLint("ViewConstructor")
public class GradedAssignmentSubmission extends LinearLayout {

    /**
     * Value holder with chained setters; all checks happen in the view constructor, so they
     * surface when `build` is called.
     */
    public static class Builder {

        private final Context context;

        private int questionNum;

        @AssignmentSubmissionType
        private int submissionType;

        private String url;

        private String fileName;

        private String fileExtension;

        private int awardedScore;

        private int maxScore;

        private String comment;

        private ClickListener downloadListener;

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        private Builder(Context context) {
            this.context = context;
        }

        public GradedAssignmentSubmission build() {
            return new GradedAssignmentSubmission(this);
        }

        public Builder setAwardedScore(int awardedScore) {
            this.awardedScore = awardedScore;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setDownloadClickListener(ClickListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public Builder setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setMaxScore(int maxScore) {
            this.maxScore = maxScore;
            return this;
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }

        public Builder setSubmissionType(@AssignmentSubmissionType int submissionType) {
            this.submissionType = submissionType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public GradedAssignmentSubmission(Builder builder) {
        super(builder.context);

        final LayoutInflater inflater = LayoutInflater.from(builder.context);
        final View view = inflater.inflate(R.layout.graded_assignment_submission, this, false);
        addView(view);

        final TextView questionNumView = view.findViewById(R.id.tvQuestionNum);

        final LinearLayout fileLayout = view.findViewById(R.id.llFile);
        final TextView fileNameView = view.findViewById(R.id.tvFileName);

        final LinearLayout urlLayout = view.findViewById(R.id.llUrlView);
        final TextView urlView = view.findViewById(R.id.tvUrl);

        final TextView scoreView = view.findViewById(R.id.tvScore);
        final TextView commentView = view.findViewById(R.id.tvComment);
        final View dividerView = view.findViewById(R.id.vDividerBottom);

        // Zero is accepted; only negative question numbers are rejected.
        Utils.throwIfTrue(builder.questionNum < 0, "Invalid question number provided");
        questionNumView.setText(builder.context.getString(R.string.question_num, builder.questionNum));

        // Submission type 0 is a file upload, anything else is a URL
        if (builder.submissionType == 0) {
            Utils.throwIfEmpty(builder.fileName, "File name is empty");
            // Name and extension are combined through the `file_name_with_extension_text` string
            // resource.
            fileNameView.setText(getResources().getString(R.string.file_name_with_extension_text,
                    builder.fileName, builder.fileExtension));

            Utils.throwIfNull(builder.downloadListener, "File download click listener is null");
            fileLayout.setOnClickListener(v -> onDownloadClicked(builder, v));

            // Only one of the two rows is visible, so the other takes no space.
            fileLayout.setVisibility(View.VISIBLE);
            urlLayout.setVisibility(View.GONE);
        } else {
            Utils.throwIfEmpty(builder.url, "Url is empty");
            urlView.setText(builder.url);

            urlLayout.setOnClickListener(v -> onUrlClicked(builder, v));

            fileLayout.setVisibility(View.GONE);
            urlLayout.setVisibility(View.VISIBLE);
        }

        // The range check is inclusive at both ends; with `maxScore` 10, awarded scores 0 and 10
        // pass, while -1 and 11 throw before any score text is set.
        Utils.throwIfNotTrue(builder.awardedScore >= 0 && builder.awardedScore <= builder.maxScore,
                "Invalid awarded score provided");
        scoreView.setText(builder.context.getString(R.string.numerical_fraction_text,
                builder.awardedScore, builder.maxScore));

        // Without a comment, the divider is hidden as well, so no separator is left under the
        // score.
        if (Utils.nonEmpty(builder.comment)) {
            commentView.setText(builder.comment);
        } else {
            commentView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the listener from the captured builder at click time; the clicked view is ignored.
     */
    private static void onDownloadClicked(Builder builder, View v) {
        builder.downloadListener.onClick();
    }

    /**
     * Opens the builder's URL through `AppUtil.openExternalLink` using the builder's context.
     */
    private static void onUrlClicked(Builder builder, View v) {
        AppUtil.openExternalLink(builder.context, builder.url);
    }
}
