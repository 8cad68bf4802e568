package com.evneto.acadly.android.fragments.class_fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.UpdateDataToRealmObj.UpdateClassActivityDataToRealmObj;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.activities.class_activities.ClassTimingActivity;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.DialogEditClassTeamActivity;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.activities.class_activities.MapKeyExtractor;
import com.evneto.acadly.android.activities.class_activities.MapValueExtractor;
import com.evneto.acadly.android.activities.class_activities.RescheduleLectureActivity;
import com.evneto.acadly.android.activities.class_activities.VenueChangeActivity;
import com.evneto.acadly.android.activities.class_activities.ZoomRecordingDetailsActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.adapters.class_adapters.PreClassActivitiesAdapter;
import com.evneto.acadly.android.adapters.class_adapters.ReviewActivityAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.PipEvents;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AddActivityBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AddActivityTypeBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AskQueryBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ChangeScheduleBottomDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.ui.activities.AttendanceInstructorActivity;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.EditClassTeamMembersModel;
import com.evneto.acadly.android.new_design.ui.views.ClassStatusChipView;
import com.evneto.acadly.android.new_design.ui.views.TeamMemberView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.activities.StuQueryActivity;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryReqModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryResModel;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.models.create_resource_models.CreateResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.services.ComparatorService;
import com.evneto.acadly.android.services.MediaPlayerPipService;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.suggested_activities_module.activities.AllSuggestedActivity;
import com.evneto.acadly.android.suggested_activities_module.adapters.SuggestedActivitiesAdapter;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenMediaPlayerActivity;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenZoomMeetingActivity;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInRequestModel;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInResponseModel;
import com.evneto.acadly.models.ClassAttendanceModels.CheckSelfAttendanceResponseModel;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.ClassPageModels.EditClassTitleRequestModel;
import com.evneto.acadly.models.ClassPageModels.EndClassModels.EndClassResponseObject;
import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels.ClassIncharge;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.PusherModels.ClassTeamEditModels.PusherClassTeamEditModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherClassCancelledModel;
import com.evneto.acadly.models.PusherModels.PusherDiscussionPublishModel;
import com.evneto.acadly.models.PusherModels.PusherInClassCheckInModel;
import com.evneto.acadly.models.PusherModels.PusherMeetingRecordingsPublished;
import com.evneto.acadly.models.PusherModels.PusherPollPublishModel;
import com.evneto.acadly.models.PusherModels.PusherPollSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherQueryCreatedModel;
import com.evneto.acadly.models.PusherModels.PusherQueryUpVotedModel;
import com.evneto.acadly.models.PusherModels.PusherQuizPublishModel;
import com.evneto.acadly.models.PusherModels.PusherQuizSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherResPublishModel;
import com.evneto.acadly.models.PusherModels.PusherSetClassInchargeModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.PusherModels.PusherTitleChangeModel;
import com.evneto.acadly.models.PusherModels.PusherVenueChangeModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherAddressingHandQueryModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandNextUserQueryModel;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherResolveHandQueryModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudWordAvailableModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherEndMeetingModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherParticipantsJoinedModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherStartMeetingModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassAttendance;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedClassActivityLocalDataStoreModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.EditVenueModel;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingJoinedLeftReqModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import activitygrouping.ActivityGrouper;
import activitygrouping.InClassCollector;
import activitygrouping.PostClassCollector;
import activitygrouping.PreClassCollector;
import lambdas.AssistantConsumer;
import lambdas.AssistantFilter;
import lambdas.CoursePairMapper;
import lambdas.DuplicateKeyMerger;
import lambdas.InChargeFilter;
import lambdas.MemberUserMapper;
import mappers.MergeFunction;
import mappers.RealmResultMapper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.ILiveTranscriptionMessageInfo;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ReturnToMainSessionHandler;
import us.zoom.sdk.ZoomSDK;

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
    private LinearLayout teamMembersLayout;
    private TextView teamMembersText;
    private LinearLayout preClassLayout;
    private CourseLiveActivityDataRealm liveActivityData;
    private CourseDataRealm courseData;
    private TextView breakoutRoomHint;
    private ClassStatusEnum classStatus;
    private TextView breakoutRoomNameText;
    private NotificationDialogs notificationDialogs;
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
    private final RealmList preClassActivities = new RealmList<>();

    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList postClassActivities = new RealmList<>();
    private List suggestedActivities = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean preClassVisible = true;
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
            showChangeScheduleSheet(ClassActivityPageFragment.this);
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
                startActivity(new Intent(contextOf(ClassActivityPageFragment.this), AttendanceInstructorActivity.class));
            } else {
                showToast(contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_click_on_floating_btn_team_error_text));
            }
        }
    };

    private View.OnClickListener meetingButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            checkAndJoinMeeting(true);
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
     * Static bridge so code outside this instance can feed one activity item through the
     * pre-class, in-class and review filters.
     */
    public static void partition(
            ClassActivityPageFragment fragment,
            Predicate preClassFilter,
            Predicate inClassFilter,
            Predicate reviewFilter,
            CustomActivityDataRealm item) {
        fragment.partitionActivities(preClassFilter, inClassFilter, reviewFilter, item);
    }

    /**
     * Static setters let layout code in this package record the measured meeting view size, which
     * is held in private fields.
     */
    static void setMeetingViewHeight(ClassActivityPageFragment fragment, float height) {
        fragment.meetingViewHeight = height;
    }

    static void lowerHand(ClassActivityPageFragment fragment) {
        fragment.lowerHand();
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
                    reloadLocalViews();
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
        fragment.onResolveHandEvent(value);
    }

    /**
     * Binds every recording view from rootView, so it must run after rootView is inflated.
     */
    private void bindRecordingViews() {
        joinButtonLayout = rootView.findViewById(R.id.llRecordings);
        container = rootView.findViewById(R.id.llRecordingsCell);
        recordingStatusText = rootView.findViewById(R.id.tvMeetingRecordingInfo);
        recordingUnpublishedBadge = rootView.findViewById(R.id.tvUnpubRecording);
        statusText = rootView.findViewById(R.id.tvNewRecording);
        queryIcon = rootView.findViewById(R.id.ivRecording);
    }

    private Dialog dialog3;
    private ImageView audioButton;
    private LinearLayout contentLayout;
    private ImageView fullScreenButton;
    private TextView hintText;
    private TextView breakOutRoomNameView;
    private TextView hintLabel;
    private TextView publishedTitleTextView;
    private RelativeLayout mainVideoContainer;
    private boolean boJoinPending = false;
    private boolean isEditingTitle = false;
    private InClassActivitiesAdapter inClassAdapter;
    /**
     * The trimmed header text opens the title dialog, which passes the new title to
     * editClassTitle.
     */
    private View.OnClickListener saveVenueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String headerTextString = getHeaderTextView(ClassActivityPageFragment.this).getText().toString().trim();
            showEditTitleDialog(headerTextString);
        }
    };

    private void setupClickListeners() {
        // call the method for full screen button click event
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFullScreenMeeting(ClassActivityPageFragment.this);
            }
        });

        // call the method to Hint Text Click event
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside a breakout room the leave-breakout dialog is shown; with no controller, or
                // in the main session, the leave-meeting warning is shown.
                if (getBoController(ClassActivityPageFragment.this) != null) {
                    if (getBoController(ClassActivityPageFragment.this).isInBOMeeting()) {
                        showLeaveBreakoutDialog(ClassActivityPageFragment.this);
                    } else {
                        showLeaveMeetingWarning(ClassActivityPageFragment.this);
                    }
                } else {
                    showLeaveMeetingWarning(ClassActivityPageFragment.this);
                }
            }
        });
        // bind listeners for hint label
        hintLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before rejoining so that a later meeting-ended event takes
                // the reset branch rather than only hiding the label.
                BaseApplication.leftMeetingByOwn = false;
                if (getMeetingLabel(ClassActivityPageFragment.this) != null) {
                    getMeetingLabel(ClassActivityPageFragment.this).setVisibility(View.GONE);
                }
                checkAndJoinMeeting(true);
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both camera and microphone permission must be granted before continuing; if
                // either is missing, both are requested.
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, contextOf(ClassActivityPageFragment.this)) && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, contextOf(ClassActivityPageFragment.this))) {
                    initInMeetingControllers(ClassActivityPageFragment.this);
                    toggleMyAudio(ClassActivityPageFragment.this);
                } else {
                    requestMeetingPermissions(ClassActivityPageFragment.this);
                }
            }
        });

        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This matches the audio button's permission check but toggles the video instead of
                // the audio.
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, contextOf(ClassActivityPageFragment.this)) && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, contextOf(ClassActivityPageFragment.this))) {
                    initInMeetingControllers(ClassActivityPageFragment.this);
                    toggleMyVideo();
                } else {
                    requestMeetingPermissions(ClassActivityPageFragment.this);
                }
            }
        });

        mainVideoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than GONE or VISIBLE, such as INVISIBLE, is treated as hidden
                // and made visible.
                if (getTitleContainer(ClassActivityPageFragment.this).getVisibility() == View.GONE) {
                    getTitleContainer(ClassActivityPageFragment.this).setVisibility(View.VISIBLE);
                } else if (getTitleContainer(ClassActivityPageFragment.this).getVisibility() == View.VISIBLE) {
                    getTitleContainer(ClassActivityPageFragment.this).setVisibility(View.GONE);
                } else {
                    getTitleContainer(ClassActivityPageFragment.this).setVisibility(View.VISIBLE);
                }
            }
        });

        liveTranscriptionListener = new InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener() {
            @Override
            public void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo iLiveTranscriptionMessageInfo) {

            }

            @Override
            public void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo iLiveTranscriptionMessageInfo) {

            }

            @Override
            public void onLiveTranscriptionMsgError(InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage spokenL, InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage transcriptL) {

            }

            @Override
            public void onLiveTranscriptionMsgReceived(String strMsgContent, long senderUserId, InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionOperationType type) {

            }

            @Override
            public void onLiveTranscriptionStatus(InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionStatus status) {
                // The notice appears for any status change, but only when a legal notice is
                // available and the status layout is hidden.
                if (getInMeetingService(ClassActivityPageFragment.this) != null) {
                    if (getInMeetingService(ClassActivityPageFragment.this).isLiveTranscriptLegalNoticeAvailable()) {
                        if (contentLayoutOf(ClassActivityPageFragment.this).getVisibility() == View.GONE) {
                            callShowLiveTranscriptionNotice(ClassActivityPageFragment.this);
                        }
                    }
                }
            }

            @Override
            public void onRequestLiveTranscriptionStatusChange(boolean bSet) {

            }

            @Override
            public void onRequestForLiveTranscriptReceived(long userId, boolean bRequestForTranslation) {

            }

            @Override
            public void onCaptionStatusChanged(boolean isOn) {

            }
        };

        boControllerListener = new InMeetingBOControllerListener() {
            @Override
            public void onHasAdminRightsNotification(IBOAdmin iboAdmin) {

            }

            @Override
            public void onLostAdminRightsNotification() {
            }

            @Override
            public void onHasAttendeeRightsNotification(IBOAttendee ibo) {
                Timber.d("onHasAttendeeRightsNotification Started");
                // A rights notice is ignored while already in a breakout room or while events are
                // skipped. leftMeetingByBoJoin is set only when joinBo returns true.
                if (!accessIgnoreZoomEvents(ClassActivityPageFragment.this) && !getInMeetingService(ClassActivityPageFragment.this).getInMeetingBOController().isInBOMeeting()) {
                    if (ibo != null) {
                        if (ibo.joinBo()) {
                            Timber.d("BO Joined Successfully");
                            setLeftMeetingByBoJoin(ClassActivityPageFragment.this, true);
                            applyMeetingState(ClassActivityPageFragment.this, false);
                        }
                    }
                }
            }

            @Override
            public void onLostAttendeeRightsNotification() {
                Timber.d("onLostAttendeeRightsNotification Started");
            }

            @Override
            public void onHasAssistantRightsNotification(IBOAssistant iboAssistant) {

            }

            @Override
            public void onLostAssistantRightsNotification() {
            }

            @Override
            public void onHasCreatorRightsNotification(IBOCreator iboCreator) {

            }

            @Override
            public void onLostCreatorRightsNotification() {

            }

            @Override
            public void onHasDataHelperRightsNotification(IBOData iboData) {
            }

            @Override
            public void onLostDataHelperRightsNotification() {

            }

            @Override
            public void onBOStatusChanged(BOStatus status) {
                Timber.d("onBOStatusChanged: " + status);
            }

            @Override
            public void onBOStopCountDown(int secondsLeft) {
                Timber.d("onBOStopCountDown: " + secondsLeft);
                if (!accessIgnoreZoomEvents(ClassActivityPageFragment.this)) {
                    // The countdown is shown only while more than one second remains, so values of
                    // 1 or less do nothing.
                    if (secondsLeft > 1) {
                        showLeaveMeetingState();
                    }
                }
            }

            @Override
            public void onBOOptionChanged(BOOption bo) {
            }

            @Override
            public void onHostInviteReturnToMainSession(String hostId, ReturnToMainSessionHandler handler) {
            }

            @Override
            public void onBOSwitchRequestReceived(String hostId, String message) {
            }

            @Override
            public void onBroadcastBOVoiceStatus(boolean on) {
            }

            @Override
            public void onNewBroadcastMessageReceived(String strContent, long nSenderUserId, String senderName) {
            }
        };
    }

    private void refreshActivities() {
        inClassAdapter.notifyDataSetChanged();
    }

    /**
     * The three extras configure the picture-in-picture service for a meeting running outside the
     * class page.
     */
    private void startPipService() {
        Intent intent = new Intent(context, ZoomVideoPipService.class);
        intent.putExtra("hidePipVideo", false);
        intent.putExtra("defaultInstVideoShow", false);
        intent.putExtra("zoomMeetingOutSideClassRunning", true);
        context.startService(intent);
    }

    /**
     * These static accessors let code outside this class in the package read or set private fields
     * and call private methods.
     */
    static TextView getMeetingLabel(ClassActivityPageFragment fragment) {
        return fragment.hintLabel;
    }

    static void setRealm(ClassActivityPageFragment fragment, Realm realm) {
        fragment.realm = realm;
    }

    private void initTitleViews() {
        headerText = rootView.findViewById(R.id.tvTitle);
        publishedTitleTextView = rootView.findViewById(R.id.tvtitlePub);
        setViewOnClick(rootView, R.id.ivEditTitle, saveVenueListener);
        // Null, empty and whitespace-only titles all fall back to the untitled label and a blank
        // published title. Otherwise both views show the trimmed title.
        if (liveActivityData != null && liveActivityData.realmGet$details() != null && liveActivityData.realmGet$details().realmGet$title() != null && !liveActivityData.realmGet$details().realmGet$title().equals("") && !liveActivityData.realmGet$details().realmGet$title().trim().equals("")) {
            headerText.setText(liveActivityData.realmGet$details().realmGet$title().trim());
            publishedTitleTextView.setText(liveActivityData.realmGet$details().realmGet$title().trim());
        } else {
            headerText.setText(R.string.untitled_label);
            publishedTitleTextView.setText("");
        }
    }

    private void toggleChildrenVisibility(TextView seeAllButton) {
        // The last child is left out of the loop and never toggled. The first two children are
        // also never changed, so with 6 children only indices 2, 3 and 4 are hidden or shown.
        int childCount = teamMembersLayout.getChildCount() - 1;
        // The button's activated state records whether the list is expanded, and each click flips
        // it.
        if (seeAllButton.isActivated()) {
            seeAllButton.setActivated(false);
            // set text of "see all" button
            seeAllButton.setText(R.string.see_all_text);
            // hide every child after the first two
            for (int i = 0; i < childCount; i++) {
                View child = teamMembersLayout.getChildAt(i);
                if (child != null) {
                    if (i >= 2) {
                        child.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            seeAllButton.setActivated(true);
            // set text of "see less" button
            seeAllButton.setText(R.string.see_less_text);
            // show every child after the first two
            for (int i = 0; i < childCount; i++) {
                View child = teamMembersLayout.getChildAt(i);
                if (child != null) {
                    if (i >= 2) {
                        child.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void markWordCloudAvailable(String activityId) {
        realm = Realm.getDefaultInstance();
        // Only a record with this id and node type "discussion" is updated; with no match nothing
        // is written. The realm field is replaced by the default instance.
        CustomActivityDataRealm activity = realm.where(CustomActivityDataRealm.class).equalTo("_id", activityId).equalTo("nodeType", "discussion").findFirst();
        if (activity != null) {
            if (activity.realmGet$details() != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The flag is stored as the string "1", not a boolean.
                        activity.realmGet$details().realmSet$wordCloudAvailable("1");
                        realm.copyToRealmOrUpdate(activity);
                    }
                });
            }
        }
    }

    private void loadMembers(RealmResults results) {
        sortActivities(results);
        // The merge function decides what happens to duplicate keys; toMap without one would throw
        // IllegalStateException. Rows are sorted first, and an empty map makes no user fetch.
        Map dbMap = (Map) results.stream().map(new RealmResultMapper()).collect(Collectors.toMap(new MapKeyExtractor(), new MapValueExtractor(), new MergeFunction()));
        // A non-empty map fetches users for this course, and the result is delivered to
        // ActivitySyncCallback.
        if (!dbMap.isEmpty()) {
            new UserRepository().getUsers(this.courseId, dbMap, true, false, new ActivitySyncCallback(this));
        }
    }

    static boolean isActive(ClassActivityPageFragment fragment) {
        return fragment.isActive;
    }

    static void setEditingTitle(ClassActivityPageFragment fragment, boolean isEditingTitle) {
        fragment.isEditingTitle = isEditingTitle;
    }

    /**
     * This registers listeners built in setupClickListeners, so that method must run first or null
     * listeners are passed. If the in-meeting service is null, shareController and boController
     * keep their previous values.
     */
    private void registerMeetingListeners() {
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
            // The breakout listener is removed before it is added, so calling this method again
            // leaves one registration instead of stacking duplicates that would each fire. Each
            // SDK call has its own try so one failure does not skip the calls after it.
            try {
                BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().removeListener(boControllerListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().addListener(boControllerListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The transcription listener follows the same remove-then-add order for the same
            // reason.
            try {
                BaseApplication.getZoomInstance().getInMeetingService().getInMeetingLiveTranscriptionController().removeListener(liveTranscriptionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                BaseApplication.getZoomInstance().getInMeetingService().getInMeetingLiveTranscriptionController().addListener(liveTranscriptionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMeetingButtons(boolean joiningMainRoom) {
        // The meeting-check flag is cleared on every call, whichever room is being joined.
        BaseApplication.isMeetingCheck = false;
        if (joiningMainRoom) {
            hintText.setText(R.string.leave_meeting_title);
            breakoutRoomHint.setVisibility(View.VISIBLE);
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBreakoutHintClicked(ClassActivityPageFragment.this);
                }
            });
        } else {
            breakOutRoomNameView.setVisibility(View.VISIBLE);
            breakoutRoomHint.setVisibility(View.GONE);
            if (boController != null) {
                if (boController.isBOStarted()) {
                    if (boController.isInBOMeeting()) {
                        hintText.setText(R.string.leave_breakout_room_button_text);
                        breakOutRoomNameView.setText(R.string.breakout_room_text);
                        breakOutRoomNameView.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
                        breakOutRoomNameView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    }
                }
            }
        }
    }

    private void handleWordCloudGenerated(String jsonString) {
        PusherWordCloudGeneratedModel generated = gson.fromJson(jsonString, PusherWordCloudGeneratedModel.class);
        if (generated != null) {
            if (generated.activityId != null) {
                realm = Realm.getDefaultInstance();
                CustomActivityDataRealm activity = realm.where(CustomActivityDataRealm.class).equalTo("_id", generated.activityId).equalTo("nodeType", "discussion").findFirst();
                if (activity != null) {
                    if (activity.realmGet$details() != null) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                WordCloudResponseModel model = new WordCloudResponseModel();
                                // A null or empty stored string leaves the fresh model in use, so
                                // every field below comes from the event.
                                if (activity.realmGet$details() != null && activity.realmGet$details().realmGet$wordCloudDataString() != null && !activity.realmGet$details().realmGet$wordCloudDataString().equals("")) {
                                    model = gson.fromJson(activity.realmGet$details().realmGet$wordCloudDataString(), WordCloudResponseModel.class);
                                    // the stored word cloud is already the generated one
                                    if (model.generatedAt != null && model.generatedAt.equals(generated.generatedAt)) {
                                        return;
                                    }
                                }
                                // All fields are replaced from the event rather than merged, so
                                // words or comments stored only in the old model are dropped.
                                model.generatedAt = generated.generatedAt;
                                model.totalWords = generated.totalWords;
                                model.totalComments = generated.totalComments;
                                model.wordList = generated.wordList;
                                model.removedWords = generated.removedWords;
                                model.commentsUsed = generated.commentsUsed;
                                activity.realmGet$details().realmSet$wordCloudGenerated("1");
                                activity.realmGet$details().realmSet$wordCloudDataString(gson.toJson(model));
                                realm.copyToRealmOrUpdate(activity);
                            }
                        });
                    }
                }
            }
        }
    }

    private void checkAttendanceWarning() {
        // Views are rebuilt only when attendance is not running; otherwise this does nothing.
        if (AttendanceUtils.isAttendanceNotRunning()) {
            setupViews(rootView);
        }
    }

    static Dialog getActiveDialog(ClassActivityPageFragment fragment) {
        return fragment.dialog3;
    }

    static void setBoJoinPending(ClassActivityPageFragment fragment, boolean boJoinPending) {
        fragment.boJoinPending = boJoinPending;
    }

    static void sortActivities(ClassActivityPageFragment fragment, RealmResults results) {
        fragment.sortActivities(results);
    }

    private void showCancelledWarning() {
        WarningView cancelledWarning = rootView.findViewById(R.id.classCancelledNoRecordWarning);
        cancelledWarning.setVisibility(View.VISIBLE);
        // Only the status "noRecord" selects the no-record message; every other status gets the
        // cancelled message. liveActivityData and its details must be non-null here.
        if (liveActivityData.realmGet$details().realmGet$status().equals("noRecord")) {
            cancelledWarning.setWarning(context.getResources().getString(R.string.class_activity_page_fragment_norecord_message));
        } else {
            cancelledWarning.setWarning(context.getResources().getString(R.string.class_activity_page_fragment_cancel_message));
        }
        bindClassDetails();
        setupViews(rootView);
    }

    private void handleMeetingEnded(String jsonString) {
        // This is set before parsing, so hand raising is re-enabled even when the event is for
        // another class or the payload has no class id.
        handRaiseAllowed = true;
        PusherEndMeetingModel model = gson.fromJson(jsonString, PusherEndMeetingModel.class);
        if (model != null) {
            if (model.classId != null) {
                // Only an end event for this class clears the hand, audio and video state,
                // persists it, and marks any saved online details as no longer in progress.
                if (model.classId.equals(classId)) {
                    zoomHandyState.handRaised = "0";
                    zoomHandyState.audioOn = false;
                    zoomHandyState.videoOn = false;
                    CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
                    setupStudentControls();
                    ZoomClassOnlineDetails onlineDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classId);
                    if (onlineDetails != null) {
                        onlineDetails.meetingInProgress = "0";
                        AppUtil.saveZoomOnlineMeetingDetailsToPreference(onlineDetails, classId);
                    }
                    handleMeetingExit(context.getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_2), 2L);
                }
            }
        }
        // This branch runs for every meeting-ended event, even one for another class. A leave
        // started by this user only hides the join label; any other end resets meeting state.
        if (BaseApplication.leftMeetingByOwn) {
            if (hintLabel != null) {
                hintLabel.setVisibility(View.GONE);
            }
        } else {
            resetMeetingState();
        }
    }

    private void handleRaiseHand(String jsonString) {
        PusherAddressingHandQueryModel model = gson.fromJson(jsonString, PusherAddressingHandQueryModel.class);
        // Hand events are handled only for this course and class. A non-numeric user id is caught,
        // so neither raisedHandId nor the handler is touched.
        if (model.courseId.equals(this.courseId) && model.classId.equals(this.classId)) {
            if (model.zoomUserId != null) {
                if (!model.zoomUserId.equals("")) {
                    try {
                        // Both parses read the same string, so the stored id and the id passed to
                        // the handler always match.
                        BaseApplication.raisedHandId = Long.parseLong(model.zoomUserId);
                        handleHandRaised(Long.parseLong(model.zoomUserId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private FrameLayout draggableVideoContainer;
    private float dragStartX;
    private float dragStartY;
    //this is used to set right time on view on introWidgets
    private String countdownLabel;

    private LinearLayout meetingControlsLayout;
    private LinearLayout meetingInfoLayout;
    private TextView titleText;
    private TextView subtitleText;
    private CountDownTimer tintTimer;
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
        CountDownTimer tintTimer = this.tintTimer;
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
        (this.tintTimer = new CountDownTimer(200000L, 1000L) {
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

    private void showPreClassView() {
        setViewVisibility(rootView, View.VISIBLE,
                R.id.tvPreClassActText, R.id.rvPreClass, R.id.tvInClassActText, R.id.rvInClass);
        bindClassDetails();

        addActivityButton.setImageResource(R.mipmap.plus);
        addActivityButton.setOnClickListener(addActivityClickListener);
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
            if (meetingClassId != null && meetingClassId.equals(classId) && isOnlineMeeting() && !isUserInCharge()) {
                fetchMeetingDetails(classId, false);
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
                            resetMyHandyState(raisedHand);
                            BaseApplication.raisedHandId = 0L;
                        } else if (model.action.equals("next")) {
                            PusherResolveHandNextUserQueryModel nextUser = model.nextUser;
                            if (nextUser != null && nextUser.zoomUserId != null) {
                                try {
                                    // On "next" the current hand is cleared before the next user's
                                    // id is parsed. If that id is not numeric, the hand stays
                                    // cleared and raisedHandId keeps its old value.
                                    resetMyHandyState(raisedHand);
                                    BaseApplication.raisedHandId = Long.parseLong(model.nextUser.zoomUserId);
                                    handleHandRaised(BaseApplication.raisedHandId);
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
                                ClassActivityPageFragment.this.sendAutoStartClassEvents();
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

    private void showInClassView() {
        setViewVisibility(rootView, View.VISIBLE,
                R.id.tvPreClassActText, R.id.rvPreClass, R.id.tvInClassActText, R.id.rvInClass);
        bindClassDetails();

        // Only the in-charge user gets the plus icon, but every user gets the click listener.
        if (isUserInCharge())
            addActivityButton.setImageResource(R.mipmap.plus);

        addActivityButton.setOnClickListener(addActivityClickListener);
        setupViews(rootView);
    }

    /**
     * Start or end events for other courses or classes are ignored.
     */
    private void onClassStartOrEndEvent(String json) {
        PusherStartOrEndClassModel model = gson.fromJson(json, PusherStartOrEndClassModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            // An event carrying an actual end time is an end; any other is a start.
            if (model.actEndTime != null) {
                handleClassEndedPusher(json);
            } else {
                handleClassStarted(json);
            }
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

    private void showPostClassView() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvReviewQueriesText, R.id.tvAskQueryText, R.id.rvRvQueries);
        bindClassDetails();
    }

    /**
     * Any existing draggable view is removed first, so the container holds at most one. The size
     * comes from the dimen200dp and dimen160dp resources.
     */
    private void addDraggableVideoView() {
        clearDraggableView();
        attendanceLayout = (LinearLayout) layoutInflater.inflate(R.layout.draggable_child_layout, null);
        draggableVideoView = (MobileRTCVideoView) attendanceLayout.findViewById(R.id.mDraggableVideoView);
        attendanceLayout.setLayoutParams(new LinearLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.dimen200dp),
                context.getResources().getDimensionPixelSize(R.dimen.dimen160dp)));
        videoContainer.addView(attendanceLayout);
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
        return fragment.isClassEnded();
    }

    /**
     * preClassVisible is handed to the sheet along with this fragment as its callback.
     */
    private void showAddActivitySheet() {
        AddActivityBottomDialogFragment fragment = AddActivityBottomDialogFragment.newInstance();
        fragment.setInitials(this, preClassVisible);
        fragment.show(getActivity().getSupportFragmentManager(), "add_activity_sheet");
    }

    /**
     * handleClassTimeEnded runs only when the session's time has ended, the page is still loading
     * and the user is in charge.
     */
    private void showInClassActivitiesView() {
        setViewVisibility(rootView, View.VISIBLE, R.id.tvInClassActText, R.id.rvInClass);
        if (classStatus.equals(ClassStatusEnum.CLASS_INSESSION_TIMEEND) && isLoading && isUserInCharge())
            showEndClassDialog();
        bindClassDetails();

        addActivityButton.setImageResource(R.mipmap.plus);
        addActivityButton.setOnClickListener(addActivityClickListener);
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
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
        preClassAdapter = null;
        inClassAdapter = null;
        queryAdapter = null;
        setupActivityLists(rootView);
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
        fragment.updateRecordingSection();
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
        setupStudentControls();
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
            breakOutRoomNameView.setVisibility(View.VISIBLE);
            if (boController.isInBOMeeting()) {
                breakoutRoomHint.setVisibility(View.GONE);
                breakOutRoomNameView.setVisibility(View.VISIBLE);
                hintText.setText(R.string.leave_breakout_room_button_text);
                breakOutRoomNameView.setText(R.string.breakout_room_text);
                breakOutRoomNameView.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
                breakOutRoomNameView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                hintText.setText(R.string.leave_meeting_title);
                breakoutRoomHint.setVisibility(View.GONE);
                breakOutRoomNameView.setVisibility(View.GONE);
                InMeetingBOController inMeetingBOController = inMeetingService.getInMeetingBOController();
                // Offer to join the breakout room when one is running and the user is not in it
                if (inMeetingBOController != null && inMeetingBOController.isBOStarted()
                        && !inMeetingBOController.isInBOMeeting() && inMeetingBOController.getBOAttendeeHelper() != null
                        && !BaseApplication.isMeetingCheck) {
                    breakoutRoomHint.setVisibility(View.VISIBLE);
                    breakoutRoomHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClassActivityPageFragment.accessJoinBreakoutRoom(ClassActivityPageFragment.this);
                        }
                    });
                }
            }
        } else {
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setVisibility(View.GONE);
        }
    }

    /**
     * The three lists are cleared first so repeated calls do not pile up entries. Each list is
     * then sorted with CLASS_ACTIVITY_NEW_PUBLISHED after all results have been grouped.
     */
    private void sortActivities(RealmResults results) {
        PreClassCollector preClassCollector = new PreClassCollector();
        InClassCollector inClassCollector = new InClassCollector();
        PostClassCollector postClassCollector = new PostClassCollector();
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
        results.forEach(new ActivityGrouper(this, preClassCollector, inClassCollector, postClassCollector));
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

    private ImageView queryIcon;
    private ImageView statusIcon;
    private TextView preClassNotPublishedText;
    private LinearLayout starLayout;
    // Static accessors used by listeners and inner classes
    static void accessShowLeaveMeetingWarning(ClassActivityPageFragment fragment) {
        showLeaveMeetingWarning(fragment);
    }

    static InMeetingBOController accessBoController(ClassActivityPageFragment fragment) {
        return fragment.boController;
    }

    static void accessShowNextTip(ClassActivityPageFragment fragment) {
        fragment.showCurrentTip();
    }

    static void accessRefreshBreakoutUi(ClassActivityPageFragment fragment) {
        fragment.updateBreakoutRoomViews();
    }

    static boolean accessIsTimerRunning(ClassActivityPageFragment fragment) {
        return fragment.isTimerRunning;
    }

    static boolean accessAutoJoin(ClassActivityPageFragment fragment) {
        return fragment.autoJoin;
    }

    static boolean accessIgnoreZoomEvents(ClassActivityPageFragment fragment) {
        return fragment.ignoreZoomEvents;
    }

    static void accessApplyPublishDefaults(ClassActivityPageFragment fragment, ActivityPublishDefaults defaults) {
        fragment.savePublishDefaults(defaults);
    }

    static boolean accessHandRaiseAllowed(ClassActivityPageFragment fragment) {
        return fragment.handRaiseAllowed;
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
        removeVideoUnits();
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
                MeetingCommonCallback commonCallback = MeetingCommonCallback.getInstance();
                commonCallback.addListener(this);
                MeetingShareCallback shareCallback = MeetingShareCallback.getInstance();
                shareCallback.addListener(this);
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
                accessJoinBreakoutRoom(ClassActivityPageFragment.this);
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
                .setOnTipOffListener(tipsTurnOffClickListener)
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
            MeetingCommonCallback commonCallback = MeetingCommonCallback.getInstance();
            commonCallback.removeListener(this);
            MeetingShareCallback shareCallback = MeetingShareCallback.getInstance();
            shareCallback.removeListener(this);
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

    private LinearLayout titleTextHolder;
    //meeting related
    private RelativeLayout titleContainer;

    private TextView liveStatusText;
    private TextView showNoticeButton;
    private ImageView closeNoticeButton;
    private TextView emptyMessageText;
    private LinearLayout leftMeetingLayout;
    private TextView titleBarText;
    private void editClassTitle(String title) {

        showLoader();
        String bearerToken = generateBearerToken(userData.token);

        EditClassTitleRequestModel requestModel = new EditClassTitleRequestModel();
        requestModel.classId = classId;
        requestModel.title = title;

        jsonService.editClassTitleRequest(bearerToken, userData.univSlug, courseId, requestModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                ClassActivityPageFragment.this.dismissLoader();

                if (response.code() == 200 && response.body() != null) {

                    // The realm field is swapped for a new default instance, and the class is
                    // fetched again by classId. That way the object written below belongs to the
                    // instance running the transaction. The record and its details must exist
                    // locally.
                    ClassActivityPageFragment.setRealm(ClassActivityPageFragment.this, Realm.getDefaultInstance());
                    ClassActivityPageFragment.setClassData(ClassActivityPageFragment.this,
                            ClassActivityPageFragment.accessRealm(ClassActivityPageFragment.this)
                                    .where(CourseLiveActivityDataRealm.class)
                                    .equalTo("_id", ClassActivityPageFragment.accessClassId(ClassActivityPageFragment.this))
                                    .findFirst());

                    ClassActivityPageFragment.accessRealm(ClassActivityPageFragment.this).executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$details().realmSet$title(title);
                            // Both title views are set inside the transaction, so the on-screen
                            // title changes only together with the stored one.
                            ClassActivityPageFragment.accessTitleText(ClassActivityPageFragment.this).setText(title);
                            ClassActivityPageFragment.accessPublishedTitleTextView(ClassActivityPageFragment.this).setText(title);
                        }
                    });

                } else {

                    // For a non-200 status, or a 200 with no body, the local title is left
                    // unchanged and the error is shown.
                    AppUtil.showError(ClassActivityPageFragment.accessContext(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                ClassActivityPageFragment.this.dismissLoader();

                t.printStackTrace();
                ClassActivityPageFragment.this.showErrorToast(t.getMessage());
            }
        });
    }

    private void bindViews() {

        // Each field holds the view of the id on its line, even where the names differ. For
        // example, hintText is btnLeaveMeeting and audioIcon is btnVideo.
        fullScreenButton = (ImageView) rootView.findViewById(R.id.btnGoToFullScreen);
        breakOutRoomNameView = (TextView) rootView.findViewById(R.id.tvBreakOutRoomName);
        breakoutRoomHint = (TextView) rootView.findViewById(R.id.btnJoinBo);

        liveStatusText = (TextView) rootView.findViewById(R.id.tvShowNoticeText);
        showNoticeButton = (TextView) rootView.findViewById(R.id.btnShowPromptNotice);
        closeNoticeButton = (ImageView) rootView.findViewById(R.id.btnClosePromptNotice);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.llUINotice);

        emptyMessageText = (TextView) rootView.findViewById(R.id.tvZoomMessages);
        hintText = (TextView) rootView.findViewById(R.id.btnLeaveMeeting);
        leftMeetingLayout = (LinearLayout) rootView.findViewById(R.id.llMeetingFooter);
        hintLabel = (TextView) rootView.findViewById(R.id.btnRejoinMeeting);

        videoContainer = (FrameLayout) rootView.findViewById(R.id.llMainDraggableView);
        audioButton = (ImageView) rootView.findViewById(R.id.btnAudio);
        audioIcon = (ImageView) rootView.findViewById(R.id.btnVideo);
        titleContainer = (RelativeLayout) rootView.findViewById(R.id.rlTransparentMeetingView);
        mainVideoContainer = (RelativeLayout) rootView.findViewById(R.id.rlMainVideoContainer);

        // The click listeners and the chat icon are set after the lookups, once rootView is set.
        setupClickListeners();
        setupChatIcon();

    }

    private void onClassCancelled() {

        showToast(context.getResources().getString(R.string.cancel_class_success));
        // Registered activities are cleared before the course page starts, and the host activity
        // is finished last. getActivity() must still be attached at this point.
        RegisterActivityForRemove.removeAll();
        startActivity(new Intent(context, CoursePageActivity.class));
        getActivity().finish();
    }

    private void clearDraggableView() {

        // Exceptions while clearing the container are only printed, so a teardown failure does not
        // stop the caller.
        try {

            if (videoContainer != null) {
                videoContainer.removeAllViews();
                videoContainer.invalidate();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // Static accessors used by nested callbacks.
    static boolean accessAttendanceCheckAllowed(ClassActivityPageFragment fragment) {
        return fragment.attendanceCheckAllowed;
    }

    private void checkSelfAttendance() {

        // The request is skipped when token, univSlug or classId is blank, and also for
        // non-students. courseId is not checked here.
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, classId}))
            return;

        if (userType != User_Type.Student)
            return;

        String bearerToken = generateBearerToken(userData.token);

        jsonService.checkSelfAttendance(bearerToken, userData.univSlug, courseId, classId)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        if (response.code() == 200 && response.body() != null) {

                            CheckSelfAttendanceResponseModel checkSelfAttendanceResponseModel
                                    = (CheckSelfAttendanceResponseModel) response.body();

                            // The record is updated only when both flags pass Utils.equalsString1
                            // and visibleStatus is non-empty. Any other response is ignored.
                            if (Utils.equalsString1(checkSelfAttendanceResponseModel.attendance) &&
                                    Utils.equalsString1(checkSelfAttendanceResponseModel.checkedIn) &&
                                    Utils.nonEmpty(checkSelfAttendanceResponseModel.visibleStatus)) {

                                ClassActivityPageFragment.accessRealm(ClassActivityPageFragment.this).executeTransaction(new Realm.Transaction() {

                                    @Override
                                    public void execute(Realm realm) {

                                        // The cached class object is queried again when it is null
                                        // or no longer valid, for example after its Realm was
                                        // closed. If no record has this classId, nothing is
                                        // written and no event is posted.
                                        if (ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this) == null
                                                || !ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).isValid()) {

                                            ClassActivityPageFragment.setClassData(ClassActivityPageFragment.this,
                                                    realm.where(CourseLiveActivityDataRealm.class)
                                                            .equalTo("_id", ClassActivityPageFragment.accessClassId(ClassActivityPageFragment.this))
                                                            .findFirst());
                                        }

                                        if (ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this) != null) {

                                            ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this)
                                                    .realmGet$userData()
                                                    .realmGet$classUserData()
                                                    .realmGet$attendance()
                                                    .realmSet$status(checkSelfAttendanceResponseModel.status);

                                            ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this)
                                                    .realmGet$userData()
                                                    .realmGet$classUserData()
                                                    .realmGet$attendance()
                                                    .realmSet$visibleStatus(checkSelfAttendanceResponseModel.visibleStatus);

                                            realm.copyToRealmOrUpdate(ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this));

                                            // The event is posted from inside the transaction,
                                            // only after both attendance fields have been set.
                                            EventBus.getDefault().post(new ClassActivitiesEvent("customEvent", "studentAttendanceUpdate"));
                                        }
                                    }
                                });
                            }
                        }
                    }

                    // A failed request is ignored without a message; the stored attendance keeps
                    // its previous values.
                    @Override
                    public void onFailure(Call call, Throwable t) {

                    }
                });
    }

    private void initTourGuide() {

        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    private void onStudentCheckedIn(StudentCheckInResponseModel studentCheckInResponseModel) {

        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS", "CHCK_IN"));

        // Attendance views are refreshed before the local write and rebuilt again after it, so the
        // final state shows the new check-in.
        setViewVisibility(rootView, View.VISIBLE, R.id.tvInClassActText, R.id.rvInClass);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // classUserData is created when missing, so the attendance setters below have an
                // object to write to. The attendance object itself must already exist.
                if (ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$userData().realmGet$classUserData() == null) {

                    ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$userData().realmSet$classUserData(realm.createObject(CourseLiveClassUserDataRealm.class));
                }

                ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$status("checkedIn");
                ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$checkInTime(studentCheckInResponseModel.checkInTime);
                ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this).realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$isLate(studentCheckInResponseModel.isLate);

                realm.copyToRealmOrUpdate(ClassActivityPageFragment.accessClassData(ClassActivityPageFragment.this));
            }
        });

        setupStudentControls();
        setupViews(rootView);
    }

    private void resetMeetingViews() {

        // Video units are removed from the manager before their container views are cleared.
        removeAllVideoUnits();
        clearDraggableView();
    }

    static boolean accessLeftMeetingByBoJoin(ClassActivityPageFragment fragment) {
        return fragment.leftMeetingByBoJoin;
    }

    /**
     * This returns true as soon as any of the three lists holds an item. A null list counts as
     * empty.
     */
    private boolean hasAnyItems() {

        if (preClassActivities != null && preClassActivities.size() > 0)
            return true;

        if (inClassActivities != null && inClassActivities.size() > 0)
            return true;

        if (postClassActivities != null && postClassActivities.size() > 0)
            return true;

        return false;
    }

    private void setAddActivityClickListener(View view) {

        addActivityButton.setOnClickListener(addActivityClickListener);
    }

    private void saveClassPageData(ClassPageData classPageData) {

        // Suggested activities and Zoom meeting and recording details go to preferences before any
        // Realm write. They are saved even if a later step fails.
        AppUtil.saveSuggestedActivitiesToPreference(classPageData, gson);
        AppUtil.saveZoomOnlineMeetingDetailsToPreference(classPageData, classId);
        AppUtil.saveZoomClassRecordingsToPreference(classPageData, classId);

        // The realm field is replaced by a fresh default instance before the writes. The class
        // record must already be stored locally, because every setter below is called on the
        // findFirst result.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CourseLiveActivityDataRealm courseLiveActivityDataRealm
                        = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", ClassActivityPageFragment.accessClassId(ClassActivityPageFragment.this))
                        .findFirst();

                ClassAttendance classAttendance = classPageData.attendance;

                if (classAttendance != null) {

                    if (classPageData.attendance.checkedIn != null) {

                        // The total is stored as a string of the checked-in list size; e.g. 12
                        // entries become "12". When checkedIn is null, the previous total stays.
                        courseLiveActivityDataRealm.realmSet$numAttendanceTotal(classPageData.attendance.checkedIn.size() + "");
                    }

                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceInProgress(classPageData.attendance.inProgress);
                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$coarse(classPageData.attendance.coarse);
                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$fine(classPageData.attendance.fine);
                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$hasContactTracing(classPageData.attendance.hasContactTracing);
                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$isProxy(classPageData.attendance.isProxy);

                    courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$threshold(classPageData.attendance.threshold);

                    // A null or empty attendanceTime from the server is replaced with the current
                    // timestamp, so the stored time is never blank after this call.
                    if (classPageData.attendance.attendanceTime != null && !classPageData.attendance.attendanceTime.equals("")) {

                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceTime(classPageData.attendance.attendanceTime);

                    } else {

                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceTime(TimeUtil.getExactCurrentTimeStamp());
                    }
                }

                // Schedule fields change only when autoSchedule is present; otherwise the stored
                // values are kept as they are.
                if (classPageData.autoSchedule != null) {
                    courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$isScheduled(classPageData.autoSchedule.isScheduled);
                    courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$scheduleRule(classPageData.autoSchedule.scheduleRule);
                    courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$time(classPageData.autoSchedule.time);
                    courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$futureClassType(classPageData.autoSchedule.futureClassType);
                    courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$followForFutureClasses(classPageData.autoSchedule.followForFutureClasses);
                }

                realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
            }
        });

        // This transaction removes every CustomActivityDataRealm in the database, not only this
        // class's. It runs after the class record update has been committed, and any exception is
        // only printed.
        try {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    RealmResults<CustomActivityDataRealm> customActivityDataRealms = realm.where(CustomActivityDataRealm.class).findAll();
                    customActivityDataRealms.deleteAllFromRealm();
                }
            });

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // Both tasks are queued even when the delete above threw. The rebuild runs at 800 ms
            // and the reload at 1200 ms, so loadClassActivities reads after the rebuild has been
            // given a 400 ms head start.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    UpdateClassActivityDataToRealmObj updateClassActivityDataToRealmObj = new UpdateClassActivityDataToRealmObj();
                    updateClassActivityDataToRealmObj.updateClassActivityData(classPageData, gson);

                }
            }, 800);

            new Handler().postDelayed(() -> refreshClassStatus(), 1200);
        }
    }

    private void removeAllVideoUnits() {

        if (attendeeVideoViewManager != null)
            attendeeVideoViewManager.removeAllVideoUnits();
    }

    static boolean accessRoomLeftByOwn(ClassActivityPageFragment fragment) {
        return fragment.roomLeftByOwn;
    }

    private void checkZoomMeetingInProgress() {

        ZoomClassOnlineDetails onlineMeetingDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classId);

        if (onlineMeetingDetails != null) {

            // A raised-hand state is handled only while the stored meeting details mark the
            // meeting as in progress with "1". zoomHandyState.handRaised must be non-null here.
            if (onlineMeetingDetails.meetingInProgress != null && onlineMeetingDetails.meetingInProgress.equals("1")) {

                if (zoomHandyState.handRaised.equals("2")) {

                    startTintTimer();
                }
            }
        }
    }

    private boolean isClassEmpty(CourseLiveClassTypeRealm courseLiveClassTypeRealm) {

        // A missing class type counts as empty.
        if (courseLiveClassTypeRealm == null)
            return true;

        // Students count only published quizzes, polls, discussions and resources, while other
        // users count totals. Queries use numTotal for both, plus a pending-count check. All
        // counts are strings compared to "0", so the check relies on that exact form.
        if (userType.equals(User_Type.Student)) {

            if (courseLiveClassTypeRealm.realmGet$quizzes().realmGet$numPublished().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$polls().realmGet$numPublished().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$discussions().realmGet$numPublished().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$resources().realmGet$numPublished().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$queries().realmGet$numTotal().equals("0") && !isNonZeroCount(courseLiveClassTypeRealm.realmGet$queries().realmGet$numPending())) {

                return true;
            }

        } else {

            if (courseLiveClassTypeRealm.realmGet$quizzes().realmGet$numTotal().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$polls().realmGet$numTotal().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$discussions().realmGet$numTotal().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$resources().realmGet$numTotal().equals("0") &&
                    courseLiveClassTypeRealm.realmGet$queries().realmGet$numTotal().equals("0") && !isNonZeroCount(courseLiveClassTypeRealm.realmGet$queries().realmGet$numPending())) {

                return true;
            }
        }

        return false;
    }

    private void createQuizActivity(QuizActivityItem quizActivityItem) {

        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "QZ", "PCLS"));


        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CourseDataRealm courseDataRealm
                        = realm.where(CourseDataRealm.class)
                        .equalTo("_id", ClassActivityPageFragment.accessCourseId(ClassActivityPageFragment.this))
                        .findFirst();

                realm.copyToRealmOrUpdate(performQuizLocalUpdateCourseDataRealm(courseDataRealm));

                CourseLiveActivityDataRealm timelineDataRealm
                        = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", ClassActivityPageFragment.accessClassId(ClassActivityPageFragment.this))
                        .findFirst();

                // The class timeline counts are updated under "preClass", and the course counts
                // are updated before them in the same transaction. If either step throws, the
                // transaction does not commit.
                realm.copyToRealmOrUpdate(performQuizLocalUpdateCourseTimelineData(timelineDataRealm, "preClass"));


                // The quiz item is copied into a CustomActivityDataRealm through a JSON round-trip
                // with gson. Only fields whose JSON names match the Realm model carry over.
                CustomActivityDataRealm customActivityDataRealm
                        = realm.copyToRealm(gson.fromJson(gson.toJson(quizActivityItem), CustomActivityDataRealm.class));

                realm.copyToRealmOrUpdate(customActivityDataRealm);

                // Every stored QuestionDataRealm is deleted, not only this quiz's questions.
                RealmResults<QuestionDataRealm> questionDataRealm
                        = realm.where(QuestionDataRealm.class).findAll();

                questionDataRealm.deleteAllFromRealm();
            }
        });

        // The quiz page opens 1000 ms after the transaction. The loader shown by the caller is
        // dismissed here, and the current quiz id is saved before launch. The result comes back
        // under request code 186.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                dismissLoader();
                CurrentStateUtil.putCurrentQuizId(quizActivityItem._id);

                Intent intent = new Intent(ClassActivityPageFragment.accessContext(ClassActivityPageFragment.this), QuizPageActivity.class);
                intent.putExtra("quizIdintentkey", quizActivityItem._id);
                startActivityForResult(intent, 186);
            }
        }, 1000);
    }

    private boolean awaitingCameraPermissions = false;
    private void requestCameraPermissions() {

        // Runtime permission requests apply only from API 23 (M). Below that, no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Both camera and microphone are requested together if either one is missing. When
            // both are already granted, the flag stays unchanged.
            if (!AppUtil.checkUserPermission(Manifest.permission.CAMERA, context)
                    || !AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, context)) {

                // This flag is set before the request so the result for code 1012 can be matched
                // to this call. Nothing here resets it.
                awaitingCameraPermissions = true;

                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, 1012);
            }
        }
    }

    static LinearLayout accessTitleTextHolder(ClassActivityPageFragment fragment) {
        return fragment.titleTextHolder;
    }

    private LinearLayout container;
    private ImageView closeButton;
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
                    AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!AppUtil.canDrawOverlays(context)) {
                        Dialog overlayDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                        overlayDialog.setContentView(R.layout.dialog_permission_overlay);
                        // Not cancelable, so the user has to choose OK or Cancel.
                        overlayDialog.setCancelable(false);
                        TextView overlayMessage = overlayDialog.findViewById(R.id.tvMessage);
                        TextView okButton = overlayDialog.findViewById(R.id.btnOkay);
                        TextView cancelButton = overlayDialog.findViewById(R.id.btnNegative);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
                                    // the overlay error dialog is shown instead.
                                    startActivityForResult(overlayIntent, 12345);
                                } catch (Exception exception) {
                                    showOverlayErrorDialog(ClassActivityPageFragment.this);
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
                if (AppUtil.hasBluetoothConnectPermission(context)) {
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
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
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
                    onClassCancelled(ClassActivityPageFragment.this);
                } else {
                    AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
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

    static boolean isCheckInDone(ClassActivityPageFragment fragment) {
        return fragment.isCheckedIn;
    }

    static boolean isRealMeeting(ClassActivityPageFragment fragment) {
        return fragment.realMeeting;
    }

    static void setMeetingActive(ClassActivityPageFragment fragment, boolean value) {
        fragment.isMeetingStarted = value;
    }

    static void callShowMeetingView(ClassActivityPageFragment fragment, boolean hidePipVideo) {
        fragment.showMeetingView(hidePipVideo);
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
                    updateVenueView();
                    if (meetingServiceOf(ClassActivityPageFragment.this) != null
                        && meetingServiceOf(ClassActivityPageFragment.this).getMeetingStatus() != null
                        && meetingServiceOf(ClassActivityPageFragment.this).getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
                        // Already in the meeting: if check-in is done, realMeeting decides
                        // whether the meeting is active. Otherwise the PiP service starts with its
                        // video hidden.
                        if (isCheckInDone(ClassActivityPageFragment.this)) {
                            if (isRealMeeting(ClassActivityPageFragment.this)) {
                                setMeetingActive(ClassActivityPageFragment.this, true);
                            } else {
                                setMeetingActive(ClassActivityPageFragment.this, false);
                            }
                        } else {
                            callShowMeetingView(ClassActivityPageFragment.this, true);
                        }
                        // After 1500 ms handRaiseAllowed is cleared. The UI is updated
                        // only if the fragment is still attached to an activity.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setHandRaiseAllowed(ClassActivityPageFragment.this, false);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateMediaIcons();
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
                                checkAndJoinMeeting(false);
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
        new Handler().postDelayed(() -> openQuizPage(response), 1000);
    }

    private TextView recordingUnpublishedBadge;
    private TextView recordingStatusText;
    //#########################################
    //regionBACKGROUND API CALLS
    //#########################################
    private void handleEndClassRequest(){
        // The course id comes from CurrentStateUtil, not the courseId field used by the other
        // calls. Only token, univSlug and classId are checked for blank.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();


        if(AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,classId)){
            String tokenString = generateBearerToken(userData.token);
            Call<EndClassResponseObject> res = jsonService.endClassRequest(tokenString,userData.univSlug,currentCourseId,classId);
            res.enqueue(new Callback<EndClassResponseObject>() {
                @Override
                public void onResponse(Call<EndClassResponseObject> call, Response<EndClassResponseObject> response) {
                    // The response can arrive after the fragment is detached. Touching context or
                    // resources then would fail, so nothing runs unless isAdded().
                    if(isAdded()){
                        // The loader is dismissed here but never shown in this method, so the
                        // caller shows it before the request.
                        dismissLoader();
                        if(response.code() == 200){
                            handleClassEnded(response.body());
                        }else{
                            AppUtil.showError(context,response);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EndClassResponseObject> call, Throwable t) {
                    if(isAdded()){
                        dismissLoader();
                        showErrorToast(t.getMessage());
                    }
                }
            });
        }else{
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void createPollActivity(PollActivityItem pollData){
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","CRE","POLL","ICLS"));
        // All local writes for the new poll happen in one Realm transaction. An exception in any
        // step rolls back every step.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findFirst returns null when no course row matches courseId, and that null is
                // passed on as is.
                CourseDataRealm tempCourseData = realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();
                realm.copyToRealmOrUpdate(performPollLocalUpdateCourseDataRealm(tempCourseData));

                CourseLiveActivityDataRealm liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
                realm.copyToRealmOrUpdate(performPollLocalUpdateCourseTimelineData(liveActivityData,"inClass"));

                // The Gson round trip converts the item into CustomActivityDataRealm by matching
                // field names. Fields with no counterpart are dropped.
                CustomActivityDataRealm customActivityData = realm.copyToRealm(gson.fromJson(gson.toJson(pollData), CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(customActivityData);
                // This removes every QuestionDataRealm row, not only those for this class. It runs
                // inside the same transaction, so it commits or rolls back together with the poll
                // writes above.
                realm.where(QuestionDataRealm.class).findAll().deleteAllFromRealm();

            }
        });

        // Unlike the resource and discussion flows, the poll page opens only after a fixed
        // one-second delay, and the loader stays visible until then. new Handler() binds to the
        // calling thread's looper, so this method must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoader();
                Intent pollIntent = new Intent(context, InsPollPageActivity.class);
                pollIntent.putExtra("pollIdIntentKey",pollData._id);
                startActivityForResult(pollIntent,187);
            }
        },1000);

    }

    private void createResourceActivity(ResActivityItem resData){
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","CRE","RES","ICLS"));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm tempCourseData = realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();
                realm.copyToRealmOrUpdate(performResourceLocalUpdateCourseDataRealm(tempCourseData));

                CourseLiveActivityDataRealm liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
                realm.copyToRealmOrUpdate(performResourceLocalUpdateCourseTimelineData(liveActivityData,"inClass"));

                CustomActivityDataRealm customActivityData = realm.copyToRealm(gson.fromJson(gson.toJson(resData), CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(customActivityData);
            }
        });
        String resId = resData._id;
        dismissLoader();
        // Go to the activity
        Intent intent = new Intent(context, InsResourcePageActivity.class);
        intent.putExtra("resourceIdintentkey", resId);
        startActivityForResult(intent, 187);

    }

    private void createDiscussionActivity(DissActivityItem disData){
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","CRE","DIS","ICLS"));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm tempCourseData = realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();
                realm.copyToRealmOrUpdate(performDiscussLocalUpdateCourseDataRealm(tempCourseData));

                CourseLiveActivityDataRealm liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
                realm.copyToRealmOrUpdate(performDiscussLocalUpdateCourseTimelineData(liveActivityData,"inClass"));

                CustomActivityDataRealm customActivityData = realm.copyToRealm(gson.fromJson(gson.toJson(disData), CustomActivityDataRealm.class));
                realm.copyToRealmOrUpdate(customActivityData);
            }
        });
        String discussionId = disData._id;
        dismissLoader();
        // Go to the activity
        Intent intent = new Intent(context, InsDiscussionPageActivity.class);
        intent.putExtra("discussionIdintentkey", discussionId);
        startActivityForResult(intent, 187);

    }

    private void removeClass(){
        if(AppUtil.checkStringsNotBlank(userData.token,userData.univSlug, classId)){
            String bearerToken = generateBearerToken(userData.token);
            Call<SuccessResponseObject> res = jsonService.removeClassRequest(bearerToken,userData.univSlug,courseId,classId);
            res.enqueue(new Callback<SuccessResponseObject>() {
                @Override
                public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    // Success needs both HTTP 200 and a body message of exactly "success". Any
                    // other 200 reply is reported as an error.
                    if(response.code() == 200 && response.body().message.equals("success")){
                        removeLecture();
                    }else{
                        AppUtil.showError(context,response);
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });
        }else{
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void raiseHand(){
        if(AppUtil.checkStringsNotBlank(userData.token,userData.univSlug, classId)){
            showLoader();
            String bearerToken = generateBearerToken(userData.token);
            RaiseLowerHandQueryReqModel reqModel = new RaiseLowerHandQueryReqModel();
            reqModel.classId = classId;
            Call<RaiseLowerHandQueryResModel> res = jsonService.queryRaiseHand(bearerToken,userData.univSlug,courseId,reqModel);
            res.enqueue(new Callback<RaiseLowerHandQueryResModel>() {
                @Override
                public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    if(response.code() == 200 && response.body().message.equals("success")){
                        // Hand state is kept as the string "1" or "0". It is saved before the student
                        // controls are set up so they read the new value.
                        zoomHandyState.handRaised = "1";
                        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
                        setupStudentControls(ClassActivityPageFragment.this);
                        // The queue position is optional, and the meeting status is updated only
                        // when the server sends one.
                        if(response.body().queuePosition != null){
                            showRaisedHandDialog(response.body().queuePosition);
                        }
                    }else{
                        AppUtil.showError(context,response);
                    }
                }

                @Override
                public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });
        }else{
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void lowerHand(){
        if(AppUtil.checkStringsNotBlank(userData.token,userData.univSlug, classId)){
            showLoader();
            String bearerToken = generateBearerToken(userData.token);
            RaiseLowerHandQueryReqModel reqModel = new RaiseLowerHandQueryReqModel();
            reqModel.classId = classId;
            Call<RaiseLowerHandQueryResModel> res = jsonService.queryLowerHand(bearerToken,userData.univSlug,courseId,reqModel);
            res.enqueue(new Callback<RaiseLowerHandQueryResModel>() {
                @Override
                public void onResponse(Call<RaiseLowerHandQueryResModel> call, Response<RaiseLowerHandQueryResModel> response) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    if(response.code() == 200 && response.body().message.equals("success")){
                        zoomHandyState.handRaised = "0";
                        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);
                        setupStudentControls(ClassActivityPageFragment.this);
                        // The Zoom id is parsed as a long and only used when it is non-empty.
                        // Lowering the hand in the meeting follows the server confirmation, never
                        // precedes it.
                        if(BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")){
                            long userId = Long.parseLong(BaseApplication.zoomId) ;
                            resetMyHandyState(userId);
                        }
                    }else{
                        AppUtil.showError(context,response);
                    }
                }

                @Override
                public void onFailure(Call<RaiseLowerHandQueryResModel> call, Throwable t) {
                    if(!isAdded()){
                        return;
                    }
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });
        }else{
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void updateRecordingSection(){
        // The recordings row appears only for online meetings whose isOnlineMeeting flag is
        // exactly "1". A missing live record or details object hides it.
        if(liveActivityData == null || liveActivityData.realmGet$details() == null || liveActivityData.realmGet$details().realmGet$isOnlineMeeting() == null  || !liveActivityData.realmGet$details().realmGet$isOnlineMeeting().equals("1") ){
            joinButtonLayout.setVisibility(View.GONE);
            return;
        }
        // Check for valid model
        ClassZoomRecordingModel recordingsData = AppUtil.getZoomClassRecordingModel(classId);
        if(recordingsData == null || recordingsData.recordingsAvailable == null){
            joinButtonLayout.setVisibility(View.GONE);
            return;
        }
        // recordingsAvailable is a numeric string. A value of 0 or less hides the row, for example
        // "0" hides it and "2" shows it.
        if(Integer.parseInt(recordingsData.recordingsAvailable) <= 0){
            joinButtonLayout.setVisibility(View.GONE);
        }else{
            joinButtonLayout.setVisibility(View.VISIBLE);
            // Both badges are hidden first, so each branch below only has to turn on the ones it
            // needs.
            recordingUnpublishedBadge.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            if(isUserInCharge()){
                // An in-charge user with a null status gets no text, colour or click handler from
                // this pass.
                if(recordingsData.status != null){
                    // While a recording is processing, no click handler is attached. Any handler
                    // set on the container earlier stays in place.
                    if(recordingsData.status.equals("inProgress")){
                        setRecordingColor(R.color.textcolor_blue);
                        recordingStatusText.setText(context.getResources().getString(R.string.class_page_activity_fragment_recording_cell_message_processing));
                    }else{
                        // Unpublished recordings are shown to the user in charge in red with the
                        // unpublished badge.
                        if(recordingsData.published != null && recordingsData.published.equals("1") ){
                            setRecordingColor(R.color.textcolor_grey);
                            recordingStatusText.setText(context.getResources().getString(R.string.meeting_recordings_title));
                        }else{
                            recordingUnpublishedBadge.setVisibility(View.VISIBLE);
                            setRecordingColor(R.color.textcolor_red);
                            recordingStatusText.setText(context.getResources().getString(R.string.meeting_recordings_title));
                        }
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, ZoomRecordingDetailsActivity.class);
                                intent.putExtra("isIncharge",true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivityForResult(intent,1122);
                            }
                        });
                    }
                }
            }else{
                recordingStatusText.setText(context.getResources().getString(R.string.meeting_recordings_title));
                // For other users, a recording not yet marked "viewed" shows the status text in
                // blue.
                if(recordingsData.userStatus != null && recordingsData.userStatus.equals("viewed")){
                    setRecordingColor(R.color.textcolor_grey);
                }else{
                    statusText.setVisibility(View.VISIBLE);
                    setRecordingColor(R.color.textcolor_blue);
                }
                // Other users can open only published recordings. In-charge users can open
                // unpublished ones too.
                if(recordingsData.published != null && recordingsData.published.equals("1")){
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ZoomRecordingDetailsActivity.class);
                            intent.putExtra("isIncharge",false);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivityForResult(intent,1122);
                        }
                    });
                }
            }
            // This runs last so its green colour and recording name override whatever was set
            // above.
            updateNowPlaying();
        }

    }

    //#########################################
    //region [HELPERS]
    //#########################################
    private boolean isNonZeroCount(String value){
        // Both null and "0" count as zero. Any other string, including an empty one, counts as
        // non-zero.
        if(value == null || value.equals("0")){
            return false;
        }else{
            return true;
        }
    }

    private boolean isOnlineMeeting(){
        // A Realm object becomes invalid once its row is deleted or its Realm is closed, and
        // reading it then throws. In either case it is re-queried by classId.
        if(Utils.isNull(liveActivityData) || !liveActivityData.isValid()){
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
        }
        if(liveActivityData != null){
            return liveActivityData.realmGet$details() != null && liveActivityData.realmGet$details().realmGet$isOnlineMeeting() != null && liveActivityData.realmGet$details().realmGet$isOnlineMeeting().equals("1");
        }else{
            return false;
        }
    }

    //region [MEETING]
    private void checkMeetingStatus() {
        // getActivity() must be non-null here. The meeting-check flag is set on the UI thread
        // before the fetch starts.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.isMeetingCheck = true;
                fetchMeetingDetails(classId, false);
            }
        });
    }

    private void joinMeeting(String number,String pass,String userName) {
        // Listeners are registered before the join call so that callbacks fired during joining are
        // received.
        registerMeetingListeners();
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = number;
        params.displayName = userName;
        // The password is set only when it is non-empty. Otherwise the params keep their default.
        if (pass != null && !pass.equals("")) {
            params.password = pass;
        }
        // The joined id and meeting number are stored globally before joining, for use outside
        // this fragment.
        BaseApplication.joinedId = userName;
        BaseApplication.meetingId = number;
        updateStatusMessage(getString(R.string.class_page_fragment_joining_meeting_loader_msg));
        // Hand raising is switched off on every join attempt.
        handRaiseAllowed = false;
        meetingService.joinMeetingWithParams(context, params, null);
    }

    private void joinOngoingMeeting(){
        ZoomClassOnlineDetails zoomOnlineMeetingDetailsModel = AppUtil.getZoomOnlineMeetingDetailsModel(classId);

        if (zoomOnlineMeetingDetailsModel != null) {
            // When no meeting is in progress, nothing is shown or joined.
            if (zoomOnlineMeetingDetailsModel.meetingInProgress != null && zoomOnlineMeetingDetailsModel.meetingInProgress.equals("1")) {
                if (zoomOnlineMeetingDetailsModel.beingBroadcast != null && zoomOnlineMeetingDetailsModel.beingBroadcast.equals("1")) {
                    // If the current user is the host, the app does not join. It only shows a
                    // message that the meeting was joined on the web.
                    if(!zoomOnlineMeetingDetailsModel.hostDetails.userId.equals(userData.userId)){
                        // Keeping the screen on is best effort, and a failure here does not stop
                        // the join.
                        try {
                            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }catch (Exception e){e.printStackTrace();}
                        joinMeeting(zoomOnlineMeetingDetailsModel.meetingId,zoomOnlineMeetingDetailsModel.meetingPassword,zoomOnlineMeetingDetailsModel.joinId);
                    }else{
                        updateStatusMessage(getString(R.string.class_page_fragment_meeting_joined_on_web_info_msg));
                    }
                }else{
                    // The host's name is prefixed to the message, so the string resource is
                    // expected to start with a separator.
                    updateStatusMessage(zoomOnlineMeetingDetailsModel.hostDetails.name + getString(R.string.class_page_fragment_meetting_about_to_broadcast_info_msg));
                }
            }
        }
    }

    private void updateNowPlaying(){
        TextView nowPlayerLabel = rootView.findViewById(R.id.tvNowPlaying);
        nowPlayerLabel.setVisibility(View.GONE);
        // classId must be non-null here. The label shows only when this class's recording is the
        // one currently playing and has a non-empty name.
        if(classId.equals(BaseApplication.currentClassRecordingId) && BaseApplication.currentRecordingName != null && !BaseApplication.currentRecordingName.equals("")){
            setRecordingColor(R.color.textcolor_green);
            nowPlayerLabel.setVisibility(View.VISIBLE);
            recordingStatusText.setText(BaseApplication.currentRecordingName);
        }
    }

    private ImageView speakerIcon;
    private Dialog popupDialog;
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
                Intent intent = new Intent(contextOf(ClassActivityPageFragment.this), InsPollPageActivity.class);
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
     * to the method it calls.
     */
    static MeetingService getMeetingService(ClassActivityPageFragment fragment) {
        return fragment.meetingService;
    }

    static void showLeaveMeetingWarning(ClassActivityPageFragment fragment) {
        fragment.showLeaveMeetingWarning();
    }

    private void handleHandRaised(long userId) {

        // The long is turned into its decimal string (12345 becomes "12345") and must equal
        // BaseApplication.zoomId. Only then is the hand state set to "2" and the media unmuted.
        String zoomId = "" + userId;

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
        if (videoView == null) setupMainVideoView();

        updateStatusMessage("");

        resetRoomViews();
        initInMeetingControllers();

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


        // A share by another participant takes priority over the active speaker video. The
        // draggable video window is shown after one second.
        if (shareController != null && shareController.isOtherSharing()) {
            if (videoViewManager != null) {
                renderShareVideo();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDraggableVideoWindow(ClassActivityPageFragment.this);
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

    private void openQuizPage(final QuizActivityItem data) {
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

    static void handleMeetingExit(ClassActivityPageFragment fragment, String message, long interruptionReason) {
        fragment.handleMeetingExit(message, interruptionReason);
    }

    private void restorePipMode() {
        if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class)) {
            // With the picture-in-picture service still running, autoJoin chooses between showing
            // the meeting view and restoring it.
            if (autoJoin) {
                showMeetingView(true);
            } else {
                startPipService(true);
            }
        }
    }

    private static boolean isPreClassActivity(CustomActivityDataRealm activity) {
        return "preClass".equals(activity.realmGet$details().realmGet$toBeDone());
    }

    private void refreshControls() {
        initInMeetingControllers();
        showRaiseHandWarningDialog();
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

    static Dialog getDialog(ClassActivityPageFragment fragment) {
        return fragment.dialog;
    }

    static void showDraggableVideoWindow(ClassActivityPageFragment fragment) {
        fragment.showDraggableVideoWindow();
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
                    addActivityButton.setOnClickListener(addActivityClickListener);
                } else if (liveActivityData.realmGet$details().realmGet$status().equals("inSession") ) {
                    addButtonEnabled = false;
                    addActivityButton.setVisibility(View.VISIBLE);
                    addActivityButton.setImageResource(R.mipmap.plus);
                    addActivityButton.setOnClickListener(addActivityClickListener);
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
                    deleteClass.setOnClickListener(deleteClassClickListener);

                    addButtonEnabled = false;
                    addActivityButton.setVisibility(View.GONE);
                }
            } else {
                addButtonEnabled = false;
                addActivityButton.setVisibility(View.GONE);
                deleteClass.setVisibility(View.GONE);
                deleteClass.setOnClickListener(deleteClassClickListener);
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

    static RealmList getPreClassActivities(ClassActivityPageFragment fragment) {
        return fragment.preClassActivities;
    }

    static void applyMeetingState(ClassActivityPageFragment fragment, boolean joiningMainRoom) {
        fragment.updateMeetingButtons(joiningMainRoom);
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
        // user. Any other combination hides it. Tapping the class's time or venue edits them
        // under the same conditions.
        setViewOnClick(rootView, R.id.tvClassTime, null);
        setViewOnClick(rootView, R.id.tvClassVenue, null);
        if (courseData.realmGet$status().realmGet$courseLive().equals("1") && liveActivityData.realmGet$details().realmGet$status().equals("open")) {
            if ((userType.equals(User_Type.Admin)) || isUserInCharge()) {
                setViewVisibility(rootView, View.VISIBLE, R.id.ivEditClassIncharge);
                setViewOnClick(rootView, R.id.ivEditClassIncharge, editTeamClickListener);
                setViewOnClick(rootView, R.id.tvClassTime, onEditTimingListener);
                setViewOnClick(rootView, R.id.tvClassVenue, onEditVenueListener);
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

    static void leaveBreakoutRoom(ClassActivityPageFragment fragment) {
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

    private Dialog endClassDialog;
    private Dialog raiseHandDialog;
    private long lastUpdatedAt = -1L;
    private boolean isMeetingStarted = false;
    private boolean dataStatusChanged = false;
    private boolean realMeeting = false;
    private boolean isCheckedIn = false;
    private boolean isViewCreated = false;
    private ImageView handIcon;
    /**
     * Each activity lands in at most one list. The predicates are tried in order: pre-class wins
     * over in-class, in-class over review. An activity matching none is dropped.
     */
    private void partitionActivities(Predicate isPreClassActivity,
                                     Predicate isInClassActivity, Predicate isReviewActivity,
                                     CustomActivityDataRealm c) {
        if (isPreClassActivity.test(c)) {
            preClassActivities.add(c);
        } else if (isInClassActivity.test(c)) {
            inClassActivities.add(c);
        } else if (isReviewActivity.test(c)) {
            postClassActivities.add(c);
        }
    }

    /**
     * Any running tintTimer is cancelled and marked stopped first, for every user type. Only
     * students then get their button wired.
     */
    private void setupStudentControls() {
        if (tintTimer != null) {
            isTimerRunning = false;
            tintTimer.cancel();
        }
        if (userType != null && userType.equals(User_Type.Student)) {
            setQueryIconWhite();
            if (zoomSupported) {
                // zoomHandyState must be non-null whenever Zoom is supported. Any handRaised value
                // other than "2", including null, falls back to the ask-query listener.
                if (zoomHandyState.handRaised != null && zoomHandyState.handRaised.equals("2")) {
                    checkZoomMeetingInProgress();
                } else {
                    addActivityButton.setOnClickListener(triggerClickListener);
                }
            } else {
                addActivityButton.setOnClickListener(triggerClickListener);
            }
        }
    }

    /**
     * Title editing needs both in-charge rights and courseLive equal to "1". The edit row and the
     * publish title are always shown in opposite states.
     */
    private void updateEditTitleVisibility() {
        // To Check if User has Edit Class Title Access
        if (isUserInCharge() && courseData.realmGet$status().realmGet$courseLive().equals("1")) {
            setViewVisibility(rootView, View.VISIBLE, R.id.llEditTitle);
            setPublishTitleVisibility(View.GONE);
        } else {
            setViewVisibility(rootView, View.GONE, R.id.llEditTitle);
            setPublishTitleVisibility(View.VISIBLE);
        }
    }

    static Realm getRealmInstance(ClassActivityPageFragment PageFragment) {
        return PageFragment.realm;
    }

    /**
     * Only a dialog that is currently showing is dismissed. Any exception from dismissing is
     * printed and swallowed.
     */
    private void dismissDialog() {
        try {
            if (endClassDialog != null && endClassDialog.isShowing()) {
                endClassDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The avatar becomes the key and the userId the value. Two members with the same avatar share
     * one key if these entries are collected into a map.
     */
    private static AbstractMap.SimpleEntry<String, String> mapMemberToAvatar(CourseLiveClassMemberRealm value) {
        return new AbstractMap.SimpleEntry<>(value.realmGet$avatar(), value.realmGet$userId());
    }

    /**
     * This replaces the realm field with the default instance. A null or empty venue stores "" and
     * marks the class online with "1"; any other venue is stored and marked "0".
     */
    private void updateVenue(String venue) {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (venue == null || venue.equals("")) {
                    getCourseTimelineData(ClassActivityPageFragment.this).realmGet$details().realmSet$venue("");
                    getCourseTimelineData(ClassActivityPageFragment.this).realmGet$details().realmSet$isOnlineMeeting("1");
                } else {
                    getCourseTimelineData(ClassActivityPageFragment.this).realmGet$details().realmSet$venue(venue);
                    getCourseTimelineData(ClassActivityPageFragment.this).realmGet$details().realmSet$isOnlineMeeting("0");
                }
                realm.copyToRealmOrUpdate(getCourseTimelineData(ClassActivityPageFragment.this));
            }
        });
        // executeTransaction commits before returning, so the view is refreshed from the updated
        // data.
        updateVenueView();
    }

    /**
     * audioIcon follows videoOn and audioButton follows audioOn. Each is skipped while its view is
     * null.
     */
    private void updateMediaIcons() {
        if (audioIcon != null) {
            if (zoomHandyState.videoOn) {
                audioIcon.setImageResource(R.mipmap.videocam_on);
            } else {
                audioIcon.setImageResource(R.mipmap.videocam_off);
            }
        }
        if (audioButton != null) {
            if (zoomHandyState.audioOn) {
                audioButton.setImageResource(R.mipmap.audio_on);
            } else {
                audioButton.setImageResource(R.mipmap.audio_disable);
            }
        }
    }

    /**
     * A missing name on either side compares as equal, so nameless members keep no fixed place
     * relative to named ones.
     */
    private static int compareIgnoreCase(CourseLiveClassMemberRealm member1, CourseLiveClassMemberRealm member2) {
        if (member1.realmGet$name() == null || member2.realmGet$name() == null) return 0;
        return member1.realmGet$name().compareToIgnoreCase(member2.realmGet$name());
    }

    public static void invokeAddConnectedMember (ClassActivityPageFragment PageFragment, int margin, CourseLiveClassMemberRealm member) {
        PageFragment.addConnectedMember(margin, member);

    }

    static boolean getBoJoinPending (ClassActivityPageFragment PageFragment) {
        return PageFragment.boJoinPending;
    }

    static void toggleMyAudio(ClassActivityPageFragment PageFragment) {
        PageFragment.toggleMyAudio();
    }

    private void resetHandyState(long userId) {
        resetMyHandyState(userId);
    }

    /**
     * The pre-class section is made visible in both branches; only the empty-state message
     * differs.
     */
    private void setupActivityLists(View view) {
        if (isClassEmpty(liveActivityData.realmGet$activities().realmGet$preClass())) {
            setViewVisibility(view, View.VISIBLE, R.id.llPreClass);
            showNoPreClassActivityMessage();
        } else {
            setViewVisibility(view, View.VISIBLE, R.id.llPreClass);
            setViewVisibility(rootView, View.GONE, R.id.tvPreClassNotPubText);
        }
        if (isClassEmpty(liveActivityData.realmGet$activities().realmGet$inClass())) {
            showNoInClassActivityMessage();
        } else
            setViewVisibility(rootView, View.GONE, R.id.tvInClassNotPubText);

        setupPreClassActivities(view);
        setupInClassActivities(view);
        setupQueries(view);
        setupSuggestedActivities();
        // The three setup calls above read isRefreshing to choose between notifying and rebuilding
        // adapters. It must be cleared only after all of them.
        isRefreshing = false;


        // A Handler built without a looper argument uses the calling thread's looper. The
        // follow-up runs there about 1000 ms (1 * 1000) later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                afterActivityListsShown(ClassActivityPageFragment.this);
            }
        }, 1 * 1000);
    }

    /**
     * In-charges are streamed before assistants. When two entries map to the same key,
     * DuplicateKeyMerger decides which value stays, so the map holds one entry per key.
     */
    private void loadTeamUsers() {
        Map userIds = (Map) Stream.concat(
                        liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().stream(),
                        liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$assistants().stream())
                .map(new MemberUserMapper())
                .collect(Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), new DuplicateKeyMerger()));
        UserRepository userRepository = new UserRepository();
        userRepository.getUsers(courseId, userIds, true, false, new MemberSyncCallback(this));
    }

    public static boolean isActivityVisible(CustomActivityDataRealm activity) {

        return isActiveActivity(activity);
    }

    public static boolean isActivityInReview(CustomActivityDataRealm activity) {
        return isReviewActivity(activity);
    }

    static RealmList getPostClassActivities(ClassActivityPageFragment PageFragment) {
        return PageFragment.postClassActivities;
    }

    static void onClassCancelled(ClassActivityPageFragment PageFragment) {
        PageFragment.onClassCancelled();
    }

    private void showRaiseHandWarningDialog() {
        raiseHandDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        raiseHandDialog.setContentView(R.layout.dialog_warning_raise_hand);
        raiseHandDialog.setCancelable(true);
        RadioButton rbVideoAudio = (RadioButton) raiseHandDialog.findViewById(R.id.rbVideoAudio);
        RadioButton rbAudioOnly = (RadioButton) raiseHandDialog.findViewById(R.id.rbAudioOnly);
        TextView btnPositive = (TextView) raiseHandDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) raiseHandDialog.findViewById(R.id.btnNegative);
        // Video defaults to on each time the dialog opens. If neither option is checked on
        // confirm, it stays on.
        BaseApplication.isVideoOn = true;
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbVideoAudio.isChecked()) {
                    BaseApplication.isVideoOn = true;
                } else if (rbAudioOnly.isChecked()) {
                    BaseApplication.isVideoOn = false;
                }
                // Confirmation happens only while the dialog is still showing. After the first tap
                // dismisses it, a second tap does nothing.
                if (getRaiseHandDialog(ClassActivityPageFragment.this) != null
                        && getRaiseHandDialog(ClassActivityPageFragment.this).isShowing()) {
                    getRaiseHandDialog(ClassActivityPageFragment.this).dismiss();
                    confirmRaiseHand(ClassActivityPageFragment.this);
                }
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRaiseHandDialog(ClassActivityPageFragment.this) != null
                        && getRaiseHandDialog(ClassActivityPageFragment.this).isShowing()) {
                    getRaiseHandDialog(ClassActivityPageFragment.this).dismiss();
                }
            }
        });
        raiseHandDialog.show();
    }

    /**
     * A showing tip is updated before comments are populated.
     */
    private void onChatIconClick(View view) {
        if (((BaseActivity) context).isTipShowing) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
        ((ClassPageActivity) context).populateComments();
    }

    /**
     * Students get an extra entry only when their attendance record and its status are both
     * present. The entry is built in memory with _id "checkIn" and is never written to Realm here.
     * Times are parsed as decimal seconds, so a non-numeric check-in or start time throws
     * NumberFormatException.
     */
    private void setupInClassActivities(View view) {
        // Students get a synthetic check-in entry in the in-class list
        if (userType.equals(User_Type.Student)
                && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null
                && liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status() != null) {
            CustomActivityDataRealm checkInActivity = new CustomActivityDataRealm();
            checkInActivity.realmSet$_id("checkIn");
            checkInActivity.realmSet$nodeType("checkIn");
            checkInActivity.realmSet$details(new ActivityDetailRealm());
            checkInActivity.realmGet$details().realmSet$toBeDone("checkIn");
            checkInActivity.realmGet$details().realmSet$published("1");
            // A check-in time of null or "0" leaves publishedOn, dueDateTime and the late flag
            // unset. Only the status is copied then.
            if (liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime() != null
                    && !liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime().equals("0")) {
                checkInActivity.realmGet$details().realmSet$publishedOn(
                        liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime());
                double checkInTime = Double.parseDouble(
                        liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime());
                checkInActivity.realmGet$details().realmSet$dueDateTime(
                        liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$checkInTime());
                // Checked in more than a minute after the start counts as late
                if (liveActivityData.realmGet$details().realmGet$scheStartTime() != null) {
                    if (checkInTime > Double.parseDouble(liveActivityData.realmGet$details().realmGet$scheStartTime() == null ? "0"
                            : liveActivityData.realmGet$details().realmGet$scheStartTime()) + 60.0) {
                        checkInActivity.realmGet$details().realmSet$dueDateTimeL("1");
                    } else {
                        checkInActivity.realmGet$details().realmSet$dueDateTimeL("0");
                    }
                } else if (checkInTime > Double.parseDouble(liveActivityData.realmGet$details().realmGet$actStartTime()) + 60.0) {
                    checkInActivity.realmGet$details().realmSet$dueDateTimeL("1");
                } else {
                    checkInActivity.realmGet$details().realmSet$dueDateTimeL("0");
                }
            }
            if (liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status() != null) {
                checkInActivity.realmGet$details().realmSet$status(
                        liveActivityData.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status());
            }
            inClassActivities.add(checkInActivity);
        }
        // Sorting happens after the check-in entry is added, so that entry lands by the same
        // published ordering as real activities.
        Collections.sort(inClassActivities, ComparatorService.CLASS_ACTIVITY_NEW_PUBLISHED);
        // The adapter is reused only during a refresh. Otherwise the RecyclerView gets a new
        // layout manager and adapter bound to the same list.
        if (inClassAdapter != null && isRefreshing) {
            inClassAdapter.notifyDataSetChanged();
        } else {
            RecyclerView inClassRecyclerView = (RecyclerView) view.findViewById(R.id.rvInClass);
            inClassRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            inClassAdapter = new InClassActivitiesAdapter(this, inClassActivities);
            inClassRecyclerView.setAdapter(inClassAdapter);
        }
    }

    private void setupChatIcon() {
        if (((ClassPageActivity) context).vChatIcon != null) {
            ((ClassPageActivity) context).vChatIcon.setOnClickListener(view -> onChatIconClick(view));
        }
    }

    public static boolean isActivityShown(CustomActivityDataRealm activity) {

        return isPreClassActivity(activity);
    }

    static RelativeLayout getTitleContainer(ClassActivityPageFragment PageFragment) {
        return PageFragment.titleContainer;
    }

    static void handleCheckIn(ClassActivityPageFragment PageFragment, StudentCheckInResponseModel body) {
        PageFragment.onStudentCheckedIn(body);
    }

    /**
     * currentTitle must be non-null. The "Untitled" placeholder is turned into an empty string so
     * the dialog opens with no text.
     */
    private void showEditTitleDialog(String currentTitle) {
        if (currentTitle.equals("Untitled")) {
            currentTitle = "";
        }
        EditTitleDialog editTitleDialog = new EditTitleDialog(currentTitle, title -> editClassTitle(title));
        editTitleDialog.show(getParentFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    private static boolean isMemberPresent(CourseLiveClassMemberRealm memberRealm) {
        return memberRealm != null;
    }

    private void setupPreClassActivities(View view) {
        if (preClassAdapter != null && isRefreshing) {
            preClassAdapter.notifyDataSetChanged();
        } else {
            RecyclerView preClassRecyclerView = view.findViewById(R.id.rvPreClass);
            preClassRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            preClassAdapter = new PreClassActivitiesAdapter(this, preClassActivities);
            preClassRecyclerView.setAdapter(preClassAdapter);
        }
    }

    /**
     * All rows are removed first, so repeated calls rebuild the list instead of appending
     * duplicates. Paddings are 12 dp and 8 dp converted to pixels.
     */
    private void populateTeamMembers() {
        teamMembersLayout.removeAllViews();
        int largePadding = Utils.getPixelsOffDp(context, 12);
        int smallPadding = Utils.getPixelsOffDp(context, 8);
        // In-charges and assistants are filtered, sorted and added as two separate groups. All
        // in-charges come before any assistant.
        liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().stream()
                .filter(new InChargeFilter())
                .sorted((o1, o2) -> compareIgnoreCase(o1, o2))
                .forEachOrdered(new CoursePairMapper(this, largePadding));
        liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$assistants().stream()
                .filter(new AssistantFilter())
                .sorted((o1, o2) -> compareIgnoreCase(o1, o2))
                .forEachOrdered(new AssistantConsumer(this, largePadding));
        // The threshold counts both lists before filtering. Example: 2 in-charges plus 1 assistant
        // gives 3, which adds the extra view even if a filter hid some of them.
        if ((liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().size()
                + liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$assistants().size()) > 2) {
            TextView viewAll = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            params.setMargins(smallPadding, smallPadding, smallPadding, 0);
            teamMembersLayout.addView(viewAll, params);
            viewAll.setPadding(smallPadding, smallPadding, smallPadding, largePadding);
            viewAll.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textcolor_blue, null));
            viewAll.setOnClickListener(view -> onSeeAllClicked(view));
            viewAll.setActivated(true);
            // The click handler runs once right away, so the view starts in the state that handler
            // produces.
            viewAll.performClick();
        } else {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(largePadding, largePadding, largePadding, largePadding);
            // With no children, getChildAt(-1) yields null and the layout update throws. That case
            // is only logged.
            try {
                teamMembersLayout.updateViewLayout(teamMembersLayout.getChildAt(teamMembersLayout.getChildCount() - 1), params);
            } catch (Exception e) {
                Timber.d("setInchargeTA: error while updating bottom space of team members parent layout");
            }
        }
    }

    static RecyclerView.Adapter getQueryAdapter(ClassActivityPageFragment PageFragment) {
        return PageFragment.queryAdapter;
    }

    static void handleClassData(ClassActivityPageFragment PageFragment, ClassPageData body) {
        PageFragment.saveClassPageData(body);
    }

    private void doNothing() {
    }

    /**
     * The prompt text shows only while the review list is empty.
     */
    private void setupQueries(View view) {
        if (postClassActivities != null && postClassActivities.size() > 0) {
            setViewVisibility(rootView, View.GONE, R.id.tvAskQueryText);
        } else {
            setViewVisibility(rootView, View.VISIBLE, R.id.tvAskQueryText);
        }
        // Same reuse rule as the other lists: the existing adapter is notified only during a
        // refresh; otherwise a new one is bound.
        if (queryAdapter != null && isRefreshing) {
            queryAdapter.notifyDataSetChanged();
        } else {
            RecyclerView queryRecyclerView = view.findViewById(R.id.rvRvQueries);
            linearLayoutManager = new LinearLayoutManager(context);
            queryRecyclerView.setLayoutManager(linearLayoutManager);

            queryAdapter = new ReviewActivityAdapter(this, postClassActivities);
            queryRecyclerView.setAdapter(queryAdapter);
        }
    }

    private void bindClassDetails() {
        String status = liveActivityData.realmGet$details().realmGet$status();

        loadTeamUsers();

        ClassStatusChipView chipView = (ClassStatusChipView) rootView.findViewById(R.id.vClassStatus);
        TextView classDate = (TextView) rootView.findViewById(R.id.tvClassDate);
        TextView tvClassTime = (TextView) rootView.findViewById(R.id.tvClassTime);
        TextView tvVenue = (TextView) rootView.findViewById(R.id.tvClassVenue);

        setTextViewText(rootView, R.id.tvClassDate, DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_DESCRIPTIVE));
        updateVenueView();
        String startTime = DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);
        String endTime = DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);

        setTextViewText(rootView, R.id.tvClassTime, startTime + " - " + endTime);

        classDate.setTextColor(getColorById(R.color.textcolor_grey));
        tvClassTime.setTextColor(getColorById(R.color.textcolor_grey));
        tvVenue.setTextColor(getColorById(R.color.textcolor_grey));
        // Times are compared in whole seconds: currentTimeMillis()/1000 against scheStartTime
        // parsed as a long. A null or non-integer start time throws here. preClassVisible is turned off
        // once the class is in session or its start has passed; nothing here turns it back on.
        if (status.equals("inSession") || System.currentTimeMillis() / 1000 > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime())) {
            preClassVisible = false;
        }
        // Status strings map to chip states: open 0, inSession 1, closed 2, noRecord 3, canceled
        // 4. Any other value is shown capitalised. A null status throws at the first equals.
        if (status.equals("inSession")) {
            chipView.setStatus(1);
            if(!userType.equals(User_Type.Student)) {
                preClassVisible = false;
            }
        } else if (status.equals("open")) {
            chipView.setStatus(0);
        } else if (status.equals("closed")) {
            chipView.setStatus(2);
        } else if (status.equals("noRecord")) {
            chipView.setStatus(3);
        } else if (status.equals("canceled")) {
            chipView.setStatus(4);
        } else {
            chipView.setStatus(AppUtil.capitalize(status));
        }


        // This runs after preClassVisible has been settled for this binding.
        setupActionButtons();
    }

    public static boolean isValidMember(CourseLiveClassMemberRealm memberRealm) {
        return isMemberPresent(memberRealm);
    }

    static CountDownTimer getSessionTimer(ClassActivityPageFragment PageFragment) {
        return PageFragment.countDownTimer;
    }

    static void handleQuizItem(ClassActivityPageFragment PageFragment, QuizActivityItem activityItem) {
        PageFragment.createQuizActivity(activityItem);
    }

    private SuggestedClassActivityLocalDataStoreModel suggestedActivityModel;
    private TextView commentsDueText;
    private TextView activityDueText;
    private TextView commentsDueIcon;
    private TextView activityDueIcon;
    private LinearLayout meetingLayout;
    private boolean timerEnabled = true;
    private boolean zoomInitialized = false;
    private void showEndClassDialog()
    {
        // The dialog is kept in a field so getEndClassDialog can reach it from the button
        // listeners. Each call replaces the previous instance.
        endClassDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        endClassDialog.setContentView(R.layout.dialog_warning_global);
        TextView cancel = endClassDialog.findViewById(R.id.btnNegative);
        TextView positiveButton = endClassDialog.findViewById(R.id.btnPositive);
        TextView message = endClassDialog.findViewById(R.id.tvMessage);
        TextView title = endClassDialog.findViewById(R.id.tvTitle);

        title.setText(context.getResources().getString(R.string.end_class));
        message.setText(context.getResources().getString(R.string.alert_message_end_lecture));

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The confirmation dialog is closed before the loader is shown and the end request
                // is made, so the two never appear together.
                getEndClassDialog(ClassActivityPageFragment.this).dismiss();

                showLoader(R.string.loader_msg_ending_class);
                invokeEndClass(ClassActivityPageFragment.this);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getEndClassDialog(ClassActivityPageFragment.this).dismiss();
            }
        });

        endClassDialog.show();
    }

    /**
     * The member is added with status 0. The current user is labelled with the "you" string
     * instead of their name. Margins are set on the top and sides, with none at the bottom, so
     * stacked rows are separated by the next row's top margin.
     */
    private void addDisconnectedMember(int margin, CourseLiveClassMemberRealm member)
    {
        TeamMemberView teamMemberView = TeamMemberView.Builder
                .newInstance(context)
                .setAvatarUrl(member.realmGet$url())
                .setName(member.realmGet$userId().equals(userData.userId) ? getString(R.string.txt_you) : member.realmGet$name())
                .setStatus(0)
                .setRole(member.realmGet$role())
                .build();

        LinearLayout.LayoutParams teamMemberViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        teamMemberViewLayoutParams.setMargins(margin, margin, margin, 0);
        teamMembersLayout.addView(teamMemberView, teamMemberViewLayoutParams);
    }

    private void setupSuggestedActivities()
    {
        LinearLayout layoutSection = rootView.findViewById(R.id.llSuggestedActivities);
        LinearLayout button = rootView.findViewById(R.id.llMoreSuggestedActivities);
        RecyclerView suggestedActivitiesRecyclerView = rootView.findViewById(R.id.rvSuggested);
        TextView textView = rootView.findViewById(R.id.tvSuggestedInfo);

        // Suggestions appear only while the class is open or in session. Any other status, or
        // missing live data, hides the whole section.
        if (liveActivityData == null || liveActivityData.realmGet$details() == null ||
                liveActivityData.realmGet$details().realmGet$status() == null || !(liveActivityData.realmGet$details().realmGet$status().equals("open") || liveActivityData.realmGet$details().realmGet$status().equals("inSession")))
        {
            layoutSection.setVisibility(View.GONE);
            return;
        }

        // The stored flag must be exactly "1". A missing model or flag also hides the section.
        if (suggestedActivityModel == null || suggestedActivityModel.showSuggestedActivities == null ||
                !suggestedActivityModel.showSuggestedActivities.equals("1"))
        {
            layoutSection.setVisibility(View.GONE);
            return;
        }

        layoutSection.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);

        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(contextOf(ClassActivityPageFragment.this), AllSuggestedActivity.class);
                startActivity(intent);
            }
        });

        // An empty list still shows the section and the "more" button, but replaces the list with
        // the info text.
        if (suggestedActivities == null || suggestedActivities.size() <= 0)
        {
            suggestedActivitiesRecyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            return;
        }

        suggestedActivitiesRecyclerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        suggestedActivitiesRecyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on every call, so this method can be re-run after
        // suggestedActivities changes.
        suggestedAdapter = new SuggestedActivitiesAdapter(context, suggestedActivities);
        suggestedActivitiesRecyclerView.setAdapter(suggestedAdapter);
    }

    private void updateVenueView()
    {
        TextView venueTextView = rootView.findViewById(R.id.tvClassVenue);
        ImageView venueImageView = rootView.findViewById(R.id.ivVenue);

        // Both branches read liveActivityData details without a null check, so this method must
        // only run after class data is loaded.
        if (isOnlineMeeting())
        {
            if (zoomSupported)
            {
                // Listeners are registered only on the hidden-to-shown transition, so repeated
                // calls while the meeting area is already visible do not register them twice.
                if (meetingLayout.getVisibility() == View.GONE)
                {
                    meetingLayout.setVisibility(View.VISIBLE);
                    registerZoomListeners();
                }
                updateZoomStatusMessage();
            }

            venueTextView.setText(context.getResources().getString(R.string.online_meeting_text));

            // The meeting icon colour follows the class status: green while in session, blue when
            // open, grey for any other or missing status.
            if (liveActivityData.realmGet$details().realmGet$status() != null)
            {
                String courseStatus = liveActivityData.realmGet$details().realmGet$status();
                if (courseStatus.equals("inSession"))
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_green);
                } else if (courseStatus.equals("open"))
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_blue);
                } else
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_gray);
                }
            } else
            {
                venueImageView.setImageResource(R.drawable.ic_venue_meeting_gray);
            }

        } else
        {
            if (zoomSupported)
            {
                if (meetingLayout.getVisibility() == View.VISIBLE)
                {
                    meetingLayout.setVisibility(View.GONE);
                }
            }
            venueTextView.setText(liveActivityData.realmGet$details().realmGet$venue());
            venueImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_venue_blue));
        }
    }

    static Dialog getEndClassDialog(ClassActivityPageFragment fragment)
    {
        return fragment.endClassDialog;
    }

    static void invokeStartDiscussionActivity(ClassActivityPageFragment fragment, DissActivityItem item)
    {
        fragment.startDiscussionActivity(item);
    }

    private void reloadClassPageData()
    {
        showLoader(R.string.loader_msg_fetching_data);
        System.out.println("ClassId::://" + classId);

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // The request is not sent unless the token, university slug, current course and class id
        // are all non-blank. In that case only an error toast is shown.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId, classId))
        {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.token_not_null));
            return;
        }

        Call<ClassPageData> call = jsonService.getClassPageData(
                generateBearerToken(userData.token),
                userData.univSlug,
                currentCourseId,
                classId);

        call.enqueue(new Callback<ClassPageData>()
        {
            @Override
            public void onResponse(Call<ClassPageData> call, Response<ClassPageData> response)
            {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to the error path. The server time offset is taken from the headers before
                // the class data is handled.
                if (response.code() == 200)
                {
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                    handleClassData(ClassActivityPageFragment.this, response.body());
                } else
                {
                    // The loader is dismissed here and in onFailure. On success it is left to the
                    // data handling.
                    dismissLoader();
                    AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call<ClassPageData> call, Throwable t)
            {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    private static boolean isMemberNotNull(CourseLiveClassMemberRealm member)
    {
        return member != null;
    }

    private void showWaitingState()
    {
        // Showing the waiting state records that the meeting was left through a breakout-room join
        // and turns the meeting buttons off.
        leftMeetingByBoJoin = true;
        breakOutRoomNameView.setVisibility(View.VISIBLE);
        updateMeetingButtons(false);
    }

    private void updateStatusMessage(String message)
    {
        // Nothing changes when Zoom is unsupported, since these views belong to the meeting area.
        if (!zoomSupported)
        {
            return;
        }

        // An empty or null message restores the meeting controls. Any other message hides them and
        // shows the message in their place.
        if (message == null || message.equals(""))
        {
            leftMeetingLayout.setVisibility(View.VISIBLE);
            audioButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.VISIBLE);
            leftMeetingLayout.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.VISIBLE);
            emptyMessageText.setVisibility(View.GONE);
            hintLabel.setVisibility(View.GONE);
        } else
        {
            if (emptyMessageText.getVisibility() == View.GONE)
                emptyMessageText.setVisibility(View.VISIBLE);

            audioButton.setVisibility(View.GONE);
            audioIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setVisibility(View.GONE);
            fullScreenButton.setVisibility(View.GONE);

            emptyMessageText.setText(message);
            // Only the meeting-left message keeps leftMeetingLayout in its current state. Every
            // other message hides it.
            if (!message.equals(getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1)))
            {
                leftMeetingLayout.setVisibility(View.GONE);
            }

        }
    }

    static TextView getHeaderText(ClassActivityPageFragment fragment)
    {
        return fragment.headerText;
    }

    static void invokeHandleClassEnded(ClassActivityPageFragment fragment, EndClassResponseObject response)
    {
        fragment.handleClassEnded(response);
    }

    private void setupViews(View parentLayout)
    {
        // Activities are populated before setupActivityLists runs on the same parent layout.
        loadMembers(realm.where(CustomActivityDataRealm.class).findAll());

        // Suggested activities are loaded only for the user in charge. If the stored model or its
        // list is null, the existing suggestedActivities list is kept.
        if (isUserInCharge())
        {
            suggestedActivityModel = new SuggestedClassActivityLocalDataStoreModel();
            suggestedActivityModel = AppUtil.getSuggestedActivityDataModel();

            if (suggestedActivityModel != null && suggestedActivityModel.suggestedActivities != null)
            {
                suggestedActivities = new ArrayList<>();
                suggestedActivities = suggestedActivityModel.suggestedActivities;
            }
        }

        setupActivityLists(parentLayout);
    }

    private static int compareMembersByName(CourseLiveClassMemberRealm member, CourseLiveClassMemberRealm member2)
    {
        // Names compare case-insensitively. A null name on either side makes the two members
        // compare as equal.
        return member.realmGet$name() != null && member2.realmGet$name() != null ? member.realmGet$name().compareToIgnoreCase(member2.realmGet$name()) : 0;
    }

    private void updateBadgeCounts()
    {
        int activityDueNumberItem = 0;
        int activitiesPublished = 0;
        int commentsDueNumberItem = 0;
        int commentsPublished = 0;

        for (CustomActivityDataRealm item : (RealmList<CustomActivityDataRealm>) preClassActivities)
        {
            if (item.realmGet$activities().realmGet$numCommentsTotal() != null)
            {
                // Counts arrive as strings. A non-numeric value makes Integer.parseInt throw and
                // aborts the whole badge update.
                commentsDueNumberItem += Integer.parseInt(item.realmGet$activities().realmGet$numCommentsTotal());
            }

            if (item.realmGet$userData().realmGet$numCommentsSeen() != null)
            {
                commentsPublished += Integer.parseInt(item.realmGet$userData().realmGet$numCommentsSeen());
            }

            if (userType.equals(User_Type.Student))
            {
                // Students only count quizzes and polls. Other node types add to the comment
                // counts but never to the activity badge.
                if (item.realmGet$nodeType().equals("quiz") || item.realmGet$nodeType().equals("poll"))
                {
                    if (item.realmGet$details().realmGet$published().equals("1"))
                    {
                        activityDueNumberItem++;
                    }

                    if (item.realmGet$userData().realmGet$status() != null && (item.realmGet$userData().realmGet$status().equals("submitted") || item.realmGet$userData().realmGet$status().equals("late")))
                    {
                        activitiesPublished++;
                    }
                }
            } else
            {
                activityDueNumberItem++;

                if (item.realmGet$details().realmGet$published().equals("1"))
                {
                    activitiesPublished++;
                }
            }
        }

        // Due counts are totals minus completions. For students, the total is published quizzes
        // and polls, and completion is a submitted or late status. For other users, the total is
        // every activity, and completion is being published. Example: 5 published quizzes, 3
        // submitted, gives 2 due.
        commentsDueNumberItem -= commentsPublished;
        activityDueNumberItem -= activitiesPublished;

        // A zero or negative difference hides both badge views. Nothing in this method makes them
        // visible again.
        if (commentsDueNumberItem > 0)
        {
            commentsDueText.setText("" + commentsDueNumberItem);
        } else
        {
            commentsDueIcon.setVisibility(View.GONE);
            commentsDueText.setVisibility(View.GONE);
        }

        if (activityDueNumberItem > 0)
        {
            activityDueText.setText("" + activityDueNumberItem);
        } else
        {
            activityDueIcon.setVisibility(View.GONE);
            activityDueText.setVisibility(View.GONE);
        }
    }

    private void onTimerTick(long millisUntilFinished)
    {
        // The remaining time is ignored. Each tick only posts a class status refresh to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                invokeRefreshClassStatus(ClassActivityPageFragment.this);
            }
        });
    }

    static TextView getPublishedTitleTextView(ClassActivityPageFragment fragment)
    {
        return fragment.publishedTitleTextView;
    }

    static void invokeStartQuizActivity(ClassActivityPageFragment fragment, QuizActivityItem item)
    {
        fragment.startQuizActivity(item);
    }

    private ClassStatusEnum getClassStatus()
    {
        // The course-level live flag is checked before any class data. A course not marked "1" is
        // reported unpopulated even when the live activity data is missing.
        if (!courseData.realmGet$status().realmGet$courseLive().equals("1"))
        {
            return ClassStatusEnum.CLASS_UNPOPULATED;
        }

        if (liveActivityData == null || liveActivityData.realmGet$details() == null || liveActivityData.realmGet$details().realmGet$status() == null)
        {
            return ClassStatusEnum.DEFAULT;
        }

        String classStatus = liveActivityData.realmGet$details().realmGet$status();
        switch (classStatus)
        {
            case "closed":
                return ClassStatusEnum.CLASS_CLOSED;
            case "canceled":
                return ClassStatusEnum.CLASS_CANCELED;
            case "open":
            {
                // An open class with no activities object is treated as unknown rather than
                // scheduled.
                if (liveActivityData.realmGet$activities() == null)
                {
                    return ClassStatusEnum.DEFAULT;
                }
                long timeNow = System.currentTimeMillis() / 1000L;
                // Students get the near-session state across the whole scheduled window. Both
                // schedule fields are parsed as epoch seconds, and a null or non-numeric value
                // throws NumberFormatException here.
                if (userType.equals(User_Type.Student)
                        && timeNow > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime())
                        && timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_NEAR_INSESSION;
                }
                // Still more than five minutes before the scheduled start
                if (300L + timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime()))
                {
                    return ClassStatusEnum.CLASS_POPULATED;
                }
                if (timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_NEAR_INSESSION;
                }
                // When the time exactly equals the scheduled end, neither branch matches, and the
                // method falls to the break and returns DEFAULT.
                if (timeNow > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_POPULATED;
                }
                break;
            }
            // A "noRecord" status is shown the same way as a cancelled class.
            case "noRecord":
                return ClassStatusEnum.CLASS_CANCELED;
            case "holiday":
                return ClassStatusEnum.CLASS_HOLIDAY;
            case "inSession":
                // More than ten minutes past the scheduled end
                if (System.currentTimeMillis() / 1000L
                        > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()) + 600L)
                {
                    return ClassStatusEnum.CLASS_INSESSION_TIMEEND;
                }
                return ClassStatusEnum.CLASS_INSESSION;
            default:
                break;
        }
        return ClassStatusEnum.DEFAULT;
    }

    /**
     * Same row as addDisconnectedMember but with status 1.
     */
    private void addConnectedMember(int margin, CourseLiveClassMemberRealm member)
    {
        TeamMemberView teamMemberView = TeamMemberView.Builder
                .newInstance(context)
                .setAvatarUrl(member.realmGet$url())
                .setName(member.realmGet$userId().equals(userData.userId) ? getString(R.string.txt_you) : member.realmGet$name())
                .setStatus(1)
                .setRole(member.realmGet$role())
                .build();

        LinearLayout.LayoutParams teamMemberViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        teamMemberViewLayoutParams.setMargins(margin, margin, margin, 0);
        teamMembersLayout.addView(teamMemberView, teamMemberViewLayoutParams);
    }

    private void setPublishTitleVisibility(int visibility)
    {
        try
        {
            String title = publishedTitleTextView.getText().toString();
            // An empty title, or the literal "Untitled", hides the section whatever visibility was
            // requested. Any exception is printed and swallowed.
            if (title == null || title.equals("") || title.equals("Untitled"))
            {
                setViewVisibility(rootView, View.GONE, R.id.llPubTitle);
            } else
            {
                setViewVisibility(rootView, visibility, R.id.llPubTitle);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showRaisedHandDialog(String raisedHandUserName)
    {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_info_raised_hand_success);

        TextView positiveButton = dialog.findViewById(R.id.btnPositive);
        TextView message = dialog.findViewById(R.id.tvMessage);

        message.setText(getString(R.string.dialog_info_raised_hand_success_message, raisedHandUserName));

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void pusherLocalUpdateClassCancelled(String data)
    {
        PusherClassCancelledModel classCancelled = gson.fromJson(data, PusherClassCancelledModel.class);

        // The event is acted on only for this course and class, and only when another user sent
        // it.
        if (classCancelled.courseId.equals(courseId))
        {
            if (classCancelled.classId.equals(classId))
            {
                if (!classCancelled.sender.userId.equals(userData.userId))
                {
                    // With no make-up class, the live class record is re-read from Realm and the
                    // page refreshes in place. Otherwise the hosting activity is closed.
                    boolean moveBack = classCancelled.hasMakeUp.equals("0");
                    if (moveBack)
                    {
                        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                                .equalTo("_id", classId)
                                .findFirst();
                        markDataLoaded();
                    } else
                    {
                        getActivity().finish();
                    }
                }
            }
        }

    }

    public static void invokeAddDisconnectedMember(ClassActivityPageFragment fragment, int margin, CourseLiveClassMemberRealm member)
    {
        fragment.addDisconnectedMember(margin, member);
    }

    static User_Type getUserType(ClassActivityPageFragment fragment)
    {
        return fragment.userType;
    }

    static void invokeCreateDiscussionActivity(ClassActivityPageFragment fragment, DissActivityItem item)
    {
        fragment.createDiscussionActivity(item);
    }

    private int getColorById(int colorRes)
    {
        return ContextCompat.getColor(context, colorRes);
    }

    private void onSeeAllClicked(View view)
    {
        TextView textView = (TextView) view;
        toggleChildrenVisibility(textView);
    }

    private void handleClassEndedPusher(String pusherData)
    {
        PusherStartOrEndClassModel classWrapper = gson.fromJson(pusherData, PusherStartOrEndClassModel.class);

        if (classWrapper.courseId.equals(courseId))
        {
            if (classWrapper.classId.equals(classId))
            {
                // Events sent by the current user are ignored.
                if (!classWrapper.sender.userId.equals(userData.userId))
                {
                    // The local state is marked closed and the page refreshes before the timeline
                    // data is rewritten in the Realm transaction.
                    dismissDialog();
                    liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                            .equalTo("_id", classId)
                            .findFirst();
                    CurrentStateUtil.putCurrentClassStatus("closed");
                    markDataLoaded();
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassEnded(classWrapper, getCourseTimelineData(ClassActivityPageFragment.this)));
                        }
                    });
                }
            }
        }
    }

    private void showCancelClassDialog()
    {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_cancel_withactivity);
        TextView positiveButton = dialog.findViewById(R.id.btnPositive);
        TextView cancel = dialog.findViewById(R.id.btnNegative);

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Confirming cancels the class with both flags passed as "0".
                invokeCancelClass(ClassActivityPageFragment.this, "0", "0");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static AbstractMap.SimpleEntry invokeGetCreatorAvatarEntry(CustomActivityDataRealm activity)
    {
        return getCreatorAvatarEntry(activity);
    }

    static ZoomHandyStateVariables getZoomHandyState(ClassActivityPageFragment fragment)
    {
        return fragment.zoomHandyState;
    }

    static void invokeCreatePollActivity(ClassActivityPageFragment fragment, PollActivityItem item)
    {
        fragment.createPollActivity(item);
    }

    private MobileRTCVideoView draggableVideoView;
    // endregion - CLICK LISTENERS

    // fetch details of the online meeting of this class
    private void fetchMeetingDetails(String classId, boolean shouldNavigate) {
        showLoader(R.string.loader_msg_fetching_data);

        // The request needs the token, university slug and the field classId to be non-blank. The
        // classId parameter is not read, while the request itself uses
        // this.classId.
        if (AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, this.classId})) {
            String bearer = generateBearerToken(
                    userData.token
            );

            retrofit2.Call<ZoomClassOnlineDetails> call = jsonService.getMeetingDetails(
                    bearer,
                    userData.univSlug,
                    courseId,
                    this.classId
            );

            call.enqueue(new Callback<ZoomClassOnlineDetails>() {
                @Override
                public void onResponse(Call<ZoomClassOnlineDetails> call, Response<ZoomClassOnlineDetails> response) {

                    // check for proper response
                    dismissLoader();
                    // The loader is dismissed before the status is checked, so it closes for every
                    // response code.
                    if (response.code() == 200) {
                        // Meeting details are saved only for a 200 response whose message is
                        // exactly "success". Any other 200 body is silently ignored.
                        if (response.body() != null && response.body().message != null && response.body().message.equals("success")) {
                            // save details of this meeting
                            AppUtil.saveZoomOnlineMeetingDetailsToPreference(response.body(), classIdOf(ClassActivityPageFragment.this));

                            // A meeting is auto-joined only when meetingInProgress is "1" and no
                            // dialog is showing. A visible dialog suppresses the join.
                            if (response.body().meetingInProgress != null && response.body().meetingInProgress.equals("1")) {
                                if (dialogOf(ClassActivityPageFragment.this) == null
                                        || !dialogOf(ClassActivityPageFragment.this).isShowing()) {
                                    // join the meeting that is already in progress
                                    checkAndJoinMeeting(false);
                                }
                            }
                        }
                    } else {
                        AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
                    }
                    // The meeting status follows shouldNavigate even when the response was an error.
                    if (shouldNavigate) {
                        updateZoomStatusMessage();
                    }
                }

                @Override
                public void onFailure(Call<ZoomClassOnlineDetails> call, Throwable t) {
                    // On network failure the loader is closed and the meeting status is updated
                    // whatever shouldNavigate is.
                    dismissLoader();
                    showErrorToast(t.getMessage());
                    updateZoomStatusMessage();
                }
            });


        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Returns an entry whose key is the creator's avatar and whose value is the creator's userId.
     */
    private static AbstractMap.SimpleEntry getCreatorAvatarEntry(CustomActivityDataRealm activity) {
        return new AbstractMap.SimpleEntry<>(activity.realmGet$details().realmGet$createdBy().realmGet$avatar(), activity.realmGet$details().realmGet$createdBy().realmGet$userId());
    }

    /**
     * Always returns first; second is never read.
     */
    public static String selectFirst(String first, String second) {
        return keepFirst(first, second);
    }

    private static String keepFirst(String first, String second) {
        return first;
    }

    public static AbstractMap.SimpleEntry toMemberEntry(CourseLiveClassMemberRealm member) {
        return mapMemberToAvatar(member);
    }

    /**
     * Package-level accessors that let same-package code set private state or call private methods
     * of a given fragment.
     */
    static void setZoomSupported(ClassActivityPageFragment fragment, boolean zoomSupported) {
        fragment.zoomSupported = zoomSupported;
    }

    static void setLoading(ClassActivityPageFragment fragment, boolean isLoading) {
        fragment.isLoading = isLoading;
    }

    static void setRefreshing(ClassActivityPageFragment fragment, boolean isRefreshing) {
        fragment.isRefreshing = isRefreshing;
    }

    static void setLiveActivityData(ClassActivityPageFragment fragment, CourseLiveActivityDataRealm liveActivityData) {
        fragment.liveActivityData = liveActivityData;
    }

    // region CLASS STARTED pusher event

    // ********************************************************************************
    // Pusher Event Callback "Class_Started"
    private void handleClassStarted(String stringData) {

        final PusherStartOrEndClassModel pusherData =
                gson.fromJson(stringData, PusherStartOrEndClassModel.class);

        // Events for another course or class are skipped, and so are events sent by the current
        // user.
        if (pusherData.courseId.equals(courseId) && pusherData.classId.equals(classId) &&
                !pusherData.sender.userId.equals(userData.userId)) {

            dismissDialog();
            // The live activity row is re-read before the transaction, and the class status is set
            // to "inSession".
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId).findFirst();
            CurrentStateUtil.putCurrentClassStatus("inSession");

            markDataLoaded();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // copyToRealmOrUpdate overwrites the stored course timeline row with the same
                    // primary key rather than adding a second one.
                    realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassStarted
                            (pusherData, getCourseTimelineData(ClassActivityPageFragment.this)));

                }
            });


        }

    }

    private void showCancelClassConfirmDialog() {

        // initialize dialog
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_cancel_noactivity);
        TextView btnCancelLectureRemoveAll = (TextView) dialog.findViewById(R.id.btnPositiveRemoveLecture);
        TextView btnCancelLecture = (TextView) dialog.findViewById(R.id.btnPositiveCancelLecture);
        TextView btnNegative = (TextView) dialog.findViewById(R.id.btnNegative);

        btnCancelLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both cancel buttons call cancelLecture. They differ only in the third argument:
                // "0" here, "1" for the remove-all button.
                cancelLecture(ClassActivityPageFragment.this, "0", "0");
            }
        });
        btnCancelLectureRemoveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelLecture(ClassActivityPageFragment.this, "0", "1");
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show dialog at the end
        dialog.show();

    }

    private TourGuideViewModel buildTourGuide() {
        List<TourGuideViewModel> list = new ArrayList<>();


        //set primary data in tipsModel
        tipsModel = CurrentStateUtil.getTipsData();

        // Tips are built only when turnOff is exactly "0". A null model, null flag or any other
        // value yields no tip.
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {

            for (Map.Entry<String, TipsKeyStatusModel> arg : tipsModel.status.entrySet()) {

                // show tip for class comment button iff seen is false
                if (arg.getKey().equals("classMainChat") &&
                        arg.getValue().seen.equals("0") &&
                        ((ClassPageActivity) context).vChatIcon.getVisibility() == View.VISIBLE) {

                    // add chat data into list
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = arg.getKey();
                    model.priority = arg.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_class_comment);
                    model.highlightView = ((ClassPageActivity) context).vChatIcon;
                    model.gravity = Gravity.BOTTOM;
                    model.style = Overlay.Style.RECTANGLE;
                    list.add(model);
                }
                // show tip for query add iff seen is false
                else if (arg.getKey().equals("classMainQueryAdd") &&
                        arg.getValue().seen.equals("0") &&
                        (userType != null && userType.equals(User_Type.Student)) &&
                        (addActivityButton != null && addActivityButton.getVisibility() ==
                                View.VISIBLE)) {

                    // add query add data into list
                    TourGuideViewModel model = new TourGuideViewModel();
                    model.tipKey = arg.getKey();
                    model.priority = arg.getValue().priority;
                    model.tip = context.getResources().getString(R.string.tip_class_add_query);
                    model.highlightView = addActivityButton;
                    model.gravity = Gravity.TOP;
                    model.style = Overlay.Style.CIRCLE;
                    list.add(model);
                }

                // show tip for floating button add iff seen is false
                else if (arg.getKey().equals("classMainFloatingButton") &&
                        arg.getValue().seen.equals("0") &&
                        (userType.equals(User_Type.Instructor) || userType.equals(User_Type.Admin))
                ) {

                    // Instructors and admins get the floating-button tip only while the button is
                    // visible.
                    if (addActivityButton != null && addActivityButton.getVisibility() ==
                            View.VISIBLE) {

                        // add fab add data into list
                        TourGuideViewModel model = new TourGuideViewModel();
                        model.tipKey = arg.getKey();
                        model.priority = arg.getValue().priority;
                        model.tip = context.getResources().getString(R.string.tip_class_add_activity);
                        model.highlightView = addActivityButton;
                        model.gravity = Gravity.TOP;
                        model.style = Overlay.Style.CIRCLE;
                        list.add(model);
                    }
                }
            }
        }


        if (list.size() > 0) {
            if (list.size() > 1) {
                // Priorities are compared as strings, ignoring case, so ordering is lexicographic.
                // For example, "10" sorts before "2".
                Collections.sort(list, new Comparator() {
                    private int compareByPriority(TourGuideViewModel s1, TourGuideViewModel s2) {
                        return s1.priority.compareToIgnoreCase(s2.priority);
                    }

                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByPriority((TourGuideViewModel) o1,
                                (TourGuideViewModel) o2);
                    }
                });
                // Only the first tip is returned. toShowNext is true when more tips were left over
                // and false when this was the only one.
                list.get(0).toShowNext = true;
                return list.get(0);
            } else {
                list.get(0).toShowNext = false;
                return list.get(0);
            }
        } else
            return null;
    }

    // ********************************************************************************
    // Pusher Event "Discussion_Published"
    private void handleDiscussionPublished(String stringData) {

        final PusherDiscussionPublishModel pusherData =
                gson.fromJson(stringData, PusherDiscussionPublishModel.class);

        if (pusherData.courseId.equals(courseId) && pusherData.classId.equals(classId) && !pusherData.sender.userId.equals(userData.userId)) {
            // The incoming discussion is forced to published, and its word-cloud flags are reset
            // to "0" before storing.
            pusherData.details.published = "1";
            pusherData.details.wordCloudAvailable = "0";
            pusherData.details.wordCloudGenerated = "0";
            // A publishedOn of "0" is replaced by the current timestamp. Any other value is kept.
            pusherData.details.publishedOn = pusherData.details.publishedOn.equals("0") ? TimeUtil.getCurrentTimeStamp() : pusherData.details.publishedOn;

            // mark data loaded
            markDataLoaded();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CustomActivityDataRealm activity = realm.where(CustomActivityDataRealm.class)
                            .equalTo("_id", pusherData.discussionId)
                            .findFirst();
                    // With no stored row, or a stored row with no id, a fresh object is passed to
                    // the update helper.
                    if (activity == null || activity.realmGet$_id() == null) {
                        activity = new CustomActivityDataRealm();
                    }
                    realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForDiscPub(pusherData, activity, realm));
                }
            });
        }
    }

    // ********************************************************************************
    // Pusher Event "Poll_Published"
    private void handlePollPublished(String stringData) {

        final PusherPollPublishModel pusherData = gson.fromJson(stringData, PusherPollPublishModel.class);

        if (pusherData.courseId.equals(courseId) && pusherData.classId.equals(classId) && !pusherData.sender.userId.equals(userData.userId)) {
            pusherData.details.published = "1";
            // A publishedOn of "0" is replaced by the current timestamp, as for discussions.
            pusherData.details.publishedOn = pusherData.details.publishedOn.equals("0") ? TimeUtil.getCurrentTimeStamp() : pusherData.details.publishedOn;

            markDataLoaded();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CustomActivityDataRealm activity = realm.where(CustomActivityDataRealm.class)
                            .equalTo("_id", pusherData.pollId)
                            .findFirst();
                    if (activity == null || activity.realmGet$_id() == null) {
                        activity = new CustomActivityDataRealm();
                    }
                    // The poll id is written onto the object before copyToRealmOrUpdate, so a
                    // freshly created object carries its primary key.
                    activity.realmSet$_id(pusherData.pollId);
                    realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPollPub(pusherData, activity, realm));
                }
            });

        }
    }

    // ********************************************************************************
    // Pusher Realm handler for "Poll_Submitted"
    private void handlePollSubmitted(String stringData) {
        final PusherPollSubmittedModel pusherData = gson.fromJson(stringData, PusherPollSubmittedModel.class);

        // Submission counts are applied only for non-student roles and only for events sent by
        // someone else.
        if (pusherData.courseId.equals(courseId) && pusherData.classId.equals(classId) &&
                !CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student) &&
                !pusherData.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup also requires nodeType "poll", so a non-poll row with the same id
                    // is not matched.
                    CustomActivityDataRealm activity = realm.where(CustomActivityDataRealm.class)
                            .equalTo("_id", pusherData.pollId)
                            .equalTo("nodeType", "poll")
                            .findFirst();
                    realm.copyToRealmOrUpdate(realmUpdateOfCustomActivityDataForPollSubmitted(activity));
                    // refresh the list that shows this poll
                    if (activity.realmGet$details().realmGet$toBeDone().equals("preClass"))
                        getAdapter(ClassActivityPageFragment.this).notifyDataSetChanged();
                    else if (activity.realmGet$details().realmGet$toBeDone().equals("inClass"))
                        activitiesAdapterOf(ClassActivityPageFragment.this).notifyDataSetChanged();
                }
            });
        }
    }

    //****************************************************************************************
    // region video view controller


    private void showActiveVideoUnit() {
        //User can see all video
        List<Long> meetingUserlistNew = inMeetingService.getInMeetingUserList();
        // A video unit is added only when the user list is non-null and non-empty.
        if (meetingUserlistNew != null) {
            if (meetingUserlistNew.size() > 0) {
                try {

                    // Existing units are removed first, so repeated calls do not stack video
                    // units.
                    removeVideoUnits();

                    // Create the video user and add to active video unit
                    int itemWidth = 100;  // Desired width
                    int itemHeight = 100; // Desired height


                    // A single active-video unit is placed at 0,0 with both sides 100. Exceptions
                    // from the SDK are printed and swallowed.
                    MobileRTCVideoUnitRenderInfo videoUnit = new MobileRTCVideoUnitRenderInfo(0, 0, itemWidth, itemHeight);
                    videoViewManager.addActiveVideoUnit(videoUnit);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    //****************************************************************************************
    // region handyRaise

    private void onMeetingLeftByOwner() {
        // These global flags are set before the reset, so they are in place when the reset's UI
        // updates run.
        BaseApplication.leftMeetingByOwn = true;
        BaseApplication.isMeetingCheck = true;
        // The left-meeting hint is shown only after hintLabel is bound. leftMeetingLayout and
        // hintText are assumed to be bound with it.
        if (hintLabel != null) {
            leftMeetingLayout.setVisibility(View.VISIBLE);
            hintLabel.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        }

        resetMeetingState();
    }

    private void resetMeetingState() {

        // The timer is stopped and its running flag cleared, so a pending tick cannot act after
        // leaving.
        if (tintTimer != null) {
            isTimerRunning = false;
            tintTimer.cancel();
        }

        // The raised hand is cleared both in saved state and in the global raisedHandId, which is
        // reset to 0L.
        zoomHandyState.handRaised = "0";
        BaseApplication.raisedHandId = 0L;

        if (inMeetingService != null) {
            // Passing false leaves the meeting without ending it for the other participants.
            inMeetingService.leaveCurrentMeeting(false);
        }

        // Camera and microphone are off after leaving the meeting
        zoomHandyState.audioOn = false;
        zoomHandyState.videoOn = false;

        // The state is persisted only after audio and video are set off, so the stored copy
        // matches the left meeting.
        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyState);

        // Update UI elements
        updateMediaIcons();
        // The icons and controls are refreshed from the updated state, and then the PiP service is
        // stopped.
        setupStudentControls();
        stopZoomPipService();

    }

    private void openFullScreenMeeting() {
        // Zoom events are ignored, and the breakout listener is removed, before the full-screen
        // activity takes over the meeting. This keeps the fragment from reacting to events meant
        // for that screen.
        ignoreZoomEvents = true;
        BaseApplication.getZoomInstance().getInMeetingService().getInMeetingBOController().removeListener(boControllerListener);
        Intent i = new Intent(context, FullScreenZoomMeetingActivity.class);
        // The breakout and room flags are passed along so the full-screen screen starts in the
        // same state. Its result returns under request code 1121.
        i.putExtra("leftMeetingByBoJoin", leftMeetingByBoJoin);
        i.putExtra("roomLeftByOwn", roomLeftByOwn);
        i.putExtra("closedRoomByHost", closedRoomByHost);
        startActivityForResult(i, 1121);
    }

    private void showLeaveBreakoutDialog() {

        // initialize dialog
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_leave_breakout_room);
        // Back or an outside tap dismisses the dialog just like the negative button, leaving the
        // room unchanged.
        dialog.setCancelable(true);
        TextView btnPositive = (TextView) dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) dialog.findViewById(R.id.btnNegative);

        // On leaving the breakout room
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // The breakout room is exited before applyMeetingState is called with true.
                exitBreakoutRoom(ClassActivityPageFragment.this);
                applyMeetingState(ClassActivityPageFragment.this, true);
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });

        // show dialog at last
        dialog.show();

    }

    //****************************************************************************************
    // show the legal notice of the live transcription
    private void showLiveTranscriptionNotice() {
        // The notice appears only when the SDK returns a legal-notice prompt. Otherwise the layout
        // keeps its current visibility.
        if (inMeetingService != null && inMeetingService.getLiveTranscriptLegalNoticesPrompt() != null) {
            contentLayout.setVisibility(View.VISIBLE);
            // Both texts are read once into locals, so the click shows the texts as they were when
            // the notice appeared.
            String legalNotice = inMeetingService.getLiveTranscriptLegalNoticesPrompt();
            String legalNoticeExplained = inMeetingService.getLiveTranscriptLegalNoticesExplained();
            liveStatusText.setText(R.string.live_transcription_enabled_info_text);
            showNoticeButton.setText(legalNotice);
            showNoticeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertDialog(legalNotice, legalNoticeExplained);
                }
            });
            closeNoticeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing hides the whole notice layout, not just the button.
                    contentLayoutOf(ClassActivityPageFragment.this).setVisibility(View.GONE);
                }
            });
        }
    }

    private void hideMeetingViews() {
        try {
            // Meeting views are reset before the containers are hidden. Exceptions are printed and
            // swallowed, so hiding never throws to the caller.
            resetMeetingViews();
            if (draggableVideoView != null)
                draggableVideoView.setVisibility(View.GONE);
            if(videoContainer != null)
                videoContainer.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void hideTranscriptionContainer() {
        // Safe to call before the layout is bound; it does nothing then.
        if(contentLayout !=null)
            contentLayout.setVisibility(View.GONE);
    }

    private TextView lectureSummaryHeader;
    /*****************************************************************************************
     *  LISTENERS ..utility methods
     * *************************************************************************************/

    /**
     * Method called on data received from pusher which is passed to realm if not send by same user
     * checks if the ids match to that of the current class activity
     * @param pusherData => JSON string received in pusher
     */
    private void onPusherQueryCreated(String pusherData) {
        PusherQueryCreatedModel pusherQueryCreatedModel = gson.fromJson(pusherData, PusherQueryCreatedModel.class);
        // Events for any other course or class are dropped, so only data for the page's own class
        // reaches Realm.
        if (pusherQueryCreatedModel.courseId.equals(courseId) && pusherQueryCreatedModel.classId.equals(classId)){
            // Events sent by this same user are ignored, so the sender's own publish is not
            // written a second time.
            if (!pusherQueryCreatedModel.sender.userId.equals(userData.userId)){
                pusherQueryCreatedModel.details.published = "1";
                // A publishedOn of "0" means the event carried no publish time, so the local
                // current timestamp is used instead. The item is always marked published ("1")
                // before it is stored.
                String timestamp = pusherQueryCreatedModel.details.publishedOn.equals("0")?TimeUtil.getCurrentTimeStamp():pusherQueryCreatedModel.details.publishedOn;
                pusherQueryCreatedModel.details.publishedOn = timestamp;
                markDataLoaded();
                // executeTransaction runs synchronously on this thread's Realm. It commits all
                // writes together, or cancels the transaction if the block throws.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        CustomActivityDataRealm customActivityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", pusherQueryCreatedModel.queryId).findFirst();
                        // Any lookup that finds nothing, or finds a record with no _id, starts
                        // from a fresh object. copyToRealmOrUpdate then inserts it instead of
                        // updating it.
                        if (customActivityData == null || customActivityData.realmGet$_id() == null)
                            customActivityData = new CustomActivityDataRealm();
                        // copyToRealmOrUpdate matches on the primary key. It overwrites an
                        // existing record with the same _id and inserts one otherwise.
                        realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForQueryPublished(pusherQueryCreatedModel, customActivityData, realm));
                    }
                });
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------

    /**
     * Method for handling the various cases and changes possible for the zoom meeting
     */
    private void updateZoomStatusMessage() {
        ZoomClassOnlineDetails onlineMeetingModel = AppUtil.getZoomOnlineMeetingDetailsModel(classId);
        // Without meeting details, or with a null meetingInProgress, the text falls back to the
        // class status. Codes other than "0", "1" and "2" leave the text as it was.
        if(onlineMeetingModel != null && onlineMeetingModel.meetingInProgress != null){
            if(isUserInCharge()){
                switch (onlineMeetingModel.meetingInProgress) {
                    case "0":
                        // For the user in charge, "0" shows the same text (m_3) as the "inSession"
                        // fallback below.
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_incharge_m_3));
                        break;
                    case "1":
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_incharge_m_1));
                        break;
                    case "2":
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_incharge_m_2));
                        break;
                }
            }else{
                switch (onlineMeetingModel.meetingInProgress) {
                    case "0":
                        // For other users, "0" shows the same text (m_2) as the "inSession"
                        // fallback below.
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_others_m_2));
                        break;
                    case "1":
                        // A "1" clears the message for non-in-charge users, except when the
                        // meeting-left message is showing, so that notice stays on screen.
                        if (!emptyMessageText.getText().equals(context.getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1))) {
                            emptyMessageText.setText("");
                        }
                        break;
                    case "2":
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_others_m_1));
                        break;
                }
            }

        }else {
            switch (liveActivityData.realmGet$details().realmGet$status()) {
                case "inSession":
                    if(isUserInCharge()){
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_incharge_m_3));
                    }else{
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_others_m_2));
                    }
                    break;

                case "open":
                    if(isUserInCharge()){
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_incharge_m_4));
                    }else{
                        emptyMessageText.setText(context.getResources().getString(R.string.class_activity_page_fragment_zoom_empty_message_others_m_3));
                    }
                    break;
                // Both "canceled" and "closed" hide the meeting layout. Any other status leaves
                // the message and the layout unchanged.
                case "canceled":
                case "closed":
                    meetingLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * @param fragment => the current fragment instance
     * @param isRunning => value to set
     * */
    static void setTimerRunning(ClassActivityPageFragment fragment, boolean isRunning) {
        // Writes the given value to isTimerRunning.
        fragment.isTimerRunning = isRunning;
    }

    /**
     * @param fragment => Instance of the current fragment
     * @param resActivityItem => ResActivityItem class instance of the linked resource
     * */
    static void handleResActivity(ClassActivityPageFragment fragment, ResActivityItem resActivityItem) {
        fragment.startResourceActivity(resActivityItem);
    }

