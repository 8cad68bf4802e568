/*
 * Lets an instructor edit an assignment that is already published: its title, instructions,
 * questions and deadline. onCreate loads the stored activity and its questions from the local
 * Realm database into detached models (publishedActivity and questionList) and draws them into
 * cards. Editors for instructions and questions run as child screens whose results come back
 * through onActivityResult and replace parts of publishedActivity. The done action checks the new
 * deadline, asks through NotificationDialogs whether to notify, sends the edit request through
 * AssignmentPageViewModel, and on success writes the changes back to Realm and finishes. The Realm
 * instance is opened in onCreate and onRestart and closed in onStop, so it is only usable while
 * the screen is started.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.activities.AssignmentDetailsActivity;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.AssignmentQuestionView;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubQuestionDescriptionModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubQuestionReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityDetailsModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionSubExtensionModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AssignmentPubEditActivity extends BaseActivity implements NotificationDialogs.PublishActivitySaveDialog {

    private ActivityTimestampCard timestampCard;
    private HeaderCard titleCard;
    private HeaderCard instructionsCard;

    private LinearLayout questionsContainer;
    private ButtonOutlineView addQuestionButton;
    /**
     * Shows the deadline date in display form; the value sent to the server is kept separately in
     * dueDate.
     */
    private EditText dueDateInput;
    private EditText dueTimeInput;
    private UserMainData userData;

    private WarningView warningView;


    /**
     * The questions as they are drawn on screen. It is rebuilt from the database in loadQuestions
     * and from publishedActivity.questions in updateQuestionList, so it is a second list holding
     * the same question objects.
     */
    private final List<QuestionDataModel> questionList = new RealmList<>();


    /**
     * Detached working copy of the assignment; every edit changes this object, and
     * buildEditRequest and writeChangesToRealm read from it. Stays null when the record is not
     * found, which makes onCreate close the screen.
     */
    private PubActivityModel publishedActivity;
    private AssignmentPageViewModel viewModel;

    private String assignmentId;

    /**
     * Deadline date and 24-hour time, joined as dueDate + "T" + dueTime24 and parsed with the
     * pattern "yyyyMMdd'T'HH:mm" before saving.
     */
    private String dueDate;
    private String dueTime24;
    /**
     * Last time chosen in the time picker, as two-digit "HH:mm"; it becomes the picker's starting
     * value the next time the picker opens.
     */
    private String pickedTime;
    /**
     * Deadline in epoch seconds as stored before any edit; the done action compares the new
     * deadline against it.
     */
    private String originalDueDateTime;


    /**
     * From the intent, default true. When false, the questions are read-only and the add button is
     * hidden.
     */
    private boolean canEditQuestions;

    private Realm realm;
    private final Context context = this;

    /**
     * Set by any edit or child-screen result; the done action does nothing while it is false.
     */
    private boolean hasChanges = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_published_assignment);
        // don't do anything
        if (CurrentStateUtil.getIsBundleStance()) return;
        realm = Realm.getDefaultInstance();
        // setData must run before the views are bound, because hasMissingParams and
        // submitPublishedActivity read userData, and the attachment downloads use viewModel.
        setData();
        readIntentExtras();
        bindViews();
        // Cards are filled only after bindViews, because setupCards writes into the bound views.
        setupAssignment();
        // Without a stored assignment there is nothing to edit, so the screen closes at once. A
        // screen finished here is not stopped, so the realm is closed here.
        if (publishedActivity == null) {
            realm.close();
            finish();
            return;
        }
        // Listeners and the creator lookup come after the null check, since both read
        // publishedActivity.
        setListeners();

        // Runs last because its callback fills timestampCard, which needs
        // publishedActivity.details.createdBy.
        loadCreator();
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
    }


    private void readIntentExtras() {
        assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        canEditQuestions = getIntent().getBooleanExtra("editActivityCanEditQuestion", true);
    }

    private void bindViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        dueDateInput = findViewById(R.id.etDueDate);
        dueTimeInput = findViewById(R.id.etDueTime);

        titleCard = findViewById(R.id.vTitleCard);
        instructionsCard = findViewById(R.id.vInstructionsCard);

        questionsContainer = findViewById(R.id.llQuestions);
        addQuestionButton = findViewById(R.id.vAddAssignmentQuestion);

        timestampCard = findViewById(R.id.vActivityTimestamp);
        warningView = findViewById(R.id.vWarningView);
    }

    private void setListeners() {
        addQuestionButton.setListener(this::openAddQuestion);
        dueDateInput.setOnClickListener(this::onDueDateClicked);
        dueTimeInput.setOnClickListener(this::onDueTimeClicked);
    }

    private void onDueDateClicked(View view) {
        showDatePicker();
    }

    private void onDueTimeClicked(View view) {
        showTimePicker();
    }

    private void onTitleEditClicked() {
        showEditTitleDialog(publishedActivity.details.title);
    }

    /**
     * Looks up the creator by course id, user id and avatar. Either callback fills the timestamp
     * card with the publish time; on success it first overwrites the creator's name, avatar URL
     * and, when course info is present, role with the fetched values, while on failure it uses the
     * name and URL already stored.
     */
    private void loadCreator() {
        UserRepository userRepository = new UserRepository();
        userRepository.getUser(
                CurrentStateUtil.getCurrentCourseId(),
                publishedActivity.details.createdBy.userId,
                publishedActivity.details.createdBy.avatar,
                false,
                false,
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        User user = (User) result;
                        onUserLoaded(user);
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                .setName(publishedActivity.details.createdBy.name)
                                .setAvatarUrl(publishedActivity.details.createdBy.url)
                                .setTimeStamp(publishedActivity.details.publishedOn)
                                .build(), true);
                    }

                    void onUserLoaded(User user) {
                        publishedActivity.details.createdBy.name = user.getName();
                        publishedActivity.details.createdBy.url = user.getAvatarUrl();

                        if (user.getCourseInfo() != null) {
                            publishedActivity.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
                        }

                        timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
                                .setName(publishedActivity.details.createdBy.name)
                                .setAvatarUrl(publishedActivity.details.createdBy.url)
                                .setTimeStamp(publishedActivity.details.publishedOn)
                                .build(), true);
                    }
                }
        );
    }

    private void setupAssignment() {
        // Without an id nothing is loaded, publishedActivity stays null, and onCreate finishes the
        // screen.
        if (assignmentId == null) return;

        loadActivityFromRealm();
        if (publishedActivity == null) return;
        setupCards();
    }

    /**
     * Both cards start with their label as text; bindTitle and bindInstructions then replace that
     * with the real values or a placeholder.
     */
    private void setupCards() {

        titleCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.title_label))
                .setText(getString(R.string.title_label))
                .setEditClickListener(this::onTitleEditClicked));

        instructionsCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.instructions_label))
                .setText(getString(R.string.instructions_label))
                .setEditClickListener(this::openInstructionsEditor)
                .setAttachments(publishedActivity.details.attachments)
                .setAttachmentOp(1)
                .setAttachmentClickListener(this::downloadInstructionsAttachment));

        bindDueDate();
        bindTitle();
        bindDetails();
        loadQuestions();

        // bindDetails has already hidden the add button for an archived course ("1"), so this
        // branch shows it only for a course that is not archived.
        if (canEditQuestions) {
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                addQuestionButton.setVisibility(View.VISIBLE);
            }
            warningView.setVisibility(View.GONE);
        } else {
            addQuestionButton.setVisibility(View.GONE);
            showSubmissionWarning();
        }

    }

    private void showSubmissionWarning() {
        warningView.setWarning(getString(R.string.edit_published_assignment_update_already_submission_warning_message));
        warningView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds questionList from the database. copyFromRealm detaches each record and the JSON
     * round trip converts it to QuestionDataModel, so later edits to the list never touch stored
     * data.
     */
    private void loadQuestions() {
        RealmResults<QuestionDataRealm> questionData = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", assignmentId)
                .equalTo("identifiers.activityType", "assignment")
                .findAll();

        questionList.clear();
        for (QuestionDataRealm qRealm : questionData) {
            questionList.add(gson.fromJson(gson.toJson(realm.copyFromRealm(qRealm)), QuestionDataModel.class));
        }

        renderQuestions();
    }

    /**
     * Draws one view per question, numbered from 1 in list order; an empty list shows an info card
     * instead.
     */
    private void renderQuestions() {
        questionsContainer.removeAllViews();

        if (questionList.size() > 0) {
            int questionNum = 1;
            for (QuestionDataModel questionData : questionList) {
                // Questions whose submission is not "file" show "URL"; file questions show the
                // formats worked out from their submitExts.
                String format = "URL";
                if (questionData.details.submission != null && questionData.details.submission.equals("file")) {
                    format = AssignmentExt.getSubmissionFormat(questionData.details.submitExts);
                }

                AssignmentQuestionView questionView = AssignmentQuestionView.Builder.newInstance(this)
                        .setQuestionNum(questionNum++)
                        .setAccessType(canEditQuestions ? 0 : 1)
                        .setMaxScores(Integer.parseInt(questionData.details.marks))
                        .setDescription(questionData.details.description.text)
                        .setAcceptableFormats(format)
                        .setEditClickListener(canEditQuestions ? () -> openQuestionDetails(questionData) : null)
                        .setAttachments(questionData.details.attachments)
                        .setAttachmentClickListener(questionAttachmentData -> downloadQuestionAttachment(questionData, questionAttachmentData))
                        .build();

                questionsContainer.addView(questionView);
            }
        } else {
            questionsContainer.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins of 16 dp left and right and 12 dp on top, converted to pixels for the device
            // density.
            params.setMargins(Utils.getPixelsOffDp(this, 16), Utils.getPixelsOffDp(this, 12), Utils.getPixelsOffDp(this, 16), 0);
            InfoCard infoCard = new InfoCard(this);
            AppUtil.loadJSONFromAsset(this, "assignment-questions-admin.json", infoCard.findViewById(R.id.tvInfo));
            questionsContainer.addView(infoCard, params);
        }
    }

    /**
     * Applies a child-screen result to publishedActivity.questions and redraws. "addQuestion"
     * appends; "deleteQuestion" and "editQuestion" act only on the first question whose _id
     * matches. When no _id matches, or the operation is none of the three, the list is unchanged.
     */
    private void updateQuestionList(String operationType, QuestionDataModel questionDetails) {
        if (operationType.equals("addQuestion")) {
            publishedActivity.questions.add(questionDetails);
        } else {
            for (int i = 0; i < publishedActivity.questions.size(); i++) {
                if (publishedActivity.questions.get(i)._id.equals(questionDetails._id)) {
                    if (operationType.equals("deleteQuestion")) {
                        publishedActivity.questions.remove(i);
                        break;
                    } else if (operationType.equals("editQuestion")) {
                        publishedActivity.questions.set(i, questionDetails);
                        break;
                    }
                }
            }
        }

        // questionList is refilled from publishedActivity.questions so the screen shows exactly
        // what buildEditRequest will send.
        questionList.clear();
        questionList.addAll(publishedActivity.questions);
        renderQuestions();
    }

    /**
     * dueDateTime is epoch seconds stored as text. The server-form date and 24-hour time must come
     * out as yyyyMMdd and HH:mm, because onOptionsItemSelected and writeChangesToRealm parse them
     * back with that pattern.
     */
    private void bindDueDate() {
        dueDate = DateTimeExt.getFormattedDate(publishedActivity.details.dueDateTime, AcadlyDateTimeFormat.DATE_SERVER);
        dueTime24 = DateTimeExt.getFormattedDate(publishedActivity.details.dueDateTime, AcadlyDateTimeFormat.TIME_24H);
        dueDateInput.setText(DateTimeExt.getFormattedDate(publishedActivity.details.dueDateTime, AcadlyDateTimeFormat.DATE_STANDARD));
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Seconds are multiplied by 1000 because Calendar works in milliseconds.
        calendar.setTimeInMillis(Long.parseLong(publishedActivity.details.dueDateTime) * 1000L);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        String ampm = hour < 12 ? "AM" : "PM";
        // Hour and minute are taken in the device's time zone. A 13:05 deadline shows hour 1 with
        // "PM"; 00:xx and 12:xx show hour 12.
        String formatted = getString(R.string.time_format_input_field, hour % 12 == 0 ? 12 : hour % 12, min, ampm);
        dueTimeInput.setText(formatted);
    }

    private void bindTitle() {
        if (publishedActivity.details.title == null || publishedActivity.details.title.equals("")) {
            titleCard.setText(R.string.assignment_no_title_msg);
        } else {
            titleCard.setText(publishedActivity.details.title);
        }
    }

    /**
     * Sets the title the same way bindTitle does, hides edit controls for an archived course, then
     * binds the instructions; onActivityResult calls it after the instructions editor returns a
     * new model.
     */
    private void bindDetails() {
        if (publishedActivity.details.title == null || publishedActivity.details.title.equals("")) {
            titleCard.setText(R.string.assignment_no_title_msg);
        } else {
            titleCard.setText(publishedActivity.details.title);
        }

        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            instructionsCard.setEditVisibility(false);
            addQuestionButton.setVisibility(View.GONE);
        }

        bindInstructions();// to bind instructions

    }

    private void bindInstructions() {
        // updating instructions
        if (publishedActivity.details.instructions == null || publishedActivity.details.instructions.equals("")) {
            instructionsCard.setText(getString(com.evneto.acadly.R.string.txt_no_instruction));
        } else {
            instructionsCard.setText(publishedActivity.details.instructions);
        }
    }

    /**
     * Opens a date picker limited to dates from the current deadline, or from now if that has
     * passed, up to the course end date. Throws through throwIfNull when the current course is not
     * in the database.
     */
    private void showDatePicker() {

        CourseDataRealm course = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        Utils.throwIfNull(course, "Course data not present");
        // When the deadline is still ahead, the earliest date is the deadline; otherwise it is now
        // minus 10 seconds. For a deadline of 2000 s while now is 1500 s, minDate is 2000000 ms.
        long minDate = Long.parseLong(publishedActivity.details.dueDateTime) * 1000L >= System.currentTimeMillis() ?
                Long.parseLong(publishedActivity.details.dueDateTime) * 1000L : System.currentTimeMillis() - 10000;
        // The course end date is stored in epoch seconds, so it is also scaled to milliseconds.
        long maxDate = (Long.parseLong(course.realmGet$courseDates().realmGet$endDate()) * 1000L);

        long todaysDate = MaterialDatePicker.todayInUtcMilliseconds();
        AppUtil.showCustomDatePicker(context, todaysDate, minDate, maxDate, getSupportFragmentManager(), this::onDateSelected);
    }

    private void onDateSelected(Calendar calendar) {
        // dueDate takes the server form for the request, while the field shows the standard
        // display form.
        dueDate = TimeUtil.getDateStringWithoutSpace(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        String dueDateString = DateTimeExt.getFormattedDate(calendar.getTimeInMillis() / 1000L, AcadlyDateTimeFormat.DATE_STANDARD);
        dueDateInput.setText(dueDateString);
        hasChanges = true;
    }

    /**
     * pickedTime is not filled from the stored deadline, so on first open the picker starts at the
     * current time, and after a pick it starts at the last chosen time.
     */
    private void showTimePicker() {
        if (pickedTime == null || pickedTime.equals("")) {
            pickedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        }
        // pickedTime is "HH:mm", so index 0 is the hour and index 1 the minute.
        String[] times = pickedTime.split(":");

        MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(times[0]))
                .setMinute(Integer.parseInt(times[1]))
                .setTheme(R.style.TimePicker)
                .build();

        materialTimePicker.show(getSupportFragmentManager(), "TimePicker");
        materialTimePicker.addOnPositiveButtonClickListener(v -> onTimePicked(materialTimePicker, v));

    }

    /**
     * The picker shows a 12-hour clock, but getHour returns 0–23. Hours 0–11 get the AM text and
     * 12–23 the PM text, so hour 0 shows as 12 AM and hour 15 as 3 PM.
     */
    private void onTimePicked(MaterialTimePicker materialTimePicker, View v) {
        int hrOfDay = materialTimePicker.getHour();
        int minute = materialTimePicker.getMinute();
        String period = "";

        if (hrOfDay >= 0 && hrOfDay < 12) {
            period = getString(R.string.text_am);
        } else if (hrOfDay >= 12 && hrOfDay < 24) {
            period = getString(R.string.text_pm);
        } else {
            throw new IllegalArgumentException("Invalid time selected");
        }
        dueTimeInput.setText(getString(R.string.time_format_input_field, hrOfDay % 12 == 0 ? 12 : hrOfDay % 12, minute, period));
        pickedTime = TimeUtil.getTwoDigitStringTime(hrOfDay, minute);
        // Keeps the 24-hour value for the request and for the deadline check in
        // onOptionsItemSelected.
        dueTime24 = pickedTime;
        hasChanges = true;
    }

    private void refreshTitle() {
        if (publishedActivity.details.title == null || publishedActivity.details.title.equals("")) {
            titleCard.setText(R.string.assignment_no_title_msg);
        } else {
            titleCard.setText(publishedActivity.details.title);
        }
    }

    /**
     * hasChanges is set when the old title is empty or differs from the new one, so saving the
     * same title again does not count as a change.
     */
    private void updateTitle(String newTitle) {
        if (publishedActivity.details.title == null || publishedActivity.details.title.equals("") || !publishedActivity.details.title.equals(newTitle)) {
            hasChanges = true;
        }

        publishedActivity.details.title = newTitle;

        // An assignment with no instructions gets the default instructions text the first time its
        // title is edited.
        if (publishedActivity.details.instructions == null || publishedActivity.details.instructions.equals("")) {
            publishedActivity.details.instructions = getResources().getString(R.string.assgn_instructions_default_text);
        }
        refreshTitle();
    }

    private void showEditTitleDialog(String title) {
        // onTitleEdited rejects an empty title with a toast, so only non-empty titles reach
        // updateTitle.
        EditTitleDialog editTitleDialog = new EditTitleDialog(title, this::onTitleEdited);
        editTitleDialog.show(getSupportFragmentManager(), "TitleCard");
    }

    /**
     * Sends the current instructions as HTML together with their attachments, as
     * RichTextAndFileData JSON, and the whole publishedActivity as JSON. The editor returns an
     * updated publishedActivity under the same key, handled in onActivityResult under request code
     * 130.
     */
    private void openInstructionsEditor() {

        // getting assignment instructions value from model
        String html;
        if (publishedActivity != null && publishedActivity.details != null && publishedActivity.details.instructions != null) {
            html = AppUtil.convertRawToHtmlString(publishedActivity.details.instructions);
        } else {
            html = "";
        }


        RichTextAndFileData data = new RichTextAndFileData();
        data.description = html;
        data.attachments.clear();
        data.attachments.addAll(publishedActivity.details.attachments);
        String rawInstruction = gson.toJson(data);

        Intent intent = new Intent(this.context, RichTextInputActivity.class);
        intent.putExtra("richTextToolbarTitle", getResources().getString(com.evneto.acadly.R.string.assignment_instructions_text));
        intent.putExtra("richTextRawData", rawInstruction);
        intent.putExtra("contextType", "assignments instruction");
        intent.putExtra("contextID", assignmentId);
        intent.putExtra("publishedActivityModel", gson.toJson(publishedActivity));
        intent.putExtra("isActivityPublished", true);
        startActivityForResult(intent, 130);
    }

    /**
     * Operation type 3 with only the question id; the result comes back under request code 3 as an
     * edit (RESULT_OK) or a delete (86).
     */
    private void openQuestionDetails(QuestionDataModel question) {

        Intent intent = new Intent(this, AssignmentDetailsActivity.class);
        intent.putExtra("operation_type", 3);
        intent.putExtra("assignmentQuestionIntentKey", question._id);
        startActivityForResult(intent, 3);
    }


    /**
     * Operation type 2 with no question; the result comes back under request code 2 with result
     * code 2.
     */
    private void openAddQuestion() {
        Intent intent = new Intent(this, AssignmentDetailsActivity.class);
        intent.putExtra("operation_type", 2);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // onStop closed the Realm while the child screen was in front, so it is reopened, unless
        // onRestart already did, before any result updates local data.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        // The instructions editor returns the whole model, so publishedActivity is replaced
        // outright, including any question changes made earlier on this screen.
        if (requestCode == 130) {
            if (resultCode == RESULT_OK) {
                hasChanges = true;
                String rawContent = data.getStringExtra("publishedActivityModel");
                publishedActivity = gson.fromJson(rawContent, PubActivityModel.class);
                bindDetails();
            }
        } else if (requestCode == 2) {
            // The add screen answers with result code 2 instead of RESULT_OK.
            if (resultCode == 2) {
                // hasChanges is set before the payload is checked, so a result without a question
                // or without an _id still counts as a change.
                hasChanges = true;
                String rawContent = data.getStringExtra("assignmentQuestionIntentKey");
                QuestionDataModel modifiedQuestion = gson.fromJson(rawContent, QuestionDataModel.class);
                if (modifiedQuestion != null && modifiedQuestion._id != null)
                    updateQuestionList("addQuestion", modifiedQuestion);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                hasChanges = true;

                String rawContent = data.getStringExtra("assignmentQuestionIntentKey");
                QuestionDataModel modifiedQuestion = gson.fromJson(rawContent, QuestionDataModel.class);
                if (modifiedQuestion != null && modifiedQuestion._id != null)
                    updateQuestionList("editQuestion", modifiedQuestion);

            } else if (resultCode == 86) {
                hasChanges = true;

                String rawContent = data.getStringExtra("assignmentQuestionIntentKey");
                QuestionDataModel modifiedQuestion = gson.fromJson(rawContent, QuestionDataModel.class);
                if (modifiedQuestion != null && modifiedQuestion._id != null)
                    updateQuestionList("deleteQuestion", modifiedQuestion);
            }
        }

    }

    private void onTitleEdited(String newTitle) {
        if (Utils.nonEmpty(newTitle)) {
            updateTitle(newTitle);
        } else {
            Utils.showToast(this, getString(R.string.edit_published_assignment_title_empty_error_msg));
        }
    }


    private void downloadInstructionsAttachment(AttachmentData data) {
        if (hasMissingParams()) {
            Utils.showToast(this, getString(R.string.token_not_null));
            return;
        }

        AssignmentExt.downloadInstructionsAttachment(this, viewModel, this, data, assignmentId);
    }

    private void downloadQuestionAttachment(QuestionDataModel question, AttachmentData data) {
        if (hasMissingParams()) {
            Utils.showToast(this, getString(R.string.token_not_null));
            return;
        }

        AssignmentExt.downloadQuestionAttachment(this, viewModel, this, data, assignmentId, question._id);
    }

    /**
     * True when any of the token, university slug, course id or assignment id is null or empty,
     * per Utils.nonEmpty.
     */
    private boolean hasMissingParams() {
        return !Utils.nonEmpty(
                userData.token,
                userData.univSlug,
                CurrentStateUtil.getCurrentCourseId(),
                assignmentId
        );
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_quiz_question, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done_action) {

            if (hasChanges) {
                // Joins the chosen date and time and parses them in the device's time zone to
                // epoch seconds; a ParseException is only printed and nothing is shown.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HH:mm", Locale.US);
                    long newEpochSecs = format.parse(dueDate + "T" + dueTime24).getTime() / 1000L;
                    int currentTS = Integer.parseInt(TimeUtil.getExactCurrentTimeStamp());
                    // originalDueTS holds the newly chosen deadline and dueDateTS the stored one.
                    // Both are epoch seconds in an int, which holds values up to 2147483647.
                    int originalDueTS = (int) newEpochSecs;
                    int dueDateTS = Integer.parseInt(originalDueDateTime);

                    // A future deadline is accepted. A deadline that is not in the future is
                    // accepted only when the stored deadline had also passed and was left
                    // unchanged. With now at 1000, a stored 900 kept at 900 saves; moving it to
                    // 950 shows the error. With a stored 1200, any new value up to 1000 shows the
                    // error.
                    if (originalDueTS > currentTS) {
                        showSaveDialog();
                    } else {
                        if (dueDateTS < currentTS) {
                            if (originalDueTS == dueDateTS){
                                showSaveDialog();
                            } else {
                                showErrorSnackbar(R.string.select_valid_assignment_deadline);
                            }
                        } else {
                            showErrorSnackbar(R.string.select_valid_assignment_deadline);

                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void showSaveDialog() {
        NotificationDialogs notificationDialogs = new NotificationDialogs(this);
        notificationDialogs.showPublishedActivitySaveDialog(context);
    }

    /**
     * Checks the token, university slug and course id before building the request. The loader is
     * hidden on each result, and the save counts as successful only with status 200, a body, and
     * the message "success"; anything else goes to AppUtil.showError.
     */
    private void submitPublishedActivity(String toNotify) {
        showLoader();
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,
                CurrentStateUtil.getCurrentCourseId())) {
            dismissLoader();
            showToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditPubActivityReqMainModel requestBody = buildEditRequest(toNotify);
        viewModel.editPublishedAssignment(requestBody).observe(this, (Observer<NetworkDataWrapper>) networkDataWrapper -> {
            dismissLoader();
            if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            } else {
                if (networkDataWrapper.getStatusCode() == 200) {
                    if (networkDataWrapper.getResponse().body() != null) {
                        SuccessResponseObject body = (SuccessResponseObject) networkDataWrapper.getResponse().body();
                        if (body.message != null && body.message.equals("success")) {
                            onSaveSucceeded();
                        } else {
                            AppUtil.showError(context, networkDataWrapper.getResponse());
                        }
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Copies the details into the request through JSON, so details fields that share a name with a
     * request field are carried across. Each question is sent with its id, attachments, text,
     * marks, submission type and extension list.
     */
    private EditPubActivityReqMainModel buildEditRequest(String toNotify) {
        EditPubActivityReqMainModel requestBody = gson.fromJson(gson.toJson(publishedActivity.details), EditPubActivityReqMainModel.class);
        requestBody.questions = new ArrayList<>();
        for (QuestionDataModel question : publishedActivity.questions) {
            EditPubQuestionReqMainModel questionBody = new EditPubQuestionReqMainModel();
            questionBody.questionId = question._id;
            questionBody.attachments = question.details.attachments;
            questionBody.description = new EditPubQuestionDescriptionModel();
            questionBody.description.text = question.details.description.text;
            questionBody.marks = question.details.marks;
            questionBody.submission = question.details.submission;

            questionBody.submitExt = new ArrayList<>();
            // A question with no submit extensions is sent with the single extension "pdf".
            if (question.details.submitExts != null && question.details.submitExts.size() > 0) {
                for (QuestionSubExtensionModel submitExt : question.details.submitExts) {
                    questionBody.submitExt.add(submitExt.submitExt);
                }
            } else {
                questionBody.submitExt.add("pdf");
            }

            requestBody.questions.add(questionBody);
        }

        // Sent as the date and time joined by "T", the same string parsed in
        // onOptionsItemSelected, not as epoch seconds.
        requestBody.dueDateTime = dueDate + "T" + dueTime24;
        requestBody.assignmentId = assignmentId;
        requestBody.toNotify = toNotify;

        return requestBody;
    }

    private void onSaveSucceeded() {
        applyChangesAndFinish();
    }

    /**
     * Runs only after the server accepted the edit; the Realm write happens in one transaction
     * before RESULT_OK is set and the screen closes.
     */
    private void applyChangesAndFinish() {
        realm.executeTransaction(this::writeChangesToRealm);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Writes the title, instructions, attachments and deadline into the stored activity. Throws
     * through throwIfNull when the activity is no longer in the database, which ends the
     * transaction.
     */
    private void writeChangesToRealm(Realm realm) {
        CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();
        Utils.throwIfNull(activityData, "Assignment data not available in lcldb");

        activityData.realmGet$details().realmSet$title(publishedActivity.details.title);
        activityData.realmGet$details().realmSet$instructions(publishedActivity.details.instructions);

        if (activityData.realmGet$details().realmGet$attachments() == null) {
            activityData.realmGet$details().realmSet$attachments(new RealmList<>());
        }

        // Stored attachments are cleared and replaced by JSON copies of the edited ones, so
        // removed attachments disappear too.
        activityData.realmGet$details().realmGet$attachments().clear();
        for (AttachmentData attachment : publishedActivity.details.attachments) {
            activityData.realmGet$details().realmGet$attachments().add(
                    gson.fromJson(gson.toJson(attachment), AttachmentDataRealm.class)
            );
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HH:mm", Locale.US);
            long newEpochSecs = format.parse(dueDate + "T" + dueTime24).getTime() / 1000L;
            // The deadline is stored as epoch seconds in text, and sortTime takes the same value.
            activityData.realmGet$details().realmSet$dueDateTime(newEpochSecs + "");
            activityData.realmSet$sortTime(newEpochSecs + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        realm.copyToRealmOrUpdate(activityData);
    }

    @Override
    protected void onStop() {
        // Closing here means every Realm access after onStop needs a reopen, which onRestart and
        // onActivityResult provide. Errors while closing are only printed.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public void onSavePublishedActivity(String toNotify) {
        submitPublishedActivity(toNotify);
    }

    private void loadActivityFromRealm() {
        CourseLiveActivityDataRealm data = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();

        // On a missing record or missing details, publishedActivity stays null and onCreate closes
        // the screen.
        if (data == null) return;
        if (data.realmGet$details() == null) return;

        // Kept before conversion so the done check can compare the new deadline against the stored
        // one.
        originalDueDateTime = data.realmGet$details().realmGet$dueDateTime();

        publishedActivity = new PubActivityModel();
        publishedActivity._id = data.realmGet$_id();
        // The details are detached with copyFromRealm and converted through JSON, so edits to
        // publishedActivity never write to the database until writeChangesToRealm runs.
        publishedActivity.details = gson.fromJson(gson.toJson(realm.copyFromRealm(data.realmGet$details())), PubActivityDetailsModel.class);
        publishedActivity.nodeType = data.realmGet$nodeType();

        // Same query as loadQuestions; the results become separate QuestionDataModel objects in
        // publishedActivity.questions.
        RealmResults<QuestionDataRealm> questionData = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", assignmentId)
                .equalTo("identifiers.activityType", "assignment")
                .findAll();

        publishedActivity.questions.clear();
        for (QuestionDataRealm qRealm : questionData) {
            publishedActivity.questions.add(gson.fromJson(gson.toJson(realm.copyFromRealm(qRealm)), QuestionDataModel.class));
        }
    }

    /**
     * Opens EditPubAssgnProblemDetailsActivity with the question as JSON under request code 184.
     */
    public void gotoQuestionEdit(QuestionDataModel question) {
        Intent intent = new Intent(context, EditPubAssgnProblemDetailsActivity.class);
        intent.putExtra("assignmentQuestionIntentKey", gson.toJson(question));
        startActivityForResult(intent, 184);
    }
}
