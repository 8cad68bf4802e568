/*
 * Lets a new user pick a role and forwards them to the student or instructor email step, passing
 * on the email received in this screen's own intent.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class SignUpGetRole extends BaseActivity {

    private Toolbar toolbar;
    private Context context;
    /**
     * Email from the launching intent, possibly null; read once in onCreate, before any button can
     * be pressed.
     */
    private String userEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_get_role);
        context = this;
        readIntentEmail();
        initToolbar();
        setupButtons();
    }

    private void readIntentEmail() {
        userEmail = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
    }

    /**
     * Both listeners add the email extra only when it is non-null and non-empty, so the next
     * screen receives no extra otherwise.
     */
    private void setupButtons() {
        setViewOnClick(R.id.btnStudent, studentClickListener);
        setViewOnClick(R.id.btnTeacher, teacherClickListener);
    }

    private View.OnClickListener studentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, SignUpEnterEmailStudent.class);
            if (userEmail != null && !userEmail.equalsIgnoreCase("")) {
                i.putExtra("userEmailIdIntentKey", userEmail);
            }
            startActivity(i);
        }
    };

    private View.OnClickListener teacherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(context, SignUpEnterEmailInstructor.class);
            if (userEmail != null && !userEmail.equalsIgnoreCase("")) {
                i.putExtra("userEmailIdIntentKey", userEmail);
            }
            startActivity(i);
        }
    };
}
