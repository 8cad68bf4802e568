package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AskQueryBottomDialogFragment;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import java.util.List;

import timber.log.Timber;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;

/**
 * Activity page for one class. It shows pre-class and in-class activity lists, check-in and
 * attendance state, and Zoom meeting, share and breakout-room controls. It receives
 * notification-dialog callbacks and Zoom common and share meeting events.
 */
public class ClassActivityPageFragment extends BaseFragment implements
        NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent,
        MeetingShareCallback.ShareEvent {

    private View rootView;
    private Context context;
    private FloatingActionButton addActivityButton;

    private LinearLayout attendanceLayout;
    private ImageView queryIcon;
    private ImageView statusIcon;

    private Realm realm;

    private TextView inClassNotPublishedText;

    private TextView preClassNotPublishedText;

    private LinearLayout starLayout;
    private LinearLayout contentLayout;


    private CountDownTimer countDownTimer2;

    private String classId;
    private CourseLiveActivityDataRealm liveActivityData;

    private User_Type userType;

    private ClassStatusEnum classStatus;

    private TourGuide tourGuide;

    private MobileRTCVideoView videoView;
    private float meetingViewWidth, meetingViewHeight;

    private InMeetingService inMeetingService;
    private ZoomHandyStateVariables zoomHandyState;
    private MobileRTCVideoViewManager videoViewManager;
    private InMeetingBOController boController;
    private InMeetingAudioController audioController;
    private InMeetingShareController shareController;
    private InMeetingBOControllerListener boControllerListener;
    private boolean boJoinPending = false;
    private boolean zoomSupported = true;
    private long activeVideoUserId = -1L;
    private boolean autoJoin = true;
    private boolean ignoreZoomEvents = false;
    private boolean handRaiseAllowed = false;
    private boolean awaitingPermissionResult = false;
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean isTimerRunning = false;

    /**
     * The current tour-guide step is cleaned up before the next tip is requested. Any exception
     * from either step is printed and ignored, so a failed tip never reaches the user.
     */
    private View.OnClickListener cleanUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ClassActivityPageFragment.accessTourGuide(ClassActivityPageFragment.this).cleanUp();
                ClassActivityPageFragment.accessShowNextTip(ClassActivityPageFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private View.OnClickListener hubTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) ClassActivityPageFragment.accessContext(ClassActivityPageFragment.this))
                    .setTipsUpdate(ClassActivityPageFragment.accessTourGuide(ClassActivityPageFragment.this));
        }
    };

    // Static accessors used by listeners and inner classes
    static void accessRefreshMeetingUi(ClassActivityPageFragment fragment) {
        fragment.refreshMeetingUi();
    }

    static InMeetingBOController accessBoController(ClassActivityPageFragment fragment) {
        return fragment.boController;
    }

    static void accessShowNextTip(ClassActivityPageFragment fragment) {
        fragment.showNextTip();
    }

    static void accessRefreshBreakoutUi(ClassActivityPageFragment fragment) {
        fragment.refreshBreakoutUi();
    }

    static boolean accessIsTimerRunning(ClassActivityPageFragment fragment) {
        return fragment.isTimerRunning;
    }

    static void accessHideTourGuide(ClassActivityPageFragment fragment) {
        fragment.hideTourGuide();
    }

    static void accessRefreshShareUi(ClassActivityPageFragment fragment) {
        fragment.refreshShareUi();
    }

    static boolean accessAutoJoin(ClassActivityPageFragment fragment) {
        return fragment.autoJoin;
    }

    static void accessStartCountdown(ClassActivityPageFragment fragment, long time) {
        fragment.startCountdown(time);
    }

    static void accessRefreshVideoUi(ClassActivityPageFragment fragment) {
        fragment.refreshVideoUi();
    }

    static boolean accessIgnoreZoomEvents(ClassActivityPageFragment fragment) {
        return fragment.ignoreZoomEvents;
    }

    static void accessShowMessage(ClassActivityPageFragment fragment, String message) {
        fragment.showMessage(message);
    }

    static void accessApplyPublishDefaults(ClassActivityPageFragment fragment, ActivityPublishDefaults defaults) {
        fragment.applyPublishDefaults(defaults);
    }

    static boolean accessHandRaiseAllowed(ClassActivityPageFragment fragment) {
        return fragment.handRaiseAllowed;
    }

    static void accessStopCountdown(ClassActivityPageFragment fragment) {
        fragment.stopCountdown();
    }

    static void accessUpdateMediaIcons(ClassActivityPageFragment fragment) {
        fragment.updateMediaIcons();
    }

    /**
     * Any exception while reaching the Zoom breakout controller is printed and swallowed, so this
     * is a silent no-op when the chain is unavailable.
     */
    private void addBoControllerListener() {
        try {
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().addListener(boControllerListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCheckInActivity() {

        setViewVisibility(rootView, View.VISIBLE, R.id.tvReviewQueriesText, R.id.rvRvQueries);
        bindClassDetails();
        CustomActivityDataRealm customActivityData = new CustomActivityDataRealm();
        customActivityData.realmSet$_id("checkIn");
        customActivityData.realmSet$nodeType("checkIn");
        ActivityDetailRealm details = new ActivityDetailRealm();
        details.realmSet$toBeDone("checkIn");
        customActivityData.realmSet$details(details);
        // When attendance has a status, the check-in time and late flag are copied onto the
        // synthetic check-in item.
        if (liveActivityData.realmGet$userData().realmGet$classUserData() != null
                && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null
                && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status() != null) {
            customActivityData.realmGet$details().realmSet$dueDateTime(liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime());
            customActivityData.realmGet$details().realmSet$status(liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$isLate());
        } else {
            // The same copy is attempted without the status check. A null anywhere along the chain
            // throws and is caught, which leaves dueDateTime and status unset.
            try {
                customActivityData.realmGet$details().realmSet$dueDateTime(liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime());
                customActivityData.realmGet$details().realmSet$status(liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$isLate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setupStudentControls();
        setupViews(rootView);
    }


    private void resetRoomViews() {
        clearRoomViews();
        addDraggableVideoView();

    }

    private void markDataLoaded() {
        boJoinPending = true;
    }


    private void setQueryIconWhite() {
        addActivityButton.setImageResource(R.mipmap.query_white);
    }

    private void showEmptyStateMessages() {
        showNoPreClassActivityMessage();
        showNoInClassActivityMessage();
    }

    private void resetToPreview() {
        bindClassDetails();
        setupStudentControls();
        setupViews(rootView);
    }

    private void leaveBreakoutRoom() {
        // This is set before the leave request, so it is already true when any resulting callback
        // runs. It is set even when no breakout room is joined.
        roomLeftByOwn = true;
        InMeetingBOController meetingBOController = inMeetingService.getInMeetingBOController();
        // leaveBo is called only when the user is actually in a breakout meeting and an attendee
        // helper exists.
        if (meetingBOController != null
                && meetingBOController.getBOAttendeeHelper() != null && meetingBOController.isInBOMeeting())
            meetingBOController.getBOAttendeeHelper().leaveBo();
    }

    /**
     * Listeners are attached only after the Zoom SDK reports it is initialized. Otherwise a
     * non-fatal error is reported and nothing is registered. This must stay paired with
     * unregisterListeners, which removes these same instances.
     */
    private void registerZoomListeners() {
        try {
            if (ZoomSDK.getInstance().isInitialized()) {
                MeetingCommonCallback two = MeetingCommonCallback.getInstance();
                two.addListener(this);
                MeetingShareCallback oneThree = MeetingShareCallback.getInstance();
                oneThree.addListener(this);
                BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().addListener(boControllerListener);
            } else {
                FcmNonFatalZoomErrorModel zoomErrorMsg = new FcmNonFatalZoomErrorModel();
                zoomErrorMsg.errorTitle = "Sdk Initialization Failed";
                zoomErrorMsg.errorMessage = "Zoom SDK Initialization Failed";
                zoomErrorMsg.activityType = "Class Activity Page";
                BaseApplication.sendZoomCustomError(zoomErrorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSummaryBadge() {

        // The badge is hidden first, so non-students, and any case the checks below do not reach,
        // keep it hidden.
        starLayout.setVisibility(View.GONE);

        if (userType.equals(User_Type.Student)) {
            if (liveActivityData.isValid() && liveActivityData != null) {
                if (liveActivityData.realmGet$summaryUpdatedOn() != null) {
                    if (liveActivityData.realmGet$userData() != null && liveActivityData.realmGet$userData().realmGet$classUserData() != null
                            && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$summaryAccessedOn() != null) {
                        try {
                            // Both values are parsed as whole-number timestamps. For example,
                            // updated "500" and accessed "400" shows the star, while equal values
                            // hide it. A parse failure hides the star.
                            int summaryAccessedOnTime = Integer.parseInt(liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$summaryAccessedOn());
                            int summaryUpdatedOnTime = Integer.parseInt(liveActivityData.realmGet$summaryUpdatedOn());
                            if (summaryUpdatedOnTime > summaryAccessedOnTime) {
                                starLayout.setVisibility(View.VISIBLE);
                            } else {
                                starLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            starLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // The summary was updated but never accessed by this student, so the star
                        // is shown.
                        starLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void showNoInClassActivityMessage() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvInClassNotPubText);
        // Role-specific wording appears only while the class is "open" or "inSession". Any other
        // status gives every role the same past-class message.
        if (liveActivityData.realmGet$details().realmGet$status().equals("open") ||
                liveActivityData.realmGet$details().realmGet$status().equals("inSession")) {
            if (!userType.equals(User_Type.Student)) {
                if (isUserInCharge()) {
                    inClassNotPublishedText.setText(R.string.class_page_activity_no_in_class_activity_incharge_info_msg);
                } else {
                    inClassNotPublishedText.setText(R.string.class_page_activity_no_in_class_activity_non_incharge_info_msg);
                }
            } else {
                inClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_in_class_activity));
            }
        } else {
            if (userType.equals(User_Type.Student)) {
                inClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_in_class_activity));
            } else {
                if (isUserInCharge()) {
                    inClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_in_class_activity));
                } else {
                    inClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_in_class_activity));
                }
            }
        }
    }

    private void showNotPublishedText() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvPreClassNotPubText, R.id.tvInClassNotPubText);
        bindClassDetails();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only the OK button dismisses
     * it.
     */
    private void showOverlayErrorDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.overlay_alert_title)
                .setMessage(R.string.overlay_exception_alert_message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /**
     * This dialog can be cancelled. "Yes" dismisses it before starting the breakout join, and "No"
     * only dismisses it.
     */
    private void showRejoinBreakoutDialog() {
        Dialog rejoinMeetingDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        rejoinMeetingDialog.setContentView(R.layout.dialog_warning_rejoin_breakout_room);
        rejoinMeetingDialog.setCancelable(true);
        TextView btnYes = (TextView) rejoinMeetingDialog.findViewById(R.id.btnPositive);
        TextView btnNo = (TextView) rejoinMeetingDialog.findViewById(R.id.btnNegative);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rejoinMeetingDialog != null && rejoinMeetingDialog.isShowing()) {
                    rejoinMeetingDialog.dismiss();
                }
                triggerJoinBreakoutRoom(ClassActivityPageFragment.this);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rejoinMeetingDialog != null && rejoinMeetingDialog.isShowing()) {
                    rejoinMeetingDialog.dismiss();
                }
            }
        });
        rejoinMeetingDialog.show();
    }

    /**
     * checkCount is forwarded to toShowNext. The host context must be a BaseActivity, because its
     * isTipShowing flag is set once the tip is played.
     */
    private void showTip(String description, int gravity, Overlay.Style style, View view, boolean checkCount) {
        ToolTip toolTip = new ToolTip().setDescription(description).setShadow(false)
                .setOnNextListener(cleanUpClickListener)
                .setOnCloseListener(hubTipClickListener)
                .setOnTipOffListener(tipOffClickListener)
                .toShowNext(checkCount)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);
        ((BaseActivity) context).isTipShowing = true;
    }

    private void showNoPreClassActivityMessage() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvPreClassNotPubText);
        // Unlike the in-class message, only "open" gives role-specific wording here. "inSession"
        // falls through to the past-class message.
        if (liveActivityData.realmGet$details().realmGet$status().equals("open")) {
            if (!userType.equals(User_Type.Student)) {
                if (isUserInCharge()) {
                    preClassNotPublishedText.setText(R.string.class_page_activity_no_pre_class_activity_incharge_info_msg);
                } else {
                    preClassNotPublishedText.setText(R.string.class_page_activity_no_pre_class_activity_non_incharge_info_msg);
                }
            } else {
                preClassNotPublishedText.setText(R.string.class_activity_page_fragment_past_empty_pre_class_activity);
            }
        } else {
            if (userType.equals(User_Type.Student)) {
                preClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_pre_class_activity));
            } else {
                if (isUserInCharge()) {
                    preClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_pre_class_activity));

                } else {
                    preClassNotPublishedText.setText(context.getResources().getString(R.string.class_activity_page_fragment_past_empty_pre_class_activity));
                }

            }
        }
    }

    private void showInClassActivity(ClassStatusEnum classStatus) {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvInClassActText, R.id.rvInClass);
        bindClassDetails();
        setupStudentControls();
        loadRealmData();
        // Both timestamps are parsed as int and compared. A class whose scheduled end is still
        // ahead takes the live branch below, and an ended class skips to the final else.
        int currentTimeStamp = Integer.parseInt(TimeUtil.getCurrentTimeStamp());
        int classEndTimeStamp = Integer.parseInt(liveActivityData.realmGet$details().realmGet$scheEndTime());
        if (classEndTimeStamp > currentTimeStamp) {

            // The student counts as checked in only when checkInTime is present and not "0".
            if (liveActivityData.realmGet$userData().realmGet$classUserData() != null
                    && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null &&
                    liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime() != null &&
                    !liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime().equals("0")) {
                checkAndJoinMeeting(true);
                // A checked-in student who is not "present" sees the attendance warning only while
                // attendance is in progress (value 1). Otherwise the normal views are set up.
                if (liveActivityData.realmGet$userData() != null && liveActivityData.realmGet$userData().realmGet$classUserData() != null
                        && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null &&
                        liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status() != null &&
                        !liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status().equals("present")) {
                    if (liveActivityData != null && liveActivityData.realmGet$studentAttendance() != null &&
                            liveActivityData.realmGet$studentAttendance().realmGet$attendanceInProgress() == 1) {
                        checkAttendanceWarning();
                    } else {
                        setupViews(rootView);
                    }

                } else {
                    setupViews(rootView);

                }
            } else {
                // The student is not checked in and attendance is in progress, so the warning is
                // shown and the meeting join is still attempted.
                if (liveActivityData != null && liveActivityData.realmGet$studentAttendance() != null &&
                        liveActivityData.realmGet$studentAttendance().realmGet$attendanceInProgress() == 1) {
                    checkAttendanceWarning();
                    checkAndJoinMeeting(true);
                } else {
                    // The start time is parsed as long and compared with the int current time.
                    // Once the scheduled start has passed, the student goes to check-in and no
                    // meeting join is attempted here.
                    long classStartTimeStamp = Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime());
                    if (currentTimeStamp > classStartTimeStamp) {
                        checkInStudent();
                    } else {
                        checkAndJoinMeeting(true);
                        setupViews(rootView);
                    }
                }
            }

        } else {
            // An ended class still attempts the meeting join before the views are set up.
            checkAndJoinMeeting(true);
            setupViews(rootView);
        }
    }

    private void showClassTime() {
        // This re-queries by classId and replaces liveActivityData. If no record matches,
        // findFirst returns null and the next line throws.
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        String classStartTime = liveActivityData.realmGet$details().realmGet$scheStartTime();
        String formattedStartTime = DateTimeExt.getFormattedDate(classStartTime, AcadlyDateTimeFormat.TIME_12H);
        String classEndTime = liveActivityData.realmGet$details().realmGet$scheEndTime();
        String formattedEndTime = DateTimeExt.getFormattedDate(classEndTime, AcadlyDateTimeFormat.TIME_12H);
        // Both times are formatted as 12-hour clock text and joined as "start - end".
        String timings = formattedStartTime + " - " + formattedEndTime;

        setTextViewText(rootView, R.id.tvClassTime, timings);
    }

    private void releaseVideoViews() {
        // Only users who are not in charge have their video views torn down here. The two try
        // blocks are separate, so a failure while removing video units still lets
        // resetMeetingViews run.
        if (!isUserInCharge()) {
            try {
                if (videoViewManager != null) {
                    removeVideoUnits();
                    videoView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                resetMeetingViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All removals sit in one try block. If the breakout-controller step throws, the common and
     * share listeners have already been removed.
     */
    private void unregisterListeners() {

        Timber.d("UnRegisterListener Called");
        try {
            MeetingCommonCallback two = MeetingCommonCallback.getInstance();
            two.removeListener(this);
            MeetingShareCallback oneThree = MeetingShareCallback.getInstance();
            oneThree.removeListener(this);
            BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().removeListener(boControllerListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAskQuerySheet() {
        AskQueryBottomDialogFragment bottomSheetDialogFragment = AskQueryBottomDialogFragment.newInstance();

        // The query sheet's first two options can differ only for a student in an online meeting
        // ("1") that is "inSession" with a Zoom meeting in progress ("1"). Every other case passes
        // false, false.
        if (zoomSupported) {
            if (userType != null && userType.equals(User_Type.Student)
                    && liveActivityData != null && liveActivityData.realmGet$details() != null
                    && liveActivityData.realmGet$details().realmGet$isOnlineMeeting() != null &&
                    liveActivityData.realmGet$details().realmGet$isOnlineMeeting().equals("1") && liveActivityData.realmGet$details().realmGet$status() != null &&
                    liveActivityData.realmGet$details().realmGet$status().equals("inSession")) {
                ZoomClassOnlineDetails zoomMeetingDetailsModel = AppUtil.getZoomOnlineMeetingDetailsModel(classId);
                if (zoomMeetingDetailsModel != null && zoomMeetingDetailsModel.meetingInProgress != null && zoomMeetingDetailsModel.meetingInProgress.equals("1")) {
                    // handRaised "1" passes (false, true), "2" passes (false, false), and any
                    // other value passes (true, false).
                    if (zoomHandyState.handRaised.equals("1")) {
                        bottomSheetDialogFragment.setInitials(this, false, true);
                    } else if (zoomHandyState.handRaised.equals("2")) {
                        bottomSheetDialogFragment.setInitials(this, false, false);
                    } else {
                        bottomSheetDialogFragment.setInitials(this, true, false);
                    }
                } else {
                    bottomSheetDialogFragment.setInitials(this, false, false);
                }
            } else {
                bottomSheetDialogFragment.setInitials(this, false, false);
            }

        } else {

            bottomSheetDialogFragment.setInitials(this, false, false);
        }

        bottomSheetDialogFragment.show(ClassActivityPageFragment.this.getActivity().getSupportFragmentManager(), "ask_query_sheet");

    }

    private void refreshClassStatus() {
        // Realm data is reloaded before the class status is computed. The status is stored and the
        // views rebound only when the details carry a non-null status.
        loadRealmData();
        initTourGuide();
        classStatus = getClassStatus();
        if (liveActivityData != null && liveActivityData.realmGet$details() != null && liveActivityData.realmGet$details().realmGet$status() != null) {
            CurrentStateUtil.putCurrentClassStatus(liveActivityData.realmGet$details().realmGet$status());
            bindClassStatusViews(classStatus);

        }

    }

    private void toggleMyAudio() {

        // The mute state is flipped from what the SDK reports, mirrored into audioOn, persisted,
        // and then the icons are refreshed. With no audio controller, nothing changes.
        if (audioController != null) {
            if (audioController.isMyAudioMuted()) {
                audioController.muteMyAudio(false);
                zoomHandyState.audioOn = true;
            } else {
                audioController.muteMyAudio(true);
                zoomHandyState.audioOn = false;
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
            updateMediaIcons();

        }

    }

    private void removeVideoUnits() {
        // This is a no-op when no video view manager is set.
        if (videoViewManager != null) {
            videoViewManager.removeAllVideoUnits();
        }
    }

    private void updateZoomUserId() {
        // zoomId is cleared first, so it stays "" when the user list is null or empty or contains
        // no entry for this user. A match is stored as decimal text, so 1234 becomes "1234".
        BaseApplication.zoomId = "";
        List<Long> userList = inMeetingService.getInMeetingUserList();
        if (userList != null && userList.size() > 0) {
            for (Long userId : userList) {
                if (inMeetingService.isMyself(userId)) {
                    BaseApplication.zoomId = userId + "";
                    break;
                }
            }
        }
    }


}
