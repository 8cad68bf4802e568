package com.evneto.acadly.android.fragments.class_fragments;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.ZoomRecordingDetailsActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryReqModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryResModel;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.ClassPageModels.EndClassModels.EndClassResponseObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks,MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    //#########################################
    //region [Views]  & OTHER GLOBAL VARIABLES
    //#########################################
    private Realm realm;
    private Context context;
    private UserMainData userData;
    private LinearLayout joinButtonLayout;
    private LinearLayout container;
    private TextView statusText,recordingUnpublishedBadge;
    private View rootView;
    private CourseLiveActivityDataRealm liveActivityData;
    private boolean handRaiseAllowed = false;
    private float meetingViewHeight, meetingViewWidth;
    private String courseId,classId;
    private InMeetingService inMeetingService;
    private MeetingService meetingService;
    private TextView recordingStatusText;
    private InMeetingVideoController videoController;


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
                            handleEndClassResponse(response.body());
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
                        refreshClassView();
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
                        // Hand state is kept as the string "1" or "0". It is saved before the view
                        // refresh so the refresh reads the new value.
                        zoomHandyStateVariables.handRaised = "1";
                        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyStateVariables);
                        refreshActivityView();
                        // The queue position is optional, and the meeting status is updated only
                        // when the server sends one.
                        if(response.body().queuePosition != null){
                            updateMeetingStatus(response.body().queuePosition);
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
                        zoomHandyStateVariables.handRaised = "0";
                        CurrentStateUtil.putZoomHandyStateVariablesData(zoomHandyStateVariables);
                        refreshActivityView();
                        // The Zoom id is parsed as a long and only used when it is non-empty.
                        // Lowering the hand in the meeting follows the server confirmation, never
                        // precedes it.
                        if(BaseApplication.zoomId != null && !BaseApplication.zoomId.equals("")){
                            long userId = Long.parseLong(BaseApplication.zoomId) ;
                            lowerHandInMeeting(userId);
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
    private boolean isNonZeroValue(String value){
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
                fetchMeetingDetails(false);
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
}
