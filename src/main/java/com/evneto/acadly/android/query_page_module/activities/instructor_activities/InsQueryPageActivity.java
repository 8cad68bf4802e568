/*
 * Shows one query and lets the user approve, hide or remove it, open its comment thread and
 * download its attachments. onCreate reads the query id and the current course, class and user,
 * then showPage loads the query record from Realm and renderPage binds the views, sets the
 * hide/approve controls, updates the unread badge, records first access and fills in the details.
 * Each server action goes through QueryPageViewModel LiveData, and a 200 response with a body
 * triggers a Realm transaction that updates the query and the class and course counters. A tooltip
 * tour highlights whichever approve, hide or delete control is visible, and EventBus handlers
 * refresh the badge and the askers line on live events.
 */
package com.evneto.acadly.android.query_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.enums.User_Type;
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
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.query_page_module.models.analytics_models.AnalyticsQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.approve_query_models.ApproveQueryModel;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentRequestDownload;
import com.evneto.acadly.android.query_page_module.models.attachment_models.QueryAttachmentResponseDownload;
import com.evneto.acadly.android.query_page_module.models.hide_query_models.HideQueryRequestModels;
import com.evneto.acadly.android.query_page_module.models.remove_query_models.RemovePendingQueryModel;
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
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on state held outside its methods: the Realm instance opened in onCreate and reopened in
 * onRestart, the course, class and user cached from CurrentStateUtil, and inherited members such
 * as isTipShowing and gson. Most methods assume showPage has already loaded queryData.
 */
public class InsQueryPageActivity extends BaseActivity {

    /**
     * Taken from the "isHidden" intent extra. When it is true, renderPage hides the main layout
     * and shows a warning dialog whose button closes the page, instead of binding the details.
     */
    boolean isHidden = false;

