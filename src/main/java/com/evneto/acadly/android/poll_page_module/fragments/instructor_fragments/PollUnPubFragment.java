/*
 * Shows an instructor the editable page of one unpublished poll and runs the actions on it: edit
 * the title, toggle anonymity, add or edit the question, open attachments, delete, copy, move and
 * publish. The poll, its class and its question are read from Realm by id and pushed into a
 * PollScreenEditableView, and an ActivityActions bar holds the action buttons. Edits go to the
 * server through PollPageViewModel LiveData, and Realm is written only when the reply succeeds. A
 * self-reposting Runnable turns the publish button on or off as the class schedule moves on. The
 * Realm field is opened in onCreate, opened again in onResume, and closed in onStop and onDestroy,
 * so Realm objects are looked up again whenever they may be invalid.
 */
package com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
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
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.activities.class_activities.MoveUnPublishActivity;
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.activities.AddPollActivity;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.activities.PollScreenEditableView;
import com.evneto.acadly.android.new_design.utils.ClassUtils;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.PollPreClassPublishWarningPop;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.models.remove_poll_models.RemovePollRequestObject;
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
import com.evneto.acadly.models.PollEditModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The host activity must implement OnInsPollUnpubListener, or onAttach throws. Move, publish and
 * question screens are started through getActivity().startActivityForResult with request codes
 * 125, 123, 1441 and 121, so their results go to the activity's onActivityResult and not to this
 * fragment.
 */
public class PollUnPubFragment extends BaseFragment {

