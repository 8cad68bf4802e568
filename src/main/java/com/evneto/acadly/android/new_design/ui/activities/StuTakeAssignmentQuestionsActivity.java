package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

//here, the student gives all the submissions for the assignment
public class StuTakeAssignmentQuestionsActivity extends BaseActivity
{
    //the realm
    private Realm realm;

    //context
    private Context context;

    //views
    private ViewPager2 questionsPager;

    //ids
    private String assignmentId;

    //the user main data
    private UserMainData userMainData;

    //the viewModel
    private AssignmentPageViewModel assignmentViewModel;

    //whether this is the first access or not
    private boolean isFirstAccess;

    //object loading methods
    private CourseLiveActivityDataRealm loadLiveActivity()
    {
        // The live activity is looked up by the assignment id. This returns null when no such
        // record exists.
        return realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();
    }

    //ui events
    private void onNavigateBack(View view)
    {
        // Toolbar navigation behaves the same as the system back press.
        onBackPressed();
    }

    //overrides
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //to call the parent activity's method
        super.onCreate(savedInstanceState);

        //to set the content view
        setContentView(R.layout.activity_stu_take_assignment_questions);

        //to get the realm instance
        realm = Realm.getDefaultInstance();

        //the context
        context = this;

        //to get the user main data
        userMainData = CurrentStateUtil.getCurrentUserMainData();

        //to get the assignment id and the access status from the intent
        assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        // The id comes from the "assignmentIdIntentKey" extra. An empty or missing id aborts
        // creation.
        Utils.throwIfEmpty(assignmentId, "Assignment id nor present in the arguments");
        // The first-access flag arrives as a string extra, not a boolean.
        isFirstAccess = Utils.equalsString1(getIntent().getStringExtra("assignmentFirstAccessintentkey"));

        //the viewModel
        assignmentViewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        assignmentViewModel.init();

        //to get the activity's toolbar
        Toolbar toolbar = findViewById(R.id.vToolbar);

        //setting the toolbar as the ActionBar
        setSupportActionBar(toolbar);

        //setting teh back button
        Utils.throwIfNull(getSupportActionBar(), "Support action bar set already");
        // setSupportActionBar above has to run first, or getSupportActionBar has nothing to return
        // here.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));

        //the pager
        questionsPager = findViewById(R.id.vPagerQuestions);

        //now, we have to record user access
        //on the first access, the activities seen count and the assignment's status are updated as well
        if (isFirstAccess) {
            // On first access, the seen count and the assignment status are written in one
            // transaction, so they commit together.
            realm.executeTransaction(realm1 -> {
                //to get the course data
                CourseDataRealm courseData = realm1.where(CourseDataRealm.class)
                        .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                        .findFirst();
                Utils.throwIfNull(courseData, "Course data not present");

                //to increment the activities seen count
                if (Utils.nonNull(courseData.realmGet$userStatsData().realmGet$activitiesSeen())) {
                    // The count is stored as a string, so "4" becomes "5". A non-numeric value
                    // makes parseInt throw, and that aborts the whole transaction.
                    int seen = Integer.parseInt(courseData.realmGet$userStatsData().realmGet$activitiesSeen()) + 1;

                    courseData.realmGet$userStatsData().realmSet$activitiesSeen(String.valueOf(seen));
                } else {
                    // A null count starts at "1" to record this first view.
                    courseData.realmGet$userStatsData().realmSet$activitiesSeen("1");
                }

                //to update the user data for the assignment's state
                CourseLiveActivityDataRealm liveActivityData = loadLiveActivity();
                Utils.throwIfNull(liveActivityData, "Course live data");

                // Only a missing status is set to "inProgress". An existing status is kept.
                if (liveActivityData.realmGet$userData().realmGet$assignmentUserData().realmGet$status() == null) {
                    liveActivityData.realmGet$userData().realmGet$assignmentUserData().realmSet$status("inProgress");
                }
                // lastAccessedOn is refreshed on first access too, not only on later ones.
                liveActivityData.realmGet$userData().realmGet$assignmentUserData().realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());

                //now, to save the pojos
                realm1.copyToRealmOrUpdate(liveActivityData);
                realm1.copyToRealmOrUpdate(courseData);
            });
        } else {
            // Later accesses only refresh lastAccessedOn.
            realm.executeTransaction(realm1 -> {
                //to update the user data for the assignment's state
                CourseLiveActivityDataRealm liveActivityData = loadLiveActivity();

                //to update the last access time
                liveActivityData.realmGet$userData().realmGet$assignmentUserData().realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());

                //to save the data
                realm1.copyToRealmOrUpdate(liveActivityData);
            });
        }

        //now, we have to fetch the assignment questions
        RealmResults<QuestionDataRealm> assignmentQuestions = realm.where(QuestionDataRealm.class)
                .equalTo("identifiers.activityId", assignmentId)
                .equalTo("identifiers.activityType", "assignment")
                .findAll();

        new ArrayList<>(assignmentQuestions.size());
        // Copies each question's allowed extensions into an array, in their stored order.
        for (QuestionDataRealm question : assignmentQuestions) {
            //reading the allowed submission extensions list
            String[] allowedExtensions = new String[question.realmGet$details().realmGet$submitExts().size()];
            int i = 0;
            for (SubmitExtension ext : question.realmGet$details().realmGet$submitExts()) {
                allowedExtensions[i] = ext.realmGet$submitExt();
                i++;
            }

            //whether the user has submitted a file for this question (not used further)
            Utils.nonEmpty(question.realmGet$userSubmission().realmGet$file().realmGet$givenName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Releases the instance opened with getDefaultInstance in onCreate.
        realm.close();
    }
}