    /**
     * Number of comments already seen, passed to the chat screen as TO_SKIP. It keeps "0" or its
     * last value when the stored numCommentsSeen is null.
     */
    private String commentsToSkip = "0";
    private String queryId;
    /**
     * True for any status other than "pending", including a null status. It drives the bottom
     * warning and the status chip, and approveQueryLocally sets it to true after a local approval.
     */
    private boolean isNotPending = false;
    /**
     * Read from the intent. When it is set, renderPage opens the comment thread at once and
     * finishes this page.
     */
    private boolean fromChatNotification = false;
    /**
     * Managed Realm object that loadQueryRealm reloads. Most methods read it without a null check,
     * so they rely on showPage having found the record.
     */
    private CustomActivityDataRealm queryData;
    private UserMainData userData;
    private String courseId;
    private String classId;
    private String classType;
    private TextView descriptionText;
    private TextView titleText;
    private TextView commentBadge;
    private TextView statusText;
    private TextView queryCodeText;
    private TextView askersText;
    private TextView bottomInfoText;
    private TextView dueInfoText;
    private ImageView hideIcon;
    private LinearLayout attachmentsLayout;
    private LinearLayout deleteLayout;
    private ActivityTimestampCard creationCard;
    private User_Type userType;
    private Context context;
    private Toolbar toolbar;
    private RelativeLayout mainLayout;
    /**
     * Default Realm instance, opened in onCreate, closed in onStop and reopened in onRestart.
     * Every query and transaction on this screen goes through it.
     */
    private Realm realm;
    private WarningView bottomWarning;
    /**
     * Shared by the comments icon. Opening the thread also hides the unread badge.
     */
    private View.OnClickListener commentsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            performComments();
        }
    };
    private QueryPageViewModel viewModel;
    /**
     * Class record for the current class id, or null when no class id is set. It is used for the
     * due date and to build the class page intent on back.
     */
    private CourseLiveActivityDataRealm classData;
    private TourGuide tourGuide;
    /**
     * Tip state that getTipsToShow loads and that showNextTip writes back once a tip is marked
     * seen.
     */
    private TipsModel tipsData;

    /**
     * Next button of a tooltip. It removes the current overlay before showNextTip picks the
     * following unseen tip.
     */
    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                showNextTip();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Close button. It passes the guide to the inherited setTipsUpdate.
     */
    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setTipsUpdate(tourGuide);
        }
    };

    /**
     * Turn-off button. It removes the overlay first, then calls the inherited
     * setTipsTurnOffUpdate.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Clears the inherited isTipShowing flag, shows the highest-priority eligible tip and marks
     * its key seen as "1" in the stored tip data, so the next pass skips it. When no tip qualifies
     * nothing is shown and the flag stays false.
     */
    private void showNextTip() {
        isTipShowing = false;
        TourGuideViewModel tipsToShow = getTipsToShow();
        if (tipsToShow != null) {
            showTip(tipsToShow.tip, tipsToShow.gravity, tipsToShow.style, tipsToShow.highlightView, tipsToShow.toShowNext);
            tipsData.status.get(tipsToShow.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsData);
        }
    }

    /**
     * Uses the CLICK technique. The same guide instance is reused by showTip and cleaned up by the
     * tip listeners.
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);
    }

    /**
     * Shows the unread count as total minus seen. Both counts are read from a freshly reloaded
     * query record, and a null value at any level counts as "0".
     */
    private void checkForCommentBadge() {
        String totalComments;
        String seenComments;

        queryData = loadQueryRealm();

        if (queryData != null && queryData.realmGet$activities() != null && queryData.realmGet$activities().realmGet$numCommentsTotal() != null) {
            totalComments = queryData.realmGet$activities().realmGet$numCommentsTotal();
        } else {
            totalComments = "0";
        }

        if (queryData != null && queryData.realmGet$userData() != null && queryData.realmGet$userData() != null && queryData.realmGet$userData().realmGet$numCommentsSeen() != null) {
            seenComments = queryData.realmGet$userData().realmGet$numCommentsSeen();
        } else {
            seenComments = "0";
        }

        // An empty or zero total hides the badge. Both counts must be decimal strings, because
        // Integer.parseInt throws on any other text.
        if (!totalComments.equals("0") && !totalComments.equals("")) {

            // Example: total "12" and seen "5" give 7, so the badge shows "7". Total "150" and
            // seen "20" give 130, shown as "99+". When seen equals total the difference is 0 and
            // the badge is hidden.
            if (!seenComments.equals("0") && !seenComments.equals("")) {

                int totalComment = Integer.parseInt(totalComments);
                int totalSeenComment = Integer.parseInt(seenComments);
                int comments = totalComment - totalSeenComment;
                if (comments > 0) {

                    if (commentBadge.getVisibility() == View.GONE) {
                        commentBadge.setVisibility(View.VISIBLE);
                    }

                    if (comments <= 99) {
                        commentBadge.setText(comments + "");
                    } else {
                        commentBadge.setText("99+");
                    }
                } else {
                    if (commentBadge.getVisibility() == View.VISIBLE) {
                        commentBadge.setVisibility(View.GONE);
                    }
                }
            } else {

                // With nothing seen yet, the whole total counts as unread, so total "8" shows "8".
                // A negative total hides the badge.
                int totalComment = Integer.parseInt(totalComments);
                if (commentBadge.getVisibility() == View.GONE) {
                    commentBadge.setVisibility(View.VISIBLE);
                }

                if (totalComment > 0) {

                    if (commentBadge.getVisibility() == View.GONE) {
                        commentBadge.setVisibility(View.VISIBLE);
                    }


                    if (totalComment <= 99) {
                        commentBadge.setText(totalComment + "");
                    } else {
                        commentBadge.setText("99+");
                    }
                } else {
                    if (commentBadge.getVisibility() == View.VISIBLE) {
                        commentBadge.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (commentBadge.getVisibility() == View.VISIBLE) {
                commentBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches both _id equal to queryId and nodeType "query". It returns null when nothing
     * matches, so callers must check the result.
     */
    private CustomActivityDataRealm loadQueryRealm() {
        CustomActivityDataRealm queryRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).equalTo("nodeType", "query")
                .findFirst();
        if (queryRealm == null) {
            return null;
        } else {
            return queryRealm;
        }
    }

    /**
     * Builds candidate tips only when tip data exists and turnOff is "0". Each candidate must be
     * an unseen key whose target control is visible at this moment.
     */
    private TourGuideViewModel getTipsToShow() {
        List<TourGuideViewModel> tipsToShow = new ArrayList<>();
        tipsData = (CurrentStateUtil.getTipsData());
        if (tipsData != null && tipsData.turnOff != null && tipsData.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsData.status.entrySet()) {
                // The approve tip needs the hide icon visible and the status "pending", which is
                // when updateHideVisibility shows the approve image.
                if (entry.getKey().equals("queryMainApprove") && entry.getValue().seen.equals("0")) {
                    // have to approve tip to be shown
                    if (hideIcon != null && hideIcon.getVisibility() == View.VISIBLE && queryData.realmGet$details().realmGet$status() != null && queryData.realmGet$details().realmGet$status().equals("pending")) {
                        TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                        tourGuideViewModel.tipKey = entry.getKey();
                        tourGuideViewModel.priority = entry.getValue().priority;
                        tourGuideViewModel.tip = context.getResources().getString(R.string.tip_query_approve);
                        tourGuideViewModel.highlightView = hideIcon;
                        tourGuideViewModel.gravity = Gravity.BOTTOM;
                        tourGuideViewModel.style = Overlay.Style.RECTANGLE;
                        tipsToShow.add(tourGuideViewModel);
                    }
                } else if (entry.getKey().equals("queryMainDelete") && entry.getValue().seen.equals("0")) {
                    if (deleteLayout != null && deleteLayout.getVisibility() == View.VISIBLE) {
                        TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                        tourGuideViewModel.tipKey = entry.getKey();
                        tourGuideViewModel.priority = entry.getValue().priority;
                        tourGuideViewModel.tip = context.getResources().getString(R.string.tip_query_delete);
                        tourGuideViewModel.highlightView = deleteLayout;
                        tourGuideViewModel.gravity = Gravity.BOTTOM;
                        tourGuideViewModel.style = Overlay.Style.RECTANGLE;
                        tipsToShow.add(tourGuideViewModel);
                    }
                } else if (entry.getKey().equals("queryMainHide") && entry.getValue().seen.equals("0")) {

                    // The hide tip needs a non-null status other than "pending", so the approve
                    // and hide tips never qualify together.
                    if (hideIcon != null && hideIcon.getVisibility() == View.VISIBLE && queryData.realmGet$details().realmGet$status() != null && !queryData.realmGet$details().realmGet$status().equals("pending")) {
                        TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                        tourGuideViewModel.tipKey = entry.getKey();
                        tourGuideViewModel.priority = entry.getValue().priority;
                        tourGuideViewModel.tip = context.getResources().getString(R.string.tip_query_hide);
                        tourGuideViewModel.highlightView = hideIcon;
                        tourGuideViewModel.gravity = Gravity.BOTTOM;
                        tourGuideViewModel.style = Overlay.Style.RECTANGLE;
                        tipsToShow.add(tourGuideViewModel);
                    }
                }
            }
        }

        // Priorities are strings compared ignoring case, so the lowest text value is shown first,
        // for example "1" before "2". toShowNext is true only when other candidates remain, which
        // tells the tooltip that more tips follow.
        if (tipsToShow.size() > 0) {
            if (tipsToShow.size() > 1) {
                Collections.sort(tipsToShow, new Comparator<TourGuideViewModel>() {
                    @Override
                    public int compare(final TourGuideViewModel object1, final TourGuideViewModel object2) {
                        return object1.priority.compareToIgnoreCase(object2.priority);
                    }
                });
                tipsToShow.get(0).toShowNext = true;
                return tipsToShow.get(0);
            } else {
                tipsToShow.get(0).toShowNext = false;
                return tipsToShow.get(0);
            }
        }
        // No eligible tip. showNextTip then shows nothing.
        return null;
    }

    /**
     * Runs after the server accepts a hide. The analytics event is chosen by toBeDone: preClass,
     * inClass, or any other value counted as review.
     */
    private void hideQueryLocally() {

        if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "HDN", "PCLS"));
        } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")){
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "HDN", "ICLS"));
        }
        else {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "HDN", "REV"));
        }

        // Marks the stored query hidden and records the current user's name, id and avatar as
        // hiddenBy. The record and its hiddenBy object are expected to exist. The page then
        // closes, since a hidden query is not shown here.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CustomActivityDataRealm queryRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).equalTo("nodeType", "query").findFirst();
                queryRealm.realmGet$details().realmSet$isHidden("1");
                queryRealm.realmGet$details().realmGet$hiddenBy().realmSet$name(userData.name);
                queryRealm.realmGet$details().realmGet$hiddenBy().realmSet$userId(userData.userId);
                queryRealm.realmGet$details().realmGet$hiddenBy().realmSet$avatar(userData.avatar);
                realm.copyToRealmOrUpdate(queryRealm);
            }
        });

        finish();
    }

    /**
     * Reports the first time this user opens the query. The token, university slug and course id
     * must all be non-blank; otherwise an auth-missing toast is shown and no request is sent. The
     * loader is dismissed on every path.
     */
    private void recordQueryAccess() {

        showLoader();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        boolean isStringsNotNull = AppUtil.checkStringsNotBlank(
                userMainData.token,
                userMainData.univSlug,
                courseId
        );

        if (isStringsNotNull) {

            AnalyticsQueryRequestObject accessRequestObject = new AnalyticsQueryRequestObject();
            accessRequestObject.queryId = queryId;
            accessRequestObject.localTime = TimeUtil.getLocalTime();
            accessRequestObject.firstAccess = "1";

            // Same response handling as the other requests. Only status 200 with a body counts as
            // success. A 200 with a null body, or any other code, falls through to
            // AppUtil.showError, and a missing wrapper or response shows the network toast.
            viewModel.analyticsQuery(accessRequestObject).observe(this, new Observer() {
                @Override
                public void onChanged(Object object) {
                    handleResult((NetworkDataWrapper) object);
                }

                public void handleResult(NetworkDataWrapper networkDataWrapper) {

                    dismissLoader();

                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

                        switch (networkDataWrapper.getStatusCode()) {
                            case 200:
                                if (networkDataWrapper.getResponse().body() != null) {
                                    runAccessRecordTransaction();
                                    return;
                                }
                                break;
                        }
                        AppUtil.showError(context, networkDataWrapper.getResponse());

                    } else {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));

                    }
                }
            });

        } else {

            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }


    /**
     * Writes the first-access stamps and every counter in one transaction, so they are applied
     * together.
     */
    private void runAccessRecordTransaction() {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                updateAnalyticsSets(realm);
            }
        });
    }

    /**
     * Creates the userData object when it is absent, then stamps firstAccessedOn and
     * firstAccessLocal. Once firstAccessedOn is set, renderPage stops calling recordQueryAccess
     * for this query.
     */
    public CustomActivityDataRealm updateCustomActivityDataQueryAnalyticsSet(CustomActivityDataRealm customActivityDataRealm) {

        if (customActivityDataRealm.realmGet$userData() == null) {
            customActivityDataRealm.realmSet$userData(new ActivityUserDataRealm());
        }

        customActivityDataRealm.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
        customActivityDataRealm.realmGet$userData().realmSet$firstAccessLocal(TimeUtil.getLocalTime());

        return customActivityDataRealm;
    }

    /**
     * Increments the seen and completed query counters in the bucket chosen by classType:
     * preClass, inClass, or any other value for review queries. A null counter becomes "1";
     * otherwise it goes up by one, so "3" becomes "4". The nested userData, classUserData and
     * bucket objects must be non-null.
     */
    public CourseLiveActivityDataRealm updateCourseLiveActivityDataQueryAnalyticsSet(CourseLiveActivityDataRealm courseLiveActivityDataRealm, String classType) {

        if (classType.equals("preClass")) {

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted()) + 1) + "");
            }

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numSeen() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numSeen()) + 1) + "");
            }
        } else if (classType.equals("inClass")) {

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted()) + 1) + "");
            }

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numSeen() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numSeen()) + 1) + "");
            }
        } else {

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted()) + 1) + "");
            }

            if (courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numSeen() == null) {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen("1");
            } else {

                courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen((Integer.parseInt(courseLiveActivityDataRealm.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numSeen()) + 1) + "");
            }
        }
        return courseLiveActivityDataRealm;
    }

    /**
     * Adds one to the course's queriesSeen, starting at "1" when it is null. userStatsData must
     * exist.
     */
    public CourseDataRealm updateCourseDataRealmQueryAnalyticsSet(CourseDataRealm courseDataRealm) {

        if (courseDataRealm.realmGet$userStatsData().realmGet$queriesSeen() != null) {

            courseDataRealm.realmGet$userStatsData().realmSet$queriesSeen((Integer.parseInt(courseDataRealm.realmGet$userStatsData().realmGet$queriesSeen()) + 1) + "");
        } else {

            courseDataRealm.realmGet$userStatsData().realmSet$queriesSeen("1");
        }
        return courseDataRealm;
    }

    /**
     * Runs inside the transaction from runAccessRecordTransaction. The query and course records
     * are passed to Utils.throwIfNull before they are changed. The class record is optional, and
     * its counters are updated only when it is found.
     */
    private void updateAnalyticsSets(Realm realm) {

        CustomActivityDataRealm queryRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).equalTo("nodeType", "query")
                .findFirst();
        CourseDataRealm courseRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();

        CourseLiveActivityDataRealm classRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        Utils.throwIfNull(queryRealm);
        Utils.throwIfNull(courseRealm);

        // record first access
        queryRealm = updateCustomActivityDataQueryAnalyticsSet(queryRealm);
        realm.copyToRealmOrUpdate(queryRealm);

        //update entity count
        if (classRealm != null) {
            // The bucket comes from the toBeDone of queryData, the object loaded for this screen,
            // rather than from queryRealm.
            classRealm = updateCourseLiveActivityDataQueryAnalyticsSet(classRealm, queryData.realmGet$details().realmGet$toBeDone());
            realm.copyToRealmOrUpdate(classRealm);
        }

        // update Entity count
        courseRealm = updateCourseDataRealmQueryAnalyticsSet(courseRealm);
        realm.copyToRealmOrUpdate(courseRealm);
    }

    /**
     * Looks up views in the content layout. renderPage calls it on every render, so the delete
     * listener is set again after an approval.
     */
    private void bindViews() {

        creationCard = (ActivityTimestampCard) findViewById(R.id.creationDetailsCard);
        attachmentsLayout = (LinearLayout) findViewById(R.id.llAttachments);
        bottomWarning = (WarningView) findViewById(R.id.vBottomWarning);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mainLayout = (RelativeLayout) findViewById(R.id.rlMainLayout);
        hideIcon = (ImageView) findViewById(R.id.ivQueryHide);
        dueInfoText = (TextView) findViewById(R.id.tvDueInfo);
        titleText = (TextView) findViewById(R.id.tvTitle);
        descriptionText = (TextView) findViewById(R.id.tvDescription);
        askersText = (TextView) findViewById(R.id.tvNoOfAsk);
        commentBadge = (TextView) findViewById(R.id.badgeComment);
        queryCodeText = (TextView) findViewById(R.id.tvQueryCode);
        statusText = (TextView) findViewById(R.id.tvQueryStatus);
        deleteLayout = (LinearLayout) findViewById(R.id.llQueryDelete);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isTipShowing) {

                    //when tip is showing a click on screen close the tip, even if other elements on the screen are clicked
                    //below is portion of code, which have to be executed as tip is closed

                    setTipsUpdate(tourGuide);
                }
                // Removal always goes through the confirmation dialog in removeQuery.
                removeQuery();
            }
        });

        setToolbar(toolbar, true, "");
    }

    /**
     * Fills the query code and applies the hide/approve visibility before attaching the click
     * listener. updateHideVisibility also schedules the tip pass.
     */
    private void setupQueryCodeAndHide() {

        queryCodeText.setText(getQueryCode());
        updateHideVisibility();
        setViewOnClick(R.id.ivQueryHide, hideClickListener);
    }

    /**
     * finish() does not return early from renderPage, so the rest of the setup still runs on the
     * closing page.
     */
    private void performCommentsIfRequested() {

        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    /**
     * Uses the numbered label only when trueNum is not null, "0" or "-1". For example, trueNum "7"
     * formats query_num with "7", while "-1" gives the generic query label.
     */
    public String getQueryCode() {

        if (queryData != null && queryData.realmGet$details() != null && queryData.realmGet$details().realmGet$trueNum() != null && !queryData.realmGet$details().realmGet$trueNum().equals("0") && !queryData.realmGet$details().realmGet$trueNum().equals("-1")) {
            return getString(R.string.query_num, queryData.realmGet$details().realmGet$trueNum());
        } else {
            return getString(R.string.query_label);
        }
    }

    /**
     * Returns "false" when the query is closed or hidden and "true" otherwise, as a string that
     * callers compare with equals. isHidden must be non-null, because equals is called on it.
     */
    public String getQueryStatus() {

        String status;
        if ("closed".equals(queryData.realmGet$details().realmGet$status())) {
            status = "false";
        } else if (queryData.realmGet$details().realmGet$isHidden().equals("1")) {
            status = "false";
        } else {
            status = "true";
        }
        return status;
    }

    /**
     * Clears leftover rich text image urls, then caches the current user, course, class and role
     * from CurrentStateUtil. The view model is created here, so it exists before any request
     * method runs.
     */
    private void setData() {

        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userType = CurrentStateUtil.getCurrentUserRole();

        // Without a class id, classData stays null, so the due date is not rendered.
        if (classId != null) {
            classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }

        bottomInfoText = findViewById(R.id.tvBottomInfo);
        bottomInfoText.setText(R.string.query_screen_info_msg);

        viewModel = new ViewModelProvider(this).get(QueryPageViewModel.class);
        viewModel.init();
    }

    /**
     * Toolbar back goes through onBackPressed, so it follows the same class page routing as the
     * system back button.
     */
    private void setupClickListeners() {

        setViewOnClick(R.id.ivComments, commentsClickListener);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
    }

    /**
     * When the query is missing locally, nothing is rendered and the layout stays unfilled.
     */
    private void showPage() {

        queryData = loadQueryRealm();

        if (queryData != null) {

            if (queryData.realmGet$details().realmGet$status() != null && queryData.realmGet$details().realmGet$status().equals("pending")) {

                isNotPending = false;
            } else {

                isNotPending = true;
            }

            renderPage();
        }
    }

    /**
     * Opens the comment thread for this query. The badge is hidden first because the user is about
     * to read the comments.
     */
    private void performComments() {
        if (commentBadge.getVisibility() == View.VISIBLE) {
            commentBadge.setVisibility(View.GONE);
        }

        queryData = loadQueryRealm();
        if (queryData != null) {

            if (queryData.realmGet$userData() != null && queryData.realmGet$userData().realmGet$numCommentsSeen() != null) {
                commentsToSkip = queryData.realmGet$userData().realmGet$numCommentsSeen();
            }

            classType = queryData.realmGet$details().realmGet$toBeDone();
            String subscribeStatus;
            if (queryData.realmGet$userData() != null && queryData.realmGet$userData().realmGet$subscribed() != null) {
                subscribeStatus = queryData.realmGet$userData().realmGet$subscribed();
            } else {
                subscribeStatus = "0";
            }

            // Registers the comment context with AppUtil before the chat screen opens, matching
            // the CONTEXT and CONTEXT_ID extras.
            AppUtil.setCommentContexts("queries", queryId);

            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("CONTEXT", "queries");
            intent.putExtra("CONTEXT_ID", queryId);
            intent.putExtra("TO_SKIP", commentsToSkip);
            intent.putExtra("CLASS_TYPE", classType);
            intent.putExtra("SUB_CONTEXT", "");
            intent.putExtra("SUBSCRIBE", subscribeStatus);
            intent.putExtra("NUMCOMMENTS_TOTAL", queryData.realmGet$activities().realmGet$numCommentsTotal());
            intent.putExtra("COMMENT_STATUS", "active");

            // Commenting is turned off in chat when getQueryStatus returns "false", that is, for
            // closed or hidden queries.
            if (getQueryStatus().equals("false")) {
                intent.putExtra("CHAT_CAN_COMMENT_ON_QUERY", false);
            } else {
                intent.putExtra("CHAT_CAN_COMMENT_ON_QUERY", true);
            }

            startActivity(intent);
        }
    }

    /**
     * Fills the details card. bottomWarning is hidden here and shown again by showBottomWarning at
     * the end, once the status chip has been set.
     */
    private void bindQueryDetails() {

        if (queryData != null) {

            classType = queryData.realmGet$details().realmGet$toBeDone();
            renderDueDate();
            bottomWarning.setVisibility(View.GONE);
            titleText.setText(queryData.realmGet$details().realmGet$title());
            if (queryData.realmGet$details() != null && queryData.realmGet$details().realmGet$createdBy() != null) {

                // Fetches the author through UserRepository. On failure, the card uses whatever
                // createdBy already holds.
                UserRepository repository = new UserRepository();
                repository.getUser(CurrentStateUtil.getCurrentCourseId(),
                        queryData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        queryData.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                // A transaction is needed because createdBy belongs to the managed
                                // query record. The fetched name, avatar url and course role are
                                // written into it before the card is built from it.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {

                                        queryData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                                        queryData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                                        if (user.getCourseInfo() != null) {
                                            queryData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                                        }

                                        UserItemRealm queryAuthor = queryData.realmGet$details().realmGet$createdBy();
                                        String name;
                                        String avatarUrl;

                                        // Anonymous queries show the anonymous label with an empty
                                        // avatar url, whatever author is stored.
                                        if (Utils.equalsString1(queryData.realmGet$details().realmGet$isAnon())) {
                                            name = getString(R.string.anonymous);
                                            avatarUrl = "";
                                        } else {
                                            name = queryAuthor.realmGet$name();
                                            avatarUrl = queryAuthor.realmGet$url();
                                        }

                                        ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder
                                                .newInstance()
                                                .setName(name)
                                                .setAvatarUrl(avatarUrl)
                                                .setTimeStamp(queryData.realmGet$details().realmGet$createdOn())
                                                .build();
                                        creationCard.init(timeStampModel, getResources().getString(R.string.asked_by_name, name));
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                UserItemRealm queryAuthor = queryData.realmGet$details().realmGet$createdBy();
                                String name;
                                String avatarUrl;

                                if (Utils.equalsString1(queryData.realmGet$details().realmGet$isAnon())) {
                                    name = getString(R.string.anonymous);
                                    avatarUrl = "";
                                } else {
                                    name = queryAuthor.realmGet$name();
                                    avatarUrl = queryAuthor.realmGet$url();
                                }

                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder
                                        .newInstance()
                                        .setName(name)
                                        .setAvatarUrl(avatarUrl)
                                        .setTimeStamp(queryData.realmGet$details().realmGet$createdOn())
                                        .build();
                                creationCard.init(timeStampModel, getResources().getString(R.string.asked_by_name, name));
                            }
                        });
            }

            // Asker line: a count above 1 uses the plural text, exactly 1 the singular text, and
            // null, empty or "0" the no-other-student text. For example, "3" gives the plural
            // form.
            if (queryData.realmGet$stats().realmGet$numAskers() != null && !queryData.realmGet$stats().realmGet$numAskers().equals("") && !queryData.realmGet$stats().realmGet$numAskers().equals("0")) {

                if (Integer.parseInt(queryData.realmGet$stats().realmGet$numAskers()) > 1) {
                    askersText.setText(getString(R.string.query_page_activity_other_students_same_query_text, queryData.realmGet$stats().realmGet$numAskers()));
                } else {
                    askersText.setText(getString(R.string.query_page_activity_other_student_same_query_text, queryData.realmGet$stats().realmGet$numAskers()));
                }

                // Closed or hidden queries get a red closed chip, and all others a primary open
                // chip. showBottomWarning later replaces it with the pending chip for pending
                // queries.
                if (getQueryStatus().equals("false")) {
                    statusText.setText("closed");
                    statusText.setTextColor(context.getResources().getColor(R.color.danger_500));
                    statusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                } else {
                    statusText.setText("open");
                    statusText.setTextColor(context.getResources().getColor(R.color.primary_500));
                    statusText.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                }
            } else {
                askersText.setText(R.string.no_other_student_asked_this_text);
                if (getQueryStatus().equals("false")) {
                    statusText.setText("closed");
                    statusText.setTextColor(context.getResources().getColor(R.color.danger_500));
                    statusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
                } else {
                    statusText.setText("open");
                    statusText.setTextColor(context.getResources().getColor(R.color.primary_500));
                    statusText.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                }
            }

            // The raw description is converted to HTML and parsed with a Picasso-backed image
            // getter, so inline images load into descriptionText. The result is trimmed and its
            // links made clickable. An empty description leaves the text view unchanged.
            if (queryData.realmGet$details().realmGet$description() != null && !queryData.realmGet$details().realmGet$description().equals("")) {
                String data = AppUtil.convertRawToHtmlString(queryData.realmGet$details().realmGet$description());
                Picasso picasso = Picasso.get();
                SpannableStringBuilder spannableData = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(data, new PicassoImagePlaceHolder(context, descriptionText, getResources(), picasso), null));
                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionText.setText(spannableData, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(context, descriptionText, data, true);
            }
            renderAttachments();
            showBottomWarning();
        }
    }

    /**
     * Must run after the status chip is set in bindQueryDetails, because for a pending query it
     * overwrites the chip with the pending style and shows the approval warning.
     */
    private void showBottomWarning() {

        bottomWarning.setVisibility(View.VISIBLE);
        if (isNotPending) {
            bottomWarning.setWarning(R.string.query_screen_info_msg);
        } else {
            statusText.setText(R.string.pending);
            statusText.setTextColor(context.getResources().getColor(R.color.warning_500));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
            bottomWarning.setWarning(getString(R.string.queries_pub_approve_warning));
        }
    }

    /**
     * Reads the query id. Without extras, queryId stays null and no record will match it.
     */
    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {

            queryId = getIntent().getStringExtra("queryIdIntentKey");
        } else {
            return;
        }
    }

    /**
     * Clears earlier cells first, so re-rendering after an approval adds no duplicates. Each
     * attachment gets a cell whose action shows the loader and requests a download, and the layout
     * is hidden when there are none.
     */
    private void renderAttachments() {

        attachmentsLayout.removeAllViews();
        if (queryData.realmGet$details().realmGet$attachments() != null && !queryData.realmGet$details().realmGet$attachments().isEmpty()) {

            for (final AttachmentDataRealm attachment : queryData.realmGet$details().realmGet$attachments()) {

                CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(context);
                cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachment.realmGet$originalName())
                        .setFileExtension(attachment.realmGet$extension())
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> {
                            showLoader();
                            requestAttachmentDownload(attachment);
                        }));
                attachmentsLayout.addView(cellFileAttachmentView);
            }
            attachmentsLayout.setVisibility(View.VISIBLE);
            return;
        }
        attachmentsLayout.setVisibility(View.GONE);
    }

    /**
     * Asks the server for a download link using the stored file name, then downloads the file
     * under the attachment's original name. The loader shown by the cell click is dismissed in
     * every branch.
     */
    private void requestAttachmentDownload(AttachmentDataRealm attachment) {

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        boolean isStringsNotNull = AppUtil.checkStringsNotBlank(
                userMainData.token,
                userMainData.univSlug,
                courseId
        );

        if (isStringsNotNull) {

            QueryAttachmentRequestDownload queryAttachmentRequestDownload = new QueryAttachmentRequestDownload();
            queryAttachmentRequestDownload.queryId = queryId;
            queryAttachmentRequestDownload.fileName = attachment.realmGet$name();

            viewModel.downloadQueryFile(queryAttachmentRequestDownload).observe(this, new Observer() {
                @Override
                public void onChanged(Object object) {
                    handleResult((NetworkDataWrapper) object);
                }

                public void handleResult(NetworkDataWrapper networkDataWrapper) {

                    dismissLoader();

                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

                        switch (networkDataWrapper.getStatusCode()) {
                            case 200:
                                if (networkDataWrapper.getResponse().body() != null) {
                                    // On success the body is cast to the download response, and
                                    // its link is handed to DownloadFile.
                                    QueryAttachmentResponseDownload response = (QueryAttachmentResponseDownload) networkDataWrapper.getResponse().body();
                                    downloadFile(response.link, attachment.realmGet$originalName());
                                    return;
                                }
                                break;
                        }
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    } else {

                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            });

        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    /**
     * Needs the class record with a scheduled start time; otherwise dueInfoText is left unchanged.
     * The label is chosen by classType, with any value other than preClass or inClass treated as
     * review. Both the date and the 12-hour time come from scheStartTime.
     */
    private void renderDueDate() {

        if (classData != null && classData.realmGet$details() != null && classData.realmGet$details().realmGet$scheStartTime() != null) {

            if (classType != null && classType.equals("preClass")) {

                dueInfoText.setText(getString(R.string.query_page_activity_pre_class_query_due_on_text, DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
            } else if (classType != null && classType.equals("inClass")) {

                dueInfoText.setText(getString(R.string.query_page_activity_in_class_query_due_on_text, DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
            } else {

                dueInfoText.setText(getString(R.string.query_page_activity_review_query_due_on_text, DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
            }
        }
    }

    private void downloadFile(String url, String fileName) {

        new DownloadFile().assgnFileDownload(context, url, fileName);
    }

    /**
     * When neither isActivityPresentForStu nor classPageOpened holds, back opens the class page
     * for classId. When one of them holds, back opens the class page only if the page came from a
     * notification ("1") and the class page is not open; otherwise the default back applies. The
     * class page paths read classData, so it must be loaded.
     */
    @Override
    public void onBackPressed() {

        if (RegisterActivityForRemove.isActivityPresentForStu() || BaseApplication.classPageOpened) {

            if (CurrentStateUtil.getIsNotification().equals("1")) {

                if (!BaseApplication.classPageOpened) {

                    // Stores the class id as current before starting the class page, and finishes
                    // this page so back does not return here.
                    String className = AppUtil.getClassNameForTitle(classData.realmGet$details().realmGet$subType());
                    Intent intent = new Intent(context, ClassPageActivity.class);
                    intent.putExtra("classIdKey", classId);
                    intent.putExtra("classNumINtentKey", classData.realmGet$details().realmGet$typeNum());
                    intent.putExtra("classSubTypeINtentKey", className);
                    CurrentStateUtil.putCurrentClassId(classId);
                    startActivity(intent);
                    finish();
                } else {

                    super.onBackPressed();
                }
            } else {

                super.onBackPressed();
            }

        } else {

            String className = AppUtil.getClassNameForTitle(classData.realmGet$details().realmGet$subType());
            Intent intent = new Intent(context, ClassPageActivity.class);
            intent.putExtra("classIdKey", classId);
            intent.putExtra("classNumINtentKey", classData.realmGet$details().realmGet$typeNum());
            intent.putExtra("classSubTypeINtentKey", className);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends the approval. approveClick showed the loader, and it is dismissed when the result
     * arrives. Success updates Realm through approveQueryLocally.
     */
    private void requestApprove() {

        ApproveQueryModel approveQueryModel = new ApproveQueryModel();
        approveQueryModel.queryId = queryId;
        viewModel.postApproveQueryRequest(approveQueryModel).observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                handleResult((NetworkDataWrapper) object);
            }

            public void handleResult(NetworkDataWrapper networkDataWrapper) {

                dismissLoader();

                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

                    switch (networkDataWrapper.getStatusCode()) {
                        case 200:
                            if (networkDataWrapper.getResponse().body() != null) {
                                approveQueryLocally();
                                return;
                            }
                            break;
                    }
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {

                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Same flow for hiding. Success leads to hideQueryLocally, which closes the page.
     */
    private void requestHide() {

        HideQueryRequestModels hideQueryRequestModels = new HideQueryRequestModels();
        hideQueryRequestModels.queryId = queryId;
        viewModel.postHideQueryRequest(hideQueryRequestModels).observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                handleResult((NetworkDataWrapper) object);
            }

            public void handleResult(NetworkDataWrapper networkDataWrapper) {

                dismissLoader();

                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

                    switch (networkDataWrapper.getStatusCode()) {
                        case 200:
                            if (networkDataWrapper.getResponse().body() != null) {
                                hideQueryLocally();
                                return;
                            }
                            break;
                    }
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {

                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Asks for confirmation. Only the positive action shows the removing loader and sends the
     * request.
     */
    private void removeQuery() {

        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.query_page_activity_remove_query_dialog_title_text))
                .setMessage(getString(R.string.query_page_activity_remove_query_dialog_message_text))
                .setActionType(2)
                .setPositiveActionText(getString(R.string.remove_label))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setPositiveClickListener(() -> {
                    showLoader(R.string.removing_query);
                    requestRemove();
                })
                .build()
                .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * On success the loader stays up, because removeQueryLocally dismisses it after its delay.
     * Failures dismiss it here.
     */
    private void requestRemove() {

        RemovePendingQueryModel approveQueryModel = new RemovePendingQueryModel();
        approveQueryModel.queryId = queryId;

        viewModel.postRemovePendingQueryRequest(approveQueryModel).observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                handleResult((NetworkDataWrapper) object);
            }

            public void handleResult(NetworkDataWrapper networkDataWrapper) {

                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {

                    switch (networkDataWrapper.getStatusCode()) {
                        case 200:
                            if (networkDataWrapper.getResponse().body() != null) {
                                removeQueryLocally();
                                return;
                            }
                            break;
                    }
                    dismissLoader();
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    dismissLoader();
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Updates the counters and deletes the query in one transaction, then waits one second before
     * dismissing the loader and closing the page.
     */
    private void removeQueryLocally() {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                decrementQueryCounts(realm);
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoader();
                finish();
            }
        }, 1000);
    }

    /**
     * Removes a pending query from the counts. The class bucket chosen by toBeDone loses one from
     * numTotal and numPending, and the course loses one from numQueriesPending and numQueries, so
     * "4" becomes "3". The course record goes through Utils.throwIfNull before its counters
     * change.
     */
    private void decrementQueryCounts(Realm realm) {

        CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        if (courseLiveActivityDataRealm != null) {

            if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal()) - 1));
            } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")) {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal()) - 1));
            } else {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal()) - 1));
            }

            if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending()) - 1));
            } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")) {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending()) - 1));
            } else {

                courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numPending()) - 1));
            }
        }

        if (courseLiveActivityDataRealm != null && courseLiveActivityDataRealm.realmGet$_id() != null) {
            realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
        }

        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        Utils.throwIfNull(courseDataRealm, "");
        courseDataRealm.realmGet$activities().realmSet$numQueriesPending(courseDataRealm.realmGet$activities().realmGet$numQueriesPending() == null ?
                "0" : "" + (Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$numQueriesPending()) - 1));
        courseDataRealm.realmGet$activities().realmSet$numQueries(courseDataRealm.realmGet$activities().realmGet$numQueries() == null
                ? "0" : "" + (Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$numQueries()) - 1));
        if (courseDataRealm.realmGet$_id() != null) {
            realm.copyToRealmOrUpdate(courseDataRealm);
        }
        // Deleted last, because the earlier steps read toBeDone from queryData, which points at
        // this record. Every record with this _id is removed, whatever its nodeType.
        realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).findAll().deleteAllFromRealm();

    }

    /**
     * Runs after the server approves. It sends an analytics event chosen by toBeDone, then in one
     * transaction sets the status to "open" and moves the query from pending to total in the class
     * bucket and the course counts. For example, class numPending "3" and numTotal "10" become "2"
     * and "11".
     */
    private void approveQueryLocally() {

        if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {

            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "APRV", "PCLS"));
        } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")) {

            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "APRV", "ICLS"));
        } else {

            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "APRV", "REV"));
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CustomActivityDataRealm queryRealm = realm.where(CustomActivityDataRealm.class).equalTo("_id", queryId).equalTo("nodeType", "query").findFirst();
                queryRealm.realmGet$details().realmSet$status("open");
                realm.copyToRealmOrUpdate(queryRealm);

                CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                if (courseLiveActivityDataRealm != null) {

                    if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal() == null ? "1" : courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal()) + 1));
                    } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")) {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal() == null ? "1" : courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal()) + 1));
                    } else {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal() == null ? "1" : courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal()) + 1));
                    }

                    if (queryData.realmGet$details().realmGet$toBeDone().equals("preClass")) {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numPending()) - 1));
                    } else if (queryData.realmGet$details().realmGet$toBeDone().equals("inClass")) {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numPending()) - 1));
                    } else {

                        courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmSet$numPending("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numPending() == null ? "0" : courseLiveActivityDataRealm.realmGet$activities().realmGet$reviewQueries().realmGet$numPending()) - 1));
                    }
                }

                if (courseLiveActivityDataRealm != null && courseLiveActivityDataRealm.realmGet$_id() != null) {
                    realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
                }

                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                courseDataRealm.realmGet$activities().realmSet$numQueriesPending(courseDataRealm.realmGet$activities().realmGet$numQueriesPending() == null ? "0" : "" + (Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$numQueriesPending()) - 1));
                courseDataRealm.realmGet$activities().realmSet$numQueries(courseDataRealm.realmGet$activities().realmGet$numQueries() == null
                        ? "0" : "" + (Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$numQueries()) + 1));
                if (courseDataRealm.realmGet$_id() != null) {
                    realm.copyToRealmOrUpdate(courseDataRealm);
                }
            }
        });

        // Re-rendering with isNotPending true swaps the approve icon for the hide icon, hides the
        // delete control and shows the regular warning.
        isNotPending = true;
        renderPage();
    }

    /**
     * Builds the tooltip with the shared next, close and turn-off listeners and plays it on the
     * highlighted view. Setting isTipShowing makes the delete and hide click handlers close the
     * tip first.
     */
    private void showTip(String tipString, int gravity, Overlay.Style style, View view, boolean toShowNext) {

        ToolTip tip = new ToolTip()
                .setDescription(tipString)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(tip)
                .playOn(view);
        isTipShowing = true;
    }

    /**
     * Click on the hide/approve icon. A null or non-pending status opens the hide dialog, and a
     * pending status opens the approve dialog. Each confirm shows its own loader before sending
     * the request.
     */
    private View.OnClickListener hideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isTipShowing) {

                //when tip is showing a click on screen close the tip, even if other elements on the screen are clicked
                //below is portion of code, which have to be executed as tip is closed
                setTipsUpdate(tourGuide);
            }

            if (queryData.realmGet$details().realmGet$status() == null || !queryData.realmGet$details().realmGet$status().equals("pending")) {
                AlertDialogFragment.Builder.newInstance()
                        .setTitle(getString(R.string.alert_title_hide_query))
                        .setMessage(getString(R.string.alert_message_hide_query))
                        .setActionType(2)
                        .setPositiveClickListener(() -> hideClick())
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
            } else {
                AlertDialogFragment.Builder.newInstance()
                        .setTitle(getString(R.string.alert_title_approve_query))
                        .setMessage(getString(R.string.alert_message_approve_query))
                        .setActionType(2)
                        .setPositiveClickListener(() -> approveClick())
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        }

        private void hideClick() {
            showLoader(R.string.hiding);
            requestHide();
        }

        private void approveClick() {
            showLoader(R.string.approving);
            requestApprove();
        }
    };

    /**
     * Decides which of the hide, approve, delete and comments controls appear. Archived courses,
     * hidden queries and TA users get no hide control. Otherwise a pending query shows the approve
     * image and the delete control and hides the comments icon, while any other status shows the
     * hide image.
     */
    private void updateHideVisibility() {

        deleteLayout.setVisibility(View.GONE);
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            if (!queryData.realmGet$details().realmGet$isHidden().equals("1")) {
                if (userType.equals(User_Type.TA)) {
                    setViewVisibility(R.id.llQueryHide, View.GONE);
                    setViewVisibility(R.id.ivQueryHide, View.GONE);
                } else {
                    setViewVisibility(R.id.llQueryHide, View.VISIBLE);
                    setViewVisibility(R.id.ivQueryHide, View.VISIBLE);

                    if (queryData.realmGet$details().realmGet$status() != null && queryData.realmGet$details().realmGet$status().equals("pending")) {
                        setViewVisibility(R.id.ivComments, View.GONE);
                        hideIcon.setImageResource(R.mipmap.approve_query);
                        deleteLayout.setVisibility(View.VISIBLE);
                    } else
                        hideIcon.setImageResource(R.mipmap.hide_query);
                }

            } else {
                setViewVisibility(R.id.llQueryHide, View.GONE);
                setViewVisibility(R.id.ivQueryHide, View.GONE);
            }
        } else {
            setViewVisibility(R.id.llQueryHide, View.GONE);
            setViewVisibility(R.id.ivQueryHide, View.GONE);
        }

        // The tip pass runs one second later. getTipsToShow picks tips by the visibility of
        // hideIcon and deleteLayout set just above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                showNextTip();
            }
        }, 1000);
    }

    /**
     * When CurrentStateUtil reports a bundle instance, the page finishes before any layout or
     * Realm setup. Otherwise order matters: the extras give queryId, setData caches the course,
     * class and view model, and only then can showPage load and render the query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {

            setContentView(R.layout.activity_ins_query_page);

            context = this;
            realm = Realm.getDefaultInstance();

            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                isHidden = bundle.getBoolean("isHidden");
                fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);
            }

            readIntentExtras();
            setData();
            initTourGuide();
            showPage();
        }
    }

    /**
     * Closes the Realm instance; any failure is only printed.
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
     * Opens a new default instance before the page comes back, since onStop closed the previous
     * one.
     */
    @Override
    protected void onRestart() {

        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    /**
     * Builds the whole screen from queryData, on the first load and again after an approval. The
     * comments icon is made visible first so that updateHideVisibility can hide it again for
     * pending queries.
     */
    private void renderPage() {

        setViewVisibility(R.id.ivComments, View.VISIBLE);

        bindViews();
        performCommentsIfRequested();
        setupQueryCodeAndHide();
        setupClickListeners();

        // Archived courses never show the unread badge.
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {

            checkForCommentBadge();
        } else {

            if (commentBadge.getVisibility() == View.VISIBLE) {
                commentBadge.setVisibility(View.GONE);
            }
        }

        // First access is reported only while firstAccessedOn is unset, and a successful report
        // sets it.
        if (queryData.realmGet$userData() == null || queryData.realmGet$userData().realmGet$firstAccessedOn() == null) {
            recordQueryAccess();
        }

        if (isHidden) {

            mainLayout.setVisibility(View.INVISIBLE);
            // For a hidden query only this warning is shown, and its button closes the page.
            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.warning_dialog_title))
                    .setMessage(getResources().getString(R.string.alert_message_hidden_query))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            finish();
                        }
                    })

                    .show();
        } else {
            bindQueryDetails();
        }
    }

    /**
     * activityPageOpened is set on each resume and cleared only in onDestroy.
     */
    @Override
    public void onResume() {

        super.onResume();

        BaseApplication.activityPageOpened = true;
    }

    @Override
    protected void onDestroy() {

        BaseApplication.activityPageOpened = false;
        super.onDestroy();
    }

    /**
     * Refreshes the unread badge when a comment is added by someone other than the current user;
     * the event data is compared with the user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryActivityEvent(QueryActivityEvent queryActivityEvent) {

        if (queryActivityEvent.getQueryActivityEventName().equals("commentAdded") && !userData.userId.equals(queryActivityEvent.getQueryActivityData())) {

            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                checkForCommentBadge();
            } else {
                if (commentBadge.getVisibility() == View.VISIBLE) {
                    commentBadge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only "queryUpvoted" is handled; other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryEvent(QueryEvent queryEvent) {

        switch (queryEvent.getQueryEventName()) {
            case "queryUpvoted":
                onQueryUpvoted(queryEvent.getQueryData());
                break;
        }
    }

    /**
     * Parses the upvote message with the inherited gson and acts only when the course, class and
     * query ids match this page and the sender is someone else. The asker line is rebuilt from
     * numAskers in queryData, not from the message. For example, "2" gives the plural text.
     */
    private void onQueryUpvoted(String message) {

        PusherQueryUpVotedModel pusherQueryUpVotedModel = gson.fromJson(message, PusherQueryUpVotedModel.class);

        if (pusherQueryUpVotedModel.courseId.equals(courseId) && pusherQueryUpVotedModel.classId.equals(classId) && pusherQueryUpVotedModel.queryId.equals(queryId) && (!pusherQueryUpVotedModel.sender.userId.equals(userData.userId))) {

            if (Integer.parseInt(queryData.realmGet$stats().realmGet$numAskers() == null ? "0" : queryData.realmGet$stats().realmGet$numAskers()) > 1) {
                askersText.setText(context.getString(R.string.query_page_activity_other_students_same_query_text, queryData.realmGet$stats().realmGet$numAskers()));
            } else {
                askersText.setText(context.getString(R.string.query_page_activity_other_student_same_query_text, queryData.realmGet$stats().realmGet$numAskers()));
            }
        }
    }
}
