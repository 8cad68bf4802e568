/*
 * Lets an instructor edit a quiz that is already published. It loads the quiz and its questions
 * from the local Realm cache into a plain PubActivityModel, renders header cards and one view per
 * question, and lets the user change the title, instructions, attachments, questions and question
 * order. Editor screens for instructions, reordering and true/false or multiple-choice questions
 * are started for a result, and onActivityResult folds the returned JSON back into activityModel
 * before re-rendering. Nothing reaches the server until the done action is confirmed; then one
 * edit request built from activityModel and questionOrderList is posted through QuizPageViewModel,
 * and a "success" reply writes title, instructions and attachments back to Realm and finishes with
 * RESULT_OK. The Realm field is opened in setData, closed in onStop and reopened in onRestart, and
 * onCreate's call order matters because later steps read the ids, flags and model set by earlier
 * ones.
 */
package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.AddQuizQuestionBottomDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.reorder_questions_models.QuizQuestionOrderModel;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizScoreStats;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubActivityReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubQuestionDescriptionModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels.EditPubQuestionReqMainModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityDetailsModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.PubActivityModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity for editing published quizzes
 * Allows instructors to modify quiz title, instructions, questions, and reordering
 */
public class QuizPubEditActivity extends BaseActivity implements NotificationDialogs.PublishActivitySaveDialog {
    
    // ---------------- Views ----------------
    private HeaderCard titleCard;
    private HeaderCard instructionsCard;
    /**
     * Filled only once the creator lookup in loadCreatorInfo calls back, on success or failure,
     * showing creator name, avatar and publish time.
     */
    private ActivityTimestampCard creationDetailsCard;
    /**
     * Cleared and rebuilt on every renderQuestions call, so it always mirrors
     * activityModel.questions and never holds views from an earlier render.
     */
    private LinearLayout questionsContainer;
    private RelativeLayout questionHeaderLayout;
    /**
     * Shown instead of the question header and add button when canEditQuestions is false; see
     * updateViewVisibility.
     */
    private WarningView nonEditableWarning;
    /**
     * Visible only when there are at least two questions, since reordering a single question has
     * no effect.
     */
    private ImageView reorderButton;
    private FloatingActionButton addQuestionButton;
    
    // ---------------- Data ----------------
    private PubActivityModel activityModel;
    /**
     * Starts empty and is replaced only by the ordering returned from the reorder screen;
     * buildEditRequest sends it as questionsOrder, so an empty list means the order was not
     * changed on this screen.
     */
    public List<QuizQuestionOrderModel> questionOrderList;
    private QuizPageViewModel viewModel;
    /**
     * Shared by the load, the creator callback and the save; it may be closed between onStop and
     * onRestart, which saveCreatorAndRefresh checks before writing.
     */
    private Realm realm;
    
    // ---------------- Context / User ----------------
    private final Context context = QuizPubEditActivity.this;
    /**
     * Read in setData and read again before each attachment download; submitPublishedQuiz
     * dereferences it without a null check, so it must be set before saving.
     */
    private UserMainData currentUser;
    
    // ---------------- Params ----------------
    private String classId;
    /**
     * Taken from CurrentStateUtil rather than the intent; it keys the Realm queries, the download
     * request, the instructions editor context and the edit request.
     */
    private String quizId;
    /**
     * Set after a successful reorder result; onBackPressed then returns result code 56 instead of
     * the default back behavior.
     */
    private boolean hasReordered;
    /**
     * Defaults to true when the intent does not carry the flag; when false, questions are neither
     * rendered nor addable, but title and instructions stay editable.
     */
    private boolean canEditQuestions;
    
    /**
     * Gives every field a usable default before onCreate runs, so activityModel is never null even
     * if the Realm lookup finds nothing.
     */
    public QuizPubEditActivity() {
        this.activityModel = new PubActivityModel();
        this.hasReordered = false;
        this.canEditQuestions = true;
        this.questionOrderList = new ArrayList<>();
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_pub_edit);
        
