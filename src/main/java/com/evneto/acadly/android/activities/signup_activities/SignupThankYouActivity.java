/*
 * Closes the sign-up flow with a thank-you screen. The Done button and the back key both run
 * handleBackPress, so either one first shows a toast and arms a two-second window, and a second
 * press inside that window opens onboarding and finishes this screen.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class SignupThankYouActivity extends BaseActivity {

    private Context context;

    private boolean exitPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.activity_signup_thankyou_instructor);
        bindViews();
    }

    private void handleBackPress() {
        if (exitPending) {
            goToOnBoarding(context);
            finish();
        } else {
            // The delayed task clears the flag, so two presses more than 2000 ms apart each just
            // show the toast again.
            exitPending = true;
            showToast(getString(R.string.toast_double_back_exit_message));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000L);
        }
    }

    private void bindViews() {
        setViewOnClick(R.id.tvDone, onDoneListener);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }


    public View.OnClickListener onDoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleBackPress();
        }
    };
}