    // the fragment initialization parameter holding the poll id
    private static final String ARG_PARAM1 = "pollIdParams";
    /**
     * Set in onAttach and cleared in onDetach. Only onButtonPressed reads it, and it checks for
     * null first.
     */
    private OnInsPollUnpubListener listener;
    /**
     * Taken from getContext in onCreate. The tip code and the question editors cast it to
     * BaseActivity to read and set the isTipShowing flag.
     */
    private Context context;
    /**
     * Read from the arguments under ARG_PARAM1. Every Realm lookup and server request for the poll
     * uses this id.
     */
    private String pollId;
    /**
     * Read from CurrentStateUtil in initPollData, not from the arguments. This is the key used to
     * find classData.
     */
    private String classId;
    /**
     * The value "preClass" picks the 0 flag in setupDueInfo and setupPublishInfo, and any other
     * value picks 1. deletePollAndFinish also uses it to choose the analytics event.
     */
    private String classType;
    /**
     * Parsed from the stored string isAnon. The value 1 shows responses as anonymous, and any
     * other value shows them as not anonymous. toggleAnonymity flips it before the server answers,
     * and onAnonymityUpdateResult flips it back if the request fails.
     */
    private int isAnon;
    /**
     * Looked up again on every call to hasQuestion and setupQuestionView, by current question id
     * and poll id. It is null while the poll has no question.
     */
    private QuestionDataRealm question;
    /**
     * A Realm-managed object that is only usable while the Realm it came from is open. For that
     * reason, reloadPoll and the publish Runnable fetch it again.
     */
    private CustomActivityDataRealm poll;
    private CourseLiveActivityDataRealm classData;
    private UserMainData userMainData;
    /**
     * Set by setupActivityType from toBeDone. deletePollLocally reads it to choose which class
     * counter, pre-class or in-class, to decrement.
     */
    private Class_Type activityType;
    /**
     * Reassigned by reloadPoll on each resume, so it always points to the latest instance opened.
     * Transactions and queries in this class run on whichever instance it holds at the time.
     */
    private Realm realm;
    // Keeps the publish button state in sync with the class schedule
    private final Runnable publishStateUpdater = new Runnable() {
        // Decides in this order: an archived course, then a blocked class status, then the
        // toBeDone value. While publishing stays possible, the Runnable posts itself again on
        // activityActions for the moment the state can next change. Branches that disable the
        // button for good do not repost, so the button only changes again when onCreateView or
        // populateData posts the Runnable anew.
        @Override public void run() {
            // A Realm object becomes invalid once the Realm it came from is closed. It is then
            // fetched again from the instance that reloadPoll opens in onResume.
            if (!classData.isValid()) {
                classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
            }
            if (poll == null || !poll.isValid()) {
                poll = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).equalTo("nodeType", "poll").findFirst();
            }
            // An archived course disables publishing before any other check and never reposts.
            if (Utils.isCurrentCourseArchive()) {
                activityActions.setPublishEnabled(false);
            } else {
                // A class whose status is canceled, closed, holiday or noRecord cannot take new
                // publishes. The button stays disabled with no retry.
                if (classData!=null
                        && classData.realmGet$details()!=null
                        && classData.realmGet$details().realmGet$status()!=null
                        && (classData.realmGet$details().realmGet$status().equals("canceled")
                            || classData.realmGet$details().realmGet$status().equals("closed")
                            || classData.realmGet$details().realmGet$status().equals("holiday")
                            || classData.realmGet$details().realmGet$status().equals("noRecord"))) {
                    activityActions.setPublishEnabled(false);
                } else {
                    // Pre-class polls can be published until ClassUtils reports that the pre-class
                    // window before scheStartTime is over. While the window is open, the button is
                    // enabled only if a question exists, and the Runnable reruns when the window
                    // closes.
                    if (poll.realmGet$details().realmGet$toBeDone().equals("preClass")) {
                        String start = classData.realmGet$details().realmGet$scheStartTime();
                        boolean b = ClassUtils.isTimeOverForPreClassActivityPublishing(start, true);
                        if (b) {
                            // disable publishing
                            activityActions.setPublishEnabled(false);
                        } else {
                            // With no question there is no repost. The button becomes enabled
                            // again only when the Runnable is posted anew, for example after
                            // populateData runs.
                            if (!hasQuestion()) {
                                activityActions.setPublishEnabled(false);
                            } else {
                                activityActions.setPublishEnabled(true);
                                // schedule the next state update
                                activityActions.postDelayed(this,
                                        ClassUtils.preClassActivityPublishTimeLeftMillis(
                                                classData.realmGet$details().realmGet$scheStartTime(), true
                                        )
                                );
                            }
                        }
                    } else if (poll.realmGet$details().realmGet$toBeDone().equals("inClass")) {
                        // In-class polls go through three phases. Before the start time the button
                        // is disabled and the Runnable retries at the start. During the class it
                        // is enabled if a question exists, and the Runnable retries when the
                        // in-class window ends. Once the window is over it is disabled for good.
                        String scheStartTime = classData.realmGet$details().realmGet$scheStartTime();
                        String scheEndTime = classData.realmGet$details().realmGet$scheEndTime();
                        boolean publishTimeOver = ClassUtils.isTimeOverForInClassActivityPublishing(scheEndTime, true);
                        if (publishTimeOver) {
                            activityActions.setPublishEnabled(false);
                        } else {
                            boolean classNotStarted = ClassUtils.hasClassNotStarted(scheStartTime);
                            if (classNotStarted) {
                                activityActions.setPublishEnabled(false);
                                // The repost delay is the time left until scheStartTime, so the
                                // check runs again just as the class starts and can then enable
                                // the button.
                                activityActions.postDelayed(this, ClassUtils.classStartTimeLeftMillis(scheStartTime));
                            } else {
                                if (!hasQuestion()) {
                                    activityActions.setPublishEnabled(false);
                                } else {
                                    activityActions.setPublishEnabled(true);
                                    // schedule the next state update
                                    activityActions.postDelayed(this,
                                            ClassUtils.inClassActivityPublishTimeLeftMillis(
                                                    classData.realmGet$details().realmGet$scheEndTime(), true
                                            )
                                    );
                                }
                            }
                        }
                    } else {
                        // Any toBeDone value other than preClass or inClass throws here, inside a
                        // Runnable posted to the UI thread.
                        throw new IllegalStateException("Can't figure out publish state");
                    }
                }
            }
        }
    };
    private TourGuide tourGuide;
    private TipsModel tipsModel;
    private PollPageViewModel viewModel;
    private ActivityActions activityActions;
    private PollScreenEditableView pollView;

    /**
     * The framework recreates fragments through this no-argument constructor. State must therefore
     * travel in the arguments Bundle, which newInstance fills.
     */
    public PollUnPubFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PollUnPubFragment.
     */
    public static PollUnPubFragment newInstance(String activityInfoId) {
        // Stores the poll id in the arguments Bundle under ARG_PARAM1, so it survives recreation.
        // onCreate reads it back.
        PollUnPubFragment fragment = new PollUnPubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, activityInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before populateData and before any setup that touches pollView or activityActions,
     * because those fields are null until it runs.
     */
    private void bindPollViews(View view) {
        activityActions = view.findViewById(R.id.vActivityActions);
        pollView = view.findViewById(R.id.vRoot);
    }

    /**
     * For an archived course (flag string "1"), this hides title editing and the edit button and
     * removes the student response listener, so anonymity cannot be toggled.
     */
    private void hideEditingForArchivedCourse() {
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            pollView.setTitleEditVisibility(false);
            pollView.setStudentResponseListener(null);
            pollView.getEditButtonView().setVisibility(View.GONE);
        }
    }

    /**
     * Maps toBeDone to Class_Type. Any other value leaves activityType as it was.
     */
    private void setupActivityType() {
        if (poll.realmGet$details().realmGet$toBeDone().equals("inClass")) {
            activityType = Class_Type.InClass;
        } else if (poll.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            activityType = Class_Type.PreClass;
        }
    }

    /**
     * Fails fast with a RuntimeException if the host does not implement the listener interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnInsPollUnpubListener) {
            listener = (OnInsPollUnpubListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * When CurrentStateUtil reports the bundle-instance state, pollId, context and realm are not
     * set here. onCreateView then skips all of its setup as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!CurrentStateUtil.getIsBundleStance()) {
            if (getArguments() != null) {
                pollId = getArguments().getString(ARG_PARAM1);
                context = getContext();
                realm = Realm.getDefaultInstance();
            }
        }
    }

    /**
     * Builds the TourGuide with the CLICK technique for the current activity. showTourTip plays
     * tips on it.
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    /**
     * Runs after populateData in onCreateView, so its setTitleCardView call, which uses editTitle,
     * is the last one made at creation. It comes after the one in setupTitleCard.
     */
    private void setupPublishPreferences() {
        pollView.setPublishPreferences(this::openPublishPreferences);
        pollView.setTitleCardView(poll.realmGet$details().realmGet$title(), this::editTitle);
    }

    private void setupTitleCard() {
        pollView.setTitleCardView(poll.realmGet$details().realmGet$title(), this::editTitleFromCard);
    }

    /**
     * Looks up classData again if it is missing or invalid. It does nothing when the scheduled
     * start time is absent. A null classType, or any value other than "preClass", passes 1, and
     * "preClass" passes 0.
     */
    private void setupDueInfo() {
        if (classData == null || !classData.isValid()) {
            classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }
        if (classData != null
                && classData.realmGet$details() != null
                && classData.realmGet$details().realmGet$scheStartTime() != null
                ) {
            if (classType == null || !classType.equals("preClass")) {
                pollView.setDueInfo(classData.realmGet$details().realmGet$scheStartTime(), 1);
            } else {
                pollView.setDueInfo(classData.realmGet$details().realmGet$scheStartTime(), 0);
            }
        }
    }

    /**
     * Compares priority strings case-insensitively and in dictionary order, not as numbers. For
     * example, "10" sorts before "2".
     */
    private static int compareTipPriority(TourGuideViewModel first, TourGuideViewModel second) {
        return first.priority.compareToIgnoreCase(second.priority);
    }

    /**
     * Pulls the current class id, class type and user data from CurrentStateUtil. classData is
     * null if Realm has no matching class. ViewModelProvider(this) scopes the view model to this
     * fragment, and init is called each time this runs.
     */
    private void initPollData() {
        classId = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    /**
     * Setup order matters. initPollData provides realm-backed data and the view model,
     * bindPollViews provides the views, and populateData loads the poll before the publish
     * preferences and publish info read it. The first tip is shown one second later, through a
     * Handler on the main looper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_poll_un_pub, container, false);
        // In the bundle-instance state, only the layout is inflated and the publish Runnable is
        // posted. None of the data or listeners are set up.
        if (!CurrentStateUtil.getIsBundleStance()) {
            initPollData();
            initTourGuide();
            bindPollViews(v);
            populateData();
            setupPublishPreferences();
            setupPublishInfo();
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    showNextTip();
                }
            }, 1000);
            // Setup the actions -> options
            activityActions.setDeleteListener(this::onDeleteClicked);
            activityActions.setCopyListener(this::onCopyClicked);
            // Moving is refused with a dialog in an archived course. Otherwise
            // MoveUnPublishActivity gets the poll id and the type "poll", and its result goes to
            // the activity with request code 125.
            activityActions.setMoveListener(() -> {
                if (Utils.equalsString1(CurrentStateUtil.getIsArchiveCourse())) {
                    showInfoDialog(R.string.course_over_text, R.string.move_activity_archived_course_error_msg);
                } else {
                    Intent intent = new Intent(context, MoveUnPublishActivity.class);
                    intent.putExtra("classActivityIdIntentKey", pollId);
                    intent.putExtra("classActivityTypeIntentKey", "poll");
                    getActivity().startActivityForResult(intent, 125);
                }
            });
            activityActions.setPublishListener(this::onPublishClicked);

            // Delete and move are enabled only outside archived courses. Copy stays enabled in
            // every case.
            final boolean active = !Utils.isCurrentCourseArchive();
            activityActions.setDeleteEnabled(active);
            activityActions.setCopyEnabled(true);
            activityActions.setMoveEnabled(active);
        }
        // populateData has already posted the same Runnable, so at creation the publish state is
        // checked twice on the UI thread.
        activityActions.post(publishStateUpdater);
        return v;
    }

    /**
     * classData and classType must be non-null here. The value "preClass" maps to 0 and every
     * other value maps to 1, the same rule setupDueInfo uses.
     */
    private void setupPublishInfo() {
        pollView.setPreClassWarningInfo(
                classData.realmGet$details().realmGet$scheStartTime(),
                classType.equals("preClass") ? 0 : 1
        );
        pollView.setPublishInfo(classType.equals("preClass") ? 0 : 1);
    }

    private void showNextTip() {
        ((BaseActivity) context).isTipShowing = false;
        // getNextTip loads tipsModel as a side effect, and the seen flag written below relies on
        // it. Marking the tip "1" and saving tipsModel keeps it from being offered again.
        TourGuideViewModel tips = getNextTip();

        if (tips != null) {
            showTourTip(
                    tips.tip,
                    tips.gravity,
                    tips.style,
                    tips.highlightView,
                    tips.toShowNext);
            // tips.tipKey came from tipsModel.status in getNextTip, so this lookup finds the same
            // entry.
            tipsModel.status.get(tips.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Wires the next, close and turn-off listeners to the tooltip. The next flag says whether a
     * further tip follows. Afterwards isTipShowing is set, which openAddQuestion and
     * openEditQuestion check.
     */
    private void showTourTip(String tip, int gravity, Overlay.Style style, View highlightView, boolean next) {
        ToolTip tooltip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(next)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(tooltip)
                .playOn(highlightView);

        ((BaseActivity) context).isTipShowing = true;
    }

    /**
     * Needs a non-blank token, university slug and course id, or it shows an auth error toast.
     * Success means status 200 with a body; deletePollAndFinish then dismisses the loader later.
     * Any other server reply shows its error, and a missing reply shows the network toast. Replies
     * that arrive when the fragment is not added are ignored.
     */
    private void sendRemovePollRequest() {
        if (
                AppUtil.checkStringsNotBlank(
                        userMainData.token,
                        userMainData.univSlug,
                        CurrentStateUtil.getCurrentCourseId()
                )
        ) {
            RemovePollRequestObject pollRequest = new RemovePollRequestObject();
            pollRequest.pollId = pollId;
            pollRequest.classId = classId;
            pollRequest.toBeDone = classType;

            // The observer is tied to the view lifecycle, so it stops receiving once the
            // fragment's view is destroyed.
            viewModel.removePollRequest(pollRequest)
                    .observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper >() {
                        @Override
                        public void onChanged(NetworkDataWrapper networkDataWrapper) {
                            if (isAdded()) {
                                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                                        deletePollAndFinish();
                                    } else {
                                        dismissLoader();
                                        AppUtil.showError(context, networkDataWrapper.getResponse());
                                    }
                                } else {
                                    dismissLoader();
                                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                                }
                            }
                        }
                    });
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    /**
     * Uses the same credential check as the other requests, plus a non-blank pollId. The request
     * names the file by attachment.name. onAttachmentDownloadResult handles the reply and
     * dismisses the loader that onAttachmentClicked showed.
     */
    private void downloadAttachment(final AttachmentData attachment) {
        if (
                AppUtil.checkStringsNotBlank(
                        userMainData.token,
                        userMainData.univSlug,
                        CurrentStateUtil.getCurrentCourseId(),
                        pollId
                )
        ) {
            PollAttachmentRequestDownload pollRequest = new PollAttachmentRequestDownload();
            pollRequest.pollId = pollId;
            pollRequest.fileName = attachment.name;

            viewModel.downloadPollFile(pollRequest)
                    .observe(getViewLifecycleOwner(), networkDataWrapper -> onAttachmentDownloadResult(attachment, networkDataWrapper));
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * reloadPoll runs before super.onResume. It opens the Realm instance that onStop later closes
     * and reads poll and isAnon again.
     */
    @Override public void onResume() {
        reloadPoll();
        super.onResume();
    }

    /**
     * Closing here releases the instance that reloadPoll opened in onResume; the one opened in
     * onCreate is closed in onDestroy. Errors while closing are only printed.
     */
    @Override public void onStop() {
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * At this point realm points to the instance that reloadPoll opened last.
     */
    @Override public void onDestroy() {
        // Closes the instance opened in onCreate.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnInsPollUnpubListener {
        /**
         * Only onButtonPressed calls this, passing its Uri on to the host.
         */
        void onInsPollUnPubInteraction(Uri uri);
    }

    /**
     * Populate Data
     */
    public void populateData() {
        // Does nothing without a poll id. The response listener is set before
        // hideEditingForArchivedCourse, because that call clears it again for archived courses;
        // reversing the two would leave anonymity editable. isAnon must parse as an integer.
        if (pollId != null) {
            poll = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).equalTo("nodeType", "poll").findFirst();
            pollView.setStudentResponseListener(this::onStudentResponseClicked);
            // Now, put logic for hiding components that should be hidden based on archive course
            hideEditingForArchivedCourse();
            setupActivityType();
            setupTitleCard();
            setPrePubPollData(poll);
            isAnon = Integer.parseInt(poll.realmGet$details().realmGet$isAnon());
            updateStudentResponseView();
            // Add delayed stuff
            activityActions.post(publishStateUpdater);
        }
    }

    /**
     * set data in UI
     */
    public void setPrePubPollData(CustomActivityDataRealm pollData) {
        // Populate all the data into the view
        setupDueInfo();
        // Each of the three steps reads fields (poll, classData, realm, pollView) rather than the
        // argument, and the steps fill due info, creator, then question.
        loadCreatorDetails();
        setupQuestionView();
    }

    /**
     * Asks UserRepository for the creator by course id, user id and avatar. On success, it writes
     * the name, avatar URL and, when present, the course role into the stored poll, then shows
     * them. On failure, it shows the name, URL and creation time already stored in the poll.
     */
    private void loadCreatorDetails() {
        if (poll != null) {
            UserRepository repository = new UserRepository();
            repository.getUser(CurrentStateUtil.getCurrentCourseId(),
                    poll.realmGet$details().realmGet$createdBy().realmGet$userId(),
                    poll.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                    false, false, new ResultCallback<User>() {
                @Override public void onSuccess(User data) {
                    onUserLoaded(data);
                }

                public void onUserLoaded(User user) {
                    // Update in the database
                    realm.executeTransaction(realm -> {
                        // Realm objects can only be changed inside a write transaction. The
                        // lambda's realm parameter hides the field, but executeTransaction hands
                        // back the same instance.
                        updateCreatorFields(user, realm);
                    });
                }

                @Override public void onFailure(Throwable thrown) {
                    ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                            .setName(poll.realmGet$details().realmGet$createdBy().realmGet$name())
                            .setAvatarUrl(poll.realmGet$details().realmGet$createdBy().realmGet$url())
                            .setTimeStamp(poll.realmGet$details().realmGet$createdOn())
                            .build();
                    pollView.setCreationDetails(model);
                }

                private void updateCreatorFields(User user, Realm realm) {
                    poll.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                    poll.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                    // The role is written only when the user has course info. Otherwise the stored
                    // role is kept.
                    if (user.getCourseInfo() != null) {
                        poll.realmGet$details().realmGet$createdBy().realmSet$role(
                                user.getCourseInfo().getCourseRole().getKey()
                        );
                    }

                    ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                            .setName(poll.realmGet$details().realmGet$createdBy().realmGet$name())
                            .setAvatarUrl(poll.realmGet$details().realmGet$createdBy().realmGet$url())
                            .setTimeStamp(poll.realmGet$details().realmGet$createdOn())
                            .build();
                    pollView.setCreationDetails(model);
                }
            });
        }
    }

    /**
     * The question must match both the current question id and this poll's activity id. If none
     * matches, the view shows an empty question block whose action opens the question editor.
     */
    private void setupQuestionView() {
        question = realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", pollId).findFirst();
        if (question != null) {
            showInsPollPrePublishData();
        } else {
            pollView.setQuestionView(
                    null,
                    null,
                    null,
                    null,
                    this::openAddQuestion);
        }
    }

    /**
     * Clears the current overlay before asking for the next tip. Exceptions are only printed, so a
     * failed tip does not crash the screen.
     */
    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Passes the TourGuide to BaseActivity.setTipsUpdate, which decides what closing the tip does.
     */
    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
    };

    /**
     * Removes the overlay and then turns tips off through setTipsTurnOffUpdate. Exceptions are
     * only printed.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Offers a tip only when tips are not turned off ("0"), the key pollMainFloatingButton is
     * unseen ("0"), and the edit button is visible, which it is not in archived courses. Map keys
     * are unique, so the list holds zero or one item, and the single item gets toShowNext false.
     * It returns null when nothing qualifies.
     */
    private TourGuideViewModel getNextTip() {
        List<TourGuideViewModel> list = new ArrayList<TourGuideViewModel>();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null){
            if (tipsModel.turnOff!=null) {
                if (tipsModel.turnOff.equals("0")) {
                    for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                        if (entry.getKey().equals("pollMainFloatingButton") && entry.getValue().seen.equals("0") &&
                                pollView.getEditButtonView() != null && pollView.getEditButtonView().getVisibility() == View.VISIBLE) {
                            TourGuideViewModel temp = new TourGuideViewModel();
                            temp.tipKey = entry.getKey();
                            temp.priority = entry.getValue().priority;
                            temp.tip = context.getResources().getString(R.string.tip_poll_add_question);
                            temp.highlightView = pollView.getEditButtonView();
                            temp.gravity = Gravity.TOP;
                            temp.style = Overlay.Style.RECTANGLE;
                            list.add(temp);
                        }
                    }
                }
            }
        }

        if (list.size()>0){
            if (list.size()>1){
                Collections.sort(list, PollUnPubFragment::compareTipPriority);
                list.get(0).toShowNext = true;
                return list.get(0);
            } else {
                list.get(0).toShowNext = false;
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * The argument is the current title. The callback passes it with the new text to
     * onTitleEdited, which skips unchanged titles.
     */
    private void showEditTitleDialog(final String attachment) {
        new EditTitleDialog(attachment, newTitle -> onTitleEdited(attachment, newTitle))
                .show(getChildFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    private void startPublish() {
        openPublishWarning();
    }

    /**
     * Timestamps are compared in seconds. A pre-class poll is refused if now + 1800 passes the
     * start time: with start 10000 and now 8300, 8300 + 1800 = 10100 > 10000, so the 30-minute
     * alert shows. With now 8000, 9800 does not pass 10000, so the poll publishes if it has a
     * question. Archived courses are refused first.
     */
    private void validateAndPublish() {
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            // Publishing is not allowed if the class is canceled, closed, a holiday or has no record
            if (classData != null
                    && classData.realmGet$details() != null
                    && classData.realmGet$details().realmGet$status() != null
                    && (classData.realmGet$details().realmGet$status().equals("canceled")
                    || classData.realmGet$details().realmGet$status().equals("closed")
                    || classData.realmGet$details().realmGet$status().equals("holiday")
                    || classData.realmGet$details().realmGet$status().equals("noRecord"))
                    ) {
                // This is the same status rule that the publish Runnable uses to disable the
                // button.
                showPublishErrorAlert(R.string.dialog_warning_publish_invalid_condition_over_class);
            } else {
                // check for other factors deciding if it is safe to publish the activity or not
                if (poll.realmGet$details().realmGet$toBeDone().equals("preClass")) {
                    // pre-class activities can't be published within 30 minutes of the class start
                    if (
                            (TimeUtil.getExactCurrentTimeStampInLong() + 1800) > Long.parseLong(classData.realmGet$details().realmGet$scheStartTime())
                    ) {
                        // if the current time is less than thirty minutes from class start time
                        showPublish30MinErrorAlert(R.string.dialog_warning_publish_invalid_condition_preclass_activity);
                    } else if (TimeUtil.getExactCurrentTimeStampInLong() > Long.parseLong(classData.realmGet$details().realmGet$scheStartTime())) {
                        // if the class has already started
                        showPublishErrorAlert(R.string.dialog_warning_publish_invalid_condition_preclass_activity);
                    } else {
                        // publish safe can be done
                        if (hasQuestion()) {
                            // all safe to publish
                            startPublish();
                        } else {
                            showPublishErrorAlert(R.string.poll_un_pun_fragment_pub_no_question);
                        }
                    }
                } else if (poll.realmGet$details().realmGet$toBeDone().equals("inClass")) {
                    // in-class activities can only be published while the class is running
                    if (
                            TimeUtil.getExactCurrentTimeStampInLong()
                                    < Long.parseLong(classData.realmGet$details().realmGet$scheStartTime())
                    ) {
                        // the class hasn't started yet
                        String date = DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
                        // The early-schedule message is filled with the class date in standard
                        // form and the start and end times in 12-hour form.
                        String start = DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);
                        String end = DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);
                        String message
                                = getString(
                                R.string.dialog_warning_publish_invalid_condition_inclass_activity_early_schedule,
                                date, start, end);
                        // After the start, the last two minutes are refused: with end 20000 and
                        // now 19900, 19900 + 120 = 20020 > 20000, so the two-minute alert shows
                        // instead of publishing.
                        showPublishErrorAlert(message);
                    } else if (
                            (TimeUtil.getExactCurrentTimeStampInLong() + 120) > Long.parseLong(classData.realmGet$details().realmGet$scheEndTime())
                    ) {
                        // if less than two minutes of the class are left
                        showPublishErrorAlert(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_less_two_minutes);
                    } else {
                        // publish safe can be done
                        if (hasQuestion()) {
                            // all safe to publish
                            startPublish();
                        } else {
                            showPublishErrorAlert(R.string.poll_un_pun_fragment_pub_no_question);
                        }
                    }
                } else {
                    // publish safe can be done
                    if (hasQuestion()) {
                        // all safe to publish
                        startPublish();
                    } else {
                        // toBeDone values other than preClass and inClass skip every time check
                        // and only need a question.
                        showPublishErrorAlert(R.string.poll_un_pun_fragment_pub_no_question);
                    }
                }
            }
        } else {
            showPublishErrorAlert(R.string.activity_archived_course_publish_error_msg);
        }
    }

    private boolean hasQuestion() {
        // Updates the question field as a side effect, so later reads of question see this lookup.
        question = realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", pollId).findFirst();
        // True only when the question exists and its description text passes Utils.nonEmpty. A
        // question record with blank text counts as missing.
        return Utils.nonNull(question) && Utils.nonEmpty(question.realmGet$details().realmGet$description().realmGet$text());
    }

    /**
     * An unchanged title sends no request.
     */
    private void onTitleEdited(String oldTitle, String newTitle) {
        if (!newTitle.equals(oldTitle)) {
            updateTitle(newTitle);
        }
    }

    /**
     * The loader shown here is dismissed on each failure path of sendRemovePollRequest, or one
     * second after a successful delete.
     */
    private void onDeleteConfirmed() {
        showLoader(R.string.loader_msg_sending_request);
        sendRemovePollRequest();
    }

    /**
     * An archived course gets a snackbar instead of the dialog. The confirmation cannot be
     * cancelled by tapping outside, and it is shown in the parent fragment manager.
     */
    private void onDeleteClicked() {
        if (Utils.isCurrentCourseArchive()) {
            showErrorSnackbar(R.string.delete_poll_archived_course_error_msg);
        } else {
            final DialogFragment fragmentInstance = AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_poll))
                    .setMessage(getString(R.string.alert_message_delete_poll))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setActionType(2)
                    .setPositiveClickListener(this::onDeleteConfirmed)
                    .build();
            fragmentInstance.setCancelable(false);
            final FragmentManager manager = getParentFragmentManager();
            fragmentInstance.show(manager, AlertDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Started from the fragment with startActivity, so no result comes back here, unlike move,
     * publish and question edits.
     */
    private void onCopyClicked() {
        Intent copyIntent = new Intent(context, CopyUnPublishActivity.class);
        copyIntent.putExtra("classActivityIdIntentKey", pollId);
        copyIntent.putExtra("classActivityTypeIntentKey", "polls");
        startActivity(copyIntent);
    }

    private void onPublishClicked() {
        if (Utils.equalsString1(CurrentStateUtil.getIsArchiveCourse())) {
            showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
        } else {
            validateAndPublish();
        }
    }

    /**
     * Status 200 saves the title locally. Any other reply with a response shows the server error,
     * and a null wrapper only dismisses the loader.
     */
    private void onTitleUpdateResult(String freshTitle, NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper != null && networkDataWrapper.getStatusCode() == 200) {
            saveTitle(freshTitle);
        } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }

    private void deletePollLocally(Realm realm) {
        // Runs inside the transaction opened by deletePollAndFinish. The question rows are found
        // by the current question id alone.
        RealmResults<QuestionDataRealm> qrw = realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId()).findAll();
        qrw.deleteAllFromRealm();
        // Decrement the poll count of the course
        CourseDataRealm course = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        // Counters are stored as strings, so the value is parsed, decremented and written back.
        // For example, "5" becomes "4".
        course.realmGet$activities().realmGet$polls().realmSet$numTotal(
                "" + (Integer.parseInt(course.realmGet$activities().realmGet$polls().realmGet$numTotal()) - 1));
        realm.copyToRealmOrUpdate(course);
        // Decrement the poll count of the class
        CourseLiveActivityDataRealm liveData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
        // Only the counter for the poll's own phase, pre-class or in-class, is decremented. If
        // activityType is neither, the class counters stay unchanged.
        if (activityType.equals(Class_Type.PreClass)) {
            liveData.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numTotal(
                    "" + (Integer.parseInt(liveData.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal()) - 1));
        }
        if (activityType.equals(Class_Type.InClass)) {
            liveData.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numTotal(
                    "" + (Integer.parseInt(liveData.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal()) - 1));
        }
        realm.copyToRealmOrUpdate(liveData);
        // remove the poll from the main realm
        RealmResults<CustomActivityDataRealm> asw = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).findAll();
        // Every row with this id is deleted, whatever its nodeType, unlike the lookups elsewhere
        // that also filter on "poll".
        asw.deleteAllFromRealm();
    }

    /**
     * Runs inside saveTitle's transaction. The poll is matched by id and nodeType "poll".
     */
    private void saveTitleLocally(String freshTitle, Realm realm) {
        CustomActivityDataRealm csw = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .equalTo("nodeType", "poll").findFirst();
        csw.realmGet$details().realmSet$title(freshTitle);
        realm.copyToRealmOrUpdate(csw);
    }

    /**
     * Passes the URL and the attachment's original name to DownloadFile.
     */
    private void downloadFile(String url, String originalName) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, url, originalName);
    }

    /**
     * The loader shows before the credential check, so both branches must dismiss it, and
     * onTitleUpdateResult does that for the request. isAnon is read from the stored poll, not from
     * the field.
     */
    private void updateTitle(final String freshTitle) {
        showLoader();
        if (
                AppUtil.checkStringsNotBlank(
                        userMainData.token,
                        userMainData.univSlug,
                        CurrentStateUtil.getCurrentCourseId()
                )
        ) {
            PollEditModel pollEditModel = new PollEditModel();
            pollEditModel.pollId = pollId;
            pollEditModel.classId = classId;
            pollEditModel.isAnon = Integer.parseInt(poll.realmGet$details().realmGet$isAnon());
            pollEditModel.title = freshTitle;
            // Now, hit the endpoint
            viewModel.editPollData(pollEditModel)
                    .observe(getViewLifecycleOwner(), networkDataWrapper -> onTitleUpdateResult(freshTitle, networkDataWrapper));
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    /**
     * Sends the already-toggled isAnon field together with the current title, using "" when the
     * title is null. onAnonymityUpdateResult either saves the flag or reverts it.
     */
    private void sendAnonymityUpdate() {
        if (
                AppUtil.checkStringsNotBlank(
                        userMainData.token,
                        userMainData.univSlug,
                        CurrentStateUtil.getCurrentCourseId()
                )
        ) {
            PollEditModel pollEditModel = new PollEditModel();
            pollEditModel.pollId = pollId;
            pollEditModel.classId = classId;
            pollEditModel.isAnon = isAnon;
            pollEditModel.title = poll.realmGet$details().realmGet$title() == null
                    ? "" : poll.realmGet$details().realmGet$title();
            viewModel.editPollData(pollEditModel)
                    .observe(getViewLifecycleOwner(), this::onAnonymityUpdateResult);
        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    /**
     * The dialog offers the opposite of the current state: remove anonymity when isAnon is 1, set
     * it otherwise.
     */
    private void onStudentResponseClicked(View view) {
        String value, message;
        if (isAnon == 1) {
            value = getResources().getString(R.string.remove_anonymity);
            message = getResources().getString(R.string.alertMessagePollNonAnonymousWarning);
        } else {
            value = getResources().getString(R.string.set_anonymity);
            message = getResources().getString(R.string.alertMessagePollAnonymousWarning);
        }
        showAnonymityDialog(message, value);
    }

    /**
     * If a tip is on screen, the TourGuide is handed to setTipsUpdate before leaving. The editor's
     * result comes back to the activity with request code 121.
     */
    private void openAddQuestion() {
        if (((BaseActivity) context).isTipShowing) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
        Intent intent = new Intent(context, AddPollActivity.class);
        intent.putExtra("pollIdIntentKey", pollId);
        getActivity().startActivityForResult(intent, 121);
    }

    /**
     * A 200 reply's body is cast to PollAttachmentResponseDownload, and its link is downloaded
     * under the attachment's originalName. Other replies show the server error or the network
     * toast, and nothing happens once the fragment is detached.
     */
    private void onAttachmentDownloadResult(final AttachmentData itemClicked, NetworkDataWrapper networkDataWrapper) {
        if (isAdded()) {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    PollAttachmentResponseDownload class_data = (PollAttachmentResponseDownload) networkDataWrapper.getResponse().body();
                    downloadFile(class_data.link, itemClicked.originalName);
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        }
    }

    /**
     * The flag and the view change at once, before the server answers. The stored value is written
     * only when the server accepts the change, in onAnonymityUpdateResult.
     */
    private void toggleAnonymity() {
        // Flips the flag between 1 and 0. Any other stored value becomes 1.
        if (isAnon == 1) {
            isAnon = 0;
        } else {
            isAnon = 1;
        }
        updateStudentResponseView();
        sendAnonymityUpdate();
    }

    /**
     * One of three entry points that all open the same dialog with the stored title. They are
     * registered by setupPublishPreferences, setupTitleCard and refreshTitleCard.
     */
    private void editTitle() {
        showEditTitleDialog(poll.realmGet$details().realmGet$title());
    }

    /**
     * A null wrapper or a non-200 status undoes the optimistic flip. For example, 0 toggles to 1,
     * the request fails, and isAnon goes back to 0 and the view is restored. Success writes the
     * new value to Realm.
     */
    private void onAnonymityUpdateResult(NetworkDataWrapper networkDataWrapper) {
        if (isAdded()) {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getStatusCode() == 200) {
                saveAnonymityLocally();
            } else {
                isAnon = isAnon == 1 ? 0 : 1;
                updateStudentResponseView();
            }
        }
    }

    private void editTitleFromCard() {
        showEditTitleDialog(poll.realmGet$details().realmGet$title());
    }

    /**
     * Shows the loader that the download result later dismisses.
     */
    private void onAttachmentClicked(final AttachmentData itemClicked) {
        showLoader();
        downloadAttachment(itemClicked);
    }

    /**
     * Opens the same editor as openAddQuestion, with the same tip handoff and request code 121.
     */
    private void openEditQuestion() {
        if (((BaseActivity) context).isTipShowing) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
        Intent intent = new Intent(context, AddPollActivity.class);
        intent.putExtra("pollIdIntentKey", pollId);
        getActivity().startActivityForResult(intent, 121);
    }

    private void editRefreshedTitle() {
        showEditTitleDialog(poll.realmGet$details().realmGet$title());
    }

    /**
     * Takes a Realm reference for the resumed fragment, which onStop releases. poll is then read
     * again from it. This runs before super.onResume.
     */
    private void reloadPoll() {
        // The previous instance was closed in onStop, so poll is fetched from this new one. The
        // stored isAnon must parse as an integer.
        realm = Realm.getDefaultInstance();
        poll = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).equalTo("nodeType", "poll").findFirst();
        isAnon = Integer.parseInt(poll.realmGet$details().realmGet$isAnon());
        updateStudentResponseView();
    }

    private void saveAnonymityLocally() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Stored as a string, so 1 becomes "1". The transaction runs on the field realm,
                // the same instance that poll came from.
                poll.realmGet$details().realmSet$isAnon("" + isAnon);
                realm.copyToRealmOrUpdate(poll);
            }
        });
    }

    private void updateStudentResponseView() {
        // Passes true only when isAnon is exactly 1.
        pollView.setStudentResponseView(isAnon == 1);
    }

    /**
     * Shown in the child fragment manager, while the delete dialog uses the parent. Confirming
     * calls toggleAnonymity.
     */
    private void showAnonymityDialog(String message, String value) {
        final DialogFragment fragmentInstance = AlertDialogFragment.Builder.newInstance()
                .setTitle(value)
                .setMessage(message)
                .setActionType(2)
                .setPositiveClickListener(this::toggleAnonymity)
                .build();

        final FragmentManager manager = getChildFragmentManager();
        fragmentInstance.show(manager, AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Sends a pre-class or in-class delete event, and no event for other class types. It then
     * removes the poll and its counters from Realm, and one second later dismisses the loader and
     * finishes the host activity.
     */
    private void deletePollAndFinish() {
        if (classType.equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "POLL", "PCLS"));
        } else if (classType.equals("inClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "POLL", "ICLS"));
        }
        realm.executeTransaction(this::deletePollLocally);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoader();
                getActivity().finish();
            }
        }, 1000);
    }

    /**
     * poll is managed by the same Realm, so after the transaction it already holds the new title
     * that refreshTitleCard reads.
     */
    private void saveTitle(String freshTitle) {
        realm.executeTransaction(realm -> saveTitleLocally(freshTitle, realm));
        refreshTitleCard();
    }

    private void refreshTitleCard() {
        // Makes title editing visible again and attaches editRefreshedTitle as the card's edit
        // action.
        pollView.setTitleEditVisibility(true);
        pollView.setTitleCardView(poll.realmGet$details().realmGet$title(), this::editRefreshedTitle);
    }

    private void openPublishWarning() {
        // Opens the publish screen with activitySaveDefaults false, and its result returns with
        // code 123. openPublishPreferences opens the same screen with true and code 1441.
        Intent intent = new Intent(context, PollPreClassPublishWarningPop.class);
        intent.putExtra("pollIdIntentKey", pollId);
        intent.putExtra("activitySaveDefaults", false);
        getActivity().startActivityForResult(intent, 123);
    }

    public void onButtonPressed(Uri uri) {
        // Forwards the Uri to the host only while attached.
        if (listener != null) {
            listener.onInsPollUnPubInteraction(uri);
        }
    }

    private void openPublishPreferences() {
        Intent intent = new Intent(context, PollPreClassPublishWarningPop.class);
        intent.putExtra("pollIdIntentKey", pollId);
        intent.putExtra("activitySaveDefaults", true);
        getActivity().startActivityForResult(intent, 1441);
    }

    public void showInsPollPrePublishData() {
        // Requires a non-null question, which setupQuestionView checks before calling. Options and
        // attachments are converted by Utils. Tapping an attachment downloads it, and the edit
        // action opens the question editor.
        List data = Utils.getPollOptions(
                question.realmGet$details().realmGet$options(),
                null,
                false
        );
        List attachments = Utils.transform(
                question.realmGet$details().realmGet$description().realmGet$attachments()
        );
        pollView.setQuestionView(
                question.realmGet$details().realmGet$description().realmGet$text(),
                data,
                attachments,
                this::onAttachmentClicked,
                this::openEditQuestion);
    }
}