//---------------------------------------------------------------------------------------------------------------

    /**
     * Sends the new venue of the class to the server
     * @param classVenueText => String of the venue that has to be set
     * */
    private void editVenue(String classVenueText) {

        //Validating for blank values and important variables
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, classId})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        //Initializing the request model
        EditVenueModel editVenueModel = new EditVenueModel();
        editVenueModel.classId = classId;
        editVenueModel.newVenue = classVenueText;

        //Initializing the Retrofit call
        final Call call = jsonService.editClassVenue(generateBearerToken(userData.token), courseId, userData.univSlug, editVenueModel);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                // The response can arrive after the fragment is detached. The isAdded() check
                // skips all view and context work in that case.
                if (isAdded()) {
                    dismissLoader();
                    // A venue change counts as successful only when the HTTP code is 200 and the
                    // body message is "success". The view is updated only then.
                    if (response.code() == 200 && ((SuccessResponseObject) response.body()).message.equals("success")) {
                        handleClassVenueChanged(ClassActivityPageFragment.this, classVenueText);
                    } else {
                        AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                if (isAdded()) {

                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            }
        });
    }

//---------------------------------------------------------------------------------------------------------------

    // Method to show the warning popup before leaving the zoom meeting
    private void showLeaveMeetingWarning(){

        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_leave_meeting);
        // The dialog is cancelable, so back or an outside tap closes it without leaving, the same
        // as the negative button.
        dialog.setCancelable(true);

        final TextView positiveButton = (TextView) dialog.findViewById(R.id.btnPositive);
        final TextView negativeButton = (TextView) dialog.findViewById(R.id.btnNegative);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The meeting view is updated only after the user confirms, once the dialog is
                // closed.
                onMeetingLeftByOwner();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /*****************************************************************************************
     *  PUSHER DATA HANDLING
     * *************************************************************************************/


    /**
     * Method called on data received from pusher which is passed to realm if not send by same user
     * checks if the ids match to that of the current class activity
     * @param pusherData => JSON string of the Quiz Published pusher
     */
    private void onPusherQuizPublished(String pusherData){
        PusherQuizPublishModel pusherQuizPublishModel = gson.fromJson(pusherData, PusherQuizPublishModel.class);
        if (pusherQuizPublishModel.courseId.equals(courseId) && pusherQuizPublishModel.classId.equals(classId)) {
            if (!pusherQuizPublishModel.sender.userId.equals(userData.userId)){
                pusherQuizPublishModel.details.published = "1";
                String timestamp = pusherQuizPublishModel.details.publishedOn.equals("0")?TimeUtil.getCurrentTimeStamp():pusherQuizPublishModel.details.publishedOn;
                pusherQuizPublishModel.details.publishedOn = timestamp;
                markDataLoaded();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        CustomActivityDataRealm customActivityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", pusherQuizPublishModel.quizId).findFirst();
                        if (customActivityData == null || customActivityData.realmGet$_id() == null)
                            customActivityData = new CustomActivityDataRealm();
                        realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForQuizPub(pusherQuizPublishModel, customActivityData, realm));
                    }
                });
            }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------

    // Method to show the zoom preview dialog for preview of the camera
    private void showZoomPreviewDialog(){

        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_preview_zoom_video);
        final TextView positiveButton = (TextView) dialog.findViewById(R.id.btnPositive);
        final TextView negativeButton = (TextView) dialog.findViewById(R.id.btnNegative);

        final MobileRTCVideoView previewVideoView = (MobileRTCVideoView) dialog.findViewById(R.id.previewVideoView);
        MobileRTCVideoViewManager previewVideoViewManager = previewVideoView.getVideoViewManager();

        // Existing units are removed first, so the preview dialog holds exactly one preview unit.
        previewVideoViewManager.removeAllVideoUnits();
        // The render info is given in percent of the view, so (0, 0, 100, 100) fills the whole
        // preview area.
        MobileRTCVideoUnitRenderInfo videoUnitRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        previewVideoViewManager.addPreviewVideoUnit(videoUnitRenderInfo);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                dialog.dismiss();

                // The videoOn state is saved before the video is unmuted, so the stored state
                // already matches when the preview confirmation runs.
                getZoomState(ClassActivityPageFragment.this).videoOn = true;
                CurrentStateUtil.putZoomHandyStateVariablesData(getZoomState(ClassActivityPageFragment.this));

                getMeetingVideoController(ClassActivityPageFragment.this).muteMyVideo(false);
                accessUpdateMediaIcons(ClassActivityPageFragment.this);
            }
        });

        // Declining only closes the dialog. The video state and mute setting stay as they were.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*****************************************************************************************
     *  UTILITY METHODS
     * *************************************************************************************/

    public static String resolveMeetingId(String meetingId, String zoomId){
        return selectFirst(meetingId, zoomId);
    }

    /**
     * Method for updating the value of the {@link ClassActivityPageFragment#handRaiseAllowed} property
     * @param fragment => this is the current fragment
     * @param value => value to set
     * */
    static void setHandRaiseAllowed(ClassActivityPageFragment fragment, boolean value){
        // Writes the given value to handRaiseAllowed.
        fragment.handRaiseAllowed = value;
    }

    static void setupStudentControls(ClassActivityPageFragment fragment) {
        fragment.setupStudentControls();
    }

    /**
     * Method called when the student needs to be marked as attendance in classes
     * */
    private void checkInStudent() {
        // The loader is shown before validation, so it is already visible when the request starts.
        showLoader(R.string.loader_msg_fetching_data);

        //Validating for blank values and important variables
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, classId})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        //Initializing the request model
        StudentCheckInRequestModel studentCheckInRequestModel = new StudentCheckInRequestModel();
        studentCheckInRequestModel.classId = classId;
        // The check-in always reports the agent as "android" and location as unavailable ("0").
        studentCheckInRequestModel.agent = "android";
        studentCheckInRequestModel.locationAvailable = "0";

        //Initializing the Retrofit Call
        final Call call = jsonService.studentCheckInRequest(generateBearerToken(userData.token), userData.univSlug, courseId, studentCheckInRequestModel);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (isAdded()) {
                    dismissLoader();
                    if (response.code() == 200) {
                        handleCheckIn(ClassActivityPageFragment.this, (StudentCheckInResponseModel) response.body());
                    } else {
                        AppUtil.showError(contextOf(ClassActivityPageFragment.this), response);
                        // Any non-200 response shows the error and then leaves the screen through
                        // a back press.
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (isAdded()) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }

            }
        });
    }

