package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.models.create_resource_models.CreateResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.PusherModels.PusherQueryCreatedModel;
import com.evneto.acadly.models.PusherModels.PusherQuizPublishModel;
import com.evneto.acadly.models.PusherModels.PusherResPublishModel;
import com.evneto.acadly.models.PusherModels.PusherTitleChangeModel;
import com.evneto.acadly.models.PusherModels.PusherVenueChangeModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Response;
import us.zoom.sdk.InMeetingEventHandler;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    private ClassStatusEnum classStatus;
    private Context context;
    private String courseId;
    private Dialog dialog;
    private Realm realm;
    private FloatingActionButton addActivityButton;
    /**
     * These lists are built with the constructor, so they live only in memory and are not stored
     * in the Realm. reloadLocalViews empties them.
     */
    private final RealmList activityList = new RealmList<>();
    private final RealmList inClassActivities = new RealmList<>();
    private final RealmList loadedQuizzes = new RealmList<>();
    private TextView showNoticeButton;
    private CourseLiveActivityDataRealm liveActivityData;
    private User_Type userType;
    private UserMainData userData;
    private CourseDataRealm courseData;
    private View rootView;
    private String classId;
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean addButtonEnabled = false;
    private boolean attendanceCheckAllowed = true;
    private boolean autoJoin = true;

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
        // numSubmitted is kept as a decimal string. A null or non-numeric value makes parseInt
        // throw NumberFormatException.
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted());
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
     * A stopped quiz bumps numSubmitted exactly as a submission does, with the same parse rule.
     */
    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForQuizStopped(CustomActivityDataRealm courseLiveActivityDataRealm){
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted());
        courseLiveActivityDataRealm.realmGet$stats().realmSet$numSubmitted(""+ ++numSubmitted);
        return courseLiveActivityDataRealm;
    }

    public CustomActivityDataRealm realmUpdateOfCustomActivityDataForQuizSubmitted(CustomActivityDataRealm courseLiveActivityDataRealm){
        int numSubmitted = Integer.parseInt(courseLiveActivityDataRealm.realmGet$stats().realmGet$numSubmitted());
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
        activityList.clear();
        inClassActivities.clear();
        loadedQuizzes.clear();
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

}
