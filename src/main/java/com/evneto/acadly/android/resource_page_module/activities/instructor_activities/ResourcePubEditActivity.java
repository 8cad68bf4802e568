/*
 * Lets an instructor edit a resource that is already published: the resource is read from Realm by
 * the id in the launching intent, copied through Gson into a detached PubActivityModel, and shown
 * according to its resourceType (text, file, link or video). Each edit (title, rich-text
 * description, link, video id, uploaded file, or a removal) first changes a working field on the
 * activity and then calls performSaveOps, which writes those fields into activityModel.details and
 * redraws the views. Nothing reaches the server until the save icon opens the notify dialog, whose
 * callback runs publishEdits. When the server answers "success", the Realm record is updated and
 * the screen finishes with RESULT_OK. The Realm instance is opened when the activity is
 * constructed, closed in onStop and opened again in onRestart.
 */
package com.evneto.acadly.android.resource_page_module.activities.instructor_activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityDetailsModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the save-dialog callback so that NotificationDialogs can hand the chosen notify
 * option back through onSavePublishedActivity.
 */
public class ResourcePubEditActivity extends BaseActivity implements NotificationDialogs.PublishActivitySaveDialog {

    /**
     * fileActiveLayout, linkActiveLayout and videoActiveLayout are the per-type editing blocks,
     * and showResourceTypeView shows at most one of them; the four *ResourceLayout rows only show
     * which type is active.
     */
    private LinearLayout publishLayout, moveLayout, copyLayout, deleteLayout,
            fileActiveLayout, videoActiveLayout, linkActiveLayout, emptyVideoActiveLayout, withVideoActiveLayout,
            textResourceLayout, fileResourceLayout, linkResourceLayout, videoResourceLayout,fileAttachmentLayout,
            uploadFileLayout;
    private LinearLayout editTitleLayout;
    private ImageView textResourceIcon, fileResourceIcon, linkResourceIcon, videoResourceIcon;
    private TextView textResourceLabel,fileResourceLabel,linkResourceLabel,videoResourceLabel,positiveButton,negativeButton,chooseFileButton,fileNameText,blankFileText;
    private TextView warningText, userNameText, publishedAtText, dueInfoText,attachmentNameText, linkText, videoNameText;
    private ImageView removeLinkIcon, removeVideoIcon;
    private ImageView editUrlIcon, editVideoIcon;
    private ImageView doneIcon, editTitleIcon, editDescriptionIcon;
    private TextView titleText, titleLengthText, blankTitleText,  blankDescriptionText;
    private EditText titleEdit;
    private TextView descriptionText;
    private WebView videoWebView;
    private UserMainData userData;
    /**
     * Working copies of the editable values. title and description start as "", so the fill
     * methods write "" rather than null when the loaded resource had none.
     */
    private String courseId, classId, resourceId, title = "", description = "", fileName, url, classType;
    /**
     * Display name of the attached file; "" after the delete icon is tapped.
     */
    private String originalFileName;
    /**
     * videoId is the working value that fillVideoDetails writes into details; lastVideoId holds
     * the id last loaded into the WebView.
     */
    private String lastVideoId = "", videoId;
    private ImageView userImage;
    private Toolbar toolbar;
    /**
     * Class row found by classId; it may be null, and updateDueInfo checks for that before reading
     * the schedule.
     */
    private CourseLiveActivityDataRealm courseActivityRealm;

    /**
     * Detached copy of the resource details; after load it is the source for every redraw and for
     * the update request body.
     */
    private PubActivityModel activityModel;
    /**
     * Holds the description that is passed to RichTextInputActivity; it is replaced by the
     * editor's result in onActivityResult.
     */
    private RichTextAndFileData richTextData = new RichTextAndFileData();
    private CardView resourceTypeCard;
    private Dialog uploadDialog;
    /**
     * Set only after a picked file passes the path, extension and size checks in onActivityResult;
     * startUploadOfSelectedFile refuses to upload while it is null.
     */
    private File selectedFile = null;
    private Uri selectedFileUri;
    private ImageView saveIcon;

