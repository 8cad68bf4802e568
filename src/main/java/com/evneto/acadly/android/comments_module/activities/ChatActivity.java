/*
 * Hosts ChatFragment for one comment thread and adds the subscription bell and the read-only state
 * on top of it. onCreate reads the extras into fields, opens a Realm that is kept until onDestroy,
 * and attaches the fragment at once; onStart then applies the read-only state. A bell tap sends a
 * request through CommentsViewModel. On success it flips the local flag, the icon and the stored
 * copy in Realm. The static accessors give other code the fragment's comments, its adapter and
 * this Realm.
 */
package com.evneto.acadly.android.comments_module.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.fragments.ChatFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.adapters.ChatMessagesAdapter;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.IntentKeys;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ChatModels.ChatSubscriptionRequestModel;
import com.evneto.acadly.models.SuccessResponseObject;

import io.realm.Realm;

import java.util.List;

/**
 * Comments screen of a course, class or activity. The page that opens it passes the comment
 * context as extras (CONTEXT, CONTEXT_ID, TO_SKIP, CLASS_TYPE, SUB_CONTEXT, NUMCOMMENTS_TOTAL,
 * COMMENT_STATUS, DISCUSSION_HIDDEN), which go unchanged to the hosted ChatFragment. The toolbar
 * bell subscribes to or unsubscribes from the thread, starting from the SUBSCRIBE extra. A query
 * that is closed or hidden (CHAT_CAN_COMMENT_ON_QUERY false) opens read-only.
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment chatFragment;
    private Realm realm;
    private CommentsViewModel commentsViewModel;
    private ImageView subscribeView;
    private String commentContext;
    private String contextId;
    /**
     * Held as the string "0" or "1", like the server and Realm values; it starts as unsubscribed
     * when no SUBSCRIBE extra is passed.
     */
    private String subscribed = "0";
    /**
     * Defaults to true, so a thread opened without the query flag takes comments.
     */
    private boolean canComment = true;

    /**
     * These accessors need onCreate to have run past its early return; otherwise chatFragment or
     * realm is null.
     */
    public static List getComments(ChatActivity activity) {
        return ChatFragment.getComments(activity.chatFragment);
    }

    public static ChatMessagesAdapter getAdapter(ChatActivity activity) {
        return ChatFragment.getChatAdapter(activity.chatFragment);
    }

    public static Realm getRealm(ChatActivity activity) {
        return activity.realm;
    }

    public static void markCommentRead(CommentsData commentsData) {
        ChatFragment.clearNewMessage(commentsData);
    }

    /**
     * Merge function for duplicate keys: the first value wins.
     */
    public static String pickFirst(String first, String second) {
        // For example, when two entries share a key with values "x" then "y", the resulting map
        // keeps "x".
        return first;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the shared bundle flag is set, the screen closes before any view, Realm or fragment
        // is made; onDestroy then finds realm null and closes nothing.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        setContentView(R.layout.activity_chat);
        // Opened here and closed in onDestroy; saveSubscribed and the static getRealm both use it.
        realm = Realm.getDefaultInstance();

        Intent intent = getIntent();
        commentContext = intent.getStringExtra("CONTEXT");
        contextId = intent.getStringExtra("CONTEXT_ID");
        // A null extra keeps the default "0".
        if (intent.getStringExtra(IntentKeys.CHAT_SUBSCRIBE) != null) {
            subscribed = intent.getStringExtra(IntentKeys.CHAT_SUBSCRIBE);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        subscribeView = findViewById(R.id.ivSubscribeComment);
        // The icon follows subscribed and changes again only after a successful server reply.
        subscribeView.setActivated(subscribed.equals("1"));
        subscribeView.setOnClickListener(view -> toggleSubscription());

        commentsViewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        // init runs before any bell tap can call commentSubscribe.
        commentsViewModel.init();

        chatFragment = ChatFragment.newInstance(commentContext, contextId,
                intent.getStringExtra(IntentKeys.CHAT_TO_SKIP),
                intent.getStringExtra(IntentKeys.CHAT_CLASS_TYPE),
                intent.getStringExtra("SUB_CONTEXT"),
                intent.getStringExtra("NUMCOMMENTS_TOTAL"),
                intent.getStringExtra("COMMENT_STATUS"),
                intent.getBooleanExtra("DISCUSSION_HIDDEN", false));
        // commitNow finishes the transaction before returning, so chatFragment is added before
        // onStart runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.flChatContainer, chatFragment).commitNow();
        // Only read in onStart, where false hides the input.
        canComment = intent.getBooleanExtra(IntentKeys.CHAT_CAN_COMMENT_ON_QUERY, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists from here on.
        if (!canComment) showReadOnly();
    }

    /**
     * Hides the input of a closed or hidden query and says why, as ChatFragment does when a query
     * page hosts it.
     */
    private void showReadOnly() {
        View fragmentView = chatFragment.getView();
        // Without a view there is nothing to hide, and the input stays visible.
        if (fragmentView == null) return;
        fragmentView.findViewById(R.id.clControls).setVisibility(View.GONE);
        TextView archivedInfo = fragmentView.findViewById(R.id.tvArchivedInfo);
        archivedInfo.setText(R.string.query_comment_not_send);
        archivedInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the opposite of the current subscription. The local value only flips once the
     * server reports success.
     */
    private void toggleSubscription() {
        ChatSubscriptionRequestModel request = new ChatSubscriptionRequestModel();
        request.context = commentContext;
        request.contextId = contextId;
        // Asks for the opposite of the current value: "1" sends "0", and anything else sends "1".
        request.subscribeToComments = subscribed.equals("1") ? "0" : "1";
        // Course threads send an empty class id; every other context sends the current class id
        // from shared state.
        request.classId = commentContext.equals("course") ? "" : CurrentStateUtil.getCurrentClassId();
        showLoader();
        // The result is observed with this activity as lifecycle owner, and the reply goes to
        // handleSubscribeResponse.
        commentsViewModel.commentSubscribe(request).observe(this, this::handleSubscribeResponse);
    }

    private void handleSubscribeResponse(NetworkDataWrapper<SuccessResponseObject> wrapper) {
        dismissLoader();
        // A null wrapper or a null response counts as a network failure.
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
            subscribed = subscribed.equals("1") ? "0" : "1";
            showToast(subscribed.equals("1") ? R.string.toast_info_subscribe_success : R.string.toast_info_unsubscribe_success);
            subscribeView.setActivated(subscribed.equals("1"));
            // The Realm write runs synchronously on this thread, after the UI has been updated.
            realm.executeTransaction(this::saveSubscribed);
        } else {
            AppUtil.showError(this, wrapper.getResponse());
        }
    }

    /**
     * Stores the new state where the opening page reads SUBSCRIBE from.
     */
    private void saveSubscribed(Realm r) {
        // Each context writes to a different model: course stats, class user data, or, for any
        // other context, the activity's user data. A missing record or nested object skips the
        // write without error.
        if (commentContext.equals("course")) {
            CourseDataRealm course = r.where(CourseDataRealm.class).equalTo("_id", contextId).findFirst();
            if (course != null && course.realmGet$userStatsData() != null)
                course.realmGet$userStatsData().realmSet$subscribed(subscribed);
        } else if (commentContext.equals("classes")) {
            CourseLiveActivityDataRealm classData = r.where(CourseLiveActivityDataRealm.class).equalTo("_id", contextId).findFirst();
            if (classData != null && classData.realmGet$userData() != null && classData.realmGet$userData().realmGet$classUserData() != null)
                classData.realmGet$userData().realmGet$classUserData().realmSet$subscribed(subscribed);
        } else {
            CustomActivityDataRealm activity = r.where(CustomActivityDataRealm.class).equalTo("_id", contextId).findFirst();
            if (activity != null && activity.realmGet$userData() != null)
                activity.realmGet$userData().realmSet$subscribed(subscribed);
        }
    }

    @Override
    protected void onDestroy() {
        // realm is null when onCreate returned early, and it is closed only if it is still open.
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroy();
    }
}
