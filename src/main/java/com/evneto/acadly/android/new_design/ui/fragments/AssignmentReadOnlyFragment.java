/*
 * Shows one assignment, looked up by id in the local Realm database, as a read-only page. The page
 * holds the title, instructions, instruction attachments, creator and publish details, warnings
 * and a numbered question list. The id arrives through the arguments bundle built by newInstance.
 * The Realm is opened in onCreate and closed in onDestroy, and every view is bound in onCreateView
 * before onViewCreated fills it. Creator details are fetched through UserRepository: success
 * writes the returned name, avatar and role back into the stored record inside a transaction,
 * while failure fills the same views from what is already stored. Before the questions are drawn,
 * the summed question marks are saved as the assignment's max marks, and taps on attachments, edit
 * and copy hand off to AssignmentExt or to other activities.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPubEditActivity;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.AssignmentQuestionView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

public class AssignmentReadOnlyFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the assignment id and onCreate reads it back.
     */
    private static final String ARG_ASSIGNMENT_ID = "param_assign_id";

    /**
     * Opened in onCreate and closed in onDestroy; the managed assignment record and question
     * results read in onViewCreated belong to it, so the asynchronous user callbacks check
     * isClosed before touching them.
     */
    private Realm realm;
    private AssignmentPageViewModel viewModel;
    /**
     * Snapshot of the current user taken in onCreate; its userId decides creator-only actions and
     * warnings, and its token and univSlug are checked before any download.
     */
    private UserMainData userData;
    private String assignmentId;

    private ActivityActions activityActions;
    private ConstraintLayout publishedInfoLayout;
    private TextView dueOnView, lateSubmissionsView;
    private TextView titleView, instructionsView;
    private LinearLayout attachmentsLayout, questionsLayout;
    private ActivityTimestampCard timestampCard;
    private WarningView publishWarning, whoCanEditWarning;

    /**
     * Builds the fragment with the id in its arguments; onCreate throws through Utils.throwIfEmpty
     * when that argument is absent, so this is the way the id must be supplied.
     */
    public static AssignmentReadOnlyFragment newInstance(String assignmentId) {
        AssignmentReadOnlyFragment fragment = new AssignmentReadOnlyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ASSIGNMENT_ID, assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assignmentId = getArguments().getString(ARG_ASSIGNMENT_ID);
        }
        // Runs even when there are no arguments at all, so a fragment built with the default
        // constructor fails here instead of querying Realm with a null id later.
        Utils.throwIfEmpty(
                assignmentId, "Assignment id not found in the arguments"
        );
        realm = Realm.getDefaultInstance();
        // The provider is scoped to this fragment, so the same view model instance is returned
        // after a configuration change and init is called on it again each time onCreate runs.
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; UserRepository callbacks that arrive after this
        // return early because they check realm.isClosed().
        realm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(
                R.layout.fragment_assignment_read_only, container, false
        );
        activityActions = fragmentView.findViewById(R.id.vActivityActions);
        publishedInfoLayout = fragmentView.findViewById(R.id.clPublishedInfo);
        dueOnView = fragmentView.findViewById(R.id.tvDueOn);
        lateSubmissionsView = fragmentView.findViewById(R.id.tvLateSubmissions);
        titleView = fragmentView.findViewById(R.id.tvTitle);
        instructionsView = fragmentView.findViewById(R.id.tvInstructions);
        attachmentsLayout = fragmentView.findViewById(R.id.llAttachments);
        questionsLayout = fragmentView.findViewById(R.id.llQuestions);
        timestampCard = fragmentView.findViewById(R.id.vTimestampCard);
        publishWarning = fragmentView.findViewById(R.id.vPublishWarning);
        whoCanEditWarning = fragmentView.findViewById(R.id.vInfoWhoCanEdit);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The assignment record must already be in the local database; if findFirst returns null,
        // Utils.throwIfNull stops onViewCreated with the assignment id in the message.
        CourseLiveActivityDataRealm assignmentData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();
        Utils.throwIfNull(
                assignmentData,
                "Assignment data not present in lcldb for assignmentId=" + assignmentId
        );

        // Set Activity Actions
        if (Utils.equalsString1(assignmentData.realmGet$details().realmGet$published())) {
            // Published branch passes 1; only the user whose userId matches the creator's gets an
            // edit action, and everyone else has the edit listener cleared with null.
            activityActions.setPublishState(1);
            if (assignmentData.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userData.userId)) {
                activityActions.setEditListener(() -> openEditActivity(assignmentData));
            }
            else {
                activityActions.setEditListener(null);
            }
        }
        else {
            // Unpublished branch passes 0 and clears the publish listener, so no publish action is
            // wired from this page.
            activityActions.setPublishState(0);
            activityActions.setPublishListener(null);
        }
        // Delete and move are cleared and copy is wired on every path, whatever the publish state
        // or who created the assignment.
        activityActions.setDeleteListener(null);
        activityActions.setCopyListener(this::openCopyActivity);
        activityActions.setMoveListener(null);

        // Utils.nonEmpty decides the fallback: a missing or empty title shows the untitled label
        // instead.
        if (Utils.nonEmpty(assignmentData.realmGet$details().realmGet$title()))
            titleView.setText(assignmentData.realmGet$details().realmGet$title());
        else
            titleView.setText(getString(R.string.untitled_label));

        // Non-empty instructions are rendered through RichTextUtils rather than set as plain text;
        // otherwise the no-instructions string is shown.
        if (Utils.nonEmpty(assignmentData.realmGet$details().realmGet$instructions()))
            RichTextUtils.setTextViewWithRichText(
                    getContext(), instructionsView,
                    assignmentData.realmGet$details().realmGet$instructions()
            );
        else
            instructionsView.setText(getString(R.string.quiz_no_instructions));

        // Add instruction attachments
        attachmentsLayout.removeAllViews();
        // Each attachment becomes one CellFileAttachmentView whose click downloads that same
        // attachment; with no attachments the whole list is hidden.
        if (Utils.nonEmpty(assignmentData.realmGet$details().realmGet$attachments())) {
            for (AttachmentDataRealm attachment :
                    assignmentData.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView cellFileAttachment = new CellFileAttachmentView(getContext());
                cellFileAttachment.init(
                        new CellFileAttachmentView.Builder()
                                .setFileName(attachment.realmGet$originalName())
                                .setFileExtension(attachment.realmGet$extension())
                                .setAttachmentOp(1)
                                .setOpClickListener(() -> downloadInstructionAttachment(attachment))
                );
                attachmentsLayout.addView(cellFileAttachment);
            }
            attachmentsLayout.setVisibility(View.VISIBLE);
        }
        else {
            attachmentsLayout.setVisibility(View.GONE);
        }

        // Set publish info
        UserRepository userRepository = new UserRepository();
        // Looks up the creator by course id, user id and avatar; the result comes back through the
        // callback below, possibly after onDestroy has already closed the Realm.
        userRepository.getUser(
                CurrentStateUtil.getCurrentCourseId(),
                assignmentData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                assignmentData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false, false,
                new ResultCallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        // Reading the managed assignment record after its Realm is closed would
                        // throw, so a late result is dropped here.
                        if (realm.isClosed()) return;
                        onUserLoaded(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Same guard as in onSuccess, for a failure that arrives after onDestroy.
                        if (realm.isClosed()) return;
                        // On failure the views are filled only from the creator name, avatar url
                        // and timestamps already stored in the record.
                        if (Utils.equalsString1(assignmentData.realmGet$details().realmGet$published())) {
                            dueOnView.setText(
                                    DateTimeExt.getFormattedDate(
                                            assignmentData.realmGet$details().realmGet$dueDateTime(),
                                            AcadlyDateTimeFormat.DATE_TIME
                                    )
                            );
                            // Late submissions read as allowed only when allowLate is non-null and
                            // Utils.equalsString1 accepts it; a null value shows the not-allowed
                            // text.
                            if (assignmentData.realmGet$details().realmGet$allowLate() != null &&
                                    Utils.equalsString1(assignmentData.realmGet$details().realmGet$allowLate()))
                                lateSubmissionsView.setText(getString(R.string.allowed_text));
                            else
                                lateSubmissionsView.setText(getString(R.string.not_allowed_text));

                            // For a published assignment the timestamp card shows publishedOn and
                            // receives true.
                            ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(assignmentData.realmGet$details().realmGet$createdBy().realmGet$name())
                                    .setAvatarUrl(assignmentData.realmGet$details().realmGet$createdBy().realmGet$url())
                                    .setTimeStamp(assignmentData.realmGet$details().realmGet$publishedOn())
                                    .build();
                            timestampCard.init(timeStampModel, true);
                        }
                        else {
                            // For an unpublished assignment the due-date and late-submission block
                            // is hidden, and the timestamp card shows createdOn and receives
                            // false.
                            publishedInfoLayout.setVisibility(View.GONE);
                            ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(assignmentData.realmGet$details().realmGet$createdBy().realmGet$name())
                                    .setAvatarUrl(assignmentData.realmGet$details().realmGet$createdBy().realmGet$url())
                                    .setTimeStamp(assignmentData.realmGet$details().realmGet$createdOn())
                                    .build();
                            timestampCard.init(timeStampModel, false);
                        }
                    }

                    // Writes the fetched creator details into the stored record, then redraws the
                    // publish info from that record so the card shows the fetched name and avatar.
                    protected void onUserLoaded (User user) {
                        // realmSet calls on a managed object are only allowed inside a write
                        // transaction; the view updates also run inside it, after the writes, so
                        // they read the new values.
                        realm.executeTransaction(transactionRealm -> {
                            assignmentData.realmGet$details()
                                    .realmGet$createdBy()
                                    .realmSet$name(user.getName());
                            assignmentData.realmGet$details()
                                    .realmGet$createdBy()
                                    .realmSet$url(user.getAvatarUrl());
                            // The role is written only when course info came back; otherwise the
                            // stored role is left as it was.
                            if (user.getCourseInfo() != null)
                                assignmentData.realmGet$details()
                                        .realmGet$createdBy()
                                        .realmSet$role(user.getCourseInfo().getCourseRole().getKey());

                            if (Utils.equalsString1(assignmentData.realmGet$details().realmGet$published())) {
                                dueOnView.setText(
                                        DateTimeExt.getFormattedDate(
                                                assignmentData.realmGet$details().realmGet$dueDateTime(),
                                                AcadlyDateTimeFormat.DATE_TIME
                                        )
                                );
                                if (assignmentData.realmGet$details().realmGet$allowLate() != null &&
                                        Utils.equalsString1(assignmentData.realmGet$details().realmGet$allowLate()))
                                    lateSubmissionsView.setText(getString(R.string.allowed_text));
                                else
                                    lateSubmissionsView.setText(getString(R.string.not_allowed_text));

                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                        .setName(assignmentData.realmGet$details().realmGet$createdBy().realmGet$name())
                                        .setAvatarUrl(assignmentData.realmGet$details().realmGet$createdBy().realmGet$url())
                                        .setTimeStamp(assignmentData.realmGet$details().realmGet$publishedOn())
                                        .build();
                                timestampCard.init(timeStampModel, true);
                            }
                            else {
                                publishedInfoLayout.setVisibility(View.GONE);
                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                        .setName(assignmentData.realmGet$details().realmGet$createdBy().realmGet$name())
                                        .setAvatarUrl(assignmentData.realmGet$details().realmGet$createdBy().realmGet$url())
                                        .setTimeStamp(assignmentData.realmGet$details().realmGet$createdOn())
                                        .build();
                                timestampCard.init(timeStampModel, false);
                            }
                        });
                    }
                }
        );

        // Set Warnings
        if (!(assignmentData.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userData.userId)) &&
                !Utils.equalsString1(assignmentData.realmGet$details().realmGet$published())) {
            // Both warnings appear only when the current user did not create the assignment and it
            // is not published; in every other case both are hidden.
            publishWarning.setVisibility(View.VISIBLE);
            whoCanEditWarning.setVisibility(View.VISIBLE);
        }
        else {
            publishWarning.setVisibility(View.GONE);
            whoCanEditWarning.setVisibility(View.GONE);
        }

        // Set Max Marks
        realm.executeTransaction(transactionRealm -> updateMaxMarks(assignmentData, transactionRealm));

        // Load Questions
        RealmResults<QuestionDataRealm> questions = queryQuestions();
        // Clears previous rows, then adds one AssignmentQuestionView per question in the order
        // queryQuestions returns them.
        questionsLayout.removeAllViews();
        if (questions.size() > 0) {
            // Question numbers start at 1 and rise by one per question, so three results are
            // labelled 1, 2 and 3.
            int i = 1;
            for (QuestionDataRealm question : questions) {
                String acceptableFormats;
                // Only a submission value of "file" derives formats from submitExts through
                // AssignmentExt; null or any other value shows "URL".
                if (question.realmGet$details().realmGet$submission() == null)
                    acceptableFormats = "URL";
                else if (question.realmGet$details().realmGet$submission().equals("file"))
                    acceptableFormats = AssignmentExt.getSubmissionFormat(question.realmGet$details().realmGet$submitExts());
                else
                    acceptableFormats = "URL";
                // Each question's attachment click downloads that attachment together with the id
                // of the question it belongs to.
                AssignmentQuestionView newQuestion = AssignmentQuestionView.Builder.newInstance(getContext())
                        .setQuestionNum(i)
                        .setAccessType(1)
                        .setDescription(question.realmGet$details().realmGet$description().realmGet$text())
                        .setAttachments(Utils.transform(question.realmGet$details().realmGet$attachments()))
                        .setAttachmentClickListener(attachment -> downloadQuestionAttachment(question, attachment))
                        .setAcceptableFormats(acceptableFormats)
                        .build();
                questionsLayout.addView(newQuestion);
                i++;
            }
        }
        else {
            // With no questions, an InfoCard is added with 16dp side margins, a 12dp top margin
            // and no bottom margin, each converted to pixels for the device.
            questionsLayout.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(
                    Utils.getPixelsOffDp(getContext(), 16F), Utils.getPixelsOffDp(getContext(), 12F),
                    Utils.getPixelsOffDp(getContext(), 16F), 0
            );
            InfoCard noPosts = new InfoCard(getContext());
            noPosts.setInfoText(
                    getString(R.string.no_questions_added_yet_tap_the_plus_icon_to_add_a_question_text)
            );
            questionsLayout.addView(noPosts, lp);
        }
    }

    /**
     * Returns true after showing a toast when any of the token, university slug, current course id
     * or assignment id is blank; the download methods return early in that case.
     */
    private boolean isSessionIncomplete() {
        if (!AppUtil.checkStringsNotBlank(
                userData.token, userData.univSlug,
                CurrentStateUtil.getCurrentCourseId(), assignmentId)) {
            Utils.showToast(getContext(), getString(R.string.token_not_null));
            return true;
        }
        return false;
    }

    private void openEditActivity(CourseLiveActivityDataRealm assignmentData) {
        Intent assignmentPubEdit = new Intent(getContext(), AssignmentPubEditActivity.class);

        // Editing of questions is switched off only when stats exist and numSubmitted parses above
        // zero: "3" adds the extra as false, while "0" or a null count leaves it out; a
        // non-numeric count makes parseInt throw.
        if (assignmentData.realmGet$stats() != null &&
                assignmentData.realmGet$stats().realmGet$numSubmitted() != null &&
                Integer.parseInt(assignmentData.realmGet$stats().realmGet$numSubmitted()) > 0)
            assignmentPubEdit.putExtra("editActivityCanEditQuestion", false);
        assignmentPubEdit.putExtra("assignmentIdIntentKey", assignmentId);
        startActivityForResult(assignmentPubEdit, 550);
    }

    private void openCopyActivity() {
        // The copy screen receives the assignment id and the activity type "assignments".
        Intent copyActivity = new Intent(getContext(), CopyUnPublishActivity.class);
        copyActivity.putExtra("classActivityIdIntentKey", assignmentId);
        copyActivity.putExtra("classActivityTypeIntentKey", "assignments");
        startActivity(copyActivity);
    }

    private void downloadInstructionAttachment(AttachmentDataRealm attachmentData) {
        // Only the attachment's name is copied into the AttachmentData handed to AssignmentExt for
        // the download.
        AttachmentData data = new AttachmentData();
        data.name = attachmentData.realmGet$name();
        if (isSessionIncomplete()) {
            return;
        }
        AssignmentExt.downloadInstructionsAttachment(
                getContext(), viewModel, getViewLifecycleOwner(), data, assignmentId
        );
    }

    /**
     * Stores the sum of all question marks as the assignment's maxMarks; it must run inside a
     * write transaction because it sets fields on managed objects.
     */
    private void updateMaxMarks(
            CourseLiveActivityDataRealm assignmentData, Realm transactionRealm) {
        RealmResults<QuestionDataRealm> questions = queryQuestions();
        int maxMarks = 0;
        for (QuestionDataRealm question : questions) {
            // Marks are stored as strings and summed as ints: "2", "3" and "5" give "10", and no
            // questions give "0"; a null or non-numeric mark makes parseInt throw, which cancels
            // the transaction.
            maxMarks += Integer.parseInt(question.realmGet$details().realmGet$marks());
        }
        assignmentData.realmGet$details().realmSet$maxMarks(String.valueOf(maxMarks));
        // Writes the changed record through the transaction's Realm.
        transactionRealm.copyToRealmOrUpdate(assignmentData);
    }

    /**
     * Selects questions whose identifiers match this assignment id and the activity type
     * "assignment"; the onViewCreated loop and updateMaxMarks both iterate these results.
     */
    private RealmResults<QuestionDataRealm> queryQuestions() {
        return realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", assignmentId)
                .equalTo("identifiers.activityType", "assignment")
                .findAll();
    }

    /**
     * Question attachments are downloaded with the question id in addition to the assignment id,
     * after the same session check as instruction attachments.
     */
    private void downloadQuestionAttachment(QuestionDataRealm question, AttachmentData attachmentData) {
        if (isSessionIncomplete()) {
            return;
        }
        AssignmentExt.downloadQuestionAttachment(
                getContext(), viewModel, getViewLifecycleOwner(),
                attachmentData, assignmentId, question.realmGet$_id()
        );
    }
}