//---------------------------------------------------------------------------------------------------------------

    /**
     * Method called when the Zoom meeting is exited by user
     * @param statusMessage => the message passed on to the status message update
     * @param interruptionReason => The reason for the meeting exit
     * */
    private void handleMeetingExit(String statusMessage, long interruptionReason) {
        // Meeting views are torn down only while the activity page is not open and
        // attendanceCheckAllowed holds. attendanceCheckAllowed starts as true.
        if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
            hideMeetingViews();
            releaseVideoViews();
        }
        // When zoomId is null or empty, the status update and leave reporting are skipped. The
        // transcription container is still hidden below.
        if(BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")){
            updateStatusMessage(statusMessage);
            if(userType.equals(User_Type.Student)){
                if(BaseApplication.meetingJoined){
                    // Only interruption reasons 0, 1 and 7 report the leave to the server. Other
                    // reasons end the meeting locally without a report.
                    if(interruptionReason == 0 || interruptionReason == 1 || interruptionReason == 7){
                        classMeetingLeft(BaseApplication.zoomId);
                    }
                }
                // The flag is cleared after any report, whatever the reason, so a later exit does
                // not report the same leave again.
                if(BaseApplication.meetingJoined){
                    BaseApplication.meetingJoined = false;
                }
            }
        }
        hideTranscriptionContainer();
    }

    /**
     * Handles a quiz-submitted pusher event for this course and class that was sent by another
     * user.
     */
    private void onPusherQuizSubmitted(String pusherData){
        PusherQuizSubmittedModel pusherQuizSubmittedModel = gson.fromJson(pusherData, PusherQuizSubmittedModel.class);
        if(pusherQuizSubmittedModel.courseId.equals(courseId) && pusherQuizSubmittedModel.classId.equals(classId)){
            // Only non-student users update submission data for quizzes.
            if(!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)){
                if(!pusherQuizSubmittedModel.sender.userId.equals(userData.userId)){
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The lookup also requires nodeType "quiz", so a record with the same
                            // _id but another node type is not matched.
                            CustomActivityDataRealm customActivityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", pusherQuizSubmittedModel.quizId).equalTo("nodeType", "quiz").findFirst();
                            realm.copyToRealmOrUpdate(realmUpdateOfCustomActivityDataForQuizSubmitted(customActivityData));
                            // The adapter to refresh depends on toBeDone. "preClass" and "inClass"
                            // each have their own list, and any other value refreshes neither.
                            if(customActivityData.realmGet$details().realmGet$toBeDone().equals("preClass")){
                                getAdapter(ClassActivityPageFragment.this).notifyDataSetChanged();
                            }else if(customActivityData.realmGet$details().realmGet$toBeDone().equals("inClass")){
                                activitiesAdapterOf(ClassActivityPageFragment.this).notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }
    }

//---------------------------------------------------------------------------------------------------------------

    private void openAskQuerySheet() {
        showAskQuerySheet();
    }

    static void setLeftMeetingByBoJoin(ClassActivityPageFragment fragment, boolean value) {
        // Writes the given value to leftMeetingByBoJoin.
        fragment.leftMeetingByBoJoin = value;
    }

    /**
     * Method called when venue for the class is updated
     * @param fragment => this is the current fragment
     * @param newVenue => The new venue for the class
     * */
    static void handleClassVenueChanged(ClassActivityPageFragment fragment, String newVenue) {
        fragment.updateVenue(newVenue);
    }

//---------------------------------------------------------------------------------------------------------------

    /**
     * Method for showing the in class view when activities are open as well as the time exceeds session end time
     * */
    private void updateInSessionView(){
        // Students get the in-class activity screen for the current status. Others get the
        // in-class list, and those not in charge also auto-join the meeting. Badge counts are
        // refreshed for everyone.
        if(userType.equals(User_Type.Student)){
            showInClassActivity(classStatus);
        }else{
            showInClassActivitiesView();
            if(!isUserInCharge()){
                checkAndJoinMeeting(true);
            }
        }

        updateBadgeCounts();
    }

    /**
     * Method for handling the class summary based on user types
     * */
    private void updateSummaryVisibility(){
        if(userType.equals(User_Type.Student)){
            // The lecture summary warning is hidden for students and shown for every other user
            // type.
            setViewVisibility(rootView, View.GONE, R.id.warningLectureSummary);
        }else{
            setViewVisibility(rootView, View.VISIBLE, R.id.warningLectureSummary);
        }
        // The && binds tighter than ||, so the summary is enabled when the status is neither
        // "open" nor "inSession", or when the scheduled end time has passed whatever the status.
        // The end time is in seconds and is compared with milliseconds divided by 1000. For
        // example, scheEndTime "1700000000" against 1700000005000 ms gives 1700000005, so the
        // summary is enabled. Integer.parseInt throws NumberFormatException on empty or
        // non-numeric text, or on a value beyond the int range.
        if(!liveActivityData.realmGet$details().realmGet$status().equals("open") && !liveActivityData.realmGet$details().realmGet$status().equals("inSession")
                || Integer.parseInt(liveActivityData.realmGet$details().realmGet$scheEndTime()) <= System.currentTimeMillis()/1000){
            lectureSummaryHeader.setTextColor(getResources().getColor(R.color.primary_500));
            // The click listener is attached only in this branch, so the summary opens only once
            // it is enabled.
            setViewOnClick(rootView, R.id.llClassSummary, classSummaryClickListener);
        }else {
            lectureSummaryHeader.setTextColor(getResources().getColor(R.color.gray_500));
        }
        updateSummaryBadge();
    }

    /**
     * Handles a resource-published pusher event, following the same filter-and-store rules as
     * query and quiz publishing.
     */
    private void onPusherResourcePublished(String pusherData){
        PusherResPublishModel pusherResPublishModel = gson.fromJson(pusherData, PusherResPublishModel.class);
        if (pusherResPublishModel.courseId.equals(courseId) && pusherResPublishModel.classId.equals(classId)) {
            if (!pusherResPublishModel.sender.userId.equals(userData.userId)){
                pusherResPublishModel.details.published = "1";
                String timestamp = pusherResPublishModel.details.publishedOn.equals("0")?TimeUtil.getCurrentTimeStamp():pusherResPublishModel.details.publishedOn;
                pusherResPublishModel.details.publishedOn = timestamp;
                markDataLoaded();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        CustomActivityDataRealm customActivityData = realm.where(CustomActivityDataRealm.class).equalTo("_id", pusherResPublishModel.resourceId).findFirst();
                        if (customActivityData == null || customActivityData.realmGet$_id() == null)
                            customActivityData = new CustomActivityDataRealm();
                        realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForResPub(pusherResPublishModel, customActivityData, realm));
                    }
                });
            }
        }
    }

    /*****************************************************************************************
     *  PRIVATE METHODS
     * *************************************************************************************/

    /**
     * METHOD USED TO BIND THE DATA TO THE VIEWS BASED ON THE TYPE OF THE USER AND THE STATUS OF THE CLASS
     * @param classStatus => the current status of the class
     * */
    private void bindClassStatusViews(ClassStatusEnum classStatus) {

        addActivityButton = (FloatingActionButton) rootView.findViewById(R.id.floatingButton);
        setAddActivityClickListener(rootView);

        initTitleViews();
        meetingLayout = (LinearLayout) rootView.findViewById(R.id.llMeeting);
        activityDueText = (TextView) rootView.findViewById(R.id.txtActivityDue);
        commentsDueText = (TextView) rootView.findViewById(R.id.txtCommentsDue);
        activityDueIcon = (TextView) rootView.findViewById(R.id.imgActivityDue);
        commentsDueIcon = (TextView) rootView.findViewById(R.id.imgCommentsDue);
        preClassLayout = (LinearLayout) rootView.findViewById(R.id.llPreClass);
        lectureSummaryHeader = (TextView) rootView.findViewById(R.id.tvLectureSummaryHeader);
        starLayout = (LinearLayout) rootView.findViewById(R.id.llStar);
        preClassNotPublishedText = (TextView) rootView.findViewById(R.id.tvPreClassNotPubText);
        inClassNotPublishedText = (TextView) rootView.findViewById(R.id.tvInClassNotPubText);
        closeButton = (ImageView) rootView.findViewById(R.id.ivEditScheduleButton);
        teamMembersLayout = (LinearLayout) rootView.findViewById(R.id.llTeamMembers);

        // This must run after the findViewById block above, because it writes to
        // lectureSummaryHeader.
        updateSummaryVisibility();
        updateRecordingSection();

        // CLASS_INSESSION and CLASS_INSESSION_TIMEEND share one path. Statuses not listed bind the
        // views and change nothing else.
        switch (classStatus) {
            case CLASS_UNPOPULATED:
                if(userType.equals(User_Type.Student)){
                    showNotPublishedText();
                }else {
                    refreshUi();
                }
                break;

            case CLASS_POPULATED:
                if(userType.equals(User_Type.Student)){
                    resetToPreview();
                }else {
                    showInClassView();
                }
                break;

            case CLASS_NEAR_INSESSION:
                if(userType.equals(User_Type.Student)){
                    showInClassActivity(classStatus);
                }else {
                    showPreClassView();
                    // Non-student users who are not in charge join the meeting automatically. The
                    // user in charge does not.
                    if(!isUserInCharge()){
                        checkAndJoinMeeting(true);
                    }
                }
                break;

            case CLASS_INSESSION:
            case CLASS_INSESSION_TIMEEND:
                updateInSessionView();
                break;

            case CLASS_CLOSED:
                if(userType.equals(User_Type.Student)){
                    showCheckInActivity();
                }else {
                    showQueriesView();
                }
                updateBadgeCounts();
                break;

            case CLASS_HOLIDAY:
            case CLASS_CANCELED:
                if(userType.equals(User_Type.Student)){
                    showCancelledView();
                }else {
                    showCancelledWarning();
                }
                updateBadgeCounts();
                break;

            default:
                break;
        }


    }

