/*
 * Shows one student's analytics for the current course and lets the user remove or reinstate that
 * student. onCreate reads the student's details from the intent and the course and user from
 * CurrentStateUtil and Realm. It then asks CourseAnalyticsViewModel for the analytics and binds
 * the LiveData result into the data-bound layout. The bottom row opens a WarningDialogFragment,
 * and its continue callback either reinstates the student through the view model or removes them
 * with a direct Retrofit call, depending on the resinstate flag. Both paths end by returning
 * RESULT_OK with the student id; Realm is opened in onCreate and onRestart and closed in onStop.
 */
package com.evneto.acadly.android.course_analytics_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.course_analytics_module.models.CourseReinstateStuRequestObject;
import com.evneto.acadly.android.course_analytics_module.models.single_student_analytics.SingleStudentAnalyticsObject;
import com.evneto.acadly.android.course_analytics_module.view_models.CourseAnalyticsViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.ActivityStudentPerformanceBinding;
import com.evneto.acadly.models.GetCourseTeamModels.RemoveCourseTeamRequestObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the warning-dialog callback so that both confirmation dialogs report their continue
 * press back to globalWarningDialogOnContinuePressed on this activity.
 */
public class StudentPerformanceActivity extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack {
    private Context context;
    private CourseAnalyticsViewModel analyticsViewModel;
    private Realm realm;
    private Toolbar toolbar;
    /**
     * Realm-managed course row, read by the click listener to decide whether the student may be
     * changed; onRestart queries it again because the Realm it came from is closed in onStop.
     */
    private CourseDataRealm courseData;
    private String studentId;
    private String studentName;
    private String studentEmail;
    private String courseStatus;
    private String joinedOn;
    private String avatarUrl;
    private String courseId;
    private UserMainData userMainData;
    private ActivityStudentPerformanceBinding binding;
    private WarningDialogFragment warningDialog;
    /**
     * Taken from the "toResinstate" extra and false when absent; it picks the button label, the
     * dialog shown and which request is sent on confirmation.
     */
    private boolean resinstate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this path the activity finishes at once, so no binding, Realm instance, view model or
        // extras are set up.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            context = this;
            binding = DataBindingUtil.setContentView(this, R.layout.activity_student_performance);
            realm = Realm.getDefaultInstance();
            // Order matters: setData creates the view model that loadAnalytics uses, and
            // readIntentExtras must run before loadAnalytics (studentId) and setupDeleteButton
            // (resinstate).
            readIntentExtras();
            setData();
            setupToolbar();
            loadAnalytics();
            setupDeleteButton();
        }
    }

    @Override
    protected void onRestart() {
        // Reopens Realm because onStop closed it, then refetches courseData so the click listener
        // reads a row from an open instance.
        realm = Realm.getDefaultInstance();
        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Any exception from closing Realm is printed rather than thrown, so super.onStop still
        // runs.
        try {
            realm.close();
        }catch (Exception e){e.printStackTrace();}
        super.onStop();
    }

    private void readIntentExtras() {
        // Without extras every student field stays null and resinstate stays false.
        if (getIntent().getExtras() == null)
            return;

        studentId = getIntent().getStringExtra("studentIdIntentKey");
        studentName = getIntent().getStringExtra("studentNameIntentKey");
        studentEmail = getIntent().getStringExtra("studentEmailIntentKey");
        joinedOn = getIntent().getStringExtra("studentJoinOnIntentKey");
        avatarUrl = getIntent().getStringExtra("studentAvatarIntentKey");
        courseStatus = getIntent().getStringExtra("studentCourseStatusIntentKey");
        resinstate = getIntent().getBooleanExtra("toResinstate", false);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        // The remove/reinstate row is made visible for every caller; whether it removes or
        // reinstates is decided later in setupDeleteButton.
        binding.llDeleteStudent.setVisibility(View.VISIBLE);
            if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Admin)) {
            }
        }
    }

    private void setData() {
        // Course id and user come from CurrentStateUtil, not the intent; userMainData supplies the
        // token and univSlug that removeStudent sends.
        courseId = CurrentStateUtil.getCurrentCourseId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();
        // The view model is scoped to this activity, and init() runs here before loadAnalytics or
        // reinstateStudent call into it.
        analyticsViewModel = new ViewModelProvider(this).get(CourseAnalyticsViewModel.class);
        analyticsViewModel.init();
    }

    /**
     * Handles the reinstate LiveData: a null wrapper or response shows the network toast, a 200
     * with a body finishes with a result, and anything else goes to AppUtil.showError.
     */
    private void handleReinstateResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();

        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
            finishWithResult();
        } else {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }

    private void loadAnalytics() {
        // The main content stays hidden until bindAnalytics shows it, so on any failure the screen
        // keeps only the toolbar and row.
        binding.llMainView.setVisibility(View.GONE);
        showLoader(R.string.loader_msg_fetching_data);

        // The observer is tied to this activity's lifecycle; each emission first dismisses the
        // loader, then follows the same null, 200 and error branches as the reinstate handler.
        analyticsViewModel.getSingleStudentCourseAnalytics(studentId)
                .observe(this, singleStudentAnalyticsObjectNetworkDataWrapper -> {
                    dismissLoader();

                    if (singleStudentAnalyticsObjectNetworkDataWrapper == null || singleStudentAnalyticsObjectNetworkDataWrapper.getResponse() == null) {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        return;
                    }

                    if (singleStudentAnalyticsObjectNetworkDataWrapper.getStatusCode() == 200 && singleStudentAnalyticsObjectNetworkDataWrapper.getResponse().body() != null) {
                        bindAnalytics(singleStudentAnalyticsObjectNetworkDataWrapper.getResponse().body());
                    } else {
                        AppUtil.showError(context, singleStudentAnalyticsObjectNetworkDataWrapper.getResponse());
                    }

                });
    }

    /**
     * Fills every analytics view from one response. Counts arrive as strings and are parsed here,
     * so a non-numeric value throws NumberFormatException.
     */
    private void bindAnalytics(SingleStudentAnalyticsObject singleStudentAnalyticsObject) {
        binding.llMainView.setVisibility(View.VISIBLE);

        binding.tvName.setText(studentName);

        // Initials are drawn first so the avatar area has content while the image loads, and it
        // keeps them if the fetch fails.
        AppUtil.setNameAvatar(studentName, binding.tvUserImage);


        // The avatar is fetched asynchronously through UserRepository; only success loads an
        // image, and the failure callback does nothing.
        new UserRepository().getUser(courseId, studentId, avatarUrl, true, false, new ResultCallback<User>() {
            @Override
            public void onSuccess(User data) {
                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(data.getAvatarUrl()), binding.ivUserImage);
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });

        binding.tvemail.setText(studentEmail);
        // The join date from the intent is formatted as a full date inside the "joined on" string.
        binding.tvlastActive.setText(getString(R.string.student_performance_activity_joined_on_text, DateTimeExt.getFormattedDate(joinedOn, AcadlyDateTimeFormat.DATE_FULL)));
        binding.tvActive.setVisibility(View.GONE);
        binding.tvNonActive.setVisibility(View.GONE);

        // Only the exact string "active" shows the active badge; any other status is shown
        // verbatim in the non-active badge.
        if (courseStatus.equals("active")) {
            binding.tvActive.setVisibility(View.VISIBLE);

        } else {
            binding.tvNonActive.setVisibility(View.VISIBLE);
            binding.tvNonActive.setText(courseStatus);
        }


        //Scores
        {
            binding.tvClassesPresentInValue.setText(singleStudentAnalyticsObject.averages.classes.present);

            //Total students present in class = On time + late
            int classesCheckedInValue = 0;
            // Checked-in is on time plus late, each counted as 0 when missing; for example onTime
            // "7" and late "2" show "9".
            if(singleStudentAnalyticsObject.averages.classes!=null && singleStudentAnalyticsObject.averages.classes.onTime!=null){
                classesCheckedInValue = Integer.parseInt(singleStudentAnalyticsObject.averages.classes.onTime);
            }
            if(singleStudentAnalyticsObject.averages.classes!=null && singleStudentAnalyticsObject.averages.classes.late!=null){
                classesCheckedInValue += Integer.parseInt(singleStudentAnalyticsObject.averages.classes.late);
            }

            binding.tvClassesCheckedInValue.setText(classesCheckedInValue+"");
            binding.tvClassesLateCheckInValue.setText(singleStudentAnalyticsObject.averages.classes.late);

            //Assignments
            double pointsEarned = (singleStudentAnalyticsObject.averages.assignments.score != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.assignments.score) : 0;
            double maxScore = (singleStudentAnalyticsObject.averages.assignments.sumMaxScore != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.assignments.sumMaxScore) : 0;
            // Percentage of sumMaxScore, e.g. 45 earned of 60 gives 75; a max of 0 or a missing
            // max yields 0 instead of dividing by zero.
            double score = (maxScore > 0) ? (((pointsEarned)*100)/maxScore) : 0;

            double quizPointsEarned = (singleStudentAnalyticsObject.averages.quizzes.score != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.quizzes.score) : 0;
            double quizMaxScore = (singleStudentAnalyticsObject.averages.quizzes.sumMaxScore != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.quizzes.sumMaxScore) : 0;
            // Same rule for quizzes: 8 of 10 gives 80, and a zero max gives 0.
            double quizScore = (quizMaxScore > 0) ? (((quizPointsEarned)*100)/quizMaxScore) : 0;

            // "##.##" keeps at most two decimals and drops trailing zeros, so 66.666… shows as
            // "66.67" and 75.0 as "75".
            binding.tvAvgAssgnGradedSubmissions.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, AppUtil.getDecimalFormat("##.##").format(score)));
            binding.tvAvgQuizSubmission.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, AppUtil.getDecimalFormat("##.##").format(quizScore)));

            // Each pair reads as a count out of the number published, e.g. "4" on time out of "5";
            // when the block or numPublished is missing both lines show 0 out of 0.
            if(singleStudentAnalyticsObject.averages.assignments!=null && singleStudentAnalyticsObject.averages.assignments.numPublished != null){
                binding.tvAssgnSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.assignments.onTime, singleStudentAnalyticsObject.averages.assignments.numPublished));
                binding.tvAssgnSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.assignments.late, singleStudentAnalyticsObject.averages.assignments.numPublished));
            }else{
                binding.tvAssgnSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
                binding.tvAssgnSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
            }

            // Same pattern as assignments, using the quiz counts.
            if(singleStudentAnalyticsObject.averages.quizzes!=null && singleStudentAnalyticsObject.averages.quizzes.numPublished != null){
                binding.tvQuizSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.quizzes.onTime, singleStudentAnalyticsObject.averages.quizzes.numPublished));
                binding.tvQuizSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.quizzes.late, singleStudentAnalyticsObject.averages.quizzes.numPublished));
            }else{
                binding.tvQuizSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
                binding.tvQuizSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
            }

            // Same pattern again for polls, with their own on-time and late views.
            if(singleStudentAnalyticsObject.averages.polls!=null && singleStudentAnalyticsObject.averages.polls.numPublished != null){
                binding.tvPollSubmittedOntime.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.polls.onTime, singleStudentAnalyticsObject.averages.polls.numPublished));
                binding.tvPollSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, singleStudentAnalyticsObject.averages.polls.late, singleStudentAnalyticsObject.averages.polls.numPublished));
            }else{
                binding.tvPollSubmittedOntime.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
                binding.tvPollSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(0), String.valueOf(0)));
            }

            // Participation combines discussions participated in and queries contributed to, e.g.
            // 3 and 5 show "8".
            int discussionParticipatedIn = Integer.parseInt(singleStudentAnalyticsObject.averages.discussions.participatedIn);
            int queryContributedTo = Integer.parseInt(singleStudentAnalyticsObject.averages.queries.contributedTo);
            binding.tvParticipatedIn.setText(String.valueOf(discussionParticipatedIn + queryContributedTo));

            binding.tvInitiated.setText(singleStudentAnalyticsObject.averages.queries.initiated);

            // Average points per participation instance, e.g. 12 points over 4 instances gives
            // "3". When either value is missing neither view is set, and an instance count of "0"
            // shows 0 instead of dividing.
            if(singleStudentAnalyticsObject.averages.classes.participation!=null) {
                if(singleStudentAnalyticsObject.averages.classes.participation.instances!=null && singleStudentAnalyticsObject.averages.classes.participation.totalPoints!=null) {
                    if(!singleStudentAnalyticsObject.averages.classes.participation.instances.equals("0")) {
                        double avgPoints = Double.parseDouble(singleStudentAnalyticsObject.averages.classes.participation.totalPoints) / Double.parseDouble(singleStudentAnalyticsObject.averages.classes.participation.instances);
                        binding.tvAveragePoints.setText(""+AppUtil.getDecimalFormat("##.##").format(avgPoints));
                    }else {
                        binding.tvAveragePoints.setText(""+0);
                    }
                    binding.tvInstances.setText(singleStudentAnalyticsObject.averages.classes.participation.instances);
                }
            }
            // The remaining views are filled by helpers from the same response object.
            bindUngradedAssignments(singleStudentAnalyticsObject);
            bindAssignmentAverage(singleStudentAnalyticsObject);
            bindQuizAverage(singleStudentAnalyticsObject);
        }
    }

    /**
     * Passes action code 0, the only code the continue callback acts on.
     */
    private void showReinstateDialog() {
        warningDialog = WarningDialogFragment.newInstance();
        warningDialog.setInitials(this,
                getString(R.string.course_analtyics_reinstating_student_title),
                getString(R.string.course_analtyics_reinstating_student_message),
                getString(R.string.course_analtyics_reinstating_student_btn_positive),
                0);

        warningDialog.show(getSupportFragmentManager(), "warning_dialog_reinstate_student");
    }


    /**
     * Returns the student id under the same key used for the incoming extra, so the caller can
     * match the result to the student it opened.
     */
    private void finishWithResult(){
        Intent results = new Intent();
        results.putExtra("studentIdIntentKey", studentId);
        setResult(RESULT_OK, results);
        finish();
    }

    /**
     * Also passes action 0; which request runs is decided by resinstate, not by the dialog.
     */
    private void showRemoveDialog() {
        warningDialog = WarningDialogFragment.newInstance();
        warningDialog.setInitials(this,
                getString(R.string.course_analtyics_removing_student_title),
                getString(R.string.course_analtyics_removing_student_message),
                getString(R.string.remove_label),
                0);

        warningDialog.show(getSupportFragmentManager(), "warning_dialog_delete_student");
    }


    @Override
    public void globalWarningDialogOnContinuePressed(int action) {
        // Any other action code is ignored.
        if (action == 0) {
            performPendingAction();
        }
    }

    private void performPendingAction() {
        if(resinstate){
            reinstateStudent();
        }else{
            removeStudent();
        }

    }

    /**
     * The request carries only the member id; the course context is whatever the view model uses.
     */
    private void reinstateStudent() {
        CourseReinstateStuRequestObject courseReinstateStuRequestObject = new CourseReinstateStuRequestObject();
        courseReinstateStuRequestObject.memberId = studentId;

        // The loader is shown here and dismissed in handleReinstateResponse.
        showLoader(R.string.loader_msg_fetching_data);
        analyticsViewModel.reinstateCourseStudents(courseReinstateStuRequestObject)
                .observe(this, this::handleReinstateResponse);
    }

    /**
     * Removal skips the view model and calls the Retrofit service directly with a bearer token
     * built from the stored user token.
     */
    private void removeStudent(){
        // bearer token
        String authToken = generateBearerToken(userMainData.token);
        RemoveCourseTeamRequestObject removeCourseTeamRequestObject = new RemoveCourseTeamRequestObject();
        removeCourseTeamRequestObject.memberId = studentId;

        //Make call
        Call<SuccessResponseObject> call = jsonService.removeCourseMember(authToken, userMainData.univSlug, courseId, removeCourseTeamRequestObject);
        // Runs asynchronously; on Android, Retrofit delivers both callbacks on the main thread, so
        // they can update views and finish the activity.
        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // A transport failure, such as no connection, shows the exception message and
                // leaves the activity open.
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();


                // get response
                if (response.body() == null || response.code() != 200 ||
                        !response.body().message.equals("success")) {
                    // Success needs all three of a body, status 200 and the message "success"; any
                    // other response is shown through AppUtil.showError and nothing is sent or
                    // finished.
                    AppUtil.showError(context, response);
                    return;
                }


                //Send analytics event
                {
                    // The analytics event is built from four codes and sent only after a confirmed
                    // removal.
                    BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName(
                            "COURS",
                            "STU",
                            "EDT",
                            "REM"
                    ));

                }

                // Finishing with a result lets the caller drop the removed student using the
                // returned id.
                finishWithResult();
            }
        });
    }

    /**
     * The percentage is taken over publishedTotalScore, whereas the graded-submissions text in
     * bindAnalytics uses sumMaxScore. For example, 30 of 40 shows "75 %", and a zero or missing
     * total shows "0 %".
     */
    private void bindAssignmentAverage(SingleStudentAnalyticsObject singleStudentAnalyticsObject) {
        double pointsEarned = (singleStudentAnalyticsObject.averages.assignments.score != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.assignments.score) : 0;
        double maxScore = (singleStudentAnalyticsObject.averages.assignments.publishedTotalScore != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.assignments.publishedTotalScore) : 0;
        double score = (maxScore > 0) ? (((pointsEarned)*100)/maxScore) : 0;
        binding.tvAssgnAvgScore.setText(AppUtil.getDecimalFormat("##.##").format(score)+" %");
    }

    /**
     * Same calculation for quizzes over their publishedTotalScore; 18 of 24 shows "75 %".
     */
    private void bindQuizAverage(SingleStudentAnalyticsObject singleStudentAnalyticsObject) {
        double pointsEarned = (singleStudentAnalyticsObject.averages.quizzes.score != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.quizzes.score) : 0;
        double maxScore = (singleStudentAnalyticsObject.averages.quizzes.publishedTotalScore != null) ? Double.parseDouble(singleStudentAnalyticsObject.averages.quizzes.publishedTotalScore) : 0;
        double score = (maxScore > 0) ? (((pointsEarned)*100)/maxScore) : 0;
        binding.tvQuizAvgScore.setText(AppUtil.getDecimalFormat("##.##").format(score)+" %");
    }

    /**
     * The label follows resinstate, and the listener goes on the whole row rather than only the
     * button.
     */
    private void setupDeleteButton() {
        if(resinstate){
            binding.btnDeleteStudent.setText(getString(R.string.reinstate_student));
        }else {
            binding.btnDeleteStudent.setText(getString(R.string.delete_student));
        }

        binding.llDeleteStudent.setOnClickListener(deleteClickListener);
    }

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A course whose type is "synced" only shows a snackbar and opens no dialog; any other
            // or null type opens the dialog that matches resinstate.
            if (courseData.realmGet$courseType() != null && courseData.realmGet$courseType().equals("synced")) {
                showErrorSnackbar(getString(R.string.warning_synced_course_remove_resinstate_student));
            } else {
                if(resinstate){
                    showReinstateDialog();
                }else{
                    showRemoveDialog();
                }
            }
        }
    };

    /**
     * Ungraded submissions are on-time plus late minus graded, shown out of all submitted. For
     * example, 6 on time, 2 late and 5 graded show "3" out of "8"; missing fields count as 0.
     */
    private void bindUngradedAssignments(SingleStudentAnalyticsObject singleStudentAnalyticsObject) {
        int totalSubmittedAssignments = 0;
        if(singleStudentAnalyticsObject.averages.assignments!=null && singleStudentAnalyticsObject.averages.assignments.onTime!=null){
            totalSubmittedAssignments += Integer.parseInt(singleStudentAnalyticsObject.averages.assignments.onTime);
        }
        int totalSubmittedLateAssignments = 0;
        if(singleStudentAnalyticsObject.averages.assignments!=null && singleStudentAnalyticsObject.averages.assignments.late!=null){
            totalSubmittedLateAssignments += Integer.parseInt(singleStudentAnalyticsObject.averages.assignments.late);
        }
        int totalNumberGradedAssignments = 0;
        if(singleStudentAnalyticsObject.averages.assignments!=null && singleStudentAnalyticsObject.averages.assignments.numGraded!=null){
            totalNumberGradedAssignments = Integer.parseInt(singleStudentAnalyticsObject.averages.assignments.numGraded);
        }
        binding.tvAssgnUngradedSubmissions.setText(getString(R.string.course_students_analytics_activity_submitted_text, String.valueOf(totalSubmittedAssignments+totalSubmittedLateAssignments-totalNumberGradedAssignments), String.valueOf(totalSubmittedAssignments+totalSubmittedLateAssignments)));
    }
}
