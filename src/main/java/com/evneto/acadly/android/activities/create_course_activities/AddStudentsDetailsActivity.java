/*
 * Shows the result of adding students to a course as four scrollable lists: invalid email ids,
 * students added, students invited and students already enrolled. The server response arrives as a
 * JSON string in the launching intent, and Gson turns it into an AddCourseStuResponseObject.
 * onCreate runs the steps in a fixed order: parse the intent, build the views and adapters, fill
 * the email lists, then attach click listeners. Next opens the course page and closes this screen.
 * Back returns the same response, serialized again, to the caller as the activity result.
 */
package com.evneto.acadly.android.activities.create_course_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters.StudentEnrollPopUpAdapter;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.course_add_students_models.AddCourseStuResponseObject;
import com.evneto.acadly.models.course_add_students_models.AddStudentObject;
import com.evneto.acadly.models.course_add_students_models.InvalidEmailObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddStudentsDetailsActivity extends BaseActivity {

    /**
     * Set in the constructor to the activity itself and read through getActivityContext; the Next
     * handler uses it to build its intent.
     */
    private Context context;

    private RecyclerView addedListView, presentListView, invitedListView;

    private RecyclerView.Adapter invalidListAdapter, addedListAdapter, invitedListAdapter, presentListAdapter;
    private RecyclerView.LayoutManager invalidListLayoutManager, addedListLayoutManager, invitedListLayoutManager, presentListLayoutManager;

    private TextView nextButton;
    private RecyclerView invalidListView;

    public AddStudentsDetailsActivity() {
        this.context = this;
    }

    /**
     * Each of these four lists is passed to one StudentEnrollPopUpAdapter in initRecyclerViews and
     * is filled later by setData. They start empty, so a missing or empty response leaves all four
     * sections without rows.
     */
    private List invalidEmails = new ArrayList();
    private List addedEmails = new ArrayList();
    private List invitedEmails = new ArrayList();
    private List presentEmails = new ArrayList();

    private TextView legalTextView;

    private Toolbar toolbar;


    private Gson gson;
    /**
     * Stays null when the intent has no extras; setData then adds nothing.
     */
    private AddCourseStuResponseObject responseObject;


    /**
     * Static accessor for the stored context; for an instance of this class it returns the
     * activity itself.
     */
    static Context getActivityContext(AddStudentsDetailsActivity addStudentsDetailsActivity) {
        return addStudentsDetailsActivity.context;
    }

    /**
     * Reads the JSON stored under "studentAddedListIntentKey" and converts it with Gson. The Gson
     * instance is kept in a field because onBackPressed uses it to serialize the response again.
     */
    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gson = new Gson();
            String studentAddedListIntentData = bundle.getString("studentAddedListIntentKey");
            responseObject = gson.fromJson(studentAddedListIntentData, AddCourseStuResponseObject.class);
        }
    }

    /**
     * Builds the four sections in the same way: find the RecyclerView, give it its own vertical
     * LinearLayoutManager, and set an adapter over that section's list.
     */
    private void initRecyclerViews() {

        invalidListView = findViewById(R.id.rvInvalidList);
        invalidListLayoutManager = new LinearLayoutManager(getBaseContext());
        invalidListView.setLayoutManager(invalidListLayoutManager);
        invalidListAdapter = new StudentEnrollPopUpAdapter(context, invalidEmails);
        invalidListView.setAdapter(invalidListAdapter);


        addedListView = findViewById(R.id.rvAddedList);
        addedListLayoutManager = new LinearLayoutManager(getBaseContext());
        addedListView.setLayoutManager(addedListLayoutManager);
        addedListAdapter = new StudentEnrollPopUpAdapter(context, addedEmails);
        addedListView.setAdapter(addedListAdapter);


        invitedListView = findViewById(R.id.rvInvitedList);
        invitedListLayoutManager = new LinearLayoutManager(getBaseContext());
        invitedListView.setLayoutManager(invitedListLayoutManager);
        invitedListAdapter = new StudentEnrollPopUpAdapter(context, invitedEmails);
        invitedListView.setAdapter(invitedListAdapter);

        presentListView = findViewById(R.id.rvPresentList);
        presentListLayoutManager = new LinearLayoutManager(getBaseContext());
        presentListView.setLayoutManager(presentListLayoutManager);
        presentListAdapter = new StudentEnrollPopUpAdapter(context, presentEmails);
        presentListView.setAdapter(presentListAdapter);
    }

    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        legalTextView = findViewById(R.id.tvLegal);

        nextButton = findViewById(R.id.btnNext);

        //set toolbar
        setToolbar(toolbar, true, -1);
        initRecyclerViews();
    }

    private void setClickListeners() {

        legalTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens the course page and finishes this activity, so Back from the course page does not
        // return here.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivityContext(AddStudentsDetailsActivity.this), CoursePageActivity.class);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Copies the response into the four display lists. Each category is skipped when it is null,
     * and invalid ids are skipped if either the wrapper object or its emailIds list is null.
     */
    private void setData() {
        if (responseObject != null) {
            InvalidEmailObject invalidEmailObject = responseObject.invalidEmailIds;
            // Invalid entries arrive as email-id strings and are copied as they are.
            if(invalidEmailObject!=null && invalidEmailObject.emailIds != null)
            {
                invalidEmails.addAll(invalidEmailObject.emailIds);
            }
            // Added, invited and pre-enrolled entries are AddStudentObject records, and only each
            // record's emailId is shown. For example, two invited records give two strings in
            // invitedEmails.
            List<AddStudentObject> addedStudentList = responseObject.added;
            if(addedStudentList != null && addedStudentList.size() > 0)
            {
                for (AddStudentObject addStudent:
                     responseObject.added) {
                    addedEmails.add(addStudent.emailId);
                }
            }

            List<AddStudentObject> invitedStudentList = responseObject.invited;
            if(invitedStudentList != null && invitedStudentList.size() > 0)
            {
                for (AddStudentObject addStudent: responseObject.invited) {
                    invitedEmails.add(addStudent.emailId);
                }
            }

            List<AddStudentObject> presentStudentList = responseObject.preEnrolled;
            if(presentStudentList != null && presentStudentList.size() > 0)
            {
                for (AddStudentObject addStudent: responseObject.preEnrolled) {
                    presentEmails.add(addStudent.emailId);
                }
            }
        }
    }

    /**
     * Sends the response back to the caller with RESULT_OK under "studentJoinOnIntentKey", so the
     * previous screen gets the same data it sent.
     */
    @Override
    public void onBackPressed() {
        String keepData = gson.toJson(responseObject);
        Intent result = new Intent();
        result.putExtra("studentJoinOnIntentKey", keepData);
        setResult(RESULT_OK, result);
        finish();
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports the bundle-stance flag, the flag is copied to isDestroyed
        // and the activity finishes without inflating its layout. In that case none of the setup
        // steps below runs.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_student_add_details);
            parseIntentData();
            initViews();
            setData();
            setClickListeners();
        }


    }
}
