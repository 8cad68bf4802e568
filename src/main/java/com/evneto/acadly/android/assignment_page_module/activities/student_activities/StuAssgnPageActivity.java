/*
 * Runs the student page for one assignment: it reads the assignment id and question details from
 * the launching intent, loads the matching question rows from Realm, and lays them out one per
 * page in a horizontal pager with a previous/next footer. For each question the student can open
 * attachments, submit a URL, or pick a file that goes through a three-step upload: request an
 * upload link, send the bytes, then confirm with the server. Parallel arrays indexed by question
 * position record which questions are answered, and they drive the pager's number states, the
 * submit icon and the submission dialog's checkboxes. Submission re-checks the deadline, writes
 * the returned status into Realm, posts a timeline update and closes the page with a result code.
 * Tour tips and edit events from the event bus run alongside, and an edit to this assignment by
 * another user leads to a warning whose OK closes the page.
 */
package com.evneto.acadly.android.assignment_page_module.activities.student_activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssignSubUploadFileResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.PrevFileAttachment;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsResponse;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models.AssgnSubmitRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_response_models.AssgnSubmitResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.url_submission_models.AssgnConfirmUrlSubmitRequestModel;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.StuSubmissionDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.new_design.ui.views.student.StuQuestionNavigationView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.horizontal_pager.CustomHorizontalPager;
import com.evneto.acadly.horizontal_pager.CustomViewPagerFragment;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the pager's page builder and as its result handler: pager fragments call
 * performFragmentViewOps to fill each page and performOnActivityResultOps to hand back the file
 * picker result, while a yes answer from a NotificationDialogs callback goes straight to
 * submission.
 */
