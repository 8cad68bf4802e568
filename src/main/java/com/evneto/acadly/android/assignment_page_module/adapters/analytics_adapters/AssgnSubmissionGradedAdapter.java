/*
 * Displays one row per submitted assignment question for an instructor. Each row shows the
 * submitted file or link, any earlier retracted submissions, and either read-only marks and
 * comments or editable score and comment fields. The constructor and swap build a list of grade
 * models, one per question, and the row text watchers update those models as the instructor types;
 * getGradedByIns then returns the models that carry marks. File taps are forwarded to the hosting
 * AssgnGradedActivity, so the context passed in must be that activity. A Realm instance is opened
 * as holders are created and closed when the adapter is detached.
 */
package com.evneto.acadly.android.assignment_page_module.adapters.analytics_adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.activities.analytics_activities.AssgnGradedActivity;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnGradesModel;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradesCommentsModel;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models.AssgnSubmissionFile;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models.AssgnSubmissionQuestion;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssgnPrevSubmission;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssnSubmissionUrl;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.new_design.utils.annotations.GradingStatus;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.InputFilterMinMax;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder is an inner, non-static class so that holder setup can reach the adapter's shared
 * Realm field.
 */
public class AssgnSubmissionGradedAdapter extends RecyclerView.Adapter<AssgnSubmissionGradedAdapter.ViewHolder> {

    /**
     * Holds AssgnSubmissionQuestion items, which are cast on each bind; getItemCount reads its
     * size, so it must not be null after construction or swap.
     */
    private List questions = new ArrayList<>();
    /**
     * Holds one AssgnGradesModel per question, built by the constructor and rebuilt by swap. The
     * text watchers find entries by question id, not by row position.
     */
    private List grades = new ArrayList<>();
    /**
     * This list is reused: getGradedByIns clears and refills it on every call, so a list returned
     * earlier changes on the next call.
     */
    private List gradedResults = new ArrayList<>();
    private JSONService jsonService = new JSONService();
    /**
     * This flag is shared by all rows. Each bind resets it to "0" and sets it to "1" only when the
     * question has previous submissions. The file click listener uses the value the field held
     * when the row was bound.
     */
    private String prevSubmissionFlag = "0";
    /**
     * Shared by every holder; it is opened lazily in setIdsToViews and closed in
     * onDetachedFromRecyclerView.
     */
    Realm realm;
    /**
     * This index is shared by all rows. A bind leaves it at the last file-bearing previous
     * submission seen, and each file's click sets it to that file's position before the download
     * reads it.
     */
    private int attachmentIndex = 0;

