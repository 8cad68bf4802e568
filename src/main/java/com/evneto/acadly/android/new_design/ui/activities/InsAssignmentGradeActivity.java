/*
 * Lets an instructor enter and save grades for one student's submissions to one assignment.
 * onCreate reads the user session, the ids and the grading state from the intent, and opens a
 * Realm instance that onDestroy closes. When grading status is 0, the toolbar menu opens a
 * confirmation dialog. Its positive button validates every score row, builds the request from the
 * rows in llSubmissions and posts it through the view model. The observed response dismisses the
 * loader and, on success, raises the cached graded count inside a Realm transaction.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmission;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.analytics_models.AssgnAnalyticsSubmitted;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnGradesModel;
import com.evneto.acadly.android.assignment_page_module.models.assigment_analytics_models.save_grade_models.AssgnSaveGradeRequestObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentAnalyticsPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.new_design.ui.views.CustomToolbar;
import com.evneto.acadly.android.new_design.ui.views.GradeAssignmentSubmissionView;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DialogUtils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class InsAssignmentGradeActivity extends AppCompatActivity {

    private CustomToolbar toolbar;

    private ImageView ivAvatar;
    private TextView tvAvatar;
    private TextView tvName;
    private TextView tvSubmittedOn;

    private LinearLayout llSubmissions;

    private UserMainData userData;

    private AssignmentAnalyticsPageViewModel assignmentAnalyticsPageViewModel;

    /**
     * Default Realm, opened in onCreate and closed in onDestroy; successful saves update the
     * cached assignment record through it.
     */
    private Realm realm;

    private String assgId;
    private String studId;

    private String submittedOn;
    private int gradingStatus;
    private int maxScore;

    private final Context context = this;

    /**
     * Despite its name, returns true only when every row has a score of zero or more; an empty
     * list passes. At the first negative score it shows a toast with that row's 1-based position
     * and returns false, so an unset third row reports 3. Every child of llSubmissions must be a
     * GradeAssignmentSubmissionView, or the cast fails.
     */
    private boolean isAnyScoreNotSet() {
        int count = llSubmissions.getChildCount();

        for (int i = 0; i < count; i++) {
            int score = ((GradeAssignmentSubmissionView) llSubmissions.getChildAt(i)).getAwardedScore();

            if (score < 0) {
                Utils.showToast(
                        context,
                        getString(R.string.grade_assignment_activity_score_not_entered_error_msg, i + 1)
                );
                return false;
            }
        }

        return true;
    }

    /**
     * Must run inside a Realm transaction because it changes a managed object. numGraded is stored
     * as a string, so "4" is parsed and written back as "5", and a null count starts at "1". A
     * non-numeric string makes parseInt throw.
     */
    private void incrementCount(Realm realm) {
        CourseLiveActivityDataRealm model = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assgId).findFirst();

        Utils.throwIfNull(model);

        if (Utils.nonNull(model.realmGet$stats().realmGet$numGraded())) {
            model.realmGet$stats()
                    .realmSet$numGraded(String.valueOf(Integer.parseInt(model.realmGet$stats().realmGet$numGraded()) + 1));
        } else {
            model.realmGet$stats().realmSet$numGraded("1");
        }
    }

    /**
     * A missing wrapper or raw response counts as a network problem. Any status other than 200, or
     * a 200 with no body, goes to AppUtil.showError. A 200 whose message fails Utils.isSuccess
     * shows nothing beyond closing the loader.
     */
    private void onGradeSaveResponse(LoaderView loaderView, AssgnSaveGradeRequestObject requestObject,
            NetworkDataWrapper response) {
        DialogUtils.dismissLoader(loaderView);

        if (response != null && response.getResponse() != null) {
            if (response.getStatusCode() == 200 && Utils.nonNull(response.getResponse().body())) {
                if (Utils.isSuccess(((SuccessResponseObject) response.getResponse().body()).message)) {
                    // executeTransaction passes its own transactional Realm, and incrementCount
                    // does both the lookup and the write with it.
                    realm.executeTransaction((tRealm) -> {
                        incrementCount(tRealm);
                    });

                    for (AssgnGradesModel student : requestObject.grades) {
                        Integer.parseInt(student.marks);
                    }

                    String jsonStr = PreferenceService.getString("globalAssgnAnalyticsData");
                    AssgnAnalyticsSubmission model = new Gson().fromJson(jsonStr, AssgnAnalyticsSubmission.class);

                    for (AssgnAnalyticsSubmitted s : model.submitted) {
                    }
                }
            } else {
                AppUtil.showError(context, response.getResponse());
            }
        } else {
            Utils.showToast(context, getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Scores are validated before the session fields, so an unset score is reported even when the
     * token, university slug, course id or assignment id is also empty.
     */
    private void submitGrades() {
        if (!isAnyScoreNotSet()) {
            return;
        }

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        if (!Utils.nonEmpty(userData.token, userData.univSlug, currentCourseId, assgId)) {
            Utils.showToast(context, getString(R.string.token_not_null));
            return;
        }

        AssgnSaveGradeRequestObject requestObject = new AssgnSaveGradeRequestObject();

        requestObject.assignmentId = assgId;
        requestObject.studentId = studId;
        requestObject.grades = getSubmissionList();

        // The loader is dismissed only in onGradeSaveResponse. Observing with this activity as
        // owner stops delivery once it is destroyed.
        LoaderView loaderView = DialogUtils.showLoader(this, R.string.saving_data_literal);

        assignmentAnalyticsPageViewModel.postAssignmentSubmitGrade(requestObject).observe(this, (res) -> {
            onGradeSaveResponse(loaderView, requestObject, res);
        });
    }

    /**
     * submitGrades is reached only through this dialog's positive button.
     */
    private void confirmSubmitGrades() {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.alert_title_submit_assgn))
                .setMessage(getString(R.string.alert_message_submit_assgn))
                .setActionType(2)
                .setStyle(1)
                .setPositiveClickListener(this::submitGrades)
                .build().show(getSupportFragmentManager(), "SaveSubmission");
    }

    /**
     * Builds one grade model per row, in on-screen order, with the list sized to the row count; an
     * empty layout gives an empty list.
     */
    public List<AssgnGradesModel> getSubmissionList () {
        int count = llSubmissions.getChildCount();
        List<AssgnGradesModel> res = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            GradeAssignmentSubmissionView child = (GradeAssignmentSubmissionView) llSubmissions.getChildAt(i);

            res.add(child.getSubmissionModel());
        }

        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ins_assignment_grade);

        toolbar = findViewById(R.id.vToolbar);

        ivAvatar = findViewById(R.id.ivAvatar);
        tvAvatar = findViewById(R.id.tvAvatar);

        tvName = findViewById(R.id.tvName);
        tvSubmittedOn = findViewById(R.id.tvSubmissionTime);

        llSubmissions = findViewById(R.id.llSubmissions);

        userData = CurrentStateUtil.getCurrentUserMainData();

        Utils.throwIfNull(userData, "UserMainData not available");

        assignmentAnalyticsPageViewModel = new ViewModelProvider(this).get(AssignmentAnalyticsPageViewModel.class);

        Utils.throwIfNull(getIntent().getExtras(), "Intent extras not present");

        assgId = getIntent().getStringExtra("assignmentIdIntentKey");
        studId = getIntent().getStringExtra("studentIdIntentKey");

        submittedOn = getIntent().getStringExtra("submitted_on");
        // getIntExtra falls back to 0, so a missing grading_status opens the editable grading
        // mode.
        gradingStatus = getIntent().getIntExtra("grading_status", 0);
        maxScore = getIntent().getIntExtra("max_score", 0);

        realm = Realm.getDefaultInstance();

        toolbar.setBackClickListener(this::onBackPressed);

        // Only status 0 wires the menu action that leads to submission; any other status gets the
        // graded title and no submit action.
        if (gradingStatus == 0) {
            toolbar.setTitle(getString(R.string.grade_submissions_literal));

            toolbar.setMenuItemListener(64, this::confirmSubmitGrades);
        } else {
            toolbar.setTitle(getString(R.string.graded_submissions_literal));
        }
    }

    @Override
    protected void onDestroy() {
        // Skips a Realm that was never opened or is already closed, and closes it before the
        // superclass teardown.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
