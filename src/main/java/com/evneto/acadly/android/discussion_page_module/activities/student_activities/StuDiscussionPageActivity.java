/*
 * Shows one discussion to a student, read from the local Realm by the id passed in the launch
 * intent. It renders the title, author card, due info, description, attachments, anonymity warning
 * and unread comment badge, and opens the chat or word cloud screens from there. Each render posts
 * an access analytics call, and its success updates access times and seen counters in Realm. Event
 * bus handlers keep the page current when comments, published edits or word cloud results arrive.
 * The Realm held in the field is closed in onStop and reopened in onRestart, in onResume and in
 * the word cloud handlers, so anything that queries it must run after one of those.
 */
package com.evneto.acadly.android.discussion_page_module.activities.student_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities.DiscussionWordCloudHome;
import com.evneto.acadly.android.discussion_page_module.models.analytics_models.AnalyticsDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentRequestDownload;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentResponseDownload;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.DiscussionActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudWordAvailableModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuDiscussionPageActivity extends BaseActivity {
    /**
     * Created once in onCreate with the click technique and reused for every tooltip; it is
     * cleaned up before the next tip is shown or when tips are turned off.
     */
    private TourGuide tourGuide;
    /**
     * Tip state that findNextTipModel reloads from CurrentStateUtil. showNextTip then marks the
     * chosen key as seen on this same object and saves it back, so the two must run in that order.
     */
    private TipsModel tipsModel;
    private DiscussionPageViewModel discussionViewModel;
    private ActivityTimestampCard timestampCard;
    private Toolbar toolbar;
    /**
     * Comments already seen, sent to the chat screen as TO_SKIP. It stays "0" unless
     * performComments finds a stored numCommentsSeen, and it keeps the last value read after that.
     */
    private String commentsSeenCount = "0";
    private String discussionId;
    /**
     * Managed Realm object for this discussion. It is re-queried in bindDiscussionHeader,
     * checkForCommentBadge, performComments, showPage and onResume so later reads see the latest
     * stored data.
     */
    private CustomActivityDataRealm discussionData;
    private CourseLiveActivityDataRealm classLiveActivityData;
    /**
     * Default Realm instance used for every query and write here; onStop closes it.
     */
    private Realm realm;
    private Context context;
    private UserMainData userMainData;
    private String classId;
    private String courseId;
    private String toBeDone;
    /**
     * Passed to the word cloud screen. It starts true and keeps that value until
     * updateWordCloudFlag first runs.
     */
    private boolean wordCloudFetchOrNot = true;
    private ImageView wordCloudIconView;
    private TextView titleView;
    private TextView dueInfoView;
    private TextView descriptionView;
    private WarningView anonymousWarningView;
    private LinearLayout attachmentsLayout;
    private ChatIconView chatIconView;
    /**
     * Read from the launch intent; when true, renderPage opens the comments straight away and
     * finishes this page.
     */
    private boolean fromChatNotification = false;


    /**
     * Sets up the page in a fixed order. The Realm is opened first, and setData reads the user,
     * class and course state and the view model before readIntentExtras renders the page, which
     * needs all of them. When CurrentStateUtil reports a bundle instance, the activity marks
     * itself destroyed and finishes before any of that runs, and onDestroy then skips
     * unSubscribeBus. The first tip is posted one second later so the rendered chat icon can be
     * checked for visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        context = this;
        // Get Realm instance
        realm = Realm.getDefaultInstance();
        initTourGuide();
        setData();
        readIntentExtras();
        // Clears the word cloud opened marker; handleWordCloudGenerated sets it to 1.
        AppUtil.setWordCloudOpened(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextTip();
            }
        }, 1000);

    }

    /**
     * Updates the comment badge when a comment is added to a discussion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscussionActivityEvent(DiscussionActivityEvent discussionActivityEvent) {
        if (discussionActivityEvent.getDiscussionActivityEventName().equals("commentAdded")) {
            // The event data is compared with the current user's id, so a match leaves the badge
            // unchanged.
            if (!userMainData.userId.equals(discussionActivityEvent.getDiscussionActivityData())) {
                // Check if there is new comment for user update in realm
                // If new comment is received display the update

                if (!CurrentStateUtil.getIsArchiveCourse().equals("1"))
                    checkForCommentBadge();
                else
                    chatIconView.setLabel(0);
            }
        }

    }

    /**
     * Needs bindViews and bindWordCloudIcon to have run first, since it uses the views they look
     * up.
     */
    private void bindClickListeners() {
        chatIconView.setOnClickListener(view -> onChatIconClicked(view));
        toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
        wordCloudIconView.setOnClickListener(wordCloudClickListener);
    }

    /**
     * Hands the signed link and the display name to DownloadFile, which does the download.
     */
    private void downloadFile(String url, String fileName) {
        DownloadFile downloadFile = new DownloadFile();

        downloadFile.assgnFileDownload(context, url, fileName);
    }

    private void bindWordCloudIcon() {
        wordCloudIconView = findViewById(R.id.ivWordCloudAction);
    }

    /**
     * Renders the whole page and must run after discussionId and discussionData are set. The
     * layout is inflated and views looked up before any other step uses them.
     */
    private void renderPage() {
        setContentView(R.layout.activity_stu_discussion_page);
        bindViews();
        // When launched from a chat notification, this opens the comments and requests finish();
        // the rest of this method still runs in the same call.
        openCommentsIfRequested();
        bindWordCloudIcon();
        bindDiscussionHeader();
        updateAnonymousWarning();
        bindClickListeners();
        // Archived courses ("1") always show a zero badge instead of counting unread comments.
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            checkForCommentBadge();
        } else {
            chatIconView.setLabel(0);
        }
        // A stored firstAccessedOn means the student has opened this discussion before, so the
        // analytics call reports firstAccess "0"; otherwise it reports "1" and its success
        // increments the seen counters.
        if (discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$firstAccessedOn() != null) {
            sendDiscussionAnalytics("0");
        } else {
            sendDiscussionAnalytics("1");
        }
        // Replaces the empty title that bindViews gave the toolbar with the discussion number, or
        // leaves it blank when getDiscussionCode returns "".
        toolbar.setTitle(getDiscussionCode());
        // Recomputes the flag passed to the word cloud screen from the discussion's current stored
        // state.
        updateWordCloudFlag();
    }

    /**
     * Single entry point that showPage uses to render.
     */
    private void showDiscussionPage() {
        renderPage();
    }

    /**
     * Fills the description and attachment list from discussionData, whose details must be
     * non-null. It is called again from bindDiscussionHeader after a published edit.
     */
    private void renderDescriptionAndAttachments() {
        // A null or empty description leaves the description view as it was. Otherwise the raw
        // text is converted to HTML and the images in it are loaded through Picasso.
        if (discussionData.realmGet$details().realmGet$description() != null && !discussionData.realmGet$details().realmGet$description().equals("")) {String descriptionHtml = AppUtil.convertRawToHtmlString(discussionData.realmGet$details().realmGet$description());

            Html.ImageGetter imageGetter =
                    new PicassoImagePlaceHolder(context, descriptionView, getResources(),
                            Picasso.get());

            Spanned htmlText = Html.fromHtml(descriptionHtml, imageGetter, null);

            // The parsed result is cast to SpannableStringBuilder so AppUtil.trimSpannable can
            // trim it.
            SpannableStringBuilder spannableStringBuilder = AppUtil.trimSpannable((SpannableStringBuilder) htmlText);

            // Lets taps on links inside the description open them.
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

            descriptionView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, descriptionView, descriptionHtml, true);}

        // Clears previous cells first so a re-render after an edit does not stack duplicate
        // attachments.
        attachmentsLayout.removeAllViews();

        if (Utils.nonEmpty(discussionData.realmGet$details().realmGet$attachments())) {
            for (AttachmentDataRealm file : discussionData.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(context);
                // Each cell shows the original file name and extension, and its click starts the
                // download of that file.
                cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(file.realmGet$originalName())
                        .setFileExtension(file.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> onAttachmentClicked(file)));

                attachmentsLayout.addView(cellFileAttachmentView);
            }

            attachmentsLayout.setVisibility(View.VISIBLE);
        } else {
            // With no attachments the whole list is hidden instead of showing an empty container.
            attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-queries the discussion and fills the header. A null result leaves the header untouched.
     * The author card is filled asynchronously by the user lookup, while the due line and
     * description are set right away.
     */
    private void bindDiscussionHeader() {
        discussionData = queryDiscussion();
        if (discussionData != null) {
            titleView.setText(discussionData.realmGet$details().realmGet$title());

            setAccessibilityText(titleView, getString(R.string.discussion_student_activity_discussion_title_accessibility_text, discussionData.realmGet$details().realmGet$title()));

            // The author lookup runs only when the creator is stored; without it the timestamp
            // card is not initialised here.
            if (discussionData.realmGet$details() != null && discussionData.realmGet$details().realmGet$createdBy() != null) {
                UserRepository userRepository = new UserRepository();

                String crsId = CurrentStateUtil.getCurrentCourseId();

                // Looks the author up by course, user id and avatar. On success the returned name,
                // avatar URL and course role are written into the stored creator before the card
                // is drawn; on failure the card uses what is already stored.
                userRepository.getUser(crsId, discussionData.realmGet$details().realmGet$createdBy().realmGet$userId(), discussionData.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback() {
                    @Override
                    public void onSuccess(Object model) {
                        onUserLoaded((User) model);
                    }

                    // Must run inside a Realm transaction because it sets fields on the managed
                    // creator object; onUserLoaded supplies one.
                    private void bindUser(User user, Realm realm) {
                        discussionData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                        discussionData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                        // The role is written only when the user has course info; otherwise the
                        // stored role is kept.
                        if (user.getCourseInfo() != null) {
                            discussionData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                        }

                        // The content description reads the author name, the publish date and the
                        // publish time in 12-hour form, so screen readers announce the whole card.
                        setAccessibilityText(timestampCard, getString(R.string.discussion_student_activity_publish_info_description_text, discussionData.realmGet$details().realmGet$createdBy().realmGet$name(), DateTimeExt.getFormattedDate(discussionData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(discussionData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));

                        timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                .setName(discussionData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(discussionData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(discussionData.realmGet$details().realmGet$publishedOn())
                                .build(), true);
                    }

                    public void onUserLoaded(User user) {
                        // Wraps bindUser in a transaction on the field's Realm, which Realm needs
                        // before managed objects can be changed.
                        realm.executeTransaction(realm1 -> bindUser(user, realm1));
                    }

                    // Fills the same card and description from the stored creator data only.
                    @Override
                    public void onFailure(Throwable t) {
                        setAccessibilityText(timestampCard, getString(R.string.discussion_student_activity_publish_info_description_text, discussionData.realmGet$details().realmGet$createdBy().realmGet$name(), DateTimeExt.getFormattedDate(discussionData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(discussionData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));

                        timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                .setName(discussionData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(discussionData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(discussionData.realmGet$details().realmGet$publishedOn())
                                .build(), true);
                    }
                });
            }

            // "preClass" selects the pre-class text; any other value of toBeDone selects the
            // in-class text.
            String activityInfo = this.getString(discussionData.realmGet$details().realmGet$toBeDone().equals("preClass") ? R.string.preClassText : R.string.inClassText);
            // The due date and time come from the class's scheduled start, not from the
            // discussion, so classLiveActivityData must have been loaded by setData.
            String date = DateTimeExt.getFormattedDate(classLiveActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
            String time = DateTimeExt.getFormattedDate(classLiveActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);

            dueInfoView.setText(getString(R.string.discussion_due_info, activityInfo, date, time));
            renderDescriptionAndAttachments();
        }
    }

    /**
     * Applies a published edit from another user to the stored copy of the edited activity. The
     * payload must belong to this page's course and class. The activity is looked up by the
     * payload's activityId, which may differ from discussionId, and an activity not found in Realm
     * is ignored.
     */
    private void handlePublishedUpdate(String received) {
        final PusherActivityUpdatedModel model = gson.fromJson(received, PusherActivityUpdatedModel.class);

        if (model.courseId.equals(courseId)) {
            if (model.classId.equals(classId)) {
                if (!model.sender.userId.equals(userMainData.userId)) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            CustomActivityDataRealm discussionDataInternal = realm.where(CustomActivityDataRealm.class).equalTo("_id", model.activityId).findFirst();
                            if (discussionDataInternal != null) {
                                String id = discussionDataInternal.realmGet$_id();
                                if (id != null) {
                                    // Applies the title, description, attachment and edit time
                                    // changes to the found object, then writes it back.
                                    realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedActivityEdit(model, discussionDataInternal));
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Parses an edit payload and returns true only when it targets this exact discussion and was
     * sent by someone else. Matching edits to other activities in the same class are still stored
     * through handlePublishedUpdate, but the caller does not re-render for them.
     */
    private boolean handleActivityUpdate(String received) {
        // Checks the course against the id held in CurrentStateUtil now, while
        // handlePublishedUpdate checks the courseId captured in setData; both have to match for
        // the edit to be stored.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        final PusherActivityUpdatedModel model = gson.fromJson(received, PusherActivityUpdatedModel.class);

        if (model.courseId.equals(currentCourseId)) {
            if (model.classId.equals(classId)) {
                if (!model.sender.userId.equals(userMainData.userId)) {
                    // Parses the payload a second time and repeats the checks before writing.
                    handlePublishedUpdate(received);

                    if (model.activityId.equals(discussionId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void handleWordCloudAvailable(String received) {
        // Takes a fresh default instance before writing when onStop has closed the one held in
        // the field.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Handles the notice that a word cloud can now be generated for this discussion; notices
        // for other courses or discussions are ignored.
        final PusherWordCloudWordAvailableModel model = gson.fromJson(received, PusherWordCloudWordAvailableModel.class);

        if (model.courseId.equals(courseId)) {
            if (model.activityId.equals(discussionId)) {
                if (discussionData != null) {
                    showSuccessSnackbar(getString(R.string.snackbar_discussion_available));
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Only the availability flag is set here; the generated flag is left
                            // as stored.
                            discussionData.realmGet$details().realmSet$wordCloudAvailable("1");

                            realm.copyToRealmOrUpdate(discussionData);

                            // With available "1", the flag becomes true when generated is "0",
                            // null or empty, so the word cloud screen is told to fetch.
                            updateWordCloudFlag();
                        }
                    });
                }
            }
        }
    }

    /**
     * Stores a word cloud generated on the server for this discussion; payloads for other courses
     * or discussions are ignored.
     */
    private void handleWordCloudGenerated(String received) {
        // Takes a fresh default instance before writing when onStop has closed the one held in
        // the field.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        final PusherWordCloudGeneratedModel model = gson.fromJson(received, PusherWordCloudGeneratedModel.class);

        if (model.courseId.equals(courseId)) {
            if (model.activityId.equals(discussionId)) {
                if (discussionData != null) {
                    showSuccessSnackbar(getString(R.string.snackbar_discussion_generated));
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Copies each payload field into a WordCloudResponseModel and keeps it
                            // as a JSON string on the discussion, so the word cloud data can be
                            // read back from Realm.
                            WordCloudResponseModel wordCloudData = new WordCloudResponseModel();
                            wordCloudData.generatedAt = model.generatedAt;
                            wordCloudData.image = model.image;
                            wordCloudData.totalWords = model.totalWords;
                            wordCloudData.totalComments = model.totalComments;
                            wordCloudData.wordList = model.wordList;
                            wordCloudData.removedWords = model.removedWords;
                            wordCloudData.commentsUsed = model.commentsUsed;
                            discussionData.realmGet$details().realmSet$wordCloudAvailable("1");
                            discussionData.realmGet$details().realmSet$wordCloudGenerated("1");
                            discussionData.realmGet$details().realmSet$wordCloudDataString(gson.toJson(wordCloudData));
                            realm.copyToRealmOrUpdate(discussionData);
                            // Both flags are now "1", so this sets wordCloudFetchOrNot to false.
                            updateWordCloudFlag();
                            // Records that a word cloud was received while this page was open;
                            // onCreate resets the value to 0.
                            AppUtil.setWordCloudOpened(1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the discussion id and the chat notification flag, then renders. Without extras or
     * without a discussion id the page stays unrendered.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }

        discussionId = getIntent().getStringExtra("discussionIdintentkey");
        // Must be read before showPage, because renderPage checks it to jump straight to the
        // comments.
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);

        if (discussionId == null) {
            return;
        }
        showPage();
    }

    /**
     * Asks the server for a download link for one attachment, then downloads it.
     * onAttachmentClicked shows the loader first, and every path here dismisses it.
     */
    private void downloadAttachment(AttachmentDataRealm file) {
        String crsID = CurrentStateUtil.getCurrentCourseId();
        // A blank token, university slug or course id stops the request before any network call.
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, crsID)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        DiscussionAttachmentRequestDownload discussionAttachmentRequestDownload = new DiscussionAttachmentRequestDownload();
        discussionAttachmentRequestDownload.discussionId = discussionId;
        // The request names the stored file name, while the download below saves it under the
        // attachment's original name.
        discussionAttachmentRequestDownload.fileName = file.realmGet$name();

        // The observer is tied to this activity's lifecycle and handles the single response.
        discussionViewModel.downloadDiscussionFile(discussionAttachmentRequestDownload).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }

                // Only a 200 response with a body is treated as success; every other status goes
                // to AppUtil.showError.
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    DiscussionAttachmentResponseDownload discussionAttachmentResponseDownload = (DiscussionAttachmentResponseDownload) networkDataWrapper.getResponse().body();

                    downloadFile(discussionAttachmentResponseDownload.link, file.realmGet$originalName());
                } else {
                    //error case
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Sets the content description that screen readers announce for the view.
     */
    private void setAccessibilityText(View view, String text) {
        view.setContentDescription(text);
    }

    /**
     * Shows the anonymity warning only when the discussion is marked anonymous; a missing
     * discussion or details object hides it.
     */
    private void updateAnonymousWarning() {
        if (discussionData != null && discussionData.realmGet$details() != null) {
            // Only the exact value "1" counts as anonymous; null, empty or any other value hides
            // the warning.
            if (discussionData.realmGet$details().realmGet$anonymize() != null && !discussionData.realmGet$details().realmGet$anonymize().equals("") && discussionData.realmGet$details().realmGet$anonymize().equals("1")) {
                anonymousWarningView.setVisibility(View.VISIBLE);

                // "students" selects the student-only anonymity message; any other anonymity value
                // selects the one that covers everyone.
                if (discussionData.realmGet$details().realmGet$anonymity().equals("students")) {
                    anonymousWarningView.setWarning(getString(R.string.discussion_anonymous_warning_message_anonymity_student_role_student));
                } else {
                    anonymousWarningView.setWarning(getString(R.string.discussion_anonymous_warning_message_anonymity_all_role_student));
                }
            } else {
                anonymousWarningView.setVisibility(View.GONE);
            }
        } else {
            anonymousWarningView.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the word cloud screen should fetch. An unpublished discussion, or missing
     * details, gives false.
     */
    private void updateWordCloudFlag() {
        wordCloudFetchOrNot = false;

        if (discussionData != null && discussionData.realmGet$details() != null && discussionData.realmGet$details().realmGet$published() != null && discussionData.realmGet$details().realmGet$published().equals("1")) {
            // On a published discussion, a missing or empty available or generated flag is treated
            // as needing a fetch.
            if (discussionData.realmGet$details().realmGet$wordCloudAvailable() == null || discussionData.realmGet$details().realmGet$wordCloudAvailable().equals("") || discussionData.realmGet$details().realmGet$wordCloudGenerated() == null || discussionData.realmGet$details().realmGet$wordCloudGenerated().equals("")) {
                wordCloudFetchOrNot = true;
            } else {
                String wordCloudAvailable = discussionData.realmGet$details().realmGet$wordCloudAvailable();

                String wordcloudGenerated = discussionData.realmGet$details().realmGet$wordCloudGenerated();

                // Example: available "1" and generated "0" gives true; available "1" and generated
                // "1" gives false, as does available "0".
                if (wordCloudAvailable.equals("1") && wordcloudGenerated.equals("0")) {
                    wordCloudFetchOrNot = true;
                } else {
                    wordCloudFetchOrNot = false;
                }
            }
        }
    }

    /**
     * Opens the word cloud unless the discussion requires students to submit first and this
     * student has not. A submitted student ("1") goes through whatever submitFirst says.
     */
    private View.OnClickListener wordCloudClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$submitted() != null && discussionData.realmGet$userData().realmGet$submitted().equals("1")) {
                openWordCloudHome();
            } else if (discussionData.realmGet$details().realmGet$submitFirst() != null && discussionData.realmGet$details().realmGet$submitFirst().equals("1")) {
                // Blocks opening with a warning snackbar when submitFirst is "1" and no submission
                // is stored.
                showErrorSnackbar(getResources().getString(R.string.warning_word_cloud_student_not_submit_discussion_message));
            } else {
                openWordCloudHome();
            }
        }
    };

    /**
     * Runs during renderPage, after bindViews, because performComments reads the freshly queried
     * discussion.
     */
    private void openCommentsIfRequested() {
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    /**
     * Shows one tooltip over the given view, wired to the next, close and turn-off listeners, and
     * records that a tip is showing. The chat and word cloud clicks read that flag to close the
     * tip through setTipsUpdate.
     */
    private void showTooltip(final String tip, int gravity, final Overlay.Style style, View toolTipView, boolean toShowNext) {
        ToolTip toolTip = new ToolTip().setDescription(tip).setShadow(false).setOnNextListener(tipNextListener).setOnCloseListener(tipCloseListener).setOnTipOffListener(tipOffListener).toShowNext(toShowNext).setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style)).setToolTip(toolTip).playOn(toolTipView);

        isTipShowing = true;
    }

    /**
     * Removes the current tip before looking for the next unseen one.
     */
    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTipsUpdate(tourGuide);
        }
    };

    /**
     * Removes the tip and turns all tips off through the base activity.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Resets the showing flag, then shows the next unseen tip if one qualifies. The chosen tip is
     * marked seen and the updated tip state is saved, so it is not shown again.
     */
    private void showNextTip() {
        isTipShowing = false;

        final TourGuideViewModel tipViewMod = findNextTipModel();
        if (tipViewMod != null) {
            showTooltip(tipViewMod.tip, tipViewMod.gravity, tipViewMod.style, tipViewMod.highlightView, tipViewMod.toShowNext);
            // tipsModel here is the object findNextTipModel just loaded, which is why the key is
            // known to exist.
            tipsModel.status.get(tipViewMod.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Sets the chat badge to the number of unread comments from the stored totals. Missing values
     * count as "0".
     */
    private void checkForCommentBadge() {
        discussionData = queryDiscussion();
        String numCommentsTotal = discussionData != null && discussionData.realmGet$activities() != null && discussionData.realmGet$activities().realmGet$numCommentsTotal() != null ? discussionData.realmGet$activities().realmGet$numCommentsTotal() : "0";
        String numCommentsSeen = discussionData != null && discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$numCommentsSeen() != null ? discussionData.realmGet$userData().realmGet$numCommentsSeen() : "0";
        // A zero or empty total gives a badge of 0 whatever the seen count is.
        if (numCommentsTotal.equals("0") || numCommentsTotal.equals("")) {
            chatIconView.setLabel(0);
        } else {
            // With no seen count the whole total is unread. Example: total "7", seen "0" gives 7.
            if (numCommentsSeen.equals("0") || numCommentsSeen.equals("")) {
                chatIconView.setLabel(Integer.parseInt(numCommentsTotal));
            } else {
                // Example: total "7", seen "3" gives a badge of 4. Both strings must be decimal
                // integers for parseInt.
                int comments = Integer.parseInt(numCommentsTotal) - Integer.parseInt(numCommentsSeen);
                chatIconView.setLabel(comments);
            }
        }
    }

    /**
     * Looks the discussion up by discussionId, narrowed to nodeType "discussion"; returns null
     * when it is not stored.
     */
    private CustomActivityDataRealm queryDiscussion() {
        return realm.where(CustomActivityDataRealm.class).equalTo("_id", discussionId).equalTo("nodeType", "discussion").findFirst();
    }

    private void initTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    /**
     * Builds the list of tips that can show now and returns the first, or null when none qualify.
     * Tips are considered only when the stored turnOff value is exactly "0".
     */
    private TourGuideViewModel findNextTipModel() {
        List<TourGuideViewModel> tipsList = new ArrayList<>();

        tipsModel = CurrentStateUtil.getTipsData();

        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {

                switch (entry.getKey()) {
                    case "discussionMainComment":
                        // The comment tip qualifies only while unseen and while the chat icon
                        // exists and is visible.
                        if (entry.getValue().seen.equals("0")) {
                            if (chatIconView != null && chatIconView.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel tipModel = new TourGuideViewModel();
                                tipModel.tipKey = entry.getKey();
                                tipModel.priority = entry.getValue().priority;
                                tipModel.tip = context.getResources().getString(R.string.tip_discussion_comment);
                                tipModel.highlightView = chatIconView;
                                tipModel.gravity = Gravity.BOTTOM;
                                tipModel.style = Overlay.Style.RECTANGLE;
                                tipsList.add(tipModel);
                            }
                        }
                        break;
                }
            }
        }

        // With more than one candidate, the first after sorting is flagged to offer a next step; a
        // single candidate is flagged as the last.
        if (tipsList.size() > 0) {
            if (tipsList.size() > 1) {
                // Priorities are compared as strings ignoring case, so "10" sorts before "2".
                Collections.sort(tipsList, (tipsModel, t1) -> tipsModel.priority.compareToIgnoreCase(t1.priority));
                tipsList.get(0).toShowNext = true;
                return tipsList.get(0);

            } else {
                tipsList.get(0).toShowNext = false;
                return tipsList.get(0);
            }
        } else {
            return null;
        }
    }

    /**
     * Closes a showing tip before leaving, then opens the word cloud screen with the discussion id
     * and the current fetch flag.
     */
    private void openWordCloudHome() {
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        Intent wordCloudIntent = new Intent(context, DiscussionWordCloudHome.class);
        wordCloudIntent.putExtra("discussionId", discussionId);
        wordCloudIntent.putExtra("wordCloudFetchOrNot", wordCloudFetchOrNot);
        startActivity(wordCloudIntent);
    }

    /**
     * Posts the access analytics for this discussion with the device's local time. It returns
     * early with an auth error toast when the token, university slug or course id is blank.
     */
    private void sendDiscussionAnalytics(String firstAccess) {
        String crsID = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, crsID)) {
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        // The loader shown here is dismissed in the observer on every response path.
        showLoader();

        AnalyticsDiscussionRequestObject analyticsDiscussionRequestObject = new AnalyticsDiscussionRequestObject();
        analyticsDiscussionRequestObject.discussionId = discussionId;

        String localTime = TimeUtil.getLocalTime();
        analyticsDiscussionRequestObject.localTime = localTime;

        analyticsDiscussionRequestObject.firstAccess = firstAccess;

        discussionViewModel.analyticsDiscussion(analyticsDiscussionRequestObject).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }

                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    // A first access ("1") updates the access times and the class and course seen
                    // counters; later accesses only refresh the last access time.
                    if (firstAccess.equals("1")) {
                        updateAnalyticsRealm((SuccessResponseObject) networkDataWrapper.getResponse().body());
                    } else {
                        updateLastAccessInRealm();
                    }
                } else {
                    //error case
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Opens the chat screen for this discussion. Nothing happens when the discussion is not
     * stored.
     */
    private void performComments() {
        discussionData = queryDiscussion();
        if (discussionData != null) {
            if (discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$numCommentsSeen() != null) {
                // Passes the seen count to the chat screen so it can skip the comments already
                // read.
                commentsSeenCount = discussionData.realmGet$userData().realmGet$numCommentsSeen();
            }

            toBeDone = discussionData.realmGet$details().realmGet$toBeDone();

            // Defaults to "0" when the student's subscription flag is not stored.
            String subscribe = "0";
            if (discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$subscribed() != null) {
                subscribe = discussionData.realmGet$userData().realmGet$subscribed();
            }
            // Registers the comment context before the chat screen starts.
            AppUtil.setCommentContexts("discussions", discussionId);
            Intent intent = new Intent(StuDiscussionPageActivity.this, ChatActivity.class);
            intent.putExtra("CONTEXT", "discussions");
            intent.putExtra("CONTEXT_ID", discussionId);
            intent.putExtra("TO_SKIP", commentsSeenCount);
            intent.putExtra("CLASS_TYPE", toBeDone);
            intent.putExtra("SUB_CONTEXT", "");
            intent.putExtra("SUBSCRIBE", subscribe);
            intent.putExtra("NUMCOMMENTS_TOTAL", discussionData.realmGet$activities().realmGet$numCommentsTotal());
            intent.putExtra("COMMENT_STATUS", "active");

            // Rewards are hidden in chat only when hideAwards is "1"; otherwise no extra is added.
            if (discussionData.realmGet$details().realmGet$hideAwards() != null && discussionData.realmGet$details().realmGet$hideAwards().equals("1")) {
                intent.putExtra("chatHideRewards", true);
            }

            // Same rule as the word cloud click: comments are hidden only when submitFirst is "1"
            // and no submission is stored.
            if (discussionData.realmGet$userData() != null && discussionData.realmGet$userData().realmGet$submitted() != null && discussionData.realmGet$userData().realmGet$submitted().equals("1")) {
                intent.putExtra("DISCUSSION_HIDDEN", false);
            } else if (discussionData.realmGet$details().realmGet$submitFirst() != null && discussionData.realmGet$details().realmGet$submitFirst().equals("1")) {
                intent.putExtra("DISCUSSION_HIDDEN", true);
            } else {
                intent.putExtra("DISCUSSION_HIDDEN", false);
            }

            startActivity(intent);
        }
    }

    /**
     * Looks up every view after setContentView; the other render steps depend on these fields
     * being set.
     */
    private void bindViews() {
        timestampCard = findViewById(R.id.vTimestampCard);

        // The comments info banner is only filled once, so it is not kept in a field.
        WarningView commentsWarningView = findViewById(R.id.vCommentsWarning);

        attachmentsLayout = findViewById(R.id.llAttachments);

        titleView = findViewById(R.id.tvTitle);

        dueInfoView = findViewById(R.id.tvDueInfo);

        descriptionView = findViewById(R.id.tvDescription);

        anonymousWarningView = findViewById(R.id.vAnonymousWarning);

        toolbar = findViewById(R.id.toolbar);

        chatIconView = findViewById(R.id.vChatIcon);

        // Starts with an empty title; renderPage sets the discussion number afterwards.
        setToolbar(toolbar, true, "");

        commentsWarningView.setWarning(R.string.discussion_screen_student_info_msg);
    }

    /**
     * Loads the shared state that rendering needs. It must run after the Realm is opened in
     * onCreate and before readIntentExtras.
     */
    private void setData() {
        // Clears any image URLs left over from earlier rich text input.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();

        // Class data is loaded only when a current class id exists; the due line and back
        // navigation read it.
        if (classId != null) {
            classLiveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }

        // Gets the view model scoped to this activity, then initialises it before any request uses
        // it.
        discussionViewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        discussionViewModel.init();
    }

    /**
     * Closes a showing tip first so tip state is saved before the chat opens.
     */
    private void onChatIconClicked(View view) {
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        performComments();
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Shows the loader before the request; downloadAttachment dismisses it.
     */
    private void onAttachmentClicked(AttachmentDataRealm file) {
        showLoader();

        downloadAttachment(file);
    }

    /**
     * Renders only when the discussion is stored; toBeDone is set here because the analytics
     * success path reads it.
     */
    private void showPage() {
        discussionData = queryDiscussion();

        if (discussionData != null) {
            toBeDone = discussionData.realmGet$details().realmGet$toBeDone();
            showDiscussionPage();
        }
    }

    /**
     * After a repeat access, refreshes only the last access time on the stored discussion in one
     * transaction.
     */
    private void updateLastAccessInRealm() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", discussionId).equalTo("nodeType", "discussion").findFirst();
                realm.copyToRealmOrUpdate(updateCustomActivityDataDiscussionAnalyticsSetLastAccess(customActivityDataRealm));
            }
        });
    }

    /**
     * After a first access, updates three stored records in one transaction: the discussion's
     * access times, the class's seen count and the course's seen activity count.
     */
    private void updateAnalyticsRealm(SuccessResponseObject successResponseObject) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", discussionId).equalTo("nodeType", "discussion").findFirst();

                // The class and course are looked up by the ids held in CurrentStateUtil when the
                // response arrives.
                CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();

                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

                realm.copyToRealmOrUpdate(updateCustomActivityDataDiscussionAnalyticsSet(customActivityDataRealm));

                // toBeDone picks whether the pre-class or the in-class seen count is incremented.
                realm.copyToRealmOrUpdate(updateCourseLiveActivityDataDiscussionAnalyticsSet(courseLiveActivityDataRealm, toBeDone));

                realm.copyToRealmOrUpdate(updateCourseDataRealmDiscussionAnalyticsSet(courseDataRealm));
            }
        });
    }

    /**
     * Returns the formatted discussion number, or "" when it is null, "0" or "-1".
     */
    public String getDiscussionCode() {
        if (discussionData != null && discussionData.realmGet$details() != null && discussionData.realmGet$details().realmGet$trueNum() != null && !discussionData.realmGet$details().realmGet$trueNum().equals("0") && !discussionData.realmGet$details().realmGet$trueNum().equals("-1")) {
            return getString(R.string.discussion_num, discussionData.realmGet$details().realmGet$trueNum());
        } else {
            return "";
        }
    }

    /**
     * When no student activity is registered for removal, or the page was opened from a
     * notification, and the class page is not open, this opens the class page before finishing so
     * back navigation lands there. Otherwise it just finishes.
     */
    @Override
    public void onBackPressed() {
        if (!RegisterActivityForRemove.isActivityPresentForStu() && !BaseApplication.classPageOpened) {
            String titleSubType = AppUtil.getClassNameForTitle(classLiveActivityData.realmGet$details().realmGet$subType());
            Intent intent = new Intent(context, ClassPageActivity.class);
            intent.putExtra("classIdKey", classId);
            intent.putExtra("classNumINtentKey", classLiveActivityData.realmGet$details().realmGet$typeNum());
            intent.putExtra("classSubTypeINtentKey", titleSubType);
            // Stores the class id as current before the class page starts.
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intent);
            finish();
        } else if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
            String titleSubType = AppUtil.getClassNameForTitle(classLiveActivityData.realmGet$details().realmGet$subType());
            Intent intent = new Intent(context, ClassPageActivity.class);
            intent.putExtra("classIdKey", classId);
            intent.putExtra("classNumINtentKey", classLiveActivityData.realmGet$details().realmGet$typeNum());
            intent.putExtra("classSubTypeINtentKey", titleSubType);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Dispatches class events by name; other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent classActivitiesEvent) {
        switch (classActivitiesEvent.getClassEventName()) {
            case "discussionPublishedUpdated":
                // Re-renders the header, anonymity warning and access analytics only when the edit
                // is for this discussion and came from someone else.
                if (handleActivityUpdate(classActivitiesEvent.getClassData())) {
                    bindDiscussionHeader();
                    updateAnonymousWarning();
                    sendDiscussionAnalytics("0");
                }
                break;
            case "wordCloudAvailable":
                handleWordCloudAvailable(classActivitiesEvent.getClassData());
                break;
            case "wordCloudGenerated":
                handleWordCloudGenerated(classActivitiesEvent.getClassData());
                break;
        }
    }

    /**
     * Marks the activity page as closed again, the reverse of onResume.
     */
    @Override
    public void onDestroy() {
        BaseApplication.activityPageOpened = false;
        // isDestroyed is set when onCreate finished early, and in that case unSubscribeBus is not
        // called.
        if (!isDestroyed) {
            unSubscribeBus(this);
        }
        super.onDestroy();
    }

    /**
     * Reopens the Realm that onStop closed, before the badge re-query uses it, then refreshes the
     * unread count.
     */
    @Override
    protected void onRestart() {
        // Get Realm instance
        realm = Realm.getDefaultInstance();
        // Check if there is new comment for user update in realm
        // If new comment is received display the update
        checkForCommentBadge();
        super.onRestart();
    }

    /**
     * Reopens the Realm only if it is closed and re-queries the discussion from it, so later reads
     * use the live instance. Then it recomputes the word cloud flag and marks the page as open.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Get Realm instance
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        discussionData = queryDiscussion();

        updateWordCloudFlag();

        BaseApplication.activityPageOpened = true;
    }

    /**
     * Closes the Realm held in the field; onRestart takes a new default instance, and onResume and
     * the word cloud handlers take one when it is closed, before using it again.
     */
    @Override
    protected void onStop() {
        // A failure to close is printed and does not stop super.onStop from running.
        try {
            realm.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onStop();
    }

    /**
     * Copies a published edit onto a managed activity object and returns it; the caller must be
     * inside a transaction. The title, description and edit time are always replaced.
     */
    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedActivityEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm activityData) {
        activityData.realmGet$details().realmSet$description(model.discussion.description);
        activityData.realmGet$details().realmSet$title(model.discussion.title);

        // The stored attachments are cleared and rebuilt only when the payload carries at least
        // one; a null or empty list keeps the current attachments.
        if (model.discussion.attachments != null && model.discussion.attachments.size() > 0) {
            activityData.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData att : model.discussion.attachments) {
                AttachmentDataRealm attch = new AttachmentDataRealm();
                attch.realmSet$name(att.name);
                attch.realmSet$originalName(att.originalName);
                attch.realmSet$extension(att.extension);

                activityData.realmGet$details().realmGet$attachments().add(attch);
            }
        }

        activityData.realmGet$details().realmSet$lastEditedOn(model.editedOn);

        return activityData;
    }

    /**
     * On first access, sets the first and last access times and the local time of first access. It
     * returns the object unchanged when no user data is stored.
     */
    public CustomActivityDataRealm updateCustomActivityDataDiscussionAnalyticsSet(CustomActivityDataRealm customActivityDataRealm) {
        if (customActivityDataRealm.realmGet$userData() == null) {
            return customActivityDataRealm;
        }
        String timeStamp = TimeUtil.getCurrentTimeStamp();
        customActivityDataRealm.realmGet$userData().realmSet$firstAccessedOn(timeStamp);

        // Reads the clock a second time, so the last access time can differ slightly from the
        // first.
        customActivityDataRealm.realmGet$userData().realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());

        String localTime = TimeUtil.getLocalTime();
        customActivityDataRealm.realmGet$userData().realmSet$firstAccessLocal(localTime);

        return customActivityDataRealm;
    }

    /**
     * Sets only the last access time; the object is returned unchanged when no user data is
     * stored.
     */
    public CustomActivityDataRealm updateCustomActivityDataDiscussionAnalyticsSetLastAccess(CustomActivityDataRealm customActivityDataRealm) {
        if (customActivityDataRealm.realmGet$userData() == null) {
            return customActivityDataRealm;
        }
        String timeStamp = TimeUtil.getCurrentTimeStamp();
        customActivityDataRealm.realmGet$userData().realmSet$lastAccessedOn(timeStamp);

        return customActivityDataRealm;
    }

    /**
     * Adds one to the class's seen discussion count, under pre-class when toBeDone is "preClass"
     * and under in-class otherwise.
     */
    public CourseLiveActivityDataRealm updateCourseLiveActivityDataDiscussionAnalyticsSet(CourseLiveActivityDataRealm courseLiveActivityDataRealm, String toBeDone) {
        if (toBeDone.equals("preClass")) {
            courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numCompleted();

            String numSeen = courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmGet$numSeen();

            // A missing count starts at "1"; otherwise it is parsed and incremented, for example
            // "4" becomes "5".
            if (numSeen != null) {
                int i = Integer.parseInt(numSeen) + 1;
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numSeen("" + i);
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$discussions().realmSet$numSeen("1");
            }
        } else {
            courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numCompleted();

            String numSeen = courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmGet$numSeen();

            if (numSeen != null) {
                int i = Integer.parseInt(numSeen) + 1;
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numSeen("" + i);
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$discussions().realmSet$numSeen("1");
            }
        }

        return courseLiveActivityDataRealm;
    }

    /**
     * Adds one to the course's seen activity count. A missing count becomes "1", and a missing
     * stats object is created holding "1", so each first access adds exactly one.
     */
    public CourseDataRealm updateCourseDataRealmDiscussionAnalyticsSet(CourseDataRealm courseDataRealm) {
        if (courseDataRealm.realmGet$userStatsData() != null && courseDataRealm.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
            int count = Integer.parseInt(courseDataRealm.realmGet$userStatsData().realmGet$activitiesSeen()) + 1;
            courseDataRealm.realmGet$userStatsData().realmSet$activitiesSeen("" + count);
        } else if (courseDataRealm.realmGet$userStatsData() != null) {
            courseDataRealm.realmGet$userStatsData().realmSet$activitiesSeen("1");
        } else {
            // The new stats object carries only the seen activity count.
            CourseUserStatDataRealm stat = new CourseUserStatDataRealm();
            stat.realmSet$activitiesSeen("1");

            courseDataRealm.realmSet$userStatsData(stat);
        }

        return courseDataRealm;
    }
}