public class StuAssgnPageActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks,
        CustomViewPagerFragment.CustomViewPagerFragmentHolder {
    /**
     * Set to this activity in onCreate before any view is built; the dialogs, cells and toasts
     * here are all created with it.
     */
    private Context context;
    /**
     * Horizontal upload dialog created by startFileUpload; it stays open for the whole upload and
     * is cancelled either on an upload failure or when the confirm response arrives.
     */
    private ProgressDialog progressDialog;

    /**
     * Position of the question whose upload button opened the file picker;
     * performOnActivityResultOps reads it to check the picked file's extension against that
     * question's allowed list. It starts at 0 and only onUploadFileClick sets it.
     */
    private int pendingQuestionIndex;

    /**
     * Parsed from the intent's JSON extra; the size of its questions list fixes the length of the
     * answer arrays and the pager's page count, and when it is null loadQuestions builds nothing.
     */
    private AssgnDetailsResponse assignmentDetails;
    private CustomHorizontalPager pager;

    /**
     * Default Realm instance opened in onCreate, reopened in onRestart if closed, and closed in
     * onDestroy; the question and activity rows read here are live objects tied to it.
     */
    private Realm realm;
    /**
     * Holds this assignment's Realm question rows in query order, and page position i binds
     * questions.get(i). loadQuestions clears and refills it, and being final it is never null.
     */
    private final RealmList<QuestionDataRealm> questions = new RealmList<>();
    /**
     * courseId comes from the shared app state and assignmentId from the intent; currentQuestionId
     * is the id of the question whose upload button was last pressed, and it is sent with both the
     * upload-link request and the confirm request.
     */
    private String courseId, assignmentId, currentQuestionId;
    /**
     * Realm row for this assignment, looked up once in setData; isLateSubmissionAllowed reads its
     * allowLate flag and due time, and treats a missing row as open for submission.
     */
    private CourseLiveActivityDataRealm activityData;
    private UserMainData user;
    /**
     * Three arrays of equal length, one slot per question position, allocated by
     * initializeDefaultQuestionValues: answeredFlags marks questions that have a submission,
     * fileNames holds the last uploaded file name and urlValues the last submitted URL.
     */
    private boolean[] answeredFlags;
    private String[] fileNames;
    private String[] urlValues;

    /**
     * Toolbar submit icon; it is disabled at setup and enabled by updateSaveButton once any slot
     * of answeredFlags is true.
     */
    private ImageView saveButton;

    private AssignmentPageViewModel viewModel;

    /**
     * Created in initTourGuide with the click technique; each tip listener cleans it up before the
     * next tip is shown or after tips are turned off.
     */
    private TourGuide tourGuide;
    private StuQuestionNavigationView navigationView;

    /**
     * Tips state, fetched again from CurrentStateUtil on every pickTourTip call and written back
     * after the shown tip is marked seen.
     */
    private TipsModel tipsModel;

    /**
     * Set true once a file or URL answer exists for any question, whether it was saved on the
     * server earlier or just confirmed; the submit icon opens the submission dialog only when it
     * is true.
     */
    boolean hasSubmittedAnswer = false;

    /**
     * Next button on a tip removes the current tip and shows the highest-priority unseen tip, if
     * one is left; showNextTourTip clears isTipShowing first.
     */
    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                showNextTourTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Close button on a tip hands the tour guide to the base activity's setTipsUpdate.
     */
    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setTipsUpdate(tourGuide);
        }
    };

    /**
     * Turn-off button on a tip clears isTipShowing before cleanup, so page navigation is allowed
     * again, and then records the turn-off through the base activity.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                isTipShowing = false;
                tourGuide.cleanUp();
                StuAssgnPageActivity.this.setTipsTurnOffUpdate();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    /*
     * Assignment submit listener
     * shows the submission dialog if something was answered, else a warning*/
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A visible tip is first passed to setTipsUpdate, the same call the tip's close button
            // makes.
            if (isTipShowing){
                StuAssgnPageActivity.this.setTipsUpdate(tourGuide);
            }

            // Three outcomes: a failed deadline check gives the deadline warning, a pass with no
            // answer gives the nil-answer warning, and a pass with at least one answer opens the
            // submission dialog. The OK button of either warning also finishes the page.
            if (isLateSubmissionAllowed()) {
                if (hasSubmittedAnswer) {

                    // The message is filled with the number of true answeredFlags and the number
                    // of loaded question rows, for example 2 and 5 when two of five questions are
                    // answered.
                    String submitWarningMsg = getString(R.string.student_assignment_submission_dialog_unattempted_questions_msg, getQuestionCountAnswered(),getQuestionCount());
                    showSubmitDialog(submitWarningMsg);

                } else {
                    showWarningDialog(getResources().getString(R.string.submit_nil_warn), false, "");
                }

            } else {
                showWarningDialog(getString(R.string.student_assignment_submission_deadline_over_error_msg), false, "");
            }
        }
    };


    /*
     * Initialize activity data*/
    private void setData() {
        // Empties the shared rich-text image URL list, when there is one, before any question text
        // is rendered on this page.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        // The current course and user come from shared state; user.token and user.univSlug must be
        // non-blank before each network request made here.
        courseId = CurrentStateUtil.getCurrentCourseId();
        user = CurrentStateUtil.getCurrentUserMainData();
        // assignmentId must already be read from the intent, so readIntentExtras has to run before
        // this method; with no id, activityData stays null.
        if (assignmentId != null){
            activityData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", assignmentId).findFirst();
        }
        // The view model is scoped to this activity, and every later network call (URL confirm,
        // upload link, file confirm, downloads, submit) goes through it, so it must exist before
        // initViews wires any button.
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
    }

    /*
     * Initialize all views*/
    private void initViews() {
        // The footer and the pager must be found before loadQuestions, which passes the footer to
        // the pager and reads the current page to set the footer buttons.
        navigationView = findViewById(R.id.vNavigationFooter);
        navigationView.setTimerVisible(false);
        pager = findViewById(R.id.chPager);
        saveButton = findViewById(R.id.ivToolbarSave);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Utils.throwIfNull(actionBar, "ActionBar should be initialized already");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_screen);
        // The cross icon in the toolbar runs onBackPressed, so it behaves like the system back
        // button.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        initTourGuide();

        loadQuestions();

        // A Handler created on the main thread posts the first tip one second later, after this
        // method has finished the footer and listener setup below; pickTourTip reads the
        // visibility of the footer's next view and the submit icon.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextTourTip();
            }
        }, 1000);

        setupFooterAndListeners();

    }

    private void initTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Builds the pager only when assignmentDetails was parsed. The answer arrays are sized from
     * the intent's question count, while the pages bind rows from the Realm query filtered by
     * activity id and the activity type "assignment". The pager is then set up with that count,
     * the footer buttons are refreshed and the page numbers are coloured from answeredFlags.
     */
    private void loadQuestions() {
        if (assignmentDetails != null) {
            int questionCount = assignmentDetails.questions.size();
            initializeDefaultQuestionValues(questionCount);
            RealmResults<QuestionDataRealm> questionResults = realm.where(QuestionDataRealm.class)
                    .equalTo("identifiers.activityId", assignmentId)
                    .equalTo("identifiers.activityType", "assignment").findAll();
            questions.clear();
            questions.addAll(questionResults);
            pager.setDefaultPageNumberColor(R.color.textcolor_grey);
            pager.setHighLighter();
            pager.setPager(this, questionCount, navigationView);
            updateNavigationButtons();
            pager.changeQuestionNumberStates(answeredFlags);
        }
    }

    /**
     * Fills one page's views for the question at position. The header joins the question word,
     * position plus one, the "of" word and the total, so position 0 of 4 reads as Question 1 of 4.
     * Any exception while binding is printed, and the rest of the page stays as it was inflated.
     */
    private void bindQuestion(int position, int totalQuestions, QuestionViewHolder holder,
                              CustomViewPagerFragment fragment) {

        try {
            if (questions != null && questions.size() > 0) {
                String questionHeader = getResources().getString(R.string.question)
                        + " " + (position + 1) + " " + getResources().getString(R.string.of)
                        + " " + totalQuestions;
                holder.questionNumberView.setText(questionHeader);
                showQuestionText(position, holder.questionTextView);
                // Both submission layouts start hidden and exactly one is shown below: a
                // submission type of "file", or no type at all, shows the file section, while any
                // other non-null type shows the URL section.
                holder.urlSubmissionLayout.setVisibility(View.GONE);
                holder.fileSubmissionLayout.setVisibility(View.GONE);
                if (questions != null && questions.get(position) != null &&
                        questions.get(position).realmGet$details() != null &&
                        questions.get(position).realmGet$details().realmGet$submission() != null) {
                    if (questions.get(position).realmGet$details().realmGet$submission().equals("file")) {
                        showAnswerSection(position, holder);
                    } else {
                        showUrlSubmission(position, holder);
                    }

                } else {
                    showAnswerSection(position, holder);
                }

                // These four run for every question type, so the file button is wired even on a
                // page where the file layout stays hidden.
                showAttachments(position, holder.attachmentsLayout);
                showUploadedAnswer(position, holder);
                showPrevUploads(position, holder);
                showFileSubmission(position, holder, fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up each view of one inflated assgn_question page into the holder; each page has its
     * own holder, so later click handlers capture only that page's views.
     */
    private void bindQuestionViews(ViewGroup rootView, QuestionViewHolder holder) {
        holder.questionNumberView = rootView.findViewById(R.id.tvQuestionNumber);
        holder.questionTextView = rootView.findViewById(R.id.tvQuestion);
        holder.yourUploadLayout = rootView.findViewById(R.id.llYourUpload);
        holder.attachmentsLayout = rootView.findViewById(R.id.llAttachments);
        holder.uploadedAnswersLayout = rootView.findViewById(R.id.llUploadedAnswers);
        holder.prevUploadLayout = rootView.findViewById(R.id.llPrevUpload);
        holder.prevUploadedAnswersLayout = rootView.findViewById(R.id.llPrevUploadedAnswers);
        holder.addFileButton = rootView.findViewById(R.id.vAddFile);
        holder.addUrlButton = rootView.findViewById(R.id.vAddUrl);
        holder.acceptableFormatsView = rootView.findViewById(R.id.tvAcceptableFormatsValue);
        holder.fileSubmissionLayout = rootView.findViewById(R.id.llFileSubmission);
        holder.urlSubmissionLayout = rootView.findViewById(R.id.llUrlSubmission);
        holder.yourUrlSubmissionLayout = rootView.findViewById(R.id.llYourUrlSubmission);
    }

    /**
     * Rebuilds the attachment list from scratch, and removeAllViews first keeps a re-bound page
     * from showing duplicates. Each cell's action downloads its attachment through the
     * question-attachment link. When questions is empty the target is cleared but its visibility
     * is left unchanged.
     */
    private void showAttachments(int questionIndex, LinearLayout target) {
        target.removeAllViews();
        if (questions.size() > 0) {
            QuestionDataRealm attachmentQuestion = questions.get(questionIndex);
            if (attachmentQuestion != null && attachmentQuestion.realmGet$details() !=
                    null && attachmentQuestion.realmGet$details().realmGet$attachments() != null &&
                    attachmentQuestion.realmGet$details().realmGet$attachments().size() > 0) {
                for (final AttachmentDataRealm attachment : questions.get(questionIndex).realmGet$details().realmGet$attachments()) {
                    CellFileAttachmentView fileView = new CellFileAttachmentView(context);
                    fileView.init(new CellFileAttachmentView.Builder()
                            .setFileName(attachment.realmGet$originalName())
                            .setFileExtension(attachment.realmGet$extension())
                            .setAttachmentOp(1)
                            .setOpClickListener(() -> onAttachmentClick(attachmentQuestion, attachment)));
                    target.addView(fileView);
                }
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes the tapped attachment, with its question's id, on to the question-attachment
     * download.
     */
    private void onAttachmentClick(QuestionDataRealm question, AttachmentDataRealm attachment) {
        downloadAttachment(question.realmGet$_id(), attachment);
    }

    /**
     * Per-page references to the views of one inflated question layout, filled by
     * bindQuestionViews.
     */
    private class QuestionViewHolder {
        TextView questionNumberView;
        TextView questionTextView;
        LinearLayout yourUploadLayout;
        LinearLayout attachmentsLayout;
        LinearLayout uploadedAnswersLayout;
        LinearLayout prevUploadLayout;
        LinearLayout prevUploadedAnswersLayout;
        ButtonOutlineView addFileButton;
        ButtonOutlineView addUrlButton;
        TextView acceptableFormatsView;
        LinearLayout fileSubmissionLayout;
        LinearLayout urlSubmissionLayout;
        LinearLayout yourUrlSubmissionLayout;
    }

    /**
     * Renders the description only when its text is non-null and non-empty; otherwise the view
     * keeps its layout text. The raw text is converted to HTML, parsed with a Picasso-backed image
     * getter so inline images load into the view, trimmed, and made clickable through
     * LinkMovementMethod.
     */
    private void showQuestionText(int position, TextView questionTextView) {
        try {
            if (questions != null && questions.size() > 0 && questions.get(position) != null &&
                    questions.get(position).realmGet$details() != null &&
                    questions.get(position).realmGet$details().realmGet$description() != null &&
                    questions.get(position).realmGet$details().
                            realmGet$description().realmGet$text() != null &&
                    !questions.get(position).realmGet$details().realmGet$description().
                            realmGet$text().equals("")) {
                String toSetText = AppUtil.convertRawToHtmlString(questions.get(position).
                        realmGet$details().realmGet$description().realmGet$text());
                Html.ImageGetter imageGetter = new PicassoImagePlaceHolder(context, questionTextView,
                        getResources(), Picasso.get());
                // Html.fromHtml is declared to return Spanned; if the cast to
                // SpannableStringBuilder fails, the exception lands in the catch below and the
                // text is not set.
                SpannableStringBuilder spannableText = AppUtil.trimSpannable(
                        (SpannableStringBuilder) Html.fromHtml(toSetText, imageGetter,
                                null));
                questionTextView.setMovementMethod(LinkMovementMethod.getInstance());
                questionTextView.setText(spannableText, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(context, questionTextView, toSetText, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the file section and lists the question's allowed extensions. Each extension is
     * appended with a trailing comma and the last comma is then cut, so pdf and docx become
     * pdf,docx; with no extensions the label is set to an empty string.
     */
    private void showAnswerSection(int position, QuestionViewHolder holder) {

        holder.fileSubmissionLayout.setVisibility(View.VISIBLE);
        String acceptableFormats = "";
        if (questions != null && questions.size() > 0 && questions.get(position) != null &&
                questions.get(position).realmGet$details() != null &&
                questions.get(position).realmGet$details().realmGet$submitExts() != null &&
                questions.get(position).realmGet$details().realmGet$submitExts().size() > 0) {
            for (SubmitExtension ext : questions.get(position).
                    realmGet$details().realmGet$submitExts()) {
                acceptableFormats = acceptableFormats + ext.realmGet$submitExt() + ",";
            }
        }
        if (acceptableFormats.length() > 0 && acceptableFormats.charAt(acceptableFormats.length() - 1) == ','
        ) {
            acceptableFormats = acceptableFormats.substring(0, acceptableFormats.length() - 1);
        }
        holder.acceptableFormatsView.setText(acceptableFormats);
    }

    /**
     * Shows the URL section with a submit button whose listener captures this page's holder and
     * position. A URL already saved on the question's user submission is displayed through
     * showSubmittedUrl, which also marks the question answered; otherwise the your-URL area is
     * hidden.
     */
    private void showUrlSubmission(int position, QuestionViewHolder holder) {
        holder.urlSubmissionLayout.setVisibility(View.VISIBLE);
        QuestionDataRealm question = questions.get(position);
        if (question != null) {
            holder.addUrlButton.setText(getString(R.string.submit_a_url));
            holder.addUrlButton.setListener(() -> onUrlSubmitClick(question, holder, position));
            if (question.realmGet$userSubmission() != null &&
                    question.realmGet$userSubmission().realmGet$url() != null &&
                    question.realmGet$userSubmission().realmGet$url().realmGet$url() != null) {
                showSubmittedUrl(holder, question.realmGet$userSubmission().realmGet$url().realmGet$url(),
                        position);
            } else {
                holder.yourUrlSubmissionLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onUrlSubmitClick(QuestionDataRealm question, QuestionViewHolder holder, int position) {
        showUrlInputDialog(question.realmGet$_id(), holder, position);
    }

    /**
     * Opens a dialog with a URL field. OK checks the trimmed text with AppUtil.verifyUrl: a valid
     * URL closes the dialog and goes on to confirmUrlSubmit, while an invalid one shows a toast
     * and leaves the dialog open so the student can correct it.
     */
    private void showUrlInputDialog(String questionId, QuestionViewHolder holder, int position) {
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_assignment_url_submission);
        dialog.setCancelable(true);
        TextView okButton = dialog.findViewById(R.id.btnPositive);
        TextView cancelText = dialog.findViewById(R.id.btnNegative);
        EditText urlInput = dialog.findViewById(R.id.etUrlAddress);

        try {
            // Clearing these window flags lets the dialog take focus and show the keyboard, and
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard on open. A failure here is ignored
            // and the dialog still shows.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) {
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.verifyUrl(urlInput.getText().toString().trim())) {
                    dialog.dismiss();
                    confirmUrlSubmit(questionId, urlInput.getText().toString().trim(), holder, position);
                } else {
                    showToast(R.string.student_assignment_page_invalid_url_error_msg);
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the URL to the server for this question. A blank token, university slug, course id or
     * assignment id stops before the request with a toast. On HTTP 200 with a body only the page's
     * views and arrays are updated, and the Realm question row is left unchanged. Any other status
     * goes to AppUtil.showError, and a missing response gives the network toast.
     */
    private void confirmUrlSubmit(String questionId, String url, QuestionViewHolder holder, int position) {
        showLoader();
        String[] tokens = {user.token, user.univSlug,
                CurrentStateUtil.getCurrentCourseId(), assignmentId};

        if (!AppUtil.checkStringsNotBlank(tokens)) {
            dismissLoader();
            Toast.makeText(context, getResources().
                    getString(R.string.token_not_null), Toast.LENGTH_SHORT).show();
            return;
        }
        AssgnConfirmUrlSubmitRequestModel request = new AssgnConfirmUrlSubmitRequestModel();
        request.activityId = assignmentId;
        request.activityType = "assignments";
        request.url = url;
        request.questionId = questionId;


        viewModel.confirmAssignLinkSubmission(request).observe(StuAssgnPageActivity.this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {

                dismissLoader();
                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        setTheUploadUrlLocalUpdate(url, holder, position);
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }

            }
        });

    }

    /**
     * Entry point after a confirmed URL submission; it hands the URL and page to showSubmittedUrl.
     */
    public void setTheUploadUrlLocalUpdate(String url, QuestionViewHolder holder, int position) {
        showSubmittedUrl(holder, url, position);
    }

    /**
     * Records a URL answer for position: it stores the URL, sets the answered flag, repaints the
     * pager numbers, sets hasSubmittedAnswer and replaces the displayed URL view. The button label
     * then switches to resubmit and updateSaveButton enables the submit icon. It serves both URLs
     * saved on the server earlier and newly confirmed ones.
     */
    private void showSubmittedUrl(QuestionViewHolder holder, String url, int position) {
        urlValues[position] = url;
        answeredFlags[position] = true;
        pager.changeQuestionNumberStates(answeredFlags);
        hasSubmittedAnswer = true;
        UrlView nameUrlView = new UrlView(context);
        nameUrlView.init(new UrlView.Builder()
                .setReadWritePermission(0)
                .setTitleVisibility(1)
                .setUrl(url));
        // Clears any earlier URL view so only the latest submission is shown.
        holder.yourUrlSubmissionLayout.removeAllViews();
        holder.yourUrlSubmissionLayout.addView(nameUrlView);
        holder.yourUrlSubmissionLayout.setVisibility(View.VISIBLE);
        holder.addUrlButton.setText(getString(R.string.resubmit_url));
        updateSaveButton();
    }

    /**
     * FILE-SUBMISSION
     */
    private void showFileSubmission(int position, QuestionViewHolder holder,
                                    CustomViewPagerFragment fragment) {
        // Sets up the upload button for position; the listener captures this page's fragment,
        // which is then used to start the file picker.
        updateUploadButtonText(position, holder.addFileButton);
        holder.addFileButton.setText(getString(R.string.upload_file_title));
        holder.addFileButton.setIcon(Utils.getDrawable(getResources(),
                R.drawable.ic_plus_blue));
        holder.addFileButton.setListener(() -> onUploadFileClick(position, fragment));
    }

    /**
     * Records which question the pick is for, in currentQuestionId and pendingQuestionIndex, then
     * opens a chooser for a get-content intent. The picker starts only when the storage permission
     * check returns true, and a missing picker app is ignored silently. Request code 129 must
     * match the check in performOnActivityResultOps.
     */
    private void onUploadFileClick(int position, CustomViewPagerFragment fragment) {
        if (questions != null && questions.size() > 0 && questions.get(position)
                != null && questions.get(position).realmGet$_id() != null) {
            currentQuestionId = questions.get(position).realmGet$_id();
        }
        if (AppUtil.isStoragePermissionGranted(this)) {
            Intent intent = AppUtil.createGetContentIntent();
            Intent chooser = Intent.createChooser(intent, getString(R.string.upload_file_using));
            try {
                pendingQuestionIndex = position;
                fragment.startActivityForResult(chooser, 129);
            } catch (ActivityNotFoundException ex) {

            }
        }
    }

    /**
     * Step two of an upload: sends the file bytes to the URL from the link response, through a
     * ProgressRequestBody so the horizontal dialog shows percentage progress. The user cannot
     * cancel the dialog. On HTTP 200 it stays open and confirmFileSubmission closes it when the
     * server answers, while any other status or a transport failure cancels it and shows a
     * try-again toast.
     */
    private void startFileUpload(final FileUploadLinkResponse fileUploadLinkResponse,
                                 final File file, final ViewGroup rootView) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        ProgressRequestBody fileBody = new ProgressRequestBody(file, fileUploadLinkResponse.contentType, new ProgressRequestBody.UploadCallbacks() {

            @Override
            public void onProgressUpdate(int percentage) {
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
            }
        });
        RequestBody requestBody = RequestBody.create(MediaType.parse(fileUploadLinkResponse.contentType), file);
        final Call completeCall = jsonService.uploadFileUsingBody(fileUploadLinkResponse.url, fileBody);
        completeCall.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {

                    FileAttachmentResponseModel model = new FileAttachmentResponseModel();
                    model.name = fileUploadLinkResponse.name;
                    model.type = fileUploadLinkResponse.type;
                    confirmFileSubmission(file, rootView, fileUploadLinkResponse);

                } else {
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    showToast(R.string.please_try_again_error_text);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                showToast(R.string.please_try_again_error_text);
            }
        });
    }

    /**
     * Step three: tells the server which generated file name belongs to which question, using the
     * local file's original name and extension. On HTTP 200 the response's name is replaced with
     * the generated name from step two, then the page shows the new upload, the success message
     * and the previous-submission entry, and sets hasSubmittedAnswer. The progress dialog is
     * cancelled on every response.
     */
    private void confirmFileSubmission(File file, ViewGroup rootView,
                                       FileUploadLinkResponse fileUploadLinkResponse) {
        FileUploadLinkRequest request = new FileUploadLinkRequest();
        request.activityType = "assignments";
        request.originalFileName = AppUtil.getNameByFilename(file.getName());
        request.generatedFileName = fileUploadLinkResponse.name;
        request.activityId = assignmentId;
        request.fileType = AppUtil.getExtensionByFilename(file.getName());
        // currentQuestionId is read when this runs, so it holds the question last chosen through
        // an upload button.
        request.questionId = currentQuestionId;


        viewModel.confirmAssignFileSubmission(request).observe(StuAssgnPageActivity.this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        AssignSubUploadFileResponseObject uploadFileApiResponse =
                                (AssignSubUploadFileResponseObject)
                                        networkDataWrapper.getResponse().body();
                        uploadFileApiResponse.name = fileUploadLinkResponse.name;

                        onFileUploadedLocally(file, rootView, uploadFileApiResponse);
                        showFileUploadedSuccessMessage();
                        addPrevUploadedFile(currentQuestionId, rootView, uploadFileApiResponse);
                        hasSubmittedAnswer = true;
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }

            }
        });

    }

    /**
     * Lists the question's earlier submissions from Realm. An entry whose file has an original
     * name becomes a file cell that downloads by the stored file name; otherwise an entry with a
     * URL becomes clickable text that opens the link externally. Entries with neither are skipped,
     * and with no entries at all the whole section is hidden.
     */
    private void showPrevUploads(int position, QuestionViewHolder holder) {
        holder.prevUploadedAnswersLayout.removeAllViews();
        if (questions != null && questions.size() > 0 && questions.
                get(position) != null && questions.get(position).realmGet$userSubmission() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$prevSub() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$prevSub().size() > 0) {
            AppUtil.setViewVisibility(holder.prevUploadLayout, true);
            for (final AssgnPrevSubmissionRealm prev : questions.get(position).
                    realmGet$userSubmission().realmGet$prevSub()) {
                if (prev != null && prev.realmGet$file() != null && prev.realmGet$file().
                        realmGet$originalName() != null) {
                    CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(context);
                    fileAttachmentView.init(new CellFileAttachmentView.Builder()
                            .setFileName(prev.realmGet$file().realmGet$originalName())
                            .setFileExtension(prev.realmGet$file().realmGet$extension())
                            .setAttachmentOp(1)
                            .setOpClickListener(() -> onPrevSubmissionClick(position, prev)));
                    holder.prevUploadedAnswersLayout.addView(fileAttachmentView);
                } else if (prev != null && prev.realmGet$url() != null) {
                    View prevUrlView = LayoutInflater.from(context).inflate(R.layout.assignment_url_name_prev_uploads, null);
                    TextView urlNameView = prevUrlView.findViewById(R.id.tvPrevUploadUrlName);
                    AppUtil.setViewVisibility(urlNameView, true);
                    urlNameView.setText(prev.realmGet$url());
                    urlNameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtil.openExternalLink(context, prev.realmGet$url());
                        }
                    });
                    holder.prevUploadedAnswersLayout.addView(prevUrlView);
                }

            }
        } else {
            AppUtil.setViewVisibility(holder.prevUploadLayout, false);
        }
    }

    /**
     * Appends the previous submission returned by the confirm call, when it has a file, to this
     * page's previous-uploads list and shows that section; entries already there are kept. The
     * views are found through rootView because the upload callbacks have no holder.
     */
    private void addPrevUploadedFile(String questionId, ViewGroup rootView, AssignSubUploadFileResponseObject assgnFileUpload) {
        if (assgnFileUpload.prevSubmission != null && assgnFileUpload.prevSubmission.file != null) {
            CellFileAttachmentView prevUploadedFile = new CellFileAttachmentView(context);
            prevUploadedFile.init(new CellFileAttachmentView.Builder()
                    .setFileName(assgnFileUpload.prevSubmission.file.originalName)
                    .setFileExtension(assgnFileUpload.prevSubmission.file.extension)
                    .setAttachmentOp(1)
                    .setOpClickListener(() -> onPrevFileClick(questionId, assgnFileUpload)));
            LinearLayout target = rootView.findViewById(R.id.llPrevUploadedAnswers);
            LinearLayout llPrevUpload = rootView.findViewById(R.id.llPrevUpload);
            AppUtil.setViewVisibility(llPrevUpload, true);
            target.addView(prevUploadedFile);
        }
    }

    /**
     * Downloads the replaced file by its stored name and saves it under its original name.
     */
    private void onPrevFileClick(String questionId, AssignSubUploadFileResponseObject assgnFileUpload) {
        PrevFileAttachment prevFileAttachment = assgnFileUpload.prevSubmission.file;
        downloadFileByName(questionId, prevFileAttachment.name, prevFileAttachment.originalName);
    }

    private void downloadFileByName(String questionId, String fileName, String fileOriginalName) {
        downloadStuAttachment(questionId, fileName, fileOriginalName);
    }

    /**
     * Only file entries get this listener in showPrevUploads, so prev's file is set whenever this
     * runs.
     */
    private void onPrevSubmissionClick(int position, AssgnPrevSubmissionRealm prev) {
        downloadFileByName(questions.get(position).
                        realmGet$_id(), prev.realmGet$file().realmGet$name(),
                prev.realmGet$file().realmGet$originalName());
    }

    /**
     * Shows the question's current file submission from Realm when its given name is set, and
     * counts it as an answer: hasSubmittedAnswer, the answered flag, the pager numbers and the
     * submit icon are all updated. The list is emptied first so that binding a page again does not
     * stack cells.
     */
    private void showUploadedAnswer(int position, QuestionViewHolder holder) {
        holder.uploadedAnswersLayout.removeAllViews();

        if (questions != null && questions.size() > 0  && questions.get(position) != null &&
                questions.get(position).realmGet$userSubmission() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$file() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$file().
                        realmGet$givenName() != null) {
            hasSubmittedAnswer = true;
            CellFileAttachmentView uploadedFile = new CellFileAttachmentView(context);
            uploadedFile.init(new CellFileAttachmentView.Builder()
                    .setFileName(questions.get(position).realmGet$userSubmission()
                            .realmGet$file().realmGet$originalName())
                    .setFileExtension(questions.get(position).realmGet$userSubmission().
                            realmGet$file().realmGet$extension())
                    .setAttachmentOp(1)
                    .setOpClickListener(() -> onUploadedFileClick(position)));
            holder.yourUploadLayout.setVisibility(View.VISIBLE);
            holder.uploadedAnswersLayout.addView(uploadedFile);
            answeredFlags[position]=true;
            pager.changeQuestionNumberStates(answeredFlags);
            updateSaveButton();
        } else {
            holder.yourUploadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The file's given name is sent as the server-side file name, and its original name is used
     * for the saved copy.
     */
    private void onUploadedFileClick(int position) {
        FileObjectRealm file = questions.get(position).realmGet$userSubmission().realmGet$file();
        downloadFileByName(questions.get(position).realmGet$_id(), file.realmGet$givenName(), file.realmGet$originalName());
    }

    /*
     * Submits the assignment if submission is still accepted, else shows a warning*/
    private void submitIfAllowed() {
        // The deadline is checked again here because time can pass between opening the submission
        // dialog and confirming it.
        if (isLateSubmissionAllowed()) {
            submitAssignment();
        } else {
            showWarningDialog(getString(R.string.student_assignment_submission_deadline_over_error_msg),
                    false, "");
        }
    }

    /*
     * Helper method to submit assignment*/
    private void submitAssignment() {

        // Sends the assignment id along with the device's local time. On HTTP 200 with a body the
        // response goes to onSubmitSuccess, which closes the page; any other status shows the
        // server error and a missing response the network toast, and in both cases the page stays
        // open.
        showLoader(R.string.loader_msg_fetching_data);

        AssgnSubmitRequestObject req = new AssgnSubmitRequestObject();
        req.assignmentId = assignmentId;
        req.localTime = TimeUtil.getLocalTime();

        viewModel.submitAssignment(req).observe(StuAssgnPageActivity.this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        AssgnSubmitResponseObject assgnSubmitResponseObject =
                                (AssgnSubmitResponseObject)
                                        networkDataWrapper.getResponse().body();
                        onSubmitSuccess(assgnSubmitResponseObject);
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });


    }

    /*
     * Initialize default question values
     *
     * @param size Number of questions*/
    public void initializeDefaultQuestionValues(int size) {
        // Replaces all three answer arrays, so any earlier flags, file names and URLs are dropped.
        // A size of 0 gives empty arrays, and updateSaveButton then keeps the submit icon
        // disabled.
        this.answeredFlags = new boolean[size];
        this.fileNames = new String[size];
        this.urlValues = new String[size];
    }

    /*
     * Download File
     *
     * @param obj Download link response
     * @param fileName Name to save the file as*/
    private void downloadAssgnFile(DownloadAssgnLinkResObject obj, String fileName) {
        // Hands the link from the response and the name to save under to DownloadFile; the caller
        // has already fetched the link over the network.
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, obj.link, fileName);
    }

    /*
     * Records the submission and closes the page on submit success
     * */
    private void onSubmitSuccess(AssgnSubmitResponseObject responseObject) {
        // The Realm write and the timeline event happen before result code 82 is set and the page
        // finishes.
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT",
                "SUB", "ASGMNT", "COURS"));
        saveSubmissionLocally(responseObject);
        setResult(82);
        finish();
    }

    /*
     * Sets the submission data at local database*/
    private void saveSubmissionLocally(final AssgnSubmitResponseObject res) {
        // Copies the returned status and submission time onto this assignment's user data inside a
        // synchronous transaction, then posts an UPDATE_TIMELINE event, so subscribers run after
        // the commit. The row is looked up again inside the transaction through the transaction's
        // own Realm.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", assignmentId).findFirst();
                courseData.realmGet$userData().realmGet$assignmentUserData().
                        realmSet$status(res.status);
                courseData.realmGet$userData().realmGet$assignmentUserData().
                        realmSet$submittedOn(res.submittedOn);
            }
        });

        EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.UPDATE_TIMELINE));
    }

    /*
     * Whether the assignment can still be submitted: late submission allowed or due time not passed
     */
    private boolean isLateSubmissionAllowed() {
        // Returns true when there is no activity row, allowLate is null, allowLate is anything but
        // "0", or TimeUtil.isSmallerThanNowTime is false for the due time. Submission is blocked
        // only by allowLate "0" together with isSmallerThanNowTime returning true for the due
        // time.
        return (activityData == null || activityData.realmGet$details().realmGet$allowLate() == null ||
                !activityData.realmGet$details().realmGet$allowLate().equals("0") ||
                !TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime()));
    }

    /**
     * Without extras both fields stay null, so loadQuestions builds no pages and setData skips the
     * activity lookup. The question data extra is a JSON string parsed with the base activity's
     * Gson.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
            String questionData = getIntent().getStringExtra("assignmentQuestionDataintentkey");
            assignmentDetails = gson.fromJson(questionData, AssgnDetailsResponse.class);
        }
    }

    /**
     * Reacts to a pushed edit of a published assignment. An edit in another course or made by the
     * current user is ignored. Otherwise the local Realm row is updated, and true is returned only
     * when the edited activity is this page's assignment, which makes the caller show the closing
     * warning.
     */
    private boolean handlePusherUpdate(String publishedAssignmentData) {
        PusherActivityUpdatedModel pusherAssignmentData = gson.fromJson(publishedAssignmentData, PusherActivityUpdatedModel.class);
        boolean updateNeeded = pusherAssignmentData.courseId.equals(courseId) && !pusherAssignmentData.sender.userId.equals(user.userId);

        if (updateNeeded) {
            pusherLocalDataUpdateForPublishedAssignmentEdited(publishedAssignmentData);
            return pusherAssignmentData.activityId.equals(assignmentId);
        }

        return false;
    }

    /**
     * Counts loaded Realm question rows, not the intent's question count that sizes the answer
     * arrays.
     */
    private int getQuestionCount() {
        return questions != null && questions.size() > 0 ? questions.size() : 0;
    }

    /**
     * Ignored while a tip is on screen; goToPreviousPage has no such check.
     */
    private void goToNextPage() {
        if (!isTipShowing) {
            pager.changePageNumber(pager.getCurrentPage() + 1);
            updateNavigationButtons();
        }
    }

    private void goToPreviousPage() {
        pager.changePageNumber(pager.getCurrentPage() - 1);
        updateNavigationButtons();
    }

    /**
     * Sets the footer from the current page: page 0 disables previous and enables next only when
     * there is more than one question, the last page disables next, and any middle page enables
     * both. With one question page 0 matches first, so both stay disabled; with three questions
     * page 2 turns previous on and next off.
     */
    private void updateNavigationButtons() {
        if (pager.getCurrentPage() == 0) {
            navigationView.setPreviousEnabled(false);
            navigationView.setNextEnabled(questions.size() > 1);
        } else if (pager.getCurrentPage() == questions.size() - 1) {
            navigationView.setPreviousEnabled(true);
            navigationView.setNextEnabled(false);
        } else {
            navigationView.setPreviousEnabled(true);
            navigationView.setNextEnabled(true);
        }
    }

    /**
     * Wires the submit icon and the footer actions; the submit icon starts disabled until
     * updateSaveButton finds an answered question.
     */
    private void setupFooterAndListeners() {
        setViewOnClick(R.id.ivToolbarSave, submitClickListener);
        navigationView.setPreviousActionListener(this::goToPreviousPage);
        navigationView.setNextActionListener(this::goToNextPage);
        saveButton.setEnabled(false);
    }

    /*
     * Helper method to show submit dialog
     * */
    private void showSubmitDialog(String warningTextValue) {
        // Copies answeredFlags into a new array so the dialog has its own checkbox states.
        // Confirming in the dialog calls submitIfAllowed, which re-checks the deadline before
        // sending.
        boolean[] checkedBoxes = new boolean[answeredFlags.length];
        for (int i = 0; i < answeredFlags.length; i++) {
            if (answeredFlags[i]) {
                checkedBoxes[i] = true;
            } else {
                checkedBoxes[i] = false;
            }
        }
        StuSubmissionDialogFragment submitDialogFragment = new StuSubmissionDialogFragment(1,
                warningTextValue, checkedBoxes,
                this::submitIfAllowed);
        submitDialogFragment.show(getSupportFragmentManager(), StuSubmissionDialogFragment.class.getSimpleName());
    }

    /*
     * Helper method to show warning dialog; OK closes the page
     *
     * @param showMessage Message to show on dialog
     * @param wantToDismiss Whether to set the update result before closing
     * @param title Dialog title, or empty for the default one
     * */
    private void showWarningDialog(String showMessage, final boolean wantToDismiss, final String title) {
        // Shows a one-button warning with a red title, using the default please-check title when
        // title is empty. OK dismisses it and finishes the page, first setting result code 88 when
        // wantToDismiss is true; cancelling the dialog with back keeps the page open, since only
        // the OK listener finishes it.
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(true);

        TextView yesButton = dialog.findViewById(R.id.btnPositive);
        TextView noButton = dialog.findViewById(R.id.btnNegative);
        TextView message = dialog.findViewById(R.id.tvMessage);
        TextView titleWarning = dialog.findViewById(R.id.tvTitle);

        yesButton.setText(getString(R.string.ok_text));
        message.setText(showMessage);

        if (title.equals("")) {
            titleWarning.setText(R.string.please_check_title);
        } else {
            titleWarning.setText(title);
        }
        titleWarning.setTextColor(context.getResources().getColor(R.color.textcolor_red));
        message.setTextColor(context.getResources().getColor(R.color.textcolor_black));
        yesButton.setTextColor(context.getResources().getColor(R.color.textcolor_blue));

        noButton.setVisibility(View.GONE);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                    if (wantToDismiss) {
                        Intent returnIntent = new Intent();
                        StuAssgnPageActivity.this.setResult(88, returnIntent);
                    }
                    finish();
                }
            }
        });

        dialog.show();
    }

    /**
     * Runs on the main thread for event-bus events. Only assignmentPublishedUpdated is handled,
     * and when it concerns this assignment a warning with wantToDismiss true closes the page with
     * result 88 once OK is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(CourseTimelineEvent event) {
        if (event.getCourseEventName().equals("assignmentPublishedUpdated")) {
            boolean publishedDataUpdating = handlePusherUpdate(event.getCourseData());
            if (publishedDataUpdating) {
                showWarningDialog(getString(R.string.alert_student_assignment_submission_edit_activity_message),
                        true,
                        getString(R.string.alert_student_assignment_submission_edit_activity_title));
            }
        }
    }

    /**
     * Counts the true slots in answeredFlags; for example {true, false, true} gives 2.
     */
    private int getQuestionCountAnswered() {
        int i = 0;

        for (boolean flag : answeredFlags) {
            if (flag) {
                i++;
            }
        }

        return i;
    }

    /**
     * Yes from a NotificationDialogs callback submits directly, without the deadline check that
     * submitIfAllowed makes.
     */
    @Override
    public void onYesPressed() {
        submitAssignment();
    }

    /**
     * Shows the just-uploaded local file as this page's current upload. The name is split at the
     * last dot and the extension keeps the dot, so report.final.pdf gives report.final and .pdf.
     * The file name and answered flag are stored at the pager's current page, not at
     * pendingQuestionIndex; then the pager numbers, submit icon and upload button label are
     * refreshed.
     */
    private void onFileUploadedLocally(File file, ViewGroup rootView, AssignSubUploadFileResponseObject assgnFileUpload) {
        String displayName = file.getName();
        int start = displayName.lastIndexOf(".");
        String name = displayName.substring(0, start);
        String extension = displayName.substring(start);

        CellFileAttachmentView uploadedFile = new CellFileAttachmentView(context);
        uploadedFile.init(new CellFileAttachmentView.Builder()
                .setFileName(name)
                .setFileExtension(extension)
                .setAttachmentOp(0));
        fileNames[pager.getCurrentPage()] = file.getName();
        answeredFlags[pager.getCurrentPage()] = true;
        pager.changeQuestionNumberStates(answeredFlags);
        updateSaveButton();

        LinearLayout target = rootView.findViewById(R.id.llUploadedAnswers);
        LinearLayout llYourUploads = rootView.findViewById(R.id.llYourUpload);
        AppUtil.setViewVisibility(llYourUploads, true);
        target.removeAllViews();
        target.addView(uploadedFile);
        ButtonOutlineView addFileButton = rootView.findViewById(R.id.vAddFile);
        updateUploadButtonText(pager.getCurrentPage(), addFileButton);
    }

    /**
     * Picks the re-upload or upload label by whether the question's saved file submission has an
     * uploadedOn time. Nothing here writes to the Realm question row, so a file uploaded in this
     * session does not change which label this picks.
     */
    private void updateUploadButtonText(int position, ButtonOutlineView addFileButton) {
        if (questions != null && questions.size() > 0  && questions.get(position) != null &&
                questions.get(position).realmGet$userSubmission() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$file() != null &&
                questions.get(position).realmGet$userSubmission().realmGet$file().realmGet$uploadedOn() != null){
            addFileButton.setText(getString(R.string.reupload_solution));
        } else {
            addFileButton.setText(getString(R.string.upload_solution));
        }
    }

    /**
     * Enables the submit icon and returns as soon as one answered flag is true; no answered
     * question, or arrays not allocated yet, leaves it disabled.
     */
    private void updateSaveButton() {
        if (answeredFlags != null && answeredFlags.length > 0){
            for (boolean flag:answeredFlags){
                if (flag){
                    saveButton.setEnabled(true);
                    return;
                }
            }
        }
        saveButton.setEnabled(false);
    }

    private void downloadAttachment(String questionId, final AttachmentDataRealm attachment) {
        downloadQuestionAttachment(questionId, attachment);

    }

    /**
     * Requests a download link of type "qa" for a question attachment by its stored name, then
     * downloads it under its original name. The same non-blank token check as the other requests
     * runs first; failures dismiss the loader and show the server error or the network toast.
     */
    private void downloadQuestionAttachment(String questionId, final AttachmentDataRealm attachment) {
        showLoader(getResources().getString(R.string.loader_msg_fetching_data));

        String[] tokens = {user.token, user.univSlug,
                CurrentStateUtil.getCurrentCourseId(), assignmentId};
        if (!AppUtil.checkStringsNotBlank(tokens)) {
            dismissLoader();
            Toast.makeText(context, getResources().getString(R.string.token_not_null), Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadAssgnLinkReqObject req = new DownloadAssgnLinkReqObject();
        req.assignmentId = assignmentId;
        req.fileName = attachment.realmGet$name();
        req.type = "qa";
        req.questionId = questionId;


        viewModel.downloadAssgnLink(req).observe(StuAssgnPageActivity.this,
                new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        DownloadAssgnLinkResObject obj =
                                (DownloadAssgnLinkResObject)networkDataWrapper.getResponse().body();
                        downloadAssgnFile(obj, attachment.realmGet$originalName());
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    /**
     * Same flow as downloadQuestionAttachment but for files the student submitted: no type is set,
     * the link comes from downloadStuAttachmentLink, fileName is the server-side name, and
     * originalName names the saved copy.
     */
    private void downloadStuAttachment(String questionId, final String fileName, final String originalName) {
        showLoader(R.string.loader_msg_fetching_data);

        String[] tokens = {user.token, user.univSlug,
                CurrentStateUtil.getCurrentCourseId(), assignmentId};

        if (!AppUtil.checkStringsNotBlank(tokens)) {
            dismissLoader();
            Toast.makeText(context, getResources().
                    getString(R.string.token_not_null), Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadAssgnLinkReqObject req = new DownloadAssgnLinkReqObject();
        req.assignmentId = assignmentId;
        req.fileName = fileName;
        req.questionId = questionId;

        viewModel.downloadStuAttachmentLink(req)
                .observe(StuAssgnPageActivity.this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        DownloadAssgnLinkResObject obj =
                                (DownloadAssgnLinkResObject)
                                        networkDataWrapper.getResponse().body();
                        downloadAssgnFile(obj, originalName);
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }

            }
        });

    }

    /**
     * Parses the pushed JSON again and repeats the course and sender checks, so it can also be
     * called on its own. The matching activity row, if it exists with an id, is updated in one
     * transaction; that activity can be any assignment in the course, not only this page's.
     */
    public void pusherLocalDataUpdateForPublishedAssignmentEdited(String dataObject) {
          PusherActivityUpdatedModel pusherData = gson.fromJson(dataObject, PusherActivityUpdatedModel.class);
          if (pusherData.courseId.equals(courseId) && !pusherData.sender.userId.equals(user.userId)) {
              realm.executeTransaction(new Realm.Transaction() {
                  @Override
                  public void execute(Realm realm) {
                      CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherData.activityId).findFirst();
                      if (courseData != null && courseData.realmGet$_id() != null) {
                          courseData = realmUpdateOfCourseDataForPublishedAssignmentEdit(pusherData, courseData, realm);
                          realm.copyToRealmOrUpdate(courseData);
                      }
                  }
              });
          }
    }



    /**
     * Applies a published edit to a managed row inside the caller's transaction. Instructions,
     * title and edit time are always overwritten; the due time and sort time change only when the
     * new value is non-null and not "0"; attachments are replaced only when the pushed list is
     * non-empty, so an empty list keeps the old ones. Returns the same row it was given.
     */
    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForPublishedAssignmentEdit(PusherActivityUpdatedModel pusherData, CourseLiveActivityDataRealm courseRealm, Realm realm) {
        //Set editable data after published
        courseRealm.realmGet$details().realmSet$instructions(pusherData.assignment.instructions);
        courseRealm.realmGet$details().realmSet$title(pusherData.assignment.title);
        if (pusherData.assignment.dueDateTime != null && !pusherData.assignment.dueDateTime.equals("0")) {
            courseRealm.realmGet$details().realmSet$dueDateTime(pusherData.assignment.dueDateTime);
            courseRealm.realmSet$sortTime(pusherData.assignment.dueDateTime);
        }

        if (pusherData.assignment.attachments != null && pusherData.assignment.attachments.size() > 0) {
            courseRealm.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData attachment : pusherData.assignment.attachments) {
                AttachmentDataRealm attachmentData = new AttachmentDataRealm();
                attachmentData.realmSet$name(attachment.name);
                attachmentData.realmSet$originalName(attachment.originalName);
                attachmentData.realmSet$extension(attachment.extension);
                courseRealm.realmGet$details().realmGet$attachments().add(attachmentData);
            }
        }
        courseRealm.realmGet$details().realmSet$lastEditedOn(pusherData.editedOn);
        return courseRealm;
    }

    /**
     * When CurrentStateUtil reports a bundle instance, the page records isDestroyed and finishes
     * without opening Realm or building views, so onDestroy skips unsubscribing and finds realm
     * null. Otherwise the order is fixed: Realm and context, the layout, intent extras, setData,
     * then initViews, each reading what the step before it set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            realm = Realm.getDefaultInstance();
            context = StuAssgnPageActivity.this;
            setContentView(R.layout.activity_stu_assgn_page);

            readIntentExtras();

            setData();
            initViews();
        }

    }

    /**
     * Declining a notification dialog leaves the page as it is.
     */
    @Override
    public void onNoPressed() {

    }

    /**
     * An early finish in onCreate sets isDestroyed, and that skips unSubscribeBus here.
     */
    @Override
    protected void onDestroy() {
        if (!isDestroyed) {
            unSubscribeBus(this);
        }
        // Realm stays open while the page exists, so held Realm rows stay valid across stops.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // Reopened before super, only if closed, so the instance is ready before the restart continues.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        super.onRestart();
    }

    /**
     * Called by a pager fragment to fill its page: inflates a fresh assgn_question layout, binds
     * it to a new holder for questionPosition and adds it to the fragment's root view. A new
     * holder per page keeps each page's click handlers tied to that page's own views.
     */
    @Override
    public void performFragmentViewOps(CustomViewPagerFragment fragment, ViewGroup rootView, int questionPosition, int totalQuestions) {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        ViewGroup questionsView = (ViewGroup) inflater.inflate(R.layout.assgn_question,
                null);
        QuestionViewHolder holder = new QuestionViewHolder();
        bindQuestionViews(questionsView, holder);
        bindQuestion(questionPosition, totalQuestions, holder, fragment);
        rootView.addView(questionsView);
    }

    /**
     * Handles the file picker result for request code 129. The picked file must resolve to a path,
     * its extension must match one of the allowed extensions of the question at
     * pendingQuestionIndex (ignoring case and surrounding spaces), AppUtil.isValidFile must accept
     * the extension, and its size in whole KiB must be under 25600; only then does uploadFile
     * start. Each failed check shows its own toast or snackbar, and a cancelled pick shows the
     * file-corrupted toast.
     */
    @Override
    public void performOnActivityResultOps(ViewGroup rootView, int requestCode, int resultCode, Intent data) {
        if (requestCode == 129) {
            if (resultCode == Activity.RESULT_OK) {
                // Resolve the path of the selected file
                String filePath = AppUtil.getFilePath(this, data.getData(), "docs");
                File file = null;
                if (filePath != null) {
                    file = new File(filePath);
                }

                if (file != null) {

                    if (pendingQuestionIndex != -1 ) {

                         String extension =  AppUtil.getExtensionByFilename(file.getName());
                         String acceptableFormats = null;

                         boolean isAcceptableFormat = false;

                         // A question with no allowed-extension list leaves isAcceptableFormat
                         // false, so any file picked for it is refused with the
                         // supported-extensions toast.
                         if(questions != null && questions.size() > 0 && questions.get(pendingQuestionIndex) != null &&
                                 questions.get(pendingQuestionIndex).realmGet$details() != null &&
                                 questions.get(pendingQuestionIndex).realmGet$details().realmGet$submitExts() != null &&
                                 questions.get(pendingQuestionIndex).realmGet$details().realmGet$submitExts().size() > 0){


                             List<String> extensionList = new ArrayList<>();


                             for(SubmitExtension extSet : questions.get(pendingQuestionIndex).realmGet$details().realmGet$submitExts()){
                                 extensionList.add(extSet.realmGet$submitExt().trim());
                                 if (extSet.realmGet$submitExt().trim().equalsIgnoreCase(extension)) {
                                     isAcceptableFormat = true;
                                 }
                             }
                             acceptableFormats = TextUtils.join(",",extensionList);
                         }

                         if(isAcceptableFormat){

                             if (AppUtil.isValidFile(AppUtil.getExtensionByFilename(file.getName()))) {

                                 // Size is file.length() divided by 1024 with integer division:
                                 // 26214399 bytes gives 25599 and passes, while 26214400 bytes
                                 // gives 25600 and is refused.
                                 if (file.length() / 1024 < 25600){
                                     uploadFile(file, rootView);
                                 } else {
                                     showToast(getResources().getString(R.string.uploaded_file_size_check_list));
                                 }
                             } else {
                                 showErrorSnackbar(getResources().
                                         getString(R.string.file_corrupted_no_extension));
                             }

                         } else {
                             showToast(context.getResources().getString(R.string.stu_assgn_main_activity_post_upload_support_ext_warning) + " " + acceptableFormats);
                         }
                    }

                } else {
                    showToast(getResources().getString(R.string.fileCorrupted));
                }
            } else {
                showToast(getResources().getString(R.string.fileCorrupted));
            }
        }
    }

    /**
     * Reads the media store DATA column for a content URI through managedQuery and returns the
     * value from the first row, or null when the query returns no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Step one of an upload: asks the server for an upload link for this file and question, then
     * passes the link to startFileUpload. Token, university slug and course id must be non-blank,
     * and a question must have been chosen through an upload button; the request carries the
     * file's name and extension as split by AppUtil.
     */
    private void uploadFile(final File file, final ViewGroup rootView) {
        showLoaderDialog(R.string.loader_msg_uploading);
        String[] tokens = {user.token, user.univSlug, courseId};
        if (!AppUtil.checkStringsNotBlank(tokens)) {
            dismissLoader();
            showErrorToast(getResources().
                    getString(R.string.token_not_null));
            return;
        }

        if (!AppUtil.checkStringsNotBlank(currentQuestionId)) {
            return;
        }


        final FileUploadLinkRequest request = new FileUploadLinkRequest();
        request.activityType = "assignments";
        request.originalFileName = AppUtil.getNameByFilename(file.getName());
        request.activityId = assignmentId;
        request.fileType = AppUtil.getExtensionByFilename(file.getName());
        request.questionId = currentQuestionId;


        viewModel.uploadAssignSubmissionFileFetchRequest(request).observe(StuAssgnPageActivity.this,
                new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (null != networkDataWrapper && null != networkDataWrapper.getResponse()) {
                    if (networkDataWrapper.getStatusCode() == HttpURLConnection.HTTP_OK &&
                            networkDataWrapper.getResponse().body() != null) {
                        FileUploadLinkResponse fileUploadLinkResponse = (FileUploadLinkResponse)
                                networkDataWrapper.getResponse().body();

                        startFileUpload(fileUploadLinkResponse, file, rootView);

                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    /**
     * Builds a tooltip wired to the shared next, close and turn-off listeners, passes toShowNext
     * through to it, and plays it on view under an overlay of the given style.
     */
    private void showTip(String value, int gravity, Overlay.Style style, final View view, boolean toShowNext) {

        final ToolTip toolTip = new ToolTip()
                .setDescription(value)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);

        // isTipShowing, kept by the base activity, blocks goToNextPage and makes the submit icon
        // hand the tip to setTipsUpdate first.
        isTipShowing = true;
    }

    /**
     * Shows the top unseen tip and at once marks it seen as "1" in the tips data saved to
     * CurrentStateUtil, so the next call picks the following tip. When pickTourTip finds none,
     * isTipShowing stays false.
     */
    private void showNextTourTip() {
        isTipShowing = false;
        TourGuideViewModel tourGuideViewModel = pickTourTip();
        if (tourGuideViewModel != null) {
            showTip(tourGuideViewModel.tip, tourGuideViewModel.gravity, tourGuideViewModel.style, tourGuideViewModel.highlightView, tourGuideViewModel.toShowNext);
            tipsModel.status.get(tourGuideViewModel.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }


    /**
     * Collects candidate tips only when turnOff equals "0". Three keys qualify while unseen: the
     * scroll tip needs the pager's page-number strip, the navigation tip needs a visible next
     * view, and the submit tip needs a visible submit icon. Candidates are sorted by their
     * priority text ignoring case, so "10" sorts before "2", and the first is returned with
     * toShowNext set only when another candidate remains.
     */
    private TourGuideViewModel pickTourTip() {
        List<TourGuideViewModel> viewTags = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();

        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")){
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                if (entry.getKey().equals("assignmentAttemptScrollTip") && entry.getValue().seen.equals("0") && pager.hsPageNumbers != null) {
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = entry.getKey();
                    model.priority = entry.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_quiz_questions_scroll_navigation);
                    model.highlightView = pager.hsPageNumbers;
                    model.gravity = Gravity.BOTTOM;
                    model.style = Overlay.Style.RECTANGLE;
                    viewTags.add(model);
                } else if (entry.getKey().equals("assignmentAttemptNavigation") && entry.getValue().seen.equals("0") && navigationView.getNextView().getVisibility() == View.VISIBLE) {
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = entry.getKey();
                    model.priority = entry.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_quiz_questions_previous_next);
                    model.highlightView = navigationView.getNextView();
                    model.gravity = Gravity.TOP;
                    model.style = Overlay.Style.RECTANGLE;
                    viewTags.add(model);
                } else if (entry.getKey().equals("assignmentAttemptSubmit") && entry.getValue().seen.equals("0") && saveButton != null && saveButton.getVisibility()==View.VISIBLE) {
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = entry.getKey();
                    model.priority = entry.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_quiz_questions_submit);
                    model.highlightView = saveButton;
                    model.gravity = Gravity.BOTTOM;
                    model.style = Overlay.Style.RECTANGLE;
                    viewTags.add(model);
                }
            }
        }

        if (viewTags.size() > 0) {
            if (viewTags.size() > 1) {

                Collections.sort(viewTags, new Comparator<TourGuideViewModel>() {
                    @Override
                    public int compare(TourGuideViewModel model1, TourGuideViewModel model2) {
                        return model1.priority.compareToIgnoreCase(model2.priority);
                    }
                });

                viewTags.get(0).toShowNext = true;
                return viewTags.get(0);
            } else {
                viewTags.get(0).toShowNext = false;
                return viewTags.get(0);
            }
        } else {
            return null;
        }

    }

    /**
     * Only calls super, so the toolbar cross and the system back button both close the page with
     * whatever result was set earlier.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
