/*
 * Shows the ambassador screen and loads the current user's saved data when it is created. The
 * close icon acts like the back button. The loaded user data and the ambassador flag are kept in
 * fields, but no code here reads them.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class BeAmbassadorActivity  extends BaseActivity {
     Context context;

    UserMainData userMainData;

    private boolean isAmbassador = false;

   private void setCloseListener(){
       findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
   }

   private void onCloseClicked(View view){
        onBackPressed();
   }

   private void setData(){
       // Reads the stored current user, so userMainData reflects whatever was saved before this
       // screen opened.
       userMainData = CurrentStateUtil.getCurrentUserMainData();
   }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_ambassador);
        context= this;

        setCloseListener();
        setData();
    }
}
