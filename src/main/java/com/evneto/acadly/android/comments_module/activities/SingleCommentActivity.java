/*
 * Shows one comment at a time from a list handed over in the launching intent, and lets the viewer
 * page through it, like it or thank its author, delete it, award or retract points, open its image
 * or file attachment, and open its stats. onCreate reads the extras, finds the views and wires the
 * listeners, then bindComment takes the comment at the current position and refreshes every
 * section from it. Marking, removing, awarding and downloading are requested through
 * CommentsViewModel, whose LiveData results update the in-memory comment and its counters once
 * they succeed. Live EventBus events from other users change the same counters and award list. On
 * leaving, the edited comment, the per-comment user states, the whole list and the position go
 * back to the caller as JSON, except in archived courses.
 */
package com.evneto.acadly.android.comments_module.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.evneto.acadly.android.new_design.Utils.equalsString1;
import static com.evneto.acadly.android.new_design.Utils.isSuccess;
import static com.evneto.acadly.android.new_design.Utils.nonNull;
import static com.evneto.acadly.android.new_design.Utils.throwIfNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.comments_module.adapters.ChatPointsAdapter;
import com.evneto.acadly.android.comments_module.models.download_file_models.DownloadCommentFileResponse;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsUserData;
import com.evneto.acadly.android.comments_module.models.mark_comments_models.MarkCommentRequestObject;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.MarkLiveCommentsModels;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.CommentsEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.model.UserCourseRole;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.listeners.Notifier;
import com.evneto.acadly.android.new_design.ui.views.AcadlyChipView;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RelativeTimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.pinchzoom.PhotoView;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.ChatModels.ChatPointModel;
import com.evneto.acadly.models.ChatModels.ChatPointRequestModel;
import com.evneto.acadly.models.ChatModels.ChatUserDataSendModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;

import java.util.Objects;
import java.util.Optional;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps all of its state in fields shared by the bind, network and event handlers. position,
 * comment, commentUserState and awardList always describe the comment on screen, and bindComment
 * rebuilds them whenever position changes.
 */
public class SingleCommentActivity extends BaseActivity {
    /**
     * Delayed action that opens the award confirmation once the slider settles. It is kept in a
     * field so the handler can cancel it before posting again and again in onDestroy.
     */
    private Runnable runnable;
    private Context activityContext;
    private User_Type userRole;
    private UserMainData currentUser;
    private CommentsViewModel viewModel;
    /**
     * The launch context, such as "discussions" or "course". It is sent with mark requests, picks
     * analytics keys and filters live events.
     */
    private String context;
    private String contextId;
    private String classType;
    private String subContext;
    private Realm realm;

    //Action Buttons
    private TextView likesCountView;
    private TextView thankCountView;
    private TextView awardsCountView;
    private TextView likeActionView;
    private TextView thankActionView;
    private ButtonOutlineView deleteActionView;


    //Comment Layout
    private ImageView avatarImage;
    private TextView avatarText;
    private TextView usernameView;
    private AcadlyChipView roleChip;
    private TextView timestampView;
    private CellFileAttachmentView attachmentView;
    private ImageView commentImage;
    private CardView imageCard;
    private TextView textContentView;
    private TextView nextButton;
    private TextView previousButton;
    /**
     * Index into commentList of the comment on screen. It is read from the POSITION extra (default
     * 0) and returned to the caller in finishWithResult.
     */
    private int position;
    /**
     * Raw list whose items are cast to CommentsData in bindComment. Replaced by the parsed
     * commentList extra and returned whole on exit so the caller sees local changes.
     */
    private List commentList = new ArrayList<CommentsData>();
    public Map<String, CommentsUserData> userData = new HashMap<>();
    /**
     * Byte size of the full image from the last ContentLengthTask. It is written on the background
     * thread and read by loadImage to choose the loading message.
     */
    private long imageSize = 0;
    private CommentsData comment;
    /**
     * The current user's like and thank flags for the comment on screen, looked up by comment id.
     * It is null until the user marks the comment or the extras hold an entry.
     */
    private CommentsUserData commentUserState;
    //Image Dialog Layout
    private Dialog imageZoomDialog;
    private PhotoView expandedImage;
    private TextView loaderText;
    private ProgressBar progressBar;
    private Target imageTarget;

    //Reactions Header
    private TextView reactionsHeader;
    private LinearLayout reactionActionsLayout;
    private LinearLayout activitiesLayout;
    private ChatPointsAdapter chatPointsAdapter;
    /**
     * Per-comment user states keyed by comment id, seeded from the commentUserData extra.
     * applyMarkLocally writes into it so finishWithResult can return every change made while
     * paging.
     */
    private final ChatUserDataSendModel chatUserDataSendModel = new ChatUserDataSendModel();
    /**
     * Point awards of the comment on screen, as ChatPointModel items. It is shared with
     * chatPointsAdapter, so it is cleared and refilled in place rather than replaced, keeping the
     * adapter bound to the same list.
     */
    private final List awardList = new ArrayList();
    private TextView awardHeading;
    private RecyclerView awardsRecycler;

    private LinearLayout awardPointsLayout;
    private LinearLayout awardedPointsLayout;
    private ImageView removeAwardedButton;
    private SeekBar awardSlider;
    private TextView awardedFraction;
    private TextView awardedPointsText;

    /**
     * Whether the current user has an award on the comment on screen; it switches
     * updateAwardSection between the slider and the awarded summary.
     */
    private boolean hasAwarded = false;
    /**
     * Points chosen on the slider, from 0 to 10, or the points of the user's existing award after
     * loadAwards. It is used by the confirmation text and the award request.
     */
    private int awardPoints = 0;
    private Handler handler;

    /**
     * Used for removed comments and archived courses: it hides every way to react, delete or award
     * while leaving the text and stats visible.
     */
    private void hideContentViews() {
        reactionsHeader.setVisibility(GONE);
        reactionActionsLayout.setVisibility(GONE);
        deleteActionView.setVisibility(GONE);
        awardHeading.setVisibility(GONE);
        awardPointsLayout.setVisibility(GONE);
    }

