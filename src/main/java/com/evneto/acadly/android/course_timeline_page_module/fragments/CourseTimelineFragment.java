/*
 * Shows one course's timeline of classes, assignments and announcements, stored in Realm.
 * onCreateView reads the current user, course and role and requests course data over Retrofit.
 * saveCourseTimeline replaces the stored activity rows in one transaction, and a second later
 * refreshCourseView binds the view, where loadTimeline splits rows into past and upcoming, counts
 * pending work and feeds the adapter. EventBus handlers patch stored rows from real-time event
 * payloads and set dataChanged, which the Realm change listener consumes to reload, or they
 * refetch from the server. The toolbar icons, tip overlays, add and filter sheets, alarm prompt
 * and Zoom meeting teardown also live here.
 */
package com.evneto.acadly.android.course_timeline_page_module.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.course_activities.AddClassActivity;
import com.evneto.acadly.android.activities.course_activities.CourseArchiveActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.create_course_activities.AddWeeklyScheduleActivity;
import com.evneto.acadly.android.adapters.WeeklyScheduleAdapter;
import com.evneto.acadly.android.adapters.course_adapters.CourseTimelineAdapter;
import com.evneto.acadly.android.announcement_page_module.activities.AnnouncementDetailsActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AddNewAssignment;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentReqModel;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentResponseModel;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.course_timeline_page_module.view_models.CourseTimelineViewModel;
import com.evneto.acadly.android.enums.CourseStatusEnum;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.events.CourseEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.PipEvents;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.fragments.bottom_sheets.timeline.AddTimelineActivityBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.timeline.FilterActivityBottomDialogFragment;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.services.ComparatorService;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DialogUtils;
import com.evneto.acadly.android.util.RequestCodes;
import com.evneto.acadly.android.util.ResultCodes;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.refresh_utils.CustomSwipeRefresh;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.ClassPageModels.NoRecordClassRequestObject;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.ClassTeamEditModels.PusherClassTeamEditModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherAddAnnouncementModel;
import com.evneto.acadly.models.PusherModels.PusherAssgnPublishModel;
import com.evneto.acadly.models.PusherModels.PusherAssgnSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherClassCancelledModel;
import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;
import com.evneto.acadly.models.PusherModels.PusherDiscussionPublishModel;
import com.evneto.acadly.models.PusherModels.PusherPollPublishModel;
import com.evneto.acadly.models.PusherModels.PusherQueryCreatedModel;
import com.evneto.acadly.models.PusherModels.PusherQuizPublishModel;
import com.evneto.acadly.models.PusherModels.PusherResPublishModel;
import com.evneto.acadly.models.PusherModels.PusherSetClassInchargeModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.PusherModels.PusherVenueChangeModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherStartMeetingModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineClassMember;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;

/**
 * <h1>CourseTimelineFragment.java</h1>
 * <b>CourseTimelineFragment (Inner fragment)</b>
 * <p>
 * This Fragment class is used to represent the UI of the main course timeline
 */
public class CourseTimelineFragment extends BaseFragment implements AcadlyInterfaces.WarningDialogCallBack {
    /**
     * Read once in initData. It supplies the bearer token and university slug for every request,
     * and its userId lets the event handlers drop events that the current user sent.
     */
    private UserMainData userMainData;
    /**
     * Current course id taken from CurrentStateUtil. Every CourseDataRealm lookup and every
     * real-time event filter compares against it, so events that name another course are ignored.
     */
    private String courseId;

    /**
     * filterLayout is hidden when the list scrolls down and shown again by pull-to-refresh on a
     * live course. archiveLayout is shown by setupArchiveOptions once the course end date has
     * passed, and hidden again by hideArchivedControls for archived courses.
     */
    private LinearLayout filterLayout, archiveLayout;
    /**
     * Assigned in initializeCourseLiveValues; until then it is null, which releaseRecyclerView
     * tolerates through its catch block.
     */
    private RecyclerView timelineRecycler;
    private CustomSwipeRefresh swipeRefresh;
    /**
     * Shown only when loadTimeline ends with no display items, with a message chosen by role and
     * course status.
     */
    private TextView blankTimelineText;

    /**
     * Created once, in the first initializeCourseLiveValues call; its null check there is what
     * stops later binds from rebuilding the list. swap receives the display items together with
     * the four counters and the show-older flag.
     */
    private CourseTimelineAdapter timelineAdapter;
    /**
     * Created lazily by bindWeeklyClasses for courses whose courseLive is "0", then reused on each
     * refresh so only its data is swapped.
     */
    private WeeklyScheduleAdapter weeklyScheduleAdapter;

    /**
     * Recomputed by countActivities from the past items on every loadTimeline and handed to the
     * adapter with the display list; pusherLocalUpdateForVenueChanged reuses the last computed
     * values when it swaps without reloading.
     */
    private int unseenComments = 0, remainingActivities = 0, unseenQueries = 0, pendingQueries = 0;

    /**
     * Role of the current user. It decides student versus staff counting in countActivities, which
     * controls and tips are offered, and whether the attendance receiver is registered.
     */
    private User_Type userType;

    /**
     * Managed Realm row for this course. Many methods reassign it, often inside transactions, so
     * code that needs current values queries it again instead of trusting an earlier reference.
     */
    private CourseDataRealm courseData;

    /**
     * Rebuilt on each saveCourseTimeline, mapping the avatar of each creator of a non-auto
     * announcement to that creator's userId; anonymous avatars are skipped.
     */
    private Map avatarUserIds;
    /**
     * Created by initTourGuide and shared by every tip overlay and by the activity's setTipsUpdate
     * calls, which receive it to close a showing tip.
     */
    private TourGuide tourGuide;
    /**
     * Last tips data read by getTourGuideModel; showNextTip marks the shown tip seen on this
     * object and saves it back through CurrentStateUtil.
     */
    private TipsModel tipsModel;
    private AssignmentPageViewModel assignmentViewModel;


    /**
     * rootView is the container whose blankCell slot first holds the loader page and later
     * courseLiveView. courseLiveView is inflated once and rebound on every refresh.
     */
    private View rootView, courseLiveView;
    /**
     * Loader shown by fetchCourseData. It is dismissed by loadTimeline on the success path, or by
     * the error and failure branches of the request.
     */
    private LoaderView loaderView;
    private Context context;
    /**
     * Opened in onCreateView and again in onResume, closed in onStop. Methods that can run after a
     * stop, such as request callbacks and activity results, reopen it when it is null or closed
     * before use.
     */
    private Realm realmInstance;
    /**
     * Built by registerLocalBroadcast; registered in onResume and unregistered in onPause, both
     * only for students.
     */
    private BroadcastReceiver attendanceReceiver;
    private FloatingActionButton addButton;
    /**
     * The filter dialog from showDialog, kept so openFilterActivity can dismiss it after launching
     * the filter screen.
     */
    private Dialog filterDialog;
    private final int initialValue = 1;
    /**
     * Class ids sent by requestNoRecordClasses. Cleared when that request gets any response and
     * inside each saveCourseTimeline transaction.
     */
    private final List selectedClasses = new ArrayList();
    /**
     * hideOlderClasses true makes loadTimeline show past items together with upcoming ones.
     * showOlderClasses is passed to the adapter, and loadTimeline sets it true when past items
     * exist but are hidden. tipPending is cleared by hideTipIfDismissed.
     */
    private boolean hideOlderClasses = false, showOlderClasses = false, tipPending = false;

    /**
     * Derived by getCourseStatusEnum. It is null when status fields are missing, which
     * loadTimeline and the refresh listener treat the same as a course that is not live.
     */
    private CourseStatusEnum courseStatusEnum;


    /**
     * pastItems holds rows whose sortTime is at or before the start of today, upcomingItems the
     * later ones, and displayItems what the adapter shows. Created with new, these lists are
     * unmanaged and act as plain lists of managed rows; loadTimeline clears all three before each
     * rebuild.
     */
    private final RealmList<CourseLiveActivityDataRealm> pastItems = new RealmList<>();
    private final RealmList<CourseLiveActivityDataRealm> upcomingItems = new RealmList<>();
    private final RealmList<CourseLiveActivityDataRealm> displayItems = new RealmList<>();
    /**
     * Filter type chosen in the dialog from showDialog. The empty string means nothing is chosen,
     * and showFilterActivity then opens nothing.
     */
    private String selectedFilterType = "";
    /**
     * Number of class rows found by the last loadTimeline; reset to 0 at the start of each load.
     */
    private int classCount = 0;

    /**
     * Set true inside transactions by the event handlers that need a reload. The Realm change
     * listener consumes it after the commit and reloads the timeline once per setting.
     */
    private boolean dataChanged = false;
    private boolean pendingRefresh = false;

    /**
     * A simple constructor
     */
    public CourseTimelineFragment() {
    }


