/*
 * Shows one class's page inside a course. It reads the class identity from the launching intent
 * and publishes it to CurrentStateUtil. It then fetches the class page data from the server,
 * writes it into Realm and builds role-specific tabs in a ViewPager once the data is saved. After
 * a successful fetch, if attendance is running and the user may take it, the instructor attendance
 * progress screen opens. Non-students also listen on EventBus for attendance start and stop events
 * for this class. The chat badge comes from the total and seen comment counts stored in Realm, and
 * back navigation depends on RegisterActivityForRemove and CurrentStateUtil flags.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.UpdateDataToRealmObj.UpdateClassActivityDataToRealmObj;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.ViewPagerAdapter;
import com.evneto.acadly.android.class_analytics_module.activities.ClassAnalyticsActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.ui.activities.AttendanceProgressInstructorActivity;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.CompatibilityUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.SlidingTabLayout;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ClassTeam;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses inherited members it does not declare here: jsonService, gson, the loader and toast
 * helpers, setToolbar, setTextViewText, subscribeBus/unSubscribeBus and the isDestroyed flag read
 * in onDestroy.
 */
public class ClassPageActivity extends BaseActivity {


    /**
     * Created in setupTabs only after a successful fetch has been saved, so it is null while the
     * first request is in flight.
     */
    private ViewPagerAdapter pagerAdapter;

    /**
     * Titles and TitleIcons are parallel arrays loaded from string resources by role in
     * initTitles; the length of Titles also sets the pager's offscreen page limit.
     */
    public CharSequence Titles[];
    public CharSequence TitleIcons[];


    /**
     * Assigned only in setupTabs, so outside code must not assume it is set before class data has
     * arrived.
     */
    public ViewPager pager;

    private SlidingTabLayout tabLayout;


    private Context context;
    private TabsType tabsType;
    private UserMainData userData;
    private User_Type userRole;
    /**
     * Taken from CurrentStateUtil in setData and used as the header course code and as courseId in
     * the attendance payload; the fetch itself reads the course id from CurrentStateUtil again.
     */
    private String courseId;
    private String classId;
    private String classNum;
    /**
     * Drives the header label; null, "0" or "-1" produce the generic class label instead of a
     * number.
     */
    private String trueClassNum;
    private String classSubType;
    /**
     * Both counts are kept as strings, default "0", and are overwritten from Realm in
     * populateComments before being passed to ChatActivity.
     */
    private String numCommentsSeen = "0";
    private String numCommentsTotal = "0";
    private Toolbar toolbar;
    public ImageView ivAnalytics;
    public ChatIconView vChatIcon;

    /**
     * Not set in this class; on back navigation it chooses between posting REFRESH_TIMELINE (true)
     * and UPDATE_TIMELINE (false).
     */
    public boolean isActivityCopied=false;
    /**
     * Set from the "fromChatNotification" extra; when true the activity opens chat straight away,
     * finishes itself and shows a zero badge.
     */
    public boolean fromNotification=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only attendance launches write this flag, recording whether the activity is being
        // recreated from saved state; the stored value is read below on every creation.
        if (getIntent().getBooleanExtra("openClassFromAttendance",false)){
            CurrentStateUtil.putIsBundleStance(savedInstanceState != null);
        }

