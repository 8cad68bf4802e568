/*
 * Shows the signed-in student's own results in the current course. onCreate calls setData to load
 * the user, open a Realm instance and set up the view model, then fetchAnalytics hides the main
 * layout, shows a loader and observes the view model's analytics data. Each value goes to
 * handleAnalyticsResponse, which dismisses the loader and either shows an error or passes the body
 * to bindAnalytics. bindAnalytics fills in the user details, reads the current course from Realm
 * and turns the response's string counts and scores into text through three smaller helpers. The
 * Realm instance is closed in onStop and reopened in onRestart.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.course_analytics_module.models.course_student_self_analytics.CourseSelfAnalyticsResponse;
import com.evneto.acadly.android.course_analytics_module.view_models.CourseAnalyticsViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.ActivityStudentPerformanceBinding;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

public class CourseStudentAnalyticsActivity extends BaseActivity {

    private ActivityStudentPerformanceBinding binding;

    private Toolbar toolbar;

    /**
     * Set when the field is initialised, so it points at this activity; used as the Context for
     * AppUtil.showError.
     */
    private Context context = this;

    private UserMainData currentUser;

    /**
     * Opened in setData and again in onRestart, closed in onStop; bindAnalytics queries it, so it
     * must be open when a response arrives.
     */
    private Realm realm;

    private CourseAnalyticsViewModel viewModel;

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

    }

    /**
     * Runs for every value the observed data delivers. A null wrapper or null inner response means
     * there was no reply, so only the network toast is shown. A status other than 200, or a 200
     * with a null body, is handed to AppUtil.showError.
     */
    private void handleAnalyticsResponse(NetworkDataWrapper response) {
        dismissLoader();
        if (response == null || response.getResponse() == null) showErrorToast(getResources().getString(R.string.sorry_network_issues));
        else {
            // The body is cast straight to CourseSelfAnalyticsResponse, so the view model's call
            // must produce that type.
            if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
                bindAnalytics((CourseSelfAnalyticsResponse) response.getResponse().body());
            }
            else AppUtil.showError(context, response.getResponse());
        }
    }

    /**
     * The main layout stays hidden until bindAnalytics makes it visible, so no half-filled fields
     * show while loading. The activity is the lifecycle owner, and viewModel must already be set
     * by setData.
     */
    private void fetchAnalytics() {
        binding.llMainView.setVisibility(View.GONE);
        showLoader(R.string.loader_msg_fetching_data);
        viewModel.getStudentSelfCourseAnalytics().observe(this, this::handleAnalyticsResponse);
    }

    /**
     * User details are set even when response is null; everything after the null check needs a
     * response.
     */
    private void bindAnalytics(CourseSelfAnalyticsResponse response) {
        binding.llMainView.setVisibility(View.VISIBLE);

        //user details
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl), binding.ivUserImage);
        binding.tvName.setText(currentUser.name);
        binding.tvemail.setText(currentUser.emailId);

        if (response != null){
            // The course is found by the id from CurrentStateUtil; its stored stats supply the
            // last-active date and the class total, which the response does not carry.
            CourseDataRealm course = realm.where(CourseDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
            // With no last-active date, tvlastActive keeps whatever the layout holds.
            if (course.realmGet$userStatsData().realmGet$lastActive() != null) {
                binding.tvlastActive.setText(getString(R.string.course_students_analytics_last_active_text,
                        DateTimeExt.getFormattedDate(course.realmGet$userStatsData().realmGet$lastActive(), AcadlyDateTimeFormat.DATE_FULL)));
            }

            // numTotal is a string parsed here; attendance is only written when the course has at
            // least one class. Missing counts become 0, and checked-in is on-time plus late, e.g.
            // onTime 5 and late 2 show 7.
            if (course.realmGet$activities().realmGet$classes().realmGet$numTotal() != null &&
                    Integer.parseInt(course.realmGet$activities().realmGet$classes().realmGet$numTotal()) > 0) {

                int present = response.studentAverages.classes.present != null ? Integer.parseInt(response.studentAverages.classes.present) : 0;
                int onTime = response.studentAverages.classes.onTime != null ? Integer.parseInt(response.studentAverages.classes.onTime) : 0;
                int late = response.studentAverages.classes.late != null ? Integer.parseInt(response.studentAverages.classes.late) : 0;

                binding.tvClassesPresentInValue.setText(present + "");
                binding.tvClassesCheckedInValue.setText((onTime + late) + "");
                binding.tvClassesLateCheckInValue.setText(late + "");
            }

            // Missing scores or maxima count as 0, and a maximum of 0 gives 0 % rather than
            // dividing by zero. Example: score 45 over sumMaxScore 60 gives 4500 / 60 = 75,
            // printed "75 %"; 2 over 3 gives 66.666…, which "##.##" prints as 66.67.
            double studentAssignmentScore = response.studentAverages.assignments.score != null ? Double.parseDouble(response.studentAverages.assignments.score) : 0D;
            double studentQuizScore = response.studentAverages.quizzes.score != null ? Double.parseDouble(response.studentAverages.quizzes.score) : 0D;

            double maxAssignmentScore = response.studentAverages.assignments.sumMaxScore != null ? Double.parseDouble(response.studentAverages.assignments.sumMaxScore) : 0D;
            double maxQuizScore = response.studentAverages.quizzes.sumMaxScore != null ? Double.parseDouble(response.studentAverages.quizzes.sumMaxScore) : 0D;

            double assignmentPercentage = maxAssignmentScore > 0 ? (studentAssignmentScore * 100)/maxAssignmentScore : 0D;
            double quizPercentage = maxQuizScore > 0 ? (studentQuizScore * 100)/maxQuizScore : 0D;

            binding.tvAvgAssgnGradedSubmissions.setText(AppUtil.getDecimalFormat("##.##").format(assignmentPercentage) + " %");
            binding.tvAvgQuizSubmission.setText(getString(R.string.course_students_analytics_average_quiz_submission_text, AppUtil.getDecimalFormat("##.##").format(quizPercentage)));

            // One format string takes a count and the number published; the raw response strings
            // are passed for assignments, quizzes and polls alike.
            binding.tvAssgnSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.assignments.onTime, response.studentAverages.assignments.numPublished));
            binding.tvAssgnSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.assignments.late, response.studentAverages.assignments.numPublished));

            binding.tvQuizSubmittedOn.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.quizzes.onTime, response.studentAverages.quizzes.numPublished));
            binding.tvQuizSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.quizzes.late, response.studentAverages.quizzes.numPublished));

            binding.tvPollSubmittedOntime.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.polls.onTime, response.studentAverages.polls.numPublished));
            binding.tvPollSubmittedLate.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                    response.studentAverages.polls.late, response.studentAverages.polls.numPublished));


            // Discussion participations and query contributions are summed, each missing value
            // counting as 0; e.g. 3 and 4 show 7.
            int participatedInTotal = (response.studentAverages.discussions.participatedIn != null ? Integer.parseInt(response.studentAverages.discussions.participatedIn) : 0)
                    + (response.studentAverages.queries.contributedTo != null ? Integer.parseInt(response.studentAverages.queries.contributedTo) : 0);

            binding.tvParticipatedIn.setText(participatedInTotal + "");
            binding.tvInitiated.setText(response.studentAverages.queries.initiated);

            // Average points need both totalPoints and instances; an instances value of exactly
            // "0" shows "0" rather than dividing. Example: totalPoints 7 over instances 2 gives
            // 3.5.
            if (response.studentAverages.classes.participation != null) {
                if (response.studentAverages.classes.participation.instances !=null && response.studentAverages.classes.participation.totalPoints != null) {
                    if (!response.studentAverages.classes.participation.instances.equals("0")) {
                        double avaragePointsD = (Double.parseDouble(response.studentAverages.classes.participation.totalPoints)) /
                                (Double.parseDouble(response.studentAverages.classes.participation.instances));
                        binding.tvAveragePoints.setText(AppUtil.getDecimalFormat("##.##").format(avaragePointsD) + "");
                    } else {
                        binding.tvAveragePoints.setText("0");
                    }
                    binding.tvInstances.setText(response.studentAverages.classes.participation.instances);
                }
            }

            bindAssignmentUngraded(response);
            bindAssignmentAverage(response);
            bindQuizAverage(response);

        }
    }

    /**
     * Same zero guard as above, but the divisor is publishedTotalScore rather than the sumMaxScore
     * used for the graded-submission percentage.
     */
    private void bindAssignmentAverage(CourseSelfAnalyticsResponse response) {
        double studentAssgnScore = response.studentAverages.assignments.score != null ? Double.parseDouble(response.studentAverages.assignments.score) : 0D;
        double maxAssignmentScore = response.studentAverages.assignments.publishedTotalScore != null ? Double.parseDouble(response.studentAverages.assignments.publishedTotalScore) : 0D;
        double assignmentScore = maxAssignmentScore > 0 ? (studentAssgnScore * 100) / maxAssignmentScore : 0D;
        binding.tvAssgnAvgScore.setText(AppUtil.getDecimalFormat("##.##").format(assignmentScore) + " %");
    }

    /**
     * Mirrors bindAssignmentAverage for quizzes, dividing by publishedTotalScore; e.g. 18 of 20
     * shows "90 %".
     */
    private void bindQuizAverage(CourseSelfAnalyticsResponse response) {
        double studentQuizScore = response.studentAverages.quizzes.score != null ? Double.parseDouble(response.studentAverages.quizzes.score) : 0D;
        double maxQuizScore = response.studentAverages.quizzes.publishedTotalScore != null ? Double.parseDouble(response.studentAverages.quizzes.publishedTotalScore) : 0D;
        double quizScorePercentage = maxQuizScore > 0 ? (studentQuizScore * 100) / maxQuizScore : 0D;
        binding.tvQuizAvgScore.setText(AppUtil.getDecimalFormat("##.##").format(quizScorePercentage) + " %");
    }

    /**
     * Ungraded is on-time plus late submissions minus numGraded. Example: onTime 3 and late 2 with
     * numGraded 4 give "1" of "5".
     */
    private void bindAssignmentUngraded(CourseSelfAnalyticsResponse response) {
        int assignmentTotalSumbissions = (response.studentAverages.assignments.onTime != null ? Integer.parseInt(response.studentAverages.assignments.onTime) : 0)
                + (response.studentAverages.assignments.late != null ? Integer.parseInt(response.studentAverages.assignments.late) : 0);
        int numGraded = response.studentAverages.assignments.numGraded != null ? Integer.parseInt(response.studentAverages.assignments.numGraded) : 0;
        binding.tvAssgnUngradedSubmissions.setText(getString(R.string.course_students_analytics_activity_submitted_text,
                String.valueOf(assignmentTotalSumbissions - numGraded),
                String.valueOf(assignmentTotalSumbissions)));
    }

    /**
     * Must run before fetchAnalytics, which needs viewModel, and before bindAnalytics, which needs
     * currentUser and realm.
     */
    private void setData() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        realm = Realm.getDefaultInstance();

        viewModel = new ViewModelProvider(this).get(CourseAnalyticsViewModel.class);
        viewModel.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_performance);

        // When this returns true, only the layout is set; no data is loaded and the toolbar is not
        // set up.
        if (CurrentStateUtil.getIsBundleStance()) return;

        setData();
        initToolbar();
        fetchAnalytics();
    }

    @Override
    protected void onRestart() {
        // Opens a new instance after onStop closed the previous one, so a later response can still
        // query Realm.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // A failure while closing is only printed, so super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
