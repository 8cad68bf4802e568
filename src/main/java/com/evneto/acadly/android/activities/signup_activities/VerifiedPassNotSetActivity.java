/*
 * Lets a verified user enter a temporary password. onCreate inflates the layout, finds the views,
 * loads the saved user from CurrentStateUtil and wires the listeners, then shows the user's email,
 * name and avatar. The Next button or the keyboard's Done/Enter runs verifyCode, which either
 * flags an empty field or shows a loader and posts the trimmed code with the user id through
 * jsonService. A 200 reply routes by the response's next field to the set-password or
 * reset-password screen. The resend button asks the server for a new temporary password, and the
 * input's error state is kept in errorText's visibility.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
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

public class VerifiedPassNotSetActivity extends BaseActivity {

    private TextView tempCodeText, errorText;
    private EditText codeInput;
    private Context context;
    private UserMainData userData;
    private Toolbar toolbar;
    /**
     * Returning false leaves the event unconsumed, so the view's default editor-action handling
     * still runs after verifyCode.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
                verifyCode();
            }

            return false;
        }
    };
    private final View.OnClickListener nextClickListener = this::onNextClicked, resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The loader is dismissed in both callbacks of resendTempPass.
            showLoader(R.string.loader_msg_resending);
            resendTempPass();
        }
    };
    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any edit, including a deletion, hides a visible code error.
            clearCodeError();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);
        codeInput = findViewById(R.id.etResetCodeValue);
        tempCodeText = findViewById(R.id.tvTempCodeText);
        errorText = findViewById(R.id.tvInvalidCode);
    }

    private void onNextClicked(View v) {
        verifyCode();
    }

    private void navigateToNext(TempPassResponseObject data) {

        // A null response body or a null next field leaves the user on this screen.
        if (data != null && data.next != null) {
            Intent intent = null;

            // Only "SetNewPassword" and "ResetPassword" start an activity; any other next value
            // leaves intent null, and this activity is not finished in either case.
            if (data.next.equals("SetNewPassword")) {
                intent = new Intent(this, SetPasswordActivity.class);
            }
            else if (data.next.equals("ResetPassword"))
                intent = new Intent(this, ResetPasswordActivity.class);

            if (intent != null)
                startActivity(intent);

        }

    }

    private void verifyCode() {
        String code = codeInput.getText().toString();

        // Only a completely empty field is flagged here; surrounding spaces are removed later by
        // verifyTempPassword.
        if (code.equals("")) {
            showCodeError();
        } else {
            showLoader(R.string.loader_msg_fetching_data);
            verifyTempPassword(code);
        }
    }

    private void handleVerifyResponse(TempPassResponseObject data, Response response) {

        // Only status 200 navigates; any other status marks the field as invalid and lets
        // AppUtil.showError report the response.
        if (response.code() == 200) {
            navigateToNext(data);
        } else {
            showCodeError();
            AppUtil.showError(context, response);
        }

    }

    private void resendTempPass() {

        ReSendTempPassRequestObject resetPass = new ReSendTempPassRequestObject();
        // userData is read in setData during onCreate, so this request relies on that saved user
        // being present.
        resetPass.userId = userData.userId;

        // The raw Callback gives an untyped body, hence the cast to SuccessResponseObject below.
        jsonService.resendTempPassword(resetPass).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();

                // Success needs both status 200 and a message of "success"; anything else goes to
                // AppUtil.showError.
                if (response.code() == 200 && ((SuccessResponseObject) response.body()).message.equals("success")) {
                    showToast(getResources().getString(R.string.resend_temp_pass_success_toast));
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void verifyTempPassword(String tempPass) {
        TempPassRequestObject tempPassRequest = new TempPassRequestObject();
        tempPassRequest.userId = userData.userId;
        // Leading and trailing whitespace is removed before sending; for example, " AB12 " is sent
        // as "AB12".
        tempPassRequest.tempPass = tempPass.trim();

        jsonService.verifyTempPassword(tempPassRequest).enqueue(new Callback<TempPassResponseObject>() {
            @Override
            public void onResponse(Call<TempPassResponseObject> call, Response<TempPassResponseObject> response) {

                dismissLoader();
                // For a non-2xx reply Retrofit's body() is null, so handleVerifyResponse receives
                // null data and decides by the status code alone.
                handleVerifyResponse(response.body(), response);

            }

            @Override
            public void onFailure(Call<TempPassResponseObject> call, Throwable t) {
                // A transport failure shows a network toast but does not mark the code field as
                // invalid.
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });

    }

    private void showCodeError() {
        // errorText's visibility doubles as the error flag: the outline switches to the error
        // drawable only when the message was hidden, so repeated calls change nothing.
        if (errorText.getVisibility() == View.GONE) {
            codeInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            errorText.setVisibility(View.VISIBLE);
        }
    }

    private void clearCodeError() {
        // Mirrors showCodeError by restoring the focus outline only while an error is shown, so
        // typing without an error leaves the background alone.
        if (errorText.getVisibility() == View.VISIBLE) {
            codeInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            errorText.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        // Replaces any filters declared on the field with the single filter from AppUtil.
        codeInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        codeInput.addTextChangedListener(codeTextWatcher);

        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.btResendCode, resendClickListener);

        codeInput.setOnEditorActionListener(editorActionListener);

    }

    private void loadUserAvatarAndName() {


        if (userData != null) {

            if (userData.univName != null)
                setTextViewText(R.id.tvUniversityName, userData.univName);

            if (userData.avatar != null) {
                // A cached avatarUrl is used directly. Otherwise the URL is fetched by user id and
                // avatar, written back into userData and saved through CurrentStateUtil, so the
                // next load of this data finds it cached.
                if (userData.avatarUrl != null && !userData.avatarUrl.isEmpty()) {
                    String imgUrl = Utils.getRemoteFileUrl(userData.avatarUrl);
                    AcadlyImageHelper.loadImage(imgUrl, (ImageView) findViewById(R.id.ivUserImage));
                } else {
                    UserRepository userRepository = new UserRepository();
                    userRepository.getAvatarUrl(userData.userId, userData.avatar, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                            userData.avatarUrl = data;
                            CurrentStateUtil.putCurrentUserMainData(userData);
                            AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(userData.avatarUrl), (ImageView) findViewById(R.id.ivUserImage));
                        }

                        @Override
                        public void onFailure(Throwable error) {

                        }
                    });
                }
            }


            // The display name prefers name and falls back to emailId; with both null, the name
            // and initials views keep their layout text.
            if (userData.name != null) {
                setTextViewText(R.id.tvUserName, userData.name);
                AppUtil.setNameAvatar(userData.name, (TextView) findViewById(R.id.tvUserImage));
            } else if (userData.emailId != null) {
                setTextViewText(R.id.tvUserName, userData.emailId);
                AppUtil.setNameAvatar(userData.emailId, (TextView) findViewById(R.id.tvUserImage));
            }


        }

    }

    private void showUserInfo() {

        if (userData != null) {
            setTextViewText(R.id.tvUniversityName, userData.univName);
            String emailId = userData.emailId;
            String youGotText = getResources().getString(R.string.you_left_us_text);
            String tempPassText = getResources().getString(R.string.verified_use_that_to_proceed_text);

            // The email is wrapped in bold, dark-coloured font markup that Html.fromHtml renders
            // between the two string resources.
            emailId = "<font color='#0f172a'> <b>" + emailId + "</b></font>";

            tempCodeText.setText(Html.fromHtml(youGotText + emailId + tempPassText));
            loadUserAvatarAndName();
        }

    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verified_pass_not_set);
        context = this;

        // initViews must come before bindListeners and showUserInfo, which use codeInput and
        // tempCodeText; setData must come before showUserInfo, which does nothing when no user is
        // saved.
        initViews();
        setData();
        bindListeners();
        showUserInfo();
    }

}