    /**
     * rowCount is the already formatted points phrase placed into the retract message; confirming
     * calls retractPoints.
     */
    private void showRetractDialog(String rowCount) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_comment_point_title))
                .setMessage(getString(R.string.dialog_comment_point_retract, rowCount))
                .setActionType(2)
                .setStyle(1)
                .setPositiveClickListener(() -> retractPoints())
                .build().show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private boolean isAwardedByCurrentUser() {
        return hasAwarded;
    }

    /**
     * Delivered on the main thread, so the live update can touch views directly. Only
     * "commentMarked" events are handled; other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentsEvent(CommentsEvent commentsEvent) {
        if (commentsEvent.getCommentEventName().equals("commentMarked")) {
            pusherLocalUpdateForMarkComment(commentsEvent.getCommentData());
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Each JSON extra is parsed in its own try block, so a bad comment list does not stop the user
     * data or the plain string extras from loading. When parsing fails, the stack trace is printed
     * and the field keeps what it held. Nothing at all is read when the intent carries no extras.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            String commentListExtra = getIntent().getStringExtra("commentList");
            String commentUserListExtra = getIntent().getStringExtra("commentUserData");
            try {
                Type type = new TypeToken<List<CommentsData>>() {
                }.getType();
                commentList = gson.fromJson(commentListExtra, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Type type = new TypeToken<Map<String, CommentsUserData>>() {
                }.getType();
                Map<String, CommentsUserData> userDataMap = new HashMap<>();
                // The parsed map is merged into chatUserDataSendModel rather than replacing it; a
                // failure here (including a null result reaching putAll) only drops the user
                // states.
                userDataMap = gson.fromJson(commentUserListExtra, type);
                chatUserDataSendModel.userCommentData.putAll(userDataMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            context = getIntent().getStringExtra("CONTEXT");
            contextId = getIntent().getStringExtra("CONTEXT_ID");
            classType = getIntent().getStringExtra("CLASS_TYPE");
            subContext = getIntent().getStringExtra("SUB_CONTEXT");
            position = getIntent().getIntExtra("POSITION", 0);
        }
    }

    /**
     * The award area shows only when the viewer is not a student and the comment's author role is
     * "student"; every other case hides the heading and both award layouts. If the viewer has
     * already awarded, the summary with singular or plural wording replaces the slider. Otherwise
     * the slider stays, unless the discussion's stored activity has anonymize "1" and anonymity
     * "all", which hides the whole section.
     */
    private void updateAwardSection() {
        awardHeading.setVisibility(VISIBLE);
        if (userRole != null && !userRole.equals(User_Type.Student))
            if (comment != null && comment.details != null && comment.details.createdBy != null && comment.details.createdBy.role != null && comment.details.createdBy.role.equals("student")) {
                awardPointsLayout.setVisibility(VISIBLE);

                if (isAwardedByCurrentUser()) {
                    // Plural text only above 1 point, so an award of 1 point uses the singular
                    // string.
                    if (awardPoints > 1) {
                        String pointsNumStr = activityContext.getResources().getString(R.string.single_comment_activity_awarded_point_user_stat_plural, "" + awardPoints);
                        awardedPointsText.setText(pointsNumStr);
                    } else {
                        String pointsNumStr = activityContext.getResources().getString(R.string.single_comment_activity_awarded_point_user_stat_single, "" + awardPoints);
                        awardedPointsText.setText(pointsNumStr);
                    }
                    awardPointsLayout.setVisibility(GONE);
                    awardedPointsLayout.setVisibility(VISIBLE);
                } else {
                    if (context.equals("discussions")) {
                        // Looks up the discussion by contextId in the local Realm opened in
                        // setData. When no record is found, the slider stays visible.
                        CustomActivityDataRealm customActivityDataResponse = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).findFirst();
                        if (customActivityDataResponse != null && customActivityDataResponse.realmGet$details().realmGet$anonymize() != null && customActivityDataResponse.realmGet$details().realmGet$anonymize().equals("1") && customActivityDataResponse.realmGet$details().realmGet$anonymity() != null && customActivityDataResponse.realmGet$details().realmGet$anonymity().equals("all")) {
                            awardHeading.setVisibility(GONE);
                            awardPointsLayout.setVisibility(GONE);
                        }
                    }
                    awardedPointsLayout.setVisibility(GONE);

                }
            } else {
                awardPointsLayout.setVisibility(GONE);
                awardedPointsLayout.setVisibility(GONE);
                awardHeading.setVisibility(GONE);
            }
        else {
            awardPointsLayout.setVisibility(GONE);
            awardedPointsLayout.setVisibility(GONE);
            awardHeading.setVisibility(GONE);
        }
    }

    /**
     * With 3 comments and position 2, next is disabled because 3 < 3 fails. Position 0 disables
     * previous because -1 >= 0 fails.
     */
    private void updateNavButtons() {
        nextButton.setEnabled((position + 1) < commentList.size());
        previousButton.setEnabled((position - 1) >= 0);
    }

    /**
     * Archived courses finish without setting a result. Otherwise the result carries the current
     * comment under "commentItem", the user-state model, the full list and the position, all as
     * JSON, with RESULT_OK.
     */
    private void finishWithResult() {
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            finish();
        } else {
            String commentListString = gson.toJson(comment);
            String commentUserString = gson.toJson(chatUserDataSendModel);
            String listJson = gson.toJson(commentList);
            Intent intent = new Intent();
            intent.putExtra("commentItem", commentListString);
            intent.putExtra("commentUserItem", commentUserString);
            intent.putExtra("commentList", listJson);
            intent.putExtra("POSITION", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Resets the award views and the slider before binding, so nothing from the previous comment
     * shows while the new comment's awards are loaded. The user state is looked up by the
     * comment's id in the shared map and is null when there is none. Removed comments are bound
     * like any other and then have their reaction and award controls hidden.
     */
    private void bindComment() {
        awardPointsLayout.setVisibility(GONE);
        awardedPointsLayout.setVisibility(GONE);
        awardHeading.setVisibility(GONE);
        awardSlider.setProgress(0);
        comment = (CommentsData) commentList.get(position);
        if (this.chatUserDataSendModel != null && this.chatUserDataSendModel.userCommentData != null)
            commentUserState = this.chatUserDataSendModel.userCommentData.get(comment._id);
        updateActionButtons();
        bindCommentDetails();
        if (comment.removed != null && comment.removed.equals("1")) {
            hideContentViews();
        }
    }

    /**
     * Builds the zoom dialog once per activity and keeps its views and Picasso target in fields.
     * Picasso holds targets weakly, so keeping imageTarget in a field keeps it alive until the
     * load ends. On success or failure the spinner and loading text are hidden; on failure the
     * placeholder or error drawable stays.
     */
    private void setupImageDialog() {
        imageZoomDialog = new Dialog(activityContext, AppUtil.getCustomDialogTheme());
        imageZoomDialog.setContentView(R.layout.dialog_image_zoom_layout);
        expandedImage = imageZoomDialog.findViewById(R.id.expanded_image);
        View closeButton = imageZoomDialog.findViewById(R.id.imgCrossBtn);
        loaderText = imageZoomDialog.findViewById(R.id.tvLoaderImageText);
        progressBar = imageZoomDialog.findViewById(R.id.pbImageLoading);
        imageTarget = new Target() {
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                progressBar.setVisibility(GONE);
                loaderText.setVisibility(GONE);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                expandedImage.setImageBitmap(bitmap);
                progressBar.setVisibility(GONE);
                loaderText.setVisibility(GONE);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                expandedImage.setImageDrawable(placeHolderDrawable);
            }
        };
        closeButton.setOnClickListener(this::dismissImageDialog);
    }

    /**
     * Integer division by 1,048,576 gives whole MiB: 3,500,000 bytes gives 3, so the large-image
     * text shows "3". Anything under 1 MiB, and the -1 that HttpURLConnection reports for an
     * unknown length, gives 0 and the generic loading text.
     */
    private void loadImage(String originalUrl) {
        if (imageSize / (1024 * 1024) < 1) {
            loaderText.setText(activityContext.getResources().getString(R.string.progress_bar_loading_msg));
        } else {
            String loadingText = activityContext.getResources().getString(R.string.image_zoom_dialog_loading_large_image, "" + (imageSize / (1024 * 1024)));
            loaderText.setText(loadingText);
        }
        loaderText.setVisibility(VISIBLE);
        // centerInside with resize(6000, 2000) scales the image down to fit inside those bounds
        // while keeping its aspect ratio.
        Picasso.get().load(originalUrl).error(R.mipmap.ic_comment)
                .resize(6000, 2000)
                .centerInside()
                .into(imageTarget);
    }

    private void setupAwardsRecycler() {
        awardsRecycler = findViewById(R.id.rvAwards);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        awardsRecycler.setLayoutManager(layoutManager);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void showDeleteDialog() {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_delete_comment))
                .setMessage(getString(R.string.alert_message_delete_comment))
                .setActionType(2)
                .setPositiveClickListener(() -> removeComment())
                .build().show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private void dismissImageDialog(View view) {
        imageZoomDialog.dismiss();
    }

    /**
     * Opens the stats screen with hasCommentMarkedData true when there are stars or helps;
     * commentPointData is then the award JSON, or an empty string if there are no awards. With no
     * stars or helps but at least one award, it opens with false. With none of them it does
     * nothing.
     */
    private void openStats(View view) {
        String commentPointData = "";
        if ((comment.stats.numStars != null && Integer.parseInt(comment.stats.numStars) > 0) || (comment.stats.numHelps != null && Integer.parseInt(comment.stats.numHelps) > 0)) {
            if (this.awardList != null && this.awardList.size() > 0) {
                commentPointData = gson.toJson(this.awardList);
            }
            Intent intent = new Intent(this, CommentStatsActivity.class);
            intent.putExtra("commentId", comment._id);
            intent.putExtra("commentPointData", commentPointData);
            intent.putExtra("hasCommentMarkedData", true);
            startActivity(intent);
        } else if (this.awardList != null && this.awardList.size() > 0) {
            commentPointData = gson.toJson(this.awardList);
            Intent intent = new Intent(this, CommentStatsActivity.class);
            intent.putExtra("commentId", comment._id);
            intent.putExtra("commentPointData", commentPointData);
            intent.putExtra("hasCommentMarkedData", false);
            startActivity(intent);
        }
    }

    /**
     * Runs after the slider has been still for 1 second; a value of 0 asks for nothing, so
     * dragging back to zero cancels the award.
     */
    private void showPendingAwardDialog() {
        if (awardPoints > 0) {
            if (awardPoints > 1) {
                showAwardConfirmDialog(getString(R.string.chat_points_awarded_text, String.valueOf(awardPoints)));
            } else {
                showAwardConfirmDialog(getString(R.string.chat_point_awarded_text, awardPoints));
            }
        }
    }

    /**
     * Uses the same points phrase as awarding, with awardPoints holding the user's existing award
     * after loadAwards.
     */
    private void showRetractConfirm(View view) {
        if (awardPoints > 1) {
            showRetractDialog(getString(R.string.chat_points_awarded_text, String.valueOf(awardPoints)));
        } else {
            showRetractDialog(getString(R.string.chat_point_awarded_text, awardPoints));
        }
    }

    /**
     * The text view is cleared before binding because the rich text for the next comment is set
     * through RichTextUtils.
     */
    private void goToNextComment(View view) {
        if ((position + 1) < commentList.size()) {
            textContentView.setText("");
            position++;
            bindComment();
        }
    }

    private void goToPreviousComment(View view) {
        if ((position - 1) >= 0) {
            position--;
            bindComment();
        }
    }

    /**
     * A user may either like or thank a comment, not both; updateActionButtons throws if both
     * flags are "1". So when the comment is liked, "unstarred" is sent first, and only after it
     * succeeds (result 0) is the thank sent. By then applyMarkLocally has updated
     * commentUserState, so the choice between "helpful" and "unhelpful" sees the new state. The
     * toast shows on any failure in either step.
     */
    private void onThankClicked(View view) {

        if (commentUserState != null && equalsString1(commentUserState.starred)) {
            postMarkComment("unstarred", result -> {
                if (result == 0) {
                    String thankedType = nonNull(commentUserState) && equalsString1(commentUserState.helpful) ? "unhelpful" : "helpful"; // if already thanked then unthank it
                    postMarkComment(thankedType, result1 -> {
                        if (result1 == 1) {
                            showToast(R.string.failed_to_thank_the_author);
                        }
                    });
                } else {
                    showToast(R.string.failed_to_thank_the_author);
                }
            });
        } else {
            String thankedType = nonNull(commentUserState) && equalsString1(commentUserState.helpful) ? "unhelpful" : "helpful"; // if already thanked then unthank it
            postMarkComment(thankedType, result -> {
                if (result == 1) {
                    showToast(R.string.failed_to_thank_the_author);
                }
            });
        }
    }

    /**
     * Mirror of onThankClicked: an existing thank is removed with "unhelpful" before the like
     * toggles between "starred" and "unstarred", and the second request goes out only when the
     * first returns 0.
     */
    private void onLikeClicked(View view) {
        if (commentUserState != null && equalsString1(commentUserState.helpful)) {
            postMarkComment("unhelpful", result -> {
                if (result == 0) {
                    String likedType = nonNull(commentUserState) && equalsString1(commentUserState.starred) ? "unstarred" : "starred"; // if already liked then unlike it
                    postMarkComment(likedType, result1 -> {
                        if (result1 == 1) {
                            showToast(R.string.failed_to_like_the_comment);
                        }
                    });
                } else {
                    showToast(R.string.failed_to_like_the_comment);
                }
            });
        } else {
            String likedType = nonNull(commentUserState) && equalsString1(commentUserState.starred) ? "unstarred" : "starred"; // if already liked then unlike it
            postMarkComment(likedType, result -> {
                if (result == 1) {
                    showToast(R.string.failed_to_like_the_comment);
                }
            });
        }
    }

    /**
     * Clears the previous full image, then opens the dialog with the spinner. The download starts
     * only after ContentLengthTask has read the size, so the loading text can state it.
     */
    private void onImageClicked(View view) {
        if (view.getId() == R.id.ivImage) {
            expandedImage.setImageDrawable(null);
            imageZoomDialog.show();
            progressBar.setVisibility(View.VISIBLE);
            new ContentLengthTask(comment.details.imageUrl).execute();
        }
    }

    private void downloadAttachment() {
        // Only the first attachment is downloaded. name is the stored file name sent to the
        // server; originalName is used for the saved file.
        downloadFile(comment._id, comment.details.attachments.get(0).name, comment.details.attachments.get(0).originalName);
    }

    /**
     * Must run before bindListeners and bindComment, since both use the views found here. The
     * slider range is fixed at 0 to 10 points.
     */
    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        avatarImage = findViewById(R.id.ivUserAvatar);
        avatarText = findViewById(R.id.tvUserAvatar);
        usernameView = findViewById(R.id.tvUsername);
        roleChip = findViewById(R.id.tvRole);
        timestampView = findViewById(R.id.tvTimestamp);

        attachmentView = findViewById(R.id.vAttachment);
        activitiesLayout = findViewById(R.id.llActivities);
        likesCountView = findViewById(R.id.tvLikesNum);
        thankCountView = findViewById(R.id.tvThankYouNum);
        awardsCountView = findViewById(R.id.tvAwardsNum);
        likeActionView = findViewById(R.id.tvLikeAction);
        thankActionView = findViewById(R.id.tvThankAction);
        deleteActionView = findViewById(R.id.vDeleteAction);

        commentImage = findViewById(R.id.ivImage);
        imageCard = findViewById(R.id.cvImageParent);
        textContentView = findViewById(R.id.tvTextContents);
        awardHeading = findViewById(R.id.tvAwardPointHeading);
        nextButton = findViewById(R.id.tvNextMsgAction);
        previousButton = findViewById(R.id.tvPreviousMsgAction);

        reactionsHeader = findViewById(R.id.tvReactionsHeader);
        reactionActionsLayout = findViewById(R.id.llReactionActions);
        awardsRecycler = findViewById(R.id.rvAwards);
        awardPointsLayout = findViewById(R.id.llAwardPoints);
        awardedPointsLayout = findViewById(R.id.llAwardedPoints);
        removeAwardedButton = findViewById(R.id.ivRemoveAwardedPoints);

        awardSlider = findViewById(R.id.sbAwardPointsSlider);
        awardedFraction = findViewById(R.id.tvAwardedPointsFraction);
        awardedPointsText = findViewById(R.id.tvAwardedPointsText);
        awardSlider.setMax(10);

        setupAwardsRecycler();

        deleteActionView.setListener(this::showDeleteDialog);
    }

    /**
     * The slider debounce works like this: each release cancels any pending confirmation, then
     * posts showPendingAwardDialog again 1 second later, so only the last release within that
     * second opens a dialog.
     */
    private void bindListeners() {
        thankActionView.setOnClickListener(this::onThankClicked);
        likeActionView.setOnClickListener(this::onLikeClicked);
        activitiesLayout.setOnClickListener(this::openStats);

        runnable = this::showPendingAwardDialog;
        awardSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Tracks every slider change, including changes made in code such as
                // setProgress(0), so awardPoints follows the displayed value.
                awardPoints = progress;
                awardedFraction.setText(getString(R.string.numerical_fraction_text, progress, 10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    handler = new Handler();
                } else {
                    handler = new Handler();
                }
                handler.postDelayed(runnable, 1000);
            }
        });
        removeAwardedButton.setOnClickListener(this::showRetractConfirm);
        nextButton.setOnClickListener(this::goToNextComment);
        previousButton.setOnClickListener(this::goToPreviousComment);
    }

    private void openDownloadedFile(DownloadCommentFileResponse body, String originalName) {
        new DownloadFile().assgnFileDownload(activityContext, body.link, originalName);
    }

    /**
     * Runs only after the server accepts a mark. Counts are stored as strings, so each one is
     * parsed, changed and written back: numStars "4" with "starred" becomes "5". Decrements stop
     * at zero, so "0" stays "0". Non-student viewers also move the approved count by the same
     * step. Like and thank also send the "LKD" and "THKD" analytics. The state is then stored
     * under the comment id for the caller and the buttons and counts are redrawn.
     */
    private void applyMarkLocally(String marked) {
        if (commentUserState == null) {
            commentUserState = new CommentsUserData();
        }
        switch (marked) {
            case "starred":
                sendAnalytics("LKD");
                commentUserState.starred = "1";
                comment.stats.numStars = "" + (Integer.parseInt(comment.stats.numStars) + 1);
                if (!userRole.equals(User_Type.Student))
                    comment.stats.approved = "" + (Integer.parseInt(comment.stats.approved) + 1);
                break;
            case "unstarred":
                commentUserState.starred = "0";
                comment.stats.numStars = Integer.parseInt(comment.stats.numStars) > 0 ? "" + (Integer.parseInt(comment.stats.numStars) - 1) : "0";
                if (!userRole.equals(User_Type.Student))
                    comment.stats.approved = Integer.parseInt(comment.stats.approved) > 0 ? "" + (Integer.parseInt(comment.stats.approved) - 1) : "0";
                break;
            case "helpful":
                sendAnalytics("THKD");
                commentUserState.helpful = "1";
                comment.stats.numHelps = "" + (Integer.parseInt(comment.stats.numHelps) + 1);
                if (!userRole.equals(User_Type.Student))
                    comment.stats.approved = "" + (Integer.parseInt(comment.stats.approved) + 1);
                break;
            case "unhelpful":
                commentUserState.helpful = "0";
                comment.stats.numHelps = Integer.parseInt(comment.stats.numHelps) > 0 ? "" + (Integer.parseInt(comment.stats.numHelps) - 1) : "0";
                if (!userRole.equals(User_Type.Student))
                    comment.stats.approved = Integer.parseInt(comment.stats.approved) > 0 ? "" + (Integer.parseInt(comment.stats.approved) - 1) : "0";
                break;
        }
        if (this.chatUserDataSendModel != null && this.chatUserDataSendModel.userCommentData != null)
            this.chatUserDataSendModel.userCommentData.put(comment._id, commentUserState);
        updateActionButtons();
        updateStatsView();
    }

    /**
     * Only students and TAs who wrote the comment can see delete (see updateActionButtons), so for
     * them the message becomes the removed-by-author text, and for other roles the
     * removed-by-instructor text. The activity then closes and returns the changed comment.
     */
    private void onCommentRemoved() {
        sendAnalytics("REM");
        comment.removed = "1";
        if (userRole.equals(User_Type.Student) || userRole.equals(User_Type.TA)) {
            comment.details.message = activityContext.getResources().getString(R.string.chat_fragment_comment_removed_by_author_text);
        } else {
            comment.details.message = activityContext.getResources().getString(R.string.chat_fragment_comment_removed_by_instructor_text);
        }
        finishWithResult();
    }

    /**
     * Delete rules: an Admin viewer always sees delete. Other non-student, non-TA viewers see it
     * on every comment except one written by an admin. Students and TAs see it only on their own
     * comments. Then the like and thank buttons reflect commentUserState, and both flags set at
     * once throw because the two reactions exclude each other.
     */
    private void updateActionButtons() {
        if (!(userRole.equals(User_Type.Student)) && !userRole.equals(User_Type.TA)) {
            if (userRole.equals(User_Type.Admin)) {
                deleteActionView.setVisibility(VISIBLE);
            } else {
                if (comment.details.createdBy.role.equals("admin")) {
                    deleteActionView.setVisibility(GONE);
                } else {
                    deleteActionView.setVisibility(VISIBLE);
                }
            }
        } else {
            if (!comment.details.createdBy.userId.equals(currentUser.userId)) {
                deleteActionView.setVisibility(GONE);
            } else {
                deleteActionView.setVisibility(VISIBLE);
            }
        }
        if (nonNull(commentUserState) && equalsString1(commentUserState.starred) && equalsString1(commentUserState.helpful)) {
            throw new IllegalStateException("You can either like the comment or thank the author but can't do both");
        } else if (nonNull(commentUserState) && equalsString1(commentUserState.starred)) {
            likeActionView.setSelected(true);
            likeActionView.setText(R.string.liked);
            thankActionView.setSelected(false);
            thankActionView.setText(R.string.thank_the_comment_author);
        } else if (nonNull(commentUserState) && equalsString1(commentUserState.helpful)) {
            likeActionView.setSelected(false);
            likeActionView.setText(R.string.like_this_comment);
            thankActionView.setSelected(true);
            thankActionView.setText(R.string.thanked);
        } else {
            likeActionView.setSelected(false);
            likeActionView.setText(R.string.like_this_comment);
            thankActionView.setSelected(false);
            thankActionView.setText(R.string.thank_the_comment_author);
        }
    }

    /**
     * Chooses one of three layouts from attachmentType: "file" shows the attachment cell when the
     * first attachment has an original name, "image" shows the thumbnail with a tap to open the
     * zoom dialog, and any other value hides both. It then fills the author, role chip, time and
     * awards, hides the reaction controls in archived courses and refreshes navigation.
     */
    private void bindCommentDetails() {
        if (comment.details.attachmentType.equals("file")) {
            imageCard.setVisibility(View.GONE);
            attachmentView.setVisibility(View.VISIBLE);
            attachmentView.setTag(13);
            if (comment.details.attachments != null && comment.details.attachments.size() > 0 && comment.details.attachments.get(0).originalName != null) {
                AttachmentData attachment = comment.details.attachments.get(0);
                attachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachment.originalName)
                        .setFileExtension(attachment.extension)
                        .setAttachmentOp(1)
                        .setOpClickListener(this::downloadAttachment));
            }
        } else if (comment.details.attachmentType.equals("image")) {
            imageCard.setVisibility(View.VISIBLE);
            attachmentView.setTag(12);
            attachmentView.setVisibility(View.GONE);
            if (comment.details.imageUrl != null && !comment.details.imageUrl.equals("")) {
                // The thumbnail URL comes from the full image URL. The full URL itself is loaded
                // only in the zoom dialog.
                String thumbImageUrl = AppUtil.getNewImageThumbUrl(comment.details.imageUrl);
                if (thumbImageUrl != null && !thumbImageUrl.equals("")) {
                    Picasso.get().load(thumbImageUrl)
                            .resize(2000, 1500)
                            .centerInside()
                            .into(commentImage);
                }
                commentImage.setOnClickListener(this::onImageClicked);
            }
        } else {
            imageCard.setVisibility(View.GONE);
            attachmentView.setVisibility(View.GONE);
        }
        RichTextUtils.setTextViewWithRichText(activityContext, textContentView, this.comment.details.message);


        AppUtil.setNameAvatar(this.comment.details.createdBy.name, avatarText);
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        AppUtil.showAvatar(currentCourseId, this.comment.details.createdBy.userId, this.comment.details.createdBy.url, avatarImage, avatarText);
        if (Utils.isItYou(this.comment.details.createdBy.userId)) {
            usernameView.setText(R.string.txt_you);
        } else {
            usernameView.setText(this.comment.details.createdBy.name);
        }

        // A student author, or a role that fromValue cannot map, hides the chip. Admin uses
        // PRIMARY, instructor SUCCESS and any other mapped role WARNING.
        Optional<UserCourseRole> creatorRoleOpt = UserCourseRole.fromValue(this.comment.details.createdBy.role);
        if (creatorRoleOpt.isPresent() && creatorRoleOpt.get() != UserCourseRole.STUDENT) {
            if (creatorRoleOpt.get() == UserCourseRole.ADMIN) {
                roleChip.setStyle(AcadlyChipView.Style.PRIMARY);
            } else if (creatorRoleOpt.get() == UserCourseRole.INSTRUCTOR) {
                roleChip.setStyle(AcadlyChipView.Style.SUCCESS);
            } else {
                roleChip.setStyle(AcadlyChipView.Style.WARNING);
            }
            roleChip.setText(creatorRoleOpt.get().getRole());
            roleChip.setVisibility(VISIBLE);
        } else {
            roleChip.setVisibility(GONE);
        }

        // createdOn holds seconds, so it is multiplied by 1000 for milliseconds: "90" becomes
        // 90000.
        long time = Long.parseLong(this.comment.details.createdOn) * 1000;
        String timeAgo = RelativeTimeUtil.getTimeAgo(this, time);
        timestampView.setText(timeAgo);

        // loadAwards fills awardList first so the new adapter, created on every bind, shows this
        // comment's awards.
        loadAwards();
        chatPointsAdapter = new ChatPointsAdapter(this, awardList);
        awardsRecycler.setAdapter(chatPointsAdapter);
        updateStatsView();

        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            hideContentViews();
        }
        updateNavButtons();
    }

    /**
     * The stats row is hidden when awards, helps and stars are all absent or zero. Otherwise it
     * shows unless the comment is removed. The like and thank counts are written in both cases so
     * they are current whenever the row reappears.
     */
    private void updateStatsView() {
        if ((this.comment.stats.awards == null || !(this.comment.stats.awards.size() > 0)) && (this.comment.stats.numHelps == null || !(Integer.parseInt(comment.stats.numHelps) > 0)) && (this.comment.stats.numStars == null || !(Integer.parseInt(comment.stats.numStars) > 0))) {
            activitiesLayout.setVisibility(GONE);
            likesCountView.setText(this.comment.stats.numStars);
            thankCountView.setText(this.comment.stats.numHelps);
        } else {
            if (comment.removed == null || comment.removed.equals("0")) {
                activitiesLayout.setVisibility(VISIBLE);
            } else {
                activitiesLayout.setVisibility(GONE);
            }
            likesCountView.setText(this.comment.stats.numStars);
            thankCountView.setText(this.comment.stats.numHelps);
        }
    }

    /**
     * Must run first in onCreate: role, user, Realm and view model are used by every later step.
     * The Realm opened here is closed in onDestroy.
     */
    private void setData() {
        this.activityContext = this;
        this.userRole = CurrentStateUtil.getCurrentUserRole();
        this.currentUser = CurrentStateUtil.getCurrentUserMainData();
        this.realm = Realm.getDefaultInstance();
        this.viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        viewModel.init();
    }

    /**
     * The request is built from the comment on screen and the context from the intent. The loader
     * shown here is dismissed in onMarkResponse.
     */
    private void postMarkComment(String marked, Notifier onMarkedNotifier) {
        MarkCommentRequestObject markCommentsRequest = new MarkCommentRequestObject();
        markCommentsRequest.commentId = this.comment._id;
        markCommentsRequest.context = this.context;
        markCommentsRequest.contextId = this.contextId;
        markCommentsRequest.subContext = this.subContext;
        markCommentsRequest.marked = marked;
        showLoader();
        viewModel.postMarkComments(markCommentsRequest).observe(this, networkResponse -> onMarkResponse(marked, onMarkedNotifier, networkResponse));
    }

    /**
     * The mark is applied to local state and counts only when the request succeeds. The notifier
     * then gets 0 only for a 200 response whose body message passes isSuccess, and 1 for every
     * other case, including a null wrapper.
     */
    private void onMarkResponse(String marked, Notifier onMarkedNotifier, NetworkDataWrapper<SuccessResponseObject> networkResponse) {
        dismissLoader();
        boolean success = nonNull(networkResponse) && nonNull(networkResponse.getResponse()) && networkResponse.getStatusCode() == 200 && nonNull(networkResponse.getResponse().body()) && isSuccess(networkResponse.getResponse().body().message);
        if (success) {
            applyMarkLocally(marked);
        }
        if (onMarkedNotifier != null) {
            if (success)
                onMarkedNotifier.onResult(0);
            else onMarkedNotifier.onResult(1);
        }
    }

    /**
     * Called from the delete dialog's positive button; on success onCommentRemoved ends the
     * activity.
     */
    private void removeComment() {
        showLoader();
        viewModel.postRemoveComments(this.comment._id).observe(this, this::onRemoveResponse);
    }

    private void onRemoveResponse(NetworkDataWrapper<SuccessResponseObject> networkResponse) {
        dismissLoader();
        if (networkResponse != null && networkResponse.getResponse() != null) {
            // Removal counts as done only for status 200 with a body whose message is exactly
            // "success". A non-200 status goes to AppUtil.showError, and a missing response shows
            // the network-issue toast.
            if (networkResponse.getStatusCode() == 200 && networkResponse.getResponse().body() != null && networkResponse.getResponse().body().message.equals("success")) {
                onCommentRemoved();
            } else {
                AppUtil.showError(activityContext, networkResponse.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The request is sent only if the token, university slug, course id and comment id are all not
     * blank; otherwise an invalid-request toast shows. requireNonNull throws when there is no
     * current user data.
     */
    private void downloadFile(String commentId, String fileDBName, String fileName) {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
        if (AppUtil.checkStringsNotBlank(Objects.requireNonNull(userData).token, userData.univSlug, courseId, commentId)) {
            showLoader();
            viewModel.downloadCommentFile(commentId, fileDBName).observe(this, response -> onDownloadResponse(fileName, response));
        } else {
            showToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void onDownloadResponse(String fileName, NetworkDataWrapper<DownloadCommentFileResponse> networkResponse) {
        dismissLoader();
        if (networkResponse != null && networkResponse.getResponse() != null) {
            if (networkResponse.getStatusCode() == 200 && networkResponse.getResponse().body() != null) {
                // The response body's link and the original file name go to DownloadFile, which
                // handles the file from there.
                openDownloadedFile(networkResponse.getResponse().body(), fileName);
            } else {
                AppUtil.showError(activityContext, networkResponse.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Sends the slider value as the points string, for example "7". "awarding" is matched again in
     * onAwardResponse.
     */
    private void awardPoints() {
        ChatPointRequestModel chatPointRequestModel = new ChatPointRequestModel();
        chatPointRequestModel.action = "awarding";
        chatPointRequestModel.commentId = comment._id;
        chatPointRequestModel.points = awardPoints + "";
        sendChatPointRequest(chatPointRequestModel);
    }

    /**
     * Retracting always sends "0" points; the server request identifies the comment and the
     * caller's existing award.
     */
    private void retractPoints() {
        ChatPointRequestModel chatPointRequestModel = new ChatPointRequestModel();
        chatPointRequestModel.action = "retracting";
        chatPointRequestModel.commentId = comment._id;
        chatPointRequestModel.points = "0";
        sendChatPointRequest(chatPointRequestModel);
    }

    private void sendChatPointRequest(ChatPointRequestModel chatPointRequestModel) {
        showLoader();
        viewModel.chatPointAward(chatPointRequestModel).observe(this, response -> onAwardResponse(chatPointRequestModel, response));
    }

    /**
     * On success, an award adds an entry for the current user with awardPoints, and a retract
     * resets the slider and points and removes the first entry by the current user. Both then
     * redraw the total and the list, and copy awardList into the comment's stats so the returned
     * comment carries the new awards, before redrawing the award section.
     */
    private void onAwardResponse(ChatPointRequestModel chatPointRequestModel, NetworkDataWrapper<SuccessResponseObject> networkResponse) {
        dismissLoader();
        if (networkResponse != null && networkResponse.getResponse() != null) {
            if (networkResponse.getStatusCode() == 200 && networkResponse.getResponse().body() != null && networkResponse.getResponse().body().message.equals("success")) {
                if (chatPointRequestModel.action.equals("awarding")) {
                    hasAwarded = true;
                    ChatPointModel chatPointModel = new ChatPointModel();
                    chatPointModel.points = awardPoints + "";
                    chatPointModel.awardedBy.name = this.currentUser.name;
                    chatPointModel.awardedBy.userId = this.currentUser.userId;
                    awardList.add(chatPointModel);
                } else if (chatPointRequestModel.action.equals("retracting")) {
                    hasAwarded = false;
                    awardSlider.setProgress(0);
                    awardPoints = 0;
                    for (int i = 0; i < awardList.size(); i++) {
                        if (((ChatPointModel) awardList.get(i)).awardedBy.userId.equals(this.currentUser.userId)) {
                            awardList.remove(i);
                            break;
                        }
                    }
                }
                updateAwardTotal();
                chatPointsAdapter.notifyDataSetChanged();
                this.comment.stats.awards.clear();
                this.comment.stats.awards.addAll(awardList);
                updateAwardSection();
            } else {
                AppUtil.showError(this.activityContext, networkResponse.getResponse());
            }
        } else {
            this.showErrorToast(this.getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The event name is built from the action code, a code for the context and a code for the
     * class type, or for assignments from subContext. Contexts not listed here send nothing. A
     * class type other than preClass or inClass also sends nothing, except for queries, which fall
     * back to the "REV" key. "classes" uses the same key for both class types.
     */
    private void sendAnalytics(String actionType) {
        switch (context) {
            case "resources":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "RES", "PCLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "RES", "ICLS"));
                }
                break;
            case "course":
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "COURS", "COURS"));
                break;
            case "polls":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "POLL", "PCLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "POLL", "ICLS"));
                }
                break;
            case "discussions":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "DIS", "PCLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "DIS", "ICLS"));
                }
                break;
            case "queries":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "QRY", "PCLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "QRY", "ICLS"));
                } else {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "QRY", "REV"));
                }
                break;
            case "quizzes":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "QZ", "PCLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "QZ", "ICLS"));
                }
                break;
            case "classes":
                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "CLS", "CLS"));
                } else if (classType.equals("inClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "CLS", "CLS"));
                }
                break;
            case "assignments":
                if (subContext.equals("preSub")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "ASGMNT", "PR"));
                } else if (subContext.equals("postSub")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", actionType, "ASGMNT", "PO"));
                }
                break;
        }
    }

    /**
     * Sums the points of every entry, skipping null items and null points: "3" and "5" show 8. An
     * empty list hides the count.
     */
    private void updateAwardTotal() {
        if (this.awardList != null && this.awardList.size() > 0) {
            awardsCountView.setVisibility(VISIBLE);
            int total = 0;
            for (Object object :
                    this.awardList) {
                if (object != null && ((ChatPointModel) object).points != null) {
                    total = total + Integer.parseInt(((ChatPointModel) object).points);
                }
            }
            awardsCountView.setText(String.valueOf(total));
        } else {
            awardsCountView.setVisibility(GONE);
        }
    }

    /**
     * Resets the award state and copies the comment's awards into the shared list. It then finds
     * the current user's award. If several entries carry the user's id, the last one sets
     * awardPoints; a points value that fails to parse gives 0.
     */
    private void loadAwards() {
        hasAwarded = false;
        awardPoints = 0;
        awardList.clear();
        if (this.comment.stats.awards != null && this.comment.stats.awards.size() > 0) {
            awardList.addAll(this.comment.stats.awards);
        }
        for (int i = 0; i < awardList.size(); i++) {
            if (((ChatPointModel) awardList.get(i)).awardedBy.userId.equals(this.currentUser.userId)) {
                hasAwarded = true;
                if (((ChatPointModel) awardList.get(i)).points != null) {
                    try {
                        awardPoints = Integer.parseInt(((ChatPointModel) awardList.get(i)).points);
                    } catch (Exception e) {
                        awardPoints = 0;
                    }
                }
            }
        }
        updateAwardTotal();
        updateAwardSection();
    }

    /**
     * rowCount is the formatted points phrase; confirming sends the award request.
     */
    private void showAwardConfirmDialog(String rowCount) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_comment_point_title))
                .setMessage(getString(R.string.dialog_comment_point_award, rowCount))
                .setActionType(2)
                .setStyle(1)
                .setPositiveClickListener(() -> awardPoints())
                .build().show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the saved-state flag from CurrentStateUtil is set, the activity records it as
        // destroyed and finishes before any layout or state is created.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        // Order matters: state from setData is needed to parse and bind, extras must be read
        // before binding, and the views must exist before listeners, the dialog and the first
        // bind.
        setContentView(R.layout.activity_single_comment);
        setData();
        readIntentExtras();
        initView();
        bindListeners();
        setupImageDialog();

        bindComment();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending award confirmation so it cannot open a dialog after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (realm != null) {
            realm.close();
        }
        unSubscribeBus(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeBus(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void pusherLocalUpdateForMarkComment(String data) {
        MarkLiveCommentsModels commentEventData = gson.fromJson(data, MarkLiveCommentsModels.class);
        if (commentEventData.context.equals(this.context) && commentEventData.contextId.equals(this.contextId)) {
            if (!commentEventData.sender.userId.equals(currentUser.userId)) { //Ignore your actions
                if (comment._id.equals(commentEventData.commentId)) {
                    if (commentEventData.marked != null && commentEventData.action != null && commentEventData.marked.equals("awarded")) {
                        if (commentEventData.action.equals("awarding")) {
                            ChatPointModel chatPointModel = new ChatPointModel();
                            chatPointModel.points = commentEventData.points + "";
                            chatPointModel.awardedBy.name = commentEventData.sender.name;
                            chatPointModel.awardedBy.userId = commentEventData.sender.userId;
                            awardList.add(chatPointModel);
                        } else if (commentEventData.action.equals("retracting")) {
                            for (int i = 0; i < awardList.size(); i++) {
                                if (((ChatPointModel) awardList.get(i)).awardedBy.userId.equals(commentEventData.sender.userId)) {
                                    awardList.remove(i);
                                    // Stepping the index back after a removal makes the next pass
                                    // check the item that moved into this slot, so every entry
                                    // from the sender is removed.
                                    i--;
                                }
                            }
                        }
                        updateAwardTotal();
                        chatPointsAdapter.notifyDataSetChanged();
                        this.comment.stats.awards.clear();
                        this.comment.stats.awards.addAll(awardList);
                        updateAwardSection();
                    } else {
                        if (commentEventData.instructorApproved.equals("true")) {
                            comment.stats.approved = "" + (Integer.parseInt(comment.stats.approved) + 1);
                        }
                        switch (commentEventData.marked) {
                            case "starred":
                                comment.stats.numStars = "" + (Integer.parseInt(comment.stats.numStars) + 1);
                                break;
                            case "unstarred":
                                comment.stats.numStars = Integer.parseInt(comment.stats.numStars) > 0 ? "" + (Integer.parseInt(comment.stats.numStars) - 1) : "0";
                                break;
                            case "helpful":
                                comment.stats.numHelps = "" + (Integer.parseInt(comment.stats.numHelps) + 1);
                                break;
                            case "unhelpful":
                                comment.stats.numHelps = Integer.parseInt(comment.stats.numHelps) > 0 ? "" + (Integer.parseInt(comment.stats.numHelps) - 1) : "0";
                                break;
                        }
                    }
                }
            }
        }
        updateStatsView();
    }

    /**
     * Reads the image's size in bytes before the full image is loaded, so the zoom dialog can tell
     * the user how large it is. It is started with no parameters; the URL comes from the
     * constructor.
     */
    private class ContentLengthTask extends AsyncTask<String, Void, Long> {
        private String url;

        public ContentLengthTask(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Long doInBackground(String... params) {
            // Fetch content length in the background
            return fetchContentLength(params);
        }

        @Override
        protected void onPostExecute(Long result) {
            // Load the full image once its size is known
            onContentLoaded(result);
        }

        /**
         * The size is written straight into the activity's imageSize field and returned. On any
         * exception the field keeps its old value: 0 at first, or the size of an earlier image.
         */
        protected Long fetchContentLength(String... params) {
            try {
                // Create a URL object
                URL imageUrl = new URL(this.url);

                // Open a connection to the URL
                HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();

                // Set the request method to GET
                connection.setRequestMethod("GET");

                // Connect to the server
                connection.connect();

                // Get the content length from the response headers
                imageSize = connection.getContentLength();

                // Close the connection
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageSize;
        }

        /**
         * Runs on the main thread after the size is known, so loadImage can update the loading
         * text and start Picasso.
         */
        protected void onContentLoaded(Long result) {
            loadImage(this.url);
        }
    }
}
