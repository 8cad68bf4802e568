/*
 * An editable grading row for one question's submission, created through its `Builder`. The
 * constructor copies the question id and max marks into an `AssgnGradesModel`. It shows either a
 * downloadable file row or an openable URL row, and pre-fills the score field with a max-score
 * suffix. A `TextWatcher` keeps the cursor before the last `scoreSuffixLength` characters, and
 * `InputFilterMinMax` bounds the input to 0 through `maxScore`. `getAwardedScore` and
 * `getSubmissionModel` strip those trailing characters to read what the grader typed, and the
 * latter also writes the comment into the shared model.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnGradesModel;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.AssignmentSubmissionType;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.InputFilterMinMax;

@SuppressLint("ViewConstructor")
public class GradeAssignmentSubmissionView extends LinearLayout {

    /**
     * Plain value holder with chained setters; nothing is validated until `build` runs the view
     * constructor, so any check failure surfaces from `build`.
     */
    public static class Builder {
        private final Context context;

        private String questionId;

        private int questionNum;

        @AssignmentSubmissionType
        private int submissionType;

        private String url;

        private String fileName;

        private String fileExtension;

        private int maxScore;

        private ClickListener downloadListener;

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The builder itself is captured by the click lambdas, so its `downloadListener` and `url`
         * are read at click time.
         */
        public GradeAssignmentSubmissionView build() {
            return new GradeAssignmentSubmissionView(this);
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

        public Builder setQuestionId(String questionId) {
            this.questionId = questionId;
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

    private final EditText scoreField;

    private final EditText commentField;

    /**
     * Count of trailing characters treated as the max-score suffix; it is set once from `maxScore`
     * and used by the watcher and both getters.
     */
    private final int scoreSuffixLength;

    /**
     * Created once per view; `getSubmissionModel` updates and returns this same instance on every
     * call.
     */
    private final AssgnGradesModel gradesModel;

    public GradeAssignmentSubmissionView(Builder builder) {
        super(builder.context);

        final LayoutInflater inflater = LayoutInflater.from(builder.context);
        final View view = inflater.inflate(R.layout.grade_assignment_submission_view, this, false);
        addView(view);

        final TextView questionNumView = view.findViewById(R.id.tvQuestionNum);

        final LinearLayout fileLayout = view.findViewById(R.id.llFile);
        final TextView fileNameView = view.findViewById(R.id.tvFileName);

        final LinearLayout urlLayout = view.findViewById(R.id.llUrlView);
        final TextView urlView = view.findViewById(R.id.tvUrl);

        scoreField = view.findViewById(R.id.etScoreField);
        commentField = view.findViewById(R.id.etCommentField);

        gradesModel = new AssgnGradesModel();
        gradesModel.questionId = builder.questionId;
        gradesModel.maxMarks = String.valueOf(builder.maxScore);

        questionNumView.setText(builder.context.getString(R.string.question_num, builder.questionNum));

        // Submission type 0 is a file upload, anything else is a URL
        if (builder.submissionType == 0) {
            // A file submission requires a file name and a download listener; a URL submission
            // requires only a URL.
            Utils.throwIfEmpty(builder.fileName, "File name is empty");
            fileNameView.setText(String.format("%s.%s", builder.fileName, builder.fileExtension));

            Utils.throwIfNull(builder.downloadListener, "File download click listener is null");
            fileLayout.setOnClickListener(v -> onDownloadClicked(builder, v));

            fileLayout.setVisibility(View.VISIBLE);
            urlLayout.setVisibility(View.GONE);
        } else {
            Utils.throwIfEmpty(builder.url, "Url is empty");
            urlView.setText(builder.url);

            urlLayout.setOnClickListener(v -> onUrlClicked(builder, v));

            fileLayout.setVisibility(View.GONE);
            urlLayout.setVisibility(View.VISIBLE);
        }

        // The maximum score's digit count plus one; for example, `maxScore` 10 gives 3, and
        // `maxScore` 5 gives 2.
        scoreSuffixLength = String.valueOf(builder.maxScore).length() + 1;
        scoreField.setText(builder.context.getString(R.string.max_score_suffix, builder.maxScore));
        scoreField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps the cursor to the boundary before the suffix; with `scoreSuffixLength` 3
                // and text length 5, a cursor at 4 is moved to 2, so typing lands before the
                // suffix.
                if (Selection.getSelectionStart(s) > (s.length() - scoreSuffixLength)) {
                    Selection.setSelection(scoreField.getText(), s.length() - scoreSuffixLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Filters are installed after the suffix text is set, because `setText` runs the filters
        // and would otherwise check the pre-filled text against the 0 to `maxScore` range.
        scoreField.setFilters(new InputFilter[]{new InputFilterMinMax(0, builder.maxScore)});
    }

    private static void onDownloadClicked(Builder builder, View v) {
        builder.downloadListener.onClick();
    }

    private static void onUrlClicked(Builder builder, View v) {
        AppUtil.openExternalLink(builder.context, builder.url);
    }

    /**
     * Drops the last `scoreSuffixLength` characters and parses the rest; if nothing is left, it
     * focuses the field and returns -1 as a no-score marker.
     */
    public int getAwardedScore() {
        final String score = scoreField.getText().toString()
                .substring(0, scoreField.getText().toString().length() - this.scoreSuffixLength);

        if (Utils.nonEmpty(score)) {
            return Integer.parseInt(score);
        }

        scoreField.requestFocus();
        return -1;
    }

    public String getComment() {
        return commentField.getText().toString();
    }

    /**
     * Stores the remaining prefix as a raw string without parsing, so an empty score is written as
     * an empty string.
     */
    public AssgnGradesModel getSubmissionModel() {
        final String text = scoreField.getText().toString();
        gradesModel.marks = text.substring(0, text.length() - this.scoreSuffixLength);
        gradesModel.comments.content = commentField.getText().toString();

        return gradesModel;
    }
}
