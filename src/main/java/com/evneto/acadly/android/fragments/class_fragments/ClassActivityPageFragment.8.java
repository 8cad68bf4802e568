package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingJoinedLeftReqModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {
    private RecyclerView.Adapter preClassAdapter;
    private FloatingActionButton addActivityButton;

    private Realm realm;

    private View rootView;
    private Context context;
    private LinearLayout contentLayout;
    private ImageView audioButton, queryIcon, speakerIcon;
    private TextView showNoticeButton, recordingStatusText, liveStatusText;

    private UserMainData userData;
    private LayoutInflater layoutInflater;
    private CourseDataRealm courseData;
    private CourseLiveActivityDataRealm liveActivityData;
    private ZoomHandyStateVariables zoomHandyState;
    private TipsModel tipsModel;
    private User_Type userType;
    private String courseId, classId;
    private boolean isLoading = false;
    private boolean addButtonEnabled = false;
    private boolean autoJoin = true;
    private ClassStatusEnum classStatus;

    private Dialog dialog;
    private Dialog popupDialog;

    /**
     * The list is final, so it is filled and cleared in place, never replaced. It is shared
     * through getActivityList.
     */
    private final RealmList activityList = new RealmList<>();
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean closedRoomByHost = false;
    private boolean isTimerRunning = false;
    private TourGuide tourGuide;

    private InMeetingVideoController videoController;
    private InMeetingAudioController audioController;
    private InMeetingShareController shareController;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private MobileRTCVideoView videoView;
    private MobileRTCVideoViewManager videoViewManager;

    /**
     * Hands this fragment's tour guide to the host activity, which must be a BaseActivity.
     */
    private View.OnClickListener hubTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity)requireAppContext(ClassActivityPageFragment.this)).setTipsUpdate(getTourGuide(ClassActivityPageFragment.this));
        }
    };

    private View.OnClickListener classSummaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(requireAppContext(ClassActivityPageFragment.this), ClassSummaryDetails.class);
            startActivity(intent);
        }
    };

    /**
     * The loader is dismissed first, then the views are rebuilt and suggestions are filled in from
     * the loaded state.
     */
    private void refreshAfterLoad() {
        dismissLoader();
        setupViews(rootView);
        setupSuggestedActivities();
    }

    private void startPollActivity(final PollActivityItem data) {

        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "POLL", "PCLS"));

        // All writes share one transaction, so if any step throws, none of the course, timeline or
        // poll changes are committed.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseRealmData = realm.where(CourseDataRealm.class)
                        .equalTo("_id", courseIdOf(ClassActivityPageFragment.this))
                        .findFirst();
                realm.copyToRealmOrUpdate(ClassActivityPageFragment.this.performPollLocalUpdateCourseDataRealm(courseRealmData));

                CourseLiveActivityDataRealm liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", classIdOf(ClassActivityPageFragment.this))
                        .findFirst();
                realm.copyToRealmOrUpdate(ClassActivityPageFragment.this.performPollLocalUpdateCourseTimelineData(liveActivityData, "preClass"));

                // The Gson round trip converts the poll item into the Realm model by matching JSON
                // field names. Fields with no counterpart are dropped.
                CustomActivityDataRealm pollActivityData = realm.copyToRealm(ClassActivityPageFragment.this.gson.fromJson(ClassActivityPageFragment.this.gson.toJson(data), CustomActivityDataRealm.class));

                realm.copyToRealmOrUpdate(pollActivityData);

                //Delete stored questions
                realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();
            }

        });

        // The poll page opens one second after the local writes. It uses request code 186, which
        // the resource page also uses, so a result handler cannot tell the two apart by code
        // alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoader();
                String pollId = data._id;
                //staring activity for result
                Intent intent = new Intent(requireAppContext(ClassActivityPageFragment.this), InsPollPageActivity.class);
                intent.putExtra("pollIdIntentKey", pollId);
                // The quiz page uses 187; results for 186 and 187 come back in onActivityResult.
                startActivityForResult(intent, 186);
            }
        }, 1000);
    }

    private void setRecordingColor(int colorId) {
        // Unknown color ids fall back to the blue icon, but the text still takes the given color.
        switch (colorId) {
            case R.color.textcolor_grey:
                queryIcon.setImageResource(R.mipmap.rec_grey);
                break;
            case R.color.textcolor_green:
                queryIcon.setImageResource(R.mipmap.recording_play);
                break;
            case R.color.textcolor_blue:
                queryIcon.setImageResource(R.mipmap.rec_blue);
                break;
            case R.color.textcolor_red:
                queryIcon.setImageResource(R.mipmap.rec_red);
                break;
            default:
                queryIcon.setImageResource(R.mipmap.rec_blue);
                break;

        }
        recordingStatusText.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * Static accessors let other classes reach private members. Each returns the field or forwards
     * to the method it calls, whatever its own name says.
     */
    static MeetingService getMeetingService2(ClassActivityPageFragment fragment) {
        return fragment.meetingService;
    }

    static void refreshMeetingUi(ClassActivityPageFragment fragment) {
        fragment.showLeaveMeetingWarning();
    }

    private void handleHandRaised(long queryWaitTimeInSeconds) {

        // The long is turned into its decimal string (12345 becomes "12345") and must equal
        // BaseApplication.zoomId. Only then is the hand state set to "2" and the media unmuted.
        String zoomId = "" + queryWaitTimeInSeconds;

        if (!zoomId.equals("") && zoomId.equals(BaseApplication.zoomId)) {
            zoomHandyState.handRaised = "2";
            if (videoController != null) {
                // Video is unmuted only when the app-wide video flag is on. Audio below is unmuted
                // whenever its controller exists.
                if (BaseApplication.isVideoOn) {
                    zoomHandyState.videoOn = true;
                    videoController.muteMyVideo(false);
                    applyVideoRotation(context);
                }
            }
            if (audioController != null) {
                zoomHandyState.audioOn = true;
                audioController.muteMyAudio(false);
            }
            CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
            updateMediaIcons();
            setupStudentControls();
        }
    }

    private void onVideoRenderingBegins() {

        Timber.d("Video Rendering Begins: Success");

        updateStatusMessage("");

        resetRoomViews();
        updateMeetingControls();

        // Leave-reason flags are cleared once video renders, so a later leave event starts from a
        // fresh state.
        closedRoomByHost = false;
        BaseApplication.leftMeetingByOwn = false;
        roomLeftByOwn = false;
        leftMeetingByBoJoin = false;

        // The view is made visible before its manager is fetched and any video is rendered into
        // it.
        if (videoView.getVisibility() == View.GONE) {
            videoView.setVisibility(View.VISIBLE);
        }
        videoViewManager = videoView.getVideoViewManager();

        videoView.setZOrderMediaOverlay(true);


        // A share by another participant takes priority over the active speaker video. The share
        // state is refreshed again after one second.
        if (shareController != null && shareController.isOtherSharing()) {
            if (videoViewManager != null) {
                renderShareVideo();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshShareState(ClassActivityPageFragment.this);
                }
            }, 1000);
        } else if (meetingService != null && meetingService.getMeetingStatus() != null && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
            try {
                if (inMeetingService != null) {
                    hideMeetingViews();
                    if (videoViewManager != null) {
                        showActiveVideoUnit();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The transcript notice is shown only when the content layout is hidden and Zoom reports a
        // notice is available.
        if (inMeetingService != null && inMeetingService.isLiveTranscriptLegalNoticeAvailable() && contentLayout.getVisibility() == View.GONE) {
            showLiveTranscriptionNotice();
        }
    }

    private void startQuizActivity2(final QuizActivityItem data) {
        dismissLoader();
        // The quiz id is saved to the current state before the quiz page opens.
        CurrentStateUtil.putCurrentQuizId(data._id);
        //staring activity for result
        Intent intent = new Intent(context, QuizPageActivity.class);
        intent.putExtra("quizIdintentkey", data._id);
        startActivityForResult(intent, 187);

    }

    private void toggleMyVideo() {
        if (videoController != null) {
            // Turning video on goes through the preview dialog instead of unmuting directly, with
            // rotation applied first. Turning it off is immediate and saved to the stored state.
            if (videoController.isMyVideoMuted()) {
                applyVideoRotation(context);
                showZoomPreviewDialog();
            } else {
                videoController.muteMyVideo(true);
                zoomHandyState.videoOn = false;
                CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
                updateMediaIcons();
            }
        }
    }

    private void loadCurrentState() {
        // The ids, role and Zoom hand state are read from the current state before loadRealmData
        // runs.
        isLoading = true;
        userData = CurrentStateUtil.getCurrentUserMainData();

        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userType = CurrentStateUtil.getCurrentUserRole();
        zoomHandyState = CurrentStateUtil.getZoomHandyStateVariablesData();

        loadRealmData();
        layoutInflater = (LayoutInflater)(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    static TourGuide getTourGuide(ClassActivityPageFragment fragment) {
        return fragment.tourGuide;
    }

    static void updateMeetingUser(ClassActivityPageFragment fragment, String value, long time) {
        fragment.handleMeetingExit(value, time);
    }

    private void restorePipMode() {
        if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class)) {
            // With the picture-in-picture service still running, autoJoin chooses between showing
            // the meeting view and restoring it.
            if (autoJoin) {
                showMeetingView(true);
            } else {
                restoreMeetingView(true);
            }
        }
    }

    private static boolean isPreClassActivity(CustomActivityDataRealm activity) {
        return "preClass".equals(activity.realmGet$details().realmGet$toBeDone());
    }

    private void refreshControls() {
        initInMeetingControllers();
        raiseHandDialogOrShow();
    }

    private void savePublishDefaults(final ActivityPublishDefaults publishDefaults) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ActivityPublishDefaultsRealm actPubDefaultsRealm = realm.where(ActivityPublishDefaultsRealm.class)
                        .equalTo("_id", courseIdOf(ClassActivityPageFragment.this))
                        .findFirst();
                // This is an upsert keyed by course id. A missing row is created unmanaged, then
                // all eight fields are overwritten and copyToRealmOrUpdate persists it.
                if (actPubDefaultsRealm == null) {
                    actPubDefaultsRealm = new ActivityPublishDefaultsRealm();
                    actPubDefaultsRealm.realmSet$_id(courseIdOf(ClassActivityPageFragment.this));
                }

                actPubDefaultsRealm.realmSet$activityType(publishDefaults.activityType);
                actPubDefaultsRealm.realmSet$saved(publishDefaults.saved);
                actPubDefaultsRealm.realmSet$allowLate(publishDefaults.allowLate);
                actPubDefaultsRealm.realmSet$submitFirst(publishDefaults.submitFirst);
                actPubDefaultsRealm.realmSet$anonymize(publishDefaults.anonymize);
                actPubDefaultsRealm.realmSet$anonymity(publishDefaults.anonymity);
                actPubDefaultsRealm.realmSet$hideAwards(publishDefaults.hideAwards);
                actPubDefaultsRealm.realmSet$subscribeToComments(publishDefaults.subscribeToComments);
                realm.copyToRealmOrUpdate(actPubDefaultsRealm);
            }
        });
    }

    static Dialog getDialog2(ClassActivityPageFragment fragment) {
        return fragment.dialog;
    }

    static void refreshShareState(ClassActivityPageFragment fragment) {
        fragment.draggableVideoWindow();
    }

    private void showCurrentTip() {
        ((BaseActivity)context).isTipShowing = false;
        TourGuideViewModel viewModel = buildTourGuide();
        if(viewModel != null) {
            showTip(viewModel.tip, viewModel.gravity, viewModel.style, viewModel.highlightView, viewModel.toShowNext);
            // The tip is marked seen under its key and saved at once, so it is not shown again.
            // This assumes the status map holds that key.
            tipsModel.status.get(viewModel.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    private static boolean isActiveActivity(CustomActivityDataRealm activity) {
        // Each constant is compared first, so a null toBeDone returns false instead of throwing.
        // "inClass", "checkIn" and "startAt" all count as active.
        return "inClass".equals(activity.realmGet$details().realmGet$toBeDone()) || "checkIn".equals(activity.realmGet$details().realmGet$toBeDone()) || "startAt".equals(activity.realmGet$details().realmGet$toBeDone());
    }

    private void removeLecture() {
        showToast(context.getResources().getString(R.string.class_activity_page_fragment_removed_lecture_toast_msg));
        final String[] classStartTime = {""};
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm course = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", classIdOf(ClassActivityPageFragment.this))
                        .findFirst();
                // The start time must be read before deleteFromRealm, because a deleted Realm
                // object can no longer be read. It is copied out through a one-element array
                // because the anonymous transaction can only assign into an effectively final
                // variable.
                classStartTime[0] = course.realmGet$details().realmGet$scheStartTime();
                course.deleteFromRealm();
            }
        });

        // The class start time is stored as a numeric string, so parseLong throws if it is blank
        // or was never read from the class row.
        LocalNotificationManager.getInstance(getActivity().getApplication()).setAlarm("classCancelled", courseId, classId, "", "", Long.parseLong(classStartTime[0]));


        EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
        getActivity().finish();
    }

    private void setupActionButtons() {
        addActivityButton = rootView.findViewById(R.id.floatingButton);
        ImageView deleteClass = rootView.findViewById(R.id.ivDeleteClass);

        setupInchargeEdit();
        updateEditTitleVisibility();

        // Admins and in-charge users get the add button only while the course is live and the
        // class is open or in session. It is enabled only when the class is open and not near its
        // session. Students see the button but it is never enabled here, and they get no listener.
        // Other roles see neither button.
        if ((userType == User_Type.Admin) || isUserInCharge()) {
            if (courseData.realmGet$status().realmGet$courseLive().equals("1")) {
                deleteClass.setVisibility(View.GONE);
                if (liveActivityData.realmGet$details().realmGet$status().equals("open")) {

                    if (classStatus.equals(ClassStatusEnum.CLASS_NEAR_INSESSION)) {
                        addButtonEnabled = false;
                    } else {
                        addButtonEnabled = true;
                    }

                    addActivityButton.setVisibility(View.VISIBLE);
                    addActivityButton.setImageResource(R.mipmap.plus);
                    // The listener is attached even when addButtonEnabled is false, so the enabled
                    // state lives in the flag, not in the view.
                    addActivityButton.setOnClickListener(lock);
                } else if (liveActivityData.realmGet$details().realmGet$status().equals("inSession") ) {
                    addButtonEnabled = false;
                    addActivityButton.setVisibility(View.VISIBLE);
                    addActivityButton.setImageResource(R.mipmap.plus);
                    addActivityButton.setOnClickListener(lock);
                } else {

                    // The scheduled end time is in seconds, so the clock is divided by 1000 to
                    // match. For example, an end of 1000 and a clock of 1000500 ms gives 1000,
                    // which is not less, so delete stays hidden. Delete shows only for an
                    // isNoRecord value of 1 whose end has passed.
                    if ((liveActivityData.realmGet$details().realmGet$isNoRecord() == 1) && ((Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()) < (System.currentTimeMillis() / 1000)))) {
                        deleteClass.setVisibility(View.VISIBLE);
                    } else {
                        deleteClass.setVisibility(View.GONE);
                    }

                    // The delete listener is attached even while the icon is hidden.
                    deleteClass.setOnClickListener(nsdManager);

                    addButtonEnabled = false;
                    addActivityButton.setVisibility(View.GONE);
                }
            } else {
                addButtonEnabled = false;
                addActivityButton.setVisibility(View.GONE);
                deleteClass.setVisibility(View.GONE);
                deleteClass.setOnClickListener(nsdManager);
            }

        } else if (userType.equals(User_Type.Student)) {
            deleteClass.setVisibility(View.GONE);
            addButtonEnabled = false;
            addActivityButton.setVisibility(View.VISIBLE);
        } else {
            deleteClass.setVisibility(View.GONE);
            addButtonEnabled = false;
            addActivityButton.setVisibility(View.GONE);
        }


        updateCloseButton();
    }

    static RealmList getActivityList(ClassActivityPageFragment fragment) {
        return fragment.activityList;
    }

    static void applyMeetingState(ClassActivityPageFragment fragment, boolean show) {
        fragment.updateMeetingButtons(show);
    }

    private void applyVideoRotation(Context context) {
        try {
            if (videoController != null) {
                // The rotation is the display's Surface.ROTATION_* value, so the local video
                // follows the device orientation. Failures are only printed.
                int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                videoController.rotateMyVideo(rotation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isReviewActivity(CustomActivityDataRealm activity) {
        return "review".equals(activity.realmGet$details().realmGet$toBeDone());
    }

    /**
     * Unlike the poll path, the resource page opens at once and stored questions are kept.
     */
    private void startResourceActivity(final ResActivityItem data) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "RES", "PCLS"));


        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseRealmData = realm.where(CourseDataRealm.class)
                        .equalTo("_id", courseIdOf(ClassActivityPageFragment.this))
                        .findFirst();

                realm.copyToRealmOrUpdate(ClassActivityPageFragment.this.performResourceLocalUpdateCourseDataRealm(courseRealmData));

                CourseLiveActivityDataRealm liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", classIdOf(ClassActivityPageFragment.this))
                        .findFirst();
                realm.copyToRealmOrUpdate(ClassActivityPageFragment.this.performResourceLocalUpdateCourseTimelineData(liveActivityData, "preClass"));

                CustomActivityDataRealm resourceActivityData = realm.copyToRealm(ClassActivityPageFragment.this.gson.fromJson(ClassActivityPageFragment.this.gson.toJson(data), CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(resourceActivityData);
            }

        });


        dismissLoader();
        String resourceId = data._id;
        //staring activity for result
        Intent intent = new Intent(context, InsResourcePageActivity.class);
        intent.putExtra("resourceIdintentkey", resourceId);
        startActivityForResult(intent, 186);
    }

    private void setupInchargeEdit() {
        // The edit in-charge icon needs a live course, an open class, and an admin or in-charge
        // user. Any other combination hides it.
        if (courseData.realmGet$status().realmGet$courseLive().equals("1") && liveActivityData.realmGet$details().realmGet$status().equals("open")) {
            if ((userType.equals(User_Type.Admin)) || isUserInCharge()) {
                setViewVisibility(rootView, View.VISIBLE, R.id.ivEditClassIncharge);
                setViewOnClick(rootView, R.id.ivEditClassIncharge, editButton);
            } else {
                setViewVisibility(rootView, View.GONE, R.id.ivEditClassIncharge);
            }
        } else {
            setViewVisibility(rootView, View.GONE, R.id.ivEditClassIncharge);
        }
    }

    static RecyclerView.Adapter getAdapter(ClassActivityPageFragment fragment) {
        return fragment.preClassAdapter;
    }

    static void resetMeetingViews(ClassActivityPageFragment fragment) {
        fragment.leaveBreakoutRoom();
    }

    private void reportMeetingJoined(String zoomUserId, String joinId) {
        String[] necessaryVariable = new String[3];

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();

        necessaryVariable[0] = userMainData.token;
        necessaryVariable[1] = userMainData.univSlug;
        necessaryVariable[2] = classId;

        // Token, university slug and class id must all be non-blank, or no request is sent. The
        // course id is not part of this check.
        if (!AppUtil.checkStringsNotBlank(necessaryVariable)) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        } else {
            ZoomMeetingJoinedLeftReqModel zoomMeetingJoinedLeftReqModel = new ZoomMeetingJoinedLeftReqModel();
            zoomMeetingJoinedLeftReqModel.classId = classId;
            zoomMeetingJoinedLeftReqModel.device = "android";
            zoomMeetingJoinedLeftReqModel.zoomUserId = zoomUserId;
            zoomMeetingJoinedLeftReqModel.joinId = joinId;
            zoomMeetingJoinedLeftReqModel.meetingId = BaseApplication.meetingId;
            String bearerToken = generateBearerToken(userMainData.token);
            Call<SuccessResponseObject> meetingJoinedCall = jsonService.classMeetingJoined(bearerToken, userMainData.univSlug, courseId, zoomMeetingJoinedLeftReqModel);
            meetingJoinedCall.enqueue(new Callback<SuccessResponseObject>() {
                @Override
                public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                    showErrorToast(t.getMessage());
                }

                @Override
                public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                    // Only HTTP 200 marks the meeting as joined. Other codes, even other 2xx,
                    // leave the flag unchanged.
                    if (response != null && response.code() == 200) {
                        BaseApplication.meetingJoined = true;

                        // Both attendance flags are checked on their own, so one response can post
                        // both events. The in-progress event carries the whole body as JSON.
                        if (response.body() != null && response.body().attendanceInProgress != null && response.body().attendanceInProgress.equals("1")) {
                            String attendanceInProgress = gson.toJson(response.body());
                            EventBus.getDefault().post(new CourseTimelineEvent(attendanceInProgress, "attendanceInProgress"));
                        }
                        if (response.body() != null && response.body().attendanceRecorded != null && response.body().attendanceRecorded.equals("1")) {
                            EventBus.getDefault().post(new ClassActivitiesEvent("", "attendanceRecorded"));
                        }
                    }
                }
            });
        }
    }
}
