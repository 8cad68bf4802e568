/*
 * Drives the student sign-up email step: the typed address is validated, lowercased (after a
 * confirmation dialog if it has capitals), and looked up on the gateway server. A 200 gateway
 * reply goes to handleEmailFound. That method saves the returned user data and then either opens
 * the next screen or, when the route is changeServer, switches the stored server URL to the
 * returned cluster, rebuilds the service and posts the email again. The reply to that second
 * request goes to handleEmailResponse, which opens a screen chosen by class name or shows the
 * already-exists notice. userEmail and lowerEmail are shared by all these steps, and the inherited
 * jsonService is replaced each time the server URL changes.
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
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailUniversityData;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Locale;

public class SignUpEnterEmailStudent extends BaseActivity implements NotificationDialogs.NotificationCallbacks {

    /**
     * Address as typed or as received in the launching intent; this form is stored in user data
     * and passed to later screens, while lowerEmail is what is sent to the server.
     */
    private String userEmail;
    /**
     * Lowercased form of userEmail, set just before each gateway lookup and reused for the second
     * lookup on the cluster server.
     */
    private String lowerEmail;

    private EditText emailEditText;
    private TextView emailErrorText;
    private TextView emailUsageButton;
    private TextView signInButton;
    private LinearLayout emailExistsLayout;
    private CheckBox marketingCheckBox;

    private Toolbar toolbar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_sign_up_enter_email_student);
        readIntentEmail();
        initViews();
        setupListeners();
        // Prefills the field only for a non-null, non-empty extra; the text watcher is already
        // attached here, but it only clears an error state that is not yet shown.
        if (userEmail != null && !userEmail.equals("")) {

            emailEditText.setText(userEmail);
        }
    }

    private void readIntentEmail() {
        userEmail = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    /**
     * Hides the already-exists notice before each lookup so an earlier result does not stay on
     * screen. Callers show the loader and both callbacks dismiss it; only the response path moves
     * on, through checkLookupResponse.
     */
    private void lookupEmailOnGateway(String emailId) {
        emailExistsLayout.setVisibility(View.GONE);
        jsonService.getGetwayServer(emailId)
                .enqueue(new Callback<GetEmailResponseObject>() {
                    @Override
                    public void onFailure(Call<GetEmailResponseObject> call, Throwable t) {
                        dismissLoader();
                        t.printStackTrace();
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }

                    @Override
                    public void onResponse(Call<GetEmailResponseObject> call, Response<GetEmailResponseObject> response) {
                        dismissLoader();
                        checkLookupResponse(response.body(), response);
                    }
                });
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setTextViewAcadlyTypefaceFont(R.id.tvCloseApp);
        setToolbar(toolbar, true, -1);

        setEdittextRequestFocus(R.id.etEmailValue);
        emailEditText = findViewById(R.id.etEmailValue);
        signInButton = findViewById(R.id.btnSignIn);
        emailUsageButton = findViewById(R.id.btnEmailIdUse);
        emailErrorText = findViewById(R.id.tvValidEmail);
        emailExistsLayout = findViewById(R.id.llEmailAlreadyExists);
        marketingCheckBox = findViewById(R.id.cbMarketing);
    }

    /**
     * Handles a 200 reply from the gateway, whose body can still be null; a null body ends in an
     * error toast. Otherwise the avatar URL is stored if non-empty, and the user fields are saved
     * both as current user data and through UserRepository before routing on next. A null next
     * saves the data and leaves the screen unchanged. The name from SignInUtility picks the route:
     * changeServer with a non-empty cluster repeats the lookup there, changeServer without one
     * shows a toast, sso shows the notice, VerificationAwaitedActivity opens that screen as a
     * student, and any other name opens the join-code step.
     */
    private void handleEmailFound(GetEmailResponseObject getEmailResponse) {
        if (getEmailResponse != null) {
            if (getEmailResponse.avatarURL != null && !getEmailResponse.avatarURL.equals("")) {
                storeAvatarUrl(getEmailResponse.avatarURL);
            }

            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmail;
            populateUserData(userMainData, getEmailResponse);
            CurrentStateUtil.putCurrentUserMainData(userMainData);

            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(getEmailResponse.userId, getEmailResponse.avatar, getEmailResponse.name,
                    userEmail, null);

            if (getEmailResponse.next != null) {

                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(getEmailResponse);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityName);
                }

                if (nextActivityName.equalsIgnoreCase("changeServer") && getEmailResponse.cluster != null && !getEmailResponse.cluster.equals("")) {

                    if (!API_KEYS.isProductionMode()) {
                        Log.d("cluster:::::", getEmailResponse.cluster);
                    }
                    // Order matters: the server URL is stored before the service is rebuilt, so
                    // the new service is created after the switch and the follow-up post targets
                    // the cluster. The pusher auth URL is the cluster value with "/pusher/auth"
                    // appended.
                    CurrentStateUtil.putServerUrl(getEmailResponse.cluster);
                    PreferenceService.putString("pusherAuthUrl", getEmailResponse.cluster + "/pusher/auth");
                    jsonService = new JSONService();
                    postEmailLookup(lowerEmail);
                } else if (nextActivityName.equalsIgnoreCase("changeServer")) {
                    showErrorToast(getResources().getString(R.string.enter_email_activity_cluster_empty_toast));
                } else if (nextActivityName.equalsIgnoreCase("VerificationAwaitedActivity")) {
                    Intent startIntent = new Intent(context, VerificationAwaitedActivity.class);
                    startIntent.putExtra("role", "student");
                    startActivity(startIntent);

                } else if (nextActivityName.equals("sso")) {
                    emailExistsLayout.setVisibility(View.VISIBLE);
                } else {
                    // Default route: marketing consent goes to the join-code screen as the string
                    // "1" when ticked and "0" otherwise, together with the typed email.
                    Intent loginIntent = new Intent(context, SignUpJoinCodeActivity.class);
                    if (marketingCheckBox.isChecked()) {
                        loginIntent.putExtra("marketingKey", "1");
                    } else {
                        loginIntent.putExtra("marketingKey", "0");
                    }

                    loginIntent.putExtra("userEmailIdIntentKey", userEmail);
                    startActivity(loginIntent);
                }
            }

        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    /**
     * Handles a 200 reply from the cluster post, saving user data the same way as
     * handleEmailFound. Only next values verifyemail or passwordnotset (case ignored) lead to a
     * new screen. Any other non-null next shows the already-exists notice, a null next leaves the
     * screen as is, and a null body gives the error toast.
     */
    private void handleEmailResponse(GetEmailResponseObject getEmail) {
        if (getEmail != null) {
            if (getEmail.avatarURL != null && !getEmail.avatarURL.equals("")) {
                storeAvatarUrl(getEmail.avatarURL);
            }

            UserMainData userMainData = new UserMainData();
            userMainData.emailId = userEmail;
            populateUserData(userMainData, getEmail);
            CurrentStateUtil.putCurrentUserMainData(userMainData);

            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(getEmail.userId, getEmail.avatar, getEmail.name,
                    userEmail, null);

            if (getEmail.next != null) {
                if (getEmail.next.equalsIgnoreCase("verifyemail")
                        || getEmail.next.equalsIgnoreCase("passwordnotset")) {
                    SignInUtility signInUtility = new SignInUtility();
                    String nextActivityName = signInUtility.getNextActivity(getEmail);
                    if (!API_KEYS.isProductionMode()) {
                        Log.d("nextActivityName:::::", nextActivityName);
                    }

                    // A changeServer route is ignored here, so a second server switch never starts
                    // a third lookup.
                    if (!nextActivityName.equals("changeServer")) {
                        // The route name is joined to this package to form a class name, e.g.
                        // "VerificationAwaitedActivity" becomes
                        // "com.evneto.acadly.android.activities.signup_activities.VerificationAwaitedActivity";
                        // that class is started and this screen finished.
                        String activityRoute = "com.evneto.acadly.android.activities.signup_activities." + nextActivityName;
                        try {
                            Class fragmentClass = Class.forName(activityRoute);
                            Intent intent = new Intent(context, fragmentClass);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            // If the name matches no loadable class, the exception is printed and
                            // the user stays on this screen with no message.
                            e.printStackTrace();
                        }
                    }
                } else {
                    emailExistsLayout.setVisibility(View.VISIBLE);
                }
            }

        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    /**
     * Runs from both the Next button and the keyboard action, and ends in one of three ways: it
     * marks the field as invalid, asks whether to lowercase the address, or starts the gateway
     * lookup.
     */
    private void validateAndSubmit() {
        // Each new attempt starts from the gateway, so a cluster URL stored by an earlier
        // changeServer reply is replaced and the service is rebuilt to match.
        if (!CurrentStateUtil.getServerUrl().equals(BuildConfig.GATEWAY_URL)) {
            CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
            jsonService = new JSONService();
        }

        userEmail = getEditTextText(R.id.etEmailValue);
        EmailValidator emailValidator = new EmailValidator();
        // On invalid input the error state is shown and, if focus is granted, the soft keyboard is
        // kept visible so the user can correct the address.
        if (!emailValidator.validate(userEmail)) {
            showEmailError();
            if (setEdittextRequestFocus(R.id.etEmailValue)) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        } else {
            // Only ASCII capitals A to Z trigger the dialog; a value such as "AB1" is shown with
            // its lowercase form "ab1". The lookup then waits for onYesPressed, since this
            // activity is the dialog's callback.
            if (userEmail.matches(".*[A-Z].*")) {
                String lowerCaseAction = getString(R.string.enter_email_activity_email_conversion_to_lowercase_info_text, userEmail, userEmail.toLowerCase(Locale.ROOT));
                NotificationDialogs notificationDialogs = new NotificationDialogs(this);
                notificationDialogs.showDefaultPosiveAlertDialog(context, "", lowerCaseAction, "");
            } else {
                // No capitals reach this branch, so lowercasing leaves the text unchanged.
                lowerEmail = userEmail.toLowerCase();
                showLoader(R.string.loader_msg_fetching_data);
                lookupEmailOnGateway(lowerEmail);
            }
        }
    }

    /**
     * Routes the gateway reply by HTTP status: only 200 continues to handleEmailFound, while 400
     * and every other code are reported through AppUtil.showError.
     */
    private void checkLookupResponse(GetEmailResponseObject getEmail, Response response) {
        switch (response.code()) {
            case 200: {
                handleEmailFound(getEmail);
                break;
            }

            case 400: {
                AppUtil.showError(context, response);
                break;
            }
            default: {
                AppUtil.showError(context, response);
            }
        }
    }

    /**
     * Acts only while the message is hidden, so repeated failed submits do not reset the
     * background each time.
     */
    private void showEmailError() {
        if (emailErrorText.getVisibility() == View.GONE) {
            emailEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            emailErrorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every keystroke through the text watcher and acts only while the message is shown,
     * restoring the focused outline.
     */
    private void clearEmailError() {
        if (emailErrorText.getVisibility() == View.VISIBLE) {

            emailEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            emailErrorText.setVisibility(View.GONE);
        }
    }

    private void storeAvatarUrl(String url) {
        API_KEYS.setAvatarUrl(url);
    }

    /**
     * Second lookup, used only after the server URL has been switched to a cluster. Unlike the
     * gateway lookup, it posts a request object and shows its own loader; a 200 reply goes to
     * handleEmailResponse and other codes go to AppUtil.showError.
     */
    private void postEmailLookup(String emailId) {
        showLoader(R.string.loader_msg_fetching_data);
        GetEmailRequestObject getEmail = new GetEmailRequestObject();
        getEmail.emailId = emailId;
        jsonService.postEmail(getEmail)
                .enqueue(new Callback<GetEmailResponseObject>() {
                    @Override
                    public void onFailure(Call<GetEmailResponseObject> call, Throwable t) {
                        dismissLoader();
                        t.printStackTrace();
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }

                    @Override
                    public void onResponse(Call<GetEmailResponseObject> call, Response<GetEmailResponseObject> response) {
                        dismissLoader();
                        switch (response.code()) {
                            case 200: {
                                handleEmailResponse(response.body());
                                break;
                            }
                            default: {
                                AppUtil.showError(context, response);
                            }
                        }
                    }
                });
    }

    private void setupListeners() {
        // Typed text passes through the filter from AppUtil; the Enter or Done action and the Next
        // button both call validateAndSubmit, and the close button acts as back.
        emailEditText.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        emailEditText.addTextChangedListener(emailTextWatcher);
        setEditTextOnEditorActionListener(R.id.etEmailValue, editorActionListener);

        setViewOnClick(R.id.btNext, nextClickListener);
        setViewOnClick(R.id.tvCloseApp, closeClickListener);

        // Passes userEmail to the sign-in email screen; this is the last submitted text or, before
        // any submit, the intent extra.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterEmailActivity.class);
                intent.putExtra("userEmailIdIntentKey", userEmail);
                startActivity(intent);
            }
        });

        // Opens the email usage screen with the role set to student.
        emailUsageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmailIdUsageActivity.class);
                intent.putExtra("roleKey", "student");
                startActivity(intent);
            }
        });
    }


    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Fires on a hardware Enter key event or on the keyboard's Done action; returning
            // false leaves the event unconsumed so default handling still runs.
            if ((event !=null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                validateAndSubmit();
            }
            return false;
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            validateAndSubmit();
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearEmailError();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Copies identity and permission fields from the reply. University name and slug come from the
     * nested university object when present and from the top-level fields otherwise; a non-empty
     * slug is also set as the Firebase user property "us".
     */
    private void populateUserData(UserMainData userData, GetEmailResponseObject emailResponseObject) {
        userData.userId = emailResponseObject.userId;
        userData.name = emailResponseObject.name;
        userData.avatar = emailResponseObject.avatar;
        GetEmailUniversityData university = emailResponseObject.university;
        if (university != null) {
            userData.univName = university.univName;
            userData.univSlug = university.univSlug;
            if (userData.univSlug != null && !userData.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userData.univSlug);
            }
        } else {
            userData.univName = emailResponseObject.univName;
            userData.univSlug = emailResponseObject.univSlug;
            if (userData.univSlug != null && !userData.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userData.univSlug);
            }
        }
        userData.canCreateCourses = emailResponseObject.canCreateCourses;
        userData.profileCompleted = emailResponseObject.profileCompleted;
    }

    /**
     * Confirmed from the lowercase dialog: lowercases with Locale.ROOT so the result does not
     * depend on the device locale, while userEmail keeps the typed form.
     */
    @Override
    public void onYesPressed() {
        lowerEmail = userEmail.toLowerCase(Locale.ROOT);
        showLoader(R.string.loader_msg_fetching_data);
        lookupEmailOnGateway(lowerEmail);
    }

    /**
     * Declining leaves the field unchanged and sends nothing; the user can edit the address and
     * submit again.
     */
    @Override
    public void onNoPressed() {
        // do nothing
    }
}
