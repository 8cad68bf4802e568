/*
 * Hosts one of two student-enrolment steps of course creation: adding students by email, or
 * showing a join code. The launching intent chooses the step through "isEnrolByEmailAdd", and
 * setData puts the matching fragment into the flContainer frame and sets the toolbar title. The
 * current user data and course id are read from CurrentStateUtil when the activity is constructed.
 * A Realm instance opened in the constructor stays open until onDestroy closes it. Fragments can
 * update the course name and schedule headers through the two public setters.
 */
package com.evneto.acadly.android.activities.create_course_activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.course_fragments.create_course_fragments.CreateCourseStudentEnrolEmailAddFragment;
import com.evneto.acadly.android.fragments.course_fragments.create_course_fragments.CreateCourseStudentEnrolJoinCodeFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

public class CreateCourseStudentEnrolmentActivity extends BaseActivity {

    private Toolbar toolbar;

    /**
     * These defaults mean join-code mode with empty strings until readIntentExtras overrides them.
     */
    private boolean isEnrolByEmail = false;

    private String traverseKey = "";
    private String joinCode = "";
    private String courseId = "";

    private TextView toolbarTitleView, courseNameView;
    private TextView courseScheduleView;

    private Context context;

    private UserMainData userMainData;

    //Realm
    private Realm realm;

    //    for managing fragments
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    private CreateCourseStudentEnrolEmailAddFragment emailAddFragment;
    private CreateCourseStudentEnrolJoinCodeFragment joinCodeFragment;


    /**
     * The Realm instance and the fragment manager are taken when the object is constructed, before
     * onCreate, and the Realm is closed in onDestroy. courseId is first set to "" and then
     * replaced with the current course id from CurrentStateUtil.
     */
    public CreateCourseStudentEnrolmentActivity() {
        this.isEnrolByEmail = false;
        this.traverseKey = "";
        this.joinCode = "";
        this.courseId = "";
        this.context = this;
        this.realm = Realm.getDefaultInstance();
        fragmentManager = getSupportFragmentManager();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        this.courseId = CurrentStateUtil.getCurrentCourseId();
    }

    /**
     * traverseKey takes the extra directly and becomes null when the extra is absent, because
     * getStringExtra returns null for a missing key. joinCode keeps its "" default unless the
     * extra is non-null and non-empty.
     */
    private void readIntentExtras() {
        isEnrolByEmail = getIntent().getBooleanExtra("isEnrolByEmailAdd", false);
        traverseKey = getIntent().getStringExtra("studentEnrolmentTraverseKey");
        String joinCodeString = getIntent().getStringExtra("joinCode");
        if (joinCodeString != null && !joinCodeString.equals("")) {
            joinCode = joinCodeString;
        }
    }

    private void initViews() {

        toolbarTitleView = findViewById(R.id.tvToolbarTitle);
        courseScheduleView = findViewById(R.id.tvCourseSchedule);
        courseNameView = findViewById(R.id.tvCourseName);

        initToolbar();
    }

    /**
     * Puts in the email-add fragment with empty arguments under the tag "createCourseStepFive".
     * commitAllowingStateLoss lets the commit proceed even after the state has been saved, at the
     * cost of possibly losing the change.
     */
    private void showEmailAddFragment() {
        toolbarTitleView.setText(getString(R.string.create_course_step_five_title));
        fragmentTransaction = fragmentManager.beginTransaction();
        emailAddFragment = CreateCourseStudentEnrolEmailAddFragment.newInstance("", "");
        fragmentTransaction.replace(R.id.flContainer, emailAddFragment, "createCourseStepFive");
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_create_course_student_enrolment);
            readIntentExtras();
            initViews();
            setData();
        }


    }

    /**
     * Needs initViews to have run, because courseNameView is only assigned there.
     */
    public void setCourseHeading(String courseName) {
        courseNameView.setText(courseName);

    }

    public void setCourseSchedule(String courseSchedule) {
        courseScheduleView.setText(courseSchedule);
    }

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Chooses the step from the intent flag: true shows the email-add fragment, and false shows
     * the join-code fragment for the stored joinCode.
     */
    public void setData() {
        if (isEnrolByEmail) {
            showEmailAddFragment();
        } else {
            setJoinCode(joinCode);
        }
    }

    /**
     * Replaces the container with a join-code fragment built from the given code and the current
     * traverseKey, under the tag "createCourseStepSix", and sets the step-six title.
     */
    public void setJoinCode(String joinCode) {
        toolbarTitleView.setText(getString(R.string.create_course_step_six_title));
        fragmentTransaction = fragmentManager.beginTransaction();
        joinCodeFragment = CreateCourseStudentEnrolJoinCodeFragment.newInstance(joinCode, traverseKey);
        fragmentTransaction.replace(R.id.flContainer, joinCodeFragment, "createCourseStepSix");
        fragmentTransaction.commitAllowingStateLoss();
    }

}