        // A stored true flag marks the activity as destroyed, so onDestroy skips popping the
        // activity registry, and finishes without inflating the layout or running any setup.
        if (CurrentStateUtil.getIsBundleStance()) {
            this.isDestroyed= CurrentStateUtil.getIsBundleStance();
            finish();
        }
        else {
            setContentView(R.layout.activity_class_page);

            // Registered so onDestroy can later pop it via removeLastActivity and onBackPressed
            // can query isActivityPresentForIns.
            RegisterActivityForRemove.register(ClassPageActivity.this);

            this.context = this;
            // Order matters: readIntentExtras sets classId and fromNotification first, setData
            // supplies userRole and courseId for bindViews and setHeaderTexts, and bindViews must
            // come before openCommentsFromNotification because populateComments uses vChatIcon.
            readIntentExtras();
            setData();
            bindViews();
            openCommentsFromNotification();
            setHeaderTexts();
            // The request is asynchronous; the tabs are built only inside its success path.
            fetchClassPageData();
            setListeners();
            // Only non-students subscribe, which matches the role check before unSubscribeBus in
            // onDestroy.
            if (!userRole.equals(User_Type.Student)) {
                subscribeBus(ClassPageActivity.this);
            }
            // Archived courses (flag "1") and chat-notification launches show a zero badge without
            // reading Realm.
            if (CurrentStateUtil.getIsArchiveCourse().equals("1") || fromNotification) {
                vChatIcon.setLabel(0);
            }
            else {
                // Badge parsing uses Integer.parseInt on stored strings, so a non-numeric count
                // throws here; the exception is caught and the badge is left as it was.
                try {
                    checkForCommentBadge();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Asks the application to check the server for running attendance only when none is
            // known to be running locally.
            if (AttendanceUtils.isAttendanceNotRunning()){
                ((BaseApplication)getApplication()).onAttendanceServerCheck();
            }
        }
    }

    /**
     * finish() only requests closing, so after the chat screen starts the rest of onCreate,
     * including the fetch, still runs.
     */
    private void openCommentsFromNotification(){
        if(fromNotification){
            populateComments();
            finish();
        }
    }

    /**
     * Analytics opens a separate screen; the toolbar's navigation icon is routed through the
     * custom onBackPressed logic rather than default up navigation.
     */
    private void setListeners() {
        ivAnalytics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(ClassPageActivity.this, ClassAnalyticsActivity.class);
                startActivity(intent);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Extras are read only when a bundle exists; otherwise classId stays null and the later fetch
     * stops at its blank-string check with the token error toast.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            classId = getIntent().getStringExtra("classIdKey");
            classNum = getIntent().getStringExtra("classNumINtentKey");
            trueClassNum = getIntent().getStringExtra("classTrueNumIntentKey");
            classSubType = getIntent().getStringExtra("classSubTypeINtentKey");
            fromNotification=getIntent().getBooleanExtra("fromChatNotification",false);

            CurrentStateUtil.putCurrentClassId(classId);
            CurrentStateUtil.putCurrentClassNum(classNum);

            // The true class number is stored only when non-empty, so an empty or missing value
            // leaves whatever CurrentStateUtil already held.
            if (trueClassNum != null && !trueClassNum.equals("")) {
                CurrentStateUtil.putCurrentClassTrueNum(trueClassNum);
            }

            CurrentStateUtil.putCurrentClassSubType(classSubType);
        }
    }

