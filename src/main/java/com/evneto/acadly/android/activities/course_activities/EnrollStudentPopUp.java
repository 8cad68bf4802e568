/*
 * Displays the outcome of adding students to a course. It reads a JSON string from the
 * "studentAddedListIntentKey" extra, parses it with Gson into an AddCourseStuResponseObject, and
 * collects email ids into four lists: invalid, added, invited and already enrolled. Each email
 * becomes a chip in its own section, and sections with no emails are hidden. On back, the same
 * object is serialised again and returned with RESULT_OK under "studentJoinOnIntentKey".
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.course_add_students_models.AddCourseStuResponseObject;
import com.evneto.acadly.models.course_add_students_models.AddStudentObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EnrollStudentPopUp extends BaseActivity {

    /**
     * Parsed in onCreate from the incoming extra and sent back whole in onBackPressed.
     */
    private AddCourseStuResponseObject addStudentResponse;
    private Gson gson;

    /**
     * One label per email: 14-size Inter SemiBold text loaded from assets, a gray_900 colour and a
     * rounded gradient background.
     */
    private TextView createEmailChip(String text) {
        TextView emailChip = Utils.getTextView(this, text, 14,
                Typeface.createFromAsset(getAssets(), "fonts/Inter-SemiBold.ttf"),
                R.color.gray_900, 8);
        emailChip.setBackground(Utils.getDrawable(getResources(), R.drawable.gradient_bg_4dp));
        return emailChip;
    }

    /**
     * A fresh LayoutParams is built for every chip, full width with an 8 dp top margin converted
     * to pixels.
     */
    private LinearLayout.LayoutParams createChipLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = Utils.getPixelsOffDp(this, 8F);
        return layoutParams;
    }
    
    /**
     * setResult runs before finish so the caller receives RESULT_OK with the JSON of the response
     * as it was received.
     */
    @Override
    public void onBackPressed() {
        String json = gson.toJson( addStudentResponse);
        Intent intent = new Intent();
        intent.putExtra("studentJoinOnIntentKey",json);
        setResult(Activity.RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this is true, the inherited isDestroyed flag gets that same true value and the
        // activity finishes before any layout is set.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }

        setContentView(R.layout.student_enroll_pop_up_new);

        Toolbar toolbar;
        LinearLayout invalidEmailsLayout, addedStudentsLayout,
                invitedStudentsLayout, alreadyEnrolledLayout;
        toolbar = findViewById(R.id.toolbar);
        invalidEmailsLayout = findViewById(R.id.llInvalidEmails);
        addedStudentsLayout = findViewById(R.id.llAddedStudents);
        invitedStudentsLayout = findViewById(R.id.llInvitedStudents);
        alreadyEnrolledLayout = findViewById(R.id.llAlreadyEnrolled);

        setBackButton(toolbar);

        //get the student data
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // gson is created only when extras exist, and it is used again in onBackPressed.
            gson = new Gson();
            String data = extras.getString("studentAddedListIntentKey");
            addStudentResponse = gson.fromJson(data, AddCourseStuResponseObject.class);
        }

        List<String> invalidEmails = new ArrayList<>();
        List<String> addedStudents = new ArrayList<>();
        List<String> invitedStudents = new ArrayList<>();
        List<String> alreadyEnrolledStudents = new ArrayList<>();

        if (addStudentResponse != null) {
            // The empty list is replaced by the response's own emailIds list rather than filled
            // from it.
            if (addStudentResponse.invalidEmailIds != null) invalidEmails = addStudentResponse.invalidEmailIds.emailIds;
            // Only each entry's emailId is kept for the added, invited and pre-enrolled groups.
            if (addStudentResponse.added != null && !addStudentResponse.added.isEmpty()) {
                for (AddStudentObject addStu : addStudentResponse.added) {
                    addedStudents.add(addStu.emailId);
                }
            }
            if (addStudentResponse.invited != null && !addStudentResponse.invited.isEmpty()) {
                for (AddStudentObject invited : addStudentResponse.invited) {
                    invitedStudents.add(invited.emailId);
                }
            }
            if (addStudentResponse.preEnrolled != null && !addStudentResponse.preEnrolled.isEmpty()) {
                for (AddStudentObject alEnrolled : addStudentResponse.preEnrolled) {
                    alreadyEnrolledStudents.add(alEnrolled.emailId);
                }
            }
        }

        // Each non-empty list adds one chip per email, in list order; an empty list hides its
        // section instead.
        if (!invalidEmails.isEmpty()) {
            for (String invalidEmail : invalidEmails) {
                invalidEmailsLayout.addView(createEmailChip(invalidEmail), createChipLayoutParams());
            }
        } else invalidEmailsLayout.setVisibility(View.GONE);

        if (!addedStudents.isEmpty()) {
            for (String addedEmail : addedStudents) {
                addedStudentsLayout.addView(createEmailChip(addedEmail), createChipLayoutParams());
            }
        } else addedStudentsLayout.setVisibility(View.GONE);

        if (!invitedStudents.isEmpty()) {
            for (String invitedEmail : invitedStudents) {
                invitedStudentsLayout.addView(createEmailChip(invitedEmail), createChipLayoutParams());
            }
        } else invitedStudentsLayout.setVisibility(View.GONE);

        if (!alreadyEnrolledStudents.isEmpty()) {
            for (String enrolledEmail : alreadyEnrolledStudents) {
                alreadyEnrolledLayout.addView(createEmailChip(enrolledEmail), createChipLayoutParams());
            }
        } else alreadyEnrolledLayout.setVisibility(View.GONE);


    }


}
