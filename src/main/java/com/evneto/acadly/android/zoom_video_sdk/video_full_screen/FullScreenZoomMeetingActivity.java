/*
 * Shows an ongoing Zoom SDK class meeting full screen. It renders the active speaker or a shared
 * screen, and lets the user toggle camera and microphone, raise or lower a hand, join, rejoin or
 * leave breakout rooms, and leave the meeting. onCreate loads the current course, class, user and
 * the saved ZoomHandyStateVariables. If both meeting services exist, it wires click listeners and
 * registers with the share, common and breakout callbacks; otherwise it finishes at once. Meeting
 * callbacks, breakout events and class events from the EventBus lead into onMeetingJoined,
 * updateHandButton and the dialogs. handyState holds hand and media state and is saved after each
 * change, and every exit ends in finishWithResult.
 */
package com.evneto.acadly.android.zoom_video_sdk.video_full_screen;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryReqModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryResModel;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.PusherModels.PusherCommonActivityPublishedDataModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherAddressingHandQueryModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandNextUserQueryModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandQueryModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherZoomAttendancePlaceholderMessage;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherZoomMeetingAttendanceModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingAttendanceModel;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingJoinedLeftReqModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.evneto.acadly.models.SuccessResponseObject;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCRenderInfo;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ReturnToMainSessionHandler;
import us.zoom.sdk.ZoomSDK;

public class FullScreenZoomMeetingActivity extends BaseActivity implements MeetingShareCallback.ShareEvent, MeetingCommonCallback.CommonEvent {

    /**
     * Activity context, used to build each dialog, the draggable video view and the PiP service
     * intent.
     */
    private Context context = this;
    /**
     * Drives the blinking hand button in the addressed state. It is cancelled on every
     * updateHandButton call, on leaving and on destroy, so an old blink cannot outlive a state
     * change.
     */
    private CountDownTimer handTimer;
    private UserMainData userData;
    private ImageView audioButton;
    private TextView pusherMessageView, viewActivityButton;
    private RelativeLayout mainView;
    private RelativeLayout collapseLayout, pusherView;
    private LinearLayout noticeLayout;
    /**
     * Hides the event banner after five seconds; showPusherMessage cancels it before starting a
     * new one.
     */
    private CountDownTimer pusherTimer;
    private TextView breakoutRoomNameView, rejoinRoomButton;
    private TextView leaveMeetingButton, noticeTextView, showPromptNoticeButton;
    /**
     * Flipped on each tick of handTimer to alternate the two orange shades.
     */
    private boolean blinkOn = true;
    private ImageView closeNoticeButton, hideCollapseButton;
    private FloatingActionButton askQueryButton;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    /**
     * User id last rendered in the draggable window. onActiveVideoUserChanged compares against it
     * so the window is rebuilt only when the speaker really changes; -1 means nothing has been
     * rendered yet.
     */
    private long activeVideoUserId = -1;
    /**
     * Set by exitMeeting so the onPause that follows finish() skips onPauseLeave and the Zoom
     * session keeps running; onMeetingJoined resets it.
     */
    private boolean leftMeeting = false;
    private String courseId, classId;
    /**
     * True while the system permission prompt is up. That prompt pauses the activity, and
     * onPauseLeave checks this flag so it does not leave the meeting; onRequestPermissionsResult
     * clears it.
     */
    private boolean permissionRequested = false;
    /**
     * Set only when the user confirms the leave dialog, and returned to the caller as isLeftByOwn.
     */
    private boolean leftByOwn = false;
    /**
     * Set when the user leaves a breakout room. onMeetingLeaveComplete then returns early instead
     * of treating the room exit as leaving the class meeting.
     */
    private boolean roomLeftByOwn = false;
    /**
     * Set once a breakout room is joined, because that join leaves the main session;
     * onMeetingLeaveComplete then returns early for the same reason.
     */
    private boolean leftByBoJoin = false;
    /**
     * Set when the host ends the breakout rooms. The next onMeetingLeaveComplete clears it and
     * rejoins the main session through checkMeetingState.
     */
    private boolean closedByHost = false;
    private ImageView videoButton;
    private MobileRTCVideoView defaultVideoView, draggableVideoView;
    private MobileRTCVideoViewManager defaultVideoViewManager, draggableVideoViewManager;
    private FrameLayout draggableViewContainer;
    private InMeetingShareController shareController;
    private User_Type userType;
    private String attendanceId;
    private Dialog warningDialog;
    /**
     * Offset from the touch point to the window's left edge, captured on ACTION_DOWN so the window
     * does not jump under the finger while dragging.
     */
    private float dragOffsetX;
    private float dragOffsetY;
    private InMeetingVideoController videoController;
    private InMeetingAudioController audioController;
    private InMeetingBOController boController;
    private InMeetingBOControllerListener boListener;
    private Dialog raiseHandDialog;
    /**
     * Request code passed with the camera and microphone permission request.
     */
    public static final int REQUEST_PERMISSION_CODE = 1012;
    /**
     * Persisted hand and media state. handRaised is "0" (lowered), "1" (raised, waiting) or "2"
     * (being addressed); audioOn and videoOn drive the button icons.
     */
    private ZoomHandyStateVariables handyState;