    private Context context = this;
    private ResourcePageViewModel viewModel;
    /**
     * Opened at construction, so setData can query it in onCreate before anything else; onStop
     * closes it and onRestart replaces it.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Gates the save icon: performSaveOps, a changed title and a rich-text result set it, and
     * nothing clears it.
     */
    private boolean hasChanges = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setData opens the queries and the view model, readResourceId must run
        // before loadActivity looks the resource up, and bindViews must fill the view fields
        // before loadActivity writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_pub_edit);
        setData();
        readResourceId();
        bindViews();
        loadActivity();
        setListeners();
    }

    @Override
    protected void onRestart() {
        // onStop closed the previous instance, so a new one is taken before the activity becomes
        // visible again.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        saveIcon = findViewById(R.id.ivToolbarSave);
        publishLayout = findViewById(R.id.llActivityPublish);
        moveLayout = findViewById(R.id.llActivityMove);
        copyLayout = findViewById(R.id.llActivityCopy);
        deleteLayout = findViewById(R.id.llActivityDelete);
        fileActiveLayout = findViewById(R.id.llResourceFileActive);
        linkActiveLayout = findViewById(R.id.llResourceLinkActive);
        videoActiveLayout = findViewById(R.id.llResourceVideoActive);
        emptyVideoActiveLayout = findViewById(R.id.llResourceEmptyVideoActive);
        withVideoActiveLayout = findViewById(R.id.llResourceWithVideoActive);
        textResourceLayout = findViewById(R.id.llActivityTextResource);
        fileResourceLayout = findViewById(R.id.llActivityFileResource);
        linkResourceLayout = findViewById(R.id.llActivityLinkResource);
        videoResourceLayout = findViewById(R.id.llActivityVideoResource);
        fileAttachmentLayout = findViewById(R.id.llFileAttachmentBlock);
        uploadFileLayout = findViewById(R.id.llUploadAFile);
        textResourceLabel = findViewById(R.id.tvActivityTextResource);
        fileResourceLabel = findViewById(R.id.tvActivityFileResource);
        linkResourceLabel = findViewById(R.id.tvActivityLinkResource);
        videoResourceLabel = findViewById(R.id.tvActivityVideoResource);
        textResourceIcon = findViewById(R.id.ivActivityTextResource);
        fileResourceIcon = findViewById(R.id.ivActivityFileResource);
        linkResourceIcon = findViewById(R.id.ivActivityLinkResource);
        videoResourceIcon = findViewById(R.id.ivActivityVideoResource);
        warningText = findViewById(R.id.tvWarning);
        userNameText = findViewById(R.id.tvUserName);
        publishedAtText = findViewById(R.id.tvPublishedAt);
        dueInfoText = findViewById(R.id.tvDueInfo);
        attachmentNameText = findViewById(R.id.tvAttachmentName);
        linkText = findViewById(R.id.tvLink);
        videoNameText = findViewById(R.id.tvVideoName);
        removeLinkIcon = findViewById(R.id.ivRemoveLink);
        removeVideoIcon = findViewById(R.id.ivRemoveVideoUrl);
        editTitleLayout = findViewById(R.id.llEditTitle);
        videoWebView = findViewById(R.id.webView);
        titleText = findViewById(R.id.tvTitle);
        titleEdit = findViewById(R.id.etTitle);
        descriptionText = findViewById(R.id.tvDescription);
        titleLengthText = findViewById(R.id.tvTitleLength);
        blankTitleText = findViewById(R.id.tvBlankTitle);
        blankDescriptionText = findViewById(R.id.tvBlankDescription);
        resourceTypeCard = findViewById(R.id.cvResourceType);
        editUrlIcon = findViewById(R.id.ivEditUrl);
        editVideoIcon = findViewById(R.id.ivEditVideoUrl);
        userImage = findViewById(R.id.ivUserImage);
        editTitleIcon = findViewById(R.id.ivEditTitle);
        doneIcon = findViewById(R.id.ivDone);
        editDescriptionIcon = findViewById(R.id.ivEditDescription);

        // Shows the toolbar with a cancel icon for navigation and a done icon as the save trigger.
        setToolbar(toolbar, true, -1);
        toolbar.setNavigationIcon(R.mipmap.cancel);
        saveIcon.setEnabled(true);
        saveIcon.setImageResource(R.mipmap.done);
        // The WebView is prepared once here; bindVideo later only loads a video id into it.
        Utils.prepareVideoView(videoWebView);
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        // findFirst returns null when the class is not cached, which only leaves the due text
        // empty.
        courseActivityRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        // The ViewModelProvider returns the same ResourcePageViewModel for this activity across
        // configuration changes, and init is called on every creation.
        viewModel = new ViewModelProvider(this).get(ResourcePageViewModel.class);
        viewModel.init();
    }

    private void readResourceId() {
        // The id may be null if the extra is absent; loadActivity then binds nothing.
        resourceId = getIntent().getStringExtra("resourceIdintentkey");
    }

    private void loadActivity() {
        // The warning is set before the lookup, so it is shown even when no resource is found.
        warningText.setText(getString(R.string.warning_message_edit_published_cannot_change_resource));
        // Matches on both the id and nodeType "resource", so a record with the same id but another
        // node type is not picked up.
        CustomActivityDataRealm activityDataRealm =
                realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", resourceId)
                        .equalTo("nodeType", "resource")
                        .findFirst();

        if (activityDataRealm != null && activityDataRealm._id != null) {
            activityModel = new PubActivityModel();
            activityModel._id = activityDataRealm._id;
            // copyFromRealm detaches the details, and the Gson round trip turns them into a plain
            // PubActivityDetailsModel, so edits made on this screen never touch the stored Realm
            // object until saveToRealmAndFinish.
            activityModel.details = gson.fromJson(gson.toJson(realm.copyFromRealm(activityDataRealm.details)), PubActivityDetailsModel.class);
            if (activityModel != null) {
                // applyResourceType picks the visible block first; refreshViews then fills the
                // link, video and attachment parts from the same details.
                applyResourceType(activityModel);
                updateDueInfo();
                bindActivityInfo();
                bindTitleDescription();
                refreshViews();
            }
        }
    }
    private void bindActivityInfo() {
        if (activityModel != null) {
            // published is compared as the string "1"; any other value, including "0", is shown
            // with the creator's name and the creation time.
            if (activityModel.details.published.equals("1")) {
                // For example, a published resource shows the creator's name with the publish date
                // (DATE_STANDARD) and the time (TIME_12H) taken from publishedOn.
                userNameText.setText(getString(R.string.published_by_placeholder_text, activityModel.details.createdBy.name));
                publishedAtText.setText(getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(activityModel.details.publishedOn, AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(activityModel.details.publishedOn, AcadlyDateTimeFormat.TIME_12H)
                ));
            }else {
                userNameText.setText(getString(R.string.created_by_name_text, activityModel.details.createdBy.name));
                publishedAtText.setText(getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(activityModel.details.createdOn, AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(activityModel.details.createdOn, AcadlyDateTimeFormat.TIME_12H)
                ));
            }

            UserItem createdBy = activityModel.details.createdBy;
            String avatarUrl = createdBy.avatar;
            // The avatar is loaded only when a URL exists; otherwise the image view keeps whatever
            // the layout gives it.
            if (avatarUrl != null) {
                AppUtil.showAvatar(courseId, createdBy.userId, avatarUrl, userImage);
            }
        }
    }

    /**
     * Called after the initial load and after every performSaveOps, so all three parts always
     * reflect activityModel.details rather than the working fields.
     */
    private void refreshViews() {
        updateLinkView();
        bindVideo();
        bindAttachment();
    }
    private void updateLinkView() {
        // A null or "" url shows the add icon instead of the remove icon, and the url field is
        // left as it is.
        if (activityModel.details.url != null && !activityModel.details.url.equals("")) {
            url = activityModel.details.url;
            linkText.setText(url);
            editUrlIcon.setVisibility(View.GONE);
            removeLinkIcon.setVisibility(View.VISIBLE);
        } else {
            editUrlIcon.setVisibility(View.VISIBLE);
            removeLinkIcon.setVisibility(View.GONE);
        }
    }

    private void bindVideo() {
        // Re-reads the id from details on every refresh, so a new or cleared videoId survives only
        // when performSaveOps wrote it there, which happens only for resourceType "video".
        videoId = activityModel.details.videoId;
        // A non-empty id hides the empty-video placeholder, loads the video into the WebView and
        // labels it; null or "" shows the placeholder.
        if (videoId != null && !videoId.equals("")) {
            emptyVideoActiveLayout.setVisibility(View.GONE);
            withVideoActiveLayout.setVisibility(View.VISIBLE);
            lastVideoId = activityModel.details.videoId;
            Utils.prepareVideo(videoWebView, lastVideoId);
            videoWebView.setVisibility(View.VISIBLE);
            videoNameText.setText(R.string.video_label);
        } else {
            emptyVideoActiveLayout.setVisibility(View.VISIBLE);
            withVideoActiveLayout.setVisibility(View.GONE);
            videoWebView.setVisibility(View.GONE);
        }
    }

    private void bindAttachment() {
        // The attachment cell is shown only when originalFileName is non-empty; fileName is copied
        // along with it so that a later fillFileDetails writes back the same pair.
        if (activityModel.details.originalFileName != null &&
                !activityModel.details.originalFileName.equals("")) {
            uploadFileLayout.setVisibility(View.GONE);
            originalFileName = activityModel.details.originalFileName;
            this.fileName = activityModel.details.fileName;
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            showFileAttachment();
        }else {
            fileAttachmentLayout.setVisibility(View.GONE);
            uploadFileLayout.setVisibility(View.VISIBLE);
        }
    }
    private void showFileAttachment() {
        // Clears the container first, so repeated refreshes replace the single cell instead of
        // stacking copies.
        fileAttachmentLayout.removeAllViews();
        View v = LayoutInflater.from(context).inflate(R.layout.cell_file_attachment_layout, null);
        TextView fileNameTv = v.findViewById(R.id.tvAttachmentName);
        TextView fileTypeTv = v.findViewById(R.id.tvAttachmentExt);
        LinearLayout fileLL = v.findViewById(R.id.llFileLayout);
        ImageView ivFileDelete = v.findViewById(R.id.ivDeleteFile);

        // The extension badge comes from the stored fileName, while the visible name comes from
        // originalFileName.
        String type = AppUtil.getExtensionByFilename(activityModel.details.fileName);
        String originalFileName = activityModel.details.originalFileName;
        if (originalFileName != null) {
            fileNameTv.setText(AppUtil.getNameByFilename(originalFileName));
        }

        if (type != null) {
            TextView extTvLarge = v.findViewById(R.id.tvFileExt);
            // Sets both the large extension badge and a short ".ext" label; a null extension
            // leaves both as the layout defines them.
            extTvLarge.setText("" + type);
            fileTypeTv.setText("." + type);
        }

        ivFileDelete.setVisibility(View.VISIBLE);

        // Deleting clears both names and saves; for a file resource the attachment block then
        // hides and the upload row reappears on refresh.
        ivFileDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourcePubEditActivity.this.originalFileName = "";
                fileName = "";
                performSaveOps();
            }
        });
        // The container may have been hidden by bindAttachment, so it is made visible before the
        // cell is added.
        if (fileAttachmentLayout.getVisibility() == View.GONE) {
            fileAttachmentLayout.setVisibility(View.VISIBLE);
        }
        fileAttachmentLayout.addView(v);
    }
    /**
     * Only file, link and video have an editing block; "text" and any unknown type hide the whole
     * type card. Nothing happens when details or the type is null.
     */
    private void applyResourceType(PubActivityModel activityModel) {
        if (activityModel.details != null && activityModel.details.resourceType != null) {
            switch (activityModel.details.resourceType) {
                case "file":
                    showResourceTypeView(fileActiveLayout);
                    break;
                case "link":
                    showResourceTypeView(linkActiveLayout);
                    break;
                case "text":
                    showResourceTypeView(null);
                    break;
                case "video":
                    showResourceTypeView(videoActiveLayout);
                    break;
                default:
                    showResourceTypeView(null);
                    break;
            }
            // After the reset inside updateResourceTypeHighlight, an unknown type leaves all four
            // labels grey.
            updateResourceTypeHighlight(activityModel.details.resourceType);
        }
    }

    /**
     * Resets all four labels and icons to grey, then turns only the matching one blue; the caller
     * passes a non-null type, which the String switch needs.
     */
    private void updateResourceTypeHighlight(String resourceType) {

        textResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_grey));
        fileResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_grey));
        videoResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_grey));
        linkResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_grey));

        textResourceIcon.setImageResource(R.mipmap.res_text_grey);
        fileResourceIcon.setImageResource(R.mipmap.res_file_grey);
        linkResourceIcon.setImageResource(R.mipmap.res_url_grey);
        videoResourceIcon.setImageResource(R.mipmap.res_video_grey);

        switch (resourceType) {
            case "file":
                fileResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_blue));
                fileResourceIcon.setImageResource(R.mipmap.res_file_blue);
                break;
            case "video":
                videoResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_blue));
                videoResourceIcon.setImageResource(R.mipmap.res_vid_blue);
                break;
            case "text":
                textResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_blue));
                textResourceIcon.setImageResource(R.mipmap.res_text_blue);
                break;
            case "link":
                linkResourceLabel.setTextColor(context.getResources().getColor(R.color.textcolor_blue));
                linkResourceIcon.setImageResource(R.mipmap.res_url_blue);
                break;
        }
    }

    /**
     * A non-empty title fills both the read-only text and the inline editor and stores it in
     * this.title; an empty title hides both and shows the blank placeholder.
     */
    private void bindTitleDescription() {
        if (activityModel.details.title != null && !activityModel.details.title.equals("")) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(this.title = activityModel.details.title);
            titleEdit.setText(activityModel.details.title);
            blankTitleText.setVisibility(View.GONE);
        }else {
            blankTitleText.setVisibility(View.VISIBLE);
            titleEdit.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
        }
        // The raw description is stored in both this.description and richTextData, then converted
        // to HTML and rendered; images are resolved through PicassoImagePlaceHolder as the image
        // getter.
        if (activityModel.details.description != null && !activityModel.details.description.equals("")) {
            this.description = activityModel.details.description;
            this.richTextData.description = this.description;
            descriptionText.setVisibility(View.VISIBLE);
            blankDescriptionText.setVisibility(View.GONE);
            String descHtml = AppUtil.convertRawToHtmlString(activityModel.details.description);
            Picasso picasso = Picasso.get();

            // The cast relies on Html.fromHtml returning a SpannableStringBuilder; trimSpannable
            // is applied to the result before it is shown.
            SpannableStringBuilder spannableStringBuilder = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(descHtml,
                    new PicassoImagePlaceHolder(context, descriptionText, getResources(), picasso), null));
            // LinkMovementMethod makes the link spans in the rendered description clickable.
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, descriptionText, descHtml, true);

        }else {
            blankDescriptionText.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * Every edit path below ends in performSaveOps, which changes only the local model and the
     * views; the server is called only after the save icon is tapped.
     */
    private void setListeners() {
        removeLinkIcon.setOnClickListener(
                new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons are switched at once, and the refresh then shows the same state after
                // the empty url has been written for a link resource.
                removeLinkIcon.setVisibility(View.GONE);
                editUrlIcon.setVisibility(View.VISIBLE);
                ResourcePubEditActivity.this.url = "";
                performSaveOps();
            }
        });

        removeVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id makes bindVideo show the empty-video state once fillVideoDetails has
                // stored it.
                videoId = "";
                performSaveOps();
            }
        });

        uploadFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilePickerDialog();
            }
        });


        setViewOnFocus(titleEdit);
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 140 on every change; for example, typing a
                // 12-character title shows "12/140".
                titleLengthText.setText(titleEdit.getText().length() + "/140");
                // The done icon is enabled only while the inline title is non-empty.
                if (titleEdit.getText() != null && !titleEdit.getText().toString().isEmpty()) {
                    doneIcon.setEnabled(true);
                    doneIcon.setImageResource(R.mipmap.done_grey);
                } else {
                    doneIcon.setEnabled(false);
                    doneIcon.setImageResource(R.mipmap.done);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from the trimmed text of the displayed title, not from the
                // inline editor.
                showTitleEditDialog(titleText.getText().toString().trim());
            }
        });

        doneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The done icon only commits while the inline title field has focus; otherwise the
               // tap does nothing.
               if (titleEdit.hasFocus()) {
                   commitTitleEdit();
                }
            }
        });
        editDescriptionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pending inline title is committed before the description editor opens, so it
                // is not lost.
                if (titleEdit.hasFocus()) {
                    commitTitleEdit();
                }
                // When a description exists it is converted to HTML for the editor; with a null
                // description, richTextData keeps whatever it already held.
                if (activityModel != null) {
                   if(activityModel.details != null && activityModel.details.description != null) {
                       String descHtml = AppUtil.convertRawToHtmlString(activityModel.details.description);
                       richTextData.description = descHtml;
                   }
                }
                String richTextJson = gson.toJson(richTextData);

                // The rich-text editor gets the toolbar title, the serialized description, the
                // resource context and the whole model; its result returns under request code 193.
                Intent intent = new Intent(context, RichTextInputActivity.class);
                intent.putExtra("richTextToolbarTitle", getResources().getString(R.string.description_label));
                intent.putExtra("richTextRawData", richTextJson);
                intent.putExtra("contextType", "resource");
                intent.putExtra("contextID", resourceId);
                intent.putExtra("isActivityPublished", true);
                intent.putExtra("publishedActivityModel", gson.toJson(activityModel));
                startActivityForResult(intent, 193);
            }
        });
        
        editUrlIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As with the description, a focused inline title is committed before the link
                // dialog opens.
                if (titleEdit.hasFocus()) {
                    commitTitleEdit();
                }
                final Dialog dialog =
                        new Dialog(context, AppUtil.getCustomDialogTheme());
                dialog.setContentView(R.layout.dialog_add_resource_url);
                dialog.setCancelable(true);

                final EditText linkAddress = dialog.findViewById(R.id.etlinkAddress);
                TextView positiveBtn = dialog.findViewById(R.id.btnPositive);
                TextView negativeBtn = dialog.findViewById(R.id.btnNegative);

                // Clears the focus-blocking flags and asks for the soft keyboard so that the link
                // field can be typed into straight away; any exception here is ignored and the
                // dialog still shows.
                try {
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }catch (Exception ignored) {

                }

                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input and input rejected by AppUtil.verifyUrl both show the same
                        // invalid-link snackbar and keep the dialog open.
                        if (linkAddress.getText() != null && !linkAddress.getText().toString().equals("")) {
                            String newUrl = linkAddress.getText().toString().trim();
                            if (AppUtil.verifyUrl(newUrl)) {
                                url = newUrl;
                                //Prepend http:// if not present.
                                if (!url.contains("http://") && !url.contains("https://"))
                                    url = "http://" + url;
                                 // The dialog closes before the save so that the refreshed link
                                 // row is what remains visible.
                                 dialog.cancel();
                                 performSaveOps();
                            } else {
                                // Invalid link
                                showErrorSnackbar(context.getResources().getString(R.string.invalid_link));
                            }
                        } else {
                            // Invalid link
                            showErrorSnackbar(context.getResources().getString(R.string.invalid_link));
                        }
                    }
                });
                dialog.show();
            }
        });

        editVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (titleEdit.hasFocus()) {
                    commitTitleEdit();
                }
                final Dialog dialog =
                        new Dialog(context, AppUtil.getCustomDialogTheme());
                dialog.setContentView(R.layout.dialog_add_resource_video);
                dialog.setCancelable(true);

                final EditText linkAddress = dialog.findViewById(R.id.etlinkAddress);
                TextView positiveBtn = dialog.findViewById(R.id.btnPositive);
                TextView negativeBtn = dialog.findViewById(R.id.btnNegative);

                try {
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }catch (Exception ignored) {

                }
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (linkAddress.getText() != null && !linkAddress.getText().toString().equals("")) {
                            // A null id from AppUtil.getYouTubeId is treated as an unusable link;
                            // the dialog stays open with a toast.
                            String newVideoId = AppUtil.getYouTubeId(linkAddress.getText().toString().trim());

                            if (newVideoId != null) {
                                videoId = newVideoId;
                                dialog.cancel();
                                performSaveOps();
                            } else {
                                // Invalid link
                                showToast(R.string.edit_published_resource_page_invalid_video_link_provided_error_msg);
                            }
                        } else {
                            // No link entered
                            showToast(R.string.edit_published_resource_no_video_link_provided_error_msg);
                        }
                    }
                });
                dialog.show();
            }
        });
        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no recorded change the save icon does nothing; otherwise the dialog asks
                // about notification and calls back onSavePublishedActivity.
                if(hasChanges)
                    new NotificationDialogs(ResourcePubEditActivity.this).showPublishedActivitySaveDialog(context);
            }
        });
    }
    /**
     * Empty inline input is ignored and the previous title stays; non-empty input is trimmed,
     * stored and saved, and hasChanges is set when it differs from the old title.
     */
    private void commitTitleEdit() {
        if (titleEdit.getText() != null && !titleEdit.getText().toString().equals("")) {

            String title = titleEdit.getText().toString().trim();
            if(this.title == null || this.title.equals("") || !this.title.equals(title))
                hasChanges = true;

            this.title = title;
            performSaveOps();

        }
    }

    /**
     * Copies the working fields into activityModel.details according to the current resourceType,
     * so the model always holds the latest edits before a request is built; with a null type
     * nothing is copied, but the flag is still set and the views are still refreshed.
     */
    private void performSaveOps() {
        if(activityModel.details.resourceType != null) {
            switch (activityModel.details.resourceType) {
                case "file":
                    fillFileDetails();
                    break;

                case "link":
                    fillLinkDetails();
                    break;

                case "video":
                    fillVideoDetails();
                    break;

                case "text":
                // "text" and any unrecognised type both store only the title and description, and
                // the type is rewritten as "text".
                default:
                    fillTextDetails();
                    break;
            }
        }
         hasChanges = true;
       // Despite its name, this collapses the inline title editor and shows the title now held in
       // details.
       enterTitleEditMode();
         refreshViews();
    }

    /**
     * Renders the given string as HTML directly, without convertRawToHtmlString; null or "" shows
     * the blank-description placeholder instead.
     */
    private void showDescriptionHtml(String descHtml) {

        if(descHtml != null && !descHtml.equals("")) {
            descriptionText.setVisibility(View.VISIBLE);
            blankDescriptionText.setVisibility(View.GONE);
            Picasso picasso = Picasso.get();

            SpannableStringBuilder spannableStringBuilder = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(descHtml,
                    new PicassoImagePlaceHolder(context, descriptionText, getResources(), picasso), null));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, descriptionText, descHtml, false);
        }else {
            descriptionText.setVisibility(View.GONE);
            blankDescriptionText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the inline editor and the done icon and brings back the edit icon; an empty title in
     * details shows the blank placeholder.
     */
    private void enterTitleEditMode() {
        editTitleLayout.setVisibility(View.GONE);
        doneIcon.setVisibility(View.GONE);
        editTitleIcon.setVisibility(View.VISIBLE);
        if(activityModel.details.title != null && !activityModel.details.title.equals("")) {
            titleText.setText(activityModel.details.title);
            titleText.setVisibility(View.VISIBLE);
            blankTitleText.setVisibility(View.GONE);
        }else {
            titleText.setVisibility(View.GONE);
            blankTitleText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides all three blocks first, so at most one is visible; passing null hides the type card
     * altogether.
     */
    private void showResourceTypeView(View view) {
        fileActiveLayout.setVisibility(View.GONE);
        linkActiveLayout.setVisibility(View.GONE);
        videoActiveLayout.setVisibility(View.GONE);

         if(view != null) {
             view.setVisibility(View.VISIBLE);
             resourceTypeCard.setVisibility(View.VISIBLE);
         }else {
             resourceTypeCard.setVisibility(View.GONE);
         }
    }

    /**
     * Each fill method writes title and description together with only its own type-specific
     * fields, and writes the type back, so changes to fields of other types are not stored in
     * details.
     */
    private void fillFileDetails() {
        activityModel.details.originalFileName = originalFileName;
        activityModel.details.fileName = fileName;
        activityModel.details.title = title;
        activityModel.details.description = description;
        activityModel.details.resourceType = "file";
    }

    /**
     * The url field is copied as it stands; after a removal it is "", which updateLinkView shows
     * as the add state.
     */
    private void fillLinkDetails() {
        activityModel.details.url = ResourcePubEditActivity.this.url;
        activityModel.details.title = title;
        activityModel.details.description = description;
        activityModel.details.resourceType = "link";
    }

    private void fillTextDetails() {
        activityModel.details.title = title;
        activityModel.details.description = description;
        activityModel.details.resourceType = "text";
    }

    private void fillVideoDetails() {
        activityModel.details.videoId = videoId;
        activityModel.details.title = title;
        activityModel.details.description = description;
        activityModel.details.resourceType = "video";
    }

    /**
     * Two request codes are handled: 129 from the file chooser opened in showFilePickerDialog, and
     * 193 from the rich-text editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 129) {
            if (resultCode == RESULT_OK) {
                try {
                    // data is read directly; if it is null, the catch below clears the selection
                    // and shows a retry toast.
                    this.selectedFileUri = data.getData();
                    if (selectedFileUri != null) {
                        // A null path leaves selectedFile null, which shows the corrupted-file
                        // toast.
                        String path = AppUtil.getFilePath(context, selectedFileUri, "docs");
                        selectedFile = null;
                        if (path != null)
                            selectedFile = new File(path);
                        if (selectedFile != null) {
                            String ext = AppUtil.getExtensionByFilename(selectedFile.getName());
                            // Files with an extension that AppUtil.isValidFile rejects are dropped
                            // with a snackbar.
                            if (AppUtil.isValidFile(ext)) {
                                long fileSize = selectedFile.length();
                                // Size limit in KB
                                if (fileSize / 1024 < 25600L) {
                                    // These views belong to the upload dialog, assigned in
                                    // showFilePickerDialog, which is the only place that starts
                                    // request 129.
                                    blankFileText.setVisibility(View.GONE);
                                    fileNameText.setVisibility(View.VISIBLE);
                                    fileNameText.setText(selectedFile.getName());
                                } else {
                                    selectedFile = null;
                                    showToast(getResources().getString(R.string.uploaded_file_size_check_list));
                                }
                            } else {
                                selectedFile = null;
                                showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                            }
                        } else {
                            showToast(getResources().getString(R.string.fileCorrupted));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while resolving the pick leaves no selection, so a later upload
                    // attempt asks the user to retry.
                    selectedFile = null;
                    showToast(R.string.please_try_again_error_text);
                }
            }
        }
        if (requestCode == 193) {
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    // Any result with extras counts as a change, even if the description turns out
                    // empty.
                    hasChanges = true;
                    String result = null;
                    result = data.getStringExtra("richTextRawData");
                    // The editor's JSON replaces richTextData entirely, and its description
                    // becomes the working description.
                    richTextData = gson.fromJson(result, RichTextAndFileData.class);
                    this.description = richTextData.description;
                    // Only a non-empty description is rendered and written into details; an empty
                    // one leaves details.description and the shown text unchanged.
                    if (description != null && !description.equals("")) {
                        showDescriptionHtml(richTextData.description);
                        performSaveOps();
                    }
                }
            }
        }
    }

    /**
     * Without storage permission no dialog is shown at all.
     */
    private void showFilePickerDialog() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            uploadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());

            uploadDialog.setContentView(R.layout.dialog_upload_file);
            uploadDialog.setCancelable(true);
            positiveButton = uploadDialog.findViewById(R.id.btnPositive);
            negativeButton = uploadDialog.findViewById(R.id.btnNegative);
            chooseFileButton = uploadDialog.findViewById(R.id.btnChooseFile);
            blankFileText = uploadDialog.findViewById(R.id.tvBlankFileAttachment);
            fileNameText = uploadDialog.findViewById(R.id.tvFileName);

            // Upload runs only from the positive button, using whatever selectedFile holds at that
            // moment.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uploadDialog.dismiss();
                    startUploadOfSelectedFile();
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uploadDialog.dismiss();
                }
            });
            chooseFileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the get-content intent in a chooser; when no app can handle it, the
                    // ActivityNotFoundException is ignored and nothing opens.
                    Intent target = AppUtil.createGetContentIntent();

                    // Create the chooser Intent
                    Intent intent = Intent.createChooser(
                            target, getString(R.string.upload_file_using));
                    try {
                        startActivityForResult(intent, 129);
                    } catch (ActivityNotFoundException ignored) {

                    }
                }
            });
            uploadDialog.show();
        }
    }

    /**
     * Starts the two-step upload: first a link is requested from the server, then the file is sent
     * to that link.
     */
    private void startUploadOfSelectedFile() {
        // Send request for upload link.
        if (selectedFile != null)
            requestUploadLink(selectedFile);
        else
            showToast(R.string.please_try_again_error_text);
    }
    /**
     * Fails early with an auth toast when the token, university slug or course id is blank;
     * otherwise it shows a loader and asks the view model for an upload link for this resource and
     * class.
     */
    private void requestUploadLink(final File file) {
        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, courseId})) {
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        showLoaderDialog(R.string.loader_msg_uploading);
        FileUploadLinkRequest request = new FileUploadLinkRequest();
        request.activityType = "resources";
        // Sends the local file's name part and extension, so the server can build the stored name
        // and content type.
        request.originalFileName = AppUtil.getNameByFilename(file.getName());
        request.activityId = resourceId;
        request.classId = CurrentStateUtil.getCurrentClassId();
        request.fileType = AppUtil.getExtensionByFilename(file.getName());

        // The observer is bound to this activity's lifecycle; a 200 with a body moves on to the
        // actual upload, and any other response is shown as an error.
        viewModel.uploadResourceFileFetchRequest(request).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkData) {
                handleUploadLinkResponse(networkData);
            }
            private void handleUploadLinkResponse(NetworkDataWrapper networkData) {
                dismissLoader();
                if (networkData != null && networkData.getResponse() != null) {
                    if (networkData.getStatusCode() == 200 && networkData.getResponse().body() != null) {
                        uploadFile((FileUploadLinkResponse) networkData.getResponse().body(), file);

                    } else {
                        AppUtil.showError(context, networkData.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Shows a non-cancelable horizontal progress dialog that ProgressRequestBody updates with
     * percentages, then sends the file body to the returned url with the content type the server
     * gave.
     */
    private void uploadFile(FileUploadLinkResponse uploadLinkResponse, final File file) {


        final ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        ProgressRequestBody fileBody = new ProgressRequestBody(file, uploadLinkResponse.contentType,
                new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                // set current progress
                mProgressDialog.setProgress(percentage);

            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                // Forces the bar to 100 when the body has been written, before the server has
                // answered.
                mProgressDialog.setProgress(100);
            }
        });
        Call call = jsonService.uploadFileUsingBody(uploadLinkResponse.url, fileBody);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                mProgressDialog.dismiss();

                // Only HTTP 200 counts as uploaded; the server-side name and type are taken from
                // the link response, not from the upload response.
                if (response.code() == 200) {

                    FileAttachmentResponseModel newAttachment = new FileAttachmentResponseModel();
                    newAttachment.name = uploadLinkResponse.name;
                    newAttachment.type = uploadLinkResponse.type;
                    onFileUploaded(file, newAttachment);

                }else {
                    showToast(R.string.please_try_again_error_text);
                }



            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(R.string.please_try_again_error_text);

            }
        });
    }

    /**
     * The stored display name joins AppUtil.getNameByFilename of the local file with a dot and the
     * extension of the server-side name, while fileName keeps the server-side name that the update
     * request will carry.
     */
    private void onFileUploaded(File file, FileAttachmentResponseModel uploadedModel) {
        showToast(context.getResources().getString(R.string.file_uploaded_successfully_info_text));
        originalFileName = AppUtil.getNameByFilename(file.getName()) + "." + AppUtil.getExtensionByFilename(uploadedModel.name);
        fileName = uploadedModel.name;
        performSaveOps();
    }
    /**
     * Clears attachments on the live model itself, not on a copy, then serializes the details with
     * Gson into the request model and adds the class id, the resource id and the notify choice.
     */
    private EditPubActivityReqMainModel buildUpdateRequest(String toNotify) {
        activityModel.details.attachments = null;
        EditPubActivityReqMainModel requestModel = new EditPubActivityReqMainModel();
        requestModel = gson.fromJson(gson.toJson(activityModel.details), EditPubActivityReqMainModel.class);
        requestModel.classId = classId;
        requestModel.resourceId = activityModel._id;
        requestModel.toNotify = toNotify;
        return requestModel;
    }
    /**
     * Shows the loader, rejects the request when auth data or the course id is blank, and
     * otherwise sends the built request; onSaveResponse handles the reply.
     */
    private void publishEdits(String toNotify) {
        showLoader();
        if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        EditPubActivityReqMainModel requestModel = buildUpdateRequest(toNotify);
        viewModel.editPublishedResource(requestModel).observe(this, networkData -> onSaveResponse(networkData));
    }

    /**
     * Success requires status 200, a body, and a message equal to "success"; any other server
     * reply is passed to AppUtil.showError, and a missing response shows the network-issue toast.
     */
    private void onSaveResponse(NetworkDataWrapper networkData) {
        dismissLoader();
        if (networkData != null && networkData.getResponse() != null) {
            if (networkData.getStatusCode() == 200 && networkData.getResponse().body() != null
                    && ((SuccessResponseObject) networkData.getResponse().body()).message != null
                    && ((SuccessResponseObject) networkData.getResponse().body()).message.equals("success")) {
                saveToRealmAndFinish();
            } else {
                AppUtil.showError(context, networkData.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }
    /**
     * The dialog is non-cancelable, so only its buttons close it; the local titleEdit and
     * titleLengthText shadow the fields of the same name.
     */
    private void showTitleEditDialog(String titleText) {

        final Dialog d =
                new Dialog(context, AppUtil.getCustomDialogTheme());
        d.setContentView(R.layout.dialog_edit_title);
        d.setCancelable(false);

        TextView positiveBtn = d.findViewById(R.id.btnPositive);
        EditText titleEdit = d.findViewById(R.id.etTitle);
        TextView titleLengthText = d.findViewById(R.id.tvTitleLength);

        titleEdit.setText(titleText);
        // The counter here is measured against 160, for example "12/160" for a 12-character title.
        titleLengthText.setText(titleEdit.getText().length() + "/160");


        TextView negativeBtn = d.findViewById(R.id.btnNegative);

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank title keeps the dialog open; otherwise the trimmed text becomes the
                // working title and is saved.
                if(!titleEdit.getText().toString().trim().equals("")) {
                    d.dismiss();
                    title = titleEdit.getText().toString().trim();
                    performSaveOps();
                }

            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.dismiss();
            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleLengthText.setText(titleEdit.getText().length() + "/160");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        d.show();

    }

    /**
     * Writes the saved values into the stored record inside one transaction. Title and description
     * are always overwritten, while url, videoId, fileName and originalFileName are copied only
     * when non-empty, so an emptied value leaves the stored one as it was.
     */
    private void saveToRealmAndFinish() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The record is looked up with the same id and node type that loadActivity used.
                CustomActivityDataRealm dataRealm = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", resourceId)
                        .equalTo("nodeType", "resource")
                        .findFirst();
                dataRealm.details.title = activityModel.details.title;
                dataRealm.details.description = activityModel.details.description;
                if(activityModel.details.url != null && !activityModel.details.url.equals(""))
                    dataRealm.details.url = activityModel.details.url;
                if(activityModel.details.videoId != null && !activityModel.details.videoId.equals(""))
                    dataRealm.details.videoId = activityModel.details.videoId;
                if(activityModel.details.fileName != null && !activityModel.details.fileName.equals(""))
                    dataRealm.details.fileName = activityModel.details.fileName;
                if(activityModel.details.originalFileName != null && !activityModel.details.originalFileName.equals(""))
                    dataRealm.details.originalFileName = activityModel.details.originalFileName;
                realm.copyToRealmOrUpdate(dataRealm);
            }
        });
        // RESULT_OK tells the caller that the resource was saved before this screen closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }
    /**
     * Shows the due text using the class's scheduled start, with the pre-class wording only for
     * classType "preClass"; without a schedule the text is left unset.
     */
    private void updateDueInfo() {
        if (courseActivityRealm != null && courseActivityRealm.details != null && courseActivityRealm.details.scheStartTime != null) {
            if (classType != null && classType.equals("preClass")) {
                dueInfoText.setText(getString(R.string.edit_published_resource_pre_class_due_on_text,
                        DateTimeExt.getFormattedDate(courseActivityRealm.details.scheStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(courseActivityRealm.details.scheStartTime, AcadlyDateTimeFormat.TIME_12H)));
            } else {
                dueInfoText.setText(getString(R.string.edit_published_resource_in_class_due_on_text,
                        DateTimeExt.getFormattedDate(courseActivityRealm.details.scheStartTime, AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(courseActivityRealm.details.scheStartTime, AcadlyDateTimeFormat.TIME_12H)));
            }
        }
    }

    @Override
    protected void onStop() {
        try {
            // Closing may throw, for example if the instance is already closed; the error is only
            // printed so that the stop can finish.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onSavePublishedActivity(String toNotify) {
        publishEdits(toNotify);

    }
}
