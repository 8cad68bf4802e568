package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;

/**
 * This class page fragment reacts to push events, child-screen results and Zoom meeting, share and
 * breakout callbacks, and keeps the local Realm data and meeting views in step.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {
    private LinearLayout leftMeetingLayout;
    private FrameLayout videoContainer;
    private InMeetingVideoController videoController;
    private InMeetingAudioController audioController;
    private InMeetingBOController boController;
    private InMeetingBOControllerListener boControllerListener;
    private UserMainData userData;
    private InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener liveTranscriptionListener;
    private String courseId;
    private String classId;
    private LinearLayout attendanceLayout;
    private Dialog dialog;
    private TextView hintText;
    private CourseLiveActivityDataRealm liveActivityData;
    private TextView hintLabel;
    private Context context;
    private ImageView hintIcon;
    private Realm realm;
    private LinearLayout meetingButtonsLayout;
    private ZoomHandyStateVariables zoomHandyState;
    private MobileRTCVideoView videoView2;
    private MobileRTCVideoViewManager videoViewManager;
    private MobileRTCVideoViewManager attendeeVideoViewManager;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private TextView statusText;
    private TextView leftMeetingText;
    private String activityMode = "preClass";
    private final RealmList activityList = new RealmList<>();
    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList loadedQuizzes = new RealmList<>();
    private boolean isLoading = false;
    public boolean isOnQuizPage = false;
    private boolean zoomSupported = true;
    private long activeVideoUserId = -1L;
    private boolean attendanceCheckAllowed = true;
    private boolean ignoreZoomEvents = false;
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean closedRoomByHost = false;
    private boolean pendingInitialLoad = true;

    /**
     * This static entry point lets other code trigger the private push-update handling on a given
     * fragment instance.
     */
    static void callProcessPusherUpdate(ClassActivityPageFragment fragment, String data) {
        fragment.processPusherUpdate(data);
    }

    /**
     * Each controller is fetched in its own try, so a failure getting the video controller still
     * lets the audio controller be read. A failed lookup leaves that field at its previous value,
     * null until first set.
     */
    private void initInMeetingControllers() {

        try {
            videoController = inMeetingService.getInMeetingVideoController();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            audioController = inMeetingService.getInMeetingAudioController();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void showDraggableVideoWindow() {
        if (meetingService == null || inMeetingService == null) {
            return;
        }

        if (meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
            if (videoView2.getVisibility() == View.GONE) {
                videoView2.setVisibility(View.VISIBLE);
            }
            videoContainer.setVisibility(View.VISIBLE);
            attendeeVideoViewManager = videoView2.getVideoViewManager();
            videoView2.setZOrderMediaOverlay(true);
            // ACTION_DOWN stores the offset between the view's position and the raw touch point,
            // and ACTION_MOVE adds it back. This keeps the grabbed point under the finger instead
            // of snapping the view's corner to it.
            attendanceLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                    int action = motionEvent.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        setDragStartX(ClassActivityPageFragment.this, view.getX() - motionEvent.getRawX());
                        setDragStartY(ClassActivityPageFragment.this, view.getY() - motionEvent.getRawY());
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        int viewWidth = view.getWidth();
                        int viewHeight = view.getHeight();

                        View viewParent = (View) view.getParent();
                        int parentWidth = viewParent.getWidth();
                        int parentHeight = viewParent.getHeight();

                        // keep the dragged window inside its parent's margins
                        float newX = motionEvent.getRawX() + getDragStartX(ClassActivityPageFragment.this);
                        // The lower bound is applied first and the upper bound last, so when the
                        // view is wider than the parent minus its margins the upper bound wins.
                        // For example, with parent 1080, view 300 and right margin 16, x can go no
                        // higher than 764.
                        newX = Math.max(marginLayoutParams.leftMargin, newX);
                        newX = Math.min(parentWidth - viewWidth - marginLayoutParams.rightMargin, newX);

                        float newY = motionEvent.getRawY() + getDragStartY(ClassActivityPageFragment.this);
                        newY = Math.max(marginLayoutParams.topMargin, newY);
                        newY = Math.min(parentHeight - viewHeight - marginLayoutParams.bottomMargin, newY);

                        // Duration 0 moves the view at once on each move event, so successive
                        // drags never queue up animations.
                        view.animate()
                                .x(newX)
                                .y(newY)
                                .setDuration(0)
                                .start();
                    }
                    // Returning true consumes every event, including ACTION_UP, so the layout
                    // takes part in no click handling while this listener is set.
                    return true;
                }
            });

            if (attendeeVideoViewManager != null) {
                // All units are removed first, so the window only ever shows the single
                // active-video unit added below.
                attendeeVideoViewManager.removeAllVideoUnits();

                try {
                    // This local shadows the field; the field is only updated after the unit was
                    // added without an exception.
                    long activeVideoUserId = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().activeVideoUserID();

                    attendeeVideoViewManager.addAttendeeVideoUnit(
                            activeVideoUserId, new MobileRTCVideoUnitRenderInfo(
                                    0,
                                    0,
                                    100,
                                    100));
                    // onActiveVideoUserChanged compares against this value, so the window is
                    // rebuilt only when the active speaker really changes.
                    this.activeVideoUserId = activeVideoUserId;
                } catch (Exception exception) {
                    Timber.e(exception, "makeDraggableViewOfVideo: error showing video in window");
                }
            }
        }
    }


    private void handleActivityStopped(String stopModelData) {
        // The payload is parsed before any filtering. Events are then dropped while a quiz page is
        // open, when they belong to a different course or class, or when this user sent them.
        final PusherStopActivityModel stopModel = gson.fromJson(stopModelData, PusherStopActivityModel.class);

        if (isOnQuizPage) {
            return;
        }


        if (!stopModel.courseId.equals(courseId) || !stopModel.classId.equals(classId)) {
            // event belongs to another class
            return;
        }

        if (stopModel.sender.userId.equals(userData.userId)) {
            // ignore events sent by this user
            return;
        }

        // The data is marked loaded before the local write, whether or not the activity exists
        // locally.
        markDataLoaded();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                CustomActivityDataRealm activityRealm = (CustomActivityDataRealm) bgRealm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", stopModel.activityId).findFirst();
                // An activity that is not stored locally is skipped, so no record is created for
                // it.
                if (activityRealm == null || activityRealm.realmGet$_id() == null) {
                    return;
                }

                // The stopped state is merged into the stored record by primary key.
                bgRealm.copyToRealmOrUpdate(realmUpdateOfCourseDataForActivityStopped(stopModel, activityRealm));
            }
        });

    }



    /**
     * Existing units are removed before the share unit is added, so share and camera views never
     * overlap. Any failure is reported as a non-fatal Zoom error rather than thrown.
     */
    private void renderShareVideo() {

        long activeUserId;

        try {
            removeVideoUnits();
            activeUserId = inMeetingService.activeShareUserID();
            MobileRTCVideoUnitRenderInfo videoUnitRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
            videoViewManager.addShareVideoUnit(activeUserId, videoUnitRenderInfo);

        } catch (Exception ex) {
            ex.printStackTrace();

            FcmNonFatalZoomErrorModel costumError = new FcmNonFatalZoomErrorModel();
            costumError.errorTitle = "Share View Rendering Failed";
            costumError.errorMessage = "Zoom share view rendering failed. Error" + ex.getLocalizedMessage();
            costumError.activityType = "Class Activity Page";
            String meetingId = BaseApplication.meetingId;
            // The meeting id is attached only when it is non-null and non-empty, and the error
            // code is always blank.
            if (meetingId != null && !meetingId.equals("")) {
                costumError.meetingId = BaseApplication.meetingId;
            }

            costumError.errorCode = "";
            BaseApplication.sendZoomCustomError(costumError);

        }

    }


    public void addInClassActivity() {
        activityMode = "inClass";
        showAddActivityTypeSheet();
    }

    public void addPreClassActivity() {
        long currentEpocTime = System.currentTimeMillis() / 1000L;
        long addedSeconds = currentEpocTime + (60 * 30);

        long startTime = Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime());
        // Both times are epoch seconds, and scheStartTime is parsed from its string form. The
        // activity is allowed only if now plus 1800 s is not after the start. For example, with
        // start 10000, now 8300 gives 10100 and is rejected, while now 8200 gives exactly 10000
        // and passes.
        if (addedSeconds > startTime) {
            showPublish30MinErrorAlert(R.string.dialog_warning_create_invalid_condition_preclass_activity);
        } else {
            activityMode = "preClass";
            showAddActivityTypeSheet();
        }
    }

    @Override
    public void onActiveVideoUserChanged(long l) {

        // The video window is re-rendered only when it is visible and the speaker id differs from
        // the one last shown.
        if (videoView2 != null && videoView2.getVisibility() == View.VISIBLE && l != activeVideoUserId) {
            showDraggableVideoWindow();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCopiedEvent(final ActivityCopiedEvent activuityCopyEvent) {
        if (activuityCopyEvent == null || activuityCopyEvent.message == null) {
            return;
        }
        // A copy within the same class sets the flag and refreshes the list. Using a suggested
        // activity only clears the lists and leaves the flag as it was. A copy to another class of
        // the same course only sets the flag. Any other message clears it. The host context must
        // be a ClassPageActivity.
        if (activuityCopyEvent.message.equals("copyMoveSameClass")) {
            ((ClassPageActivity) context).isActivityCopied = true;
            refreshCopiedActivities();
        } else if (activuityCopyEvent.message.equals("suggestedActivityUsed")) {
            clearLists();
        }
        else if (activuityCopyEvent.message.equals("copyMoveSameCourseDifferentClass")) {
            ((ClassPageActivity) context).isActivityCopied = true;
        } else {

            ((ClassPageActivity) context).isActivityCopied = false;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The default Realm is reopened and the live class record re-read before any case runs,
        // because the started screen may have changed it.
        realm = Realm.getDefaultInstance();
        liveActivityData = (CourseLiveActivityDataRealm) realm
                .where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();

        attendanceCheckAllowed = true;

        switch (requestCode) {
            case 113:
                // Result code 150 from a child screen posts a timeline refresh and then closes the
                // hosting activity.
                if (resultCode == 150) {
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
                    getActivity().finish();
                } else {
                    reloadLocalViews();
                }
                break;
            case 182:
                break;
            case 183:
                if (resultCode == Activity.RESULT_OK) {
                    // The lists and the loading flag are cleared before fetching, so the fetch
                    // starts from an empty state rather than appending to stale entries.
                    activityList.clear();
                    inClassActivities.clear();
                    loadedQuizzes.clear();
                    isLoading = false;
                    fetchClassPageData2();
                }
                break;
            case 300:
                if (resultCode == Activity.RESULT_OK) {
                    showClassTime();
                } else if (resultCode == 150) {
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
                    getActivity().finish();
                }
                break;
            case 301:
                if (resultCode == Activity.RESULT_OK) {
                    updateVenue(data.getStringExtra("classVenueUpdate"));
                } else if (resultCode == 150) {
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
                    getActivity().finish();
                }
                break;
            case 1121:
                // returned from the meeting screen
                if (resultCode == Activity.RESULT_OK) {
                    // The breakout-room listener is re-added and Zoom events re-enabled on return
                    // from the meeting screen.
                    BaseApplication.getZoomInstance().getInMeetingService()
                            .getInMeetingBOController().addListener(boControllerListener);
                    applyVideoRotation(context);
                    ignoreZoomEvents = false;
                    zoomHandyState = CurrentStateUtil.getZoomHandyStateVariablesData();
                    if (data != null) {
                        // Missing extras default to false, and the status views are refreshed only
                        // when an Intent was returned. reloadLocalViews runs for every OK result.
                        BaseApplication.leftMeetingByOwn = data.getBooleanExtra("isLeftByOwn", false);
                        closedRoomByHost = data.getBooleanExtra("closedRoomByHost", false);
                        roomLeftByOwn = data.getBooleanExtra("roomLeftByOwn", false);
                        leftMeetingByBoJoin = data.getBooleanExtra("leftMeetingByBoJoin", false);
                        if (BaseApplication.leftMeetingByOwn) {
                            if (leftMeetingText != null) {
                                leftMeetingLayout.setVisibility(View.VISIBLE);
                                leftMeetingText.setVisibility(View.VISIBLE);
                                statusText.setVisibility(View.GONE);
                            }
                            handleMeetingExit(context.getResources()
                                    .getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1), 0L);
                        }
                        updateMeetingStatusViews();
                        refreshMeetingViews();
                    }
                    reloadLocalViews();
                }
                break;
            case 1122:
                // a recording was picked for playback
                if (resultCode == Activity.RESULT_OK) {
                    // The break inside this block ends the case, so resetNowPlaying below runs
                    // only when no Intent came back. A returned blank url leaves the now-playing
                    // state untouched.
                    if (data != null) {
                        final String url = data.getStringExtra("zoomRecordingDownloadLink");
                        data.getStringExtra("zoomRecordingDownloadType");
                        final String id = data.getStringExtra("zoomRecordingDownloadId");
                        final String name = data.getStringExtra("zoomRecordingDownloadName");

                        if (url != null && !url.equals("")) {
                            // The recording fields are set and the now-playing view updated before
                            // the delayed call, so both see the same id and name.
                            BaseApplication.currentClassRecordingId = classId;
                            BaseApplication.currentCourseRecordingId = courseId;
                            BaseApplication.currentRecordingId = id;
                            BaseApplication.currentRecordingName = name;
                            updateNowPlaying();
                            // The details are applied 100 ms later on this thread's Looper, with a
                            // separate path chosen by SDK level N.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        setMeetingDetails(ClassActivityPageFragment.this, url, id, name);
                                    } else {
                                        applyMeetingDetails(ClassActivityPageFragment.this, url, id, name);
                                    }
                                }
                            }, 100);
                        }
                        break;
                    }
                    resetNowPlaying();
                }
                break;
            case 1123:
                resetNowPlaying();
                break;
            default:
                // Any other request code also re-enables Zoom events before reloading.
                ignoreZoomEvents = false;
                reloadLocalViews();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(final ClassActivitiesEvent event) {
        String classEventName = event.getClassEventName();
        switch (classEventName) {
            case "classStarted":
            case "classAutoStarted":
                pusherLocalUpdateForClassStarted(event.getClassData());
                break;
            case "classInChargeSet":
                pusherLocalUpdateClassInChargeSet(event.getClassData());
                break;
            case "discussionPublished":
                pusherLocalUpdateForDiscussionPublished(event.getClassData());
                break;
            case "classVenueChanged":
                pusherLocalUpdateForVenueChanged(event.getClassData());
                break;
            case "discussionPublishedUpdated":
                pusherLocalDataUpdateForPublishedDiscussionEdited(event.getClassData());
                break;
            case "meetingEnded":
                // Zoom-related events are ignored when Zoom is not supported for this page.
                if (zoomSupported) {
                    pusherLocalUpdateForMeetingEnded(event.getClassData());
                }
                break;
            case "quizPublishedUpdated":
                pusherLocalDataUpdateForPublishedQuizEdited(event.getClassData());
                break;
            case "activityStopped":
                handleActivityStopped(event.getClassData());
                break;
            case "queryApproved":
                pusherLocalUpdateForQuery(event.getClassData());
                break;
            case "wordCloudAvailable":
                pusherLocalUpdateForWordCloudAvailable(event.getClassData());
                break;
            case "pollPublishedUpdated":
                pusherLocalDataUpdateForPublishedPollEdited(event.getClassData());
                break;
            case "quizSubmitted":
                pusherLocalUpdateForQuizSubmitted(event.getClassData());
                break;
            case "classEnded":
                pusherLocalUpdateForClassEnded(event.getClassData());
                // When a class ends while the user is still in the meeting, the meeting-ended
                // handling also runs for the same payload.
                if (isInMeeting()) {
                    pusherLocalUpdateForMeetingEnded(event.getClassData());
                }
                break;
            case "queryAdded":
                pusherLocalUpdateForQuery(event.getClassData());
                break;
            case "wordCloudGenerated":
                pusherLocalUpdateForWordCloudGenerated(event.getClassData());
                break;
            case "resourcePublishedUpdated":
                pusherLocalDataUpdateForPublishedResourceEdited(event.getClassData());
                break;
            case "meetingRecordingsPublished":
                pusherLocalUpdateForRecordingsPublished(event.getClassData());
                break;
            case "approveQuery":
                pusherLocalUpdateForQuery(event.getClassData());
                break;
            case "classCancelled":
                pusherLocalUpdateClassCancelled(event.getClassData());
                break;
            case "quizPublished":
                pusherLocalUpdateForQuizPublished(event.getClassData());
                break;
            case "pollSubmitted":
                pusherLocalUpdateForPollSubmitted(event.getClassData());
                break;
            case "addressingHand":
                if (zoomSupported) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleAddressingHand(ClassActivityPageFragment.this, event.getClassData());
                        }
                    });
                }
                break;
            case "participantJoined":
                if (zoomSupported) {
                    pusherLocalUpdateForParticipantJoined(event.getClassData());
                }
                break;
            case "commentAdded":
                pusherLocalUpdateForComment(event.getClassData());
                break;
            case "classCheckIn":
                pusherLocalClassCheckIn(event.getClassData());
                break;
            case "queryUpvoted":
                pusherLocalUpdateForQueryUpvoted(event.getClassData());
                break;
            case "classTeamUpdated":
                pusherLocalUpdateForClassTeamUpdated(event.getClassData());
                break;
            case "pollPublished":
                pusherLocalUpdateForPollPublished(event.getClassData());
                break;
            case "handResolved":
                if (zoomSupported) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleHandResolved(ClassActivityPageFragment.this, event.getClassData());
                        }
                    });
                }
                break;
            case "classTitleChanged":
                pusherLocalUpdateForTitleChanged(event.getClassData());
                break;
            case "resourcePublished":
                pusherLocalUpdateForResourcePublished(event.getClassData());
                break;
            case "meetingStarted":
                if (zoomSupported) {
                    pusherLocalUpdateForMeetingStarted(event.getClassData());
                }
                break;
            case "studentAttendanceUpdate":
                refreshStudentAttendance();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(CourseTimelineEvent event) {
        if (event == null || event.getCourseEventName() == null) {
            return;
        }
        if (event.getCourseEventName().equalsIgnoreCase("checkMeetingJoin")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This applies only when the user did not leave on their own and is joined.
                    // The meeting layout reappears only if it was not dismissed and is currently
                    // hidden.
                    if (!BaseApplication.leftMeetingByOwn && isMeetingJoined(ClassActivityPageFragment.this)) {
                        if (!isMeetingLayoutDismissed(ClassActivityPageFragment.this)
                                && getMeetingLayout(ClassActivityPageFragment.this).getVisibility() == View.GONE) {
                            getMeetingLayout(ClassActivityPageFragment.this).setVisibility(View.VISIBLE);
                            onMeetingLayoutShown(ClassActivityPageFragment.this);
                        }
                        refreshMeetingStatus(ClassActivityPageFragment.this);
                        // The floating video window is started only when the activity page is not
                        // open and the window may be shown.
                        if (!BaseApplication.activityPageOpened && canShowVideoWindow(ClassActivityPageFragment.this)) {
                            setVideoWindowVisible(ClassActivityPageFragment.this, true);
                            initMeetingServices(ClassActivityPageFragment.this);
                            startVideoRendering(ClassActivityPageFragment.this);
                            ClassActivityPageFragment fragment = ClassActivityPageFragment.this;
                            setVideoViewManager(fragment, getVideoView(fragment).getVideoViewManager());
                        }
                    }
                }
            });
        } else if (event.getCourseEventName().equalsIgnoreCase("defaultChatPageClosed")) {
            // Views are reloaded after the chat page closes only when the activity page is not
            // open and attendance checks are enabled.
            if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ClassActivityPageFragment.this.reloadLocalViews();
                    }
                });
            }
        } else if (event.getCourseEventName().equalsIgnoreCase("appOnStop")) {
            // When the app stops during a meeting the user did not leave, the meeting is left and
            // its views, buttons and dialog are cleared.
            if (!BaseApplication.leftMeetingByOwn && isInMeeting()) {
                leaveMeeting();
                clearVideoViews();
                resetMeetingState();
                if (meetingButtonsLayout.getVisibility() == View.VISIBLE) {
                    meetingButtonsLayout.setVisibility(View.GONE);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else if (event.getCourseEventName().equalsIgnoreCase("zoomMeetingForceClosed")) {
            InMeetingBOController controller = boController;
            // Inside a breakout room, the room is left and the meeting is treated as closed.
            // Otherwise, or with no breakout controller, the general force-close handling runs.
            if (controller != null) {
                if (controller.isInBOMeeting()) {
                    leaveBreakoutRoom();
                    onMeetingClosed(true);
                } else {
                    handleMeetingForceClosed();
                }
            } else {
                handleMeetingForceClosed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration is skipped when CurrentStateUtil reports a bundle state, and in that
        // case none of the @Subscribe handlers receive events.
        if (!CurrentStateUtil.getIsBundleStance()) {
            subscribeBus(this);
        }
    }

}
