/*
 * Lets a student write a course query with a title, a rich-text description and attachments, then
 * post it and record it locally. onCreate binds the views, gets the activity-scoped
 * QueryPageViewModel and fills the header. The listeners switch the title between display and edit
 * mode and send the description to RichTextInputActivity under request code 193. They enable the
 * save button only while both title and description are non-empty. Saving asks for confirmation;
 * then prepareSubmission builds the description text and postQuery sends it through the view
 * model's LiveData. A named success sends analytics, writes the new query and raised counters into
 * Realm and finishes with result 111, while an anonymous success shows a dialog that closes the
 * screen.
 */
package com.evneto.acadly.android.query_page_module.activities.student_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryResponseObject;
import com.evneto.acadly.android.query_page_module.view_models.QueryPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

public class StuAddQueryActivity extends BaseActivity {

    private ImageView editTitleButton;
    private ImageView editDescriptionButton;
    private TextView titleView;
    private TextView titleLengthView;
    private TextView descriptionView;
    private TextView infoTipView;
    private TextView warningView;
    private TextView userNameView;
    private ImageView editDoneView;
    private EditText titleEditText;
    private ImageView userImageView;
    private TextView blankTitleView;
    private TextView publishedAtView;
    private UserMainData currentUser;
    private TextView blankDescriptionView;
    private CardView editDescriptionCard;
    private LinearLayout editTitleLayout;
    private ImageButton saveButton;
    private Toolbar toolbar;

    private LinearLayout fileAttachmentBlock;
    private LinearLayout fileAttachmentLayout;
    private TextView attachmentBlankView;

    /**
     * Read from the intent extra CHECK_ANONYMOUS_IDENTIFIER; 1 means anonymous, and it stays 0
     * when there are no extras. It decides both the isAnon value sent to the server and which
     * success path postQuery takes.
     */
    private int anonymousFlag;

    /**
     * Filled by prepareSubmission just before postQuery runs; holds the description exactly as it
     * is sent in the request body, which may differ from richTextData.description when images were
     * added.
     */
    private String descriptionText = "";
    /**
     * Starts as an empty object so the first launch of the editor has something to serialise.
     * onActivityResult replaces it wholesale with the editor's result; its description and
     * attachments are what the view shows and what gets posted.
     */
    private RichTextAndFileData richTextData = new RichTextAndFileData();

    private QueryPageViewModel viewModel;
    private Context context;
    /**
     * Opened in onCreate and again in onRestart, closed in onStop; persistQuery writes through
     * this instance, so it must be open when a create response arrives.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When CurrentStateUtil reports a bundle instance, the screen finishes at once without
        // inflating the layout, so no view field and not even realm is set on this path.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_stu_add_query);
            // context must be set before bindViews, which reads its resources for the warning
            // text; Realm is opened here so persistQuery has an instance later.
            context = this;
            realm = Realm.getDefaultInstance();
            bindViews();
            setData();
            AppUtil.loadJSONFromAsset(context, "query-blank-title-incharge.json", blankTitleView);
            populateHeader();
            registerListeners();
        }
    }

    @Override
    protected void onRestart() {
        // onStop closed the instance, so a fresh one is taken before the activity becomes visible
        // again; without this, persistQuery would run against a closed Realm after the user
        // returns to the screen.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Besides Realm errors, the catch also absorbs the NullPointerException thrown when
        // onCreate finished early and realm was never assigned.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Looks up every view once, sets up the toolbar with a cancel icon as navigation, and leaves
     * the screen in its starting state: empty tip text, the standard warning, and a grey, disabled
     * save button.
     */
    private void bindViews() {
        editDescriptionCard = findViewById(R.id.cvEditDescription);
        editTitleButton = findViewById(R.id.ivEditQueryTitle);
        userImageView = findViewById(R.id.ivUserImage);
        editDescriptionButton = findViewById(R.id.ivEditDescription);
        editDoneView = findViewById(R.id.ivEditDone);
        toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.ivToolbarSave);
        titleView = findViewById(R.id.tvTitle);
        blankTitleView = findViewById(R.id.tvBlankTitle);
        blankDescriptionView = findViewById(R.id.tvBlankDescription);
        titleLengthView = findViewById(R.id.tvTitleLength);
        descriptionView = findViewById(R.id.tvDescription);
        titleEditText = findViewById(R.id.etQueryTitle);
        infoTipView = findViewById(R.id.txtInfoTip);
        warningView = (TextView) findViewById(R.id.tvWarning);
        userNameView = (TextView) findViewById(R.id.tvUserName);
        publishedAtView = (TextView) findViewById(R.id.tvPublishedAt);

