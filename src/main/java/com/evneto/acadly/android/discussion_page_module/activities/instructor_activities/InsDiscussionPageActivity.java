/*
 * Shows one class discussion to an instructor, building the screen from the discussion and class
 * records in the default Realm. onCreate reads the current course, class and user from
 * CurrentStateUtil and the discussion id from the intent. showPage then picks the edit layout, for
 * an unpublished discussion the user is in charge of, or the published layout otherwise. Title
 * edits go through the view model; description, publishing, moving, copying and comments are
 * handed to other screens, whose results come back through onActivityResult. Event-bus messages
 * update the comment badge and word cloud flags, and because onStop closes the Realm, records are
 * queried again on return rather than kept.
 */
package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.activities.class_activities.MoveUnPublishActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities.DiscussionWordCloudHome;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.attachments_models.DiscussionAttachmentRequestDownload;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.GetDiscussionPublishPreferenceResModel;
import com.evneto.acadly.android.discussion_page_module.models.remove_discussion_models.RemoveDiscRequestObject;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.DiscussionActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.new_design.ui.views.PreferencesView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.ClassUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudWordAvailableModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most methods read activityRealm and liveActivityRealm directly, so both must be loaded (setData,
 * then showPage) before any layout or action code runs.
 */
public class InsDiscussionPageActivity extends BaseActivity {

    /**
     * classId comes from CurrentStateUtil in setData and discussionId from the
     * "discussionIdintentkey" extra. Both are used as Realm query keys and copied into every
     * network request this screen sends.
     */
    private String classId, discussionId;
    /**
     * classType starts as the current class type from CurrentStateUtil, but performComments
     * overwrites it with the discussion's toBeDone value. removeDiscussion and onDeleteResponse
     * read this same field. numCommentsSeen keeps the last value read by performComments and is
     * "0" until then.
     */
    private String classType, numCommentsSeen = "0";
    private String courseId;
    private UserMainData userMainData;
    private User_Type userRole;
    boolean fromArchive = false;

    private Toolbar toolbar;
    private LinearLayout attachmentsLayout;
    private ChatIconView chatIcon;
    private ImageView wordCloudIcon;
    private ImageView editTitleIcon;
    private ImageView editDescriptionIcon;
    private Context context;
    private Realm realm;
    /**
     * Managed Realm object for the discussion. It becomes unusable once onStop closes the Realm,
     * which is why onResume, checkForCommentBadge, bindDiscussionContent and performComments query
     * it again instead of trusting the stored reference.
     */
    private CustomActivityDataRealm activityRealm;
    /**
     * Class record keyed by classId, loaded in setData. Its in-charge list, status and scheduled
     * start and end times (seconds, parsed with Long.parseLong) drive every publish, delete, move
     * and edit decision.
     */
    private CourseLiveActivityDataRealm liveActivityRealm;
    /**
     * Found only in the edit layout, so it stays null while the published layout is showing.
     */
    private PreferencesView publishPreferences;

    private TextView titleView;
    private TextView blankTitleView;
    private TextView descriptionView;
    private TextView blankDescriptionView;
    private TextView dueInfoView;
    private ActivityTimestampCard timestampCard;

    /**
     * Only startWordCloudCountdown creates it. cancelCountdown stops it from onStop, from
     * refreshWordCloudState and before each new start, so at most one timer blinks the icon.
     */
    private CountDownTimer countDownTimer;
    private TourGuide tourGuide;
    private TipsModel tipsModel;

    /**
     * Reused on every description edit. onEditDescriptionClick overwrites both fields before
     * serializing it, so nothing carries over from an earlier edit.
     */
    private final RichTextAndFileData richTextData = new RichTextAndFileData();
    /**
     * mustPublishWarning exists in both layouts, but whoCanEditWarning is looked up only in the
     * published layout, so it is touched only from setupPublishedLayout.
     */
    private WarningView mustPublishWarning;
    private WarningView whoCanEditWarning;
    private WarningView anonymityWarning, hideAwardsWarning;
    private ActivityActions activityActions;
    /**
     * Created in setData through ViewModelProvider, so it outlives configuration changes. Its
     * LiveData results are observed with this activity as owner and are dropped when the activity
     * is destroyed.
     */
    DiscussionPageViewModel viewModel;
    /**
     * Passed to the word cloud screen as "wordCloudFetchOrNot". refreshWordCloudState resets it to
     * false and sets it back to true only for a published discussion whose word cloud flags are
     * empty, or available "1" with generated "0".
     */
    private boolean wordCloudFetch = true;

    /**
     * Toggled on each countdown tick and applied with setActivated, so the word cloud icon
     * alternates between its two states once per second.
     */
    private boolean blinkState = true;

