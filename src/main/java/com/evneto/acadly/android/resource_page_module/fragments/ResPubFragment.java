/*
 * Shows one published course resource, read from Realm by its id, with its title, rich-text
 * description, due line, creator timestamp card and one content section for file, link or video,
 * picked from the record's resourceType string. onCreate opens a Realm instance and reads the
 * record. onCreateView then loads class and session data and the view model, finds the views,
 * picks the section, binds the content and sets the instructor actions. All of this is skipped
 * while CurrentStateUtil reports the bundle state. onStop closes the Realm and raises a flag, so
 * onResume reopens it and reads the record again. A file download goes through the view model: the
 * fragment observes the returned LiveData, and a 200 response hands its link to DownloadFile.
 */
package com.evneto.acadly.android.resource_page_module.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.activities.EditPublishedResourceAct;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileRequestObject;
import com.evneto.acadly.android.resource_page_module.models.download_resource_file_models.DownloadResourceFileResponseModel;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

/**
 * One fragment instance serves one resource id, given once through newInstance; the Realm field
 * and resourceActivity are replaced together on resume.
 */
public class ResPubFragment extends BaseFragment {

    /**
     * Taken in onCreate and used later for intents, the image placeholder, error dialogs and the
     * file download.
     */
    private Context context;

    //String
    private String resourceId, url;
    /**
     * Class type of the current class, read in loadActivityData; bindDueInfo only tests it for
     * "preClass".
     */
    private String classType;
    private String videoId;

    //UI
    private LinearLayout linkLayout, fileLayout, videoLayout;

    //Model
    private CourseLiveActivityDataRealm courseActivity;
    /**
     * Managed Realm object, valid only while the instance that read it is open; null when no
     * resource record matches the id.
     */
    private CustomActivityDataRealm resourceActivity;
    /**
     * Session user data, whose token and univSlug must be non-blank before a download request is
     * sent.
     */
    private UserMainData userData;

    //View
    private UrlView urlView;
    private ActivityActions activityActions;
    private ActivityTimestampCard timestampCard;
    private WarningView publishWarning;

    private WebView videoWebView;
    private TextView videoLinkText, dueInfoText, titleText, descriptionText;
    private CellFileAttachmentView fileAttachmentView;

    //ViewModel
    private ResourcePageViewModel viewModel;

    //Realm
    private Realm realm;
    // Set when onStop has closed this fragment's instance, so the next onResume opens a new one.
    private boolean realmClosedOnStop = false;

    public ResPubFragment() {
    }

