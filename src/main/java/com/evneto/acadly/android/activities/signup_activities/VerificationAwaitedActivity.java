/*
 * Shows a waiting screen after sign-up: onCreate inflates the layout and sets up the toolbar, then
 * reads the current user's saved data from CurrentStateUtil and reveals the university name if
 * there is one.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class VerificationAwaitedActivity extends BaseActivity {

    Context context;
    UserMainData userData;


    Toolbar toolbar;

    private void setupToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);
    }

    private void showUniversityName() {
        // With no saved user or no university name, the view stays as the layout defines it.
        if (userData != null && userData.univName != null) {
            setTextViewText(R.id.tvUniversityName, userData.univName);
            setViewVisibility(R.id.tvUniversityName, View.VISIBLE);
        }
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        showUniversityName();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_awaited);

        context = this;
        setupToolbar();
        // Runs after setContentView because showUniversityName looks up views in the inflated
        // layout.
        setData();
    }

}
