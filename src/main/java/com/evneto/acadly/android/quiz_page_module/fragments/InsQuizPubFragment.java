/*
 * Shows an instructor a published quiz in read-only form and lets them act on it: copy it, open
 * the editor, close it by hand, download attachments and open answer statistics for each question.
 * onCreate loads the quiz and the current class record from the default Realm and stops at once if
 * the quiz, its details or its stats are absent. onViewCreated fills every widget from those Realm
 * objects and builds one QuestionView per stored question. Later changes arrive three ways: server
 * replies observed through QuizPageViewModel, Realm transactions that rewrite the quiz's due time
 * or creator, and EventBus events for remote submissions and remote stops. The quiz object and the
 * Realm field are shared by all of these paths, so each write goes through
 * realm.executeTransaction.
 */
package com.evneto.acadly.android.quiz_page_module.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.QuizEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.QuestionAnalyticsDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ManualCloseActivityView;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionView;
import com.evneto.acadly.android.new_design.utils.MCQExt;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPubEditActivity;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.question_analytics_response_models.QuizQuestionSubmitStatsListObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RelativeTimeUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.PusherModels.PusherQuizSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must implement OnInsQuizPubListener, which onAttach checks. It must also be a
 * QuizPageActivity that is a BaseActivity, because hostContext is cast to both when wiring the
 * chat button and the tips.
 */
public class InsQuizPubFragment extends BaseFragment {

    /**
     * Host callback set in onAttach and cleared in onDetach; onButtonPressed forwards to it only
     * while it is non-null.
     */
    private OnInsQuizPubListener listener;
    /**
     * Context captured in onCreate and reused for resources, intents and the casts to the host
     * activity.
     */
    private Context hostContext;

    /**
     * Opened in onCreate, replaced in onResume and closed in onStop and onDestroy; the queries and
     * transactions below all go through whichever instance the field holds.
     */
    private Realm realm;
    /**
     * The quiz shown, looked up by id with nodeType "quiz". onCreate checks that its details and
     * stats are non-null, so later code reads them without checks.
     */
    private CustomActivityDataRealm quizActivity;
    /**
     * Record of the current class; its in-charge list decides whether editing and manual closing
     * are offered.
     */
    private CourseLiveActivityDataRealm liveActivity;
    /**
     * quizId comes from the fragment arguments, while courseId and classId come from the app's
     * current state; all three are matched against incoming submission events.
     */
    private String quizId, courseId, classId;
    private QuizPageViewModel quizViewModel;
    /**
     * Created in onViewCreated and shared by the tip display, its next and tip-off handlers, and
     * the chat and close handlers that pass it back to the host.
     */
    private TourGuide tourGuide;
    /**
     * Tip settings loaded by findPendingTip. showTipGuide writes the seen flag into this same
     * object, so findPendingTip must run first.
     */
    private TipsModel tips;

    /**
     * Signed-in user data. Its userId filters out events this user sent, and its token and
     * univSlug are checked before network calls.
     */
    private UserMainData userData;

    private ActivityActions activityActions;
    private TextView dueInfoText, scoringText, closesKeyText, closesText, lateSubmissionsText, totalSubmissionsText, publishedText, titleText, instructionsText;
    private LinearLayout attachmentsLayout, questionsLayout;
    private ImageView hideShowIcon;
    private ActivityTimestampCard creatorCard;
    private ManualCloseActivityView manualCloseView;

    /**
     * Latest per-question stats reply, starting as an empty object. handleQuestionStats replaces
     * it before showQuestionAnalytics reads it.
     */
    private QuizQuestionSubmitStatsListObject questionStats = new QuizQuestionSubmitStatsListObject();
    /**
     * Submission count shown on screen. It is seeded from the stored stats string and incremented
     * by submission events from other users.
     */
    private int submittedCount = 0;
    /**
     * Carries the options-visibility value from the hide/show icon to applyOptionsVisibility,
     * which onViewCreated registers as its listener.
     */
    private ChangeNotifier<Integer> optionsVisibilityNotifier;

    /**
     * Callback the host activity must implement; onAttach throws if it does not.
     */
    public interface OnInsQuizPubListener {
        void onInsQuizPubInteraction(Uri uri);
    }

    public InsQuizPubFragment() {
    }

