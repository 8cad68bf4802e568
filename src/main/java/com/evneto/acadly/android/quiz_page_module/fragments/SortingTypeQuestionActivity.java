/*
 * Composes or edits a reorder-type quiz question, made of a rich-text statement and a draggable
 * list of 4 to 10 editable options. onCreate picks a mode from the operation_type extra. Types 1
 * and 3 load an existing question from the local Realm store, and types 0 and 2 start an empty
 * model with four blank options. On done, the statement HTML and the adapter's options are copied
 * into questionModel. Types 0, 1 and 2 then post it to the server and store the reply in Realm
 * through applyAddedQuestion, while type 3 hands the model back to the caller as JSON. Formula and
 * image results return through onActivityResult, routed by request code: 154 for the image
 * chooser, 194 for a statement formula, and an option's adapter position for an option formula.
 */
package com.evneto.acadly.android.quiz_page_module.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.EditableOptionsAdapter;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddSortingQuestionModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SortingTypeQuestionActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Outer scroller; it is scrolled to the bottom after an option is added so the new row comes
     * into view.
     */
    private NestedScrollView          scrollView;
    private RecyclerView              optionsRecycler;
    /**
     * Only way a row drag begins, because the callback built in onCreate turns off long-press
     * dragging.
     */
    private ItemTouchHelper           itemTouchHelper;
    private ImageView                 photoIcon;
    private ImageView                 formulaIcon;
    private ImageView                 editIcon;

    /**
     * Holds the question statement; formula images and uploaded images are inserted into it as
     * inline images.
     */
    private RTEditText                titleEditor;

    /**
     * Mode chosen once in onCreate. It decides whether a question is loaded or created, whether
     * delete is shown, and whether done submits to the server or returns the model.
     */
    private int                       operationType;
    private EditableOptionsAdapter    optionsAdapter;
    /**
     * Filled lazily by hasAuthData and null until that runs, so every network path calls
     * hasAuthData before reading it.
     */
    private UserMainData              userData;
    /**
     * Filled lazily alongside userData in hasAuthData.
     */
    private String                    courseCode;

    /**
     * Question being edited. On done, its description text and options are overwritten from the
     * editor before it is sent or returned.
     */
    private QuestionDataModel  questionModel;
    /**
     * URL of the most recently uploaded image, read later by bitmapTarget when the bitmap arrives.
     */
    private String                    imageUrl;
    /**
     * Non-null only while the upload dialog is open; it is cleared on dismiss, on error and after
     * an upload, and the image-chooser result is forwarded to it.
     */
    private FileUploaderDialogFragment     fileUploaderDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sorting_type_question);

        final ButtonOutlineView addNewOptionButton = findViewById(R.id.viewAddNewOption);
        scrollView                                 = findViewById(R.id.nestedScrollViewRoot);
        photoIcon                                  = findViewById(R.id.ivIconPhoto);
        formulaIcon                                = findViewById(R.id.tvIconFormula);
        editIcon                                   = findViewById(R.id.ivEditAction);
        optionsRecycler                            = findViewById(R.id.rvOptions);

        setBackButton(findViewById(R.id.toolbar));

        final ViewGroup toolbarContainer = findViewById(R.id.rte_toolbar_container);
        final View attachmentAction      = toolbarContainer.findViewById(R.id.ivAddAttachmentAction);

        // The toolbar's attachment action is hidden; images are added through photoIcon instead.
        attachmentAction.setVisibility(View.INVISIBLE);

        titleEditor = findViewById(R.id.etQuestionTitle);

        // RTManager links the editor to the rich-text toolbar; savedInstanceState is passed so the
        // manager can restore its own state after recreation.
        final RTManager rtManager = new RTManager(new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true)),
                savedInstanceState);

        rtManager.registerToolbar(toolbarContainer, toolbarContainer.findViewById(R.id.rte_toolbar));
        rtManager.registerEditor(titleEditor, true);
        titleEditor.requestFocus();
        // LinkMovementMethod makes link spans in the statement respond to taps.
        titleEditor.setMovementMethod(LinkMovementMethod.getInstance());

        photoIcon.setOnClickListener(this);
        formulaIcon.setOnClickListener(this);
        editIcon.setOnClickListener(this);

        // The activated flag records which adapter state is in force; it starts false, matching
        // adapter state 0 (see onClick).
        editIcon.setActivated(false);
        addNewOptionButton.setListener(this::onAddOptionClicked);

        optionsRecycler.setLayoutManager(new LinearLayoutManager(SortingTypeQuestionActivity.this));

        // A missing extra defaults to 0 before Utils.getOperationType maps it.
        operationType = Utils.getOperationType(getIntent().getIntExtra("operation_type", 0));

        // Types 1 and 3 start from a stored question; abortIfNull stops here when the local lookup
        // finds nothing.
        if(operationType == 1 || operationType == 3)
        {
            questionModel = SortingTypeQuestionUtils.getQuestionModel(SortingTypeQuestionUtils.
                    getQuestionDataLcldb(this, "question_id"));

            SortingTypeQuestionUtils.abortIfNull(questionModel, "Expected question in lcldb. Maybe fetch from server");

            final String description = questionModel.details.description.text;

            // A null description leaves the editor empty; otherwise RichTextUtils renders the
            // stored statement into it.
            if(description != null)
            {
                RichTextUtils.setTextViewWithRichText(this, titleEditor, description);
            }

            // Existing options seed the adapter. The adapter keeps at least 4 rows and allows no
            // images, and its drag handles report back through startQuestionDrag.
            optionsAdapter = EditableOptionsAdapter.Builder.newInstance()
                    .setAddFormulaListener(this::launchQuestionFormula)
                    .setImageAdditionEnabled(false)
                    .setMinOptions(4)
                    .setDragItemListener(this::startQuestionDrag)
                    .setOptions(SortingTypeQuestionUtils.getEditOptionsForAdapter(questionModel.details.options))
                    .build();
        }
        else if(operationType == 0 || operationType == 2)
        {
            // A new question starts from a fresh model and four blank options, the same minimum
            // the adapter enforces.
            questionModel = new QuestionDataModel();
            optionsAdapter = EditableOptionsAdapter.Builder.newInstance()
                    .setAddFormulaListener(this::launchOptionFormula)
                    .setImageAdditionEnabled(false)
                    .setMinOptions(4)
                    .setDragItemListener(this::startOptionDrag)
                    .setOptions(4)
                    .build();
        }
        else
        {
            // Any other mode stops at once, so later code can assume one of the four handled
            // types.
            throw new IllegalStateException("Can't reach here. The operation type is already validated");
        }

        // With long-press dragging off, a drag begins only when the adapter's drag listener calls
        // startDrag on itemTouchHelper.
        final ItemTouchHelper.Callback callback = new ItemMoveCallback(optionsAdapter)
        {
            @Override
            public boolean isLongPressDragEnabled()
            {
                return false;
            }
        };

        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(optionsRecycler);

        optionsRecycler.setAdapter(optionsAdapter);
        // Nested scrolling is off so the list scrolls as part of the outer NestedScrollView
        // instead of on its own.
        optionsRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        // Delete is offered only for types 1 and 3, the only types performDelete handles without
        // throwing.
        menu.findItem(R.id.delete_action).setVisible(operationType == 1 || operationType == 3);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        if(item.getItemId() == R.id.delete_action)
        {
            // Delete first asks for confirmation; only the positive button reaches confirmDelete.
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_delete_quiz_qustn))
                    .setMessage(getString(R.string.alert_message_delete_quiz_qustn))
                    .setActionType(2)
                    .setPositiveClickListener(this::confirmDelete)
                    .build().show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
        else if(item.getItemId() == R.id.done_action)
        {
            // The statement is turned into HTML so formatting and inline images survive the blank
            // check and conversion below.
            final String statement = Html.toHtml(titleEditor.getText());

            if(AppUtil.checkStringsNotBlank(statement))
            {
                // The character '0' means every option has text; any other character names the
                // first empty option and is placed in the error message.
                final char firstOption = optionsAdapter.firstUnfilledOption();

                if(firstOption == '0')
                {
                    // The HTML is converted to the stored raw form using the rich-input image data
                    // held in CurrentStateUtil.
                    String rawText = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), statement);
                    final int op = operationType;

                    showLoader(R.string.loader_msg_sending_request);
                    questionModel.details.description.text     = rawText;
                    // Options are replaced wholesale with the adapter's current list, so the order
                    // left by dragging is the order that gets saved.
                    questionModel.details.options.clear();
                    questionModel.details.options.addAll(optionsAdapter.getOptionsData());

                    // Types 0, 1 and 2 go to the server. Type 3 only returns the updated model to
                    // the caller as JSON with RESULT_OK and closes.
                    if(op == 0 || op == 2 || op == 1) submitQuestion();
                    else
                    {
                        returnResult(Activity.RESULT_OK);
                        finishActivity();
                    }
                }
                else
                {
                    showErrorSnackbar(getResources().getString(R.string.fill_option_text_msg, firstOption));
                }
            }
            else
            {
                showErrorSnackbar(getResources().getString(R.string.question_statement_not_provided_msg));
            }
        }

        return false;
    }

    private void onAddOptionClicked()
    {
        addOption();
        // The scroll is posted so it runs after the new row is laid out; scrolling at once could
        // stop short of it.
        scrollView.post(this::scrollToBottom);
    }

    private void addOption()
    {
        // Caps the list at 10 rows; for example, at 10 rows a toast is shown and nothing is added.
        if(optionsAdapter.getItemCount() >= 10)
        {
            Toast.makeText(this, getString(R.string.max_reorder_options_allowed, 10), Toast.LENGTH_SHORT).show();
        }
        else
        {
            optionsAdapter.addNewOption();
        }
    }

    private void scrollToBottom()
    {
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    private void launchQuestionFormula(int position)
    {
        final Intent intent = new Intent(this, FormulaAddActivity.class);
        // The option's adapter position becomes the request code so onActivityResult can route the
        // formula back to that row. With at most 10 rows, positions 0–9 never clash with 154 or
        // 194.
        startActivityForResult(intent, position);
    }

    private void startQuestionDrag(RecyclerView.ViewHolder viewHolder)
    {
        // Starts the drag for the row whose handle was pressed; long-press drag is disabled.
        itemTouchHelper.startDrag(viewHolder);
    }

    private void launchOptionFormula(int position)
    {
        Intent intent = new Intent(this, FormulaAddActivity.class);
        // Same routing as launchQuestionFormula: the request code carries the option's position.
        startActivityForResult(intent, position);
    }

    private void startOptionDrag(RecyclerView.ViewHolder viewHolder)
    {
        // Same drag start as startQuestionDrag, used by the adapter built for new questions.
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Sets the two extras this screen reads in onCreate; callers pass one of the four handled
     * operation types.
     */
    public static void putExtras(Intent intent, int operationType, String qustionId)
    {
        intent.putExtra("operation_type", operationType);
        intent.putExtra("question_id", qustionId);
    }

    private void confirmDelete()
    {
        // The loader is shown before the request; each network outcome dismisses it.
        showLoader(R.string.loader_msg_sending_request);
        performDelete();
    }

    private void performDelete()
    {
        // Type 1 deletes on the server and then locally. Type 3 only hands the model back with
        // result code 54. Any other type throws.
        switch (operationType)
        {
            case 1:
                // Without a token, university slug and course code, the user sees a toast and the
                // method throws instead of sending.
                if(!hasAuthData())
                {
                    showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
                    throw new RuntimeException("User authentication missing");
                }

                // The server locates the question by current quiz, current class and this
                // question's _id.
                final RemoveQQRequestObject object = new RemoveQQRequestObject();

                object.activityId = CurrentStateUtil.getCurrentQuizId();
                object.activityType = "quizzes";
                object.classId = CurrentStateUtil.getCurrentClassId();
                object.questionId = questionModel._id;

                jsonService.removeQQRequest(generateBearerToken(userData.token), userData.univSlug, courseCode, object).enqueue(new Callback()
                {
                    @Override
                    public void onFailure(Call call, Throwable t)
                    {
                        dismissLoader();
                        showErrorToast(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response)
                    {
                        dismissLoader();
                        // Only HTTP 200 counts as success; any other status is passed to
                        // AppUtil.showError.
                        if(response.code() == 200)
                        {
                            // try-with-resources closes this Realm instance once the transaction
                            // returns.
                            try (Realm defaultRealm = Realm.getDefaultInstance())
                            {
                            defaultRealm.executeTransaction(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm realm)
                                {
                                    final CustomActivityDataRealm activityData = realm.where(CustomActivityDataRealm.class).
                                            equalTo("_id", CurrentStateUtil.getCurrentQuizId()).
                                            equalTo("nodeType", "quiz").findFirst();

                                    SortingTypeQuestionUtils.abortIfNull(activityData, "No CustomActivityDataRealm object found in lcldb for quizId="
                                            + CurrentStateUtil.getCurrentQuizId());

                                    // numQuestions is stored as a string, so it is parsed,
                                    // decremented and written back; "5" becomes "4". Non-numeric
                                    // text would throw NumberFormatException.
                                    final int original = Integer.parseInt(activityData.realmGet$details().realmGet$numQuestions());

                                    activityData.realmGet$details().realmSet$numQuestions(String.valueOf(original - 1));
                                    realm.copyToRealmOrUpdate(activityData);

                                    // Removes every stored question with this _id, so a duplicate
                                    // row cannot survive.
                                    realm.where(QuestionDataRealm.class).equalTo("_id", questionModel._id).findAll().deleteAllFromRealm();

                                    // Result code 54 is set and finish is posted from inside the
                                    // transaction, after both local changes are made.
                                    setResult(54);
                                    finishActivity();
                                }
                            });
                            }
                        }
                        else
                        {
                            AppUtil.showError(SortingTypeQuestionActivity.this, response);
                        }
                    }
                });
                break;

            case 3:
                returnResult(54);
                finishActivity();
                break;

            default:
                throw new IllegalStateException("Delete icon is only available while editing questions");
        }
    }

    private void submitQuestion()
    {
        // Same auth guard as performDelete; it also fills userData and courseCode used just below.
        if(!hasAuthData())
        {
            showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
            throw new RuntimeException("User authentication missing");
        }

        final String token = generateBearerToken(userData.token);
        // The request carries the question _id, current class, "quizzes", current quiz, the
        // "reorder" type, and the statement and options copied in on done.
        final AddSortingQuestionModel requestObject = new AddSortingQuestionModel(questionModel._id, CurrentStateUtil.getCurrentClassId(),
                "quizzes", CurrentStateUtil.getCurrentQuizId(), "reorder",
                questionModel.details.description.text, questionModel.details.options);

        // operationType is passed through to postReorderQuestionRequest along with the auth
        // values.
        jsonService.postReorderQuestionRequest(operationType, token, userData.univSlug, courseCode, requestObject).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, Throwable t)
            {
                dismissLoader();
                Toast.makeText(SortingTypeQuestionActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                dismissLoader();
                // Any reply with a body is treated as success and cast to AddQQResponseObject; an
                // empty body only shows a generic error toast.
                if(response.body() != null)
                {
                    applyAddedQuestion((AddQQResponseObject) response.body());
                }
                else
                {
                    Toast.makeText(SortingTypeQuestionActivity.this, getString(R.string.error_msg_unknown_error_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void returnResult(int code)
    {
        final Intent intent = new Intent();
        // The caller receives the whole current model serialized by gson under
        // quizQuestionObjectIntentKey.
        intent.putExtra("quizQuestionObjectIntentKey", gson.toJson(questionModel));
        setResult(code, intent);
    }

    private void applyAddedQuestion(AddQQResponseObject response)
    {
        // Builds an unmanaged Realm copy of the server's version of the question before opening
        // the transaction.
        final QuestionDataRealm questionRealm = new QuestionDataRealm();
        questionRealm.realmGet$details().realmSet$type("reorder");
        questionRealm.realmGet$details().realmSet$answerKey(response.details.answerKey);
        questionRealm.realmGet$details().realmSet$order(response.details.order);
        questionRealm.realmGet$details().realmGet$description().realmSet$text(response.details.description.text);
        final RealmList<QuestionOptionRealm> optionRealmList = new RealmList<>();

        for(int i = 0; i < response.details.options.size(); i++)
        {
            final QuestionOptionRealm op = new QuestionOptionRealm();
            final QuizQuestionOption reponseOption = response.details.options.get(i);
            op.realmSet$text(reponseOption.text);
            // num is the 1-based position in the server's list; the third option gets "3".
            op.realmSet$num(String.valueOf(i+1));
            op.realmSet$type(reponseOption.type);
            op.realmSet$orderKey(reponseOption.orderKey);
            optionRealmList.add(op);
        }

        questionRealm.realmGet$details().realmSet$options(optionRealmList);
        questionRealm.realmSet$_id(response._id);

        try (Realm defaultRealm = Realm.getDefaultInstance())
        {
        defaultRealm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                // The quiz record is found by current quiz id and node type "quiz".
                final CustomActivityDataRealm activityData = realm.where(CustomActivityDataRealm.class).
                        equalTo("_id", CurrentStateUtil.getCurrentQuizId()).
                        equalTo("nodeType", "quiz").findFirst();

                // If the quiz is not stored locally, the method returns before saving, setting a
                // result or finishing.
                if(activityData == null)
                {
                    return;
                }

                // numQuestions is a string counter: "4" becomes "5". It is incremented on every
                // successful submit, including type 1.
                final int original = Integer.parseInt(activityData.realmGet$details().realmGet$numQuestions());

                activityData.realmGet$details().realmSet$numQuestions(String.valueOf(original + 1));
                realm.copyToRealmOrUpdate(activityData);

                // Identifiers tie the stored question to the current class and quiz so later
                // queries by those ids find it.
                questionRealm.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                questionRealm.realmGet$identifiers().realmSet$activityId(CurrentStateUtil.getCurrentQuizId());
                questionRealm.realmGet$identifiers().realmSet$activityType("quiz");

                // copyToRealmOrUpdate replaces any row with the same _id instead of adding a
                // second one.
                realm.copyToRealmOrUpdate(questionRealm);

                // Type 2 copies the server-assigned id, type, answer key and order into the model
                // and returns it as JSON; other types return RESULT_OK with no data.
                if(operationType == 2)
                {
                    questionModel._id                 = response._id;
                    questionModel.details.type        = "reorder";
                    questionModel.details.answerKey   = response.details.answerKey;
                    questionModel.details.order       = response.details.order;
                    returnResult(Activity.RESULT_OK);
                }
                else
                {
                    setResult(Activity.RESULT_OK);
                }

                finishActivity();
            }
        });
        }
    }

    private boolean hasAuthData()
    {
        // Each value is loaded from CurrentStateUtil only while still null, so later calls reuse
        // the cached values.
        if(userData == null) userData = CurrentStateUtil.getCurrentUserMainData();
        if(courseCode == null) courseCode = CurrentStateUtil.getCurrentCourseCode();

        if(userData == null) return false;
        // True only when user data exists and token, univSlug and courseCode are all non-blank.
        return AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if(resultCode == RESULT_OK)
        {
            // 154 is the image chooser started from the upload dialog. The picked file is
            // resolved, checked and handed back to that dialog for upload.
            if(requestCode == 154)
            {
                if(data != null && data.getData() != null)
                {
                    try
                    {
                        final String file   = AppUtil.getFilePath(this, data.getData(), "images");
                        final File   imageFile = new File(file);

                        if(Utils.isFileValid(imageFile))
                        {
                            final int fileSizeLimit = 10;

                            // The size is passed in kilobytes (bytes / 1024) together with a limit
                            // of 10 to SortingTypeQuestionUtils.
                            if(SortingTypeQuestionUtils.isFileSizeLessthan(imageFile.length() / 1024, fileSizeLimit))
                            {
                                SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog,
                                        "Can't reach here without having imageChooseDialog initialized before");
                                fileUploaderDialog.fileSelected(imageFile.getAbsolutePath());
                            }
                            else
                            {
                                showErrorSnackbar(getResources().getString(R.string.max_image_size_limit_msg, fileSizeLimit));
                            }
                        }
                        else
                        {
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                        }
                    }
                    catch (Exception e)
                    {
                        // Any exception while resolving or checking the file gives the same
                        // unreadable-file message as an invalid file.
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                }
                else
                {
                    showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                }
            }
            else if(requestCode >= 0)
            {
                final Bitmap     image       = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
                final String     displayType = data.getStringExtra("formulaDisplayType");
                final String     url         = data.getStringExtra("formulaBitmapUrl");
                final BitmapDrawable drawable    = new BitmapDrawable(getResources(), image);
                // The formula image is sized against the view width less 35dp.
                final float      viewWidth   = AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp);

                // 194 is the statement's formula button, so the image is inserted into the
                // statement editor.
                if(requestCode == 194)
                {
                    RichTextUtils.addImageBetweentext(viewWidth, drawable, displayType, url, titleEditor);
                    AppUtil.hasImageSpan(titleEditor);
                }
                else
                {
                    // Any other code is an option position; it is checked against the current row
                    // count before the formula is applied to that row's holder.
                    if(requestCode < optionsAdapter.getItemCount())
                    {
                        optionsAdapter.updateItemText((EditableOptionsAdapter.ViewHolder) optionsRecycler.findViewHolderForAdapterPosition(requestCode),
                                drawable, displayType, url);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        final Class<FormulaAddActivity> formulaActivity = FormulaAddActivity.class;

        if (photoIcon.equals(v)) // Image upload
        {
            // Without storage permission the tap does nothing.
            if (AppUtil.isStoragePermissionGranted(this))
            {
                if (!hasAuthData())
                {
                    showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
                    throw new RuntimeException(getResources().getString(R.string.error_toast_auth_missing));
                }

                // The dialog gets the auth header, slug and course code for its own upload; file
                // type 1 is passed, and its choose button starts the chooser under request code
                // 154.
                fileUploaderDialog = FileUploaderDialogFragment.Builder.newInstance().setAuthorization(generateBearerToken(userData.token))
                        .setUnivSlug(userData.univSlug)
                        .setCourseCode(courseCode)
                        .setFileType(1)
                        .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                            @Override
                            public void onChooseClicked()
                            {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("image/*");

                                String pickTitle = getString(R.string.rte_pick_image);
                                Intent chooser = Intent.createChooser(intent, pickTitle);
                                startActivityForResult(chooser, 154);
                            }

                            @Override
                            public void onDismiss()
                            {
                                // Clearing the reference means a later 154 result with no open
                                // dialog trips abortIfNull.
                                fileUploaderDialog = null;
                            }

                            @Override
                            public void onError(String message)
                            {
                                Toast.makeText(SortingTypeQuestionActivity.this, message, Toast.LENGTH_SHORT).show();
                                fileUploaderDialog.dismiss();
                                fileUploaderDialog = null;
                            }

                            @Override
                            public void onFileUploaded(Object responseBody)
                            {
                                // The upload reply's URL is kept in imageUrl; the bitmap is then
                                // fetched into bitmapTarget, which inserts it into the statement
                                // when loading finishes.
                                final ResponseImageUpload data = (ResponseImageUpload)responseBody;
                                imageUrl = data.url;
                                showLoader(R.string.processing_image);
                                RichTextUtils.processImageIntoBitmap(SortingTypeQuestionActivity.this, data, bitmapTarget);

                                fileUploaderDialog.dismiss();
                                fileUploaderDialog = null;
                            }
                        }).build();

                // Not cancelable, so the dialog closes only through its listener callbacks, which
                // keep fileUploaderDialog in step.
                fileUploaderDialog.setCancelable(false);
                fileUploaderDialog.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
            }
        }
        else if (formulaIcon.equals(v))
        {
            final Intent formulaActivityIntent = new Intent(this, formulaActivity);
            startActivityForResult(formulaActivityIntent, 194);
        }
        else if (editIcon.equals(v))
        {
            // Toggles the adapter between states 0 and 1, swapping the icon between pencil and
            // tick; the activated flag records which state is in force.
            if(editIcon.isActivated())
            {
                editIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_edit_gray_24, null));
                optionsAdapter.setState(0);
                editIcon.setActivated(false);
            }
            else
            {
                editIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_tick_gray_24, null));
                optionsAdapter.setState(1);
                editIcon.setActivated(true);
            }
        }
    }

    private void finishActivity()
    {
        // Posts finish to the UI thread so it can be called from network callbacks and Realm
        // transactions.
        runOnUiThread(this::finish);
    }

    /**
     * Kept in a field because Picasso holds Target references weakly, and a local Target could be
     * collected before the bitmap arrives.
     */
    Target bitmapTarget = new Target()
    {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
        {
            // The loaded bitmap is inserted into the statement with the uploaded URL, then the
            // loader from onFileUploaded is dismissed.
            SortingTypeQuestionUtils.loadBitmapIntoEdittext(SortingTypeQuestionActivity.this, bitmap, imageUrl, titleEditor);
            dismissLoader();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable)
        {
            // On failure the loader is dismissed and nothing is inserted.
            dismissLoader();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

}
