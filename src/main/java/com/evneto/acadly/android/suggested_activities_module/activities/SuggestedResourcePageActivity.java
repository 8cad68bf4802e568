/*
 * Shows one suggested "resources" activity, received as JSON in the launching intent, and lets the
 * user copy it into the current class or hide it. onCreate runs a fixed sequence: it loads the
 * current course and class ids and the view model, parses the intent, finds the views, shows the
 * matching file, link or video section, then binds the content, the buttons and the due line. The
 * Use and Hide buttons open NotificationDialogs, which call back into this screen through
 * onSuggestedActivityStatusType and onHideSuggestedActivityStatusType. Those callbacks send copy
 * or hide requests through SuggestedActivitiesViewModel. A successful copy also increments locally
 * stored resource counters in Realm, and both flows end in finishWithResult.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the dialog callback interface so that the use and hide dialogs can report the user's
 * choice back to this screen.
 */
public class SuggestedResourcePageActivity extends BaseActivity implements NotificationDialogs.SuggestedActivityUserCallBack {

    /**
     * Sent as the activity type in both the copy and the hide request.
     */
    private final String activityType = "resources";
    private final Context activityContext = this;
    /**
     * Stays null when the intent extra is missing or empty, yet most methods below dereference it,
     * so a valid extra is a precondition of this screen.
     */
    private SuggestedActivityModel activityModel;
    private LinearLayout fileSection, linkSection, videoSection;
    private String currentVideoId;
    private WebView videoWebView;
    private TextView videoLinkView;
    private CellFileAttachmentView fileView;
    private UrlView urlView;
    private String resourceUrl;
    private SuggestedActivitiesViewModel viewModel;
    private String courseId, classId;
    private TextView titleView, descriptionView;
    private ActivityTimestampCard timestampCard;
    /**
     * Held open for the life of the screen because the class record queried in setupActionButtons
     * is a managed Realm object that the Use click listener reads later; closing the instance
     * earlier would invalidate that object.
     */
    private Realm buttonRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_resource_page);

        // Order matters: ids and the view model come first, the model must be parsed before any
        // binding, and views must be found before sections are toggled or filled.
        setData();
        readIntentData();
        initViews();
        selectResourceSection(activityModel);
        doNothing();
        bindResource();
        setupActionButtons();
        bindDueInfo();
    }

    @Override
    protected void onDestroy() {
        // The Realm is opened only in setupActionButtons, so this guards both the unopened and the
        // already closed case.
        if (buttonRealm != null && !buttonRealm.isClosed()) {
            buttonRealm.close();
        }
        super.onDestroy();
    }

    /**
     * Builds a line such as "<preClass text> resource", "on <classTime>" and "CODE: Title" and
     * inserts the three values, in that order, into the due-info format string.
     */
    private void bindDueInfo() {
        String courseInfo;
        String classDate;

        TextView tvDueInfo = (TextView) findViewById(R.id.tvDueInfo);

        courseInfo = activityModel.identifiers.courseCode + ": " + activityModel.identifiers.courseTitle;
        classDate = "on " + activityModel.identifiers.classTime;

        String toBeDone = "";

        // Requires toBeDone to be non-null; any value other than "preClass" or "inClass" leaves
        // the type part empty.
        if (activityModel.details.toBeDone.equals("preClass")) {
            toBeDone = getString(R.string.preClassText) + " resource";
        } else if(activityModel.details.toBeDone.equals("inClass")) {
            toBeDone = getString(R.string.inClassText) + " resource";
        }

        String text = getString(R.string.activity_suggested_home_page_due_info, toBeDone, classDate, courseInfo);

        tvDueInfo.setText(text);
    }

    private void doNothing() {

    }

    /**
     * The view model is obtained through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes; init is called before any request is made.
     */
    private void setData() {
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();

        viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        viewModel.init();
    }

    /**
     * Only a non-empty extra is parsed with gson; otherwise activityModel keeps its null default.
     */
    private void readIntentData() {
        String activityData = getIntent().getStringExtra("suggestedActivityData");

        if (activityData != null && !activityData.equals("")) {
            activityModel = gson.fromJson(activityData, SuggestedActivityModel.class);
        }
    }

    private void initViews() {
        setToolbar((Toolbar) findViewById(R.id.toolbar), true, -1);

        timestampCard = (ActivityTimestampCard) findViewById(R.id.creationDetailsCard);

        fileSection = (LinearLayout) findViewById(R.id.llResourceFileActive);
        linkSection = (LinearLayout) findViewById(R.id.llResourceLinkActive);
        videoSection = (LinearLayout) findViewById(R.id.llResourceVideoActive);

        videoLinkView = (TextView) findViewById(R.id.tvVideoLink);
        fileView = (CellFileAttachmentView) findViewById(R.id.vResourceFile);

        urlView = (UrlView) findViewById(R.id.vUrlCell);

        videoWebView = (WebView) findViewById(R.id.webView);

        titleView = (TextView) findViewById(R.id.tvTitle);
        descriptionView = (TextView) findViewById(R.id.tvDescription);

        // Prepares the WebView once here, before showVideo loads a video into it.
        Utils.prepareVideoView(videoWebView);
    }

    /**
     * The class record is looked up by the current class id and captured by the Use listener; if
     * no record exists, tapping Use does nothing.
     */
    private void setupActionButtons() {
        Realm realm = Realm.getDefaultInstance();
        buttonRealm = realm;

        final CourseLiveActivityDataRealm activityRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        LinearLayout useBtn, hideBtn;

        useBtn = (LinearLayout) findViewById(R.id.llActivityUse);
        hideBtn = (LinearLayout) findViewById(R.id.llActivityHide);

        useBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(activityRealm != null) {
                    // When AppUtil rejects the class record, an error snackbar with the
                    // class-end-time message is shown instead of the dialog.
                    if (AppUtil.checkUseButtonCondition(activityRealm)) {
                        // The dialog needs the scheduled start time; when it is null, the tap is
                        // silently ignored.
                        if(activityRealm.realmGet$details().realmGet$scheStartTime() != null) {
                            new NotificationDialogs(SuggestedResourcePageActivity.this).showSuggestedActivityUseDialog(activityContext, activityModel.details.toBeDone, activityRealm.realmGet$details().realmGet$scheStartTime());
                        }
                    } else {
                        showErrorSnackbar(getString(R.string.activity_suggested_activity_use_class_end_time_passed));
                    }
                }
            }
        });

        // The Hide listener is attached only when hidden is exactly "0"; for any other value,
        // including null, the button has no click action.
        if(activityModel.hidden != null && activityModel.hidden.equals("0")) {
            hideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NotificationDialogs(SuggestedResourcePageActivity.this).hideSuggestedActivityDialog(activityContext);
                }
            });
        }

        updateDeleteTextColor();
    }

    /**
     * The parameter shadows the field of the same name. "text" and unknown types hide all three
     * sections, while a null details or resourceType leaves the layout's default visibility
     * untouched.
     */
    private void selectResourceSection(SuggestedActivityModel activityModel) {
        if(activityModel.details != null && activityModel.details.resourceType != null) {
            switch (activityModel.details.resourceType) {
                case "link":
                    showOnlySection(linkSection);
                    break;
                case "video":
                    showOnlySection(videoSection);
                    break;
                case "file":
                    showOnlySection(fileSection);
                    break;
                case "text":
                    showOnlySection(null);
                    break;
                default:
                    showOnlySection(null);
                    break;
            }
        }
    }

    /**
     * Hides all three sections first, so at most one is ever visible; passing null leaves all of
     * them hidden.
     */
    private void showOnlySection(View view) {
        fileSection.setVisibility(View.GONE);
        linkSection.setVisibility(View.GONE);
        videoSection.setVisibility(View.GONE);

        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void bindResource() {
        if(activityModel != null) {
            loadCreator();
            bindTitleAndDescription();

            // Requires details to be non-null. The "text" type has no section of its own, because
            // its content is only the title and description bound above.
            if(activityModel.details.resourceType != null) {
                switch (activityModel.details.resourceType) {
                    case "link":
                        showLink();
                        break;
                    case "video":
                        showVideo();
                        break;
                    case "file":
                        showFile();
                        break;
                    case "text":
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fetches the creator asynchronously. On success, name, avatar and role are written into the
     * in-memory model before the timestamp card is built; on failure, the card is built from
     * whatever createdBy already holds.
     */
    private void loadCreator() {
        if(activityModel.details != null && activityModel.details.createdBy != null) {
            UserRepository userRepository = new UserRepository();

            userRepository.getUser(CurrentStateUtil.getCurrentCourseId(), activityModel.details.createdBy.userId, activityModel.details.createdBy.avatar, false, false, new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    runUpdateTransaction((User) data);
                }

                // Runs inside the transaction opened by runUpdateTransaction and changes only
                // fields of the parsed model, then refreshes the timestamp card.
                private void updateCreator(User creator, Realm realm) {
                    activityModel.details.createdBy.name = creator.getName();
                    activityModel.details.createdBy.url = creator.getAvatarUrl();

                    if(creator.getCourseInfo() != null) {
                        // The role is updated only when the user carries course info; otherwise
                        // the value parsed from the intent is kept.
                        activityModel.details.createdBy.role = creator.getCourseInfo().getCourseRole().getKey();
                    }

                    ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                            .setName(activityModel.details.createdBy.name)
                            .setAvatarUrl(activityModel.details.createdBy.url)
                            .setTimeStamp(activityModel.details.publishedOn)
                            .build();

                    timestampCard.init(timeStampModel, true);
                }

                public void runUpdateTransaction(User creator) {
                    // Opens a separate default instance for this callback and closes it in
                    // finally, so it stays independent of buttonRealm.
                    Realm realm = Realm.getDefaultInstance();

                    try {
                        realm.executeTransaction(realm1 -> updateCreator(creator, realm1));
                    } finally {
                        realm.close();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                            .setName(activityModel.details.createdBy.name)
                            .setAvatarUrl(activityModel.details.createdBy.url)
                            .setTimeStamp(activityModel.details.publishedOn)
                            .build();

                    timestampCard.init(timeStampModel, true);
                }
            });
        }
    }

    /**
     * With a video id, the embedded player is shown and the fallback link text is hidden; without
     * one, only the link text is visible.
     */
    private void showVideo() {
        if(activityModel.details.videoId != null) {
            videoLinkView.setVisibility(View.GONE);
            currentVideoId = activityModel.details.videoId;
            Utils.prepareVideo(videoWebView, currentVideoId);
            videoWebView.setVisibility(View.VISIBLE);
        } else {
            videoLinkView.setVisibility(View.VISIBLE);
            videoWebView.setVisibility(View.GONE);
        }
    }

    /**
     * A null url leaves the UrlView uninitialized.
     */
    private void showLink() {
        if(activityModel.details.url != null) {
            resourceUrl = activityModel.details.url;
            urlView.init(new UrlView.Builder().setReadWritePermission(0).setUrl(resourceUrl));
        }
    }

    /**
     * The display name is taken from originalFileName while the extension comes from fileName. For
     * example, originalFileName "notes.pdf" and fileName "x.pdf" give the name from the first and
     * "pdf" from the second, assuming AppUtil splits at the extension. Tapping the attachment
     * action only shows the download-error toast.
     */
    private void setupFileAttachment() {
        fileView.init(new CellFileAttachmentView.Builder()
                .setFileName(AppUtil.getNameByFilename(activityModel.details.originalFileName))
                .setFileExtension(AppUtil.getExtensionByFilename(activityModel.details.fileName))
                .setAttachmentOp(1)
                .setOpClickListener(this::showDownloadError));
    }

    private void showDownloadError() {
        showToast(getString(R.string.activity_suggested_resource_download_file_error));
    }

    /**
     * The attachment view is revealed and initialised only when an original file name exists.
     */
    private void showFile() {
        if(activityModel.details.originalFileName != null) {
            fileView.setVisibility(View.VISIBLE);
            setupFileAttachment();
        }
    }

    /**
     * Null and empty titles and descriptions both fall back to fixed texts.
     */
    private void bindTitleAndDescription() {
        String title, description;

        if(activityModel.details.title != null && !activityModel.details.title.equals("")) {
            title = activityModel.details.title;
            titleView.setText(title);
        } else {
            title = activityContext.getResources().getString(R.string.untitled_label);
            titleView.setText("Untitled");
        }

        if(activityModel.details.description != null && !activityModel.details.description.equals("")) {
            descriptionView.setVisibility(View.VISIBLE);
            description = activityModel.details.description;
            description = AppUtil.convertRawToHtmlString(description);

            Picasso picasso = Picasso.get();

            // PicassoImagePlaceHolder acts as the ImageGetter that loads inline images. The cast
            // relies on Html.fromHtml returning a SpannableStringBuilder.
            SpannableStringBuilder htmlSpan = (SpannableStringBuilder) Html.fromHtml(description,
                new PicassoImagePlaceHolder(activityContext, descriptionView, getResources(), picasso) ,
                null);

            htmlSpan = AppUtil.trimSpannable(htmlSpan);
            // LinkMovementMethod makes links inside the description clickable, and the SPANNABLE
            // buffer type keeps the spans editable for later image updates.
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setText(htmlSpan, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(activityContext, descriptionView, description, true);
        } else {
            descriptionView.setText("No description provided");
        }
    }

    @Override
    public void onHideSuggestedActivityStatusType() {
        hideSuggestedActivity();
    }

    @Override
    public void onSuggestedActivityStatusType(String tobeDone) {
        copySuggestedActivity(tobeDone);
    }

    /**
     * Shows the loader before building the request; the copy targets the current class with the
     * timing the user chose in the dialog.
     */
    private void copySuggestedActivity(String tobeDone) {
        showLoader();

        CopySuggestedActivityRequest suggestedActivityRequest = new CopySuggestedActivityRequest();
        suggestedActivityRequest.activityId = activityModel._id;
        suggestedActivityRequest.activityType = activityType;
        suggestedActivityRequest.copyToClass = classId;
        suggestedActivityRequest.toBeDone = tobeDone;

        // The LiveData is observed with this activity as lifecycle owner, so responses arriving
        // after the screen is destroyed are not delivered.
        viewModel.useSuggestedActivity(suggestedActivityRequest).observe(this, networkDataWrapper -> handleCopyResponse(tobeDone, networkDataWrapper));
    }

    private void hideSuggestedActivity() {
        showLoader();
        HideSuggestedActivityReqModel hideSuggestedActivityReqModel = new HideSuggestedActivityReqModel();
        hideSuggestedActivityReqModel.activityId = activityModel._id;
        hideSuggestedActivityReqModel.activityType = activityType;

        // Follows the same loader and response pattern as the copy flow, but a successful hide
        // goes straight to finishWithResult without any local Realm update.
        viewModel.hideSuggestedActivity(hideSuggestedActivityReqModel).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleHideResponse(networkDataWrapper);
            }

            private void handleHideResponse(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    // Success requires status 200 and a body message equal to "success". A 200
                    // response with any other message is routed to AppUtil.showError.
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                        finishWithResult();
                    } else {
                        AppUtil.showError(activityContext, networkDataWrapper.getResponse());
                    }
                } else {
                    // A null wrapper or a null response is treated as a network failure.
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Dismisses the loader first, so it is cleared on every branch. The same success test as the
     * hide flow decides between onCopySuccess and the error display.
     */
    private void handleCopyResponse(String tobeDone, NetworkDataWrapper networkDataWrapper) {
        dismissLoader();

        if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                onCopySuccess(tobeDone);
            } else {
                AppUtil.showError(activityContext, networkDataWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The toast is shown before the local update. Any exception from the Realm work is printed and
     * swallowed, and finishWithResult runs in finally, so the screen always closes after a
     * successful copy, even if the counters were not updated.
     */
    private void onCopySuccess(String tobeDone) {
        showToast(getResources().getString(R.string.copy_class_activity_pop_success_toast));

        try {
            Realm realm = Realm.getDefaultInstance();

            try {
                realm.executeTransaction(realm1 -> updateLocalRealmResources(tobeDone, realm1));
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finishWithResult();
        }
    }

    /**
     * Both counters are updated in one transaction. If anything here throws, executeTransaction
     * cancels the whole transaction and rethrows to onCopySuccess, so neither counter changes.
     */
    private void updateLocalRealmResources(String tobeDone, Realm realm) {
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        Utils.throwIfNull(courseDataRealm);
        // copyToRealmOrUpdate writes the modified managed course object back under its primary
        // key.
        realm.copyToRealmOrUpdate(performResourceLocalUpdateCourseDataRealm(courseDataRealm));

        CourseLiveActivityDataRealm liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        realm.copyToRealmOrUpdate(performResourceLocalUpdateCourseTimelineData(liveActivityDataRealm, tobeDone));
    }

    /**
     * Shared by the copy and hide flows. It sets result code 1812 with an empty intent and posts
     * an ActivityCopiedEvent on the default EventBus for other subscribers before closing the
     * screen.
     */
    private void finishWithResult() {
        setResult(1812, new Intent());
        EventBus.getDefault().post(new ActivityCopiedEvent("suggestedActivityUsed"));
        finish();
    }

    /**
     * Grey is used only for hidden "1"; every other value, including null, gets red.
     */
    private void updateDeleteTextColor() {
        TextView deleteTxt = (TextView) findViewById(R.id.tvDeleteText);

        if (activityModel.hidden != null && activityModel.hidden.equals("1")) {
            deleteTxt.setTextColor(getResources().getColor(R.color.textcolor_grey));
        } else {
            deleteTxt.setTextColor(getResources().getColor(R.color.textcolor_red));
        }
    }

    /**
     * The total is stored as a string. A null value counts as "0", so null becomes "1" and "4"
     * becomes "5". A non-numeric value makes Integer.parseInt throw, which cancels the
     * transaction.
     */
    public CourseDataRealm performResourceLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm) {
        String newCount = "0";

        if(courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numTotal() != null) {
            newCount = courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numTotal();
        }

        int count = Integer.parseInt(newCount);
        count++;

        courseDataRealm.realmGet$activities().realmGet$resources().realmSet$numTotal(count + "");

        return courseDataRealm;
    }

    /**
     * Only "inClass" increments the in-class resource total; any other timing, including null,
     * increments the pre-class total. For example, "preClass" with a pre-class total of "2" stores
     * "3".
     */
    public CourseLiveActivityDataRealm performResourceLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm courseLiveActivityData, String tobeDone){
        String newCount = "0";

        if(tobeDone != null && tobeDone.equals("inClass")) {
            if(courseLiveActivityData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal() != null) {
                newCount = courseLiveActivityData.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal();
            }

            int count = Integer.parseInt(newCount);
            count++;

            courseLiveActivityData.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numTotal(count + "");
        } else {
            if(courseLiveActivityData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal() != null) {
                newCount = courseLiveActivityData.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal();
            }

            int count = Integer.parseInt(newCount);
            count++;

            courseLiveActivityData.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numTotal(count + "");
        }

        return courseLiveActivityData;
    }
}