    /**
     * A value of 1 selects read-only display of marks and comments; any other value shows editable
     * score and comment fields.
     */
    private final int gradingStatus;
    private String assignmentId;
    private String assignmentKey;
    private String assignmentTitle;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText commentField;
        private EditText scoreField;
        private LinearLayout fileViewLayout;
        private LinearLayout linkViewLayout;
        private LinearLayout retractedSubmissionsLayout;
        private TextInputLayout maxScoreLayout;
        private TextView commentsView;
        private TextView fileNameView;
        private TextView givenMarksView;
        private TextView linkNameView;
        private TextView questionNumberView;
        private TextView statusView;
        private View attachmentDivider;
        private View bottomDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            setIdsToViews(itemView);
        }

        private void setIdsToViews(View itemView) {

            // Because a new instance is taken only when none is open, all holders share one
            // instance, and holders created after a detach get a fresh one.
            if (realm == null || realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }

            attachmentDivider = itemView.findViewById(R.id.vDividerAttachment);
            questionNumberView = (TextView) itemView.findViewById(R.id.tvQuestionNum);
            fileNameView = (TextView) itemView.findViewById(R.id.tvFileName);
            givenMarksView = (TextView) itemView.findViewById(R.id.tvGivenMarks);
            scoreField = (EditText) itemView.findViewById(R.id.etScoreField);
            commentField = (EditText) itemView.findViewById(R.id.etCommentField);
            commentsView = (TextView) itemView.findViewById(R.id.tvComments);
            bottomDivider = itemView.findViewById(R.id.vDividerBottom);
            retractedSubmissionsLayout = (LinearLayout) itemView.findViewById(R.id.llRetractedSubmissions);
            fileViewLayout = (LinearLayout) itemView.findViewById(R.id.llFileView);
            linkViewLayout = (LinearLayout) itemView.findViewById(R.id.llLinkView);
            statusView = (TextView) itemView.findViewById(R.id.tvQuestionStatus);
            linkNameView = (TextView) itemView.findViewById(R.id.tvLinkName);
            maxScoreLayout = (TextInputLayout) itemView.findViewById(R.id.tilMaxScore);
        }
    }

    public AssgnSubmissionGradedAdapter(Context context,
                            List<AssgnSubmissionQuestion> questions,
                            String assignmentInstanceId,
                            String assignmentKey,
                            @GradingStatus int gradingStatus,
                            String assignmentTitle) {
        this.questions = questions;
        this.context = context;
        this.assignmentId = assignmentInstanceId;
        this.assignmentKey = assignmentKey;
        this.gradingStatus = gradingStatus;
        this.assignmentTitle = assignmentTitle;

        // Seeds grades from the stored values, so a question the instructor does not touch still
        // reports its existing marks and comments. Marks that are null or "" are not copied, which
        // keeps that question out of getGradedByIns until a score is typed.
        for (AssgnSubmissionQuestion q : questions) {
            AssgnGradesModel model = new AssgnGradesModel();
            model.questionId = q.questionId;
            model.maxMarks = q.maxMarks;
            if(q.comments != null && q.comments.content != null) {
                AssgnSaveGradesCommentsModel commentsModel = new AssgnSaveGradesCommentsModel();
                commentsModel.content = q.comments.content;
                model.comments = commentsModel;
            }
            if(q.marks != null && !q.marks.equals("")) {
                model.marks = q.marks;
            }
            grades.add(model);
        }
    }

    /**
     * Cast to AssgnGradedActivity when a download is requested, so any other Context type fails on
     * the first file tap.
     */
    private Context context;

    @Override
    public AssgnSubmissionGradedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.assgn_graded_submission_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssgnSubmissionQuestion question = ((AssgnSubmissionQuestion) questions.get(position));
        // Keeping the holder out of the recycled pool stops the attachment views and text watchers
        // added in bindQuestion from being carried over to a different question's row.
        holder.setIsRecyclable(false);
        bindQuestion(holder, question, position);
    }

    /**
     * attachmentIndex is read at call time, so the caller must set it first, as the
     * previous-submission click listener does.
     */
    private void downloadPrevSubmission(AssgnPrevSubmission prevSubmission, AssgnSubmissionQuestion question, String wasFileDeleted) {
        ((AssgnGradedActivity) context).downloadPrevStuSubmission(prevSubmission, question.questionId, wasFileDeleted, attachmentIndex);
    }

    private void bindQuestion(ViewHolder holder, AssgnSubmissionQuestion question, int position) {

        // Cleared on each bind so that a row without previous submissions does not inherit "1"
        // from the row bound before it.
        prevSubmissionFlag = "0";

        // Both layouts are hidden first; at most one of the attachment branches below shows its
        // layout again.
        holder.linkViewLayout.setVisibility(View.GONE);
        holder.fileViewLayout.setVisibility(View.GONE);

        AssgnGradesModel gradesModel = new AssgnGradesModel();
        gradesModel.questionId = question.questionId;

        String comments = question.comments != null ? question.comments.content : null;
        if(comments != null) {
            gradesModel.comments.content = comments;
        }

        // Rows are numbered from one, so position 0 is shown through question_num as question 1.
        holder.questionNumberView.setText(context.getString(R.string.question_num, (position+1)));

        // Show the submitted file, else the submitted link, else mark the question as unattempted
        if (question.file != null && question.file.originalName != null) {
            bindFileAttachment(holder, question.file);
        } else if (question.url != null && question.url.url != null) {
            bindUrlAttachment(holder, question.url);
        } else {
            // The attachment divider is hidden only for unattempted questions; the file and link
            // branches leave it as inflated.
            holder.attachmentDivider.setVisibility(View.GONE);
            bindUnattempted(holder);
        }

        final String maxMarks = question.maxMarks;
        gradesModel.maxMarks = maxMarks;

        /*
            previous submission
         */

        if (question.prevSub != null && question.prevSub.size() > 0) {

            holder.retractedSubmissionsLayout.setVisibility(View.VISIBLE);

            prevSubmissionFlag = "1";

            // i counts only file-bearing entries. For previous submissions [link, file, file], the
            // two files get indices 0 and 1, and the link does not advance the counter.
            int i = 0;

            for (AssgnPrevSubmission prevSubmission : question.prevSub) {

                if(prevSubmission != null && prevSubmission.file != null && prevSubmission.file.name != null) {

                    // After the loop this holds the last file index, 1 in the example above. A tap
                    // overwrites it with that file's own index before the download reads it.
                    attachmentIndex = i;
                    // A final copy is needed because the lambda cannot capture i, which keeps
                    // changing after this point.
                    final int fileIndex = i;

                    CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(context);
                    fileAttachmentView.init(new CellFileAttachmentView
                            .Builder()
                            .setFileName(prevSubmission.file.originalName)
                            .setFileExtension(prevSubmission.file.extension)
                            .setAttachmentOp(1)
                            .setOpClickListener(() -> {
                                attachmentIndex = fileIndex;
                                // Every previous-submission file is requested with "1" as
                                // wasFileDeleted.
                                downloadPrevSubmission(prevSubmission, question, "1");
                            }));

                    holder.retractedSubmissionsLayout.addView(fileAttachmentView);

                    i++;
                } else if (prevSubmission != null && prevSubmission.url != null) {

                    UrlView urlView = new UrlView(context);
                    urlView.init(new UrlView
                            .Builder()
                            .setReadWritePermission(0)
                            .setTitleVisibility(1));

                    holder.retractedSubmissionsLayout.addView(urlView);
                }
            }
        } else {
            holder.retractedSubmissionsLayout.setVisibility(View.GONE);
        }

        /*
            Grading
         */

        if (gradingStatus == 1) {

            // In read-only mode both strings must parse as integers. For example, marks "7" and
            // maxMarks "10" format as 7 and 10 through numerical_fraction_text, while null or
            // "7.5" throws NumberFormatException.
            holder.givenMarksView.setVisibility(View.VISIBLE);
            holder.maxScoreLayout.setVisibility(View.GONE);

            holder.givenMarksView.setText(context.getString(R.string.numerical_fraction_text,
                    Integer.parseInt(question.marks),
                    Integer.parseInt(question.maxMarks)));
        } else {
            // The editable mode also parses maxMarks as an integer to build the max-score suffix.
            holder.maxScoreLayout.setSuffixText(context.getString(R.string.max_score_suffix, Integer.parseInt(maxMarks)));

            holder.givenMarksView.setVisibility(View.GONE);
            holder.maxScoreLayout.setVisibility(View.VISIBLE);
            // The watchers are attached later in this method, so this prefill does not write back
            // into grades during the bind.
            if (Utils.nonEmpty(question.marks)) {
                holder.scoreField.setText(question.marks);
            }
        }

        // Read-only mode shows the comment as plain text and hides the divider when there is no
        // comment; editable mode always shows the field and the divider.
        if (gradingStatus == 1) {
            holder.commentField.setVisibility(View.GONE);
            if (Utils.nonNull(question.comments)
                    && Utils.nonEmpty(question.comments.content)) {
                holder.commentsView.setText(question.comments.content);
                holder.commentsView.setVisibility(View.VISIBLE);
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.commentsView.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
            }
        } else {
            holder.commentField.setVisibility(View.VISIBLE);
            holder.commentsView.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
            if (Utils.nonNull(question.comments)
                    && Utils.nonEmpty(question.comments.content)) {
                holder.commentField.setText(question.comments.content);
            }
        }

        // The current submission is always requested with index 0, together with the value
        // prevSubmissionFlag held when this row was bound.
        final String rowPrevSubmissionFlag = prevSubmissionFlag;
        holder.fileViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AssgnGradedActivity) context).downloadStuSubmission(question, rowPrevSubmissionFlag, 0);
            }
        });

        // The link layout is visible only when question.url.url is non-null, so a tap can only
        // reach this listener for such a question.
        holder.linkViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openExternalLink(context, question.url.url);
            }
        });

        // The bounds are passed as strings, taken directly from the question's maxMarks.
        holder.scoreField.setFilters(new InputFilter[]{new InputFilterMinMax("0", maxMarks)});

        // Typed marks are stored trimmed. Clearing the field stores "", which getGradedByIns
        // treats as ungraded.
        holder.scoreField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every grades entry whose questionId contains this row's questionId is updated,
                // not only the first match.
                for(int position = 0; position < grades.size(); position++) {
                    if (((AssgnGradesModel) grades.get(position)).questionId.contains(question.questionId)) {
                        ((AssgnGradesModel) grades.get(position)).marks = editable.toString().trim();
                    }
                }
            }
        });

        holder.commentField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                for(int position = 0; position < grades.size(); position++) {
                    // Comments are stored trimmed in the matching grade entry, the same way marks
                    // are.
                    if (((AssgnGradesModel) grades.get(position)).questionId.contains(question.questionId)) {
                        ((AssgnGradesModel) grades.get(position)).comments.content = editable.toString().trim();
                    }
                }
            }
        });
    }

    /**
     * The shown name is originalName joined with the extension taken from givenName, formatted
     * through file_name_with_extension_text.
     */
    private void bindFileAttachment(ViewHolder holder, AssgnSubmissionFile file) {
        holder.statusView.setText(context.getResources().getString(R.string.submitted_brackets_label));
        holder.fileViewLayout.setVisibility(View.VISIBLE);
        holder.fileNameView.setText(context.getString(R.string.file_name_with_extension_text,
                file.originalName,
                AppUtil.getExtensionByFilename(file.givenName)));
    }

    private void bindUrlAttachment(ViewHolder holder, AssnSubmissionUrl url) {
        holder.statusView.setText(context.getResources().getString(R.string.submitted_brackets_label));
        holder.linkViewLayout.setVisibility(View.VISIBLE);
        holder.linkNameView.setText(url.url);
    }

    /**
     * Only the status text is set, because bindQuestion has already hidden the file and link
     * layouts.
     */
    private void bindUnattempted(ViewHolder holder) {
        holder.statusView.setText(context.getString(R.string.unattempted_bracket_label));
    }

    /**
     * Returns the grade models whose marks are non-empty. A null comment on a returned model is
     * replaced with "" in the shared model itself. For example, marks "8" with no comment is
     * returned with comment "", while marks "" is left out.
     */
    public List<AssgnGradesModel> getGradedByIns() {
        gradedResults.clear();

        for (AssgnGradesModel result : (List<AssgnGradesModel>) grades) {
            if (result.marks != null && !result.marks.equals("")) {
                if(result.comments.content == null) {
                    result.comments.content = "";
                }
                gradedResults.add(result);
            }
        }

        return gradedResults;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Closes the shared instance; any holder created later opens a new one in setIdsToViews.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Rebuilds grades from the new questions with the same rules as the constructor, so scores and
     * comments typed but not yet collected by getGradedByIns are discarded.
     */
    public void swap(List<AssgnSubmissionQuestion> questions) {
        this.questions = questions;
        grades.clear();

        for (AssgnSubmissionQuestion q : questions) {
            AssgnGradesModel model = new AssgnGradesModel();
            model.questionId = q.questionId;
            model.maxMarks = q.maxMarks;
            if(q.comments != null && q.comments.content != null) {
                AssgnSaveGradesCommentsModel commentsModel = new AssgnSaveGradesCommentsModel();
                commentsModel.content = q.comments.content;
                model.comments = commentsModel;
            }
            if(q.marks != null && !q.marks.equals("")) {
                model.marks = q.marks;
            }
            grades.add(model);
        }
        // Rebinds every row, which recreates the click listeners and watchers against the new
        // grades list.
        notifyDataSetChanged();
    }
}
