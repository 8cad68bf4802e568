/*
 * Shows one query to a student and lets them act on it. The query is loaded from the local Realm
 * database using the id passed in the intent. The page shows its title, description, attachments,
 * status chip and asker count, and lets the student back the query, close a query they asked, open
 * its comments or download attachments. onCreate runs in a fixed order: read extras, setData, init
 * the tour guide, bindViews, optionally jump to comments, then showPage, which leads to setupPage
 * and populateViews. Network calls go through QueryPageViewModel LiveData observed here, and
 * successful results are written back to Realm in transactions on realmInstance, which is opened
 * in onCreate or onRestart and closed in onStop. Event-bus handlers refresh the comment badge and
 * asker text, and the tour-guide methods show unseen tips one at a time.
 */
package com.evneto.acadly.android.query_page_module.activities.student_activities;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.QueryActivityEvent;
import com.evneto.acadly.android.events.QueryEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.query_page_module.models.analytics_models.AnalyticsQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentRequestDownload;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentResponseDownload;
import com.evneto.acadly.android.query_page_module.models.hide_query_models.HideQueryRequestModels;
import com.evneto.acadly.android.query_page_module.view_models.QueryPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.PusherModels.PusherQueryUpVotedModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Activity for handling a query on the student side
public class StuQueryPageActivity extends BaseActivity {
    private Context context;
    /**
     * Managed Realm record of the shown query. checkForCommentBadge, performComments, showPage and
     * onRestart reassign it, so it tracks the current Realm instance.
     */
    private CustomActivityDataRealm activityData;
    private RelativeLayout mainLayout;
    private TextView queryStatusText;
    private TextView dueInfoText;
    private TextView titleText;
    private TextView descriptionText;
    private TextView numStudentsAskedText;
    private TextView bottomInfoText;
    private ActivityTimestampCard timestampCard;

    private QueryPageViewModel queryViewModel;

    /**
     * Filled from the "isHidden" extra in onCreate; when true, setupPage hides the main layout and
     * shows a dialog that only finishes the activity.
     */
    boolean hidden = false;
    private String queryId;
    /**
     * Holds the seen-comment count that performComments passes to the chat screen as TO_SKIP;
     * checkForCommentBadge uses its own local copy instead.
     */
    private String commentsSeen = "0";
    /**
     * Opened in onCreate and again in onRestart, closed in onStop; every query and transaction in
     * this activity goes through it.
     */
    private Realm realmInstance;
    private Toolbar toolbar;
    private TourGuide tourGuide;
    private TipsModel tipsModel;
    private ImageView closeQueryButton;
    private WarningView mustPublishWarning;

    /**
     * showPendingStatus replaces the status chip with the pending chip only when this is false.
     */
    private boolean isPublished = true;

    private ChatIconView chatIcon;

    private String classId;
    private String classType;
    private UserMainData currentUser;
    /**
     * Class record for the current class id; stays null when no class id is set, and showDueInfo
     * and onBackPressed check it before use.
     */
    private CourseLiveActivityDataRealm classActivityData;
    private String courseId;

    private LinearLayout attachmentsLayout;

    private LinearLayout sameQueryActionLayout;

    private List tipList = new ArrayList();

    /**
     * Read from the "fromChatNotification" extra; when true, onCreate opens the comments screen
     * and finishes this page.
     */
    private boolean fromChatNotification = false;

