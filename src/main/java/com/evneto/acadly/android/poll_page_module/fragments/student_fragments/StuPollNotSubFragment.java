/*
 * Shows a student one poll question they have not yet answered, lets them pick one option and
 * submit it, and runs the countdown to the poll's deadline. onCreate reads the poll id, opens a
 * Realm instance and subscribes to the event bus. onCreateView then loads the user, class,
 * question and poll records from Realm and fills the labels, question view, creator card and due
 * info, in that order. onResume fetches server time and starts the due timer, which drives the
 * footer text; when the timer ends during an in-session class, a five-second grace countdown shows
 * an auto-submit dialog. A submission goes through PollPageViewModel; on success, the poll, class
 * and question records are updated in Realm and the host listener is told. An "activityStopped"
 * bus event rewrites the due time and starts the same grace countdown.
 */
package com.evneto.acadly.android.poll_page_module.fragments.student_fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.AutoSubmissionActivityDialog;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.FadingTextActionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuPollQuestionView;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.poll_page_module.enums.StudentPollStatus;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollSubmission;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitDetails;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_request_models.PollSubmitList;
import com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models.PollSubmitReturnResponse;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement OnStuPollNotSubmittedListener, or onAttach throws; the code
 * also casts it to BaseActivity and StuPollActivity.
 */
