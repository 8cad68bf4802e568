package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.adapters.class_adapters.PreClassActivitiesAdapter;
import com.evneto.acadly.android.adapters.class_adapters.ReviewActivityAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.views.ClassStatusChipView;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.services.ComparatorService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;
import lambdas.AssistantConsumer;
import lambdas.AssistantFilter;
import lambdas.CoursePairMapper;
import lambdas.DuplicateKeyMerger;
import lambdas.InChargeFilter;
import lambdas.MemberUserMapper;

import timber.log.Timber;

public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    private View rootView;

    private Dialog dialog2;
    private CourseLiveActivityDataRealm liveActivityData;
    private CourseDataRealm courseData;
    /**
     * These three lists are final and are filled by partitionActivities: pre-class, in-class, and
     * review in that order.
     */
    private final RealmList activityList = new RealmList();
    private final RealmList inClassActivities = new RealmList();
    private final RealmList loadedQuizzes = new RealmList();
    private RecyclerView.Adapter preClassAdapter, queryAdapter;
    private RecyclerView.LayoutManager linearLayoutManager;
    private FloatingActionButton addActivityButton;
    private boolean isRefreshing = false;
    private Dialog raiseHandDialog;
    private boolean canJoin = true;
    private String courseId;
    private float meetingViewWidth;
    private long lastUpdatedAt = -1L;
    private boolean isMeetingStarted = false;
    private boolean dataStatusChanged = false;
    private boolean realMeeting = false;
    private boolean isCheckedIn = false;
    private boolean isViewCreated = false;
    private boolean boJoinPending = false;
    private boolean zoomSupported = true;
    private ZoomHandyStateVariables zoomHandyState;
    private TourGuide tourGuide;
    private ImageView audioButton;
    private ImageView audioIcon;
    private ImageView handIcon;
    private LinearLayout meetingControlsLayout;

    private InClassActivitiesAdapter inClassAdapter;
    private Realm realm;
    private Context context;


    /**
     * Each activity lands in at most one list. The predicates are tried in order: pre-class wins
     * over in-class, in-class over review. An activity matching none is dropped.
     */
    private void partitionActivities(Predicate isPreClassActivity,
                                     Predicate isInClassActivity, Predicate isReviewActivity,
                                     CustomActivityDataRealm c) {
        if (isPreClassActivity.test(c)) {
            activityList.add(c);
        } else if (isInClassActivity.test(c)) {
            inClassActivities.add(c);
        } else if (isReviewActivity.test(c)) {
            loadedQuizzes.add(c);
        }
    }

    private View.OnClickListener hubTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) requireAppContext(ClassActivityPageFragment.this)).setTipsUpdate(getTourGuide(ClassActivityPageFragment.this));
        }
    };

    private CountDownTimer countDownTimer, countDownTimer2;
    private boolean isTimerRunning = false;

    /**
     * Any running countDownTimer2 is cancelled and marked stopped first, for every user type. Only
     * students then get their button wired.
     */
    private void setupStudentControls() {
        if (countDownTimer2 != null) {
            isTimerRunning = false;
            countDownTimer2.cancel();
        }
        if (userType != null && userType.equals(User_Type.Student)) {
            setQueryIconWhite();
            if (zoomSupported) {
                // zoomHandyState must be non-null whenever Zoom is supported. Any handRaised value
                // other than "2", including null, falls back to the check-in listener.
                if (zoomHandyState.handRaised != null && zoomHandyState.handRaised.equals("2")) {
                    checkZoomMeetingInProgress();
                } else {
                    addActivityButton.setOnClickListener(checkInListener);
                }
            } else {
                addActivityButton.setOnClickListener(checkInListener);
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

    private User_Type userType;
    private RelativeLayout titleContainer;

    private LinearLayout teamMembersLayout;

    static Realm getRealmInstance(ClassActivityPageFragment PageFragment) {
        return PageFragment.realm;
    }

    static void callUpdateSessionUi(ClassActivityPageFragment PageFragment) {
        PageFragment.updateSessionUi();
    }

    /**
     * Only a dialog that is currently showing is dismissed. Any exception from dismissing is
     * printed and swallowed.
     */
    private void dismissDialog() {
        try {
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.dismiss();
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


    public static void updateMember (ClassActivityPageFragment PageFragment, int module, CourseLiveClassMemberRealm id) {
        PageFragment.addMemberViewStatus1(module, id);

    }

    static boolean getIsRaiseHandRequested (ClassActivityPageFragment PageFragment) {
        return PageFragment.boJoinPending;
    }

    static void refreshSessionState(ClassActivityPageFragment PageFragment) {
        PageFragment.toggleMyAudio();
    }

    private void scheduleUpdate(long delay) {
        resetMyHandyState(delay);
    }

    // Keeps the first value when two entries share a key
    private static String selectFirst(String fieldValue, String _id) {
        return fieldValue;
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
                        Collection$_EL.stream(liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges()),
                        Collection$_EL.stream(liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$assistants()))
                .map(new MemberUserMapper())
                .collect(Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), new DuplicateKeyMerger()));
        UserRepository userRepository = new UserRepository();
        userRepository.getUsers(courseId, userIds, true, false, new MemberSyncCallback(this));
    }


    public static boolean isActivityVisible(CustomActivityDataRealm activity) {

        return isActiveActivity(activity);
    }

    static RealmList getInClassActivities(ClassActivityPageFragment PageFragment) {
        return PageFragment.loadedQuizzes;
    }

    static void refreshQueries(ClassActivityPageFragment PageFragment) {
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

            preClassAdapter = new PreClassActivitiesAdapter(this, activityList);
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
        Collection$_EL.stream(liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges())
                .filter(new InChargeFilter())
                .sorted((o1, o2) -> compareIgnoreCase((CourseLiveClassMemberRealm) o1, (CourseLiveClassMemberRealm) o2))
                .forEachOrdered(new CoursePairMapper(this, largePadding));
        Collection$_EL.stream(liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$assistants())
                .filter(new AssistantFilter())
                .sorted((o1, o2) -> compareMembersAlphabetically((CourseLiveClassMemberRealm) o1, (CourseLiveClassMemberRealm) o2))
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
            viewAll.setOnClickListener(view -> bindTextView(view));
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
        if (loadedQuizzes != null && loadedQuizzes.size() > 0) {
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

            queryAdapter = new ReviewActivityAdapter(this, loadedQuizzes);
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
        // parsed as a long. A null or non-integer start time throws here. Joining is turned off
        // once the class is in session or its start has passed; nothing here turns it back on.
        if (status.equals("inSession") || System.currentTimeMillis() / 1000 > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime())) {
            canJoin = false;
        }
        // Status strings map to chip states: open 0, inSession 1, closed 2, noRecord 3, canceled
        // 4. Any other value is shown capitalised. A null status throws at the first equals.
        if (status.equals("inSession")) {
            chipView.setStatus(1);
            if(!userType.equals(User_Type.Student)) {
                canJoin = false;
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


        // This runs after canJoin has been settled for this binding.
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
}