    /**
     * Stores the id under "quizIdParams", the key onCreate reads back. Passing it in the arguments
     * bundle lets the system recreate the fragment with the same id.
     */
    public static InsQuizPubFragment newInstance(String quizId) {
        InsQuizPubFragment fragment = new InsQuizPubFragment();
        Bundle args = new Bundle();
        args.putString("quizIdParams", quizId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeBus(this);
        // The argument bundle must exist, and newInstance is what supplies it.
        Utils.throwIfNull(getArguments(), "Provide a non-null quiz id");
        quizId = getArguments().getString("quizIdParams");

        hostContext = getContext();
        // Acquired here so the queries below can run; onResume and onStop later replace and close
        // this same field.
        realm = Realm.getDefaultInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();

        // Both filters must match, so an activity with this id but another nodeType is not found
        // and triggers the throw below.
        quizActivity = realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).equalTo("nodeType", "quiz").findFirst();
        // The class record is found through the current classId, not through the quiz.
        liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        // Later code dereferences details and stats freely, so missing data stops the fragment
        // here rather than deep inside view setup.
        Utils.throwIfNull(quizActivity, "QuizData not available");
        Utils.throwIfNull(quizActivity.realmGet$details(), "QuizData details not available");
        Utils.throwIfNull(quizActivity.realmGet$stats(), "QuizData stats not available");

        // The view model is scoped to this fragment through ViewModelProvider(this), and init runs
        // once per creation of the fragment.
        quizViewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        quizViewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This method only looks up views; onViewCreated fills in all content once the Realm data
        // is known to be present.
        View view = inflater.inflate(R.layout.fragment_ins_quiz_pub, container, false);
        activityActions = view.findViewById(R.id.vActivityActions);
        dueInfoText = view.findViewById(R.id.tvDueInfo);
        scoringText = view.findViewById(R.id.tvScoringScheme);
        closesKeyText = view.findViewById(R.id.tvQuizClosesKey);
        closesText = view.findViewById(R.id.tvQuizCloses);
        lateSubmissionsText = view.findViewById(R.id.tvLateSubmissions);
        totalSubmissionsText = view.findViewById(R.id.tvTotalSubmissions);
        publishedText = view.findViewById(R.id.tvActivityPublished);
        manualCloseView = view.findViewById(R.id.vManualClose);
        titleText = view.findViewById(R.id.tvQuizTitle);
        instructionsText = view.findViewById(R.id.tvQuizInstructions);
        attachmentsLayout = view.findViewById(R.id.llAttachments);
        hideShowIcon = view.findViewById(R.id.ivHideShowOptions);
        questionsLayout = view.findViewById(R.id.llQuestions);
        creatorCard = view.findViewById(R.id.createdByCard);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tips highlight a view and advance on click; the first tip is looked up one second later,
        // from the Handler posted at the end of this method. The chat button belongs to the host
        // activity, so this fragment attaches its own click handler to it.
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);

        ((QuizPageActivity) hostContext).vChatAction.setOnClickListener(this::onChatClicked);
        // Delete and move are disabled below, and their handlers only show error messages. Copy is
        // always enabled, and edit checks permissions again when clicked.
        activityActions.setDeleteListener(this::showDeleteError);
        activityActions.setCopyListener(this::copyActivity);
        activityActions.setMoveListener(this::showEditNonInChargeError);
        activityActions.setEditListener(this::editActivity);

        activityActions.setDeleteEnabled(false);
        activityActions.setCopyEnabled(true);
        activityActions.setMoveEnabled(false);
        // Edit is enabled only when the course is not archived and the current user is among the
        // class's in-charges.
        activityActions.setEditEnabled(!Utils.isCurrentCourseArchive() && Utils.isInCharge(liveActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()));