public class StuPollNotSubFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the poll id and onCreate reads it back.
     */
    private static final String ARG_POLL_ID = "pollIdParams";

    private String pollId;
    private StudentPollStatus pollStatus = StudentPollStatus.NotSubmitted;
    private String classId;
    private User_Type userRole;
    /**
     * Poll record loaded by populateData; later binders and click handlers dereference it, so they
     * assume it was found.
     */
    private CustomActivityDataRealm activityData;
    /**
     * Used only for the server-time request in syncServerTime.
     */
    private JSONService serviceClient = new JSONService();
    private Context activityContext;
    private Gson gson = new Gson();

    /**
     * Opened in onCreate and again in onResume, closed in onStop and onDestroy; every query and
     * write transaction here runs on it.
     */
    private Realm realm;
    /**
     * Class record keyed by classId; a status of "inSession" decides whether deadline expiry
     * starts the grace countdown or notifies the host.
     */
    private CourseLiveActivityDataRealm liveActivityData;
    /**
     * dueTimer counts down to the due time; deadlineOverTimer is the five-second grace period that
     * follows it.
     */
    private CountDownTimer dueTimer, deadlineOverTimer;

    /**
     * Question matching both the current question id from CurrentStateUtil and this poll id.
     */
    private QuestionDataRealm questionData;
    /**
     * Local list of the question's options, refilled by copyOptions each time the question is
     * rendered.
     */
    private RealmList<QuestionOptionRealm> options = new RealmList<>();
    /**
     * Submissions send this value plus one as a string, so a checked index of 2 goes out as "3".
     */
    private int selectedIndex = -1;   // 0-based index of the checked option, -1 if none is checked

    /**
     * Loaded from CurrentStateUtil in findActiveTip; showCurrentTip writes the seen flag back
     * through the same store.
     */
    private TipsModel tipsModel;
    private TourGuide tourGuide;

    private List<TourGuideViewModel> tipViewModels = new ArrayList<>();
    private UserMainData userData;
    private Class_Type classType;
    private AutoSubmissionActivityDialog autoSubmitDialog;
    /**
     * True when dueDateTime is "-1"; it skips the server-time sync in onResume and switches the
     * footer to view type 1.
     */
    private boolean noDeadline = false;
    /**
     * Fragment-scoped view model used for poll submission and attachment download.
     */
    private PollPageViewModel viewModel;

    // Views
    private StuPollQuestionView questionView;
    private TextView deadlineKeyText, studentResponsesText, deadlineText, lateSubmissionsText;
    private FadingTextActionView footerView;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnStuPollNotSubmittedListener listener;
    // --- Click Listeners --- //
    private View.OnClickListener onNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showCurrentTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Closing a tip hands the tour guide to the host activity's setTipsUpdate.
     */
    private View.OnClickListener onCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) activityContext).setTipsUpdate(tourGuide);
        }
    };

    /**
     * Turning tips off removes the overlay and records the choice through the inherited
     * setTipsTurnOffUpdate.
     */
    private View.OnClickListener onTipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(activityContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Android recreates fragments through a public no-argument constructor, so the poll id travels
     * in the arguments bundle instead.
     */
    public StuPollNotSubFragment(){ }

    /**
     * Puts the poll id into the arguments so it survives recreation; onCreate reads it back.
     */
    public static StuPollNotSubFragment newInstance(String pollId){
        StuPollNotSubFragment fragment = new StuPollNotSubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POLL_ID,pollId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getIsBundleStance() is true none of this runs: pollId stays null and no bus
        // subscription is made. onCreateView checks the same flag.
        if(!CurrentStateUtil.getIsBundleStance() && getArguments() != null){
            pollId = getArguments().getString(ARG_POLL_ID);
            // The host activity; later code casts it to BaseActivity and StuPollActivity.
            activityContext = getContext();
            realm = Realm.getDefaultInstance();
            subscribeBus(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_stu_poll_not_sub, container, false);
        // The order matters. initViewModelAndUser sets classId, userData and liveActivityData, and
        // questionData must be loaded before populateData renders it. populateData sets
        // activityData, which resolveClassType, bindCreatorCard, bindDueInfo and updateLateLabel
        // all read.
        if(!CurrentStateUtil.getIsBundleStance()){
            initViewModelAndUser();
            bindViews(v);
            // Picks the question by both the current question id and this poll's activity id.
            questionData = realm.where(QuestionDataRealm.class).equalTo("_id",CurrentStateUtil.getCurrentQuestionId())
                    .equalTo("identifiers.activityId",pollId).findFirst();
            // The tour guide has to exist before showCurrentTip or any tip listener uses it.
            initTourGuide();
            populateData();
            resolveClassType();
            bindChatIcon();
            bindCreatorCard(v);
            bindDueInfo(v);
            updateLateLabel();

            /** set tips **/
            Handler tipHandler = new Handler();
            // Tips are chosen one second later; findActiveTip only offers tips whose target view
            // is VISIBLE at that moment.
            tipHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCurrentTip();
                }
            }, 1000);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        // Pairs with subscribeBus in onCreate, so no bus events reach a destroyed fragment.
        unSubscribeBus(this);
        // Closes the instance opened in onCreate.
        if(realm != null){
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onResume() {
        // A fresh default instance on each resume, paired with the close in onStop.
        realm = Realm.getDefaultInstance();
        super.onResume();
        // With no deadline there is nothing to count down; otherwise server time is fetched first,
        // and the timer starts from its callback.
        if (!noDeadline) {
            syncServerTime();
        }

    }

    @Override
    public void onStop() {
        // A failure on close is printed and ignored, so the timers below are still cancelled.
        try{
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
        // Stops the countdowns while stopped; onResume starts the due timer again through
        // syncServerTime.
        if(dueTimer!=null){
            dueTimer.cancel();
        }

        if(deadlineOverTimer!=null){
            deadlineOverTimer.cancel();
        }

        // A grace-period dialog left open is dismissed together with its cancelled timer.
        if(autoSubmitDialog != null && autoSubmitDialog.isVisible()){
            autoSubmitDialog.dismiss();
        }
    }

    //Methods

    private void bindViews(View v){
        questionView = v.findViewById(R.id.vPollQuestion);
        deadlineKeyText = v.findViewById(R.id.tvPollDeadlineKey);
        studentResponsesText = v.findViewById(R.id.tvStudentResponses);
        deadlineText = v.findViewById(R.id.tvPollDeadline);
        lateSubmissionsText = v.findViewById(R.id.tvLateSubmissions);
        footerView = v.findViewById(R.id.vFooter);
    }

    private void initTourGuide() {
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    private boolean checkSelectedOption(){
        // Besides testing for a selection, this stores the checked index in selectedIndex, which
        // submitPoll then sends.
        selectedIndex = questionView.getCheckedIndex();
        return selectedIndex != -1;
    }

    /**
     * Late submission counts as allowed unless allowLate is exactly "0". A missing poll or a null
     * allowLate counts as allowed, so "1" and null give true and "0" gives false.
     */
    private boolean isLateSubmissionAllowed(){
        return activityData == null || activityData.realmGet$details().realmGet$allowLate() == null ||
                !activityData.realmGet$details().realmGet$allowLate().equals("0");
    }

    /**
     * Clears the target and appends each source element in order.
     */
    private void copyOptions(RealmList<QuestionOptionRealm> options, RealmList<QuestionOptionRealm> copiedOptions){
        copiedOptions.clear();
        for(QuestionOptionRealm opt : options){
            copiedOptions.add(opt);
        }
    }

    /**
     * Requires activityData to be non-null; the "-1" due time is the no-deadline marker.
     */
    private void updateNoDeadlineFlag(){
        if(activityData.realmGet$details().realmGet$dueDateTime().equals("-1")){
            noDeadline = true;
        }else{
            noDeadline = false;
        }
    }

    /**
     * Runs from the warning dialog's positive button. The open state is checked again at that
     * moment; if submission has closed, the host is notified instead of sending.
     */
    private void onSubmitClicked(){
        if (isSubmissionOpen()) {
            submitPoll("manual");
        } else {
            listener.onPollSubmitListener();
        }
    }

    /**
     * The deadline only matters when allowLate is "0". Then submission is open if there is no
     * deadline ("-1") or the due time has not passed. Otherwise, including a missing poll or
     * allowLate, it is always open. For example, allowLate "0" with a past due time gives false.
     */
    private boolean isSubmissionOpen() {
        return activityData!=null && activityData.realmGet$details().realmGet$allowLate()!=null &&
                activityData.realmGet$details().realmGet$allowLate().equals("0") ?
                activityData.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1") ||
                        !TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime()) : true ;
    }

    /**
     * Any visible tip is closed first, then the host activity opens the comments.
     */
    private void onChatClicked(View view){
        if (((BaseActivity) activityContext).isTipShowing) {
            ((BaseActivity) activityContext).setTipsUpdate(tourGuide);
        }
        ((StuPollActivity)activityContext).performComments();

    }

    /**
     * Positive action of the auto-submit dialog: it stops the grace timer without submitting and
     * leaves the page only when late submissions are not allowed.
     */
    private void submitOnDeadlinePassed(){
        if (deadlineOverTimer != null) {
            deadlineOverTimer.cancel();
        }
        if(!isLateSubmissionAllowed()){
            listener.onPollSubmitListener();
        }
    }

    /**
     * Negative action of the auto-submit dialog: it stops the grace timer and sends an "auto"
     * submission right away with the current selectedIndex.
     */
    private void submitAutomatically(){
        if (deadlineOverTimer != null) {
            deadlineOverTimer.cancel();
        }
        submitPoll("auto");
    }

    /**
     * The loader shown here is dismissed on every path of downloadAttachment.
     */
    private void onAttachmentClicked(AttachmentData data){
        showLoader();
        downloadAttachment(data);
    }

    /**
     * Sends a phase-specific analytics event, then updates the poll and class records in one
     * transaction. It then stores the question stats and notifies the host.
     */
    private void handleSubmitResponse(PollSubmitReturnResponse response, String submissionType){
        // A local string from CurrentStateUtil ("preClass" or "inClass") that hides the classType
        // field.
        final String classType = CurrentStateUtil.getCurrentClassType();
        if (classType.equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "SUB", "POLL", "PCLS"));
        } else if (classType.equals("inClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "SUB", "POLL", "ICLS"));
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final CustomActivityDataRealm dataRealm = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", pollId).equalTo("nodeType", "poll").findFirst();
                // For manual submissions, status becomes "late" when submittedOn is after the due
                // time, both read as integer seconds. Due "1000" with submitted "1060" gives late;
                // "990" gives submitted. A parse failure falls back to "submitted". If either
                // value is null, the status is left as it was.
                if (submissionType.equalsIgnoreCase("manual")) {
                    if (dataRealm.realmGet$details().realmGet$dueDateTime() != null && response.submittedOn !=null) {
                        try {
                            // activityData and dataRealm are both the poll record with this id, so
                            // the "-1" check and the parsed due time refer to the same poll.
                            if (activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) {
                                dataRealm.realmGet$userData().realmSet$status("submitted");
                            } else {
                                int dueTime = Integer.parseInt(dataRealm.realmGet$details().realmGet$dueDateTime());
                                if (Integer.parseInt(response.submittedOn) > dueTime) {
                                    dataRealm.realmGet$userData().realmSet$status("late");
                                } else {
                                    dataRealm.realmGet$userData().realmSet$status("submitted");
                                }
                            }
                        } catch (Exception e) {
                            dataRealm.realmGet$userData().realmSet$status("submitted");
                        }
                    }
                } else {
                    // Auto submissions are always marked "submitted", never "late".
                    dataRealm.realmGet$userData().realmSet$status("submitted");
                }
                // submittedOn is written whichever branch set the status.
                dataRealm.realmGet$userData().realmSet$submittedOn(response.submittedOn);
                realm.copyToRealmOrUpdate(dataRealm);

                // The class record's completed-poll counter for the matching phase is set to "1";
                // other class types leave it unchanged.
                CourseLiveActivityDataRealm liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                if (classType.equals("preClass")) {
                    liveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmSet$numCompleted("1");
                } else if (classType.equals("inClass")) {
                    liveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmSet$numCompleted("1");
                }
                realm.copyToRealmOrUpdate(liveActivityDataRealm);
            }
        });

        GetPollSubmission getPollSubmission = new GetPollSubmission();
        getPollSubmission.optionSelected = Integer.toString(selectedIndex+1);
        // The question stats and the chosen option are saved before the host is told that
        // submission finished.
        saveSubmitResponse(response);
        listener.onPollSubmitListener();
    }

    private void startDeadlineOverCountdown(){
        // The footer switches to the deadline-over text and the auto-submit dialog opens before
        // the five-second timer starts.
        footerView.setTextView(getString(R.string.student_activity_deadline_over_text));
        // timer for 5 secs before Auto submission (if no manual intervention)
        showAutoSubmitDialog();

        // Five seconds with one tick per second.
        deadlineOverTimer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, for example 4200 ms gives 4. The dialog message only changes
                // while an option is checked.
                long time = millisUntilFinished / 1000;
                if(checkSelectedOption()){
                    autoSubmitDialog.setMessage(getString(R.string.dialog_auto_submission_attempted_message,time));
                }
            }

            @Override
            public void onFinish() {
                // With no user action, an auto submission goes out if an option is checked.
                // Otherwise the page is left only when late submissions are not allowed, so the
                // student can still submit late.
                if (autoSubmitDialog != null && autoSubmitDialog.isVisible()) {
                    autoSubmitDialog.dismiss();
                }
                if(checkSelectedOption()){
                    submitPoll("auto");
                }else{
                    if(!isLateSubmissionAllowed()){
                        listener.onPollSubmitListener();
                    }
                }
            }
        }.start();
    }

    /**
     * Downloads the signed link under the attachment's original file name.
     */
    private void downloadFile(String url, String fileName) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(activityContext, url, fileName);
    }

    /**
     * Confirmation before a manual submit; only the positive button has a listener, which runs
     * onSubmitClicked.
     */
    private void showSubmitWarningDialog(){
         AlertDialogFragment dialog = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.stu_poll_sub_warning_title))
                .setMessage(getString(R.string.stu_poll_sub_warning_message))
                .setActionType(2)
                .setPositiveActionText(getString(R.string.submit_label))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setStyle(1)
                .setPositiveClickListener(this::onSubmitClicked)
                .build();

        dialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private void renderQuestion(){
        renderQuestionData(questionData);
    }

    /**
     * Builds a one-item submission with the question id and the one-based option, so selectedIndex
     * 0 is sent as "1". submissionType ("manual" or "auto") is passed through to
     * handleSubmitResponse. The observer is bound to the fragment's lifecycle.
     */
    private void submitPoll(String submissionType){
        showLoader();
        List<PollSubmitList> submitList = new ArrayList<>();
        PollSubmitList submitItem = new PollSubmitList();
        int index = selectedIndex+1;
        submitItem.questionId = questionData.realmGet$_id();
        submitItem.optionSelected = Integer.toString(index);
        submitList.add(submitItem);

        PollSubmitDetails requestObject = new PollSubmitDetails();
        requestObject.classId = classId;
        requestObject.pollId = pollId;
        // Client-side time from TimeUtil goes out with the request.
        requestObject.localTime = TimeUtil.getLocalTime();
        requestObject.submission = submitList;
        requestObject.submissionType = submissionType;
        viewModel.postPollSubmit(requestObject).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper result) {
                onResult(result);
            }

            public void onResult(NetworkDataWrapper result) {
                // Results that arrive after the fragment is detached are ignored.
                if(isAdded()) {
                    dismissLoader();
                    if (result != null && result.getResponse() != null) {
                        // Only a 200 response with a body counts as success. The timers and dialog
                        // are stopped first, so an auto submission cannot follow a successful one.
                        if (result.getStatusCode() == 200 && result.getResponse().body() != null) {
                            //Cancel timers
                            if(dueTimer != null){
                                dueTimer.cancel();
                            }
                            if(deadlineOverTimer != null){
                                deadlineOverTimer.cancel();
                            }
                            if(autoSubmitDialog != null && autoSubmitDialog.isVisible()){
                                autoSubmitDialog.dismiss();
                            }
                            handleSubmitResponse((PollSubmitReturnResponse) result.getResponse().body(), submissionType);
                        }else{
                            // A non-200 status or an empty body shows the server error; a missing
                            // result or response shows the network toast.
                            AppUtil.showError(activityContext, result.getResponse());
                        }
                    }else{
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread; only "activityStopped" events are handled, and only while the
     * fragment is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event){
        if (event.getClassEventName().equalsIgnoreCase("activityStopped") && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleActivityStopped(event.getClassData());
                }
            });
        }
    }

    /**
     * The event payload is parsed as a PusherStopActivityModel and ignored unless it targets this
     * poll and the poll record is loaded. The new due times are stored, noDeadline and the footer
     * are recalculated, and the grace countdown starts only for an in-session class while the app
     * reports being in the foreground ("1").
     */
    private void handleActivityStopped(String data){
            final PusherStopActivityModel pusherModel = gson.fromJson(data, PusherStopActivityModel.class);
            if(pusherModel.activityId.equals(pollId) && activityData != null){
                if(dueTimer != null){
                    dueTimer.cancel();
                }
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        activityData.realmGet$details().realmSet$dueDateTime(pusherModel.dueDateTime);
                        activityData.realmGet$details().realmSet$dueDateTimeL(pusherModel.dueDateTimeL);
                        realm.copyToRealmOrUpdate(activityData);
                        updateNoDeadlineFlag();
                        updateFooterForNoDeadline();
                        if(liveActivityData.realmGet$details().realmGet$status().equals("inSession")){
                            if(BaseApplication.isInForeground!=null && BaseApplication.isInForeground.equalsIgnoreCase("1")) {
                                startDeadlineOverCountdown();
                            }
                        }
                    }
                });
            }
    }

    /**
     * Requires a non-blank token, university slug, course id and poll id; otherwise the loader is
     * dismissed with a toast. The request names the stored file, and the returned link is saved
     * under the original name. The observer is bound to the view lifecycle.
     */
    private void downloadAttachment(AttachmentData attachmentData){
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if(!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId,pollId)){
            dismissLoader();
            showErrorToast(activityContext.getResources().getString(R.string.token_not_null));
            return;
        }
        PollAttachmentRequestDownload request = new PollAttachmentRequestDownload();
        request.pollId = pollId;
        request.fileName = attachmentData.name;
        viewModel.downloadPollFile(request).observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper result) {
                onResult(result);
            }

            public void onResult(NetworkDataWrapper result) {
                if(isAdded()) {
                    dismissLoader();
                    if (result != null && result.getResponse() != null) {
                        if (result.getStatusCode() == 200 && result.getResponse().body() != null) {
                            downloadFile(((PollAttachmentResponseDownload) result.getResponse().body()).link, attachmentData.originalName);
                        } else {
                            AppUtil.showError(activityContext, result.getResponse());
                        }
                    }else{
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }

    /**
     * Maps toBeDone to the enum; any other value leaves classType unchanged.
     */
    private void resolveClassType(){
        if(activityData.realmGet$details().realmGet$toBeDone().equals("inClass")){
            classType = Class_Type.InClass;
        }else if(activityData.realmGet$details().realmGet$toBeDone().equals("preClass")){
            classType = Class_Type.PreClass;
        }
    }

    /**
     * Throws if the poll is missing or Utils.equalsString1 rejects the published flag. The creator
     * is then looked up. On success, the stored name, avatar and role are updated before the card
     * is shown; on failure, the card uses the values already stored.
     */
    private void bindCreatorCard(View v){
        ActivityTimestampCard creatorCard = v.findViewById(R.id.vTimestampCard);
        Utils.throwIfNull(activityData, "Poll data can't be null");
        Utils.throwIfNotTrue(Utils.equalsString1(activityData.realmGet$details().realmGet$published()), "Poll is already published, but the data is not reflecting");

        UserRepository repository = new UserRepository();
        repository.getUser(CurrentStateUtil.getCurrentCourseId(), activityData.realmGet$details().realmGet$createdBy().realmGet$userId(), activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback<User>() {

            @Override
            public void onSuccess(User user) {
                onUserLoaded(user);
            }

            @Override
            public void onFailure(Throwable error) {
                ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                        .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                        .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                        .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                        .build();
                creatorCard.init(model, true);
            }

            public void onUserLoaded(User user) {
                // Managed Realm objects can only be changed inside a write transaction, so the
                // creator fields are updated here.
                realm.executeTransaction(r -> updateCreator(user, creatorCard, r));
            }

            private void updateCreator(User user, ActivityTimestampCard creatorCard, Realm r) {
                activityData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                activityData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                // The role is written only when course info came back with the user.
                if (user.getCourseInfo() != null) {
                    activityData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                }

                ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                        .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                        .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                        .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                        .build();
                creatorCard.init(model, true);
            }
        });
    }

    /**
     * Reads the role, class id and user from CurrentStateUtil. liveActivityData stays null when
     * there is no class id. The fragment-scoped view model is created and initialised before any
     * request uses it.
     */
    private void initViewModelAndUser(){
        userRole = CurrentStateUtil.getCurrentUserRole();
        classId = CurrentStateUtil.getCurrentClassId();
        userData = CurrentStateUtil.getCurrentUserMainData();
        if(classId!=null) {
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }

        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    /** sync time with server, then start the due countdown **/
    private void syncServerTime(){
        // The due timer starts on every path: with a fresh timestamp, without one, and after a
        // failure. Only the failure path shows a toast and checks isAdded.
        showLoader();
        String bearerToken = generateBearerToken(userData.token);
        serviceClient.getServerTime(bearerToken, userData.univSlug).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                // The stored server time is replaced only when the body has a timestamp; otherwise
                // the countdown uses the time already held by CurrentStateUtil.
                if(response != null && response.body() != null && response.body().unixTimeStamp != null){
                    /** update serverTime and save to current state **/
                    CurrentStateUtil.updateServerTime(response.body().unixTimeStamp);
                    startCountDownTimer();
                } else {
                    startCountDownTimer();
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
                if (isAdded()) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    startCountDownTimer();
                }
            }
        });
    }


    //show current tip
    private void showCurrentTip() {
        ((BaseActivity) activityContext).isTipShowing = false;
        // The host's tip flag is cleared first; the chosen tip is shown and marked seen ("1") in
        // the stored tips data, so it is not offered again.
        TourGuideViewModel viewModel = findActiveTip();
        if (viewModel != null) {
            showTip(viewModel.tip, viewModel.gravity, viewModel.style, viewModel.highlightView, viewModel.toShowNext);
            tipsModel.status.get(viewModel.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Returns the unseen tip with the lowest priority string, or null. Candidates exist only when
     * tips are not turned off ("0"), and only for the submit and chat keys.
     */
    private TourGuideViewModel findActiveTip() {
        List<TourGuideViewModel> tourGuideViewModels = new ArrayList<>();

        //set AllTips
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {

            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                // The submit tip needs the footer's positive view visible; the chat tip needs the
                // host's chat icon present and visible.
                if(entry.getKey().equals("pollMainSubmit") && entry.getValue().seen.equals("0") && footerView.getPositiveView().getVisibility() == View.VISIBLE) {
                    TourGuideViewModel tipViewModel = new TourGuideViewModel();
                    tipViewModel.tipKey = entry.getKey();
                    tipViewModel.priority = entry.getValue().priority;
                    tipViewModel.tip = activityContext.getResources().getString(R.string.tip_poll_submit);
                    tipViewModel.highlightView = footerView.getPositiveView();
                    tipViewModel.gravity = Gravity.TOP;
                    tipViewModel.style = Overlay.Style.RECTANGLE;
                    tourGuideViewModels.add(tipViewModel);

                } else if (entry.getKey().equals("pollMainChat") && entry.getValue().seen.equals("0")
                        && ((StuPollActivity) activityContext).vChatIcon != null && ((StuPollActivity) activityContext).vChatIcon.getVisibility() == View.VISIBLE) {
                    TourGuideViewModel tipViewModel = new TourGuideViewModel();
                    tipViewModel.tipKey = entry.getKey();
                    tipViewModel.priority = entry.getValue().priority;
                    tipViewModel.tip = activityContext.getResources().getString(R.string.tip_poll_chat_student);
                    tipViewModel.highlightView = ((StuPollActivity) activityContext).vChatIcon;
                    tipViewModel.gravity = Gravity.BOTTOM;
                    tipViewModel.style = Overlay.Style.RECTANGLE;
                    tourGuideViewModels.add(tipViewModel);

                }
            }

        }

        // Priorities are compared as strings ignoring case, so "10" sorts before "2". toShowNext
        // is true only when more than one candidate exists; for "1" and "2", "1" is shown with a
        // next button.
        if (tourGuideViewModels.size() > 0) {
            if(tourGuideViewModels.size()>1){
                //do sorting & set next
                Collections.sort(tourGuideViewModels, new Comparator<TourGuideViewModel>() {
                    @Override
                    public int compare(TourGuideViewModel o1, TourGuideViewModel o2) {
                        return o1.priority.compareToIgnoreCase(o2.priority);
                    }
                });

                tourGuideViewModels.get(0).toShowNext = true;
                return tourGuideViewModels.get(0);
            }
            tourGuideViewModels.get(0).toShowNext = false;
            return tourGuideViewModels.get(0);
        }

        return null;

    }

    /**
     * Text is set only when the class record has a scheduled start. The label is pre-class when
     * toBeDone is "preClass" and in-class otherwise, followed by the start date and 12-hour time.
     * The same string becomes the content description for screen readers.
     */
    private void bindDueInfo(View v) {
        CourseLiveActivityDataRealm liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        TextView dueInfoView = v.findViewById(R.id.tvDueInfo);
        if (liveActivityDataRealm != null && liveActivityDataRealm.realmGet$details() != null && liveActivityDataRealm.realmGet$details().realmGet$scheStartTime() != null) {
            String classType = activityData.realmGet$details().realmGet$toBeDone() != null && activityData.realmGet$details().realmGet$toBeDone().equals("preClass") ? getString(R.string.preClassText) : getString(R.string.inClassText);
            String str = getString(R.string.poll_due_info,
                    classType,
                    DateTimeExt.getFormattedDate(liveActivityDataRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                    DateTimeExt.getFormattedDate(liveActivityDataRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)
            );

            dueInfoView.setText(str);
            dueInfoView.setContentDescription(str);
        }
    }

    private void bindChatIcon() {
        ((StuPollActivity) activityContext).vChatIcon.setOnClickListener(this::onChatClicked);
    }

    /**
     * Replaces any visible dialog. The attempted flag comes from checkSelectedOption, which also
     * refreshes selectedIndex. Positive leads to submitOnDeadlinePassed and negative to
     * submitAutomatically.
     */
    private void showAutoSubmitDialog() {
        if (autoSubmitDialog != null && autoSubmitDialog.isVisible()) {
            autoSubmitDialog.dismiss();
        }
        autoSubmitDialog = AutoSubmissionActivityDialog.Builder.newInstance()
                .setActivityType(1)
                .setActivityAttempted(checkSelectedOption())
                .setLateSubmissionsAllowed(isLateSubmissionAllowed())
                .setPositiveClickListener(this::submitOnDeadlinePassed)
                .setNegativeClickListener(this::submitAutomatically)
                .build();

        autoSubmitDialog.show(getChildFragmentManager(), "AutoSubmit");
    }

    private void updateAnonymityLabel() {
        // isAnon "1" shows the anonymous label; any other value shows not anonymous.
        if (activityData.realmGet$details().realmGet$isAnon().equals("1")) {
            studentResponsesText.setText(activityContext.getResources().getString(R.string.anonymous));
        } else {
            studentResponsesText.setText(activityContext.getResources().getString(R.string.not_anonymous));
        }
    }

    private void updateDeadlineLabel(){
        // "-1" shows the closes label, a past due time shows closed, and a future one shows
        // closes.
        if (activityData.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
            deadlineKeyText.setText(getString(R.string.txt_poll_closes));
        } else if(TimeUtil.isSmallerThanNowTime(activityData.realmGet$details().realmGet$dueDateTime())){
            deadlineKeyText.setText(getString(R.string.txt_poll_closed));
        } else{
            deadlineKeyText.setText(getString(R.string.txt_poll_closes));
        }
    }

    private void updateFooterForNoDeadline(){
        // Acts only when there is no deadline; with a deadline, startCountDownTimer sets view type
        // 2 and the submit text instead.
        if(noDeadline){
            footerView.setViewType(1);
            footerView.setActionListener(footerClickListener);
        }
    }

    /**
     * Closes any visible tip. While submission is open, it requires a checked option (a toast
     * otherwise) and then asks for confirmation; once closed, it notifies the host.
     */
    private final ClickListener footerClickListener = new ClickListener() {
        @Override
        public void onClick() {
            if (((BaseActivity) activityContext).isTipShowing) {
                ((BaseActivity) activityContext).setTipsUpdate(tourGuide);
            }
            if(isSubmissionOpen()){
                selectedIndex = questionView.getCheckedIndex();
                if (selectedIndex == -1) {
                    Toast.makeText(activityContext, activityContext.getResources().getString(R.string.stu_poll_sub_validation_toast), Toast.LENGTH_SHORT).show();
                } else {
                    showSubmitWarningDialog();
                }
            }else{
                listener.onPollSubmitListener();
            }
        }
    };

    private void refreshQuestion() {
        renderQuestion();
    }

    private void updateLateLabel(){
        // Only exactly "1" shows allowed; null or any other value shows not allowed.
        if(activityData.realmGet$details().realmGet$allowLate() != null && activityData.realmGet$details().realmGet$allowLate().equals("1")) {
            lateSubmissionsText.setText(activityContext.getResources().getString(R.string.allowed_text));
        } else {
            lateSubmissionsText.setText(activityContext.getResources().getString(R.string.not_allowed_text));
        }
    }

    /**
     * Loads the poll record by id and node type "poll". noDeadline is updated only if the record
     * is found, and the question is rendered in either case.
     */
    private void populateData(){
        if(pollId != null) {
            activityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).equalTo("nodeType","poll").findFirst();
            if (activityData != null) {
               updateNoDeadlineFlag();
            }

            refreshQuestion();
        }

    }

    /**
     * Sets the footer, the anonymity label and the question view. The deadline text reads
     * "instructor closes" for "-1" and the formatted due date otherwise; then the deadline key is
     * set and the options copied.
     */
    private void renderQuestionData(QuestionDataRealm question){
        updateFooterForNoDeadline();
        updateAnonymityLabel();
        showStuPollQuestionData();

        if (activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) {
            deadlineText.setText(getString(R.string.txt_instructor_closes));
        } else {
            deadlineText.setText(getResources().getString(R.string.scheduled_attendance_activity_attendance_time_text, DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME)));
        }

        updateDeadlineLabel();
        copyOptions(question.realmGet$details().realmGet$options(), options);
    }

    public void showStuPollQuestionData() {
        // The question view gets the poll title, question text, options and attachments with use
        // case 0; attachment clicks go to onAttachmentClicked.
        questionView.init(new StuPollQuestionView.Builder()
                .setTitle(activityData.realmGet$details().realmGet$title())
                .setViewUseCase(0)
                .setQuestionStatement(questionData.realmGet$details().realmGet$description().realmGet$text())
                .setOptions(Utils.getOptions(questionData.realmGet$details().realmGet$options()))
                .setAttachments(Utils.transform(questionData.realmGet$details().realmGet$description().realmGet$attachments()))
                .setAttachmentClickListener(this::onAttachmentClicked)
        );
        copyOptions(questionData.realmGet$details().realmGet$options(), options);
    }

    /** Shows a tooltip over the given view **/
    private void showTip(String tipString, int gravity, Overlay.Style style, View view, boolean toShowNext) {

        // Wires the next, close and turn-off listeners and shows a next button only when
        // toShowNext is set. The host's isTipShowing flag is set so that chat and footer clicks
        // close the tip first.
        ToolTip tip = new ToolTip()
                .setDescription(tipString)
                .setShadow(false)
                .setOnNextListener(onNextListener)
                .setOnCloseListener(onCloseListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style)).setToolTip(tip).playOn(view);
        ((BaseActivity) activityContext).isTipShowing = true;
    }

    /**
     * Stores the question id as current. The stats are replaced by a Gson JSON round trip of the
     * response stats into a QuestionStatsRealm. The user's option is set from the submission map
     * keyed by question id, when that entry exists.
     */
    private void saveSubmitResponse(final PollSubmitReturnResponse submitReturnResponse){
        CurrentStateUtil.putCurrentQuestionId(questionData.realmGet$_id());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                QuestionDataRealm dataRealm = realm.where(QuestionDataRealm.class).equalTo("_id", questionData.realmGet$_id()).findFirst();
                if(dataRealm == null) {
                    dataRealm.realmSet$_id(questionData.realmGet$_id());
                }
                dataRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(submitReturnResponse.stats), QuestionStatsRealm.class)));

                if (submitReturnResponse.submission != null && submitReturnResponse.submission.get(questionData.realmGet$_id()) != null) {
                    dataRealm.realmGet$userSubmission().realmSet$optionSelected(submitReturnResponse.submission.get(questionData.realmGet$_id()).optionSelected);
                }
                realm.copyToRealmOrUpdate(dataRealm);
            }
        });
    }

    /**
     * Sets the footer to submit mode. The due time and current time are in seconds, so the gap
     * times 1000 gives milliseconds: due 1000 with now 940 gives 60000 ms. More than one second
     * left starts the ticking timer; otherwise the footer shows deadline over, and the host is
     * notified if the class is in session and late submission is not allowed. Parse failures are
     * printed.
     */
    private void startCountDownTimer() {
        try {
            if (dueTimer != null) {
                dueTimer.cancel();
            }
            footerView.setViewType(2);
            footerView.setActionText(getString(R.string.submit_label));
            footerView.setActionListener(footerClickListener);

            if (activityData != null) {
                long activityTime = Long.parseLong(activityData.realmGet$details().realmGet$dueDateTime());

                long timerTime = (activityTime - CurrentStateUtil.getCurrentTime())*1000;
                if (timerTime > 1000) {

                    try {

                        footerView.setTextView(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(timerTime)));
                        dueTimer = new CountDownTimer(timerTime, 1000) {
                            public void onTick(long millisUntilFinished) {
                                footerView.setTextView(getString(R.string.stu_activity_due_in_text, TimeUtil.getTimerText(millisUntilFinished)));
                            }

                            public void onFinish() {
                                // When the due time runs out, the grace countdown starts only if
                                // the class is still in session.
                                if(liveActivityData.realmGet$details().realmGet$status().equals("inSession")) {
                                    startDeadlineOverCountdown();
                                }
                            }
                        }.start();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    footerView.setTextView(getString(R.string.student_activity_deadline_over_text));
                    if(liveActivityData.realmGet$details().realmGet$status().equals("inSession") && !isLateSubmissionAllowed()){
                        listener.onPollSubmitListener();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast if the host does not implement the listener interface.
        if (context instanceof OnStuPollNotSubmittedListener) {
            listener = (OnStuPollNotSubmittedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards the uri to the host when one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onStuPollNotSubmittedInteraction(uri);
        }
    }

    /**
     * onPollSubmitListener is called after a successful submission and whenever submission is
     * closed to this student.
     */
    public interface OnStuPollNotSubmittedListener {
        void onPollSubmitListener();
        void onStuPollNotSubmittedInteraction(Uri uri);
    }
}
