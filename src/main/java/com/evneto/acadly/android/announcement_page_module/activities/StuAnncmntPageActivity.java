/*
 * Shows one announcement to a student and records the student's first view of it. The announcement
 * is read from the default Realm by the id passed in the intent. onCreate opens the Realm and sets
 * up the view model, and showPage runs initData only when a matching record exists. initData binds
 * the views, fills the title, author card, rich-text description and attachment rows, then sends
 * the first-access analytics. The Realm and the announcement record are fields shared by these
 * steps and by the network callbacks. When the first-access post succeeds, the course and
 * announcement counters are bumped in one transaction and a timeline update event is posted.
 */
package com.evneto.acadly.android.announcement_page_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileResponseModel;
import com.evneto.acadly.android.announcement_page_module.models.set_analytics_models.AnncmntAnalyticsRequestObject;
import com.evneto.acadly.android.announcement_page_module.view_models.AnnouncementPageViewModel;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;

public class StuAnncmntPageActivity extends BaseActivity {

    /**
     * Read from the intent extra "announcementIdIntentKey". It is the _id in every Realm lookup,
     * goes into both server requests, and is returned in the result intent on back navigation.
     */
    private String announcementId;
    /**
     * Set by loadCourseId during initData. It is only checked for blankness before an attachment
     * download and is not put into the download request itself.
     */
    private String courseId;
    /**
     * Opened in onCreate unless the activity finishes early, reopened in onRestart and closed in
     * onDestroy. The author callbacks check isClosed before touching it.
     */
    private Realm realm;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView descriptionView;
    private LinearLayout attachmentsLayout;
    /**
     * Managed Realm object, re-queried by showPage, populateAnnouncement, sendAnalytics and the
     * analytics transaction. The callbacks and click handlers read through this field.
     */
    private CourseLiveActivityDataRealm announcementData;
    private AnnouncementPageViewModel viewModel;
    private Context context;
    private ActivityTimestampCard creationDetailsCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports the bundle-instance flag, the activity finishes at once.
        // No layout is set and no Realm is opened.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_stu_anncmnt_page);
            context = this;
            realm = Realm.getDefaultInstance();
            loadAnnouncementFromIntent();
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from close is printed rather than thrown, so super.onDestroy still runs.
        // This includes the case where onCreate finished early and never assigned realm.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // This reopens the instance if it is closed, before super.onRestart, so the restarted
        // activity has a Realm to query.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    private void loadAnnouncementFromIntent() {

        // Both guards return quietly, leaving the view model unset and the page unfilled.
        if (getIntent().getExtras() == null)
            return;

        announcementId = getIntent().getStringExtra("announcementIdIntentKey");

        if (announcementId == null)
            return;

        // Empties the shared rich-text image URL list, when one exists, before this page renders
        // its own description.
        if (CurrentStateUtil.getRichInputImageData() != null &&
                CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        // The view model is scoped to this activity through ViewModelProvider. init must run
        // before the analytics post and the download calls that use it.
        viewModel = new ViewModelProvider(this).get(AnnouncementPageViewModel.class);

        viewModel.init();

        showPage();

    }

    private void initPage() {
        initData();
    }

    private void loadCourseId() {
        courseId = CurrentStateUtil.getCurrentCourseId();
    }

    /**
     * Must run before populateAnnouncement, which writes into these view fields. Utils.throwIfNull
     * stops with an error if setSupportActionBar left no action bar.
     */
    private void bindViews() {
        creationDetailsCard = findViewById(R.id.creationDetailsCard);
        attachmentsLayout = findViewById(R.id.llAttachments);
        titleView = findViewById(R.id.tvTitle);
        descriptionView = findViewById(R.id.tvDescription);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Utils.throwIfNull(actionBar, "Action bar should be initialized at a previous call");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);

