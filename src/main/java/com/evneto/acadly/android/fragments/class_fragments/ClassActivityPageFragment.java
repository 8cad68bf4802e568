package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.activities.class_activities.ClassTimingActivity;
import com.evneto.acadly.android.activities.class_activities.DialogEditClassTeamActivity;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.PusherModels.ClassTeamEditModels.PusherClassTeamEditModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedClassActivityLocalDataStoreModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import timber.log.Timber;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;

public class ClassActivityPageFragment extends BaseFragment implements
        NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {
    public static final int REQUEST_PERMISSION_CODE = 1012;
    private RecyclerView.LayoutManager linearLayoutManager;
    private TextView zoomStatusText;
    private FloatingActionButton addActivityButton;
    private TextView zoomButtonLabel;
    private ImageView editButton;
    private TextView earlyZoomJoinText;
    private LayoutInflater layoutInflater;
    private LinearLayout joinButtonLayout;
    private SuggestedClassActivityLocalDataStoreModel suggestedActivityStore;
    private ImageView zoomButtonIcon;
    private FrameLayout videoContainer;
    private InMeetingVideoController videoController;
    private InMeetingAudioController audioController;
    private InMeetingBOController boController;
    private InMeetingBOControllerListener boControllerListener;
    private UserMainData userData;
    private InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener liveTranscriptionListener;
    private User_Type userType;
    private InMeetingShareController shareController;
    private String courseId;
    private float meetingViewHeight;
    private String classId;
    private float meetingViewWidth;
    private String classTitle;
    private String classVenue;
    private LinearLayout breakoutRoomLayout;
    private TextView headerText;
    private TextView statusText;
    private TextView nextDeadline;
    private Dialog breakoutDialog;
    private TextView timerText;
    private LinearLayout recordingsLayout;
    private LinearLayout teamMembersLayout;
    private LinearLayout recordingsCellLayout;
    private TextView teamMembersText;
    private TextView meetingRecordingInfoText;
    private LinearLayout preClassLayout;
    private TextView unpublishedRecordingText;
    private CourseLiveActivityDataRealm liveActivityData;
    private TextView newRecordingText;
    private CourseDataRealm courseData;
    private TextView breakoutRoomHint;
    private ClassStatusEnum classStatus;
    private TextView breakoutRoomNameText;
    private NotificationDialogs notificationDialogs;
    private ImageView recordingIcon;
    private Context context;
    private ImageView audioIcon;
    private CountDownTimer countDownTimer;
    private ImageView videoIcon;
    private Realm realm;
    private ImageView handRaiseIcon;
    private LinearLayout handRaiseLayout;
    private BroadcastReceiver zoomSdkReceiver;
    private TextView queryButton;
    private TextView inClassNotPublishedText;
    private TourGuide tourGuide;
    private CountDownTimer secondCountDownTimer;
    private TipsModel tipsModel;
    private LinearLayout preClassActivityEmptyItem;
    private ZoomHandyStateVariables zoomHandyState;
    private RelativeLayout editAreaLayout;
    private LinearLayout attendanceLayout;
    private View rootView;
    private RelativeLayout zoomContainerLayout;
    private Dialog dialog;
    private MobileRTCVideoView videoView;
    private Dialog secondDialog;
    private MobileRTCVideoView attendeeVideoView;
    private RecyclerView.Adapter preClassAdapter;
    private MobileRTCVideoViewManager videoViewManager;
    private RecyclerView.Adapter suggestedAdapter;
    private MobileRTCVideoViewManager attendeeVideoViewManager;
    private InClassActivitiesAdapter inClassActivitiesAdapter;
    private MeetingService meetingService;
    private TextView privateIconText;
    private InMeetingService inMeetingService;
    private TextView queryDisabledText;
    private TextView videoStatusText;
    private RecyclerView.Adapter queryAdapter;
    private TextView publishedTitleText;
    /**
     * The page opens in pre-class mode until something switches it.
     */
    private String activityMode = "preClass";
    /**
     * The activity lists are final and reused, so callers refill these same instances instead of
     * replacing them.
     */
    private final RealmList activityList = new RealmList<>();
    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList loadedQuizzes = new RealmList<>();
    private List suggestedActivities = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean canJoin = true;
    private boolean addButtonEnabled = false;
    private boolean realmRefreshPending = false;
    public boolean isOnQuizPage = false;
    private boolean zoomSupported = true;
    private long activeVideoUserId = -1L;
    private boolean pictureInPictureModeEnabled = false;
    private boolean autoJoin = true;
    private boolean attendanceCheckAllowed = true;
    private boolean ignoreZoomEvents = false;
    private boolean handRaiseAllowed = false;
    private boolean awaitingPermissionResult = false;
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean closedRoomByHost = false;
    private boolean isActive = true;
    private boolean isTimerRunning = false;
    private View.OnClickListener cleanUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tip cleanup failures are logged and swallowed, so a broken tour guide cannot crash
            // the click.
            try {
                tourGuideOf(ClassActivityPageFragment.this).cleanUp();
                onTipsCleanedUp(ClassActivityPageFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private View.OnClickListener hubTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) contextOf(ClassActivityPageFragment.this)).setTipsUpdate(tourGuideOf(ClassActivityPageFragment.this));
        }
    };
    private View.OnClickListener tipsTurnOffClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tips are cleaned up before the turn-off is saved. A failure in either step is only
            // logged.
            try {
                tourGuideOf(ClassActivityPageFragment.this).cleanUp();
                setTipsTurnOffUpdate(contextOf(ClassActivityPageFragment.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private View.OnClickListener classSummaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(contextOf(ClassActivityPageFragment.this), ClassSummaryDetails.class);
            startActivity(intent);
        }
    };
    private final View.OnClickListener deleteClassClickListener = new View.OnClickListener() {
        private void onDeleteConfirmed() {
            deleteClass(ClassActivityPageFragment.this);
        }

        @Override
        public void onClick(View view) {
            // The class is deleted only from the positive button. Cancelling or dismissing the
            // dialog does nothing.
            new AcadlyAlertDialog.Builder(contextOf(ClassActivityPageFragment.this))
                    .setCancelable(true)
                    .setTitle(R.string.delete_class_label)
                    .setMessage(R.string.alert_message_delete_class)
                    .setPositiveButton(R.string.delete_class_label, this::onDeleteConfirmed)
                    .setNegativeButton(R.string.cancel_label)
                    .show();
        }
    };
    private View.OnClickListener saveVenueListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The venue is saved with surrounding whitespace trimmed, so input made only of spaces
            // is saved as an empty venue.
            saveVenue(ClassActivityPageFragment.this, getVenueTextView(ClassActivityPageFragment.this).getText().toString().trim());
        }
    };
    private View.OnClickListener triggerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // If a tip is on screen, the tip state is advanced before the trigger is handled, so
            // the tip and the action do not both stay active.
            if (((BaseActivity) contextOf(ClassActivityPageFragment.this)).isTipShowing) {
                ((BaseActivity) contextOf(ClassActivityPageFragment.this)).setTipsUpdate(tourGuideOf(ClassActivityPageFragment.this));
            }
            handleTriggerClick(ClassActivityPageFragment.this);
        }
    };
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleCloseClick(ClassActivityPageFragment.this);
        }
    };
    public View.OnClickListener onEditVenueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            performOpsChangeClassMode();
        }
    };
    private View.OnClickListener editTeamClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The team cannot be edited while the class status is "inSession". The user gets a
            // toast instead.
            if (!CurrentStateUtil.getCurrentClassStatus().equals("inSession")) {
                Intent intent = new Intent(contextOf(ClassActivityPageFragment.this), DialogEditClassTeamActivity.class);
                // The class id is stored before the edit screen starts, so that screen can read
                // which class it is editing.
                CurrentStateUtil.putCurrentClassId(classIdOf(ClassActivityPageFragment.this));
                // Request code 113 is returned to onActivityResult to tell this result apart from
                // the timing edit (300).
                startActivityForResult(intent, 113);

            } else {
                Toast.makeText(contextOf(ClassActivityPageFragment.this), R.string.class_page_fragment_edit_team_class_in_session_error_msg, Toast.LENGTH_SHORT).show();
            }
        }
    };
    public View.OnClickListener onEditTimingListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(contextOf(ClassActivityPageFragment.this), ClassTimingActivity.class);
            // Request code 300 marks the result coming back from the timing screen.
            startActivityForResult(intent, 300);
        }
    };
    private View.OnClickListener attendanceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Attendance starts only for an authorised attendance taker of the current live class
            // data. Others get the same team error toast.
            if (Utils.isAuthorisedAttendanceTaker(getLiveActivityData(ClassActivityPageFragment.this))) {
                startAttendance(ClassActivityPageFragment.this);
            } else {
                showToast(contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_click_on_floating_btn_team_error_text));
            }
        }
    };
    private View.OnClickListener meetingButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleMeetingButtonClick(ClassActivityPageFragment.this);
        }
    };
    private View.OnClickListener addActivityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (((BaseActivity) contextOf(ClassActivityPageFragment.this)).isTipShowing) {
                ((BaseActivity) contextOf(ClassActivityPageFragment.this)).setTipsUpdate(tourGuideOf(ClassActivityPageFragment.this));
            }
            // Only a user in charge may open the add-activity sheet. Everyone else sees the team
            // error toast.
            if (checkUserInCharge(ClassActivityPageFragment.this)) {
                callShowAddActivitySheet(ClassActivityPageFragment.this);
            } else {
                showToast(contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_click_on_floating_btn_team_error_text));
            }

        }
    };
    private View.OnClickListener slideToggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // isShown is false whenever any ancestor is hidden, not only this layout.
            if (getZoomContainerLayout(ClassActivityPageFragment.this).isShown()) {
                // The slide-up animation starts while the layout is still visible, and then the
                // layout is hidden.
                AppUtil.slide_up(contextOf(ClassActivityPageFragment.this), getZoomContainerLayout(ClassActivityPageFragment.this));
                getZoomContainerLayout(ClassActivityPageFragment.this).setVisibility(View.GONE);
            } else {
                // The layout is made visible first, so the slide-down animation has something to
                // draw.
                getZoomContainerLayout(ClassActivityPageFragment.this).setVisibility(View.VISIBLE);
                AppUtil.slide_down(contextOf(ClassActivityPageFragment.this), getZoomContainerLayout(ClassActivityPageFragment.this));
            }

        }
    };

    /**
     * Static bridge so code outside this instance can feed one activity item through the public,
     * private and query filters.
     */
    public static void partition(
            ClassActivityPageFragment fragment,
            Predicate publicFilter,
            Predicate privateFilter,
            Predicate queryFilter,
            CustomActivityDataRealm item) {
        fragment.partitionActivities(publicFilter, privateFilter, queryFilter, item);
    }

    /**
     * Static setters let layout code in this package record the measured meeting view size, which
     * is held in private fields.
     */
    static void setMeetingViewHeight(ClassActivityPageFragment fragment, float height) {
        fragment.meetingViewHeight = height;
    }

    static void callHandleRaiseHand(ClassActivityPageFragment fragment, String value) {
        fragment.handleRaiseHand(value);
    }

    // Runs the pending refresh once the Realm instance reports a change
    private void registerRealmChangeListener() {
        RealmChangeListener<Realm> listener = new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm changedRealm) {
                // The pending flag is cleared before the refresh runs. A change raised by the
                // refresh itself therefore does not run it again unless the flag is set anew.
                if (isRealmRefreshPending(ClassActivityPageFragment.this)) {
                    setRealmRefreshPending(ClassActivityPageFragment.this, false);
                    applyRealmRefresh(ClassActivityPageFragment.this);
                }
            }
        };
        // The listener fires on every commit to this Realm instance. Only the pending flag decides
        // whether any work is done.
        realm.addChangeListener(listener);
    }

    /**
     * The hand, audio and video flags are reset and saved for every user type. Only a student with
     * a non-empty zoomId who has joined the meeting actually leaves it.
     */
    private void leaveMeetingOnBackground() {
        zoomHandyState.handRaised = "0";
        zoomHandyState.audioOn = false;
        zoomHandyState.videoOn = false;
        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
        if (BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("") && userType.equals(User_Type.Student)) {
            if (BaseApplication.meetingJoined) {
                Timber.tag("ZoomLogs_Class").d("meetingLeftOpsOnBackground: " + "Success");
                // meetingJoined is cleared before leaving, so a second call while backgrounded
                // does not leave the meeting again.
                BaseApplication.meetingJoined = false;
                classMeetingLeft(BaseApplication.zoomId);
            }
        }
    }

    /**
     * Applies a class-team change pushed by the server. It acts only when both the course and the
     * class match this page and the change came from another user, so the current user's own edits
     * are not applied twice.
     */
    private void handleClassTeamEdit(String data) {
        PusherClassTeamEditModel pusherClassTeamEditModel = gson.fromJson(data, PusherClassTeamEditModel.class);
        if (pusherClassTeamEditModel.courseId.equals(courseId) && pusherClassTeamEditModel.classId.equals(classId)) {
            if (!pusherClassTeamEditModel.sender.userId.equals(userData.userId)) {
                // The transaction runs on a freshly obtained default instance, which also replaces
                // the realm field the rest of the fragment uses.
                realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        setLiveActivityData(ClassActivityPageFragment.this, realm.where(CourseLiveActivityDataRealm.class).
                                equalTo("_id", classIdOf(ClassActivityPageFragment.this)).findFirst());
                        if (getLiveActivityData(ClassActivityPageFragment.this) != null) {
                            // Both lists are emptied before rebuilding, so the stored team becomes
                            // exactly what the payload carries and no old members survive.
                            getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
                            getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$assistants().clear();
                            // A non-null teamMembers.inCharges list takes precedence. If it is
                            // present but empty, no in-charges are stored and the single inCharge
                            // field is ignored.
                            if (pusherClassTeamEditModel.teamMembers.inCharges != null) {
                                if (!pusherClassTeamEditModel.teamMembers.inCharges.isEmpty()) {
                                    for (EditClassTeamUserModel inCharges : pusherClassTeamEditModel.teamMembers.inCharges) {
                                        CourseLiveClassMemberRealm courseLiveInCharge = new CourseLiveClassMemberRealm();
                                        courseLiveInCharge.realmSet$userId(inCharges.userId);
                                        courseLiveInCharge.realmSet$avatar(inCharges.avatar);
                                        courseLiveInCharge.realmSet$name(inCharges.name);
                                        courseLiveInCharge.realmSet$role(inCharges.role);
                                        getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(courseLiveInCharge);
                                    }
                                }
                            } else if (pusherClassTeamEditModel.inCharge != null) {
                                CourseLiveClassMemberRealm courseLiveInCharge = new CourseLiveClassMemberRealm();
                                courseLiveInCharge.realmSet$userId(pusherClassTeamEditModel.inCharge.userId);
                                courseLiveInCharge.realmSet$avatar(pusherClassTeamEditModel.inCharge.avatar);
                                courseLiveInCharge.realmSet$name(pusherClassTeamEditModel.inCharge.name);
                                courseLiveInCharge.realmSet$role(pusherClassTeamEditModel.inCharge.role);
                                getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(courseLiveInCharge);
                            }
                            // Same rule for assistants: a non-null teamMembers.assistants list
                            // wins even when empty. The top-level assistants list is read only
                            // when that list is null.
                            if (pusherClassTeamEditModel.teamMembers.assistants != null) {
                                if (!pusherClassTeamEditModel.teamMembers.assistants.isEmpty()) {
                                    for (EditClassTeamUserModel assistants : pusherClassTeamEditModel.teamMembers.assistants) {
                                        CourseLiveClassMemberRealm courseLiveAssistant = new CourseLiveClassMemberRealm();
                                        courseLiveAssistant.realmSet$userId(assistants.userId);
                                        courseLiveAssistant.realmSet$avatar(assistants.avatar);
                                        courseLiveAssistant.realmSet$name(assistants.name);
                                        courseLiveAssistant.realmSet$role(assistants.role);
                                        getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$assistants().add(courseLiveAssistant);
                                    }
                                }
                            } else if (pusherClassTeamEditModel.assistants != null && !pusherClassTeamEditModel.assistants.isEmpty()) {
                                for (EditClassTeamUserModel assistants : pusherClassTeamEditModel.assistants) {
                                    CourseLiveClassMemberRealm courseLiveAssistant = new CourseLiveClassMemberRealm();
                                    courseLiveAssistant.realmSet$userId(assistants.userId);
                                    courseLiveAssistant.realmSet$avatar(assistants.avatar);
                                    courseLiveAssistant.realmSet$name(assistants.name);
                                    courseLiveAssistant.realmSet$role(assistants.role);
                                    getLiveActivityData(ClassActivityPageFragment.this).realmGet$info().realmGet$teamMembers().realmGet$assistants().add(courseLiveAssistant);
                                }
                            }
                            // Writes the rebuilt team back inside the same transaction, so the
                            // cleared and refilled lists are committed together.
                            realm.copyToRealmOrUpdate(getLiveActivityData(ClassActivityPageFragment.this));
                        }
                        // Runs even when no live data row exists for this class, so the team view
                        // is refreshed either way.
                        refreshClassTeam(ClassActivityPageFragment.this);
                    }
                });
            }
        }
    }

    // Starts the picture-in-picture video service unless zoom events are ignored
    private void startPipService(boolean isInstructor) {
        // When zoom events are ignored, no picture-in-picture service is started at all.
        if (!ignoreZoomEvents) {
            Intent intent = new Intent(context, ZoomVideoPipService.class);
            intent.putExtra("hidePipVideo", false);
            // Whether the instructor video is shown by default follows the caller's isInstructor
            // flag. The other two extras are always false here.
            intent.putExtra("defaultInstVideoShow", isInstructor);
            intent.putExtra("zoomMeetingOutSideClassRunning", false);
            context.startService(intent);
        }
    }

    /**
     * Package-level access to the fragment's context for the listeners and helpers above.
     */
    static Context contextOf(ClassActivityPageFragment fragment) {
        return fragment.context;
    }

    static void setMeetingViewWidth(ClassActivityPageFragment fragment, float width) {
        fragment.meetingViewWidth = width;
    }

    static void callHandleResolveHand(ClassActivityPageFragment fragment, String value) {
        fragment.handleResolveHand(value);
    }

    /**
     * Binds every recording view from rootView, so it must run after rootView is inflated.
     */
    private void bindRecordingViews() {
        recordingsLayout = rootView.findViewById(R.id.llRecordings);
        recordingsCellLayout = rootView.findViewById(R.id.llRecordingsCell);
        meetingRecordingInfoText = rootView.findViewById(R.id.tvMeetingRecordingInfo);
        unpublishedRecordingText = rootView.findViewById(R.id.tvUnpubRecording);
        newRecordingText = rootView.findViewById(R.id.tvNewRecording);
        recordingIcon = rootView.findViewById(R.id.ivRecording);
    }
}
