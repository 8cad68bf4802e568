/*
 * Shows one resource to an instructor. It reads the resource id from the intent, loads the
 * resource and its class from Realm, and puts a fragment in the container chosen by the resource's
 * published flag and whether the user is in charge. The toolbar has a back button, a chat icon
 * with an unread-comment badge, and an analytics toggle that adds an analytics fragment over the
 * current one. The Realm instance is closed in onStop and reopened in onRestart, which re-queries
 * both records. Results from child screens and comment-added events reload the page or the badge.
 * Back first closes analytics, then may route to the class page.
 */
package com.evneto.acadly.android.resource_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.ResourceActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.fragments.AddResourceFragment;
import com.evneto.acadly.android.new_design.ui.fragments.ResourceAnalyticsFragmentNew;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.resource_page_module.fragments.ResPubFragment;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsResourcePageActivity extends BaseActivity
{
    /**
     * Realm-managed row for this resource. It is re-queried whenever the page reloads, and after
     * every restart because the Realm it came from was closed.
     */
    private CustomActivityDataRealm resourceData;
    private CourseLiveActivityDataRealm courseData;

    /**
     * commentsSeen is kept as the raw string and sent to the chat screen as TO_SKIP. It stays "0"
     * until a resource with a seen count is opened in chat.
     */
    private String classId, resourceId, commentsSeen = "0", classType;
    private Realm realm;
    private Context context;

    private UserMainData userMainData;

    ResPubFragment publishedFragment;
    AddResourceFragment addResourceFragment;

    private ImageView backButton, analyticsButton;
    private TextView toolbarTitle;
    private LinearLayout menuActions;
    private ChatIconView chatIcon;
    private static final String TAG = "InsResourcePageActivity";

    boolean commentsOnBack = false;
    /**
     * True while the analytics fragment is on top. toggleAnalytics flips it, and onBackPressed
     * checks it before anything else.
     */
    boolean analyticsVisible = false;
    private ResourceAnalyticsFragmentNew analyticsFragment;
    private boolean fromChatNotification = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // In this state the activity sets isDestroyed to true and finishes without a layout, so
        // onDestroy skips unsubscribing and unregistering.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_ins_resource_page);

            RegisterActivityForRemove.register(this);
            context = this;
            realm = Realm.getDefaultInstance();

            // Order matters: the Realm must be open before the resource query, bindViews needs
            // resourceData for the title and loads courseData for updateResourceView, and the chat
            // notification path uses chatIcon, which bindViews assigns.
            readIntentExtras();
            bindViews();
            handleChatNotification();
            if (resourceData != null) {
                updateResourceView(resourceData);
            }
            setClickListeners();
            // Archived courses always show a zero badge instead of counting unread comments.
            if (Utils.isCurrentCourseArchive()) {
                chatIcon.setLabel(0);
            } else {
                checkForCommentBadge();
            }
        }
    }

    private void setClickListeners() {
        backButton.setOnClickListener((view) -> onBackClicked(view));
        chatIcon.setOnClickListener((view) -> onCommentsClicked(view));
        analyticsButton.setOnClickListener((view) -> onAnalyticsClicked(view));
    }

    private void handleChatNotification() {
        // Opens the chat at once and finishes this screen. finish() does not return early, so the
        // rest of onCreate still runs.
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    private void readIntentExtras() {
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            // Clears image URLs left over from an earlier rich-text input before this page starts.
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        // With no extras, resourceId, resourceData and userMainData all stay null and no resource
        // fragment is shown.
        if (getIntent().getExtras() == null) return;
        resourceId = getIntent().getStringExtra("resourceIdintentkey");
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);

        if (resourceId != null) {
            resourceData = queryResource();
        }
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Matches both the id and nodeType "resource", and gives the first match or null.
     */
    private CustomActivityDataRealm queryResource() {
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .equalTo("nodeType", "resource")
                .findFirst();
    }

    /**
     * Gets number of total comments and comments seen to determine number of unread comments.
     * Shows that number over the chat icon.
     */
    private void checkForCommentBadge() {
        // This local commentsSeen is an int and shadows the string field of the same name.
        int totalComment = 0, commentsSeen = 0;

        // Unlike queryResource, this lookup does not filter on nodeType.
        CustomActivityDataRealm resourceData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .findFirst();

        // Getting total comments for current resource code
        if (Utils.nonNull(resourceData)) {
            if (Utils.nonNull(resourceData.realmGet$activities()) && Utils.nonEmpty(resourceData.realmGet$activities().realmGet$numCommentsTotal())) {
                try {
                    // A negative count is clamped to 0. An unparsable count is logged and leaves
                    // the value at 0.
                    totalComment = Integer.parseInt(resourceData.realmGet$activities().realmGet$numCommentsTotal());
                    totalComment = totalComment > 0 ? totalComment : 0;
                } catch (NumberFormatException e) {
                    Log.e(TAG, "setCommentIcon: Exception while parsing num total comments", e);
                }
            }

            // Getting comments seen (SKIP) for the current resource code
            if (Utils.nonNull(resourceData.realmGet$userData()) && Utils.nonEmpty(resourceData.realmGet$userData().realmGet$numCommentsSeen())) {
                try {
                    commentsSeen = Integer.parseInt(resourceData.realmGet$userData().realmGet$numCommentsSeen());
                    commentsSeen = commentsSeen > 0 ? commentsSeen : 0;
                } catch (NumberFormatException e) {
                    Log.e(TAG, "setCommentIcon: Exception while parsing num seen comments");
                }
            }
        }

        // Example: total 7 and seen 3 give a badge of 4; total 5 and seen 0 give 5; total 0 gives
        // 0 whatever the seen count.
        Utils.throwIfNotTrue(totalComment >= commentsSeen, "Number of total comments must be greater than or equal to number of total comments seen.");
        if (totalComment > 0) {
            if (commentsSeen > 0) {
                chatIcon.setLabel(totalComment - commentsSeen);
            } else {
                chatIcon.setLabel(totalComment);
            }
        } else chatIcon.setLabel(0);
    }

    private void bindViews() {
        // Runs before the views are bound, so courseData is ready for updateResourceView.
        loadClassData();
        backButton = (ImageView) findViewById(R.id.ivBackAction);
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        menuActions = (LinearLayout) findViewById(R.id.llMenuActions);
        analyticsButton = findViewById(R.id.ivAnalyticsAction);
        chatIcon = findViewById(R.id.vChatAction);
        toolbarTitle.setText(getResourceCode());
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCommentsClicked(View view) {
        performComments();
    }

    private void onAnalyticsClicked(View view) {
        toggleAnalytics();
    }

    private void toggleAnalytics() {
        // Closing restores the analytics button only for a published resource, shows the chat icon
        // and menu again, and removes the analytics fragment. resourceData and its details must be
        // non-null on this path.
        if (analyticsVisible) {
            if (resourceData.realmGet$details().realmGet$published() != null && !resourceData.realmGet$details().realmGet$published().equals("0"))
                setViewVisibility(R.id.ivAnalyticsAction, View.VISIBLE);
            chatIcon.setVisibility(View.VISIBLE);
            menuActions.setVisibility(View.VISIBLE);
            hideAnalyticsFragment("analyticsResourceFragmentTag");
            analyticsVisible = false;
        } else {
            // Opening hides the menu and adds analytics on top of the current fragment, which
            // stays in the container.
            menuActions.setVisibility(View.GONE);
            showFragment("analyticsResourceFragmentTag");
            analyticsVisible = true;
        }
    }

    /**
     * Hides the analytics fragment.
     *
     * @param fragmentTag tag of analyticsFragment
     */
    private void hideAnalyticsFragment(String fragmentTag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // The toolbar title goes back to the resource code, replacing the analytics title set in
        // showFragment.
        setTextViewText(R.id.tvToolbarTitle, getResourceCode());
        switch (fragmentTag) {
            case "analyticsResourceFragmentTag":
                // The fragment is removed. The next show adds a new instance under the
                // same tag.
                fragmentTransaction.remove(analyticsFragment);
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void loadClassData() {
        // courseData stays null when there is no current class id, and updateResourceView and
        // onBackPressed then fail on it.
        classId = CurrentStateUtil.getCurrentClassId();
        if (classId != null) {
            courseData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId)
                    .findFirst();
        }
    }

    /**
     * Shows the fragment matching the resource's publish state and the user's role.
     */
    private void updateResourceView(CustomActivityDataRealm resource) {
        // A missing resource, details or published flag leaves the container empty.
        if (resource == null || resource.realmGet$details() == null || resource.realmGet$details().realmGet$published() == null) {
            return;
        }
        updateUnpublishedLabel();

        // Published "0" means unpublished. In-charges get the edit fragment; everyone else gets
        // the read-only ResPubFragment under a separate tag.
        if (resource.realmGet$details().realmGet$published().equals("0")) {
            menuActions.setVisibility(View.GONE);

            if (Utils.isInCharge(courseData.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                showFragment("uniqueResourceUnpubFragmentTag");
            } else
                showFragment("uniqueResourceUnpubFragmentOtherTag");

        } else {
            menuActions.setVisibility(View.VISIBLE);
            showFragment("uniqueResourcePubFragmentTag");
        }
    }

    private void updateUnpublishedLabel() {
        // Relies on the null checks in updateResourceView, because it reads the field
        // resourceData, not the parameter.
        if (resourceData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.tvUnpublishedLabel, View.VISIBLE);
        } else {
            setViewVisibility(R.id.tvUnpublishedLabel, View.GONE);
        }
    }

    private void performComments() {
        // The badge is reset before opening chat. The resource is then re-queried so the latest
        // seen count and subscription are sent.
        chatIcon.setLabel(0);

        resourceData = queryResource();
        if (resourceData == null) return;

        // When userData or its count is missing, the commentsSeen field keeps whatever value it
        // already had.
        if (resourceData.realmGet$userData() != null && resourceData.realmGet$userData().realmGet$numCommentsSeen() != null)
            commentsSeen = resourceData.realmGet$userData().realmGet$numCommentsSeen();

        classType = resourceData.realmGet$details().realmGet$toBeDone();

        String subscribe = "0";
        // Subscription defaults to "0" when userData or its flag is absent.
        if (resourceData.realmGet$userData() != null && resourceData.realmGet$userData().realmGet$subscribed() != null)
            subscribe = resourceData.realmGet$userData().realmGet$subscribed();

        AppUtil.setCommentContexts("resources", resourceId);

        Intent i = new Intent(this, ChatActivity.class);
        i.putExtra("CONTEXT", "resources");
        i.putExtra("CONTEXT_ID", resourceId);
        i.putExtra("TO_SKIP", commentsSeen);
        i.putExtra("CLASS_TYPE", classType);
        i.putExtra("SUB_CONTEXT", "");
        i.putExtra("SUBSCRIBE", subscribe);
        // The total is passed as the stored string. activities and details must be non-null here.
        i.putExtra("NUMCOMMENTS_TOTAL", resourceData.realmGet$activities().realmGet$numCommentsTotal());


        // Comments on an unpublished resource are opened with status "inActive".
        if (resourceData.realmGet$details().realmGet$published().equals("0")) {
            i.putExtra("COMMENT_STATUS", "inActive");
        } else {
            i.putExtra("COMMENT_STATUS", "active");
        }
        startActivity(i);
    }

    /**
     * Fetches updated resource information to update the UI
     */
    private void reloadResource() {
        // Always shows the edit fragment after reloading, whatever the publish state or role. It
        // runs after result 101 for request 137.
        resourceData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .equalTo("nodeType", "resource")
                .findFirst();
        showFragment("uniqueResourceUnpubFragmentTag");
    }

    /**
     * Reloads the resource and shows the fragment for its current state.
     */
    private void showPage() {
        // Unlike reloadResource, this picks the fragment again from the publish state and role.
        resourceData = queryResource();
        if (resourceData != null) updateResourceView(resourceData);
    }

    private void showFragment(String fragmentTag) {
        // unpublished resources have no menu actions
        if (resourceData.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.llMenuActions, View.GONE);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        switch (fragmentTag) {
            // Both tags show ResPubFragment. replace removes whatever is in the container, and
            // each call creates a new fragment instance.
            case ("uniqueResourcePubFragmentTag"):
            case ("uniqueResourceUnpubFragmentOtherTag"):
                publishedFragment = (ResPubFragment.newInstance(resourceId));
                fragmentTransaction.replace(R.id.fragment_container, publishedFragment, fragmentTag);
                break;
            case ("uniqueResourceUnpubFragmentTag"):
                addResourceFragment = (AddResourceFragment.newInstance(resourceId));
                fragmentTransaction.replace(R.id.fragment_container, addResourceFragment, fragmentTag);
                break;
            // add, not replace, keeps the resource fragment underneath so hideAnalyticsFragment
            // only needs to remove this instance.
            case "analyticsResourceFragmentTag":
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                analyticsFragment = (ResourceAnalyticsFragmentNew.newInstance(resourceId));
                fragmentTransaction.add(R.id.fragment_container, analyticsFragment, fragmentTag);
                setTextViewText(R.id.tvToolbarTitle, getResources().getString(R.string.resource_analytics));
                break;
        }
        // Allows the commit after state is saved; such a change can be lost if the activity is
        // recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public String getResourceCode() {
        // proper resource number for header
        String resNumber = "";
        if (resourceData != null && resourceData.realmGet$details() != null && resourceData.realmGet$details().realmGet$trueNum() != null &&
                !resourceData.realmGet$details().realmGet$trueNum().equals("0") && !resourceData.realmGet$details().realmGet$trueNum().equals("-1")
        ) {
            resNumber = (getString(R.string.header_resource_num, resourceData.realmGet$details().realmGet$trueNum()));
        } else resNumber = getString(R.string.resource_label);
        return resNumber;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The realm that onStop closed is already reopened: onRestart runs before this.
        if (requestCode == 137) {
            if (resultCode == 101) {
                reloadResource();
            }
        } else if (requestCode == 138) {

            if (resultCode == 102) {
                // For result 102 of request 138, the current course's published-resource count and
                // total activity count each go up by one in one transaction, then the title and
                // fragment are refreshed.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        CourseDataRealm course = realm.where(CourseDataRealm.class)
                                .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                                .findFirst();

                        // Example: numPublished "4" becomes "5". The course must exist and the
                        // stored count must parse as an int, or the transaction throws.
                        course.realmGet$activities().realmGet$resources().realmSet$numPublished("" + (Integer.parseInt(course.realmGet$activities().realmGet$resources().realmGet$numPublished()) + 1));
                        // A null total starts at "1"; otherwise "9" becomes "10".
                        course.realmSet$totalActivities(course.realmGet$totalActivities() != null ? "" + (Integer.parseInt(course.realmGet$totalActivities()) + 1) : "1");

                        realm.copyToRealmOrUpdate(course);
                    }
                });
                toolbarTitle.setText(getResourceCode());
                showPage();
            }

        } else if (requestCode == 550) {
            // Request 550 reloads only on RESULT_OK.
            if (resultCode == Activity.RESULT_OK)
                showPage();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes the analytics overlay and stays on this page.
        if (analyticsVisible) {
            toggleAnalytics();
            return;
        } else if (commentsOnBack) {
            performComments();
            return;
        }
        // When no instructor activity is registered and the class page is not open, back opens the
        // class page for classId and finishes this one. courseData must be non-null.
        if (!RegisterActivityForRemove.isActivityPresentForIns() && !BaseApplication.classPageOpened) {
            String classType = AppUtil.getClassNameForTitle(courseData.realmGet$details().realmGet$subType());
            Intent i = new Intent(context, ClassPageActivity.class);
            i.putExtra("classIdKey", classId);
            i.putExtra("classNumINtentKey", courseData.realmGet$details().realmGet$typeNum());
            i.putExtra("classSubTypeINtentKey", classType);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(i);
            finish();
        } else {
            // The notification case routes to the class page the same way. Otherwise the default
            // back behavior runs.
            if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {

                String classType = AppUtil.getClassNameForTitle(courseData.realmGet$details().realmGet$subType());
                Intent i = new Intent(context, ClassPageActivity.class);
                i.putExtra("classIdKey", classId);
                i.putExtra("classNumINtentKey", courseData.realmGet$details().realmGet$typeNum());
                i.putExtra("classSubTypeINtentKey", classType);
                CurrentStateUtil.putCurrentClassId(classId);
                startActivity(i);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }//end of onBackPressed()

    /**
     * Runs on the main thread. Only "commentAdded" events whose user id differs from the current
     * user refresh the badge, so the user's own comments never raise it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResourceActivityEvent(ResourceActivityEvent event) {

        // chat
        if (event.getResourceActivityEventName().equals("commentAdded")) {
            String commentedUserId = event.getResourceActivityData();
            String userIdOfPage = CurrentStateUtil.getCurrentUserMainData().userId;
            if (!userIdOfPage.equals(commentedUserId)) {
                if (Utils.isCurrentCourseArchive()) chatIcon.setLabel(0);
                else
                    checkForCommentBadge();
            }
        }

    }


    @Override
    protected void onDestroy()
    {
        // Cleared here and set in onResume, so other code can see whether a resource page is open.
        BaseApplication.activityPageOpened = false;
        // Skipped for an activity that finished early in onCreate, since it never registered.
        if (!isDestroyed)
        {
            unSubscribeBus(this);
            if (RegisterActivityForRemove.isActivityPresentForIns()) {
                RegisterActivityForRemove.removeLastActivity();
            }
        }

        finish();
        super.onDestroy();
    }


    @Override
    protected void onRestart() {
        // Reopens the Realm closed in onStop. Objects from a closed Realm can no longer be read,
        // so both records are queried again before the base onRestart runs.
        realm = Realm.getDefaultInstance();
        if (classId != null) courseData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        if (resourceId != null) resourceData = queryResource();

        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            // The realm is closed on every stop; onRestart reopens it. Any exception from close is
            // printed and ignored.
            realm.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks a resource page as open each time this screen comes to the front.
        BaseApplication.activityPageOpened = true;

    }
}
