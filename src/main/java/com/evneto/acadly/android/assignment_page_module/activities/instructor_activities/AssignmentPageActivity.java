/*
 * Shows one assignment and lets the user switch between the assignment itself and its comment
 * discussion. onCreate reads the assignment id from the intent and loads the stored
 * CourseLiveActivityDataRealm row. It then refreshes that assignment's questions from the server,
 * and showPage with replaceFragment picks an editable or a read-only fragment. Most methods share
 * the realm field, which onStop closes and onRestart or onActivityResult reopens; work that
 * arrives while it is closed is deferred through pendingShowPage. Results from child screens,
 * subscription toggles, comment exports and EventBus comment events update the local Realm data,
 * the toolbar title and icons, and the unseen-comment badge.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.ViewPagerAdapter;
import com.evneto.acadly.android.assignment_page_module.activities.analytics_activities.AssignmentAnalyticsActivity;
import com.evneto.acadly.android.assignment_page_module.fragments.instructor_fragments.AssgnPubFragment;
import com.evneto.acadly.android.assignment_page_module.fragments.instructor_fragments.AssgnUnpubFragment;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models.AddAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsResponse;
import com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models.PublishAssgnResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.AssgnActivityEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.activities.AddAssignmentFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.ExportAnalyticsDialogFragment;
import com.evneto.acadly.android.new_design.ui.fragments.AssignmentReadOnlyFragment;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.new_design.utils.ErrorExt;
import com.evneto.acadly.android.new_design.utils.ServerCallback;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.SlidingTabLayout;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.errors.ApiError;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity has two views that fill the same screen: fragmentContainer holds the assignment
 * fragment and commentContainer holds the comment tabs. showingComments records which one is
 * visible. The two listener callbacks required by the fragments are left empty.
 */