    /**
     * The id is stored under "resourceIdParams", the same key onCreate reads, so the two must
     * match.
     */
    public static ResPubFragment newInstance(String resourceId) {
        ResPubFragment fragment = new ResPubFragment();
        Bundle args = new Bundle();
        args.putString("resourceIdParams", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the bundle state no Realm is opened and no record is read, and onCreateView skips all
        // binding too.
        if (!CurrentStateUtil.getIsBundleStance()) {
            realm = Realm.getDefaultInstance();
            if (getArguments() != null) {
                resourceId = getArguments().getString("resourceIdParams");
                // Set only when arguments exist, so without them context stays null.
                context = getContext();
                if (resourceId != null) {
                    // Both the id and nodeType "resource" must match; findFirst gives null on no
                    // match, and bindContent then binds nothing.
                    resourceActivity = realm.where(CustomActivityDataRealm.class)
                            .equalTo("_id", resourceId)
                            .equalTo("nodeType", "resource")
                            .findFirst();
                }
            }
        }
    }

    //====================== [] ONCREATE ======================//
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_res_pub, container, false);
        // Order matters: loadActivityData fills courseActivity, classType and the view model,
        // which bindContent and configureActions read, and initializeValues must find the section
        // layouts before showResourceTypeLayout toggles them.
        if (!CurrentStateUtil.getIsBundleStance()) {
            loadActivityData();
            initializeValues(view);
            showResourceTypeLayout(resourceActivity);
            bindContent();
            configureActions(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        // Reopened on a resume that follows onStop, which closes it; onCreate opens the first one.
        // The user-lookup callback in bindTimestamp writes through whichever instance this field
        // holds at that moment.
        if (realmClosedOnStop) {
            realm = Realm.getDefaultInstance();
            realmClosedOnStop = false;
            // The held record belongs to the closed instance, so it is read again from this one.
            if (resourceId != null) {
                resourceActivity = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", resourceId)
                        .equalTo("nodeType", "resource")
                        .findFirst();
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        try {
            // The flag stops a second close when onStop runs twice with no onResume between; the
            // flag is still set true afterwards.
            if (!realmClosedOnStop) realm.close();
            realmClosedOnStop = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
    //====================== [] ONCREATE ======================//


    private void initializeValues(View view) {
        fileLayout = view.findViewById(R.id.llResourceFileActive);
        linkLayout = view.findViewById(R.id.llResourceLinkActive);
        videoLayout = view.findViewById(R.id.llResourceVideoActive);
        publishWarning = view.findViewById(R.id.vPublishWarning);
        fileAttachmentView = view.findViewById(R.id.vResourceFile);
        activityActions = view.findViewById(R.id.vActivityActions);
        timestampCard = view.findViewById(R.id.vTimestampCard);

        videoLinkText = view.findViewById(R.id.tvVideoLink);
        dueInfoText = view.findViewById(R.id.tvDueInfo);
        urlView = view.findViewById(R.id.vUrlCell);
        videoWebView = view.findViewById(R.id.webView);
        titleText = view.findViewById(R.id.tvTitle);
        descriptionText = view.findViewById(R.id.tvDescription);

        // Prepares the web view once here, before bindVideo may load a video into it.
        Utils.prepareVideoView(videoWebView);
    }

    /**
     * "file", "link" and "video" each show their own layout and any other type hides all three; a
     * null details object or a null type leaves the layouts as inflated.
     */
    private void showResourceTypeLayout(CustomActivityDataRealm resourceActivity) {
        if (resourceActivity.realmGet$details() != null) {
            if (resourceActivity.realmGet$details().realmGet$resourceType() != null) {
                switch (resourceActivity.realmGet$details().realmGet$resourceType()) {
                    case "file":
                        showOnlyLayout(fileLayout);
                        break;
                    case "link":
                        showOnlyLayout(linkLayout);
                        break;
                    case "video":
                        showOnlyLayout(videoLayout);
                        break;
                    default:
                        showOnlyLayout(null);
                        break;
                }
            }
        }
    }

    /**
     * courseActivity is the class record for the current class id and may be null. The view model
     * is scoped to this fragment and is initialized here, before any download request uses it.
     */
    private void loadActivityData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        String classId = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        courseActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId).findFirst();
        viewModel = new ViewModelProvider(this)
                .get(ResourcePageViewModel.class);
        viewModel.init();
    }

    /**
     * With no resource record nothing is bound, and every view keeps its inflated text and
     * visibility.
     */
    private void bindContent() {
        if (resourceActivity != null) {
            bindDueInfo();
            bindTimestamp();
            bindTitleAndDescription();

            // The same type strings as in showResourceTypeLayout pick the binder, so each visible
            // section gets its content; unknown types bind nothing.
            if (resourceActivity.realmGet$details().realmGet$resourceType() != null) {
                switch (resourceActivity.realmGet$details().realmGet$resourceType()) {
                    case "file":
                        showFileAttachment();
                        break;
                    case "link":
                        bindUrlView();
                        break;
                    case "video":
                        bindVideo();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The visible due line and its spoken description come from different strings. The text shows
     * the in- or pre-class label with date and time, and the content description uses a dedicated
     * pre- or in-class sentence.
     */
    private void bindDueInfo() {
        String dueInfoTemp;
        String dueInfoLabel = "";
        String classTypeTemp = classType;

        if (courseActivity != null && courseActivity.realmGet$details() != null && courseActivity.realmGet$details().realmGet$scheStartTime() != null) {
            // Only the exact value "preClass" picks the pre-class wording; null or any other class
            // type falls to the in-class branch.
            if (classTypeTemp != null && classTypeTemp.equals("preClass")) {
                dueInfoTemp = getString(R.string.edit_published_resource_pre_class_due_on_text,
                        DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H));
                dueInfoLabel = getString(R.string.preClassText);
            } else {
                dueInfoTemp = getString(R.string.edit_published_resource_in_class_due_on_text,
                        DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H));
                dueInfoLabel = getString(R.string.inClassText);
            }
            dueInfoText.setText(getString(R.string.resource_due_info, dueInfoLabel,
                    DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD),
                    DateTimeExt.getFormattedDate(courseActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
        } else {
            // Without a class record or start time, the visible text is left unchanged and only
            // the content description is cleared.
            dueInfoTemp = "";
        }
        setAccessibilityDescription(dueInfoText, dueInfoTemp);
    }

    private void openCopyActivity() {
        // CopyUnPublishActivity gets the resource id and the fixed type "resources" under its two
        // intent keys.
        Intent intent = new Intent(context, CopyUnPublishActivity.class);
        intent.putExtra("classActivityIdIntentKey", resourceId);
        intent.putExtra("classActivityTypeIntentKey", "resources");
        startActivity(intent);
    }

    private void openEditActivity() {
        Intent intentEA = new Intent(context, EditPublishedResourceAct.class);
        if(resourceActivity != null && resourceActivity.realmGet$stats() != null) {
            // numSubmitted is a string parsed as an int. For example, "3" puts the false flag,
            // while "0" or null puts no extra at all, so the edit screen then uses its own
            // default.
            if (resourceActivity.realmGet$stats().realmGet$numSubmitted() != null && Integer.parseInt(resourceActivity.realmGet$stats().realmGet$numSubmitted()) > 0) {
                intentEA.putExtra("editActivityCanEditQuestion", false);
            }
        }
        intentEA.putExtra("resourceIdintentkey", resourceActivity.realmGet$_id());
        // Launched from the host activity with request code 550, so the result goes to that
        // activity's onActivityResult and not to this fragment.
        getActivity().startActivityForResult(intentEA, 550);
    }

    private void bindVideo() {
        // With a video id, the link text hides and the web view loads and shows the video; without
        // one, the link text shows and the web view hides.
        if (resourceActivity.realmGet$details().realmGet$videoId() != null) {
            videoLinkText.setVisibility(View.GONE);
            videoId = resourceActivity.realmGet$details().realmGet$videoId();
            Utils.prepareVideo(videoWebView, videoId);
            videoWebView.setVisibility(View.VISIBLE);
        } else {
            videoLinkText.setVisibility(View.VISIBLE);
            videoWebView.setVisibility(View.GONE);
        }
    }

    private void bindUrlView() {
        // A null url leaves urlView without init, so it keeps its inflated state.
        if (resourceActivity.realmGet$details().realmGet$url() != null) {
            url = resourceActivity.realmGet$details().realmGet$url();

            urlView.init(new UrlView.Builder()
                    .setReadWritePermission(0)
                    .setUrl(url));
        }
    }

    private void bindFileAttachment() {
        // The file name and extension are both split from originalFileName by the AppUtil helpers;
        // tapping the attachment's operation starts startFileDownload.
        fileAttachmentView.init(new CellFileAttachmentView.Builder()
                .setFileName(AppUtil.getNameByFilename(resourceActivity.realmGet$details().realmGet$originalFileName()))
                .setFileExtension(AppUtil.getExtensionByFilename(resourceActivity.realmGet$details().realmGet$originalFileName()))
                .setAttachmentOp(1)
                .setOpClickListener(this::startFileDownload));
    }

    private void startFileDownload() {
        // The loader shown here is dismissed later, either in requestFileDownload on invalid input
        // or in handleDownloadResponse.
        showLoader();
        requestFileDownload();
    }

    private void showFileAttachment() {
        // With no original file name, the attachment view keeps its inflated visibility and gets
        // no content.
        if (resourceActivity.realmGet$details().realmGet$originalFileName() != null) {
            fileAttachmentView.setVisibility(View.VISIBLE);
            bindFileAttachment();
        }
    }

    /**
     * Only the string "1" counts as published. Published records time-stamp with publishedOn and
     * hide the warning; others use createdOn and show it. The spoken description uses the cached
     * creator name at once, while the card itself is built only when the user lookup calls back.
     */
    private void bindTimestamp() {
        String createdAt;
        String description;

        if(resourceActivity != null) {
            if (resourceActivity.realmGet$details().realmGet$published().equals("1")) {
                createdAt = resourceActivity.realmGet$details().realmGet$publishedOn();
                // The same description string serves both branches; only the timestamp source
                // changes.
                description = this.getString(
                        R.string.published_resource_timestamp_description_text,
                        resourceActivity.realmGet$details().realmGet$createdBy().realmGet$name(),
                        DateTimeExt.getFormattedDate(resourceActivity.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(resourceActivity.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H));
                publishWarning.setVisibility(View.GONE);
            } else {
                description = this.getString(
                        R.string.published_resource_timestamp_description_text,
                        resourceActivity.realmGet$details().realmGet$createdBy().realmGet$name(),
                        DateTimeExt.getFormattedDate(resourceActivity.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(resourceActivity.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.TIME_12H)
                );
                createdAt = resourceActivity.realmGet$details().realmGet$createdOn();
                publishWarning.setVisibility(View.VISIBLE);
            }

            setAccessibilityDescription(timestampCard, description);
            final String finalCreatedAt = createdAt;

            UserRepository ur = new UserRepository();
            // Looks up the creator by course id, user id and cached avatar; the two false flags
            // are passed as they stand.
            ur.getUser(CurrentStateUtil.getCurrentCourseId(), resourceActivity.realmGet$details().realmGet$createdBy().realmGet$userId(),
                    resourceActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback<User>() {
                        @Override
                        public void onSuccess(User user) {
                            // Managed Realm objects may only be changed inside a write
                            // transaction. The lambda's realm parameter shadows the field, and the
                            // writes go through resourceActivity, which belongs to the instance in
                            // the field.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    resourceActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                                    resourceActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                                    if(user.getCourseInfo() != null) {
                                        // The role is only overwritten when the lookup returns
                                        // course info, so otherwise the stored role stays.
                                        resourceActivity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                                    }

                                    // The card is built from the values just written, so it shows
                                    // the fetched name and avatar.
                                    timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                            .setName(resourceActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                                            .setAvatarUrl(resourceActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                                            .setTimeStamp(finalCreatedAt)
                                            .build(), resourceActivity.realmGet$details().realmGet$published().equals("1"));
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // On failure the card still appears, built from whatever name and
                            // avatar the record already holds.
                            timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                    .setName(resourceActivity.realmGet$details().realmGet$createdBy().realmGet$name())
                                    .setAvatarUrl(resourceActivity.realmGet$details().realmGet$createdBy().realmGet$url())
                                    .setTimeStamp(finalCreatedAt)
                                    .build(), resourceActivity.realmGet$details().realmGet$published().equals("1"));
                        }
                    });

        }
    }

    private void bindTitleAndDescription() {
        String titleValue;

        // A null or empty title shows the untitled label. Otherwise the spoken text is the
        // placeholder prefix joined to the title, for example the prefix followed by "Week 1
        // notes".
        if (resourceActivity.realmGet$details().realmGet$title() != null && !resourceActivity.realmGet$details().realmGet$title().equals("")) {
            String tempTitle = resourceActivity.realmGet$details().realmGet$title();
            titleText.setText(resourceActivity.realmGet$details().realmGet$title());
            titleValue = this.getString(R.string.resource_titled_placeholder_text) + tempTitle;
        } else {
            titleValue = this.getString(R.string.untitle_resource_text);
            titleText.setText(R.string.untitled_label);
        }
        setAccessibilityDescription(titleText, titleValue);

        String descriptionValue;
        if (resourceActivity.realmGet$details().realmGet$description() != null && !resourceActivity.realmGet$details().realmGet$description().equals("")) {
            descriptionText.setVisibility(View.VISIBLE);
            // The raw description is turned into HTML first. Html.fromHtml then uses the
            // Picasso-backed placeholder as its image getter, so inline images load into
            // descriptionText.
            String html = AppUtil.convertRawToHtmlString(resourceActivity.realmGet$details().realmGet$description());
            Picasso picasso = Picasso.get();
            PicassoImagePlaceHolder placeHolder = new PicassoImagePlaceHolder(context, descriptionText, getResources(), picasso);
            Spanned postDescRichText = Html.fromHtml(html, placeHolder, null);
            // The result is cast to SpannableStringBuilder so AppUtil.trimSpannable can trim it
            // before display.
            postDescRichText = AppUtil.trimSpannable((SpannableStringBuilder) postDescRichText);
            // LinkMovementMethod makes links in the spanned text clickable.
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setText(postDescRichText, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, descriptionText, html, true);
            // The spoken description is stripped from the raw description, not from the rendered
            // spans.
            descriptionValue = AppUtil.stripHtmlForAccessibility(resourceActivity.realmGet$details().realmGet$description());
            setAccessibilityDescription(descriptionText, descriptionValue);
        } else {
            // With no description, a placeholder text is shown and the content description is left
            // as inflated.
            descriptionText.setText(R.string.published_resource_no_description_info_text);
        }
    }

    /**
     * Hides all three sections first, so at most one is ever visible; null leaves all hidden.
     */
    private void showOnlyLayout(View selectedLayout) {
        fileLayout.setVisibility(View.GONE);
        linkLayout.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.VISIBLE);
        }
    }

    private void configureActions(View view) {
        User_Type currentUserRole = CurrentStateUtil.getCurrentUserRole();
        // Only instructors and admins see the action bar. It is set to publish state 1, delete and
        // move are disabled with null listeners, and copy is always enabled.
        if(currentUserRole != null && (currentUserRole.equals(User_Type.Instructor) || currentUserRole.equals(User_Type.Admin))) {
            activityActions.setPublishState(1);
            activityActions.setDeleteListener(null);

            activityActions.setCopyListener(this::openCopyActivity);
            activityActions.setMoveListener(null);
            // Edit is offered only when the current user is among the class's in-charges and
            // AppUtil's end-date archive condition does not hold.
            if(Utils.isInCharge(courseActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && !AppUtil.isArchiveConditionForEndDate()){
                activityActions.setEditListener(this::openEditActivity);
            } else {
                activityActions.setEditListener(null);
            }
        } else {
            // Users with any other role, or no role, get no action bar at all.
            activityActions.setVisibility(View.GONE);
        }
    }

    private void requestFileDownload() {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // A blank token, university slug, course id or resource id stops the request before any
        // network call, after dismissing the loader and showing an error toast.
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId, resourceId})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        DownloadResourceFileRequestObject object = new DownloadResourceFileRequestObject();
        object.resourceId = resourceId;
        // The request carries the stored fileName, while originalFileName is kept for display and
        // as the saved name.
        object.fileName = resourceActivity.realmGet$details().realmGet$fileName();

        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.downloadResourceFile(object)
                .observe(getViewLifecycleOwner(), this::handleDownloadResponse);
    }

    private void handleDownloadResponse(NetworkDataWrapper networkDataWrapper) {
        // A response that arrives after the fragment is detached returns at once, without touching
        // the loader or the resources.
        if(!isAdded()) return;
        dismissLoader();
        // A null wrapper or null response is shown as a network problem. A 200 with a body starts
        // the download, and anything else, including a 200 without a body, goes to
        // AppUtil.showError.
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
            downloadLinkedFile((DownloadResourceFileResponseModel) networkDataWrapper.getResponse().body());
        } else {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }

    private void downloadLinkedFile(DownloadResourceFileResponseModel body) {
        System.out.println("Link:::"+body.link);
        // Hands the link from the response to DownloadFile, with the resource's original file name
        // as the saved name.
        new DownloadFile().assgnFileDownload(context, body.link, resourceActivity.realmGet$details().realmGet$originalFileName());
    }

    /**
     * Sets the text a screen reader announces for the view in place of its visible content.
     */
    private void setAccessibilityDescription(View view, String description) {
        view.setContentDescription(description);
    }

}