//---------------------------------------------------------------------------------------------------------------

    static void setVideoViewManager(ClassActivityPageFragment fragment, MobileRTCVideoViewManager previewVideoViewManager) {
        // Stores the given manager as the fragment's video view manager.
        fragment.videoViewManager = previewVideoViewManager;
    }

    private ImageView hintIcon;
    private TextView leftMeetingText;
    private boolean pendingInitialLoad = true;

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
            if (draggableVideoView.getVisibility() == View.GONE) {
                draggableVideoView.setVisibility(View.VISIBLE);
            }
            videoContainer.setVisibility(View.VISIBLE);
            attendeeVideoViewManager = draggableVideoView.getVideoViewManager();
            draggableVideoView.setZOrderMediaOverlay(true);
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
                CustomActivityDataRealm activityRealm = bgRealm.where(CustomActivityDataRealm.class)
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
        if (draggableVideoView != null && draggableVideoView.getVisibility() == View.VISIBLE && l != activeVideoUserId) {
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
            reloadClassPage();
        } else if (activuityCopyEvent.message.equals("suggestedActivityUsed")) {
            resetActivityLists();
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
        liveActivityData = realm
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
                    preClassActivities.clear();
                    inClassActivities.clear();
                    postClassActivities.clear();
                    isLoading = false;
                    reloadClassPageData();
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
                        updateZoomStatusMessage();
                        updateMediaIcons();
                    }
                    reloadLocalViews();
                }
                break;
            case 1122:
                // a recording was picked for playback
                if (resultCode == Activity.RESULT_OK) {
                    // The break inside this block ends the case, so updateNowPlaying below runs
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
                            // The recording opens 100 ms later on this thread's Looper, with a
                            // separate path chosen by SDK level N.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        openFullScreenPlayer(ClassActivityPageFragment.this, url, id, name);
                                    } else {
                                        startMediaPlayerPipService(ClassActivityPageFragment.this, url, id, name);
                                    }
                                }
                            }, 100);
                        }
                        break;
                    }
                    updateNowPlaying();
                }
                break;
            case 1123:
                updateNowPlaying();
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
                handleClassStarted(event.getClassData());
                break;
            case "classInChargeSet":
                pusherLocalUpdateClassInChargeSet(event.getClassData());
                break;
            case "discussionPublished":
                handleDiscussionPublished(event.getClassData());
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
                    handleMeetingEnded(event.getClassData());
                }
                break;
            case "quizPublishedUpdated":
                pusherLocalDataUpdateForPublishedQuizEdited(event.getClassData());
                break;
            case "activityStopped":
                handleActivityStopped(event.getClassData());
                break;
            case "queryApproved":
                onPusherQueryCreated(event.getClassData());
                break;
            case "wordCloudAvailable":
                pusherLocalUpdateForWordCloudAvailable(event.getClassData());
                break;
            case "pollPublishedUpdated":
                pusherLocalDataUpdateForPublishedPollEdited(event.getClassData());
                break;
            case "quizSubmitted":
                onPusherQuizSubmitted(event.getClassData());
                break;
            case "classEnded":
                handleClassEndedPusher(event.getClassData());
                // When a class ends while the user is still in the meeting, the meeting-ended
                // handling also runs for the same payload.
                if (isInMeeting()) {
                    handleMeetingEnded(event.getClassData());
                }
                break;
            case "queryAdded":
                onPusherQueryCreated(event.getClassData());
                break;
            case "wordCloudGenerated":
                handleWordCloudGenerated(event.getClassData());
                break;
            case "resourcePublishedUpdated":
                pusherLocalDataUpdateForPublishedResourceEdited(event.getClassData());
                break;
            case "meetingRecordingsPublished":
                onRecordingsPublishedEvent(event.getClassData());
                break;
            case "approveQuery":
                onPusherQueryCreated(event.getClassData());
                break;
            case "classCancelled":
                pusherLocalUpdateClassCancelled(event.getClassData());
                break;
            case "quizPublished":
                onPusherQuizPublished(event.getClassData());
                break;
            case "pollSubmitted":
                handlePollSubmitted(event.getClassData());
                break;
            case "addressingHand":
                if (zoomSupported) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callHandleRaiseHand(ClassActivityPageFragment.this, event.getClassData());
                        }
                    });
                }
                break;
            case "participantJoined":
                if (zoomSupported) {
                    onParticipantsLeaveEvent(event.getClassData());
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
                handleClassTeamEdit(event.getClassData());
                break;
            case "pollPublished":
                handlePollPublished(event.getClassData());
                break;
            case "handResolved":
                if (zoomSupported) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callHandleResolveHand(ClassActivityPageFragment.this, event.getClassData());
                        }
                    });
                }
                break;
            case "classTitleChanged":
                pusherLocalUpdateForTitleChanged(event.getClassData());
                break;
            case "resourcePublished":
                onPusherResourcePublished(event.getClassData());
                break;
            case "meetingStarted":
                if (zoomSupported) {
                    onMeetingStartedEvent(event.getClassData());
                }
                break;
            case "studentAttendanceUpdate":
                checkSelfAttendance();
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
                        if (isZoomReady()
                                && meetingLayout.getVisibility() == View.GONE) {
                            meetingLayout.setVisibility(View.VISIBLE);
                            registerZoomListeners();
                        }
                        updateZoomStatusMessage();
                        // The floating video window is started only when the activity page is not
                        // open and the window may be shown.
                        if (!BaseApplication.activityPageOpened && accessAttendanceCheckAllowed(ClassActivityPageFragment.this)) {
                            videoContainer.setVisibility(View.VISIBLE);
                            initMeetingServices(ClassActivityPageFragment.this);
                            setupMainVideoView(ClassActivityPageFragment.this);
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
                hideMeetingViews();
                resetMeetingState();
                if (leftMeetingLayout.getVisibility() == View.VISIBLE) {
                    leftMeetingLayout.setVisibility(View.GONE);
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
                    onMeetingLeftByOwner();
                } else {
                    onMeetingLeftByOwner();
                }
            } else {
                onMeetingLeftByOwner();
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

    private String pendingAction;
    private TextView statusTextView;
    private LinearLayout controlsLayout;
    private BroadcastReceiver presentStatusReceiver;
    /**
     * The typed input is trimmed before it is submitted.
     */
    private View.OnClickListener saveInputClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onYesPressed();
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onNoPressed();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // Zoom is used only on Lollipop and later with Bluetooth connect permission. Otherwise the
        // no-Zoom layout is inflated and both Zoom services stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppUtil.hasBluetoothConnectPermission(context)) {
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
            // bindViews runs only for the Zoom layout, while bindCommonViews runs for both layouts.
            if (zoomSupported) {
                bindViews();
            }
            bindCommonViews();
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
            if (tintTimer != null) {
                isTimerRunning = false;
                tintTimer.cancel();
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
                    if (!accessIgnoreZoomEvents(ClassActivityPageFragment.this)) {
                        if (accessClosedRoomByHost(ClassActivityPageFragment.this)) {
                            checkMeetingStatus();
                        } else if (!accessRoomLeftByOwn(ClassActivityPageFragment.this)
                                && !accessLeftMeetingByBoJoin(ClassActivityPageFragment.this)) {
                            // The hand is lowered and audio and video are switched off, then saved
                            // before the view is redrawn from that state.
                            handyStateOf(ClassActivityPageFragment.this).handRaised = "0";
                            handyStateOf(ClassActivityPageFragment.this).audioOn = false;
                            handyStateOf(ClassActivityPageFragment.this).videoOn = false;
                            CurrentStateUtil.putZoomHandyStateVariablesData(handyStateOf(ClassActivityPageFragment.this));
                            refreshStudentControls(ClassActivityPageFragment.this);
                            String msg;
                            // Reason 0 picks message m_1 and reason 7 picks m_3. Any other reason
                            // picks m_2 and also updates the stored meeting details.
                            if (reason == 0) {
                                msg = contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1);
                            } else if (reason == 7) {
                                msg = contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_3);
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
                                msg = contextOf(ClassActivityPageFragment.this).getResources().getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_2);
                            }
                            Timber.d("onMeetingLeaveComplete: Success");
                            handleMeetingExit(ClassActivityPageFragment.this, msg, reason);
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
                                onVideoRenderingBegins();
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
            getActivity().runOnUiThread(this::onVideoRenderingBegins);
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
            showCancelClassConfirmDialog();
        } else {
            showCancelClassDialog();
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
            requestCameraPermissions();
        }
    }

    public CourseDataRealm performResourceLocalUpdateCourseDataRealm(CourseDataRealm realm) {
        realm.activities.resources.numTotal = "" + (Integer.parseInt(realm.activities.resources.numTotal != null
                ? realm.activities.resources.numTotal : "0") + 1);
        return realm;
    }

    /**
     * Increments the resource count of the in-class or pre-class activities.
     **/
    public CourseLiveActivityDataRealm performResourceLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm resources, String toBeDone) {
        // Counts are stored as strings. A null count is read as "0", so null becomes "1" and "4"
        // becomes "5".
        String defaultCount = "0";
        // Only the exact value "inClass" updates the in-class total. Null and every other value
        // update the pre-class total.
        if (toBeDone != null && toBeDone.equals("inClass")) {
            String numTotal = resources.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal();
            resources.realmGet$activities().realmGet$inClass().realmGet$resources()
                    .realmSet$numTotal("" + (Integer.parseInt(numTotal != null ? numTotal : defaultCount) + 1));
        } else {
            String numTotal = resources.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal();
            resources.realmGet$activities().realmGet$preClass().realmGet$resources()
                    .realmSet$numTotal("" + (Integer.parseInt(numTotal != null ? numTotal : defaultCount) + 1));
        }
        return resources;
    }

    public void pusherLocalClassCheckIn(String s) {
        PusherInClassCheckInModel classCheckIn = gson.fromJson(s, PusherInClassCheckInModel.class);
        // Only non-student roles count check-ins. The course is matched through CurrentStateUtil
        // rather than the courseId field, and events sent by this user are skipped.
        if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)
                && classCheckIn.courseId.equals(CurrentStateUtil.getCurrentCourseId())
                && classCheckIn.classId.equals(classId) && !classCheckIn.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r -> {
                // The timeline record is fetched again inside the transaction, so the increment
                // applies to the record as it stands when the write runs.
                setCourseTimelineData(this, r.where(CourseLiveActivityDataRealm.class).equalTo("_id", getClassIdOf(this)).findFirst());
                r.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassCheckIn(getCourseTimelineData(this)));
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedDiscussionEdited(String s) {
        PusherActivityUpdatedModel discussion = gson.fromJson(s, PusherActivityUpdatedModel.class);
        // Same filter as the other handlers: matching course and class, and not sent by this user.
        if (discussion.courseId.equals(courseId) && discussion.classId.equals(classId) && !discussion.sender.userId.equals(userData.userId)) {
            // The data is marked loaded before the lookup, so this happens even when the activity
            // is not cached locally.
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", discussion.activityId).findFirst();
                // An edit for an activity with no local record is dropped, not created.
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedDiscEdit(discussion, customActivityDataRealm));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedPollEdited(String s) {
        PusherActivityUpdatedModel poll = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (poll.courseId.equals(courseId) && poll.classId.equals(classId) && !poll.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", poll.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedPollEdit(poll, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedQuizEdited(String s) {
        PusherActivityUpdatedModel quiz = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (quiz.courseId.equals(courseId) && quiz.classId.equals(classId) && !quiz.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", quiz.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedQuizEdit(quiz, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedResourceEdited(String s) {
        PusherActivityUpdatedModel activity = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (activity.courseId.equals(courseId) && activity.classId.equals(classId) && !activity.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", activity.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedResourceEdit(activity, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalUpdateClassInChargeSet(String s) {
        PusherSetClassInchargeModel inChargeSet = gson.fromJson(s, PusherSetClassInchargeModel.class);
        if (inChargeSet.courseId.equals(courseId) && inChargeSet.classId.equals(classId)
                && (Utils.isInChargeMember(inChargeSet.teamMembers.inCharges) || inChargeSet.inCharge.userId.equals(userData.userId))
                && !inChargeSet.sender.userId.equals(userData.userId)) {
            // realmUpdateOfCourseDataForClassInchargeSet writes into this field rather than into
            // its argument, so it must be reloaded here, before the transaction opens.
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassInchargeSet(inChargeSet, getCourseTimelineData(this))));
            // The in-charge and team views are rebuilt only after the transaction has committed.
            setupInchargeEdit();
            populateTeamMembers();
            /**The new in-charge may add activities while the course is live and the class open**/
            if (courseData.realmGet$status().realmGet$courseLive().equals("1")
                    && liveActivityData.realmGet$details().realmGet$status().equals("open")) {
                addButtonEnabled = true;
                addActivityButton.setVisibility(View.VISIBLE);
                addActivityButton.setImageResource(R.mipmap.plus);
                addActivityButton.setOnClickListener(addActivityClickListener);
                updateCloseButton();
            }
        }
    }

    public void pusherLocalUpdateForComment(String senderId) {
        if (!userData.userId.equals(senderId)) {
            try {
                // Archived courses, with flag "1", skip the badge check. Any failure here,
                // including a context that is not a ClassPageActivity, is printed, and the
                // adapters below still refresh.
                if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                    ((ClassPageActivity) context).checkForCommentBadge();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // All three lists are redrawn because the comment may belong to any of them.
            preClassAdapter.notifyDataSetChanged();
            inClassAdapter.notifyDataSetChanged();
            queryAdapter.notifyDataSetChanged();
        }
    }

    public void pusherLocalUpdateForQueryUpvoted(String s) {
        PusherQueryUpVotedModel query = gson.fromJson(s, PusherQueryUpVotedModel.class);
        if (query.courseId.equals(courseId) && query.classId.equals(classId) && !query.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", query.queryId).findFirst();
                r.copyToRealmOrUpdate(realmUpdateOfCustomActivityDataForQueryUpvote(customActivityDataRealm));
                // The value of toBeDone picks which list to redraw. "review" maps to the query
                // list, and any other value redraws nothing. The redraw runs inside the
                // transaction.
                if (customActivityDataRealm.realmGet$details().realmGet$toBeDone() != null) {
                    switch (customActivityDataRealm.realmGet$details().realmGet$toBeDone()) {
                        case "preClass":
                            getAdapter(this).notifyDataSetChanged();
                            break;
                        case "review":
                            getQueryAdapter(this).notifyDataSetChanged();
                            break;
                        case "inClass":
                            activitiesAdapterOf(this).notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    public void pusherLocalUpdateForTitleChanged(String s) {
        PusherTitleChangeModel titleChange = gson.fromJson(s, PusherTitleChangeModel.class);
        if (titleChange.courseId.equals(courseId) && titleChange.classId.equals(classId) && !titleChange.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseLiveActivityDataForTitleChanged(titleChange, getCourseTimelineData(this))));
            // Class details are redrawn from the updated record after the write.
            setUpClassDetails();
        }
    }

    public void pusherLocalUpdateForVenueChanged(String s) {
        PusherVenueChangeModel venueChange = gson.fromJson(s, PusherVenueChangeModel.class);
        if (venueChange.courseId.equals(courseId) && venueChange.classId.equals(classId) && !venueChange.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseLiveActivityDataForVenueChanged(venueChange, getCourseTimelineData(this))));
            setUpClassDetails();
        }
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForActivityStopped(PusherStopActivityModel model, CustomActivityDataRealm realm) {
        // Stopping an activity changes only its due time, in both string and long form.
        realm.realmGet$details().realmSet$dueDateTime(model.dueDateTime);
        realm.realmGet$details().realmSet$dueDateTimeL(model.dueDateTimeL);
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassCheckIn(CourseLiveActivityDataRealm realm) {
        // A null or empty count is set to "0", not incremented. A count of "7" becomes "8". A
        // non-numeric string makes parseInt throw inside the transaction.
        if (realm.realmGet$numAttendanceTotal() != null && !realm.realmGet$numAttendanceTotal().equals("")) {
            realm.realmSet$numAttendanceTotal("" + (Integer.parseInt(realm.realmGet$numAttendanceTotal()) + 1));
        } else {
            realm.realmSet$numAttendanceTotal("0");
        }
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassEnded(PusherStartOrEndClassModel model, CourseLiveActivityDataRealm realm) {
        // Ending a class sets status "closed" and records the actual end time from the event.
        realm.realmGet$details().realmSet$status("closed");
        realm.realmGet$details().realmSet$actEndTime(model.actEndTime);
        return realm;
    }

    /**
     * Adds the new in-charges (or the single in-charge) to the class team.
     **/
    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassInchargeSet(PusherSetClassInchargeModel model, CourseLiveActivityDataRealm realm) {
        EditClassTeamMembersModel teamMembers = model.teamMembers;
        if (teamMembers != null && !teamMembers.inCharges.isEmpty()) {
            // Members are appended. A userId already in the list is added again, not merged.
            for (EditClassTeamUserModel member : model.teamMembers.inCharges) {
                CourseLiveClassMemberRealm memberRealm = new CourseLiveClassMemberRealm();
                memberRealm.realmSet$userId(member.userId);
                memberRealm.realmSet$avatar(member.avatar);
                memberRealm.realmSet$name(member.name);
                memberRealm.realmSet$role(member.role);
                liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(memberRealm);
            }
            liveActivityData.realmGet$details().realmSet$classInchargeSet("1");
        } else {
            ClassIncharge inCharge = model.inCharge;
            if (inCharge != null) {
                String userId = inCharge.userId;
                // A null or blank userId adds nobody, and classInchargeSet keeps its old value.
                if (userId != null && !userId.isBlank()) {
                    CourseLiveClassMemberRealm memberRealm = new CourseLiveClassMemberRealm();
                    memberRealm.realmSet$userId(model.inCharge.userId);
                    memberRealm.realmSet$avatar(model.inCharge.avatar);
                    memberRealm.realmSet$name(model.inCharge.name);
                    memberRealm.realmSet$role(model.inCharge.role);
                    liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(memberRealm);
                    liveActivityData.realmGet$details().realmSet$classInchargeSet("1");
                }
            }
        }
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassStarted(PusherStartOrEndClassModel model, CourseLiveActivityDataRealm realm) {
        // Starting a class sets status "inSession" and takes the start time and trueNum from the
        // event.
        realm.realmGet$details().realmSet$status("inSession");
        realm.realmGet$details().realmSet$actStartTime(model.actStartTime);
        realm.realmGet$details().realmSet$trueNum(model.trueNum);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForDiscPub(PusherDiscussionPublishModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Discussions take their _id from discussionId. The poll variant below sets no _id, so its
        // record must already carry one.
        realm.realmSet$_id(model.discussionId);
        realm.realmSet$nodeType("discussion");
        // Each part is turned to JSON and back to convert the event model into the Realm class by
        // field name. copyToRealm needs an open write transaction on realmInstance.
        realm.realmSet$details(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.details), ActivityDetailRealm.class)));
        realm.realmSet$stats(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.stats), ActivityStatsRealm.class)));
        realm.realmSet$activities(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.activities), ActivitiesRealm.class)));
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPollPub(PusherPollPublishModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        realm.realmSet$nodeType("poll");
        realm.realmSet$details(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.details), ActivityDetailRealm.class)));
        realm.realmSet$stats(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.stats), ActivityStatsRealm.class)));
        realm.realmSet$activities(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.activities), ActivitiesRealm.class)));
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedDiscEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm) {
        realm.realmGet$details().realmSet$description(model.discussion.description);
        realm.realmGet$details().realmSet$title(model.discussion.title);
        List<AttachmentData> attachments = model.discussion.attachments;
        // Attachments are replaced only when the edit brings at least one. A null or empty list
        // keeps the stored attachments.
        if (attachments != null && attachments.size() > 0) {
            realm.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData data : model.discussion.attachments) {
                AttachmentDataRealm attachmentRealm = new AttachmentDataRealm();
                attachmentRealm.realmSet$name(data.name);
                attachmentRealm.realmSet$originalName(data.originalName);
                attachmentRealm.realmSet$extension(data.extension);
                realm.realmGet$details().realmGet$attachments().add(attachmentRealm);
            }
        }
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedPollEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Only the title of a published poll is taken from the edit.
        realm.realmGet$details().realmSet$title(model.poll.title);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedQuizEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        realm.realmGet$details().realmSet$instructions(model.quiz.instructions);
        realm.realmGet$details().realmSet$title(model.quiz.title);
        List<AttachmentData> attachments = model.quiz.attachments;
        // As with discussions, a null or empty attachment list leaves the stored attachments
        // unchanged.
        if (attachments != null && attachments.size() > 0) {
            realm.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData data : model.quiz.attachments) {
                AttachmentDataRealm attachmentRealm = new AttachmentDataRealm();
                attachmentRealm.realmSet$name(data.name);
                attachmentRealm.realmSet$originalName(data.originalName);
                attachmentRealm.realmSet$extension(data.extension);
                realm.realmGet$details().realmGet$attachments().add(attachmentRealm);
            }
        }
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedResourceEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Every resource field is overwritten, including with null when the event leaves it out.
        realm.realmGet$details().realmSet$description(model.resource.description);
        realm.realmGet$details().realmSet$title(model.resource.title);
        realm.realmGet$details().realmSet$url(model.resource.url);
        realm.realmGet$details().realmSet$videoId(model.resource.videoId);
        realm.realmGet$details().realmSet$originalFileName(model.resource.originalFileName);
        realm.realmGet$details().realmSet$fileName(model.resource.fileName);
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

    /**
     * Fills the given CustomActivityDataRealm from a query-created push message. Every copyToRealm
     * call needs an open write transaction on the passed realm, and the caller must hold it. The
     * gson round trip turns push model fields into Realm model classes by matching JSON field
     * names.
     */
    public CustomActivityDataRealm realmUpdateOfCourseDataForQueryPublished(PusherQueryCreatedModel pusherQueryCreatedModel,CustomActivityDataRealm courseLiveActivityDataRealm, Realm realm){
        courseLiveActivityDataRealm.realmSet$_id(pusherQueryCreatedModel.queryId);
        courseLiveActivityDataRealm.realmSet$nodeType("query");
        courseLiveActivityDataRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQueryCreatedModel.details),ActivityDetailRealm.class)));
        // The toBeDone value comes from details.type. It overwrites whatever the round trip set.
        courseLiveActivityDataRealm.realmGet$details().realmSet$toBeDone(pusherQueryCreatedModel.details.type);
        courseLiveActivityDataRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQueryCreatedModel.stats),ActivityStatsRealm.class)));
        courseLiveActivityDataRealm.realmSet$activities(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQueryCreatedModel.activities),ActivitiesRealm.class)));

        return courseLiveActivityDataRealm;
    }

    /**
     * Same as the query variant but for a published quiz. The caller must hold a write transaction
     * on the realm.
     */
    public CustomActivityDataRealm realmUpdateOfCourseDataForQuizPub(PusherQuizPublishModel pusherQuizPublishModel, CustomActivityDataRealm courseLiveActivityDataRealm, Realm realm){
        courseLiveActivityDataRealm.realmSet$_id(pusherQuizPublishModel.quizId);
        courseLiveActivityDataRealm.realmSet$nodeType("quiz");
        courseLiveActivityDataRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQuizPublishModel.details),ActivityDetailRealm.class)));
        courseLiveActivityDataRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQuizPublishModel.stats),ActivityStatsRealm.class)));
        courseLiveActivityDataRealm.realmSet$activities(realm.copyToRealm(gson.fromJson(gson.toJson(pusherQuizPublishModel.activities),ActivitiesRealm.class)));

        return courseLiveActivityDataRealm;
    }

    /**
     * Same as the query variant but for a published resource. The caller must hold a write
     * transaction on the realm.
     */
    public CustomActivityDataRealm realmUpdateOfCourseDataForResPub(PusherResPublishModel pusherResPublishModel, CustomActivityDataRealm courseLiveActivityDataRealm, Realm realm){
        courseLiveActivityDataRealm.realmSet$_id(pusherResPublishModel.resourceId);
        courseLiveActivityDataRealm.realmSet$nodeType("resource");
        courseLiveActivityDataRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(pusherResPublishModel.details),ActivityDetailRealm.class)));
        courseLiveActivityDataRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(pusherResPublishModel.stats),ActivityStatsRealm.class)));
        courseLiveActivityDataRealm.realmSet$activities(realm.copyToRealm(gson.fromJson(gson.toJson(pusherResPublishModel.activities),ActivitiesRealm.class)));

        return courseLiveActivityDataRealm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseLiveActivityDataForTitleChanged(PusherTitleChangeModel pusherTitleChangeModel, CourseLiveActivityDataRealm courseLiveActivityDataRealm){
        courseLiveActivityDataRealm.realmGet$details().realmSet$title(pusherTitleChangeModel.title);

        return courseLiveActivityDataRealm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseLiveActivityDataForVenueChanged(PusherVenueChangeModel pusherVenueChangeModel, CourseLiveActivityDataRealm courseLiveActivityDataRealm){
        // Only the exact string "1" means online. Null or any other value is treated as an
        // in-person venue and stored as "0".
        if(pusherVenueChangeModel.isOnlineMeeting!= null && pusherVenueChangeModel.isOnlineMeeting.equals("1")) {
            // An online meeting has no physical venue, so the venue is cleared to an empty string.
            courseLiveActivityDataRealm.realmGet$details().realmSet$venue("");
            courseLiveActivityDataRealm.realmGet$details().realmSet$isOnlineMeeting("1");
        } else {
            courseLiveActivityDataRealm.realmGet$details().realmSet$venue(pusherVenueChangeModel.newVenue);
            courseLiveActivityDataRealm.realmGet$details().realmSet$isOnlineMeeting("0");
        }
        return  courseLiveActivityDataRealm;
    }

    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForPollSubmitted(CustomActivityDataRealm courseLiveActivityDataRealm){
        // numSubmitted is kept as a decimal string. A null numSubmitted counts as "0", so the first
        // submission writes "1"; a non-numeric value makes parseInt throw NumberFormatException.
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted() != null ? courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted() : "0");
        // The prefix increment runs before the concatenation, so "4" is written back as "5". A
        // postfix increment would store the old count.
        courseLiveActivityDataRealm.realmGet$stats().realmSet$numSubmitted(""+ ++numSubmitted);

        return courseLiveActivityDataRealm;
    }

    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForQueryUpvote(CustomActivityDataRealm courseLiveActivityDataRealm){
        // A null numAskers counts as "0", so the first upvote on a fresh query writes "1".
        int numAskers = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numAskers() != null ? courseLiveActivityDataRealm.realmGet$stats().realmGet$numAskers() : "0");
        courseLiveActivityDataRealm.realmGet$stats().realmSet$numAskers(""+ ++numAskers);

        return courseLiveActivityDataRealm;
    }

    /**
     * A stopped quiz bumps numSubmitted as a submission does, but a null count makes parseInt throw.
     */
    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForQuizStopped(CustomActivityDataRealm courseLiveActivityDataRealm){
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted());
        courseLiveActivityDataRealm.realmGet$stats().realmSet$numSubmitted(""+ ++numSubmitted);
        return courseLiveActivityDataRealm;
    }

    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForQuizSubmitted(CustomActivityDataRealm courseLiveActivityDataRealm){
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted() != null ? courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted() : "0");
        courseLiveActivityDataRealm.realmGet$stats().realmSet$numSubmitted(""+ ++numSubmitted);
        return courseLiveActivityDataRealm;
    }

    /**
     * Clears the in-memory lists and asks for the class status again. isRefreshing is set and
     * isLoading reset before refreshClassStatus runs.
     */
    public void reloadLocalViews() {
        // The comment badge check is skipped for archived courses. Any exception here, including a
        // failed cast when context is not a ClassPageActivity, is logged and does not stop the
        // reload.
        try {
            if(!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                ((ClassPageActivity)context).checkForCommentBadge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isRefreshing = true;
        preClassActivities.clear();
        inClassActivities.clear();
        postClassActivities.clear();
        isLoading = false;
        refreshClassStatus();
    }

    /**
     * Creates a discussion for the current class. toBeDone "preClass" goes to the pre-class
     * handler, and any other value goes to the in-class one. On success the loader is not
     * dismissed here. Only the error and failure paths dismiss it.
     */
    public void sendCreateDiscussionRequest(String toBeDone) {
        showLoader(R.string.loader_msg_fetching_data);
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","CRE","DIS","PCLS"));
        String token = generateBearerToken(userData.token);
        CreateDiscussionRequestObject createDiscussionRequestObject = new CreateDiscussionRequestObject();
        createDiscussionRequestObject.classId = classId;
        createDiscussionRequestObject.toBeDone = toBeDone;
        Call<DissActivityItem> call = jsonService.createDiscussion(createDiscussionRequestObject,token,userData.univSlug,courseId);
        call.enqueue(new retrofit2.Callback<DissActivityItem>() {
            @Override
            public void onResponse(Call<DissActivityItem> call, Response<DissActivityItem> response) {
                // Success needs both a non-null body and status 200. Anything else shows the
                // server error.
                if (response.body() != null && response.code() == 200) {
                    if(response.body() != null) {
                        // Publish defaults are applied only when both publishDefaults and its
                        // saved field are present.
                        if(response.body().publishDefaults != null) {
                            if(response.body().publishDefaults.saved != null) {
                                applyPublishDefaults(ClassActivityPageFragment.this, response.body().publishDefaults);
                            }
                        }
                    }
                    // The class type is recorded before the created handler runs.
                    CurrentStateUtil.putCurrentClassType(toBeDone);
                    if(toBeDone.equals("preClass")) {
                        onPreClassDiscussionCreated(ClassActivityPageFragment.this,response.body());
                    } else {
                        onInClassDiscussionCreated(ClassActivityPageFragment.this,response.body());
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(accessContext(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call<DissActivityItem> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Same flow as the discussion request, without publish defaults or analytics.
     */
    public void sendCreatePollRequest(String toBeDone) {
        showLoader(R.string.loader_msg_fetching_data);
        String token = generateBearerToken(userData.token);
        CreatePollRequestObject createPollRequestObject = new CreatePollRequestObject();
        createPollRequestObject.classId = classId;
        createPollRequestObject.toBeDone = toBeDone;
        Call<PollActivityItem> call = jsonService.createPollRequest(createPollRequestObject,token,userData.univSlug,courseId);
        call.enqueue(new retrofit2.Callback<PollActivityItem>() {
            @Override
            public void onResponse(Call<PollActivityItem> call, Response<PollActivityItem> response) {
                if (response.body() != null && response.code() == 200) {
                    CurrentStateUtil.putCurrentClassType(toBeDone);
                    if(toBeDone.equals("preClass")) {
                        onPreClassPollCreated(ClassActivityPageFragment.this,response.body());
                    } else {
                        onInClassPollCreated(ClassActivityPageFragment.this,response.body());
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(accessContext(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call<PollActivityItem> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * This is the only create request that checks its inputs first. If the token, university slug,
     * course id or class id is blank, an error toast is shown and no loader or request starts.
     */
    public void sendCreateQuizRequest(String toBeDone) {
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId, classId})) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        } else {
            showLoader(R.string.loader_msg_fetching_data);
            String token = generateBearerToken(userData.token);
            CreateQuizRequestObject createQuizRequestObject = new CreateQuizRequestObject();
            createQuizRequestObject.classId = classId;
            createQuizRequestObject.toBeDone = toBeDone;
            Call<QuizActivityItem> call = jsonService.createQuiz(token,userData.univSlug,courseId,createQuizRequestObject);
            call.enqueue(new retrofit2.Callback<QuizActivityItem>() {
                @Override
                public void onResponse(Call<QuizActivityItem> call, Response<QuizActivityItem> response) {
                    // Success here depends only on status 200. The body is passed on as returned.
                    if (response.code() == 200) {
                        CurrentStateUtil.putCurrentClassType(toBeDone);
                        if(toBeDone.equals("preClass")) {
                            onPreClassQuizCreated(ClassActivityPageFragment.this,response.body());
                        } else {
                            onInClassQuizCreated(ClassActivityPageFragment.this,response.body());
                        }
                    } else {
                        dismissLoader();
                        AppUtil.showError(accessContext(ClassActivityPageFragment.this), response);
                    }
                }

                @Override
                public void onFailure(Call<QuizActivityItem> call, Throwable t) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });
        }
    }

    /**
     * Same flow as the poll request, for a resource.
     */
    public void sendCreateResourceRequest(String toBeDone) {
        showLoader(R.string.loader_msg_fetching_data);
        String token = generateBearerToken(userData.token);
        CreateResourceRequestObject createResourceRequestObject = new CreateResourceRequestObject();
        createResourceRequestObject.classId = classId;
        createResourceRequestObject.toBeDone = toBeDone;
        Call<ResActivityItem> call = jsonService.createResource(createResourceRequestObject,token,userData.univSlug,courseId);
        call.enqueue(new retrofit2.Callback<ResActivityItem>() {
            @Override
            public void onResponse(Call<ResActivityItem> call, Response<ResActivityItem> response) {
                if (response.body() != null && response.code() == 200) {
                    CurrentStateUtil.putCurrentClassType(toBeDone);
                    if(toBeDone.equals("preClass")) {
                        onPreClassResourceCreated(ClassActivityPageFragment.this,response.body());
                    } else {
                        onInClassResourceCreated(ClassActivityPageFragment.this,response.body());
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(accessContext(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call<ResActivityItem> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Runs on every visibility change. autoJoin always follows the current visibility. In bundle
     * mode nothing else happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        autoJoin = isVisibleToUser;
        if(!CurrentStateUtil.getIsBundleStance()) {
            // Realm data loading and picture-in-picture restore run even when the fragment becomes
            // hidden.
            loadRealmData();
            if (isZoomReady()) {
                restorePipMode();
            }
            // The rest needs the fragment visible and its view already built. Before the view
            // exists these UI fields cannot be touched.
            if (isVisibleToUser && rootView != null) {
                if (courseData != null && courseData.realmGet$status().realmGet$courseLive() != null) {
                    // findFirst returns null when no CourseLiveActivityDataRealm matches the
                    // current class id. The checks below read from it without a null check, so a
                    // match must exist whenever courseLive is set.
                    liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
                    loadTeamUsers();
                    updateEditTitleVisibility();
                    // Adding is offered only when the user is in charge, the course is live ("1")
                    // and this class is "open". A null liveActivityData or null details status
                    // throws here.
                    if (isUserInCharge() && courseData.realmGet$status().realmGet$courseLive().equals("1") && liveActivityData.realmGet$details().realmGet$status().equals("open")) {
                        // Near the session start, the button is still shown but addButtonEnabled
                        // is false.
                        if (classStatus.equals(ClassStatusEnum.CLASS_NEAR_INSESSION)) {
                            addButtonEnabled = false;
                        } else {
                            addButtonEnabled = true;
                        }
                        addActivityButton.setVisibility(View.VISIBLE);
                        addActivityButton.setImageResource(R.mipmap.plus);
                        addActivityButton.setOnClickListener(addActivityClickListener);
                    } else {
                        addButtonEnabled = false;
                        addActivityButton.setVisibility(View.GONE);
                        // During a session the in-charge user sees the button again, but
                        // addButtonEnabled stays false from the line above.
                        if (isUserInCharge() && liveActivityData.realmGet$details().realmGet$status().equals("inSession")) {
                            addActivityButton.setVisibility(View.VISIBLE);
                            addActivityButton.setImageResource(R.mipmap.plus);
                            addActivityButton.setOnClickListener(addActivityClickListener);
                        } else {
                            // Students get the button made visible, but no image or click listener
                            // is set for them in this method.
                            if (userType.equals(User_Type.Student)) {
                                addActivityButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    updateCloseButton();
                    checkSelfAttendance();
                }
            }
        }
    }

    /**
     * No action is taken for this meeting event.
     */
    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    /**
     * Declining the notification dialog does nothing here.
     */
    @Override
    public void onNoPressed() {

    }

    /**
     * Share receiving status updates are ignored.
     */
    @Override
    public void onShareUserReceivingStatus(long l) {

    }

    /**
     * Webinar registration requests are ignored.
     */
    @Override
    public void onWebinarNeedRegister(String s) {

    }

    static CourseLiveActivityDataRealm accessClassData(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static Context accessContext(ClassActivityPageFragment fragment) {
        return fragment.context;
    }

    static CountDownTimer accessCountDownTimer(ClassActivityPageFragment fragment) {
        return fragment.countDownTimer;
    }

    static boolean accessIsActive(ClassActivityPageFragment fragment) {
        return fragment.isActive;
    }

    static void accessSetActive(ClassActivityPageFragment fragment, boolean value) {
        fragment.isActive = value;
    }

    static RealmList accessPreClassActivities(ClassActivityPageFragment fragment) {
        return fragment.preClassActivities;
    }

    static RealmList accessPostClassActivities(ClassActivityPageFragment fragment) {
        return fragment.postClassActivities;
    }

    static Realm accessRealm(ClassActivityPageFragment fragment) {
        return fragment.realm;
    }

    static void accessSetLoadingMore(ClassActivityPageFragment fragment, boolean value) {
        fragment.isLoading = value;
    }

    static void accessSetRefreshing(ClassActivityPageFragment fragment, boolean value) {
        fragment.isRefreshing = value;
    }

    static void accessSetTimerRunning(ClassActivityPageFragment fragment, boolean value) {
        fragment.isTimerRunning = value;
    }

    static TextView accessTitleText(ClassActivityPageFragment fragment) {
        return fragment.headerText;
    }

    static TextView accessPublishedTitleTextView(ClassActivityPageFragment fragment) {
        return fragment.publishedTitleTextView;
    }

    static TextView getHeaderTextView(ClassActivityPageFragment fragment) {
        return fragment.headerText;
    }

    static TourGuide accessTourGuide(ClassActivityPageFragment fragment) {
        return fragment.tourGuide;
    }

    static TourGuide tourGuideOf(ClassActivityPageFragment fragment) {
        return fragment.tourGuide;
    }

    static String classIdOf(ClassActivityPageFragment fragment) {
        return fragment.classId;
    }

    static String getClassIdOf(ClassActivityPageFragment fragment) {
        return fragment.classId;
    }

    static String courseIdOf(ClassActivityPageFragment fragment) {
        return fragment.courseId;
    }

    static LinearLayout contentLayoutOf(ClassActivityPageFragment fragment) {
        return fragment.contentLayout;
    }

    static Dialog dialogOf(ClassActivityPageFragment fragment) {
        return fragment.dialog;
    }

    static InMeetingBOController getBoController(ClassActivityPageFragment fragment) {
        return fragment.boController;
    }

    static CourseLiveActivityDataRealm getCourseTimelineData(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static CourseLiveActivityDataRealm liveActivityDataOf(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static CourseLiveActivityDataRealm getLiveActivityData(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static CourseLiveActivityDataRealm getLiveClass(ClassActivityPageFragment fragment) {
        return fragment.liveActivityData;
    }

    static float getDragStartX(ClassActivityPageFragment fragment) {
        return fragment.dragStartX;
    }

    static void setDragStartX(ClassActivityPageFragment fragment, float value) {
        fragment.dragStartX = value;
    }

    static float getDragStartY(ClassActivityPageFragment fragment) {
        return fragment.dragStartY;
    }

    static void setDragStartY(ClassActivityPageFragment fragment, float value) {
        fragment.dragStartY = value;
    }

    static InMeetingService getInMeetingService(ClassActivityPageFragment fragment) {
        return fragment.inMeetingService;
    }

    static InMeetingVideoController getMeetingVideoController(ClassActivityPageFragment fragment) {
        return fragment.videoController;
    }

    static Dialog getRaiseHandDialog(ClassActivityPageFragment fragment) {
        return fragment.raiseHandDialog;
    }

    static MobileRTCVideoView getVideoView(ClassActivityPageFragment fragment) {
        return fragment.videoView;
    }

    static RelativeLayout getZoomContainerLayout(ClassActivityPageFragment fragment) {
        return fragment.zoomContainerLayout;
    }

    static ZoomHandyStateVariables getZoomState(ClassActivityPageFragment fragment) {
        return fragment.zoomHandyState;
    }

    static ZoomHandyStateVariables handyStateOf(ClassActivityPageFragment fragment) {
        return fragment.zoomHandyState;
    }

    static MeetingService meetingServiceOf(ClassActivityPageFragment fragment) {
        return fragment.meetingService;
    }

    static Realm realmOf(ClassActivityPageFragment fragment) {
        return fragment.realm;
    }

    static Realm getRealm(ClassActivityPageFragment fragment) {
        return fragment.realm;
    }

    static User_Type userTypeOf(ClassActivityPageFragment fragment) {
        return fragment.userType;
    }

    static boolean isRealmRefreshPending(ClassActivityPageFragment fragment) {
        return fragment.realmRefreshPending;
    }

    static void setRealmRefreshPending(ClassActivityPageFragment fragment, boolean value) {
        fragment.realmRefreshPending = value;
    }

    static InClassActivitiesAdapter activitiesAdapterOf(ClassActivityPageFragment fragment) {
        return fragment.inClassAdapter;
    }

    static void accessFetchActivities(ClassActivityPageFragment fragment) {
        fragment.fetchClassPageData();
    }

    static void accessShowLoadingView(ClassActivityPageFragment fragment) {
        fragment.showLoader();
    }

    static void accessResetPage(ClassActivityPageFragment fragment) {
        fragment.resetActivityLists();
    }

    static void accessOnTourGuideClosed(ClassActivityPageFragment fragment) {
        fragment.showCurrentTip();
    }

    static void onTipsCleanedUp(ClassActivityPageFragment fragment) {
        fragment.showCurrentTip();
    }

    static void populateTeamMembers(ClassActivityPageFragment fragment) {
        fragment.populateTeamMembers();
    }

    static void refreshClassTeam(ClassActivityPageFragment fragment) {
        fragment.populateTeamMembers();
    }

    static boolean checkUserInCharge(ClassActivityPageFragment fragment) {
        return fragment.isUserInCharge();
    }

    static void callShowAddActivitySheet(ClassActivityPageFragment fragment) {
        fragment.showAddActivitySheet();
    }

    static void accessSetLiveActivityData(ClassActivityPageFragment fragment, CourseLiveActivityDataRealm value) {
        fragment.liveActivityData = value;
    }

    static void setClassData(ClassActivityPageFragment fragment, CourseLiveActivityDataRealm value) {
        fragment.liveActivityData = value;
    }

    static void setCourseTimelineData(ClassActivityPageFragment fragment, CourseLiveActivityDataRealm value) {
        fragment.liveActivityData = value;
    }

    /**
     * From Android N the recording opens in the full-screen player, which can go picture-in-picture.
     */
    static void openFullScreenPlayer(ClassActivityPageFragment fragment, String url, String id, String name) {
        fragment.openFullScreenPlayer(url, id, name);
    }

    /**
     * Before Android N the recording plays in the floating player service.
     */
    static void startMediaPlayerPipService(ClassActivityPageFragment fragment, String url, String id, String name) {
        fragment.startMediaPlayerPipService(url, id, name);
    }

    /**
     * Marks the discussion's word cloud as available when the event is for this course and class.
     */
    private void pusherLocalUpdateForWordCloudAvailable(String data) {
        PusherWordCloudWordAvailableModel model = gson.fromJson(data, PusherWordCloudWordAvailableModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            markWordCloudAvailable(model.activityId);
        }
    }

    static void onPreClassDiscussionCreated(ClassActivityPageFragment fragment, DissActivityItem item) {
        fragment.startDiscussionActivity(item);
    }

    static void onInClassDiscussionCreated(ClassActivityPageFragment fragment, DissActivityItem item) {
        fragment.createDiscussionActivity(item);
    }

    static void onPreClassQuizCreated(ClassActivityPageFragment fragment, QuizActivityItem item) {
        fragment.createQuizActivity(item);
    }

    static void onInClassQuizCreated(ClassActivityPageFragment fragment, QuizActivityItem item) {
        fragment.startQuizActivity(item);
    }

    static void onPreClassPollCreated(ClassActivityPageFragment fragment, PollActivityItem item) {
        fragment.startPollActivity(item);
    }

    static void onInClassPollCreated(ClassActivityPageFragment fragment, PollActivityItem item) {
        fragment.createPollActivity(item);
    }

    static void onPreClassResourceCreated(ClassActivityPageFragment fragment, ResActivityItem item) {
        fragment.startResourceActivity(item);
    }

    static void onInClassResourceCreated(ClassActivityPageFragment fragment, ResActivityItem item) {
        fragment.createResourceActivity(item);
    }

    static void invokeEndClass(ClassActivityPageFragment fragment) {
        fragment.handleEndClassRequest();
    }

    static void invokeCancelClass(ClassActivityPageFragment fragment, String hasMakeUp, String remove) {
        fragment.cancelClassSchedule(hasMakeUp, remove);
    }

    static void cancelLecture(ClassActivityPageFragment fragment, String hasMakeUp, String remove) {
        fragment.cancelClassSchedule(hasMakeUp, remove);
    }

    static void deleteClass(ClassActivityPageFragment fragment) {
        fragment.showLoader(R.string.loader_msg_removing);
        fragment.removeClass();
    }

    static void invokeRefreshClassStatus(ClassActivityPageFragment fragment) {
        fragment.refreshClassStatus();
    }

    static void applyPublishDefaults(ClassActivityPageFragment fragment, ActivityPublishDefaults defaults) {
        fragment.savePublishDefaults(defaults);
    }

    static void initInMeetingControllers(ClassActivityPageFragment fragment) {
        fragment.initInMeetingControllers();
    }

    static void requestMeetingPermissions(ClassActivityPageFragment fragment) {
        fragment.requestCameraPermissions();
    }

    static void runMeetingCheck(ClassActivityPageFragment fragment) {
        fragment.checkMeetingStatus();
    }

    static void openFullScreenMeeting(ClassActivityPageFragment fragment) {
        fragment.openFullScreenMeeting();
    }

    /**
     * An instructor of a class with nothing published sees the empty-list messages over the
     * pre-class view, from which activities are added.
     */
    private void refreshUi() {
        showEmptyStateMessages();
        showPreClassView();
    }

    static void confirmRaiseHand(ClassActivityPageFragment fragment) {
        fragment.raiseHand();
    }

    static void handleTriggerClick(ClassActivityPageFragment fragment) {
        fragment.showAskQuerySheet();
    }

    /**
     * A lecture with no activities may be cancelled or removed; one with activities may only be
     * cancelled.
     */
    private boolean canCancelLecture() {
        return !hasAnyItems();
    }

    static void onBreakoutHintClicked(ClassActivityPageFragment fragment) {
        fragment.showRejoinBreakoutDialog();
    }

    static void showLeaveBreakoutDialog(ClassActivityPageFragment fragment) {
        fragment.showLeaveBreakoutDialog();
    }

    static void exitBreakoutRoom(ClassActivityPageFragment fragment) {
        fragment.leaveBreakoutRoom();
    }

    /**
     * Rebinds the title and the class details (date, time, venue) after a pushed change.
     */
    private void setUpClassDetails() {
        initTitleViews();
        bindClassDetails();
    }

    static void showOverlayErrorDialog(ClassActivityPageFragment fragment) {
        fragment.showOverlayErrorDialog();
    }

    static void refreshStudentControls(ClassActivityPageFragment fragment) {
        fragment.setupStudentControls();
    }

    static void setupMainVideoView(ClassActivityPageFragment fragment) {
        fragment.setupMainVideoView();
    }

    static void initMeetingServices(ClassActivityPageFragment fragment) {
        fragment.registerMeetingListeners();
    }

    static boolean isMeetingJoined(ClassActivityPageFragment fragment) {
        return BaseApplication.meetingJoined;
    }

    static void showChangeScheduleSheet(ClassActivityPageFragment fragment) {
        fragment.showChangeScheduleSheet();
    }

    static void afterActivityListsShown(ClassActivityPageFragment fragment) {
        fragment.showCurrentTip();
    }

    private void showChangeScheduleSheet() {
        ChangeScheduleBottomDialogFragment dialog = ChangeScheduleBottomDialogFragment.newInstance();
        dialog.setInitials(this);
        // getActivity() is dereferenced, so this may only be called while the fragment is
        // attached.
        dialog.show(getActivity().getSupportFragmentManager(), "change_schedule_sheet");
    }

    private boolean isInMeeting() {
        return meetingService != null && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    /**
     * Leaves the meeting without ending it for the other participants.
     */
    private void leaveMeeting() {
        if (inMeetingService != null) {
            inMeetingService.leaveCurrentMeeting(false);
        }
    }

    /**
     * Students hear the present-status broadcasts of this course; onPause unregisters the
     * receiver.
     */
    private void registerPresentStatusReceiver() {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(presentStatusReceiver,
                        new IntentFilter("co.acetone.acadlydev.presentStatus" + courseId));
    }

    /**
     * Binds the views every user type has, whether or not Zoom is supported.
     */
    private void bindCommonViews() {
        bindRecordingViews();
    }
}
