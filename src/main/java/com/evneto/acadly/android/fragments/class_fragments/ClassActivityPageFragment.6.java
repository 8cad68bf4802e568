package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassRequestObject;
import com.evneto.acadly.models.ClassPageModels.EndClassModels.EndClassResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoView;

/**
 * Class page fragment for a live class. It handles notification dialog callbacks and Zoom meeting
 * and share events, and keeps the Realm copy of the class timeline in step with server replies.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent{

    private LinearLayout container, preClassLayout, contentLayout, leftMeetingLayout;
    private TextView breakOutRoomNameView, breakoutRoomHint, hintText, hintLabel;
    private LinearLayout joinButtonLayout;
    private ImageView closeButton;
    private CourseLiveActivityDataRealm liveActivityData;
    private Realm realm;
    private Context context;
    private String classId;
    private Dialog dialog;
    private UserMainData userData;
    /**
     * These three lists are final and are only cleared, never replaced, so any holder of a
     * reference keeps seeing the current contents.
     */
    private final RealmList activityList = new RealmList<>();
    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList loadedQuizzes = new RealmList<>();
    private boolean isLoading = false;
    private boolean addButtonEnabled = false;
    private boolean zoomSupported = true;
    private boolean isEditingTitle = false;
    private boolean handRaiseAllowed = false;
    private boolean awaitingPermissionResult = false;
    private boolean closedRoomByHost = false;
    private ZoomHandyStateVariables zoomHandyState;

    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private InMeetingVideoController videoController;
    private InMeetingAudioController audioController;
    private MobileRTCVideoView videoView;

    /**
     * This listener is attached only while addButtonEnabled is true; see updateCloseButton.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            refreshSessionView(ClassActivityPageFragment.this);
        }
    };

    /**
     * Requires a non-blank token, university slug, current course id and class id. If any is
     * blank, no request is sent and an error toast is shown. The loader is dismissed on every
     * path.
     */
    private void fetchClassPageData() {
        showLoader(R.string.loader_msg_fetching_data);
        String  courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId, classId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.token_not_null));
            return;
        }

        String token =  generateBearerToken(userData.token);
        Call< ClassPageData> call = jsonService.getClassPageData(
                token,
                userData.univSlug,
                courseId, classId);

        call.enqueue(new retrofit2.Callback< ClassPageData>() {

            @Override
            public void onFailure(Call< ClassPageData> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call< ClassPageData> call,
                                   Response< ClassPageData> response) {
                dismissLoader();
                // Meeting details and recordings are written to preferences before
                // runMeetingCheck, so the check runs after this reply's data is stored. Any status
                // other than 200 is passed to AppUtil.showError.
                if (response.code() == 200) {
                    AppUtil.saveZoomOnlineMeetingDetailsToPreference(response.body(), classIdOf(ClassActivityPageFragment.this));
                    AppUtil.saveZoomClassRecordingsToPreference(response.body(), classIdOf(ClassActivityPageFragment.this));
                    runMeetingCheck(ClassActivityPageFragment.this);
                } else {
                    AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
                }
            }
        });
    }

    /**
     * Side effect: each call reopens the default Realm into the realm field and reloads
     * liveActivityData. Later code that uses realm or liveActivityData relies on this having run.
     */
    private boolean isUserInCharge() {
        realm = Realm.getDefaultInstance();
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        // A missing class row, info, team members or in-charge list all count as "not in charge".
        if (liveActivityData == null || liveActivityData.realmGet$info() == null
            || liveActivityData.realmGet$info().realmGet$teamMembers() == null
            || liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges() == null) {
            return false;
        }
        return Utils.isInCharge(liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges());
    }

    /**
     * Uses the realm field, so isUserInCharge must already have set it. The course row and the
     * timeline row (as "preClass") are updated in one transaction, together with the new activity.
     */
    private void startDiscussionActivity(DissActivityItem notificationResponse) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "DIS", "PCLS"));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseIdOf(ClassActivityPageFragment.this)).findFirst();
                realm.copyToRealmOrUpdate(performDiscussLocalUpdateCourseDataRealm(courseDataRealm));
                CourseLiveActivityDataRealm courseTimelineData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classIdOf(ClassActivityPageFragment.this)).findFirst();
                realm.copyToRealmOrUpdate(performDiscussLocalUpdateCourseTimelineData(courseTimelineData, "preClass"));
                // The discussion item is converted to a CustomActivityDataRealm by a Gson round
                // trip, so only fields with matching JSON names carry over.
                CustomActivityDataRealm newActivity = realm.copyToRealm(gson.fromJson(gson.toJson(notificationResponse),
                        CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(newActivity);
            }
        });

        String currentDiscussionIdFromRealm = notificationResponse._id;

        dismissLoader();
        Intent discIntent = new Intent(context, InsDiscussionPageActivity.class);
        discIntent.putExtra("discussionIdintentkey", currentDiscussionIdFromRealm);
        // The discussion page is started with request code 186.
        startActivityForResult(discIntent, 186);

    }

    /**
     * Acts only when the given id, as a string, equals BaseApplication.zoomId. The hand is lowered
     * and video and audio are switched off. Each mute call runs only if its controller exists, and
     * the state is persisted before the icons and controls are redrawn.
     */
    private void resetMyHandyState(long userId) {
        String senderId = userId + "";
        if (!senderId.equals("") && senderId.equals(BaseApplication.zoomId)) {
            zoomHandyState.handRaised = "0";
            if (videoController != null) {
                zoomHandyState.videoOn = false;
                videoController.muteMyVideo(!zoomHandyState.videoOn);
            }
            if (audioController != null) {
                zoomHandyState.audioOn = false;
                audioController.muteMyAudio(!zoomHandyState.audioOn);
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);

            updateMediaIcons();
            setupStudentControls();
        }
    }

    /**
     * Static accessors that give other classes access to private members of a given fragment.
     */
    static LinearLayout preClassLayoutOf(ClassActivityPageFragment fragment) {
        return fragment.preClassLayout;
    }

    static boolean isUserInChargeOf(ClassActivityPageFragment fragment) {
        return fragment.isUserInCharge();
    }

    static void callShowLiveTranscriptionNotice(ClassActivityPageFragment fragment) {
        fragment.showLiveTranscriptionNotice();
    }

    /**
     * Does nothing unless the app is in the foreground. On API 23 and above, the meeting is joined
     * only after the overlay permission is granted. If the user left the meeting themselves, the
     * "left meeting" layout is shown instead of rejoining.
     */
    private void checkAndJoinMeeting(boolean needPermissionCheck) {
        if ( ((BaseApplication) getActivity().getApplication()).isAppForeground() ) {
            if (isZoomReady()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!AppUtil.canDrawOverlays(context)) {
                        Dialog overlayDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                        overlayDialog.setContentView(R.layout.dialog_permission_overlay);
                        // Not cancelable, so the user has to choose OK or Cancel.
                        overlayDialog.setCancelable(false);
                        TextView overlayMessage = overlayDialog.findViewById(R.id.tvMessage);
                        TextView okButton = overlayDialog.findViewById(R.id.btnOkay);
                        TextView cancelButton = overlayDialog.findViewById(R.id.btnNegative);
                        if (Build.VERSION.SDK_INT >= 30) {
                            overlayMessage.setText(R.string.overlay_alert_message_android_r);
                        } else {
                            overlayMessage.setText(R.string.overlay_alert_message);
                        }
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                overlayDialog.dismiss();
                            }
                        });
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                overlayDialog.dismiss();
                                try {
                                    Intent overlayIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getActivity().getPackageName()));
                                    // Request code 12345. If the settings screen cannot be opened,
                                    // the roster is refreshed instead.
                                    startActivityForResult(overlayIntent, 12345);
                                } catch (Exception exception) {
                                    refreshRoster(ClassActivityPageFragment.this);
                                }
                            }
                        });
                        overlayDialog.show();
                    } else if (!BaseApplication.leftMeetingByOwn) {
                        if (needPermissionCheck) {
                            startZoomMeetingFlow();
                        } else {
                            joinZoomMeetingIfNotInMeeting();
                        }
                    } else if (hintLabel != null) {
                        leftMeetingLayout.setVisibility(View.VISIBLE);
                        hintLabel.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        updateStatusMessage(context.getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1));        
                    }
                } else if (zoomSupported) {
                    if (!BaseApplication.leftMeetingByOwn) {
                        if (needPermissionCheck) {
                            startZoomMeetingFlow();
                        } else {
                            joinZoomMeetingIfNotInMeeting();
                        }
                    } else if (hintLabel != null) {
                        leftMeetingLayout.setVisibility(View.VISIBLE);
                        hintLabel.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        updateStatusMessage(context.getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1));        
                    }
                } else {
                    updateStatusMessage(context.getResources().getString(R.string.class_activity_zoom_not_supported_device));        
                }
            } else if (isOnlineMeeting()) {
                if (AppUtil.hasBlutoothConnectPermission(context)) {
                    showErrorToast(context.getResources().getString(R.string.class_activity_zoom_is_not_initialised_error_message));
                } else {
                    showErrorSnackbar(context.getResources().getString(R.string.class_activity_zoom_not_supported_device_blutooth_scan));
                }
            }
        }
    }

    /**
     * Requires inMeetingService to be non-null. If rooms have not started, or the user is already
     * in a room, the room name and hint are hidden and an alert is shown. Only a successful
     * joinBo() switches to the waiting state.
     */
    private void joinBreakoutRoom() {
        InMeetingBOController breakOutRoomController = this.inMeetingService.getInMeetingBOController();
        if (breakOutRoomController == null || !breakOutRoomController.isBOStarted()) {
            dismissLoader();
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setVisibility(View.GONE);
            showAlertDialog(getString(R.string.breakout_room_closed_text), getString(R.string.tap_ok_to_return_to_the_main_session_text));
        } else if (breakOutRoomController.isInBOMeeting()) {
            dismissLoader();
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setVisibility(View.GONE);
            showPublishErrorAlert(R.string.class_page_frament_already_in_breakout_room_info_msg);
        } else if (breakOutRoomController.getBOAttendeeHelper() != null && breakOutRoomController.getBOAttendeeHelper().joinBo()) {
            showWaitingState();
        }
    }

    private void updateCloseButton() {
        if (addButtonEnabled) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(closeClickListener);
        } else {
            // INVISIBLE, not GONE, so the button's space in the layout is kept.
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    private void showLeaveMeetingState() {
        hintText.setText(R.string.leave_meeting_title);
        breakOutRoomNameView.setVisibility(View.GONE);
        breakoutRoomHint.setVisibility(View.GONE);
        // Flag is set before leaveBreakoutRoom so that code running during the leave sees it as
        // host-closed.
        closedRoomByHost = true;
        leaveBreakoutRoom();
    }

    static LinearLayout containerOf(ClassActivityPageFragment fragment) {
        return fragment.container;
    }

    static void callJoinBreakoutRoom(ClassActivityPageFragment fragment) {
        fragment.joinBreakoutRoom();
    }

    static void callRefreshMeetingViews(ClassActivityPageFragment fragment) {
        fragment.refreshMeetingViews();
    }

    /**
     * Zoom must be supported on the device, the class must be online, and the SDK must be
     * initialised.
     */
    private boolean isZoomReady() {
        return zoomSupported && isOnlineMeeting() && BaseApplication.isZoomInitialised;
    }

    private void joinZoomMeetingIfNotInMeeting() {
        // A null service or null status counts as "not in meeting", so a join is attempted.
        if (meetingService != null && meetingService.getMeetingStatus() != null
                && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
            Timber.d("Already Logged In");
        } else {
            joinOngoingMeeting();
        }
    }

    /**
     * Requires the class row to exist in realm. Both times must parse as integers, otherwise
     * Integer.parseInt throws NumberFormatException.
     */
    private void handleClassEnded(EndClassResponseObject response) {
        showToast(context.getResources().getString(R.string.class_activity_page_fragment_lecture_end_toast_msg));
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        // Late if the end exceeds scheduled start plus 900. Example: start 1000 and end 1901 gives
        // "LT"; end 1900 gives "ONTM".
        if (Integer.parseInt(response.actEndTime) > (Integer.parseInt(liveActivityData.realmGet$details().realmGet$scheStartTime()) + 900)) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS", "END", "LT"));
        } else {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS", "END", "ONTM"));
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseTimelineData = getCourseTimelineData(ClassActivityPageFragment.this);
                // "closed" is one of the statuses that isClassEnded treats as ended.
                courseTimelineData.realmGet$details().realmSet$status("closed");
                courseTimelineData.realmGet$details().realmSet$actEndTime(response.actEndTime);
                realm.copyToRealmOrUpdate(courseTimelineData);
            }
        });

        // Merge: only non-null recording fields overwrite the saved model. A new model keyed by
        // classId is created if none is saved.
        if (response.recordings != null) {
            ClassZoomRecordingModel savedRecording = AppUtil.getZoomClassRecordingModel(classId);
            if (savedRecording == null) {
                savedRecording = new ClassZoomRecordingModel();
                savedRecording.classId = classId;
            }
            if (response.recordings.published != null) {
                savedRecording.published = response.recordings.published;
            }
            if (response.recordings.recordingsAvailable != null) {
                savedRecording.recordingsAvailable = response.recordings.recordingsAvailable;
            }
            if (response.recordings.status != null) {
                savedRecording.status = response.recordings.status;
            }
            AppUtil.saveZoomClassRecordingsToPreference(savedRecording, classId);
        }

        CurrentStateUtil.putCurrentClassStatus("closed");

        // Cached activity lists are emptied and the class row is reloaded, so refreshClassStatus
        // works from the closed state.
        activityList.clear();
        inClassActivities.clear();
        loadedQuizzes.clear();
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        isLoading = false;
        refreshClassStatus();
    }

    /**
     * Requires liveActivityData to be loaded, since its venue is sent. The request always marks
     * the class "canceled", with announce "1" and maintain "0". On 200 the queries are refreshed.
     */
    private void cancelClassSchedule(String hasMakeUp, String remove) {
        showLoader();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, classId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.token_not_null));
            return;
        }

        CancelClassRequestObject params = new CancelClassRequestObject();
        params.classId = classId;
        params.hasMakeUp = hasMakeUp;
        params.mark = "canceled";
        params.venue = liveActivityData.realmGet$details().realmGet$venue();
        params.announce = "1";
        params.maintain = "0";
        params.remove = remove;

        String token =  generateBearerToken(userData.token);
        jsonService.cancelClassScheduleRequest(token, userData.univSlug, courseId, params)
                .enqueue(new retrofit2.Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                if (response.code() == 200) {
                    refreshQueries(ClassActivityPageFragment.this);
                } else {
                    AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
                }
            }
        });
    }

    static MobileRTCVideoView videoViewOf(ClassActivityPageFragment fragment) {
        return fragment.videoView;
    }

    static void callJoinZoomMeetingIfNotInMeeting(ClassActivityPageFragment fragment) {
        fragment.joinZoomMeetingIfNotInMeeting();
    }

    static void callAutoJoinMeeting(ClassActivityPageFragment fragment, boolean joinImmediately) {
        fragment.autoJoinMeeting(joinImmediately);
    }

    /**
     * Status comparison ignores case. A null status throws NullPointerException.
     */
    private boolean isClassEnded() {
        String currentStatus = liveActivityData.realmGet$details().realmGet$status();
        return currentStatus.equalsIgnoreCase("noRecord") || currentStatus.equalsIgnoreCase("closed") || currentStatus.equalsIgnoreCase("canceled");
    }

    /**
     * Only for users who are not in charge, and only while the title is not being edited. Calling
     * isUserInCharge here also resets the realm field and liveActivityData.
     */
    private void startZoomMeetingFlow() {
        if (isZoomReady() && !isUserInCharge() && !isEditingTitle) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshMeetingLayout(ClassActivityPageFragment.this);
                    if (meetingServiceOf(ClassActivityPageFragment.this) != null
                        && meetingServiceOf(ClassActivityPageFragment.this).getMeetingStatus() != null
                        && meetingServiceOf(ClassActivityPageFragment.this).getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
                        // Already in the meeting: if check-in is done, shouldStayInMeeting decides
                        // whether the meeting is active. Otherwise auto-join runs immediately.
                        if (isCheckInDone(ClassActivityPageFragment.this)) {
                            if (shouldStayInMeeting(ClassActivityPageFragment.this)) {
                                setMeetingActive(ClassActivityPageFragment.this, true);
                            } else {
                                setMeetingActive(ClassActivityPageFragment.this, false);
                            }
                        } else {
                            callAutoJoinMeeting(ClassActivityPageFragment.this, true);
                        }
                        // After 1500 ms the pending check-in flag is cleared. The UI is updated
                        // only if the fragment is still attached to an activity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCheckInPending(ClassActivityPageFragment.this, false);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateAfterMeetingJoin(ClassActivityPageFragment.this);
                                        }
                                    });
                                }
                            }
                        }, 1500);
                    } else {
                        // Not in the meeting: rejoin after 1500 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rejoinMeeting(ClassActivityPageFragment.this, false);
                            }
                        }, 1500);
                    }
                }
            });
        }
    }

    /**
     * In one transaction, the course and timeline (as "inClass") are updated, the new activity is
     * stored, and every QuestionDataRealm row is deleted.
     */
    private void startQuizActivity(QuizActivityItem response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "QZ", "ICLS"));

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseIdOf(ClassActivityPageFragment.this)).findFirst();
                realm.copyToRealmOrUpdate(performQuizLocalUpdateCourseDataRealm(courseDataRealm));
                CourseLiveActivityDataRealm courseTimelineData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classIdOf(ClassActivityPageFragment.this)).findFirst();
                realm.copyToRealmOrUpdate(performQuizLocalUpdateCourseTimelineData(courseTimelineData, "inClass"));
                CustomActivityDataRealm newActivity = realm.copyToRealm(gson.fromJson(gson.toJson(response),
                    CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(newActivity);
                realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
            }
        });

        // The quiz screen opens 1000 ms after the transaction commits.
        new Handler().postDelayed(() -> openQuizActivity(response), 1000);
    }
}
