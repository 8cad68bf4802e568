/*
 * Lets a user type the temporary code sent for a forgotten password. In onCreate the current user
 * is read from CurrentStateUtil, and the university, the name or email, and the avatar are shown.
 * Next, or Enter or Done on the keyboard, sends the code with the user's id. A 200 reply is routed
 * by its next field to SetPasswordActivity or ResetPasswordActivity. Resend asks the server to
 * issue a new code for the same user id.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.TempPassModels.ReSendTempPassRequestObject;
import com.evneto.acadly.models.SignInModels.TempPassModels.TempPassRequestModels.TempPassRequestObject;
import com.evneto.acadly.models.SignInModels.TempPassModels.TempPassResponseModels.TempPassResponseObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TempCodeForgotPassActivity extends BaseActivity {

    private EditText resetCodeInput;

    /**
     * Loaded once in setData. Both requests read its userId, and populateUserViews may write a
     * fetched avatar URL back into it.
     */
    private UserMainData user;
    private boolean exitPending = false;

    private Context context;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_code_forgot_pass);
        context = this;
        // bindViews must run before setupListeners, which attaches the editor listener to
        // resetCodeInput.
        bindViews();
        setData();
        setupListeners();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        resetCodeInput = findViewById(R.id.etResetCodeValue);
    }

    private void onResendClicked(View view) {
        showLoader(R.string.loader_msg_resending);
        resendTempPass();
    }

    /**
     * Maps next to a screen: "SetNewPassword" opens SetPasswordActivity and "ResetPassword" opens
     * ResetPasswordActivity. A null response, a null next or any other value starts nothing.
     * Neither intent carries extras.
     */
    private void navigateByNext(TempPassResponseObject tempPassResponseObject) {
        Intent intent = null;

        if (tempPassResponseObject != null && tempPassResponseObject.next != null) {
            if (tempPassResponseObject.next.equals("SetNewPassword")) {
                intent = new Intent(this,SetPasswordActivity.class);
            } else if (tempPassResponseObject.next.equals("ResetPassword")) {
                intent = new Intent(this,ResetPasswordActivity.class);
            }
        }

        if (intent != null)
            startActivity(intent);
    }

    private void submitResetCode() {
        String tempPass = resetCodeInput.getText().toString();
        // An empty field shows the invalid-code toast and sends no request; any other text is sent
        // as typed, without trimming.
        if (!tempPass.equals("")) {
            showLoader(R.string.loader_msg_fetching_data);
            verifyTempPass(tempPass);
        } else
            showErrorToast(getResources().getString(R.string.invalid_code_text));
    }

    /**
     * Non-200 replies go to AppUtil.showError. On 200 the body, which may be null, goes to
     * navigateByNext, and navigateByNext checks for null.
     */
    private void handleVerifyResult(TempPassResponseObject tempPassResponse, Response response) {
        if (response.code() != 200) {
            AppUtil.showError(context, response);
        } else {
            navigateByNext(tempPassResponse);
        }
    }

    /**
     * The loader is shown by onResendClicked and hidden in both callbacks here. The success toast
     * appears only on a 200 reply whose message is "success"; any other reply is passed to
     * AppUtil.showError.
     */
    private void resendTempPass() {
        ReSendTempPassRequestObject tempPassRequestObject = new ReSendTempPassRequestObject();
        tempPassRequestObject.userId = user.userId;

        Call<SuccessResponseObject> call = jsonService.resendTempPassword(tempPassRequestObject);

        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                if (response.code() == 200 && response.body().message.equals("success")) {
                    showToast(getResources().getString(R.string.resend_temp_pass_success_toast));
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // A network failure hides the loader and shows a network error message.
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * The loader is shown by submitResetCode and hidden in both callbacks here.
     */
    private void verifyTempPass(String tempPass) {
        TempPassRequestObject tempPassRequestObject = new TempPassRequestObject();
        tempPassRequestObject.userId = user.userId;
        tempPassRequestObject.tempPass = tempPass;

        Call<TempPassResponseObject> call = jsonService.verifyTempPassword(tempPassRequestObject);

        call.enqueue(new Callback<TempPassResponseObject>() {
            @Override
            public void onResponse(Call<TempPassResponseObject> call, Response<TempPassResponseObject> response) {
                dismissLoader();
                handleVerifyResult(response.body(), response);
            }

            @Override
            public void onFailure(Call<TempPassResponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void setupListeners() {
        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.btResendCode, resendClickListener);
        resetCodeInput.setOnEditorActionListener(editorActionListener);
    }

    private final View.OnClickListener resendClickListener = view -> onResendClicked(view);

    /**
     * The avatar is shown only when user.avatar is set. A cached avatarUrl is loaded directly;
     * otherwise the URL is fetched, stored on user and saved back through CurrentStateUtil, so
     * later reads skip the fetch. A failed fetch leaves the image unchanged. The name label and
     * initials avatar use the name, or the email when there is no name.
     */
    private void populateUserViews() {
        if (user != null) {
            if (user.univName != null) {
                setTextViewText(R.id.tvUniversityName, user.univName);
            }

            if (user.avatar != null) {
                if (user.avatarUrl != null && !user.avatarUrl.isEmpty()) {
                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.avatarUrl), (ImageView) findViewById(R.id.ivUserImage));
                } else {
                    UserRepository userRepository = new UserRepository();
                    userRepository.getAvatarUrl(user.userId, user.avatar, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            user.avatarUrl = response;
                            CurrentStateUtil.putCurrentUserMainData(user);
                            AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.avatarUrl), (ImageView) findViewById(R.id.ivUserImage));
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                }
            }

            if (user.name != null) {
                setTextViewText(R.id.tvUserName, user.name);
                AppUtil.setNameAvatar(user.name, (TextView) findViewById(R.id.tvUserImage));
            } else if (user.emailId != null) {
                setTextViewText(R.id.tvUserName, user.emailId);
                AppUtil.setNameAvatar(user.emailId, (TextView) findViewById(R.id.tvUserImage));
            }
        }
    }

    private void showUserInfo() {
        if (user != null) {
            setTextViewText(R.id.tvUniversityName, user.univName);
            String message = user.emailId;

            // The prompt is the string resource, a space and the email, e.g. resource text T with
            // email E becomes "T E".
            setTextViewText(R.id.tvCodeText, getString(R.string.activity_enter_temp_pass_message) + " " + message);
            populateUserViews();
        }
    }

    private void setData() {
        // If there is no current user, showUserInfo does nothing and the views keep their layout
        // defaults.
        user = CurrentStateUtil.getCurrentUserMainData();

        showUserInfo();
    }

    @Override
    public void onBackPressed() {
        // Same double-back rule as the sign-up screens: a second press within 2000 ms of the first
        // opens onboarding and finishes.
        if (exitPending) {
            goToOnBoarding(context);
            finish();
        } else {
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

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitResetCode();
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Submits on either a hardware Enter key event or the IME Done action. It returns
            // false, so the event is never reported as consumed.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                submitResetCode();
            }
            return handled;
        }
    };
}
