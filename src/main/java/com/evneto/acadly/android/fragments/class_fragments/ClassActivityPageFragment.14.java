package com.evneto.acadly.android.fragments.class_fragments;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.RescheduleLectureActivity;
import com.evneto.acadly.android.activities.class_activities.VenueChangeActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.PipEvents;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.views.activities.StuQueryActivity;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;

import io.realm.Realm;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Class page that handles the Zoom meeting state, attendance updates and class operations for both
 * students and instructors.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {
    private User_Type userType;
    private InMeetingShareController shareController;
    private String courseId;
    private String pendingAction;
    private LinearLayout contentLayout;
    private TextView statusTextView;
    private CourseDataRealm courseData;
    private NotificationDialogs notificationDialogs;
    private Context context;
    private CountDownTimer countDownTimer;
    private ImageView statusIcon;
    private Realm realm;
    private LinearLayout controlsLayout;
    private BroadcastReceiver presentStatusReceiver;
    private CountDownTimer countDownTimer2;
    private View rootView;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    public boolean isOnQuizPage = false;
    private boolean zoomSupported = true;
    private boolean isEditingTitle = false;
    private boolean attendanceCheckAllowed = true;
    private boolean autoJoin = true;
    private boolean ignoreZoomEvents = false;
    private boolean awaitingPermissionResult = false;
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean closedRoomByHost = false;
    private boolean isTimerRunning = false;
    /**
     * The typed input is trimmed before it is submitted.
     */
    private View.OnClickListener saveInputClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClassActivityPageFragment fragment = ClassActivityPageFragment.this;
            submitInput(fragment, inputTextViewOf(fragment).getText().toString().trim());
        }
    };
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cancelInput(ClassActivityPageFragment.this);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // Zoom is used only on Lollipop and later with Bluetooth connect permission. Otherwise the
        // no-Zoom layout is inflated and both Zoom services stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppUtil.hasBlutoothConnectPermission(context)) {
                meetingService = ZoomSDK.getInstance().getMeetingService();
                inMeetingService = ZoomSDK.getInstance().getInMeetingService();
                zoomSupported = true;
                rootView = inflater.inflate(R.layout.class_page_fragment_layout, container, false);
            } else {
                zoomSupported = false;
                rootView = inflater.inflate(R.layout.class_page_fragment_layout_no_zoom, container, false);
            }
        } else {
            zoomSupported = false;
            rootView = inflater.inflate(R.layout.class_page_fragment_layout_no_zoom, container, false);
        }
        // When the bundle-instance flag is set, only the layout is inflated. Realm, the views and
        // the present-status receiver stay unset, so the lifecycle methods below must tolerate
        // nulls.
        if (!CurrentStateUtil.getIsBundleStance()) {
            context = getContext();
            autoJoin = true;
            realm = Realm.getDefaultInstance();
            loadCurrentState();
            // bindViews runs only for the Zoom layout, while bindViews2 runs for both layouts.
            if (zoomSupported) {
                bindViews();
            }
            bindViews2();
            refreshClassStatus();
            // Marks the student present once attendance for this class is confirmed
            presentStatusReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        // The update applies only to students, and only when the broadcast's
                        // classId matches this class. Any exception is logged and swallowed.
                        if (userTypeOf(ClassActivityPageFragment.this) != null
                                && userTypeOf(ClassActivityPageFragment.this).equals(User_Type.Student)) {
                            String classId = intent.getStringExtra("classId");
                            if (classId != null && classId.equals(classIdOf(ClassActivityPageFragment.this))) {
                                // The status write, the Realm copy and the adapter refresh happen
                                // inside one transaction, and only when both the live data and the
                                // adapter exist.
                                realmOf(ClassActivityPageFragment.this).executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        if (liveActivityDataOf(ClassActivityPageFragment.this) != null
                                                && activitiesAdapterOf(ClassActivityPageFragment.this) != null) {
                                            liveActivityDataOf(ClassActivityPageFragment.this).userData.classUserData.attendance.status = "present";
                                            realm.copyToRealmOrUpdate(liveActivityDataOf(ClassActivityPageFragment.this));
                                            activitiesAdapterOf(ClassActivityPageFragment.this).notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            registerPresentStatusReceiver();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // isDestroyed guards the cleanup so timers, the bus and listeners are released at most
        // once.
        if (!isDestroyed) {
            if (countDownTimer2 != null) {
                isTimerRunning = false;
                countDownTimer2.cancel();
            }
            unSubscribeBus(this);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            unregisterListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // classPageOpened is cleared here and set again in onResume.
        BaseApplication.classPageOpened = false;
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onFreeMeetingReminder(boolean first, boolean second, boolean third) {
        Timber.d("onFreeMeetingReminder:" + first + " " + second + " " + third);
    }

    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
        // Every Zoom callback that checks ignoreZoomEvents does nothing while it is set.
        if (!ignoreZoomEvents) {
            Timber.d("onMeetingFail: %s", errorCode);
            dismissLoader();
            FcmNonFatalZoomErrorModel errorModel = new FcmNonFatalZoomErrorModel();
            errorModel.errorTitle = "Meeting Failed";
            errorModel.errorMessage = "Zoom meeting failed. ErrorCode: " + errorCode + " InternalErrorCode: " + internalErrorCode;
            errorModel.activityType = "Class Activity Page";
            // meetingId is attached only when it is non-empty.
            if (BaseApplication.meetingId != null && !BaseApplication.meetingId.equals("")) {
                errorModel.meetingId = BaseApplication.meetingId;
            }
            // Both codes are joined with "__", for example 5 and 0 become "5__0".
            errorModel.errorCode = errorCode + "__" + internalErrorCode;
            BaseApplication.sendZoomCustomError(errorModel);
        }
    }

    @Override
    public void onMeetingLeaveComplete(final long reason) {
        if (!ignoreZoomEvents) {
            Timber.d("onMeetingLeaveComplete: %s", reason);
            // All UI work for a leave is posted to the main thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order matters here. Auto-started meetings are skipped, and a pending leave
                    // action wins over the normal path. The normal path runs only when the leave
                    // is neither suppressed nor deferred.
                    if (!isAutoStarted(ClassActivityPageFragment.this)) {
                        if (hasPendingLeaveAction(ClassActivityPageFragment.this)) {
                            handlePendingLeaveAction(ClassActivityPageFragment.this);
                        } else if (!isLeaveSuppressed(ClassActivityPageFragment.this)
                                && !isLeaveDeferred(ClassActivityPageFragment.this)) {
                            // The hand is lowered and audio and video are switched off, then saved
                            // before the view is redrawn from that state.
                            handyStateOf(ClassActivityPageFragment.this).handRaised = "0";
                            handyStateOf(ClassActivityPageFragment.this).audioOn = false;
                            handyStateOf(ClassActivityPageFragment.this).videoOn = false;
                            CurrentStateUtil.putZoomHandyStateVariablesData(handyStateOf(ClassActivityPageFragment.this));
                            refreshActivityView2(ClassActivityPageFragment.this);
                            String msg;
                            // Reason 0 picks message m_1 and reason 7 picks m_3. Any other reason
                            // picks m_2 and also updates the stored meeting details.
                            if (reason == 0) {
                                msg = requireAppContext(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1);
                            } else if (reason == 7) {
                                msg = requireAppContext(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_3);
                            } else {
                                // Any other reason ends the online class locally, unless the user left it
                                ZoomClassOnlineDetails zoomClassOnlineDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classIdOf(ClassActivityPageFragment.this));
                                if (zoomClassOnlineDetails != null) {
                                    // The details are saved in every case, but meetingInProgress
                                    // is cleared only when the user did not leave on their own.
                                    if (!BaseApplication.leftMeetingByOwn) {
                                        zoomClassOnlineDetails.meetingInProgress = "0";
                                    }
                                    AppUtil.saveZoomOnlineMeetingDetailsToPreference(zoomClassOnlineDetails, classIdOf(ClassActivityPageFragment.this));
                                }
                                msg = requireAppContext(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_2);
                            }
                            Timber.d("onMeetingLeaveComplete: Success");
                            updateMeetingUser(ClassActivityPageFragment.this, msg, reason);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {
        dismissLoader();
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler inMeetingEventHandler) {
        dismissLoader();
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        if (!ignoreZoomEvents) {
            // Status changes are handled only for online meetings, and the loader is dismissed for
            // every status.
            if (isOnlineMeeting()) {
                dismissLoader();
                if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
                    Timber.d("onMeetingStatusChanged: " + meetingStatus);
                    addBoControllerListener();
                    boolean serverHit = true;
                    // serverHit is false when the in-meeting status follows leaving a room, a
                    // breakout join or the host closing a room. Then the Zoom user id is not
                    // updated and the join is not reported again.
                    if (roomLeftByOwn || leftMeetingByBoJoin || closedRoomByHost) {
                        serverHit = false;
                    } else {
                        updateZoomUserId();
                    }
                    // The meeting view is shown only while this page is active and no activity
                    // page is open. autoJoin then decides the argument passed to showMeetingView.
                    if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
                        isEditingTitle = false;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showInMeetingViews(ClassActivityPageFragment.this);
                            }
                        });
                        if (autoJoin) {
                            showMeetingView(true);
                        } else {
                            showMeetingView(false);
                        }
                    } else {
                        showMeetingView(false);
                    }
                    // The join is reported only for students with a non-empty zoomId, and
                    // meetingJoined is reset to false first.
                    if (BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")) {
                        if (userType != null && userType.equals(User_Type.Student)) {
                            if (serverHit) {
                                BaseApplication.meetingJoined = false;
                                Timber.d("classMeetingJoined: Server Hit");
                                reportMeetingJoined(BaseApplication.zoomId, BaseApplication.joinedId);
                            }
                        }
                    }
                } else {
                    // Only FAILED, or any non-zero error code, is reported. Other intermediate
                    // statuses are ignored.
                    if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED || errorCode != 0 || internalErrorCode != 0) {
                        FcmNonFatalZoomErrorModel errorModel = new FcmNonFatalZoomErrorModel();
                        errorModel.errorTitle = "Meeting Joining Failed";
                        errorModel.errorMessage = "Zoom Failed Joining. ErrorCode: " + errorCode + " InternalErrorCode: " + internalErrorCode;
                        errorModel.activityType = "Class Activity Page";
                        if (BaseApplication.meetingId != null && !BaseApplication.meetingId.equals("")) {
                            errorModel.meetingId = BaseApplication.meetingId;
                        }
                        errorModel.errorCode = errorCode + "__" + internalErrorCode;
                        BaseApplication.sendZoomCustomError(errorModel);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Students stop receiving present-status broadcasts while paused. A failed unregister is
        // only logged.
        if (userType != null && userType.equals(User_Type.Student)) {
            try {
                if (presentStatusReceiver != null) {
                    LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(presentStatusReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // While a permission request is pending, the pause it causes leaves the video views and
        // the PiP service as they are. onRequestPermissionsResult clears the flag, so the next
        // real pause does the full cleanup.
        if (!awaitingPermissionResult) {
            if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
                releaseVideoViews();
            }
            // PiP is restarted only if its service is already running and Zoom events are not
            // being ignored.
            if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class) && !ignoreZoomEvents) {
                startPipService();
            }
            // attendanceCheckAllowed stays false until onResume sets it again. It gates in-meeting
            // views, share updates and the video release in onPause.
            attendanceCheckAllowed = false;
        }
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPipEvent(PipEvents event) {
        // Only the "closedAllRecordingPip" event, matched case-insensitively, refreshes the
        // recording section.
        if (event != null && event.getPipEventName() != null && event.getPipEventName().equalsIgnoreCase("closedAllRecordingPip")) {
            updateRecordingSection();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        awaitingPermissionResult = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-enables attendance checks and marks the class page as open.
        isOnQuizPage = false;
        BaseApplication.classPageOpened = true;
        attendanceCheckAllowed = true;

        if (userType != null && userType.equals(User_Type.Student)) {
            try {
                if (presentStatusReceiver != null) {
                    // The action name carries courseId, so only broadcasts for this course arrive.
                    // Registration pairs with the unregister in onPause.
                    LocalBroadcastManager.getInstance(context)
                            .registerReceiver(presentStatusReceiver,
                                    new IntentFilter("co.acetone.acadlydev.presentStatus" + courseId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Self attendance is checked again on every resume.
        checkSelfAttendance();
    }

    @Override
    public void onShareActiveUser(long userId) {
        // Share changes are dropped while paused or while an activity page is open.
        if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
            postRefreshOnUiThread(userId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onYesPressed() {
        // pendingAction must be non-null here. Values other than EditVenue and DeleteClass do
        // nothing.
        if (pendingAction.equals("EditVenue")) {
            showLoader(R.string.loader_msg_fetching_data);
            editVenue(notificationDialogs.etInput.getText().toString().trim());
        } else if (pendingAction.equals("DeleteClass")) {
            showLoader(R.string.loader_msg_removing);
            removeClass();
        }
    }

    /**
     * Counters are stored as strings, and null counts as "0", so "4" becomes "5". A non-numeric
     * value throws NumberFormatException. The passed object is changed and returned.
     */
    public CourseDataRealm performDiscussLocalUpdateCourseDataRealm(CourseDataRealm realm) {
        realm.activities.discussions.numTotal = "" + (Integer.parseInt(realm.activities.discussions.numTotal != null
                ? realm.activities.discussions.numTotal : "0") + 1);
        return realm;
    }

    public CourseLiveActivityDataRealm performDiscussLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm realm, String section) {
        // Only "inClass" updates the in-class count. Any other section, including null, updates
        // the pre-class count.
        if (section != null && section.equals("inClass")) {
            realm.activities.inClass.discussions.numTotal = "" + (Integer.parseInt(realm.activities.inClass.discussions.numTotal != null
                    ? realm.activities.inClass.discussions.numTotal : "0") + 1);
        } else {
            realm.activities.preClass.discussions.numTotal = "" + (Integer.parseInt(realm.activities.preClass.discussions.numTotal != null
                    ? realm.activities.preClass.discussions.numTotal : "0") + 1);
        }
        return realm;
    }

    public void performForCreateQueryOps(@StudentExt.Identity int identity) {
        Intent intent = new Intent(context, StuQueryActivity.class);
        intent.putExtra("identity_param_key", identity);
        // Request code 142 identifies the query result in onActivityResult.
        startActivityForResult(intent, 142);
    }

    public void performLowerHandOps() {
        // The hand is lowered one second later on the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lowerHand(ClassActivityPageFragment.this);
            }
        }, 1000L);
    }

    public void performOpsCancelLecture() {
        // Cancellation opens either the confirm dialog or the restricted dialog, depending on
        // canCancelLecture.
        if (canCancelLecture()) {
            showCancelLectureDialog();
        } else {
            showCancelLectureRestrictedDialog();
        }
    }

    public void performOpsChangeClassMode() {
        Intent intent = new Intent(context, VenueChangeActivity.class);
        // checkCanStream is passed only when the course data and canStream are present.
        if (courseData != null && courseData.canStream != null) {
            intent.putExtra("checkCanStream", courseData.canStream);
        }
        // Request code 301 identifies the mode-change result. Rescheduling below expects no
        // result.
        startActivityForResult(intent, 301);
    }

    public void performOpsChangeClassSchedule() {
        Intent intent = new Intent(context, RescheduleLectureActivity.class);
        if (courseData != null && courseData.canStream != null) {
            intent.putExtra("checkCanStream", courseData.canStream);
        }
        startActivity(intent);
    }

    public CourseDataRealm performPollLocalUpdateCourseDataRealm(CourseDataRealm realm) {
        realm.activities.polls.numTotal = "" + (Integer.parseInt(realm.activities.polls.numTotal != null
                ? realm.activities.polls.numTotal : "0") + 1);
        return realm;
    }

    public CourseLiveActivityDataRealm performPollLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm realm, String section) {
        if (section != null && section.equals("inClass")) {
            realm.activities.inClass.polls.numTotal = "" + (Integer.parseInt(realm.activities.inClass.polls.numTotal != null
                    ? realm.activities.inClass.polls.numTotal : "0") + 1);
        } else {
            realm.activities.preClass.polls.numTotal = "" + (Integer.parseInt(realm.activities.preClass.polls.numTotal != null
                    ? realm.activities.preClass.polls.numTotal : "0") + 1);
        }
        return realm;
    }

    public CourseDataRealm performQuizLocalUpdateCourseDataRealm(CourseDataRealm realm) {
        realm.activities.quizzes.numTotal = "" + (Integer.parseInt(realm.activities.quizzes.numTotal != null
                ? realm.activities.quizzes.numTotal : "0") + 1);
        return realm;
    }

    public CourseLiveActivityDataRealm performQuizLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm realm, String section) {
        if (section != null && section.equals("inClass")) {
            realm.activities.inClass.quizzes.numTotal = "" + (Integer.parseInt(realm.activities.inClass.quizzes.numTotal != null
                    ? realm.activities.inClass.quizzes.numTotal : "0") + 1);
        } else {
            realm.activities.preClass.quizzes.numTotal = "" + (Integer.parseInt(realm.activities.preClass.quizzes.numTotal != null
                    ? realm.activities.preClass.quizzes.numTotal : "0") + 1);
        }
        return realm;
    }

    public void performRaiseHandOps() {
        // Raising a hand needs both camera and audio permission. If either is missing, permissions
        // are requested instead.
        if (AppUtil.checkUserPermission("android.permission.CAMERA", context)
                && AppUtil.checkUserPermission("android.permission.RECORD_AUDIO", context)) {
            raiseHand();
        } else {
            requestRaiseHandPermissions();
        }
    }

    public CourseDataRealm performResourceLocalUpdateCourseDataRealm(CourseDataRealm realm) {
        realm.activities.resources.numTotal = "" + (Integer.parseInt(realm.activities.resources.numTotal != null
                ? realm.activities.resources.numTotal : "0") + 1);
        return realm;
    }
}