    /**
     * Builds the screen in a fixed order. setData must run before bindViews and the listener
     * setup, because those read handyState, userType and the services. Media controllers are
     * fetched up front only when audio or video was already on; otherwise they stay null until a
     * toggle or hand raise. If either meeting service is missing, the activity returns its result
     * straight away and nothing is wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_zoom_meeting);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setFullScreenFlags();
        subscribeBus(this);
        setData();
        readIntentFlags();
        bindViews();
        if (meetingService != null && inMeetingService != null) {
            bindListeners();
            registerListeners();
            updateHandButton();
            updateMediaButtons();
            // Without this, videoController stays null and rotateVideo on the next line does
            // nothing.
            if (handyState.audioOn || handyState.videoOn) {
                initMediaControllers();
            }
            rotateVideo(context);
            updateBreakoutButtons();
            checkLiveTranscript();
            return;
        }
        finishWithResult();
    }

    /**
     * Must run after bindListeners, which creates boListener. Each registration has its own try,
     * so a failing lookup does not skip the rest.
     */
    private void registerListeners() {
        try {
            MeetingShareCallback.getInstance().addListener(this);
            MeetingCommonCallback.getInstance().addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing before adding keeps a repeated call from registering boListener twice.
        try {
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().removeListener(boListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().addListener(boListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the layout draw under the system bars. IMMERSIVE_STICKY hides
     * status and navigation bars, and they hide again by themselves after a swipe reveals them.
     */
    private void setFullScreenFlags() {
        View decorView = getWindow().getDecorView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Controllers are looked up lazily and each in its own try, so one failing lookup still leaves
     * the other set. Callers such as lowerOwnHand and toggleMyAudio skip their work while a
     * controller is null.
     */
    private void initMediaControllers() {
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

    /**
     * Clears every unit from the main video view and hides it; used only on exit.
     */
    private void removeVideoUnits() {
        try {
            if (defaultVideoViewManager != null) {
                defaultVideoViewManager.removeAllVideoUnits();
            }
            defaultVideoView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setDraggableVisibility with GONE also drops the draggable view object, so showDraggableVideo
     * must create a new one before it renders again.
     */
    private void removeDraggableVideoUnits() {
        try {
            if (draggableVideoViewManager != null) {
                draggableVideoViewManager.removeAllVideoUnits();
            }
            setDraggableVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("FullScreenMeetingError", e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Must run before bindListeners and any update method, because all of them touch these views.
     */
    private void bindViews() {
        mainView = findViewById(R.id.flMainView);
        defaultVideoView = findViewById(R.id.rtcVVDefaultVideo);
        draggableViewContainer = findViewById(R.id.llMainDraggableView);
        hideCollapseButton = findViewById(R.id.ivHideCollapse);
        collapseLayout = findViewById(R.id.rlCollapse);
        pusherMessageView = findViewById(R.id.tvPusherMessage);
        viewActivityButton = findViewById(R.id.btnViewActivity);
        pusherView = findViewById(R.id.rlPusherView);
        noticeTextView = findViewById(R.id.tvShowNoticeText);
        showPromptNoticeButton = findViewById(R.id.btnShowPromptNotice);
        noticeLayout = findViewById(R.id.llUINotice);
        closeNoticeButton = findViewById(R.id.btnClosePromptNotice);
        askQueryButton = findViewById(R.id.fbAskQuery);
        audioButton = findViewById(R.id.btnAudio);
        videoButton = findViewById(R.id.btnVideo);
        leaveMeetingButton = findViewById(R.id.btnLeaveMeeting);
        breakoutRoomNameView = findViewById(R.id.tvBreakOutRoomName);
        rejoinRoomButton = findViewById(R.id.btnRejoinRoom);
    }

    /**
     * Refreshes the services and controllers from the application's SDK instance.
     * checkMeetingState calls it after the host closes breakout rooms, since the earlier
     * references may be from the breakout session.
     */
    private void initServices2() {
        inMeetingService = BaseApplication.getZoomInstance().getInMeetingService();
        meetingService = BaseApplication.getZoomInstance().getMeetingService();
        if (inMeetingService != null) {
            try {
                shareController = inMeetingService.getInMeetingShareController();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                boController = inMeetingService.getInMeetingBOController();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins only when no service exists or the status is not in-meeting; when already in a
     * meeting, it only logs in non-production builds.
     */
    private void joinMeetingIfNeeded() {
        if (meetingService == null || meetingService.getMeetingStatus() == null || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            fetchMeetingDetailsAndJoin();
        } else {
            if (!API_KEYS.isProductionMode()) {
                Log.d("ZoomLogs_Full", "Already Logged In");
            }
        }
    }

    /**
     * Rejoins only when the cached details for this class say meetingInProgress is "1". The
     * meetingEnded and classEnded events set that to "0", so a finished meeting is not joined
     * again. With no cached details, nothing happens.
     */
    private void fetchMeetingDetailsAndJoin() {
        ZoomClassOnlineDetails zoomClassOnlineDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classId);
        if (zoomClassOnlineDetails != null) {
            if (zoomClassOnlineDetails.meetingInProgress != null && zoomClassOnlineDetails.meetingInProgress.equals("1")) {
                try {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateBreakoutButtons();
                joinMeeting(zoomClassOnlineDetails.meetingId, zoomClassOnlineDetails.meetingPassword, zoomClassOnlineDetails.joinId);
            }
        }
    }

    /**
     * The cached joinId is used as the display name and is also stored as
     * BaseApplication.joinedId, and the meeting number is stored as BaseApplication.meetingId for
     * later leave and attendance calls. The loader shown here is dismissed by the status, failure
     * or prompt callbacks.
     */
    private void joinMeeting(String meetingNo, String password, String displayName) {
        showLoader();
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNo;
        params.displayName = displayName;
        // An empty or null password is left unset on the params instead of being sent as an empty
        // string.
        if (password != null && !password.equals("")) {
            params.password = password;
        }
        BaseApplication.joinedId = displayName;
        BaseApplication.meetingId = meetingNo;
        if (meetingService != null) {
            meetingService.joinMeetingWithParams(context, params, null);
        }
    }

    /**
     * Handles three cases. If rooms are not running, it shows a notice to return to the main
     * session. If the user is already in a room, it shows an error. Otherwise it joins through the
     * attendee helper, and onBoJoined runs only when joinBo reports success.
     */
    private void joinBreakoutRoom() {
        boController = inMeetingService.getInMeetingBOController();
        if (boController == null || !boController.isBOStarted()) {
            dismissLoader();
            updateBreakoutButtons();
            String msg = getString(R.string.breakout_room_closed_text);
            String title = getString(R.string.tap_ok_to_return_to_the_main_session_text);
            showAlertDialog(context, msg, title);
        } else if (boController.isInBOMeeting()) {
            dismissLoader();
            updateBreakoutButtons();
            showPublishErrorAlert(getSupportFragmentManager(), "Already in BO Room");
        } else {
            IBOAttendee boAttendee = boController.getBOAttendeeHelper();
            if (boAttendee != null) {
                boolean isSuccess = boAttendee.joinBo();
                if (isSuccess) {
                    onBoJoined();
                }
            }
        }
    }

    /**
     * Marks the join so the leave-complete event for the main session is ignored. isMeetingCheck
     * is cleared so updateBreakoutButtons may show the rejoin button again later. Labels change
     * only when the controller confirms the user is inside a room.
     */
    private void onBoJoined() {
        if (!API_KEYS.isProductionMode()) {
            Log.d("ZoomLogs_Full", "BO Joined Successfully");
        }
        leftByBoJoin = true;
        BaseApplication.isMeetingCheck = false;
        if (boController != null
                && boController.isBOStarted()
                && boController.isInBOMeeting()) {
            leaveMeetingButton.setText(R.string.leave_breakout_room_button_text);
            breakoutRoomNameView.setText(R.string.breakout_room_text);
            breakoutRoomNameView.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
            breakoutRoomNameView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * After refreshing services, it either renders the current meeting or falls back to joining
     * from the cached class details.
     */
    private void checkMeetingState() {
        initServices2();
        if (meetingService != null) {
            if (meetingService.getMeetingStatus() != null && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
                onMeetingJoined();
            } else {
                joinMeetingIfNeeded();
            }
        }
    }

    /**
     * Tapping the main view toggles the control overlay; an INVISIBLE overlay counts as hidden and
     * is shown. The collapse and view-activity buttons call exitMeeting, which closes this screen
     * without leaving the Zoom session.
     */
    private void bindListeners() {
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapseLayout.getVisibility() == View.GONE) {
                    collapseLayout.setVisibility(View.VISIBLE);
                } else if (collapseLayout.getVisibility() == View.VISIBLE) {
                    collapseLayout.setVisibility(View.GONE);
                } else {
                    collapseLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        hideCollapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitMeeting();
            }
        });
        viewActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitMeeting();
            }
        });
        leaveMeetingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on each tap because the field may refer to an older session after
                // breakout changes.
                boController = inMeetingService.getInMeetingBOController();
                if (boController != null) {
                    if (boController.isInBOMeeting()) {
                        showLeaveBreakoutDialog();
                    } else {
                        showLeaveMeetingDialog();
                    }
                } else {
                    showLeaveMeetingDialog();
                }
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions are required even for the audio toggle; if either is missing,
                // the request is made and the toggle waits for another tap.
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, context)
                        && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, context)) {
                    initMediaControllers();
                    toggleMyAudio();
                } else {
                    requestCameraAndMicPermission();
                }
            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, context)
                        && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, context)) {
                    initMediaControllers();
                    toggleMyVideo();
                } else {
                    requestCameraAndMicPermission();
                }
            }
        });
        // Only a few breakout events are handled here; the rest are empty overrides.
        boListener = new InMeetingBOControllerListener() {
            @Override
            public void onHasAttendeeRightsNotification(IBOAttendee boAttendee) {
                if (!API_KEYS.isProductionMode()) {
                    Log.d("ZoomLogs_Full", "onHasAttendeeRightsNotification Started");
                }
                // Attendee rights arriving while outside a room trigger an automatic join, with
                // the same success handling as the rejoin dialog.
                if (!inMeetingService.getInMeetingBOController().isInBOMeeting()) {
                    if (boAttendee != null) {
                        boolean isSuccess = boAttendee.joinBo();
                        if (isSuccess) {
                            if (!API_KEYS.isProductionMode()) {
                                Log.d("ZoomLogs_Full", "BO Joined Successfully");
                            }
                            onBoJoined();
                        }
                    }
                }
            }

            @Override
            public void onBOOptionChanged(BOOption boOption) {
            }

            @Override
            public void onBOStopCountDown(int countDown) {
                if (!API_KEYS.isProductionMode()) {
                    Log.d("ZoomLogs_Full", "onBOStopCountDown: " + countDown);
                }
                // Only a countdown above 1 counts as the host closing the rooms; values 0 and 1
                // are ignored.
                if (countDown > 1) {
                    onClosedByHost();
                }
            }

            @Override
            public void onHasAssistantRightsNotification(IBOAssistant ibo) {
            }

            @Override
            public void onHasCreatorRightsNotification(IBOCreator ibo) {
            }

            @Override
            public void onHasAdminRightsNotification(IBOAdmin ibo) {
            }

            @Override
            public void onHasDataHelperRightsNotification(IBOData ibo) {
            }

            @Override
            public void onLostAttendeeRightsNotification() {
                if (!API_KEYS.isProductionMode()) {
                    Log.d("ZoomLogs_Full", "onLostAttendeeRightsNotification Started");
                }
            }

            @Override
            public void onLostAssistantRightsNotification() {
            }

            @Override
            public void onLostCreatorRightsNotification() {
            }

            @Override
            public void onLostAdminRightsNotification() {
            }

            @Override
            public void onLostDataHelperRightsNotification() {
            }

            @Override
            public void onHostInviteReturnToMainSession(String hostId, ReturnToMainSessionHandler handler) {
            }

            @Override
            public void onNewBroadcastMessageReceived(String s, long l, String s1) {
            }

            @Override
            public void onBOStatusChanged(BOStatus boStatus) {
                if (!API_KEYS.isProductionMode()) {
                    Log.d("ZoomLogs_Full", "onBOStatusChanged: " + boStatus);
                }
            }

            @Override
            public void onBroadcastBOVoiceStatus(boolean b) {
            }

            @Override
            public void onBOSwitchRequestReceived(String s, String s1) {
            }
        };
    }

    /**
     * Hides the rejoin button before joining, so a second tap cannot start another join while the
     * first is in progress.
     */
    private void showRejoinBreakoutDialog() {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_rejoin_breakout_room);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                rejoinRoomButton.setVisibility(View.GONE);
                joinBreakoutRoom();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Leaves the Zoom meeting without ending it for others. When a Zoom user id is known, students
     * report the leave to the server, which then finishes the activity; other roles finish at
     * once. With no id, the activity stays open until onMeetingLeaveComplete. raisedHandId is
     * reset whenever a service exists.
     */
    private void leaveMeeting() {
        if (handTimer != null) {
            handTimer.cancel();
        }
        if (inMeetingService != null) {
            inMeetingService.leaveCurrentMeeting(false);
            if (BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")) {
                if (userType.equals(User_Type.Student)) {
                    notifyMeetingLeft(BaseApplication.zoomId);
                } else {
                    finishWithResult();
                }
            }
            BaseApplication.raisedHandId = 0;
        }
        if (raiseHandDialog != null && raiseHandDialog.isShowing()) {
            raiseHandDialog.dismiss();
        }
    }

    /**
     * Reads course and class afresh from CurrentStateUtil, hiding the fields of the same names. If
     * any required value is blank, it shows an error toast and the activity is not finished.
     */
    private void notifyMeetingLeft(String zoomUid) {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();
        String[] a = {userMainData.token, userMainData.univSlug, classId};
        boolean isPresent = AppUtil.checkStringsNotBlank(a);
        if (!isPresent) {
            String error = getString(R.string.error_server_req_invalid_req_error);
            showErrorToast(error);
            return;
        }
        final ZoomMeetingJoinedLeftReqModel requestData = new ZoomMeetingJoinedLeftReqModel();
        requestData.classId = classId;
        requestData.zoomUserId = zoomUid;
        requestData.meetingId = BaseApplication.meetingId;
        String token = generateBearerToken(userMainData.token);
        Call<SuccessResponseObject> meetingLeftObjectCall = jsonService.classMeetingLeft(token, userMainData.univSlug, courseId, requestData);
        meetingLeftObjectCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                // The activity finishes on any HTTP response, success or error; only a network
                // failure keeps it open with a toast.
                finishWithResult();
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * roomLeftByOwn must be set before leaveBo, because the leave-complete callback that follows
     * checks it. The room name is hidden only when an attendee helper exists.
     */
    private void leaveBreakoutRoom() {
        InMeetingBOController boController = inMeetingService.getInMeetingBOController();
        if (boController != null) {
            boolean isInBO = boController.isInBOMeeting();
            if (isInBO) {
                roomLeftByOwn = true;
                IBOAttendee boAttendee = boController.getBOAttendeeHelper();
                if (boAttendee != null) {
                    boAttendee.leaveBo();
                    breakoutRoomNameView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs from onResume, from a status change to in-meeting and from a share change, so it
     * redraws from scratch each time. While someone else shares, the share fills the main view and
     * the active speaker moves to the draggable window. Otherwise the window is removed and the
     * main view shows the active speaker.
     */
    private void onMeetingJoined() {
        addBoListener();
        updateBreakoutButtons();
        leftMeeting = false;
        leftByOwn = false;
        roomLeftByOwn = false;
        leftByBoJoin = false;
        defaultVideoViewManager = defaultVideoView.getVideoViewManager();
        // In the sharing branch, the in-meeting status check below is skipped; showDraggableVideo
        // does its own status check.
        if (shareController != null && shareController.isOtherSharing()) {
            showDraggableVideo();
            if (defaultVideoViewManager != null) {
                renderShareView();
            }
            updateHandButton();
            return;
        }
        // Not yet in the meeting: the flags above are reset, but nothing is rendered.
        if (meetingService == null || meetingService.getMeetingStatus() == null || meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }
        try {
            if (inMeetingService != null) {
                if (defaultVideoView.getVisibility() == View.GONE) {
                    defaultVideoView.setVisibility(View.VISIBLE);
                }
                removeDraggableVideoUnits();
                if (defaultVideoViewManager != null) {
                    renderInMeetingUsers();
                }
                updateHandButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds boListener without removing it first, unlike registerListeners.
     */
    private void addBoListener() {
        try {
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().addListener(boListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every main-view unit with the active sharer's content. The render info 0, 0, 100,
     * 100 spans the whole view. Any exception is reported through sendZoomCustomError with the
     * meeting id when known and an empty error code.
     */
    private void renderShareView() {
        try {
            defaultVideoViewManager.removeAllVideoUnits();
            long shareId = inMeetingService.activeShareUserID();
            MobileRTCRenderInfo renderInfo = new MobileRTCRenderInfo(0, 0, 100, 100);
            defaultVideoViewManager.addShareVideoUnit(shareId, renderInfo);
        } catch (Exception e) {
            e.printStackTrace();
            FcmNonFatalZoomErrorModel zoomErrorModel = new FcmNonFatalZoomErrorModel();
            zoomErrorModel.errorTitle = "Share View Rendering Failed";
            zoomErrorModel.errorMessage = getString(R.string.zoom_share_view_rendering_failed_error_placeholder_error_msg, e.getLocalizedMessage());
            zoomErrorModel.activityType = "Full Screen Zoom Meeting";
            if (BaseApplication.meetingId != null && !BaseApplication.meetingId.equals("")) {
                zoomErrorModel.meetingId = BaseApplication.meetingId;
            }
            zoomErrorModel.errorCode = "";
            BaseApplication.sendZoomCustomError(zoomErrorModel);
        }
    }

    /**
     * Shows the room label with a leave-room button while inside a room. Outside a room, while
     * rooms are running, it shows a rejoin button. Rejoin appears only when an attendee helper
     * exists and isMeetingCheck is false. onPauseLeave sets that flag true, so the button stays
     * hidden after the user chooses to leave.
     */
    private void updateBreakoutButtons() {
        if (boController == null || !boController.isBOStarted()) {
            breakoutRoomNameView.setVisibility(View.GONE);
            rejoinRoomButton.setVisibility(View.GONE);
        } else {
            if (boController.isInBOMeeting()) {
                leaveMeetingButton.setText(R.string.leave_breakout_room_button_text);
                rejoinRoomButton.setVisibility(View.GONE);
                breakoutRoomNameView.setVisibility(View.VISIBLE);
            } else {
                leaveMeetingButton.setText(R.string.leave_meeting_title);
                // This local controller, fetched again from the service, hides the field for the
                // checks that follow.
                InMeetingBOController boController = inMeetingService.getInMeetingBOController();
                if (boController != null && boController.isBOStarted()) {
                    if (!boController.isInBOMeeting()) {
                        IBOAttendee boAttendee = boController.getBOAttendeeHelper();
                        if (boAttendee != null) {
                            if (!BaseApplication.isMeetingCheck) {
                                rejoinRoomButton.setVisibility(View.VISIBLE);
                                breakoutRoomNameView.setVisibility(View.GONE);
                                rejoinRoomButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showRejoinBreakoutDialog();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the SDK the current display rotation, for example 0 for portrait or 1 for a quarter
     * turn, so the outgoing camera image is upright. Nothing happens while videoController is
     * null.
     */
    private void rotateVideo(Context context) {
        try {
            if (videoController != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int rotation = wm.getDefaultDisplay().getRotation();
                videoController.rotateMyVideo(rotation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only students see the hand button. With handRaised "1", it turns orange and a tap lowers the
     * hand. With "2", it blinks and taps do nothing. Any other value shows blue, and a tap opens
     * the raise dialog once camera and microphone are allowed. The old blink timer is cancelled
     * first, so leaving state "2" stops the blinking.
     */
    private void updateHandButton() {
        if (handTimer != null) {
            handTimer.cancel();
        }
        if (userType != null && userType.equals(User_Type.Student)) {
            askQueryButton.setVisibility(View.VISIBLE);
            if (handyState.handRaised.equals("1")) {
                askQueryButton.setColorNormal(getResources().getColor(R.color.textcolor_orange));
                askQueryButton.setColorPressed(getResources().getColor(R.color.textcolor_orange_pressed));
                askQueryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendRaiseHandRequestCancel();
                    }
                });
            } else {
                if (handyState.handRaised.equals("2")) {
                    startBlinkingHandButton();
                } else {
                    askQueryButton.setColorNormal(getResources().getColor(R.color.textcolor_blue));
                    askQueryButton.setColorPressed(getResources().getColor(R.color.textcolor_blue_pressed));
                    askQueryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, context)
                                    && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, context)) {
                                initControllersAndShowRaiseHand();
                            } else {
                                requestCameraAndMicPermission();
                            }
                        }
                    });
                }
            }
        } else {
            askQueryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Controllers are fetched before the dialog so that being addressed later can unmute camera
     * and microphone.
     */
    private void initControllersAndShowRaiseHand() {
        initMediaControllers();
        showRaiseHandDialog();
    }

    /**
     * Below API 23, permissions are granted at install and no request is made. permissionRequested
     * is set before the prompt appears, because the prompt pauses this activity.
     */
    private void requestCameraAndMicPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtil.checkUserPermission(Manifest.permission.CAMERA, context)
                    || !AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, context)) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
            }
        }
    }

    /**
     * The chosen mode is stored in BaseApplication.isVideoOn. If neither option is checked, the
     * previous value is kept. The request is sent only if the dialog was still showing, so it
     * cannot be sent twice.
     */
    private void showRaiseHandDialog() {
        raiseHandDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        raiseHandDialog.setContentView(R.layout.dialog_warning_raise_hand);
        raiseHandDialog.setCancelable(true);
        RadioButton rbVideoAudio = raiseHandDialog.findViewById(R.id.rbVideoAudio);
        RadioButton rbAudioOnly = raiseHandDialog.findViewById(R.id.rbAudioOnly);
        TextView btnPositive = raiseHandDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = raiseHandDialog.findViewById(R.id.btnNegative);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbVideoAudio.isChecked()) {
                    BaseApplication.isVideoOn = true;
                } else if (rbAudioOnly.isChecked()) {
                    BaseApplication.isVideoOn = false;
                }
                if (raiseHandDialog != null && raiseHandDialog.isShowing()) {
                    raiseHandDialog.dismiss();
                    sendRaiseHandRequest();
                }
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (raiseHandDialog != null && raiseHandDialog.isShowing()) {
                    raiseHandDialog.dismiss();
                }
            }
        });
        raiseHandDialog.show();
    }

    /**
     * Sends the raise request for this class. Only a 200 response whose message is "success" marks
     * the hand as "1", saves it and refreshes the button. The queue position dialog appears only
     * when the server returns a position.
     */
    private void sendRaiseHandRequest() {
        String[] a = {userData.token, userData.univSlug, classId};
        boolean isPass = AppUtil.checkStringsNotBlank(a);
        if (!isPass) {
            String error = getString(R.string.error_server_req_invalid_req_error);
            showErrorToast(error);
            return;
        }
        showLoader();
        String bearerToken = generateBearerToken(userData.token);
        RaiseLowerHandQueryReqModel requestModel = new RaiseLowerHandQueryReqModel();
        requestModel.classId = classId;
        Call<RaiseLowerHandQueryResModel> call = jsonService.queryRaiseHand(bearerToken, userData.univSlug, courseId, requestModel);
        call.enqueue(new Callback<RaiseLowerHandQueryResModel>() {
            @Override
            public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                dismissLoader();
                if (response.code() == 200 && response.body().message.equals("success")) {
                    handyState.handRaised = "1";
                    CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                    updateHandButton();
                    if (response.body().queuePosition != null) {
                        showRaiseHandSuccessDialog(response.body().queuePosition);
                    }
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Mirrors sendRaiseHandRequest with the lower-hand endpoint. lowerHandAndRefresh is given the
     * user's own id, so it always matches in lowerOwnHand and mutes camera and microphone.
     */
    private void sendRaiseHandRequestCancel() {
        String[] a = {userData.token, userData.univSlug, classId};
        boolean isPass = AppUtil.checkStringsNotBlank(a);
        if (!isPass) {
            String error = getString(R.string.error_server_req_invalid_req_error);
            showErrorToast(error);
            return;
        }
        showLoader();
        String bearerToken = generateBearerToken(userData.token);
        RaiseLowerHandQueryReqModel requestModel = new RaiseLowerHandQueryReqModel();
        requestModel.classId = classId;
        Call<RaiseLowerHandQueryResModel> call = jsonService.queryLowerHand(bearerToken, userData.univSlug, courseId, requestModel);
        call.enqueue(new Callback<RaiseLowerHandQueryResModel>() {
            @Override
            public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                dismissLoader();
                if (response.code() == 200 && response.body().message.equals("success")) {
                    // Saved as lowered before the refresh. Without a zoom id, the media are not
                    // muted and only the button is refreshed here.
                    handyState.handRaised = "0";
                    CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                    if (BaseApplication.zoomId == null || BaseApplication.zoomId.equals("")) {
                        updateHandButton();
                        return;
                    }
                    long zoID = Long.parseLong(BaseApplication.zoomId);
                    lowerHandAndRefresh(zoID);
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * The position string fills the placeholder of the success message, for example "3" for third
     * in the queue.
     */
    private void showRaiseHandSuccessDialog(String position) {
        Dialog raiseHandSuccessDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        raiseHandSuccessDialog.setContentView(R.layout.dialog_info_raised_hand_success);
        TextView btnPositive = raiseHandSuccessDialog.findViewById(R.id.btnPositive);
        TextView tvMessage = raiseHandSuccessDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(getString(R.string.dialog_info_raised_hand_success_message, position));
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                raiseHandSuccessDialog.dismiss();
            }
        });
        raiseHandSuccessDialog.show();
    }

    /**
     * Shows the banner only when the SDK returns a prompt text. The prompt becomes the button
     * label, and a tap opens the prompt and explanation in a dialog.
     */
    private void showLiveTranscriptNotice() {
        if (inMeetingService != null) {
            if (inMeetingService.getLiveTranscriptLegalNoticesPrompt() != null) {
                noticeLayout.setVisibility(View.VISIBLE);
                final String noticeText = inMeetingService.getLiveTranscriptLegalNoticesPrompt();
                final String userText = inMeetingService.getLiveTranscriptLegalNoticesExplained();
                noticeTextView.setText(R.string.live_transcription_enabled_info_text);
                showPromptNoticeButton.setText(noticeText);
                showPromptNoticeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAlertDialog(context, noticeText, userText);
                    }
                });

                closeNoticeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noticeLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Shows a local camera preview before going live. Only the confirm button unmutes video and
     * saves videoOn; cancelling leaves video muted. videoController is known to be non-null
     * because toggleMyVideo checked it.
     */
    private void showVideoPreviewDialog() {
        Dialog previewVideoDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        previewVideoDialog.setContentView(R.layout.dialog_preview_zoom_video_full_screen);
        TextView btnPositive = previewVideoDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = previewVideoDialog.findViewById(R.id.btnNegative);
        MobileRTCVideoView mobileRTCPreviewVideoView = previewVideoDialog.findViewById(R.id.previewVideoView);
        MobileRTCVideoViewManager mobileRTCVideoViewManager = mobileRTCPreviewVideoView.getVideoViewManager();
        mobileRTCVideoViewManager.removeAllVideoUnits();
        MobileRTCVideoUnitRenderInfo previewInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        mobileRTCVideoViewManager.addPreviewVideoUnit(previewInfo);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewVideoDialog.dismiss();
                handyState.videoOn = true;
                CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                videoController.muteMyVideo(false);
                updateMediaButtons();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewVideoDialog.dismiss();
            }
        });
        previewVideoDialog.show();
    }

    /**
     * Icons follow the saved handyState, not the controllers, so they are correct only while
     * handyState is kept in step.
     */
    private void updateMediaButtons() {
        if (handyState.videoOn) {
            videoButton.setImageResource(R.mipmap.videocam_on);
        } else {
            videoButton.setImageResource(R.mipmap.videocam_off);
        }
        if (handyState.audioOn) {
            audioButton.setImageResource(R.mipmap.audio_on);
        } else {
            audioButton.setImageResource(R.mipmap.audio_disable);
        }
    }

    /**
     * A no-op listener replaces any earlier one so taps do nothing while addressed. The timer
     * lasts 200000 ms with a 1000 ms tick, which gives about 200 colour swaps over 200 seconds.
     * After that, the button keeps whichever shade it had last.
     */
    private void startBlinkingHandButton() {
        askQueryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        handTimer = new CountDownTimer(200000, 1000) {
            @Override
            public void onTick(long l) {
                blinkOn = !blinkOn;
                if (blinkOn) {
                    askQueryButton.setColorNormal(getResources().getColor(R.color.textcolor_orange));
                } else {
                    askQueryButton.setColorNormal(getResources().getColor(R.color.textcolor_orange_blinking));
                }
            }

            @Override
            public void onFinish() {
            }
        };
        handTimer.start();
    }

    /**
     * Cancelling the old timer matters: otherwise its onFinish would hide the new message before
     * its own five seconds are up.
     */
    private void showPusherMessage(String messageText) {
        if (pusherTimer != null) {
            pusherTimer.cancel();
            pusherView.setVisibility(View.GONE);
        }
        pusherView.setVisibility(View.VISIBLE);
        pusherMessageView.setText(messageText);
        pusherTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                pusherView.setVisibility(View.GONE);
            }
        };
        pusherTimer.start();
    }

    /**
     * Ignores events with no class id, events for another class, and events with an empty message.
     */
    private void handlePublishedActivity(String classEventData) {
        PusherCommonActivityPublishedDataModel pusherCommonActivityPublishedDataModel = gson.fromJson(classEventData, PusherCommonActivityPublishedDataModel.class);
        String classId = pusherCommonActivityPublishedDataModel.classId;
        if (classId == null || classId.equals("") || !pusherCommonActivityPublishedDataModel.classId.equals(this.classId)) {
            return;
        }
        String message = pusherCommonActivityPublishedDataModel.message;
        if (message == null || message.equals("")) {
            return;
        }
        showPusherMessage(pusherCommonActivityPublishedDataModel.message);
    }

    /**
     * Handles events only for this course and class. The addressed id becomes the global
     * raisedHandId; lowerHandRaisedFor unmutes media only if it matches this user's Zoom id. A
     * non-numeric id is caught and the event is dropped.
     */
    private void handleAddressingHand(String classEventData) {
        PusherAddressingHandQueryModel pusherAddressingHandQueryModel = gson.fromJson(classEventData, PusherAddressingHandQueryModel.class);
        if (pusherAddressingHandQueryModel.courseId.equals(courseId) && pusherAddressingHandQueryModel.classId.equals(classId)) {
            if (pusherAddressingHandQueryModel.zoomUserId == null || pusherAddressingHandQueryModel.zoomUserId.equals("")) {
                return;
            }
            try {
                long zoID = Long.parseLong(pusherAddressingHandQueryModel.zoomUserId);
                BaseApplication.raisedHandId = zoID;
                lowerHandRaisedFor(zoID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The attendance id is kept for sendAttendanceMark. One of the server's display messages is
     * picked at random, for example index 0, 1 or 2 out of three. No dialog appears when the list
     * is empty.
     */
    private void handleRemoteAttendanceStarted(String classEventData) {
        PusherZoomMeetingAttendanceModel pusherZoomAttendanceModel = new Gson().fromJson(classEventData, PusherZoomMeetingAttendanceModel.class);
        if (pusherZoomAttendanceModel.courseId.equals(courseId) && pusherZoomAttendanceModel.classId.equals(classId)) {
            attendanceId = pusherZoomAttendanceModel.attendanceId;
            if (pusherZoomAttendanceModel.displayMessages != null && pusherZoomAttendanceModel.displayMessages.size() > 0) {
                int rand = randomIndex(pusherZoomAttendanceModel.displayMessages.size());
                PusherZoomAttendancePlaceholderMessage pusherZoomAttendancePlaceholderMessage = pusherZoomAttendanceModel.displayMessages.get(rand);
                showAttendanceDialog(pusherZoomAttendancePlaceholderMessage.subtitle, pusherZoomAttendancePlaceholderMessage.buttonText);
            }
        }
    }

    /**
     * size must be positive, which the caller checks; a new Random is built on each call.
     */
    private int randomIndex(int size) {
        return new Random().nextInt(size);
    }

    /**
     * The dialog has one button. It is kept in warningDialog so a stop event or onPause can
     * dismiss it, and a tap marks attendance after dismissing.
     */
    private void showAttendanceDialog(String messageText, String positiveButtonText) {
        warningDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        warningDialog.setContentView(R.layout.dialog_warning_global);
        warningDialog.setCancelable(true);
        TextView btnPositive = warningDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = warningDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = warningDialog.findViewById(R.id.tvMessage);
        TextView tvTitle = warningDialog.findViewById(R.id.tvTitle);
        btnPositive.setText(positiveButtonText);
        tvMessage.setText(messageText);
        tvTitle.setText(getString(R.string.dialog_warning_zoom_attendance_title));
        btnNegative.setVisibility(View.GONE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWarningDialog();
                sendAttendanceMark();
            }
        });
        warningDialog.show();
    }

    /**
     * Quietly skips the call when required values are blank; the server's reply is not examined.
     */
    private void sendAttendanceMark() {
        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
        String[] a = {userData.token, userData.univSlug, classId};
        boolean isPass = AppUtil.checkStringsNotBlank(a);
        if (!isPass) {
            return;
        }
        ZoomMeetingAttendanceModel meetingAttendanceModel = new ZoomMeetingAttendanceModel();
        meetingAttendanceModel.classId = classId;
        meetingAttendanceModel.attendanceId = attendanceId;
        meetingAttendanceModel.meetingId = BaseApplication.meetingId;
        String bearerToken = "Bearer " + userData.token;
        Call<SuccessResponseObject> objectCall = jsonService.zoomAttendanceMark(bearerToken, userData.univSlug, courseId, meetingAttendanceModel);
        objectCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
            }
        });
    }

    /**
     * Clears the stored attendance id so a late mark cannot use it, and closes any open attendance
     * prompt.
     */
    private void handleRemoteAttendanceStopped(String classEventData) {
        PusherZoomMeetingAttendanceModel pusherZoomAttendanceModel = new Gson().fromJson(classEventData, PusherZoomMeetingAttendanceModel.class);
        if (pusherZoomAttendanceModel.courseId.equals(courseId) && pusherZoomAttendanceModel.classId.equals(classId)) {
            attendanceId = null;
            dismissWarningDialog();
        }
    }

    private void dismissWarningDialog() {
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
    }

    /**
     * With action "resolve", the resolved user's hand is lowered, with a mute if it is this user,
     * and raisedHandId becomes 0. With "next", the resolved hand is lowered without a button
     * refresh, then the next user is marked as addressed and the button refreshes. For example,
     * resolving 42 with next 57 mutes user 42 and unmutes user 57. A missing action changes
     * nothing.
     */
    private void handleHandResolved(String classEventData) {
        PusherResolveHandQueryModel resolveHandQueryModel = gson.fromJson(classEventData, PusherResolveHandQueryModel.class);
        if (resolveHandQueryModel.courseId.equals(courseId) && resolveHandQueryModel.classId.equals(classId)) {
            if (resolveHandQueryModel.zoomUserId != null && !resolveHandQueryModel.zoomUserId.equals("")) {
                try {
                    long lastOne = Long.parseLong(resolveHandQueryModel.zoomUserId);
                    if (resolveHandQueryModel.action == null || resolveHandQueryModel.action.equals("")) {
                        return;
                    }
                    if (resolveHandQueryModel.action.equals("resolve")) {
                        lowerHandAndRefresh(lastOne);
                        BaseApplication.raisedHandId = 0;
                    } else if (resolveHandQueryModel.action.equals("next")) {
                        PusherResolveHandNextUserQueryModel resolveHandNextUserQueryModel = resolveHandQueryModel.nextUser;
                        if (resolveHandNextUserQueryModel != null && resolveHandNextUserQueryModel.zoomUserId != null) {
                            try {
                                lowerOwnHand(lastOne);
                                long newOne = Long.parseLong(resolveHandQueryModel.nextUser.zoomUserId);
                                BaseApplication.raisedHandId = newOne;
                                lowerHandRaisedFor(newOne);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void lowerHandAndRefresh(long othersOne) {
        lowerOwnHand(othersOne);
        updateHandButton();
    }

    /**
     * A long converted to text is never empty, so only the id check matters: 42 becomes "42" and
     * must equal BaseApplication.zoomId. For this user, the hand becomes "0" and each available
     * controller is muted. The save and icon refresh happen even when neither controller exists.
     */
    private void lowerOwnHand(long othersOne) {
        String uid = othersOne + "";
        if (uid.equals("")) {
            return;
        }
        if (uid.equals(BaseApplication.zoomId)) {
            handyState.handRaised = "0";
            if (videoController != null) {
                videoController.muteMyVideo(true);
                handyState.videoOn = false;
            }
            if (audioController != null) {
                audioController.muteMyAudio(true);
                handyState.audioOn = false;
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
            updateMediaButtons();
        }
    }

    /**
     * For this user, the hand becomes "2" and camera and microphone are unmuted, each only when
     * its controller exists. The button is refreshed for every id, so another user's turn also
     * updates this screen.
     */
    private void lowerHandRaisedFor(long id) {
        String uid = id + "";
        if (!uid.equals("") && uid.equals(BaseApplication.zoomId)) {
            handyState.handRaised = "2";
            if (videoController != null) {
                videoController.muteMyVideo(false);
                handyState.videoOn = true;
                rotateVideo(context);
            }
            if (audioController != null) {
                audioController.muteMyAudio(false);
                handyState.audioOn = true;
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
            updateMediaButtons();
        }
        updateHandButton();
    }

    /**
     * Stops the floating video service, because this screen now shows the meeting.
     */
    private void stopPipService() {
        try {
            Intent intent = new Intent(context, ZoomVideoPipService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets leftMeeting before finish, so the onPause that follows does not leave the Zoom session.
     */
    private void exitMeeting() {
        removeVideoUnits();
        removeDraggableVideoUnits();
        leftMeeting = true;
        finishWithResult();
    }

    /**
     * The three removals share one try, so an exception in an earlier one skips the later ones.
     */
    private void unregisterListeners() {
        try {
            MeetingShareCallback.getInstance().removeListener(this);
            MeetingCommonCallback.getInstance().removeListener(this);
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().removeListener(boListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirming sets leftByOwn before leaving, so the flag is already set when the result is
     * built.
     */
    private void showLeaveMeetingDialog() {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_leave_meeting);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                leftByOwn = true;
                onPauseLeave();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * The share and breakout controllers are each fetched in their own try, so a null
     * inMeetingService does not stop handyState from loading or the PiP service from stopping.
     */
    private void setData() {
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userData = CurrentStateUtil.getCurrentUserMainData();
        userType = CurrentStateUtil.getCurrentUserRole();
        meetingService = BaseApplication.getZoomInstance().getMeetingService();
        inMeetingService = BaseApplication.getZoomInstance().getInMeetingService();
        // Like the breakout controller, this call has its own try, so a null inMeetingService is
        // left for onCreate to handle.
        try {
            shareController = inMeetingService.getInMeetingShareController();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handyState = CurrentStateUtil.getZoomHandyStateVariablesData();
        try {
            boController = inMeetingService.getInMeetingBOController();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPipService();
    }

    /**
     * GONE empties the container and drops the view reference. Any other value rebuilds the view
     * from scratch.
     */
    private void setDraggableVisibility(int visibility) {
        try {
            if (visibility == View.GONE) {
                if (defaultVideoView != null) {
                    draggableViewContainer.removeAllViews();
                }
                draggableVideoView = null;
                draggableViewContainer.setVisibility(visibility);
            } else {
                draggableViewContainer.setVisibility(visibility);
                // A new video view is created each time the window is shown, replacing any
                // previous one. The GONE branch removes it again.
                if (draggableVideoViewManager != null) {
                    draggableVideoViewManager.removeAllVideoUnits();
                }
                draggableViewContainer.removeAllViews();
                draggableVideoView = new MobileRTCVideoView(context);
                draggableViewContainer.addView(draggableVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only while in a meeting. It creates a fresh window, attaches a drag listener and
     * renders the current active speaker there. Drags are clamped inside the parent minus the
     * margins: with parent width 1080, window width 300 and margins of 16, x stays between 16 and
     * 764. The listener always returns true, so it consumes the whole gesture.
     */
    private void showDraggableVideo() {
        if (meetingService != null && inMeetingService != null) {
            if (meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
                setDraggableVisibility(View.VISIBLE);
                draggableVideoViewManager = draggableVideoView.getVideoViewManager();
                draggableViewContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ViewGroup.MarginLayoutParams parms = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN) {
                            dragOffsetX = v.getX() - event.getRawX();
                            dragOffsetY = v.getY() - event.getRawY();
                        } else if (action == MotionEvent.ACTION_MOVE) {
                            int newWidth = v.getWidth();
                            int newHeight = v.getHeight();

                            View parent = (View) v.getParent();
                            int parentWidth = parent.getWidth();
                            int parentHeight = parent.getHeight();

                            float newX = event.getRawX() + dragOffsetX;
                            // The lower bound is applied first, then the upper; if the window is
                            // wider than the room allows, the upper bound wins.
                            newX = Math.max(parms.leftMargin, newX);
                            newX = Math.min(parentWidth - newWidth - parms.rightMargin, newX);
                            float newY = event.getRawY() + dragOffsetY;
                            newY = Math.max(parms.topMargin, newY);
                            newY = Math.min(parentHeight - newHeight - parms.bottomMargin, newY);
                            v.animate().x(newX).y(newY).setDuration(0).start();
                        }
                        return true;
                    }
                });
                if (draggableVideoViewManager != null) {
                    draggableVideoViewManager.removeAllVideoUnits();
                    try {
                        long userId = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().activeVideoUserID();
                        MobileRTCVideoUnitRenderInfo videoRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
                        draggableVideoViewManager.addAttendeeVideoUnit(userId, videoRenderInfo);
                        activeVideoUserId = userId;
                    } catch (Exception ex) {
                        Log.e("ZoomAppException", "makeDraggableViewOfVideo: error showing video in window", ex);
                    }
                }
            }
        }
    }

    /**
     * Confirming calls leaveBreakoutRoom, which keeps the user in the main session.
     */
    private void showLeaveBreakoutDialog() {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_leave_breakout_room);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                leaveBreakoutRoom();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * An active video unit follows whoever is speaking, so one unit covers the meeting. Nothing is
     * rendered when the user list is null or empty.
     */
    private void renderInMeetingUsers() {
        List<Long> inMeetingUserList = inMeetingService.getInMeetingUserList();
        if (inMeetingUserList != null && inMeetingUserList.size() > 0) {
            defaultVideoViewManager.removeAllVideoUnits();
            MobileRTCVideoUnitRenderInfo renderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
            defaultVideoViewManager.addActiveVideoUnit(renderInfo);
        }
    }

    /**
     * Reads the mute state from the controller rather than handyState, then saves the new state so
     * the icons follow.
     */
    private void toggleMyAudio() {
        if (audioController != null) {
            boolean muted = audioController.isMyAudioMuted();
            if (muted) {
                audioController.muteMyAudio(false);
                handyState.audioOn = true;
            } else {
                audioController.muteMyAudio(true);
                handyState.audioOn = false;
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
            updateMediaButtons();
        }
    }

    /**
     * Turning the camera off takes effect at once; turning it on goes through the preview dialog.
     */
    private void toggleMyVideo() {
        if (videoController != null) {
            boolean muted = videoController.isMyVideoMuted();
            if (muted) {
                showVideoPreviewDialog();
            } else {
                videoController.muteMyVideo(true);
                handyState.videoOn = false;
                CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                updateMediaButtons();
            }
        }
    }

    /**
     * Restores three flags from the caller, so an activity reopened after a breakout change still
     * handles the next leave event correctly.
     */
    private void readIntentFlags() {
        if (getIntent() != null) {
            leftByBoJoin = getIntent().getBooleanExtra("leftMeetingByBoJoin", false);
            roomLeftByOwn = getIntent().getBooleanExtra("roomLeftByOwn", false);
            closedByHost = getIntent().getBooleanExtra("closedRoomByHost", false);
        }
    }

    /**
     * Leaves the Zoom meeting whenever the activity pauses. It does not leave while the permission
     * prompt is up or after exitMeeting. Media flags are cleared and isMeetingCheck is set before
     * leaving, so the rejoin button stays hidden.
     */
    private void onPauseLeave() {
        if (!permissionRequested) {
            if (!leftMeeting) {
                handyState.videoOn = false;
                handyState.audioOn = false;
                BaseApplication.isMeetingCheck = true;
                CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                leaveMeeting();
            }
        }
    }

    /**
     * Returns the four flags as extras with RESULT_OK on every exit path.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isLeftByOwn", leftByOwn);
        intent.putExtra("leftMeetingByBoJoin", leftByBoJoin);
        intent.putExtra("roomLeftByOwn", roomLeftByOwn);
        intent.putExtra("closedRoomByHost", closedByHost);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * closedByHost is set before leaving the room. onMeetingLeaveComplete tests it before
     * roomLeftByOwn, which leaveBreakoutRoom also sets, and so rejoins the main session.
     */
    private void onClosedByHost() {
        leaveMeetingButton.setText(R.string.leave_meeting_title);
        breakoutRoomNameView.setVisibility(View.GONE);
        rejoinRoomButton.setVisibility(View.GONE);
        closedByHost = true;
        leaveBreakoutRoom();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared whatever the outcome; grants are checked again on the next tap, not here.
        permissionRequested = false;
    }

    /**
     * Moved to the UI thread because onMeetingJoined changes views.
     */
    @Override
    public void onShareActiveUser(long userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onMeetingJoined();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws video each time the screen returns to the foreground.
        onMeetingJoined();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and keeps the Zoom session running.
        exitMeeting();
    }

    @Override
    public void onPause() {
        // Leaving happens before super.onPause, and an attendance prompt is not left open behind
        // the paused screen.
        onPauseLeave();
        dismissWarningDialog();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unSubscribeBus(this);
        unregisterListeners();
        if (handTimer != null) {
            handTimer.cancel();
        }
        if (pusherTimer != null) {
            pusherTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The banner is shown only if it is not already visible, so its listeners are not set twice.
     */
    private void checkLiveTranscript() {
        if (inMeetingService != null && inMeetingService.isLiveTranscriptLegalNoticeAvailable()) {
            if (noticeLayout.getVisibility() == View.GONE) {
                showLiveTranscriptNotice();
            }
        }
    }

    /**
     * Events go through the main thread. meetingEnded and classEnded mark the cached meeting as
     * not in progress, so fetchMeetingDetailsAndJoin will not rejoin, and then leave. Attendance
     * events apply only to students. Event names not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event) {
        final String classEventName = event.getClassEventName();
        final String classData = event.getClassData();
        switch (classEventName) {
            case "meetingEnded":
            case "classEnded":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ZoomClassOnlineDetails localDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classId);
                        if (localDetails != null) {
                            localDetails.meetingInProgress = "0";
                            AppUtil.saveZoomOnlineMeetingDetailsToPreference(localDetails, classId);
                        }
                        leaveMeeting();
                    }
                });
                break;
            case "addressingHand":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleAddressingHand(classData);
                    }
                });
                break;
            case "discussionPublished":
            case "queryApproved":
            case "quizPublished":
            case "pollSubmitted":
            case "pollPublished":
            case "resourcePublished":
                handlePublishedActivity(classData);
                break;
            case "remoteAttendanceStarted":
                if (userType.equals(User_Type.Student)) {
                    handleRemoteAttendanceStarted(event.getClassData());
                }
                break;
            case "handResolved":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleHandResolved(classData);
                    }
                });
                break;
            case "remoteAttendanceStopped":
                if (userType.equals(User_Type.Student)) {
                    handleRemoteAttendanceStopped(event.getClassData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int j) {
        dismissLoader();
        if (!API_KEYS.isProductionMode()) {
            Log.d("ZoomLogs_Full", "onMeetingStatusChanged: " + meetingStatus);
        }
        // Non-zero codes are reported even when the status is not FAILED; the error code reads,
        // for example, "3__0" for codes 3 and 0.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED || i != 0 || j != 0) {
            FcmNonFatalZoomErrorModel zoomErrorModel = new FcmNonFatalZoomErrorModel();
            zoomErrorModel.errorTitle = "Meeting Joining Failed";
            zoomErrorModel.errorMessage = getString(R.string.zoom_meeting_failed_placeholder_error_msg, i, j);
            zoomErrorModel.activityType = "Full Screen Zoom Meeting";
            if (BaseApplication.meetingId != null && !BaseApplication.meetingId.equals("")) {
                zoomErrorModel.meetingId = BaseApplication.meetingId;
            }
            zoomErrorModel.errorCode = i + "__" + j;
            BaseApplication.sendZoomCustomError(zoomErrorModel);
        }
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            onMeetingJoined();
        }
    }

    /**
     * The first matching case decides. closedByHost means a breakout room closed, so the main
     * session is rejoined. A room the user left, or a move into a room, is ignored. Otherwise the
     * hand is lowered and saved. For reasons 0, 1 and 7, students report the leave, and only when
     * a Zoom id is known. Every other reason finishes at once.
     */
    @Override
    public void onMeetingLeaveComplete(long reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (closedByHost) {
                    closedByHost = false;
                    checkMeetingState();
                } else {
                    if (roomLeftByOwn || leftByBoJoin) {
                        return;
                    }
                    handyState.handRaised = "0";
                    CurrentStateUtil.putZoomHandyStateVariablesData(handyState);
                    // only leave reasons 0, 1 and 7 report the leave to the server first
                    if (reason != 0L && reason != 1L && reason != 7L) {
                        finishWithResult();
                    } else if (BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")) {
                        if (userType.equals(User_Type.Student)) {
                            notifyMeetingLeft(BaseApplication.zoomId);
                        } else {
                            finishWithResult();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only dismisses the loader and reports the failure codes; the activity stays open.
     */
    @Override
    public void onMeetingFail(int i, int j) {
        dismissLoader();
        FcmNonFatalZoomErrorModel zoomErrorModel = new FcmNonFatalZoomErrorModel();
        zoomErrorModel.errorTitle = "Meeting Failed";
        zoomErrorModel.errorMessage = getString(R.string.zoom_meeting_failed_placeholder_error_msg, i, j);
        zoomErrorModel.activityType = "Full Screen Zoom Meeting";
        if (BaseApplication.meetingId != null && !BaseApplication.meetingId.equals("")) {
            zoomErrorModel.meetingId = BaseApplication.meetingId;
        }
        zoomErrorModel.errorCode = i + "__" + j;
        BaseApplication.sendZoomCustomError(zoomErrorModel);
    }

    /**
     * Only hides the loader; no prompt is shown.
     */
    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {
        dismissLoader();
    }

    /**
     * Only hides the loader; no password or name prompt is shown.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {
        dismissLoader();
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onWebinarNeedRegister(String s) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onShareUserReceivingStatus(long userId) {

    }

    /**
     * Rebuilds the draggable window only when it is visible and the speaker differs from the one
     * last rendered.
     */
    @Override
    public void onActiveVideoUserChanged(long userId) {
        if (draggableVideoView != null && draggableVideoView.getVisibility() == View.VISIBLE) {
            if (userId != activeVideoUserId)
                showDraggableVideo();
        }
    }
}
