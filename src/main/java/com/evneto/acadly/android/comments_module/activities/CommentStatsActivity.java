/*
 * Screen that shows who reacted to a comment and which points it was awarded. onCreate reads a
 * comment id, a marked-data flag and a JSON list of point entries from the intent, binds two
 * recycler views, then either fetches the like details or shows only the points. A successful
 * fetch refills the shared likeUsers list and builds a map from those users. When that map is
 * non-empty, it asks UserRepository for fresh profiles, and CommentStatsUserUpdateCallback then
 * patches names and avatars into likeUsers and refreshes the adapter.
 */
package com.evneto.acadly.android.comments_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.comments_module.adapters.ChatPointsAdapter;
import com.evneto.acadly.android.comments_module.adapters.CommentsLikeDetailsAdapter;
import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;
import com.evneto.acadly.android.comments_module.models.like_details_models.LikeDetailsResponseObject;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ChatModels.ChatPointModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentStatsActivity extends BaseActivity  {
    /**
     * Public bridge so mapper classes outside the activity can build user entries.
     */
    public static AbstractMap.SimpleEntry<String, String> toUserEntry(CommentsUser user) {
        return createUserEntry(user);
    }

    /**
     * Always returns the first argument, so a duplicate-key merge keeps the earlier value.
     */
    public static String firstString(String first, String second) {
        return selectFirst(first, second);
    }

    /**
     * Package-level accessor that lets the update callback reach this private list.
     */
    static List getLikeUsers(CommentStatsActivity activity) {
        return activity.likeUsers;
    }

    /**
     * Package-level accessor for the update callback to notify the likes list.
     */
    static RecyclerView.Adapter getLikesAdapter(CommentStatsActivity activity) {
        return activity.likesAdapter;
    }

    /**
     * Uses the avatar as the entry key and the user id as the value; for example, avatar a.png
     * with id u1 gives the entry a.png=u1.
     */
    private static AbstractMap.SimpleEntry<String, String> createUserEntry(CommentsUser simpleChatModel) {
        return new AbstractMap.SimpleEntry<>(simpleChatModel.avatar, simpleChatModel._id);
    }

    private Toolbar toolbar;
    private TextView reactionsView;
    private TextView awardsView;

    private RecyclerView likesRecycler;
    private RecyclerView.Adapter likesAdapter;
    private RecyclerView.LayoutManager likesLayoutManager;

    private RecyclerView pointsRecycler;
    private ChatPointsAdapter pointsAdapter;
    private RecyclerView.LayoutManager pointsLayoutManager;

    /**
     * Defaults to true, so like details load unless the intent turns them off.
     */
    private boolean hasMarkedData = true;
    private String commentId;
    /**
     * Raw list shared with the adapter and the update callback; it is cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing the same list.
     */
    private List likeUsers = new ArrayList();
    private CommentsViewModel viewModel;
    private JSONService jsonService = new JSONService();
    /**
     * Replaced by the parsed intent data, and stays empty when the extra is missing or empty.
     */
    private List pointData = new ArrayList();

    /**
     * The activity itself, used as the Context for the layout managers and adapters.
     */
    private Context context = this;

    /**
     * The second value is ignored.
     */
    private static String selectFirst(String first, String second) {
        return first;
    }

    private void readIntentExtras() {
        // The view model is created here, so this method must run before any like request.
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        viewModel.init();
        Intent intent = getIntent();
        commentId = intent.getStringExtra("commentId");
        hasMarkedData = intent.getBooleanExtra("hasCommentMarkedData", true);

        // Map comment point data
        String commentPointDataSringMap = getIntent().getStringExtra("commentPointData");
        // A missing or empty extra skips parsing and leaves the empty list.
        if ((commentPointDataSringMap != null) && !commentPointDataSringMap.equals("")){
            try {
                Type chatPointType = new TypeToken<List<ChatPointModel>>() {}.getType();
                // Parses a JSON array into ChatPointModel objects.
                pointData = gson.fromJson(commentPointDataSringMap, chatPointType);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    private void loadLikeDetails() {
        showLoader();
        UserMainData mainData = CurrentStateUtil.getCurrentUserMainData();
        //Get message likes details
        if (mainData != null && mainData.token != null) {
            // Observing with the activity as owner stops delivery once the activity is destroyed.
            viewModel.getLikesDetails(commentId).observe(CommentStatsActivity.this, this::handleLikeDetailsResult);
        } else {
            dismissLoader();
            showPoints();
        }

    }

    private void bindViews() {
        likesRecycler = findViewById(R.id.rvCommentsLikeDetails);
        pointsRecycler = findViewById(R.id.rvPoints);

        likesLayoutManager = new LinearLayoutManager(context);
        likesRecycler.setLayoutManager(likesLayoutManager);
        // The adapter holds likeUsers by reference, so later in-place changes only need a notify.
        likesAdapter = new CommentsLikeDetailsAdapter(context, likeUsers);
        likesRecycler.setAdapter(likesAdapter);

        // The points adapter is attached later, in showPoints, once the data is known.
        pointsRecycler = findViewById(R.id.rvPoints);
        pointsLayoutManager = new LinearLayoutManager(context);
        pointsRecycler.setLayoutManager(pointsLayoutManager);
    }

    private void handleLikeDetailsResult(NetworkDataWrapper likeDetailsResult) {
        // A null wrapper or null response means the call failed before any HTTP reply arrived.
        if (likeDetailsResult != null && likeDetailsResult.getResponse() != null) {
            // Only a 200 with a body counts as success; other codes show the server's error.
            if (likeDetailsResult.getStatusCode() == 200 && likeDetailsResult.getResponse().body() != null) {

                reactionsView.setVisibility(View.VISIBLE);
                showLikeDetails(((LikeDetailsResponseObject) likeDetailsResult.getResponse().body()));

            } else {
                dismissLoader();
                AppUtil.showError(context, likeDetailsResult.getResponse());
            }
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    private void showLikeDetails(LikeDetailsResponseObject likeDetailsResponseObject) {
        // Clears first so that a repeated result does not duplicate entries.
        likeUsers.clear();

        List<CommentsUser> approvers = likeDetailsResponseObject.approvers;
        if (approvers != null && !approvers.isEmpty()) {
            // Approvers are added before ordinary users, which fixes the display order.
            likeUsers.addAll(likeDetailsResponseObject.approvers);
        }
        List<CommentsUser> users = likeDetailsResponseObject.users;
        if (users != null && !users.isEmpty()) {
            likeUsers.addAll(likeDetailsResponseObject.users);
        }

        // Approvers and users each fall back to an empty list here when null.
        Map map = (Map) Stream.concat((approvers == null ? new ArrayList<CommentsUser>() : approvers).stream(),
                        (users == null ? new ArrayList<CommentsUser>() : users).stream())
                .map(new CommentsUserEntryMapper())
                .collect(Collectors.toMap(new CommentUserKeyMapper(),
                        new EntryValueFunction(),
                        new FirstStringMerger()));

        // No one reacted, so there is nothing to refresh and only the loader is dismissed.
        if (likeUsers.isEmpty()) {
            dismissLoader();

        } else if (!map.isEmpty()) {
            // The callback dismisses the loader when profiles arrive or fail, so the loader stays
            // visible until then.
            new UserRepository().getUsers(CurrentStateUtil.getCurrentCourseId(), map, true, false, new CommentStatsUserUpdateCallback(CommentStatsActivity.this));
        } else {
            // There are users but the map produced no entries, so the list is shown as received.
            likesAdapter.notifyDataSetChanged();
            dismissLoader();
        }

        //Points details
        showPoints();
    }

    /**
     * Lists the awarded points under the awards heading, or hides the heading when there are none.
     */
    private void showPoints() {
        // Null or empty data hides the heading; a new adapter is attached on each call with data.
        if (pointData != null && pointData.size() > 0) {
            pointsAdapter = new ChatPointsAdapter(this, pointData);
            pointsRecycler.setAdapter(pointsAdapter);
            awardsView.setVisibility(View.VISIBLE);
        } else {
            awardsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In the bundle-stance state the activity marks itself destroyed and closes before
        // inflating any layout.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_comment_stats);

            //Reads intent extras
            readIntentExtras();

            //Binds views
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setToolbar(toolbar, true, -1);

            reactionsView = (TextView) findViewById(R.id.tvReactions);
            awardsView = (TextView) findViewById(R.id.tvAwards);

            //Binds recycler view and sets adapter
            bindViews();

            // Likes load only with a non-empty comment id and the marked-data flag set; otherwise
            // the reactions heading is hidden.
            if (commentId != null && !commentId.equals("") && hasMarkedData) {
                loadLikeDetails();
            } else {
                reactionsView.setVisibility(View.GONE);
                showPoints();
            }
        }
    }



}