    /**
     * The loader is shown before validation, and each exit path dismisses it: the blank check,
     * onFailure, a non-200 code, and the finally block in saveClassPageData on success.
     */
    private void fetchClassPageData() {
        showLoader(R.string.loader_msg_fetching_data);
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, currentCourseId, classId}
        )) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        String accessToken = generateBearerToken(userData.token);
        // The callback is raw, so each use of the body is cast to ClassPageData.
        jsonService.getClassPageData(accessToken, userData.univSlug, currentCourseId, classId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // goes to AppUtil.showError.
                if (response.code() == 200) {
                    AppUtil.saveZoomOnlineMeetingDetailsToPreference((ClassPageData) response.body(), classId);
                    AppUtil.saveZoomClassRecordingsToPreference((ClassPageData) response.body(), classId);
                    // Stores the server time offset taken from the response headers for later time
                    // calculations.
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                    saveClassPageData((ClassPageData) response.body());
                    // Runs after saving because isAttendanceTaker reads the Realm class record
                    // that saveClassDataToRealm has just updated.
                    launchAttendanceProgress((ClassPageData) response.body());
                } else {
                    dismissLoader();
                    AppUtil.showError(context, response);
                }
            }
        });
    }


    /**
     * Clears stored custom activities in one transaction, then writes the new class data and
     * builds the tabs in finally, so the page is still set up even if the delete throws.
     */
    private void saveClassPageData(final ClassPageData classPageData) {


        AppUtil.saveSuggestedActivitiesToPreference(classPageData, gson);
        AppUtil.saveZoomOnlineMeetingDetailsToPreference(classPageData, classId);
        AppUtil.saveZoomClassRecordingsToPreference(classPageData, classId);

        // try-with-resources closes this Realm instance before the finally block opens its own
        // writes.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(ClassPageActivity::deleteCustomActivities);
        } catch (Exception e) {
            dismissLoader();
            e.printStackTrace();
        } finally {
            UpdateClassActivityDataToRealmObj updateClassActivityDataToRealmObj = new UpdateClassActivityDataToRealmObj();
            updateClassActivityDataToRealmObj.updateClassActivityData(classPageData, gson);
            saveClassDataToRealm(classPageData);
            dismissLoader();
            setupTabs();
        }

    }

    /**
     * Deletes every CustomActivityDataRealm row, not only those of this class; it is static so it
     * can serve as the Realm.Transaction method reference.
     */
    private static void deleteCustomActivities(Realm realm) {
        RealmResults<CustomActivityDataRealm> customActivityDataRealmList;
        customActivityDataRealmList = realm.where(CustomActivityDataRealm.class).findAll();
        customActivityDataRealmList.deleteAllFromRealm();
    }

    private void setHeaderTexts() {
        setTextViewText(R.id.tvClassNum, getClassNumberLabel());
        setTextViewText(R.id.tvCourseCode, courseId);
    }

    /**
     * For example, trueClassNum "5" gives the class_num string formatted with "5", while null, "0"
     * or "-1" give class_literal.
     */
    private String getClassNumberLabel() {
        return ((trueClassNum == null || trueClassNum.equals("0") || trueClassNum.equals("-1")) ? getString(R.string.class_literal) : getString(R.string.class_num, trueClassNum));
    }

    /**
     * Runs on every successful save and creates a fresh adapter and tab setup each time.
     */
    private void setupTabs() {

        tabsType = TabsType.ClassTabs;


        initTitles();

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, TitleIcons, tabsType);
        pager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tabs);
        // Assigning ViewPager View and setting the adapter
        pager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen; with four titles the limit is 3, so no tab is
        // destroyed while swiping.
        pager.setOffscreenPageLimit(Titles.length - 1);

        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabView(R.layout.tab_layout_without_icons, R.id.txtId, R.id.tvIcon);
        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return ContextCompat.getColor(ClassPageActivity.this, R.color.tabsScrollColor);
            }

        });

        // Binds the tab strip to the pager and colours the tab text with the timeline selector
        // state list.
        tabLayout.setCourseAnalyticsPager(pager, CompatibilityUtil.getTextViewColorStateList(context, R.color.course_timeline_tab_selector));
    }


    /**
     * Loads the tab titles and icons for the current role
     */
    private void initTitles() {
        // Reads the role from CurrentStateUtil again instead of using the userRole field captured
        // in setData.
        User_Type role = CurrentStateUtil.getCurrentUserRole();
        if (role.equals(User_Type.Student)) {
            Titles = getResources().getStringArray(R.array.class_tab_titles_student);
            TitleIcons = getResources().getStringArray(R.array.class_tab_title_icons_student);
        } else {
            Titles = getResources().getStringArray(R.array.class_tab_titles);
            TitleIcons = getResources().getStringArray(R.array.class_tab_title_icons);
        }
    }

    /**
     * Loads the current user data, course id and role
     */
    private void setData() {
        // Read once during onCreate; later changes in CurrentStateUtil are not reflected in these
        // fields.
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userRole = CurrentStateUtil.getCurrentUserRole();

    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        vChatIcon = findViewById(R.id.vChatIcon);
        ivAnalytics = findViewById(R.id.ivAnalytics);
        // The navigation click set in setListeners replaces default handling, so back always goes
        // through onBackPressed.
        setToolbar(toolbar, true, "customClick");
        updateAnalyticsVisibility();
    }

    private void updateAnalyticsVisibility() {
        // A null role is treated as non-student, so the analytics icon stays visible.
        if (userRole != null && userRole.equals(User_Type.Student)) {
            ivAnalytics.setVisibility(View.GONE);
        } else {
            ivAnalytics.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Restarts the course page when no instance is registered, or when the attendance or
        // notification flag is "1"; otherwise it posts a timeline event and returns through the
        // normal back stack.
        if (!RegisterActivityForRemove.isActivityPresentForIns()) {
            Intent startIntent = new Intent(context, CoursePageActivity.class);
            startActivity(startIntent);
            finish();
        } else {
            if (CurrentStateUtil.getIsAttendance().equals("1")) {
                Intent startIntent = new Intent(context, CoursePageActivity.class);
                startActivity(startIntent);
                finish();
            } else if (CurrentStateUtil.getIsNotification().equals("1")) {
                Intent startIntent = new Intent(context, CoursePageActivity.class);
                startActivity(startIntent);
                finish();
            } else {
                if(isActivityCopied) {
                    // The event type tells the course timeline whether to refresh fully (after a
                    // copy) or just update.
                    CourseTimeLineUpdateEvent courseTimeLineUpdateEvent = new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE);
                    EventBus.getDefault().post(courseTimeLineUpdateEvent);
                }
                else {
                    CourseTimeLineUpdateEvent courseTimeLineUpdateEvent = new CourseTimeLineUpdateEvent(CourseEventEnum.UPDATE_TIMELINE);
                    EventBus.getDefault().post(courseTimeLineUpdateEvent);
                }
                super.onBackPressed();
            }
        }
    }


    /**
     * Only updates an existing CourseLiveActivityDataRealm for classId; if none is stored, the
     * transaction returns without creating one.
     */
    private void saveClassDataToRealm(ClassPageData classPageData) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CourseLiveActivityDataRealm courseLiveActivityDataRealm;
                    courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                    if (courseLiveActivityDataRealm == null) {
                        return;
                    }

                    // teamMembers takes priority: inCharges is cleared and refilled with one entry
                    // per team member; otherwise a single entry is built from team.inCharge; with
                    // both null the stored list is left unchanged.
                    if (courseLiveActivityDataRealm != null && classPageData.info.teamMembers != null) {
                        courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
                        for (ClassTeam classTeam : classPageData.info.teamMembers.inCharges) {
                            CourseLiveClassMemberRealm temp = new CourseLiveClassMemberRealm();
                            temp.realmSet$userId(classTeam.userId);
                            temp.realmSet$avatar(classTeam.avatar);
                            temp.realmSet$name(classTeam.name);
                            temp.realmSet$role(classTeam.role);
                            courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(temp);
                        }
                    } else if (courseLiveActivityDataRealm != null && classPageData.info.team != null) {
                        courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
                        CourseLiveClassMemberRealm temp = new CourseLiveClassMemberRealm();
                        temp.realmSet$userId(classPageData.info.team.inCharge.userId);
                        temp.realmSet$avatar(classPageData.info.team.inCharge.avatar);
                        temp.realmSet$name(classPageData.info.team.inCharge.name);
                        temp.realmSet$role(classPageData.info.team.inCharge.role);
                        courseLiveActivityDataRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(temp);
                    }

                    // Stores the checked-in count as a string, for example 12 checked-in students
                    // gives "12". An empty attendanceTime falls back to the current timestamp.
                    if (classPageData.attendance != null) {
                        if (classPageData.attendance.checkedIn != null) {
                            courseLiveActivityDataRealm.realmSet$numAttendanceTotal("" + classPageData.attendance.checkedIn.size());
                        }
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceInProgress(classPageData.attendance.inProgress);
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$coarse(classPageData.attendance.coarse);
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$fine(classPageData.attendance.fine);
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$hasContactTracing(classPageData.attendance.hasContactTracing);
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$isProxy(classPageData.attendance.isProxy);
                        courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$threshold(classPageData.attendance.threshold);
                        if (classPageData.attendance.attendanceTime != null && !classPageData.attendance.attendanceTime.equals("")) {
                            courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceTime(classPageData.attendance.attendanceTime);
                        } else {
                            courseLiveActivityDataRealm.realmGet$studentAttendance().realmSet$attendanceTime(TimeUtil.getExactCurrentTimeStamp());
                        }
                        // autoSchedule is copied only when attendance is present, because this
                        // block sits inside the attendance check.
                        if (classPageData.autoSchedule != null) {
                            courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$isScheduled(classPageData.autoSchedule.isScheduled);
                            courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$scheduleRule(classPageData.autoSchedule.scheduleRule);
                            courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$time(classPageData.autoSchedule.time);
                            courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$futureClassType(classPageData.autoSchedule.futureClassType);
                            courseLiveActivityDataRealm.realmGet$autoSchedule().realmSet$followForFutureClasses(classPageData.autoSchedule.followForFutureClasses);
                        }
                    }


                    // Writes the object back keyed by its primary key; the record was read inside
                    // this same transaction.
                    realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the instance is released even when the transaction throws.
            realm.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Mirrors the subscribe in onCreate; userRole is null-checked because onCreate can finish
        // early before setData runs.
        try {
            if (userRole != null && !userRole.equals(User_Type.Student)) {
                unSubscribeBus(ClassPageActivity.this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // isDestroyed is true when onCreate finished early, in which case this activity was never
        // registered and the registry must not be popped.
        if (!isDestroyed) {
            if (RegisterActivityForRemove.isActivityPresentForIns()) {
                RegisterActivityForRemove.removeLastActivity();
            }
        }

        finish();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread and ignored for students. The payload is parsed as
     * PusherTakeAttendance and must match both the current course and this class. A stop clears
     * isAttendanceSameDevice; a start opens the progress screen unless attendance began on this
     * device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(ClassActivitiesEvent classActivitiesEvent) {
        if (classActivitiesEvent.getClassEventName().equals("attendanceStopped") && !userRole.equals(User_Type.Student)) {
            PusherTakeAttendance pusherResponse = gson.fromJson(classActivitiesEvent.getClassData(), PusherTakeAttendance.class);
            if (pusherResponse.courseId.equals(CurrentStateUtil.getCurrentCourseId())) {
                if (pusherResponse.classId.equals(classId)) {
                    BaseApplication.isAttendanceSameDevice = false;
                }
            }
        } else {
            if (classActivitiesEvent.getClassEventName().equals("attendanceStartedInstructor") && !userRole.equals(User_Type.Student)) {
                PusherTakeAttendance pusherResponse = gson.fromJson(classActivitiesEvent.getClassData(), PusherTakeAttendance.class);
                if (pusherResponse.courseId.equals(CurrentStateUtil.getCurrentCourseId())) {
                    if (pusherResponse.classId.equals(classId)) {
                        // Prevents a second progress screen on the device that started attendance
                        // itself.
                        if (!BaseApplication.isAttendanceSameDevice) {
                            Intent intent = new Intent(context, AttendanceProgressInstructorActivity.class);
                            intent.putExtra("acadly.attendanceData", classActivitiesEvent.getClassData());
                            startActivity(intent);
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs only when attendance inProgress is 1 and the user is an authorised taker. It builds the
     * same JSON payload format that pusher events carry and passes it under the same
     * "acadly.attendanceData" extra, so the progress screen reads both paths alike.
     */
    private void launchAttendanceProgress(ClassPageData classPageData) {
        if (classPageData != null) {
            if (classPageData.attendance != null) {
                if (classPageData.attendance.inProgress == 1) {
                    if (isAttendanceTaker()) {
                        PusherTakeAttendance pusherTakeAttendance = new PusherTakeAttendance();
                        pusherTakeAttendance.classId = classId;
                        pusherTakeAttendance.courseId = courseId;
                        // The payload built here always uses the fixed title "Class".
                        pusherTakeAttendance.classTitle = "Class";
                        pusherTakeAttendance.coarse = classPageData.attendance.coarse;
                        pusherTakeAttendance.fine = classPageData.attendance.fine;
                        pusherTakeAttendance.hasContactTracing = classPageData.attendance.hasContactTracing;
                        pusherTakeAttendance.isProxy = classPageData.attendance.isProxy;
                        pusherTakeAttendance.threshold = classPageData.attendance.threshold;
                        if (classPageData.info.team != null) {
                            pusherTakeAttendance.professor = classPageData.info.team.inCharge.name;
                        }
                        pusherTakeAttendance.venue = classPageData.details.venue;
                        pusherTakeAttendance.scheStartTime = classPageData.details.scheStartTime;
                        pusherTakeAttendance.scheEndTime = classPageData.details.scheEndTime;
                        // Numeric counts become strings by concatenation, for example 30 enrolled
                        // gives "30".
                        pusherTakeAttendance.numEnrolled = classPageData.attendance.numEnrolled + "";
                        pusherTakeAttendance.numAvailable = classPageData.attendance.numAvailable + "";
                        pusherTakeAttendance.numPresent = classPageData.attendance.numPresent + "";
                        pusherTakeAttendance.wasScheduled = classPageData.attendance.wasScheduled + "";
                        if (classPageData.attendance.attendanceTime != null && !classPageData.attendance.attendanceTime.equals("")) {
                            pusherTakeAttendance.attendanceTime = classPageData.attendance.attendanceTime;
                        } else {
                            pusherTakeAttendance.attendanceTime = TimeUtil.getExactCurrentTimeStamp();
                        }
                        pusherTakeAttendance.sender = classPageData.attendance.taker;
                        // actStartTime is formatted as 12-hour time; any formatting exception
                        // falls back to a fixed relative-time text.
                        try {
                            pusherTakeAttendance.scheStartTimeM = DateTimeExt.getFormattedDate(classPageData.details.actStartTime, AcadlyDateTimeFormat.TIME_12H);
                        } catch (Exception ex) {
                            pusherTakeAttendance.scheStartTimeM = "1 min ago";
                        }

                        String attendancePusher = gson.toJson(pusherTakeAttendance);

                        Intent intent = new Intent(context, AttendanceProgressInstructorActivity.class);
                        intent.putExtra("acadly.attendanceData", attendancePusher);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Returns false when no class record is stored; otherwise the authorisation decision is left
     * to Utils using that record.
     */
    private boolean isAttendanceTaker() {
        CourseLiveActivityDataRealm classDataRealm;
        try (Realm realm = Realm.getDefaultInstance()) {
            classDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

            if (classDataRealm == null) {
                return false;
            }

            return Utils.isAuthorisedAttendanceTaker(classDataRealm);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Resets the badge, copies the total and seen counts and the subscription flag from Realm
     * (each defaults to "0"), closes Realm, then always starts ChatActivity even if the lookup
     * failed; TO_SKIP is the seen count.
     */
    public void populateComments() {
        vChatIcon.setLabel(0);
        Realm realm = Realm.getDefaultInstance();
        CourseLiveActivityDataRealm class_data = null;
        String isSubscribed = "0";
        try {
            class_data = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();


            if (class_data != null) {
                if (class_data.realmGet$activities() != null && class_data.realmGet$activities().realmGet$numCommentsTotal() != null) {
                    numCommentsTotal = class_data.realmGet$activities().realmGet$numCommentsTotal();
                }
                if (class_data.realmGet$userData() != null
                        && class_data.realmGet$userData().realmGet$classUserData() != null
                        && class_data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen() != null) {
                    numCommentsSeen = class_data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen();
                }

                if (class_data.realmGet$userData() != null &&
                        class_data.realmGet$userData().realmGet$classUserData() != null &&
                        class_data.realmGet$userData().realmGet$classUserData().realmGet$subscribed() != null) {
                    isSubscribed = class_data.realmGet$userData().realmGet$classUserData().realmGet$subscribed();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            realm.close();

            // The comment context is set to this class before the chat screen starts.
            AppUtil.setCommentContexts("classes", classId);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("CONTEXT", "classes");
            intent.putExtra("CONTEXT_ID", classId);
            intent.putExtra("TO_SKIP", numCommentsSeen);
            intent.putExtra("SUBSCRIBE", isSubscribed);
            intent.putExtra("CLASS_TYPE", "preClass");
            intent.putExtra("SUB_CONTEXT", "");
            intent.putExtra("NUMCOMMENTS_TOTAL", numCommentsTotal);
            intent.putExtra("COMMENT_STATUS", "active");
            startActivity(intent);

        }


    }

    /**
     * Badge equals total minus seen: total "10" and seen "4" give 6, seen "0" or "" gives 10, and
     * total "0" or "" gives 0. The local numCommentsSeen shadows the field, so the field is not
     * changed here.
     */
    public void checkForCommentBadge() {
        Realm class_data_realm = Realm.getDefaultInstance();
        String commentsTotal = "0";
        String numCommentsSeen = "0";

        CourseLiveActivityDataRealm class_data = class_data_realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        if (class_data != null && class_data.realmGet$activities() != null &&
                class_data.realmGet$activities().realmGet$numCommentsTotal() != null) {
            commentsTotal = class_data.realmGet$activities().realmGet$numCommentsTotal();

        }

        if (class_data != null && class_data.realmGet$userData() != null &&
                class_data.realmGet$userData().realmGet$classUserData() != null &&
                class_data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen() != null) {
            numCommentsSeen = class_data.realmGet$userData().realmGet$classUserData().realmGet$numCommentsSeen();
        }

        // The counts are plain strings copied out before this close, so they remain usable
        // afterwards.
        class_data_realm.close();

        if (!commentsTotal.equals("0") && !commentsTotal.equals("")) {
            if (!numCommentsSeen.equals("0") && !numCommentsSeen.equals("")) {
                vChatIcon.setLabel(Integer.parseInt(commentsTotal) - Integer.parseInt(numCommentsSeen));
            } else {
                vChatIcon.setLabel(Integer.parseInt(commentsTotal));
            }
        } else {
            vChatIcon.setLabel(0);
        }
    }


}
