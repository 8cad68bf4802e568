/*
 * Shows a suggested quiz read-only and lets the user either copy it into the current class or hide
 * it. The suggested activity arrives as JSON in the launching intent, and the course and class ids
 * come from the app's current state. Once the view model returns the quiz's questions, the page
 * renders the title, instructions, attachments and questions, then wires the use and hide buttons
 * and fills the due line. A successful copy bumps the cached quiz counts in Realm. Both a
 * successful copy and a successful hide close the page with a result code and an EventBus event.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionView;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedQuizQuestionModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.HideSuggestedActivityReqModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityDetailsModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the dialog callback interface because each NotificationDialogs it creates is given
 * this activity, and the two callbacks below start the server requests.
 */
public class SuggestedQuizPageActivity extends BaseActivity
        implements NotificationDialogs.SuggestedActivityUserCallBack{

    private Toolbar toolbar;
    private Context context;
    private String courseId;
    private String classId;
    /**
     * Sent as the activity type in both the copy and the hide requests.
     */
    private String activityType = "quizzes";
    /**
     * Parsed from the intent extra in initViewModels. Nearly every later step reads it without a
     * null check.
     */
    private SuggestedActivityModel suggestedActivity;
    private ActivityTimestampCard creationDetailsCard;
    /**
     * Starts empty so the render loop in showQuizDetails has something to iterate. It is replaced
     * wholesale by the server's list when questions load.
     */
    private List<QuizQuestion> questions;
    private LinearLayout attachmentsLayout;
    private LinearLayout bodyLayout;
    private LinearLayout questionsLayout;
    private TextView instructionsText;
    private TextView titleText;
    private SuggestedActivitiesViewModel viewModel;

    public SuggestedQuizPageActivity() {
        this.questions = new ArrayList<>();
        this.context = this;
    }

    /**
     * The order matters: the ids must be set and the suggested activity parsed before
     * getQuizQuestions reads its _id. The views must be bound before bodyLayout is hidden.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_quiz_page);
        setData();
        initViewModels();

        initViews();
        getQuizQuestions();
    }

    private void addAttachmentView(AttachmentData attachmentData) {
        // Each attachment becomes a tile whose action only shows the download-error toast rather
        // than opening the file.
        CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(this.context);
        cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                .setFileName(attachmentData.originalName)
                .setFileExtension(attachmentData.extension)
                .setAttachmentOp(1)
                .setOpClickListener(() -> SuggestedQuizPageActivity.this.showDownloadFileError()));
        this.attachmentsLayout.addView(cellFileAttachmentView);
    }

    // Hidden activities show the hide option greyed out
    private void updateHideTextColor() {
        // Any value other than "1", including null or "0", leaves the hide text red.
        TextView textView = findViewById(R.id.tvDeleteText);
        String hidden = this.suggestedActivity.hidden;
        if (hidden != null && hidden.equals("1")) {
            textView.setTextColor(getResources().getColor(R.color.textcolor_grey));
            return;
        }
        textView.setTextColor(getResources().getColor(R.color.textcolor_red));

    }

    /**
     * Shared exit for both a successful copy and a successful hide. It sets the activity result,
     * posts an ActivityCopiedEvent so EventBus subscribers can react, and closes the page.
     */
    private void finishAfterActivityUsed() {
        Intent intent = new Intent();
        setResult(1812, intent);
        EventBus.getDefault().post(new ActivityCopiedEvent("suggestedActivityUsed"));
        finish();
    }

    private void initViewModels() {
        // A missing or empty extra leaves suggestedActivity null, so launchers must supply it.
        String stringExtra = getIntent().getStringExtra("suggestedActivityData");
        if (stringExtra != null && !stringExtra.equals("")) {
            this.suggestedActivity = this.gson.fromJson(stringExtra, SuggestedActivityModel.class);
        }
        // The provider scopes the view model to this activity, so the same instance is returned
        // across configuration changes. init is still called on every onCreate.
        this.viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        this.viewModel.init();
    }

    private void getQuizQuestions() {
        // The body stays hidden behind the loader until questions arrive. Only a successful
        // response makes it visible again, through showQuizDetails.
        this.bodyLayout.setVisibility(View.GONE);
        showLoader();
        // Observing with this activity as lifecycle owner means callbacks stop once the page is
        // destroyed. The raw Observer needs the cast in onChanged.
        this.viewModel.getSuggestedQuizQuestions(this.suggestedActivity._id).observe(this, new Observer() {
            public void handleQuestionsResponse(NetworkDataWrapper networkDataWrapper) {
                SuggestedQuizPageActivity.this.dismissLoader();
                // A null wrapper or null response means no reply at all, so a generic network
                // toast is shown and the body stays hidden.
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    SuggestedQuizPageActivity activity = SuggestedQuizPageActivity.this;
                    activity.showErrorToast(activity.getResources().getString(R.string.sorry_network_issues));
                } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    GetSuggestedQuizQuestionModel body = (GetSuggestedQuizQuestionModel) networkDataWrapper.getResponse().body();
                    if (body != null) {
                        // The buttons and due line are set up only on this success path. If
                        // loading fails, use and hide never get click listeners.
                        SuggestedQuizPageActivity.this.questions = body.questions;
                        SuggestedQuizPageActivity.this.showQuizDetails();
                        SuggestedQuizPageActivity.this.initActionButtons();
                        SuggestedQuizPageActivity.this.setDueInfo();
                    }
                } else {
                    // Non-200 replies, or 200 with an empty body, are passed to the shared error
                    // display along with the raw response.
                    AppUtil.showError(SuggestedQuizPageActivity.this.context, networkDataWrapper.getResponse());
                }
            }

            @Override
            public void onChanged(Object networkDataWrapper) {
                handleQuestionsResponse((NetworkDataWrapper) networkDataWrapper);
            }
        });
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        // Installs the toolbar with its back navigation enabled.
        setToolbar(toolbar, true, -1);
        this.bodyLayout = (LinearLayout) findViewById(R.id.llBody);
        this.creationDetailsCard = findViewById(R.id.creationDetailsCard);
        this.attachmentsLayout = (LinearLayout) findViewById(R.id.llAttachments);
        this.questionsLayout = (LinearLayout) findViewById(R.id.llQuestions);
        this.instructionsText = (TextView) findViewById(R.id.tvQuizInstructions);
        this.titleText = (TextView) findViewById(R.id.tvQuizTitle);
    }

    private void showDownloadFileError() {
        showToast(getString(R.string.activity_suggested_resource_download_file_error));
    }

    // Updates the locally cached quiz counts after the activity was copied, then closes the page
    private void onActivityCopied(final String toBeDone) {
        // The success toast is shown before the cache update because the server copy has already
        // succeeded. It appears even if the local update below fails.
        showToast(getResources().getString(R.string.copy_class_activity_pop_success_toast));
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Both records are looked up by primary key and rewritten inside one
                    // transaction, so the course total and the class count change together or not
                    // at all.
                    CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", SuggestedQuizPageActivity.this.courseId).findFirst();
                    realm.copyToRealmOrUpdate(SuggestedQuizPageActivity.this.performQuizLocalUpdateCourseDataRealm(courseDataRealm));
                    CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", SuggestedQuizPageActivity.this.classId).findFirst();
                    realm.copyToRealmOrUpdate(SuggestedQuizPageActivity.this.performQuizLocalUpdateCourseTimelineData(courseLiveActivityDataRealm, toBeDone));
                }
            });
        } catch (Exception e) {
            // A failure here, such as a missing record or a non-numeric count, is only printed.
            // The finally block still closes Realm and finishes the page.
            e.printStackTrace();
        } finally {
            defaultInstance.close();
            finishAfterActivityUsed();
        }
    }

    private void useSuggestedActivity(final String toBeDone) {
        showLoader();
        // Identifies the suggested quiz, the target class and whether it becomes a pre-class or
        // in-class quiz.
        CopySuggestedActivityRequest copySuggestedActivityRequest = new CopySuggestedActivityRequest();
        copySuggestedActivityRequest.activityId = this.suggestedActivity._id;
        copySuggestedActivityRequest.activityType = this.activityType;
        copySuggestedActivityRequest.copyToClass = this.classId;
        copySuggestedActivityRequest.toBeDone = toBeDone;
        this.viewModel.useSuggestedActivity(copySuggestedActivityRequest).observe(this, new Observer() {
            public void handleUseResponse(NetworkDataWrapper networkDataWrapper) {
                SuggestedQuizPageActivity.this.dismissLoader();
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    SuggestedQuizPageActivity activity = SuggestedQuizPageActivity.this;
                    activity.showErrorToast(activity.getResources().getString(R.string.sorry_network_issues));
                } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                    SuggestedQuizPageActivity.this.onActivityCopied(toBeDone);
                } else {
                    AppUtil.showError(SuggestedQuizPageActivity.this.context, networkDataWrapper.getResponse());
                }
            }

            @Override
            public void onChanged(Object networkDataWrapper) {
                handleUseResponse((NetworkDataWrapper) networkDataWrapper);
            }
        });
    }

    private void hideSuggestedActivity() {
        showLoader();
        HideSuggestedActivityReqModel hideSuggestedActivityReqModel = new HideSuggestedActivityReqModel();
        hideSuggestedActivityReqModel.activityId = this.suggestedActivity._id;
        hideSuggestedActivityReqModel.activityType = this.activityType;
        // Only the activity id and type are sent. A successful hide closes the page without
        // touching the cached counts.
        this.viewModel.hideSuggestedActivity(hideSuggestedActivityReqModel).observe(this, new Observer() {
            public void handleHideResponse(NetworkDataWrapper networkDataWrapper) {
                SuggestedQuizPageActivity.this.dismissLoader();
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    SuggestedQuizPageActivity activity = SuggestedQuizPageActivity.this;
                    activity.showErrorToast(activity.getResources().getString(R.string.sorry_network_issues));
                } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    // A 200 whose message is missing or is not "success" is still shown as an
                    // error, just like a non-200 reply.
                    if (((SuccessResponseObject) networkDataWrapper.getResponse().body()).message != null && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).message.equals("success")) {
                        SuggestedQuizPageActivity.this.finishAfterActivityUsed();
                        return;
                    }
                    AppUtil.showError(SuggestedQuizPageActivity.this.context, networkDataWrapper.getResponse());
                } else {
                    AppUtil.showError(SuggestedQuizPageActivity.this.context, networkDataWrapper.getResponse());
                }
            }

            @Override
            public void onChanged(Object networkDataWrapper) {
                handleHideResponse((NetworkDataWrapper) networkDataWrapper);
            }
        });
    }

    private void initActionButtons() {
        // Reads the current class record so the use button can check its timing.
        Realm realm = Realm.getDefaultInstance();
        CourseLiveActivityDataRealm foundActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", this.classId).findFirst();
        // copyFromRealm gives a detached copy, which can still be read inside the click listener
        // after the Realm instance is closed on the next line.
        final CourseLiveActivityDataRealm classActivity = foundActivity != null ? realm.copyFromRealm(foundActivity) : null;
        realm.close();
        LinearLayout useButton = findViewById(R.id.llActivityUse);
        LinearLayout hideButton = findViewById(R.id.llActivityHide);
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cached class record, tapping use does nothing.
                if (classActivity != null) {
                    // When the shared check fails, the user gets an error snackbar instead of the
                    // dialog.
                    if (AppUtil.checkUseButtonCondition(classActivity)) {
                        // The dialog needs the class's scheduled start time. Without one, the tap
                        // is silently ignored.
                        if (classActivity.realmGet$details().realmGet$scheStartTime() != null) {
                            // Opens the use dialog seeded with the quiz's suggested toBeDone. The
                            // user's choice comes back through onSuggestedActivityStatusType.
                            new NotificationDialogs(SuggestedQuizPageActivity.this).showSuggestedActivityUseDialog(SuggestedQuizPageActivity.this.context, SuggestedQuizPageActivity.this.suggestedActivity.details.toBeDone, classActivity.realmGet$details().realmGet$scheStartTime());
                            return;
                        }
                        return;
                    }
                    SuggestedQuizPageActivity activity = SuggestedQuizPageActivity.this;
                    activity.showErrorSnackbar(activity.getString(R.string.activity_suggested_activity_use_class_end_time_passed));
                }
            }
        });
        // The hide listener is attached only when hidden is exactly "0". An already-hidden or
        // unknown state leaves the button inert, matching the grey text set below.
        String hidden = this.suggestedActivity.hidden;
        if (hidden != null && hidden.equals("0")) {
            hideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NotificationDialogs(SuggestedQuizPageActivity.this).hideSuggestedActivityDialog(SuggestedQuizPageActivity.this.context);
                }
            });
        }
        updateHideTextColor();
    }

    private void setData() {
        // Both ids are captured once at creation. They are later used as Realm primary keys and as
        // the copy target.
        this.classId = CurrentStateUtil.getCurrentClassId();
        this.courseId = CurrentStateUtil.getCurrentCourseId();
    }

    private void loadCreatorDetails() {
        // Creator details are optional. Without createdBy, the timestamp card is never
        // initialised.
        SuggestedActivityDetailsModel suggestedActivityDetailsModel = this.suggestedActivity.details;
        if (suggestedActivityDetailsModel != null && suggestedActivityDetailsModel.createdBy != null) {
            new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(), this.suggestedActivity.details.createdBy.userId, this.suggestedActivity.details.createdBy.avatar, false, false, new ResultCallback() {
                // Writes the fetched name, avatar and, when course info exists, role into the
                // in-memory model. It then builds the card from those values.
                private void handleUserResult(User user, Realm realm) {
                    SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.name = user.getName();
                    SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.url = user.getAvatarUrl();
                    if (user.getCourseInfo() != null) {
                        SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.role = user.getCourseInfo().getCourseRole().getKey();
                    }
                    SuggestedQuizPageActivity.this.creationDetailsCard.init(ActivityTimeStampModel.Builder.newInstance().setName(SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.name).setAvatarUrl(SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.url).setTimeStamp(SuggestedQuizPageActivity.this.suggestedActivity.details.publishedOn).build(), true);
                }

                public void runUserTransaction(User user) {
                    // try-with-resources closes the Realm instance even if the transaction throws.
                    try (Realm defaultInstance = Realm.getDefaultInstance()) {
                        defaultInstance.executeTransaction(realm -> handleUserResult(user, realm));
                    }
                }

                @Override
                public void onFailure(Throwable th) {
                    // On failure, the card is built from whatever name and avatar the suggested
                    // activity already carried.
                    SuggestedQuizPageActivity.this.creationDetailsCard.init(ActivityTimeStampModel.Builder.newInstance().setName(SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.name).setAvatarUrl(SuggestedQuizPageActivity.this.suggestedActivity.details.createdBy.url).setTimeStamp(SuggestedQuizPageActivity.this.suggestedActivity.details.publishedOn).build(), true);
                }

                @Override
                public void onSuccess(Object user) {
                    runUserTransaction((User) user);
                }
            });
        }
    }

    private void setDueInfo() {
        TextView textView = (TextView) findViewById(R.id.tvDueInfo);
        // For example, code "CS101" and title "Intro" give "CS101: Intro", and a class time T
        // gives "on T".
        String courseText = this.suggestedActivity.identifiers.courseCode + ": " + this.suggestedActivity.identifiers.courseTitle;
        StringBuilder sb = new StringBuilder();
        sb.append("on ");
        sb.append(this.suggestedActivity.identifiers.classTime);
        String classTimeText = sb.toString();
        // A toBeDone of "preClass" or "inClass" picks the matching label plus " quiz". Any other
        // value puts an empty string in that slot of the format string.
        textView.setText(getString(R.string.activity_suggested_home_page_due_info, this.suggestedActivity.details.toBeDone.equals("preClass") ? getString(R.string.preClassText) + " quiz" : this.suggestedActivity.details.toBeDone.equals("inClass") ? getString(R.string.inClassText) + " quiz" : "", classTimeText, courseText));
    }

    private void addAttachments() {
        // Called only after showQuizDetails has checked that details and a non-empty attachments
        // list exist.
        for (AttachmentData attachmentData : this.suggestedActivity.details.attachments) {
            addAttachmentView(attachmentData);
        }
    }

    private void showQuizDetails() {
        // Made visible first so the sections filled below appear as soon as they are set.
        this.bodyLayout.setVisibility(View.VISIBLE);
        // The creator lookup runs asynchronously. The card may fill in after the rest of the page.
        loadCreatorDetails();
        SuggestedActivityModel suggestedActivityModel = this.suggestedActivity;
        // A null model, null details, or null or empty instructions all show the "no instructions"
        // text.
        if (suggestedActivityModel == null || suggestedActivityModel.details == null || suggestedActivityModel.details.instructions == null || suggestedActivityModel.details.instructions.equals("")) {
            this.instructionsText.setText(getString(R.string.txt_no_instruction));
        } else {
            String instructionsHtml = AppUtil.convertRawToHtmlString(this.suggestedActivity.details.instructions);
            // The raw text is converted to HTML. Images are fetched through a Picasso-backed image
            // getter that targets the instructions view, and the result is trimmed.
            SpannableStringBuilder instructionsSpannable = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(instructionsHtml, new PicassoImagePlaceHolder(this.context, this.instructionsText, getResources(), Picasso.get()), null));
            // LinkMovementMethod makes links in the rendered instructions tappable.
            this.instructionsText.setMovementMethod(LinkMovementMethod.getInstance());
            this.instructionsText.setText(instructionsSpannable, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(this.context, this.instructionsText, instructionsHtml, true);
        }
        SuggestedActivityDetailsModel suggestedActivityDetailsModel = this.suggestedActivity.details;
        // A missing details object or a null or empty title falls back to the untitled label.
        if (suggestedActivityDetailsModel == null || suggestedActivityDetailsModel.title == null || suggestedActivityDetailsModel.title.equals("")) {
            this.titleText.setText(this.context.getResources().getString(R.string.untitled_label));
        } else {
            this.titleText.setText(this.suggestedActivity.details.title);
        }
        // Cleared first so that rendering again does not duplicate attachment tiles.
        this.attachmentsLayout.removeAllViews();
        SuggestedActivityDetailsModel details = this.suggestedActivity.details;
        if (details != null) {
            List<AttachmentData> list = details.attachments;
            if (list != null && list.size() > 0) {
                addAttachments();
            }
        }
        int questionNum = 1;
        for (QuizQuestion question : this.questions) {
            String type = question.details.type;
            QuestionView questionView;
            // Each known type maps to a read-only QuestionView: "tf" uses type 0 with the answer
            // key, "mcq" uses type 1 with options marked from the key, and "reorder" uses type 3
            // with the option list.
            switch (type) {
                case "tf":
                    questionView = QuestionView.Builder.newInstance(this.context).setQuestionType(0).setEnableEdit(false).setEnableAnalytics(false).setTfAnswer(Utils.getTFAnswerFromKey(question.details.answerKey)).setQuestionNum(questionNum).setAnswerVisibility(0).setQuestionStatement(question.details.description.text).build();
                    break;
                case "mcq":
                    questionView = QuestionView.Builder.newInstance(this.context).setQuestionType(1).setEnableEdit(false).setEnableAnalytics(false).setMultipleChoiceOptions(Utils.getMcqOptions(question.details.options, question.details.answerKey)).setQuestionNum(questionNum).setAnswerVisibility(0).setQuestionStatement(question.details.description.text).build();
                    break;
                case "reorder":
                    questionView = QuestionView.Builder.newInstance(this.context).setQuestionType(3).setEnableEdit(false).setEnableAnalytics(false).setSortingTypeOptions(Utils.getOptionsList(question.details.options)).setQuestionNum(questionNum).setAnswerVisibility(0).setQuestionStatement(question.details.description.text).build();
                    break;
                default:
                    // An unknown type is skipped and the remaining questions are still rendered.
                    continue;
            }
            // Numbering advances only for rendered questions. For types tf, unknown, mcq, the two
            // shown are numbered 1 and 2.
            questionNum++;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dp values are converted to pixels for the current screen: 16dp on the sides, 12dp
            // above and nothing below.
            layoutParams.setMargins(Utils.getPixelsOffDp(this.context, 16.0f), Utils.getPixelsOffDp(this.context, 12.0f), Utils.getPixelsOffDp(this.context, 16.0f), 0);

            this.questionsLayout.addView(questionView, layoutParams);
        }

    }

    @Override
    public void onHideSuggestedActivityStatusType() {
        hideSuggestedActivity();
    }

    @Override
    public void onSuggestedActivityStatusType(String toBeDone) {
        useSuggestedActivity(toBeDone);
    }

    // Increments the course's total quiz count
    public CourseDataRealm performQuizLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm) {
        // The count is stored as a string. A null count is treated as "0", so null becomes "1" and
        // "4" becomes "5". A non-numeric value makes parseInt throw.
        courseDataRealm.realmGet$activities().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$quizzes().realmGet$numTotal() != null ? courseDataRealm.realmGet$activities().realmGet$quizzes().realmGet$numTotal() : "0") + 1));
        return courseDataRealm;
    }

    // Increments the class's in-class or pre-class quiz count
    public CourseLiveActivityDataRealm performQuizLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm courseLiveActivityDataRealm, String toBeDone) {
        // Anything other than exactly "inClass", null included, increments the pre-class count.
        // Only "inClass" goes to the in-class count, with the same string-based arithmetic as
        // above.
        if (toBeDone == null || !toBeDone.equals("inClass")) {
            courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal() != null ? courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal() : "0") + 1));
        } else {
            courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal() != null ? courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal() : "0") + 1));
        }
        return courseLiveActivityDataRealm;
    }
}
