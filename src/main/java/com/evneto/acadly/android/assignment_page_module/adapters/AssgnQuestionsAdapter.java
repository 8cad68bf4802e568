/*
 * Shows a student's view of one assignment's questions as a RecyclerView list, reading each
 * question and the student's submission from Realm models. The constructor reads the current
 * assignment once to decide whether the assignment is graded, and that status then drives every
 * row's marks section. Each row is bound in order: number and statement, teacher attachments, the
 * student's current submission, previous submissions, then grade state. Download taps and loader
 * dismissal are passed to the hosting activity through casts of the stored context. Tapping a
 * graded row that has grader comments opens a dialog, which may fetch the grader's profile and
 * write it back into Realm.
 */
package com.evneto.acadly.android.assignment_page_module.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.assignment_page_module.enums.AssgnGradeStatus;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Rows come from a RealmList, so row count and content follow whatever that list holds when the
 * adapter binds.
 */
public class AssgnQuestionsAdapter extends RecyclerView.Adapter<AssgnQuestionsAdapter.ViewHolder> {
    Context context;
    /**
     * Set only in the constructor and read for every row, so a grade change after construction
     * needs a new adapter to show.
     */
    AssgnGradeStatus gradeStatus;
    RealmList<QuestionDataRealm> questions = new RealmList<>();
    JSONService jsonService = new JSONService();
    UserMainData currentUserMainData;
    /**
     * Realm instance opened in the constructor and later used for the write transaction that
     * stores a fetched grader profile.
     */
    Realm realm;
    /**
     * Id of the assignment being shown, taken from the current-state holder when the adapter is
     * built.
     */
    String currentAssgnId;
    /**
     * Holds the views of one question row; all lookups happen once in the constructor, so binding
     * only sets text, visibility and children.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView questionNumber;
        TextView gradedLabel;
        TextView questionStatement;
        TextView submissionStatus;
        TextView marksAwarded;
        LinearLayout attachmentsLayout;
        LinearLayout markedAwardedLayout;
        LinearLayout prevFileNameLayout;
        ImageView graderCommentsIcon;
        /**
         * Container that receives the student's submission view, added at bind time on top of the
         * inflated layout.
         */
        private LinearLayout rootView;
        View itemView;

        public ViewHolder(View itemView){
            super(itemView);
            this.itemView = itemView;
            setIdsToViews(this.itemView);
        }