        // The order here is required: views must exist before binding, the editable flag must be
        // read before loading because loadQuestionsFromRealm renders only when editing is allowed,
        // and setData must supply quizId and the Realm instance before the query runs.
        initializeViews();
        readEditableFlag();
        setData();
        loadActivityFromRealm();
        bindAllCards();
        setupListeners();
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        // Fails fast if setSupportActionBar did not yield an action bar, since the next three
        // calls dereference it.
        Utils.throwIfNull(getSupportActionBar(),
            "ActionBar is already initialized");
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        // Routes the toolbar's up arrow through onBackPressed so the reorder result is reported
        // the same way as the system back action.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        // Forces the done item visible whatever its declared visibility in the menu resource.
        menu.findItem(R.id.done_action).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done_action) {
            // The dialog is built with this activity as its PublishActivitySaveDialog, whose
            // onSavePublishedActivity starts the submission with the chosen notify value.
            new NotificationDialogs(this).showPublishedActivitySaveDialog(context);
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected void onRestart() {
        // onStop closed the previous instance, so a restarted activity needs a fresh one before
        // any callback or save touches Realm.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }
    
    @Override
    protected void onStop() {
        // Any exception from closing is printed and swallowed so super.onStop always runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
    
    @Override
    public void onBackPressed() {
        // After a reorder the caller is told through result code 56 with an empty intent; without
        // a reorder the default back handling applies.
        if (hasReordered) {
            Intent intent = new Intent();
            setResult(56, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
    
    // ─────────────────────────────────────────────────────────────────
    // View initialization
    // ─────────────────────────────────────────────────────────────────
    
    private void initializeViews() {
        titleCard = findViewById(R.id.titleCardView);
        instructionsCard = findViewById(R.id.instructionsCardView);
        reorderButton = findViewById(R.id.ivReorderQuestion);
        questionsContainer = findViewById(R.id.llQuestions);
        questionHeaderLayout = findViewById(R.id.llQuestionHeader);
        creationDetailsCard = findViewById(R.id.creationDetailsCard);
        addQuestionButton = findViewById(R.id.fbAddQuizQuestion);
        nonEditableWarning = findViewById(R.id.nonEditableQuestionWarning);
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Data binding
    // ─────────────────────────────────────────────────────────────────
    
    private void readEditableFlag() {
        Intent intent = getIntent();
        // Missing extra defaults to true, so callers need to pass it only to lock question
        // editing.
        canEditQuestions = intent.getBooleanExtra("editActivityCanEditQuestion", true);
    }
    
    private void setData() {
        // All three ids come from global current-state, so this screen assumes the class, user and
        // quiz were selected before it was opened.
        classId = CurrentStateUtil.getCurrentClassId();
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        quizId = CurrentStateUtil.getCurrentQuizId();
        realm = Realm.getDefaultInstance();
        // init is called here once; downloadQuizFile and editPublishedQuiz later rely on it.
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }
    
    private void loadActivityFromRealm() {
        // Matches on both id and nodeType so that only the quiz record with this id is used.
        CustomActivityDataRealm realmItem = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        
        // With no cached quiz or no details, the constructor's empty model stays and questions are
        // never loaded or rendered.
        if (realmItem == null || realmItem.realmGet$details() == null) {
            return;
        }
        
        activityModel = new PubActivityModel();
        activityModel._id = realmItem.realmGet$_id();
        // copyFromRealm yields a detached copy, and the Gson round trip converts it to the plain
        // model class, so later edits to activityModel never write to Realm until saveToRealm does
        // so explicitly.
        activityModel.details = gson.fromJson(gson.toJson(
                realm.copyFromRealm(realmItem.realmGet$details())), PubActivityDetailsModel.class);
        // Requires the cached quiz to carry stats with a total score; only that part of the stats
        // is copied.
        activityModel.stats.totalScore = gson.fromJson(gson.toJson(
                        realm.copyFromRealm(realmItem.realmGet$stats().realmGet$totalScore())),
                QuizScoreStats.class);
        activityModel.nodeType = realmItem.realmGet$nodeType();
        
        // Runs only after activityModel has been replaced, so the questions list being filled
        // belongs to the new model.
        loadQuestionsFromRealm();
    }
    
    private void loadQuestionsFromRealm() {
        // Questions are matched by their parent activity id and type and arrive in ascending order
        // of details.order.
        RealmResults<QuestionDataRealm> results = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", quizId)
                .equalTo("identifiers.activityType", "quiz")
                .sort("details.order", Sort.ASCENDING)
                .findAll();
        
        activityModel.questions.clear();
        // The loop variable shadows the realm field, which is why the copy goes through
        // this.realm.
        for (QuestionDataRealm realm : results) {
            QuestionDataModel question = gson.fromJson(gson.toJson(
                            this.realm.copyFromRealm(realm)),
                    QuestionDataModel.class);
            activityModel.questions.add(question);
        }
        
        // When editing is locked the questions are still loaded into the model, so the save
        // request carries them, but nothing is drawn.
        if (canEditQuestions) {
            renderQuestions(activityModel);
        }
    }
    
    private void bindAllCards() {
        bindTitleCard();
        bindInstructionsCard();
        loadCreatorInfo();
        updateViewVisibility();
    }
    
    private void bindTitleCard() {
        // An empty or missing title shows a placeholder string instead, for example a title of ""
        // displays txt_edit_title_info; the stored title itself is left unchanged.
        final String title = activityModel.details != null
                && activityModel.details.title != null
                && !activityModel.details.title.equals("")
                ? activityModel.details.title
                : getString(R.string.txt_edit_title_info);
        
        titleCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.title_label))
                .setText(title)
                .setEditClickListener(() -> onTitleEditClick()));
    }
    
    private void bindInstructionsCard() {
        final String instructions = activityModel != null
                && activityModel.details != null
                && activityModel.details.instructions != null
                && !activityModel.details.instructions.equals("")
                ? activityModel.details.instructions
                : getString(R.string.blank_string_quiz_main_instructor_instructions);
        
        // Null rather than an empty list is passed when there are no attachments, and the click
        // listener below follows the same choice.
        final List<AttachmentData> attachments = activityModel.details != null
                && activityModel.details.attachments != null
                && activityModel.details.attachments.size() > 0
                ? activityModel.details.attachments
                : null;
        
        // A listener is attached only when there are attachments to click, so an empty card never
        // starts a download.
        AttachmentClickListener attachmentClickListener =
                (attachments != null)
                        ? attachment -> onAttachmentClick(attachment)
                        : null;
        
        instructionsCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.instructions_label))
                .setText(instructions)
                .setEditClickListener(() -> openInstructionsEditor())
                .setAttachments(attachments)
                .setAttachmentClickListener(attachmentClickListener));
    }
    
    private void loadCreatorInfo() {
        // Asserts that the cached quiz is marked published with the value "1" before showing
        // publish details.
        Utils.throwIfNotTrue(activityModel.details.published.equals("1"),
                "Quiz published flag not present in the published quiz");
        
        UserRepository userRepository = new UserRepository();
        // The creator's id and avatar from the cached details are used to look up a fresh profile
        // for the current course.
        userRepository.getUser(
                CurrentStateUtil.getCurrentCourseId(),
                activityModel.details.createdBy.userId,
                activityModel.details.createdBy.avatar,
                false,
                false,
                new ResultCallback() {
                    public void saveCreatorAndRefresh(final User creator) {
                        // The lookup may finish after onStop closed Realm; in that case the card
                        // is left unfilled instead of opening a transaction on a closed instance.
                        if (realm == null || realm.isClosed()) {
                            return;
                        }
                        // The transaction only updates the in-memory createdBy fields and the
                        // card; no Realm object is modified inside it.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                activityModel.details.createdBy.name = creator.getName();
                                activityModel.details.createdBy.url = creator.getAvatarUrl();
                                // Role is updated only when the user comes with course info;
                                // otherwise the cached role stays.
                                if (creator.getCourseInfo() != null) {
                                    activityModel.details.createdBy.role =
                                            creator.getCourseInfo().getCourseRole().getKey();
                                }
                                final ActivityTimeStampModel model = ActivityTimeStampModel.Builder
                                        .newInstance()
                                        .setName(activityModel.details.createdBy.name)
                                        .setAvatarUrl(activityModel.details.createdBy.url)
                                        .setTimeStamp(activityModel.details.publishedOn)
                                        .build();
                                // The timestamp shown is publishedOn, not a creation time.
                                creationDetailsCard.init(model, true);
                            }
                        });
                    }
                    
                    @Override
                    public void onFailure(Throwable error) {
                        // On failure the card still appears, built from the name and avatar
                        // already in the cached details.
                        final ActivityTimeStampModel model = ActivityTimeStampModel.Builder
                                .newInstance()
                                .setName(activityModel.details.createdBy.name)
                                .setAvatarUrl(activityModel.details.createdBy.url)
                                .setTimeStamp(activityModel.details.publishedOn)
                                .build();
                        creationDetailsCard.init(model, true);
                    }
                    
                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast to User, so the repository is expected to deliver
                        // that type on success.
                        saveCreatorAndRefresh((User) result);
                    }
                });
    }
    
    private void updateViewVisibility() {
        // The two states are exact opposites, so exactly one of the question header or the warning
        // is visible.
        if (canEditQuestions) {
            questionHeaderLayout.setVisibility(View.VISIBLE);
            addQuestionButton.setVisibility(View.VISIBLE);
            nonEditableWarning.setVisibility(View.GONE);
        } else {
            questionHeaderLayout.setVisibility(View.GONE);
            addQuestionButton.setVisibility(View.GONE);
            nonEditableWarning.setVisibility(View.VISIBLE);
        }
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Question rendering
    // ─────────────────────────────────────────────────────────────────
    
    private void renderQuestions(PubActivityModel model) {
        // Clearing first lets this method be called after any add, edit, delete or reorder without
        // duplicating views.
        questionsContainer.removeAllViews();
        
        // Callers always pass activityModel, so the sort on model.questions and the loop below
        // operate on the same list; for example orders 2, 1, 3 render as 1, 2, 3.
        if (activityModel.questions.size() > 0) {
            if (activityModel.questions.size() > 1) {
                Collections.sort(model.questions,
                        (model1, model2) -> compareByOrder(model1, model2));
                reorderButton.setVisibility(View.VISIBLE);
            } else {
                reorderButton.setVisibility(View.GONE);
            }
        } else {
            // With no questions an info card with the same side margins plus a top margin explains
            // that none exist, and the loop below then adds nothing.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            
            layoutParams.setMargins(
                    Utils.getPixelsOffDp(context, 16.0F),
                    Utils.getPixelsOffDp(context, 12.0F),
                    Utils.getPixelsOffDp(context, 16.0F),
                    0);
            
            InfoCard infoCard = new InfoCard(context);
            String infoMessage = getString(R.string.edit_published_quiz_activity_no_questions_added_text);
            infoCard.setInfoText(infoMessage);
            questionsContainer.addView(infoCard, layoutParams);
            
            reorderButton.setVisibility(View.GONE);
        }
        
        // Display numbers restart at 1 on each render and follow the sorted position, not
        // details.order, so gaps in order values do not show.
        int questionNumber = 1;
        for (final QuestionDataModel questionData : activityModel.questions) {
            QuestionViewBase questionView = new QuestionViewBase(context);
            // An unknown type string aborts rendering with an exception, so every stored question
            // type must be one of the three cases.
            switch (questionData.details.type) {
                case "mcq":
                    List<QuestionViewBase.MultipleChoiceOption> multipleChoiceOptions = new ArrayList<>();
                    // Multiple choice requires at least four options and an answer key of at least
                    // four characters, one per option, where '1' marks a correct option; for
                    // example "0010" marks only the third option correct.
                    multipleChoiceOptions.add(
                            new QuestionViewBase.MultipleChoiceOption(
                                    questionData.details.answerKey.charAt(0) == '1',
                                    questionData.details.options.get(0).text));
                    
                    multipleChoiceOptions.add(
                            new QuestionViewBase.MultipleChoiceOption(
                                    questionData.details.answerKey.charAt(1) == '1',
                                    questionData.details.options.get(1).text));
                    
                    multipleChoiceOptions.add(
                            new QuestionViewBase.MultipleChoiceOption(
                                    questionData.details.answerKey.charAt(2) == '1',
                                    questionData.details.options.get(2).text));
                    
                    multipleChoiceOptions.add(
                            new QuestionViewBase.MultipleChoiceOption(
                                    questionData.details.answerKey.charAt(3) == '1',
                                    questionData.details.options.get(3).text));
                    
                    // Type code 1 is multiple choice, matching launchQuestionTypeScreen; the edit
                    // listener captures this question so the editor receives its current data.
                    questionView.init(new QuestionViewBase.Builder()
                            .setQuestionNum(questionNumber)
                            .setQuestionType(1)
                            .setQuestionStatement(questionData.details.description.text)
                            .setMultipleChoiceOptions(multipleChoiceOptions)
                            .setEditListener(() -> onEditMcq(questionData)));
                    break;
                
                case "tf":
                    // Type code 0 is true/false; the answer key is turned into the two display
                    // options by a shared helper.
                    questionView.init(new QuestionViewBase.Builder()
                            .setQuestionNum(questionNumber)
                            .setQuestionType(0)
                            .setQuestionStatement(questionData.details.description.text)
                            .setTrueFalseOptions(
                                    Utils.getTFOptionsFromAnswerkey(questionData.details.answerKey))
                            .setEditListener(() -> onEditTrueFalse(questionData)));
                    break;
                
                // Type code 3 is sorting; options are shown by text in their stored sequence,
                // without an answer key.
                case "reorder":
                    List<String> options = new ArrayList<>();
                    for (QuestionOptionModel option : questionData.details.options) {
                        options.add(option.text);
                    }
                    
                    questionView.init(new QuestionViewBase.Builder()
                            .setQuestionNum(questionNumber)
                            .setQuestionType(3)
                            .setQuestionStatement(questionData.details.description.text)
                            .setSortingTypeOptions(options)
                            .setEditListener(() -> onEditSorting(questionData)));
                    break;
                
                default:
                    // Thrown for any type other than mcq, tf or reorder.
                    throw new IllegalArgumentException("Invalid question type provided");
            }
            
            // Incremented after init so the view built above keeps the number it was given.
            questionNumber++;
            
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            
            // Question cards get only side margins, so they stack with no vertical spacing added
            // here.
            layoutParams.setMargins(
                    Utils.getPixelsOffDp(context, 16.0F),
                    0,
                    Utils.getPixelsOffDp(context, 16.0F),
                    0);
            
            questionsContainer.addView(questionView, layoutParams);
        }
    }
    
    private static int compareByOrder(QuestionDataModel model1, QuestionDataModel model2) {
        // Returns the difference of the order values, for example orders 3 and 1 give 2, placing
        // the first after the second; this assumes order values small enough that the subtraction
        // stays within int range.
        return model1.details.order - model2.details.order;
    }
    
    private void updateQuestionList(String action, QuestionDataModel questionData) {
        // New questions are appended at the end; the next render sorts them into place by their
        // order value when there are two or more.
        if (action.equals("addQuestion")) {
            activityModel.questions.add(questionData);
        } else {
            // Questions are matched by _id; if none matches, delete and edit leave the list
            // unchanged, and an unknown action string changes nothing.
            for (int i = 0; i < activityModel.questions.size(); i++) {
                if (activityModel.questions.get(i)._id.equals(questionData._id)) {
                    if (action.equals("deleteQuestion")) {
                        activityModel.questions.remove(i);
                        break;
                    } else if (action.equals("editQuestion")) {
                        activityModel.questions.set(i, questionData);
                        break;
                    }
                }
            }
        }
        
        // Re-rendering only when editing is allowed keeps locked screens free of question views.
        if (canEditQuestions) {
            renderQuestions(activityModel);
        }
    }
    
    // ─────────────────────────────────────────────────────────────────
    // User interactions
    // ─────────────────────────────────────────────────────────────────
    
    private void setupListeners() {
        addQuestionButton.setOnClickListener(new View.OnClickListener() {
            // The bottom sheet hands back a type code, which is forwarded to the activity-level
            // launcher.
            private void launchQuestionType(int questionType) {
                QuizPubEditActivity.this.launchQuestionTypeScreen(questionType);
            }
            
            @Override
            public void onClick(View v) {
                // The empty tag means the sheet cannot be found later by tag; it is only shown.
                AddQuizQuestionBottomDialogFragment dialog =
                        new AddQuizQuestionBottomDialogFragment(
                                questionType -> launchQuestionType(questionType));
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        
        reorderButton.setOnClickListener(this::openReorderScreen);
    }
    
    private void onNavigationClick(View v) {
        onBackPressed();
    }
    
    private void onTitleEditClick() {
        showEditTitleDialog(activityModel.details.title);
    }
    
    private void onEditSorting(QuestionDataModel questionData) {
        BaseActivity baseActivity = (BaseActivity) context;
        // Sorting questions go through the base activity's navigation with 3 and the question id,
        // the same number this activity's onActivityResult handles as an edit or delete result.
        baseActivity.navigateToSortingQuestionScreen(
                3,
                questionData._id);
    }
    
    private void onEditTrueFalse(QuestionDataModel questionData) {
        editTrueFalseQuestion(questionData);
    }
    
    private void onEditMcq(QuestionDataModel questionData) {
        editMCQQuestion(questionData);
    }
    
    private void openReorderScreen(View v) {
        Intent intent = new Intent(context, QuizPubEditReorderActivity.class);
        // The whole model, questions included, is sent so the reorder screen can return an updated
        // copy with request code 41.
        intent.putExtra("reorderData", gson.toJson(activityModel));
        startActivityForResult(intent, 41);
    }
    
    private void showEditTitleDialog(String initialText) {
        // The dialog's callback replaces the title only in memory; it reaches the server at save
        // time and Realm after a successful save.
        final EditTitleDialog titleDialog = new EditTitleDialog(initialText, (newTitle) -> {
            updateTitle(newTitle);
        });
        titleDialog.show(getSupportFragmentManager(), "EditTitleDialog");
    }
    
    private void updateTitle(String text) {
        // Rebinding shows the new text at once; an empty text brings back the placeholder.
        activityModel.details.title = text;
        bindTitleCard();
    }
    
    // Question type codes: 0 = true/false, 1 = multiple choice, 3 = sorting
    private void launchQuestionTypeScreen(int typeOfQuestion) {
        // Codes 0 and 1 open the editors with request code 118, whose result 52 adds a question;
        // code 3 goes through the base activity with 2 and no id, matching the add branch for
        // request code 2; any other code throws.
        switch (typeOfQuestion) {
            case 0:
                Intent tfIntent = new Intent(context, EditPubQuizTrueFalseActivity.class);
                startActivityForResult(tfIntent, 118);
                break;
            
            case 1:
                Intent mcqIntent = new Intent(context, EditPubQuizMCQActivity.class);
                startActivityForResult(mcqIntent, 118);
                break;
            
            case 3:
                BaseActivity baseActivity = (BaseActivity) context;
                baseActivity.navigateToSortingQuestionScreen(
                        2,
                        null);
                break;
            
            default:
                throw new IllegalArgumentException("Invalid question type selected");
        }
    }
    
    private void openInstructionsEditor() {
        // The stored instructions are converted from raw form to HTML for the rich text editor;
        // missing instructions start the editor empty.
        String htmlDescription = (activityModel != null
                && activityModel.details != null
                && activityModel.details.instructions != null)
                ? AppUtil.convertRawToHtmlString(activityModel.details.instructions)
                : "";
        
        RichTextAndFileData data = new RichTextAndFileData();
        data.description = htmlDescription;
        
        if (activityModel.details != null
                && activityModel.details.attachments != null
                && activityModel.details.attachments.size() > 0) {
            // The TypeToken keeps the generic list type so Gson rebuilds a list of AttachmentData
            // rather than untyped maps, giving the editor its own copy of the attachments.
            Type type = new TypeToken<ArrayList<AttachmentData>>() {
            }.getType();
            data.attachments = gson.fromJson(gson.toJson(activityModel.details.attachments), type);
        }
        
        String jsonBody = gson.toJson(data);
        
        Intent richTextIntent = new Intent(context, RichTextInputActivity.class);
        richTextIntent.putExtra("richTextToolbarTitle",
                getResources().getString(R.string.edit_quiz_instructions));
        // The editor gets the text and attachments as one JSON body, plus context type and quiz id
        // for its own use.
        richTextIntent.putExtra("richTextRawData", jsonBody);
        richTextIntent.putExtra("contextType", "quizzes");
        richTextIntent.putExtra("contextID", quizId);
        // The full model is also sent so the editor can return it updated under the same key; the
        // result branch for 252 replaces activityModel with it.
        richTextIntent.putExtra("publishedActivityModel", gson.toJson(activityModel));
        richTextIntent.putExtra("isActivityPublished", true);
        
        startActivityForResult(richTextIntent, 252);
    }
    
    private void onAttachmentClick(AttachmentData file) {
        // The loader stays up until handleDownloadResponse or the blank-field check in
        // downloadAttachment dismisses it.
        showLoader();
        downloadAttachment(file);
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Navigation to question editors
    // ─────────────────────────────────────────────────────────────────
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below reads extras from data without a null check, so each editor must
        // return an intent when it reports one of the handled result codes.
        super.onActivityResult(requestCode, resultCode, data);
        
        // Request code 251 is never expected here and fails loudly.
        if (requestCode == 251) {
            throw new RuntimeException("Came from invalid activity");
        }
        
        if (requestCode == 252) {
            if (resultCode == RESULT_OK) {
                String jsonPubActivity = data.getStringExtra("publishedActivityModel");
                // The returned model replaces activityModel wholesale, so the editor's copy
                // becomes the source for title, questions and everything else, not only the
                // instructions.
                activityModel = gson.fromJson(jsonPubActivity, PubActivityModel.class);
                bindInstructionsCard();
            }
        } else if (requestCode == 3) {
            // Result code 54 deletes the returned question and RESULT_OK replaces it; any other
            // result is ignored.
            if (resultCode == 54
                    || resultCode == RESULT_OK) {
                String jsonQuestionObject = data.getStringExtra("quizQuestionObjectIntentKey");
                QuestionDataModel questionData = gson.fromJson(jsonQuestionObject,
                        QuestionDataModel.class);
                // The returned question's _id picks which list entry to replace or remove.
                String action = (resultCode == 54)
                        ? "deleteQuestion"
                        : "editQuestion";
                updateQuestionList(action, questionData);
            }
        } else if (requestCode == 2) {
            // Only RESULT_OK adds the returned question; cancellation leaves the list as it was.
            if (resultCode == RESULT_OK) {
                String jsonQuestionObject = data.getStringExtra("quizQuestionObjectIntentKey");
                QuestionDataModel questionData = gson.fromJson(jsonQuestionObject,
                        QuestionDataModel.class);
                updateQuestionList("addQuestion", questionData);
            }
        } else if (requestCode == 253) {
            // Results from the true/false and multiple-choice editors started for editing: 51
            // replaces the question and 54 removes it, matched by _id.
            if (resultCode == 51) {
                String jsonQuestionObject = data.getStringExtra("quizQuestionObjectIntentKey");
                QuestionDataModel questionData = gson.fromJson(jsonQuestionObject,
                        QuestionDataModel.class);
                updateQuestionList("editQuestion", questionData);
            } else if (resultCode == 54) {
                String jsonQuestionObject = data.getStringExtra("quizQuestionObjectIntentKey");
                QuestionDataModel questionData = gson.fromJson(jsonQuestionObject,
                        QuestionDataModel.class);
                updateQuestionList("deleteQuestion", questionData);
            }
        } else if (requestCode == 118) {
            // Only result code 52 from the add editors appends the returned question.
            if (resultCode == 52) {
                String jsonQuestionObject = data.getStringExtra("quizQuestionObjectIntentKey");
                QuestionDataModel questionData = gson.fromJson(jsonQuestionObject,
                        QuestionDataModel.class);
                updateQuestionList("addQuestion", questionData);
            }
        } else if (requestCode == 41) {
            if (resultCode == RESULT_OK) {
                // The new ordering and the reordered model arrive as two separate JSON extras;
                // both replace the current values.
                String newOrdering = data.getStringExtra("ordering");
                String jsonActivity = data.getStringExtra("reorderData");
                Type type = new TypeToken<ArrayList<QuizQuestionOrderModel>>() {
                }.getType();
                // This list is what buildEditRequest later sends as questionsOrder.
                questionOrderList = gson.fromJson(newOrdering, type);
                activityModel = gson.fromJson(jsonActivity, PubActivityModel.class);
                // Remembered so that leaving without saving still reports the reorder through
                // onBackPressed.
                hasReordered = true;
                
                if (canEditQuestions) {
                    renderQuestions(activityModel);
                }
            }
        }
    }
    
    public void editTrueFalseQuestion(QuestionDataModel questionData) {
        Intent tfEditIntent = new Intent(context, EditPubQuizTrueFalseActivity.class);
        // The question travels as JSON under the same key the result branches read back, and
        // request code 253 routes the reply.
        tfEditIntent.putExtra("quizQuestionObjectIntentKey", gson.toJson(questionData));
        startActivityForResult(tfEditIntent, 253);
    }
    
    public void editMCQQuestion(QuestionDataModel questionData) {
        Intent mcqEditIntent = new Intent(context, EditPubQuizMCQActivity.class);
        mcqEditIntent.putExtra("quizQuestionObjectIntentKey", gson.toJson(questionData));
        startActivityForResult(mcqEditIntent, 253);
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Network operations
    // ─────────────────────────────────────────────────────────────────
    
    private void downloadAttachment(AttachmentData file) {
        // The course id is validated below but not sent; the request carries only the quiz id and
        // file name.
        final String courseId = CurrentStateUtil.getCurrentCourseId();
        // Re-read on each click so a user change since onCreate is picked up; if it is null
        // nothing is requested.
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        
        if (currentUser != null) {
            // The token, university slug, course id and quiz id must all be non-blank before any
            // request is made.
            if (AppUtil.checkStringsNotBlank(
                    currentUser.token,
                    currentUser.univSlug,
                    courseId, quizId)) {
                
                QuizAttachmentRequestDownload requestMainModel = new QuizAttachmentRequestDownload();
                requestMainModel.quizId = quizId;
                requestMainModel.fileName = file.name;
                
                // The observer is bound to this activity's lifecycle, so a response arriving after
                // it is destroyed is not delivered.
                viewModel.downloadQuizFile(requestMainModel).observe(
                        this, response -> {
                            handleDownloadResponse(file, response);
                        });
            } else {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.token_not_null));
            }
        }
    }
    
    private void handleDownloadResponse(AttachmentData file, NetworkDataWrapper response) {
        dismissLoader();
        
        // A missing wrapper or missing HTTP response is treated as a network problem rather than a
        // server error.
        if (null == response || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }
        
        // Any status other than 200, or an empty body, is shown through the shared error helper
        // with the raw response.
        if (response.getStatusCode() != 200 || response.getResponse().body() == null) {
            AppUtil.showError(context, response.getResponse());
            return;
        }
        
        QuizAttachmentResponseDownload downloadResponse = (QuizAttachmentResponseDownload)
                response.getResponse().body();
        // The server returns a link for the stored file name, while the saved file uses the
        // attachment's original name.
        downloadFile(downloadResponse.link, file.originalName);
    }
    
    private void downloadFile(String url, String fileName) {
        DownloadFile download = new DownloadFile();
        download.assgnFileDownload(context, url, fileName);
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Save and publish
    // ─────────────────────────────────────────────────────────────────
    
    @Override
    public void onSavePublishedActivity(String toNotify) {
        // Called back from the save dialog with the notify choice, which is passed through
        // unchanged into the request.
        submitPublishedQuiz(toNotify);
    }
    
    private void submitPublishedQuiz(String toNotify) {
        // The loader is shown before validation, so each early exit below must dismiss it.
        showLoader();
        final String courseId = CurrentStateUtil.getCurrentCourseId();
        // Uses the user read in setData, unlike downloadAttachment, which refreshes it first.
        if (!AppUtil.checkStringsNotBlank(currentUser.token, currentUser.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        
        // The request is built from the in-memory model, so every edit made on this screen since
        // opening is sent in one call.
        EditPubActivityReqMainModel requestModel = buildEditRequest(toNotify);
        viewModel.editPublishedQuiz(requestModel).observe(
                this, response -> {
                    handleEditResponse(response);
                });
    }
    
    private EditPubActivityReqMainModel buildEditRequest(String toNotify) {
        EditPubActivityReqMainModel editMainModel = new EditPubActivityReqMainModel();
        // Title, instructions and attachments are sent as currently held, including a null title
        // if none was ever set.
        editMainModel.title = activityModel.details.title;
        editMainModel.instructions = activityModel.details.instructions;
        editMainModel.attachments = activityModel.details.attachments;
        editMainModel.questions = new ArrayList<>();
        
        // Questions are sent in the list's current sequence, which is the render order when
        // questions were rendered.
        for (QuestionDataModel question : activityModel.questions) {
            EditPubQuestionReqMainModel questionModel = new EditPubQuestionReqMainModel();
            questionModel.questionId = question._id;
            questionModel.type = question.details.type;
            
            // Options are set only when the question has at least one; the question's own list is
            // assigned, so request and model share it.
            if (question.details.options != null
                    && question.details.options.size() > 0) {
                if (questionModel.options == null) {
                    questionModel.options = new ArrayList<>(question.details.options.size());
                }
                questionModel.options = question.details.options;
            }
            
            // The answer key is copied as stored, for example the four-character string a
            // multiple-choice question uses.
            questionModel.answerKey = question.details.answerKey;
            questionModel.description = new EditPubQuestionDescriptionModel();
            questionModel.description.text = question.details.description.text;
            editMainModel.questions.add(questionModel);
        }
        
        // Empty unless a reorder result arrived; the server then receives no new ordering.
        editMainModel.questionsOrder = new ArrayList<>();
        editMainModel.questionsOrder.addAll(questionOrderList);
        editMainModel.classId = classId;
        editMainModel.quizId = quizId;
        editMainModel.toNotify = toNotify;
        
        return editMainModel;
    }
    
    private void handleEditResponse(NetworkDataWrapper response) {
        // Dismissed first so every outcome below leaves the screen usable.
        dismissLoader();
        
        if (null == response || response.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }
        
        if (response.getStatusCode() != 200 || response.getResponse().body() == null) {
            AppUtil.showError(context, response.getResponse());
            return;
        }
        
        // The body is cast to SuccessResponseObject, so the edit endpoint is expected to return
        // that type on status 200.
        SuccessResponseObject responseObject = (SuccessResponseObject) response.getResponse().body();
        // Only the message "success" saves and finishes; any other non-null message dismisses the
        // loader and leaves the screen open, and a null message shows the error.
        if (responseObject.message != null) {
            if (responseObject.message.equals("success")) {
                finishWithSave();
            }
        } else {
            AppUtil.showError(context, response.getResponse());
        }
    }
    
    // ─────────────────────────────────────────────────────────────────
    // Save to Realm and finish
    // ─────────────────────────────────────────────────────────────────
    
    private void finishWithSave() {
        // The cache is updated synchronously before the result is set, so whatever opened this
        // screen reads the saved values when it resumes.
        realm.executeTransaction(realm -> {
            saveToRealm(realm);
        });
        
        // RESULT_OK with an empty intent signals a completed save, distinct from the 56 sent after
        // an unsaved reorder.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
    
    private void saveToRealm(Realm update) {
        // The quiz must still exist in Realm; only title, instructions and attachments are written
        // back here, while question changes are not stored by this method.
        CustomActivityDataRealm realmQuiz = update.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        
        // These setters act on the managed object inside the caller's transaction, so they change
        // the cached quiz directly.
        realmQuiz.realmGet$details().realmSet$title(activityModel.details.title);
        realmQuiz.realmGet$details().realmSet$instructions(activityModel.details.instructions);
        
        // A missing list is created first so the clear and adds below always have a list to work
        // on.
        if (realmQuiz.realmGet$details().realmGet$attachments() == null) {
            realmQuiz.realmGet$details().realmSet$attachments(new RealmList<>());
        }
        realmQuiz.realmGet$details().realmGet$attachments().clear();
        
        // With no attachments in the model, the cached list stays empty.
        if (activityModel.details.attachments != null) {
            for (AttachmentData attachment : activityModel.details.attachments) {
                realmQuiz.realmGet$details().realmGet$attachments().add(
                        gson.fromJson(gson.toJson(attachment), AttachmentDataRealm.class));
            }
        }
        
        // The quiz object came from the same Realm inside this transaction, so this call writes it
        // back under its existing id rather than adding a second record.
        update.copyToRealmOrUpdate(realmQuiz);
    }
}
