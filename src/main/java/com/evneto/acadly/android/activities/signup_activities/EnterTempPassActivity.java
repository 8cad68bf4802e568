/*
 * Runs the temporary-code step of sign-in: it loads the current user from CurrentStateUtil, shows
 * their university, name or email, and avatar, and sends the typed code together with the stored
 * userId through jsonService. A 200 reply's next field picks either SetPasswordActivity or
 * ResetPasswordActivity. Another button asks the server to resend the code. A text watcher and two
 * show/clear helpers keep the input outline and the error label in step. Back must be pressed
 * twice within two seconds before the screen leaves for onboarding.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.evneto.acadly.android.new_design.Utils;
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

public class EnterTempPassActivity extends BaseActivity {
    private Context context;
    private Toolbar toolbar;
    private TextView errorView;
    private EditText codeInput;
    private TextView messageView;
    private UserMainData userData;
    /**
     * Set by the first back press and cleared by a delayed runnable; a second press while it is
     * true exits the screen.
     */
    private boolean exitPending = false;

    private final TextView.OnEditorActionListener editorActionListener =
            (view, actionId, event) -> handleEditorAction(view, actionId, event);
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitCode();
        }
    };

    private View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resendTempPass();
        }
    };

    /**
     * Any edit clears a shown error, so the red outline goes away as soon as the user retypes the
     * code.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearCodeError();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        this.codeInput = findViewById(R.id.etResetCodeValue);
        this.messageView = findViewById(R.id.tvTempCodeText);
        this.errorView = findViewById(R.id.tvInvalidCode);
    }

    /**
     * Submits on an Enter key event or the IME Done action, then returns false so the editor still
     * runs its default handling.
     */
    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            submitCode();
        }
        return false;
    }

    /**
     * Only the two next values "SetNewPassword" and "ResetPassword" open a screen; a null body, a
     * null next or any other value leaves the user here. This activity is not finished, so back
     * from the next screen comes back here.
     */
    private void navigateToNextScreen(TempPassResponseObject response) {
        if (response == null || response.next == null) return;
        Intent intent = null;
        if (response.next.equals("SetNewPassword")) {
            intent = new Intent(this, SetPasswordActivity.class);
        } else if (response.next.equals("ResetPassword")) {
            intent = new Intent(this, ResetPasswordActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Only the exact empty string is caught here; a code of only spaces is sent and trimmed to
     * empty in verifyTempPass.
     */
    private void submitCode() {
        String code = codeInput.getText().toString();
        if (code.equals("")) {
            showCodeError();
        } else {
            // The loader shown here is dismissed by both callbacks in verifyTempPass before
            // anything else happens.
            showLoader(R.string.loader_msg_fetching_data);
            verifyTempPass(code);
        }
    }

    /**
     * Every status other than 200, including other 2xx codes, counts as a rejected code: the
     * outline turns red and AppUtil shows the server's error.
     */
    private void handleVerifyResult(Response<TempPassResponseObject> response) {
        if (response.code() == 200) {
            navigateToNextScreen(response.body());
        } else {
            showCodeError();
            AppUtil.showError(context, response);
        }
    }

    /**
     * Reads userData.userId, so it depends on setData having loaded the user in onCreate.
     */
    private void resendTempPass() {
        this.showLoader(R.string.loader_msg_resending);
        ReSendTempPassRequestObject request = new ReSendTempPassRequestObject();
        request.userId = userData.userId;
        jsonService.resendTempPassword(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure on resend dismisses the loader and shows a network error
                // message.
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // The raw Callback needs a cast; success requires both status 200 and a body
                // message of "success", and anything else goes to AppUtil.showError.
                if (response.code() == 200 && ((SuccessResponseObject) response.body()).message.equals("success")) {
                    showToast(getResources().getString(R.string.resend_temp_pass_success_toast));
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Verify Temp Password
     */
    private void verifyTempPass(String tempPass) {
        TempPassRequestObject temp = new TempPassRequestObject();
        temp.userId = userData.userId;
        // Spaces typed around the code are removed before sending.
        temp.tempPass = tempPass.trim();

        jsonService.verifyTempPassword(temp).enqueue(new Callback<TempPassResponseObject>() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                handleVerifyResult(response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * The visibility checks make repeat calls do nothing. With the matching clear method, the
     * error outline is shown only while the label is visible, and the focus outline only while it
     * is gone.
     */
    private void showCodeError() {
        if (errorView.getVisibility() == View.GONE) {
            codeInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void clearCodeError() {
        if (errorView.getVisibility() == View.VISIBLE) {
            codeInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            errorView.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        codeInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        codeInput.addTextChangedListener(textWatcher);
        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.btResendCode, resendClickListener);
        codeInput.setOnEditorActionListener(editorActionListener);
    }

    /**
     * The name wins over the email for both the initials avatar and the shown name; if both are
     * null, neither view is set. The remote image loads only when avatarUrl is known.
     */
    private void bindAvatarAndName() {
        if (userData == null) return;
        if (userData.univName != null) {
            setTextViewText(R.id.tvUniversityName, userData.univName);
        }

        if (userData.avatarUrl != null) {
            String avatar = Utils.getRemoteFileUrl(userData.avatarUrl);
            AcadlyImageHelper.loadImage(avatar, (ImageView) findViewById(R.id.ivUserImage));
        }

        if (userData.name != null) {
            AppUtil.setNameAvatar(userData.name, findViewById(R.id.tvUserImage));
            setTextViewText(R.id.tvUserName, userData.name);
        } else if (userData.emailId != null) {
            AppUtil.setNameAvatar(userData.emailId, findViewById(R.id.tvUserImage));
            setTextViewText(R.id.tvUserName, userData.emailId);
        }
    }

    /**
     * The university name is set here even when it is null, then set again in bindAvatarAndName
     * only when it is present. The email is wrapped in bold colored font markup and parsed with
     * Html.fromHtml.
     */
    private void bindUserData() {
        if (userData == null) return;
        setTextViewText(R.id.tvUniversityName, userData.univName);
        String emailId = userData.emailId;

        String message = getResources().getString(R.string.activity_enter_temp_pass_message) + " ";
        message = message + "<font color='#0f172a'> <b>" + emailId + "</b></font>";
        messageView.setText(Html.fromHtml(message));

        bindAvatarAndName();
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        bindUserData();
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at time t sets the flag and shows a toast; a second press before
        // t plus 2000 ms goes to onboarding and finishes. A later press starts over. super is
        // never called, so back never simply pops this screen.
        if (exitPending) {
            goToOnBoarding(context);
            finish();
        } else {
            exitPending = true;
            showToast(getString(R.string.toast_double_back_exit_message));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_temp_pass);
        // context is assigned before any request can start, because the callbacks pass it to
        // AppUtil.showError.
        context = this;
        initViews();
        // Must run after initViews, because bindUserData writes into messageView.
        setData();
        setupListeners();
    }
}