        attachmentBlankView = findViewById(R.id.tvAttachmentBlank);
        fileAttachmentBlock = findViewById(R.id.llFileAttachmentBlock);
        fileAttachmentLayout = findViewById(R.id.llFileAttachment);

        editTitleLayout = findViewById(R.id.llEditTitle);
        infoTipView.setText("");
        setToolbar(toolbar, true, -1);

        toolbar.setNavigationIcon(R.mipmap.cancel);
        // Save stays disabled until the text watcher or updateDescriptionView finds both title and
        // description present.
        saveButton.setEnabled(false);
        saveButton.setImageResource(R.mipmap.done_grey);
        warningView.setText(context.getResources().getString(R.string.queries_ask_warning));
    }

    /**
     * ViewModelProvider scoped to this activity returns the same QueryPageViewModel across
     * configuration changes; init is still called on each onCreate.
     */
    private void setData() {
        viewModel = new ViewModelProvider(StuAddQueryActivity.this).get(QueryPageViewModel.class);
        viewModel.init();
    }

    /**
     * Reads the anonymous flag, then clears image URLs left in the shared rich-input state,
     * because prepareSubmission converts the description whenever that list is non-empty. Stale
     * entries from an earlier draft would otherwise change this query's text.
     */
    private void populateHeader() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        if (getIntent().getExtras() != null) {
            anonymousFlag = getIntent().getIntExtra("CHECK_ANONYMOUS_IDENTIFIER", 0);
        }

        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        // In the anonymous case only the label changes and no avatar is loaded; otherwise the name
        // is shown when known and the avatar is requested whenever a current user exists, even if
        // the name is null.
        if (anonymousFlag == 1) {
            userNameView.setText(R.string.add_query_student_asked_by_anonymous_text);
        } else {
            if (currentUser != null && currentUser.name != null) {
                userNameView.setText(getString(R.string.asked_by_name, currentUser.name));
            }
            if (currentUser != null) {
                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl), userImageView);
            }
        }


        // Shows the current device timestamp formatted as DATE_STANDARD.
        publishedAtView.setText(DateTimeExt.getFormattedDate(TimeUtil.getCurrentTimeStamp(), AcadlyDateTimeFormat.DATE_STANDARD));
    }

    private void registerListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden from the title field first so it does not cover the
                // confirmation dialog.
                AppUtil.hideKeyboardFrom(getActivityContext(StuAddQueryActivity.this), getTitleInput(StuAddQueryActivity.this));
                triggerPublishWarning(StuAddQueryActivity.this);
            }
        });

        editDoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is shown in titleView, but the EditText keeps what was typed,
                // and postQuery reads the EditText, so the posted title is the untrimmed text.
                String input = getTitleInput(StuAddQueryActivity.this).getText().toString().trim();
                applyTitleTextFor(StuAddQueryActivity.this, input);
            }
        });

        editTitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters title edit mode: hides the shown title, the blank placeholder and the
                // pencil, and shows the edit layout with its done button; applyTitleText reverses
                // every one of these.
                getEditTitleLayout(StuAddQueryActivity.this).setVisibility(View.VISIBLE);
                getTitleView(StuAddQueryActivity.this).setVisibility(View.GONE);
                getBlankTitleView(StuAddQueryActivity.this).setVisibility(View.GONE);
                getEditTitleButton(StuAddQueryActivity.this).setVisibility(View.GONE);
                getEditDoneView(StuAddQueryActivity.this).setVisibility(View.VISIBLE);
            }
        });

        editDescriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current draft is handed to the editor as JSON; the request code 193 must
                // match the check in onActivityResult or the edited description is never read
                // back.
                String rawData = gson.toJson(getRichTextData(StuAddQueryActivity.this));
                Intent intent = new Intent(getActivityContext(StuAddQueryActivity.this), RichTextInputActivity.class);
                intent.putExtra("richTextToolbarTitle", getResources().getString(R.string.description_label));
                intent.putExtra("richTextRawData", rawData);
                intent.putExtra("contextType", "queries");
                intent.putExtra("contextID", "");
                startActivityForResult(intent, 193);
            }
        });

        titleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard follows focus: shown on gaining it, hidden on losing it, with
                // failures only printed.
                InputMethodManager imm = (InputMethodManager) StuAddQueryActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    try {
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Losing focus with text commits the title like the done button does; losing focus
                // while empty calls nothing, so the edit layout stays open.
                if (!hasFocus && getTitleInput(StuAddQueryActivity.this).getText() != null
                        && !getTitleInput(StuAddQueryActivity.this).getText().toString().equals("")) {
                    String input = getTitleInput(StuAddQueryActivity.this).getText().toString().trim();
                    applyTitleTextFor(StuAddQueryActivity.this, input);
                }
            }
        });

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text enables the done button, whitespace included: for "   " it is enabled,
                // trimming gives "", and applyTitleText then shows the blank placeholder.
                if (getTitleInput(StuAddQueryActivity.this).getText() != null
                        && !getTitleInput(StuAddQueryActivity.this).getText().toString().isEmpty()) {
                    getEditDoneView(StuAddQueryActivity.this).setEnabled(true);
                    getEditDoneView(StuAddQueryActivity.this).setImageResource(R.mipmap.done_grey);
                } else {
                    getEditDoneView(StuAddQueryActivity.this).setEnabled(false);
                    getEditDoneView(StuAddQueryActivity.this).setImageResource(R.mipmap.done);
                }

                // The counter uses the raw length, so "Why? " shows "5/140".
                getTitleLengthView(StuAddQueryActivity.this).setText(getTitleInput(StuAddQueryActivity.this).getText().length() + "/140");
                // Save state is rechecked on each keystroke because the description may already be
                // set; it turns on only when isFormValid holds for both fields.
                if (isFormValidFor(StuAddQueryActivity.this)) {
                    getSaveButton(StuAddQueryActivity.this).setEnabled(true);
                    getSaveButton(StuAddQueryActivity.this).setImageResource(R.mipmap.done);
                } else {
                    getSaveButton(StuAddQueryActivity.this).setEnabled(false);
                    getSaveButton(StuAddQueryActivity.this).setImageResource(R.mipmap.done_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Static accessors used by the anonymous listener classes.
    static Context getActivityContext(StuAddQueryActivity mainActivity) {
        return mainActivity.context;
    }

    static EditText getTitleInput(StuAddQueryActivity mainActivity) {
        return mainActivity.titleEditText;
    }

    static ImageView getEditDoneView(StuAddQueryActivity mainActivity) {
        return mainActivity.editDoneView;
    }

    static ImageView getEditTitleButton(StuAddQueryActivity mainActivity) {
        return mainActivity.editTitleButton;
    }

    static ImageButton getSaveButton(StuAddQueryActivity mainActivity) {
        return mainActivity.saveButton;
    }

    static LinearLayout getEditTitleLayout(StuAddQueryActivity mainActivity) {
        return mainActivity.editTitleLayout;
    }

    static RichTextAndFileData getRichTextData(StuAddQueryActivity mainActivity) {
        return mainActivity.richTextData;
    }

    static TextView getBlankTitleView(StuAddQueryActivity mainActivity) {
        return mainActivity.blankTitleView;
    }

    static TextView getTitleView(StuAddQueryActivity mainActivity) {
        return mainActivity.titleView;
    }

    static TextView getTitleLengthView(StuAddQueryActivity mainActivity) {
        return mainActivity.titleLengthView;
    }

    static boolean isFormValidFor(StuAddQueryActivity mainActivity) {
        return mainActivity.isFormValid();
    }

    static void triggerSubmission(StuAddQueryActivity mainActivity) {
        mainActivity.prepareSubmission();
    }

    static void onCreateSuccess(StuAddQueryActivity mainActivity, CreateQueryResponseObject response) {
        mainActivity.handleCreateSuccess(response);
    }

    static void triggerAnonymousSuccess(StuAddQueryActivity mainActivity) {
        mainActivity.showAnonymousSuccessDialog();
    }

    static void applyTitleTextFor(StuAddQueryActivity mainActivity, String input) {
        mainActivity.applyTitleText(input);
    }

    static void triggerPublishWarning(StuAddQueryActivity mainActivity) {
        mainActivity.showPublishWarningDialog();
    }

    /**
     * Shows a confirmation dialog before the query is published.
     */
    private void showPublishWarningDialog() {
        // Cancelable, so back or an outside tap closes it without posting; only the positive
        // button leads to submission.
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_publish_query);
        dialog.setCancelable(true);
        TextView okButton = (TextView) dialog.findViewById(R.id.btnPositive);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btnNegative);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The dialog is closed before prepareSubmission shows its loader, so both are
                // never on screen together.
                triggerSubmission(StuAddQueryActivity.this);
            }
        });

        dialog.show();
    }

    /**
     * Not cancelable, so the only way out is OK, which dismisses and finishes without setResult
     * here and without writing anything to Realm, unlike handleCreateSuccess.
     */
    private void showAnonymousSuccessDialog() {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(false);
        TextView okButton = dialog.findViewById(R.id.btnPositive);
        TextView cancelButton = dialog.findViewById(R.id.btnNegative);
        TextView dialogMessage = dialog.findViewById(R.id.tvMessage);
        TextView dialogTitle = dialog.findViewById(R.id.tvTitle);

        // The negative button is hidden, so its listener below cannot fire while it stays hidden.
        cancelButton.setVisibility(View.GONE);
        okButton.setText(getString(R.string.ok_text));
        dialogMessage.setText(getString(R.string.alert_anonymous_query_post_success_message));
        dialogTitle.setText(getString(R.string.alert_anonymous_query_post_success_title));

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    finish();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Leaves title edit mode and shows either the given text or, for null or empty input, the
     * blank-title placeholder.
     */
    private void applyTitleText(String input) {
        editTitleLayout.setVisibility(View.GONE);
        editDoneView.setVisibility(View.GONE);
        editTitleButton.setVisibility(View.VISIBLE);
        if (input == null || input.isEmpty() || input.equals("")) {
            titleView.setVisibility(View.GONE);
            blankTitleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(input);
            titleView.setVisibility(View.VISIBLE);
            blankTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the raw EditText text, so a whitespace-only title counts as present, and the
     * description as rendered by updateDescriptionView, which only sets it for a non-empty
     * description.
     */
    private boolean isFormValid() {
        return (titleEditText.getText() != null && !titleEditText.getText().toString().isEmpty() && descriptionView.getText() != null && !descriptionView.getText().toString().equals(""));
    }

    /**
     * Shows the loader that postQuery dismisses. When the shared image data holds URLs, the stored
     * HTML is converted with AppUtil.convertHtmlToRawString using that data; otherwise the stored
     * description is sent as is.
     */
    private void prepareSubmission() {
        showLoader(R.string.loader_msg_fetching_data);
        RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
        if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
            descriptionText = AppUtil.convertHtmlToRawString(richTextImageData, richTextData.description);
            postQuery(anonymousFlag);
        } else {
            descriptionText = richTextData.description;
            postQuery(anonymousFlag);
        }
    }

    /**
     * Refuses to send when the user has no token or university slug or no current course is set:
     * the loader is dismissed, an error toast shown and no request made. The class id is not
     * checked and is passed on as read.
     */
    private void postQuery(final int isAnonymous) {
        UserMainData userMainDataData = CurrentStateUtil.getCurrentUserMainData();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();
        if (userMainDataData.token == null || userMainDataData.univSlug == null || currentCourseId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        CreateQueryRequestObject body = new CreateQueryRequestObject();
        body.classId = classId;
        body.description = this.descriptionText;
        body.title = titleEditText.getText().toString();
        body.isAnon = isAnonymous;
        // Attachments come straight from the last editor result, so they match what
        // updateDescriptionView listed.
        body.attachments = richTextData.attachments;

        // Observed with this activity as lifecycle owner, so the result is delivered only while it
        // is started; each postQuery call adds another observer to the LiveData it gets back.
        viewModel.postCreateQueryRequest(body).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // Three outcomes: no wrapper or no response gives the network toast; a status
                // other than 200, or 200 with an empty body, goes to AppUtil.showError with the
                // raw response; anything else is a success.
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                } else if (networkDataWrapper.getStatusCode() != 200 || networkDataWrapper.getResponse().body() == null) {
                    AppUtil.showError(getActivityContext(StuAddQueryActivity.this), networkDataWrapper.getResponse());
                } else {
                    if (isAnonymous == 1) {
                        triggerAnonymousSuccess(StuAddQueryActivity.this);
                    } else {
                        onCreateSuccess(StuAddQueryActivity.this, (CreateQueryResponseObject) networkDataWrapper.getResponse().body());
                    }
                }
            }
        });
    }

    /**
     * The analytics event follows details.type: preClass gives PCLS, inClass gives ICLS and any
     * other value gives REV. The query is then written locally before setResult(111) and finish,
     * so the records are stored by the time the activity closes.
     */
    private void handleCreateSuccess(CreateQueryResponseObject response) {
        if (response.details.type.equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "PCLS"));
        } else if (response.details.type.equals("inClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "ICLS"));
        } else {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "REV"));
        }

        persistQuery(response);

        setResult(111);
        finish();
    }

    /**
     * Renders the edited description and its attachments; save state is recomputed only in the
     * non-empty branch, after the new text has been set.
     */
    private void updateDescriptionView() {
        if (richTextData.description == null || richTextData.description.equals("")) {
            blankDescriptionView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.GONE);
        } else {
            blankDescriptionView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.VISIBLE);

            Picasso picasso = Picasso.get();
            Html.ImageGetter htmlImageGetter = new PicassoImagePlaceHolder(context, descriptionView, getResources(), picasso);
            // The HTML is parsed with images loaded through PicassoImagePlaceHolder, passed
            // through AppUtil.trimSpannable, and made link-clickable by LinkMovementMethod.
            SpannableStringBuilder html = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(richTextData.description, htmlImageGetter, null));
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setText(html, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, descriptionView, richTextData.description, true);

            if (isFormValid()) {
                saveButton.setEnabled(true);
                saveButton.setImageResource(R.mipmap.done);
            } else {
                saveButton.setEnabled(false);
                saveButton.setImageResource(R.mipmap.done_grey);
            }
        }

        // Cleared first so repeated trips to the editor rebuild the list instead of stacking
        // duplicate cells.
        fileAttachmentBlock.removeAllViews();
        if (richTextData.attachments != null && richTextData.attachments.size() > 0) {
            fileAttachmentBlock.setVisibility(View.VISIBLE);
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            attachmentBlankView.setVisibility(View.GONE);
            addAllAttachments();
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
            fileAttachmentBlock.setVisibility(View.GONE);
            attachmentBlankView.setVisibility(View.VISIBLE);
        }
    }

    private void addAllAttachments() {
        for (AttachmentData attachment : richTextData.attachments) {
            addAttachmentView(attachment);
        }
    }

    /**
     * Inflates one cell per attachment; an extension of "pdf" appears as "pdf" in the file badge
     * and ".pdf" beside the name, and the download icon is always hidden.
     */
    private void addAttachmentView(AttachmentData attachment) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View cell = inflater.inflate(R.layout.cell_file_attachment_layout, null);
        TextView tvName = cell.findViewById(R.id.tvAttachmentName);
        TextView tvAttachmentExtension = cell.findViewById(R.id.tvAttachmentExt);
        LinearLayout layout = cell.findViewById(R.id.llFileLayout);
        ImageView downloadFile = cell.findViewById(R.id.ivDownloadFile);

        if (attachment.originalName != null) {
            tvName.setText(attachment.originalName);
        }

        if (attachment.extension != null) {
            TextView ext = cell.findViewById(R.id.tvFileExt);
            ext.setText(attachment.extension + "");
            tvAttachmentExtension.setText("." + attachment.extension);
        }

        downloadFile.setVisibility(View.GONE);

        layout.setOnClickListener(v -> {
            onAttachmentClicked(v);
        });

        // Inflated with a null parent, so the cell gets fileAttachmentBlock's default layout
        // params when added here.
        fileAttachmentBlock.addView(cell);
    }

    private void onAttachmentClicked(View view) {
        showLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's request code 193 with RESULT_OK and extras is handled; the returned
        // JSON replaces richTextData entirely before the view is redrawn.
        if ((requestCode == 193) && (resultCode == RESULT_OK) && (data.getExtras() != null)) {
            String rawData = data.getStringExtra("richTextRawData");
            richTextData = gson.fromJson(rawData, RichTextAndFileData.class);
            updateDescriptionView();
        }
    }

    /**
     * Everything runs in one Realm transaction. The response is turned into a
     * CustomActivityDataRealm by a Gson round trip, which maps fields of the same name between the
     * two types.
     */
    private void persistQuery(CreateQueryResponseObject response) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm activitySubsc = realm.copyToRealm(gson.fromJson(gson.toJson(response, CreateQueryResponseObject.class), CustomActivityDataRealm.class));

                // A missing userData is created, then the creator's state is set: first access
                // now, comments seen and upvotes "0", subscribed "1"; counters here are stored as
                // strings.
                if (activitySubsc.realmGet$userData() == null) {
                    activitySubsc.realmSet$userData(new ActivityUserDataRealm());
                }

                activitySubsc.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
                activitySubsc.realmGet$userData().realmSet$firstAccessLocal(TimeUtil.getLocalTime());
                activitySubsc.realmGet$userData().realmSet$numCommentsSeen("0");
                activitySubsc.realmGet$userData().realmSet$upvotes("0");
                activitySubsc.realmGet$userData().realmSet$subscribed("1");

                // The role is created as a managed object and added to the user's role list,
                // marking this user as the one who asked.
                UserRoleRealm userRoleRealm = realm.createObject(UserRoleRealm.class);
                userRoleRealm.realmSet$role("asker");

                activitySubsc.realmGet$userData().realmGet$userRole().add(userRoleRealm);
                realm.copyToRealmOrUpdate(activitySubsc);

                // The class and course records are looked up by the current class and course ids.
                // updateCourseTimelineData and updateCourseData read through the object they are
                // given, so the course record must already be stored locally; a class that is not
                // stored keeps no counters to raise and is skipped.
                CourseLiveActivityDataRealm course = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
                if (course != null) {
                    course = updateCourseTimelineData(response, course);
                    // The returned managed copy replaces the local reference; it is not used again
                    // afterwards.
                    course = realm.copyToRealmOrUpdate(course);
                }

                CourseDataRealm currentCourse = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                currentCourse = updateCourseData(currentCourse);
                realm.copyToRealmOrUpdate(currentCourse);
            }
        });

        // Cleared after the transaction so the next query starts without this one's image URLs.
        if (CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
    }

    /**
     * Raises the course's numQueries by one, treating null as 0: "4" becomes "5" and null becomes
     * "1". queriesSeen is raised only when present, and null stays null. A non-numeric count makes
     * Integer.parseInt throw, and inside executeTransaction that cancels the whole write.
     */
    public CourseDataRealm updateCourseData(CourseDataRealm courseData) {
        String courseQueries = courseData.realmGet$activities().realmGet$numQueries();
        String queriesCount = "";
        if (courseQueries != null) {
            queriesCount = Integer.parseInt(courseQueries) + 1 + "";
        } else {
            queriesCount = "" + 1;
        }

        courseData.realmGet$activities().realmSet$numQueries(queriesCount);

        String seenQueries = courseData.realmGet$userStatsData().realmGet$queriesSeen();
        String seenQueriesCount = "";
        if (seenQueries != null) {
            seenQueriesCount = Integer.parseInt(seenQueries) + 1 + "";
        }

        // Same condition as above, so seenQueriesCount is only used when it was computed.
        if (seenQueries != null) {
            courseData.realmGet$userStatsData().realmSet$queriesSeen(seenQueriesCount);
        }

        return courseData;
    }

    /**
     * For the query's type, raises three string counters by one, with null read as 0: the user's
     * numCompleted and numSeen, and the class total numTotal. Only "preClass", "inClass" and
     * "review" change anything; another type returns course untouched, though handleCreateSuccess
     * reports it as REV.
     */
    public CourseLiveActivityDataRealm updateCourseTimelineData(CreateQueryResponseObject response, CourseLiveActivityDataRealm course) {
        if (response.details.type.equals("preClass")) {
            // Pre-class branch: a stored "2" becomes "3"; a null becomes "1".
            String completedPreClassQueries = course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numCompleted();
            String count = "0";
            if (completedPreClassQueries != null) {
                count = Integer.parseInt(completedPreClassQueries) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted(count);
            }

            String numSeen = course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmGet$numSeen();
            if (numSeen != null) {
                count = Integer.parseInt(numSeen) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen(count);
            }

            // The class-wide total lives under activities rather than userData, so it is read and
            // written through a separate path.
            String numQueries = course.realmGet$activities().realmGet$preClass().realmGet$queries().realmGet$numTotal();
            if (numQueries != null) {
                count = Integer.parseInt(numQueries) + 1 + "";
            } else {
                count = 1 + "";
            }

            course.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal(count);
        } else if (response.details.type.equals("inClass")) {
            // In-class branch, same three steps as the pre-class one on the inClass records.
            String completedInClassQueries = course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numCompleted();
            String count = "0";
            if (completedInClassQueries != null) {
                count = Integer.parseInt(completedInClassQueries) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted(count);
            }

            String numSeen = course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmGet$numSeen();
            if (numSeen != null) {
                count = Integer.parseInt(numSeen) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen(count);
            }

            String numQueries = course.realmGet$activities().realmGet$inClass().realmGet$queries().realmGet$numTotal();
            if (numQueries != null) {
                count = Integer.parseInt(numQueries) + 1 + "";
            } else {
                count = 1 + "";
            }

            course.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal(count);
        } else if (response.details.type.equals("review")) {
            // Review branch uses reviewQueries directly under classUserData and activities, with
            // no preClass or inClass level.
            String completedReviewQueries = course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numCompleted();
            String count = "0";
            if (completedReviewQueries != null) {
                count = Integer.parseInt(completedReviewQueries) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted(count);
            }

            String numSeen = course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmGet$numSeen();
            if (numSeen != null) {
                count = Integer.parseInt(numSeen) + 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen(count);
            } else {
                count = 1 + "";
                course.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen(count);
            }

            // For example, a review total of null becomes "1" and "7" becomes "8".
            String numTotalReviewQueries = course.realmGet$activities().realmGet$reviewQueries().realmGet$numTotal();
            if (numTotalReviewQueries != null) {
                count = Integer.parseInt(numTotalReviewQueries) + 1 + "";
            } else {
                count = 1 + "";
            }

            course.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal(count);
        }

        // The same object that was passed in, now changed; persistQuery stores it with
        // copyToRealmOrUpdate.
        return course;
    }
}