        // The due line needs the class's scheduled start time; without it the text view keeps its
        // layout default.
        if(liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$scheStartTime() != null){
            // Only the exact value "preClass" selects the pre-class wording; null or any other
            // value gives the in-class wording.
            String toBeDone = quizActivity.realmGet$details().realmGet$toBeDone() != null && quizActivity.realmGet$details().realmGet$toBeDone().equals("preClass") ?
                    getString(R.string.preClassText) : getString(R.string.inClassText);
            dueInfoText.setText(getString(R.string.quiz_due_info,
                    toBeDone,
                    DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                    DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)
            ));
        }

        // The scoring string is converted to a scheme and then to display text, so it must be
        // present.
        Utils.throwIfNull(quizActivity.realmGet$details().realmGet$scoring(), "Scoring scheme in the quiz details");
        scoringText.setText(AppUtil.getStringFromScoringScheme(AppUtil.getScoringSchemeFromString(quizActivity.realmGet$details().realmGet$scoring())));


        // "-1" marks a quiz with no due time that the instructor closes, and then the key always
        // reads "closes". For any other due time the key reads "closed" once that time is before
        // now, so a past due time shows "closed" and a future one shows "closes".
        String ciKey = quizActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1") ? getString(R.string.txt_quiz_closes) :
                TimeUtil.isSmallerThanNowTime(quizActivity.realmGet$details().realmGet$dueDateTime()) ? getString(R.string.txt_quiz_closed) : getString(R.string.txt_quiz_closes);
        // With "-1" the value says the instructor closes the quiz; any other due time is formatted
        // as date and time inside the scheduled-time template.
        String ci = quizActivity.realmGet$details().realmGet$dueDateTime().equals("-1") ? getString(R.string.txt_instructor_closes) :
                getResources().getString(R.string.scheduled_attendance_activity_attendance_time_text,
                DateTimeExt.getFormattedDate(quizActivity.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));
        closesKeyText.setText(ciKey);
        closesText.setText(ci);

        // Shows or hides the manual-close control and the published line, based on the due time
        // and the user's role.
        updatePublishedState();

        // allowLate is a string flag, and Utils.equalsString1 decides whether it counts as
        // allowed.
        if (Utils.equalsString1(quizActivity.realmGet$details().realmGet$allowLate())) {
            lateSubmissionsText.setText(R.string.allowed_text);
        } else {
            lateSubmissionsText.setText(R.string.not_allowed_text);
        }

        // numSubmitted is stored as a string, and when it is absent the count stays 0. For
        // example, "4" shows 4 and null shows 0.
        if (Utils.nonNull(quizActivity.realmGet$stats().realmGet$numSubmitted()))
            submittedCount = Integer.parseInt(quizActivity.realmGet$stats().realmGet$numSubmitted());
        totalSubmissionsText.setText(String.valueOf(submittedCount));

        if (Utils.nonEmpty(quizActivity.realmGet$details().realmGet$title())) {
            titleText.setText(quizActivity.realmGet$details().realmGet$title());
        } else {
            // A missing or empty title shows the untitled label.
            titleText.setText(hostContext.getResources().getString(R.string.untitled_label));
        }

        if (Utils.nonEmpty(quizActivity.realmGet$details().realmGet$instructions())) {
            // Instructions go through the rich-text helper rather than a plain setText.
            RichTextUtils.setTextViewWithRichText(hostContext, instructionsText, quizActivity.realmGet$details().realmGet$instructions());
        } else {
            instructionsText.setText(getString(R.string.blank_string_quiz_main_instructor_instructions));
        }

        // Cleared first so that running this setup again does not stack duplicate attachment rows.
        attachmentsLayout.removeAllViews();
        if (quizActivity.realmGet$details().realmGet$attachments() != null && !quizActivity.realmGet$details().realmGet$attachments().isEmpty()) {
            for (AttachmentDataRealm attachmentDataRealm : quizActivity.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(getContext());
                // Each row's action downloads that row's attachment, because the lambda captures
                // the loop's own AttachmentDataRealm.
                cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachmentDataRealm.realmGet$originalName())
                        .setFileExtension(attachmentDataRealm.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> downloadAttachment(attachmentDataRealm)));

                attachmentsLayout.addView(cellFileAttachmentView);
            }
        }

        // The notifier separates the icon click from the update of every question view; the icon
        // starts not activated.
        optionsVisibilityNotifier = new ChangeNotifier<>();
        optionsVisibilityNotifier.setListener(this::applyOptionsVisibility);
        hideShowIcon.setVisibility(View.VISIBLE);
        hideShowIcon.setActivated(false);
        hideShowIcon.setOnClickListener(this::toggleOptionsVisibility);

        // Question numbers shown to the user start at 1 and follow details.order.
        int questionNum = 1;

        // Questions belong to the quiz through identifiers.activityId and an activityType of
        // "quiz", and are sorted ascending by details.order.
        RealmResults<QuestionDataRealm> questionDataRealmRealmResults = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", quizId).equalTo("identifiers.activityType", "quiz").sort("details.order", Sort.ASCENDING).findAll();
        for (QuestionDataRealm question : questionDataRealmRealmResults) {
            String type = question.realmGet$details().realmGet$type();
            QuestionView questionView = null;
            // Each supported type string maps to a QuestionView type code and its own analytics
            // handler, with editing off and analytics on. Any other type throws, so one unknown
            // question stops the whole screen.
            switch (type) {
                case "tf":
                    // The stored answer key is converted by Utils into the true/false answer the
                    // view takes.
                    questionView =  QuestionView.Builder.newInstance(hostContext)
                        .setQuestionType(0)
                        .setEnableEdit(false)
                        .setEnableAnalytics(true)
                        .setAnalyticsListener(() -> openTfStats(question))
                        .setTfAnswer(Utils.getTFAnswerFromKey(question.realmGet$details().realmGet$answerKey()))
                        .setQuestionNum(questionNum)
                        .setAnswerVisibility(1)
                        .setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
                    break;
                case "mcq":
                    // Options for a multiple-choice question are built from the stored options
                    // together with the answer key.
                    questionView = QuestionView.Builder.newInstance(hostContext)
                        .setQuestionType(1)
                        .setEnableEdit(false)
                        .setEnableAnalytics(true)
                        .setAnalyticsListener(() -> openMcqStats(question))
                        .setMultipleChoiceOptions(Utils.getMcqOptions(question.realmGet$details().realmGet$options(), question.realmGet$details().realmGet$answerKey()))
                        .setQuestionNum(questionNum)
                        .setAnswerVisibility(1)
                        .setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
                    break;
                case "reorder":
                    // A reorder question receives only the option list; no answer key is passed.
                    questionView =  QuestionView.Builder.newInstance(hostContext)
                        .setQuestionType(3)
                        .setEnableEdit(false)
                        .setEnableAnalytics(true)
                        .setAnalyticsListener(() -> openReorderStats(question))
                        .setSortingTypeOptions(Utils.getOptionsList(question.realmGet$details().realmGet$options()))
                        .setQuestionNum(questionNum)
                        .setAnswerVisibility(1)
                        .setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
                    break;
                default:
                    throw new IllegalArgumentException("Invalid question type detected");
            }
            // Incremented after each view is built, so the first question gets 1, the second 2,
            // and so on.
            questionNum++;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 16dp on the sides and 12dp on top, converted to pixels for the screen's
            // density, with no bottom margin.
            layoutParams.setMargins( Utils.getPixelsOffDp(getContext(), 16), Utils.getPixelsOffDp(getContext(), 12), Utils.getPixelsOffDp(getContext(), 16), 0);
            questionsLayout.addView(questionView, layoutParams);
        }

        UserRepository userRepository = new UserRepository();
        // Fetches the creator's profile in this course, using the creator id and stored avatar
        // from the quiz, to fill the timestamp card.
        userRepository.getUser(courseId,
                quizActivity.realmGet$details().realmGet$createdBy().realmGet$userId(),
                quizActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false,
                false,
                new ResultCallback() {
            // The result arrives as an Object and is cast to User before use.
            @Override
            public void onSuccess(Object data) {
                User user = (User) data;
                onUserLoaded(user);
            }

            // On failure the card falls back to the name and avatar URL already stored on the
            // quiz, together with the publish time.
            @Override
            public void onFailure(Throwable throwable) {
                creatorCard.init(ActivityTimeStampModel.Builder.newInstance()
                        .setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                        .setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                        .setTimeStamp(quizActivity.realmGet$details().realmGet$publishedOn())
                        .build(),
                        false);
            }

            // Copies the fetched name and avatar URL onto the stored creator, and the course role
            // too when course info is present, then builds the card from those updated fields. It
            // writes managed Realm fields, so it must run inside a transaction.
            private void applyUserToCreator(User user, Realm realm) {
                quizActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                quizActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                if(user.getCourseInfo() != null){
                    quizActivity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                }
                creatorCard.init(ActivityTimeStampModel.Builder.newInstance()
                        .setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                        .setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                        .setTimeStamp(quizActivity.realmGet$details().realmGet$publishedOn())
                        .build(),
                        false);
            }

            // Wraps the write in a transaction on the fragment's Realm; the lambda's realm
            // parameter is that same instance.
            private void onUserLoaded(User user) {
                realm.executeTransaction(realm -> applyUserToCreator(user, realm));
            }
        });
        // Tips are looked up one second after setup; findPendingTip uses the chat tip only if the
        // host's chat action is visible by then.
        new Handler().postDelayed(this::showTipGuide, 1000);
    }

    /**
     * For a manual-close quiz seen by an in-charge, both the close control and the relative
     * publish time are shown. Otherwise, when a due time exists, both are hidden. If the due time
     * is null and the quiz is not manual-close, visibility is left as it was.
     */
    private void updatePublishedState(){
        if(isManualClose()){
            manualCloseView.setVisibility(View.VISIBLE);
            publishedText.setVisibility(View.VISIBLE);
            // publishedOn is treated as seconds and scaled to milliseconds, so "60" becomes 60000.
            String time = RelativeTimeUtil.getTimeAgo(getContext(), Long.parseLong(quizActivity.realmGet$details().realmGet$publishedOn()) * 1000L);
            // The helper's "just now" text is replaced by the app's own moments-ago string; any
            // other relative time goes into the published-at template.
            if(time.equalsIgnoreCase("just now")){
                publishedText.setText(R.string.published_moments_ago);
            } else {
                publishedText.setText(getString(R.string.published_at, time));
            }
            manualCloseView.setActivityType(0);
            // Clicking close first asks for confirmation, before any request is sent.
            manualCloseView.setCloseClickListener(this::confirmStopActivity);
        } else if(quizActivity.realmGet$details().realmGet$dueDateTime() != null){
            publishedText.setVisibility(View.GONE);
            manualCloseView.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the user is an in-charge of the class and the quiz's due time is the "-1"
     * marker. A set due time or a user who is not in charge returns false.
     */
    private boolean isManualClose(){
        return Utils.isInCharge(liveActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && quizActivity.realmGet$details().realmGet$dueDateTime() != null && quizActivity.realmGet$details().realmGet$dueDateTime().equals("-1");
    }

    /**
     * Shows a cancelable warning dialog; only its positive action calls stopActivity.
     */
    private void confirmStopActivity(){
        DialogFragment dialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_stop_activity_warning_title))
                .setMessage(getString(R.string.dialog_stop_activity_warning_message))
                .setActionType(2)
                .setPositiveActionText(getString(R.string.close_label))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setPositiveClickListener(this::stopActivity)
                .setStyle(1).build();
        dialogFragment.setCancelable(true);
        dialogFragment.show(getParentFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Sends the stop request for this quiz in this class and observes the reply; the loader stays
     * up until the reply handler dismisses it.
     */
    private void stopActivity() {
        showLoader();
        StopActivityRequestModel stopActivityRequestModel = new StopActivityRequestModel();
        stopActivityRequestModel.classId = classId;
        stopActivityRequestModel.activityId = quizId;
        // The server's type name here is plural, unlike the "quiz" node type used in the Realm
        // queries.
        stopActivityRequestModel.activityType = "quizzes";
        // The current time is formatted in the server format with Locale.US, so its digits and
        // names do not depend on the device language.
        stopActivityRequestModel.localTime = DateTimeExt.getFormattedDate(TimeUtil.getExactCurrentTimeStampInLong(), AcadlyDateTimeFormat.DATE_TIME_SERVER, Locale.US);
        quizViewModel.postQuizStop(stopActivityRequestModel).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                handleStopResponse((NetworkDataWrapper) o);
            }
            // A null wrapper or null response means no server reply and shows a network error. A
            // 200 with a body applies the close locally. Any other reply goes to
            // AppUtil.showError.
            private void handleStopResponse(NetworkDataWrapper stopActivityApiResponse) {
                dismissLoader();
                if (stopActivityApiResponse == null || stopActivityApiResponse.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                } else if (stopActivityApiResponse.getStatusCode() == 200 && stopActivityApiResponse.getResponse().body() != null) {
                    closeActivityLocally();
                } else {
                    AppUtil.showError(hostContext, stopActivityApiResponse.getResponse());
                }
            }
        });
    }

    /**
     * Writes the close into Realm, then refreshes the controls. The due time is no longer "-1", so
     * isManualClose now returns false and the close view and published line are hidden.
     */
    private void closeActivityLocally() {
        realm.executeTransaction(realm -> markManuallyClosed(realm));
        updatePublishedState();
    }

    /**
     * Sets the due type to "manual" and the due time to now; it must run inside a transaction.
     */
    private void markManuallyClosed(Realm realm) {
        quizActivity.realmGet$details().realmSet$dueDateType("manual");
        quizActivity.realmGet$details().realmSet$dueDateTime(TimeUtil.getExactCurrentTimeStamp());
        realm.copyToRealmOrUpdate(quizActivity);
    }

    /**
     * All three question types fetch stats the same way; the type only matters later, in
     * showQuestionAnalytics.
     */
    private void openMcqStats(QuestionDataRealm question) {
        getQuestionStats(question);
    }

    private void openTfStats(QuestionDataRealm question) {
        getQuestionStats(question);
    }

    private void openReorderStats(QuestionDataRealm question) {
        getQuestionStats(question);
    }

    /**
     * Checks in-charge status first, then archive state. In-charges of a live course open the
     * editor. The extra tells the editor whether questions may still change: it is true only when
     * no submissions exist, so "0" gives true and "3" gives false. The extra is omitted if stats
     * or numSubmitted are missing.
     */
    private void editActivity() {
        if (Utils.isInCharge(liveActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
            if (Utils.isCurrentCourseArchive()) {
                showErrorSnackbar(R.string.edit_activity_archived_course_error_msg);
            } else {
                Intent intent = new Intent(hostContext, QuizPubEditActivity.class);
                if (quizActivity.realmGet$stats() != null && quizActivity.realmGet$stats().realmGet$numSubmitted() != null) {
                    intent.putExtra("editActivityCanEditQuestion", Integer.parseInt(quizActivity.realmGet$stats().realmGet$numSubmitted()) <= 0);
                }
                // Started from the host activity with request code 550, so the result is delivered
                // to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 550);
            }
        } else {
            showErrorSnackbar(R.string.edit_published_quiz_non_incharge_error_msg);
        }
    }

    /**
     * Opens the copy screen with this quiz's id and the same plural type string that the stop
     * request uses.
     */
    private void copyActivity() {
        Intent intent = new Intent(hostContext, CopyUnPublishActivity.class);
        intent.putExtra("classActivityIdIntentKey", quizId);
        intent.putExtra("classActivityTypeIntentKey", "quizzes");
        startActivity(intent);
    }

    /**
     * Bound to the move action, which is disabled; it shows the non-in-charge edit message.
     */
    private void showEditNonInChargeError() {
        showErrorSnackbar(R.string.edit_published_quiz_non_incharge_error_msg);
    }

    /**
     * Bound to the disabled delete action and only explains that a published quiz cannot be
     * deleted here.
     */
    private void showDeleteError() {
        showErrorSnackbar(R.string.delete_published_quiz_error_msg);
    }

    /**
     * If a tip is on screen, the host first receives the tour guide through setTipsUpdate; then
     * the host opens the comments.
     */
    private void onChatClicked(View view) {
        if(((BaseActivity)hostContext).isTipShowing){
            ((BaseActivity)hostContext).setTipsUpdate(tourGuide);
        }
        ((QuizPageActivity)hostContext).performComments();
    }

    /**
     * Delivered on the main thread, so views can be updated directly; only the "quizSubmitted"
     * event name is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuizEvent(QuizEvent quizEvent) {
        if(quizEvent.getQuizEventName().equals("quizSubmitted")){
            onRemoteSubmission(quizEvent.getQuizData());
        }
    }

    /**
     * Event names are compared case-insensitively here, unlike in the quiz event handler above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent classActivitiesEvent) {
        if (classActivitiesEvent.getClassEventName().equalsIgnoreCase("activityStopped")) {
            onRemoteActivityStopped(classActivitiesEvent.getClassData());
        }
    }

    /**
     * Parses the stop payload and applies it only for this quiz when another user sent it; stops
     * sent by the current user are skipped. A stop made from this screen is handled by
     * closeActivityLocally.
     */
    private void onRemoteActivityStopped(String dataJson){
        PusherStopActivityModel pusherStopActivityModel = gson.fromJson(dataJson, PusherStopActivityModel.class);
        if (pusherStopActivityModel.activityId.equals(quizId) && !pusherStopActivityModel.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(realm -> applyRemoteStop(pusherStopActivityModel, realm));
            // The UI refresh waits 1.5 seconds, and onQuizClosedRemotely checks isAdded because
            // the fragment may be gone by then.
            new Handler().postDelayed(this::onQuizClosedRemotely, 1500);
        }
    }

    /**
     * Copies both the string and the long form of the new due time from the event into the stored
     * quiz, inside the caller's transaction.
     */
    private void applyRemoteStop(PusherStopActivityModel pusherStopActivityModel, Realm realm){
        quizActivity.realmGet$details().realmSet$dueDateTime(pusherStopActivityModel.dueDateTime);
        quizActivity.realmGet$details().realmSet$dueDateTimeL(pusherStopActivityModel.dueDateTimeL);
        realm.copyToRealmOrUpdate(quizActivity);
    }

    /**
     * Does nothing when the fragment is detached; otherwise it refreshes the close controls and
     * tells the user the quiz was closed.
     */
    private void onQuizClosedRemotely(){
        if(isAdded()) {
            updatePublishedState();
            showSuccessSnackbar(getString(R.string.published_quiz_fragment_quiz_closed_error_msg));
        }
    }

    /**
     * Clears the host's tip flag, then shows the next pending tip, marks it seen with "1" and
     * saves the settings so the tip is not offered again. onNextListener calls it again.
     */
    private void showTipGuide() {
        ((BaseActivity) hostContext).isTipShowing = false;
        TourGuideViewModel tipData = findPendingTip();
        if (tipData != null) {
            showTip(tipData.tip, tipData.gravity, tipData.style, tipData.highlightView, tipData.toShowNext);
            // tips was loaded by findPendingTip just above, and tipKey comes from one of its
            // status entries, so this lookup finds that entry.
            tips.status.get(tipData.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tips);
        }
    }

    /**
     * Builds the tooltip with the three shared listeners, plays it on the target view and sets the
     * host flag that onChatClicked and showTipGuide read.
     */
    private void showTip(String title, int gravity, Overlay.Style style, View view, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(title)
                .setShadow(false)
                .setOnNextListener(onNextListener)
                .setOnCloseListener(onCloseListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);
        ((BaseActivity) hostContext).isTipShowing = true;
    }

    /**
     * Next closes the current tip and looks for another. The shown tip was already marked seen, so
     * it is not picked again. Exceptions are only printed.
     */
    private final View.OnClickListener onNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showTipGuide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Closing hands the tour guide to the host's setTipsUpdate.
     */
    private final View.OnClickListener onCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) hostContext).setTipsUpdate(tourGuide);
        }
    };

    /**
     * Turning tips off closes the current tip and calls the base class's setTipsTurnOffUpdate with
     * the host context; exceptions are only printed.
     */
    private final View.OnClickListener onTipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(hostContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns a candidate only when tips exist, turnOff is "0", the "quizMainChat" entry is unseen
     * ("0") and the host's chat action is visible; otherwise it returns null. Map keys are unique,
     * so at most one candidate is found and toShowNext ends up false.
     */
    private TourGuideViewModel findPendingTip() {
        List<TourGuideViewModel> tipList = new ArrayList<>();

        tips = CurrentStateUtil.getTipsData();

        if (tips != null) {
            if (tips.turnOff != null && (tips.turnOff).equals("0")) {
                for (Map.Entry<String, TipsKeyStatusModel> tipsKeyStatusModelEntry : tips.status.entrySet()) {
                    if (tipsKeyStatusModelEntry.getKey().equals("quizMainChat") && tipsKeyStatusModelEntry.getValue().seen.equals("0")) {
                        if (((QuizPageActivity)hostContext).vChatAction != null && ((QuizPageActivity)hostContext).vChatAction.getVisibility() == View.VISIBLE) {
                            TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                            tourGuideViewModel.tipKey = tipsKeyStatusModelEntry.getKey();
                            tourGuideViewModel.priority = tipsKeyStatusModelEntry.getValue().priority;
                            tourGuideViewModel.tip = hostContext.getResources().getString(R.string.tip_quiz_chat_others);
                            tourGuideViewModel.highlightView = ((QuizPageActivity)hostContext).vChatAction;
                            tourGuideViewModel.gravity = Gravity.BOTTOM;
                            tourGuideViewModel.style = Overlay.Style.RECTANGLE;
                            tipList.add(tourGuideViewModel);
                        }
                    }
                }
            }

        }
        if (tipList.size() > 0) {
            if (tipList.size() > 1) {
                // Priorities are compared as strings, so "10" sorts before "2".
                Collections.sort(tipList, (lhs, rhs) -> comparePriority(lhs, rhs));
                tipList.get(0).toShowNext = true;
                return tipList.get(0);
            } else {
                tipList.get(0).toShowNext = false;
                return tipList.get(0);
            }
        }
        return null;
    }

    /**
     * Uses case-insensitive string order, not numeric order.
     */
    private static int comparePriority(TourGuideViewModel lhs, TourGuideViewModel rhs) {
        return lhs.priority.compareToIgnoreCase(rhs.priority);
    }

    /**
     * Maps the icon's state to a value: activated gives 1 and not activated gives 0. The icon
     * starts not activated, so the first click sends 0, which activates the icon; the next click
     * then sends 1, and the states keep alternating.
     */
    private void toggleOptionsVisibility(View view) {
        int visibility = hideShowIcon.isActivated() ? 1 : 0;
        optionsVisibilityNotifier.setValue(visibility);
    }

    /**
     * Sets the icon state from the value and passes it to every QuestionView child. Other children
     * are skipped, and an error on one child is only logged.
     */
    private void applyOptionsVisibility(Integer visibility) {
        hideShowIcon.setActivated(visibility == 0);
        for (int i = 0; i < questionsLayout.getChildCount(); i++) {
            try {
                View child = questionsLayout.getChildAt(i);
                if (child instanceof QuestionView) {
                    ((QuestionView) child).setOptionsVisibility(visibility);
                }
            } catch (Exception e) {
                Log.e("QuizUnpubFragment", e.toString());
            }
        }
    }

    /**
     * Shows the loader first; the blank-check path and the reply handler dismiss it.
     */
    private void downloadAttachment(AttachmentDataRealm attachmentDataRealm) {
        showLoader();
        requestAttachmentDownload(attachmentDataRealm);
    }

    private void requestAttachmentDownload(AttachmentDataRealm attachmentDataRealm) {
        String currentActiveCourseId = CurrentStateUtil.getCurrentCourseId();
        // The token, university slug, current course id and quiz id must all be non-blank before
        // the request is sent.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentActiveCourseId, quizId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        } else {
            QuizAttachmentRequestDownload quizAttachmentRequestDownload = new QuizAttachmentRequestDownload();
            quizAttachmentRequestDownload.quizId = quizId;
            // The request names the file by its stored name, while the downloaded file is saved
            // under originalName.
            quizAttachmentRequestDownload.fileName = attachmentDataRealm.realmGet$name();
            quizViewModel.downloadQuizFile(quizAttachmentRequestDownload).observe(getViewLifecycleOwner(), data -> onAttachmentDownloaded(attachmentDataRealm, data));
        }
    }

    /**
     * Ignores replies that arrive after the fragment is detached. A 200 with a body yields a link,
     * which is handed to DownloadFile with the attachment's original name.
     */
    private void onAttachmentDownloaded(AttachmentDataRealm attachmentDataRealm, NetworkDataWrapper<QuizAttachmentResponseDownload> quizAttachmentResponseDownloadNetworkDataWrapper) {
        if (isAdded()) {
            dismissLoader();
            if (quizAttachmentResponseDownloadNetworkDataWrapper == null || quizAttachmentResponseDownloadNetworkDataWrapper.getResponse() == null) {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            } else if (quizAttachmentResponseDownloadNetworkDataWrapper.getStatusCode() == 200 && quizAttachmentResponseDownloadNetworkDataWrapper.getResponse().body() != null) {
                downloadFile(quizAttachmentResponseDownloadNetworkDataWrapper.getResponse().body().link, attachmentDataRealm.realmGet$originalName());
            } else {
                AppUtil.showError(hostContext, quizAttachmentResponseDownloadNetworkDataWrapper.getResponse());
            }
        }
    }

    private void downloadFile(String url, String filename) {
        new DownloadFile().assgnFileDownload(hostContext, url, filename);
    }

    /**
     * Rejects hosts that do not implement the listener; the error message names
     * OnFragmentInteractionListener as it stands.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnInsQuizPubListener) {
            listener = (OnInsQuizPubListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Forwards a URI to the host only while the fragment is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onInsQuizPubInteraction(uri);
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes from the EventBus registration made in onCreate.
        unSubscribeBus(this);
        // Closes the instance opened in onCreate.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Replaces the field with a new default instance; onStop closes the current one.
        realm = Realm.getDefaultInstance();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Any error on close is printed, not rethrown, so super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Counts a submission only when the course, class and quiz ids all match, the current user is
     * not a student and the sender is someone else. The label is redrawn either way.
     */
    private void onRemoteSubmission(String dataJson) {
        PusherQuizSubmittedModel pusherQuizSubmittedModel = gson.fromJson(dataJson, PusherQuizSubmittedModel.class);
        if (pusherQuizSubmittedModel.courseId.equals(courseId) &&
                pusherQuizSubmittedModel.classId.equals(classId) &&
                pusherQuizSubmittedModel.quizId.equals(quizId) &&
                !CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student) &&
                !(pusherQuizSubmittedModel.sender.userId.equals(userData.userId))) {
            submittedCount++;
        }
        totalSubmissionsText.setText(String.valueOf(submittedCount));
    }

    /**
     * Shows a loader, checks the token, university slug and course id, then requests analytics for
     * this quiz and question; the reply goes to handleQuestionStats.
     */
    public void getQuestionStats(QuestionDataRealm question) {
        showLoader(R.string.loader_msg_fetching_data);
        String currentActiveCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentActiveCourseId)) {
            dismissLoader();
            showErrorToast(hostContext.getResources().getString(R.string.error_toast_auth_missing));
        } else {
            quizViewModel.getQuizQuestionAnalytics(quizId, question.realmGet$_id()).observe(getViewLifecycleOwner(), data -> handleQuestionStats(question, data));
        }
    }

    /**
     * Skips replies that arrive after detach. On a 200 with a body it stores the stats in
     * questionStats before showing the dialog, because showQuestionAnalytics reads that field.
     */
    private void handleQuestionStats(QuestionDataRealm question, NetworkDataWrapper<QuizQuestionSubmitStatsListObject> quizQuestionSubmitStatsListObjectNetworkDataWrapper) {
        if (isAdded()) {
            dismissLoader();
            if (quizQuestionSubmitStatsListObjectNetworkDataWrapper == null || quizQuestionSubmitStatsListObjectNetworkDataWrapper.getResponse() == null) {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            } else if (quizQuestionSubmitStatsListObjectNetworkDataWrapper.getStatusCode() == 200 && quizQuestionSubmitStatsListObjectNetworkDataWrapper.getResponse().body() != null) {
                questionStats = quizQuestionSubmitStatsListObjectNetworkDataWrapper.getResponse().body();
                showQuestionAnalytics(question);
            } else {
                AppUtil.showError(hostContext, quizQuestionSubmitStatsListObjectNetworkDataWrapper.getResponse());
            }
        }
    }

    /**
     * Parses attempts and correct counts from strings, counting null as 0, then builds the dialog
     * for the question's type; unknown types throw.
     */
    private void showQuestionAnalytics(QuestionDataRealm question) {
        int numAttempted = questionStats.stats.attempts != null ? Integer.parseInt(questionStats.stats.attempts) : 0;
        int numCorrect = questionStats.stats.correct != null ? Integer.parseInt(questionStats.stats.correct) : 0;
        switch (question.realmGet$details().realmGet$type()) {
            case "mcq": {
                // Option counts are parsed only when there were attempts; with zero attempts all
                // four counts are 0.
                QuestionAnalyticsDialog.Builder builder = QuestionAnalyticsDialog.Builder.newInstance(hostContext)
                        .setQuestionType(1)
                        .setNumAttempted(numAttempted)
                        .setNumCorrectAttempted(numCorrect)
                        .setNumSelectedOptionA(numAttempted > 0 ? Integer.parseInt(questionStats.stats.opt1) : 0)
                        .setNumSelectedOptionB(numAttempted > 0 ? Integer.parseInt(questionStats.stats.opt2) : 0)
                        .setNumSelectedOptionC(numAttempted > 0 ? Integer.parseInt(questionStats.stats.opt3) : 0)
                        .setNumSelectedOptionD(numAttempted > 0 ? Integer.parseInt(questionStats.stats.opt4) : 0)
                        .setMcqAnswer(MCQExt.getMcqAnswer(question.realmGet$details().realmGet$answerKey()));
                builder.build();
            }
            break;
            case "tf": {
                int numSelectedFalse = 0;
                int numSelectedTrue = 0;
                // Starts as the wrong-answer count, attempts minus correct. With 10 attempts and 7
                // correct, key "t" gives true 7 and false 3, and any other key gives false 7 and
                // true 3.
                numSelectedTrue = numAttempted - numCorrect;
                // Null or "0" attempts leave false at 0 and reset true to 0.
                if (questionStats.stats.attempts != null && !questionStats.stats.attempts.equals("0")) {
                    if (question.realmGet$details().realmGet$answerKey().equals("t")) {
                        numSelectedFalse = numSelectedTrue;
                        numSelectedTrue = Integer.parseInt(questionStats.stats.correct);
                    } else {
                        numSelectedFalse = Integer.parseInt(questionStats.stats.correct);
                    }
                } else {
                    numSelectedTrue = 0;
                }
                // The answer code is 1 for key "t" and 2 for any other key.
                QuestionAnalyticsDialog.Builder builder = QuestionAnalyticsDialog.Builder.newInstance(hostContext)
                        .setQuestionType(0)
                        .setNumAttempted(numAttempted)
                        .setNumSelectedTrue(numSelectedTrue)
                        .setNumSelectedFalse(numSelectedFalse)
                        .setTfAnswer(question.realmGet$details().realmGet$answerKey().equals("t") ? 1 : 2);
                builder.build();
            }
            break;
            case "reorder": {
                // Reorder analytics use only the attempt and correct counts.
                QuestionAnalyticsDialog.Builder builder = QuestionAnalyticsDialog.Builder.newInstance(hostContext)
                        .setQuestionType(2)
                        .setNumAttempted(numAttempted)
                        .setNumCorrectAttempted(numCorrect);
                builder.build();
            }
            break;
            default:
                throw new IllegalArgumentException("Unknown question type selected");
        }
    }
}
