/*
 * Lets an instructor edit a poll that is already published: its title, question statement,
 * attachments and options. onCreate reads the poll and its question from the local Realm into a
 * PollPubEditModel, then draws the title card, question view and timestamp card from that model.
 * Title edits come from a bottom-sheet dialog, and question edits come back as JSON from
 * AddPollActivity; both overwrite the model and set hasChanges. The done action asks how to notify
 * and sends the request through PollPageViewModel. On a "success" reply the new title is written
 * to Realm before the screen finishes with RESULT_OK.
 */
package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.activities.AddPollActivity;
import com.evneto.acadly.android.new_design.ui.dialogs.ResizableBottomSheetDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.PollPubEditModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.PositiveNegativeView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubPollReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class PollPubEditActivity extends BaseActivity implements NotificationDialogs.PublishActivitySaveDialog {
    /**
     * Holds this activity so that lambdas and anonymous classes below can pass it where a Context
     * is needed.
     */
    private final Context context = this;
    /**
     * Working copy of every editable value, filled from Realm in onCreate and changed by the title
     * dialog and onActivityResult; buildEditRequest and the views read only from here.
     */
    private PollPubEditModel editModel;
    private String classId;
    private UserMainData userMainData;
    private HeaderCard titleCard;
    /**
     * Opened when the activity is constructed and closed in onDestroy; updateLocalPollData may
     * swap it for a new instance if it is already closed.
     */
    private Realm realm = Realm.getDefaultInstance();
    private QuestionViewBase questionView;
    private ActivityTimestampCard timestampCard;
    private PollPageViewModel pollPageViewModel;
    private final Gson gson = new Gson();
    /**
     * Set only when the trimmed title actually differs or an edited question comes back; it
     * decides whether the done action opens the save dialog or just shows a no-changes toast.
     */
    private boolean hasChanges = false;
    /**
     * Read from the intent in onCreate and true by default; when false, the question view gets no
     * edit listener and the warning banner stays visible.
     */
    private boolean canEditQuestion = true;


    /**
     * Copies the model into the request; each option string becomes a QuestionOptionModel of type
     * "text", kept in list order. toNotify is passed through unchanged from the save dialog
     * choice.
     */
    private EditPubPollReqMainModel buildEditRequest(String toNotify) {
        EditPubPollReqMainModel reqMainModel = new EditPubPollReqMainModel();
        reqMainModel.questionId = editModel.getQuestionId();
        reqMainModel.description.text = editModel.getQuestionStatement();
        reqMainModel.description.attachments = editModel.getAttachments();
        for (String text : editModel.getOptions()) {
            QuestionOptionModel optionModel = new QuestionOptionModel();
            optionModel.text = text;
            optionModel.type = "text";
            reqMainModel.options.add(optionModel);
        }
        reqMainModel.classId = classId;
        reqMainModel.pollId = editModel.getPollId();
        reqMainModel.title = editModel.getTitle();
        reqMainModel.toNotify = toNotify;
        return reqMainModel;
    }

    /**
     * Request code 121 is the one onActivityResult matches, and publishState 1 is sent as an extra
     * to AddPollActivity.
     */
    private void openEditQuestion() {
        Intent intent = new Intent(context, AddPollActivity.class);
        intent.putExtra("pollIdIntentKey", editModel.getPollId());
        intent.putExtra("publishState", 1);
        startActivityForResult(intent, 121);
    }

    /**
     * Builds the title bottom sheet. It is not cancelable, so it closes only through its positive
     * or negative action, and the positive action goes to saveTitle.
     */
    private void showEditTitleDialog(String originalTitle) {
        final ResizableBottomSheetDialog dialog = new ResizableBottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_edit_title);
        dialog.setCancelable(false);
        final EditText etTitle = Objects.requireNonNull(dialog.findViewById(R.id.etTitle));
        final TextView tvTitleLength = Objects.requireNonNull(dialog.findViewById(R.id.tvTitleLength));
        final PositiveNegativeView vActions = Objects.requireNonNull(dialog.findViewById(R.id.vPositiveNegativeActions));
        etTitle.setText(originalTitle);
        // The counter is formatted with the current length and 160, and it is refreshed on each
        // text change below; this code does not cut input at 160 characters.
        tvTitleLength.setText(getString(R.string.numerical_fraction_text, etTitle.getText().length(), 160));
        vActions.setPositiveListener(() -> saveTitle(dialog, etTitle));
        vActions.setNegativeListener(dialog::dismiss);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTitleLength.setText(getString(R.string.numerical_fraction_text, etTitle.getText().length(), 160));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    /**
     * Comparison and stored value both use trimmed text, so editing "Quiz" to "Quiz  " leaves
     * hasChanges untouched, though the trimmed value is still written back and the card redrawn.
     */
    private void saveTitle(ResizableBottomSheetDialog dialog, EditText etTitle) {
        dialog.dismiss();
        if (!editModel.getTitle().equals(etTitle.getText().toString().trim()))
            hasChanges = true;
        editModel.setTitle(etTitle.getText().toString().trim());
        refreshTitleCard();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Runs inside the transaction started by updateLocalPollData and looks the poll up by id with
     * nodeType "poll". Once the title is written, it sets RESULT_OK and finishes, so the screen
     * closes from inside the transaction callback.
     */
    private void updatePollTitleInRealm(Realm realm) {
        CustomActivityDataRealm activityData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", editModel.getPollId())
                .equalTo("nodeType", "poll")
                .findFirst();
        Utils.throwIfNull(activityData, "Poll data can't be null");
        activityData.realmGet$details().realmSet$title(editModel.getTitle());
        realm.copyToRealmOrUpdate(activityData);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * The loader is dismissed first in every case. A null response or null message returns early
     * and keeps the screen open. Only the exact message "success" updates the local title, but any
     * other non-null message still finishes with RESULT_OK.
     */
    private void handleEditResponse(SuccessResponseObject response) {
        dismissLoader();
        if (response == null || response.message == null) return;
        if (response.message.equals("success")) {
            updateLocalPollData();
        }
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Three outcomes: no wrapper or no response shows the network toast; status 200 with a body
     * casts it to PollAttachmentResponseDownload and downloads its link; anything else goes to
     * AppUtil.showError with the raw response.
     */
    private void handleAttachmentDownloadResponse(AttachmentData attachment, NetworkDataWrapper responseWrapper) {
        dismissLoader();
        if (responseWrapper == null || responseWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (responseWrapper.getStatusCode() == 200 && responseWrapper.getResponse().body() != null) {
            // The link is requested under attachment.name but the file is saved under
            // attachment.originalName.
            downloadFile(((PollAttachmentResponseDownload) responseWrapper.getResponse().body()).link, attachment.originalName);
        } else {
            AppUtil.showError(context, responseWrapper.getResponse());
        }
    }

    /**
     * The loader shown here is dismissed either by the validation failure in
     * requestAttachmentDownload or by handleAttachmentDownloadResponse.
     */
    private void onAttachmentClicked(AttachmentData attachmentData) {
        showLoader();
        requestAttachmentDownload(attachmentData);
    }

    private void onEditTitleClicked() {
        showEditTitleDialog(editModel.getTitle());
    }

    private void downloadFile(String url, String fileName) {
        new DownloadFile().assgnFileDownload(context, url, fileName);
    }

    /**
     * The local title is written only after the server accepted the edit, so Realm is not changed
     * on a failed save.
     */
    private void updateLocalPollData() {
        // Replaces the field with a fresh default instance only when the current one is closed.
        if (realm.isClosed()) realm = Realm.getDefaultInstance();

        // Only logs when the replacement instance is still closed; the transaction below runs
        // either way.
        if (realm.isClosed()) {
            Log.d("ClosedTag", "performLocalDataUpdate: ");
        }

        realm.executeTransaction(this::updatePollTitleInRealm);
    }

    /**
     * Blank token, university slug or current course id aborts before any request is built,
     * dismissing the loader this method just showed and showing an error toast.
     */
    private void submitPublishedPoll(String toNotify) {
        showLoader();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, currentCourseId})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        EditPubPollReqMainModel request = buildEditRequest(toNotify);
        // The reply comes back through handleEditResponse, which ends the loader and decides
        // whether the screen finishes.
        pollPageViewModel.editPublishedPoll(request, this::handleEditResponse);
    }

    /**
     * Besides the user credentials, the poll id must be non-blank because it is the one poll field
     * the download request carries.
     */
    private void requestAttachmentDownload(AttachmentData attachmentData) {
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, currentCourseId, editModel.getPollId()})) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        PollAttachmentRequestDownload requestDownload = new PollAttachmentRequestDownload();
        requestDownload.pollId = editModel.getPollId();
        requestDownload.fileName = attachmentData.name;
        // The observer is tied to this activity's lifecycle; each click calls downloadPollFile
        // again and adds its own observer for that call's result.
        pollPageViewModel.downloadPollFile(requestDownload).observe(this, responseWrapper -> handleAttachmentDownloadResponse(attachmentData, responseWrapper));
    }

    /**
     * onCreate calls this even when no poll row was found, so a missing poll is caught by the null
     * check here. The same goes for a poll whose published flag is not the string "1".
     */
    private void loadCreatorUser(CustomActivityDataRealm a) {
        Utils.throwIfNull(a, "Poll data can't be null for published poll");
        Utils.throwIfNotTrue(a.realmGet$details().realmGet$published().equals("1"), "Poll published flag not present in the published poll");
        UserRepository userRepository = new UserRepository();
        userRepository.getUser(
                CurrentStateUtil.getCurrentCourseId(),
                a.realmGet$details().realmGet$createdBy().realmGet$userId(),
                a.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false, false, new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The callback can run after onDestroy has closed the field realm;
                        // returning here avoids writing to or reading from a closed instance.
                        if (realm.isClosed()) return;
                        User user = (User) result;
                        // The lambda parameter hides the field of the same name. The fetched name,
                        // avatar and, when course info exists, role are stored on the managed
                        // creator record, and the card is built from those stored values.
                        realm.executeTransaction(realm -> {
                            a.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                            a.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                            if (user.getCourseInfo() != null)
                                a.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                            ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                    .setName(a.realmGet$details().realmGet$createdBy().realmGet$name())
                                    .setAvatarUrl(a.realmGet$details().realmGet$createdBy().realmGet$url())
                                    .setTimeStamp(a.realmGet$details().realmGet$publishedOn())
                                    .build();
                            timestampCard.init(timeStampModel, true);
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the card is still drawn, from whatever creator name, avatar
                        // and publish time Realm already holds.
                        if (realm.isClosed()) return;
                        ActivityTimeStampModel timeStampModel = ActivityTimeStampModel.Builder.newInstance()
                                .setName(a.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(a.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(a.realmGet$details().realmGet$publishedOn())
                                .build();
                        timestampCard.init(timeStampModel, true);
                    }
                });
    }

    /**
     * An empty title shows the poll_no_title string on the card; the model keeps the empty value.
     */
    private void refreshTitleCard() {
        String title;
        if (Utils.nonEmpty(editModel.getTitle()))
            title = editModel.getTitle();
        else
            title = getResources().getString(R.string.poll_no_title);
        titleCard.init(
                new HeaderCard.Builder()
                        .setHeading(getString(R.string.title_label))
                        .setText(title)
                        .setEditClickListener(this::onEditTitleClicked)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 matches openEditQuestion. Result codes 71 and 72 are both taken as an edited
        // question; any other result leaves the model and hasChanges unchanged.
        if (requestCode == 121 && (resultCode == 72 || resultCode == 71)) {
            hasChanges = true;
            String pollQuestion = data.getStringExtra("pollQuestion");
            // The returned JSON replaces statement, attachments, options and question id together,
            // so the later request refers to the question AddPollActivity produced.
            QuestionDataModel questionDataModel = gson.fromJson(pollQuestion, QuestionDataModel.class);
            editModel.setQuestionStatement(questionDataModel.details.description.text);
            editModel.setAttachments(questionDataModel.details.description.attachments);
            List<String> optionsList = new ArrayList<>();
            for (QuestionOptionModel option : questionDataModel.details.options) {
                optionsList.add(option.text);
            }
            editModel.setOptions(optionsList);
            editModel.setQuestionId(questionDataModel._id);
            setPollQuestionView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_pub_edit);
        editModel = new PollPubEditModel();
        // Defaults to true when the launcher does not send the extra.
        canEditQuestion = getIntent().getBooleanExtra("editActivityCanEditQuestion", true);
        String pollId = getIntent().getStringExtra("pollIdIntentKey");
        Utils.throwIfEmpty(pollId, "Poll id not found in the intent");
        editModel.setPollId(pollId);
        classId = CurrentStateUtil.getCurrentClassId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        pollPageViewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        pollPageViewModel.init();
        titleCard = findViewById(R.id.vTitleCard);
        WarningView vEditWarning = findViewById(R.id.vEditWarning);
        questionView = findViewById(R.id.vPollQuestion);
        timestampCard = findViewById(R.id.vActivityTimestamp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_800, null));
        setSupportActionBar(toolbar);
        // getSupportActionBar is checked right after setSupportActionBar so the three calls below
        // can use it directly.
        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        CustomActivityDataRealm activityData = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .equalTo("nodeType", "poll")
                .findFirst();
        // The question is matched both by the globally current question id and by this poll's id,
        // so a current question that belongs to another poll is not loaded.
        QuestionDataRealm questionData = realm.where(QuestionDataRealm.class)
                .equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", editModel.getPollId())
                .findFirst();
        // Title and question are copied into the model only when the poll and its details exist.
        // In that case a missing question row is passed to Utils.throwIfNull rather than leaving
        // the question fields empty.
        if (activityData != null && activityData.realmGet$details() != null) {
            editModel.setTitle(activityData.realmGet$details().realmGet$title());
            Utils.throwIfNull(questionData, "Poll question can't be null");
            editModel.setQuestionId(questionData.realmGet$_id());
            editModel.setQuestionStatement(questionData.realmGet$details().realmGet$description().realmGet$text());
            editModel.setAttachments(Utils.transform(questionData.realmGet$details().realmGet$description().realmGet$attachments()));
            editModel.setOptions(Utils.getOptionsList(questionData.realmGet$details().realmGet$options()));
        }
        refreshTitleCard();
        setPollQuestionView();
        // With question edits allowed the warning is hidden; otherwise it shows the message about
        // submissions already received.
        if (canEditQuestion) {
            vEditWarning.setVisibility(View.GONE);
        } else {
            vEditWarning.setWarning(getString(R.string.edit_published_poll_update_already_submission_warning_message));
        }
        loadCreatorUser(activityData);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Other menu items fall through to the superclass call below.
        if (item.getItemId() == R.id.done_action) {
            if (hasChanges) {
                // The activity is passed to NotificationDialogs and implements
                // PublishActivitySaveDialog, so the chosen notify option comes back through
                // onSavePublishedActivity.
                NotificationDialogs notificationDialogs = new NotificationDialogs(this);
                notificationDialogs.showPublishedActivitySaveDialog(context);
            } else {
                showToast(R.string.no_changes_made_info_msg);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSavePublishedActivity(String toNotify) {
        submitPublishedPoll(toNotify);
    }

    @Override
    protected void onDestroy() {
        // The guard matters because updateLocalPollData may have replaced the field, and the
        // creator callback relies on isClosed to stop touching Realm after this point.
        if (!realm.isClosed()) realm.close();
        super.onDestroy();
    }

    /**
     * When the model has no statement, the placeholder depends on the current user's in-charge
     * status, read from the course-live record keyed by classId. Type 4 is passed as the question
     * type for the poll layout. With editing off, the edit listener is null.
     */
    public void setPollQuestionView() {
        String pollQuestionStatement;
        if (Utils.isEmpty(editModel.getQuestionStatement())) {
            CourseLiveActivityDataRealm courseData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId)
                    .findFirst();
            Utils.throwIfNull(courseData, "Course data is null");
            if (!Utils.isInCharge(courseData.realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
                pollQuestionStatement = getString(R.string.edit_published_poll_activity_question_not_added_non_incharge_info_msg);
            else
                pollQuestionStatement = getString(R.string.unpublished_poll_screen_question_not_added_info_text);
        } else {
            pollQuestionStatement = editModel.getQuestionStatement();
        }
        questionView.init(new QuestionViewBase.Builder()
                .setQuestionType(4)
                .setQuestionStatement(pollQuestionStatement)
                .setPollOptions(editModel.getPollOptions())
                .setAttachments(editModel.getAttachments())
                .setAttachmentClickListener(this::onAttachmentClicked)
                .setEditListener(canEditQuestion ? this::openEditQuestion : null)
        );
    }


}
