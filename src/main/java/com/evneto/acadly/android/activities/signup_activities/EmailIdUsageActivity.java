/*
 * Explains how the user's email id is used, choosing the text by the role passed in the "roleKey"
 * intent extra. The role is read first, the views are bound next, and setData then picks the text,
 * so the order in onCreate matters. A close icon acts like the back button.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class EmailIdUsageActivity extends BaseActivity {

    private TextView messageView;
    private String roleKey="";

    private void readRoleKey(){
        Intent intent= getIntent();
        // The value is taken as given; only "student" and "instructor", in any case, are
        // recognised later.
        roleKey= intent.getStringExtra("roleKey");
    }
   private  void bindViews(){
       View closeView= findViewById(R.id.ivClose);
       messageView=findViewById(R.id.tvMessage);

       closeView.setOnClickListener(this::onCloseClicked);

   }

   private void  onCloseClicked(View v){
       onBackPressed();
   }

   private void setData(){
       // Any other role leaves the message text as it is in the layout.
       if(roleKey.equalsIgnoreCase("student")){
           messageView.setText(getResources().getString(R.string.activity_sign_up_email_id_usage_student));
       }else if(roleKey.equalsIgnoreCase("instructor")){
           messageView.setText(getResources().getString(R.string.activity_sign_up_email_id_usage_instructor));
       }
   }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_id_usage);
        // The role and the views must both be ready before setData runs.
        readRoleKey();
        bindViews();
        setData();
    }
}