    /**
     * Clears the overlay that is showing before asking for the next tip, since showTip plays a new
     * overlay on the same tourGuide; exceptions are only printed.
     */
    private View.OnClickListener nextTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Hands the current tour guide to the inherited setTipsUpdate when the user closes a tip.
     */
    private View.OnClickListener closeTipClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setTipsUpdate(tourGuide);
        }

    };

    /**
     * Removes the overlay and then records through setTipsTurnOffUpdate that tips are switched
     * off; exceptions are only printed.
     */
    private View.OnClickListener tipOffClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Any visible tip is closed first. Then a confirmation dialog opens, and only its positive
     * action leads to reloadAfterClose, so dismissing the dialog sends nothing.
     */
    private final View.OnClickListener closeQueryClickListener = v -> {
        if (isTipShowing) {
            setTipsUpdate(tourGuide);
        }
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_close_query))
                .setMessage(getString(R.string.alert_message_close_query))
                .setActionType(2)
                .setPositiveClickListener(this::reloadAfterClose)
                .build()
                .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    };

    /**
     * The loader shown here is dismissed by the observer in postCloseQuery, on both success and
     * error.
     */
    private void reloadAfterClose() {
        showLoader(R.string.fetching);
        postCloseQuery();
    }


    /**
     * Builds the tip to show next from the stored tips data, and only when turnOff is "0". A tip
     * is a candidate only if its key is unseen ("0") and the view it points at is visible:
     * queryMainClose needs the close button, queryMainUpvote needs the same-query layout.
     * Candidates are sorted by priority as text, ignoring case, so "1" comes before "2" but "10"
     * also comes before "2". It returns null when there is no candidate. The tipsModel field set
     * here is the object showNextTip later marks as seen.
     */
    private TourGuideViewModel getNextTourTip() {
        List tourGuideViewModelList = new ArrayList();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {

            for (Map.Entry<String, TipsKeyStatusModel> entrySet : tipsModel.status.entrySet()) {
                if (entrySet.getKey().equals("queryMainClose") && entrySet.getValue().seen.equals("0")) {
                    if (closeQueryButton != null && closeQueryButton.getVisibility() == View.VISIBLE) {
                        TourGuideViewModel model = new TourGuideViewModel();
                        model.tipKey = entrySet.getKey();
                        model.priority = entrySet.getValue().priority;
                        model.tip = context.getResources().getString(R.string.tip_query_close);
                        model.highlightView = closeQueryButton;
                        model.gravity = Gravity.BOTTOM;
                        model.style = Overlay.Style.RECTANGLE;
                        tourGuideViewModelList.add(model);
                    }
                } else if (entrySet.getKey().equals("queryMainUpvote") && entrySet.getValue().seen.equals("0")) {
                    if (sameQueryActionLayout != null && sameQueryActionLayout.getVisibility() == View.VISIBLE) {
                        TourGuideViewModel model = new TourGuideViewModel();
                        model.tipKey = entrySet.getKey();
                        model.priority = entrySet.getValue().priority;
                        model.tip = context.getResources().getString(R.string.tip_query_upvote);
                        model.highlightView = sameQueryActionLayout;
                        model.gravity = Gravity.TOP;
                        model.style = Overlay.Style.RECTANGLE;
                        tourGuideViewModelList.add(model);
                    }
                }
            }
        }
        // With two candidates, the first is returned with toShowNext true, so the tooltip offers a
        // next step. With one candidate, toShowNext is false.
        if (tourGuideViewModelList.size() > 0) {
            if (tourGuideViewModelList.size() > 1) {
                Collections.sort(tourGuideViewModelList, new Comparator<TourGuideViewModel>() {

                    public int compare(TourGuideViewModel o1, TourGuideViewModel o2) {
                        return (o1.priority.compareToIgnoreCase(o2.priority));
                    }
                });
                ((TourGuideViewModel) tourGuideViewModelList.get(0)).toShowNext = true;
                return (TourGuideViewModel) tourGuideViewModelList.get(0);
            } else {
                ((TourGuideViewModel) tourGuideViewModelList.get(0)).toShowNext = false;
                return (TourGuideViewModel) tourGuideViewModelList.get(0);
            }
        } else {
            return null;
        }
    }

    /**
     * Sends the first-access analytics call for this query; setupPage calls it only while no
     * firstAccessedOn is stored. If the token, university slug or current course id is blank, it
     * shows an auth error toast and sends no request.
     */
    private void recordQueryAccess() {
        showLoader();
        String token;
        String univSlug;
        String courseId;

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        token = userMainData.token;
        univSlug = userMainData.univSlug;
        if (!AppUtil.checkStringsNotBlank(token, univSlug, courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        } else {
            AnalyticsQueryRequestObject body = new AnalyticsQueryRequestObject();
            body.queryId = queryId;
            body.localTime = TimeUtil.getLocalTime();
            // The body carries the query id, the device's local time and a first-access flag of
            // "1".
            body.firstAccess = "1";
            queryViewModel.analyticsQuery(body).observe(this, new Observer<NetworkDataWrapper>() {
                @Override
                public void onChanged(NetworkDataWrapper wrapper) {
                    dismissLoader();
                    // Only an HTTP 200 with a body updates Realm; other responses go to
                    // AppUtil.showError, and a null wrapper or response shows the network toast.
                    if (wrapper != null && wrapper.getResponse() != null) {
                        if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                            applyAnalyticsToRealm((SuccessResponseObject) wrapper.getResponse().body());
                        } else {
                            AppUtil.showError(context, wrapper.getResponse());
                        }
                    } else {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            });
        }
    }


    // Custom Functions

    private void bindViews() {
        mainLayout = findViewById(R.id.rlMainLayout);
        queryStatusText = findViewById(R.id.tvQueryStatus);
        dueInfoText = findViewById(R.id.tvDueInfo);
        titleText = findViewById(R.id.tvTitle);
        descriptionText = findViewById(R.id.tvDescription);
        numStudentsAskedText = findViewById(R.id.tvNumStudentsAsked);
        mustPublishWarning = findViewById(R.id.vMustPublishWarning);
        toolbar = findViewById(R.id.toolbar);
        attachmentsLayout = findViewById(R.id.llAttachments);
        sameQueryActionLayout = findViewById(R.id.llSameQueryAction);
        closeQueryButton = findViewById(R.id.ivCloseQueryAction);
        timestampCard = findViewById(R.id.creationDetailsCard);
        chatIcon = findViewById(R.id.vChatIcon);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Utils.throwIfNull(supportActionBar, "Action bar should be initialized already");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
        // Made clickable so links in the description respond once populateViews sets
        // LinkMovementMethod.
        descriptionText.setClickable(true);
    }

    /**
     * Must run before any showTip or cleanUp call, because the click listeners and showTip all use
     * this tourGuide.
     */
    private void initTourGuide() {
        // tour guide init
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    /**
     * Runs inside a transaction. requireNonNull throws when the query record is missing, which
     * cancels the transaction; it also expects userData to exist before setting subscribed to "1".
     */
    private void markSubscribed(Realm realm) {
        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).findFirst();
        Objects.requireNonNull(customActivityDataRealm);
        customActivityDataRealm.realmGet$userData().realmSet$subscribed("1");
        realm.copyToRealmOrUpdate(customActivityDataRealm);
    }

    private void onCommentsClicked(View v) {
        performComments();
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    /**
     * Closes the page whichever way the hidden-query dialog is confirmed, so a hidden query is
     * never shown.
     */
    private void onHiddenDialogConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * The download response carries a link rather than the file. DownloadFile then fetches it and
     * saves it under the attachment's original name, while the request used the stored name.
     */
    private void onAttachmentDownloaded(AttachmentDataRealm attachment, NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                QueryAttachmentResponseDownload responseObj = (QueryAttachmentResponseDownload) wrapper.getResponse().body();
                downloadFile(responseObj.link, attachment.realmGet$originalName());
            } else {
                AppUtil.showError(context, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The loader is dismissed either in onAttachmentDownloaded or in the blank-auth branch of
     * downloadQueryAttachment.
     */
    private void downloadAttachment(AttachmentDataRealm fData) {
        showLoader();
        downloadQueryAttachment(fData);
    }

    /**
     * Closes a visible tip before sending the upvote, just as the close-query listener does.
     */
    private void onUpvoteClicked(View v) {
        if (isTipShowing)
            setTipsUpdate(tourGuide);
        showLoader();
        upvoteQuery();
    }

    /**
     * On success it hides the same-query action, shows the count text, raises the local asker
     * count and marks the student subscribed. These happen in two separate Realm transactions,
     * each on its own.
     */
    private void onUpvoteResponse(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                sameQueryActionLayout.setVisibility(View.GONE);
                numStudentsAskedText.setVisibility(View.VISIBLE);
                updateAskersInfo();
                markSubscribedInRealm();
            } else {
                AppUtil.showError(context, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Looks the query up again with the transaction's realm and applies realmUpdateForQueryUpvote.
     * A missing record throws and cancels the transaction.
     */
    private void applyUpvoteToRealm(Realm realm) {
        CustomActivityDataRealm activityDataRealm =
                realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", queryId)
                        .equalTo("nodeType", "query")
                        .findFirst();
        Objects.requireNonNull(activityDataRealm);
        activityDataRealm = realmUpdateForQueryUpvote(activityDataRealm, realm);
        realm.copyToRealmOrUpdate(activityDataRealm);
    }

    /**
     * Applies the local effects of a first access: the query gets its first-access stamps, the
     * course's queriesSeen goes up, and the class counters for the query's bucket go up.
     */
    private void applyAnalyticsToRealm(SuccessResponseObject responseObject) {
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm activityDataRealm =
                        realm.where(CustomActivityDataRealm.class)
                                .equalTo("_id", queryId)
                                .equalTo("nodeType", "query")
                                .findFirst();
                CourseDataRealm courseDataRealm =
                        realm.where(CourseDataRealm.class)
                                .equalTo("_id", courseId)
                                .findFirst();
                CourseLiveActivityDataRealm courseLiveActivityDataRealm =
                        realm.where(CourseLiveActivityDataRealm.class)
                                .equalTo("_id", classId)
                                .findFirst();

                // All counter updates run in one transaction; a missing class record is skipped. If
                // any lookup or parse throws, Realm cancels the transaction, so none of the writes
                // are kept.
                activityDataRealm = updateCustomActivityDataQueryAnalyticsSet(activityDataRealm);
                realm.copyToRealmOrUpdate(activityDataRealm);

                // The counter bucket is chosen from the query's own toBeDone, as on the instructor's
                // query page; a class carries none.
                if (courseLiveActivityDataRealm != null) {
                    courseLiveActivityDataRealm = updateCourseLiveActivityDataQueryAnalyticsSet(courseLiveActivityDataRealm, activityDataRealm.realmGet$details().realmGet$toBeDone());
                    realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
                }

                courseDataRealm = updateCourseDataRealmQueryAnalyticsSet(courseDataRealm);
                realm.copyToRealmOrUpdate(courseDataRealm);
            }
        });
    }

    /**
     * Wraps markSubscribed in a transaction on realmInstance.
     */
    private void markSubscribedInRealm() {
        realmInstance.executeTransaction(this::markSubscribed);
    }

    private void setClickListeners() {
        chatIcon.setOnClickListener(this::onCommentsClicked);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    /**
     * Hands the link and file name to DownloadFile as they are.
     */
    private void downloadFile(String downloadLink, String fileName) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, downloadLink, fileName);
    }

    /**
     * Needs activityData set first, since getQueryCode reads its trueNum. It then decides whether
     * the close button is shown.
     */
    private void setTitleFromQueryCode() {
        toolbar.setTitle(getQueryCode());
        showCloseButtonIfAsker();
    }

    /**
     * Steps run in this order: title and close button, click listeners, comment badge,
     * first-access analytics, then either the hidden dialog or the full page. An archived course
     * ("1") always shows a zero badge.
     */
    private void setupPage() {
        setTitleFromQueryCode();
        setClickListeners();
        //setting badge value
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            chatIcon.setLabel(0);
        } else {
            checkForCommentBadge();
        }
        // A missing userData or firstAccessedOn means this is the first visit recorded on this
        // device, so the access call is sent.
        if (activityData.realmGet$userData() == null || activityData.realmGet$userData().realmGet$firstAccessedOn() == null) {
            recordQueryAccess();
        }
        if (hidden) {
            mainLayout.setVisibility(View.INVISIBLE);
            new AlertDialog.Builder(context)
                    .setTitle(R.string.warning_dialog_title)
                    .setMessage(getResources().getString(R.string.alert_message_hidden_query))
                    .setPositiveButton(android.R.string.yes, this::onHiddenDialogConfirmed)
                    .show();
        } else {
            populateViews();
            // call tour guide
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNextTip();
                }
            }, 1000);
        }
    }

    /**
     * Fills every visible part of the page from activityData. The creator card is filled
     * asynchronously through UserRepository. The rest follows three cases: the student already
     * holds an asker or supporter role (case 1), or holds none and the query is closed (case 2) or
     * open (case 3). It finishes with the description, attachments and pending status.
     */
    private void populateViews() {
        if (activityData != null) {
            showDueInfo();
            titleText.setText(activityData.realmGet$details().realmGet$title());
            final String title = getString(R.string.student_query_page_activity_title_accessibility_text, activityData.realmGet$details().realmGet$title());
            setAccessibilityText(titleText, title);
            // The creator lookup only starts when details and createdBy exist, so the timestamp
            // card stays empty otherwise.
            if (activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$createdBy() != null) {
                UserRepository userRepository = new UserRepository();
                userRepository.getUser(
                        CurrentStateUtil.getCurrentCourseId(),
                        activityData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                        false, false,
                        new ResultCallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                onUserLoaded(user);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // On failure the card is built from the creator data cached in
                                // Realm. An isAnon of "1" shows the anonymous label with an empty
                                // avatar URL.
                                final UserItemRealm creatorItem = activityData.realmGet$details().realmGet$createdBy();
                                String creatorName;
                                String creatorAvatarUrl;
                                if (Utils.equalsString1(activityData.realmGet$details().realmGet$isAnon())) {
                                    creatorName = getString(R.string.anonymous);
                                    creatorAvatarUrl = "";
                                } else {
                                    creatorName = creatorItem.realmGet$name();
                                    creatorAvatarUrl = creatorItem.realmGet$url();
                                }
                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder
                                        .newInstance()
                                        .setName(creatorName)
                                        .setAvatarUrl(creatorAvatarUrl)
                                        .setTimeStamp(activityData.realmGet$details().realmGet$createdOn())
                                        .build();
                                timestampCard.init(timeStampModel, getResources().getString(R.string.asked_by_name, creatorName));
                            }

                            // A fetched user is first written into the cached creator record
                            // inside a transaction, so later failures fall back to fresh data.
                            private void onUserLoaded(User user) {
                                realmInstance
                                        .executeTransaction(realm -> updateCreator(user, realm));
                            }

                            private void updateCreator(User user, Realm realm) {
                                activityData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                                activityData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                                // The role is copied only when the user has course info. Otherwise
                                // the stored role stays as it was.
                                if (user.getCourseInfo() != null)
                                    activityData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                                final UserItemRealm creatorItem = activityData.realmGet$details().realmGet$createdBy();
                                String creatorName;
                                String creatorAvatarUrl;
                                if (Utils.equalsString1(activityData.realmGet$details().realmGet$isAnon())) {
                                    creatorName = getString(R.string.anonymous);
                                    creatorAvatarUrl = "";
                                } else {
                                    creatorName = creatorItem.realmGet$name();
                                    creatorAvatarUrl = creatorItem.realmGet$url();
                                }
                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder
                                        .newInstance()
                                        .setName(creatorName)
                                        .setAvatarUrl(creatorAvatarUrl)
                                        .setTimeStamp(activityData.realmGet$details().realmGet$createdOn())
                                        .build();
                                timestampCard.init(timeStampModel, getResources().getString(R.string.asked_by_name, creatorName));
                            }
                        }
                );

            }

            // Role lists are queried only when userData and its role list exist; otherwise both
            // are null and the page takes case 2 or 3.
            boolean hasUserRoles = activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$userRole() != null;
            RealmResults<UserRoleRealm> askerRoleList = hasUserRoles ? activityData.realmGet$userData().realmGet$userRole().where().equalTo("role", "asker").findAll() : null;
            RealmResults<UserRoleRealm> supporterRoleList = hasUserRoles ? activityData.realmGet$userData().realmGet$userRole().where().equalTo("role", "supporter").findAll() : null;
            if (activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$userRole() != null && (askerRoleList != null && askerRoleList.size() > 0 || supporterRoleList != null && supporterRoleList.size() > 0)) {
                // Query page scenario 1
                if (activityData.realmGet$stats().realmGet$numAskers() != null && !activityData.realmGet$stats().realmGet$numAskers().equals("") && !activityData.realmGet$stats().realmGet$numAskers().equals("0")) {
                    int askerCount = Integer.parseInt(activityData.realmGet$stats().realmGet$numAskers());
                    if (askerCount > 1) {
                        numStudentsAskedText.setVisibility(View.VISIBLE);
                        numStudentsAskedText.setText(getString(R.string.query_page_activity_other_students_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
                    } else {
                        numStudentsAskedText.setVisibility(View.VISIBLE);
                        numStudentsAskedText.setText(getString(R.string.query_page_activity_other_student_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
                    }
                } else {
                    numStudentsAskedText.setVisibility(View.VISIBLE);
                    numStudentsAskedText.setText(R.string.no_other_student_asked_this_text);
                }

                //setting query status
                if (getQueryStatus().equals("false")) {
                    queryStatusText.setText("closed");
                    queryStatusText.setTextColor(context.getResources().getColor(R.color.danger_500));
                    queryStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                } else {
                    queryStatusText.setText("open");
                    queryStatusText.setTextColor(context.getResources().getColor(R.color.primary_500));
                    queryStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                }
            }

            // Query page scenario 2 and 3
            else {

                // setting query status
                if (getQueryStatus().equals("false")) {
                    queryStatusText.setText("closed");
                    queryStatusText.setTextColor(context.getResources().getColor(R.color.danger_500));
                    queryStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                } else {
                    queryStatusText.setText("open");
                    queryStatusText.setTextColor(context.getResources().getColor(R.color.primary_500));
                    queryStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                }

                // Query page scenario 2
                if (getQueryStatus().equals("false")) {
                    numStudentsAskedText.setVisibility(View.VISIBLE);
                    sameQueryActionLayout.setVisibility(View.GONE);
                    numStudentsAskedText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
                }

                // Query page scenario 3
                else {
                    numStudentsAskedText.setVisibility(View.GONE);
                    sameQueryActionLayout.setVisibility(View.VISIBLE);
                    setCommentsClickListener();
                }

            }
            // The raw description becomes HTML, inline images load through a Picasso-backed image
            // getter, and surrounding space is trimmed. The cast expects Html.fromHtml to return a
            // SpannableStringBuilder. The screen reader gets the text with HTML stripped.
            if (activityData.realmGet$details().realmGet$description() != null && !activityData.realmGet$details().realmGet$description().equals("")) {
                String descSpannable = AppUtil.convertRawToHtmlString(activityData.realmGet$details().realmGet$description());
                PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(context, descriptionText, getResources(), Picasso.get());
                Spanned spanned = Html.fromHtml(descSpannable, imageGetter, null);
                spanned = AppUtil.trimSpannable((SpannableStringBuilder) spanned);
                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(spanned, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(context, descriptionText, descSpannable, true);
                setAccessibilityText(descriptionText, AppUtil.stripHtmlForAccessibility(activityData.realmGet$details().realmGet$description()));
            }

            //populating attachments
            populateAttachments();

            showPendingStatus();
        }
    }

    /**
     * Handles an upvote push from the event bus. It acts only when the course, class and query ids
     * all match this page and the sender is a different user. It shows the asker count currently
     * stored in Realm and does not raise it.
     */
    private void onQueryUpvotedPush(String pushData) {
        PusherQueryUpVotedModel pusherQueryUpVotedModel = gson.fromJson(pushData, PusherQueryUpVotedModel.class);
        if (pusherQueryUpVotedModel.courseId.equals(courseId) && pusherQueryUpVotedModel.classId.equals(classId)) {
            if (pusherQueryUpVotedModel.queryId.equals(queryId)) {
                if (!pusherQueryUpVotedModel.sender.userId.equals(currentUser.userId)) {
                    // A null count is read as "0" for the comparison, which sends it to the
                    // singular branch.
                    String numStudentsAsked = activityData.realmGet$stats().realmGet$numAskers() == null ? "0" : activityData.realmGet$stats().realmGet$numAskers();
                    if (Integer.parseInt(numStudentsAsked) > 1) {
                        numStudentsAskedText.setVisibility(View.VISIBLE);
                        numStudentsAskedText.setText(getString(R.string.query_page_activity_other_students_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
                    } else {
                        numStudentsAskedText.setVisibility(View.VISIBLE);
                        numStudentsAskedText.setText(getString(R.string.query_page_activity_other_student_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
                    }
                }
            }
        }
    }

    /**
     * Asks the server for a download link for one attachment, named by the stored file name. It
     * needs a current user with a token and university slug, plus a course id; otherwise it drops
     * the loader and shows an error.
     */
    private void downloadQueryAttachment(final AttachmentDataRealm attachmentDataRealm) {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        if (userMainData != null && AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId)) {
            QueryAttachmentRequestDownload queryAttachmentRequestDownload = new QueryAttachmentRequestDownload();
            queryAttachmentRequestDownload.queryId = queryId;
            queryAttachmentRequestDownload.fileName = attachmentDataRealm.realmGet$name();

            queryViewModel.downloadQueryFile(queryAttachmentRequestDownload).observe(this, wrapper -> onAttachmentDownloaded(attachmentDataRealm, wrapper));
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }

    }

    /**
     * Clears the layout first so repeated calls do not add duplicate cells. Each cell's click
     * downloads the attachment it was built from, because the loop variable is final.
     */
    private void populateAttachments() {
        attachmentsLayout.removeAllViews();
        if (activityData.realmGet$details().realmGet$attachments() != null && !activityData.realmGet$details().realmGet$attachments().isEmpty()) {
            for (final AttachmentDataRealm fData : activityData.realmGet$details().realmGet$attachments()) {
                CellFileAttachmentView cell = new CellFileAttachmentView(context);
                cell.init((new CellFileAttachmentView.Builder()
                        .setFileName(fData.realmGet$originalName())
                        .setFileExtension(fData.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> downloadAttachment(fData))));
                attachmentsLayout.addView(cell);
            }
        }
    }

    private void setAccessibilityText(final View view, final String text) {
        view.setContentDescription(text);
    }

    /**
     * Despite its name, this attaches the upvote handler to the same-query layout.
     */
    private void setCommentsClickListener() {
        sameQueryActionLayout.setOnClickListener(this::onUpvoteClicked);
    }

    /**
     * Writes the due line only when the class record has a scheduled start. classType "preClass"
     * and "inClass" pick their own labels; anything else, including null, uses the review label.
     * The date and the 12-hour time are both taken from that start.
     */
    private void showDueInfo() {
        if (classActivityData != null && classActivityData.realmGet$details() != null && classActivityData.realmGet$details().realmGet$scheStartTime() != null) {
            String type;
            if (classType != null && classType.equals("preClass")) {
                type = getString(R.string.preClassText);
            } else if (classType != null && classType.equals("inClass")) {
                type = getString(R.string.inClassText);
            } else {
                type = getString(R.string.review);
            }
            String date = DateTimeExt.getFormattedDate(classActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
            String time = DateTimeExt.getFormattedDate(classActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);
            String dueInfo = getString(R.string.query_due_info, type, date, time);
            dueInfoText.setText(dueInfo);
            setAccessibilityText(dueInfoText, dueInfo);
        }
    }

    /**
     * Reloads activityData from Realm and sets the badge to total comments minus comments seen.
     * For example, total "7" and seen "4" give 3. A total of "0" or "" gives 0, and a seen value
     * of "0" or "" shows the whole total.
     */
    private void checkForCommentBadge() {

        String totalCommentCount = "0";
        String commentsSeen = "0";

        activityData = getQueryActivityFromRealm();

        if (activityData != null && activityData.realmGet$activities() != null && activityData.realmGet$activities().realmGet$numCommentsTotal() != null) {
            totalCommentCount = activityData.realmGet$activities().realmGet$numCommentsTotal();
        }

        if (activityData.realmGet$userData() != null && activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$numCommentsSeen() != null) {
            commentsSeen = activityData.realmGet$userData().realmGet$numCommentsSeen();
        }

        if (totalCommentCount.equals("0") || totalCommentCount.equals("")) {
            chatIcon.setLabel(0);
        } else {
            if (commentsSeen.equals("0") || commentsSeen.equals("")) {
                chatIcon.setLabel(Integer.parseInt(totalCommentCount));
            } else {
                int commentBadge = (Integer.parseInt(totalCommentCount)) - (Integer.parseInt(commentsSeen));
                chatIcon.setLabel(commentBadge);
            }
        }
    }

    /**
     * Builds a tooltip wired to the next, close and tip-off listeners, plays it over the given
     * view and sets the inherited isTipShowing flag. showNextTip clears that flag before each
     * attempt.
     */
    private void showTip(String message, int gravity, Overlay.Style style, View view, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(message)
                .setShadow(false)
                .setOnNextListener(nextTipClickListener)
                .setOnCloseListener(closeTipClickListener)
                .setOnTipOffListener(tipOffClickListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);

        isTipShowing = true;
    }

    /**
     * The response goes to onUpvoteResponse, which also dismisses the loader shown by
     * onUpvoteClicked.
     */
    private void upvoteQuery() {
        queryViewModel.upVoteQuery(queryId).observe(this, wrapper -> onUpvoteResponse(wrapper));
    }

    /**
     * The Realm write comes first. activityData is a managed record of the same query, so the text
     * read afterwards already shows the new count. For example, "1" becomes "2", and the plural
     * string is shown with "2".
     */
    private void updateAskersInfo() {
        realmInstance.executeTransaction(realm -> applyUpvoteToRealm(realm));
        // for updating number of askers
        if (activityData.realmGet$stats().realmGet$numAskers() != null && !activityData.realmGet$stats().realmGet$numAskers().equals("") && !activityData.realmGet$stats().realmGet$numAskers().equals("0")) {
            int askerCount = Integer.parseInt(activityData.realmGet$stats().realmGet$numAskers());
            if (askerCount > 1) {
                numStudentsAskedText.setVisibility(View.VISIBLE);
                numStudentsAskedText.setText(getString(R.string.query_page_activity_other_students_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
            } else {
                numStudentsAskedText.setVisibility(View.VISIBLE);
                numStudentsAskedText.setText(getString(R.string.query_page_activity_other_student_same_query_text, activityData.realmGet$stats().realmGet$numAskers()));
            }
        } else {
            numStudentsAskedText.setVisibility(View.VISIBLE);
            numStudentsAskedText.setText(R.string.no_other_student_asked_this_text);
        }
    }

    /**
     * On success, markQueryClosed stores the closed status and finishes the page. Failures leave
     * the page open and show an error.
     */
    private void postCloseQuery() {
        HideQueryRequestModels requestData = new HideQueryRequestModels();
        requestData.queryId = queryId;

        queryViewModel.postCloseQueryRequest(requestData).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper wrapper) {
                dismissLoader();
                if (wrapper != null && wrapper.getResponse() != null) {
                    if (wrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && wrapper.getResponse().body() != null) {
                        markQueryClosed();
                    } else {
                        AppUtil.showError(context, wrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Shows the close button and attaches its listener only when the stored status is exactly
     * "open" and one of the student's roles is "asker"; otherwise the button is left as the layout
     * set it.
     */
    private void showCloseButtonIfAsker() {
        CustomActivityDataRealm activityDataRealm = realmInstance.where(CustomActivityDataRealm.class)
                .equalTo("_id", queryId)
                .equalTo("nodeType", "query")
                .findFirst();
        if (activityDataRealm.realmGet$userData() != null && activityDataRealm.realmGet$userData().realmGet$userRole() != null && activityDataRealm.realmGet$userData().realmGet$userRole().size() > 0) {
            if (activityDataRealm.realmGet$details().realmGet$status().equals("open")) {
                for (UserRoleRealm roleRealm : activityDataRealm.realmGet$userData().realmGet$userRole()) {
                    if (roleRealm.realmGet$role().equals("asker")) {
                        closeQueryButton.setVisibility(View.VISIBLE);
                        closeQueryButton.setOnClickListener(closeQueryClickListener);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Clears the badge, reloads the query and opens the chat screen with the query as its comment
     * context. The seen count tells the chat how many comments to skip. Comments are allowed only
     * when getQueryStatus is "true", meaning the query is neither closed nor hidden.
     */
    private void performComments() {
        chatIcon.setLabel(0);

        activityData = getQueryActivityFromRealm();

        if (activityData != null) {
            String isSubscribed = "0";
            if (activityData.realmGet$userData() != null) {
                if (activityData.realmGet$userData().realmGet$numCommentsSeen() != null) {
                    commentsSeen = activityData.realmGet$userData().realmGet$numCommentsSeen();
                }
            }
            if (activityData.realmGet$userData() != null && activityData.realmGet$userData().realmGet$subscribed() != null) {
                isSubscribed = activityData.realmGet$userData().realmGet$subscribed();
            }
            classType = activityData.realmGet$details().realmGet$toBeDone();
            // The shared comment context is set before the chat screen starts.
            AppUtil.setCommentContexts("queries", queryId);

            Intent openCommentsWindowIntent = new Intent(this, ChatActivity.class);
            openCommentsWindowIntent.putExtra("CONTEXT", "queries");
            openCommentsWindowIntent.putExtra("CONTEXT_ID", queryId);
            openCommentsWindowIntent.putExtra("TO_SKIP", commentsSeen);
            openCommentsWindowIntent.putExtra("CLASS_TYPE", classType);
            openCommentsWindowIntent.putExtra("SUBSCRIBE", isSubscribed);
            openCommentsWindowIntent.putExtra("SUB_CONTEXT", "");
            openCommentsWindowIntent.putExtra("NUMCOMMENTS_TOTAL", activityData.realmGet$activities().realmGet$numCommentsTotal());
            String status = "active";
            openCommentsWindowIntent.putExtra("COMMENT_STATUS", status);
            if (getQueryStatus().equals("false")) {
                openCommentsWindowIntent.putExtra("CHAT_CAN_COMMENT_ON_QUERY", false);
            } else {
                openCommentsWindowIntent.putExtra("CHAT_CAN_COMMENT_ON_QUERY", true);
            }
            startActivity(openCommentsWindowIntent);
        }
    }

    /**
     * Runs in onCreate before showPage. performComments loads the query itself, so it does not
     * depend on showPage. finish only schedules the close, so onCreate still goes on to showPage.
     */
    private void openCommentsIfFromChat() {
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    /**
     * Without extras it returns early and queryId stays null, so every Realm lookup by id then
     * finds nothing.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null)
            return;

        queryId = getIntent().getStringExtra("queryIdIntentKey");
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);
    }

    /**
     * Clears leftover rich-text image URLs, reads the current user, course and class from shared
     * state, and creates the view model. It must run before any network call, because those all
     * use queryViewModel.
     */
    private void setData() {

        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        currentUser = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();

        classId = CurrentStateUtil.getCurrentClassId();
        // classActivityData stays null without a class id. showDueInfo, onBackPressed and the
        // analytics write check for that.
        if (classId != null) {
            classActivityData = realmInstance.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }

        // findViewById works here because onCreate called setContentView before setData.
        bottomInfoText = findViewById(R.id.tvBottomInfo);
        bottomInfoText.setText(R.string.query_screen_info_msg);

        queryViewModel = new ViewModelProvider(this).get(QueryPageViewModel.class);
        queryViewModel.init();
    }

    /**
     * When no query record exists, nothing is bound and the page stays as the layout left it.
     */
    private void showPage() {

        activityData = getQueryActivityFromRealm();

        if (activityData != null) {
            classType = activityData.realmGet$details().realmGet$toBeDone();
            setupPage();
        }
    }

    /**
     * Runs last in populateViews so the pending chip can override the open or closed chip; the
     * warning text is set either way.
     */
    private void showPendingStatus() {

        if (!isPublished) {
            queryStatusText.setText(R.string.pending);
            queryStatusText.setTextColor(context.getResources().getColor(R.color.warning_500));
            queryStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
        }

        mustPublishWarning.setWarning(R.string.query_screen_info_msg);
    }


    /**
     * The chosen tip is marked seen and saved as soon as it is shown, so it is not offered again.
     * This relies on getNextTourTip having just set tipsModel.
     */
    private void showNextTip() {
        isTipShowing = false;
        TourGuideViewModel model = getNextTourTip();
        if (model != null) {
            showTip(model.tip, model.gravity, model.style, model.highlightView, model.toShowNext);
            tipsModel.status.get(model.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Stores "closed" on the query inside a transaction and then finishes, so the page is not
     * redrawn with the new status.
     */
    private void markQueryClosed() {
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm activityDataRealm =
                        realm.where(CustomActivityDataRealm.class)
                                .equalTo("_id", queryId)
                                .equalTo("nodeType", "query")
                                .findFirst();
                activityDataRealm.realmGet$details().realmSet$status("closed");
                realm.copyToRealmOrUpdate(activityDataRealm);
            }
        });
        finish();
    }

    /**
     * Returns the record whose id is queryId and whose nodeType is "query", or null when there is
     * none.
     */
    private CustomActivityDataRealm getQueryActivityFromRealm() {
        CustomActivityDataRealm statusData = realmInstance.where(CustomActivityDataRealm.class).equalTo("_id", queryId).equalTo("nodeType", "query").findFirst();
        if (statusData == null) {
            return null;
        } else {
            return statusData;
        }
    }

    /**
     * A trueNum that is not null, "0" or "-1" gives a numbered title; for example, "12" is
     * formatted into query_num. Anything else falls back to the generic label.
     */
    public String getQueryCode() {
        return activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$trueNum() != null
                && !activityData.realmGet$details().realmGet$trueNum().equals("0") && !activityData.realmGet$details().realmGet$trueNum().equals("-1")
                ? getString(R.string.query_num, activityData.realmGet$details().realmGet$trueNum())
                : getString(R.string.query_label);
    }

    /**
     * Returns the text "false" when the status is "closed" or isHidden is "1", and "true"
     * otherwise. It expects details, status and isHidden to be non-null.
     */
    public String getQueryStatus() {
        return activityData.realmGet$details().realmGet$status().equals("closed") || activityData.realmGet$details().realmGet$isHidden().equals("1") ? "false" : "true";
    }


    /**
     * Back goes to the class page in two cases, both needing a known class whose page is not
     * already open: no student activity is registered, or the page was opened from a notification.
     * Otherwise the default back applies.
     */
    @Override
    public void onBackPressed() {
        if (classActivityData != null && !RegisterActivityForRemove.isActivityPresentForStu() && !BaseApplication.classPageOpened) {
            String classSubTypeName = AppUtil.getClassNameForTitle(classActivityData.realmGet$details().realmGet$subType());
            Intent backToClassIntent = new Intent(context, ClassPageActivity.class);
            backToClassIntent.putExtra("classIdKey", classId);
            backToClassIntent.putExtra("classNumINtentKey", classActivityData.realmGet$details().realmGet$typeNum());
            backToClassIntent.putExtra("classSubTypeINtentKey", classSubTypeName);
            // The class id is saved into shared state before the class page starts.
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(backToClassIntent);
            finish();
        } else if (classActivityData != null && CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
            String classSubTypeName = AppUtil.getClassNameForTitle(classActivityData.realmGet$details().realmGet$subType());
            Intent backToClassIntent = new Intent(context, ClassPageActivity.class);
            backToClassIntent.putExtra("classIdKey", classId);
            backToClassIntent.putExtra("classNumINtentKey", classActivityData.realmGet$details().realmGet$typeNum());
            backToClassIntent.putExtra("classSubTypeINtentKey", classSubTypeName);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(backToClassIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When getIsBundleStance is true, it finishes without building the UI and sets isDestroyed, so
     * onDestroy skips unsubscribing. Otherwise the setup calls below must keep their order, since
     * each uses fields set by the ones before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_stu_query_page);
            context = this;
            realmInstance = Realm.getDefaultInstance();

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The hidden flag is read here, separately from readIntentExtras.
                hidden = extras.getBoolean("isHidden");
            }

            readIntentExtras();

            setData();

            initTourGuide();

            bindViews();

            openCommentsIfFromChat();

            showPage();
        }
    }

    /**
     * Clears the page-open flag that onResume set.
     */
    @Override
    public void onDestroy() {
        BaseApplication.activityPageOpened = false;
        if (!isDestroyed)
            unSubscribeBus(this);
        super.onDestroy();
    }

    /**
     * A "commentAdded" event from another user, compared by user id, recomputes the badge. An
     * archived course keeps it at zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryActivityEvent(QueryActivityEvent queryActivityEvent) {
        if (queryActivityEvent.getQueryActivityEventName().equals("commentAdded") && !currentUser.userId.equals(queryActivityEvent.getQueryActivityData())) {
            if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                chatIcon.setLabel(0);
            } else {
                checkForCommentBadge();
            }
        }
    }

    /**
     * Only "queryUpvoted" events are handled; their JSON payload goes to onQueryUpvotedPush.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryEvent(QueryEvent queryEvent) {
        if (queryEvent.getQueryEventName().equals("queryUpvoted")) {
            String queryData = queryEvent.getQueryData();
            onQueryUpvotedPush(queryData);
        }
    }

    /**
     * onStop closed the previous Realm, so a new instance is opened. activityData and
     * classActivityData are fetched again from it before the lifecycle continues.
     */
    @Override
    protected void onRestart() {
        realmInstance = Realm.getDefaultInstance();
        activityData = getQueryActivityFromRealm();
        if (classId != null) {
            classActivityData = realmInstance.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.activityPageOpened = true;
    }

    /**
     * Closes this activity's Realm instance; any exception is only printed. onRestart opens a new
     * one.
     */
    @Override
    protected void onStop() {
        try {
            realmInstance.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Must run inside a transaction, because createObject needs one. numAskers is raised by one,
     * so "2" becomes "3". numCommentsSeen defaults to "0", and a new "supporter" role is added for
     * the student. A null or non-numeric count throws in parseInt, which cancels the transaction.
     */
    public CustomActivityDataRealm realmUpdateForQueryUpvote(CustomActivityDataRealm activityDataRealmToUpdate, Realm realm) {

        activityDataRealmToUpdate.realmGet$stats().realmSet$numAskers("" + (Integer.parseInt(activityDataRealmToUpdate.realmGet$stats().realmGet$numAskers()) + 1));
        if (activityDataRealmToUpdate.realmGet$userData().realmGet$numCommentsSeen() == null) {
            activityDataRealmToUpdate.realmGet$userData().realmSet$numCommentsSeen("0");
        }

        UserRoleRealm userRoleRealm = realm.createObject(UserRoleRealm.class);
        userRoleRealm.realmSet$role("supporter");
        activityDataRealmToUpdate.realmGet$userData().realmGet$userRole().add(userRoleRealm);

        return activityDataRealmToUpdate;
    }

    /**
     * Raises queriesSeen by one, so "4" becomes "5", or sets it to "1" when null. It expects
     * userStatsData to exist.
     */
    public CourseDataRealm updateCourseDataRealmQueryAnalyticsSet(CourseDataRealm courseDataRealm) {
        if (courseDataRealm.realmGet$userStatsData().realmGet$queriesSeen() != null) {
            courseDataRealm.realmGet$userStatsData().realmSet$queriesSeen("" + (Integer.parseInt(courseDataRealm.realmGet$userStatsData().realmGet$queriesSeen()) + 1));
        } else {
            courseDataRealm.realmGet$userStatsData().realmSet$queriesSeen("1");
        }

        return courseDataRealm;
    }

    /**
     * Picks the counter bucket from toBeDone: "preClass", "inClass", or review for any other
     * value. In that bucket, numCompleted and numSeen each go up by one, or start at "1" when
     * null; for example, an inClass numSeen of "2" becomes "3".
     */
    public CourseLiveActivityDataRealm updateCourseLiveActivityDataQueryAnalyticsSet(CourseLiveActivityDataRealm courseLiveActivityDataRealm, String toBeDone) {

        if (toBeDone.equals("preClass")) {
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted()) + 1));
            }
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numSeen() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numSeen()) + 1));
            }
        } else if (toBeDone.equals("inClass")) {
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted()) + 1));
            }
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numSeen() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numSeen()) + 1));
            }
        } else {
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted()) + 1));
            }
            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numSeen() == null) {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen("1");
            } else {
                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numSeen()) + 1));
            }
        }


        return courseLiveActivityDataRealm;
    }

    /**
     * Creates userData when it is missing and stamps both first-access times. Once firstAccessedOn
     * is stored, setupPage no longer calls recordQueryAccess.
     */
    public CustomActivityDataRealm updateCustomActivityDataQueryAnalyticsSet(CustomActivityDataRealm activityDataRealm) {
        if (activityDataRealm.realmGet$userData() == null) {
            activityDataRealm.realmSet$userData(new ActivityUserDataRealm());
        }
        activityDataRealm.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
        activityDataRealm.realmGet$userData().realmSet$firstAccessLocal(TimeUtil.getLocalTime());

        return activityDataRealm;
    }
}