        private void setIdsToViews(View view){
            this.questionNumber = view.findViewById(R.id.tvQuestionNumber);
            this.gradedLabel = view.findViewById(R.id.tvGraded);
            this.questionStatement = view.findViewById(R.id.tvQuestionStatement);
            this.submissionStatus = view.findViewById(R.id.tvSubmissionStatus);
            this.marksAwarded = view.findViewById(R.id.tvMarksAwarded);
            this.attachmentsLayout = view.findViewById(R.id.llAttachments);
            this.markedAwardedLayout = view.findViewById(R.id.llMarkedAwarded);
            this.prevFileNameLayout = view.findViewById(R.id.llPrevFileName);
            this.graderCommentsIcon = view.findViewById(R.id.ivGraderComments);
            this.rootView = view.findViewById(R.id.llRootView);
        }
    }

    /**
     * The context must be a StuAssgnMainActivity for downloads and a BaseActivity for loader
     * dismissal, because later methods cast it to those types.
     */
    public AssgnQuestionsAdapter(Context context, RealmList<QuestionDataRealm> questions) {
        this.questions = questions;
        this.context = context;
        this.currentAssgnId = CurrentStateUtil.getCurrentAssgnId();
        this.currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        // A default Realm instance opened here stays with the adapter for its lifetime.
        realm = Realm.getDefaultInstance();
        CourseLiveActivityDataRealm currentAssgn = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",currentAssgnId).findFirst();
        // Graded only when every link from user data down to the grade status is present and the
        // status is exactly the string "1"; a missing link or any other value, such as "0", gives
        // Ungraded.
        if(currentAssgn.realmGet$userData().realmGet$assignmentUserData()!=null && currentAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$graded()!=null && currentAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$graded().realmGet$status()!=null && currentAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$graded().realmGet$status().equals("1")){
            gradeStatus = AssgnGradeStatus.Graded;
        }else {
            gradeStatus = AssgnGradeStatus.Ungraded;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches it
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.post_assgn_question, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        QuestionDataRealm question = questions.get(position);
        // bindSubmission appends views to rootView without clearing it, so stopping reuse keeps a
        // rebound holder from collecting extra submission views.
        holder.setIsRecyclable(false);
        bindQuestion(holder,question, position);
    }

    /**
     * Teacher-provided attachment: the activity is asked for a download link keyed by question id
     * and the attachment record.
     */
    private void downloadAssgnAttachment(QuestionDataRealm question, AttachmentDataRealm attachment) {
        requestAssgnAttachmentDownload(question.realmGet$_id(), attachment);
    }

    /**
     * Previous submissions are requested by the stored file name, while the current submission
     * below uses the given name.
     */
    private void downloadPrevSubmission(QuestionDataRealm question, AssgnPrevSubmissionRealm prevSubmission) {
        requestStuAttachmentDownload(question.realmGet$_id(), prevSubmission.realmGet$file().realmGet$name(), prevSubmission.realmGet$file().realmGet$originalName());
    }

    /**
     * Passes the given (stored) name for lookup and the original name for what the user sees.
     */
    private void downloadUserSubmission(QuestionDataRealm question, UserSubmissionRealm userSubmission) {
        requestStuAttachmentDownload(question.realmGet$_id(), userSubmission.realmGet$file().realmGet$givenName(),userSubmission.realmGet$file().realmGet$originalName());
    }

    /**
     * Order of the calls below matters only for views appended later; each helper otherwise resets
     * the part of the row it owns.
     */
    private void bindQuestion(final ViewHolder holder, QuestionDataRealm question, int position){
        // Numbers are one-based: position 0 shows as question 1.
        holder.questionNumber.setText(context.getString(R.string.question_num,(position+1)));
        RichTextUtils.setTextViewWithRichText(context,holder.questionStatement,question.realmGet$details().realmGet$description().realmGet$text());
        setAssgnAttachments(holder,question);
        bindSubmission(holder,question);
        bindPrevSubmissions(holder,question);
        bindGradeState(holder,question,position);
    }

    /**
     * Fills the grader dialog for the question at this position; fields whose value is null keep
     * the layout's default text.
     */
    private void fillGraderCommentsDialog(Dialog dialogGrader, int position){
        QuestionDataRealm question = questions.get(position);
        TextView tvAssignmentProblem = dialogGrader.findViewById(R.id.tvAssignmentProblem);
        TextView tvMarksAwarded = dialogGrader.findViewById(R.id.tvMarksAwarded);
        TextView tvGraderName = dialogGrader.findViewById(R.id.tvGraderName);
        ImageView ivUserImage = dialogGrader.findViewById(R.id.ivImage);
        TextView tvUserRole = dialogGrader.findViewById(R.id.tvUserRole);
        TextView tvGraderComment = dialogGrader.findViewById(R.id.tvGraderComment);

        // Builds a label such as the assignment label, the current assignment number, then the
        // problem label and position plus one, so position 2 reads problem 3.
        tvAssignmentProblem.setText(context.getResources().getString(R.string.assignment_label)+" "+CurrentStateUtil.getCurrentAssgnNum()+", "+context.getResources().getString(R.string.problem)+" "+(position+1));
        if(question.realmGet$userSubmission()!=null){
            UserSubmissionRealm userSubmission = question.realmGet$userSubmission();

            if(userSubmission.realmGet$marks() !=null ){
                tvMarksAwarded.setText(context.getResources().getString(R.string.marks_awarded)+": "+ userSubmission.realmGet$marks());
            }
            if(userSubmission.realmGet$comments()!=null){
                if(userSubmission.realmGet$comments().realmGet$author()!=null){
                    if(userSubmission.realmGet$comments().realmGet$author().realmGet$name()!=null){
                        tvGraderName.setText(userSubmission.realmGet$comments().realmGet$author().realmGet$name());
                    }
                    if(userSubmission.realmGet$comments().realmGet$author().realmGet$role()!=null){
                        tvUserRole.setText(userSubmission.realmGet$comments().realmGet$author().realmGet$role());
                    }
                    // The profile fetch starts only when the question's creator has an avatar; the
                    // ids used come from the comment author.
                    if(question.realmGet$details().realmGet$createdBy().realmGet$avatar()!=null){
                        UserRepository userRepository = new UserRepository();
                        userRepository.getUser(CurrentStateUtil.getCurrentCourseId(), userSubmission.realmGet$comments().realmGet$author().realmGet$userId(),userSubmission.realmGet$comments().realmGet$author().realmGet$avatar(), true, false, new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                User user = (User) result;
                                onUserLoaded(user);
                            }

                            // A failed lookup leaves the dialog with the name and role already
                            // stored on the comment.
                            @Override
                            public void onFailure(Throwable throwable) {

                            }

                            private void onUserLoaded(User user) {
                                // Runs on the adapter's Realm; the lambda captures the question
                                // and the dialog's image view, so the avatar appears in the open
                                // dialog.
                                realm.executeTransaction(r -> updateUserInfo(question, user, ivUserImage, r));
                            }
                        });
                    }
                }
                if(userSubmission.realmGet$comments().realmGet$content()!=null){
                    tvGraderComment.setText(userSubmission.realmGet$comments().realmGet$content());
                }
            }

        }
    }

    /**
     * Writes the fetched user's avatar URL, name and, when course info exists, role key into the
     * grader comment's author. It must be called inside a Realm write transaction because it
     * sets fields on a managed object. The avatar image is loaded into the dialog in the same
     * call.
     */
    private static void updateUserInfo(QuestionDataRealm question, User user, ImageView ivUserImage, Realm r) {
        question.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$url(user.getAvatarUrl());
        question.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$name(user.getName());
        if (user.getCourseInfo() != null) {
            question.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
        }
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), ivUserImage);
    }

    /**
     * Delegates to the host activity, which performs the request for the attachment link.
     */
    private void requestAssgnAttachmentDownload(String questionId, AttachmentDataRealm attachment){
        ((StuAssgnMainActivity)context).sendDownloadAssgnAttachmentLinkRequest(questionId,attachment);
    }

    /**
     * Same delegation as above, for files the student uploaded.
     */
    private void requestStuAttachmentDownload(String questionId, String givenAttachmentName, String originalName){
        ((StuAssgnMainActivity)context).sendDownloadStuAttachmentLinkRequest(questionId,givenAttachmentName,originalName);
    }

    /**
     * Graded shows marks and possibly the comments button; otherwise the marks block is hidden and
     * the graded label is shown.
     */
    private void bindGradeState(ViewHolder holder, QuestionDataRealm question, int position) {
        if(gradeStatus.equals(AssgnGradeStatus.Graded)){
            setMarksAwarded(holder,question);
            bindCommentsButton(holder, position);
        }else {
            holder.gradedLabel.setVisibility(View.VISIBLE);
            holder.markedAwardedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the question by position so the click listener opens the dialog for the same row.
     */
    private void bindCommentsButton(ViewHolder holder, int position) {
        QuestionDataRealm question = questions.get(position);
        if (question.realmGet$userSubmission() != null) {
            UserSubmissionRealm userSubmission = question.realmGet$userSubmission();
            // Comments count only when the content is non-null and non-empty; an empty string does
            // not show the icon.
            if(userSubmission.realmGet$comments()!=null && userSubmission.realmGet$comments().realmGet$content()!=null &&!userSubmission.realmGet$comments().realmGet$content().equals("")){
                holder.graderCommentsIcon.setVisibility(View.VISIBLE);
                // The whole marks block, not just the icon, opens the dialog.
                holder.markedAwardedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGraderCommentsDialog(position);
                    }
                });
            }
        }else{
            // No submission means no comments, so the icon is hidden.
            holder.graderCommentsIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Lists earlier submissions as file cells or link views; the container is cleared first so
     * rebinding does not duplicate entries.
     */
    private void bindPrevSubmissions(final ViewHolder holder,final QuestionDataRealm question) {
        holder.prevFileNameLayout.removeAllViews();
            if(question.realmGet$userSubmission()!=null && question.realmGet$userSubmission().realmGet$prevSub()!=null && question.realmGet$userSubmission().realmGet$prevSub().size()>0) {
                // Hides the section when the only previous submission has neither a named file nor
                // a URL, e.g. one entry with a null file and a null URL.
                if (question.realmGet$userSubmission().realmGet$prevSub().size() == 1 && (question.realmGet$userSubmission().realmGet$prevSub().get(0).realmGet$file()==null || question.realmGet$userSubmission().realmGet$prevSub().get(0).realmGet$file().realmGet$name()==null) && question.realmGet$userSubmission().realmGet$prevSub().get(0).realmGet$url()==null) {
                    holder.prevFileNameLayout.setVisibility(View.GONE);
                } else {
                    holder.prevFileNameLayout.setVisibility(View.VISIBLE);
                    // Each entry yields at most one view: a named file wins over a URL, and an
                    // entry with neither is skipped.
                    for (final AssgnPrevSubmissionRealm prevSubmission : question.realmGet$userSubmission().realmGet$prevSub()){
                        //prevFileName
                        if(prevSubmission.realmGet$file() !=null && prevSubmission.realmGet$file().realmGet$name()!=null) {
                            CellFileAttachmentView filePrevAttachmentView = new CellFileAttachmentView(context);
                            filePrevAttachmentView.init(new CellFileAttachmentView.Builder()
                                    .setFileName(prevSubmission.realmGet$file().realmGet$originalName())
                                    .setFileExtension(prevSubmission.realmGet$file().realmGet$extension())
                                    .setAttachmentOp(1)
                                    .setOpClickListener(() -> AssgnQuestionsAdapter.this.downloadPrevSubmission(question, prevSubmission)));
                            holder.prevFileNameLayout.addView(filePrevAttachmentView);
                        }else if(prevSubmission.realmGet$url()!=null){
                            UrlView urlView  = new UrlView(context);
                            urlView.init(new UrlView.Builder()
                                    .setReadWritePermission(0)
                                    .setTitleVisibility(1)
                                    .setUrl(prevSubmission.realmGet$url()));
                            holder.prevFileNameLayout.addView(urlView);
                        }
                    }

                }
            }else{
                holder.prevFileNameLayout.setVisibility(View.GONE);
            }
    }

    /**
     * Shows the student's current submission as a file cell or a link; with no submission the
     * status reads not submitted.
     */
    private void bindSubmission(final ViewHolder holder, final QuestionDataRealm question) {
        if(question.realmGet$userSubmission() !=null) {
            holder.submissionStatus.setVisibility(View.VISIBLE);
            UserSubmissionRealm userSubmission = question.realmGet$userSubmission();
            if (userSubmission != null) {
                // A file needs an original name to be shown; otherwise the URL branch is tried,
                // and with neither the status text stays as inflated.
                if (userSubmission.realmGet$file() != null && userSubmission.realmGet$file().realmGet$originalName()!=null) {
                    holder.submissionStatus.setText(context.getString(R.string.submission));
                    //file
                    CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(context);
                    fileAttachmentView.init(new CellFileAttachmentView.Builder()
                            .setFileName(userSubmission.realmGet$file().realmGet$originalName())
                            .setFileExtension(userSubmission.realmGet$file().realmGet$extension())
                            .setAttachmentOp(1)
                            .setOpClickListener(() -> AssgnQuestionsAdapter.this.downloadUserSubmission(question, userSubmission)));
                    // Full-width cell with 12 dp side and bottom margins, converted to pixels for
                    // the current screen density.
                    LinearLayout.LayoutParams lpParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int fileMargin = Utils.getPixelsOffDp(context, 12);
                    lpParams.setMargins(fileMargin, 0, fileMargin, fileMargin);
                    holder.rootView.addView(fileAttachmentView, lpParams);
                }else if(userSubmission.realmGet$url() !=null && userSubmission.realmGet$url().realmGet$url()!=null){
                    holder.submissionStatus.setText(R.string.submission);
                    UrlView urlView  = new UrlView(context);
                    urlView.init(new UrlView.Builder()
                            .setReadWritePermission(0)
                            .setTitleVisibility(1)
                            .setUrl(userSubmission.realmGet$url().realmGet$url()));
                    // ConstraintLayout params are built here, but they are passed to addView on
                    // rootView, which is a LinearLayout.
                    ConstraintLayout.LayoutParams lpUrl  = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ConstraintLayout. LayoutParams.WRAP_CONTENT);
                    int urlMargin = Utils.getPixelsOffDp(context,12);
                    lpUrl.setMargins(urlMargin, 0, urlMargin, urlMargin);
                    holder.rootView.addView(urlView, lpUrl);
                }
            }else{
                holder.submissionStatus.setText(R.string.not_submitted_literal);
            }
        }else{
            holder.submissionStatus.setText(R.string.not_submitted_literal);
        }
    }

    /**
     * Builds a cancelable dialog in the app's custom theme; it is filled before it is shown, so
     * any later profile update changes only the image, name and role fields in Realm.
     */
    private void showGraderCommentsDialog(final int position){
        final Dialog dialogGrader = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialogGrader.setContentView(R.layout.assgn_grader_comments);
        dialogGrader.setCancelable(true);
        // Fields are filled after setContentView, since the lookups need the inflated layout.
        fillGraderCommentsDialog(dialogGrader,position);
        TextView tvOkay = (TextView) dialogGrader.findViewById(R.id.tvOkay);
        tvOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGrader.dismiss();
            }
        });
        dialogGrader.show();
    }

    @Override
    public int getItemCount() {
        // Size of the backing RealmList, so it must match the list that onBindViewHolder reads by
        // position.
        return questions.size();
    }

    /**
     * Assumes the context is a BaseActivity; no method in this adapter calls it.
     */
    public void hideProgressDialog() {
        ((BaseActivity)context).dismissLoader();
    }

    /**
     * Adds one downloadable cell per teacher attachment; clearing first keeps a rebind from
     * duplicating cells.
     */
    public void setAssgnAttachments(final ViewHolder holder, final QuestionDataRealm question) {
        holder.attachmentsLayout.removeAllViews();
        // A null or empty attachment list hides the section entirely.
        if (question.realmGet$details().realmGet$attachments() != null && question.realmGet$details().realmGet$attachments().size() > 0) {
            holder.attachmentsLayout.setVisibility(View.VISIBLE);
            for (final AttachmentDataRealm attachment : question.realmGet$details().realmGet$attachments()) {
                //attachments
                CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(context);
                fileAttachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachment.realmGet$originalName())
                        .setFileExtension(attachment.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> AssgnQuestionsAdapter.this.downloadAssgnAttachment(question, attachment)));
                holder.attachmentsLayout.addView(fileAttachmentView);
            }
        } else {
            holder.attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the marks views before choosing what to show, so a row does not keep an earlier
     * state.
     */
    public void setMarksAwarded(final ViewHolder holder, final QuestionDataRealm question) {
        holder.gradedLabel.setVisibility(View.GONE);
        holder.markedAwardedLayout.setVisibility(View.VISIBLE);
        holder.marksAwarded.setVisibility(View.GONE);
        holder.graderCommentsIcon.setVisibility(View.GONE);
        if(question.realmGet$userSubmission()!=null){
            UserSubmissionRealm userSubmission = question.realmGet$userSubmission();
            // Numeric marks win: with 7 awarded out of 10 the text is "7/10".
            if(userSubmission.realmGet$marks() !=null){
                holder.marksAwarded.setVisibility(View.VISIBLE);
                String marks = userSubmission.realmGet$marks() +"/"+question.realmGet$details().realmGet$marks();
                holder.marksAwarded.setText(marks);
            }else if(userSubmission.realmGet$grade()!=null && !userSubmission.realmGet$grade().equals("0")){
                holder.marksAwarded.setVisibility(View.VISIBLE);
                String marks = userSubmission.realmGet$grade();
                holder.marksAwarded.setText(marks);
            }else{
                holder.marksAwarded.setVisibility(View.VISIBLE);
                String marks = "0 /"+question.realmGet$details().realmGet$marks();
                holder.marksAwarded.setText(marks);
            }
        }
    }
}
