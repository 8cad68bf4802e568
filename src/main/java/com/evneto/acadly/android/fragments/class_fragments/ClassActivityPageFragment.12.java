package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInRequestModel;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInResponseModel;
import com.evneto.acadly.models.PusherModels.PusherQueryCreatedModel;
import com.evneto.acadly.models.PusherModels.PusherQuizPublishModel;
import com.evneto.acadly.models.PusherModels.PusherQuizSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherResPublishModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.EditVenueModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;

/**
 * Fragment for one class's activity page. It receives notification dialog callbacks and Zoom
 * meeting and share events for that class.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    /*****************************************************************************************
     *  DECLARATIONS
     * *************************************************************************************/

    /*Variable for storing all the saved data of the user currently logged in*/
    private UserMainData userData;

    /*Variable for storing the Course id*/
    private String courseId;

    /*Variable for storing the Class id*/
    private String classId;

    /*Variable for storing the type of the user currently logged in i.e. Student or Professor */
    private User_Type userType;
    private Context context;
    private FloatingActionButton addActivityButton;

    private LinearLayout contentLayout2, preClassLayout, starLayout, teamMembersLayout, attendanceLayout;
    private ImageView closeButton;

    private TextView statusText, emptyMessageText, activityDueText, commentsDueText, activityDueIcon,
            commentsDueIcon, lectureSummaryHeader;

    /**
     * Realm instance used for the writes driven by pusher events in this fragment.
     */
    private Realm realm;
    private CourseLiveActivityDataRealm liveActivityData;
    private View rootView;
    private ClassStatusEnum classStatus;
    private TextView preClassNotPublishedText, inClassNotPublishedText;

    /**
     * When true, leaving the meeting also hides and releases the meeting views, unless the
     * activity page is open.
     */
    private boolean attendanceCheckAllowed = true;
    private boolean handRaiseAllowed = false;

    private boolean awaitingPermissionResult = false;

    private Dialog dialog2;

    private MobileRTCVideoViewManager videoViewManager;
    private boolean leftMeetingByBoJoin = false;

    private boolean isTimerRunning = false;

    /*****************************************************************************************
     *  UI
     * *************************************************************************************/

    // Opens the class summary screen
    private View.OnClickListener classSummaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(requireAppContext(ClassActivityPageFragment.this), ClassSummaryDetails.class);
            startActivity(intent);
        }
    };


//----------------------------------------------------------------------------------------------------------------------

    // Passes the trimmed venue text on for saving
    private View.OnClickListener saveVenueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Leading and trailing whitespace is trimmed from the venue before it is passed on.
            saveVenue(ClassActivityPageFragment.this, getHeaderTextView(ClassActivityPageFragment.this).getText().toString().trim());
        }
    };
//----------------------------------------------------------------------------------------------------------------------

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refreshSessionView(ClassActivityPageFragment.this);
        }
    };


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
                        CustomActivityDataRealm customActivityData2 = realmUpdateOfCourseDataForQueryPublished(pusherQueryCreatedModel, customActivityData, realm);
                        // copyToRealmOrUpdate matches on the primary key. It overwrites an
                        // existing record with the same _id and inserts one otherwise.
                        realm.copyToRealmOrUpdate(customActivityData2);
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
                    contentLayout2.setVisibility(View.GONE);
                break;
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------

    /**
     * Checks whether the given activity should be visible
     * @param customActivityData => the realm object of the custom activity data
     * */
    public static boolean isActivityVisible(CustomActivityDataRealm customActivityData) {
        return isReviewActivity(customActivityData);
    }

    /**
     * @param fragment => the current fragment instance
     * @param isVisible => value to set
     * */
    static void setEmptyMessageShown(ClassActivityPageFragment fragment, boolean isVisible) {
        // Writes the given value to isTimerRunning.
        fragment.isTimerRunning = isVisible;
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
                        AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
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
                updateMeetingView(ClassActivityPageFragment.this);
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
                        CustomActivityDataRealm customActivityData2 = realmUpdateOfCourseDataForQuizPub(pusherQuizPublishModel, customActivityData, realm);
                        realm.copyToRealmOrUpdate(customActivityData2);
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
                onPreviewVideoConfirmed(ClassActivityPageFragment.this);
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
    static void setCheckInPending(ClassActivityPageFragment fragment, boolean value){
        // Writes the given value to handRaiseAllowed.
        fragment.handRaiseAllowed = value;
    }

    static void refreshActivityView(ClassActivityPageFragment fragment) {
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
                        AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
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
     * @param zoomId => the id passed on to the status message update
     * @param interruptionReason => The reason for the meeting exit
     * */
    private void handleMeetingExit(String zoomId, long interruptionReason) {
        // Meeting views are torn down only while the activity page is not open and
        // attendanceCheckAllowed holds. attendanceCheckAllowed starts as true.
        if (!BaseApplication.activityPageOpened && attendanceCheckAllowed) {
            hideMeetingViews();
            releaseVideoViews();
        }
        // When zoomId is null or empty, the status update and leave reporting are skipped. The
        // transcription container is still hidden below.
        if(BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")){
            updateStatusMessage(zoomId);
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
                            CustomActivityDataRealm customActivityData2 = realmUpdateOfCustomActivityDataForQuizSubmitted(customActivityData);
                            realm.copyToRealmOrUpdate(customActivityData2);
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

    private void refreshMeetingLayout() {
        showAskQuerySheet();
    }

    static void setZoomStateUpdated(ClassActivityPageFragment fragment, boolean value) {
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
                        CustomActivityDataRealm customActivityData2 = realmUpdateOfCourseDataForResPub(pusherResPublishModel, customActivityData, realm);
                        realm.copyToRealmOrUpdate(customActivityData2);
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
        onViewClicked(rootView);

        initTitleViews();
        contentLayout2 = (LinearLayout) rootView.findViewById(R.id.llMeeting);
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
                    showReviewQueriesView();
                }
                updateBadgeCounts();
                break;

            case CLASS_HOLIDAY:
            case CLASS_CANCELED:
                if(userType.equals(User_Type.Student)){
                    showCancelledWarningForStudent();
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
}
