package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ChangeScheduleBottomDialogFragment;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenZoomMeetingActivity;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PusherDiscussionPublishModel;
import com.evneto.acadly.models.PusherModels.PusherPollPublishModel;
import com.evneto.acadly.models.PusherModels.PusherPollSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;

/**
 * Class page fragment that lists the class's activities and hosts its online meeting. It also
 * receives notification dialog callbacks and meeting common and share events.
 */
public class ClassActivityPageFragment extends BaseFragment implements
        NotificationDialogs.NotificationCallbacks, 
        MeetingCommonCallback.CommonEvent,
        MeetingShareCallback.ShareEvent {

    // **************************************************************************************
    // region - DATA VARIABLES
    // **************************************************************************************

    private Context context;
    private Realm realm;
    private UserMainData userData;
    private CourseLiveActivityDataRealm liveActivityData;
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private String courseId;
    private String classId;
    private User_Type userType;
    private TipsModel tipsModel;
    private boolean isActive = true;

    private TextView liveStatusText;
    private TextView showNoticeButton;
    private ImageView closeNoticeButton;
    private LinearLayout contentLayout;
    private boolean isTimerRunning = false;
    private CountDownTimer countDownTimer2;
    private FrameLayout videoContainer;
    private MobileRTCVideoView videoView2;
    private LinearLayout leftMeetingLayout;
    private TextView hintText;
    private TextView hintLabel;

    private InMeetingService inMeetingService;
    private boolean zoomSupported = true;
    private boolean ignoreZoomEvents = false;
    private boolean roomLeftByOwn = false;
    private boolean leftMeetingByBoJoin = false;
    private boolean closedRoomByHost = false;
    private MobileRTCVideoViewManager videoViewManager;
    private InMeetingBOControllerListener boControllerListener;
    private FloatingActionButton addActivityButton;
    private ZoomHandyStateVariables zoomHandyState;

    // endregion - DATA VARIABLES

    //***************************************************************************************
    // region - CLICK LISTENERS
    //****************************************************************************************

    private View.OnClickListener cleanUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The tour guide is cleaned up before the close callback runs. Any exception from
                // either step is printed and swallowed, so a tap can never crash the page.
                getTourGuide(ClassActivityPageFragment.this).cleanUp();
                onTourGuideClosed(ClassActivityPageFragment.this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private View.OnClickListener hubTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) requireAppContext(ClassActivityPageFragment.this))
                    .setTipsUpdate(getTourGuide(ClassActivityPageFragment.this));
        }
    };

    private View.OnClickListener classSummaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent i = new Intent(requireAppContext(ClassActivityPageFragment.this), ClassSummaryDetails.class);
            ClassActivityPageFragment.this.startActivity(i);
        }
    };

    // endregion - CLICK LISTENERS

    // fetch details of the online meeting of this class
    private void fetchMeetingDetails(String classId, boolean shouldNavigate) {
        showLoader(R.string.loader_msg_fetching_data);

        // The request needs the token, university slug and the field classId to be non-blank. The
        // classId parameter is only handed to forwardUpdate, while the request itself uses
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
                                    joinZoomMeeting(ClassActivityPageFragment.this, false);
                                }
                            }
                        }
                    } else {
                        AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
                    }
                    // Navigation follows shouldNavigate even when the response was an error.
                    if (shouldNavigate) {
                        forwardUpdate(ClassActivityPageFragment.this, classId);
                    }
                }

                @Override
                public void onFailure(Call<ZoomClassOnlineDetails> call, Throwable t) {
                    // On network failure the loader is closed and forwardUpdate runs whatever
                    // shouldNavigate is.
                    dismissLoader();
                    showErrorToast(t.getMessage());
                    forwardUpdate(ClassActivityPageFragment.this, classId);
                }
            });


        } else {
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

    /**
     * Public entry points that delegate to the static helpers, so code outside this class can
     * reuse them.
     */
    public static boolean isMemberPresent(CourseLiveClassMemberRealm member) {
        return isMemberPresent2(member);
    }

    public static AbstractMap.SimpleEntry toMemberEntry(CourseLiveClassMemberRealm member) {
        return createMemberEntry(member);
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

    static void callOpenResourceItem(ClassActivityPageFragment fragment, ResActivityItem item) {
        fragment.openResourceItem(item);
    }

    static void callOpenPollItem(ClassActivityPageFragment fragment, PollActivityItem item) {
        fragment.openPollItem(item);
    }

    static void callUpdateActivityList(ClassActivityPageFragment fragment) {
        fragment.updateActivityList();
    }

    static void callUpdateClassState(ClassActivityPageFragment fragment) {
        fragment.updateClassState();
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


    //*********************************************************************************
    // region - SHOW DIALOGS
    // ********************************************************************************

    private void showAddActivitySheet() {
        ChangeScheduleBottomDialogFragment dialog = ChangeScheduleBottomDialogFragment.newInstance();
        dialog.setInitials(this);
        // getActivity() is dereferenced, so this may only be called while the fragment is
        // attached.
        dialog.show(getActivity().getSupportFragmentManager(), "add_activity_sheet");
    }

    private void showCancelClassDialog2() {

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
        if (countDownTimer2 != null) {
            isTimerRunning = false;
            countDownTimer2.cancel();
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
        stopPipService();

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
            if (videoView2 != null)
                videoView2.setVisibility(View.GONE);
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

}
