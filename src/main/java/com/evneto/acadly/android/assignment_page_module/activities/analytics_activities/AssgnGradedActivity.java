/*
 * Shows one student's submission to an assignment so an instructor can grade it, then saves or
 * submits those grades. onCreate reads the intent extras, builds the toolbar and question list,
 * and calls loadSubmission. loadSubmission fetches the submission through the view model, and
 * bindSubmission merges it with the questions cached in Realm before handing the list to the
 * adapter. Grades come back from the adapter when the user presses back (draft save via
 * saveGrades) or confirms the submit dialog (submitGrades). A successful submit increments the
 * cached graded count in Realm, rewrites the cached analytics JSON in preferences, and finishes
 * with result code 87. The Realm instance is opened in onCreate and onRestart and closed in
 * onStop.
 */
package com.evneto.acadly.android.assignment_page_module.activities.analytics_activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.assignment_page_module.adapters.analytics_adapters.AssgnSubmissionGradedAdapter;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnAnalyticsIndividualResponseObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.individual_submission_models.AssgnDownloadStuSubmissionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnGradesModel;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradeRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.submission_models.AssgnSubmissionQuestion;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.models.file_submission_models.AssgnPrevSubmission;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentAnalyticsPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.views.CustomToolbar;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NotificationCallbacks so that the submit confirmation shown by showSubmitConfirmation
 * reports its buttons through onYesPressed and onNoPressed.
 */
public class AssgnGradedActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks {

    //assignment data
    private String assignmentId;
    private String studentId;
    private String submittedOn;
    /**
     * Set to 1 when the GRADED extra is "graded", otherwise 0. A value of 0 enables the submit
     * menu item, the save prompt on back, and submission in onYesPressed.
     */
    private int gradedFlag;
    private String maxMarks;
    /**
     * Stays null until bindSubmission runs with a non-null submission. onYesPressed compares its
     * size with the number of grades to require a mark for each cached question.
     */
    private RealmResults questionResults;

    //helpers
    private Context context;
    private Realm realm;

    /**
     * The adapter receives this same list while it is still empty. bindSubmission later appends to
     * it and passes it to swap.
     */
    private List questions = new ArrayList<>();
    /**
     * Replaced by the adapter's getGradedByIns in onBackPressed and onYesPressed. It holds
     * AssgnGradesModel items and is sent unchanged as the request's grades.
     */
    private List grades = new ArrayList<>();

    // view model
    private AssignmentAnalyticsPageViewModel viewModel;

    private ImageView avatarView;
    private TextView avatarTextView;
    private TextView nameView;
    private TextView submissionTimeView;
    private RecyclerView questionsRecycler;
    private AssgnSubmissionGradedAdapter gradedAdapter;
    private UserMainData userData;

    /**
     * Must run before setupViews, because the adapter and the toolbar setup both read the ids, the
     * flag and the max marks set here.
     */
    private void readIntentExtras() {
        if(getIntent().getExtras() != null) {
            assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
            studentId = getIntent().getStringExtra("studentIdIntentKey");
            submittedOn = getIntent().getStringExtra("SUBMITTED_ON");

            String assgnStatus = getIntent().getStringExtra("GRADED");
            // Whenever extras exist, the GRADED extra must be present, because equals is called on
            // it directly.
            if (assgnStatus.equals("graded")) {
                gradedFlag = 1;
            } else {
                gradedFlag = 0;
            }
            maxMarks = getIntent().getStringExtra("ASSGN_MAX_MARKS");
        }
    }

