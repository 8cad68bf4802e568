/*
 * Takes a six-character course join code during student sign-up and fetches the course for it. On
 * success it opens the course details step, passing the code, the email carried from earlier steps
 * and the reply serialized as JSON. Inline error text marks a code of the wrong length or one the
 * server rejects, and typing clears it.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpJoinCodeActivity extends BaseActivity {

    private Toolbar toolbar;
    private EditText joinCodeEditText;
    private TextView invalidCodeText;
    private TextView noJoinCodeButton;

    /**
     * Email from the previous step, forwarded unchanged to the course details screen; null if the
     * launching intent lacked it.
     */
    private String userEmail;

    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_join_code);
        readIntentEmail();
        initViews();
        setupListeners();
    }

    private void readIntentEmail() {
        userEmail = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);

        joinCodeEditText = findViewById(R.id.etJoinCode);
        noJoinCodeButton = findViewById(R.id.btnNoJoinCode);
        invalidCodeText = findViewById(R.id.tvInvalidCode);
    }

    /**
     * The length is checked on the raw text and the code is trimmed only afterwards: "AB12CD" is
     * sent as is, while "AB12C " passes the check and is sent as "AB12C". Any other length shows
     * the length error without sending a request.
     */
    private void validateAndFetchJoinCode() {
        String joinCode = joinCodeEditText.getText().toString();
        if (!joinCode.equals("") && joinCode.length() == 6) {
            fetchCourseDetails(joinCode.trim());
        } else {
            showJoinCodeError(getString(R.string.join_code_should_be_of_6_characters_text));
        }
    }

    /**
     * Acts only while the message is hidden, so while an error is already showing, a later message
     * is not applied until typing clears it.
     */
    private void showJoinCodeError(String message) {
        if (invalidCodeText.getVisibility() == View.GONE) {
            joinCodeEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            invalidCodeText.setVisibility(View.VISIBLE);
            invalidCodeText.setText(message);
        }
    }

    /**
     * Called on every text change; restores the focused outline and hides the message.
     */
    private void hideJoinCodeError() {
        if (invalidCodeText.getVisibility() == View.VISIBLE) {
            joinCodeEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            invalidCodeText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loader, which both callbacks dismiss. A 200 reply with a body opens the details
     * step, and a 200 with no body does nothing more. Other codes mark the field with the
     * join-code error and also report through AppUtil.showError.
     */
    private void fetchCourseDetails(final String joinCode) {
        showLoader();
        jsonService.getCourseDetailsUsingJoinCodeSignUp(joinCode)
                .enqueue(new Callback<JoinCodeResponseModel>() {
                    @Override
                    public void onFailure(Call<JoinCodeResponseModel> call, Throwable t) {
                        dismissLoader();
                        showErrorToast(getString(R.string.error_server_req_network_error));
                    }

                    @Override
                    public void onResponse(Call<JoinCodeResponseModel> call, Response<JoinCodeResponseModel> response) {
                        dismissLoader();
                        switch (response.code()) {
                            case 200: {
                                if (response.body() != null) {
                                    launchCourseDetails(response.body(), joinCode);
                                }
                                break;
                            }
                            default: {
                                showJoinCodeError(getString(R.string.activity_sign_up_student_join_code_error));
                                AppUtil.showError(context, response);
                            }
                        }
                    }
                });
    }

    /**
     * The reply is serialized with the inherited gson so it can travel as a string extra under
     * "signUpJoinCodeResponse", alongside the original code and the email.
     */
    private void launchCourseDetails(JoinCodeResponseModel responseModel, String joinCode) {
        String json = gson.toJson(responseModel);
        Intent intent = new Intent(this, SignUpJoinCodeCourseDetailsActivity.class);
        intent.putExtra("signUpJoinCode", joinCode);
        intent.putExtra("userEmailIdIntentKey", userEmail);
        intent.putExtra("signUpJoinCodeResponse", json);
        startActivity(intent);
    }

    /**
     * The Next button and the keyboard Enter or Done action both run validateAndFetchJoinCode; the
     * no-join-code button opens BeAmbassadorActivity.
     */
    private void setupListeners() {
        joinCodeEditText.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        joinCodeEditText.addTextChangedListener(joinCodeTextWatcher);
        joinCodeEditText.setOnEditorActionListener(editorActionListener);

        noJoinCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BeAmbassadorActivity.class);
                startActivity(intent);
            }
        });

        setViewOnClick(R.id.btNext, nextClickListener);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false leaves the action unconsumed so default editor handling still runs.
            if ((event !=null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                validateAndFetchJoinCode();
            }
            return false;
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            validateAndFetchJoinCode();
        }
    };

    private TextWatcher joinCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hideJoinCodeError();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