    @Override
    protected void onResume() {
        super.onResume();
        // onStop closes the Realm, so the instance is taken again if it is closed (onRestart has
        // already taken it on a return) and the discussion record is fetched again before the
        // word cloud state reads them.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Re-queried because the reference taken before onStop belongs to the Realm instance that
        // onStop closed.
        activityRealm = queryDiscussionActivity();
        refreshWordCloudState();
        BaseApplication.activityPageOpened = true;

    }

    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports a bundle instance, the page closes at once. isDestroyed is
        // set to true, so onDestroy skips the bus unsubscribe and registry removal that were never
        // paired with a registration here.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            // The Realm is opened before setData because setData queries the class record right
            // away.
            RegisterActivityForRemove.register(this);
            context = this;
            realm = Realm.getDefaultInstance();

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // fromChatNotification is read before any layout is set. performCommentsIfNeeded
                // then checks it to jump straight into the chat screen.
                fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);
                fromArchive = extras.getBoolean("fromArchive");
            }
            // Reset to 0 when the page opens. onWordCloudGenerated sets it to 1 once a generated
            // cloud arrives for this discussion.
            AppUtil.setWordCloudOpened(0);
            // The order matters: setData loads liveActivityRealm and the view model, and
            // readDiscussionIdFromIntent calls showPage, which reads both. The tour guide must
            // exist before the delayed tip in initPageContent fires.
            initTourGuide();
            setData();
            readDiscussionIdFromIntent();
        }
    }

    @Override
    protected void onStop() {
        // The countdown is stopped before the Realm closes, because its refresh logic reads
        // Realm-backed data. onResume starts it again through refreshWordCloudState when the flags
        // still call for it.
        cancelCountdown();
        try {
            // Closing here invalidates activityRealm and liveActivityRealm. publishStateUpdater
            // checks isValid and re-queries the class record when it runs after this point.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    private void initPageContent() {

        // Being in charge only picks the layout. setupLayout itself falls through to the published
        // layout when the discussion is already published.
        if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
            setupLayout();
        } else {
            setupPublishedLayout();
        }

        // Runs after the layout is set, since it needs activityActions from whichever layout was
        // inflated.
        setActivityActions();
        // Publish preferences are fetched only for a non-archived course, an in-charge user and an
        // unpublished discussion. That is the only case where the edit layout shows the preference
        // warnings for saving.
        if (!Utils.isCurrentCourseArchive()) {
            if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                if (!Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {
                    fetchPublishPreference();
                }
            }
        }

        // setViewVisibility looks up tvUnpublishedLabel in the current layout, so this must follow
        // setContentView.
        updateUnpublishedLabel();
        // The first tip is shown 1000 ms later, on the main thread. buildTourGuideModel checks
        // that the chat icon is visible, so the views of the chosen layout must already be in
        // place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextTip();
            }
        }, 1000);

    }


    @Override
    protected void onDestroy() {
        // The flag is set to true here as in onResume.
        BaseApplication.activityPageOpened = true;
        // isDestroyed is true only on the bundle-instance path of onCreate. In that case no
        // registration or bus subscription was made, so neither is undone.
        if (!isDestroyed) {
            unSubscribeBus(this);
            if (RegisterActivityForRemove.isActivityPresentForIns()) {
                RegisterActivityForRemove.removeLastActivity();
            }
        }
        finish();
        super.onDestroy();
    }


    private boolean fromChatNotification = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscussionActivityEvent(DiscussionActivityEvent event) {
        // Only "commentAdded" events matter here, and comments posted by the current user (event
        // data equal to userMainData.userId) are ignored. For an archived course the badge is
        // forced to 0; otherwise it is recomputed from the Realm counts.
        if (event.getDiscussionActivityEventName().equals("commentAdded")) {
            if (!userMainData.userId.equals(event.getDiscussionActivityData())) {
                if (Utils.isCurrentCourseArchive()) {
                    chatIcon.setLabel(0);
                } else {
                    checkForCommentBadge();
                }

            }
        }
    }

    /**
     * The edit layout is used only when published is exactly "0". A null record, null details or
     * null published value returns without setting any layout, and any other published value uses
     * the published layout.
     */
    private void setupLayout() {

        if (activityRealm != null) {
            if (activityRealm.realmGet$details() == null) return;
            if (activityRealm.realmGet$details().realmGet$published() == null) return;
            if (activityRealm.realmGet$details().realmGet$published().equals("0")) {
                setContentView(R.layout.activity_ins_discussion_page);
                findEditViews();
                // Called after findEditViews because performComments writes to chatIcon. When
                // opened from a chat notification the chat screen starts and this page finishes.
                performCommentsIfNeeded();
                // The edit layout explains how to add a title; the published layout shows the
                // untitled label instead.
                blankTitleView.setText(R.string.discussion_screen_empty_title_incharge_info_msg);
                hideEditControlsIfArchived();

                // reloadDiscussion replaces activityRealm with a fresh query, so the record is
                // checked again further down before it is used.
                reloadDiscussion();
                updateDueInfo();
                bindListeners();
                updateAnonymityWarning();
                updateHideAwardsWarning();
                // updatePreClassNotice exists only in this branch, because the pre-class warning
                // view is looked up in the edit layout.
                updatePreClassNotice();

                if (Utils.isCurrentCourseArchive()) {
                    chatIcon.setLabel(0);
                } else {
                    checkForCommentBadge();
                }
                // Re-checked because reloadDiscussion can leave activityRealm null if the
                // discussion no longer exists locally.
                if (activityRealm == null) return;
                if (activityRealm.realmGet$details() == null) return;
                if (activityRealm.realmGet$details().realmGet$published() == null) return;

                if (activityRealm.realmGet$details().realmGet$published().equals("0")) {
                    mustPublishWarning.setVisibility(View.VISIBLE);
                } else {
                    mustPublishWarning.setVisibility(View.GONE);
                }

            } else {
                setupPublishedLayout();
            }
        }
    }

    private void setupPublishedLayout() {
        // Used both for students' view rules and for published discussions. bindDiscussionContent
        // queries the record again before binding.
        setContentView(R.layout.ins_diss_published);
        findPublishedViews();
        performCommentsIfNeeded();

        bindDiscussionContent();
        // The word cloud icon exists only in this layout, so refreshWordCloudState and the
        // countdown can blink it only after this layout is set.
        bindWordCloudListeners();

        if (Utils.isCurrentCourseArchive()) {
            chatIcon.setLabel(0);
        } else {
            checkForCommentBadge();
        }

        if (activityRealm == null) return;
        if (activityRealm.realmGet$details() == null) return;
        if (activityRealm.realmGet$details().realmGet$published() == null) return;

        if (activityRealm.realmGet$details().realmGet$published().equals("0")) {
            // whoCanEditWarning appears only together with mustPublishWarning, when the record is
            // unpublished.
            mustPublishWarning.setVisibility(View.VISIBLE);
            whoCanEditWarning.setVisibility(View.VISIBLE);
        } else {
            mustPublishWarning.setVisibility(View.GONE);
            whoCanEditWarning.setVisibility(View.GONE);
        }

        // Starts the blinking countdown if the published discussion has a word cloud available but
        // not yet generated.
        refreshWordCloudState();
    }

    private void hideEditControlsIfArchived() {
        // The archive state is compared as the string "1", so any other value, including "0",
        // keeps the edit controls.
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            hideEditControls();
        }
    }

    private void hideEditControls() {
        // These three controls exist only in the edit layout, so this must not run after
        // setupPublishedLayout.
        editDescriptionIcon.setVisibility(View.GONE);
        editTitleIcon.setVisibility(View.GONE);
        publishPreferences.setVisibility(View.GONE);
    }

    /**
     * Initializes the activity layout elements but does not bind data
     */

    private void findEditViews() {
        // wordCloudIcon and whoCanEditWarning are not looked up here; they stay as they were,
        // since this layout does not use them.
        activityActions = findViewById(R.id.vActivityActions);
        attachmentsLayout = findViewById(R.id.llAttachments);
        mustPublishWarning = findViewById(R.id.vActivityMustPublish);

        titleView = findViewById(R.id.tvDiscussionTitle);
        dueInfoView = findViewById(R.id.tvDueInfo);
        blankTitleView = findViewById(R.id.tvBlankTitle);
        descriptionView = findViewById(R.id.tvDescription);
        blankDescriptionView = findViewById(R.id.tvBlankDescription);
        toolbar = findViewById(R.id.toolbar);
        timestampCard = findViewById(R.id.vTimestampCard);

        editTitleIcon = findViewById(R.id.ivEditTitle);
        editDescriptionIcon = findViewById(R.id.ivEditDescription);
        publishPreferences = findViewById(R.id.vPublishPreferences);

        chatIcon = findViewById(R.id.vChatAction);
        anonymityWarning = findViewById(R.id.vAnonymityInfo);
        hideAwardsWarning = findViewById(R.id.vHideAwardsInfo);

        // The toolbar title starts empty; showPage sets it to the discussion code after the layout
        // is built.
        setToolbar(toolbar, true, "");
        hideSoftKeyboard();
    }

    private void findPublishedViews() {
        // editTitleIcon, editDescriptionIcon and publishPreferences are not looked up in this
        // layout, so methods that use them must only run after findEditViews.
        wordCloudIcon = (ImageView) findViewById(R.id.ivWordCloudAction);
        activityActions = findViewById(R.id.vActivityActions);
        mustPublishWarning = findViewById(R.id.vActivityMustPublish);
        whoCanEditWarning = findViewById(R.id.vInfoWhoCanEdit);
        attachmentsLayout = findViewById(R.id.llAttachments);
        anonymityWarning = findViewById(R.id.vAnonymityInfo);
        hideAwardsWarning = findViewById(R.id.vHideAwardsInfo);

        blankTitleView = (TextView) findViewById(R.id.tvBlankTitle);
        timestampCard = (ActivityTimestampCard) findViewById(R.id.vTimestampCard);
        titleView = (TextView) findViewById(R.id.tvDiscussionTitle);
        dueInfoView = (TextView) findViewById(R.id.tvDueInfo);
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        blankDescriptionView = (TextView) findViewById(R.id.tvBlankDescription);
        TextView bottomInfoView = (TextView) findViewById(R.id.tvBottomInfo);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        chatIcon = (ChatIconView) findViewById(R.id.vChatAction);

        setToolbar(toolbar, true, "");
        bottomInfoView.setText(R.string.discussion_screen_student_info_msg);
    }

    private void initTourGuide() {
        // Tips advance on a click; tipNextListener, tipCloseListener and tipOffListener handle the
        // rest.
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    // Re-reads the discussion and refreshes its title, description and attachments
    private void reloadDiscussion() {

        // A missing record returns without touching the views, so the old title and description
        // stay on screen.
        activityRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", discussionId)
                .equalTo("nodeType", "discussion")
                .findFirst();
        if (activityRealm == null) return;
        updateTitleAndLoad();
    }

    private void addDiscussionTitle(String title) {
        // The loader is dismissed on every path: in the observer, or right away when credentials
        // are blank.
        showLoader(R.string.loader_msg_fetching_data);
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String classId = CurrentStateUtil.getCurrentClassId();

        // The request is sent only when token, university slug and course id are all non-blank.
        // Otherwise an invalid-request toast is shown.
        if (AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId})) {
            AddDiscussionRequestObject requestObject = new AddDiscussionRequestObject();
            requestObject.classId = classId;
            requestObject.discussionId = discussionId;
            requestObject.title = title;
            // The request carries the whole discussion, so the current description and attachments
            // are sent with the new title.
            requestObject.description = activityRealm.realmGet$details().realmGet$description();

            if (activityRealm.realmGet$details().realmGet$attachments() != null && activityRealm.realmGet$details().realmGet$attachments().size() > 0) {
                // Realm objects cannot be serialized directly. The list is copied out of Realm
                // with copyFromRealm, turned into JSON with Gson and read back as an ArrayList of
                // AttachmentData.
                requestObject.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(activityRealm.realmGet$details().realmGet$attachments())),
                        new TypeToken<ArrayList<AttachmentData>>() {
                        }.getType());
            } else {
                requestObject.attachments = new ArrayList<>();
            }

            viewModel.addDiscussionDetails(requestObject).observe(this, networkWrapper -> {
                dismissLoader();
                if (networkWrapper != null && networkWrapper.getResponse() != null) {
                    // Success needs status 200 and a body whose message equals "success". Any
                    // other response goes to AppUtil.showError, and a null wrapper or response is
                    // treated as a network problem.
                    if (networkWrapper.getStatusCode() == 200 && networkWrapper.getResponse().body() != null &&
                            networkWrapper.getResponse().body().message != null &&
                            networkWrapper.getResponse().body().message.equals("success")) {
                        // The title is written to Realm only after the server accepts it, so a
                        // failed request leaves the stored title unchanged.
                        saveTitle(title);
                    } else {
                        AppUtil.showError(context, networkWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void saveTitle(String title) {
        // The transaction queries the discussion again inside its own Realm argument, and the new
        // title is set on that object.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm discussion = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", discussionId)
                        .equalTo("nodeType", "discussion")
                        .findFirst();
                discussion.realmGet$details().realmSet$title(title);
                realm.copyToRealmOrUpdate(discussion);
            }
        });
        updateTitleView();
        // Posted so the publish button re-evaluates on the UI thread. publishStateUpdater keeps
        // Publish disabled while the title is empty, so a new title can enable it.
        activityActions.post(publishStateUpdater);
    }

    private void showEditTitleDialog(String previousTitle) {
        // The dialog calls addDiscussionTitle with the entered text, which sends the request
        // before anything is stored.
        EditTitleDialog dialog = new EditTitleDialog(previousTitle, this::addDiscussionTitle);
        dialog.show(getSupportFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    private void bindDescriptionAndAttachments() {
        // A null or empty description shows the blank placeholder. Otherwise RichTextUtils renders
        // the stored rich text into descriptionView.
        if (activityRealm.realmGet$details().realmGet$description() == null || activityRealm.realmGet$details().realmGet$description().equals("")) {
            blankDescriptionView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.GONE);
        } else {
            blankDescriptionView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.VISIBLE);
            RichTextUtils.setTextViewWithRichText(this, descriptionView, activityRealm.realmGet$details().realmGet$description());
        }

        // Init attachments
        attachmentsLayout.removeAllViews();
        if (activityRealm.realmGet$details().realmGet$attachments() != null && activityRealm.realmGet$details().realmGet$attachments().size() > 0) {
            for (AttachmentDataRealm currentAttachment : activityRealm.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView attITem = new CellFileAttachmentView(this);
                attITem.init(new CellFileAttachmentView.Builder()
                        .setFileName(currentAttachment.realmGet$originalName())
                        .setFileExtension(currentAttachment.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> {
                            // The loader is shown before the download request; downloadAttachment
                            // dismisses it when the response arrives or the credentials check
                            // fails.
                            showLoaderAndDownload(currentAttachment);
                        }));

                attachmentsLayout.addView(attITem);
            }
            attachmentsLayout.setVisibility(View.VISIBLE);
        } else {
            attachmentsLayout.setVisibility(View.GONE);
        }
    }

    private void loadCreatorInfo() {
        // The card shows publishedOn when published is "1" and createdOn otherwise, and
        // timestampCard.init receives the same published flag.
        String timeStamp = activityRealm.realmGet$details().realmGet$published().equals("1") ? activityRealm.realmGet$details().realmGet$publishedOn() : activityRealm.realmGet$details().realmGet$createdOn();

        // Looks up the creator by course id, user id and avatar. The result arrives through
        // ResultCallback, either way ending in timestampCard.init.
        new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(),
                activityRealm.realmGet$details().realmGet$createdBy().realmGet$userId(),
                activityRealm.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false, false, new ResultCallback<User>() {
                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the card falls back to the name and avatar URL already cached
                        // on the discussion's createdBy record.
                        ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                .setName(activityRealm.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(activityRealm.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(timeStamp)
                                .build();
                        timestampCard.init(model, activityRealm.realmGet$details().realmGet$published().equals("1"));
                    }

                    @Override
                    public void onSuccess(User user) {
                        applyUser(user);
                    }

                    public void applyUser(User user) {
                        // On success the creator's name, avatar URL and, when course info is
                        // present, role key are written back into the discussion in Realm, so a
                        // later failure can fall back to the newer values. The card is then filled
                        // from those stored fields.
                        realm.executeTransaction(db -> {
                            activityRealm.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                            activityRealm.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                            if (user.getCourseInfo() != null) {
                                activityRealm.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                            }

                            ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(activityRealm.realmGet$details().realmGet$createdBy().realmGet$name())
                                    .setAvatarUrl(activityRealm.realmGet$details().realmGet$createdBy().realmGet$url())
                                    .setTimeStamp(timeStamp)
                                    .build();
                            timestampCard.init(model, activityRealm.realmGet$details().realmGet$published().equals("1"));
                        });
                    }
                });

    }

    private void updateTitleAndLoad() {
        // An empty title shows the blank title view. The creator card and the description and
        // attachments are rebound every time, because this runs after each reload.
        if (activityRealm == null || activityRealm.realmGet$details() == null || activityRealm.realmGet$details().realmGet$title().equals("")) {
            // Untitled
            blankTitleView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);

        } else {
            // Init title
           blankTitleView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(activityRealm.realmGet$details().realmGet$title());
        }

        // Init creator info
        loadCreatorInfo();
        bindDescriptionAndAttachments();
    }

    private void updateTitleView() {
        // Called after a title save, which happens only from the edit layout, so the edit icon is
        // made visible again here.
        editTitleIcon.setVisibility(View.VISIBLE);
        if (activityRealm.realmGet$details().realmGet$title() == null || activityRealm.realmGet$details().realmGet$title().isEmpty() ||
                activityRealm.realmGet$details().realmGet$title().equals("")) {
            titleView.setVisibility(View.GONE);
            blankTitleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(activityRealm.realmGet$details().realmGet$title());
            titleView.setVisibility(View.VISIBLE);
            blankTitleView.setVisibility(View.GONE);
        }
    }

    private void updateDueInfo() {

        // Without a class record or a scheduled start time the due line keeps its previous text.
        if (liveActivityRealm == null) return;
        if (liveActivityRealm.realmGet$details() == null) return;
        if (liveActivityRealm.realmGet$details().realmGet$scheStartTime() == null) return;

        String preClassLabel;
        // classType "preClass" gives the pre-class label; any other value, including null, gives
        // the in-class label.
        if (Utils.nonNull(classType) && classType.equals("preClass")) {
            preClassLabel = getString(R.string.preClassText);
        } else {
            preClassLabel = getString(R.string.inClassText);
        }

        // The scheduled start time is formatted twice, once as a standard date and once as 12-hour
        // time, for the discussion_due_info string.
        dueInfoView.setText(getString(R.string.discussion_due_info,
                preClassLabel,
                DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
    }

    private void updateUnpublishedLabel() {
        // tvUnpublishedLabel is shown only for published "0". Any other value hides it.
        if (activityRealm.realmGet$details().realmGet$published().equals("0")) {
            setViewVisibility(R.id.tvUnpublishedLabel, View.VISIBLE);
        } else {
            setViewVisibility(R.id.tvUnpublishedLabel, View.GONE);
        }
    }

    private void updatePreClassNotice() {
        WarningView warning = findViewById(R.id.vPreClassWarningInfo);
        if (activityRealm.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            // Times are in seconds. With now = 10000 the limit is 13600: a start of 14000 hides
            // the warning, while a start of 12000 shows it with the time 10200, which is 1800
            // seconds (30 minutes) before the start.
            long startTime = Long.parseLong(liveActivityRealm.realmGet$details().realmGet$scheStartTime());
            long now = System.currentTimeMillis() / 1000;
            long requiredTime = now + 3600; // Add one hour buffer
            if (startTime > requiredTime) {
                warning.setVisibility(View.GONE);
            } else {
                warning.setVisibility(View.VISIBLE);
                String time = DateTimeExt.getFormattedDate(startTime - 1800, AcadlyDateTimeFormat.TIME_12H);
                warning.setWarning(context.getResources().getString(R.string.warning_info_pre_publish, time));
            }
        } else {
            warning.setVisibility(View.GONE);
        }
    }

    /**
     * Same query as in reloadDiscussion and saveTitle: the first record whose _id is discussionId
     * and whose nodeType is "discussion", or null if none.
     */
    private CustomActivityDataRealm queryDiscussionActivity() {
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", discussionId)
                .equalTo("nodeType", "discussion")
                .findFirst();

    }

    private void checkForCommentBadge() {
        // Both counts default to 0, so a missing record, missing sub-records, or unparsable text
        // all lead to a badge of 0.
        int seenComments = 0;
        int totalPublished = 0;

        // Queried again because this can run from a bus event after the stored reference has gone
        // stale.
        activityRealm = queryDiscussionActivity();

        if (Utils.nonNull(activityRealm)) {
            if (Utils.nonNull(activityRealm.realmGet$activities()) && Utils.nonEmpty(activityRealm.realmGet$activities().realmGet$numCommentsTotal())) {
                String commentsTotal = activityRealm.realmGet$activities().realmGet$numCommentsTotal();
                try {
                    int s = Integer.parseInt(commentsTotal);
                    // Negative totals are clamped to 0, so "-3" counts as 0 comments.
                    totalPublished = s > 0 ? s : 0;
                } catch (NumberFormatException e) {
                    Log.e("DiscussionPageActivity", "setCommentIcon: Exception while parsing total comments", e);
                }
            }

            if (Utils.nonNull(activityRealm.realmGet$userData()) && Utils.nonEmpty(activityRealm.realmGet$userData().realmGet$numCommentsSeen())) {
                String commentsSeen = activityRealm.realmGet$userData().realmGet$numCommentsSeen();
                try {
                    int s = Integer.parseInt(commentsSeen);
                    seenComments = (s > 0) ? s : 0;
                } catch (NumberFormatException e) {
                    Log.e("DiscussionPageActivity", "setCommentIcon: Exception while parsing num seen comments", e);
                }
            }

        }

        // The rule is that seen comments never exceed the total. Both counts are clamped at 0 and
        // fall back to 0 when they cannot be parsed. For example, total "12" and seen "5" give a
        // badge of 7, total "0" gives 0, and seen "13" against total "12" is capped and gives 0.
        seenComments = Math.min(seenComments, totalPublished);
        Utils.throwIfNotTrue(totalPublished >= seenComments,
                "Number of total comments must be greater than or equal to number of total comments seen");

        // Because seenComments is capped at the total, the label is never negative. The
        // seenComments > 0 test gives the same result as total minus seen.
        if (totalPublished > 0) {
            if (seenComments > 0) {
                chatIcon.setLabel(totalPublished - seenComments);
            } else {
                chatIcon.setLabel(totalPublished);
            }
        } else {
            chatIcon.setLabel(0);
        }
    }

    /**
     * Opens the copy screen for this discussion with the "discussions" type key.
     * setActivityActions wires this as the copy action, enabled in every state.
     */
    private void copyActivity() {
        Intent copyPage = new Intent(context, CopyUnPublishActivity.class);
        copyPage.putExtra("classActivityIdIntentKey", discussionId);
        copyPage.putExtra("classActivityTypeIntentKey", "discussions");
        startActivity(copyPage);
    }

    private void showLoaderAndDownload(AttachmentDataRealm currentAttachment) {
        // The loader is dismissed by downloadAttachment on every path, so there is no dismiss
        // here.
        showLoader();
        downloadAttachment(currentAttachment);
    }

    private void performCommentsIfNeeded() {
        // When the page was opened from a chat notification, the chat screen starts at once and
        // this page finishes, so the user returns to whatever was behind it.
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    private void bindListeners() {

        // Wires the edit layout's controls: chat, back, delete, title and description edits,
        // preferences, copy, move and publish. The publish state starts at 0 (unpublished) before
        // setActivityActions runs.
        chatIcon.setOnClickListener(chatClickListener);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        activityActions.setPublishState(0);

        activityActions.setDeleteListener(this::confirmDeleteDialog);

        editTitleIcon.setOnClickListener(this::onEditTitleClick);

        // Clicking the preference view opens the publish warning screen with activitySaveDefaults
        // 0. Its result returns as request 551.
        publishPreferences.setClickListener(this::showUnpublishWarning);

        editDescriptionIcon.setOnClickListener(this::onEditDescriptionClick);

        activityActions.setCopyListener(this::openCopyPage);

        activityActions.setMoveListener(this::openMovePage);

        activityActions.setPublishListener(this::publishCheck);

    }

    private void bindDiscussionContent() {

        // Queried again on every bind, since this also runs when returning from the publish or
        // edit screens.
        activityRealm = queryDiscussionActivity();
        if (activityRealm == null) return;

        if (activityRealm.realmGet$details().realmGet$title() == null || activityRealm.realmGet$details().realmGet$title().equals("")) {
            titleView.setVisibility(View.GONE);
            blankTitleView.setVisibility(View.VISIBLE);
        } else {
            blankTitleView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(activityRealm.realmGet$details().realmGet$title());
        }

        // The blank title text is overwritten with the untitled label, replacing the edit layout's
        // hint if one was set.
        blankTitleView.setText(R.string.untitled_label);

        loadCreatorInfo();

        updateDueInfo();

        updateAnonymityWarning();

        updateHideAwardsWarning();

        bindDescriptionAndAttachments();

    }

    private void bindWordCloudListeners() {

        // The published layout has no edit controls, so only chat, word cloud and back are wired
        // here.
        chatIcon.setOnClickListener(chatClickListener);

        wordCloudIcon.setOnClickListener(this::openWordCloud);

        toolbar.setNavigationOnClickListener(this::onNavigationBack);

    }

    public String getDiscussionCode() {
        // trueNum "3" gives the numbered label built from discussion_num with "3". A null trueNum,
        // "0", "-1" or a missing record falls back to the plain discussion label.
        if (activityRealm != null) {
            if (activityRealm.realmGet$details() != null && activityRealm.realmGet$details().realmGet$trueNum() != null
                    && !activityRealm.realmGet$details().realmGet$trueNum().equals("0") && !activityRealm.realmGet$details().realmGet$trueNum().equals("-1")) {
                return getString(R.string.discussion_num, activityRealm.realmGet$details().realmGet$trueNum());
            }
        }

        return getString(R.string.discussion);
    }

    /* Action listeners */

    private void onEditTitleClick(View view) {
        // A null title is passed to the dialog as an empty string.
        showEditTitleDialog(Utils.nonNull(activityRealm.realmGet$details().realmGet$title()) ? activityRealm.realmGet$details().realmGet$title()
                : "");
    }

    private void onEditDescriptionClick(View view) {
        // The description and attachments are packed into RichTextAndFileData, serialized to JSON
        // and passed to the rich text editor with context "discussions" and this discussion's id.
        richTextData.description = activityRealm.realmGet$details().realmGet$description();

        if (activityRealm.realmGet$details().realmGet$attachments() != null && activityRealm.realmGet$details().realmGet$attachments().size() > 0) {
            // The attachments go through the same copyFromRealm and Gson round trip as in
            // addDiscussionTitle, so the editor receives plain objects rather than managed ones.
            richTextData.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(activityRealm.realmGet$details().realmGet$attachments())),
                    new TypeToken<ArrayList<AttachmentData>>() {
                    }.getType());
        } else {
            richTextData.attachments = new ArrayList<>();
        }

        String richTextJson = gson.toJson(richTextData);
        Intent prizeIntent = new Intent(context, RichTextInputActivity.class);
        prizeIntent.putExtra("richTextToolbarTitle", getResources().getString(R.string.description_label));
        prizeIntent.putExtra("richTextRawData", richTextJson);
        prizeIntent.putExtra("contextType", "discussions");
        prizeIntent.putExtra("contextID", discussionId);
        // Request 193; on RESULT_OK onActivityResult calls reloadDiscussion to show what the
        // editor saved.
        startActivityForResult(prizeIntent, 193);
    }

    private final View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The current tip is removed before showNextTip builds the next one, so two
                // overlays never stack.
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private final View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // setTipsUpdate comes from BaseActivity and receives the tour guide so it can close
            // the tip that is showing.
            setTipsUpdate(tourGuide);
        }
    };

    private final View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                // After cleanup, setTipsTurnOffUpdate (from BaseActivity) handles turning tips
                // off.
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Decides whether Publish is enabled and, while it is time-limited, posts itself again on
     * activityActions, timed to when the state next changes. Runs for unpublished discussions from
     * setActivityActions and after a title save.
     */
    private final Runnable publishStateUpdater = new Runnable() {
        @Override
        public void run() {
            // After onStop the old class object is invalid, so it is looked up again by classId.
            // The result may be null, which the status check below tolerates.
            if (!liveActivityRealm.isValid()) {
                liveActivityRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
            }

            if (Utils.isCurrentCourseArchive()) {
                activityActions.setPublishEnabled(false);

            } else if (liveActivityRealm != null && liveActivityRealm.realmGet$details() != null && liveActivityRealm.realmGet$details().realmGet$status() != null && (liveActivityRealm.realmGet$details().realmGet$status().equals("canceled")
                    || liveActivityRealm.realmGet$details().realmGet$status().equals("closed") || liveActivityRealm.realmGet$details().realmGet$status().equals("holiday") || liveActivityRealm.realmGet$details().realmGet$status().equals("noRecord"))) {
                activityActions.setPublishEnabled(false);
            } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("preClass")) {
                if (ClassUtils.isTimeOverForPreClassActivityPublishing(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), false)) {
                    // Disable activity actions if past publish threshold
                    activityActions.setPublishEnabled(false);
                } else {
                    // Do not enable publish if title is empty
                    if (activityRealm.realmGet$details().realmGet$title().isEmpty()) {
                        activityActions.setPublishEnabled(false);
                    } else {
                        activityActions.setPublishEnabled(true);
                        // Reruns when the pre-class publishing window closes, so the button turns
                        // off at that moment without user action.
                        activityActions.postDelayed(this, ClassUtils.preClassActivityPublishTimeLeftMillis(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), false));
                    }

                }
            } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("inClass")) {
                if (ClassUtils.isTimeOverForInClassActivityPublishing(liveActivityRealm.realmGet$details().realmGet$scheEndTime(), false)) {
                   // Disable activity actions if past publish threshold
                    activityActions.setPublishEnabled(false);
                } else {
                    // Example for an in-class discussion: before the class starts, Publish is off
                    // and a rerun is set for the start. At that rerun, with a title, Publish turns
                    // on and a rerun is set for the in-class limit. After that, Publish turns off.
                    if (ClassUtils.hasClassNotStarted(liveActivityRealm.realmGet$details().realmGet$scheStartTime())) {
                        // Do not enable publish if class has not started
                        activityActions.setPublishEnabled(false);

                        // Schedule a run when class begins
                        activityActions.postDelayed(this, ClassUtils.classStartTimeLeftMillis(liveActivityRealm.realmGet$details().realmGet$scheStartTime()));
                    } else {
                        // Do not enable publish if title is empty
                      if (activityRealm.realmGet$details().realmGet$title().isEmpty()) {
                            activityActions.setPublishEnabled(false);
                        } else {
                            activityActions.setPublishEnabled(true);

                            // Schedule a run when publish threshold is exceeded
                            activityActions.postDelayed(this, ClassUtils.inClassActivityPublishTimeLeftMillis(liveActivityRealm.realmGet$details().realmGet$scheEndTime(), false));
                        }
                    }
                }

            } else {
                // A toBeDone value other than preClass or inClass throws on the UI thread.
                throw new IllegalStateException("Can't figure out publish state");
            }
        }
    };

    private void openCopyPage() {
        Intent copyPage = new Intent(context, CopyUnPublishActivity.class);
        copyPage.putExtra("classActivityIdIntentKey", discussionId);
        copyPage.putExtra("classActivityTypeIntentKey", "discussions");
        startActivity(copyPage);
    }

    /**
     * Runs the checks in order: archived course, class status, the pre-class 30-minute window
     * (1800 seconds before the scheduled start), the in-class start and end times, then the title.
     * The first failing check shows its alert. When all pass, the publish warning screen opens
     * with request 135.
     */
    private void publishCheck() {

        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            if (liveActivityRealm != null && liveActivityRealm.realmGet$details() != null && liveActivityRealm.realmGet$details().realmGet$status() != null && (liveActivityRealm.realmGet$details().realmGet$status().equals("canceled")
                    || liveActivityRealm.realmGet$details().realmGet$status().equals("closed") || liveActivityRealm.realmGet$details().realmGet$status().equals("holiday") || liveActivityRealm.realmGet$details().realmGet$status().equals("noRecord"))) {

                showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_over_class));

            } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("preClass") && System.currentTimeMillis() / 1000L + 1800 > Long.parseLong(liveActivityRealm.realmGet$details().realmGet$scheStartTime())) {
                showPublish30MinErrorAlert(context, context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_preclass_activity));

            } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("preClass") && System.currentTimeMillis() / 1000L > Long.parseLong(liveActivityRealm.realmGet$details().realmGet$scheStartTime())) {
                showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_preclass_activity));
            } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("inClass")) {
                if (System.currentTimeMillis() / 1000L < Long.parseLong(liveActivityRealm.realmGet$details().realmGet$scheStartTime())) {
                    // The early-schedule message gets the class date, start time and end time,
                    // formatted from the class record.
                    showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_early_schedule, DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD)
                            , DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H), DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H)));
                } else if (System.currentTimeMillis() / 1000L > Long.parseLong(liveActivityRealm.realmGet$details().realmGet$scheEndTime())) {
                    showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_overtime));
                } else {
                    // The title is read from titleView's text, not from the stored record, so it
                    // reflects what the screen is showing.
                    if ((titleView.getText().toString()).isEmpty()) {
                        showPublishErrorAlert(getSupportFragmentManager(), getResources().getString(R.string.ins_discussion_page_activity_publish_no_title));
                    } else {
                        showPublishWarningForSave();
                    }
                }
            } else {

                if ((titleView.getText().toString()).equals("")) {
                    showPublishErrorAlert(getSupportFragmentManager(), getResources().getString(R.string.ins_discussion_page_activity_publish_no_title));
                } else {
                    showPublishWarningForSave();
                }

            }
        } else {
            showPublishErrorAlert(getSupportFragmentManager(), getString(R.string.activity_archived_course_publish_error_msg));
        }
    }

    /**
     * Same decision as publishStateUpdater but with alerts. It uses the ClassUtils time checks and
     * the stored title, and ends in showPublishWarningForSave when everything passes.
     */
    private void validatePublish() {
        if (liveActivityRealm != null && liveActivityRealm.realmGet$details() != null && liveActivityRealm.realmGet$details().realmGet$status() != null && (liveActivityRealm.realmGet$details().realmGet$status().equals("canceled")
                || liveActivityRealm.realmGet$details().realmGet$status().equals("closed") || liveActivityRealm.realmGet$details().realmGet$status().equals("holiday") || liveActivityRealm.realmGet$details().realmGet$status().equals("noRecord"))) {
            showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_over_class));
        } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            if (ClassUtils.isTimeOverForPreClassActivityPublishing(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), false)) {
                showPublish30MinErrorAlert(context, context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_preclass_activity));
            } else if (activityRealm.realmGet$details().realmGet$title().isEmpty()) {
                showPublishErrorAlert(getSupportFragmentManager(), getResources().getString(R.string.ins_discussion_page_activity_publish_no_title));
            } else {
                showPublishWarningForSave();
            }
        } else if (activityRealm.realmGet$details().realmGet$toBeDone().equals("inClass")) {
            if (ClassUtils.isTimeOverForInClassActivityPublishing(liveActivityRealm.realmGet$details().realmGet$scheEndTime(), false)) {
                showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_overtime));
            } else if (ClassUtils.hasClassNotStarted(liveActivityRealm.realmGet$details().realmGet$scheStartTime())) {
                showPublishErrorAlert(getSupportFragmentManager(), context.getResources().getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_early_schedule, DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD)
                        , DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H), DateTimeExt.getFormattedDate(liveActivityRealm.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H)));
            } else if (activityRealm.realmGet$details().realmGet$title().isEmpty()) {
                showPublishErrorAlert(getSupportFragmentManager(), getResources().getString(R.string.ins_discussion_page_activity_publish_no_title));
            } else {
                showPublishWarningForSave();
            }
        } else {
            // As in publishStateUpdater, an unknown toBeDone value throws.
            throw new IllegalStateException("Can't figure out publish state");
        }
    }

    private void openMovePage() {
        Intent movePage = new Intent(context, MoveUnPublishActivity.class);
        movePage.putExtra("classActivityIdIntentKey", discussionId);
        // The move screen receives the singular "discussion" type key and is started with request
        // 125.
        movePage.putExtra("classActivityTypeIntentKey", "discussion");
        startActivityForResult(movePage, 125);
    }

    private void openWordCloud(View view) {
        // Opening the word cloud closes a tip that is still showing, so it does not stay over the
        // next screen.
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        Intent wordCloud = new Intent(context, DiscussionWordCloudHome.class);
        wordCloud.putExtra("discussionId", discussionId);
        // Tells the word cloud screen whether to fetch, based on the flag refreshWordCloudState
        // last computed.
        wordCloud.putExtra("wordCloudFetchOrNot", wordCloudFetch);
        startActivity(wordCloud);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setData() {
        // All of these are snapshots taken when the page opens. Later changes in CurrentStateUtil
        // are not seen, except where methods read CurrentStateUtil directly.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classType = CurrentStateUtil.getCurrentClassType();
        userRole = CurrentStateUtil.getCurrentUserRole();
        courseId = CurrentStateUtil.getCurrentCourseId();

        classId = CurrentStateUtil.getCurrentClassId();

        // With a null classId, liveActivityRealm stays null, and the code that reads its in-charge
        // list would fail.
        if (classId != null)
            liveActivityRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        // Clears any image URLs left from an earlier rich text session before this page can start
        // a new one.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        }

        viewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        // init is called once per page creation, before any request method on the view model is
        // used.
        viewModel.init();
    }

    private void readDiscussionIdFromIntent() {
        if (getIntent().getExtras() == null) return;
        // Without extras or without this key nothing is shown, and the page keeps an empty layout.
        discussionId = getIntent().getStringExtra("discussionIdintentkey");

        if (discussionId == null) return;
        showPage();
    }

    private void performComments() {

        // The badge is cleared first. The chat screen takes over the read state, and the next
        // checkForCommentBadge recomputes it.
        chatIcon.setLabel(0);

        activityRealm = queryDiscussionActivity();

        if (activityRealm != null) {

            if (activityRealm.realmGet$userData() != null) {
                // numCommentsSeen keeps its earlier value when the record has no seen count, and
                // starts as "0".
                if (activityRealm.realmGet$userData().realmGet$numCommentsSeen() != null)
                    numCommentsSeen = activityRealm.realmGet$userData().realmGet$numCommentsSeen();
            }

            String subscriptionStatus = "0";
            // The subscription status defaults to "0" when the record has no user data or no
            // subscribed value.
            if (activityRealm.realmGet$userData() != null) {
                if (activityRealm.realmGet$userData().realmGet$subscribed() != null)
                    subscriptionStatus = activityRealm.realmGet$userData().realmGet$subscribed();
            }

            // Overwrites the shared classType, which removeDiscussion and onDeleteResponse later
            // read.
            classType = activityRealm.realmGet$details().realmGet$toBeDone();

            // Records the comment context before the chat screen starts, with the same
            // "discussions" type and id passed in the intent.
            AppUtil.setCommentContexts("discussions", discussionId);

            Intent chatIntent = new Intent(this, ChatActivity.class);
            chatIntent.putExtra("CONTEXT", "discussions");
            chatIntent.putExtra("CONTEXT_ID", discussionId);
            // TO_SKIP carries the seen-comment count as text, for example "5".
            chatIntent.putExtra("TO_SKIP", numCommentsSeen);
            chatIntent.putExtra("CLASS_TYPE", classType);
            chatIntent.putExtra("SUB_CONTEXT", "");
            chatIntent.putExtra("SUBSCRIBE", subscriptionStatus);


            // The chat hides rewards only when hideAwards is exactly "1".
            if ((activityRealm.realmGet$details().realmGet$hideAwards() != null) && (activityRealm.realmGet$details().realmGet$hideAwards().equals("1")))
                chatIntent.putExtra("chatHideRewards", true);

            chatIntent.putExtra("NUMCOMMENTS_TOTAL", activityRealm.realmGet$activities().realmGet$numCommentsTotal());

            // Comments are marked "inActive" while the discussion is unpublished (published "0")
            // and "active" otherwise.
            if (activityRealm.realmGet$details().realmGet$published().equals("0"))
                chatIntent.putExtra("COMMENT_STATUS", "inActive");
            else
                chatIntent.putExtra("COMMENT_STATUS", "active");

            startActivity(chatIntent);
        }
    }

    private void onDeleteClick() {

        // Archived course gives an info dialog. An in-charge user with an unpublished discussion
        // gets the confirm dialog. In-charge with a published discussion, or not in charge, gets
        // an error snackbar.
        if (Utils.isCurrentCourseArchive()) {
            showInfoDialog(R.string.course_over_text, R.string.delete_discussion_archived_course_error_msg);
        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && !Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {

            // Cancelable is off, so the dialog closes only through its No or Yes button; Yes sends
            // the delete request.
            DialogFragment dialog = AlertDialogFragment.Builder.newInstance().setTitle(getString(R.string.alert_title_delete_quiz)).setMessage(getString(R.string.alert_message_delete_quiz))
                    .setNegativeActionText(getString(R.string.no_label)).setPositiveActionText(getString(R.string.yes_label)).setActionType(2)
                    .setPositiveClickListener(this::sendDeleteRequest).build();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());

        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {
            showErrorSnackbar(R.string.delete_published_discussion_error_msg);
        } else {
            showErrorSnackbar(R.string.delete_discussion_non_incharge_error_msg);
        }

    }

    private void moveActivity() {
        // Same four-way check as onDeleteClick. Only an in-charge user with an unpublished
        // discussion reaches the move screen, started with request 125.
        if (Utils.isCurrentCourseArchive()) {
            showInfoDialog(R.string.course_over_text, R.string.move_activity_archived_course_error_msg);
        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && !Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {

            Intent movePage = new Intent(context, MoveUnPublishActivity.class);
            movePage.putExtra("classActivityIdIntentKey", discussionId);
            movePage.putExtra("classActivityTypeIntentKey", "discussion");
            startActivityForResult(movePage, 125);
        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {
            showErrorSnackbar(R.string.move_published_discussion_error_msg);
        } else {
            showErrorSnackbar(R.string.move_discussion_non_incharge_error_msg);
        }
    }

    private void editPublishedActivity() {
        if (Utils.isCurrentCourseArchive()) {
            showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
            Intent publishEditPage = new Intent(context, DiscussionEditPubPageActivity.class);

            // If numSubmitted parses above 0 the edit screen is told the question cannot be
            // edited. For example, "2" sets the flag to false, while "0" or a null value leaves it
            // out.
            if (activityRealm != null && activityRealm.realmGet$stats() != null && activityRealm.realmGet$stats().realmGet$numSubmitted() != null &&
                    Integer.parseInt(activityRealm.realmGet$stats().realmGet$numSubmitted()) > 0) {
                publishEditPage.putExtra("editActivityCanEditQuestion", false);

            }
            publishEditPage.putExtra("discussionIdintentkey", activityRealm.realmGet$_id());
            // Request 550; RESULT_OK triggers showPage, which rebuilds the page from the saved
            // record.
            startActivityForResult(publishEditPage, 550);
        } else {
            showInfoDialog(R.string.course_over_text, R.string.publish_discussion_non_incharge_error_msg);
        }

    }


    /**
     * Archived course gives an info dialog, an in-charge user goes on to validatePublish, and
     * others get a snackbar.
     */
    private void publishActivity() {
        if (Utils.isCurrentCourseArchive()) {
            showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
        } else if (Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
            validatePublish();
        } else {
            showErrorSnackbar(R.string.publish_discussion_non_incharge_error_msg);
        }
    }

    private void sendDeleteRequest() {
        // The loader stays up until onDeleteResponse closes it after its delay, or until an error
        // path dismisses it.
        showLoader(R.string.loader_msg_sending_request);
        removeDiscussion();
    }

    private void confirmDeleteDialog() {
        // Same dialog as in onDeleteClick but with no permission checks.
        DialogFragment dialog = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_delete_quiz))
                .setMessage(getString(R.string.alert_message_delete_quiz))
                .setNegativeActionText(getString(R.string.no_label))
                .setPositiveActionText(getString(R.string.yes_label))
                .setActionType(2)
                .setPositiveClickListener(this::sendDeleteRequestConfirmed)
                .build();

        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());

    }

    private void sendDeleteRequestConfirmed() {
        showLoader(R.string.loader_msg_sending_request);
        removeDiscussion();
    }

    private void removeDiscussion() {

        // The request is sent only when token, university slug and course id are all non-blank;
        // otherwise the loader is dismissed and an auth toast is shown.
        if (AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId})) {
            RemoveDiscRequestObject requestObject = new RemoveDiscRequestObject();
            requestObject.discussionId = discussionId;
            requestObject.classId = this.classId;
            // toBeDone comes from classType, which is the current class type unless
            // performComments has replaced it with the discussion's toBeDone.
            requestObject.toBeDone = this.classType;

            viewModel.removeDiscussionRequest(requestObject).observe(this, networkWrapper -> {

                if (networkWrapper != null && networkWrapper.getResponse() != null) {
                    // Any 200 response with a body counts as success here; the message field is
                    // not checked, unlike the title request.
                    if (networkWrapper.getStatusCode() == 200 && networkWrapper.getResponse().body() != null) {
                        onDeleteResponse(networkWrapper.getResponse().body());
                    } else {
                        dismissLoader();
                        AppUtil.showError(context, networkWrapper.getResponse());
                    }
                } else {
                    dismissLoader();
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
        }

    }

    // Decrements the discussion counts of the course and the class, then removes
    // the local discussion record
    private void onDeleteResponse(SuccessResponseObject response) {

        // The analytics event name depends on classType; values other than preClass and inClass
        // send no event.
        if (classType.equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "DIS", "PCLS"));

        } else if (classType.equals("inClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "DIS", "ICLS"));
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Counts are stored as strings, so each is parsed, decreased by one and written
                // back: "5" becomes "4". A null or non-numeric count throws inside the
                // transaction.
                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                courseDataRealm.realmGet$activities().realmGet$discussions().realmSet$numTotal(Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numTotal()) - 1 + "");
                realm.copyToRealmOrUpdate(courseDataRealm);

                CourseLiveActivityDataRealm courseLiveDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                // Only the pre-class or in-class discussion count of the class record is
                // decreased, matching classType.
                if (classType.equals("preClass")) {
                    courseLiveDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmSet$numTotal(
                            Integer.parseInt(courseLiveDataRealm.realmGet$activities().realmGet$preClass().realmGet$discussions().realmGet$numTotal()) - 1 + "");
                }
                if (classType.equals("inClass")) {
                    courseLiveDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmSet$numTotal(
                            Integer.parseInt(courseLiveDataRealm.realmGet$activities().realmGet$inClass().realmGet$discussions().realmGet$numTotal()) - 1 + "");
                }

                realm.copyToRealmOrUpdate(courseLiveDataRealm);

                // findAll and deleteAllFromRealm remove every local record with this id and node
                // type, not just the first.
                RealmResults<CustomActivityDataRealm> records = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", discussionId)
                        .equalTo("nodeType", "discussion")
                        .findAll();

                records.deleteAllFromRealm();

            }
        });


        // The loader is closed and the page finishes 1000 ms after the local delete.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoader();
                finish();
            }
        }, 1000);

    }

    private void showPage() {

        // Re-queried so that callers returning from the publish or edit screens bind the record as
        // it is now stored.
        activityRealm = queryDiscussionActivity();

        if (activityRealm != null) {
            initPageContent();
            // Set after initPageContent, because setContentView there replaces the toolbar that
            // would otherwise get the title.
            toolbar.setTitle(getDiscussionCode());
        }
    }

    private void downloadFile(String fileUrl, String fileName) {
        // The download itself is handed to DownloadFile with the link from the server and the
        // attachment's original name.
        new DownloadFile().assgnFileDownload(context, fileUrl, fileName);

    }

    private void downloadAttachment(AttachmentDataRealm currentAttachment) {

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();

        if (AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId})) {

            DiscussionAttachmentRequestDownload requestObject = new DiscussionAttachmentRequestDownload();
            requestObject.discussionId = discussionId;
            // The request names the stored file (realmGet$name), while the downloaded file is
            // saved under originalName.
            requestObject.fileName = currentAttachment.realmGet$name();

            viewModel.downloadDiscussionFile(requestObject).observe(this, networkWrapper -> {
                dismissLoader();
                if (networkWrapper != null && networkWrapper.getResponse() != null) {
                    if (networkWrapper.getStatusCode() == 200 && networkWrapper.getResponse().body() != null) {
                        // A 200 response with a body supplies the link; other responses go to
                        // AppUtil.showError.
                        downloadFile(networkWrapper.getResponse().body().link, currentAttachment.realmGet$originalName());
                    } else {
                        AppUtil.showError(context, networkWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    private void updateAnonymityWarning() {
        // The warning shows only when anonymize is exactly "1"; null, empty or any other value
        // hides it.
        if ((activityRealm == null) || (activityRealm.realmGet$details() == null) || (activityRealm.realmGet$details().realmGet$anonymize() == null) || (activityRealm.realmGet$details().realmGet$anonymize().equals("")) || (!activityRealm.realmGet$details().realmGet$anonymize().equals("1"))) {
            anonymityWarning.setVisibility(View.GONE);
        } else {
            anonymityWarning.setVisibility(View.VISIBLE);
            // anonymity "students" picks the student-only message; any other value picks the
            // all-users message.
            if (activityRealm.realmGet$details().realmGet$anonymity().equals("students")) {
                anonymityWarning.setWarning(getString(R.string.discussion_anonymous_warning_message_anonymity_student_role_instructor));
            } else {
                anonymityWarning.setWarning(getString(R.string.discussion_anonymous_warning_message_anonymity_all_role_instructor));
            }
        }
    }

    private void updateHideAwardsWarning() {
        // Shown only when hideAwards is exactly "1". The message then depends on whether anonymize
        // is "1" and, if so, whether anonymity is "students".
        if ((activityRealm == null) || (activityRealm.realmGet$details() == null) || (activityRealm.realmGet$details().realmGet$hideAwards() == null) || (activityRealm.realmGet$details().realmGet$hideAwards().equals("")) || (!activityRealm.realmGet$details().realmGet$hideAwards().equals("1"))) {
            hideAwardsWarning.setVisibility(View.GONE);
        } else {
            hideAwardsWarning.setVisibility(View.VISIBLE);
            if ((activityRealm.realmGet$details().realmGet$anonymize() != null) && (!activityRealm.realmGet$details().realmGet$anonymize().equals("")) && (activityRealm.realmGet$details().realmGet$anonymize().equals("1"))) {
                if (activityRealm.realmGet$details().realmGet$anonymity().equals("students")) {
                    hideAwardsWarning.setWarning(getString(R.string.discussion_anonymous_warning_message_hide_awards_with_anonymity));
                } else {
                    hideAwardsWarning.setWarning(getString(R.string.discussion_anonymous_warning_message_hide_awards_with_anonymity_all));
                }
            } else {
                // hideAwards "1" with anonymize not "1" uses the no-anonymity message.
                hideAwardsWarning.setWarning(getString(R.string.discussion_anonymous_warning_message_hide_awards_with_no_anonymity));
            }
        }
    }


    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private static int comparePriority(TourGuideViewModel a, TourGuideViewModel b) {
        // Priorities are compared as text, ignoring case, so "10" sorts before "2".
        return a.priority.compareToIgnoreCase(b.priority);
    }

    /**
     * Builds at most one tip candidate per unseen status entry. Only the "discussionMainComment"
     * key qualifies, and only while tips are on (turnOff "0"), the chat icon is visible and the
     * discussion is published "1".
     */
    private TourGuideViewModel buildTourGuideModel() {
        List<TourGuideViewModel> modelList = new ArrayList<>();
        View toolTipAnchor = null;
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null) {
            // With turnOff null or any value but "0", no tip is built and null is returned.
            if (tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
                for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                    if (entry.getKey().equals("discussionMainComment") && entry.getValue().seen.equals("0")) {
                        toolTipAnchor = chatIcon;
                        String chatTip = context.getResources().getString(R.string.tip_discussion_comment);
                        if (toolTipAnchor != null) {
                            if (toolTipAnchor.getVisibility() == View.VISIBLE) {
                                if (activityRealm != null) {
                                    if (activityRealm.realmGet$details() != null && activityRealm.realmGet$details().realmGet$published() != null && activityRealm.realmGet$details().realmGet$published().equals("1")) {
                                        TourGuideViewModel model = new TourGuideViewModel();
                                        model.tipKey = entry.getKey();
                                        model.priority = entry.getValue().priority;
                                        model.tip = chatTip;
                                        model.highlightView = chatIcon;
                                        model.gravity = Gravity.BOTTOM;
                                        model.style = Overlay.Style.RECTANGLE;
                                        modelList.add(model);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // After sorting by priority the first model is returned. toShowNext is true only when more
        // than one candidate exists, so the tooltip offers a Next button only then.
        if (modelList.size() > 0) {
            if (modelList.size() > 1) {
                Collections.sort(modelList, InsDiscussionPageActivity::comparePriority);
                modelList.get(0).toShowNext = true;
                return modelList.get(0);
            }
            modelList.get(0).toShowNext = false;
            return modelList.get(0);

        } else {
            return null;
        }
    }

    /**
     * Published discussions only: null or empty flags mean the state is unknown, so fetching is
     * requested without blinking. Available "1" with generated "0" requests fetching and starts
     * blinking. Any other pair, such as "1" and "1", stops the blinking.
     */
    private void refreshWordCloudState() {
        this.wordCloudFetch = false;
        if (activityRealm == null) return;
        if (activityRealm.realmGet$details() == null) return;
        if (activityRealm.realmGet$details().realmGet$published() == null) return;
        if (!activityRealm.realmGet$details().realmGet$published().equals("1")) return;

        if (activityRealm.realmGet$details().realmGet$wordCloudAvailable() == null || activityRealm.realmGet$details().realmGet$wordCloudAvailable().equals("") ||
                activityRealm.realmGet$details().realmGet$wordCloudGenerated() == null || activityRealm.realmGet$details().realmGet$wordCloudGenerated().equals("")) {
            // Empty flags ask the word cloud screen to fetch but do not start the countdown.
            this.wordCloudFetch = true;
            return;
        }
        String wordCloudAvailable = activityRealm.realmGet$details().realmGet$wordCloudAvailable();
        String wordCloudGenerated = activityRealm.realmGet$details().realmGet$wordCloudGenerated();
        if (wordCloudAvailable.equals("1") && wordCloudGenerated.equals("0")) {
            this.wordCloudFetch = true;
            startWordCloudCountdown();
        } else {
            cancelCountdown();
        }
    }

    private void showToolTip(String info, int gravity, Overlay.Style overlayStyle, View OverlayView, boolean toShowNext) {
        // The tooltip is wired to the three tip listeners, has no shadow and shows Next only when
        // toShowNext is true.
        ToolTip toolTip = new ToolTip().setDescription(info).setShadow(false).setOnNextListener(tipNextListener).setOnCloseListener(tipCloseListener).setOnTipOffListener(tipOffListener).toShowNext(toShowNext).setGravity(gravity);
        tourGuide.setOverlay(new Overlay(overlayStyle)).setToolTip(toolTip).playOn(OverlayView);
        // isTipShowing is read by the chat and word cloud click handlers to close the tip before
        // leaving the page.
        isTipShowing = true;
    }

    private void showNextTip() {
        isTipShowing = false;
        // Returns null when no tip qualifies, and then nothing is shown or saved.
        TourGuideViewModel model = buildTourGuideModel();
        if (model != null) {
            showToolTip(model.tip, model.gravity, model.style, model.highlightView, model.toShowNext);
            // The tip is marked seen and the tips data saved back at once, so reopening the page
            // will not show it again.
            tipsModel.status.get(model.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    private void showPublishWarningForSave() {
        // Opens the publish warning screen with activitySaveDefaults 1 and request 135.
        // onActivityResult acts on result code 92 from it.
        Intent in = new Intent(context, DissPublishWarningPop.class);
        in.putExtra("discussionIdintentkey", discussionId);
        in.putExtra("activitySaveDefaults", 1);
        startActivityForResult(in, 135);
    }

    // Blinks the word cloud icon until the word cloud has been generated
    private void startWordCloudCountdown() {
        cancelCountdown();
        // A 20-second timer with 1-second ticks: 20 toggles per cycle. onFinish starts the same
        // timer again, so it loops until cancelCountdown stops it.
        countDownTimer = new CountDownTimer(20000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                blinkState = !blinkState;
                wordCloudIcon.setActivated(blinkState);
            }

            @Override
            public void onFinish() {
                // Restarting from onFinish keeps the blinking going past the first 20 seconds.
                countDownTimer.start();
            }
        }.start();
    }

    private void onWordCloudAvailable(String data) {
        // A bus event can arrive while the Realm is closed, so a fresh instance is taken before
        // any write.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        PusherWordCloudWordAvailableModel model = gson.fromJson(data, PusherWordCloudWordAvailableModel.class);
        // The event is applied only when both its course id and activity id match this page; the
        // two ids are compared on the model, so a null id in the payload would throw.
        if (model.courseId.equals(this.courseId)) {
            if (model.activityId.equals(this.discussionId)) {
                if (this.activityRealm != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            activityRealm.realmGet$details().realmSet$wordCloudAvailable("1");
                            realm.copyToRealmOrUpdate(activityRealm);
                            // refreshWordCloudState runs inside the transaction and, now that
                            // available is "1", starts blinking if generated is still "0".
                            refreshWordCloudState();
                        }
                    });
                }
            }
        }

    }

    private void onWordCloudGenerated(String data) {
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        PusherWordCloudGeneratedModel model = gson.fromJson(data, PusherWordCloudGeneratedModel.class);
        if (model.courseId.equals(this.courseId)) {
            if (model.activityId.equals(this.discussionId)) {
                if (this.activityRealm != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The event's word cloud fields are copied into a
                            // WordCloudResponseModel and stored as a JSON string on the
                            // discussion, along with both flags set to "1".
                            WordCloudResponseModel responseModel = new WordCloudResponseModel();
                            responseModel.generatedAt = model.generatedAt;
                            responseModel.image = model.image;
                            responseModel.totalWords = model.totalWords;
                            responseModel.totalComments = model.totalComments;
                            responseModel.wordList = model.wordList;
                            responseModel.removedWords = model.removedWords;
                            responseModel.commentsUsed = model.commentsUsed;
                            activityRealm.realmGet$details().realmSet$wordCloudAvailable("1");
                            activityRealm.realmGet$details().realmSet$wordCloudGenerated("1");
                            activityRealm.realmGet$details().realmSet$wordCloudDataString(gson.toJson(responseModel));
                            realm.copyToRealmOrUpdate(activityRealm);
                            // With both flags "1", refreshWordCloudState stops the blinking
                            // countdown.
                            refreshWordCloudState();
                            AppUtil.setWordCloudOpened(1);
                        }
                    });

                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event) {
        // Only the two word cloud events are handled; each shows a snackbar and then updates the
        // stored flags. Other event names are ignored.
        switch (event.getClassEventName()) {
            case "wordCloudAvailable": {
                showSuccessSnackbar(getString(R.string.snackbar_discussion_available));
                onWordCloudAvailable(event.getClassData());
                break;
            }

            case "wordCloudGenerated": {
                showSuccessSnackbar(getString(R.string.snackbar_discussion_generated));
                onWordCloudGenerated(event.getClassData());
                break;
            }

            default:
        }


    }

    private void fetchPublishPreference() {
        // The request is built from the user data loaded in setData, with the bearer token from
        // generateBearerToken.
        String token = generateBearerToken(userMainData.token);
        // Raw retrofit Callback; on success the body is cast to the preference response model and
        // stored. Failures show the exception message as a toast.
        jsonService.getDiscussionPreference(token, userMainData.univSlug, courseId, classId, discussionId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                if (response.code() == 200 && response.body() != null) {
                    GetDiscussionPublishPreferenceResModel resModel = (GetDiscussionPublishPreferenceResModel) response.body();
                    savePublishPreference(resModel);
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Upserts the course's publish defaults, keyed by courseId and created if missing, and copies
     * anonymity, anonymize and hideAwards onto this discussion in the same transaction. The two
     * warnings are refreshed afterwards.
     */
    private void savePublishPreference(GetDiscussionPublishPreferenceResModel resModel) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // One defaults record per course; a second fetch updates the same record instead
                // of adding another.
                ActivityPublishDefaultsRealm activityPublishDefaultsRealm = realm.where(ActivityPublishDefaultsRealm.class).equalTo("_id", courseId).findFirst();

                if (activityPublishDefaultsRealm == null) {
                    activityPublishDefaultsRealm = new ActivityPublishDefaultsRealm();
                    activityPublishDefaultsRealm.realmSet$_id(courseId);
                }

                activityPublishDefaultsRealm.realmSet$activityType(resModel.publishPref.activityType);
                activityPublishDefaultsRealm.realmSet$saved(resModel.publishPref.saved);
                activityPublishDefaultsRealm.realmSet$allowLate(resModel.publishPref.allowLate);
                activityPublishDefaultsRealm.realmSet$submitFirst(resModel.publishPref.submitFirst);
                activityPublishDefaultsRealm.realmSet$anonymize(resModel.publishPref.anonymize);
                activityPublishDefaultsRealm.realmSet$anonymity(resModel.publishPref.anonymity);
                activityPublishDefaultsRealm.realmSet$hideAwards(resModel.publishPref.hideAwards);
                activityPublishDefaultsRealm.realmSet$subscribeToComments(resModel.publishPref.subscribeToComments);

                realm.copyToRealmOrUpdate(activityPublishDefaultsRealm);

                // activityRealm must be a live, valid object here, since it is changed inside this
                // transaction.
                activityRealm.realmGet$details().realmSet$anonymity(resModel.publishPref.anonymity);
                activityRealm.realmGet$details().realmSet$anonymize(resModel.publishPref.anonymize);
                activityRealm.realmGet$details().realmSet$hideAwards(resModel.publishPref.hideAwards);
                realm.copyToRealmOrUpdate(activityRealm);
            }
        });
        updateAnonymityWarning();
        updateHideAwardsWarning();

    }

    private void showUnpublishWarning() {
        // Opens the publish warning screen with activitySaveDefaults 0 and request 551. On
        // RESULT_OK only the anonymity and awards warnings are refreshed.
        Intent in = new Intent(context, DissPublishWarningPop.class);
        in.putExtra("discussionIdintentkey", discussionId);
        in.putExtra("activitySaveDefaults", 0);
        startActivityForResult(in, 551);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive after onStop closed the Realm, so it is reopened before any request
        // code is handled.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        if (requestCode == 193) {
            if (resultCode == RESULT_OK) {
                reloadDiscussion();
            }
        } else if (requestCode == 135) {
            // Result code 92 from request 135 adds one to the course's published discussion count
            // and to its total activities. A null published count counts as "0", giving "1"; a
            // null total becomes "1", and "7" becomes "8". The page is then rebuilt through
            // showPage.
            if (resultCode == 92) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                        int numPublished = Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numPublished() == null ? "0" : courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numPublished());
                        courseDataRealm.realmGet$activities().realmGet$discussions().realmSet$numPublished("" + (numPublished + 1));
                        String totalActivities = courseDataRealm.realmGet$totalActivities() != null ? "" + (Integer.parseInt(courseDataRealm.realmGet$totalActivities()) + 1) : "1";
                        courseDataRealm.realmSet$totalActivities(totalActivities);
                        realm.copyToRealmOrUpdate(courseDataRealm);
                    }
                });

                // Set again after showPage too, since showPage's layout change replaces the
                // toolbar.
                toolbar.setTitle(getDiscussionCode());
                showPage();
            }
        } else if (requestCode == 550) {
            if (resultCode == RESULT_OK) {
                showPage();
            }
        } else if (requestCode == 551) {
            if (resultCode == RESULT_OK) {
                // Re-queried so the warnings read the preferences the warning screen just saved.
                activityRealm = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", discussionId)
                        .equalTo("nodeType", "discussion")
                        .findFirst();
                if (activityRealm == null) return;

                updateAnonymityWarning();
                updateHideAwardsWarning();

            }
        }

    }

    /**
     * Enables delete and move only for a non-archived, in-charge user with an unpublished
     * discussion. A published discussion gets the edit action instead; an unpublished one gets the
     * publish action plus publishStateUpdater.
     */
    public void setActivityActions() {
        activityActions.setDeleteListener(this::onDeleteClick);
        activityActions.setDeleteEnabled(!Utils.isCurrentCourseArchive()
                && Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())
                && !Utils.equalsString1(activityRealm.realmGet$details().realmGet$published()));

        activityActions.setCopyListener(this::copyActivity);
        // Copy stays enabled in every state, including archived courses and published discussions.
        activityActions.setCopyEnabled(true);

        activityActions.setMoveListener(this::moveActivity);
        activityActions.setMoveEnabled(!Utils.isCurrentCourseArchive()
                && Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges())
                && !Utils.equalsString1(activityRealm.realmGet$details().realmGet$published()));

        if (Utils.equalsString1(activityRealm.realmGet$details().realmGet$published())) {
            // Publish state 1 marks the discussion as published. Editing is then allowed for a
            // non-archived course and an in-charge user.
            activityActions.setPublishState(1);
            activityActions.setEditListener(this::editPublishedActivity);
            activityActions.setEditEnabled(!Utils.isCurrentCourseArchive()
                    && Utils.isInCharge(liveActivityRealm.realmGet$info().realmGet$teamMembers().realmGet$inCharges()));
        } else {
            activityActions.setPublishState(0);
            activityActions.setPublishListener(this::publishActivity);
            // Posted rather than run directly, so the first check happens once the action view is
            // attached and can schedule its own reruns.
            activityActions.post(publishStateUpdater);
        }
    }

    private final View.OnClickListener chatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes a showing tip before the chat screen opens, as openWordCloud does.
            if (isTipShowing) {
                setTipsUpdate(tourGuide);
            }

            performComments();
        }
    };


    @Override
    public void onBackPressed() {
        // If a registered instructor page or the class page is open, back either goes straight to
        // the class page, when this page came from a notification and the class page is not open,
        // or does the normal back. Otherwise the class page is always started for this class and
        // this page finishes.
        if(RegisterActivityForRemove.isActivityPresentForIns() || BaseApplication.classPageOpened) {
            if ((CurrentStateUtil.getIsNotification().equals("1")) && (!BaseApplication.classPageOpened)) {
                // The class record's subType goes through AppUtil.getClassNameForTitle, and the
                // result is passed to the class page with its typeNum. The current class id is
                // stored before starting it.
                String subTypeNo = AppUtil.getClassNameForTitle(liveActivityRealm.realmGet$details().realmGet$subType());
                Intent classPage = new Intent(context, ClassPageActivity.class);
                classPage.putExtra("classIdKey", classId);
                classPage.putExtra("classNumINtentKey", liveActivityRealm.realmGet$details().realmGet$typeNum());
                classPage.putExtra("classSubTypeINtentKey", subTypeNo);
                CurrentStateUtil.putCurrentClassId(classId);
                startActivity(classPage);
                finish();
            } else {
                super.onBackPressed();
            }
        }else {
            // Same class page launch as the notification branch, for the case where no instructor
            // page or class page is registered.
            String subTypeNo = AppUtil.getClassNameForTitle(liveActivityRealm.realmGet$details().realmGet$subType());
            Intent classPage = new Intent(context, ClassPageActivity.class);
            classPage.putExtra("classIdKey", classId);
            classPage.putExtra("classNumINtentKey", liveActivityRealm.realmGet$details().realmGet$typeNum());
            classPage.putExtra("classSubTypeINtentKey", subTypeNo);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(classPage);
            finish();
        }
    }

}