    /**
     * The loader is shown first, so each early return dismisses it before showing a toast. On an
     * HTTP 200 with a body, onSaveSuccess decides whether to close the screen.
     */
    private void saveGrades() {
        showLoader(R.string.loader_msg_fetching_data);

        if(!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId(), assignmentId)) {
            dismissLoader();
            android.widget.Toast.makeText(context, getResources().getString(R.string.token_not_null), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first grade's marks are checked here. Unlike submitGrades, an empty-string mark
        // passes this check.
        if (grades == null || grades.size() == 0 || ((AssgnGradesModel) grades.get(0)).marks == null) {
            dismissLoader();
            android.widget.Toast.makeText(context, getResources().getString(R.string.emptyGradeList), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        AssgnSaveGradeRequestObject requestObject = new AssgnSaveGradeRequestObject();
        requestObject.assignmentId = assignmentId;
        requestObject.studentId = studentId;
        requestObject.grades = grades;

        viewModel.postAssignmentSaveGrade(requestObject).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((NetworkDataWrapper) o);
            }

            // Handles the three outcomes. A 200 with a non-null body goes to the success handler.
            // Any other response reaches AppUtil.showError. A null wrapper or null response
            // produces the generic network toast. The other request methods below use the same
            // branching.
            public void handleResponse(NetworkDataWrapper networkDataWrapper) {
                Context context = AssgnGradedActivity.this.context;
                dismissLoader();

                if ((networkDataWrapper != null && networkDataWrapper.getResponse() != null) && networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    AssgnGradedActivity.this.onSaveSuccess((SuccessResponseObject) networkDataWrapper.getResponse().body());
                } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    AssgnGradedActivity.this.showErrorToast(AssgnGradedActivity.this.getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Same flow as saveGrades, but it also rejects an empty first mark and routes success to
     * onSubmitSuccess, which updates the cached counters.
     */
    private void submitGrades() {
        showLoader(R.string.loader_msg_fetching_data);

        if(!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId(), assignmentId)) {
            dismissLoader();
            android.widget.Toast.makeText(context, getResources().getString(R.string.token_not_null), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        if (grades == null || grades.size() == 0 || ((AssgnGradesModel) grades.get(0)).marks == null || ((AssgnGradesModel) grades.get(0)).marks.equals("")) {
            dismissLoader();
            android.widget.Toast.makeText(context, getResources().getString(R.string.emptyGradeList), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        AssgnSaveGradeRequestObject requestObject = new AssgnSaveGradeRequestObject();
        requestObject.assignmentId = assignmentId;
        requestObject.studentId = studentId;
        requestObject.grades = grades;

        viewModel.postAssignmentSubmitGrade(requestObject).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((NetworkDataWrapper) o);
            }

            public void handleResponse(NetworkDataWrapper networkDataWrapper) {
                Context context = AssgnGradedActivity.this.context;
                dismissLoader();

                if ((networkDataWrapper != null && networkDataWrapper.getResponse() != null) && networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    AssgnGradedActivity.this.onSubmitSuccess((SuccessResponseObject) networkDataWrapper.getResponse().body());
                } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    AssgnGradedActivity.this.showErrorToast(AssgnGradedActivity.this.getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * The adapter gets gradedFlag and maxMarks at construction, so the intent extras must already
     * be read.
     */
    private void setupQuestionList() {
        questionsRecycler = findViewById(R.id.rvQuestions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        questionsRecycler.setLayoutManager(linearLayoutManager);
        gradedAdapter = new AssgnSubmissionGradedAdapter(AssgnGradedActivity.this, questions, assignmentId, studentId, gradedFlag, maxMarks);
        questionsRecycler.setAdapter(gradedAdapter);
    }

    private void setupViews() {
        CustomToolbar customToolbar = findViewById(R.id.vToolbar);
        avatarView = findViewById(R.id.ivAvatar);
        avatarTextView = findViewById(R.id.tvAvatar);
        nameView = findViewById(R.id.tvName);
        submissionTimeView = findViewById(R.id.tvSubmissionTime);
        setupQuestionList();
        // When the flag is 1 the screen only gets a back button (type 0). Otherwise the back
        // button uses type 1, and menu item 64 opens the submit confirmation.
        if (gradedFlag == 1) {
            customToolbar.setBackButton(0, this::onBackPressed);
        } else {
            customToolbar.setBackButton(1, AssgnGradedActivity.this::onBackPressed);
            customToolbar.setMenuItemListener(64, AssgnGradedActivity.this::showSubmitConfirmation);
        }
    }
    
    /**
     * The dialog's answer arrives asynchronously through onYesPressed or onNoPressed rather than a
     * return value.
     */
    private void showSubmitConfirmation() {
        NotificationDialogs notificationDialogs = new NotificationDialogs(AssgnGradedActivity.this);
        String alertTitle = getResources().getString(R.string.alert_title_submit_assgn);
        String alertMsg = getResources().getString(R.string.alert_message_submit_assgn);
        String negativeText = "";
        String positiveText = "";

        notificationDialogs.showDefaultAlertDialog(AssgnGradedActivity.this.context, alertTitle, alertMsg, negativeText, positiveText);
    }

    private void downloadAssignmentFile(DownloadAssgnLinkResObject responseObj, String originalFileName) {
        new DownloadFile().assgnFileDownload(AssgnGradedActivity.this.context, responseObj.link, originalFileName);
    }

    /**
     * A response with a null submission leaves the header and the list empty.
     */
    private void bindSubmission(AssgnAnalyticsIndividualResponseObject responseObj) {
        if (responseObj.submission != null) {
            // The user lookup runs asynchronously. nameView below is set from the response's
            // identifiers right away, while the callback later overwrites the identifiers and
            // loads the avatar. A failed lookup is ignored.
            new UserRepository().getUser(
                    CurrentStateUtil.getCurrentCourseId(),
                    responseObj.submission.identifiers.userId,
                    responseObj.submission.identifiers.avatar,
                    true,
                    false,
                    new ResultCallback<User>() {

                        private void updateSubmissionUser(AssgnAnalyticsIndividualResponseObject responseObj, User user, Realm realm) {
                            responseObj.submission.identifiers.url = user.getAvatarUrl();
                            responseObj.submission.identifiers.name = user.getName();
                            if(user.getCourseInfo() != null)
                                responseObj.submission.identifiers.role = user.getCourseInfo().getCourseRole().getKey();
                            AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), avatarView);
                        }

                        @Override
                        public void onSuccess(User user) {
                            onUserResolved(user);
                        }

                        private void onUserResolved(User user) {
                            // The identifiers update runs inside a transaction on the activity's
                            // Realm field, so that field must still be open when the lookup
                            // completes.
                            realm.executeTransaction(realm -> updateSubmissionUser(responseObj, user, realm));
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    }

            );

            nameView.setText(responseObj.submission.identifiers.name);

            // Formats the submittedOn extra, not a value from the response.
            String message = getResources().getString(R.string.submitted_placeholder_text, DateTimeExt.getFormattedDate(submittedOn, AcadlyDateTimeFormat.DATE_TIME));
            submissionTimeView.setText(message);

            // The cached questions for this assignment set both which questions appear and in what
            // order. Server answers for questions missing from the cache are not shown.
            questionResults = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", assignmentId).equalTo("identifiers.activityType", "assignment").findAll();

            if (questionResults != null && questionResults.size() > 0) {
                for(Object object: questionResults) {
                    QuestionDataRealm item = (QuestionDataRealm) object;
                    AssgnSubmissionQuestion assgnQuestion = new AssgnSubmissionQuestion();

                    // Example: if the cache holds q1 and q2 and the submission answers only q1,
                    // the list becomes [server q1, new q2 with marks "0"]. Both entries then get
                    // questionId and maxMarks from the cache.
                    if (responseObj.submission.submission.containsKey(item.realmGet$_id())) {
                        assgnQuestion = responseObj.submission.submission.get(item.realmGet$_id());
                    } else {
                        assgnQuestion.marks = "0";
                    }
                    assgnQuestion.questionId = item.realmGet$_id();
                    assgnQuestion.maxMarks = item.realmGet$details().realmGet$marks();
                    questions.add(assgnQuestion);
                }
                gradedAdapter.swap(questions);
            }
        }
    }

    /**
     * Closes the screen only when the server message is exactly "success". Any other message
     * leaves the screen open without feedback.
     */
    private void onSaveSuccess(SuccessResponseObject responseObject) {
        if (!responseObject.message.equals("success")) {
            return;
        }

        finish();
    }

    /**
     * Runs only after a successful submit, and applies the new grade locally so that the cached
     * counters and analytics match the server without refetching.
     */
    private void onSubmitSuccess(SuccessResponseObject responseObject) {
        if (!responseObject.message.equals("success")) {
            return;
        }

        // submitted assignment grade
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm activityDataRealm = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();

                // numGraded is stored as a string. For example, "4" becomes "5", and a null value
                // becomes "1". This throws if no cached activity matches assignmentId.
                if (activityDataRealm.realmGet$stats().realmGet$numGraded() != null) {
                    activityDataRealm.realmGet$stats().realmSet$numGraded("" + (Integer.parseInt(activityDataRealm.realmGet$stats().realmGet$numGraded()) + 1));
                } else {
                    activityDataRealm.realmGet$stats().realmSet$numGraded("1");
                }
            }
        });

        // update submission status on analytics page

        // computing student score
        int scoreInt = 0;
        int i = 0;
        // Adds up the marks as integers; for example, marks "3" and "5" give a score of 8. A mark
        // that is not an integer throws NumberFormatException.
        while (i < grades.size()) {
            int s = Integer.parseInt(((AssgnGradesModel) grades.get(i)).marks);
            scoreInt += s;
            i++;
        }

        // updating cached analytics data
        String analyticsData = PreferenceService.getString("globalAssgnAnalyticsData");
        AssgnAnalyticsSubmission submissionData = gson.fromJson(analyticsData, AssgnAnalyticsSubmission.class);

        //finding index for the graded status
        int gradedIndex = 0;
        // gradedIndex counts the entries skipped before reaching this student, so it equals the
        // student's position in submitted. If the student is absent, nothing changes and the JSON
        // is written back as it was.
        for (AssgnAnalyticsSubmitted tempStudentData : submissionData.submitted) {
            if (!tempStudentData.identifiers.userId.equals(studentId)) {
                gradedIndex += 1;
                continue;
            }

            // if already graded
            if (submissionData.submitted.get(gradedIndex).status.graded != null &&
                    submissionData.submitted.get(gradedIndex).status.graded.status != null &&
                    submissionData.submitted.get(gradedIndex).status.graded.status.equals("1")) {
                break;
            }

            // else set the status
            submissionData.submitted.get(gradedIndex).status.graded.status = "1";
            submissionData.submitted.get(gradedIndex).status.graded.score = "" + scoreInt;
            submissionData.submitted.get(gradedIndex).status.graded.on = TimeUtil.getCurrentTimeStamp();

            submissionData.submitted.get(gradedIndex).status.graded.lastGradedBy.name = userData.name;
            submissionData.submitted.get(gradedIndex).status.graded.lastGradedBy.avatar = userData.avatar;
            submissionData.submitted.get(gradedIndex).status.graded.lastGradedBy.userId = userData.userId;
            break;
        }

        PreferenceService.putString("globalAssgnAnalyticsData", gson.toJson(submissionData));
        // Result code 87 is set before finishing so that the launching screen can tell a submit
        // apart from other exits.
        setResult(87);
        finish();
    }

    /**
     * Called once from onCreate after setData, because it needs userData and viewModel. Its
     * success path fills the header and the question list through bindSubmission.
     */
    private void loadSubmission() {
        showLoader(R.string.loader_msg_fetching_data);

        if(!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId(), assignmentId)) {
            dismissLoader();
            android.widget.Toast.makeText(context, getResources().getString(R.string.token_not_null), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        viewModel.getAssignmentIndividualSubAnalytics(assignmentId, studentId).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((NetworkDataWrapper) o);
            }

            public void handleResponse(NetworkDataWrapper networkDataWrapper) {
                Context context = AssgnGradedActivity.this.context;
                dismissLoader();

                if ((networkDataWrapper != null && networkDataWrapper.getResponse() != null) && networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    AssgnGradedActivity.this.bindSubmission((AssgnAnalyticsIndividualResponseObject) networkDataWrapper.getResponse().body());
                } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    AssgnGradedActivity.this.showErrorToast(AssgnGradedActivity.this.getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * "Yes" saves the grades as a draft, and "No" closes the screen without saving. Because the
     * dialog is cancelable, dismissing it leaves the activity open.
     */
    private void confirmSaveDialog() {
        String title = getString(R.string.assignmentGradeSaveTitle);
        String message = getString(R.string.assignmentGradeSaveMessage);
        DialogFragment alertDialogFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(title)
                .setMessage(message)
                .setActionType(2)
                .setStyle(1)
                .setPositiveActionText(getString(R.string.yes_label))
                .setNegativeActionText(getString(R.string.no_label))
                .setPositiveClickListener(() -> saveGrades())
                .setNegativeClickListener(this::finish)
                .build();
        alertDialogFragment.setCancelable(true);
        alertDialogFragment.show(getSupportFragmentManager(), "ScoreSaveDialog");
    }

    /**
     * Reads the current user's data and creates the view model. Every request method depends on
     * both, so this runs before any of them.
     */
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();

        viewModel = new ViewModelProvider(this).get(AssignmentAnalyticsPageViewModel.class);
        viewModel.init();
    }

    // individual student submission file download
    public void downloadPrevStuSubmission(AssgnPrevSubmission previousSubmission, String questionId, String prevSubmission, int attemptNum) {

        // Unlike the grading requests, the validation runs before the loader appears, so the early
        // return has nothing to dismiss. The request uses the file's name, and the download is
        // saved under originalName.
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, currentCourseId, assignmentId)) {
            android.widget.Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        showLoader();

        AssgnDownloadStuSubmissionRequestObject requestObj = new AssgnDownloadStuSubmissionRequestObject();
        requestObj.assignmentId = assignmentId;
        requestObj.studentId = studentId;
        requestObj.fileName = previousSubmission.file.name;
        requestObj.questionId = questionId;
        requestObj.prevSubmission = prevSubmission;
        requestObj.attemptNum = attemptNum;

        viewModel.downloadStudentSubmissionByIns(requestObj).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((NetworkDataWrapper) o);
            }

            public void handleResponse(NetworkDataWrapper networkDataWrapper) {
                Context context = AssgnGradedActivity.this.context;
                dismissLoader();

                if ((networkDataWrapper != null && networkDataWrapper.getResponse() != null) && networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    AssgnGradedActivity.this.downloadAssignmentFile((DownloadAssgnLinkResObject) networkDataWrapper.getResponse().body(), previousSubmission.file.originalName);
                } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    AssgnGradedActivity.this.showErrorToast(AssgnGradedActivity.this.getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Same flow as downloadPrevStuSubmission, but for the question's current file. The request
     * uses givenName instead of name.
     */
    public void downloadStuSubmission(AssgnSubmissionQuestion question, String prevSubmission, int attemptNum) {

        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, currentCourseId, assignmentId)) {
            android.widget.Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        showLoader();

        AssgnDownloadStuSubmissionRequestObject requestObj = new AssgnDownloadStuSubmissionRequestObject();
        requestObj.assignmentId = assignmentId;
        requestObj.studentId = studentId;
        requestObj.fileName = question.file.givenName;
        requestObj.questionId = question.questionId;
        requestObj.prevSubmission = prevSubmission;
        requestObj.attemptNum = attemptNum;

        viewModel.downloadStudentSubmissionByIns(requestObj).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((NetworkDataWrapper) o);
            }

            public void handleResponse(NetworkDataWrapper networkDataWrapper) {
                Context context = AssgnGradedActivity.this.context;
                dismissLoader();

                if ((networkDataWrapper != null && networkDataWrapper.getResponse() != null) && networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    AssgnGradedActivity.this.downloadAssignmentFile((DownloadAssgnLinkResObject) networkDataWrapper.getResponse().body(), question.file.originalName);
                } else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                } else {
                    AssgnGradedActivity.this.showErrorToast(AssgnGradedActivity.this.getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Reads the grades from the adapter first, so both the check and a later saveGrades see the
     * current input. Only an ungraded submission with a non-empty first mark gets the save prompt;
     * otherwise the screen finishes directly.
     */
    @Override
    public void onBackPressed() {
        grades = gradedAdapter.getGradedByIns();
        if (gradedFlag == 0 && grades != null && grades.size()  > 0 && ((AssgnGradesModel) grades.get(0)).marks != null && !((AssgnGradesModel) grades.get(0)).marks.equals("")) {
            confirmSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * When the bundle-stance flag is set, the activity finishes before inflating anything.
     * Otherwise the order matters: Realm and context are set before setData, and intent extras are
     * read before the views that use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //checking for bundle stance
        if(CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_assgn_graded);
            realm = Realm.getDefaultInstance();
            context = this;
            setData();
            readIntentExtras();
            setupViews();
            loadSubmission();
        }
    }

    @Override
    protected void onRestart() {
        // onStop closes the Realm instance, so a restarted activity needs a new one before any
        // query or transaction runs.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // A close failure is printed and does not stop super.onStop from running.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onYesPressed() {
        // User clicked Yes on the alert dialog
        grades = gradedAdapter.getGradedByIns();
        // Requires one grade per cached question. For example, three questions with only two
        // grades show the empty-marks toast instead of submitting.
        if (gradedFlag == 0 && grades != null && grades.size()  > 0 && ((AssgnGradesModel) grades.get(0)).marks != null && !((AssgnGradesModel) grades.get(0)).marks.equals("") && questionResults.size() == grades.size()) {
            submitGrades();
        } else {
            Toast.makeText(context, getResources().getString(R.string.marks_empty_error_toast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Declining the submit confirmation leaves the grades and the screen unchanged.
     */
    @Override
    public void onNoPressed() {

    }

}
