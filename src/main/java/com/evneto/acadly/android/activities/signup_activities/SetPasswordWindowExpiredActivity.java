/*
 * Shows the expired set-password window layout; onCreate only inflates it, with no data loading,
 * listeners or navigation.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evneto.acadly.R;

public class SetPasswordWindowExpiredActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password_window_expired);
    }
}
