package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AddActivityBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AddActivityTypeBottomDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.services.ComparatorService;
import com.evneto.acadly.android.services.MediaPlayerPipService;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenMediaPlayerActivity;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.PusherModels.PusherMeetingRecordingsPublished;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandNextUserQueryModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandQueryModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherParticipantsJoinedModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherStartMeetingModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import j$.lang.Iterable$_EL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import activitygrouping.ActivityGrouper;
import activitygrouping.InClassCollector;
import activitygrouping.PostClassCollector;
import activitygrouping.PreClassCollector;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MobileRTCVideoView;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    private FloatingActionButton addActivityButton;
    private TextView breakoutRoomLabel;
    private TextView joinBreakoutRoomText;
    private LayoutInflater layoutInflater;
    private FrameLayout draggableVideoContainer;
    private InMeetingBOController boController;
    private InMeetingBOControllerListener boControllerListener;
    private InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener liveTranscriptionListener;
    private String courseId;
    private float dragStartX;
    private String classId;

    //this is used to set right time on view on introWidgets
    private String countdownLabel;

    private LinearLayout draggableVideoLayout;
    private Dialog dialog;
    private LinearLayout meetingControlsLayout;
    private LinearLayout meetingInfoLayout;
    private CourseLiveActivityDataRealm liveActivityData;
    private TextView titleText;
    private CourseDataRealm courseData;
    private TextView subtitleText;
    private ClassStatusEnum classStatus;
    private Context context;
    private CountDownTimer countDownTimer;
    private Realm realm;
    private LinearLayout handRaiseLayout;
    private CountDownTimer countDownTimer2;
    private View rootView;
    private RelativeLayout mainVideoContainer;
    private MobileRTCVideoView videoView;
    private MobileRTCVideoView draggableVideoView;
    private RecyclerView.Adapter preClassAdapter;
    private RecyclerView.Adapter postClassAdapter;
    private InClassActivitiesAdapter inClassAdapter;
    private InMeetingService inMeetingService;
    private TextView leaveMeetingText;
    private RecyclerView.Adapter queriesAdapter;

    /**
     * Passed to the activity type sheet as the section new activities are added to.
     */
    private String activityMode = "preClass";

    /**
     * These lists are final and only ever cleared, never replaced, so references handed out by the
     * accessors stay valid.
     */
    private final RealmList preClassActivities = new RealmList<>();
    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList postClassActivities = new RealmList<>();
    private List activityList = new ArrayList<>();

    private boolean isLoading = false;
    private boolean canJoin = true;
    private boolean ignoreZoomEvents = false;
    private boolean handRaiseAllowed = false;
    private boolean awaitingPermissionResult = false;
    private boolean closedRoomByHost = false;

    private boolean isActive = true;
    private boolean isTimerRunning = false;

    /**
     * Any failure while closing the tour guide is printed rather than thrown, so a tap can never
     * crash the page.
     */
    private View.OnClickListener tourGuideDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ClassActivityPageFragment.accessTourGuide(ClassActivityPageFragment.this).cleanUp();
                ClassActivityPageFragment.accessOnTourGuideClosed(ClassActivityPageFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Makes the add button blink for about 200 s. 200000 ms at 1000 ms per tick gives about 200
     * ticks, each switching between the two tints.
     */
    private void startTintTimer() {
        //Reset the timer
        CountDownTimer tintTimer = this.countDownTimer2;
        // Cancelling the old timer first keeps two timers from flipping the same flag out of step.
        if (tintTimer != null) {
            isTimerRunning = false;
            tintTimer.cancel();
        }
        // Clicks are ignored while the timer runs
        addActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //every 1sec toggle the button tint
        (this.countDownTimer2 = new CountDownTimer(200000L, 1000L) {
            @Override
            public void onFinish() {
                ClassActivityPageFragment.accessSetTimerRunning(ClassActivityPageFragment.this, false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // isTimerRunning becomes true only on the first tick and goes back to false in
                // onFinish or when the timer is replaced.
                if (!ClassActivityPageFragment.accessIsTimerRunning(ClassActivityPageFragment.this)) {
                    ClassActivityPageFragment.accessSetTimerRunning(ClassActivityPageFragment.this, true);
                }
                ClassActivityPageFragment fragment = ClassActivityPageFragment.this;
                // isActive starts true, so the first tick flips it to false and shows
                // textcolor_blue_pressed. The second tick shows primary_600, and so on.
                ClassActivityPageFragment.accessSetActive(fragment, !ClassActivityPageFragment.accessIsActive(fragment));
                if (ClassActivityPageFragment.accessIsActive(ClassActivityPageFragment.this)) {
                    ClassActivityPageFragment.accessAddActivityButton(ClassActivityPageFragment.this)
                            .setBackgroundTintList(ColorStateList.valueOf(Utils.getColor(ClassActivityPageFragment.this.getResources(),
                            R.color.primary_600)));
                } else {
                    ClassActivityPageFragment.accessAddActivityButton(ClassActivityPageFragment.this)
                            .setBackgroundTintList(ColorStateList.valueOf(Utils.getColor(ClassActivityPageFragment.this.getResources(),
                            R.color.textcolor_blue_pressed)));
                }
            }
        }).start();
    }

    static String accessClassId(ClassActivityPageFragment fragment) {
        return fragment.classId;
    }

    static void accessShowAddActivitySheet(ClassActivityPageFragment fragment) {
        fragment.showAddActivitySheet();
    }

    static void accessUpdateMeetingState(ClassActivityPageFragment fragment) {
        fragment.updateMeetingState();
    }

    private void showPreClassView() {
        setViewVisibility(rootView, View.VISIBLE,
                R.id.tvPreClassActText, R.id.rvPreClass, R.id.tvInClassActText, R.id.rvInClass);
        bindClassDetails();

        addActivityButton.setImageResource(R.mipmap.plus);
        addActivityButton.setOnClickListener(addButtonClickListener);
        scheduleClassStart();
        setupViews(rootView);
    }

    /**
     * Only non-in-charge users of an online class react to a meeting start for this class. A
     * missing classId is ignored.
     */
    private void onMeetingStartedEvent(String json) {
        PusherStartMeetingModel model = gson.fromJson(json, PusherStartMeetingModel.class);
        if (model != null) {
            String meetingClassId = model.classId;
            if (meetingClassId != null && meetingClassId.equals(classId) && isOnlineClass() && !isUserInCharge()) {
                handleMeetingStarted(json, false);
            }
        }
    }

    /**
     * Only leaves when this device's zoomId is in toLeave. Events for other courses, classes or
     * users are ignored.
     */
    private void onParticipantsLeaveEvent(String json) {
        PusherParticipantsJoinedModel model = gson.fromJson(json, PusherParticipantsJoinedModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            List<String> toLeave = model.toLeave;
            if (toLeave != null && toLeave.size() > 0 && model.toLeave.contains(BaseApplication.zoomId)) {
                // Setting isMeetingCheck before leaving also stops updateBreakoutRoomViews from
                // offering the join-breakout option afterwards.
                BaseApplication.isMeetingCheck = true;
                leaveMeeting();
            }
        }
    }

    /**
     * Builds the start event locally with sender "silent_start_server" and the current time as
     * actStartTime. It is posted on both buses because the user may be on the timeline or in the
     * class.
     */
    private void sendAutoStartClassEvents() {
        PusherStartOrEndClassModel model = new PusherStartOrEndClassModel();
        model.classId = classId;
        model.courseId = courseId;
        model.trueNum = liveActivityData.realmGet$details().realmGet$trueNum();
        model.actStartTime = TimeUtil.getCurrentTimeStamp();
        model.sender.userId = "silent_start_server";
        String json = gson.toJson(model);
        //Not yet in class so send it to courseTimelineActivity
        EventBus.getDefault().post(new CourseTimelineEvent(json, "classAutoStarted"));
        //In class so send it to class activity
        EventBus.getDefault().post(new ClassActivitiesEvent(json, "classAutoStarted"));
    }

    static CourseLiveActivityDataRealm accessLiveActivityData(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static void accessRefreshClassStatus(ClassActivityPageFragment fragment) {
        fragment.refreshClassStatus();
    }

    static void accessJoinBreakoutRoom(ClassActivityPageFragment fragment) {
        fragment.joinBreakoutRoom();
    }

    private void showQueriesView() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvReviewQueriesText, R.id.tvAskQueryText, R.id.rvRvQueries);
        bindClassDetails();
        setTextViewText(rootView, R.id.tvClassDate,
                DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheStartTime(),
                AcadlyDateTimeFormat.DATE_DESCRIPTIVE));
        setupViews(rootView);
    }

    /**
     * Reuses the stored recording model for this class, or creates one keyed by classId. Only
     * published, status and recordingsAvailable are overwritten before saving.
     */
    private void onRecordingsPublishedEvent(String json) {
        PusherMeetingRecordingsPublished published = gson.fromJson(json, PusherMeetingRecordingsPublished.class);
        if (published != null) {
            String publishedClassId = published.classId;
            if (publishedClassId != null && publishedClassId.equals(classId)) {
                ClassZoomRecordingModel zoomClassRecordingModel = AppUtil.getZoomClassRecordingModel(classId);
                if (zoomClassRecordingModel == null) {
                    zoomClassRecordingModel = new ClassZoomRecordingModel();
                    zoomClassRecordingModel.classId = classId;
                }
                zoomClassRecordingModel.published = published.published;
                zoomClassRecordingModel.status = published.status;
                zoomClassRecordingModel.recordingsAvailable = published.recordingsAvailable;
                AppUtil.saveZoomClassRecordingsToPreference(zoomClassRecordingModel, classId);
                // The section refresh touches views, so it is posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ClassActivityPageFragment.accessUpdateRecordingsSection(ClassActivityPageFragment.this);
                    }
                });
            }
        }
    }

    /**
     * zoomUserId must be numeric; otherwise parseLong throws, the outer catch swallows it, and
     * nothing changes. Actions other than "resolve" and "next" are ignored.
     */
    private void onResolveHandEvent(String json) {
        PusherResolveHandQueryModel model = gson.fromJson(json, PusherResolveHandQueryModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            String zoomUserId = model.zoomUserId;
            if (zoomUserId != null && !zoomUserId.equals("")) {
                try {
                    long raisedHand = Long.parseLong(model.zoomUserId);
                    String action = model.action;
                    if (action != null && !action.equals("")) {
                        if (model.action.equals("resolve")) {
                            // On "resolve" the hand is cleared and the shared raisedHandId goes
                            // back to 0, meaning no raised hand.
                            resolveHand(raisedHand);
                            BaseApplication.raisedHandId = 0L;
                        } else if (model.action.equals("next")) {
                            PusherResolveHandNextUserQueryModel nextUser = model.nextUser;
                            if (nextUser != null && nextUser.zoomUserId != null) {
                                try {
                                    // On "next" the current hand is cleared before the next user's
                                    // id is parsed. If that id is not numeric, the hand stays
                                    // cleared and raisedHandId keeps its old value.
                                    clearRaisedHand(raisedHand);
                                    BaseApplication.raisedHandId = Long.parseLong(model.nextUser.zoomUserId);
                                    showRaisedHand(BaseApplication.raisedHandId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Waits until the scheduled start and then lets an authorised attendance taker start the
     * class. Any earlier start timer is cancelled first, so only one countdown is ever pending.
     */
    private void scheduleClassStart() {
        CountDownTimer classStartTimer = this.countDownTimer;
        if (classStartTimer != null) {
            classStartTimer.cancel();
        }
        if (isUserInCharge()) {
            countdownLabel = "";
        } else {
            countdownLabel = "";
        }
        // scheStartTime is in seconds and is scaled to milliseconds before subtracting the current
        // time. A start 90 s away gives 90 × 1000 = 90000 ms; a start already past gives a
        // negative value. A non-numeric value makes parseLong throw here.
        long millisUntilFinished = Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime()) * 1000L
                - System.currentTimeMillis();
        // Anything within one tick (1000 ms) or already past is not timed. It falls through to the
        // immediate silent start below.
        if (millisUntilFinished > 1000L) {
            try {
                (this.countDownTimer = new CountDownTimer(millisUntilFinished, 1000L) {
                    @Override
                    public void onFinish() {
                        if (ClassActivityPageFragment.this.isAdded()) {
                            ClassActivityPageFragment fragment = ClassActivityPageFragment.this;
                            // liveActivityData is read again from Realm when the timer fires, so
                            // the permission check uses the record as stored then, not as it was
                            // when the timer started.
                            ClassActivityPageFragment.accessSetLiveActivityData(fragment,
                                    ClassActivityPageFragment.accessRealm(fragment)
                                    .where(CourseLiveActivityDataRealm.class)
                                    .equalTo("_id", ClassActivityPageFragment.accessClassId(ClassActivityPageFragment.this))
                                    .findFirst());
                            if (ClassActivityPageFragment.accessLiveActivityData(ClassActivityPageFragment.this) != null
                                    && Utils.isAuthorisedAttendanceTaker(ClassActivityPageFragment.accessLiveActivityData(ClassActivityPageFragment.this))) {
                                ClassActivityPageFragment.accessOnClassStartTimeReached(ClassActivityPageFragment.this);
                            }
                        } else if (ClassActivityPageFragment.accessCountDownTimer(ClassActivityPageFragment.this) != null) {
                            //Dead Fragment still ticking
                            ClassActivityPageFragment.accessCountDownTimer(ClassActivityPageFragment.this).cancel();
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                }).start();
            } catch (IllegalStateException ignored) {
            }
        } else {
            //We need to start the activity silently if no one starts it
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId)
                    .findFirst();
            // The silent start is also limited to authorised attendance takers, so other users
            // only receive the event.
            if (Utils.isAuthorisedAttendanceTaker(liveActivityData)) {
                sendAutoStartClassEvents();
            }
        }
    }

    static boolean accessClosedRoomByHost(ClassActivityPageFragment fragment) {
        return fragment.closedRoomByHost;
    }

    static void accessJoinMeeting(ClassActivityPageFragment fragment, boolean continueSilently) {
        fragment.joinMeeting(continueSilently);
    }

    static void accessUpdateRaiseHandState(ClassActivityPageFragment fragment) {
        fragment.updateRaiseHandState();
    }

    private void showInClassView() {
        setViewVisibility(rootView, View.VISIBLE,
                R.id.tvPreClassActText, R.id.rvPreClass, R.id.tvInClassActText, R.id.rvInClass);
        bindClassDetails();

        // Only the in-charge user gets the plus icon, but every user gets the click listener.
        if (isUserInCharge())
            addActivityButton.setImageResource(R.mipmap.plus);

        addActivityButton.setOnClickListener(addButtonClickListener);
        setupViews(rootView);
    }

    /**
     * Start or end events for other courses or classes are ignored.
     */
    private void onClassStartOrEndEvent(String json) {
        PusherStartOrEndClassModel model = gson.fromJson(json, PusherStartOrEndClassModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            handleClassStartedOrEnded(json);
        }
    }

    /**
     * Opens a Realm instance on the calling thread and looks up the course and class by _id.
     * Either field is null when no record matches.
     */
    private void loadRealmData() {
        realm = Realm.getDefaultInstance();
        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();

        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();
    }

    private void startMediaPlayerPipService(String downloadLink, String downloadId, String downloadName) {
        Intent intent = new Intent(context, MediaPlayerPipService.class);
        intent.putExtra("zoomRecordingDownloadLink", downloadLink);
        intent.putExtra("zoomRecordingDownloadId", downloadId);
        intent.putExtra("zoomRecordingDownloadName", downloadName);
        context.startService(intent);
    }

    static String accessCourseId(ClassActivityPageFragment fragment) {
        return fragment.courseId;
    }

    static boolean accessIsMeetingActive(ClassActivityPageFragment fragment) {
        return fragment.isMeetingActive();
    }

    static void accessUpdateShareState(ClassActivityPageFragment fragment) {
        fragment.updateShareState();
    }

    private void showPostClassView() {
        showPostClassContent();
        bindClassDetails();
    }

    /**
     * Any existing draggable view is removed first, so the container holds at most one. The size
     * comes from the dimen200dp and dimen160dp resources.
     */
    private void addDraggableVideoView() {
        removeDraggableVideoView();
        draggableVideoLayout = (LinearLayout) layoutInflater.inflate(R.layout.draggable_child_layout, null);
        draggableVideoView = (MobileRTCVideoView) draggableVideoLayout.findViewById(R.id.mDraggableVideoView);
        draggableVideoLayout.setLayoutParams(new LinearLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.dimen200dp),
                context.getResources().getDimensionPixelSize(R.dimen.dimen160dp)));
        draggableVideoContainer.addView(draggableVideoLayout);
    }

    /**
     * Order matters: the page is reset and the lists are cleared before fetching, so new results
     * never mix with the old ones.
     */
    private void reloadClassPage() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClassActivityPageFragment.accessResetPage(ClassActivityPageFragment.this);
                ClassActivityPageFragment.accessSetRefreshing(ClassActivityPageFragment.this, true);
                ClassActivityPageFragment.accessPreClassActivities(ClassActivityPageFragment.this).clear();
                ClassActivityPageFragment.accessInClassActivities(ClassActivityPageFragment.this).clear();
                ClassActivityPageFragment.accessPostClassActivities(ClassActivityPageFragment.this).clear();
                ClassActivityPageFragment.accessSetLoadingMore(ClassActivityPageFragment.this, false);
                ClassActivityPageFragment.accessShowLoadingView(ClassActivityPageFragment.this);
                ClassActivityPageFragment.accessFetchActivities(ClassActivityPageFragment.this);
            }
        });
    }

    /**
     * Uses the same three extra keys as the PiP service. The result returns to this fragment with
     * request code 1123.
     */
    private void openFullScreenPlayer(String downloadLink, String downloadId, String downloadName) {
        Intent intent = new Intent(context, FullScreenMediaPlayerActivity.class);
        intent.putExtra("isIncharge", false);
        intent.putExtra("zoomRecordingDownloadLink", downloadLink);
        intent.putExtra("zoomRecordingDownloadId", downloadId);
        intent.putExtra("zoomRecordingDownloadName", downloadName);
        startActivityForResult(intent, 1123);
    }

    static FloatingActionButton accessAddActivityButton(ClassActivityPageFragment fragment) {
        return fragment.addActivityButton;
    }

    static boolean accessIsClassOver(ClassActivityPageFragment fragment) {
        return fragment.isClassOver();
    }

    static void accessUpdateVideoState(ClassActivityPageFragment fragment) {
        fragment.updateVideoState();
    }

    /**
     * canJoin is handed to the sheet along with this fragment as its callback.
     */
    private void showAddActivitySheet() {
        AddActivityBottomDialogFragment fragment = AddActivityBottomDialogFragment.newInstance();
        fragment.setInitials(this, canJoin);
        fragment.show(getActivity().getSupportFragmentManager(), "add_activity_sheet");
    }

    /**
     * handleClassTimeEnded runs only when the session's time has ended, the page is still loading
     * and the user is in charge.
     */
    private void showInClassActivitiesView() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvInClassActText, R.id.rvInClass);
        if (classStatus.equals(ClassStatusEnum.CLASS_INSESSION_TIMEEND) && isLoading && isUserInCharge())
            handleClassTimeEnded();
        bindClassDetails();

        addActivityButton.setImageResource(R.mipmap.plus);
        addActivityButton.setOnClickListener(addButtonClickListener);
        setupViews(rootView);
    }

    /**
     * The previous main view's children are removed and its reference dropped before a fresh view
     * is inflated into mainVideoContainer.
     */
    private void setupMainVideoView() {
        ViewGroup mainVideoView = this.videoView;
        if (mainVideoView != null) {
            mainVideoView.removeAllViews();
            this.videoView.invalidate();
            this.videoView = null;
        }
        MobileRTCVideoView view = this.videoView = (MobileRTCVideoView) layoutInflater.inflate(R.layout.main_zoom_video_view, null);
        mainVideoContainer.addView(view);
    }

    /**
     * Adapters are dropped after the lists are emptied, so initAdapters runs with no adapter left
     * from the previous content.
     */
    private void resetActivityLists() {
        activityList.clear();
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
        preClassAdapter = null;
        postClassAdapter = null;
        inClassAdapter = null;
        queriesAdapter = null;
        initAdapters();
    }

    /**
     * While ignoreZoomEvents is set, the PiP service is not started.
     */
    private void showMeetingView(boolean hidePipVideo) {
        if (!ignoreZoomEvents) {
            Intent intent = new Intent(context, ZoomVideoPipService.class);
            intent.putExtra("hidePipVideo", hidePipVideo);
            intent.putExtra("zoomMeetingOutSideClassRunning", false);
            context.startService(intent);
        }
    }

    static RealmList accessInClassActivities(ClassActivityPageFragment fragment) {
        return fragment.inClassActivities;
    }

    static void accessUpdateRecordingsSection(ClassActivityPageFragment fragment) {
        fragment.updateRecordingsSection();
    }

    static void accessHandleMeetingStatus(ClassActivityPageFragment fragment, String hasMakeUp, String remove) {
        fragment.handleMeetingStatus(hasMakeUp, remove);
    }

    private void showAddActivityTypeSheet() {
        AddActivityTypeBottomDialogFragment fragment = AddActivityTypeBottomDialogFragment.newInstance();
        fragment.setInitials(this, activityMode);
        fragment.show(getActivity().getSupportFragmentManager(), "add_activity_type_sheet");
    }

    /**
     * A status of "noRecord" shows the no-record message. Any other status shows the cancellation
     * message.
     */
    private void showCancelledView() {
        WarningView view = (WarningView) rootView.findViewById(R.id.classCancelledNoRecordWarning);
        view.setVisibility(View.VISIBLE);
        if (liveActivityData.realmGet$details().realmGet$status().equals("noRecord")) {
            view.setWarning(context.getResources().getString(R.string.class_activity_page_fragment_norecord_message));
        } else {
            view.setWarning(context.getResources().getString(R.string.class_activity_page_fragment_cancel_message));
        }
        bindClassDetails();
        updateCancelledState();
        setupViews(rootView);
    }

    /**
     * Three states. If breakout rooms are not started, both labels are hidden. If the user is
     * inside a room, the label is shown and "leave" means leaving the room. If the user is outside
     * a running room, the join link may be offered.
     */
    private void updateBreakoutRoomViews() {
        InMeetingBOController controller = boController;
        if (controller != null && controller.isBOStarted()) {
            breakoutRoomLabel.setVisibility(View.VISIBLE);
            if (boController.isInBOMeeting()) {
                joinBreakoutRoomText.setVisibility(View.GONE);
                breakoutRoomLabel.setVisibility(View.VISIBLE);
                leaveMeetingText.setText(R.string.leave_breakout_room_button_text);
                breakoutRoomLabel.setText(R.string.breakout_room_text);
                breakoutRoomLabel.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
                breakoutRoomLabel.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                leaveMeetingText.setText(R.string.leave_meeting_title);
                joinBreakoutRoomText.setVisibility(View.GONE);
                breakoutRoomLabel.setVisibility(View.GONE);
                InMeetingBOController inMeetingBOController = inMeetingService.getInMeetingBOController();
                // Offer to join the breakout room when one is running and the user is not in it
                if (inMeetingBOController != null && inMeetingBOController.isBOStarted()
                        && !inMeetingBOController.isInBOMeeting() && inMeetingBOController.getBOAttendeeHelper() != null
                        && !BaseApplication.isMeetingCheck) {
                    joinBreakoutRoomText.setVisibility(View.VISIBLE);
                    joinBreakoutRoomText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClassActivityPageFragment.accessJoinBreakoutRoom(ClassActivityPageFragment.this);
                        }
                    });
                }
            }
        } else {
            breakoutRoomLabel.setVisibility(View.GONE);
            joinBreakoutRoomText.setVisibility(View.GONE);
        }
    }

    /**
     * The three lists are cleared first so repeated calls do not pile up entries. Each list is
     * then sorted with CLASS_ACTIVITY_NEW_PUBLISHED after all results have been grouped.
     */
    private void groupActivities(RealmResults results) {
        PreClassCollector preClassCollector = new PreClassCollector();
        InClassCollector inClassCollector = new InClassCollector();
        PostClassCollector postClassCollector = new PostClassCollector();
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
        Iterable$_EL.forEach(results, new ActivityGrouper(this, preClassCollector, inClassCollector, postClassCollector));
        RealmList list = preClassActivities;
        Comparator comparator = ComparatorService.CLASS_ACTIVITY_NEW_PUBLISHED;
        Collections.sort(list, comparator);
        Collections.sort(inClassActivities, comparator);
        Collections.sort(postClassActivities, comparator);
    }

    /**
     * Stopping the service is best effort; exceptions are printed and ignored.
     */
    private void stopZoomPipService() {
        try {
            context.stopService(new Intent(context, ZoomVideoPipService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static InClassActivitiesAdapter accessInClassAdapter(ClassActivityPageFragment fragment) {
        return fragment.inClassAdapter;
    }

    static void accessUpdateClassHeader(ClassActivityPageFragment fragment) {
        fragment.updateClassHeader();
    }
}
