/*
 * Shows one comment thread, chosen by context, context id and sub-context, and lets the user post
 * plain text, rich text, images or files to it. onCreate reads string counters from the arguments.
 * onCreateView then finds the views, builds the adapter over the comments list and creates the
 * view model. refreshEmptyState either shows an empty-state message or calls loadComments, whose
 * pages addFetchedComments prepends (older pages) or appends (the first page). Sends go
 * submitComment, handleSubmitResponse, addSubmittedComment; results from CommentAttachment and
 * SingleCommentActivity come back through onActivityResult, and live adds, marks and removals
 * arrive as CommentsEvent on the EventBus. Counts are decimal strings shared by these paths, and
 * persistCommentCounts copies totals, and seen counts when seenUpdatePending is non-zero, into
 * Realm records chosen by context.
 */
package com.evneto.acadly.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.comments_module.activities.CommentAttachment;
import com.evneto.acadly.android.comments_module.activities.SingleCommentActivity;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsUserData;
import com.evneto.acadly.android.comments_module.models.get_comments_models.GetNewCommentsDetails;
import com.evneto.acadly.android.comments_module.models.get_comments_models.LiveCommentsRequestObject;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.MarkLiveCommentsModels;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.PusherAddComments;
import com.evneto.acadly.android.comments_module.models.pusher_comments_models.RemoveLiveComments;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.view_models.CommentsViewModel;
import com.evneto.acadly.android.custom_interface.GetAvatarUrlInterface;
import com.evneto.acadly.android.custom_interface.TextChangeListener;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.AssgnActivityEvent;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.CommentsEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.DiscussionActivityEvent;
import com.evneto.acadly.android.events.PollActivityEvent;
import com.evneto.acadly.android.events.QueryActivityEvent;
import com.evneto.acadly.android.events.QuizActivityEvent;
import com.evneto.acadly.android.events.ResourceActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.adapters.ChatMessagesAdapter;
import com.evneto.acadly.android.new_design.utils.TaskRunner;
import com.evneto.acadly.android.notification.pusher.pusherForComments.PusherCommentsLocalDataUpdate;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseChannelPrivateEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseTeamPrivateChannelEvents;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.GoEditText;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.pinchzoom.PhotoView;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AvatarModels.AvatarDetailsModel;
import com.evneto.acadly.models.ChatModels.ChatPointModel;
import com.evneto.acadly.models.ChatModels.ChatUserDataSendModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat/comments screen shared by course, class, activity and assignment pages.
 * The host passes the comment context through {@link #newInstance}.
 */
public class ChatFragment extends BaseFragment implements GetAvatarUrlInterface {

    /**
     * These strings are compared with context in every switch here and sent unchanged as the
     * request context, and live events are matched against context with plain equals, so a host
     * must pass exactly one of these values to newInstance; postCommentEvent, initViewModel and
     * updateArchivedState compare against the same values written out as literals.
     */
    private static final String CONTEXT_COURSE = "course";
    private static final String CONTEXT_CLASS = "classes";
    private static final String CONTEXT_POLL = "polls";
    private static final String CONTEXT_QUERY = "queries";
    private static final String CONTEXT_ASSIGNMENT = "assignments";
    private static final String CONTEXT_RESOURCE = "resources";
    private static final String CONTEXT_DISCUSSION = "discussions";
    private static final String CONTEXT_QUIZ = "quizzes";


    /**
     * Created and initialised in initViewModel; its getComments, addNewComments and
     * postLiveCommentSeen calls return observable results, handled by handleCommentsResponse,
     * handleSubmitResponse and handleLiveSeenResponse respectively.
     */
    private CommentsViewModel viewModel;
    /**
     * Static, so one value is shared by every instance in the process; within this class it is
     * only ever set to true, by visibilityCheck on a text change, and the send click does nothing
     * while it is false.
     */
    public static boolean isSendMessageEnabled = false;

    /**
     * Raw list whose elements are cast to CommentsData throughout, kept oldest first: older pages
     * are inserted at index 0, while sent and live comments are appended. It is handed to the
     * adapter builder, so each change here is followed by a notify call on chatAdapter.
     */
    private List comments = new ArrayList<>();
    /**
     * Ids of comments sent from this screen or already added from a live event; the live add
     * handler checks and extends it so one comment id is added to the list at most once.
     */
    private List sentCommentIds = new ArrayList<>();
    /**
     * Id of the comment at index 0, refreshed by refreshAdapter and passed to getComments as the
     * paging cursor. While it is null or empty a fetched page is treated as the first one:
     * appended and scrolled to the bottom rather than prepended.
     */
    public String lastCommentId;

    /**
     * context and contextId identify the thread and are compared with each live event payload;
     * onDestroy clears both to empty strings.
     */
    public String context;
    public String contextId;
    public String classId;
    public String courseId;
    public String classType;
    public String subContext;
    public String authorization;
    public String timeStamp;
    /**
     * Counts are decimal strings parsed with Integer.parseInt wherever they are used, so each must
     * hold an integer or a NumberFormatException follows. toSkip starts at the TO_SKIP argument
     * and grows as live comments are seen.
     */
    public String toSkip;
    public String prevToSkip;
    /**
     * Starts at the server total from the arguments and is raised by one for each sent or live
     * comment; the empty-state check, paging and Realm writes all read it.
     */
    public String numCommentsTotal;
    /**
     * Baseline for newCommentDelta: persistCommentCounts subtracts it from numCommentsTotal and
     * then sets it to numCommentsTotal, so each persist adds only the change since the previous
     * one.
     */
    public String originalNumCommentsTotal;
    public String preNumCommentsTotal;
    /**
     * Set to "1" in initViewModel and to "0" on each refreshAdapter pass for an active thread.
     */
    public String st;

    /**
     * Holds subContext when that is non-null and non-empty, otherwise classType; recomputed before
     * each request that builds it.
     */
    public String subContextCheck;

    private UserMainData currentUser;

    /**
     * Author data as the server returns it; replaced by the body of each fetched page, merged with
     * putAll from the single-comment screen result, and sent to that screen as JSON.
     */
    public Map<String, CommentsUserData> userData = new HashMap<>();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChatMessagesAdapter chatAdapter;
    public TextView tvNoResponseInfo;
    public TextView tvArchivedInfo;

    /**
     * Read once in onCreateView; Student selects the student empty-state texts and the
     * StuAssgnMainActivity cast in isContextMatch, any other role the team texts and
     * AssignmentPageActivity.
     */
    private User_Type userType;
    public GoEditText etMessageField;
    private ImageView ivSendAction;
    private ConstraintLayout controlsLayout;

    /**
     * Receives live add events that belong to another thread, or to the other assignment
     * sub-context when the host is not showing it; set to null in onDestroy.
     */
    private PusherCommentsLocalDataUpdate localUpdater;

    /**
     * Comments unseen when the screen opened: total minus toSkip, clamped at zero in onCreate and
     * again in markLatestAsNew.
     */
    private int pendingNewCount = 0;
    /**
     * True from loadComments until its response arrives, so scrolling cannot start a second page
     * request in parallel.
     */
    private boolean loading = false;
    /**
     * True while fewer comments are loaded than numCommentsTotal; the scroll listener asks for an
     * older page only when it is set.
     */
    private boolean hasMoreComments = false;
    /**
     * Recomputed at the start of persistCommentCounts as the total's change since the last
     * persist, and added to the class-level numComments counters.
     */
    private int newCommentDelta = 0;
    public String numCommentSeen;
    /**
     * Live comments from other users received since the last successful seen report; "0" means
     * nothing to report, which onStop and onHiddenChanged check before calling
     * sendLiveCommentSeen.
     */
    public String liveCommentSeen = "0";
    public String commentStatus;
    /**
     * Read by persistCommentCounts: non-zero means seen counts are written as well as totals.
     * Callers set it right before persisting, for example 1 after sending or viewing a live
     * comment and 0 when a live comment arrives while hidden.
     */
    private int seenUpdatePending = 0;
    /**
     * Total minus the last count written as seen, computed in persistCommentCounts and added to
     * the class-level seen counters.
     */
    private int unseenCount = 0;

    /**
     * Set when a live comment is added and cleared by a successful seen report; for assignments
     * onDestroyView reports seen only while it is set.
     */
    private boolean liveUpdated = false;
    /**
     * When true, refreshAdapter scrolls to the last item; sending and live comments set it, and
     * the scroll listener clears it before loading an older page while more remain.
     */
    private boolean scrollOnUpdate = false;
    private boolean awaitingRefresh = false;
    /**
     * Captured in onCreate; used for system services and resources and cast to the host activity
     * in openImagePicker and isContextMatch, so those need the fragment attached to an Activity of
     * the expected type.
     */
    private Context hostContext;
    private View rootView;
    /**
     * Kept in a field because Picasso holds a Target only by a weak reference, so a local Target
     * could be collected before the bitmap is delivered.
     */
    private Target imageTarget;
    /**
     * Mirrors the last onHiddenChanged value and picks which branch a live comment takes.
     */
    private boolean hidden = false;
    public ImageView ivTextAction, ivImageAction, ivAttachmentAction;
    /**
     * Set after a rich-text paste so the next send converts the field's spans back to raw text;
     * reset after every send click whether or not anything was sent.
     */
    private boolean richText = false;
    private Animation sendAnimation;
    /**
     * From the DISCUSSION_HIDDEN argument. While true the list is swapped for tvNoDiscussionInfo,
     * live events are ignored and a posted comment triggers a reload instead of being appended;
     * the discussion branch of persistCommentCounts clears it.
     */
    private boolean discussionHidden = false;

    /**
     * The count arguments are stored as given and parsed as int later, so they must be numeric
     * strings; this overload does not put DISCUSSION_HIDDEN, which onCreate then defaults to
     * false.
     */
    public static ChatFragment newInstance(String context, String contextId, String skip, String classType, String subContext, String commentsTotal, String status) {
        ChatFragment fragment = new ChatFragment();

        Bundle args = new Bundle();

        args.putString("CONTEXT", context);
        args.putString("CONTEXT_ID", contextId);
        args.putString("TO_SKIP", skip);
        args.putString("CLASS_TYPE", classType);
        args.putString("SUB_CONTEXT", subContext);
        args.putString("NUMCOMMENTS_TOTAL", commentsTotal);
        args.putString("COMMENT_STATUS", status);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Same arguments plus DISCUSSION_HIDDEN; when true, onCreateView shows tvNoDiscussionInfo
     * instead of the list and loads nothing.
     */
    public static ChatFragment newInstance(String context, String contextId, String skip, String classType, String subContext, String commentsTotal, String status, boolean discussionHidden) {
        ChatFragment fragment = new ChatFragment();

        Bundle args = new Bundle();

        args.putString("CONTEXT", context);
        args.putString("CONTEXT_ID", contextId);
        args.putString("TO_SKIP", skip);
        args.putString("CLASS_TYPE", classType);
        args.putString("SUB_CONTEXT", subContext);
        args.putString("NUMCOMMENTS_TOTAL", commentsTotal);
        args.putString("COMMENT_STATUS", status);
        args.putBoolean("DISCUSSION_HIDDEN", discussionHidden);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Every setup step is skipped when getIsBundleStance is true, and the fields stay null. Bus
     * subscription and the two channel flags are set here and undone in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default returns that default when the key is absent or maps to
        // null, so the counts read below are non-null strings; COMMENT_STATUS defaults to
        // "active", the only status for which refreshEmptyState shows a list.
        if (!CurrentStateUtil.getIsBundleStance()) {
            subscribeBus(this);
            CourseChannelPrivateEvents.checkCommentAddedEventRegisterOrNot = true;
            CourseTeamPrivateChannelEvents.checkCommentAddedEventRegisterOrNot = true;

            if (getArguments() != null) {
                context = getArguments().getString("CONTEXT");
                contextId = getArguments().getString("CONTEXT_ID");
                prevToSkip = getArguments().getString("TO_SKIP", "0");
                toSkip = getArguments().getString("TO_SKIP", "0");
                classType = getArguments().getString("CLASS_TYPE");
                subContext = getArguments().getString("SUB_CONTEXT");
                numCommentsTotal = getArguments().getString("NUMCOMMENTS_TOTAL", "0");
                preNumCommentsTotal = getArguments().getString("NUMCOMMENTS_TOTAL", "0");
                commentStatus = getArguments().getString("COMMENT_STATUS", "active");
                discussionHidden = getArguments().getBoolean("DISCUSSION_HIDDEN", false);
                originalNumCommentsTotal = numCommentsTotal;
                // The seen baseline starts at the skip count, so unseenCount in
                // persistCommentCounts is measured from what had already been seen when the screen
                // opened.
                numCommentSeen = toSkip;
                if (numCommentsTotal != null && toSkip != null) {
                    // Example: total "12" and skip "9" give 3 unseen comments; skip "15" would
                    // give -3, which is clamped to 0.
                    pendingNewCount = Integer.parseInt(numCommentsTotal) - Integer.parseInt(toSkip);
                    if (pendingNewCount < 0)
                        pendingNewCount = 0;
                }
                hostContext = getContext();
            }
        }

    }

    /**
     * Returns the inflated layout even when setup is skipped for the bundle-stance case.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chat_layout, container, false);
        if (!CurrentStateUtil.getIsBundleStance()) {
            // Shows the keyboard and resizes the window so the input bar stays above it.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.rootView = rootView;
            userType = CurrentStateUtil.getCurrentUserRole();
            // The order matters: initializeValues finds the views and builds the adapter,
            // initViewModel sets courseId, classId and the view model, and only then can
            // refreshEmptyState call loadComments, which needs both.
            initializeValues(rootView);
            initViewModel();
            setupListeners();
            updateArchivedState();

            // With the discussion hidden nothing is fetched; only the placeholder shows until
            // handlePostedWhileHidden brings the list back.
            if (!discussionHidden) {
                refreshEmptyState();
            } else {
                setViewsVisibility(rootView, View.VISIBLE, R.id.tvNoDiscussionInfo);
                setViewsVisibility(rootView, View.GONE, R.id.rvMessages);
            }
        }
        return rootView;


    }

    /**
     * Results are routed by request code: 16 puts returned text into the input, 129 and 154 check
     * a picked document or image and open CommentAttachment, 202 receives the comment that screen
     * posted, and 207 merges changes from SingleCommentActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The text arrives raw in courseDescription; converting it to HTML and then to a trimmed
        // span lets formatting render in the field, and LinkMovementMethod makes its links
        // tappable.
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                String comment = data.getStringExtra("courseDescription");
                String comment_html = AppUtil.convertRawToHtmlString(comment);

                final SpannableStringBuilder sp = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(comment_html));

                etMessageField.setMovementMethod(LinkMovementMethod.getInstance());
                etMessageField.setText(sp, TextView.BufferType.SPANNABLE);
            }
        } else if (requestCode == 129) {
            // Document picked through openFilePicker: the Uri is resolved to a path; no path gives
            // the corrupted-file toast and an unsupported extension the snackbar.
            if (data != null) {
                Uri uri = data.getData();
                // Get the path
                String path = AppUtil.getFilePath(hostContext, uri, "docs");
                File file = null;
                if (path != null) {
                    file = new File(path);
                }

                if (file != null) {
                    String extension = AppUtil.getExtensionByFilename(file.getName());
                    // CommentAttachment receives the File with IMAGE false plus the thread
                    // identifiers, and its result comes back under 202.
                    if (AppUtil.isValidFile(extension)) {
                        Intent commentAttachment = new Intent(getActivity(), CommentAttachment.class);

                        commentAttachment.putExtra("FILE", file);
                        commentAttachment.putExtra("IMAGE", false);
                        commentAttachment.putExtra("CONTEXT", context);
                        commentAttachment.putExtra("CONTEXT_ID", contextId);
                        commentAttachment.putExtra("CLASS_TYPE", classType);
                        commentAttachment.putExtra("SUB_CONTEXT", subContext);

                        startActivityForResult(commentAttachment, 202);
                    } else {
                        showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                    }

                } else {
                    showToast(getResources().getString(R.string.fileCorrupted));
                }
            }
        } else if (requestCode == 154) {
            // Image picked through openImagePicker; invalid image extensions are refused before
            // the size check.
            if (data != null) {
                Uri uri = data.getData();
                // Get the path
                String path = AppUtil.getFilePath(hostContext, uri, "images");
                File file = null;
                if (path != null) {
                    file = new File(path);
                }

                if (file != null) {
                    String extension = AppUtil.getExtensionByFilename(file.getName());
                    if (AppUtil.isInValidImageFile(extension)) {
                        showToast(getResources().getString(R.string.invalid_image_file));
                    } else {
                        // Bytes are floored to whole KB and compared with 10 * 1024 KB: 10,485,759
                        // bytes give 10239 KB and pass, 10,485,760 bytes give 10240 KB and are
                        // refused.
                        long fileSizeInKB = file.length() / 1024;

                        if (fileSizeInKB < 10 * 1024) {
                            Intent commentAttachment = new Intent(getActivity(), CommentAttachment.class);

                            commentAttachment.putExtra("FILE", file);
                            commentAttachment.putExtra("IMAGE", true);
                            commentAttachment.putExtra("CONTEXT", context);
                            commentAttachment.putExtra("CONTEXT_ID", contextId);
                            commentAttachment.putExtra("CLASS_TYPE", classType);
                            commentAttachment.putExtra("SUB_CONTEXT", subContext);

                            startActivityForResult(commentAttachment, 202);
                        } else {
                            showToast(getResources().getString(R.string.uploaded_image_size_check_list));
                        }
                    }


                } else {
                    showToast(getResources().getString(R.string.fileCorrupted));
                }
            }
        } else if (requestCode == 202) {
            // CommentAttachment returns the created comment as JSON in commentString; with the
            // discussion hidden the list is reloaded rather than this comment appended.
            if (resultCode == Activity.RESULT_OK) {
                String commentString = data.getExtras().getString("commentString");
                CommentsData comment = gson.fromJson(commentString, CommentsData.class);
                if (discussionHidden) {
                    handlePostedWhileHidden();
                } else {
                    addSubmittedComment(comment);
                }
            }
        } else if (requestCode == 207) {
            if (resultCode == Activity.RESULT_OK) {

                // SingleCommentActivity returns the list it was given, possibly changed, as JSON
                // under commentList.
                String commentString = data.getStringExtra("commentList");
                Type listType = new TypeToken<List<CommentsData>>() {
                }.getType();
                List<CommentsData> commentsList = gson.fromJson(commentString, listType);
                if (commentsList != null && commentsList.size() > 0) {
                    // Each loaded comment is swapped in place for the returned comment with the
                    // same _id, so positions and lastCommentId stay valid; ids not returned keep
                    // their old object.
                    for (int i = 0; i < comments.size(); i++) {
                        for (int j = 0; j < commentsList.size(); j++) {
                            if (((CommentsData) comments.get(i))._id.equals(commentsList.get(j)._id)) {
                                comments.set(i, commentsList.get(j));
                            }
                        }
                    }
                }
                // Author data for users met on that screen is merged in; a malformed payload is
                // printed and skipped so the list changes above still reach the adapter.
                String commentUserData = data.getStringExtra("commentUserItem");
                try {
                    ChatUserDataSendModel commentUserModel = gson.fromJson(commentUserData, ChatUserDataSendModel.class);
                    if (commentUserModel != null) {
                        if (commentUserModel.userCommentData != null && commentUserModel.userCommentData.size() > 0) {
                            userData.putAll(commentUserModel.userCommentData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any position may have changed, so every row is redrawn.
                chatAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Hiding closes the keyboard and reports unreported live comments; showing again advances
     * toSkip by the live count and persists, unless the discussion is hidden. The hidden field
     * decides how later live comments are counted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        if (hidden) {
            InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etMessageField.getWindowToken(), 0);
            if (liveCommentSeen != null && !liveCommentSeen.equals("0"))
                sendLiveCommentSeen();
            this.hidden = true;
        } else {
            this.hidden = false;
            if (!discussionHidden) {
                advanceToSkip();
            }
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * For assignments the live count is reported on teardown, but only when a live comment arrived
     * and the host's current tab, per isContextMatch, is this fragment's sub-context.
     */
    @Override
    public void onDestroyView() {
        if (!CurrentStateUtil.getIsBundleStance()) {
            // Close keyboard before view comes down
            InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etMessageField.getWindowToken(), 0);
            if (context.equals(CONTEXT_ASSIGNMENT) && liveUpdated && isContextMatch(subContext)){
                sendLiveCommentSeen();
            }
        }
        super.onDestroyView();
    }

    /**
     * Undoes the setup done in onCreate: the bus subscription and both channel flags, and also
     * clears the thread identifiers and localUpdater.
     */
    @Override
    public void onDestroy() {
        if (!CurrentStateUtil.getIsBundleStance()) {
            context = "";
            contextId = "";
            unSubscribeBus(this);
            localUpdater = null;
            CourseTeamPrivateChannelEvents.checkCommentAddedEventRegisterOrNot = false;
            CourseChannelPrivateEvents.checkCommentAddedEventRegisterOrNot = false;

        }
        super.onDestroy();
    }

    /**
     * Reports unreported live comments whenever the fragment stops, with the same check
     * onHiddenChanged makes.
     */
    @Override
    public void onStop() {

        if (liveCommentSeen != null && !liveCommentSeen.equals("0"))
            sendLiveCommentSeen();

        super.onStop();
    }

    /**
     * Key is the author's avatar and value the author's userId; refreshAdapter collects these
     * pairs into the map passed to UserRepository.
     */
    public static AbstractMap.SimpleEntry createUserEntry(CommentsData comment) {
        return new AbstractMap.SimpleEntry(comment.details.createdBy.avatar, comment.details.createdBy.userId);
    }

    /**
     * Hands out the list field itself, not a copy, so a caller that changes it must also notify
     * the adapter returned by getChatAdapter.
     */
    public static List getComments(ChatFragment fragment) {
        return fragment.comments;
    }

    public static ChatMessagesAdapter getChatAdapter(ChatFragment fragment) {
        return fragment.chatAdapter;
    }

    /**
     * Merge function for duplicate keys: the first value wins.
     */
    public static String pickFirstValue(String first, String second) {
        return first;
    }

    /**
     * Used as a method reference in addFetchedComments to clear the flag on each fetched comment
     * before markLatestAsNew sets one.
     */
    public static void clearNewMessage(CommentsData comment) {
        comment.isNewMessage = false;
    }

    /**
     * Opens a chooser only when AppUtil reports the storage permission; if no app can handle the
     * intent the ActivityNotFoundException is swallowed and nothing happens. The picked document
     * returns under 129.
     */
    private void openFilePicker() {
        if (AppUtil.isStoragePermissionGranted(getActivity())) {

            Intent finalIntent;
            Intent intent = AppUtil.createGetContentIntent();

            finalIntent = Intent.createChooser(intent, getString(R.string.upload_file_using));
            try {
                startActivityForResult(finalIntent, 129);
            } catch (ActivityNotFoundException ignored) {
            }
        }

    }

    /**
     * The image browsing intent returns under 154; hostContext is cast to Activity for the
     * permission check.
     */
    private void openImagePicker() {
        if (AppUtil.isStoragePermissionGranted((Activity) hostContext)) {
            Intent intent;
            intent = AppUtil.getBrowseImageIntent();

            startActivityForResult(intent, 154);
        }
    }

    /**
     * Avatar results arrive asynchronously, so every row is redrawn when one comes in.
     */
    @Override
    public void getAvatarUrlResponse(AvatarDetailsModel response) {
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Flags the oldest of the pending unseen comments, counted back from the end of the list.
     * Example: 20 loaded and 3 pending flag index 17; with 25 pending and 20 loaded nothing is
     * flagged. A count of zero or below is reset to 0.
     */
    private void markLatestAsNew() {
        if (pendingNewCount <= 0) {
            pendingNewCount = 0;
            return;
        }

        if (pendingNewCount <= comments.size()) {
            ((CommentsData) comments.get(comments.size() - pendingNewCount)).isNewMessage = true;
        }
    }

    /**
     * Fetches the page before lastCommentId, or the first page when it is null; the observer is
     * bound to the view lifecycle, so a response is not delivered after the view is destroyed.
     */
    private void loadComments() {
        showLoader(R.string.loader_msg_fetching_data);
        loading = true;
        if (subContext != null && !subContext.equals(""))
            subContextCheck = subContext;
        else
            subContextCheck = classType;

        viewModel.getComments(context, contextId, lastCommentId, subContext).observe(getViewLifecycleOwner(), response -> handleCommentsResponse(response));

    }

    /**
     * Re-enables sending after a response; the animation reference is simply dropped.
     */
    private void resetSendButton() {
        if (sendAnimation != null) {
            sendAnimation = null;
        }
        ivSendAction.setEnabled(true);
    }

    /**
     * The list is stacked from the end so the newest comments, kept at the end of the list, show
     * first.
     */
    private void initRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.rvMessages);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            // Older pages are requested when the user scrolls up (dy below 0) until position 1 is
            // the first fully visible item, no fetch is running and more comments exist.
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (dy < 0 && !loading && layoutManager.findFirstCompletelyVisibleItemPosition() == 1 && hasMoreComments) {
                    // With comments still missing, the scroll to bottom after the page arrives is
                    // turned off so the reader keeps their place; refreshEmptyState then calls
                    // loadComments with the current cursor when the thread is active.
                    if (comments.size() < Integer.parseInt(numCommentsTotal)) {
                        scrollOnUpdate = false;
                    }

                    refreshEmptyState();
                }
            }
        });


        // The builder gets the list itself; the listener opens a single comment screen or a zoomed
        // photo.
        chatAdapter = ChatMessagesAdapter.Builder.newInstance(hostContext).setMessages(comments).setActionListener(new ChatMessagesAdapter.ActionListener() {
            // The whole list, the author data and the clicked position go to SingleCommentActivity
            // as JSON; its result under 207 merges the changes back.
            @Override
            public void onMessageClick(int position) {
                Intent intent = new Intent(hostContext, SingleCommentActivity.class);

                // Pass necessary data
                intent.putExtra("commentList", gson.toJson(comments));
                intent.putExtra("commentUserData", gson.toJson(userData));
                intent.putExtra("CONTEXT", context);
                intent.putExtra("CONTEXT_ID", contextId);
                intent.putExtra("CLASS_TYPE", classType);
                intent.putExtra("SUB_CONTEXT", subContext);
                intent.putExtra("POSITION", position);

                startActivityForResult(intent, 207);
            }

            // Shows a full-screen zoom dialog with a spinner, fetches the image's byte size first
            // so the message can warn about large images, then loads the image into imageTarget.
            @Override
            public void onPhotoClick(String url) {
                final Dialog imageZoomDialog = new Dialog(hostContext, AppUtil.getCustomDialogTheme()) {
                    @Override
                    public void onBackPressed() {
                        this.dismiss();
                        super.onBackPressed();
                    }

                };
                imageZoomDialog.setContentView(R.layout.dialog_image_zoom_layout);

                final PhotoView photoView = imageZoomDialog.findViewById(R.id.expanded_image);

                final TextView dialogCrossBtn = imageZoomDialog.findViewById(R.id.imgCrossBtn);

                final TextView tvLoaderImageText = imageZoomDialog.findViewById(R.id.tvLoaderImageText);

                final ProgressBar pbLoading = imageZoomDialog.findViewById(R.id.pbImageLoading);

                // On success the bitmap is shown and the loader and text hidden; on failure only
                // the loader and text are hidden.
                imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        photoView.setImageBitmap(bitmap);
                        pbLoading.setVisibility(View.GONE);
                        tvLoaderImageText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        pbLoading.setVisibility(View.GONE);
                        tvLoaderImageText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        photoView.setImageDrawable(placeHolderDrawable);
                    }
                };

                dialogCrossBtn.setOnClickListener(view1 -> dismissDialog(imageZoomDialog, view1));

                imageZoomDialog.setCanceledOnTouchOutside(true);

                TaskRunner runner = new TaskRunner();

                pbLoading.setVisibility(View.VISIBLE);
                photoView.setImageDrawable(null);

                imageZoomDialog.show();

                // The size is fetched through TaskRunner with ContentLengthFetcher, and the
                // callback then picks the message and starts Picasso.
                runner.executeAsync(new ContentLengthFetcher(url), contentLength -> {
                    loadImageWithSize(tvLoaderImageText, url, contentLength);
                });
            }

            // The length is floored to whole MiB. Example: 3,500,000 bytes give 3 and the
            // large-image message with "3"; 900,000 bytes give 0 and the plain loading message, as
            // does -1 when the server sends no length.
            private void loadImageWithSize(TextView tvLoaderImageText, String url, Long imageLength) {
                long mb = imageLength / (1024 * 1024);
                if (mb < 1) {
                    tvLoaderImageText.setText(getString(R.string.progress_bar_loading_msg));
                } else {
                    tvLoaderImageText.setText(getString(R.string.image_zoom_dialog_loading_large_image, mb + ""));
                }

                tvLoaderImageText.setVisibility(View.VISIBLE);
                // centerInside with resize scales the bitmap to fit within 6000 by 2000 pixels
                // keeping its aspect ratio, which bounds the memory a very large image takes.
                Picasso.get().load(url).resize(6000, 2000).centerInside().into(imageTarget);
            }

            private void dismissDialog(final Dialog dialog, View view) {
                dialog.dismiss();
            }

        }).build();

        recyclerView.setAdapter(chatAdapter);
    }

    /**
     * Clears the loading flag whatever the outcome. A null wrapper or response counts as a network
     * failure; a 200 with at least one comment adds the page and then replaces userData; anything
     * else, including a 200 with an empty page, goes to AppUtil.showError.
     */
    private void handleCommentsResponse(NetworkDataWrapper response) {
        dismissLoader();
        loading = false;
        if (response == null || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (response.getStatusCode() == 200 && response.getResponse().body() != null && ((GetNewCommentsDetails) response.getResponse().body()).commentsData != null && ((GetNewCommentsDetails) response.getResponse().body()).commentsData.size() > 0) {
            addFetchedComments(((GetNewCommentsDetails) response.getResponse().body()).commentsData);
            GetNewCommentsDetails body = (GetNewCommentsDetails) response.getResponse().body();
            userData = body.userData;

        } else {
            AppUtil.showError(hostContext, response.getResponse());
        }
    }

    /**
     * The send button is reset before the result is examined, so a failed send can be retried. On
     * a 200 the body is the created comment, which is appended, or with the discussion hidden the
     * list is reloaded.
     */
    private void handleSubmitResponse(final NetworkDataWrapper response) {

        resetSendButton();
        if (response == null || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            ivSendAction.setEnabled(true);
        } else if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
            if (discussionHidden) {
                handlePostedWhileHidden();
            } else {
                addSubmittedComment((CommentsData) response.getResponse().body());
            }
        } else {
            AppUtil.showError(hostContext, response.getResponse());

        }
    }

    /**
     * Success means the live comments were recorded as seen: the live counter and flag are reset
     * and seenUpdatePending is set so a persist writes the seen count. Only quiz, poll,
     * discussion, query and resource threads persist on this path.
     */
    private void handleLiveSeenResponse(NetworkDataWrapper response) {

        dismissLoader();


        if (response == null || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));

        } else if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
            liveUpdated = false;
            liveCommentSeen = "0";
            seenUpdatePending = 1;
            if (context != null && (context.equals(CONTEXT_QUIZ) || context.equals(CONTEXT_POLL) || context.equals(CONTEXT_DISCUSSION) || context.equals(CONTEXT_QUERY) || context.equals(CONTEXT_RESOURCE))) {
                persistCommentCounts();
            }
        } else {
            AppUtil.showError(hostContext, response.getResponse());
        }
    }

    /**
     * Called only with non-empty pages. With a cursor the page holds older comments: it goes in
     * front and only the inserted range is announced. Without one it is the first page, appended
     * and scrolled to its last item.
     */
    private void addFetchedComments(List<CommentsData> fetchedComments) {
        fetchedComments.forEach(ChatFragment::clearNewMessage);

        if (lastCommentId != null && !lastCommentId.equals("")) {
            comments.addAll(0, fetchedComments);
            markLatestAsNew();
            refreshAdapter(fetchedComments.size());
        } else {
            comments.addAll(fetchedComments);
            markLatestAsNew();
            refreshAdapter(0);
            recyclerView.scrollToPosition(fetchedComments.size() - 1);
        }

        // How many fetched comments count as newly seen: below 10 total the already-seen toSkip is
        // subtracted, otherwise the page size is used. Example: total 7, toSkip 4 and 7 fetched
        // give 3; total 40 with a page of 10 gives 10. A result of 0 keeps the seen count
        // unwritten.
        if (Integer.parseInt(numCommentsTotal) < 10) {
            seenUpdatePending = fetchedComments.size() - Integer.parseInt(toSkip);
        } else {
            seenUpdatePending = fetchedComments.size();
        }

        persistCommentCounts();

    }

    /**
     * A text-only comment: one empty placeholder attachment and hasAttachment "0"; classId is
     * empty for course and assignment threads. The observer is bound to the fragment's lifecycle
     * rather than the view's.
     */
    private void submitComment(String message) {
        if (subContext != null && !subContext.equals(""))
            subContextCheck = subContext;
        else
            subContextCheck = classType;

        AttachmentData attachment = new AttachmentData();
        attachment.originalName = "";
        attachment.name = "";
        attachment.extension = "";

        SubmitContextCommentRequestObject requestObject = new SubmitContextCommentRequestObject();
        requestObject.context = context;
        requestObject.contextId = contextId;
        requestObject.classId = classId;
        requestObject.subContext = subContextCheck;
        requestObject.message = message;
        requestObject.hasAttachment = "0";
        requestObject.imageUrl = "";
        requestObject.attachmentType = "";
        requestObject.attachmentName = "";
        requestObject.attachments = new ArrayList<>();
        requestObject.attachments.add(attachment);
        requestObject.localTime = TimeUtil.getLocalTime();
        viewModel.addNewComments(requestObject).observe(this, response -> handleSubmitResponse(response));
    }

    /**
     * The posted comment is not appended here; the total is raised by one and refreshEmptyState
     * reloads from the server, since the total is now above zero, when the thread is active. For
     * discussions the persist that follows the reload clears discussionHidden.
     */
    private void handlePostedWhileHidden() {
        scrollOnUpdate = true;
        etMessageField.setText("");

        numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);

        recyclerView.setVisibility(View.VISIBLE);
        setViewsVisibility(rootView, View.GONE, R.id.tvNoDiscussionInfo, R.id.tvNoResponseInfo);
        refreshEmptyState();
    }

    /**
     * The id is recorded so a live event carrying it is not added again. seenUpdatePending 1 makes
     * persistCommentCounts write the new total as seen, since the sender has read their own
     * comment.
     */
    private void addSubmittedComment(CommentsData comment) {

        sendCommentAnalytics();

        scrollOnUpdate = true;
        sentCommentIds.add(comment._id);
        etMessageField.setText(""); // reset the input field
        numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);

        // Append new comment at the end so chat shows newest at bottom
        comments.add(comment);
        seenUpdatePending = 1;

        refreshAdapter(0);

        persistCommentCounts();
    }

    /**
     * An active thread with a positive total shows the list and fetches a page, the same path the
     * scroll listener uses for older pages; a total of 0 shows an empty message chosen by role and
     * context.
     */
    private void refreshEmptyState() {

        if (commentStatus.equals("active")) {

            if (numCommentsTotal != null && Integer.parseInt(numCommentsTotal) > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoResponseInfo.setVisibility(View.GONE);
                loadComments();
            } else {
                recyclerView.setVisibility(View.GONE);
                tvNoResponseInfo.setVisibility(View.VISIBLE);

                // Contexts missing from a switch, such as queries, leave the text as it was.
                // Student quiz and assignment texts, and team assignment texts, depend on whether
                // subContext is "preSub".
                if (userType.equals(User_Type.Student)) {
                    switch (context) {
                        case CONTEXT_COURSE:

                            tvNoResponseInfo.setText(R.string.course_chat_screen_no_messages_student_info_msg);

                            break;

                        case CONTEXT_CLASS:

                            tvNoResponseInfo.setText(R.string.class_chat_screen_no_messages_student_info_msg);

                            break;

                        case CONTEXT_RESOURCE:

                            tvNoResponseInfo.setText(R.string.resource_chat_screen_no_messages_student_info_msg);

                            break;

                        case CONTEXT_POLL:

                            tvNoResponseInfo.setText(R.string.poll_chat_screen_no_messages_student_info_msg);

                            break;

                        case CONTEXT_DISCUSSION:

                            tvNoResponseInfo.setText(R.string.discussion_chat_screen_no_messages_student_info_msg);

                            break;

                        case CONTEXT_QUIZ:

                            if (subContext.equals("preSub")) {
                                tvNoResponseInfo.setText(R.string.quiz_chat_screen_pre_submission_no_messages_student_info_msg);

                            } else {
                                tvNoResponseInfo.setText(R.string.quiz_chat_screen_post_submission_no_messages_student_info_msg);

                            }

                            break;

                        case CONTEXT_ASSIGNMENT:

                            if (subContext.equals("preSub")) {
                                tvNoResponseInfo.setText(R.string.assignment_chat_screen_pre_submission_no_messages_student_info_msg);

                            } else {
                                tvNoResponseInfo.setText(R.string.assignment_chat_screen_post_submission_no_messages_student_info_msg);

                            }

                            break;

                    }
                } else {
                    switch (context) {
                        case CONTEXT_COURSE:

                            tvNoResponseInfo.setText(R.string.course_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_CLASS:

                            tvNoResponseInfo.setText(R.string.class_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_RESOURCE:

                            tvNoResponseInfo.setText(R.string.resource_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_POLL:

                            tvNoResponseInfo.setText(R.string.poll_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_DISCUSSION:

                            tvNoResponseInfo.setText(R.string.discussion_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_QUIZ:

                            tvNoResponseInfo.setText(R.string.quiz_chat_screen_no_messages_team_members_info_msg);

                            break;

                        case CONTEXT_ASSIGNMENT:

                            if (subContext.equals("preSub")) {
                                tvNoResponseInfo.setText(R.string.assignment_chat_screen_pre_submission_no_messages_team_members_info_msg);

                            } else {
                                tvNoResponseInfo.setText(R.string.assignment_chat_screen_post_submission_no_messages_team_members_info_msg);

                            }

                            break;

                    }
                }
            }
        } else {
            // Any status other than "active" hides the list and the input controls; students in a
            // quiz get a specific message, everyone else the unpublished-activity text.
            recyclerView.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.GONE);
            tvNoResponseInfo.setVisibility(View.VISIBLE);
            if (userType.equals(User_Type.Student) && context.equals(CONTEXT_QUIZ)) {
                tvNoResponseInfo.setText(hostContext.getResources().getString(R.string.stu_take_quiz_activity_comment_validation_toast));
            } else {
                tvNoResponseInfo.setText(hostContext.getResources().getString(R.string.chat_fragment_unpublish_activity_message));
            }
        }
    }

    /**
     * pushed is how many comments were just put at the front; a range insert is announced only
     * when a cursor existed and pushed is non-zero, otherwise all rows are redrawn. Each caller
     * adds at least one comment first, which get(0) below needs.
     */
    private void refreshAdapter(int pushed) {

        if (commentStatus.equals("active")) {

            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                tvNoResponseInfo.setVisibility(View.GONE);
            }

            st = "0";
            tvNoResponseInfo.setVisibility(View.GONE);
            if (lastCommentId != null && !lastCommentId.equals("")) {
                if (pushed != 0) {
                    chatAdapter.notifyItemRangeInserted(0, pushed);
                } else {
                    chatAdapter.notifyDataSetChanged();
                }
            } else {
                chatAdapter.notifyDataSetChanged();
            }

            // The cursor becomes the oldest loaded comment, so the next loadComments fetches the
            // page before it.
            lastCommentId = ((CommentsData) comments.get(0))._id;
            if (scrollOnUpdate) {
                recyclerView.scrollToPosition(comments.size() - 1);
            }

            // Example: 10 loaded of a total of 25 sets the flag so scrolling up fetches more; 25
            // of 25 clears it.
            if (comments.size() < Integer.parseInt(numCommentsTotal)) {
                hasMoreComments = true;
            } else {
                hasMoreComments = false;
            }

            // Map of comment authors' avatars and user ids; on duplicate keys the first entry wins
            Map<String, String> postCommentsNonPartUsers = (Map<String, String>) comments.stream().map(comment -> createUserEntry((CommentsData) comment)).collect(Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), (first, second) -> first));
            // Authors are looked up for the current course, and the result is handed to a
            // ChatFragmentUserUpdater built with this fragment.
            new UserRepository().getUsers(courseId, postCommentsNonPartUsers, true, false, true, new ChatFragmentUserUpdater(this));

        }
    }

    /**
     * Counts live comments as skipped when the screen is shown again. Example: toSkip 5, total 9
     * and liveCommentSeen 2 give 7; at toSkip 9 it stays. Counts are persisted either way.
     */
    private void advanceToSkip() {
        if (Integer.parseInt(toSkip) < Integer.parseInt(numCommentsTotal)) {
            toSkip = "" + (Integer.parseInt(toSkip) + Integer.parseInt(liveCommentSeen));
        }

        persistCommentCounts();
    }

    /**
     * Applies only to query threads: when the host query page reports status "false", the input is
     * hidden and an explanation shown; other hosts are left as they are.
     */
    private void updateArchivedState() {
        if (context.equals("queries")) {
            if (getActivity() instanceof InsQueryPageActivity) {
                if (((InsQueryPageActivity) getActivity()).getQueryStatus().equals("false")) {
                    tvArchivedInfo.setText(hostContext.getResources().getString(R.string.query_comment_not_send));
                    controlsLayout.setVisibility(View.GONE);
                    tvArchivedInfo.setVisibility(View.VISIBLE);
                }
            } else if (getActivity() instanceof StuQueryPageActivity) {
                if (((StuQueryPageActivity) getActivity()).getQueryStatus().equals("false")) {

                    tvArchivedInfo.setText(hostContext.getResources().getString(R.string.query_comment_not_send));
                    controlsLayout.setVisibility(View.GONE);
                    tvArchivedInfo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reports how many live comments were seen in this thread; nothing is sent when the count is
     * "0" or no sub-context can be derived. handleLiveSeenResponse resets the counter on success.
     */
    private void sendLiveCommentSeen() {
        showLoader();

        if (subContext != null && !subContext.equals(""))
            subContextCheck = subContext;
        else
            subContextCheck = classType;
        if (!liveCommentSeen.equals("0") && subContextCheck != null) {
            LiveCommentsRequestObject liveCommentsRequestObject = new LiveCommentsRequestObject();
            liveCommentsRequestObject.context = context;
            liveCommentsRequestObject.contextId = contextId;
            liveCommentsRequestObject.numCommentsSeen = liveCommentSeen;
            liveCommentsRequestObject.subContext = subContextCheck;

            viewModel.postLiveCommentSeen(liveCommentsRequestObject).observe(this, response -> handleLiveSeenResponse(response));
        }
    }

    /**
     * Loads the user and course state, sets classId (empty for course and assignment threads),
     * builds the bearer header from the user token and resets the cursor so the first fetch gets
     * the newest page. The view model is scoped to this fragment.
     */
    private void initViewModel() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        if (context.equals("course") || context.equals("assignments")) {
            classId = "";
        } else {
            classId = CurrentStateUtil.getCurrentClassId();
        }
        authorization = generateBearerToken(currentUser.token);
        timeStamp = TimeUtil.getCurrentTimeStamp();
        lastCommentId = null;
        st = "1";

        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        viewModel.init();
    }

    /**
     * Sends one analytics event per created comment, named from four parts. Class, resource,
     * discussion, poll and quiz names depend on classType, assignment names on subContext, and
     * queries fall back to a review name for any other class type; both class types send the same
     * class name, and unmatched values send nothing.
     */
    private void sendCommentAnalytics() {

        switch (context) {

            case CONTEXT_COURSE:
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "COURS", "COURS"));
                break;
            case CONTEXT_CLASS:
                if (classType.equals("preClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "CLS", "CLS"));
                else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "CLS", "CLS"));
                break;
            case CONTEXT_RESOURCE:
                if (classType.equals("preClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "RES", "PCLS"));
                else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "RES", "ICLS"));
                break;

            case CONTEXT_DISCUSSION:

                if (classType.equals("preClass")) {
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "DIS", "PCLS"));
                } else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "DIS", "ICLS"));

                break;

            case CONTEXT_ASSIGNMENT:
                if (subContext.equals("preSub"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "ASGMNT", "PR"));
                else if (subContext.equals("postSub"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "ASGMNT", "PO"));
                break;
            case CONTEXT_POLL:
                if (classType.equals("preClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "POLL", "PCLS"));
                else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "POLL", "ICLS"));
                break;
            case CONTEXT_QUERY:

                if (classType.equals("preClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "QRY", "PCLS"));
                else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "QRY", "ICLS"));
                else
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "QRY", "REV"));
                break;

            case CONTEXT_QUIZ:

                if (classType.equals("preClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "QZ", "PCLS"));

                else if (classType.equals("inClass"))
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CMNT", "CRE", "QZ", "ICLS"));
                break;
        }
    }

    /**
     * Wires the send button, the input's text-change and paste hooks, and the image, file and
     * rich-text buttons.
     */
    private void setupListeners() {
        ivSendAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rich text is turned from spans into HTML and then into raw text with the stored
                // image data; plain text is trimmed. A blank message sends nothing and leaves the
                // button enabled; otherwise the button stays disabled until handleSubmitResponse
                // resets it.
                if (isSendMessageEnabled) {

                    String html, message;
                    if (richText) {
                        html = Html.toHtml(etMessageField.getText());
                        message = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), html);
                    } else { // get text normally
                        message = etMessageField.getText().toString().trim();
                    }

                    if (!message.equals("")) {
                        ivSendAction.setEnabled(false);
                        submitComment(message);
                    }
                    richText = false;
                }
            }
        });

        // Any text change goes through visibilityCheck, which enables sending.
        etMessageField.addListener(new TextChangeListener() {
            @Override
            public void addTextChanged(CharSequence s) {

                visibilityCheck(s);

            }

            // Restores rich text saved under copyRichText, skipping null and the "defaultValue"
            // sentinel; it is shown as spans with images loaded by Picasso, and richText makes the
            // next send convert it back.
            @Override
            public void addTextPaste() {

                String text = PreferenceService.getString("copyRichText");
                if (text != null && !text.equals("defaultValue")) {
                    String imgTagText = AppUtil.convertRawToHtmlString(text); // convert the copied raw text back to HTML
                    PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(hostContext, etMessageField, getResources(), Picasso.get());
                    // load image in Text
                    final SpannableStringBuilder sp = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(imgTagText, imageGetter, null));
                    etMessageField.setMovementMethod(LinkMovementMethod.getInstance());
                    etMessageField.setText(sp, TextView.BufferType.SPANNABLE);

                    AppUtil.hasImageSpan(hostContext, etMessageField, imgTagText, false);

                    richText = true;

                }
            }
        });


        ivImageAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });

        ivAttachmentAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilePicker();
            }
        });

        // Opens CommentAttachment in text mode with the current input as raw text; the posted
        // comment returns under 202.
        ivTextAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addDescription = new Intent(getActivity(), CommentAttachment.class);
                addDescription.putExtra("TEXT", true);
                addDescription.putExtra("CONTEXT", context);
                addDescription.putExtra("CONTEXT_ID", contextId);
                addDescription.putExtra("CLASS_TYPE", classType);
                addDescription.putExtra("SUB_CONTEXT", subContext);
                addDescription.putExtra("RAWTEXT", etMessageField.getText().toString());
                startActivityForResult(addDescription, 202);
            }
        });
    }

    /**
     * Must run before initViewModel and setupListeners, which use these views and the adapter. An
     * archived course ("1") hides the input controls and shows the archived text.
     */
    private void initializeValues(View rootView) {
        localUpdater = new PusherCommentsLocalDataUpdate();
        jsonService = new JSONService();
        tvNoResponseInfo = rootView.findViewById(R.id.tvNoResponseInfo);
        etMessageField = rootView.findViewById(R.id.etMessageField);

        ivSendAction = rootView.findViewById(R.id.ivSendAction);
        tvArchivedInfo = rootView.findViewById(R.id.tvArchivedInfo);
        controlsLayout = rootView.findViewById(R.id.clControls);

        ivTextAction = rootView.findViewById(R.id.ivTextAction);
        ivImageAction = rootView.findViewById(R.id.ivImageAction);
        ivAttachmentAction = rootView.findViewById(R.id.ivAttachmentAction);
        initRecyclerView(rootView);

        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            tvArchivedInfo.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks a URL for its size with a GET request by reading the Content-Length header;
     * HttpURLConnection gives -1 when the length is unknown or larger than an int, and an
     * IOException propagates to the caller.
     */
    static class ContentLengthFetcher implements Callable<Long> {
        private final String url;

        public ContentLengthFetcher(String url) {
            this.url = url;
        }

        @Override
        public Long call() throws IOException {
            URL urlObject = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            long length = connection.getContentLength();
            connection.disconnect();
            return length;
        }
    }

    /**
     * For Pusher Real Time Communication
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentsEvent(CommentsEvent commentsEvent) {
        // Runs on the main thread per the annotation; everything is ignored while the discussion
        // is hidden, and unknown event names are dropped.
        if (!discussionHidden) {
            if (commentsEvent.getCommentEventName().equals("commentAdded")) {
                pusherLocalUpdateForAddComment(commentsEvent.getCommentData());
            } else if (commentsEvent.getCommentEventName().equals("commentMarked")) {
                pusherLocalUpdateForMarkComment(commentsEvent.getCommentData());
            } else if (commentsEvent.getCommentEventName().equals("commentRemoved")) {
                pusherLocalUpdateForRemoveComment(commentsEvent.getCommentData());
            }
        }
    }

    /**
     * The payload is parsed twice, as event fields and as a comment, with the comment id copied to
     * _id. Events for another thread go to localUpdater; the user's own comments are skipped,
     * since a sent comment is appended by addSubmittedComment. Assignment events must also match
     * subContext.
     */
    public void pusherLocalUpdateForAddComment(String data) {
        PusherAddComments pusherAddCommentsModels = gson.fromJson(data, PusherAddComments.class);
        CommentsData commentData = gson.fromJson(data, CommentsData.class);
        commentData._id = pusherAddCommentsModels.commentId;

        if (pusherAddCommentsModels.context.equals(context) && pusherAddCommentsModels.contextId.equals(contextId)) {

            if (!pusherAddCommentsModels.sender.userId.equals(currentUser.userId)) {
                if (pusherAddCommentsModels.context.equals(CONTEXT_ASSIGNMENT)) {
                    if (!sentCommentIds.contains(pusherAddCommentsModels.commentId) && pusherAddCommentsModels.subContext.equals(subContext)) {
                        sentCommentIds.add(pusherAddCommentsModels.commentId); // to Ensure no duplicate comment is added
                        if (!pusherAddCommentsModels.sender.userId.equals(currentUser.userId)) {
                            // While hidden the comment still raises the total and the live count,
                            // but seenUpdatePending 0 leaves the seen count unwritten, and an
                            // event for this context is posted on the bus.
                            if (hidden) {
                                liveCommentSeen = "" + (Integer.parseInt(liveCommentSeen) + 1); // keep track of live comment counts

                                numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);
                                comments.add(commentData);
                                seenUpdatePending = 0;
                                liveUpdated = true;
                                scrollOnUpdate = true;

                                refreshAdapter(0);
                                persistCommentCounts();
                                postCommentEvent(pusherAddCommentsModels.sender.userId);
                            } else {
                                liveCommentSeen = "" + (Integer.parseInt(liveCommentSeen) + 1); // keep track of live comment counts
                                numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);
                                // add to comments list
                                comments.add(commentData);
                                // While visible the comment counts as read: toSkip moves up by one
                                // while below the total, e.g. toSkip 9 with a new total of 10
                                // becomes 10, and seenUpdatePending 1 writes the total as seen.
                                if (Integer.parseInt(toSkip) < Integer.parseInt(numCommentsTotal)) {
                                    toSkip = "" + (Integer.parseInt(toSkip) + 1);
                                }
                                seenUpdatePending = 1;
                                liveUpdated = true;
                                scrollOnUpdate = true;

                                refreshAdapter(0);
                                persistCommentCounts();
                            }
                        }
                    }
                    // A comment for the other assignment sub-context is passed on only when the
                    // host is not showing that sub-context and its id has not been seen.
                    if (!pusherAddCommentsModels.subContext.equals(subContext)) {
                        if (!isContextMatch(pusherAddCommentsModels.subContext) && !sentCommentIds.contains(pusherAddCommentsModels.commentId)) {
                            localUpdater.pusherUpdateLocalData(pusherAddCommentsModels);
                        }

                    }
                } else {
                    // Non-assignment threads take the same hidden and visible branches without a
                    // sub-context check.
                    if (!sentCommentIds.contains(pusherAddCommentsModels.commentId)) {
                        sentCommentIds.add(pusherAddCommentsModels.commentId); // to Ensure no duplicate comment is added
                        if (!pusherAddCommentsModels.sender.userId.equals(currentUser.userId)) {
                            if (hidden) {
                                liveCommentSeen = "" + (Integer.parseInt(liveCommentSeen) + 1); // keep track of live comment counts

                                numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);
                                comments.add(commentData);
                                seenUpdatePending = 0;
                                liveUpdated = true;
                                scrollOnUpdate = true;

                                refreshAdapter(0);
                                persistCommentCounts();
                                postCommentEvent(pusherAddCommentsModels.sender.userId);
                            } else {
                                liveCommentSeen = "" + (Integer.parseInt(liveCommentSeen) + 1); // keep track of live comment counts

                                numCommentsTotal = "" + (Integer.parseInt(numCommentsTotal) + 1);
                                // add to comments list
                                comments.add(commentData);
                                if (Integer.parseInt(toSkip) < Integer.parseInt(numCommentsTotal)) {
                                    toSkip = "" + (Integer.parseInt(toSkip) + 1);
                                }

                                seenUpdatePending = 1;
                                liveUpdated = true;
                                scrollOnUpdate = true;

                                refreshAdapter(0);
                                persistCommentCounts();
                            }
                        }
                    }
                }
            }
        } else {
            localUpdater.pusherUpdateLocalData(pusherAddCommentsModels);
        }
    }


    /**
     * Posts a commentAdded event of the type matching the context, carrying the sender's id;
     * unknown contexts post nothing.
     */
    private void postCommentEvent(String senderId) {
        switch (context) {
            case "course":
                EventBus.getDefault().post(new CourseTimelineEvent(senderId, "commentAdded"));
                break;
            case "classes":
                EventBus.getDefault().post(new ClassActivitiesEvent(senderId, "commentAdded"));
                break;
            case "resources":
                EventBus.getDefault().post(new ResourceActivityEvent(senderId, "commentAdded"));
                break;
            case "quizzes":
                EventBus.getDefault().post(new QuizActivityEvent(senderId, "commentAdded"));
                break;
            case "polls":
                EventBus.getDefault().post(new PollActivityEvent(senderId, "commentAdded"));
                break;
            case "discussions":
                EventBus.getDefault().post(new DiscussionActivityEvent(senderId, "commentAdded"));
                break;
            case "queries":
                EventBus.getDefault().post(new QueryActivityEvent(senderId, "commentAdded"));
                break;
            case "assignments":
                EventBus.getDefault().post(new AssgnActivityEvent(senderId, "commentAdded"));
                break;
        }

    }

    /**
     * Applies another user's award, approval, star or helpful mark to the matching loaded comment
     * and redraws only that row; the user's own marks and ids not loaded are ignored.
     */
    public void pusherLocalUpdateForMarkComment(String data) {
        MarkLiveCommentsModels markLiveCommentsModels = gson.fromJson(data, MarkLiveCommentsModels.class);
        if (markLiveCommentsModels.context.equals(context) && markLiveCommentsModels.contextId.equals(contextId)) {

            if (!markLiveCommentsModels.sender.userId.equals(currentUser.userId)) {
                for (int i = 0; i < comments.size(); i++) {
                    if (((CommentsData) comments.get(i))._id.equals(markLiveCommentsModels.commentId)) {

                        // Awards: "awarding" appends a point entry from the sender, "retracting"
                        // removes the sender's entries.
                        if (markLiveCommentsModels.marked != null && markLiveCommentsModels.action != null && markLiveCommentsModels.marked.equals("awarded")) {
                            if (markLiveCommentsModels.action.equals("awarding")) {
                                ChatPointModel chatPointModel = new ChatPointModel();
                                chatPointModel.points = markLiveCommentsModels.points + "";
                                chatPointModel.awardedBy.name = markLiveCommentsModels.sender.name;
                                chatPointModel.awardedBy.userId = markLiveCommentsModels.sender.userId;
                                ((CommentsData) comments.get(i)).stats.awards.add(chatPointModel);
                            } else if (markLiveCommentsModels.action.equals("retracting")) {
                                for (int j = 0; j < ((CommentsData) comments.get(i)).stats.awards.size(); j++) {
                                    if (((CommentsData) comments.get(i)).stats.awards.get(j).awardedBy.userId.equals(markLiveCommentsModels.sender.userId)) {
                                        ((CommentsData) comments.get(i)).stats.awards.remove(j);
                                    }
                                }
                            }
                        } else {
                            // Instructor approved a comment
                            if (markLiveCommentsModels.instructorApproved.equals("true")) {
                                ((CommentsData) comments.get(i)).stats.approved = (Integer.parseInt(((CommentsData) comments.get(i)).stats.approved) + 1) + "";
                            }
                            // Counters are decimal strings; un-marking floors at zero, e.g.
                            // numStars "0" stays "0" and "3" becomes "2".
                            switch (markLiveCommentsModels.marked) {
                                case "starred":
                                    ((CommentsData) comments.get(i)).stats.numStars = (Integer.parseInt(((CommentsData) comments.get(i)).stats.numStars) + 1) + "";
                                    break;

                                case "unstarred":
                                    ((CommentsData) comments.get(i)).stats.numStars = Integer.parseInt(((CommentsData) comments.get(i)).stats.numStars) > 0 ? (Integer.parseInt(((CommentsData) comments.get(i)).stats.numStars) - 1) + "" : "0";
                                    break;

                                case "helpful":
                                    ((CommentsData) comments.get(i)).stats.numHelps = (Integer.parseInt(((CommentsData) comments.get(i)).stats.numHelps) + 1) + "";

                                    break;
                                case "unhelpful":
                                    ((CommentsData) comments.get(i)).stats.numHelps = Integer.parseInt(((CommentsData) comments.get(i)).stats.numHelps) > 0 ? (Integer.parseInt(((CommentsData) comments.get(i)).stats.numHelps) - 1) + "" : "0";

                                    break;
                            }
                        }

                        chatAdapter.notifyItemChanged(i);

                        // Stops at the first comment with the matching id.
                        return;

                    }
                }
            }

        }
    }

    /**
     * A removed comment stays in the list, flagged with removed "1" and with its text replaced by
     * a note that depends on whether the sender's role is student, so positions and the cursor
     * stay valid.
     */
    public void pusherLocalUpdateForRemoveComment(String data) {
        RemoveLiveComments removeLiveCommentsModels = gson.fromJson(data, RemoveLiveComments.class);
        if (removeLiveCommentsModels.context.equals(context) && removeLiveCommentsModels.contextId.equals(contextId)) {

            if (!removeLiveCommentsModels.sender.userId.equals(currentUser.userId)) {
                for (int i = 0; i < comments.size(); i++) {
                    if (((CommentsData) comments.get(i))._id.equals(removeLiveCommentsModels.commentId)) {
                        ((CommentsData) comments.get(i)).removed = "1";
                        if (removeLiveCommentsModels.sender.role.equals("student")) {
                            ((CommentsData) comments.get(i)).details.message = hostContext.getResources().getString(R.string.chat_fragment_comment_removed_by_author_text);
                        } else {
                            ((CommentsData) comments.get(i)).details.message = hostContext.getResources().getString(R.string.chat_fragment_comment_removed_by_instructor_text);
                        }

                        chatAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }

        }
    }

    /**
     * True when the host's current tab shows the given sub-context: position 0 pairs with
     * "preSub", 1 with "postSub". hostContext must be a StuAssgnMainActivity for students and an
     * AssignmentPageActivity otherwise, or the cast throws ClassCastException.
     */
    public boolean isContextMatch(String subContext) {
        if (userType.equals(User_Type.Student)) {
            if ((((StuAssgnMainActivity) hostContext).getCuttentPosition() == 0) && subContext.equals("preSub")) {
                return true;
            }
            if ((((StuAssgnMainActivity) hostContext).getCuttentPosition() == 1) && subContext.equals("postSub")) {
                return true;
            }
        } else {
            if ((((AssignmentPageActivity) hostContext).getCuttentPosition() == 0) && subContext.equals("preSub")) {
                return true;
            }
            if ((((AssignmentPageActivity) hostContext).getCuttentPosition() == 1) && subContext.equals("postSub")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first call with the flag false does anything; after that the static flag stays
     * true.
     */
    public void visibilityCheck(CharSequence s) {
        if (!isSendMessageEnabled) {
            isSendMessageEnabled = true;
            ivSendAction.setEnabled(true);
        }

    }

    /**
     * Writes this thread's totals, and its seen counts when seenUpdatePending is non-zero, into
     * the cached Realm records chosen by context. Example: original "8", total "11" and seen "6"
     * give newCommentDelta 3 and unseenCount 5.
     */
    private void persistCommentCounts() {
        newCommentDelta = 0;
        int oldTotal = originalNumCommentsTotal != null ? Integer.parseInt(originalNumCommentsTotal) : 0;
        int newTotal = numCommentsTotal != null ? Integer.parseInt(numCommentsTotal) : 0;
        int seen = numCommentSeen != null ? Integer.parseInt(numCommentSeen) : 0;
        newCommentDelta = newTotal - oldTotal;
        unseenCount = newTotal - seen;

        // executeTransaction cancels the transaction when the block throws, for example when
        // findFirst returns no record; the exception is printed and the in-memory baselines in
        // finally still move on.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    switch (context) {

                        // The activity record gets the total; the class record's pre- or in-class
                        // quiz bucket gets its seen count raised by unseenCount and numComments
                        // raised by newCommentDelta, or the plain total when unset. Example:
                        // stored seen "4" plus unseen 5 gives "9".
                        case CONTEXT_QUIZ:
                            CustomActivityDataRealm quizActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).equalTo("nodeType", "quiz").findFirst();

                            if (seenUpdatePending != 0) {
                                quizActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen(numCommentsTotal);
                            }

                            quizActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(quizActivityDataRealm);

                            CourseLiveActivityDataRealm courseLiveActivityDataQuiz = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                            if (classType.equals("preClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$quizzes().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataQuiz.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numComments() == null) {
                                    courseLiveActivityDataQuiz.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataQuiz.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numComments((Integer.parseInt(courseLiveActivityDataQuiz.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("inClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataQuiz.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$quizzes().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataQuiz.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numComments() == null) {
                                    courseLiveActivityDataQuiz.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataQuiz.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numComments((Integer.parseInt(courseLiveActivityDataQuiz.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            }

                            realm.copyToRealmOrUpdate(courseLiveActivityDataQuiz);

                            break;

                        // The first seen write for a discussion, with stored seen null or "0",
                        // also counts it as completed in the class bucket, where any classType
                        // other than preClass uses the in-class bucket. A discussion with
                        // submitFirst "1" is also marked submitted.
                        case CONTEXT_DISCUSSION:
                            CustomActivityDataRealm discussionActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).equalTo("nodeType", "discussion").findFirst();
                            CourseLiveActivityDataRealm courseLiveActivityDataDiscussion = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                            if (seenUpdatePending != 0) {
                                if (discussionActivityDataRealm.realmGet$userData().realmGet$numCommentsSeen() == null || discussionActivityDataRealm.realmGet$userData().realmGet$numCommentsSeen().equals("0")) {

                                    if (classType.equals("preClass")) {
                                        if (courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numCompleted() != null) {
                                            courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numCompleted((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numCompleted()) + 1) + "");
                                        } else {
                                            courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numCompleted("1");
                                        }

                                    } else {
                                        if (courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numCompleted() != null) {
                                            courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numCompleted((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numCompleted()) + 1) + "");
                                        } else {
                                            courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numCompleted("1");
                                        }
                                    }
                                }

                                discussionActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen(numCommentsTotal);

                                if (discussionActivityDataRealm.realmGet$details().realmGet$submitFirst() != null && discussionActivityDataRealm.realmGet$details().realmGet$submitFirst().equals("1")) {

                                    discussionActivityDataRealm.realmGet$userData().realmSet$submitted("1");

                                }

                            }

                            discussionActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);
                            realm.copyToRealmOrUpdate(discussionActivityDataRealm);

                            if (classType.equals("preClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataDiscussion.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numComments() == null) {
                                    courseLiveActivityDataDiscussion.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataDiscussion.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numComments((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("inClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataDiscussion.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numComments() == null) {
                                    courseLiveActivityDataDiscussion.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataDiscussion.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numComments((Integer.parseInt(courseLiveActivityDataDiscussion.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            }

                            // Posted while the transaction is still open, before this change
                            // commits.
                            EventBus.getDefault().post(new DiscussionActivityEvent("updateData", "commentAdded"));

                            realm.copyToRealmOrUpdate(courseLiveActivityDataDiscussion);

                            // A persisted discussion count ends the hidden state for this screen.
                            if (discussionHidden) {
                                discussionHidden = false;
                            }
                            break;

                        // Same pattern as quizzes, plus a review bucket whose total is held in
                        // numCommentsTotal rather than numComments.
                        case CONTEXT_QUERY:
                            CustomActivityDataRealm queryActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).equalTo("nodeType", "query").findFirst();


                            if (seenUpdatePending != 0) {
                                queryActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen(numCommentsTotal);
                            }
                            queryActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(queryActivityDataRealm);

                            CourseLiveActivityDataRealm courseLiveActivityDataQuery = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                            if (classType.equals("preClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataQuery.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numComments() == null) {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numComments((Integer.parseInt(courseLiveActivityDataQuery.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("inClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }
                                if (courseLiveActivityDataQuery.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numComments() == null) {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numComments((Integer.parseInt(courseLiveActivityDataQuery.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("review")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataQuery.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }
                                if (courseLiveActivityDataQuery.realmGet$activities().realmGet$reviewQueries().realmGet$numCommentsTotal() == null) {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$reviewQueries().realmSet$numCommentsTotal(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataQuery.realmGet$activities().realmGet$reviewQueries().realmSet$numCommentsTotal((Integer.parseInt(courseLiveActivityDataQuery.realmGet$activities().realmGet$reviewQueries().realmGet$numCommentsTotal()) + newCommentDelta) + "");
                                }
                            }

                            realm.copyToRealmOrUpdate(courseLiveActivityDataQuery);

                            break;

                        // Same pattern as quizzes, applied to the poll buckets.
                        case CONTEXT_POLL:
                            CustomActivityDataRealm pollActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).equalTo("nodeType", "poll").findFirst();

                            if (seenUpdatePending != 0) {
                                pollActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen(numCommentsTotal);
                            }
                            pollActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(pollActivityDataRealm);

                            CourseLiveActivityDataRealm courseLiveActivityDataPoll = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                            if (classType.equals("preClass")) {

                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }
                                if (courseLiveActivityDataPoll.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numComments() == null) {
                                    courseLiveActivityDataPoll.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataPoll.realmGet$activities().realmGet$preClass().realmGet$polls().realmSet$numComments((Integer.parseInt(courseLiveActivityDataPoll.realmGet$activities().realmGet$preClass().realmGet$polls().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("inClass")) {

                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataPoll.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataPoll.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numComments() == null) {
                                    courseLiveActivityDataPoll.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataPoll.realmGet$activities().realmGet$inClass().realmGet$polls().realmSet$numComments((Integer.parseInt(courseLiveActivityDataPoll.realmGet$activities().realmGet$inClass().realmGet$polls().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            }

                            realm.copyToRealmOrUpdate(courseLiveActivityDataPoll);
                            break;

                        // Same pattern as quizzes, applied to the resource buckets.
                        case CONTEXT_RESOURCE:
                            CustomActivityDataRealm resourceActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", contextId).equalTo("nodeType", "resource").findFirst();

                            if (seenUpdatePending != 0) {
                                resourceActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen(numCommentsTotal);
                            }
                            resourceActivityDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(resourceActivityDataRealm);

                            CourseLiveActivityDataRealm courseLiveActivityDataRes = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                            if (classType.equals("preClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$resources().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$resources().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$resources().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$resources().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }

                                if (courseLiveActivityDataRes.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numComments() == null) {
                                    courseLiveActivityDataRes.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataRes.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numComments((Integer.parseInt(courseLiveActivityDataRes.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            } else if (classType.equals("inClass")) {
                                if (seenUpdatePending != 0) {
                                    if (courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$resources().realmGet$numCommentsSeen() == null) {
                                        courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$resources().realmSet$numCommentsSeen(numCommentsTotal);
                                    } else {
                                        courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$resources().realmSet$numCommentsSeen((Integer.parseInt(courseLiveActivityDataRes.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$resources().realmGet$numCommentsSeen()) + unseenCount) + "");
                                    }
                                }
                                if (courseLiveActivityDataRes.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numComments() == null) {
                                    courseLiveActivityDataRes.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numComments(numCommentsTotal);
                                } else {
                                    courseLiveActivityDataRes.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numComments((Integer.parseInt(courseLiveActivityDataRes.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numComments()) + newCommentDelta) + "");
                                }
                            }

                            realm.copyToRealmOrUpdate(courseLiveActivityDataRes);
                            break;

                        // For class threads contextId is the class record's id, and seen and total
                        // are set directly to the current total.
                        case CONTEXT_CLASS:

                            CourseLiveActivityDataRealm courseLiveActivityDataClass = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", contextId).findFirst();

                            if (seenUpdatePending != 0) {
                                courseLiveActivityDataClass.realmGet$userData().realmGet$classUserData().realmSet$numCommentsSeen(numCommentsTotal);
                            }
                            courseLiveActivityDataClass.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(courseLiveActivityDataClass);

                            break;

                        // Course threads write the seen count whatever seenUpdatePending holds.
                        case CONTEXT_COURSE:
                            CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", contextId).findFirst();
                            courseDataRealm.realmGet$userStatsData().realmSet$numCommentsSeen(numCommentsTotal);
                            courseDataRealm.realmGet$activities().realmSet$numCommentsTotal(numCommentsTotal);

                            realm.copyToRealmOrUpdate(courseDataRealm);
                            break;

                        // Assignment counts are kept per sub-context: "preSub" fields for preSub
                        // and the post-submission fields for any other value; combined seen and
                        // total are then summed, e.g. pre "3" and post "4" give "7". With no
                        // combined seen stored yet, it is set to the current total.
                        case CONTEXT_ASSIGNMENT:

                            CourseLiveActivityDataRealm courseLiveActivityDataAssgn = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", contextId).findFirst();

                            if (subContext.equals("preSub")) {
                                if (seenUpdatePending != 0) {
                                    courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmSet$numCommentsSeenPreSub(numCommentsTotal);
                                }
                                courseLiveActivityDataAssgn.realmGet$activities().realmSet$numCommentsPreSub(numCommentsTotal);
                            } else {
                                if (seenUpdatePending != 0) {
                                    courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmSet$numCommentsSeenPostSub(numCommentsTotal);
                                }
                                courseLiveActivityDataAssgn.realmGet$activities().realmSet$numCommentsPostSub(numCommentsTotal);
                            }


                            if (seenUpdatePending != 0) {
                                if (courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeen() != null) {
                                    String preSub = "0", postSub = "0";
                                    if (courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() != null) {
                                        preSub = courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub();
                                    }
                                    if (courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub() != null) {
                                        postSub = courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub();
                                    }
                                    courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmSet$numCommentsSeen((Integer.parseInt(preSub) + Integer.parseInt(postSub)) + "");
                                } else {
                                    courseLiveActivityDataAssgn.realmGet$userData().realmGet$assignmentUserData().realmSet$numCommentsSeen(numCommentsTotal);
                                }

                            }

                            String preSubAct = "0", postSubAct = "0";
                            if (courseLiveActivityDataAssgn.realmGet$activities().realmGet$numCommentsPreSub() != null) {
                                preSubAct = courseLiveActivityDataAssgn.realmGet$activities().realmGet$numCommentsPreSub();
                            }
                            if (courseLiveActivityDataAssgn.realmGet$activities().realmGet$numCommentsPostSub() != null) {
                                postSubAct = courseLiveActivityDataAssgn.realmGet$activities().realmGet$numCommentsPostSub();
                            }

                            courseLiveActivityDataAssgn.realmGet$activities().realmSet$numCommentsTotal((Integer.parseInt(preSubAct) + Integer.parseInt(postSubAct)) + "");
                            realm.copyToRealmOrUpdate(courseLiveActivityDataAssgn);

                            break;

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The Realm instance is closed whatever happened; the delta baseline moves to the
            // current total, and numCommentSeen moves only when seen counts were written.
            realm.close();
            // Save as previous
            originalNumCommentsTotal = numCommentsTotal;
            if (seenUpdatePending != 0) {
                numCommentSeen = numCommentsTotal;
            }
        }
    }
}
