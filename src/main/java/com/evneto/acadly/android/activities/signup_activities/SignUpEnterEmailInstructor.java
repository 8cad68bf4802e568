/*
 * Collects an instructor's email, checks it with EmailValidator, and asks the user to accept a
 * lowercase form if it has capital letters. It then looks the email up on the gateway server. A
 * 200 reply is copied into a UserMainData record and the user repository, and its next step picks
 * what follows: the verification-awaited screen, instructor verification with the marketing
 * choice, the already-exists panel, or a server change. A server change stores the returned
 * cluster as the server URL, rebuilds jsonService and posts the email there. That reply either
 * opens a sign-up screen found by class name or shows the already-exists panel. userEmail,
 * normalizedEmail and jsonService are shared across these steps, and btnClickStudent points
 * jsonService back at the gateway before each attempt.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Locale;

public class SignUpEnterEmailInstructor extends BaseActivity implements NotificationDialogs.NotificationCallbacks {

    /**
     * Submits the email when the keyboard sends Enter or the Done action, the same way as the Next
     * button.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The event is null for plain IME actions, so the Done check on actionId covers
            // keyboards that send no key event.
            if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                    (actionId == EditorInfo.IME_ACTION_DONE)))
                btnClickStudent();
            // Returning false does not consume the action, so the editor's default handling still
            // runs after the submit.
            return false;
        }
    };
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            btnClickStudent();
        }
    };
    /**
     * The close button behaves like the system back key.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    /**
     * Only onTextChanged does work: any edit clears a shown error state through emailTextChange.
     */
    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            emailTextChange();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private Toolbar toolbar;
    private EditText emailEditText;
    private TextView emailErrorText;
    private LinearLayout emailAlreadyExistsLayout;
    private CheckBox marketingCheckBox;
    /**
     * Holds the email as typed or passed in by the intent; after a 200 reply it is the address
     * stored in UserMainData and the repository, and the one posted to a cluster.
     */
    private String userEmail;
    private Context context;
    private TextView signInButton;
    private TextView emailIdUseButton;
    /**
     * Lowercased form of userEmail that is sent in the gateway lookup.
     */
    private String normalizedEmail;


    /**
     * Reads an email handed over by another screen under the same key this screen uses when it
     * opens EnterEmailActivity; onCreate uses it to prefill the field.
     */
    private void extractData() {
        userEmail = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    /**
     * Sends the email to the gateway asynchronously; the caller must have shown the loader,
     * because both callbacks dismiss it.
     */
    private void getEmail(final String emailId) {
        // Hides the already-exists panel left from an earlier attempt, so it only shows if this
        // reply calls for it.
        emailAlreadyExistsLayout.setVisibility(View.GONE);
        jsonService.getGetwayServer(emailId).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // A body that fails to come through as this type ends up as null, which
                // updateCurrentUser reports with an error toast.
                GetEmailResponseObject getEmailResponseObject = (GetEmailResponseObject) response.body();
                getEmailResponse(getEmailResponseObject, response);
            }
        });
    }

    /**
     * Looks up every view that later methods use, so it must run before setListener and before the
     * email field is prefilled.
     */
    private void initComponents() {
        toolbar = findViewById(R.id.toolbar);
        setTextViewAcadlyTypefaceFont(R.id.tvCloseApp);
        setToolbar(toolbar, true, -1);
        setEdittextRequestFocus(R.id.etEmailValue);
        signInButton = findViewById(R.id.btnSignIn);
        emailEditText = findViewById(R.id.etEmailValue);
        emailIdUseButton = findViewById(R.id.btnEmailIdUse);
        emailErrorText = findViewById(R.id.tvValidEmail);
        emailAlreadyExistsLayout = findViewById(R.id.llEmailAlreadyExists);
        marketingCheckBox = findViewById(R.id.cbMarketing);
    }

    /**
     * Handles a 200 gateway reply: saves the user's data, then routes on the screen name that
     * SignInUtility derives from the reply's next field; nothing happens after saving when next is
     * null.
     */
    private void updateCurrentUser(GetEmailResponseObject getEmailResponseObject) {
        if (getEmailResponseObject != null) {
            // The avatar URL is stored only when non-empty, so an empty reply value does not
            // replace one already set.
            if (getEmailResponseObject.avatarURL != null && !getEmailResponseObject.avatarURL.equals("")) {
                setUserAvatar(getEmailResponseObject.avatarURL);
            }
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmail;
            updateCurrentUserMainData(userMainData, getEmailResponseObject);
            // The user record is saved before routing, so the cluster request and any next screen
            // can read it.
            CurrentStateUtil.putCurrentUserMainData(userMainData);
            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(getEmailResponseObject.userId, getEmailResponseObject.avatar, getEmailResponseObject.name, userEmail, null);
            if (getEmailResponseObject.next != null) {

                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(getEmailResponseObject);

                if (!API_KEYS.isProductionMode())
                    Log.d("nextActivityName:::::", nextActivityName);

                // For "changeServer", no screen opens here; the flow goes on in changeServer
                // against the cluster server.
                if (nextActivityName.equalsIgnoreCase("changeServer")) {
                    String clusterAddress = getEmailResponseObject.cluster;
                    if (clusterAddress != null && !clusterAddress.equals("")) {
                        if (!API_KEYS.isProductionMode())
                            Log.d("cluster:::::", getEmailResponseObject.cluster);
                        // Example: a cluster value C becomes the server URL and C + "/pusher/auth"
                        // the pusher auth URL.
                        CurrentStateUtil.putServerUrl(getEmailResponseObject.cluster);
                        PreferenceService.putString("pusherAuthUrl", getEmailResponseObject.cluster + "/pusher/auth");
                        // jsonService is rebuilt right after the URL changes, just as
                        // btnClickStudent does after pointing the URL back at the gateway.
                        jsonService = new JSONService();
                        changeServer(userEmail);
                    } else {
                        showErrorToast(getResources().getString(R.string.enter_email_activity_cluster_empty_toast));
                    }
                } else {
                    // The awaited-verification screen is told the role is instructor.
                    if (nextActivityName.equalsIgnoreCase("VerificationAwaitedActivity")) {
                        Intent intent = new Intent(context, VerificationAwaitedActivity.class);
                        intent.putExtra("role", "instructor");
                        startActivity(intent);
                    } else if (nextActivityName.equals("sso"))
                        emailAlreadyExistsLayout.setVisibility(View.VISIBLE);
                    else {
                        // Any other screen name, including names this method does not list, leads
                        // to instructor verification.
                        Intent intent = new Intent(context, InstructorVerificationActivity.class);
                        // The marketing opt-in is passed on as the string "1" if the box is
                        // checked and "0" if not.
                        if (marketingCheckBox.isChecked()) {
                            intent.putExtra("marketingKey", "1");
                        } else
                            intent.putExtra("marketingKey", "0");
                        startActivity(intent);
                    }
                }
            }
        } else {
            // The loader was already dismissed by the callback; dismissing again here does no
            // further work in this flow.
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    /**
     * Copies identity and university fields from the reply into the record; the nested university
     * object wins when present, else the reply's own univName and univSlug are used.
     */
    private void updateCurrentUserMainData(UserMainData userMainData, GetEmailResponseObject getEmailResponseObject) {
        userMainData.userId = getEmailResponseObject.userId;
        userMainData.name = getEmailResponseObject.name;
        userMainData.avatar = getEmailResponseObject.avatar;
        if (getEmailResponseObject.university != null) {
            userMainData.univName = getEmailResponseObject.university.univName;
            userMainData.univSlug = getEmailResponseObject.university.univSlug;
            // The analytics property "us" is set only for a non-empty slug, so an empty reply does
            // not overwrite an earlier value.
            if (userMainData.univSlug != null && !userMainData.univSlug.equals(""))
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
        } else {
            userMainData.univName = getEmailResponseObject.univName;
            userMainData.univSlug = getEmailResponseObject.univSlug;
            if (userMainData.univSlug != null && !userMainData.univSlug.equals(""))
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
        }
        // These two flags are copied on both paths, whichever university source was used.
        userMainData.canCreateCourses = getEmailResponseObject.canCreateCourses;
        userMainData.profileCompleted = getEmailResponseObject.profileCompleted;
    }

    /**
     * Only a 200 reply goes on to save the user; 400 and every other code show the error from the
     * response, so the two error cases behave the same.
     */
    private void getEmailResponse(GetEmailResponseObject getEmailResponseObject, Response response) {
        switch (response.code()) {
            case 200:
                updateCurrentUser(getEmailResponseObject);

                break;
            case 400:
                AppUtil.showError(context, response);
                break;
            default:
                AppUtil.showError(context, response);
                break;
        }
    }


    /**
     * Handles the cluster server's reply: saves the user the same way as updateCurrentUser, but
     * opens a screen only when next is "verifyemail" or "passwordnotset" (any case). Every other
     * non-null next shows the already-exists panel.
     */
    private void updateCurrentGetwayEmailUser(GetEmailResponseObject getEmailResponseObject) {
        if (getEmailResponseObject != null) {
            if (getEmailResponseObject.avatarURL != null && !getEmailResponseObject.avatarURL.equals(""))
                setUserAvatar(getEmailResponseObject.avatarURL);
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmail;
            updateCurrentUserMainData(userMainData, getEmailResponseObject);
            CurrentStateUtil.putCurrentUserMainData(userMainData);
            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(getEmailResponseObject.userId, getEmailResponseObject.avatar, getEmailResponseObject.name, userEmail, null);
            if (getEmailResponseObject.next != null) {
                if (getEmailResponseObject.next.equalsIgnoreCase("verifyemail") || getEmailResponseObject.next.equalsIgnoreCase("passwordnotset")) {

                    SignInUtility signInUtility = new SignInUtility();
                    String nextActivityName = signInUtility.getNextActivity(getEmailResponseObject);

                    if (!API_KEYS.isProductionMode())
                        Log.d("nextActivityName:::::", nextActivityName);

                    // A "changeServer" name here starts no further server change, so the flow
                    // cannot loop between servers; the screen just stays as it is.
                    if (!nextActivityName.equals("changeServer")) {
                        // The next screen is resolved by its simple class name in this package
                        String forName = "com.evneto.acadly.android.activities.signup_activities." + nextActivityName;
                        try {
                            // Example: a name "X" loads the class signup_activities.X. This screen
                            // closes only when that class is found and started; if lookup fails,
                            // the exception is printed and the user stays here.
                            startActivity(new Intent(context, Class.forName(forName)));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else
                    emailAlreadyExistsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    /**
     * Sends the email to the server set in updateCurrentUser; jsonService must already be rebuilt
     * for the cluster URL before this runs.
     */
    private void changeServer(final String userEmail) {
        showLoader(R.string.loader_msg_fetching_data);
        GetEmailRequestObject getEmailRequestObject = new GetEmailRequestObject();
        getEmailRequestObject.emailId = userEmail;
        jsonService.postEmail(getEmailRequestObject).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Only a 200 reply is parsed; other codes show the server's error and leave the
                // user on this screen.
                if (response.code() == 200) {
                    GetEmailResponseObject getEmailResponseObject = (GetEmailResponseObject) response.body();
                    updateCurrentGetwayEmailUser(getEmailResponseObject);
                } else
                    AppUtil.showError(context, response);
            }
        });
    }

    /**
     * Entry point for Next and the keyboard Done action: validates the typed email and starts the
     * gateway lookup, or shows the error state.
     */
    private void btnClickStudent() {
        // An earlier attempt may have switched the server to a cluster, so each new submit points
        // the URL and jsonService back at the gateway first.
        if (!CurrentStateUtil.getServerUrl().equals(BuildConfig.GATEWAY_URL)) {
            CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
            jsonService = new JSONService();
        }
        // Reading the field here means a later edit is seen on the next submit, and onYesPressed
        // lowercases this same value.
        userEmail = getEditTextText(R.id.etEmailValue);
        EmailValidator emailValidation = new EmailValidator();
        if (emailValidation.validate(userEmail)) {
            if (userEmail.matches(".*[A-Z].*")) {
                String conversionToLowercase = getString(R.string.enter_email_activity_email_conversion_to_lowercase_info_text, userEmail, userEmail.toLowerCase(Locale.ROOT));
                NotificationDialogs dialogs = new NotificationDialogs(this);
                dialogs.showDefaultPosiveAlertDialog(context, "", conversionToLowercase, "");
            } else {
                // Reached only when there are no ASCII capitals, so lowercasing here changes at
                // most non-ASCII letters.
                normalizedEmail = userEmail.toLowerCase();
                showLoader(R.string.loader_msg_fetching_data);
                getEmail(normalizedEmail);
            }
        } else {
            // An invalid email shows the error state and focuses the field; the soft keyboard is
            // forced visible only if focus was gained.
            emailErrorText();
            if (setEdittextRequestFocus(R.id.etEmailValue))
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Shows the error state only when it is hidden, so repeated invalid submits do not reset the
     * field's background again.
     */
    private void emailErrorText() {
        if (emailErrorText.getVisibility() == View.GONE) {
            emailEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            emailErrorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the avatar URL in API_KEYS for use elsewhere.
     */
    private void setUserAvatar(String url) {
        API_KEYS.setAvatarUrl(url);
    }

    /**
     * Reverses emailErrorText: the focus outline comes back and the error text is hidden as soon
     * as the user edits after an error.
     */
    private void emailTextChange() {
        if (emailErrorText.getVisibility() == View.VISIBLE) {
            emailEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            emailErrorText.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the field and buttons; it needs the views found by initComponents.
     */
    private void setListener() {
        // The field takes the input filter from AppUtil, so what the user can type is limited
        // before validation.
        emailEditText.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        emailEditText.addTextChangedListener(emailTextWatcher);
        setEditTextOnEditorActionListener(R.id.etEmailValue, editorActionListener);
        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.tvCloseApp, closeClickListener);
        // Opens the sign-in email screen and passes on whatever userEmail holds, which may be null
        // if no email was passed in or submitted yet.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterEmailActivity.class);
                intent.putExtra("userEmailIdIntentKey", userEmail);
                startActivity(intent);
            }
        });
        // Opens the email-usage info screen with the instructor role.
        emailIdUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmailIdUsageActivity.class);
                intent.putExtra("roleKey", "instructor");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before any listener or callback uses it for intents and error
        // display.
        context = this;
        setContentView(R.layout.activity_sign_up_enter_email_instructor);
        extractData();
        initComponents();
        setListener();
        // Prefills the field only with a non-empty passed-in email; setText also fires the
        // watcher, which has no effect while no error is shown.
        if (userEmail != null && !userEmail.equals(""))
            emailEditText.setText(userEmail);
    }

    @Override
    public void onYesPressed() {
        // This relies on userEmail having been set by btnClickStudent. The accepted lowercase form
        // replaces userEmail, so it is what gets stored and sent to the cluster.
        userEmail = userEmail.toLowerCase(Locale.ROOT);
        normalizedEmail = userEmail;
        showLoader(R.string.loader_msg_fetching_data);
        getEmail(normalizedEmail);
    }

    /**
     * Declining the lowercase offer sends nothing and leaves the typed email in place for the user
     * to edit.
     */
    @Override
    public void onNoPressed() {

    }
}
