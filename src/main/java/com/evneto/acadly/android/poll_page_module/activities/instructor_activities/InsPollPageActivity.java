/*
 * Runs an instructor's poll page. It reads the poll id from the launching intent and looks up the
 * stored poll row in Realm. It then fetches fresh poll details through PollPageViewModel and
 * writes publish defaults, the activity row and the question back into Realm before choosing which
 * fragment fills fragment_container. All queries and transactions share one Realm instance:
 * onCreate opens it, onStop closes it and onRestart reopens it, so activityData is read again
 * after a restart and when a result comes back. The onCreate order matters because
 * readIntentExtras needs realm, setData supplies courseId and courseLiveActivity, and bindViews
 * must run before the listeners and the comment badge touch views.
 */
package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.PollActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.activities.PollAnalyticsActivity;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments.InsPollPubFragment;
import com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments.PollUnPubFragment;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollDetails;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both fragment listener interfaces, so either poll fragment can attach to this
 * activity; both callbacks are empty.
 */
public class InsPollPageActivity extends BaseActivity
        implements InsPollPubFragment.OnInsPollPubListener,
                    PollUnPubFragment.OnInsPollUnpubListener {


    /**
     * Set to this in onCreate; used to build the ClassPageActivity intent and for
     * AppUtil.showError.
     */
    private Context context;
    /**
     * Objects read from this instance, such as activityData and courseLiveActivity, can only be
     * used while it is open, that is between onCreate or onRestart and onStop.
     */
    private Realm realm;
    private UserMainData userMainData;
    private PollPageViewModel viewModel;
    /**
     * The stored poll row, or null when no poll id was passed or no row matched. fetchPollData,
     * showFragment and updateStatusVisibility read its details without a null check, so they need
     * the row to exist.
     */
    private CustomActivityDataRealm activityData = null;

    private Toolbar toolbar;
    /**
     * Set only when the unpublished fragment is shown; onActivityResult calls populateData on it.
     */
    private PollUnPubFragment pollUnPubFragment;
    private TextView pollCodeView;
    public ImageView ivAnalytics;
    public ChatIconView vChatAction;
    private CourseLiveActivityDataRealm courseLiveActivity;

    private String pollId;
    private String classId;
    private String courseId;

    /**
     * Number of comments already seen, passed to ChatActivity as TO_SKIP; stays "0" when the row
     * has no numCommentsSeen.
     */
    private String toSkip = "0";

    /**
     * Snapshot of isPublished taken in loadPollScreen, or forced true by publishedPollChanges;
     * refreshPollState branches on this value, not on the stored row.
     */
    private boolean published;
    /**
     * When true, onCreate opens the comments at once and finishes this page.
     */
    private boolean fromChatNotification = false;


    /**
     * With no extras, or with extras but no poll id, pollId stays null and activityData stays
     * null; fetchPollData later stops with the invalid-request toast.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) return;
        pollId = getIntent().getStringExtra("pollIdIntentKey");
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);

        if (pollId == null)
            return;

        // The Realm lookup needs realm, so onCreate opens it before calling this method.
        activityData = findPollActivity();
    }

    /**
     * Runs after bindViews because performComments sets the chat badge label; finish ends this
     * page once the chat screen has started, while onCreate still completes its remaining steps.
     */
    private void handleChatNotification() {

        if(fromChatNotification) {
            performComments();
            finish();
        }
    }

    /**
     * Matches on both the id and nodeType "poll", so a non-poll row with the same id is not
     * returned; findFirst gives null when nothing matches.
     */
    private CustomActivityDataRealm findPollActivity() {
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .equalTo("nodeType", "poll")
                .findFirst();
    }

    /**
     * Sets the badge to the number of unread comments. This query matches on id only. For example,
     * total "7" and seen "3" give a label of 4, seen "0" or empty gives 7, and total "0" or ""
     * gives 0. Both counts default to "0" when any link in the chain is null.
     */
    private void checkForCommentBadge() {

        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .findFirst();

        String numCommentsTotalString = "0";
        String numCommentsSeen = "0";

        if (customActivityDataRealm != null  && customActivityDataRealm.realmGet$activities() != null
                && customActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal() != null
        ) {
            numCommentsTotalString = customActivityDataRealm.realmGet$activities().realmGet$numCommentsTotal();
        }

        if (Utils.nonNull(customActivityDataRealm)
                && Utils.nonNull(customActivityDataRealm.realmGet$userData())
                && Utils.nonNull(customActivityDataRealm.realmGet$userData().realmGet$numCommentsSeen())) {
            numCommentsSeen = customActivityDataRealm.realmGet$userData().realmGet$numCommentsSeen();
        }

        if (numCommentsTotalString.equals("0") || numCommentsTotalString.equals("")) {

            vChatAction.setLabel(0);
        } else {

            if (!Utils.isEmpty(numCommentsSeen) && !Utils.equalsString0(numCommentsSeen)) {
                vChatAction.setLabel(Integer.parseInt(numCommentsTotalString) - Integer.parseInt(numCommentsSeen));
            } else {
                vChatAction.setLabel(Integer.parseInt(numCommentsTotalString));
            }
        }
    }

    /**
     * True only for the exact string "1"; a missing row, missing details or a null flag all count
     * as unpublished.
     */
    private boolean isPublished() {

        return (activityData != null && activityData.realmGet$details() != null
                && activityData.realmGet$details().realmGet$published() != null
                && activityData.realmGet$details().realmGet$published().equals("1")
        );
    }

    /**
     * A missing token, university slug, course id or poll id ends the load here, with the loader
     * dismissed, because no valid request can be built.
     */
    private void fetchPollData() {

        if (userMainData.token == null
                || userMainData.univSlug == null
                || courseId == null
                || pollId == null
        ) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // "1" asks the server for user data when none is stored yet, and "0" when activityData
        // already has it; the same "1" later makes the visit count through recordActivitySeen.
        final String userDataFlag = (activityData.realmGet$userData() != null)
                ? "0" : "1";

        // Observed with this activity as lifecycle owner, so onChanged runs on the main thread,
        // the thread that opened realm.
        viewModel
                .getPollDataRequest(pollId, userDataFlag)
                .observe(
                        this, new Observer<NetworkDataWrapper>() {
                            @Override
                            public void onChanged(NetworkDataWrapper networkDataWrapper) {

                                // Dismissed before any branch, so success, server errors and
                                // network failures all clear the loader.
                                dismissLoader();

                                // A null wrapper or null response counts as a network failure. A
                                // non-200 status or an empty body goes to AppUtil.showError with
                                // the raw response.
                                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                                    if (networkDataWrapper.getStatusCode() == 200
                                            && networkDataWrapper.getResponse().body() != null) {
                                        GetPollDetails getPollDetails = (GetPollDetails) networkDataWrapper.getResponse().body();

                                        // Publish defaults are stored only when the response
                                        // includes the saved field.
                                        if (getPollDetails != null
                                                && getPollDetails.publishDefaults != null
                                                && getPollDetails.publishDefaults.saved != null
                                        ) {
                                            savePublishDefaults(getPollDetails.publishDefaults);
                                        }

                                        if (getPollDetails != null
                                                && getPollDetails.question != null
                                        ) {

                                            // For a poll whose stored flag is "0", num is set to
                                            // "1" and the row is written. copyActivityToRealm then
                                            // copies its parts onto the stored poll row.
                                            if (getPollDetails.question._id != null
                                            && activityData.realmGet$details().realmGet$published().equals("0")) {

                                                realm.executeTransaction(
                                                        new Realm.Transaction() {
                                                            @Override
                                                            public void execute(Realm realm) {
                                                                activityData.realmGet$details().realmSet$num("1");
                                                                realm.copyToRealmOrUpdate(activityData);
                                                            }
                                                        }
                                                );

                                                saveActivityInTransaction(activityData, pollId);

                                                // Runs only when user data was requested, which
                                                // means none was stored before this load.
                                                if (userDataFlag.equals("1")) {
                                                    recordActivitySeen();
                                                }
                                            }

                                            // Writes the question before refreshPollState replaces
                                            // the fragment, which receives only pollId.
                                            saveQuestionInTransaction(getPollDetails);

                                            // Chooses the fragment from the published snapshot
                                            // taken in loadPollScreen, not from the response.
                                            refreshPollState();
                                        }

                                    } else {
                                        AppUtil.showError(context, networkDataWrapper.getResponse());
                                    }
                                } else {
                                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                                }
                            }
                        }
                );
    }

    /**
     * Must run inside a transaction. It copies details, activities, stats, userData and nodeType
     * from the given object onto the stored row found by id and "poll". requireNonNull throws
     * NullPointerException when no such row exists.
     */
    private static void copyActivityToRealm(final String pollId, final CustomActivityDataRealm activityData,
                                            Realm realm) {

        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .equalTo("nodeType", "poll")
                .findFirst();

        Objects.requireNonNull(customActivityDataRealm)
                .realmSet$details(activityData.realmGet$details());
        customActivityDataRealm.realmSet$activities(activityData.realmGet$activities());
        customActivityDataRealm.realmSet$stats(activityData.realmGet$stats());
        customActivityDataRealm.realmSet$userData(activityData.realmGet$userData());
        customActivityDataRealm.realmSet$nodeType(activityData.realmGet$nodeType());

        realm.copyToRealmOrUpdate(customActivityDataRealm);
    }

    /**
     * Publish defaults are keyed by course id, giving one row per course. A missing row is created
     * with that id, then all ten fields are overwritten from the response, including null values.
     */
    private void saveDefaultsToRealm(
            ActivityPublishDefaults activityPublishDefaults,
            Realm realm
    ) {
        ActivityPublishDefaultsRealm activityPublishDefaultsRealm
                = realm.where(ActivityPublishDefaultsRealm.class)
                .equalTo("_id", courseId)
                .findFirst();

        if (activityPublishDefaultsRealm == null) {

            activityPublishDefaultsRealm = new ActivityPublishDefaultsRealm();
            activityPublishDefaultsRealm
                    .realmSet$_id(courseId);
        }

        activityPublishDefaultsRealm.realmSet$saved(activityPublishDefaults.saved);
        activityPublishDefaultsRealm.realmSet$dueDateType(activityPublishDefaults.dueDateType);
        activityPublishDefaultsRealm.realmSet$deadlineFirst(activityPublishDefaults.deadlineFirst);
        activityPublishDefaultsRealm.realmSet$allowLate(activityPublishDefaults.allowLate);
        activityPublishDefaultsRealm.realmSet$randomOpt(activityPublishDefaults.randomOpt);
        activityPublishDefaultsRealm.realmSet$randomQues(activityPublishDefaults.randomQues);
        activityPublishDefaultsRealm.realmSet$duration(activityPublishDefaults.duration);
        activityPublishDefaultsRealm.realmSet$subscribeToComments(activityPublishDefaults.subscribeToComments);
        activityPublishDefaultsRealm.realmSet$isAnon(activityPublishDefaults.isAnon);
        activityPublishDefaultsRealm.realmSet$scoring(activityPublishDefaults.scoring);

        realm.copyToRealmOrUpdate(activityPublishDefaultsRealm);
    }

    /**
     * The poll code text depends on activityData, so readIntentExtras must run first. The toolbar
     * gets an empty title, and the poll label appears in tvPollCode.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        vChatAction = findViewById(R.id.vChatAction);
        ivAnalytics = findViewById(R.id.ivAnalytics);
        pollCodeView = findViewById(R.id.tvPollCode);
        pollCodeView.setText(getPollCode());

        setToolbar(toolbar, true, "");
    }

    /**
     * Passes the poll id under pollIdIntentKey, the same key this activity reads from its own
     * intent.
     */
    private void launchAnalytics() {
        Intent analyticsIntent = new Intent(this, PollAnalyticsActivity.class);
        analyticsIntent.putExtra("pollIdIntentKey", pollId);
        startActivity(analyticsIntent);
    }

    private void saveActivityInTransaction(
            final CustomActivityDataRealm activityData,
            final String pollId
    ) {
        realm.executeTransaction(realm -> copyActivityToRealm(pollId, activityData, realm));
    }

    /**
     * Reads the stored flag, not the published field: the toolbar status label is shown only while
     * the flag is "0", and any other value hides it.
     */
    private void updateStatusVisibility() {
        if (activityData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.tvToolbarActivityStatus, View.VISIBLE);
        } else {
            setViewVisibility(R.id.tvToolbarActivityStatus, View.GONE);
        }
    }

    /**
     * Analytics opens only when numSubmitted is present and not "0"; otherwise a toast reports no
     * submissions. The back arrow goes through onBackPressed, so its class-page redirect applies
     * as well.
     */
    private void setupListeners() {

        ivAnalytics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (activityData.realmGet$stats().realmGet$numSubmitted() != null
                        && !activityData.realmGet$stats().realmGet$numSubmitted().equals("0")) {
                    openAnalytics();
                } else {
                    showToast(getResources().getString(R.string.no_submissions_text));
                }
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    private void setData() {

        // Clears rich-text image URLs left in CurrentStateUtil by an earlier screen.
        if (CurrentStateUtil.getRichInputImageData() != null
                && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {

            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();

        classId = CurrentStateUtil.getCurrentClassId();

        // courseLiveActivity stays null without a current class id, and refreshPollState and
        // onBackPressed then have no class row to read.
        if (classId != null) {

            courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId).findFirst();
        }

        // The view model is scoped to this activity and must be initialised before fetchPollData
        // requests data.
        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    private void savePublishDefaults(
            final ActivityPublishDefaults activityPublishDefaults
    ) {

        realm.executeTransaction(
                realm -> saveDefaultsToRealm(activityPublishDefaults, realm)
        );
    }

    /**
     * Adds one to the course's activitiesSeen string: "4" becomes "5", and null becomes "1". When
     * user data exists, it also stamps firstAccessedOn in whole seconds; for example, 12345 ms
     * becomes "12".
     */
    private void recordActivitySeen() {

        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CourseDataRealm courseData = realm.where(CourseDataRealm.class)
                                .equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                        if (courseData.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
                            int seen = Integer.parseInt(courseData.realmGet$userStatsData().realmGet$activitiesSeen());
                            seen++;
                            courseData.realmGet$userStatsData().realmSet$activitiesSeen(seen + "");
                        } else {
                            courseData.realmGet$userStatsData().realmSet$activitiesSeen("1");
                        }

                        if (activityData.realmGet$userData() != null) {
                            activityData.realmGet$userData().realmSet$firstAccessedOn((System.currentTimeMillis() / 1000) + "");
                        }

                        realm.copyToRealmOrUpdate(activityData);
                        realm.copyToRealmOrUpdate(courseData);
                    }
                }
        );
    }

    /**
     * The current question id goes into CurrentStateUtil before the write. The question row is
     * updated or created by id. Details and stats are turned from response types into Realm types
     * with a gson to-JSON and from-JSON round trip, then copied into Realm.
     */
    private void saveQuestionInTransaction(
            final GetPollDetails getPollDetails
    ) {
        CurrentStateUtil.putCurrentQuestionId(getPollDetails.question._id);

        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        QuestionDataRealm questionData = realm.where(QuestionDataRealm.class)
                                .equalTo("_id", getPollDetails.question._id).findFirst();

                        if (questionData == null) {
                            questionData = new QuestionDataRealm();
                            questionData.realmSet$_id(getPollDetails.question._id);
                        }
                        questionData.realmSet$nodeType(getPollDetails.question.nodeType);
                        questionData.realmSet$details(realm.copyToRealm(
                                gson.fromJson(gson.toJson(getPollDetails.question.details), QuestionDetailsRealm.class))
                        );
                        questionData.realmSet$stats(realm.copyToRealm(
                                gson.fromJson(gson.toJson(getPollDetails.question.stats), QuestionStatsRealm.class))
                        );

                        // The submitted option is copied only when the submission map has an entry
                        // under this question's id.
                        if (getPollDetails.submission != null
                                && getPollDetails.submission.get(getPollDetails.question._id) != null) {

                            questionData.realmGet$userSubmission().realmSet$optionSelected(
                                    getPollDetails.submission.get(getPollDetails.question._id).optionSelected
                            );
                        }

                        // The identifiers link the question to the current class, course and poll,
                        // with activity type "poll".
                        questionData.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        questionData.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        questionData.realmGet$identifiers().realmSet$activityId(pollId);
                        questionData.realmGet$identifiers().realmSet$activityType("poll");

                        realm.copyToRealmOrUpdate(questionData);
                    }
                }
        );
    }

    /**
     * When published, the analytics and chat icons are shown with the published fragment.
     * Otherwise both are hidden, and only an in-charge user gets the unpublished fragment, while
     * other users see the published one. This branch reads courseLiveActivity, so it needs a
     * current class.
     */
    private void refreshPollState() {

        if (published){
            ivAnalytics.setVisibility(View.VISIBLE);
            vChatAction.setVisibility(View.VISIBLE);
            showFragment("uniquePollPublishedTag");
        } else {

            ivAnalytics.setVisibility(View.INVISIBLE);
            vChatAction.setVisibility(View.GONE);

            if (Utils.isInCharge(courseLiveActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                showFragment("uniquePollUnpublishedTag");
            } else {
                showFragment("uniquePollPublishedTag");
            }
        }

        // Runs last so the status label matches the stored flag after the fragment is chosen.
        updateStatusVisibility();
    }


    /**
     * Hides the icons again whenever the stored flag is "0", even when the published snapshot is
     * true. Each call replaces the container with a new fragment; an unknown tag commits an empty
     * transaction.
     */
    private void showFragment(String tag) {

        if (activityData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.ivAnalytics, View.INVISIBLE);
            vChatAction.setVisibility(View.GONE);

        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment fragment = null;

        switch (tag) {

            case "uniquePollPublishedTag":

                fragment = InsPollPubFragment.newInstance(pollId);
                ft.replace(R.id.fragment_container, fragment, tag);
                break;


            case "uniquePollUnpublishedTag":

                fragment = pollUnPubFragment = PollUnPubFragment.newInstance(pollId);
                ft.replace(R.id.fragment_container, fragment, tag);
                break;

            default: break;
        }

        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved, for example when the network callback arrives late.
        ft.commitAllowingStateLoss();
    }

    /**
     * Takes the published snapshot before fetching, so refreshPollState in the callback uses the
     * value from before the response. The loader is cleared either in the callback or on the early
     * return.
     */
    private void loadPollScreen() {

        published = isPublished();

        showLoader(R.string.fetching_polls_data);
        fetchPollData();
    }


    /**
     * The poll is re-queried here, from the instance onRestart reopened before this runs, because
     * objects read from a closed Realm cannot be accessed. Request code 121 treats result codes 71
     * and 72 alike, while 123, 200 and 550 act only on RESULT_OK. The 121 and 200 branches call
     * pollUnPubFragment, which is set only after the unpublished fragment has been shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        activityData = findPollActivity();

        if (requestCode == 121) {
            if (resultCode == 72 || resultCode == 71) {

                // Same steps as the unpublished branch of fetchPollData: set num to "1", write the
                // row, then copy it onto the stored poll row.
                realm.executeTransaction(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                activityData.realmGet$details().realmSet$num("1");
                                realm.copyToRealmOrUpdate(activityData);
                            }
                        }
                );

                saveActivityInTransaction(activityData, pollId);

                pollUnPubFragment.populateData();
            }
        } else if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                publishedPollChanges();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                pollUnPubFragment.populateData();
            }
        } else if (requestCode == 550) {
            if (resultCode == RESULT_OK) {

                // Result 550 reloads the whole screen, including a new network fetch and a fresh
                // published snapshot.
                loadPollScreen();
            }
        }
    }

    /**
     * A trueNum of "0" or "-1" counts as no number. For example, "3" fills poll_num with "3",
     * while a missing, "0" or "-1" value gives poll_label.
     */
    public String getPollCode() {
        return (activityData != null && activityData.realmGet$details() != null
                && activityData.realmGet$details().realmGet$trueNum() != null
                && !activityData.realmGet$details().realmGet$trueNum().equals("0")
                && !activityData.realmGet$details().realmGet$trueNum().equals("-1")
        )
                ? getString(R.string.poll_num,activityData.realmGet$details().realmGet$trueNum())
                : getString(R.string.poll_label);
    }

    private void openAnalytics() {
        launchAnalytics();
    }

    @Override
    public void onInsPollPubInteraction(Uri uri) {
    }

    @Override
    public void onInsPollUnPubInteraction(Uri uri) {
    }


    /**
     * When no instructor activity is registered, or the page was opened from a notification, and
     * the class page is not open, both branches open ClassPageActivity for the current class with
     * the same extras and finish. Any other case uses the default back behaviour.
     */
    @Override
    public void onBackPressed() {

        if(!RegisterActivityForRemove.isActivityPresentForIns() && !BaseApplication.classPageOpened) {

            String subType = AppUtil.getClassNameForTitle(
                    courseLiveActivity.realmGet$details().realmGet$subType());

            Intent intentClass = new Intent(context, ClassPageActivity.class);

            intentClass.putExtra("classIdKey", classId);
            intentClass.putExtra("classNumINtentKey", courseLiveActivity.realmGet$details().realmGet$typeNum());
            intentClass.putExtra("classSubTypeINtentKey", subType);

            // Stores the class id so ClassPageActivity and later screens read the same current
            // class.
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intentClass);
            finish();
        } else if(CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened){

            String subType = AppUtil.getClassNameForTitle(
                    courseLiveActivity.realmGet$details().realmGet$subType());

            Intent intentClass = new Intent(context, ClassPageActivity.class);

            intentClass.putExtra("classIdKey", classId);
            intentClass.putExtra("classNumINtentKey", courseLiveActivity.realmGet$details().realmGet$typeNum());
            intentClass.putExtra("classSubTypeINtentKey", subType);

            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intentClass);
            finish();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When CurrentStateUtil reports the bundle-instance flag, the page sets isDestroyed and
        // finishes without a layout, so onDestroy skips unsubscribing and deregistering.
        if(CurrentStateUtil.getIsBundleStance()) {

            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_ins_poll_page);

            RegisterActivityForRemove.register(this);
            context = this;
            realm = Realm.getDefaultInstance();

            readIntentExtras();
            setData();
            bindViews();
            handleChatNotification();
            setupListeners();

            // The fetch starts before the badge is set; the badge reads the stored row as it is at
            // that moment.
            loadPollScreen();

            // An archived course always shows a badge of 0 instead of counting comments.
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                checkForCommentBadge();
            } else {
                vChatAction.setLabel(0);
            }

        }

    }

    /**
     * Clears activityPageOpened. It unsubscribes from the bus and removes the registered entry
     * only when onCreate ran its full setup, that is, when isDestroyed is false.
     */
    @Override
    protected void onDestroy() {
        BaseApplication.activityPageOpened = false;

        if (! isDestroyed) {

            unSubscribeBus(this);

            if(RegisterActivityForRemove.isActivityPresentForIns()) {
                RegisterActivityForRemove.removeLastActivity();
            }
        }
        finish();
        super.onDestroy();
    }


    /**
     * Delivered on the main thread, where the views and realm are used. Only "commentAdded" events
     * whose data differs from the current user's id refresh the badge, so the user's own comments
     * leave it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPollActivityEvent(PollActivityEvent event) {

        if (event.getPollActivityEventName().equals("commentAdded")) {

            if (!userMainData.userId.equals(event.getPollActivityData())) {

                if (! Utils.isCurrentCourseArchive()) {
                    checkForCommentBadge();
                } else {
                    vChatAction.setLabel(0);
                }
            }
        }
    }

    /**
     * Reopens the Realm closed in onStop and reads activityData again, because the old object
     * belongs to the closed instance.
     */
    @Override
    protected void onRestart() {

        realm = Realm.getDefaultInstance();
        activityData = findPollActivity();
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.activityPageOpened = true;
    }

    /**
     * Any exception from close is printed, so super.onStop still runs.
     */
    @Override
    protected void onStop() {

        try {

            realm.close();
        } catch (Exception e) {

            e.printStackTrace();
        }

        super.onStop();
    }

    /**
     * The badge is cleared at once. When the poll row is missing, no chat opens. Seen count and
     * subscription default to "0" when absent, and the comment context is set to polls and this
     * poll before ChatActivity starts.
     */
    public void performComments() {

        vChatAction.setLabel(0);

        activityData = findPollActivity();
        if(activityData == null)
            return;

        if (activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$numCommentsSeen() != null)
            toSkip = activityData.realmGet$userData().realmGet$numCommentsSeen();

        String subscribe = "0";

        if (activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$subscribed() != null)
            subscribe = activityData.realmGet$userData().realmGet$subscribed();

        AppUtil.setCommentContexts("polls", pollId);

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("CONTEXT", "polls");
        intent.putExtra("CONTEXT_ID", pollId);
        intent.putExtra("TO_SKIP", toSkip);
        intent.putExtra("CLASS_TYPE", activityData.realmGet$details().realmGet$toBeDone());
        intent.putExtra("SUB_CONTEXT", "");
        intent.putExtra("SUBSCRIBE", subscribe);
        intent.putExtra("NUMCOMMENTS_TOTAL", activityData.realmGet$activities().realmGet$numCommentsTotal());
        intent.putExtra("COMMENT_STATUS", "active");
        startActivity(intent);
    }

    /**
     * Called for result 123 with RESULT_OK. It forces the published snapshot to true whatever the
     * stored flag says, then refreshes the poll code, the status label and the fragment.
     */
    public void publishedPollChanges() {

        published = true;

        pollCodeView.setText(getPollCode());
        updateStatusVisibility();
        refreshPollState();
    }
}
