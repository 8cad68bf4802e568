/*
 * Lets a user compose a course announcement, with a title set through an edit dialog and a
 * rich-text description with file attachments set through a separate input activity, and then
 * publish it. On save, both fields are validated and a confirmation dialog starts the loader.
 * resolveDescription then settles the final HTML and submitAnnouncement posts it through the view
 * model. On a 200 reply, saveAnnouncementLocally writes the new timeline item into Realm, raises
 * the course's activity count, posts a timeline update event and closes the screen. richTextData
 * is the shared draft: the description editor's result replaces it, and rendering, submission and
 * the local save all read it.
 */
package com.evneto.acadly.android.announcement_page_module.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject;
import com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntResponseObject;
import com.evneto.acadly.android.announcement_page_module.view_models.AnnouncementPageViewModel;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementDetailsActivity extends BaseActivity {

    private LinearLayout saveButton;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView descriptionView;
    private TextView tipsView;
    private TextView blankTitleView, blankDescriptionView;
    private ImageView editTitleButton, editDescriptionButton;

    private LinearLayout attachmentsLayout;
    /**
     * Starts as an empty object so that rendering and submission have a container before the
     * description editor first returns a result.
     */
    private RichTextAndFileData richTextData = new RichTextAndFileData();
    /**
     * Opened in onCreate and onRestart and closed in onStop, so loadAnnouncement and
     * saveAnnouncementLocally rely on running between those calls.
     */
    private Realm realm;
    /**
     * description holds the final HTML chosen by resolveDescription; submitAnnouncement sends it
     * and saveAnnouncementLocally stores it, so it must be assigned before either runs.
     */
    private String courseId,announcementId, description;
    private AnnouncementPageViewModel viewModel;
    private Context context;

    /**
     * While the title field is focused, the keyboard warning text shows the title input alert;
     * losing focus clears it.
     */
    private View.OnFocusChangeListener titleFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus)
                setTextViewText(R.id.tvKeyboardWarning, getResources().getString(R.string.title_input_box_alert));
            else
                setTextViewText(R.id.tvKeyboardWarning, "");
        }
    };

    /**
     * True only when both the title view and the description view hold non-empty text; the
     * description view is filled by renderDescription.
     */
    private boolean isInputValid() {
        return !(titleView.getText() == null || titleView.getText().toString().isEmpty()
                || descriptionView.getText() == null || descriptionView.getText().toString().equals(""));
    }

    /**
     * When the launching intent carries an announcement id, looks up that timeline item in Realm
     * by _id and copies only its title into the title view. The tips text is cleared in either
     * case.
     */
    private void loadAnnouncement() {

        Bundle bundle = getIntent().getExtras();
        // Short-circuit order matters: the extra is read, and announcementId assigned, only when
        // the intent has extras.
        if(bundle != null && (announcementId = getIntent().getStringExtra("announcementIdIntentKey")) != null){

            CourseLiveActivityDataRealm liveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id",announcementId).findFirst();
            // Each level is null-checked because the item, its details or its title may be absent;
            // any missing link leaves the title view as it was.
            if(liveActivityDataRealm != null && liveActivityDataRealm.realmGet$details()!=null
            && liveActivityDataRealm.realmGet$details().realmGet$title() != null)
                titleView.setText(liveActivityDataRealm.realmGet$details().realmGet$title());
        }

        tipsView.setText("");

    }

    /**
     * The dialog opens seeded with the current title and hands the edited text back to
     * applyTitleEdit.
     */
    private void showTitleEditor(String title) {
        new EditTitleDialog(title, this::applyTitleEdit).show(getSupportFragmentManager(), "TitleCard");
    }

    private void bindViews() {
        saveButton        = findViewById(R.id.btnSave);
        toolbar           = findViewById(R.id.toolbar);
        titleView         = findViewById(R.id.tvTitle);
        descriptionView   = findViewById(R.id.tvDescription);
        tipsView          = findViewById(R.id.txtTipsAndInfo);
        blankTitleView    = findViewById(R.id.tvBlankTitle);
        blankDescriptionView = findViewById(R.id.tvBlankDescription);
        attachmentsLayout = findViewById(R.id.llAttachments);
        editTitleButton   = findViewById(R.id.ivEditTitle);
        editDescriptionButton = findViewById(R.id.ivEditDescription);
        setToolbar(toolbar, true, -1);
    }

    /**
     * Blank input shows a toast and keeps the previous title; any other text goes to showTitle.
     */
    private void applyTitleEdit(String text) {
        if (Utils.nonEmpty(text)) showTitle(text); else showToast(R.string.announcement_details_title_empty_error_msg);
    }
    private void onTitleEditClick(View v) {
        // Trimmed before passing so the dialog opens without leading or trailing spaces.
        showTitleEditor(titleView.getText().toString().trim());
    }


    /**
     * If CurrentStateUtil holds rich-text image data with at least one image URL,
     * AppUtil.convertHtmlToRawString converts the stored HTML using that data; otherwise the HTML
     * in richTextData is used as is. Both branches then call submitAnnouncement, which reads the
     * description field, so it is assigned first.
     */
    private void resolveDescription() {
        RichTextImageData richInputImageData = CurrentStateUtil.getRichInputImageData();
        if (richInputImageData != null && richInputImageData.richTextImageUrl != null && richInputImageData.richTextImageUrl.size() > 0) {
            description = AppUtil.convertHtmlToRawString(richInputImageData, richTextData.description);
            submitAnnouncement();
        } else {
            description = richTextData.description;
            submitAnnouncement();
        }
    }

    /**
     * Runs after a successful publish. It builds a new timeline item from the server reply plus
     * the local title, description and attachments. copyToRealmOrUpdate then updates, rather than
     * duplicates, an object whose primary key already exists.
     */
    private void saveAnnouncementLocally(final AddAnncmntResponseObject response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "ANCMNT", "COURS"));

        // The item and the course counter are written in one transaction, so both changes commit
        // together or neither does.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                CourseLiveActivityDataRealm liveActivityDataRealm = new CourseLiveActivityDataRealm();
                liveActivityDataRealm.realmSet$_id(response._id);
                liveActivityDataRealm.realmSet$nodeType("announcement");
                // The identifiers object is created as a managed object inside the transaction,
                // while details and createdBy are plain objects that copyToRealmOrUpdate copies
                // in.
                liveActivityDataRealm.realmSet$identifiers(realm.createObject(CourseLiveActivityIdentifiersRealm.class));
                liveActivityDataRealm.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                liveActivityDataRealm.realmSet$removed("0");
                liveActivityDataRealm.realmSet$details(new CourseLiveActivityDetailsRealm());
                liveActivityDataRealm.realmGet$details().realmSet$type("manual");
                liveActivityDataRealm.realmGet$details().realmSet$title(titleView.getText().toString().trim());
                liveActivityDataRealm.realmGet$details().realmSet$description(description);
                liveActivityDataRealm.realmGet$details().realmSet$num(response.num);
                liveActivityDataRealm.realmGet$details().realmSet$createdOn(response.createdOn);

                if(liveActivityDataRealm.realmGet$details().realmGet$attachments() == null)
                    liveActivityDataRealm.realmGet$details().realmSet$attachments(new RealmList<AttachmentDataRealm>());

                //Add richText Attachments
                liveActivityDataRealm.realmGet$details().realmSet$attachments(
                        gson.fromJson(gson.toJson(richTextData.attachments), new TypeToken<RealmList<AttachmentDataRealm>>(){}.getType()));

                liveActivityDataRealm.realmGet$details().realmSet$dueDateTime(response.dueDateTime);

                liveActivityDataRealm.realmGet$details().realmSet$createdBy(new CourseLiveDetailsCreatedByRealm());
                liveActivityDataRealm.realmGet$details().realmGet$createdBy().realmSet$avatar(response.createdBy.avatar);
                liveActivityDataRealm.realmGet$details().realmGet$createdBy().realmSet$name(response.createdBy.name);
                liveActivityDataRealm.realmGet$details().realmGet$createdBy().realmSet$userId(response.createdBy.userId);
                liveActivityDataRealm.realmGet$details().realmGet$createdBy().realmSet$role(response.createdBy.role);
                liveActivityDataRealm.realmGet$details().realmGet$createdBy().realmSet$url(response.createdBy.url);

                liveActivityDataRealm.realmGet$stats().realmSet$numGraded(response.stats.numGraded);
                liveActivityDataRealm.realmGet$stats().realmSet$numSeenBy(response.stats.numSeenBy);
                liveActivityDataRealm.realmGet$stats().realmSet$numSubmitted(response.stats.numSubmitted);

                realm.copyToRealmOrUpdate(liveActivityDataRealm);

                // The current course is read inside the same transaction so its activity counter
                // can be raised in place.
                CourseDataRealm currentCourse = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                realm.copyToRealmOrUpdate(performAnnouncementLocalUpdateCourseDataRealm(currentCourse));

            }
        });
        // Posted after the transaction has committed, so timeline subscribers can read the new
        // item.
        EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.UPDATE_TIMELINE));
        // Clears the shared rich-text image URLs so the next composition does not start with this
        // announcement's images.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        dismissLoader();
        finish();
    }

    /**
     * totalActivities is kept as a numeric string: "7" becomes "8", and a null count becomes "1".
     * It is called inside the write transaction, so the managed course can be changed here. A
     * non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public CourseDataRealm performAnnouncementLocalUpdateCourseDataRealm(CourseDataRealm currentCourse) {

        currentCourse.realmSet$totalActivities(currentCourse.realmGet$totalActivities() != null ?
                ("" + (Integer.parseInt(currentCourse.realmGet$totalActivities()) + 1)) : "1");
        return currentCourse;
    }

    /**
     * Redraws the description and attachment list from richTextData. A non-empty description is
     * parsed as HTML with a Picasso-backed image getter so inline images load into the text. The
     * result is trimmed and made clickable through LinkMovementMethod; an empty description swaps
     * in the blank placeholder instead.
     */
    private void renderDescription(){

        if(richTextData.description != null && !richTextData.description.equals("")){
            blankDescriptionView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.VISIBLE);

            Picasso picasso = Picasso.get();
            Html.ImageGetter imageGetter = new PicassoImagePlaceHolder(context, descriptionView, getResources(), picasso);
            SpannableStringBuilder spannable = (SpannableStringBuilder) Html.fromHtml(richTextData.description, imageGetter, null);
            spannable = AppUtil.trimSpannable(spannable);

            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setText(spannable, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, descriptionView, richTextData.description, false);
        } else {
            blankDescriptionView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.GONE);
        }

        // Old attachment cells are removed first so that repeated edits do not stack duplicate
        // rows.
        attachmentsLayout.removeAllViews();
        List<AttachmentData> attachments = richTextData.attachments;
        if(attachments!= null && attachments.size() >0){
            attachmentsLayout.setVisibility(View.VISIBLE);
            addAttachmentViews();
        } else {
            attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sending is refused when the user token, university slug or course id is blank, and the
     * loader shown by the publish dialog is cleared. Otherwise the request is built from the
     * trimmed title, resolved description and current attachments. The view model's LiveData is
     * observed for the reply, tied to this activity's lifecycle.
     */
    private void submitAnnouncement() {
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        if (!AppUtil.checkStringsNotBlank(new String[]{currentUserMainData.token, currentUserMainData.univSlug, courseId})) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));

        } else {
            AddAnncmntRequestObject requestObject = new AddAnncmntRequestObject();
            requestObject.title = titleView.getText().toString().trim();
            requestObject.description = description;
            requestObject.attachments = richTextData.attachments;

            viewModel.addAnnouncement(requestObject).observe(this, new Observer<NetworkDataWrapper>() {
                @Override
                public void onChanged(NetworkDataWrapper networkDataWrapper) {
                    // The loader is dismissed on every reply before branching. A 200 with a body
                    // is saved locally, any other status shows the server error through
                    // AppUtil.showError, and a missing wrapper or response is reported as a
                    // network problem.
                    dismissLoader();
                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                                AddAnncmntResponseObject responseObject = (AddAnncmntResponseObject) networkDataWrapper.getResponse().body();
                                saveAnnouncementLocally(responseObject);
                            } else AppUtil.showError(context, networkDataWrapper.getResponse());

                    } else showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        }
    }

    /**
     * Confirmation step before publishing. Cancel only closes the dialog; confirm closes it, shows
     * the loader and starts resolveDescription, which is where the publish chain begins.
     */
    private void showPublishWarning(){
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_publish_announcement);
        dialog.setCancelable(true);

        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                showLoader(R.string.loader_msg_fetching_data);
                resolveDescription();
            }
        });

        dialog.show();
    }

    /**
     * Adds one CellFileAttachmentView per attachment, showing only its original name and
     * extension; the caller checks first that the list is non-null and non-empty.
     */
    private void addAttachmentViews() {
        for(AttachmentData attachmentData : richTextData.attachments){
            CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(this);
            cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                    .setFileName(attachmentData.originalName).setFileExtension(attachmentData.extension));
            attachmentsLayout.addView(cellFileAttachmentView);
        }
    }

    /**
     * The title edit icon opens the title dialog, save validates and then asks for confirmation,
     * and the description edit icon opens the rich-text editor.
     */
    private void setupListeners() {
        editTitleButton.setOnClickListener(this::onTitleEditClick);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInputValid()) {
                    showPublishWarning();
                } else showErrorToast(getResources().getString(R.string.fill_all_values_text));
            }
        });

        editDescriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole draft, description plus attachments, is sent as JSON so the editor
                // opens with the current content. Request code 193 routes its result back to the
                // description branch of onActivityResult.
                String raw = gson.toJson(richTextData);
                Intent inputIntent = new Intent(context, RichTextInputActivity.class);
                inputIntent.putExtra("richTextToolbarTitle", getResources().getString(R.string.description_label));
                inputIntent.putExtra("richTextRawData", raw);
                inputIntent.putExtra("contextType", "announcements");
                inputIntent.putExtra("contextID", "");
                startActivityForResult(inputIntent, 193);
            }
        });

    }

    /**
     * Reads the current course id, clears rich-text image URLs left from earlier compositions and
     * initializes the view model. onCreate runs this before bindViews and loadAnnouncement.
     */
    private void setData() {
        courseId = CurrentStateUtil.getCurrentCourseId();
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
           CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        viewModel = new ViewModelProvider(this).get(AnnouncementPageViewModel.class);
        viewModel.init();
    }

    /**
     * Shows the title text or, when it is null or empty, the blank-title placeholder; the edit
     * icon becomes visible in both cases.
     */
    private void showTitle(String text) {
        editTitleButton.setVisibility(View.VISIBLE);
        if (text==null || text.isEmpty() || text.equals("")) {
            titleView.setVisibility(View.GONE);
            blankTitleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
            blankTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * A RESULT_OK for request 144 ends this screen. For request 193, the editor's JSON replaces
     * richTextData entirely and the description is redrawn; a result other than RESULT_OK leaves
     * the draft untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 144) {
            if (resultCode == Activity.RESULT_OK)
                finish();
        } else if (requestCode == 193) {
            if(resultCode == Activity.RESULT_OK){
                Bundle bundle = data.getExtras();
                if(bundle != null){
                    String richTextRawData = data.getStringExtra("richTextRawData");
                    richTextData = gson.fromJson(richTextRawData, RichTextAndFileData.class);
                    renderDescription();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports the bundle-stance flag, the screen marks itself destroyed
        // and finishes before any layout, Realm or view model setup.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_announcement_details);
            context = this;
            realm = Realm.getDefaultInstance();
            setData();
            bindViews();
            // Must follow bindViews, which assigns blankTitleView.
            blankTitleView.setText(R.string.announcement_empty_title_team_members_info_msg);
            loadAnnouncement();
            setupListeners();
        }
    }


    @Override
    protected void onRestart() {
        // Reopens Realm because onStop closed it, before super.onRestart and the lifecycle
        // callbacks that follow.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Errors from closing are printed and swallowed so that super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) { e.printStackTrace(); }
        super.onStop();
    }



}
