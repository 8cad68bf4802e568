package com.evneto.acadly.android.fragments.class_fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.MapKeyExtractor;
import com.evneto.acadly.android.activities.class_activities.MapValueExtractor;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.PusherModels.RaiseHandQueryModels.PusherAddressingHandQueryModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherEndMeetingModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;

import io.realm.Realm;
import io.realm.RealmResults;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import java.util.Map;

import mappers.RealmResultMapper;
import mappers.MergeFunction;

import timber.log.Timber;

import us.zoom.sdk.BOOption;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.ILiveTranscriptionMessageInfo;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ReturnToMainSessionHandler;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    private View rootView;
    private Context context;
    private Dialog dialog3;
    private Realm realm;
    private String classId;
    private ImageView audioButton;
    private String courseId;
    private LinearLayout contentLayout;
    private ImageView fullScreenButton;
    private ImageView audioIcon;
    private CourseLiveActivityDataRealm liveActivityData;
    private TextView hintText;
    private TextView breakoutRoomHint;
    private TextView breakOutRoomNameView;
    private TextView hintLabel;
    private TextView headerText;
    private TextView publishedTitleTextView;
    private RelativeLayout mainVideoContainer;
    private LinearLayout teamMembersLayout;
    private ZoomHandyStateVariables zoomHandyState;
    /**
     * Hand raising starts disabled and is switched on when a meeting-ended event arrives.
     */
    private boolean handRaiseAllowed = false;

    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private InMeetingBOController boController;
    private boolean boJoinPending = false;
    private InMeetingBOControllerListener boControllerListener;
    private InMeetingShareController shareController;
    private InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionListener liveTranscriptionListener;

    private boolean isEditingTitle = false;

    private InClassActivitiesAdapter inClassAdapter;

    private boolean isActive = true;
    private boolean isTimerRunning = false;

    /**
     * The header text is trimmed before it is passed to editClassTitle.
     */
    private View.OnClickListener saveVenueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String headerTextString = getHeaderTextView(ClassActivityPageFragment.this).getText().toString().trim();
            editClassTitle(ClassActivityPageFragment.this, headerTextString);
        }
    };

    private void setupClickListeners() {
        // call the method for full screen button click event
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshMeetingState(ClassActivityPageFragment.this);
            }
        });

        // call the method to Hint Text Click event
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside a breakout room the layout is updated; with no controller, or in the main
                // session, the meeting UI is refreshed.
                if (getBoController(ClassActivityPageFragment.this) != null) {
                    if (getBoController(ClassActivityPageFragment.this).isInBOMeeting()) {
                        updateMeetingLayout(ClassActivityPageFragment.this);
                    } else {
                        refreshMeetingUi(ClassActivityPageFragment.this);
                    }
                } else {
                    refreshMeetingUi(ClassActivityPageFragment.this);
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
                triggerJoinMeeting(ClassActivityPageFragment.this);
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both camera and microphone permission must be granted before continuing; if
                // either is missing, both are requested.
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, requireAppContext(ClassActivityPageFragment.this)) && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, requireAppContext(ClassActivityPageFragment.this))) {
                    refreshAttendanceView(ClassActivityPageFragment.this);
                    refreshSessionState(ClassActivityPageFragment.this);
                } else {
                    requestMeetingPermissions(ClassActivityPageFragment.this);
                }
            }
        });

        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This matches the audio button's permission check but follows it with the
                // post-join activity refresh.
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, requireAppContext(ClassActivityPageFragment.this)) && AppUtil.checkUserPermission(Manifest.permission.RECORD_AUDIO, requireAppContext(ClassActivityPageFragment.this))) {
                    refreshAttendanceView(ClassActivityPageFragment.this);
                    refreshActivitiesAfterJoin(ClassActivityPageFragment.this);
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
                        if (getMeetingStatusLayout(ClassActivityPageFragment.this).getVisibility() == View.GONE) {
                            showLiveTranscriptNotice(ClassActivityPageFragment.this);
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
                // skipped. The state is marked updated only when joinBo returns true.
                if (!shouldSkipBreakoutEvents(ClassActivityPageFragment.this) && !getInMeetingService(ClassActivityPageFragment.this).getInMeetingBOController().isInBOMeeting()) {
                    if (ibo != null) {
                        if (ibo.joinBo()) {
                            Timber.d("BO Joined Successfully");
                            setZoomStateUpdated(ClassActivityPageFragment.this, true);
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
                if (!shouldSkipBreakoutEvents(ClassActivityPageFragment.this)) {
                    // The countdown is shown only while more than one second remains, so values of
                    // 1 or less do nothing.
                    if (secondsLeft > 1) {
                        showBreakoutEndingCountdown(ClassActivityPageFragment.this);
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

    static void runReloadMeetingState(ClassActivityPageFragment fragment) {
        fragment.reloadMeetingState();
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
        Map dbMap = (Map) Collection$_EL.stream(results).map(new RealmResultMapper()).collect(Collectors.toMap(new MapKeyExtractor(), new MapValueExtractor(), new MergeFunction()));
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

    static void runReloadActivityList(ClassActivityPageFragment fragment) {
        fragment.reloadActivityList();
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

    static void runSortActivities(ClassActivityPageFragment fragment, RealmResults results) {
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

}
