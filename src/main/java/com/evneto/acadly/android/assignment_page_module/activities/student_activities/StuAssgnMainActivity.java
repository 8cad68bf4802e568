/*
 * Shows a student one assignment. On open it reads the assignment from the local Realm database by
 * the id in the intent and fills in the title, due time, late-submission policy, instructions,
 * attachments and score. It also chooses whether the attempt button, retract link, submitted time
 * or past-due note is visible. Depending on that state it either loads the questions right away or
 * waits for the attempt button. Attempting fetches the questions through AssignmentPageViewModel,
 * stores them in Realm, marks the assignment "inProgress" and opens StuAssgnPageActivity, whose
 * result makes this screen rebind. The same screen switches to a tabbed comments view and keeps
 * the comment badge and the subscription bell in step with Realm. The field realm is closed in
 * onStop and reopened in onRestart, and callbacks that land in between defer their work through
 * pendingStore and rebindPending.
 */
package com.evneto.acadly.android.assignment_page_module.activities.student_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.ViewPagerAdapter;
import com.evneto.acadly.android.assignment_page_module.adapters.AssgnQuestionsAdapter;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssgnPrevSubmission;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsResponse;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnSubmission;
import com.evneto.acadly.android.assignment_page_module.models.submit_assignment_models.submit_request_models.AssgnRetractRequestObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.AssgnActivityEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.SlidingTabLayout;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuAssgnMainActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks {

    private FrameLayout fragmentContainer;
    private LinearLayout retractLayout, problemsLayout, insertScrollLayout, bottomView, attachmentsLayout;
    private RecyclerView questionsRecycler;
    private AssgnQuestionsAdapter questionsAdapter;
    /**
     * Questions currently shown. storeQuestions refills this list and the adapter is given this
     * same list, so any change must be made to it in place; replacing it would leave the adapter
     * on the old list.
     */
    private RealmList<QuestionDataRealm> questions = new RealmList<>();
    private RecyclerView.LayoutManager layoutManager;
    public ViewPager pager;
    public CharSequence Titles[], TitleIcons[];
    private ViewPagerAdapter pagerAdapter;
    private SlidingTabLayout tabLayout;
    private UserMainData userData;
    private String assignmentId, bearerToken, numberLabel, courseId;
    private Context context;
    private Realm realm;
    private TabsType tabsType;
    private Toolbar toolbar;
    private TextView titleView, instructionsView, submittedOnView, scoreView, dueOnView, attemptButton,
            lastSubmissionView;
    private RelativeLayout scoreLayout, dueOnLayout, lateSubmissionsLayout;
    private ImageView commentNotifications;
    private ChatIconView chatIcon;
    private ActivityTimestampCard timestampCard;
    /**
     * Managed object read through the field realm. It stops being readable once onStop closes that
     * realm, so every reopen path (onRestart, onActivityResult, the edit event) queries it again
     * by assignmentId.
     */
    private CourseLiveActivityDataRealm activityData;
    private User_Type userRole;
    private AssignmentPageViewModel assignmentViewModel;
    private CommentsViewModel commentsViewModel;
    /**
     * True while the comments pager replaces the question area. populateComments flips it, and
     * onBackPressed reads it to decide whether back leaves comments or leaves the screen.
     */
    boolean showingComments = false;
    private boolean attemptEnabled = false;
    private TourGuide tourGuide;
    private List pendingTips = new ArrayList<>();
    /**
     * Local copy of the subscription flag, "1" for subscribed and "0" otherwise.
     * updateSubscribeState loads it from Realm, and onSubscribeResponse flips it after a
     * successful request.
     */
    private String subscribedFlag = "0";
    /**
     * Unseen pre- and post-submission comment counts computed by checkForCommentBadge.
     * setupCommentsPager passes them to the tab views as badges.
     */
    private int unseenPreSubCount = 0, unseenPostSubCount = 0;
    private boolean fromChatNotification = false;
    /**
     * Tips data loaded by pickTipToShow. showTipIfAny then marks the shown key as seen in this
     * object and saves it back.
     */
    private TipsModel tipsModel;
    /**
     * A delayed question store that met a stopped screen; onRestart posts it again.
     */
    private Runnable pendingStore;
    /**
     * Set when a published-assignment edit arrived while stopped; onRestart rebinds.
     */
    private boolean rebindPending = false;

    /**
     * Used by refreshSubmissionState when isAttemptAllowed returns true. It swaps the attempt
     * button for the score and problems area, binds the instructions and shows a loader.
     * fetchAssignmentDetails dismisses that loader on every outcome, except a store deferred
     * because the screen was stopped, which dismisses it when it finally runs.
     */
    private void showLoadingState() {
        //show score and problems layout
        showScoreAndProblems();

        //show the instructions and attachments
        bindInstructions(instructionsView);

        //show loading indicator
        showLoader(R.string.loader_msg_fetching_data);

        //make api call for marking assignment seen
        fetchAssignmentDetails();
    }

    /**
     * The other branch of refreshSubmissionState: only the attempt button is visible and
     * clickable. Its label reads "resume" only when the stored status is exactly "inProgress"; a
     * null or any other status gets the plain attempt label.
     */
    private void showAttemptState() {
        //show the attempt button
        showAttemptOnly();

        //set click listeners for attempt button
        setAttemptClickListener();

        //set the button text appropriately
        bindInstructions(instructionsView);
        if (activityData.realmGet$userData().realmGet$assignmentUserData() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("inProgress")) {
            attemptButton.setText(context.getResources().getString(R.string.resume_assignment));
        } else {
            attemptButton.setText(context.getResources().getString(R.string.attempt_assignment));
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, which storeQuestions does after each
     * reload. The adapter gets this activity, so it can call the public download methods further
     * down.
     */
    private void setupQuestionsList() {
        questionsRecycler = findViewById(R.id.rvAssgnQuestions);
        layoutManager = new LinearLayoutManager(getBaseContext());
        questionsRecycler.setLayoutManager(layoutManager);
        questionsAdapter = new AssgnQuestionsAdapter(this, questions);
        questionsRecycler.setAdapter(questionsAdapter);
    }

    /**
     * Must run after setData, because the toolbar title reads the activity number from
     * activityData. numberLabel is kept so populateComments can restore this title when leaving
     * the comments view.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tvAssignmentTitle);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar above must come first, so that getSupportActionBar returns the
        // toolbar-backed bar whose home button is then configured.
        Utils.throwIfNull(actionBar, "Action should be initialized already in the previous call");
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
        retractLayout = findViewById(R.id.llRetract);
        lastSubmissionView = findViewById(R.id.tvLastSubmission);
        commentNotifications = findViewById(R.id.ivCommentNotifications);
        chatIcon = findViewById(R.id.vChatIcon);
        insertScrollLayout = findViewById(R.id.llInsertScroll);
        dueOnView = findViewById(R.id.tvDueOn);
        attemptButton = findViewById(R.id.bAttemptAssignment);
        bottomView = findViewById(R.id.llBottomView);
        instructionsView = findViewById(R.id.tvInstructions);
        submittedOnView = findViewById(R.id.tvSubmittedOn);
        scoreView = findViewById(R.id.tvScore);
        problemsLayout = findViewById(R.id.llProblems);
        scoreLayout = findViewById(R.id.rlScore);
        dueOnLayout = findViewById(R.id.rlDueOn);
        lateSubmissionsLayout = findViewById(R.id.rlLateSubmissions);
        attachmentsLayout = findViewById(R.id.llAttachments);
        timestampCard = findViewById(R.id.vTimestampCard);
        fragmentContainer = findViewById(R.id.fragment_container);
        numberLabel = AppUtil.getTwoDigitString(activityData.realmGet$details().realmGet$num());
        toolbar.setTitle(getString(R.string.assignment_num, numberLabel));
    }

    /**
     * A single TourGuide in click mode; showTip reuses it for every tip and the tip listeners
     * clean it up.
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    /**
     * Chat icon handler. It uses the same toggle as back does, so pressing it again or pressing
     * back returns to the questions.
     */
    private void onCommentsClicked(View view) {
        populateComments();
    }

    private void onNavigateUp(View view) {
        onBackPressed();
    }

    /**
     * Runs inside the transaction opened by saveAssignmentResponse, using that transaction's
     * Realm. It deletes this assignment's stored questions and rebuilds each one from the
     * response, copying submission fields one at a time. It then forces the assignment's status to
     * "inProgress" and opens StuAssgnPageActivity with the full response as JSON.
     */
    private void saveAssignmentQuestions(AssgnDetailsResponse details, Realm realm) {
        realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", assignmentId)
                .equalTo("identifiers.activityType", "assignment")
                .findAll()
                .deleteAllFromRealm();
        // Read again through the transaction's Realm, so the status change below is made on an
        // object that belongs to this transaction.
        CourseLiveActivityDataRealm assignment = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();

        Utils.throwIfNull(assignment, "Assignment data not present in lcldb");

        // details.questions is looped without a null check, so callers must pass a response that
        // carries a questions list.
        for (AssgnDetailsQuestion question : details.questions) {
            QuestionDataRealm questionRealm = realm.where(QuestionDataRealm.class)
                    .equalTo("_id", question._id)
                    .findFirst();
            if (questionRealm == null) {
                questionRealm = new QuestionDataRealm();

                // primary key -- apply only during the initial storing of the question in the realm db
                questionRealm.realmSet$_id(question._id);
            }

            questionRealm.realmSet$nodeType("question");
            // Details go through a gson JSON round trip to become a QuestionDetailsRealm, then
            // copyToRealm stores them as a new managed object. Each submit extension string is
            // then appended to that managed list as its own SubmitExtension.
            questionRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(question.details), QuestionDetailsRealm.class)));
            for (String ext : question.details.submitExt) {
                SubmitExtension a = new SubmitExtension();
                a.realmSet$submitExt(ext);
                questionRealm.realmGet$details().realmGet$submitExts().add(a);
            }
            // Submission data is written only for questions that have an entry in the response's
            // submission map. Each sub-field is set only when non-null, so a missing file, url,
            // comment, grade or marks leaves that field untouched.
            if (details.submission != null && details.submission.get(question._id) != null) {
                AssgnSubmission tempSubmission = details.submission.get(question._id);
                Utils.throwIfNull(tempSubmission, "Assignment submission obj null");

                if (tempSubmission.file != null) {

                    if (Utils.nonNull(tempSubmission.file.extension)) {
                        questionRealm.realmGet$userSubmission().realmGet$file().realmSet$extension(tempSubmission.file.extension);
                    }

                    if (Utils.nonNull(tempSubmission.file.originalName)) {
                        questionRealm.realmGet$userSubmission().realmGet$file().realmSet$originalName(tempSubmission.file.originalName);
                    }

                    if (Utils.nonNull(tempSubmission.file.givenName)) {
                        questionRealm.realmGet$userSubmission().realmGet$file().realmSet$givenName(tempSubmission.file.givenName);
                    }
                }


                if (Utils.nonNull(tempSubmission.url) && Utils.nonNull(tempSubmission.url.url)) {
                    questionRealm.realmGet$userSubmission().realmGet$url().realmSet$url(tempSubmission.url.url);
                }

                if (Utils.nonNull(tempSubmission.comments)) {
                    if (Utils.nonNull(tempSubmission.comments.author)) {
                        questionRealm.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$name(tempSubmission.comments.author.name);
                        questionRealm.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$avatar(tempSubmission.comments.author.avatar);
                        questionRealm.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$role(tempSubmission.comments.author.role);
                        questionRealm.realmGet$userSubmission().realmGet$comments().realmGet$author().realmSet$userId(tempSubmission.comments.author.userId);
                    }

                    if (Utils.nonNull(tempSubmission.comments.content)) {
                        questionRealm.realmGet$userSubmission().realmGet$comments().realmSet$content(tempSubmission.comments.content);
                    }
                }

                if (Utils.nonNull(tempSubmission.grade)) {
                    questionRealm.realmGet$userSubmission().realmSet$grade(tempSubmission.grade);
                }

                if (Utils.nonNull(tempSubmission.marks)) {
                    questionRealm.realmGet$userSubmission().realmSet$marks(tempSubmission.marks);
                }

                // The previous-submission list is created if missing, cleared and rebuilt. Each
                // entry can add up to two records: one when it has a url, and one when its file
                // has a name. An entry with both therefore yields two records that share its
                // submittedOn.
                if (Utils.nonEmpty(tempSubmission.prevSub)) {
                    if (questionRealm.realmGet$userSubmission().realmGet$prevSub() == null) {
                        questionRealm.realmGet$userSubmission().realmSet$prevSub(new RealmList<AssgnPrevSubmissionRealm>());
                    }
                    questionRealm.realmGet$userSubmission().realmGet$prevSub().clear();
                    for (AssgnPrevSubmission assgnPrevSubmission : tempSubmission.prevSub) {
                        if (Utils.nonNull(assgnPrevSubmission.url)) {
                            AssgnPrevSubmissionRealm ar = new AssgnPrevSubmissionRealm();
                            ar.realmSet$url(assgnPrevSubmission.url);
                            ar.realmSet$submittedOn(assgnPrevSubmission.submittedOn);
                            questionRealm.realmGet$userSubmission().realmGet$prevSub().add(ar);
                        }

                        if (Utils.nonNull(assgnPrevSubmission.file) && Utils.nonNull(assgnPrevSubmission.file.name)) {
                            AssgnPrevSubmissionRealm ar = new AssgnPrevSubmissionRealm();
                            ar.realmSet$submittedOn(assgnPrevSubmission.submittedOn);
                            ar.realmGet$file().realmSet$originalName(assgnPrevSubmission.file.originalName);
                            ar.realmGet$file().realmSet$name(assgnPrevSubmission.file.name);
                            ar.realmGet$file().realmSet$extension(assgnPrevSubmission.file.extension);
                            ar.realmGet$file().realmSet$uploadedOn(assgnPrevSubmission.file.uploadedOn);

                            questionRealm.realmGet$userSubmission().realmGet$prevSub().add(ar);
                        }
                    }
                }
            }
            // These identifiers must match the activityId and activityType filters used by the
            // delete queries and by storeQuestions' read-back query, or the question would never
            // be found or cleared.
            questionRealm.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
            questionRealm.realmGet$identifiers().realmSet$activityId(assignmentId);
            questionRealm.realmGet$identifiers().realmSet$activityType("assignment");
            realm.copyToRealmOrUpdate(questionRealm);
        }

        // All three branches end with assignmentUserData present and its status set to
        // "inProgress". Missing parent objects are created first, so the status write never meets
        // a null chain.
        if (assignment.realmGet$userData() == null) {
            assignment.realmSet$userData(new CourseLiveUserStatsDataRealm());
            assignment.realmGet$userData().realmSet$assignmentUserData(new CourseLiveAssignmentUserDataRealm());
            assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
        } else if (assignment.realmGet$userData().realmGet$assignmentUserData() == null) {
            assignment.realmGet$userData().realmSet$assignmentUserData(new CourseLiveAssignmentUserDataRealm());
            assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
        } else {
            assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
        }

        // firstAccess is true only when activityData's status reads null at this point, after the
        // status write above. It is sent with the assignment id and the gson-serialised response.
        boolean firstAccess = !Utils.nonNull(activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status());
        Intent intent = new Intent(StuAssgnMainActivity.this, StuAssgnPageActivity.class);
        intent.putExtra("assignmentIdIntentKey", assignmentId);
        intent.putExtra("assignmentFirstAccessintentkey", firstAccess);
        intent.putExtra("assignmentQuestionDataintentkey", gson.toJson(details));
        // Request code 132 is the one onActivityResult checks before looking at result codes 82
        // and 88.
        startActivityForResult(intent, 132);
    }

    /**
     * Handles the reply to subscribeToComments. Success needs status 200, a body, and a
     * SuccessResponseObject whose message equals "success". Only then is the local flag flipped,
     * saved by saveSubscription and re-read by updateSubscribeState, which sets the bell's
     * activated state. Any other server reply goes to AppUtil.showError, and a missing wrapper or
     * response shows the network toast. The loader is dismissed first in every case.
     */
    private void onSubscribeResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();

        if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null
                    && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {

                if (subscribedFlag.equals("1")) {
                    subscribedFlag = "0";
                    showToast(context.getResources().getString(R.string.toast_info_unsubscribe_success));
                } else {
                    subscribedFlag = "1";
                    showToast(context.getResources().getString(R.string.toast_info_subscribe_success));
                }

                saveSubscription(subscribedFlag);

                updateSubscribeState();
            } else {
                AppUtil.showError(context, networkDataWrapper.getResponse());
            }


        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Entry point for attachments on the assignment itself. The request and the download are both
     * done by requestAttachmentDownload.
     */
    private void onAttachmentClicked(AttachmentDataRealm attachmentData) {
        showLoader();
        AttachmentData mAttachmentData = new AttachmentData();
        mAttachmentData.name = attachmentData.realmGet$name();
        mAttachmentData.originalName = attachmentData.realmGet$originalName();
        mAttachmentData.extension = attachmentData.realmGet$extension();

        //make the download link api call and start download
        requestAttachmentDownload(attachmentData);
    }

    /**
     * If a tip is on screen, tapping attempt first records it through setTipsUpdate. The screen
     * then reloads the assignment from the server, and the questions page opens only after that
     * response is saved.
     */
    private void onAttemptClicked(View view) {
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        refetchAssignmentDetails();
    }

    /**
     * Only asks for confirmation. This activity is the dialog's callback, so onYesPressed starts
     * the retract and onNoPressed does nothing.
     */
    private void onRetractClicked(View view) {
        String mMessage = getResources().getString(R.string.alert_message_retract_assignment);
        String mTitle = getResources().getString(R.string.retract_assignment);
        String mOkString = getResources().getString(R.string.alert_ok_retract);
        String mCancelString = getResources().getString(R.string.cancel_label);
        NotificationDialogs notificationDialogs = new NotificationDialogs(StuAssgnMainActivity.this);
        notificationDialogs.showDefaultAlertDialog(context, mTitle, mMessage, mOkString, mCancelString);
    }

    /**
     * Writes the flag in its own transaction. The lookup assumes the assignment and its
     * assignmentUserData are already stored; a missing one throws inside the transaction.
     */
    private void saveSubscription(String subscribedFlag) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm assignment = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
                assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$subscribed(subscribedFlag);
                realm.copyToRealmOrUpdate(assignment);
            }
        });
    }

    /**
     * The chat icon opens the comments view, toolbar up goes through onBackPressed so the
     * comments-view handling applies there too, and the bell sends a subscribe or unsubscribe
     * request.
     */
    private void setListeners() {
        chatIcon.setOnClickListener(v -> StuAssgnMainActivity.this.onCommentsClicked(v));
        toolbar.setNavigationOnClickListener(this::onNavigateUp);

        commentNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeToComments();
            }
        });
    }

    /**
     * Final download step shared by all link requests: the signed link from the server is fetched
     * under the given file name.
     */
    private void downloadFile(String url, String real_name) {
        new DownloadFile().assgnFileDownload(context, url, real_name);
    }

    /**
     * Rebinds the header from activityData. The due date is shown in DATE_TIME format, and its
     * spoken description is built from separate TIME_12H and DATE_STANDARD parts. A null or empty
     * title becomes the untitled label, with a matching spoken text. It runs on create and again
     * whenever activityData is re-read after an edit or a returning result.
     */
    private void bindAssignmentDetails() {
        dueOnView.setText(DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));
        String dueOnDescription = getString(R.string.assignment_student_activity_due_on_description_accessibility_text, DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.TIME_12H), DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_STANDARD));
        setAccessibilityText(dueOnLayout, dueOnDescription);

        String tvTitle;
        String accessibilityTitle;
        if (activityData.realmGet$details() != null &&
                activityData.realmGet$details().realmGet$title() != null &&
                !activityData.realmGet$details().realmGet$title().equals("")) {
            tvTitle = activityData.realmGet$details().realmGet$title();
            accessibilityTitle = getString(R.string.assignment_titled_placeholder_text, activityData.realmGet$details().realmGet$title());
        } else {
            tvTitle = context.getResources().getString(R.string.untitled_label);
            accessibilityTitle = getString(R.string.untitled_assignment_text);
        }

        titleView.setText(tvTitle);
        setAccessibilityText(titleView, accessibilityTitle);
        bindLateSubmissions();
    }


    /**
     * Runs after a successful retract. It sets the status to "inProgress" on activityData, which
     * must belong to the open field realm. It then reruns refreshSubmissionState, where the status
     * is no longer "submitted" or "late", so the not-attempted branch applies.
     */
    private void markInProgressAndRefresh() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                activityData.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
                realm.copyToRealmOrUpdate(activityData);
            }
        });
        refreshSubmissionState();
    }

    /**
     * Renders the instructions only when they are non-null and non-empty. The raw text is
     * converted to HTML, rendered with a Picasso image getter for inline pictures, trimmed, and
     * made link-clickable through LinkMovementMethod. The spoken description uses a copy with the
     * HTML stripped.
     */
    private void bindInstructions(TextView textView) {
        if (activityData.realmGet$details().realmGet$instructions() != null &&
                !activityData.realmGet$details().realmGet$instructions().equals("")) {
            String convertedHTML = AppUtil.convertRawToHtmlString(activityData.realmGet$details().realmGet$instructions());
            Spanned renderedSpanned = Html.fromHtml(convertedHTML, new PicassoImagePlaceHolder(context, textView, getResources(), Picasso.get()), null);
            // The cast relies on Html.fromHtml returning a SpannableStringBuilder, which is what
            // AppUtil.trimSpannable accepts.
            SpannableStringBuilder trimmedInstructionText = AppUtil.trimSpannable((SpannableStringBuilder) renderedSpanned);

            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(trimmedInstructionText, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, textView, convertedHTML, true);
            //get the instructions description
            String instructionsDescription = AppUtil.stripHtmlForAccessibility(activityData.realmGet$details().realmGet$instructions());
            setAccessibilityText(textView, getString(R.string.assignment_student_activity_instructions_description_text, instructionsDescription));
        }
        // Attachments are rebuilt only when the list is non-empty; an empty or null list leaves
        // the attachments layout as it was.
        if (activityData.realmGet$details().realmGet$attachments() != null &&
                !activityData.realmGet$details().realmGet$attachments().isEmpty()) {
            showAttachments();
        }
    }

    /**
     * Decides the screen state from the stored status. "submitted" or "late" counts as attempted
     * and fills both submission timestamps; any other status, or none, counts as not attempted.
     * isAttemptAllowed then picks which status views are visible, and its result chooses
     * showLoadingState (which fetches the questions) or showAttemptState. For example, status
     * "late" calls isAttemptAllowed(true), which always returns true, so the questions are
     * fetched.
     */
    private void refreshSubmissionState() {
        //check the submission status
        if (activityData.realmGet$userData().realmGet$assignmentUserData() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null &&
                (activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("submitted") ||
                        activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("late"))) {
            //show when the user submitted
            submittedOnView.setText(getString(R.string.activity_timestamp_text,
                    DateTimeExt.getFormattedDate(activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$submittedOn(),
                            AcadlyDateTimeFormat.DATE_STANDARD),
                    DateTimeExt.getFormattedDate(activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$submittedOn(),
                            AcadlyDateTimeFormat.TIME_12H)));
            lastSubmissionView.setText(getString(R.string.activity_timestamp_text,
                    DateTimeExt.getFormattedDate(activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$submittedOn(),
                            AcadlyDateTimeFormat.DATE_STANDARD),
                    DateTimeExt.getFormattedDate(activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$submittedOn(),
                            AcadlyDateTimeFormat.TIME_12H)));

            // Each isAttemptAllowed call also reruns setAttemptViewVisibility. The second call
            // here makes the same visibility choice as the first and returns the same value stored
            // in attemptEnabled.
            attemptEnabled = isAttemptAllowed(true);
            if (isAttemptAllowed(true)) {
                showLoadingState();
            } else {
                showAttemptState();
            }
        } else {
            //if enabled, show attempt link otherwise don't
            attemptEnabled = isAttemptAllowed(false);
            if (isAttemptAllowed(false)) {
                showLoadingState();
            } else {
                showAttemptState();
            }
        }

        // Tips are checked one second later on the main thread. pickTipToShow offers the attempt
        // tip only if the attempt button is visible at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTipIfAny();
            }
        }, 1000);
    }

    /**
     * AppUtil.checkStringsNotBlank must accept all four values: token, university slug, course id
     * and assignment id. Otherwise the loader is dismissed and a toast is shown without sending
     * anything. Any 200 reply with a body counts as a successful retract.
     */
    private void retractSubmission() {
        showLoader();
        String[] params = {userData.token, userData.univSlug, courseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        AssgnRetractRequestObject cogReq = new AssgnRetractRequestObject();
        cogReq.assignmentId = assignmentId;
        assignmentViewModel.retractAssignment(cogReq).observe(this, networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    //update the realm model object to say that its inprogress state
                    markInProgressAndRefresh();
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Wraps saveAssignmentQuestions in one transaction, so deleting the old questions, writing the
     * new ones and setting the status commit together.
     */
    private void saveAssignmentResponse(AssgnDetailsResponse assgnDetailsResponse) {
        realm.executeTransaction(aRealm -> saveAssignmentQuestions(assgnDetailsResponse, aRealm));
    }

    /**
     * Type "ia" with no question id asks for a link to an attachment on the assignment itself. On
     * success the link is downloaded under the attachment's original name.
     */
    private void requestAttachmentDownload(AttachmentDataRealm attachmentData) {
        showLoader();
        String[] params = {userData.token, userData.univSlug, courseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        DownloadAssgnLinkReqObject downloadAssgnLinkReqObject = new DownloadAssgnLinkReqObject();
        downloadAssgnLinkReqObject.assignmentId = assignmentId;
        downloadAssgnLinkReqObject.fileName = attachmentData.realmGet$name();
        downloadAssgnLinkReqObject.type = "ia";

        assignmentViewModel.downloadAssgnLink(downloadAssgnLinkReqObject).observe(this, networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    downloadFile(networkDataWrapper.getResponse().body().link, attachmentData.realmGet$originalName());
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Requests the opposite of the current flag: "1" sends "0" to unsubscribe, and any other value
     * sends "1". The request uses context "assignments", this assignment's id and an empty class
     * id.
     */
    private void subscribeToComments() {
        ChatSubscriptionRequestModel subscriptionRequestModel = new ChatSubscriptionRequestModel();
        subscriptionRequestModel.context = "assignments";
        subscriptionRequestModel.contextId = assignmentId;
        if (subscribedFlag.equals("1")) {
            subscriptionRequestModel.subscribeToComments = "0";
        } else {
            subscriptionRequestModel.subscribeToComments = "1";
        }
        subscriptionRequestModel.classId = "";
        showLoader();
        commentsViewModel.commentSubscribe(subscriptionRequestModel).observe(this, networkDataWrapper -> {
            onSubscribeResponse(networkDataWrapper);
        });
    }

    /**
     * Hides the score and retract rows, then shows only the one passed in. updateScore passes
     * scoreLayout once grades are out.
     */
    private void showOnlyLayout(RelativeLayout layout) {
        scoreLayout.setVisibility(View.GONE);
        retractLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    private void setAccessibilityText(View view, String description) {
        view.setContentDescription(description);
    }

    /**
     * Fills the publish card with the creator's name, avatar and publish time. UserRepository is
     * asked for the creator by course and user id. On success the name, avatar and course role are
     * written onto activityData's createdBy in a transaction on the field realm, and the card is
     * built from them. On failure the card is built from whatever is already stored. Nothing
     * happens when activityData is null, and a published value other than "1" fails the
     * Utils.throwIfNotTrue check.
     */
    private void loadCreatorInfo() {
        if (activityData != null) {
            Utils.throwIfNotTrue(activityData.realmGet$details().realmGet$published().equals("1"),
                    "Assignment must be published already to reach this activity");
            final UserRepository userRepository = new UserRepository();
            userRepository
                    .getUser(
                            CurrentStateUtil.getCurrentCourseId(),
                            activityData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                            activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                            false,
                            false,
                            new ResultCallback() {

                                private void applyUser(final User user, Realm realm) {
                                    activityData
                                            .realmGet$details()
                                            .realmGet$createdBy()
                                            .realmSet$name(user.getName());
                                    activityData
                                            .realmGet$details()
                                            .realmGet$createdBy()
                                            .realmSet$url(user.getAvatarUrl());
                                    // The role is overwritten only when the fetched user has
                                    // course info; otherwise the stored role stays.
                                    if (user.getCourseInfo() != null)
                                        activityData
                                                .realmGet$details()
                                                .realmGet$createdBy()
                                                .realmSet$role(user.getCourseInfo().getCourseRole().getKey());

                                    timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                            .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                                            .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                                            .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                                            .build(), true);

                                    timestampCard.setContentDescription(getString(R.string.assignment_student_activity_publish_details_description_text,
                                            activityData.realmGet$details().realmGet$createdBy().realmGet$name(),
                                            DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                                            DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));
                                }

                                @MainThread
                                public void saveUser(final User user) {
                                    realm.executeTransaction(realm ->
                                            applyUser(user, realm)
                                    );
                                }

                                @MainThread
                                @Override
                                public void onFailure(Throwable throwable) {
                                    timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                            .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                                            .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                                            .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                                            .build(), true);

                                    timestampCard.setContentDescription(getString(R.string.assignment_student_activity_publish_details_description_text,
                                            activityData.realmGet$details().realmGet$createdBy().realmGet$name(),
                                            DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                                            DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));
                                }

                                @MainThread
                                @Override
                                public void onSuccess(Object t) {
                                    // The result is cast to User before saving, so the repository
                                    // must deliver a User here.
                                    saveUser((User) t);
                                }
                            }
                    );
        }
    }


    /**
     * Sets the chat icon's unread label and the two tab badge counts from the counters stored on
     * the assignment. The counters are strings, each treated as "0" when it or its parent object
     * is null.
     */
    private void checkForCommentBadge() {
        // Uses its own default instance, closed in finally, so it still works while the field
        // realm is closed. The assignment id comes from CurrentStateUtil, not from the
        // assignmentId field.
        Realm realm = Realm.getDefaultInstance();
        try {
            CourseLiveActivityDataRealm assignmentRealmModel = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentAssgnId()).findFirst();
            String totalCommentCount, seenPreSub, seenPostSub, seen, preSubCommentCount, postSubCommentCount;
            // After a "submitted" or "late" status, the label covers all comments and both
            // per-phase unseen counts are computed. Before that, only pre-submission comments
            // count toward the label and the per-phase values are set to "0".
            if (assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData() != null &&
                    assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null &&
                    (assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("submitted") ||
                            assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("late"))) {

                totalCommentCount = (assignmentRealmModel.realmGet$activities() != null && assignmentRealmModel.realmGet$activities().realmGet$numCommentsTotal() != null) ?
                        assignmentRealmModel.realmGet$activities().realmGet$numCommentsTotal() : "0";

                preSubCommentCount = (assignmentRealmModel.realmGet$activities() != null && assignmentRealmModel.realmGet$activities().realmGet$numCommentsPreSub() != null) ?
                        assignmentRealmModel.realmGet$activities().realmGet$numCommentsPreSub() : "0";

                postSubCommentCount = (assignmentRealmModel.realmGet$activities() != null && assignmentRealmModel.realmGet$activities().realmGet$numCommentsPostSub() != null) ?
                        assignmentRealmModel.realmGet$activities().realmGet$numCommentsPostSub() : "0";

                seenPreSub = (assignmentRealmModel.realmGet$userData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() != null) ?
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() : "0";

                seenPostSub = (assignmentRealmModel.realmGet$userData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub() != null) ?
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub() : "0";

                seen = (assignmentRealmModel.realmGet$userData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen() != null) ?
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen() : "0";
            } else {
                totalCommentCount = (assignmentRealmModel.realmGet$activities() != null && assignmentRealmModel.realmGet$activities().realmGet$numCommentsPreSub() != null) ?
                        assignmentRealmModel.realmGet$activities().realmGet$numCommentsPreSub() : "0";
                seen = (assignmentRealmModel.realmGet$userData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData() != null &&
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() != null) ?
                        assignmentRealmModel.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() : "0";

                preSubCommentCount = "0";
                postSubCommentCount = "0";
                seenPreSub = "0";
                seenPostSub = "0";
            }


            // Example for a submitted assignment: total "7" with seen "4" gives label 3; pre-sub
            // "3" with seen "3" gives 0; post-sub "4" with seen "1" gives 3. A seen value of "0"
            // or "" uses the full count. A total of "0" or "" sets the label to 0 and leaves the
            // unseen counts unchanged.
            if (!totalCommentCount.equals("0") && !totalCommentCount.equals("")) {


                if (!seenPreSub.equals("0") && !seenPreSub.equals("")) {
                    unseenPreSubCount = Integer.parseInt(preSubCommentCount) - Integer.parseInt(seenPreSub);
                } else {
                    unseenPreSubCount = Integer.parseInt(preSubCommentCount);
                }

                if (!seenPostSub.equals("0") && !seenPostSub.equals("")) {
                    unseenPostSubCount = Integer.parseInt(postSubCommentCount) - Integer.parseInt(seenPostSub);
                } else {
                    unseenPostSubCount = Integer.parseInt(postSubCommentCount);
                }


                if (!seen.equals("0") && !seen.equals("")) {
                    int label = Integer.parseInt(totalCommentCount) - Integer.parseInt(seen);
                    chatIcon.setLabel(label);
                } else {
                    chatIcon.setLabel(Integer.parseInt(totalCommentCount));
                }
            } else {
                chatIcon.setLabel(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Clears the layout and adds one CellFileAttachmentView per stored attachment, so repeated
     * binds after an edit do not duplicate rows. Each row's click goes to onAttachmentClicked for
     * that attachment. An empty list hides the layout.
     */
    private void showAttachments() {
        attachmentsLayout.setVisibility(View.VISIBLE);
        attachmentsLayout.removeAllViews();
        if (Utils.nonEmpty(activityData.realmGet$details().realmGet$attachments())) {
            for (AttachmentDataRealm attachment : activityData.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView singleAttachment = new CellFileAttachmentView(this);
                singleAttachment.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachment.realmGet$originalName())
                        .setFileExtension(attachment.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> onAttachmentClicked(attachment)));
                attachmentsLayout.addView(singleAttachment);
            }
            attachmentsLayout.setVisibility(View.VISIBLE);
        } else {
            attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only an allowLate of exactly "1" shows "allowed"; null or any other value shows "not
     * allowed", with matching spoken text on the row.
     */
    private void bindLateSubmissions() {
        String accessibilityText;
        TextView lateSubmissionsView = findViewById(R.id.tvLateSubmissions);
        if (activityData.realmGet$details().realmGet$allowLate() != null &&
                activityData.realmGet$details().realmGet$allowLate().equals("1")) {
            lateSubmissionsView.setText(context.getResources().getString(R.string.allowed_text));
            accessibilityText = getString(R.string.assignment_student_activity_late_submission_allowed_text);
        } else {
            lateSubmissionsView.setText(context.getResources().getString(R.string.not_allowed_text));
            accessibilityText = getString(R.string.assignment_student_activity_late_submission_not_allowed_text);
        }
        setAccessibilityText(lateSubmissionsLayout, accessibilityText);
    }

    /**
     * Builds the comments tabs. Titles and icons come from string arrays, the ViewPagerAdapter is
     * of type AssignmentCommentsTab, and the tab views show the unseen pre- and post-submission
     * counts last computed by checkForCommentBadge. The tab indicator always uses the
     * tabsScrollColor color.
     */
    private void setupCommentsPager() {
        tabsType = TabsType.AssignmentCommentsTab;
        loadTabTitles();

        pagerAdapter = new ViewPagerAdapter(
                getSupportFragmentManager(),
                Titles,
                TitleIcons,
                tabsType);

        pager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tabs);

        pager.setAdapter(pagerAdapter);
        // Keeps every tab page alive while switching: with three titles, for example, the limit is
        // 2.
        pager.setOffscreenPageLimit(Titles.length - 1);

        tabLayout.setDistributeEvenly(true);
        tabLayout.setAssignmentCommentTabView(R.layout.tab_layout_without_icons, R.id.txtId, R.id.tvIcon, unseenPreSubCount, unseenPostSubCount);
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return ContextCompat.getColor(context, R.color.tabsScrollColor);
            }
        });

        tabLayout.setAssignmentCommentPager(pager);

        // Clearing pagerAdapter once the pager holds it makes populateComments' null check pass
        // every time. Each opening therefore rebuilds the tabs with fresh unseen counts.
        pagerAdapter = null;
    }

    /**
     * Opposite of showAttemptOnly: used when questions are being loaded or shown, so the attempt
     * button gives way to the score and problems area.
     */
    private void showScoreAndProblems() {
        AppUtil.setViewsVisibilities(false, attemptButton);
        AppUtil.setViewsVisibilities(true, scoreLayout, problemsLayout);
    }

    private void setAttemptClickListener() {
        attemptButton.setOnClickListener(view -> StuAssgnMainActivity.this.onAttemptClicked(view));
    }

    private void showAttemptOnly() {
        AppUtil.setViewsVisibilities(false, scoreLayout, problemsLayout);
        AppUtil.setViewsVisibilities(true, attemptButton);
    }

    /**
     * Only a stored value of exactly "1" counts as subscribed; a null anywhere along the chain
     * counts as not subscribed. The bell's activated state mirrors the result.
     */
    private void updateSubscribeState() {
        if (activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$assignmentUserData() != null && activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$subscribed() != null && activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$subscribed().equals("1")) {
            subscribedFlag = "1";
            commentNotifications.setActivated(true);
        } else {
            subscribedFlag = "0";
            commentNotifications.setActivated(false);
        }
    }

    private void loadTabTitles() {
        //Populate the Tab Titles and Icons
        Titles = getResources().getStringArray(R.array.assignment_comments_tab_titles);
        TitleIcons = getResources().getStringArray(R.array.assignment_comments_tab_title_icons);
    }

    /**
     * When launched from a chat notification, the comments view opens before the rest of onCreate
     * binds. onCreate then also leaves the badge at 0.
     */
    private void populateCommentsIfRequested() {
        if (fromChatNotification) {
            //show the comments page here
            populateComments();
        }
    }

    /**
     * Returns true whenever attemptedFlag is true. When it is false, it returns true only if
     * allowLate is exactly "0" and TimeUtil.isSmallerThanNowTime reports true for the due time. An
     * allowLate of "1" or null, or a null activityData, returns false in that case. Every call
     * first resets the status views through setAttemptViewVisibility.
     */
    private boolean isAttemptAllowed(boolean attemptedFlag) {
        setAttemptViewVisibility(attemptedFlag);
        if (activityData != null && activityData.realmGet$details().realmGet$allowLate() != null && activityData.realmGet$details().realmGet$allowLate().equals("0")) {
            if (attemptedFlag) {
                return true;
            } else {
                if (TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime())) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (attemptedFlag) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Shows one tooltip over targetElement through the shared tourGuide, wired to the next, close
     * and turn-off listeners below. showNext decides whether a next action is offered.
     * isTipShowing is set so that onAttemptClicked knows to record the tip.
     */
    private void showTip(String tip, int gravity, Overlay.Style style, View targetElement, boolean showNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(nextTipListener)
                .setOnCloseListener(closeTipListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(showNext)
                .setGravity(gravity);


        tourGuide
                .setOverlay(new Overlay(style))
                .setToolTip(toolTip).playOn(targetElement);
        isTipShowing = true;
    }

    /**
     * Repeat-visit branch of fetchAssignmentDetails: only lastAccessedOn is stamped. activityData
     * must belong to the open field realm for this transaction.
     */
    private void saveLastAccessedTime() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(assignmentRealmUpdateCourseLiveActivityDataLastAccessed(activityData));
            }
        });
    }

    /**
     * First-visit branch of fetchAssignmentDetails. In one transaction it sets the assignment's
     * status to "inProgress" if it is null, stamps lastAccessedOn, and raises the course's
     * activitiesSeen by one.
     */
    private void markNumSeen() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseData = realm.where(CourseDataRealm.class)
                        .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                        .findFirst();
                realm.copyToRealmOrUpdate(assignmentRealmUpdateCourseLiveActivityDataNumSeen(activityData));
                realm.copyToRealmOrUpdate(assignmentRealmUpdateCourseDataNumSeen(courseData));
            }
        });
    }

    /**
     * Unlike saveAssignmentQuestions, this copies each submission whole through a gson round trip
     * into a UserSubmissionRealm, and it neither changes the status nor opens another screen.
     * After the transaction it reads back all questions of this assignment, refills the shared
     * list, rebuilds the recycler and recomputes the score.
     */
    private void storeQuestions(AssgnDetailsResponse assgnDetailsResponse) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (AssgnDetailsQuestion question : assgnDetailsResponse.questions) {
                    QuestionDataRealm questionRealm = realm.where(QuestionDataRealm.class)
                            .equalTo("_id", question._id)
                            .findFirst();
                    if (questionRealm == null) {
                        questionRealm = new QuestionDataRealm();

                        // primary key -- apply only during the initial storing of the question in the realm db
                        questionRealm.realmSet$_id(question._id);
                    }

                    questionRealm.realmSet$nodeType("question");
                    questionRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(question.details), QuestionDetailsRealm.class)));
                    for (String ext : question.details.submitExt) {
                        SubmitExtension a = new SubmitExtension();
                        a.realmSet$submitExt(ext);
                        questionRealm.realmGet$details().realmGet$submitExts().add(a);
                    }
                    if (assgnDetailsResponse.submission != null && assgnDetailsResponse.submission.get(question._id) != null) {
                        questionRealm.realmSet$userSubmission(realm.copyToRealm(gson.fromJson(gson.toJson(assgnDetailsResponse.submission.get(question._id)), UserSubmissionRealm.class)));
                    }
                    questionRealm.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                    questionRealm.realmGet$identifiers().realmSet$activityId(assignmentId);
                    questionRealm.realmGet$identifiers().realmSet$activityType("assignment");
                    realm.copyToRealmOrUpdate(questionRealm);
                }
            }
        });

        // This query finds exactly the rows given these identifiers inside the transaction above,
        // plus any other rows already stored with them.
        RealmResults<QuestionDataRealm> questionsResults =
                realm.where(QuestionDataRealm.class)
                        .equalTo("identifiers.activityId", assignmentId)
                        .equalTo("identifiers.activityType", "assignment")
                        .findAll();
        questions.clear();
        questions.addAll(questionsResults);
        setupQuestionsList();
        questionsAdapter.notifyDataSetChanged();
        updateScore();
    }

    /**
     * maxMarks is parsed from the stored string and is 0 when it is null. Marks are summed only
     * when the graded status is exactly "1". For example, marks "4" and "3.5" with maxMarks "10"
     * show 7.5 out of 10.0 and leave only the score row visible.
     */
    private void updateScore() {
        double userScore = 0, maxMarks = (activityData.realmGet$details().realmGet$maxMarks() != null) ?
                Double.parseDouble(activityData.realmGet$details().realmGet$maxMarks()) : 0;
        boolean resultsNotOut = true;
        if (activityData.realmGet$userData().realmGet$assignmentUserData() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$graded() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$graded().realmGet$status() != null &&
                activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$graded().realmGet$status().equals("1")) {
            resultsNotOut = false;
            //sum up the marks of all graded questions
            for (QuestionDataRealm mQuestionData : questions) {
                // A question with null marks adds nothing; a non-numeric marks string makes
                // Double.parseDouble throw.
                if (mQuestionData.realmGet$userSubmission().realmGet$marks() != null) {
                    userScore += Double.parseDouble(mQuestionData.realmGet$userSubmission().realmGet$marks());
                }
            }
        }

        // Before grades are out, the retract row only gets its click handler. Whether that row is
        // visible is decided earlier by setAttemptViewVisibility.
        if (resultsNotOut) {
            retractLayout.setOnClickListener(view -> StuAssgnMainActivity.this.onRetractClicked(view));
        } else {
            showOnlyLayout(scoreLayout);
            scoreView.setText(getString(R.string.numerical_fraction_text, userScore, maxMarks));
            String scoreDescription = getString(R.string.assignment_student_activity_score_description_text, userScore, maxMarks);
            setAccessibilityText(scoreLayout, scoreDescription);
        }
    }

    /**
     * Switches between the question view and the comments view. Leaving comments restores the
     * toolbar title, removes the pager's adapter, swaps the bell for the chat icon and brings back
     * the questions and bottom bar. Entering does the reverse and builds the tabs through
     * setupCommentsPager.
     */
    private void populateComments() {
        if (showingComments) {
            //change the title of the actionbar
            toolbar.setTitle(getString(R.string.assignment_num, numberLabel));

            //remove the viewpager adapter
            pager.setAdapter(null);

            //hide the notifications icon and show the chat icon
            chatIcon.setVisibility(View.VISIBLE);
            commentNotifications.setVisibility(View.GONE);

            //hide the container layout
            fragmentContainer.setVisibility(View.GONE);

            //show the questions-attempt button stuff
            insertScrollLayout.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);

            //set the flag to false
            showingComments = false;
        } else {
            //change the title of toolbar
            toolbar.setTitle(R.string.assignment_discussion_title);
            chatIcon.setVisibility(View.GONE);
            commentNotifications.setVisibility(View.VISIBLE);
            //load the tab layout
            if (pagerAdapter == null) {
                setupCommentsPager();
            }

            //hide the questions-attempt button stuff
            insertScrollLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);

            //show the container layout
            fragmentContainer.setVisibility(View.VISIBLE);

            //set the flag to true
            showingComments = true;
        }
    }

    /**
     * assignmentId must be set here before setData queries Realm. With no extras it stays null,
     * and activityData is not loaded.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
            fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);
        }
    }

    /**
     * Clears the current tip and looks for another one straight away. Errors from the tour guide
     * are printed and ignored.
     */
    View.OnClickListener nextTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showTipIfAny();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Closing a tip only records it through setTipsUpdate.
     */
    View.OnClickListener closeTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTipsUpdate(tourGuide);
        }
    };
    /**
     * Clears the tip, then records through setTipsTurnOffUpdate that tips are switched off. Errors
     * are printed and ignored.
     */
    View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Resets isTipShowing, then shows the first pending tip, if any. Its key is marked seen as "1"
     * in the tips model, which is saved back to CurrentStateUtil so the tip is not offered again.
     */
    private void showTipIfAny() {
        isTipShowing = false;
        TourGuideViewModel tourGuideViewModel = pickTipToShow();
        if (tourGuideViewModel != null) {
            showTip(tourGuideViewModel.tip, tourGuideViewModel.gravity, tourGuideViewModel.style, tourGuideViewModel.highlightView, tourGuideViewModel.toShowNext);

            tipsModel.status.get(tourGuideViewModel.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }

    }

    /**
     * Clears any leftover rich-text image URLs, then loads the user, course and role from
     * CurrentStateUtil. activityData is queried only for a non-empty id and stays null if nothing
     * is stored. The bearer token is derived from the user token. Both view models come from
     * ViewModelProvider, so they outlive configuration changes, and each is initialised.
     */
    private void setData() {
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userRole = CurrentStateUtil.getCurrentUserRole();
        if (assignmentId != null && !assignmentId.equals("")) {
            activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
        }
        bearerToken = generateBearerToken(userData.token);
        assignmentViewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        assignmentViewModel.init();

        //Initialize the comments view model
        commentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        commentsViewModel.init();
    }

    /**
     * Hides the past-due note, attempt button, retract row and submitted time, then shows exactly
     * one of them. With allowLate "0": attempted and a true isSmallerThanNowTime check shows the
     * submitted time, attempted otherwise shows retract, not attempted with a true check shows
     * past due, and otherwise the attempt button. With any other allowLate: attempted shows
     * retract, not attempted shows the attempt button.
     */
    private void setAttemptViewVisibility(boolean attemptedFlag) {
        setViewsVisibility(View.GONE, R.id.tvPastDue, R.id.bAttemptAssignment, R.id.llRetract, R.id.tvSubmittedOn);
        if (activityData != null && activityData.realmGet$details().realmGet$allowLate() != null && activityData.realmGet$details().realmGet$allowLate().equals("0")) {
            if (attemptedFlag) {
                if (TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime())) {
                    setViewVisibility(R.id.tvSubmittedOn, View.VISIBLE);
                } else {
                    setViewVisibility(R.id.llRetract, View.VISIBLE);
                }
            } else {
                if (TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime())) {
                    setViewVisibility(R.id.tvPastDue, View.VISIBLE);
                } else {
                    setViewVisibility(R.id.bAttemptAssignment, View.VISIBLE);
                }

            }
        } else {
            if (attemptedFlag) {
                setViewVisibility(R.id.llRetract, View.VISIBLE);
            } else {
                setViewVisibility(R.id.bAttemptAssignment, View.VISIBLE);
            }
        }
    }

    /**
     * The same four-value check as retractSubmission guards the request. The flag sent is "1" when
     * the stored status is null and "0" otherwise; it also picks markNumSeen or
     * saveLastAccessedTime after storing. This reads assignmentUserData without a null check, so
     * that object must exist.
     */
    private void fetchAssignmentDetails() {
        String[] params = {userData.token, userData.univSlug, courseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        String status;
        if (activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null) {
            status = "0";
        } else {
            status = "1";
        }
        final String flag = status;

        assignmentViewModel.getAssignmentDetails(assignmentId, flag).observe(StuAssgnMainActivity.this, networkDataWrapper -> {
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    // A null or empty question list only dismisses the loader and keeps the
                    // questions already stored.
                    if (networkDataWrapper.getResponse().body().questions != null && networkDataWrapper.getResponse().body().questions.size() > 0) {
                        //clear any previous questions stored in the local db
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", assignmentId).equalTo("identifiers.activityType", "assignment").findAll().deleteAllFromRealm();
                            }
                        });
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A stopped screen keeps the store until onRestart reopens the instance.
                                if (realm.isClosed()) {
                                    pendingStore = this;
                                    return;
                                }
                                dismissLoader();
                                storeQuestions(networkDataWrapper.getResponse().body());
                                if (flag.equals("1")) {
                                    markNumSeen();
                                } else {
                                    saveLastAccessedTime();
                                }
                            }
                        }, 1000);
                    } else {
                        dismissLoader();
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                dismissLoader();
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Path taken by the attempt button. It uses the same request and flag rule as
     * fetchAssignmentDetails, but passes the body to saveAssignmentResponse, which also marks the
     * assignment "inProgress" and opens the questions page.
     */
    private void refetchAssignmentDetails() {
        showLoader(R.string.loader_msg_fetching_data);
        String[] params = {userData.token, userData.univSlug, courseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        String status;
        if (activityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null) {
            status = "0";
        } else {
            status = "1";
        }

        String flag = status;
        assignmentViewModel.getAssignmentDetails(assignmentId, flag).observe(StuAssgnMainActivity.this, networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    saveAssignmentResponse(networkDataWrapper.getResponse().body());
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Builds the list of unseen tips only while tips are not turned off (turnOff "0"). The attempt
     * tip qualifies only if its seen value is "0" and the attempt button is visible. With several
     * tips the list is sorted and the first is flagged toShowNext; with one, toShowNext is false;
     * with none, null is returned.
     */
    private TourGuideViewModel pickTipToShow() {
        List<TourGuideViewModel> pendingTips = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();

        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                switch (entry.getKey()) {
                    case "assignmentMainAttempt":
                        if (entry.getValue().seen.equals("0")) {
                            if (attemptButton != null && attemptButton.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel mTourGuideViewModel = new TourGuideViewModel();
                                mTourGuideViewModel.tipKey = entry.getKey();
                                mTourGuideViewModel.priority = entry.getValue().priority;
                                mTourGuideViewModel.tip = context.getResources().getString(R.string.tip_assignment_questions_attempt);
                                mTourGuideViewModel.highlightView = attemptButton;
                                mTourGuideViewModel.gravity = Gravity.TOP;
                                mTourGuideViewModel.style = Overlay.Style.RECTANGLE;
                                pendingTips.add(mTourGuideViewModel);
                            }
                        }
                        break;
                }
            }
        }

        if (pendingTips.size() > 0) {
            if (pendingTips.size() > 1) {
                Collections.sort(pendingTips, new Comparator<TourGuideViewModel>() {

                    @Override
                    public int compare(TourGuideViewModel lhs, TourGuideViewModel rhs) {
                        // Priorities are compared as text, ignoring case, so "10" sorts before
                        // "2".
                        return lhs.priority.compareToIgnoreCase(rhs.priority);
                    }
                });
                pendingTips.get(0).toShowNext = true;
                return pendingTips.get(0);
            } else {
                pendingTips.get(0).toShowNext = false;
                return pendingTips.get(0);
            }
        } else {
            return null;
        }
    }

    /**
     * Adds one to the course's stored activitiesSeen string: "3" becomes "4", and null becomes
     * "1". A non-numeric value makes Integer.parseInt throw.
     */
    public CourseDataRealm assignmentRealmUpdateCourseDataNumSeen(CourseDataRealm course) {
        int intNumSeen;
        intNumSeen = (course.realmGet$userStatsData().realmGet$activitiesSeen() != null) ?
                (Integer.parseInt(course.realmGet$userStatsData().realmGet$activitiesSeen()) + 1) : 1;

        course.realmGet$userStatsData().realmSet$activitiesSeen("" + intNumSeen);

        return course;
    }

    /**
     * Sets the status to "inProgress" only when it is null, then stamps lastAccessedOn. The object
     * is returned so the caller can pass it to copyToRealmOrUpdate.
     */
    public CourseLiveActivityDataRealm assignmentRealmUpdateCourseLiveActivityDataNumSeen(CourseLiveActivityDataRealm assignment) {
        if (assignment.realmGet$userData().realmGet$assignmentUserData().realmGet$status() == null) {
            assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
        }
        assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());

        return assignment;
    }

    /**
     * Stamps only lastAccessedOn and returns the same object.
     */
    public CourseLiveActivityDataRealm assignmentRealmUpdateCourseLiveActivityDataLastAccessed(CourseLiveActivityDataRealm assignment) {

        assignment.realmGet$userData().realmGet$assignmentUserData().realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());
        return assignment;
    }

    /**
     * Valid only after setupCommentsPager has assigned pager; before the comments view is first
     * opened, pager is null.
     */
    public int getCuttentPosition() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fresh default instance is taken only if onStop closed the field's instance and it was
        // not reopened yet, since managed objects from a closed instance cannot be read.
        // activityData is re-queried below for the same reason.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // 132 matches the request that opened StuAssgnPageActivity. Result 82 re-reads
        // activityData and refreshes the submission state. Result 88 also rebinds the header
        // first. Any other result leaves the screen unchanged.
        if (requestCode == 132) {
            if (resultCode == 82) {
                activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
                refreshSubmissionState();
            } else if (resultCode == 88) {
                activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
                bindAssignmentDetails();
                refreshSubmissionState();
            }
        }
    }

    //event bus instance callback
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssgnActivityEvent(AssgnActivityEvent assignmentActivityEvent) {
        // Reacts only to "commentAdded" events whose data differs from the current user's id.
        // Archived courses ("1") force the label to 0 instead of recounting.
        if (assignmentActivityEvent.getAssgnActivityEventName().equals("commentAdded")
                && !userData.userId.equals(assignmentActivityEvent.getAssgnActivityData())) {
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                checkForCommentBadge();
            } else {
                chatIcon.setLabel(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the comments view, back recounts the badge (or zeroes it for an archived course)
        // and returns to the questions instead of leaving the screen.
        if (showingComments) {
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                checkForCommentBadge();
            } else {
                chatIcon.setLabel(0);
            }
            populateComments();
        } else {
            // When RegisterActivityForRemove reports no student activity present, or
            // CurrentStateUtil marks a notification launch ("1"), back opens CoursePageActivity
            // and finishes. Otherwise the normal back behaviour runs.
            if (!RegisterActivityForRemove.isActivityPresentForStu()) {
                startActivity(new Intent(context, CoursePageActivity.class));
                finish();
            } else {
                if(CurrentStateUtil.getIsNotification().equals("1")) {
                    startActivity(new Intent(context, CoursePageActivity.class));
                    finish();
                }else {

                    super.onBackPressed();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(CourseTimelineEvent courseTimelineEvent) {
        // Only "assignmentPublishedUpdated" events are handled; their course data is the JSON read
        // by pusherLocalDataUpdateForPublishedAssignmentEdited.
        if (courseTimelineEvent.getCourseEventName().equals("assignmentPublishedUpdated")) {
            pusherLocalDataUpdateForPublishedAssignmentEdited(courseTimelineEvent.getCourseData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports a bundle state, the screen finishes at once without
        // inflating any views. isDestroyed then tells onDestroy to skip unsubscribing.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_stu_assgn_main);

            realm = Realm.getDefaultInstance();
            context = this;

            // The order matters: the id comes from the intent, setData loads activityData with it,
            // bindViews needs activityData, and the state methods after it need the bound views.
            readIntentExtras();
            setData();

            bindViews();
            initTourGuide();

            populateCommentsIfRequested();
            refreshSubmissionState();
            updateSubscribeState();

            bindAssignmentDetails();

            setListeners();

            loadCreatorInfo();
            // Badge counts are read only for a course that is not archived and a launch that did
            // not come from a chat notification; otherwise the label is 0.
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1") && !fromChatNotification) {
                checkForCommentBadge();
            }else{
                chatIcon.setLabel(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when onCreate finished early, so unsubscribing is attempted only for a fully
        // created screen.
        if (!isDestroyed) {
            /* UnRegister the Event Service */
            unSubscribeBus(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Reopens the instance closed in onStop and re-reads activityData through it.
        realm = Realm.getDefaultInstance();
        super.onRestart();
        if (assignmentId != null && !assignmentId.equals("")) {
            activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
        }
        // The deferred rebind runs before the deferred question store, so the header and state
        // reflect the re-read activityData first. The store is posted to the handler rather than
        // run inline, and the field is cleared so it runs only once.
        if (rebindPending) {
            rebindPending = false;
            bindAssignmentDetails();
            refreshSubmissionState();
        }
        if (pendingStore != null) {
            new Handler().post(pendingStore);
            pendingStore = null;
        }
    }

    @Override
    protected void onStop() {
        try {
            // After this, managed objects from the field realm cannot be read. Deferred callbacks
            // check realm.isClosed and wait for onRestart.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onYesPressed() {
        //retract the assignment on yes pressed
        retractSubmission();
    }

    /**
     * Declining the retract dialog needs no action.
     */
    @Override
    public void onNoPressed() {

    }

    /**
     * Applies an edit to a published assignment pushed from elsewhere. Events for another course,
     * or sent by this user, are ignored. The write uses its own default instance, closed in
     * finally, so it succeeds even while the screen is stopped. A parse or write failure is
     * printed, and the screen still rebinds from what is stored.
     */
    public void pusherLocalDataUpdateForPublishedAssignmentEdited(String assignmentData) {
        final PusherActivityUpdatedModel pusherAssignmentUpdatedModel = gson.fromJson(assignmentData, PusherActivityUpdatedModel.class);
        if (pusherAssignmentUpdatedModel.courseId.equals(courseId) && !pusherAssignmentUpdatedModel.sender.userId.equals(userData.userId)) {
            Realm defaultInstance = Realm.getDefaultInstance();
            try {
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CourseLiveActivityDataRealm courseLiveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherAssignmentUpdatedModel.activityId).findFirst();
                        if (courseLiveActivityData != null && courseLiveActivityData.realmGet$_id() != null) {
                            // Only an assignment already stored with a non-null _id is updated; an
                            // unknown activityId changes nothing.
                            realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedAssignmentEdit(pusherAssignmentUpdatedModel, courseLiveActivityData, realm));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                defaultInstance.close();
            }
            // A stopped screen rebinds in onRestart, once the field instance is reopened.
            if (realm.isClosed()) {
                rebindPending = true;
                return;
            }
            // Re-reads by assignmentId, not by the event's activityId, so the screen rebinds its
            // own assignment whichever assignment was edited.
            activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
            bindAssignmentDetails();
            refreshSubmissionState();

        }
    }

    /**
     * Title and instructions are always overwritten, even with null. The due time and sortTime
     * change only when the new value is neither null nor "0". Attachments are replaced only by a
     * non-empty list, so an empty list keeps the old ones. lastEditedOn is always set.
     */
    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForPublishedAssignmentEdit(PusherActivityUpdatedModel pusherAssignmentUpdatedModel, CourseLiveActivityDataRealm courseLiveActivityData, Realm realm) {
        courseLiveActivityData.realmGet$details().realmSet$instructions(pusherAssignmentUpdatedModel.assignment.instructions);
        courseLiveActivityData.realmGet$details().realmSet$title(pusherAssignmentUpdatedModel.assignment.title);
        if (pusherAssignmentUpdatedModel.assignment.dueDateTime != null && !pusherAssignmentUpdatedModel.assignment.dueDateTime.equals("0")) {
            courseLiveActivityData.realmGet$details().realmSet$dueDateTime(pusherAssignmentUpdatedModel.assignment.dueDateTime);
            courseLiveActivityData.realmSet$sortTime(pusherAssignmentUpdatedModel.assignment.dueDateTime);
        }
        if (pusherAssignmentUpdatedModel.assignment.attachments != null && pusherAssignmentUpdatedModel.assignment.attachments.size() > 0) {
            courseLiveActivityData.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData attachmentData : pusherAssignmentUpdatedModel.assignment.attachments) {
                AttachmentDataRealm attachmentDataRealm = new AttachmentDataRealm();
                attachmentDataRealm.realmSet$name(attachmentData.name);
                attachmentDataRealm.realmSet$originalName(attachmentData.originalName);
                attachmentDataRealm.realmSet$extension(attachmentData.extension);
                courseLiveActivityData.realmGet$details().realmGet$attachments().add(attachmentDataRealm);
            }
        }
        courseLiveActivityData.realmGet$details().realmSet$lastEditedOn(pusherAssignmentUpdatedModel.editedOn);
        return courseLiveActivityData;
    }

    /**
     * Downloads an attachment that belongs to a question: type "qa" plus the question id. The
     * course id is read fresh from CurrentStateUtil, and a failed check shows the invalid-request
     * text through Toast rather than showErrorToast.
     */
    public void sendDownloadAssgnAttachmentLinkRequest(String question_id, AttachmentDataRealm attachmentModel) {
        showLoader();
        String mCourseId = CurrentStateUtil.getCurrentCourseId();
        String[] params = {userData.token, userData.univSlug,
                mCourseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadAssgnLinkReqObject reqObject = new DownloadAssgnLinkReqObject();
        reqObject.assignmentId = assignmentId;
        reqObject.fileName = attachmentModel.realmGet$name();
        reqObject.type = "qa";

        reqObject.questionId = question_id;
        assignmentViewModel.downloadAssgnLink(reqObject).observe(this, networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    downloadFile(networkDataWrapper.getResponse().body().link, attachmentModel.realmGet$originalName());
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Downloads the student's own submitted file for a question. The request uses the user-given
     * file name, while the local copy is saved under original_file_name. It calls
     * downloadStuAttachmentLink and sets no type.
     */
    public void sendDownloadStuAttachmentLinkRequest(String question_id, String usr_given_file_name, String original_file_name) {
        showLoader();
        String mCourseId = CurrentStateUtil.getCurrentCourseId();
        String[] params = {userData.token, userData.univSlug,
                mCourseId, assignmentId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            dismissLoader();
            Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadAssgnLinkReqObject reqObject = new DownloadAssgnLinkReqObject();
        reqObject.assignmentId = assignmentId;
        reqObject.fileName = usr_given_file_name;
        reqObject.questionId = question_id;
        assignmentViewModel.downloadStuAttachmentLink(reqObject).observe(this, networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    downloadFile(networkDataWrapper.getResponse().body().link, original_file_name);
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(StuAssgnMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }
        });
    }
}
