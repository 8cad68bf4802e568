/*
 * Shows one course's page: a toolbar with the course code, a chat icon with an unread-comment
 * badge, and a tabbed pager of course sections. onCreate loads the course in one of two ways. The
 * normal path reads it from Realm using ids kept in CurrentStateUtil. The notification path reads
 * the course id from intent extras; if the stored row lacks details, stats or a role, it fetches
 * the course list with Retrofit, and saveCourses stores it before building the header. courseId,
 * courseData and userType are shared fields, so updateHeader and subscribeChannels run only after
 * a load path sets them. onDestroy undoes those channel subscriptions.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.android.adapters.ViewPagerAdapter;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.course_analytics_module.activities.CourseAnalyticsActivity;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseChannelPrivateEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseTeamPrivateChannelEvents;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.CompatibilityUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.SlidingTabLayout;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Response;

public class CoursePageActivity extends BaseActivity {
    private Context context;

    private Toolbar toolbar;
    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;
    private ViewPagerAdapter pagerAdapter;
    public CharSequence[] pageTitles;
    public int[] titleIcons;
    /**
     * commentsSeen and numCommentsTotal start at "0" and are only overwritten when openChatScreen
     * finds a value, so they keep the last counts read.
     */
    private String courseId, commentsSeen = "0", numCommentsTotal = "0";
    private TabsType tabsType;
    private User_Type userType;
    private UserMainData userMainData;
    /**
     * Set only on the notification path, from the "activityId" extra.
     */
    public String activityId;
    public CourseActivitiesRealm courseActivities;
    /* VIEW HOLDERS */
    public TextView tvCourseCode;
    public ChatIconView vChatIcon;
    public ImageView ivAnalytics;

    /**
     * The course row on display; assigned by both load paths, by openChatScreen and by
     * saveCourses, and read by updateHeader.
     */
    CourseDataRealm courseData;
    /**
     * Opened by loadCourseFromRealm and kept open so courseData and courseActivities stay readable
     * while the page is shown; closed in onDestroy.
     */
    private Realm courseRealm;
    public boolean checkChatOrAnltcs = false;
    public String notification = "";
    /**
     * Read from the "snackbar_tap" preference on the notification path; when true,
     * subscribeChannels subscribes nothing and onDestroy unsubscribes nothing.
     */
    boolean snackbarTapped = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In the bundle-restore state the activity finishes without inflating a layout, and
        // isDestroyed becomes true so onDestroy skips its unsubscribe block.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_course_page);

            RegisterActivityForRemove.register(this);
            this.context = this;

            // Order matters: bindViews finds the toolbar that setupToolbar then attaches its
            // listener to.
            resetCheckInState();
            bindViews();
            setupToolbar();

            // A "notification" extra selects the notification path, which calls updateHeader and
            // subscribeChannels itself, either at once or after the fetch finishes in saveCourses.
            if (getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().containsKey("notification")) {
                loadCourseFromIntent();

                //As the user visited from Notification, should cancel all the notifications pending
                new AcadlyNotificationManager(getApplicationContext()).cancelAll();

            } else {
                // Sets courseId and userType, which the next two calls read.
                loadCourseFromRealm();
                updateHeader();
                subscribeChannels();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The unsubscribe conditions match those in subscribeChannels (not archived, not
        // snackbar), so only channels that were subscribed get released.
        if (!isDestroyed && !CurrentStateUtil.getIsArchiveCourse().equals("1") && !snackbarTapped && !isDestroyed) {
            String pusherAuthUrl = PreferenceService.getString("pusherAuthUrl");
            String channel = CurrentStateUtil.getIsNotification();
            // This holds the notification flag; "1" means the page was opened from a notification,
            // where subscribeChannels subscribes nothing.
            if(channel!=null && !channel.equals("1")) {
                if (pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")) {
                    CourseChannelPrivateEvents courseChannel = new CourseChannelPrivateEvents();
                    courseChannel.unSubscribeCourseChannel(courseId);
                    // The team channel is released only for non-students, matching the
                    // subscription rule.
                    if (!userType.equals(User_Type.Student)) {
                        CourseTeamPrivateChannelEvents courseTeamChannel = new CourseTeamPrivateChannelEvents();
                        courseTeamChannel.unSubscribeCourseTeamChannel(courseId);
                    }
                } else if (pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")) {
                    CourseChannelPrivateEvents courseChannel = new CourseChannelPrivateEvents();
                    courseChannel.unSubscribeCourseChannel(courseId);
                    if (!userType.equals(User_Type.Student)) {
                        CourseTeamPrivateChannelEvents courseTeamChannel = new CourseTeamPrivateChannelEvents();
                        courseTeamChannel.unSubscribeCourseTeamChannel(courseId);
                    }
                }
            }
            PreferenceService PS = new PreferenceService();
            PS.putBoolean("snackbarTab", false);
        }
        finish();
        // Closing the held Realm makes courseData and courseActivities read through it unusable
        // from here on.
        if (courseRealm != null) {
            courseRealm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back goes to the landing page as a new task that clears
        // the current one, rather than returning to the previous screen.
        if (CurrentStateUtil.getIsNotification().equals("1")) {
            PreferenceService.putBoolean("snackbar_tap", false);
            Intent movetoCourseHomeScreen = new Intent(context, LandingPageActivity.class);
            movetoCourseHomeScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(movetoCourseHomeScreen);
            RegisterActivityForRemove.removeAll();
            finish();
        } else {
            // Otherwise the snackbar flag is cleared and registered activities are removed before
            // normal back handling.
            PreferenceService.putBoolean("snackbar_tap", false);
            RegisterActivityForRemove.removeAll();
            super.onBackPressed();
        }
    }

    /**
     * Click listener for chat opening
     */
    private View.OnClickListener chatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openChatScreen();
        }
    };

    /**
     * Click listener that does nothing
     */
    private View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Open the analytics screen based on user type
     */
    public void openAnalyticsScreen() {
        // userType must already be set; instructors, admins and TAs all get the course analytics
        // screen, and only students get the student screen.
        if (userType.equals(User_Type.Student)) {
            startActivity(new Intent(this, CourseStudentAnalyticsActivity.class));
        } else {
            startActivity(new Intent(this, CourseAnalyticsActivity.class));
        }
    }

    /**
     * Open chat screen
     */
    public void openChatScreen() {
        // A short-lived Realm instance is opened here and closed before the chat screen starts.
        Realm realm = Realm.getDefaultInstance();
        // The badge is cleared as soon as chat opens, before the counts are read.
        vChatIcon.setLabel(0);
        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId).findFirst();

        if (courseData != null) {
            if (courseData.realmGet$userStatsData() != null && courseData.realmGet$userStatsData().realmGet$numCommentsSeen() != null) {
                // This count goes to the chat as TO_SKIP; for example, a seen count of "12" sends
                // TO_SKIP "12".
                commentsSeen = courseData.realmGet$userStatsData().realmGet$numCommentsSeen();
            }
        }

        // Without stored stats the chat is told the user is not subscribed ("0").
        String subscribed = "0";
        if (courseData != null) {
            if (courseData.realmGet$userStatsData() != null && courseData.realmGet$userStatsData().realmGet$subscribed() != null) {
                subscribed = courseData.realmGet$userStatsData().realmGet$subscribed();
            }
        }

        if (courseData != null) {
            if (courseData.realmGet$activities() != null && courseData.realmGet$activities().realmGet$numCommentsTotal() != null) {
                numCommentsTotal = courseData.realmGet$activities().realmGet$numCommentsTotal();
            }
        }

        realm.close();

        // AppUtil records the same "course"/courseId context that the extras below carry.
        AppUtil.setCommentContexts("course", courseId);
        Intent chatIntent = new Intent(this, ChatActivity.class);
        chatIntent.putExtra("CONTEXT", "course");
        chatIntent.putExtra("CONTEXT_ID", courseId);
        chatIntent.putExtra("TO_SKIP", commentsSeen);
        chatIntent.putExtra("CLASS_TYPE", "preClass");
        chatIntent.putExtra("SUB_CONTEXT", "");
        chatIntent.putExtra("SUBSCRIBE", subscribed);
        chatIntent.putExtra("NUMCOMMENTS_TOTAL", numCommentsTotal);
        chatIntent.putExtra("COMMENT_STATUS","active");
        startActivity(chatIntent);
    }

    /**
     * Reset the check-in state of the course
     */
    private void resetCheckInState() {
        // Each course page opening clears the check-in count and the check-in notification id.
        CurrentStateUtil.putCheckInCount(0);
        CurrentStateUtil.putCheckInNotifyId("");
    }

    /**
     * Load the course data saved previously in the db
     */
    private void loadCourseFromRealm() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userType = CurrentStateUtil.getCurrentUserRole();

        // A null id or "defaultValue" is treated as no current course; nothing is queried,
        // courseData stays null, and updateHeader falls back to the stored course code.
        if (courseId!=null && !courseId.equals("defaultValue")) {
            courseRealm = Realm.getDefaultInstance();
            courseData = courseRealm.where(CourseDataRealm.class)
                    .equalTo("_id", courseId).findFirst();
            if (courseData!=null) {
                courseActivities = courseData.realmGet$activities();
            }
        }
    }

    /**
     * Load course data based on the intent values and show the UI
     */
    private void loadCourseFromIntent() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        // Missing extras give null here; a null courseId simply matches no row in the query below.
        notification = getIntent().getExtras().getString("notification");
        courseId = getIntent().getExtras().getString("courseId");
        activityId = getIntent().getExtras().getString("activityId");

        // Read before subscribeChannels runs, since that method checks it.
        snackbarTapped = PreferenceService.getBoolean("snackbar_tap");

        Realm realm = Realm.getDefaultInstance();
        try {
            courseData = realm.where(CourseDataRealm.class)
                    .equalTo("_id", courseId)
                    .findFirst();
            // The header and role need details, userStatsData and a role. Without them the course
            // list is fetched again, and the UI is finished asynchronously from saveCourses.
            if(courseData!=null && courseData.isValid() && courseData.realmGet$details()!=null && courseData.realmGet$userStatsData()!=null
                    && courseData.realmGet$userStatsData().realmGet$role()!=null) {
                CurrentStateUtil.putCurrentCourseCodeNew(courseData.realmGet$details().realmGet$code());
                // parseUserRole also stores the role in CurrentStateUtil.
                userType = parseUserRole(courseData.realmGet$userStatsData().realmGet$role());
                courseActivities = courseData.realmGet$activities();
                updateHeader();
                subscribeChannels();
            } else {
                // Exceptions below are printed and swallowed, and the Realm opened here is closed
                // in finally on every path.
                validateAndFetchCourses();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Fetch courses from server
     */
    private void validateAndFetchCourses() {
        // Both token and univSlug must be non-blank; otherwise an error toast appears, no request
        // is sent, and the header and channels are not set up on this path.
        if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token,
                userMainData.univSlug})) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        } else {
            showLoader(R.string.loader_msg_fetching_data);
            fetchCourseList();
        }
    }

    /**
     * Parse the role of the user and return the apt user type
     * @param userRoleString     Role of the user as string
     * @return                   Role of the user as User Type
     */
    private User_Type parseUserRole(String userRoleString) {
        User_Type userRole;
        // Any string other than the three listed maps to Student; for example, "student" or ""
        // both give Student.
        switch (userRoleString) {
            case "instructor":
                userRole = User_Type.Instructor;
                break;
            case "admin":
                userRole = User_Type.Admin;
                break;
            case "ta":
                userRole = User_Type.TA;
                break;
            default:
                userRole = User_Type.Student;
                break;
        }
        // Stored so that later reads through CurrentStateUtil see the parsed role.
        CurrentStateUtil.putCurrentUserRole(userRole);

        return userRole;
    }

    /**
     * Bind all the views, set up the toolbar and the pager
     */
    private void bindViews() {
        vChatIcon = (ChatIconView) findViewById(R.id.vChatIcon);
        ivAnalytics = (ImageView) findViewById(R.id.ivAnalytics);
        tvCourseCode = (TextView) findViewById(R.id.tvCourseCode);

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar title is left empty; the course code is shown in tvCourseCode instead.
        setToolbar(toolbar, true, "");

        setupPager();
    }

    /**
     * Set up the toolbar navigation listener
     */
    private void setupToolbar() {
        // Routes the toolbar's up arrow through onBackPressed, so it follows the same notification
        // and activity-removal rules as the back key.
        this.toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void onNavigateUp(View view) {
        onBackPressed();
    }

    /**
     * Save course details in Realm
     *
     * @param allCourses courses data
     */
    private void saveCourses(final MyCourses allCourses) {
        // Manipulate Database
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Each server course becomes a Realm model by serialising it with gson and
                    // parsing the JSON back as CourseDataRealm.
                    for (LandingPageCourseData course : allCourses.courseData) {
                        CoursePageActivity.this.courseData = gson.fromJson(gson.toJson(course), CourseDataRealm.class);

                        // Per-user stats from userData.courses, keyed by course _id, overwrite the
                        // matching userStatsData fields; courses with no entry keep the values
                        // from the JSON.
                        if (allCourses.userData.courses != null && allCourses.userData.courses.get(course._id) != null) {
                            CoursePageActivity.this.courseData.realmGet$userStatsData().realmSet$activitiesSeen(allCourses.userData.courses.get(course._id).activitiesSeen);
                            CoursePageActivity.this.courseData.realmGet$userStatsData().realmSet$lastActive(allCourses.userData.courses.get(course._id).lastActive);
                            CoursePageActivity.this.courseData.realmGet$userStatsData().realmSet$courseStatus(allCourses.userData.courses.get(course._id).courseStatus);
                            CoursePageActivity.this.courseData.realmGet$userStatsData().realmSet$role(allCourses.userData.courses.get(course._id).role);
                            CoursePageActivity.this.courseData.realmGet$userStatsData().realmSet$numCommentsSeen(allCourses.userData.courses.get(course._id).numCommentsSeen);
                        }

                        //Save into Realm
                        realm.copyToRealmOrUpdate(CoursePageActivity.this.courseData);
                        // The field only held the unmanaged copy during the loop; the managed row
                        // is queried again below.
                        CoursePageActivity.this.courseData = null;
                    }
                }
            });

            courseData = realm.where(CourseDataRealm.class)
                    .equalTo("_id", courseId)
                    .findFirst();
            if(courseData!=null) {
                CurrentStateUtil.putCurrentCourseCodeNew(courseData.realmGet$details().realmGet$code());
                userType = parseUserRole(courseData.realmGet$userStatsData().realmGet$role());
                courseActivities = courseData.realmGet$activities();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // finally runs the header and subscriptions even when saving fails; the header then
            // falls back to the stored course code.
            updateHeader();
            subscribeChannels();
            realm.close();
        }
    }

    /**
     * Update the course related header values
     */
    private void updateHeader() {
        if (courseId != null) {
            // The code from Realm wins; otherwise the code stored in CurrentStateUtil is used, and
            // if neither exists the text is left unchanged.
            if (courseData != null && courseData.realmGet$details().realmGet$code() != null) {
                setTextViewText(R.id.tvCourseCode , courseData.realmGet$details().realmGet$code());
            } else if(CurrentStateUtil.getCurrentCourseCode()!=null) {
                setTextViewText(R.id.tvCourseCode, CurrentStateUtil.getCurrentCourseCode());
            }
        }
        tvCourseCode.setContentDescription("");
        // Archived courses never show an unread badge.
        if(!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            checkForCommentBadge(courseData);
        } else {
            vChatIcon.setLabel(0);
        }
    }

    /**
     * Fetch course list from server
     */
    private void fetchCourseList() {
        // The request runs asynchronously, and Retrofit on Android delivers both callbacks on the
        // main thread, so they can touch views directly.
        String bearerToken = generateBearerToken(userMainData.token);

        Call<MyCourses> getCourses = jsonService.getCourseList(bearerToken,
                userMainData.univSlug);

        getCourses.enqueue(new retrofit2.Callback<MyCourses>() {
            @Override
            public void onResponse(Call<MyCourses> call,
                                   Response<MyCourses> response) {
                dismissLoader();
                // Only HTTP 200 counts as success; any other code shows an error through AppUtil,
                // and nothing is saved or set up.
                if (response.code() == 200) {
                    saveCourses(response.body());
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<MyCourses> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources()
                        .getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Initialize view pager
     */
    private void setupPager() {
        // CourseTabs tells ViewPagerAdapter which set of pages to build.
        tabsType = TabsType.CourseTabs;

        loadTabTitles();

        this.pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), pageTitles,
                titleIcons, tabsType);
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.slidingTabLayout = (SlidingTabLayout) findViewById(R.id.tabs);

        viewPager.setAdapter(pagerAdapter);
        // A limit of length minus one keeps every tab alive; for example, 4 titles give a limit of
        // 3, so all four pages stay created.
        viewPager.setOffscreenPageLimit(pageTitles.length-1);

        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setCustomTabView(R.layout.timeline_tab_view,
                R.id.txtId, R.id.tvIcon);
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return ContextCompat.getColor(context,
                        R.color.tabsScrollColor);
            }
        });
        slidingTabLayout.setTimeLinePager(viewPager, CompatibilityUtil
                .getTextViewColorStateList(context, R.color.course_timeline_tab_selector));

        // The pager keeps its own reference to the adapter set above, so clearing the field does
        // not detach it.
        pagerAdapter = null;
    }

    /**
     * Set all the tab bar texts
     */
    private void loadTabTitles() {
        pageTitles = getResources().getStringArray(R.array.course_tab_titles);
        // The icon ids are left as zeros, one per title.
        titleIcons = new int[pageTitles.length];
    }

    /**
     * Subscribe to all the channels based on user type
     */
    private void subscribeChannels() {
        // Creating CourseChannelPrivateEvents or CourseTeamPrivateChannelEvents with the course id
        // is what subscribes. The objects are not kept, and onDestroy unsubscribes by course id
        // through new instances.
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1") &&
                !CurrentStateUtil.getIsNotification().equals("1") && !snackbarTapped) {
            String pusherAuthUrl = PreferenceService.getString("pusherAuthUrl");
            // Subscriptions happen only when the stored auth URL equals the current server URL
            // plus "/pusher/auth".
            if(pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")) {
                new CourseChannelPrivateEvents(courseId);
                if (!userType.equals(User_Type.Student)) {
                    new CourseTeamPrivateChannelEvents(courseId);
                }
            }else if(pusherAuthUrl.equals(CurrentStateUtil.getServerUrl() + "/pusher/auth")){
                new CourseChannelPrivateEvents(courseId);
                if (!userType.equals(User_Type.Student)) {
                    new CourseTeamPrivateChannelEvents(courseId);
                }
            }
        }
    }

    /**
     * Determine whether comment badge needs to be shown
     *
     * @param courseData    data of the course
     */
    public void checkForCommentBadge(CourseDataRealm courseData) {

        // Both counts are strings from Realm and default to "0" when the course, its activities or
        // its stats are missing.
        String postCount = "0", seenCount = "0";

        if(courseData!=null) {
            if (courseData.realmGet$activities() != null && courseData.realmGet$activities().realmGet$numCommentsTotal() != null) {
                postCount = courseData.realmGet$activities().realmGet$numCommentsTotal();
            }
        }
        if (courseData!=null) {
            if (courseData.realmGet$userStatsData() != null && courseData.realmGet$userStatsData().realmGet$numCommentsSeen() != null) {
                seenCount = courseData.realmGet$userStatsData().realmGet$numCommentsSeen();
            }
        }

        // For example, a total of "10" with "4" seen gives a badge of 6; seen "0" or "" gives 10;
        // a total of "0" or "" gives 0. Integer.parseInt throws on non-numeric text.
        if(!postCount.equals("0") && !postCount.equals("")){
            if (!seenCount.equals("0") && !seenCount.equals("")) {
                int postCountInt = Integer.parseInt(postCount);
                int seenCountInt = Integer.parseInt(seenCount);
                int remainingCount = postCountInt - seenCountInt;
                vChatIcon.setLabel(remainingCount);
            } else {
                int postCountInt = Integer.parseInt(postCount);
                vChatIcon.setLabel(postCountInt);
            }
        } else {
            vChatIcon.setLabel(0);
        }
    }
}