        // The toolbar arrow is routed through onBackNavigation instead of the default up handling.
        toolbar.setNavigationOnClickListener(this::onBackNavigation);
    }

    /**
     * The order matters: views are bound before they are filled, and courseId is loaded before any
     * attachment can be tapped. sendAnalytics runs last and re-reads the record.
     */
    private void initData() {
        bindViews();
        loadCourseId();
        populateAnnouncement();
        sendAnalytics();
    }

    /**
     * Two cases open CoursePageActivity fresh and finish: no student activity is registered with
     * RegisterActivityForRemove, or the notification flag is "1". For example, flag "1" with an
     * activity registered still goes to the course page. Otherwise the activity returns RESULT_OK
     * with the announcement id and performs a normal back.
     */
    private void onBackNavigation(View view) {
        if (!RegisterActivityForRemove.isActivityPresentForStu()) {
            startActivity(new Intent(context, CoursePageActivity.class));
            finish();
        } else if (CurrentStateUtil.getIsNotification().equals("1")) {
            startActivity(new Intent(context, CoursePageActivity.class));
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("announcementIdIntentKey", announcementId);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    /**
     * If no record matches the id, nothing is filled. Each part below is guarded separately, so a
     * record without details shows no title, author card or description.
     */
    private void populateAnnouncement() {
        announcementData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", announcementId)
                .findFirst();
        if (announcementData != null) {

            if (announcementData.realmGet$details() != null)
                titleView.setText(announcementData.realmGet$details().realmGet$title());
            if (announcementData.realmGet$details() != null && announcementData.realmGet$details().realmGet$createdBy() != null) {
                // The author lookup answers asynchronously. Because the activity may already be
                // destroyed by then, both callbacks first check whether the Realm is closed.
                UserRepository userRepository = new UserRepository();

                userRepository.getUser(CurrentStateUtil.getCurrentCourseId(), announcementData.realmGet$details().realmGet$createdBy().realmGet$userId(), announcementData.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback<User>() {

                    @Override
                    public void onSuccess(User user) {
                        if (realm.isClosed())
                            return;
                        // Writes the fetched name, avatar URL and role onto the stored createdBy.
                        // A managed Realm object can only be changed inside a write transaction.
                        // The card is then built from these stored values.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                updateCreatedByUser(user, realm);
                            }
                        });
                    }

                    private void updateCreatedByUser(User user, Realm realm) {
                        announcementData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                        announcementData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                        // The role is replaced only when the user has course info; otherwise the
                        // stored role stays.
                        if (user.getCourseInfo() != null) {
                            announcementData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                        }
                        ActivityTimeStampModel activityTimeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                .setName(announcementData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(announcementData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(announcementData.realmGet$details().realmGet$createdOn())
                                .build();

                        // The card label is the posted_by_text string formatted with the creator's
                        // name.
                        creationDetailsCard.init(activityTimeStampModel, getResources().getString(R.string.posted_by_text,
                                announcementData.realmGet$details().realmGet$createdBy().realmGet$name()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure nothing is written back, and the card is built from whatever
                        // creator name, URL and time are already stored.
                        if (realm.isClosed())
                            return;
                        ActivityTimeStampModel activityTimeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                .setName(announcementData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(announcementData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(announcementData.realmGet$details().realmGet$createdOn())
                                .build();

                        creationDetailsCard.init(activityTimeStampModel, getResources().getString(R.string.posted_by_text,
                                announcementData.realmGet$details().realmGet$createdBy().realmGet$name()));
                    }
                });
            }
            // A null or empty description leaves descriptionView as the layout defines it.
            if (announcementData.realmGet$details() != null && announcementData.realmGet$details().realmGet$description() != null &&
                    !announcementData.realmGet$details().realmGet$description().equals("")) {
                String announcementRichText = AppUtil.convertRawToHtmlString(announcementData.realmGet$details().realmGet$description());
                Picasso p = Picasso.get();

                // PicassoImagePlaceHolder acts as the image getter, so image tags in the HTML are
                // loaded through Picasso into descriptionView. The cast on the next line expects
                // the returned Spanned to be a SpannableStringBuilder.
                Spanned htmlSpan = Html.fromHtml(announcementRichText, new PicassoImagePlaceHolder(context, descriptionView, getResources(), p), null);
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) htmlSpan;
                SpannableStringBuilder trimmedSpannableBuilder = AppUtil.trimSpannable(spannableStringBuilder);
                // LinkMovementMethod makes links in the description tappable.
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionView.setText(trimmedSpannableBuilder, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(context, descriptionView, announcementRichText, true);
            }

            // Rows are added only for a non-empty attachment list; otherwise the attachment
            // section is hidden.
            if (announcementData.realmGet$details() != null && announcementData.realmGet$details().realmGet$attachments() != null &&
                    announcementData.realmGet$details().realmGet$attachments().size() > 0)
                showAttachments();
            else
                attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-queries the record, then sets firstAccess from timesFetched. For example, a stored
     * timesFetched of "3" gives "0" and no request is sent. A record with no userData gives "1",
     * and the view is posted.
     */
    private void sendAnalytics() {
        announcementData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", announcementId)
                .findFirst();

        AnncmntAnalyticsRequestObject request = new AnncmntAnalyticsRequestObject();

        request.announcementId = announcementId;
        request.localTime = TimeUtil.getLocalTime();
        if (announcementData.realmGet$userData() != null &&
                announcementData.realmGet$userData().realmGet$announcementUserDataRealm() != null &&
                announcementData.realmGet$userData().realmGet$announcementUserDataRealm().realmGet$timesFetched() != null)
            request.firstAccess = "0";
        else
            request.firstAccess = "1";

        // Only the first access is reported to the server
        if (request.firstAccess.equals("1")) {
            viewModel.postAnnouncementStuAnalytics(request).observe(this, new Observer<NetworkDataWrapper>() {
                @Override
                public void onChanged(NetworkDataWrapper networkDataWrapper) {
                    // The loader is dismissed on every response. Success needs status 200, a body,
                    // and a message equal to "success". Other server replies go to
                    // AppUtil.showError, and a null wrapper or response shows the network-issue
                    // toast.
                    dismissLoader();
                    if (networkDataWrapper != null && networkDataWrapper.getResponse()!= null) {
                        if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null &&
                                ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                            StuAnncmntPageActivity.this.updateFirstAccessAnalytics(request.firstAccess);
                        } else
                            AppUtil.showError(context, networkDataWrapper.getResponse());
                    } else
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        }
    }

    /**
     * Both records are changed inside one transaction, using the transaction's Realm to re-query
     * them, and copyToRealmOrUpdate writes them back. The timeline event is posted only after the
     * transaction returns, so listeners read the committed counts.
     */
    private void updateFirstAccessAnalytics(String firstAccess) {
        if (firstAccess.equals("1")) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    CourseDataRealm currentCourse = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                    currentCourse = updateCourseDataRealmAnnouncementAnalyticsSet(currentCourse);
                    realm.copyToRealmOrUpdate(currentCourse);
                    announcementData = realm.where(CourseLiveActivityDataRealm.class)
                            .equalTo("_id", announcementId).findFirst();
                    announcementData = updateCustomActivityDataResourceAnalyticsSet(announcementData);
                    realm.copyToRealmOrUpdate(announcementData);
                }
            });
            EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.UPDATE_TIMELINE));
        }
    }

    /**
     * Appends one row per attachment, in list order. It is called once per page fill, so rows are
     * not cleared first.
     */
    private void showAttachments() {
        attachmentsLayout.setVisibility(View.VISIBLE);
        for (AttachmentDataRealm attachmentDataRealm : announcementData.realmGet$details().realmGet$attachments()) {
            addAttachmentView(attachmentDataRealm);
        }
    }

    /**
     * The click listener captures this attachment, so each row downloads its own file.
     */
    private void addAttachmentView(AttachmentDataRealm attachmentData) {
        CellFileAttachmentView cellAttachmentLayout = new CellFileAttachmentView(this);
        CellFileAttachmentView.Builder builder = new CellFileAttachmentView.Builder()
                .setFileName(attachmentData.realmGet$originalName())
                .setFileExtension(attachmentData.realmGet$extension())
                .setAttachmentOp(1)
                .setOpClickListener(() -> downloadAttachment(attachmentData));
        cellAttachmentLayout.init(builder);

        attachmentsLayout.addView(cellAttachmentLayout);
    }

    /**
     * Shows the loader. It is dismissed either by the early return in requestAttachmentDownload or
     * by its response observer.
     */
    private void downloadAttachment(AttachmentDataRealm attachmentData) {
        StuAnncmntPageActivity.this.showLoader();
        requestAttachmentDownload(attachmentData);
    }

    /**
     * Token, university slug and courseId must all be non-blank, otherwise a toast is shown and no
     * request is made. The request sends the attachment's stored name, while the returned link is
     * saved under its original name.
     */
    private void requestAttachmentDownload(AttachmentDataRealm attachmentData) {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String[] params = new String[]{userMainData.token, userMainData.univSlug, courseId};
        if (!AppUtil.checkStringsNotBlank(params)) {
            StuAnncmntPageActivity.this.dismissLoader();
            StuAnncmntPageActivity.this.showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        DownloadAnnouncementFileRequestObject request = new DownloadAnnouncementFileRequestObject();
        request.announcementId = announcementId;
        request.fileName = attachmentData.realmGet$name();
        viewModel.downloadAnnouncementFile(request).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                StuAnncmntPageActivity.this.dismissLoader();
                if (networkDataWrapper != null && networkDataWrapper.getResponse()!= null) {
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                        StuAnncmntPageActivity.this.downloadFile(((DownloadAnnouncementFileResponseModel) networkDataWrapper.getResponse().body()).link, attachmentData.realmGet$originalName());
                    } else
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                } else
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * The second argument receives the attachment's original name from the caller. It is passed
     * with the context and link to DownloadFile.assgnFileDownload.
     */
    private void downloadFile(String url, String extension) {
        DownloadFile df = new DownloadFile();
        df.assgnFileDownload(context, url, extension);
    }

    /**
     * With no matching record, initPage is skipped, so the page stays unfilled and no analytics
     * are sent.
     */
    private void showPage() {
        announcementData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", announcementId).findFirst();
        if (announcementData != null) {
            initPage();
        }
    }

    /**
     * activitiesSeen is kept as a decimal string: "4" becomes "5", and a null value becomes "1".
     * userStatsData is read without a null check, and the same object is changed in place and
     * returned.
     */
    @NonNull
    public CourseDataRealm updateCourseDataRealmAnnouncementAnalyticsSet(@NonNull CourseDataRealm currentCourseTemp) {
        int activitiesSeenInt;
        if (currentCourseTemp.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
            activitiesSeenInt = Integer.parseInt(currentCourseTemp.realmGet$userStatsData().realmGet$activitiesSeen());
            activitiesSeenInt = activitiesSeenInt + 1;
            currentCourseTemp.realmGet$userStatsData().realmSet$activitiesSeen(activitiesSeenInt + "");
        } else {
            currentCourseTemp.realmGet$userStatsData().realmSet$activitiesSeen("1");
        }
        return currentCourseTemp;
    }

    @NonNull
    public CourseLiveActivityDataRealm updateCustomActivityDataResourceAnalyticsSet(@NonNull CourseLiveActivityDataRealm currentAnnouncement) {
        int timesFetchedInt;
        if (currentAnnouncement.realmGet$userData() != null && currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm() != null &&
                currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmGet$timesFetched() != null) {
            timesFetchedInt = Integer.parseInt(currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmGet$timesFetched());
            timesFetchedInt = timesFetchedInt + 1;
            currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmSet$timesFetched(timesFetchedInt + "");
        } else {
            if (currentAnnouncement.realmGet$userData() == null) {
                currentAnnouncement.realmSet$userData(new CourseLiveUserStatsDataRealm());
            }
            if (currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm() == null) {
                currentAnnouncement.realmGet$userData().realmSet$announcementUserDataRealm(new CourseLiveAnnouncementUserDataRealm());
            }
            currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmSet$timesFetched("1");
        }
        // Both first-access times are overwritten on every call, from TimeUtil's current timestamp
        // and local time.
        currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
        currentAnnouncement.realmGet$userData().realmGet$announcementUserDataRealm().realmSet$firstAccessLocal(TimeUtil.getLocalTime());

        return currentAnnouncement;
    }
}
