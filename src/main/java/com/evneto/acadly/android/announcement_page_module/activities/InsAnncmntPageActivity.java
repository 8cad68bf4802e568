/*
 * Shows one announcement read from the local Realm database: its title, a rich-text description
 * with images and clickable links, a creator card, and one row per attachment. Each row's button
 * asks the view model for a download link and hands that link to a file downloader. onCreate takes
 * the announcement id from the intent, and only if a matching record exists does it bind views,
 * read the course id and fill the page. A Realm instance is opened in onCreate and onRestart and
 * closed in onStop, so code that may run after onStop either checks realm.isClosed or uses values
 * it read earlier.
 */
package com.evneto.acadly.android.announcement_page_module.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileResponseModel;
import com.evneto.acadly.android.announcement_page_module.view_models.AnnouncementPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

public class InsAnncmntPageActivity extends BaseActivity {
    /**
     * announcementId comes from the intent and keys both Realm lookups and the download request;
     * courseId is read once at page setup and later checked before any download.
     */
    private String courseId, announcementId;
    private Toolbar toolbar;
    private Context context;
    /**
     * Opened in onCreate and reopened in onRestart because onStop closes it; Realm objects read
     * through it become unusable once it is closed.
     */
    private Realm realm;
    private AnnouncementPageViewModel viewModel;
    private TextView titleView, descriptionView;
    private LinearLayout llAttachments;
    private ActivityTimestampCard creationDetailsCard;
    /**
     * Managed Realm record for the shown announcement; it is queried again on every load because
     * the instance behind it is closed in onStop.
     */
    private CourseLiveActivityDataRealm courseActivity;

    /**
     * Must run before loadAnnouncement or addAttachmentView, which write into these views.
     */
    private void bindViews() {
        llAttachments = findViewById(R.id.llAttachments);
        creationDetailsCard = findViewById(R.id.creationDetailsCard);
        titleView = findViewById(R.id.tvTitle);
        descriptionView = findViewById(R.id.tvDescription);
        toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
    }

    /**
     * Every exit of fetchDownloadLink dismisses this loader: the blank-parameter branch and the
     * response handler both call dismissLoader.
     */
    private void requestAttachmentDownload(final AttachmentDataRealm attachment) {
        showLoader();
        fetchDownloadLink(attachment);
    }