    /**
     * This method sets up the various components on the toolbar
     * of the CoursePageActivity.java to facilitate user interaction
     */
    private void setupToolbarIcons() {
        // The chat icon is hidden unless the stored course status says courseLive is exactly "1"
        // and the activity's checkChatOrAnltcs is false; a missing course row or status also hides
        // it. The casts require the host activity to be CoursePageActivity.
        if (courseData == null || courseData.realmGet$status() == null ||
                courseData.realmGet$status().realmGet$courseLive() == null ||
                !courseData.realmGet$status().realmGet$courseLive().equals("1") || ((CoursePageActivity) context).checkChatOrAnltcs) {
            ((CoursePageActivity) context).vChatIcon.setVisibility(View.GONE);

        } else {
            if ((CoursePageActivity) context != null) {
                // The icon is shown and wired to openChat only when the activity holds one.
                if (((CoursePageActivity) context).vChatIcon != null) {
                    ((CoursePageActivity) context).vChatIcon.setVisibility(View.VISIBLE);
                    ((CoursePageActivity) context).vChatIcon.setOnClickListener(view -> {
                        openChat(view);
                    });
                }
            }
        }


        ((CoursePageActivity) context).ivAnalytics.setVisibility(View.VISIBLE);
        ((CoursePageActivity) context).ivAnalytics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Live status is checked again at click time, so a course that goes live after
                // this listener was set opens analytics without rebinding; while it is not live a
                // snackbar explains why nothing opens.
                if (courseData == null || courseData.realmGet$status() == null ||
                        courseData.realmGet$status().realmGet$courseLive() == null ||
                        !courseData.realmGet$status().realmGet$courseLive().equals("1")) {
                    showErrorSnackbar(getResources().getString(R.string.course_timeline_not_live_course_analytics_btn_tapped_warning_message));
                } else {
                    // A tip overlay still on screen is resolved through setTipsUpdate before the
                    // analytics screen opens, so the overlay is not left behind.
                    if (((BaseActivity) context).isTipShowing) ((BaseActivity) context).setTipsUpdate(tourGuide);
                    ((CoursePageActivity) context).openAnalyticsScreen();
                }
            }
        });
    }

    /**
     * @description This function hides course controls is course is archived
     */

    private void hideArchivedControls()
    {
        // The archive flag must equal "1"; null or any other value leaves the controls as they
        // are. bindCourseLiveView runs this last, so it overrides the visibility that
        // setupAddButton and setupArchiveOptions set.
        if (CurrentStateUtil.getIsArchiveCourse() != null && CurrentStateUtil.getIsArchiveCourse().equals("1"))
        {
            archiveLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * This method is responsible for stopping any Zoom activity on the screen.
     */
    private void endZoomMeeting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Nothing happens unless the picture-in-picture service is currently running.
            if (AppUtil.isMyServiceRunning(context, ZoomVideoPipService.class)) {
                showLoader();
                leaveMeetingIfInProgress();
                // Only students who had joined report leaving. The flag is cleared before the
                // call, so a second teardown, for example from onDestroyView after an earlier
                // call, does not report the same meeting again.
                if (userType.equals(User_Type.Student) && BaseApplication.meetingJoined) {
                    BaseApplication.meetingJoined = false;
                    classMeetingLeft(BaseApplication.zoomId);
                }
                // The loader is hidden after a fixed 1500 ms; nothing here waits for the meeting
                // to report that it has been left.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoader();
                    }
                }, 1500);
            }
        }
    }

    private void requestAlarmPermission() {
        // Runs on API level S and later, and only until the user has declined once. The stored
        // flag is set only by onAlarmPermissionDenied, so choosing Allow leaves it unset and the
        // prompt can return on a later view creation if exact alarms are still not allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PreferenceService.getBoolean("asked_alarm_permission")) {
                AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
                // The dialog appears only when the alarm service exists and reports that exact
                // alarms cannot be scheduled; when they already can, nothing is shown and nothing
                // is stored.
                if (Utils.nonNull(alarmManager) && !alarmManager.canScheduleExactAlarms()) {
                    new AcadlyAlertDialog.Builder(context)
                            .setTitle(R.string.enable_schedule_alarm_rationale_title)
                            .setMessage(R.string.enable_schedule_alarm_rationale_msg)
                            .setNegativeButton(R.string.disallow_text, this::onAlarmPermissionDenied)
                            .setPositiveButton(R.string.allow_reminders_button_text, this::openAlarmSettings)
                            .setCancelable(true)
                            .show();
                }
        }
    }

    /**
     * This method initializes the data from the given data objects
     */
    private void initData() {
        // Needs realmInstance open, which onCreateView does just before calling this. courseData
        // can be null when the course row is not stored yet; setupToolbarIcons treats that as not
        // live and hides the chat icon.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userType = CurrentStateUtil.getCurrentUserRole();
        courseData = realmInstance.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        setupToolbarIcons();

        // assignment view model
        assignmentViewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        // The assignment view model is scoped to this fragment, and createAssignment later
        // observes its result with this fragment as lifecycle owner; init must run before that
        // call.
        assignmentViewModel.init();

        ViewModelProvider viewModel = new ViewModelProvider(this);
        CourseTimelineViewModel courseTimelineViewModel = viewModel.get(CourseTimelineViewModel.class);
        courseTimelineViewModel.init();
    }

    /**
     * This method is called when the fragment resumes.
     */
    @Override
    public void onResume() {
        // A new instance is opened before super.onResume because onStop closed the previous one;
        // code that runs after resume works on this instance.
        realmInstance = Realm.getDefaultInstance();
        super.onResume();

        // Students register the attendance receiver under an action built from a fixed prefix plus
        // the course id, so only broadcasts for this course arrive. Other roles instead check
        // whether the pending tip can be cleared.
        if (userType != null && userType.equals(User_Type.Student)) {
            try {
                if (attendanceReceiver != null)
                    LocalBroadcastManager.getInstance(context).registerReceiver((attendanceReceiver), new IntentFilter("co.acetone.acadlydev.presentStatus" + courseId));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideTipIfDismissed();
        }

        // Redraws the rows on return, so changes written to the shared rows while another screen
        // was on top appear without a reload.
        if (timelineAdapter != null) {
            timelineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This method closes the Realm instance when the fragment stops.
     */

    @Override
    public void onStop() {
        try {
            // Pairs with the open in onResume. A failure here, such as an instance already closed,
            // is only logged so the stop still completes.
            realmInstance.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * This method is called when the fragment requires clean up or is destroyed.
     */

    @Override
    public void onDestroy() {
        // Unsubscribes from the event bus; onCreate subscribed only when the getIsBundleStance
        // flag was false.
        unSubscribeBus(this);
        // To clear the bindings and memory space
        releaseRecyclerView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Leaves any running Zoom meeting when the view goes away. releaseRecyclerView is also
            // called by onDestroy and onDetach; repeating it only sets a null adapter again.
            endZoomMeeting();
        }

        // To clear the bindings and memory space
        releaseRecyclerView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // To clear the bindings and memory space
        releaseRecyclerView();
        super.onDetach();
    }

    /**
     * This method stops scrolling and detaches the adapter from the RecyclerView
     */
    private void releaseRecyclerView() {
        // timelineRecycler is null until initializeCourseLiveValues has run, so the catch absorbs
        // the resulting exception when the view was never bound. Detaching the adapter lets the
        // recycler drop its references to it.
        try {
            timelineRecycler.stopScroll();
            timelineRecycler.setAdapter(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method creates the UI component for the class
     *
     * @return the inflated course live view
     */
    private View createCourseLiveView(CourseStatusRealm courseStatusRealm) {
        // Inflated without a parent because refreshCourseView adds it to the blankCell slot
        // itself. The status enum set here is computed again in bindCourseLiveView.
        View mainView = LayoutInflater.from(context).inflate(R.layout.course_live_fragment, null);
        // Set status enum for course
        courseStatusEnum = getCourseStatusEnum(courseStatusRealm);
        // Return the main component view
        return mainView;
    }

    /**
     * This method makes a GET request to the server to fetch the course related data
     * which is also accessible from CourseData Object.
     */
    private void fetchCourseData() {
        // A missing token, university slug or course id stops the request with an error toast and
        // without a loader.
        if ((userMainData.token == null) || (userMainData.univSlug == null) || (courseId == null)) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // Skipped while the host activity is finishing. The loader is kept in loaderView so that
        // loadTimeline, which runs later on the success path, can dismiss it.
        if(context != null && !((BaseActivity) context).isFinishing())
        {
            loaderView = DialogUtils.showLoader(context, R.string.loader_msg_fetching_data);
            String authToken = generateBearerToken(userMainData.token);

            jsonService.getCourseData(authToken, userMainData.univSlug,
                    courseId).enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // The response can arrive after the fragment has left its activity; isAdded
                    // keeps resources and context from being used then, and the response is
                    // dropped.
                    if (CourseTimelineFragment.this.isAdded()) {
                        // On success the loader stays up: saveCourseTimeline leads, through the
                        // delayed refreshCourseView, to loadTimeline, which dismisses it. Any
                        // other status dismisses the loader and goes to the shared error handler.
                        if (response.code() == 200) {
                            // Save the retrieved data to DB
                            CourseTimelineObject timelineObjectModel = (CourseTimelineObject) response.body();
                            saveCourseTimeline(timelineObjectModel);
                        } else {
                            // Call global error handle method
                            if (loaderView != null) {
                                DialogUtils.dismissLoader(loaderView);
                            }

                            AppUtil.showError(context, response);
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
                    // Network failures dismiss the loader and show the throwable's message as a
                    // toast, leaving the stored rows unchanged.
                    if (CourseTimelineFragment.this.isAdded()) {
                        if (loaderView != null) {
                            DialogUtils.dismissLoader(loaderView);
                        }

                        showErrorToast(throwable.getMessage());
                    }
                }
            });
        }
    }

    /**
     * This method returns the enum object for each of the course status
     *
     * @return the course status enum, or null if data is missing
     */
    private CourseStatusEnum getCourseStatusEnum(CourseStatusRealm courseStatusRealm) {
        // Requires courseLive, infoPublished, schedulePublished and timezoneSet to be present;
        // studentsEnrolled is passed along unchecked. A missing value shows a toast and yields
        // null, which later code treats as a course that is not live.
        if ((courseStatusRealm == null) || (courseStatusRealm.realmGet$courseLive() == null) || (courseStatusRealm.realmGet$infoPublished() == null) || (courseStatusRealm.realmGet$schedulePublished() == null) || (courseStatusRealm.realmGet$timezoneSet() == null)) {
            showErrorToast(getString(R.string.data_is_missing_error_text));
            return null;
        }

        return AppUtil.getEnumFromCourseStatus(courseStatusRealm.realmGet$infoPublished(), courseStatusRealm.realmGet$schedulePublished(), courseStatusRealm.realmGet$timezoneSet(), courseStatusRealm.realmGet$courseLive(), courseStatusRealm.realmGet$studentsEnrolled());
    }

    /**
     * This function returns the data-bound model for tour guide on the course timeline screen
     *
     * @return the tip with the highest priority, or null if there is none
     */
    private TourGuideViewModel getTourGuideModel() {
        // Builds one candidate per unseen tip whose target view is on screen, then returns the one
        // with the lowest priority string. Example: chat unseen with priority "2" and analytics
        // unseen with priority "1", both icons visible: analytics is returned with toShowNext
        // true, since a second candidate remains.
        List<TourGuideViewModel> tipsArray = new ArrayList<>();

        // Read afresh on each call, so tips that showNextTip marked seen drop out of later picks.
        tipsModel = CurrentStateUtil.getTipsData();

        // Tips are considered only when turnOff is exactly "0"; null tips data or any other value
        // returns null and no overlay is shown.
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                // Chat tip: needs the chat icon visible, so it is skipped while setupToolbarIcons
                // keeps the icon hidden for a course that is not live.
                if (entry.getKey().equals("courseMainChat") && entry.getValue().seen.equals("0") && ((CoursePageActivity) context).vChatIcon.getVisibility() == View.VISIBLE) {
                    TourGuideViewModel tourModel = new TourGuideViewModel();
                    tourModel.tipKey = entry.getKey();
                    tourModel.priority = entry.getValue().priority;
                    tourModel.tip = context.getResources().getString(R.string.tip_timeline_comment);
                    tourModel.highlightView = ((CoursePageActivity) context).vChatIcon;
                    tourModel.gravity = Gravity.BOTTOM;
                    tourModel.style = Overlay.Style.RECTANGLE;

                    tipsArray.add(tourModel);
                } else if (entry.getKey().equals("courseMainAnalytics") && entry.getValue().seen.equals("0") && ((CoursePageActivity) context).ivAnalytics.getVisibility() == View.VISIBLE) {
                    // Analytics tip: needs the analytics icon visible, and its text differs for
                    // students.
                    TourGuideViewModel tourModel = new TourGuideViewModel();
                    tourModel.tipKey = entry.getKey();
                    tourModel.priority = entry.getValue().priority;

                    if (userType != null && userType.equals(User_Type.Student)) {
                        tourModel.tip = context.getResources().getString(R.string.tip_timeline_analytics_students);

                    } else {

                        tourModel.tip = context.getResources().getString(R.string.tip_timeline_analytics);
                    }
                    tourModel.highlightView = ((CoursePageActivity) context).ivAnalytics;
                    tourModel.gravity = Gravity.BOTTOM;
                    tourModel.style = Overlay.Style.RECTANGLE;

                    tipsArray.add(tourModel);
                } else if (entry.getKey().equals("courseMainFloatingButton") && entry.getValue().seen.equals("0") && (userType.equals(User_Type.Instructor) || userType.equals(User_Type.Admin)) && addButton != null && addButton.getVisibility() == View.VISIBLE) {
                    // Add-button tip: offered only to instructors and admins while the floating
                    // button exists and is visible, placed above the button with a circular
                    // highlight.
                    TourGuideViewModel tourModel = new TourGuideViewModel();

                    tourModel.tipKey = entry.getKey();
                    tourModel.priority = entry.getValue().priority;
                    tourModel.tip = context.getResources().getString(R.string.tip_timeline_add_activity);
                    tourModel.highlightView = addButton;
                    tourModel.gravity = Gravity.TOP;
                    tourModel.style = Overlay.Style.CIRCLE;

                    tipsArray.add(tourModel);
                }
            }
        }

        // An empty candidate list yields null, and showNextTip then shows nothing.
        if (tipsArray.size() > 0) {
            if (tipsArray.size() > 1) {
                // Priorities compare as text ignoring case, so "1" sorts before "2"; the first
                // entry after sorting is the one returned.
                Collections.sort(tipsArray, new Comparator<TourGuideViewModel>() {
                    public int comparePriority(TourGuideViewModel object1, TourGuideViewModel object2) {
                        return object1.priority.compareToIgnoreCase(object2.priority);
                    }

                    @Override
                    public int compare(TourGuideViewModel object1, TourGuideViewModel object2) {
                        return comparePriority(object1, object2);
                    }
                });

                // toShowNext tells the tooltip whether to offer a next button: true only when more
                // than one candidate existed.
                tipsArray.get(0).toShowNext = true;
                return tipsArray.get(0);
            } else {
                tipsArray.get(0).toShowNext = false;
                return tipsArray.get(0);
            }
        }

        return null;
    }

    /**
     * This function makes the request to server to update the no class record for the
     * selected classes.
     */
    private void requestNoRecordClasses() {
        // Sends selectedClasses as the request body, with the user's bearer token, university slug
        // and course id.
        String authToken = generateBearerToken(userMainData.token);

        NoRecordClassRequestObject requestObject = new NoRecordClassRequestObject();
        requestObject.classes = selectedClasses;

        jsonService.noRecordClassRequest(authToken, userMainData.univSlug, courseId,
                requestObject).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (CourseTimelineFragment.this.isAdded()) {
                    dismissLoader();
                    // The selection is cleared on any response, success or not, so the same
                    // classes are not sent again.
                    selectedClasses.clear();
                    // Success needs both status 200 and a body message of "success"; because of
                    // short-circuiting the body is read only for a 200.
                    if (response.code() != 200 || !((SuccessResponseObject) response.body()).message.equals("success")) {
                        AppUtil.showError(context, response);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
                if (CourseTimelineFragment.this.isAdded()) {
                    // On failure the selection is kept and the throwable's message is shown.
                    dismissLoader();
                    showErrorToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * This method is used to refresh the views in UI and changes in the DB
     */
    private void registerRealmListener() {
        // Fires after every commit on this Realm instance, including commits that only touch other
        // data. The dataChanged gate limits reloads to commits made by handlers that set it.
        RealmChangeListener changeListener = new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                if (dataChanged) {
                    // Cleared before loadTimeline because loadTimeline commits its own
                    // transaction, which fires this listener again; with the flag already false
                    // that second call does nothing, so there is no loop.
                    dataChanged = false;
                    loadTimeline();
                }
            }
        };

        // Attached to the instance that was open at registration time in onCreateView.
        realmInstance.addChangeListener(changeListener);
    }


    /**
     * This function initializes the UI components,
     * sets the OnClickListener for each of the appropriate views,
     * shows the FloatingActionButton for instructors/Admin,
     * and accommodates the swipe layout for refreshing the UI.
     *
     * @param mainView
     */
    private void bindCourseLiveView(View mainView, CourseStatusRealm courseStatusRealm) {
        // Course data is not present
        if (courseStatusRealm == null) return;

        // Set status enum for course
        courseStatusEnum = getCourseStatusEnum(courseStatusRealm);

        // Steps run in this order: toolbar, one-time view setup, add button, archive options,
        // weekly block, timeline load, then archived overrides. setupArchiveOptions needs
        // addButton, which setupAddButton assigns, and hideArchivedControls must follow both
        // because it overrides their visibility.
        setupToolbarIcons();

        // Does its work only on the first bind; later calls find the adapter already set and
        // return.
        initializeCourseLiveValues(mainView);

        // Now update the layouts according to the status data
        setupAddButton(mainView);

        // For Adding Archive Options
        setupArchiveOptions(mainView);

        // courseLive "0" shows the weekly schedule block; null or any other value hides it. The
        // block is looked up in courseLiveView, which is the same view refreshCourseView passes in
        // as mainView.
        if (courseStatusRealm.realmGet$courseLive() != null && courseStatusRealm.realmGet$courseLive().equals("0")) {
            setViewVisibility(courseLiveView, View.VISIBLE, R.id.llCourseLive, R.id.vwPublishSeperator);
            bindWeeklyClasses(mainView);
        } else {
            setViewVisibility(courseLiveView, View.GONE, R.id.llCourseLive, R.id.vwPublishSeperator);
        }

        // Load the timeline items
        loadTimeline();

        // Only admins send the no-record request, and only when classes are selected.
        if (!selectedClasses.isEmpty() && userType.equals(User_Type.Admin)) {
            requestNoRecordClasses();
        }

        hideArchivedControls();
    }

    /**
     * This is responsible for initializing the guided tour functionality
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    /**
     * This method creates the receiver that marks a student present for a class
     */
    private void registerLocalBroadcast() {
        // Only creates the receiver; onResume and onPause register and unregister it.
        attendanceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent is handled only for students, and only when it carries a classId and
                // the Realm instance exists.
                if (userType != null && userType.equals(User_Type.Student)) {
                    String classId = intent.getStringExtra("classId");
                    if (classId != null && realmInstance != null) {
                        // Sets the class's stored attendance status to "present" when the whole
                        // path from activity to attendance exists; otherwise nothing is written.
                        // dataChanged is not set, so the change listener does not reload the
                        // timeline for this write.
                        realmInstance.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                CourseLiveActivityDataRealm courseActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                                if (courseActivity != null
                                        && courseActivity.realmGet$userData() != null
                                        && courseActivity.realmGet$userData().realmGet$classUserData() != null
                                        && courseActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance() != null) {
                                    courseActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$status("present");
                                    realm.copyToRealmOrUpdate(courseActivity);
                                }
                            }
                        });
                    }
                }
            }
        };
    }


    /**
     * This method opens the archive course page.
     *
     * @param view
     */
    private void openArchiveCourses(View view) {
        Intent archiveIntent = new Intent(context, CourseArchiveActivity.class);
        startActivity(archiveIntent);
    }


    /**
     * This method open the chat screen
     *
     * @param view
     */

    private void openChat(View view) {
        // Any showing tip is resolved through setTipsUpdate before the chat screen opens.
        if (((BaseActivity) context).isTipShowing) ((BaseActivity) context).setTipsUpdate(tourGuide);

        ((CoursePageActivity) context).openChatScreen();
    }

    /**
     * This method handles the archive option click
     */

    private void setupArchiveOptions(View view) {
        // Expects courseData and its courseDates to be present. When the end date is past, the
        // archive bar shows, the add button hides, overriding setupAddButton which runs just
        // before, and only admins see the archive options text.
        archiveLayout = view.findViewById(R.id.fmArchiveCourses);

        TextView archiveTv = view.findViewById(R.id.tvArchiveOptions);
        String endDate = courseData.realmGet$courseDates().realmGet$endDate();

        if (AppUtil.checkCourseIsOverOrNot(endDate)) {
            archiveLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);

            // On click listener of the archive options
            archiveTv.setOnClickListener(view1 -> openArchiveCourses(view1));

            if (userType == User_Type.Admin) {
                archiveTv.setVisibility(View.VISIBLE);

            } else {
                archiveTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Records the refusal so requestAlarmPermission does not prompt again, and explains the
     * consequence in a snackbar.
     */
    private void onAlarmPermissionDenied()
    {
        showErrorSnackbar(R.string.schedule_alarms_permission_denied_msg);
        PreferenceService.putBoolean("asked_alarm_permission", true);
    }
    private void setupAddButton(View mainView) {
        // Must run before setupArchiveOptions and hideArchivedControls, which change this button's
        // visibility afterwards.
        addButton = mainView.findViewById(R.id.floatingButton);
        // The first tip is shown one second later, after this bind has set the add button and
        // toolbar icon visibilities that getTourGuideModel checks. Every bind posts another such
        // call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextTip();
            }
        }, 1000);

        // Admins and instructors get the add sheet, resolving a showing tip first; every other
        // role has the button hidden.
        if (userType.equals(User_Type.Admin) || userType.equals(User_Type.Instructor)) {
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((BaseActivity) context).isTipShowing)
                        ((BaseActivity) context).setTipsUpdate(tourGuide);

                    showAddTimelineSheet();
                }
            });

        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    private void openAlarmSettings() {
        // Opens the system screen where the user can allow exact alarms; it is reached only from
        // the dialog in requestAlarmPermission, which runs on API level S and later.
        startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));

    }

    /**
     * This method applies the class in-charge update to the stored class
     *
     * @param model
     * @param realm
     */
    private void applyClassInchargeSet(PusherSetClassInchargeModel model, Realm realm) {
        // Runs inside the caller's transaction. A class that is not stored, or has no id, is
        // skipped and dataChanged stays as it was.
        CourseLiveActivityDataRealm courseActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", model.classId).findFirst();
        if (courseActivity == null || courseActivity.realmGet$_id() == null) return;

        // Set before the write so the change listener reloads the timeline after this transaction
        // commits.
        dataChanged = true;

        realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataClassInchargeSet(courseActivity, model));
    }

    /**
     * This method selects the filter/radio button in the Show All Link Dialog
     *
     * @param pollButton
     * @param discussionButton
     * @param quizButton
     * @param resourceButton
     * @param queryButton
     * @param assignmentButton
     * @param announcementButton
     * @param headerText
     * @param v
     */

    private void selectQueryFilter(RadioButton pollButton, RadioButton discussionButton, RadioButton quizButton, RadioButton resourceButton,
                                   RadioButton queryButton, RadioButton assignmentButton, RadioButton announcementButton, TextView headerText, View v) {
        // Behaves like the inline filter rows in showDialog: uncheck every button, record the
        // type, check this one and show its header text.
        clearRadioButtons(pollButton, discussionButton, quizButton, resourceButton, queryButton, assignmentButton, announcementButton);
        selectedFilterType = "query";
        queryButton.setChecked(true);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(context.getResources().getString(R.string.queries));
    }


    /**
     * This method ends the meeting if the user is in a meeting.
     */
    private void leaveMeetingIfInProgress() {
        try {
            // Leaves the meeting only when the SDK reports the user is in one; the
            // picture-in-picture service is stopped either way. Any exception, including one from
            // an SDK instance that is not available, is logged and swallowed.
            InMeetingService mInMeetingService = BaseApplication.getZoomInstance().getInMeetingService();
            MeetingService meetingService = BaseApplication.getZoomInstance().getMeetingService();
            if (meetingService != null && meetingService.getMeetingStatus() != null
                    && meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING
                    && mInMeetingService != null) {
                // This function will immediately exit the meeting without the confirmation dialog
                mInMeetingService.leaveCurrentMeeting(false);
            }
            stopZoomService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method clears all the radio buttons passed to it as an argument
     *
     * @param radioButtons
     */
    private void clearRadioButtons(RadioButton... radioButtons) {
        // Unchecking every button before one is checked gives single selection across the dialog's
        // buttons, which sit in separate row layouts.
        for (RadioButton button : radioButtons) {
            button.setChecked(false);
        }
    }

    /**
     * This method is used to save the Course timeline details to the Realm DB
     *
     * @param timelineObjectModel
     */
    private void saveCourseTimeline(CourseTimelineObject timelineObjectModel) {
        // A null response model is ignored. All writes happen in one transaction: the course row
        // is updated, every stored activity row is deleted, and each server item is converted and
        // stored again. After the commit, the view refresh and the alarm rebuild are each posted
        // one second later. Any exception on this path finishes the host activity.
        if (timelineObjectModel == null) return;

        List<CourseLiveActivityDataRealm> activityDataRealmList = new ArrayList<>();

        try {
            // The response can arrive after onStop closed the instance, so it is reopened here.
            if (realmInstance == null || realmInstance.isClosed())
                realmInstance = Realm.getDefaultInstance();
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Re-read inside the transaction so the writes below go to a row owned by the
                    // transaction's Realm.
                    courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();

                    // The response model is turned into the Realm class by a Gson round trip,
                    // relying on both sharing JSON field names; copyToRealm makes it managed
                    // before it is set on the row.
                    if (timelineObjectModel.courseStatus != null) {
                        courseData.realmSet$status(realm.copyToRealm(
                                gson.fromJson(
                                        gson.toJson(timelineObjectModel.courseStatus),
                                        CourseStatusRealm.class)));
                    }

                    // Null or empty strings count as absent, so the stored join code, enrolment
                    // type and course type are kept in that case.
                    if (timelineObjectModel.joinCode != null && !timelineObjectModel.joinCode.equals("")) {
                        courseData.realmSet$joinCode(timelineObjectModel.joinCode);
                    }

                    if (timelineObjectModel.enrolmentType != null && !timelineObjectModel.enrolmentType.equals("")) {
                        courseData.realmSet$enrolmentType(timelineObjectModel.enrolmentType);
                    }

                    if (timelineObjectModel.courseType != null && !timelineObjectModel.courseType.equals("")) {
                        courseData.realmSet$courseType(timelineObjectModel.courseType);
                    }

                    // Team, dates, comment stats, subscription and timezone are updated only
                    // inside this block, that is, only when the response carries a course team.
                    if (timelineObjectModel.courseTeam != null) {
                        List<CourseTeamRealm> courseTeamRealms = gson.fromJson(
                                gson.toJson(timelineObjectModel.courseTeam),
                                new TypeToken<List<CourseTeamRealm>>() {
                                }.getType());
                        // Clear then addAll replaces the whole team list instead of merging into
                        // it.
                        courseData.realmGet$team().clear();
                        courseData.realmGet$team().addAll(courseTeamRealms);

                        courseData.realmSet$courseDates(realm.copyToRealm(
                                gson.fromJson(
                                        gson.toJson(timelineObjectModel.courseDates),
                                        CourseDatesRealm.class)));

                        courseData.realmGet$userStatsData()
                                .realmSet$numCommentsSeen(timelineObjectModel.userData.numCommentsSeen);
                        courseData.realmGet$userStatsData()
                                .realmSet$subscribed(timelineObjectModel.userData.subscribed);
                        courseData.realmSet$courseTimezone(timelineObjectModel.courseTimezone);
                        if(courseData!=null && courseData.realmGet$_id()!=null) {
                            realm.copyToRealmOrUpdate(courseData);
                        }
                    }
                    selectedClasses.clear();
                    // The query has no course filter, so every stored activity row is removed and
                    // the table then holds only this response's items.
                    RealmResults<CourseLiveActivityDataRealm> realmResult = realm.where(CourseLiveActivityDataRealm.class)
                            .findAll();
                    realmResult.deleteAllFromRealm();
                    avatarUserIds = new HashMap();
                    // Items are processed in response order. The status-based adjustments below
                    // apply only when the course is live, its schedule is published and its
                    // timezone is set, each as "1".
                    for (NewCourse_Data course_data : timelineObjectModel.courseData) {
                        if (timelineObjectModel.courseStatus.courseLive.equals("1")
                                && timelineObjectModel.courseStatus.schedulePublished.equals("1")
                                && timelineObjectModel.courseStatus.timezoneSet.equals("1")) {

                            // Records creators of announcements whose type is not "auto", unless
                            // the avatar is "anonymous".
                            if (course_data.nodeType.equals("announcement") && !course_data.details.type.equals("auto")) {

                                if (!course_data.details.createdBy.avatar.equals("anonymous")) {
                                    avatarUserIds.put(course_data.details.createdBy.avatar, course_data.details.createdBy.userId);
                                }
                            }
                            // For lecture classes that AppUtil.isInSessionClass places in session,
                            // the actual start becomes the scheduled start and the status is
                            // recomputed: closed once now exceeds the scheduled end plus 1800,
                            // else inSession. Example: end 1000 and now 3000 give 2800 < 3000, so
                            // closed; now 2500 keeps inSession.
                            if (course_data.nodeType.equals("class") && course_data.details.type.equals("lecture")) {
                                if (AppUtil.isInSessionClass(course_data.details.status, Integer.parseInt(course_data.details.scheStartTime), Integer.parseInt(course_data.details.scheEndTime))) {
                                    course_data.details.actStartTime = course_data.details.scheStartTime;
                                    course_data.details.status = (((Integer.parseInt(course_data.details.scheEndTime) + 1800) < Integer.parseInt(TimeUtil.getCurrentTimeStamp()) ? "closed" : "inSession"));
                                }
                            }
                        }

                        // Gson round trip into an unmanaged Realm object; copyToRealmOrUpdate at
                        // the end of the loop makes it managed.
                        CourseLiveActivityDataRealm courseLiveActivityDataRealm = gson.fromJson(gson.toJson(course_data), CourseLiveActivityDataRealm.class);

                        // Topic ids are created as managed objects in this transaction and
                        // appended to the item's topic list.
                        if (course_data.info.topicIds != null && course_data.info.topicIds.size() > 0) {
                            for (String ids : course_data.info.topicIds) {
                                CourseLiveClassTopicIdsRealm courseLiveClassIdsData = realm.createObject(CourseLiveClassTopicIdsRealm.class);
                                courseLiveClassIdsData.realmSet$topicId(ids);
                                courseLiveActivityDataRealm.realmGet$info().realmGet$topicIdList().add(courseLiveClassIdsData);
                            }
                        }

                        // Every stored item is stamped with the current course id.
                        courseLiveActivityDataRealm.realmGet$identifiers()
                                .realmSet$courseId(CurrentStateUtil.getCurrentCourseId());

                        // User data is looked up by item id in the map for the item's node type;
                        // at most one branch applies, and an item with no entry keeps whatever
                        // Gson copied.
                        if (course_data.nodeType.equals("class") && timelineObjectModel.userData.classS.get(course_data._id) != null) {
                            CourseLiveClassUserDataRealm courseLiveClassUserData = realm.copyToRealm(gson.fromJson(gson.toJson(timelineObjectModel.userData.classS.get(course_data._id)), CourseLiveClassUserDataRealm.class));
                            courseLiveActivityDataRealm.realmGet$userData().realmSet$classUserData(courseLiveClassUserData);
                        } else if (course_data.nodeType.equals("assignment") && timelineObjectModel.userData.assignment.get(course_data._id) != null) {
                            CourseLiveAssignmentUserDataRealm courseLiveAssignmentUserData = realm.copyToRealm(gson.fromJson(gson.toJson(timelineObjectModel.userData.assignment.get(course_data._id)), CourseLiveAssignmentUserDataRealm.class));
                            courseLiveActivityDataRealm.realmGet$userData().realmSet$assignmentUserData(courseLiveAssignmentUserData);
                        } else if (course_data.nodeType.equals("announcement") && timelineObjectModel.userData.announcement.get(course_data._id) != null) {
                            CourseLiveAnnouncementUserDataRealm courseLiveAnnouncementUserData = realm.copyToRealm(gson.fromJson(gson.toJson(timelineObjectModel.userData.announcement.get(course_data._id)), CourseLiveAnnouncementUserDataRealm.class));
                            courseLiveActivityDataRealm.realmGet$userData().realmSet$announcementUserDataRealm(courseLiveAnnouncementUserData);
                        }

                        //Clearing old data from live data
                        courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
                        // Both team lists are emptied before refilling, so only the members built
                        // below remain.
                        courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$assistants().clear();

                        // In-charges come from the teamMembers list when it is non-empty;
                        // otherwise a single team.inCharge is used if it has a non-empty userId;
                        // with neither, the list stays empty.
                        if (Utils.nonNull(course_data.info.teamMembers) && Utils.nonNull(course_data.info.teamMembers.inCharges)
                                && !course_data.info.teamMembers.inCharges.isEmpty()) {
                            for (CourseTimelineClassMember classInChargeData : course_data.info.teamMembers.inCharges) {
                                CourseLiveClassMemberRealm liveData = new CourseLiveClassMemberRealm();
                                liveData.realmSet$userId(classInChargeData.userId);
                                liveData.realmSet$avatar(classInChargeData.avatar);
                                liveData.realmSet$name(classInChargeData.name);
                                liveData.realmSet$role(classInChargeData.role);

                                courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(liveData);
                            }
                        } else if (Utils.nonNull(course_data.info.team) && Utils.nonNull(course_data.info.team.inCharge) && Utils.nonEmpty(course_data.info.team.inCharge.userId)) {
                            CourseLiveClassMemberRealm liveData = new CourseLiveClassMemberRealm();
                            liveData.realmSet$userId(course_data.info.team.inCharge.userId);
                            liveData.realmSet$avatar(course_data.info.team.inCharge.avatar);
                            liveData.realmSet$name(course_data.info.team.inCharge.name);
                            liveData.realmSet$role(course_data.info.team.inCharge.role);

                            courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(liveData);
                        }

                        // Assistants come from teamMembers when that list is non-empty, else from
                        // team.assistants; with neither, the list stays empty.
                        if (Utils.nonNull(course_data.info.teamMembers) && Utils.nonNull(course_data.info.teamMembers.assistants)
                                && !course_data.info.teamMembers.assistants.isEmpty()) {
                            for (CourseTimelineClassMember assistantData : course_data.info.teamMembers.assistants) {
                                CourseLiveClassMemberRealm liveData = new CourseLiveClassMemberRealm();
                                liveData.realmSet$userId(assistantData.userId);
                                liveData.realmSet$avatar(assistantData.avatar);
                                liveData.realmSet$name(assistantData.name);
                                liveData.realmSet$role(assistantData.role);

                                courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(liveData);
                            }
                        } else if (Utils.nonNull(course_data.info.team) && Utils.nonNull(course_data.info.team.assistants)
                                && !course_data.info.team.assistants.isEmpty()) {
                            for (CourseTimelineClassMember assistantData : course_data.info.team.assistants) {
                                CourseLiveClassMemberRealm liveData = new CourseLiveClassMemberRealm();
                                liveData.realmSet$userId(assistantData.userId);
                                liveData.realmSet$avatar(assistantData.avatar);
                                liveData.realmSet$name(assistantData.name);
                                liveData.realmSet$role(assistantData.role);

                                courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(liveData);
                            }
                        }



                        // Items without an id are neither stored nor passed to the alarm rebuild.
                        if (courseLiveActivityDataRealm!=null && courseLiveActivityDataRealm.realmGet$_id()!=null) {
                            realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
                            activityDataRealmList.add(courseLiveActivityDataRealm);
                        }
                    }

                }
            });

            // The delayed refresh runs only if the fragment is still added when it fires.
            refreshCourseViewDelayed();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Alarms are cleared and then set again from this response's items, keyed by
                    // the current course code; skipped when the fragment no longer has an
                    // activity.
                    Activity activity = getActivity();
                    if (Utils.nonNull(activity)) {
                        LocalNotificationManager.getInstance(activity.getApplication()).clearAllAlarms();
                        LocalNotificationManager.getInstance(activity.getApplication()).setMultipleAlarms(CurrentStateUtil.getCurrentCourseCodeNew(), activityDataRealmList);
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            // Any exception in the save finishes the host activity; if there is no activity, that
            // attempt fails too and is only logged.
            try {
                getActivity().finish();
            } catch (Exception e) {
                Log.d("CourseTimelineFragment", "CourseTimelineFragment parent activity null");
            }
        }
    }

    /**
     * This method is responsible for handling adding a new assignment
     *
     * @param assignment
     */
    private void openNewAssignment(NewCourse_Data assignment) {


        // Sends the analytics event, then in one transaction raises the course's assignment total
        // by one and stores the new assignment, and finally opens the assignment page with its id,
        // which is also recorded as the current assignment id.
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "ASGMNT", "COURS"));
        // for local implementation of the new assignment.
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // courseData must exist here; performAssignmentLocalUpdateCourseDataRealm reads
                // its nested activity counts directly.
                courseData = realm.where(CourseDataRealm.class)
                        .equalTo("_id", courseId)
                        .findFirst();

                realm.copyToRealmOrUpdate(performAssignmentLocalUpdateCourseDataRealm(courseData));

                // The server model becomes a managed row through a Gson round trip and
                // copyToRealm; the following upsert runs only when it has an id.
                CourseLiveActivityDataRealm localRealmModel =
                        realm.copyToRealm(gson.fromJson(gson.toJson(assignment), CourseLiveActivityDataRealm.class));
                if(localRealmModel!=null && localRealmModel.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(localRealmModel);
                }
            }
        });

        Intent intent = new Intent(getActivity(), AssignmentPageActivity.class);


        intent.putExtra("assignmentIdIntentKey", assignment._id);
        CurrentStateUtil.putCurrentAssgnId(assignment._id);

        startActivity(intent);
    }

    /**
     * This method refreshes the course data from the Realm DB and updates the views
     */
    private void refreshCourseView() {
        // May run from a delayed post or an activity result after onStop, so Realm is reopened
        // when needed.
        if (realmInstance == null || realmInstance.isClosed())
            realmInstance = Realm.getDefaultInstance();
        courseData = realmInstance.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        // Empties the blankCell slot, removing the loader page on the first call and the previous
        // course view on later calls, before the bound view is added back.
        removeAllViewsFromLinearLayout(rootView, R.id.blankCell);

        // The course view is inflated only the first time; later refreshes rebind the same view. A
        // missing course row passes a null status.
        if (courseLiveView == null) {
            // For create the view first time
            courseLiveView = createCourseLiveView(Utils.nonNull(courseData) ? courseData.realmGet$status() : null);
        }

        // With a view, binding runs and the view is added; bindCourseLiveView returns at once on a
        // null status, leaving the view as it was. The else branch dismisses both loaders.
        if (courseLiveView != null) {
            // For binding all the components to it's listeners/Observables
            bindCourseLiveView(courseLiveView, Utils.nonNull(courseData) ? courseData.realmGet$status() : null);
            // For adding view to linear layout
            addViewtoLinearLayout(rootView, R.id.blankCell, courseLiveView);

        } else {
            dismissLoader();
            if (loaderView != null) {
                DialogUtils.dismissLoader(loaderView);
            }
        }
    }

    /**
     * Waits one second and refreshes only if the fragment is still added then.
     */
    private void refreshCourseViewDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded())
                    refreshCourseView();
            }
        }, 1000);
    }

    private void createAssignment() {
        showLoader();
        CreateAssignmentReqModel requestModel = new CreateAssignmentReqModel();
        // Requests an assignment that is not from scratch ("0"). With suggestions ("1"), the
        // suggestion screen opens with the response as JSON; otherwise a returned newAssignment
        // opens directly. Non-200 responses go to the shared error handler, and a missing wrapper
        // or response shows a network toast.
        requestModel.isNewFromScratch = "0";

        assignmentViewModel.createAssignment(requestModel).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper remoteRequestDataWrapper) {
                if (CourseTimelineFragment.this.isAdded()) {
                    dismissLoader();
                    if (remoteRequestDataWrapper != null && remoteRequestDataWrapper.getResponse() != null) {
                        if (remoteRequestDataWrapper.getStatusCode() == 200 && remoteRequestDataWrapper.getResponse().body() != null) {
                            CreateAssignmentResponseModel responseModel = (CreateAssignmentResponseModel) remoteRequestDataWrapper.getResponse().body();
                            // Open suggestions if present, else open the assignment directly.
                            if (responseModel.hasSuggestedAssignments != null && responseModel.hasSuggestedAssignments.equals("1")) {
                                Intent openAddAssignment = new Intent(getActivity(), AddNewAssignment.class);
                                openAddAssignment.putExtra("suggestedActivityData", gson.toJson(responseModel));
                                startActivity(openAddAssignment);
                            } else if (responseModel.newAssignment != null) {
                                openNewAssignment(responseModel.newAssignment);
                            }

                        } else {
                            AppUtil.showError(context, remoteRequestDataWrapper.getResponse());
                        }

                    } else {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }

    /**
     * This method is responsible for refreshing the timeline view with fresh data from server
     */
    private void refreshFromServer() {
        // Used by event handlers and public entry points, so every full reload goes through
        // fetchCourseData.
        fetchCourseData();
    }

    /**
     * This method counts the pending activities, unseen comments and queries of the given items
     */
    private void countActivities(RealmList<CourseLiveActivityDataRealm> pastItems) {
        // Counts only the items passed in, which loadTimeline gives as the past items. Counters
        // are reset first, so each call replaces the previous totals. Each numeric field is a
        // string parsed with Integer.parseInt and skipped when null; the nested objects themselves
        // are read without null checks, so they must exist.
        int publishedCount = 0;
        int totalActivities = 0;
        int seenComments = 0;
        int totalComments = 0;
        int numQueriesTotal = 0;
        int queriesCompleted = 0;
        int queriesPending = 0;
        remainingActivities = 0;
        unseenComments = 0;
        unseenQueries = 0;
        pendingQueries = 0;

        for (CourseLiveActivityDataRealm data : pastItems) {
            // Total comments on the item, compared at the end with the comments this user has
            // seen.
            if (data.realmGet$activities().realmGet$numCommentsTotal() != null) {
                totalComments += Integer.parseInt(data.realmGet$activities().realmGet$numCommentsTotal());
            }
            // Seen comments come from both the assignment and the class user data of the same
            // item, each added only when not null.
            if (data.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen() != null) {
                seenComments += Integer.parseInt(data.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen());
            }
            if (data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen() != null) {
                seenComments += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen());
            }

            // Only class and assignment items add activities; other node types add comments only.
            if (data.realmGet$nodeType().equals("class")) {
                if (userType.equals(User_Type.Student)) {

                    // Students: the published pre-class and in-class quizzes and polls are the
                    // work to do, and their completed counts are the work done.
                    if (data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCompleted() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmGet$numCompleted() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCompleted() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmGet$numCompleted() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmGet$numCompleted());
                    }

                } else {

                    // Staff: every created quiz, poll, resource and discussion is work to do and
                    // each published one counts as done. Example: preClass quizzes numTotal "3"
                    // and numPublished "1" add 2 to remainingActivities.
                    if (data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished());
                    }


                    if (data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished());
                    }

                    if (data.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal() != null) {
                        totalActivities += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numPublished() != null) {
                        publishedCount += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numPublished());
                    }

                    // Queries are counted for staff only: totals and completed counts across
                    // preClass, inClass and reviewQueries give unseenQueries, and their three
                    // pending counts give pendingQueries.
                    if (data.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() != null) {
                        numQueriesTotal += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted() != null) {
                        queriesCompleted += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() != null) {
                        numQueriesTotal += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted() != null) {
                        queriesCompleted += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() != null) {
                        numQueriesTotal += Integer.parseInt(data.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal());
                    }
                    if (data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted() != null) {
                        queriesCompleted += Integer.parseInt(data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted());
                    }
                    if (data.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() != null) {
                        queriesPending += Integer.parseInt(data.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending());
                    }
                    if (data.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() != null) {
                        queriesPending += Integer.parseInt(data.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending());
                    }
                    if (data.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() != null) {
                        queriesPending += Integer.parseInt(data.realmGet$activities().realmGet$reviewQueries().realmGet$numPending());
                    }

                }

            } else if (data.realmGet$nodeType().equals("assignment")) {
                // Each assignment is one activity. A student's counts as done when its status is
                // "late" or "submitted"; for staff it counts as done when published is "1".
                totalActivities += 1;
                if (userType.equals(User_Type.Student)) {
                    if (data.realmGet$userData().realmGet$assignmentUserData().realmGet$status() != null) {
                        if (data.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("late") || data.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("submitted")) {
                            publishedCount += 1;
                        }
                    }
                } else {
                    if (data.realmGet$details().realmGet$published().equals("1")) {
                        publishedCount += 1;
                    }
                }
            }
        }
        // Example: totalComments 10 and seenComments 7 give unseenComments 3; totalActivities 5
        // and publishedCount 2 give remainingActivities 3.
        unseenComments = (totalComments - seenComments);
        remainingActivities = (totalActivities - publishedCount);
        unseenQueries = (numQueriesTotal - queriesCompleted);
        pendingQueries = queriesPending;
    }

    // Add and Filter Activity Sheets

    /**
     * This method shows the bottom sheet for adding a timeline activity
     */
    private void showAddTimelineSheet() {
        AddTimelineActivityBottomDialogFragment bottomSheetDialogFragment = AddTimelineActivityBottomDialogFragment.newInstance();
        // The sheet is told whether the course is live, so courseData and its status must be
        // present when the add button is tapped.
        bottomSheetDialogFragment.setInitials(this, (courseData.realmGet$status().realmGet$courseLive().equals("1")));
        bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "add_timeline_activity_sheet");
    }

    /**
     * This method shows the bottom sheet for filtering activities
     */
    private void showFilterSheet() {
        FilterActivityBottomDialogFragment bottomSheetDialogFragment = FilterActivityBottomDialogFragment.newInstance();
        // The sheet receives this fragment so its choices can call back here.
        bottomSheetDialogFragment.setInitials(this);
        bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "filter_activity");
    }

    // Method For Opening FilterActivity

    /**
     * This method opens the filter activity screen and handles the activity according to the fragment tag.
     *
     * @param fragmentTag
     */
    private void openFilterActivity(String fragmentTag) {
        // Clears the chosen type first. Only the assignment tag is started for result, with
        // request code 204, which onActivityResult answers by reloading the timeline; the other
        // tags start plainly. The filter dialog, if one was opened, is dismissed afterwards.
        selectedFilterType = "";
       if(fragmentTag.equals("archiveAssignmentFragmentTag")){
           Intent intent = new Intent(getActivity(), FilterActivity.class);
           intent.putExtra("filterActivityFragment", fragmentTag);
           startActivityForResult(intent, 204);

        }else{
           Intent intent = new Intent(getActivity(), FilterActivity.class);
           intent.putExtra("filterActivityFragment", fragmentTag);
           startActivity(intent);
       }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * This method loads the course timeline from the Realm DB and prepares the adapter for the RecyclerView.
     */
    private void loadTimeline() {
        // Rebuilds the three lists from Realm. The loop runs inside a transaction because it
        // writes sortTime on each row; the lists are then split, sorted, counted and swapped into
        // the adapter.
        pastItems.clear();
        upcomingItems.clear();
        displayItems.clear();
        classCount = 0;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<CourseLiveActivityDataRealm> realmResults = realm.where(CourseLiveActivityDataRealm.class)
                        .findAll();
                if (realmResults.size() > 0) {
                    for (CourseLiveActivityDataRealm data : realmResults) {
                        // sortTime rules: classes and announcements use dueDateTime; published
                        // assignments use dueDateTime and unpublished ones createdOn; other node
                        // types keep their stored sortTime.
                        if (data.realmGet$nodeType().equals("class")) {
                            classCount += 1;
                            data.realmSet$sortTime(data.realmGet$details().realmGet$dueDateTime());
                        } else if (data.realmGet$nodeType().equals("assignment")) {
                            if (data.realmGet$details().realmGet$published().equals("1")) {
                                data.realmSet$sortTime(data.realmGet$details().realmGet$dueDateTime());
                            } else {
                                data.realmSet$sortTime(data.realmGet$details().realmGet$createdOn());
                            }
                        } else if (data.realmGet$nodeType().equals("announcement")) {
                            data.realmSet$sortTime(data.realmGet$details().realmGet$dueDateTime());
                        }

                        // Rows with a null sortTime land in neither list. Example: with the start
                        // of today at 1000, sortTime 1000 goes to past and 1001 to upcoming.
                        if (data.realmGet$sortTime() != null) {
                            if (Integer.parseInt(data.realmGet$sortTime()) <= Integer.parseInt(TimeUtil.getStartOfDayTimeStamp())) {
                                pastItems.add(data);
                            } else {
                                upcomingItems.add(data);
                            }
                        }
                    }
                }
            }
        });


        // No past items means there is nothing older to offer.
        if (pastItems.size() == 0) {
            showOlderClasses = false;
        }
        if (pastItems.size() > 0) {
            // Sorted with ComparatorService.SORTTIME so the loop below looks at the past items in
            // that order.
            Collections.sort(pastItems, ComparatorService.SORTTIME);
        }

        // While the last past item is an announcement it moves to upcoming, so those announcements
        // show even when older items are hidden. Example: past ending in class, announcement,
        // announcement moves both announcements and leaves the class last.
        while (pastItems.size() > 0 && pastItems.last().realmGet$nodeType().equals("announcement")) {

            upcomingItems.add(pastItems.last());
            pastItems.remove(pastItems.size() - 1);
        }


        // With nothing upcoming but some past items, all past items are shown and the show-older
        // control is turned off.
        if (upcomingItems.size() == 0 && pastItems.size() > 0) {
            showOlderClasses = false;
            hideOlderClasses = true;
        }

        if (pastItems.size() == 0) {
            showOlderClasses = false;
        }

        // Counts use the past items that remain after the announcement move, so moved
        // announcements are not counted.
        countActivities(pastItems);

        // hideOlderClasses true shows past and upcoming together; false shows upcoming only and
        // sets showOlderClasses when past items exist, so the adapter can offer them. Both paths
        // sort the display list.
        if (hideOlderClasses) {
            displayItems.addAll(pastItems);
            displayItems.addAll(upcomingItems);

            Collections.sort(displayItems, ComparatorService.SORTTIME);
        } else {

            if (pastItems.size() > 0) {
                showOlderClasses = true;
            }
            displayItems.addAll(upcomingItems);

            Collections.sort(displayItems, ComparatorService.SORTTIME);
        }

        if (timelineAdapter != null) {
            // The counters and the show-older flag are passed in the same call as the rows.
            timelineAdapter.swap(displayItems, remainingActivities, unseenComments, pendingQueries, unseenQueries, showOlderClasses);
        }

        // Both loaders are dismissed here: the base loader and the one fetchCourseData stored.
        dismissLoader();

        if (loaderView != null) {
            DialogUtils.dismissLoader(loaderView);
        }

        // Empty timelines explain themselves by role: admins get a live or unpublished message
        // depending on the status enum, with null counted as unpublished; TAs and any other
        // non-student role get the non-admin message; students get their own.
        if (displayItems != null && displayItems.size() > 0) {
            blankTimelineText.setVisibility(View.GONE);

        } else {
            blankTimelineText.setVisibility(View.VISIBLE);

            if (userType.equals(User_Type.Admin)) {
                if (courseStatusEnum != null && (courseStatusEnum.equals(CourseStatusEnum.LIVE) || courseStatusEnum.equals(CourseStatusEnum.LIVE_NOTENROLLED))) {
                    blankTimelineText.setText(R.string.course_timeline_screen_published_course_no_classes_admin_info_msg);

                } else {
                    blankTimelineText.setText(R.string.course_timeline_screen_unpublished_course_no_classes_admin_info_msg);

                }
            } else if (userType.equals(User_Type.TA)) {
                blankTimelineText.setText(R.string.course_timeline_screen_no_classes_non_admin_info_msg);

            } else if (userType.equals(User_Type.Student)) {
                blankTimelineText.setText(R.string.course_timeline_screen_no_classes_student_info_msg);

            } else {
                blankTimelineText.setText(R.string.course_timeline_screen_no_classes_non_admin_info_msg);

            }
        }
    }

    /**
     * This method is responsible for stopping the Zoom PIP service
     */


    private void stopZoomService() {
        // Uses the stored context, so it needs a view that was created with context set.
        context.stopService(new Intent(context, ZoomVideoPipService.class));
    }

    // Tour Guide Methods


    /**
     * This method shows the overlay views in the current fragment.
     *
     * @param tip
     * @param gravity
     * @param style
     * @param view
     * @param hasNext
     */
    private void showTipOverlay(String tip, int gravity, Overlay.Style style, View view, boolean hasNext) {
        // The three listeners are shared fields, so every tooltip gets the same next, close and
        // turn-off handlers.
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(onNextTipListener)
                .setOnCloseListener(onCloseTipListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(hasNext)
                .setGravity(gravity);

        // playOn highlights the given view; isTipShowing on the activity then lets click handlers
        // elsewhere resolve this tip before navigating.
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);

        ((BaseActivity) context).isTipShowing = true;
    }

    /**
     * Listener created once with the fragment so that no new inner class instance is needed for each tip
     */
    private View.OnClickListener onNextTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Removes the current overlay and shows the next candidate; the tip just shown is
            // already marked seen, so it is not picked again.
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Listener created once with the fragment so that no new inner class instance is needed for each tip
     */
    private View.OnClickListener onCloseTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
    };

    /**
     * Listener created once with the fragment so that no new inner class instance is needed for each tip
     */
    private View.OnClickListener onTipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Turning tips off removes the overlay and records the setting through
            // setTipsTurnOffUpdate; any exception is only logged.
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * This method calls the guided tour object on UI
     */
    private void showNextTip() {
        ((BaseActivity) context).isTipShowing = false;
        // isTipShowing was reset just above, so with no candidate the activity sees no tip as
        // showing.
        TourGuideViewModel tourGuideViewModel = getTourGuideModel();
        if (tourGuideViewModel != null) {
            showTipOverlay(tourGuideViewModel.tip, tourGuideViewModel.gravity, tourGuideViewModel.style, tourGuideViewModel.highlightView, tourGuideViewModel.toShowNext);
            // Set the Current Tip to seen
            tipsModel.status.get(tourGuideViewModel.tipKey).seen = "1";

            // The tip is marked seen as soon as it is shown and the tips data is saved, so
            // getTourGuideModel skips it from then on.
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }


    // Adapter Methods


    /**
     * This method toggles the value of older classes state
     * and reloads the timeline
     */
    public void clickOnHideOlderClass() {

        // Toggles and forces showOlderClasses true before reloading; loadTimeline may still change
        // it. Example: hideOlderClasses true becomes false, so only upcoming items show and, with
        // past items present, showOlderClasses stays true.
        hideOlderClasses = !hideOlderClasses;
        showOlderClasses = true;
        loadTimeline();
    }

    /**
     * This method toggles the value of older classes state
     * and reloads the timeline
     */
    public void clickOnLoadOlderClass() {
        // Toggles and clears showOlderClasses before reloading. Example: hideOlderClasses false
        // becomes true, so past and upcoming items show together and showOlderClasses stays false.
        hideOlderClasses = !hideOlderClasses;
        showOlderClasses = false;
        loadTimeline();
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int requestType) {
        // Request type 1 shows the sending-request loader; other types do nothing here.
        if (requestType == 1)
            showLoader(R.string.loader_msg_sending_request);
    }

    /**
     * This method is called from bindCourseLiveView()
     * and initializes all the values of the fragment
     */
    public void initializeCourseLiveValues(View mainView) {
        // Runs once: later calls find timelineAdapter set and do nothing. It also needs a view and
        // an attached fragment.
        if (timelineAdapter == null && mainView != null && isAdded()) {
            blankTimelineText = mainView.findViewById(R.id.tvBlankTimeline);
            timelineRecycler = mainView.findViewById(R.id.rvClassItems);
            timelineRecycler.setHasFixedSize(true);
            filterLayout = mainView.findViewById(R.id.llFilterLayout);
            swipeRefresh = mainView.findViewById(R.id.swPullToRefresh);

            setTextViewAcadlyTypefaceFont(mainView, R.id.imgActivityDue);

            /*Creates a layout manager and sets it to the recycler view*/
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            timelineRecycler.setLayoutManager(layoutManager);

            /*Prepares the adapter and sets it to the recycler view*/
            timelineAdapter = new CourseTimelineAdapter(this);
            timelineRecycler.setAdapter(timelineAdapter);
            // Tapping the filter bar opens the filter bottom sheet.
            filterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterSheet();

                }
            });

            swipeRefresh.setOnRefreshListener(new CustomSwipeRefresh.OnRefreshListener() {
                @Override
                public void startRefresh() {
                    // Pull-to-refresh only stops the spinner and, for a live course, shows the
                    // filter bar again; no data is fetched, and onRefresh below is empty.
                    swipeRefresh.setRefreshing(false);
                    if (courseStatusEnum != null && (courseStatusEnum.equals(CourseStatusEnum.LIVE) || courseStatusEnum.equals(CourseStatusEnum.LIVE_NOTENROLLED))) {
                        filterLayout.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onRefresh() {
                }
            });

            timelineRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling down hides the filter bar; scrolling up leaves it hidden until the
                    // next pull-to-refresh.
                    if (dy > 0 && filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

    }


    // Event Subscribers


    /**
     * This method subscribes to the event that is fired by the PipEvent bus and performs certain task
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPipEvent(PipEvents event) {
        // Reloads from Realm when every recording picture-in-picture window has closed; the event
        // name is compared ignoring case.
        if (event != null && event.getPipEventName() != null) {
            if (event.getPipEventName().equalsIgnoreCase("closedAllRecordingPip")) {
                loadTimeline();
            }
        }

    }

    /**
     * This method refreshes the timeline when a suggested assignment has been used
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCopiedEvent(ActivityCopiedEvent event) {
        // A used suggested assignment changes server data, so the timeline is fetched again.
        if (event != null && event.message != null && event.message.equals("suggestedAssignmentUsed")) {
            refreshFromServer();
        }
    }

    /**
     * This method subscribes to the event that is fired by the CourseEvent bus and performs certain task
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseEvent(CourseEvent event) {
        // Uses its own Realm instance, opened and closed here, apart from realmInstance.
        // INFO_PUBLISH, COURSE_LIVE and STUDENTS_ENROLL set the matching status flag to "1"; other
        // values only save the row again. Nothing is reloaded here.
        Realm realmInstanceLocal = Realm.getDefaultInstance();
        courseData = realmInstanceLocal.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        realmInstanceLocal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                switch (event.courseEventEnum) {
                    case INFO_PUBLISH:
                        courseData.realmGet$status().realmSet$infoPublished("1");
                        break;
                    case COURSE_LIVE:
                        courseData.realmGet$status().realmSet$courseLive("1");
                        break;
                    case STUDENTS_ENROLL:
                        courseData.realmGet$status().realmSet$studentsEnrolled("1");
                        break;
                    default:
                        break;
                }
                realm.copyToRealmOrUpdate(courseData);
            }
        });
        realmInstanceLocal.close();
    }

    /**
     * This method subscribes to the event that is fired by the CourseEvent bus and performs certain task
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimeLineUpdateEvent(CourseTimeLineUpdateEvent event) {
        // UPDATE_TIMELINE rereads the course row, updates the comment badge unless the course is
        // archived, and reloads from Realm; REFRESH_TIMELINE fetches from the server instead.
        if (event.courseEventEnum.equals(CourseEventEnum.UPDATE_TIMELINE)) {
            courseData = realmInstance.where(CourseDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                    .findFirst();
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) ((CoursePageActivity) context).checkForCommentBadge(courseData);

            loadTimeline();
        } else if (event.courseEventEnum.equals(CourseEventEnum.REFRESH_TIMELINE)) {
            fetchCourseData();
        }
    }

    /**
     * This method subscribes to the event that is fired by the CourseTimelineEvent bus and performs certain task
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(CourseTimelineEvent event) {
        // Routes each event name to its handler, which parses the JSON payload itself.
        // classStarted and classAutoStarted share a handler, classAdded refetches, and unknown
        // names are ignored.
        switch (event.getCourseEventName()) {
            case "courseRemoved":
                pusherLocalUpdateForCourseRemoved(event.getCourseData());
                break;
            case "classTeamUpdated":
                pusherLocalUpdateForClassTeamEdit(event.getCourseData());
                break;
            case "classTimingsChanged":
                pusherLocalUpdateClassTimingUpdate();
                break;
            case "classVenueChanged":
                pusherLocalUpdateForVenueChanged(event.getCourseData());
                break;
            case "classCancelled":
                pusherLocalUpdateClassCancelled(event.getCourseData());
                break;
            case "classStarted":
            case "classAutoStarted":
                pusherLocalUpdateClassStarted(event.getCourseData());
                break;
            case "classEnded":
                pusherLocalUpdateClassEnded(event.getCourseData());
                break;
            case "assignmentPublished":
                pusherLocalUpdateAssgnPublish(event.getCourseData());
                break;
            case "pollPublished":
                pusherLocalUpdatePollPub(event.getCourseData());
                break;
            case "quizPublished":
                pusherLocalUpdateQuizPub(event.getCourseData());
                break;
            case "discussionPublished":
                pusherLocalUpdateDiscPub(event.getCourseData());
                break;
            case "resourcePublished":
                pusherLocalUpdateResPub(event.getCourseData());
                break;

            case "commentAdded":
                pusherLocalUpdateForComment(event.getCourseData());
                break;

            case "classAdded":
                refreshFromServer();
                break;
            case "queryAdded":
                pusherLocalUpdateQueryCreated(event.getCourseData());
                break;
            case "approveQuery":
                pusherLocalUpdateQueryApprove(event.getCourseData());
                break;
            case "queryApproved":
                pusherLocalUpdateQueryApproved(event.getCourseData());
                break;
            case "assignmentSubmitted":
                pusherLocalUpdateAssgnSubmitted(event.getCourseData());
                break;
            case "submissionRetracted":
                pusherLocalUpdateAssgnRetracted(event.getCourseData());
                break;
            case "announcementAdded":
                pusherLocalUpdateForAddAnnouncement(event.getCourseData());
                break;

            case "assignmentPublishedUpdated":
                pusherLocalDataUpdateForPublishedAssignmentEdited(event.getCourseData());
                break;
            case "classInChargeSet":
                pusherLocalUpdateClassInChargeSet(event.getCourseData());
                break;
            case "meetingStarted":
                // The meeting snackbar appears only while the class page is not open and only for
                // this course.
                if(!BaseApplication.classPageOpened) {
                    PusherCommonDataModel startMeetingPusherDataModel = gson.fromJson(event.getCourseData(), PusherStartMeetingModel.class);
                    if (startMeetingPusherDataModel != null && startMeetingPusherDataModel.courseId != null && startMeetingPusherDataModel.courseId.equals(courseId)) {
                        showSnackbar(context.getResources().getString(R.string.pusher_message_new_online_meeting_started));

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * This method is responsible for registering this activity to the current Event Bus
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes only when the getIsBundleStance flag is false; onCreateView and
        // setUserVisibleHint check the same flag.
        if (!CurrentStateUtil.getIsBundleStance()) {
            subscribeBus(this);
        }
    }

    /**
     * This is the main methods of the course timeline fragment which initializes the layout, data, and resources
     * This is used to display the customized UI of the components of the course timeline
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root container is always inflated; everything else is set up only when the
        // getIsBundleStance flag is false.
        rootView = inflater.inflate(R.layout.ll_match_match, container, false);

        if (!CurrentStateUtil.getIsBundleStance()) {
            context = getContext();
            realmInstance = Realm.getDefaultInstance();
            // To show buffer loader content
            View loaderView = inflater.inflate(R.layout.loader_page, container, false);
            addViewtoLinearLayout(rootView, R.id.blankCell, loaderView);

            // Order matters: Realm is open before initData queries it, initData sets the course id
            // and token before the fetch, and the receiver exists before onResume registers it.
            initData();

            refreshFromServer();

            initTourGuide();
            // Receiver for attendance status updates
            registerLocalBroadcast();
            // Observe realm change listener
            registerRealmListener();
            requestAlarmPermission();
        }

        // Inflating the Main Layout
        return rootView;
    }

    @Override
    public void onPause() {
        // Mirrors onResume: only students had the receiver registered.
        if (userType != null && userType.equals(User_Type.Student)) {
            try {
                if (attendanceReceiver != null)
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(attendanceReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive after onStop closed the instance.
        if (realmInstance == null || realmInstance.isClosed())
            realmInstance = Realm.getDefaultInstance();

        switch (requestCode) {
            case 110:
                // Request 110: result 141 refreshes the view; result 142 removes the weekly
                // schedule entry at the returned position and refreshes. A position of -1, the
                // default when the extra is missing, removes nothing.
                if (resultCode == 141) {
                    refreshCourseView();
                } else if (resultCode == 142) {
                    int position = data.getIntExtra("addWeeklyClassPositionIntentKey", -1);
                    courseData = realmInstance.where(CourseDataRealm.class).
                            equalTo("_id", courseId).findFirst();
                    if ((courseData != null) && (courseData.realmGet$courseDates() != null) && (courseData.realmGet$courseDates().realmGet$schedule() != null) && (position != -1)) {
                        // Removal runs in a transaction because the schedule is a managed list.
                        realmInstance.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                courseData.realmGet$courseDates().realmGet$schedule().remove(position);
                            }
                        });
                        refreshCourseView();
                    }
                }
                break;

            case RequestCodes.ADD_WEEKLY_SCHEDULE_REQUEST_CODE:
                // A saved weekly class refreshes the view, which swaps the new schedule into the
                // weekly list.
                if (resultCode == ResultCodes.ADD_WEEKLY_SCHEDULE_RESULT_CODE) {
                    refreshCourseView();
                }
                break;

            case 147:
                // Request 147 reloads from Realm only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    // Handle refresh timeline
                    loadTimeline();
                }
                break;

            case 204:
                // Request 204, the assignment filter from openFilterActivity, reloads whatever the
                // result.
                loadTimeline();
                break;

            case 132:
                // Request 132 only redraws the existing rows.
                if (timelineAdapter != null) {
                    timelineAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    public void performAddAnnouncementClick() {
        // Called from the add sheet; opens the announcement screen.
        startActivity(new Intent(getActivity(), AnnouncementDetailsActivity.class));
    }

    public void performAddAssignmentClick() {
        // Called from the add sheet; the assignment is created on the server before any screen
        // opens.
        createAssignment();
    }

    public void performAddClassClick() {
        // Roles other than admin and instructor get a toast; admins and instructors open the
        // add-class screen, with the course's canStream value when present.
        if (userType != User_Type.Admin && userType != User_Type.Instructor) {
            showToast(context.getResources().getString(R.string.ins_hit_add_an_extraclass_valid_toast));
        } else {
            Intent intent = new Intent(getActivity(), AddClassActivity.class);
            if (courseData != null && courseData.realmGet$canStream() != null) {
                intent.putExtra("checkCanStream", courseData.realmGet$canStream());
            }
            startActivityForResult(intent, 15);
        }
    }

    // All Pusher Events Methods

    public CourseDataRealm performAssignmentLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm) {
        // A null total counts as "0" and the total rises by one, so "4" becomes "5". Must run
        // inside a transaction, as in openNewAssignment.
        String totalAssignment = courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal() == null ? "0" : courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal();
        courseDataRealm.realmGet$activities().realmGet$assignments().realmSet$numTotal(String.valueOf(Integer.parseInt(totalAssignment) + 1));

        return courseDataRealm;
    }

    /**
     * This method merges the data to DB and UI for the published assignment edited pusher event.
     *
     * @param pusherEventData
     */

    public void pusherLocalDataUpdateForPublishedAssignmentEdited(String pusherEventData) {
        // Events for another course, or sent by the current user, are ignored. The edited
        // assignment is found by activityId; if it is stored, dataChanged is set so the listener
        // reloads after the commit.
        PusherActivityUpdatedModel pusherDataModel = gson.fromJson(pusherEventData, PusherActivityUpdatedModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.activityId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedAssignmentEdit(pusherDataModel, courseData, realm));
            }
        });
    }

    /**
     * This method updates the local data for the assignment published pusher event
     * and refreshes the Course Timeline Data
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateAssgnPublish(String pusherEventData) {
        // After the course counts rise, the timeline is fetched from the server instead of
        // reloaded from Realm, so dataChanged is not set.
        PusherAssgnPublishModel pusherDataModel = gson.fromJson(pusherEventData, PusherAssgnPublishModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataAssignmentPublished(courseData));
            }
        });

        refreshFromServer();
    }

    /**
     * This method updates the local timeline data for the submission retracted pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateAssgnRetracted(String pusherEventData) {
        // Also ignored for students. The assignment's submission count drops by one and the
        // listener reloads the timeline.
        PusherAssgnSubmittedModel pusherDataModel = gson.fromJson(pusherEventData, PusherAssgnSubmittedModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.assignmentId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataAssignmentRetracted(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the assignment submitted pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateAssgnSubmitted(String pusherEventData) {
        // Also ignored for students. The submission count rises by one, starting from "1" when it
        // was null.
        PusherAssgnSubmittedModel pusherDataModel = gson.fromJson(pusherEventData, PusherAssgnSubmittedModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.assignmentId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataAssignmentSubmitted(courseData));
            }
        });
    }


    /**
     * This method updates the local timeline data for the class cancelled pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateClassCancelled(String pusherEventData) {
        PusherClassCancelledModel pusherDataModel = gson.fromJson(pusherEventData, PusherClassCancelledModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

            // Without a make-up class ("0"), the class status becomes the event's holiday value
            // and a local "classCancelled" alarm is set at the scheduled start; any other value
            // refetches the whole timeline.
            if(pusherDataModel.hasMakeUp.equals("0")) {
                realmInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                        if (courseData != null) {
                            courseData.realmGet$details().realmSet$status(pusherDataModel.holiday);
                        } else {
                            return;
                        }
                        if (courseData == null || courseData.realmGet$_id() == null) return;
                        dataChanged = true;
                        realm.copyToRealmOrUpdate(courseData);
                    }
                });

                // scheStartTime must be a numeric string, and the fragment must still have an
                // activity.
                LocalNotificationManager.getInstance(getActivity().getApplication()).setAlarm("classCancelled", courseId, pusherDataModel.classId, "", "", Long.parseLong(pusherDataModel.scheStartTime));
            }else{
                fetchCourseData();
            }
    }


    /**
     * This method updates the local timeline data for the class ended pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateClassEnded(String pusherEventData) {
        // Marks the class closed with the actual end time carried by the event.
        PusherStartOrEndClassModel pusherDataModel = gson.fromJson(pusherEventData, PusherStartOrEndClassModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataClassEnded(courseData, pusherDataModel.actEndTime));
            }
        });
    }

    /**
     * This method updates the local timeline data for the class in-charge set pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateClassInChargeSet(String pusherEventData) {
        PusherSetClassInchargeModel pusherDataModel = gson.fromJson(pusherEventData,
                PusherSetClassInchargeModel.class);

        // Applied only when the event is for this course, was not sent by the current user, and
        // names the current user as an in-charge: either Utils.isInChargeMember accepts the
        // teamMembers list or the single inCharge userId matches.
        if (!pusherDataModel.courseId.equals(courseId)
                || ((pusherDataModel.teamMembers == null || !Utils.isInChargeMember(pusherDataModel.teamMembers.inCharges))
                && !pusherDataModel.inCharge.userId.equals(userMainData.userId))
                || pusherDataModel.sender.userId.equals(userMainData.userId)) return;

        realmInstance.executeTransaction(realm -> applyClassInchargeSet(pusherDataModel, realm));
    }

    /**
     * This method updates the local timeline data for the class started pusher event
     *
     * @param pusherEventData
     */
    public void pusherLocalUpdateClassStarted(String pusherEventData) {
        // Marks the class inSession with the actual start time and trueNum from the event.
        PusherStartOrEndClassModel pusherDataModel = gson.fromJson(pusherEventData, PusherStartOrEndClassModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataClassStarted(courseData, pusherDataModel.actStartTime, pusherDataModel.trueNum));
            }
        });
    }

    /**
     * This method refreshes the Course Timeline Data from the server
     */

    public void pusherLocalUpdateClassTimingUpdate() {
        // Handled by fetching the whole timeline again rather than patching rows.
        fetchCourseData();
    }

    /**
     * This method updates the local timeline data for the discussion published pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateDiscPub(String pusherEventData) {
        // Raises the class's discussion counts for the event's type, then the course's activity
        // total; dataChanged is set only when the course row exists.
        PusherDiscussionPublishModel pusherDataModel = gson.fromJson(pusherEventData, PusherDiscussionPublishModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id() != null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataDiscussionPub(activityData, pusherDataModel.details.type));
                }
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataDiscussionPub(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the announcement added pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateForAddAnnouncement(String pusherEventData) {
        // Own announcements are recognised by the creator's userId, not a sender field. A new row
        // is built with the event's id and upserted, then the course total rises by one.
        PusherAddAnnouncementModel pusherDataModel = gson.fromJson(pusherEventData, PusherAddAnnouncementModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.details.createdBy.userId.equals(userMainData.userId))
            return;
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseActivityData = new CourseLiveActivityDataRealm();
                courseActivityData.realmSet$_id(pusherDataModel.announcementId);
                if(courseActivityData.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataAnnouncementAdded(pusherDataModel, courseActivityData));
                }
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataRealmAnnouncementAdded(courseData));
            }
        });
    }

    /**
     * This method refreshes the Course Timeline Data when the class team is edited
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateForClassTeamEdit(String pusherEventData) {
        // No sender check here: any team edit for this course refetches the timeline.
        PusherClassTeamEditModel pusherDataModel = gson.fromJson(pusherEventData, PusherClassTeamEditModel.class);
        if (pusherDataModel != null && pusherDataModel.courseId.equals(courseId)) {
            fetchCourseData();
        }
    }

    /**
     * This method updates the comment badge and reloads the timeline for the comment added pusher event
     *
     * @param pusherEventData
     */
    public void pusherLocalUpdateForComment(String pusherEventData) {
        // The whole payload string is compared with the current user's id; when they differ the
        // badge is updated, unless the course is archived, and the timeline reloads.
        if (!userMainData.userId.equals(pusherEventData)) {
            courseData = realmInstance.where(CourseDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                    .findFirst();
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) ((CoursePageActivity) context).checkForCommentBadge(courseData);

            loadTimeline();
        }
    }

    /**
     * This method shows the course deleted dialog for the course removed pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateForCourseRemoved(String pusherEventData) {
        // Shows a dialog that cannot be cancelled; its only button opens the landing page and
        // finishes this activity.
        PusherCommonDataModel pusherDataModel = gson.fromJson(pusherEventData, PusherCommonDataModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.delete_course_label);
        builder.setMessage(R.string.course_timeline_course_deleted_dialog_message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(context, LandingPageActivity.class));
                getActivity().finish();
            }
        });
        builder.show();
    }

    /**
     * This method updates the local timeline data for the class venue changed pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateForVenueChanged(String pusherEventData) {
        // An unchanged venue returns without writing. Otherwise the stored row is updated, the
        // matching display item gets the new venue too, and the adapter is swapped directly
        // instead of going through dataChanged.
        PusherVenueChangeModel pusherDataModel = gson.fromJson(pusherEventData, PusherVenueChangeModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (courseData != null && courseData.isValid()) {
                    if (courseData.realmGet$details().realmGet$venue().equals(pusherDataModel.newVenue))
                        return;

                    courseData.realmGet$details().realmSet$venue(pusherDataModel.newVenue);
                    if(courseData.realmGet$_id()!=null) {
                        realm.copyToRealmOrUpdate(courseData);
                    }

                    for (CourseLiveActivityDataRealm classData : displayItems) {
                        if (classData.realmGet$_id().equals(pusherDataModel.classId)) {
                            classData.realmGet$details().realmSet$venue(pusherDataModel.newVenue);
                            break;
                        }
                    }
                    if (timelineAdapter != null) {
                        timelineAdapter.swap(displayItems, remainingActivities, unseenComments, pendingQueries, unseenQueries, showOlderClasses);
                    }
                }
            }
        });
    }

    /**
     * This method updates the local timeline data for the poll published pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdatePollPub(String pusherEventData) {
        // Raises the class's poll counts for the event's type, then the course's activity total.
        PusherPollPublishModel pusherDataModel = gson.fromJson(pusherEventData, PusherPollPublishModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataPollPub(activityData, pusherDataModel.details.type));
                }

                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataPollPub(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the approve query pusher event
     *
     * @param pusherEventData
     */


    public void pusherLocalUpdateQueryApprove(String pusherEventData) {
        // Raises the pending query count on the class for the event's type and on the course.
        PusherQueryCreatedModel pusherDataModel = gson.fromJson(pusherEventData, PusherQueryCreatedModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataQueryApprove(activityData, pusherDataModel.details.type));
                }
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataQueryApprove(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the query approved pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateQueryApproved(String pusherEventData) {
        // On the class, the query total for the type rises by one and its pending count falls by
        // one; on the course, pending falls and the query count rises.
        PusherQueryCreatedModel pusherDataModel = gson.fromJson(pusherEventData, PusherQueryCreatedModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataQueryApproved(activityData, pusherDataModel.details.type));
                }
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataQueryApproved(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the query added pusher event
     *
     * @param pusherEventData
     */

    public void pusherLocalUpdateQueryCreated(String pusherEventData) {
        // Raises the class's query total for the type and the course's query count.
        PusherQueryCreatedModel pusherDataModel = gson.fromJson(pusherEventData, PusherQueryCreatedModel.class);
        if(!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id()!=null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataQueryCreated(activityData , pusherDataModel.details.type));
                }
                courseData = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged=true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataQueryCreated(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the quiz published pusher event
     *
     * @param pusherEventData
     */


    public void pusherLocalUpdateQuizPub(String pusherEventData) {
        // The quiz event carries its type in details.toBeDone rather than details.type.
        PusherQuizPublishModel pusherDataModel = gson.fromJson(pusherEventData, PusherQuizPublishModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;

        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", pusherDataModel.classId).findFirst();
               if(activityData!=null && activityData.realmGet$_id()!=null){
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataQuizPub(activityData,pusherDataModel.details.toBeDone));
               }
                courseData=realm.where(CourseDataRealm.class)
                        .equalTo("_id", courseId)
                        .findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged = true;
                realm.copyToRealmOrUpdate(realmUpdateCourseDataQuizPub(courseData));
            }
        });
    }

    /**
     * This method updates the local timeline data for the resource published pusher event
     *
     * @param pusherEventData
     */
    public void pusherLocalUpdateResPub(String pusherEventData) {
        // Raises the class's resource counts for the event's type, then the course's activity
        // total.
        PusherResPublishModel pusherDataModel = gson.fromJson(pusherEventData, PusherResPublishModel.class);
        if (!pusherDataModel.courseId.equals(courseId) || pusherDataModel.sender.userId.equals(userMainData.userId))
            return;


        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", pusherDataModel.classId).findFirst();
                if (activityData != null && activityData.realmGet$_id() != null) {
                    realm.copyToRealmOrUpdate(realmUpdateCourseLiveActivityDataResourcePub(activityData, pusherDataModel.details.type));
                }
                courseData=realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                if (courseData == null || courseData.realmGet$_id() == null) return;
                dataChanged  =true;
               realm.copyToRealmOrUpdate(realmUpdateCourseDataResourcePub(courseData));
            }
        });
    }

    // All Pusher Update Methods Realm

    public CourseDataRealm realmUpdateCourseDataAssignmentPublished(CourseDataRealm courseData) {
        // Each count is a numeric string raised by one, or set to "1" when null: total activities,
        // published assignments and total assignments.
        courseData.realmSet$totalActivities(courseData.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(courseData.realmGet$totalActivities()) + 1) : "1");
        courseData.realmGet$activities().realmGet$assignments().realmSet$numPublished(courseData.realmGet$activities().realmGet$assignments().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(courseData.realmGet$activities().realmGet$assignments().realmGet$numPublished()) + 1) : "1");
        courseData.realmGet$activities().realmGet$assignments().realmSet$numTotal(courseData.realmGet$activities().realmGet$assignments().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(courseData.realmGet$activities().realmGet$assignments().realmGet$numTotal()) + 1) : "1");
        return courseData;
    }


    public CourseDataRealm realmUpdateCourseDataDiscussionPub(CourseDataRealm courseData) {
        // Raises totalActivities by one, so "7" becomes "8", or sets "1" when null.
        courseData.realmSet$totalActivities(courseData.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(courseData.realmGet$totalActivities()) + 1) : "1");
        return courseData;
    }

    public CourseDataRealm realmUpdateCourseDataPollPub(CourseDataRealm courseData) {
        // Same increment of totalActivities as for discussions.
        courseData.realmSet$totalActivities(courseData.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(courseData.realmGet$totalActivities()) + 1) : "1");
        return courseData;
    }

    public CourseDataRealm realmUpdateCourseDataQueryApprove(CourseDataRealm realmData) {
        // Raises the course's pending query count by one, or sets "1" when null.
        realmData.realmGet$activities().realmSet$numQueriesPending(realmData.realmGet$activities().realmGet$numQueriesPending() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$activities().realmGet$numQueriesPending()) + 1) : "1");
        return realmData;
    }

    public CourseDataRealm realmUpdateCourseDataQueryApproved(CourseDataRealm realmData) {
        // Pending falls by one, so "3" becomes "2", or is set to "0" when null; the query count
        // rises by one or starts at "1".
        realmData.realmGet$activities().realmSet$numQueriesPending(realmData.realmGet$activities().realmGet$numQueriesPending() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$activities().realmGet$numQueriesPending()) - 1) : "0");
        realmData.realmGet$activities().realmSet$numQueries(realmData.realmGet$activities().realmGet$numQueries() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$activities().realmGet$numQueries()) + 1) : "1");
        return realmData;
    }

    public CourseDataRealm realmUpdateCourseDataQueryCreated(CourseDataRealm realmData) {
        // Raises the course's query count by one, or sets "1" when null.
        realmData.realmGet$activities().realmSet$numQueries(realmData.realmGet$activities().realmGet$numQueries() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$activities().realmGet$numQueries()) + 1) : "1");
        return realmData;
    }

    public CourseDataRealm realmUpdateCourseDataQuizPub(CourseDataRealm realmData) {
        // Raises totalActivities by one, or sets "1" when null.
        realmData.realmSet$totalActivities(realmData.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$totalActivities()) + 1) : "1");
        return realmData;
    }

    /**
     * This method is called when an announcement is created,
     * it increments the total activity count in the course data
     *
     * @param courseDataRealm
     * @return
     */

    public CourseDataRealm realmUpdateCourseDataRealmAnnouncementAdded(CourseDataRealm courseDataRealm) {
        courseDataRealm.realmSet$totalActivities(courseDataRealm.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(courseDataRealm.realmGet$totalActivities()) + 1) : "1");
        return courseDataRealm;
    }

    /**
     * This method increments the total activity count when a resource is published
     *
     * @param realmData
     * @return realmData
     */
    public CourseDataRealm realmUpdateCourseDataResourcePub(CourseDataRealm realmData) {
        realmData.realmSet$totalActivities(realmData.realmGet$totalActivities() != null ? String.valueOf(Integer.parseInt(realmData.realmGet$totalActivities()) + 1) : "1");
        return realmData;
    }

    /**
     * This method is called when an announcement is created,
     * it adds the new announcement in the course timeline DB
     *
     * @param pusherDataModel
     * @param courseActivityData
     * @return
     */

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataAnnouncementAdded(PusherAddAnnouncementModel pusherDataModel, CourseLiveActivityDataRealm courseActivityData) {
        // Fills a new unmanaged row that the caller upserts; details and stats are converted by
        // Gson round trips and copied into realmInstance, the Realm of the caller's transaction.
        courseActivityData.realmSet$nodeType("announcement");
        courseActivityData.realmSet$identifiers(new CourseLiveActivityIdentifiersRealm());
        courseActivityData.realmGet$identifiers().realmSet$courseId(pusherDataModel.courseId);
        courseActivityData.realmSet$removed("0");
        courseActivityData.realmSet$details(realmInstance.copyToRealm(gson.fromJson(gson.toJson(pusherDataModel.details), CourseLiveActivityDetailsRealm.class)));
        courseActivityData.realmSet$stats(realmInstance.copyToRealm(gson.fromJson(gson.toJson(pusherDataModel.stats), CourseLiveActivityStatsRealm.class)));


        return courseActivityData;
    }

    /**
     * This method is responsible for updating the count of submitted if the assignment is retracted
     *
     * @param courseData
     * @return
     */
    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataAssignmentRetracted(CourseLiveActivityDataRealm courseData) {
        if (courseData != null) {
            // numSubmitted must be a non-null numeric string here; "4" becomes "3".
            courseData.realmGet$stats().realmSet$numSubmitted(String.valueOf((Integer.parseInt(courseData.realmGet$stats().realmGet$numSubmitted())) - 1));
        }

        return courseData;
    }

    /**
     * This method is used for making changes to local Realm DB when the user submits the assignment
     * It increments the numSubmitted in the CourseLiveActivityData Table
     *
     * @param courseData
     * @return
     */
    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataAssignmentSubmitted(CourseLiveActivityDataRealm courseData) {
        if (courseData != null) {
            // A null count becomes "1"; otherwise "4" becomes "5".
            courseData.realmGet$stats().realmSet$numSubmitted(courseData.realmGet$stats().realmGet$numSubmitted() == null ? "1" : String.valueOf((Integer.parseInt(courseData.realmGet$stats().realmGet$numSubmitted())) + 1));
        }

        return courseData;
    }

    /**
     * This method updates the CourseLiveActivityDataRealm in the timeline to set the actual end time
     * and change the state of the current class as closed
     *
     * @param courseData
     * @param endTime
     * @return
     */
    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataClassEnded(CourseLiveActivityDataRealm courseData, String endTime) {
        if (courseData != null) {
            courseData.realmGet$details().realmSet$status("closed");
            courseData.realmGet$details().realmSet$actEndTime(endTime);
        }

        return courseData;
    }

    /**
     * This method adds the class in-charges and sets the ClassInCharge flag for the class
     *
     * @param liveData
     * @param pusherModel
     * @return
     */
    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataClassInchargeSet(
            CourseLiveActivityDataRealm liveData, PusherSetClassInchargeModel pusherModel) {
                // New in-charges are appended to the stored list without clearing it. A non-empty
                // teamMembers list wins; otherwise a single inCharge with a non-blank userId is
                // added. Either way classInchargeSet becomes "1"; with neither, the row is
                // returned unchanged. When teamMembers is present its inCharges list must not be
                // null.
                if (pusherModel.teamMembers != null && !pusherModel.teamMembers.inCharges.isEmpty()) {
                    for (EditClassTeamUserModel classInChargeData : pusherModel.teamMembers.inCharges) {
                        CourseLiveClassMemberRealm liveMemberData = new CourseLiveClassMemberRealm();
                        liveMemberData.realmSet$userId(classInChargeData.userId);
                        liveMemberData.realmSet$avatar(classInChargeData.avatar);
                        liveMemberData.realmSet$name(classInChargeData.name);
                        liveMemberData.realmSet$role(classInChargeData.role);

                        liveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(liveMemberData);
                    }
                    liveData.realmGet$details().realmSet$classInchargeSet("1");
                } else if (pusherModel.inCharge != null && pusherModel.inCharge.userId != null
                        && !pusherModel.inCharge.userId.isBlank()) {
                    CourseLiveClassMemberRealm liveMemberData = new CourseLiveClassMemberRealm();
                    liveMemberData.realmSet$userId(pusherModel.inCharge.userId);
                    liveMemberData.realmSet$avatar(pusherModel.inCharge.avatar);
                    liveMemberData.realmSet$name(pusherModel.inCharge.name);
                    liveMemberData.realmSet$role(pusherModel.inCharge.role);

                    liveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(liveMemberData);
                    liveData.realmGet$details().realmSet$classInchargeSet("1");
                }

        return liveData;
    }

    /**
     * This method is responsible for updating the class status to live whenever the class is started manually or automatically
     *
     * @param countData
     * @param startTime
     * @param trueNum
     * @return
     */
    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataClassStarted(CourseLiveActivityDataRealm countData, String startTime, String trueNum) {
        if (countData != null) {
            countData.realmGet$details().realmSet$status("inSession");
            countData.realmGet$details().realmSet$actStartTime(startTime);
            countData.realmGet$details().realmSet$trueNum(trueNum);
        }

        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataDiscussionPub(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // Type "preClass" or "inClass" picks the group whose published and total discussion
            // counts rise by one; any other type changes nothing.
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numPublished(countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numTotal(countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal()) + 1) : "1");
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numPublished(countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numTotal(countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal()) + 1) : "1");
            }
        }

        return countData;
    }


    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataPollPub(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // Same pattern as discussions, for polls; other types change nothing.
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numPublished(countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numTotal(countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numTotal()) + 1) : "1");
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numPublished(countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numTotal(countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numTotal()) + 1) : "1");


            }
        }
        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataQueryApprove(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // Pending queries rise by one in the group for the type; any type other than
            // "preClass" or "inClass" goes to reviewQueries. A null count starts from "0".
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() : "0") + 1));
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() : "0") + 1));
            } else {
                countData.realmGet$activities().realmGet$reviewQueries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() : "0") + 1));

            }
        }
        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataQueryApproved(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {

            // The total for the type rises and its pending count falls, each reading null as "0".
            // Example: total "2" and pending "1" become "3" and "0".
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() == null ? "0" : countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal()) + 1));
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() == null ? "0" : countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal()) + 1));
            } else {
                countData.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() == null ? "0" : countData.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal()) + 1));
            }

            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() : "0") - 1));
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() : "0") - 1));
            } else {
                countData.realmGet$activities().realmGet$reviewQueries().realmSet$numPending(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() != null ? countData.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() : "0") - 1));
            }
        }
        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataQueryCreated(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // The query total for the type rises by one, reading null as "0"; other types go to
            // reviewQueries.
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() != null ? countData.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() : "0") + 1));
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() != null ? countData.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() : "0") + 1));
            } else {
                countData.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal(String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() != null ? countData.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() : "0") + 1));

            }
        }
        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataQuizPub(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // Raises published and total quiz counts for "preClass" or "inClass"; other types
            // change nothing.
            if (type.equals("preClass")) {

                countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numPublished(countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numTotal(countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal()) + 1) : "1");
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numPublished(countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numTotal(countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal()) + 1) : "1");
            }
        }
        return countData;
    }


    public CourseLiveActivityDataRealm realmUpdateCourseLiveActivityDataResourcePub(CourseLiveActivityDataRealm countData, String type) {
        if (countData != null) {
            // Raises published and total resource counts for "preClass" or "inClass"; other types
            // change nothing.
            if (type.equals("preClass")) {
                countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numPublished(countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numTotal(countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal()) + 1) : "1");
            } else if (type.equals("inClass")) {
                countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numPublished(countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished()) + 1) : "1");
                countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numTotal(countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal() != null ? String.valueOf(Integer.parseInt(countData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal()) + 1) : "1");
            }
        }
        return countData;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForPublishedAssignmentEdit(PusherActivityUpdatedModel model, CourseLiveActivityDataRealm countData, Realm realm) {

        // Title and instructions are overwritten on every edit event.
        countData.realmGet$details().realmSet$instructions(model.assignment.instructions);
        countData.realmGet$details().realmSet$title(model.assignment.title);


        // A null or "0" due date keeps the stored one; otherwise both the due date and sortTime
        // change.
        if (model.assignment.dueDateTime != null && !model.assignment.dueDateTime.equals("0")) {
            countData.realmGet$details().realmSet$dueDateTime(model.assignment.dueDateTime);
            countData.realmSet$sortTime(model.assignment.dueDateTime);
        }

        // Attachments are replaced only by a non-empty list; null or empty keeps the stored ones.
        // Only name, originalName and extension are copied.
        if (model.assignment.attachments != null) {
            if (model.assignment.attachments.size() > 0) {
                countData.realmGet$details().realmGet$attachments().clear();
                for (AttachmentData data : model.assignment.attachments) {
                    AttachmentDataRealm realmModel = new AttachmentDataRealm();
                    realmModel.realmSet$name(data.name);
                    realmModel.realmSet$originalName(data.originalName);
                    realmModel.realmSet$extension(data.extension);
                    countData.realmGet$details().realmGet$attachments().add(realmModel);
                }
            }
        }

        countData.realmGet$details().realmSet$lastEditedOn(model.editedOn);

        return countData;
    }


    // Other Methods


    /**
     * This method refreshes the timeline data from the server
     */

    public void refreshingRealmData() {
        // Public entry point for a full reload from the server.
        refreshFromServer();
    }


    /**
     * This method clears the pending tip flag when the fragment becomes visible to a non-student user
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs only when the getIsBundleStance flag is false, the fragment became visible, and the
        // role is known and not student.
        if (!CurrentStateUtil.getIsBundleStance() && isVisibleToUser && (userType != null && !userType.equals(User_Type.Student))
        ) {
            hideTipIfDismissed();
        }
    }

    /**
     * The llCourseLive block of a course that is not live yet: its weekly classes, and tvAddaClass,
     * which opens the screen that adds more.
     */
    private void bindWeeklyClasses(View mainView) {
        // The adapter and the add-class click are set once; each call then swaps in the current
        // schedule and updates the button text. Needs courseData with courseDates.
        if (weeklyScheduleAdapter == null) {
            RecyclerView weeklyList = mainView.findViewById(R.id.rvWeeklyClasses);
            weeklyList.setLayoutManager(new LinearLayoutManager(context));
            weeklyScheduleAdapter = new WeeklyScheduleAdapter(this);
            weeklyList.setAdapter(weeklyScheduleAdapter);
            // The add-class screen starts for ADD_WEEKLY_SCHEDULE_REQUEST_CODE, which
            // onActivityResult answers with a refresh; canStream is read at tap time.
            mainView.findViewById(R.id.tvAddaClass).setOnClickListener(v -> startActivityForResult(new Intent(context, AddWeeklyScheduleActivity.class)
                    .putExtra("checkCanStream", courseData.realmGet$canStream()), RequestCodes.ADD_WEEKLY_SCHEDULE_REQUEST_CODE));
        }
        weeklyScheduleAdapter.swap(courseData.realmGet$courseDates().realmGet$schedule());
        setWeeklyText(weeklyScheduleAdapter.getItemCount() > 0);
    }

    public void setWeeklyText(boolean isWeekly) {
        // With at least one weekly class the button offers another; with none it offers the first.
        if (isWeekly) {
            setTextViewText(courseLiveView, R.id.tvAddaClass, context.getResources().getString(R.string.add_another_weekly_class));
        } else {
            setTextViewText(courseLiveView, R.id.tvAddaClass, context.getResources().getString(R.string.add_a_weekly_class));
        }
    }

    /**
     * This method clears the pending tip flag when the add button is not visible
     */
    private void hideTipIfDismissed() {
        // Clears the pending tip only when the add button exists and is not visible; with no
        // button the flag is kept.
        if (tipPending && (addButton != null && addButton.getVisibility() != View.VISIBLE))
            tipPending = false;
    }

    /**
     * This method shows the dialog which helps to select filter for class page.
     */

    public void showDialog() {
        // Each row unchecks all seven buttons, records its type, checks its own button and shows
        // its header; nothing opens until the positive button is tapped.
        filterDialog = new Dialog(getActivity(), AppUtil.getCustomDialogTheme());
        filterDialog.setContentView(R.layout.select_archive_dialog);

        TextView tvCancel = (TextView) filterDialog.findViewById(R.id.tvCancel);
        TextView btnPostive = (TextView) filterDialog.findViewById(R.id.btnPositive);
        TextView headerLabel = (TextView) filterDialog.findViewById(R.id.tvHearderTitle);

        LinearLayout llResource = (LinearLayout) filterDialog.findViewById(R.id.llResources);
        LinearLayout llQuiz = (LinearLayout) filterDialog.findViewById(R.id.llQuizzes);
        LinearLayout llDiscussion = (LinearLayout) filterDialog.findViewById(R.id.llDiscussions);
        LinearLayout llPolls = (LinearLayout) filterDialog.findViewById(R.id.llPolls);
        LinearLayout llAnnouncement = (LinearLayout) filterDialog.findViewById(R.id.llAnnouncement);
        LinearLayout llQuery = (LinearLayout) filterDialog.findViewById(R.id.llQuery);
        LinearLayout llAssignment = (LinearLayout) filterDialog.findViewById(R.id.llAssignment);

        RadioButton cbResources = (RadioButton) filterDialog.findViewById(R.id.cbResources);
        RadioButton cbQuizzes = (RadioButton) filterDialog.findViewById(R.id.cbQuizzes);
        RadioButton cbDiscussions = (RadioButton) filterDialog.findViewById(R.id.cbDiscussions);
        RadioButton cbPolls = (RadioButton) filterDialog.findViewById(R.id.cbPolls);
        RadioButton cbAnnouncement = (RadioButton) filterDialog.findViewById(R.id.cbAnnouncement);
        RadioButton cbQuery = (RadioButton) filterDialog.findViewById(R.id.cbQuery);
        RadioButton cbAssignment = (RadioButton) filterDialog.findViewById(R.id.cbAssignment);

        llPolls.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "poll";
            cbPolls.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.polls_label));
        });

        llDiscussion.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "discussion";
            cbDiscussions.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.discussions_label));
        });

        llQuiz.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "quiz";
            cbQuizzes.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.all_quizzes));
        });

        llResource.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "resource";
            cbResources.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.all_resources));

        });

        // The query row goes through selectQueryFilter, which does the same as the inline
        // handlers.
        llQuery.setOnClickListener(v -> selectQueryFilter(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement, headerLabel, v));

        llAssignment.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "assignment";
            cbAssignment.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.assignments_label));
        });

        llAnnouncement.setOnClickListener(v -> {
            clearRadioButtons(cbPolls, cbDiscussions, cbQuizzes, cbResources, cbQuery, cbAssignment, cbAnnouncement);
            selectedFilterType = "announcement";
            cbAnnouncement.setChecked(true);
            headerLabel.setVisibility(View.VISIBLE);
            headerLabel.setText(context.getResources().getString(R.string.all_announcement));
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel forgets the choice before closing.
                selectedFilterType = "";
                filterDialog.dismiss();
            }
        });

        btnPostive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no type chosen, showFilterActivity does nothing and the dialog stays open;
                // otherwise openFilterActivity dismisses it.
                showFilterActivity(selectedFilterType);
            }
        });

        filterDialog.show();

    }

    /**
     * This method shows the required filter activity accordingly.
     *
     * @param type
     */
    public void showFilterActivity(String type) {
        // Maps each filter type to its filter screen tag; null, empty or unknown types open
        // nothing.
        if (type != null && !type.equals("")) {
            switch (type) {
                case "poll":
                    openFilterActivity("archivePollFragmentTag");
                    break;
                case "discussion":
                    openFilterActivity("archiveDiscussionFragmentTag");
                    break;
                case "quiz":
                    openFilterActivity("archiveQuizFragmentTag");
                    break;
                case "resource":
                    openFilterActivity("archiveResourceFragmentTag");
                    break;
                case "query":
                    openFilterActivity("archiveQueryFragmentTag");
                    break;
                case "assignment":
                    openFilterActivity("archiveAssignmentFragmentTag");
                    break;
                case "announcement":
                    openFilterActivity("archiveAnnouncementFragmentTag");
                    break;
            }
        }

    }


}
