package com.evneto.acadly.android.fragments.class_fragments;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.UpdateDataToRealmObj.UpdateClassActivityDataToRealmObj;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInResponseModel;
import com.evneto.acadly.models.ClassAttendanceModels.CheckSelfAttendanceResponseModel;
import com.evneto.acadly.models.ClassPageModels.EditClassTitleRequestModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassAttendance;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import us.zoom.sdk.MobileRTCVideoViewManager;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks,
        MeetingCommonCallback.CommonEvent,
        MeetingShareCallback.ShareEvent {

    private Context context;
    private View rootView;
    private LinearLayout titleTextHolder;
    private boolean isEditingTitle = false;

    private User_Type userType;
    private UserMainData userData;
    private String courseId;
    private String classId;

    private Realm realm;
    /**
     * These lists start as empty unmanaged lists, so hasAnyItems reports false before any data
     * loads.
     */
    private RealmList activityList = new RealmList();
    private RealmList inClassActivities = new RealmList();
    private RealmList loadedQuizzes = new RealmList();

    private TourGuide tourGuide;

    private ZoomHandyStateVariables zoomHandyState;

    /**
     * This defaults to true, allowing attendance checks until the flag is changed.
     */
    private boolean attendanceCheckAllowed = true;


    //meeting related
    private RelativeLayout titleContainer;
    private RelativeLayout mainVideoContainer;
    private LinearLayout contentLayout;
    private ImageView fullScreenButton;
    private TextView breakOutRoomNameView;
    private TextView breakoutRoomHint;
    private TextView liveStatusText;
    private TextView showNoticeButton;
    private ImageView closeNoticeButton;
    private TextView emptyMessageText;
    private LinearLayout leftMeetingLayout;
    private TextView hintText;
    private TextView hintLabel;
    private TextView titleBarText;
    private ImageView audioButton;
    private ImageView audioIcon;
    private FrameLayout videoContainer;

    private boolean autoJoin = true;
    private MobileRTCVideoViewManager attendeeVideoViewManager;

    private boolean ignoreZoomEvents = false;
    private boolean roomLeftByOwn = false;

    private boolean leftMeetingByBoJoin = false;

    private boolean isTimerRunning = false;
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
                            ClassActivityPageFragment.accessTitleEditText(ClassActivityPageFragment.this).setText(title);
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

        // title() and bindChatIcon() run after the lookups, once rootView is set.
        title();
        bindChatIcon();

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

    static void callUpdateClassViews(ClassActivityPageFragment fragment) {
        fragment.updateClassViews();
    }

    static void callUpdateZoomViews(ClassActivityPageFragment fragment) {
        fragment.updateZoomViews();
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
        refreshAttendanceViews();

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

        updateAttendanceView(false);
        initAttendanceViews(rootView);
    }

    private void resetMeetingViews() {

        // Video units are removed from the manager before their container views are cleared.
        removeAllVideoUnits();
        clearDraggableView();
    }

    static boolean accessLeftMeetingByBoJoin(ClassActivityPageFragment fragment) {
        return fragment.leftMeetingByBoJoin;
    }

    static void callReloadClassData(ClassActivityPageFragment fragment) {
        fragment.reloadClassData();
    }

    static void callUpdateVideoViews(ClassActivityPageFragment fragment) {
        fragment.updateVideoViews();
    }

    /**
     * This returns true as soon as any of the three lists holds an item. A null list counts as
     * empty.
     */
    private boolean hasAnyItems() {

        if (activityList != null && activityList.size() > 0)
            return true;

        if (inClassActivities != null && inClassActivities.size() > 0)
            return true;

        if (loadedQuizzes != null && loadedQuizzes.size() > 0)
            return true;

        return false;
    }

    private void onViewClicked(View view) {

        handleClick();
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

            new Handler().postDelayed(() -> loadClassActivities(), 1200);
        }
    }

    private void removeAllVideoUnits() {

        if (attendeeVideoViewManager != null)
            attendeeVideoViewManager.removeAllVideoUnits();
    }

    static boolean accessRoomLeftByOwn(ClassActivityPageFragment fragment) {
        return fragment.roomLeftByOwn;
    }

    static void callUpdateAttendanceSection(ClassActivityPageFragment fragment) {
        fragment.updateAttendanceSection();
    }

    static void callShowZoomMessage(ClassActivityPageFragment fragment, String message) {
        fragment.showZoomMessage(message);
    }

    private void checkZoomMeetingInProgress() {

        ZoomClassOnlineDetails onlineMeetingDetails = AppUtil.getZoomOnlineMeetingDetailsModel(classId);

        if (onlineMeetingDetails != null) {

            // A raised-hand state is handled only while the stored meeting details mark the
            // meeting as in progress with "1". zoomHandyState.handRaised must be non-null here.
            if (onlineMeetingDetails.meetingInProgress != null && onlineMeetingDetails.meetingInProgress.equals("1")) {

                if (zoomHandyState.handRaised.equals("2")) {

                    handleRaisedHand();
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

    static void callSetupClassViews(ClassActivityPageFragment fragment) {
        fragment.setupClassViews();
    }

    static void callUpdateMeetingState(ClassActivityPageFragment fragment) {
        fragment.updateMeetingState();
    }
}