    /**
     * A new DownloadFile helper is created per download and receives the server link plus the
     * attachment's original name for the saved file.
     */
    private void downloadFile(String fileUri, String fileName) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context,fileUri, fileName);
    }

    private void loadCourseId() {
        courseId = CurrentStateUtil.getCurrentCourseId();
    }

    /**
     * The click listener captures this attachment, so a tap requests the link for exactly the file
     * shown in that row; the view is appended in list order.
     */
    private void addAttachmentView(final AttachmentDataRealm attachment) {
        CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(this);
        cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                .setFileName(attachment.realmGet$originalName())
                .setFileExtension(attachment.realmGet$extension())
                .setAttachmentOp(1)
                .setOpClickListener(() -> requestAttachmentDownload(attachment))
        );

        llAttachments.addView(cellFileAttachmentView);
    }

    /**
     * Order matters: views are bound before the course id is read and before loadAnnouncement
     * fills them.
     */
    private void initPage() {
        bindViews();
        loadCourseId();
        loadAnnouncement();
    }

    private void setupPage() {
        initPage();
    }

    /**
     * All work here is synchronous except the creator lookup, so the loader is dismissed at the
     * end even though the creator card may be filled later. If no record or no details are found,
     * only the loader is shown and dismissed.
     */
    private void loadAnnouncement() {
        showLoader(R.string.loader_msg_fetching_data);
        courseActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", announcementId).findFirst();

        if (courseActivity != null && courseActivity.realmGet$details() != null) {
            titleView.setText(courseActivity.realmGet$details().realmGet$title());

            if (courseActivity.realmGet$details() != null && courseActivity.realmGet$details().realmGet$createdBy() != null) {
                // The creator card is only initialized from this callback; when createdBy is null
                // the card is left as laid out.
                new UserRepository().getUser(
                        CurrentStateUtil.getCurrentCourseId(),
                        courseActivity.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        courseActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                        false, false,
                        new ResultCallback() {

                            // Copies the fetched name, avatar URL and, when course info exists,
                            // the role key into the stored creator record, then builds the card
                            // from the stored values. The realm setters require it to run inside a
                            // write transaction, which onUserFetched opens.
                            private void updateCreatorDetails(User user, Realm realm) {
                                courseActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                                courseActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                                if (user.getCourseInfo() != null) {
                                    courseActivity.realmGet$details().realmGet$createdBy().realmSet$role(
                                            user.getCourseInfo().getCourseRole().getKey()
                                    );
                                }

                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                        .setName(courseActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                                        .setAvatarUrl(courseActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                                        .setTimeStamp(courseActivity.realmGet$details().realmGet$createdOn())
                                        .build();
                                creationDetailsCard.init(timeStampModel, getResources().getString(R.string.posted_by_text, courseActivity.realmGet$details().realmGet$createdBy().realmGet$name()));
                            }

                            public void onUserFetched(User user) {
                                // The fetch can finish after onStop has closed realm; writing then
                                // would fail, so the result is dropped.
                                if (realm.isClosed()) {
                                    return;
                                }
                                realm.executeTransaction(transactionRealm -> updateCreatorDetails(user, transactionRealm));
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // On a failed fetch the card falls back to the name and avatar
                                // already stored in Realm, but only while realm is still open,
                                // since courseActivity is read through it.
                                if (realm.isClosed()) {
                                    return;
                                }
                                ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                        .setName(courseActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                                        .setAvatarUrl(courseActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                                        .setTimeStamp(courseActivity.realmGet$details().realmGet$createdOn())
                                        .build();
                                creationDetailsCard.init(timeStampModel, getResources().getString(R.string.posted_by_text, courseActivity.realmGet$details().realmGet$createdBy().realmGet$name()));
                            }

                            @Override
                            public void onSuccess(Object result) {
                                // The callback delivers an untyped result; it is cast to User, so
                                // a result of any other type would throw here.
                                onUserFetched((User) result);
                            }
                        }
                );
            }

            // Empty or null descriptions leave the description view untouched. Otherwise the raw
            // text is converted to HTML, rendered with Picasso loading inline images, trimmed, and
            // given LinkMovementMethod so links respond to taps.
            if (courseActivity.realmGet$details().realmGet$description() != null && !courseActivity.realmGet$details().realmGet$description().equals("")) {
                String materialText = AppUtil.convertRawToHtmlString(courseActivity.realmGet$details().realmGet$description());
                Picasso picasso = Picasso.get();
                Spanned styledText = Html.fromHtml(materialText, new PicassoImagePlaceHolder(context, descriptionView, getResources(), picasso), null);
                // The cast relies on Html.fromHtml returning a SpannableStringBuilder.
                Spannable spannable = AppUtil.trimSpannable((SpannableStringBuilder) styledText);
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionView.setText(spannable, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(context, descriptionView, materialText, true);
            }

            // The attachment container is hidden when the list is null or empty, so no blank
            // section remains.
            if (courseActivity.realmGet$details().realmGet$attachments() != null && courseActivity.realmGet$details().realmGet$attachments().size() > 0) {
                showAttachments();
            } else {
                llAttachments.setVisibility(View.GONE);
            }
        }
        dismissLoader();
    }

    private void fetchDownloadLink(final AttachmentDataRealm attachment) {
        // Token, university slug and course id must all be non-blank; otherwise the request is not
        // sent and an error toast explains why.
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String token = userMainData.token;
        String student_id_s = userMainData.univSlug;
        String course_id_s = courseId;

        boolean isParameterValid = AppUtil.checkStringsNotBlank(new String[]{token, student_id_s, course_id_s});
        if (!isParameterValid) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }

        DownloadAnnouncementFileRequestObject requestObject = new DownloadAnnouncementFileRequestObject();
        requestObject.announcementId = announcementId;
        requestObject.fileName = attachment.realmGet$name();
        // Read now: the response may arrive after onStop has closed the attachment's instance.
        final String originalName = attachment.realmGet$originalName();

        // The observer is tied to this activity's lifecycle, so responses are only delivered while
        // the activity is started.
        viewModel.downloadAnnouncementFile(requestObject).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleDownloadResponse(networkDataWrapper);
            }

            private void handleDownloadResponse(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // A missing wrapper or a missing raw response is treated as a network problem; any
                // other non-200 or empty-body reply is passed to AppUtil.showError with the raw
                // response.
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    // The body is cast to the download response model and its link, together with
                    // the original name read earlier, starts the download.
                    downloadFile(((DownloadAnnouncementFileResponseModel) networkDataWrapper.getResponse().body()).link, originalName);
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Reads the attachment list from courseActivity, so it must run after loadAnnouncement has
     * refreshed that record.
     */
    private void showAttachments() {
        llAttachments.setVisibility(View.VISIBLE);
        RealmList<AttachmentDataRealm> attachments = courseActivity.realmGet$details().realmGet$attachments();
        for (AttachmentDataRealm attachment : attachments) {
            addAttachmentView(attachment);
        }
    }

    /**
     * With no extras or no announcement id, the method returns after the layout is set, leaving an
     * empty page.
     */
    private void setData() {
        if (getIntent().getExtras() == null) {
            return;
        }
        announcementId = getIntent().getStringExtra("announcementIdIntentKey");
        if (announcementId == null) {
            return;
        }
        // The shared rich-text image URL list is emptied when both it and its holder exist, before
        // this page renders description images.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
        viewModel = new ViewModelProvider(this).get(AnnouncementPageViewModel.class);
        viewModel.init();
        showPage();
    }

    /**
     * The record is looked up once here only to decide whether to build the page at all;
     * loadAnnouncement queries it again.
     */
    private void showPage() {
        courseActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", announcementId).findFirst();
        if (courseActivity != null) {
            setupPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil.getIsBundleStance() is true, the activity records that flag and
        // finishes at once, without setting a layout or opening Realm.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();

        } else {
            setContentView(R.layout.activity_ins_anncmnt_page);
            context = this;
            realm = Realm.getDefaultInstance();
            setData();
        }
    }

    @Override
    protected void onRestart() {
        // Realm is reopened before anything else because onStop closed the previous instance.
        realm = Realm.getDefaultInstance();
        super.onRestart();
        // A non-null courseActivity means the page was built before. Rows are removed first so
        // reloading does not list each attachment twice, and the reload queries a fresh record
        // from the new instance.
        if (courseActivity != null) {
            llAttachments.removeAllViews();
            loadAnnouncement();
        }
    }

    @Override
    protected void onStop() {
        // Any exception from closing is caught and printed so super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
