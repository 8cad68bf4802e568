/*
 * Shows one suggested assignment as a read-only page and lets the teacher copy it into the current
 * course. onCreate reads the current course id, parses the suggested activity passed as JSON in
 * the intent, binds the views and requests the questions. When they arrive, the body is filled
 * from both the intent data and the response, and only then is the use button wired. Using it
 * sends a copy request; on success the local Realm course record's assignment total is raised by
 * one, a result and an EventBus event are posted, and the screen closes. A loader is shown before
 * each request and dismissed in its observer.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.AssignmentQuestionView;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;
import com.evneto.acadly.models.class_models.CopySuggestedActivityRequest;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuggestedAssignmentPageActivity extends BaseActivity {

    /**
     * Set to this activity in the constructor; used for inflating rows, image loading and toasts.
     */
    private Context context;
    private SuggestedActivitiesViewModel viewModel;
    /**
     * Starts empty and is replaced wholesale by the questions in the successful response.
     */
    private List<AssgnDetailsQuestion> questions = new ArrayList<>();

    /**
     * Sent unchanged as the type of the copy request.
     */
    private String activityType = "assignments";
    /**
     * Parsed from the intent extra; stays null when that extra is missing or empty.
     */
    private NewCourse_Data courseData;
    /**
     * Id of the course currently open, used to find the Realm record to update; it differs from
     * courseData._id, which identifies the suggested activity itself.
     */
    private String courseId;

    //Views
    private Toolbar toolbar;
    private LinearLayout bodyLayout, questionsLayout;
    private TextView titleView, instructionsView;
    private LinearLayout fileAttachmentLayout, fileAttachmentBlock;
    private ActivityTimestampCard creationDetailsCard;


    public SuggestedAssignmentPageActivity() {
        context = SuggestedAssignmentPageActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the course id, courseData and the bound views must all exist before
        // loadSuggestedQuestions reads courseData._id and fills the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_assignment_page);
        setCourseIdFromState();
        initViewModel();
        bindViews();
        loadSuggestedQuestions();
    }

    private void setCourseIdFromState() {
        this.courseId = CurrentStateUtil.getCurrentCourseId();
    }

    private void initViewModel() {
        String courseDataJson = getIntent().getStringExtra("suggestedActivityData");
        // A null extra and an empty string are both treated as absent.
        if(courseDataJson != null && !courseDataJson.equals("")){
            this.courseData = gson.fromJson(courseDataJson, NewCourse_Data.class);
        }
        // A provider scoped to this activity returns the same view model across configuration
        // changes, while init runs on every onCreate.
        viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        viewModel.init();
    }

    private void bindViews(){
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        creationDetailsCard = findViewById(R.id.creationDetailsCard);
        bodyLayout = findViewById(R.id.llBody);
        questionsLayout = findViewById(R.id.llQuestions);
        fileAttachmentBlock = findViewById(R.id.llFileAttachmentBlock);
        fileAttachmentLayout = findViewById(R.id.llFileAttachment);
        titleView = findViewById(R.id.tvAssgnTitle);
        instructionsView = findViewById(R.id.tvAssgnInstructions);
    }

    private void loadSuggestedQuestions(){
        // The body stays hidden until a response arrives; populateViews makes it visible again.
        bodyLayout.setVisibility(View.GONE);
        showLoader();
        // Three outcomes: a 200 status with a body fills the page and enables the use button; a
        // response with another status or no body goes to AppUtil.showError; a null wrapper or
        // response shows the network-issue toast.
        viewModel.getSuggestedAssignmentQuestions(this.courseData._id).observe(this, networkDataWrapper -> {
            dismissLoader();
            if(networkDataWrapper != null && networkDataWrapper.getResponse() != null){
                if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
                    questions = networkDataWrapper.getResponse().body().questions;
                    populateViews();
                    setupUseButton();
                } else {
                    AppUtil.showError(getActivityContext(), networkDataWrapper.getResponse());
                }

            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void populateViews(){
        bodyLayout.setVisibility(View.VISIBLE);
        loadCreatorInfo();
        showDueInfo();
        // Instructions are converted to HTML and parsed with a Picasso-backed image getter. The
        // result is trimmed by AppUtil.trimSpannable, and links are made tappable. A null or empty
        // value shows the no-instruction text instead.
        if(courseData != null && courseData.details != null && courseData.details.instructions != null && !courseData.details.instructions.equals("")){
            String converted = AppUtil.convertRawToHtmlString(courseData.details.instructions);
            Spanned spanned;
            PicassoImagePlaceHolder helper = new PicassoImagePlaceHolder(context, instructionsView, this.getResources(), Picasso.get());
            spanned = Html.fromHtml(converted, helper,null);

            // The cast assumes the Spanned returned by Html.fromHtml is a SpannableStringBuilder.
            SpannableStringBuilder builder = (SpannableStringBuilder)spanned;
            builder = AppUtil.trimSpannable(builder);
            instructionsView.setMovementMethod(LinkMovementMethod.getInstance());
            instructionsView.setText(builder, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, instructionsView, converted, true);
        } else {
            instructionsView.setText(getString(R.string.txt_no_instruction));
        }

        // A null or empty title falls back to the untitled label.
        if(courseData.details != null && courseData.details.title != null && !courseData.details.title.equals("")){
            titleView.setText(courseData.details.title);
        } else {
            titleView.setText(context.getResources().getString(R.string.untitled_label));
        }

        // The block is cleared before rows are added, so each call shows every attachment once; a
        // null or empty list hides the whole section.
        if(courseData.details != null && courseData.details.attachments != null && courseData.details.attachments.size() > 0){
            fileAttachmentLayout.setVisibility(View.VISIBLE);
            fileAttachmentBlock.removeAllViews();
            addAttachments();
        } else {
            fileAttachmentLayout.setVisibility(View.GONE);
        }

        // Appends one view per loaded question below the attachments.
        renderQuestions();

    }

    /**
     * Runs only when the activity has a creator. The creator is looked up through UserRepository.
     * On success, the name, avatar URL and course role are written into createdBy inside a Realm
     * transaction, and the timestamp card is built from them. On failure, the card is built from
     * the createdBy values already present.
     */
    private void loadCreatorInfo(){
        if(courseData.details != null && courseData.details.createdBy != null){
            UserRepository repository = new UserRepository();
            repository.getUser(CurrentStateUtil.getCurrentCourseId(), courseData.details.createdBy.userId, courseData.details.createdBy.avatar, false, false, new ResultCallback<User>() {

                public void persistCreator(User creator){
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(rl -> {
                            courseData.details.createdBy.name = creator.getName();
                            courseData.details.createdBy.url = creator.getAvatarUrl();
                            if (creator.getCourseInfo() != null) {
                                // The role is stored as the key of the creator's course role, and
                                // only when course info is present.
                                courseData.details.createdBy.role = creator.getCourseInfo().getCourseRole().getKey();
                            }
                            ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance().setName(courseData.details.createdBy.name).setAvatarUrl(courseData.details.createdBy.url).setTimeStamp(courseData.details.publishedOn).build();
                            // The card shows the creator's name and avatar with the publishedOn
                            // timestamp.
                            creationDetailsCard.init(model, true);
                        });
                    }
                }

                @Override
                public void onSuccess(User result) {
                    persistCreator(result);
                }

                @Override
                public void onFailure(Throwable error) {
                    ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance().setName(courseData.details.createdBy.name).setAvatarUrl(courseData.details.createdBy.url).setTimeStamp(courseData.details.publishedOn).build();
                    creationDetailsCard.init(model, true);
                }
            });
        }
    }

    private void showDueInfo(){
        TextView dueInfoView = (TextView) findViewById(R.id.tvDueInfo);
        // The course label joins code and title, e.g. code "PHY1" and title "Optics" give "PHY1:
        // Optics".
        String courseCode = courseData.identifiers.courseCode + ": " + courseData.identifiers.courseTitle;
        // The string resource is filled with publishedOnDate first and the course label second.
        dueInfoView.setText(getString(R.string.activity_suggested_assignment_page_due_info, courseData.details.publishedOnDate, courseCode));
    }

    private void addAttachments() {
        for (AttachmentData attachmentData : this.courseData.details.attachments) {
            addAttachmentView(attachmentData);
        }
    }

    private void addAttachmentView(AttachmentData attachment) {
        // Each row is inflated without a parent and only attached to fileAttachmentBlock at the
        // end of this method.
        View fileLayout = LayoutInflater.from(context).inflate(R.layout.cell_file_attachment_layout, null);

        TextView txtFileName = fileLayout.findViewById(R.id.tvAttachmentName);
        TextView txtFileExt = fileLayout.findViewById(R.id.tvAttachmentExt);
        LinearLayout llFileLayout = fileLayout.findViewById(R.id.llFileLayout);
        ImageView download = fileLayout.findViewById(R.id.ivDownloadFile);

        if (attachment.originalName != null) {
            txtFileName.setText(attachment.originalName);
        }
        // The extension fills two views: tvFileExt gets it bare and tvAttachmentExt gets it with a
        // dot, e.g. "pdf" and ".pdf".
        if (attachment.extension != null) {
            TextView fileExtension = fileLayout.findViewById(R.id.tvFileExt);
            fileExtension.setText("" + attachment.extension);
            txtFileExt.setText("."+attachment.extension);
        }



        // No download is offered here; the icon is hidden and tapping the row only shows the
        // download-error toast.
        download.setVisibility(View.GONE);
        llFileLayout.setOnClickListener(v -> {
            showToast(getString(R.string.activity_suggested_resource_download_file_error));
        });
        fileAttachmentBlock.addView(fileLayout);
    }

    private void renderQuestions(){
        // Numbering starts at 1 and follows the order of the response list.
        int count = 1;
        for(AssgnDetailsQuestion question:questions){
            // Every question gets "URL" unless its submission type equals "file"; then the formats
            // come from submitExt via AssignmentExt.
            String acceptableFormats = "URL"; //Default format
            if(question.details.submission != null && question.details.submission.equals("file")) {
                acceptableFormats = AssignmentExt.getSubmissionsFormat(question.details.submitExt);
            }

            // Marks arrive as a string and are parsed to an int, so a non-numeric value throws
            // NumberFormatException. Edit clicks get no listener, and attachment taps only show
            // the download error.
            AssignmentQuestionView assignmentQuestionView = AssignmentQuestionView.Builder.newInstance(SuggestedAssignmentPageActivity.this)
                    .setQuestionNum(count)
                    .setAccessType(1)
                    .setMaxScores(Integer.parseInt(question.details.marks))
                    .setDescription(question.details.description.text)
                    .setAcceptableFormats(acceptableFormats)
                    .setEditClickListener(null)
                    .setAttachments(question.details.attachments)
                    .setAttachmentClickListener(attachmentData -> showDownloadError(attachmentData))
                    .build();
            questionsLayout.addView(assignmentQuestionView);
            count++;
        }
    }

    /**
     * Gives callbacks a reference to the activity, including inside the anonymous Observer in
     * useSuggestedActivity, where this would mean the observer.
     */
    private Context getActivityContext(){
        return this;
    }

    /**
     * Wired only after a successful question load, so the activity cannot be copied before its
     * content is shown.
     */
    private void setupUseButton(){
        ((LinearLayout)findViewById(R.id.llUseActivity)).setOnClickListener(view -> {
            useSuggestedActivity();
        });
    }

    private void useSuggestedActivity(){
        showLoader();
        // The request names the suggested activity by its _id and sends empty strings for
        // copyToClass and toBeDone.
        CopySuggestedActivityRequest request = new CopySuggestedActivityRequest();
        request.activityId = courseData._id;
        request.activityType = this.activityType;
        request.copyToClass = "";
        request.toBeDone = "";
        // Four outcomes: a 200 status with message "success" updates Realm and closes; a 200
        // status with any other message shows that message in a snackbar; another status goes to
        // AppUtil.showError; a null wrapper or response shows the network toast.
        viewModel.useSuggestedActivity(request).observe(this, new Observer<NetworkDataWrapper<SuccessResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper<SuccessResponseObject> successResponseObjectNetworkDataWrapper) {
                dismissLoader();
                if (successResponseObjectNetworkDataWrapper != null && successResponseObjectNetworkDataWrapper.getResponse() != null) {
                    if (successResponseObjectNetworkDataWrapper.getStatusCode() == 200 && successResponseObjectNetworkDataWrapper.getResponse().body() != null) {
                        if(successResponseObjectNetworkDataWrapper.getResponse().body().message.equals("success")){
                            copyCourseDataAndFinish();
                        } else {
                            showErrorSnackbar(successResponseObjectNetworkDataWrapper.getResponse().body().message);
                        }
                    } else {
                        AppUtil.showError(getActivityContext(), successResponseObjectNetworkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }


    /**
     * Shows the same short download-error toast whichever attachment was tapped.
     */
    private void showDownloadError(AttachmentData attachment){
        Toast.makeText(context, context.getResources().getString(R.string.activity_suggested_resource_download_file_error), Toast.LENGTH_SHORT).show();
    }

    private void finishWithResult(){
        // Reports result code 1812 with an empty intent to the caller. An ActivityCopiedEvent
        // tagged "suggestedAssignmentUsed" is then posted on the default EventBus before the
        // activity finishes.
        setResult(1812, new Intent());
        EventBus.getDefault().post(new ActivityCopiedEvent("suggestedAssignmentUsed"));
        finish();
    }

    /**
     * UPDATE REALM ON USE AS ASSGN NUM
     */
    private void copyCourseDataAndFinish(){
        // The finally block closes the screen with a result even when the Realm update fails; any
        // exception, such as a missing course record, is only printed.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                updateCourseDataInRealm(realm1);
            });
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            finishWithResult();
        }


    }

    private void updateCourseDataInRealm(Realm realm){
        // Looks up the record by the current course id. If throwIfNull raises, Realm cancels the
        // transaction and rethrows, and the catch in copyCourseDataAndFinish receives it.
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        Utils.throwIfNull(courseDataRealm);
        CourseDataRealm updatedCourseDataRealm = performLocalUpdateCourseDataRealm(courseDataRealm);
        // Writes the modified record back, matched on its primary key.
        realm.copyToRealmOrUpdate(updatedCourseDataRealm);
    }

    /**
     * The total is stored as a string and a null total counts as "0". For example, "4" becomes "5"
     * and null becomes "1"; a non-numeric total throws NumberFormatException.
     */
    public CourseDataRealm performLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm) {
        String currentNumAssignments = courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal() != null ? courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal() : "0";
        int currentNumAssignmentsInt = Integer.parseInt(currentNumAssignments);
        int newTotal = currentNumAssignmentsInt + 1;
        courseDataRealm.realmGet$activities().realmGet$assignments().realmSet$numTotal("" + newTotal);
        return courseDataRealm;
    }
}