public class AssignmentPageActivity extends BaseActivity implements
        AssgnUnpubFragment.OnAssgnUnpubListener,
        AssgnPubFragment.OnAssgnPubListener {

    /**
     * Taken from CurrentStateUtil in setData. Its token, univSlug and userId are read when details
     * are fetched, when the page is chosen, and when comment events are filtered.
     */
    private UserMainData currentUser;
    /**
     * This is a managed Realm object read through the realm field by queryAssignment. It is
     * re-queried after every reopen or local write, because it cannot be used once that instance
     * is closed.
     */
    private CourseLiveActivityDataRealm assignmentData;
    /**
     * Comes only from the "assignmentIdIntentKey" extra. If the intent has no extras it stays
     * null, and setData then skips loading assignmentData.
     */
    private String assignmentId;
    private Context context;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private Toolbar toolbar;
    private FrameLayout fragmentContainer, commentContainer;
    private TextView assignmentCodeView;
    private ImageView exportView;
    private AssignmentPageViewModel assignmentViewModel;
    private CommentsViewModel commentsViewModel;
    private ChatIconView chatIconView;
    /**
     * These hold the comment tab titles and icon strings loaded by loadTabTitles. They are used
     * only to build the comments pager.
     */
    public CharSequence Titles[], TitleIcons[];
    /**
     * Set to false by checkForCommentBadge when the stored total comment count is "0" or empty.
     * onExportClicked checks it before offering an export.
     */
    private boolean commentsAvailable = true;
    /**
     * True while the comment tabs are shown instead of the assignment fragment. toggleCommentsView
     * flips it, and onBackPressed uses it to decide whether back only closes the comments.
     */
    boolean showingComments = false;
    private ImageView subscribeView;
    /**
     * Per-tab unseen comment counts worked out by checkForCommentBadge. setupCommentsPager passes
     * them to the tab view, so they reflect the last badge check made before the pager is built.
     */
    private int unseenPreSubComments = 0, unseenPostSubComments = 0;
    /**
     * Opened in onCreate and closed in onStop. Any code that can run after onStop must reopen it
     * or use its own instance.
     */
    private Realm realm;
    /**
     * Set when stored details arrive while the realm field is closed. onRestart then shows the
     * page once the realm is open again.
     */
    private boolean pendingShowPage = false;

    /**
     * True when the screen was opened from a chat notification. The comments view then opens at
     * once, and the analytics and chat icons stay hidden until back is pressed.
     */
    private boolean fromChatNotification = false;

    /**
     * Holds "1" when the user is subscribed to this assignment's comments and "0" otherwise.
     * applySubscriptionState and handleSubscribeResponse keep it in step with the subscribe icon.
     */
    private String subscribed = "0";

    private View.OnClickListener analyticsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            launchAnalytics();
        }
    };

    /**
     * Saves the fetched questions into Realm and then shows the page. Each question is updated in
     * place if one with the same _id exists, or created otherwise. It is tagged with the current
     * course id, this assignment's id and the activity type "assignment", which is the same filter
     * fetchAssignmentDetails uses to clear old questions.
     */
    private void storeAssignmentDetails(AssgnDetailsResponse response) {
        if (response.questions != null && response.questions.size() > 0) {
            // A separate instance is used because onStop may have closed the realm field before
            // this delayed store runs.
            Realm storeRealm = Realm.getDefaultInstance();
            storeRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (AssgnDetailsQuestion centralQuestion: response.questions) {
                        QuestionDataRealm temp = realm.where(QuestionDataRealm.class).equalTo("_id",centralQuestion._id).findFirst();
                        if (temp==null) {
                            temp = new QuestionDataRealm();
                            temp.realmSet$_id(centralQuestion._id);
                        }
                        temp.realmSet$nodeType("question");
                        // The server details are turned into a QuestionDetailsRealm by a Gson
                        // round trip: serialise to JSON, then parse into the Realm class.
                        // copyToRealm then stores that as a new managed object.
                        QuestionDetailsRealm localDetails = realm.copyToRealm(gson.fromJson(gson.toJson(centralQuestion.details),QuestionDetailsRealm.class));
                        temp.realmSet$details(localDetails);
                        // Each allowed submission extension string is wrapped in its own
                        // SubmitExtension row. Those rows are appended to the details' list.
                        for (String sub: centralQuestion.details.submitExt) {
                            SubmitExtension localSub = new SubmitExtension();
                            localSub.realmSet$submitExt(sub);
                            temp.realmGet$details().realmGet$submitExts().add(localSub);
                        }
                        // A submission is attached only when the response has a submission map
                        // with an entry under this question's _id. Questions without one keep
                        // whatever userSubmission they had.
                        if (response.submission!=null && response.submission.get(centralQuestion._id)!=null) {
                            UserSubmissionRealm localUserSub = realm.copyToRealm(gson.fromJson(gson.toJson(response.submission.get(centralQuestion._id)), UserSubmissionRealm.class));
                            temp.realmSet$userSubmission(localUserSub);
                        }
                        temp.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        temp.realmGet$identifiers().realmSet$activityId(assignmentId);
                        temp.realmGet$identifiers().realmSet$activityType("assignment");
                        realm.copyToRealmOrUpdate(temp);
                    }
                }
            });
            storeRealm.close();
        }
        // Runs whether or not any question was stored. While stopped, the page is shown on restart.
        if (realm.isClosed()) {
            pendingShowPage = true;
        } else {
            showPage();
        }
    }

    /**
     * Opens the analytics screen for this assignment, passing the id under the same extra key this
     * activity reads.
     */
    private void launchAnalytics(){
        Intent intent = new Intent(AssignmentPageActivity.this, AssignmentAnalyticsActivity.class);
        intent.putExtra("assignmentIdIntentKey", assignmentId);
        startActivity(intent);
    }

    /**
     * Switches between the assignment view and the comments view. Leaving comments restores the
     * assignment number title and detaches the pager's fragments by clearing its adapter. The
     * analytics icon comes back only if published is set and is not "0". Opening comments sets the
     * comment context to this assignment, swaps the title, shows the subscribe and export icons
     * and builds the comment tabs.
     */
    private void toggleCommentsView() {
        if (showingComments) {
            setAssignmentNo();
            viewPager.setAdapter(null);
            if (assignmentData.realmGet$details().realmGet$published() != null) {
                if (!assignmentData.realmGet$details().realmGet$published().equals("0")) {
                    setViewVisibility(R.id.ivAnalytics, View.VISIBLE);
                }
            }
            chatIconView.setVisibility(View.VISIBLE);
            setViewVisibility(R.id.ivSubscribeComment, View.GONE);
            setViewVisibility(R.id.ivCommentAnalyticsExport, View.GONE);
            commentContainer.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            showingComments = false;
        } else {
            AppUtil.setCommentContexts("assignments", assignmentId);
            assignmentCodeView.setText(R.string.assignment_discussion_title);
            setViewVisibility(R.id.ivAnalytics, View.GONE);
            chatIconView.setVisibility(View.GONE);
            setViewVisibility(R.id.ivSubscribeComment, View.VISIBLE);
            setViewVisibility(R.id.ivCommentAnalyticsExport,View.VISIBLE);
            // setupCommentsPager clears pagerAdapter when it finishes. This check therefore passes
            // on every opening, and the tabs are rebuilt each time.
            if (pagerAdapter == null) {
                setupCommentsPager();
            }
            fragmentContainer.setVisibility(View.GONE);
            commentContainer.setVisibility(View.VISIBLE);
            showingComments = true;
        }
    }

    /**
     * Fetches from the server only when the assignment is stored locally and has details. Without
     * them there is no published flag for showPage to read.
     */
    private void fetchIfDetailsPresent(CourseLiveActivityDataRealm assignmentData) {
        if (assignmentData != null && assignmentData.realmGet$details()!=null) {
            fetchAssignmentDetails();
        }
    }

    /**
     * Requests fresh details for this assignment. On a 200 response with a body, it first deletes
     * every stored question for the assignment in one transaction. One second later it hands the
     * body to storeAssignmentDetails, which writes the new questions and shows the page. Missing
     * credentials, a missing response or any other status only dismiss the loader and show an
     * error.
     */
    private void fetchAssignmentDetails() {
        showLoader();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        String token = currentUser.token;
        String univSlug = currentUser.univSlug;
        if (AppUtil.checkStringsNotBlank(token, univSlug, courseId, assignmentId)) {
            // The flag sent with the request is "0" when the stored assignment already has
            // userData and "1" when it does not.
            String user="0";
            if (assignmentData.realmGet$userData() != null) {
                user="0";
            }
            else {
                user="1";
            }
            assignmentViewModel.getAssignmentDetails(assignmentId, user)
                    .observe(this, new Observer<NetworkDataWrapper>() {
                        @Override
                        public void onChanged(NetworkDataWrapper networkDataWrapper) {
                            if (networkDataWrapper == null || networkDataWrapper.getResponse() == null)
                            {
                                dismissLoader();
                                showErrorToast(getResources().getString(R.string.sorry_network_issues));
                            } else {
                                if (networkDataWrapper.getStatusCode() == 200
                                        && networkDataWrapper.getResponse().body() != null) {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            RealmResults<QuestionDataRealm> toDelete = realm.where(QuestionDataRealm.class)
                                                    .equalTo("identifiers.activityId", assignmentId)
                                                    .equalTo("identifiers.activityType", "assignment")
                                                    .findAll();
                                            toDelete.deleteAllFromRealm();
                                        }
                                    });
                                    // The store runs after a 1000 ms delay on the main thread. By
                                    // then onStop may have closed the realm field, which is why
                                    // storeAssignmentDetails opens its own instance and can defer
                                    // showPage.
                                    new Handler().postDelayed(
                                            () -> handleDetailsResponse(networkDataWrapper), 1000);
                                } else {
                                    dismissLoader();
                                    AppUtil.showError(context, networkDataWrapper.getResponse());
                                }
                            }
                        }

                        private void handleDetailsResponse(NetworkDataWrapper networkDataWrapper) {
                            dismissLoader();
                            storeAssignmentDetails((AssgnDetailsResponse) networkDataWrapper.getResponse().body());
                        }
                    });
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    /**
     * Asks the server to flip the comment subscription. It sends "0" when the user is currently
     * subscribed ("1") and "1" otherwise, with an empty classId. The local flag changes only after
     * handleSubscribeResponse sees success.
     */
    private void toggleSubscription() {
        ChatSubscriptionRequestModel subscriptionRequestModel = new ChatSubscriptionRequestModel();
        subscriptionRequestModel.context = "assignments";
        subscriptionRequestModel.contextId = assignmentId;
        if (subscribed.equals("1")) {
            subscriptionRequestModel.subscribeToComments = "0";
        } else {
            subscriptionRequestModel.subscribeToComments = "1";
        }
        subscriptionRequestModel.classId = "";
        showLoader();
        commentsViewModel.commentSubscribe(subscriptionRequestModel)
                .observe(this, networkDataWrapper -> handleSubscribeResponse(networkDataWrapper));
    }

    /**
     * Shows the toolbar status label only while the assignment's published value is "0". It
     * assumes details and published are present.
     */
    private void updateStatusLabel() {
        if (assignmentData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.tvToolbarActivityStatus, View.VISIBLE);
        } else {
            setViewVisibility(R.id.tvToolbarActivityStatus, View.GONE);
        }
    }

    /**
     * Builds the comment tabs from the string arrays and attaches them to the pager and the
     * sliding tab layout, with unseen-count badges from the last badge check. The offscreen limit
     * of Titles.length - 1 keeps every tab alive; for example, with two titles the limit is 1.
     */
    private void setupCommentsPager() {
        TabsType tabType = TabsType.AssignmentCommentsTab;
        loadTabTitles();
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                Titles, TitleIcons, tabType);
// Assigning ViewPager View and setting the adapter
        viewPager = findViewById(R.id.pager);
        SlidingTabLayout tabs = findViewById(R.id.tabs);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(Titles.length - 1);
        // Assiging the Sliding Tab Layout View
        tabs.setDistributeEvenly(true);
        tabs.setAssignmentCommentTabView(R.layout.tab_layout_without_icons,
                R.id.txtId, R.id.tvIcon, unseenPreSubComments, unseenPostSubComments);
        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return ContextCompat.getColor(context, R.color.tabsScrollColor);
            }
        });
        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setAssignmentCommentPager(viewPager);
        // The adapter reference is dropped once the pager holds it. The next opening of the
        // comments view therefore builds a new adapter.
        pagerAdapter = null;
    }

    /**
     * Wires the toolbar icons. Analytics opens the analytics screen, the chat icon toggles the
     * comments view, navigation acts like back, subscribe toggles the subscription, and export
     * opens the export dialog.
     */
    private void setupClickListeners() {
        setViewOnClick(R.id.ivAnalytics, analyticsClickListener);
        chatIconView.setOnClickListener(this::onCommentsChatClicked);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        subscribeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSubscription();
            }
        });
        exportView.setOnClickListener(this::onExportClicked);
    }

    private void showPublishedFragment() {
        replaceFragment("uniqueAssignmentPublishedFragmentTag");
    }

    private void showUnpublishedFragment() {
        replaceFragment("uniqueAssignmentUnpublishedFragmentTag");
    }

    private void loadTabTitles() {
        Titles = getResources().getStringArray(R.array.assignment_comments_tab_titles);
        TitleIcons = getResources().getStringArray(R.array.assignment_comments_tab_title_icons);
    }

    /**
     * After an emailed export succeeds, this offers a second action. Its positive button requests
     * the same data again as export type 0 through exportCommentsCsv.
     */
    private void showExportSuccessDialog(String value) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.success_text))
                .setMessage(getString(R.string.dialog_export_mail_success_message))
                .setActionType(2)
                .setStyle(1)
                .setPositiveActionText(getString(R.string.dialog_export_mail_success_copy_csv))
                .setNegativeActionText(getString(R.string.done_label))
                .setPositiveClickListener(() -> exportCommentsCsv(value))
                .build();
        dialogFragment.show(getSupportFragmentManager(), "MailSent");
    }

    /**
     * The export dialog returns the chosen filter. That value is passed on as the export type, so
     * a filter of 1 leads to the email success dialog in exportComments.
     */
    private void showExportDialog(String value) {
        ExportAnalyticsDialogFragment dialogFragment = new ExportAnalyticsDialogFragment(
                getString(R.string.dialog_export_title_assignment_analytics_data),
                filter -> exportCommentsWithCount(value, filter)
        );
        dialogFragment.show(getSupportFragmentManager(), "ExportChatDialog");
    }

    /**
     * Puts the fragment for the given tag into fragment_container. Unpublished ("0") assignments
     * always hide analytics and chat first. The published tag shows them again only when published
     * is "1" and the page was not opened from a chat notification. A tag other than the two known
     * ones commits an empty transaction.
     */
    private void replaceFragment(String tag) {
        if (assignmentData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.ivAnalytics, View.GONE);
            chatIconView.setVisibility(View.GONE);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (tag) {
            case "uniqueAssignmentUnpublishedFragmentTag":
                fragmentTransaction.replace(R.id.fragment_container, AddAssignmentFragment.newInstance(assignmentId), tag);
                break;
            case "uniqueAssignmentPublishedFragmentTag":
                if (assignmentData.realmGet$details().realmGet$published().equals("1") && !fromChatNotification) {
                    setViewVisibility(R.id.ivAnalytics, View.VISIBLE);
                    chatIconView.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.replace(R.id.fragment_container, AssignmentReadOnlyFragment.newInstance(assignmentId), tag);
                break;
        }
        // commitAllowingStateLoss lets this run after the activity's state has been saved, which
        // can happen on the delayed store and result paths. The fragment change may then be lost
        // if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Recomputes the chat badge and the per-tab unseen counts from stored comment counts. It uses
     * a short-lived Realm instance that is always closed in finally. Every count is a string that
     * defaults to "0" when any level of the path is missing. A count that is not numeric makes
     * Integer.parseInt throw; the exception is printed, and the badge keeps its earlier value.
     */
    private void checkForCommentBadge() {
        Realm localRealm = Realm.getDefaultInstance();
        try {
            // The row is looked up by CurrentStateUtil.getCurrentAssgnId(), not by the
            // assignmentId field.
            CourseLiveActivityDataRealm activityDataRealm = localRealm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentAssgnId())
                    .findFirst();
            String total = "0";
            String totalSeen = "0";
            String numPreSub = "0";
            String numPostSub = "0";
            String numSeenPreSub = "0";
            String numSeenPostSub = "0";
            if (activityDataRealm != null && activityDataRealm.realmGet$activities() != null && activityDataRealm.realmGet$activities().realmGet$numCommentsTotal() != null) {
                total = activityDataRealm.realmGet$activities().realmGet$numCommentsTotal();
            }
            if (!(activityDataRealm == null || activityDataRealm.realmGet$userData() == null
                    || activityDataRealm.realmGet$userData().realmGet$assignmentUserData() == null || activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen() == null)) {
                totalSeen = activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen();
            }
            if (!(activityDataRealm == null || activityDataRealm.realmGet$activities() == null || activityDataRealm.realmGet$activities().realmGet$numCommentsPreSub() == null)) {
                numPreSub = activityDataRealm.realmGet$activities().realmGet$numCommentsPreSub();
            }
            if (!(activityDataRealm == null || activityDataRealm.realmGet$activities() == null || activityDataRealm.realmGet$activities().realmGet$numCommentsPostSub() == null)) {
                numPostSub = activityDataRealm.realmGet$activities().realmGet$numCommentsPostSub();
            }
            if (!(activityDataRealm == null || activityDataRealm.realmGet$userData() == null
                    || activityDataRealm.realmGet$userData().realmGet$assignmentUserData() == null || activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() == null)) {
                numSeenPreSub = activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub();
            }
            if (!(activityDataRealm == null || activityDataRealm.realmGet$userData() == null
                    || activityDataRealm.realmGet$userData().realmGet$assignmentUserData() == null || activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub() == null)) {
                numSeenPostSub = activityDataRealm.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub();
            }
            // With no comments at all, the badge is cleared and the method returns early. The
            // per-tab unseen counts keep their previous values.
            if (total.equals("0") || total.equals("")) {
                commentsAvailable = false;
                chatIconView.setLabel(0);
                return;
            }
            // A seen count of "0" or empty means every comment is unseen, and the empty case keeps
            // Integer.parseInt from being given an empty string. For example, numPreSub "8" with
            // numSeenPreSub "3" gives 5 unseen.
            if (numSeenPreSub.equals("0") || numSeenPreSub.equals("")) {
                unseenPreSubComments = Integer.parseInt(numPreSub);
            } else {
                unseenPreSubComments = Integer.parseInt(numPreSub) - Integer.parseInt(numSeenPreSub);
            }

            if (numSeenPostSub.equals("0") || numSeenPostSub.equals("")) {
                unseenPostSubComments = Integer.parseInt(numPostSub);
            } else {
                unseenPostSubComments = Integer.parseInt(numPostSub) - Integer.parseInt(numSeenPostSub);
            }

            // The badge shows total minus seen. For example, total "12" and totalSeen "5" gives a
            // label of 7; totalSeen "0" shows all 12.
            if (totalSeen.equals("0") || totalSeen.equals("")) {
                chatIconView.setLabel(Integer.parseInt(total));
            } else {
                chatIconView.setLabel(Integer.parseInt(total) - Integer.parseInt(totalSeen));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }finally {
            localRealm.close();
        }
    }

    /**
     * This method is responsible for checking the local data whether the current assignment
     * is subscribed or not. If the local data is showing the assignment is subscribed then
     * the subscribe toggle icon is updated accordingly.
     */
    private void applySubscriptionState() {
        // The user counts as subscribed only when every level from userData down to subscribed
        // exists and the value is exactly "1". Any missing level resets the flag and the icon to
        // unsubscribed.
        if (assignmentData.realmGet$userData() != null
                && assignmentData.realmGet$userData().realmGet$assignmentUserData() != null
                && assignmentData.realmGet$userData().realmGet$assignmentUserData().realmGet$subscribed() != null
                && assignmentData.realmGet$userData().realmGet$assignmentUserData().realmGet$subscribed().equals("1")) {

            subscribed = "1";
            subscribeView.setActivated(true);
        } else {
            subscribed = "0";
            subscribeView.setActivated(false);
        }
    }

    /**
     * Runs after bindViews because toggleCommentsView uses the views it finds. A notification
     * launch therefore opens straight into comments.
     */
    private void openCommentsIfRequested() {
        if (fromChatNotification) {
            toggleCommentsView();
        }
    }

    /**
     * If the intent carries no extras, assignmentId stays null and fromChatNotification stays
     * false.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
            fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);
        }
    }

    /**
     * Requests a comment analytics export for the given assignment id. It stops early with an
     * error if the token, univSlug or course id is blank. Export type 1 ends in the email success
     * dialog. Any other type downloads the returned file, but only when the response has a
     * non-empty url.
     */
    private void exportComments(int exportType, String value) {
        showLoader(R.string.loader_msg_fetching_data);
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        commentsViewModel.exportCommentAnalytics("assignments",
                value, exportType, new ServerCallback<SuccessResponseObject>() {
                    @Override
                    public void onSuccess(SuccessResponseObject successResponseObject) {
                        dismissLoader();
                        if (exportType == 1) {
                            showExportSuccessDialog(value);
                        } else if (Utils.nonEmpty(successResponseObject.url)) {
                            DownloadFile download = new DownloadFile();
                            download.exportFileDownload(context,successResponseObject.url,
                                    successResponseObject.filename);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        dismissLoader();
                        ErrorExt.handleError(context, error);
                    }
                }
        );
    }

    /**
     * Reads the assignment row through the realm field. The field must be open, which
     * onActivityResult and onRestart ensure before calling this.
     */
    private CourseLiveActivityDataRealm queryAssignment() {
        return realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId).findFirst();
    }

    /**
     * setAssignmentNo needs assignmentCodeView and assignmentData, so this must run after setData.
     */
    private void bindViews() {
        chatIconView = findViewById(R.id.vChatAction);
        assignmentCodeView = findViewById(R.id.tvAssgnCode);
        subscribeView = findViewById(R.id.ivSubscribeComment);
        exportView = findViewById(R.id.ivCommentAnalyticsExport);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, "customClick");
        fragmentContainer = findViewById(R.id.fragment_container);
        commentContainer = findViewById(R.id.comment_fragment_container);
        setAssignmentNo();
    }

    /**
     * Clears any leftover rich-text image urls from shared state, loads the user and the stored
     * assignment, and creates the two ViewModels. Through ViewModelProvider these are kept across
     * configuration changes, while init is called on every creation.
     */
    private void setData() {
        if (CurrentStateUtil.getRichInputImageData()!=null && CurrentStateUtil.getRichInputImageData().richTextImageUrl!=null)
        {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        if(assignmentId!=null) {
            assignmentData = queryAssignment();
        }
        assignmentViewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        assignmentViewModel.init();
        commentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        commentsViewModel.init();
    }

    /**
     * Picks the fragment from the stored published flag. For example, published "0" and createdBy
     * userId equal to the current user gives the editable AddAssignmentFragment. Published "0" by
     * another user, or any other value, gives the read-only fragment. Nothing is shown while
     * assignmentData, details or published is null.
     */
    private void showPage() {
        if (assignmentData!=null) {
            if (assignmentData.realmGet$details() != null && assignmentData.realmGet$details().realmGet$published() != null) {
                if (assignmentData.realmGet$details().realmGet$published().equals("0")) {
                    if (assignmentData.realmGet$details().realmGet$createdBy().realmGet$userId().equals(currentUser.userId)) {
                        showUnpublishedFragment();
                    } else {
                        showPublishedFragment();
                    }
                } else {
                    showPublishedFragment();
                }
            }
        }
    }

    /**
     * Success needs a 200 status, a body and the message "success". Only then is the local flag
     * flipped, persisted by saveSubscribedState and re-applied to the icon from assignmentData,
     * which now carries the saved value.
     */
    private void handleSubscribeResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else {
            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null
                    && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                if (subscribed.equals("1")) {
                    subscribed = "0";
                    showToast(context.getResources().getString(R.string.toast_info_unsubscribe_success));
                } else {
                    subscribed = "1";
                    showToast(context.getResources().getString(R.string.toast_info_subscribe_success));
                }
                saveSubscribedState(subscribed);
                applySubscriptionState();
            } else {
                AppUtil.showError(context, networkDataWrapper.getResponse());
            }
        }
    }

    private void onCommentsChatClicked(View v) {
        toggleCommentsView();
    }

    private void onNavigationClick(View it) {
        onBackPressed();
    }

    /**
     * Export is offered only while checkForCommentBadge has not found the comment total to be zero
     * or empty.
     */
    private void onExportClicked(View v) {
        if (commentsAvailable) {
            showExportDialog(assignmentId);
        } else {
            showErrorSnackbar(R.string.assignment_page_activity_comments_empty_export_error_msg);
        }
    }

    private void exportCommentsCsv(String value) {
        exportComments(0, value);
    }

    /**
     * The dialog's filter becomes exportComments' exportType. Note that the parameter order is
     * swapped between the two methods.
     */
    private void exportCommentsWithCount(String value, int filter) {
        exportComments(filter, value);
    }

    /**
     * Writes the subscribed value onto the stored assignment's assignmentUserData inside a write
     * transaction. It expects the row and its userData path to exist.
     */
    private void saveSubscribedState(String subscribed) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm assignmentDataTemp = realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", assignmentId).findFirst();
                assignmentDataTemp.realmGet$userData().realmGet$assignmentUserData().realmSet$subscribed(subscribed);
                realm.copyToRealmOrUpdate(assignmentDataTemp);
            }
        });
    }

    @Override
    public void onAssgnUnpubInteraction(Uri uri) {
        // leave this empty
    }

    @Override
    public void onAssgnPubInteraction(Uri uri) {
        // leave this empty
    }

    /**
     * viewPager is assigned only in setupCommentsPager, so the comments view must have been opened
     * before this is called.
     */
    public int getCuttentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Each branch handles one pair of request code and result code from a child screen. The
     * branches write any returned data into Realm, re-read assignmentData and call showPage, or
     * refetch the details, so the page reflects the child's changes. Result combinations not
     * matched below are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // onStop closes the realm field, so an instance is taken when it is closed, before the
        // branches below use it.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        if (requestCode == 130) {
            if (resultCode == Activity.RESULT_OK) {
                assignmentData = queryAssignment();
                showPage();
            }
        }

        else if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                assignmentData = queryAssignment();
                showPage();
            }
        } else if (requestCode == 128) {
            if (resultCode == 84) {
                // Parses the returned question JSON, then creates or updates the question by _id.
                // Its details and submission extensions are copied in as in
                // storeAssignmentDetails, and it is tagged with CurrentStateUtil's current
                // assignment id.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String questionJson;
                        questionJson = data.getStringExtra("assignmentQuestionIntentKey");
                        AddAssgnQuesResObject questionResObj = gson.fromJson(questionJson, AddAssgnQuesResObject.class);
                        QuestionDataRealm temp = realm.where(QuestionDataRealm.class).equalTo("_id",questionResObj._id).findFirst();
                        if (temp==null) {
                            temp = new QuestionDataRealm();
                            temp.realmSet$_id(questionResObj._id);
                        }
                        temp.realmSet$nodeType("question");
                        QuestionDetailsRealm localDetails = realm.copyToRealm(gson.fromJson(gson.toJson(questionResObj.details),QuestionDetailsRealm.class));
                        temp.realmSet$details(localDetails);
                        for (String sub: questionResObj.details.submitExt) {
                            SubmitExtension localSub = new SubmitExtension();
                            localSub.realmSet$submitExt(sub);
                            temp.realmGet$details().realmGet$submitExts().add(localSub);
                        }
                        temp.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        temp.realmGet$identifiers().realmSet$activityType("assignment");
                        temp.realmGet$identifiers().realmSet$activityId(CurrentStateUtil.getCurrentAssgnId());
                        realm.copyToRealmOrUpdate(temp);
                    }
                });
                assignmentData = queryAssignment();
                showPage();
            }
        } else if (requestCode == 184) {
            if (resultCode == 85) {
                // Stores the returned question. Identifiers are set only when the question is new,
                // so an existing question keeps its old ones. The stored numQuestions is then
                // raised by one: null becomes "1", and "3" becomes "4".
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String questionJson;
                        questionJson = data.getStringExtra("assignmentQuestionIntentKey");
                        AssgnDetailsQuestion questionResObj = gson.fromJson(questionJson, AssgnDetailsQuestion.class);
                        QuestionDataRealm temp = realm.where(QuestionDataRealm.class).equalTo("_id", questionResObj._id).findFirst();
                        if (temp==null) {
                            temp = new QuestionDataRealm();
                            temp.realmSet$_id(questionResObj._id);
                            temp.realmGet$identifiers().realmSet$activityId(assignmentId);
                            temp.realmGet$identifiers().realmSet$activityType("assignment");
                        }
                        QuestionDetailsRealm localDetails = realm.copyToRealm(gson.fromJson(gson.toJson(questionResObj.details),QuestionDetailsRealm.class));
                        temp.realmSet$details(localDetails);
                        for (String sub: questionResObj.details.submitExt) {
                            SubmitExtension localSub = new SubmitExtension();
                            localSub.realmSet$submitExt(sub);
                            temp.realmGet$details().realmGet$submitExts().add(localSub);
                        }
                        realm.copyToRealmOrUpdate(temp);
                        // assignmentData is a managed object of the same realm, so its count must
                        // change inside this write transaction.
                        if (assignmentData.realmGet$details().realmGet$numQuestions() == null) {
                            assignmentData.realmGet$details().realmSet$numQuestions(""+(1));
                        } else {
                            int count = Integer.parseInt(assignmentData.realmGet$details().realmGet$numQuestions());
                            assignmentData.realmGet$details().realmSet$numQuestions(""+(++count));
                        }
                    }
                });
                assignmentData = queryAssignment();
                showPage();
            }
            if (resultCode == 86) {
                // Deletes the question whose id is returned, if it is still stored. It then lowers
                // numQuestions by one, for example "4" becomes "3"; a null count is left
                // untouched.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        String questionId = data.getStringExtra("assignmentQuestionIntentKey");
                        QuestionDataRealm delQuestion = realm.where(QuestionDataRealm.class).equalTo("_id",questionId).findFirst();
                        if (delQuestion!=null) {
                            delQuestion.deleteFromRealm();
                        }
                        if (assignmentData.realmGet$details().realmGet$numQuestions() != null) {
                            int count = Integer.parseInt(assignmentData.realmGet$details().realmGet$numQuestions());
                            assignmentData.realmGet$details().realmSet$numQuestions(""+(--count));
                        }
                    }
                });
                assignmentData = queryAssignment();
                showPage();
            }
        } else if (requestCode == 127) {
            if (resultCode == 83) {
                String assgnPublishJson;
                assgnPublishJson = data.getStringExtra("assignmentPublishResponseIntentKey");
                PublishAssgnResObject assignmentPubResObj = gson.fromJson(assgnPublishJson, PublishAssgnResObject.class);
                // Applies the publish response to the stored assignment and raises the course's
                // published assignment count and total activity count. The toolbar title, status
                // label, subscription icon and page are all refreshed inside the same transaction,
                // after the writes they depend on.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        realm.copyToRealmOrUpdate(performAssignmentPublishLocalDataUpdate(assignmentPubResObj,assignmentData));
                        CourseDataRealm course_data_realm = realm.where(CourseDataRealm.class).
                                equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                        realm.copyToRealmOrUpdate(performAssignmentPublishCourseLocalDataUpdate(course_data_realm));

                        assignmentData = queryAssignment();
                        setAssignmentNo();
                        updateStatusLabel();
                        applySubscriptionState();

                        showPage();
                    }
                });

            }
        } else if (requestCode == 550) {
            // After this result the details are fetched from the server again instead of being
            // built from returned data.
            if (resultCode == Activity.RESULT_OK) {
                assignmentData = queryAssignment();
                fetchIfDetailsPresent(assignmentData);
            }
        }
    }

    /**
     * Delivered on the main thread. Only a "commentAdded" event from another user changes the
     * badge; events carrying the current user's own id are ignored. For an archived course the
     * badge is cleared instead of recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssgnActivityEvent(AssgnActivityEvent assgnActivityEvent) {
        if (assgnActivityEvent.getAssgnActivityEventName().equals("commentAdded")
                && !currentUser.userId.equals(assgnActivityEvent.getAssgnActivityData())) {
            if (Utils.isCurrentCourseArchive()) {
                chatIconView.setLabel(0);
            }
            else {
                checkForCommentBadge();
            }
        }
    }

    /**
     * Back first clears the notification flag, so the analytics and chat icons can show again. In
     * the comments view it refreshes the badge and returns to the assignment. Otherwise it either
     * opens CoursePageActivity and finishes, or posts a timeline update event before the normal
     * back, depending on RegisterActivityForRemove and the stored notification flag.
     */
    @Override
    public void onBackPressed() {
        fromChatNotification = false;
        if (showingComments) {
            if (Utils.isCurrentCourseArchive()) {
                chatIconView.setLabel(0);
            } else {
                checkForCommentBadge();
            }
            toggleCommentsView();
        } else {
            if (RegisterActivityForRemove.isActivityPresentForStu()) {
                if(CurrentStateUtil.getIsNotification().equals("1"))
                {
                    Intent intent = new Intent(context, CoursePageActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    final CourseEventEnum ce = CourseEventEnum.UPDATE_TIMELINE;
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(ce));
                    super.onBackPressed();
                }
            } else {
                Intent intent = new Intent(context, CoursePageActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * When CurrentStateUtil reports the bundle-instance flag, the activity finishes at once
     * without a layout or realm, and records isDestroyed for onDestroy. Otherwise the steps run in
     * the order they need: extras, then data, then views, then the comments toggle, fetch, label,
     * subscription state, listeners and badge.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(CurrentStateUtil.getIsBundleStance())
        {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.activity_assignment_page);
            realm = Realm.getDefaultInstance();
            context = this;
            readIntentExtras();

            setData();
            bindViews();
            openCommentsIfRequested();
            if (assignmentData != null) {
                fetchIfDetailsPresent(assignmentData);
                updateStatusLabel();
                applySubscriptionState();
            }
            setupClickListeners();
            if (Utils.isCurrentCourseArchive()) {
                chatIconView.setLabel(0);
            } else {
                checkForCommentBadge();
            }
        }
    }

    /**
     * Skips unSubscribeBus when onCreate took the early finish path.
     */
    @Override
    protected void onDestroy() {
        if (!isDestroyed)
        {
            unSubscribeBus(this);
        }
        super.onDestroy();
    }

    /**
     * Also runs a showPage that was deferred while stopped. assignmentData is re-read first so
     * showPage uses the reopened instance.
     */
    @Override
    protected void onRestart() {
        // Reopens the instance that onStop closed and re-reads assignmentData through it.
        realm = Realm.getDefaultInstance();
        super.onRestart();
        if (assignmentId != null) {
            assignmentData = queryAssignment();
        }
        if (pendingShowPage) {
            pendingShowPage = false;
            showPage();
        }
    }

    /**
     * Closing here makes later uses of the realm field, and of objects read through it, depend on
     * the reopen in onRestart or onActivityResult. A failed close is only printed.
     */
    @Override
    protected void onStop() {
        try
        {
            realm.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Counts are stored as strings; a null count is treated as "0" before adding one. For example,
     * numPublished "4" becomes "5", and a null totalActivities becomes "1". It must be called
     * inside a write transaction on a managed course row.
     */
    public CourseDataRealm performAssignmentPublishCourseLocalDataUpdate(CourseDataRealm course_data_realm) {
        int pubAssgn = Integer.parseInt(course_data_realm.realmGet$activities().realmGet$assignments().realmGet$numPublished()!=null ? course_data_realm.realmGet$activities().realmGet$assignments().realmGet$numPublished() : "0" );
        pubAssgn +=1;
        course_data_realm.realmGet$activities().realmGet$assignments().realmSet$numPublished(""+pubAssgn);
        int pubActivity = Integer.parseInt(course_data_realm.realmGet$totalActivities()!=null ? course_data_realm.realmGet$totalActivities() : "0" );
        pubActivity+=1;
        course_data_realm.realmSet$totalActivities(""+pubActivity);
        return course_data_realm;
    }

    /**
     * Marks the assignment published and copies the due date, late flag and number from the
     * publish response. When the response has no publishedOn, the current time in whole seconds is
     * stored instead, from System.currentTimeMillis() divided by 1000.
     */
    public CourseLiveActivityDataRealm performAssignmentPublishLocalDataUpdate(PublishAssgnResObject publishObj, CourseLiveActivityDataRealm assignActDataRealm) {
        assignActDataRealm.realmGet$details().realmSet$published("1");
        assignActDataRealm.realmGet$details().realmSet$dueDateTime(publishObj.dueDateTime);
        assignActDataRealm.realmGet$details().realmSet$dueDateTimeL(publishObj.dueDateTimeL);
        assignActDataRealm.realmGet$details().realmSet$allowLate(publishObj.allowLate);
        if (Utils.nonEmpty(publishObj.publishedOn)) {
            assignActDataRealm.realmGet$details().realmSet$publishedOn(publishObj.publishedOn);
        }else {
            assignActDataRealm.realmGet$details().realmSet$publishedOn(String.valueOf(System.currentTimeMillis()/1000));
        }
        assignActDataRealm.realmGet$details().realmSet$num(publishObj.num);
        return assignActDataRealm;
    }

    /**
     * Sets the toolbar title from the assignment number. When the formatted number comes back as
     * "00", the plain assignment label is shown instead of the numbered one. Nothing happens while
     * assignmentData is null.
     */
    public void setAssignmentNo() {
        if (assignmentData != null) {
            String num = AppUtil.getTwoDigitString(assignmentData.realmGet$details().realmGet$num());
            if (num.equals("00")) {
                assignmentCodeView.setText(getString(R.string.assignment_label));
            } else {
                assignmentCodeView.setText(getString(R.string.assignment_num, num));
            }
        }
    }
}
