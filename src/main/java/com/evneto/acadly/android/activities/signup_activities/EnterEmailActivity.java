/*
 * Runs the email step of sign-in: it checks the typed address, asks the gateway server how that
 * address should proceed, and sends the user to the next screen. A Next tap or the keyboard's
 * Done/Enter goes to onButtonNext, which points the app back at the gateway, validates the text
 * and calls getgatewayServer, after a lowercase-confirmation dialog if the address has capitals. A
 * 200 reply goes to showPostEmailLookup, which saves the user data and branches on the route that
 * SignInUtility returns. The "changeServer" route stores the returned cluster URL, rebuilds
 * jsonService and repeats the lookup through postEmailLookup, whose reply is handled by
 * onNextClick. The methods share userEmailId, lowercasedEmail, jsonService and the server URL kept
 * in CurrentStateUtil.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.flows.sso.SSOAuthenticationManager;
import com.evneto.acadly.android.flows.sso.SSOCallback;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.SignInUtility;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.email_utils.EmailValidator;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailRequestModels.GetEmailRequestObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterEmailActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks {
    private LinearLayout emailNotExistLayout;
    /**
     * userEmailId keeps the address exactly as typed, capitals included, and is reloaded from the
     * field on every Next or sign-up tap; lowercasedEmail is the form sent to the server, and the
     * changeServer retry sends it again.
     */
    private String userEmailId, lowercasedEmail;
    private EditText emailInput;
    private TextView emailErrorText, signUpButton, createAccountButton;
    private Toolbar toolbar;
    /**
     * The callbacks and listeners below use this for AppUtil.showError and for building intents.
     */
    private Context context = this;

    private void readUserEmailFromIntent() {
        // The sign-up buttons write this same extra key, so an address the user typed goes to
        // SignUpGetRole and can come back here pre-filled.
        userEmailId = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_email);
        readUserEmailFromIntent();
        bindViews();
        setupListeners();
        // The field is filled only for a non-null, non-empty extra, so the field stays empty when
        // none was passed.
        if (userEmailId != null && !userEmailId.equals("")) emailInput.setText(userEmailId);

    }

    private void getgatewayServer(String email) {
        // Hides any "email does not exist" notice left from an earlier lookup before the new
        // request starts.
        emailNotExistLayout.setVisibility(View.GONE);

        Call<GetEmailResponseObject> call = jsonService.getGetwayServer(email);
        // The call runs asynchronously; callers show the loader first, and both callbacks dismiss
        // it before doing anything else.
        call.enqueue(new Callback<GetEmailResponseObject>() {
            @Override
            public void onFailure(Call<GetEmailResponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call<GetEmailResponseObject> call, Response<GetEmailResponseObject> response) {
                dismissLoader();
                // The body may be null when the reply is not a 2xx one, so the full response goes
                // along for the status code and error details.
                handleGatewayServerFetchResult(response.body(), response);
            }

        });

    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setTextViewAcadlyTypefaceFont(R.id.tvCloseApp);
        setToolbar(toolbar, true, -1);
        emailInput = findViewById(R.id.etEmailValue);
        emailNotExistLayout = findViewById(R.id.llEmailNotExist);
        signUpButton = findViewById(R.id.btnSignUp);
        createAccountButton = findViewById(R.id.btnCreateNewAccount);
        emailErrorText = findViewById(R.id.tvValidEmail);
    }

    private void handleGatewayServerFetchResult(GetEmailResponseObject getEmailResponseObject, Response<GetEmailResponseObject> response) {
        // Only 200 moves the flow forward; a 400 and every other code are shown through
        // AppUtil.showError in the same way.
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                showPostEmailLookup(getEmailResponseObject);
                break;
            case HttpURLConnection.HTTP_BAD_REQUEST:
                AppUtil.showError(context, response);
                break;
            default:
                AppUtil.showError(context, response);
                break;
        }
    }

    /**
     * Saves the user, the avatar and a UserMainData snapshot before routing, so the next screen
     * can read them; if next is null, nothing else happens and the user stays on this screen.
     */
    private void showPostEmailLookup(GetEmailResponseObject getEmailResponse) {
        String nextActivityClass;
        if (getEmailResponse != null) {
            updateCurrentUser(getEmailResponse);
            if (getEmailResponse.avatarURL != null && !getEmailResponse.avatarURL.equals("")) {
                saveAvatarUrl(getEmailResponse.avatarURL);
            }
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmailId;
            populateUserData(userMainData, getEmailResponse);
            CurrentStateUtil.putCurrentUserMainData(userMainData);

            if (getEmailResponse.next != null) {
                nextActivityClass = new SignInUtility().getNextActivity(getEmailResponse);

                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityClass);
                }
                // The account is served from another cluster, so the lookup must be repeated there
                // rather than sending the user on.
                if (nextActivityClass.equals("changeServer")) {

                    if (getEmailResponse.cluster != null && !getEmailResponse.cluster.equals("")) {
                        if (!API_KEYS.isProductionMode())
                            Log.d("cluster:::::", getEmailResponse.cluster);
                        // For example, a cluster value c gives the server URL c and the pusher
                        // auth URL c + "/pusher/auth"; jsonService is rebuilt only after the URL
                        // is stored, the same order onButtonNext uses when it resets to the
                        // gateway.
                        CurrentStateUtil.putServerUrl(getEmailResponse.cluster);
                        PreferenceService.putString("pusherAuthUrl", getEmailResponse.cluster + "/pusher/auth");
                        jsonService = new JSONService();
                        showLoader(R.string.loader_msg_fetching_data);
                        // The retry sends lowercasedEmail, not userEmailId, so the cluster
                        // receives the same form the gateway saw.
                        postEmailLookup(lowercasedEmail);
                    } else {
                        showErrorToast(getResources().getString(R.string.enter_email_activity_cluster_empty_toast));
                    }
                } else {
                    if (nextActivityClass.equals("VerificationAwaitedActivity")) {
                        Intent i = new Intent(context, VerificationAwaitedActivity.class);
                        // The role extra is always "instructor" on this path.
                        i.putExtra("role", "instructor");
                        startActivity(i);
                    } else if(nextActivityClass.equals("sso")) {
                        startSsoAuthentication(getEmailResponse.authUrl, getEmailResponse.sessionId);
                    } else{
                        // Any other route shows the "not found" notice with the create-account
                        // button hidden, leaving the sign-up button as the way forward; this
                        // includes routes that onNextClick would launch by class name.
                        emailNotExistLayout.setVisibility(View.VISIBLE);
                        createAccountButton.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    private void startSsoAuthentication(String authUrl, String sessionId) {
        // The callback turns each failure or cancellation into a toast, an AppUtil error or a
        // snackbar; start() begins the SSO flow.
        new SSOAuthenticationManager(this,authUrl, sessionId, new SSOCallback() {
            @Override
            public void onUnknownError(Throwable t) {
                Log.d("SSOAuthentication","onUnknownError: ");
                showErrorToast(t.getLocalizedMessage());
            }

            @Override
            public void onSSOLoginCallUnsuccessful(Response<?> response) {
                Log.d("SSOAuthentication","onSSOLoginCallUnsuccessful: ");
                AppUtil.showError(context, response);
            }

            @Override
            public void onSSOStatusCallUnsuccessful(Response<?> response) {
                Log.d("SSOAuthentication","onSSOStatusCallUnsuccessful: ");
                AppUtil.showError(context, response);
            }

            @Override
            public void onSSOCallException(IOException e) {
                Log.d("SSOAuthentication","onSSOCallException: ");
                showErrorSnackbar(R.string.sorry_network_issues);
            }

            @Override
            public void onUserCancelledProcess() {
                Log.d("SSOAuthentication","onUserCancelledProcess: ");
                showErrorSnackbar(R.string.sso_authentication_user_cancelled_msg);
            }

            @Override
            public void onSSOStatusFailed() {
                Log.d("SSOAuthentication","onSSOStatusFailed: ");
                // This message is an HTML string resource, so it is parsed with Html.fromHtml
                // before it is shown.
                showErrorSnackbar(Html.fromHtml(getString(R.string.sso_authentication_status_failed_msg)));
            }

            @Override
            public void onClusterNotFound() {
                Log.d("SSOAuthentication","onClusterNotFound: ");
                showErrorSnackbar(R.string.sso_authentication_cluster_not_found_msg);
            }

            @Override
            public void onStatusWaitTimeout() {
                Log.d("SSOAuthentication","onStatusWaitTimeout: ");
                showErrorSnackbar(R.string.sso_authentication_status_timeout_msg);
            }
        }).start();
    }

    /**
     * Handles the 200 reply from the cluster lookup and repeats the user-storage steps of
     * showPostEmailLookup, because the cluster's data replaces the gateway's.
     */
    private void onNextClick(GetEmailResponseObject loginResponse) {
        if (loginResponse != null) {
            updateCurrentUser(loginResponse);
            if (loginResponse.avatarURL != null && !loginResponse.avatarURL.equals("")) {
                saveAvatarUrl(loginResponse.avatarURL);
            }
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmailId;
            populateUserData(userMainData, loginResponse);
            CurrentStateUtil.putCurrentUserMainData(userMainData);
            String nextActivityClass;
            if (loginResponse.next != null) {
                SignInUtility signInUtility = new SignInUtility();
                nextActivityClass = signInUtility.getNextActivity(loginResponse);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityClass);
                }

                // A second "changeServer" is ignored here, so the app never hops between clusters
                // in a loop; the user just stays on this screen.
                if (!nextActivityClass.equals("changeServer")) {
                    // The route is treated as a simple class name in this package, e.g.
                    // "VerificationAwaitedActivity" becomes
                    // com.evneto.acadly.android.activities.signup_activities.VerificationAwaitedActivity
                    // and is started by reflection.
                    String fullPath = "com.evneto.acadly.android.activities.signup_activities." + nextActivityClass;

                    try {
                        startActivity(new Intent(context, Class.forName(fullPath)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }

    }

    private void onButtonNext() {

        // Each attempt starts from the gateway, so a cluster chosen for an earlier address does
        // not apply to a new one; jsonService is rebuilt only when the URL actually changes.
        String urlValue = CurrentStateUtil.getServerUrl();
        if (!urlValue.equals(BuildConfig.GATEWAY_URL)) {
            CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
            jsonService = new JSONService();

        }

        userEmailId = getEditTextText(R.id.etEmailValue);
        // If the address is invalid, the error outline and text are shown, and the soft keyboard
        // is forced visible only when the field accepted focus.
        if (!new EmailValidator().validate(userEmailId)) {
            showEmailError();
            if (setEdittextRequestFocus(R.id.etEmailValue)) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        } else {
            // Any A–Z anywhere in the address opens a dialog that shows the typed form and its
            // Locale.ROOT lowercase form; the lookup then waits for onYesPressed.
            if (userEmailId.matches(".*[A-Z].*")) {
                String dialogMessage = getString(R.string.enter_email_activity_email_conversion_to_lowercase_info_text, userEmailId, userEmailId.toLowerCase(Locale.ROOT));

                NotificationDialogs notificationDialogs = new NotificationDialogs(this);
                notificationDialogs.showDefaultPosiveAlertDialog(context, "", dialogMessage, "");

            } else {
                // Without capitals, the lookup starts at once.
                lowercasedEmail = userEmailId.toLowerCase();
                showLoader(R.string.loader_msg_fetching_data);
                getgatewayServer(lowercasedEmail);
            }
        }
    }

    /**
     * method to get the data from get email api call
     */
    private void postEmailLookup(String emailId) {
        GetEmailRequestObject getEmailRequestObject = new GetEmailRequestObject();
        getEmailRequestObject.emailId = emailId;
        // Called only from the changeServer branch, after the cluster URL has been stored and
        // jsonService rebuilt; a 200 reply goes on to onNextClick and any other reply goes to
        // AppUtil.showError.
        Call<GetEmailResponseObject> getEmailResponseObjectCall = jsonService.postEmail(getEmailRequestObject);
        getEmailResponseObjectCall.enqueue(new Callback<GetEmailResponseObject>() {
            @Override
            public void onFailure(Call<GetEmailResponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call<GetEmailResponseObject> call, Response<GetEmailResponseObject> response) {
                dismissLoader();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    GetEmailResponseObject getEmailResponse = response.body();

                    onNextClick(getEmailResponse);
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void showEmailError() {
        // The visibility check means the background is swapped only when the error state actually
        // changes, not on every call.
        if (emailErrorText.getVisibility() == View.GONE) {
            emailInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            emailErrorText.setVisibility(View.VISIBLE);
        }
    }

    private void saveAvatarUrl(String avatarUrl) {
        API_KEYS.setAvatarUrl(avatarUrl);
    }

    private void hideEmailError() {
        // This runs on every keystroke through the text watcher, so the check keeps repeated calls
        // cheap once the error is gone.
        if (emailErrorText.getVisibility() == View.VISIBLE) {
            emailInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            emailErrorText.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        // The field gets the filter from AppUtil.getInputFilter.
        emailInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        emailInput.addTextChangedListener(emailTextWatcher);
        emailInput.setOnEditorActionListener(editorActionListener);
        emailInput.requestFocus();
        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.tvCloseApp, closeClickListener);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignUpGetRole.class);
                userEmailId = getEditTextText(R.id.etEmailValue);
                // The address is passed on only when it validates, so SignUpGetRole never receives
                // a malformed pre-fill; finish() removes this screen from the back stack.
                if (new EmailValidator().validate(userEmailId)) {
                    intent.putExtra("userEmailIdIntentKey", userEmailId);
                }
                startActivity(intent);
                finish();

            }
        });
        createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignUpGetRole.class);
                userEmailId = getEditTextText(R.id.etEmailValue);
                // Same behavior as the sign-up button; this one is visible only while the "not
                // found" notice is shown, and showPostEmailLookup hides it in that case.
                if (new EmailValidator().validate(userEmailId)) {
                    intent.putExtra("userEmailIdIntentKey", userEmailId);
                }
                startActivity(intent);
                finish();
            }
        });
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Fires on a hardware Enter key event or the IME Done action; returning false leaves
            // the editor's default handling in place.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                onButtonNext();
            }
            return false;
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onButtonNext();
        }
    };

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Any edit clears a shown validation error, so the red outline never outlasts the text
            // that caused it.
            hideEmailError();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void populateUserData(UserMainData userMainData, GetEmailResponseObject loginData) {

        userMainData.userId = loginData.userId;
        userMainData.name = loginData.name;
        userMainData.avatar = loginData.avatar;

        // A nested university object takes precedence over the flat univName and univSlug fields;
        // the Firebase user property "us" is set only when the chosen slug is non-empty.
        if (loginData.university != null) {
            userMainData.univName = loginData.university.univName;
            userMainData.univSlug = loginData.university.univSlug;
            if(loginData.university.univSlug != null && !loginData.university.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
            }
        } else {
            userMainData.univName = loginData.univName;
            userMainData.univSlug = loginData.univSlug;
            if(loginData.univSlug != null && !loginData.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
            }
        }
        userMainData.canCreateCourses = loginData.canCreateCourses;
        userMainData.profileCompleted = loginData.profileCompleted;
    }

    private void updateCurrentUser(GetEmailResponseObject loginData) {
        UserRepository userRepository = new UserRepository();
        // The stored email is userEmailId as typed, which can differ in case from the lowercased
        // address sent to the server.
        userRepository.updateCurrentUser(loginData.userId, loginData.avatar, loginData.name, userEmailId, null);
    }

    @Override
    public void onYesPressed() {
        // Reached only after the user confirms the lowercase dialog from onButtonNext; the lookup
        // then runs with the Locale.ROOT lowercase form.
        lowercasedEmail = userEmailId.toLowerCase(Locale.ROOT);
        showLoader(R.string.loader_msg_fetching_data);
        getgatewayServer(lowercasedEmail);
    }

    @Override
    public void onNoPressed() {

    }
}
