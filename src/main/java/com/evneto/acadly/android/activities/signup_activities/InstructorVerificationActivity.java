/*
 * Collects an instructor's name, an optional website and, depending on the stored user, either a
 * role or an organisation plus use case, then posts a teacher signup request. onCreate reads the
 * marketing key from the intent, binds views, loads the current user, wires listeners, and picks
 * which selector group to show from whether the user already has a university name. The Verify
 * button, or Done/Enter on the website field, runs validation, which shows inline errors and stops
 * at the first missing field; otherwise it shows a loader and submits. The response's next value
 * selects the next screen by looking up a class in the signup_activities package. A "changeServer"
 * result stores the cluster URL and reruns the email lookup, whose response refreshes the saved
 * user and routes onward.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.bottom_sheets.SignUpOrganisationSelectBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.SignUpRoleDialog;
import com.evneto.acadly.android.fragments.bottom_sheets.SignUpUseCaseCompanyBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.SignUpUseCaseInstituteBottomDialogFragment;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.SignInUtility;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailRequestModels.GetEmailRequestObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailResponseObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailUniversityData;
import com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupRequestModels.TeacherSignupRequestObject;
import com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupResponseModels.TeacherSignupResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstructorVerificationActivity extends BaseActivity {

    /**
     * Set to this in onCreate; the network callbacks use it to build intents and to show errors.
     */
    private Context activityContext;

    // bind views
    private TextView messageView, titleView;
    private EditText nameField, websiteField;
    private LinearLayout roleSelectorLayout, organisationSelectorLayout;
    private TextView organisationSelectorView, useCaseSelectorView, emptyOrganisationView, emptyUseCaseView,
            roleSelectorView, emptyRoleView, emptyNameView;
    private Toolbar toolbar;

    // assign values
    private UserMainData userData;

    // user data
    private String marketingKey = "1";
    /**
     * Read from the fields only when validation runs. The name is reused when a server change
     * writes it into userData.
     */
    private String enteredName;
    private String enteredWebsite;
    /**
     * An empty string marks "nothing chosen". Validation and the use-case click handler compare
     * against it with equals.
     */
    private String selectedRole = "";
    private String selectedOrganisation = "";
    private String selectedUseCase = "";
    /**
     * Becomes true only in updateHeaderForUniversity and is never reset. It selects the role path
     * or the organisation/use-case path in validation, in the request and when clearing errors.
     */
    private boolean isUniversityExisting = false;

    /**
     * Replaces the default "1" with the intent extra. getStringExtra returns null when the extra
     * is absent, so the request then carries null rather than "1".
     */
    private void loadMarketingKey() {
        marketingKey = getIntent().getStringExtra("marketingKey");
    }

    /**
     * Must run before setupListeners and updateHeaderForUniversity, because both dereference these
     * views.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        nameField = (EditText) findViewById(R.id.etName);
        websiteField = (EditText) findViewById(R.id.etWebsiteValue);
        roleSelectorLayout = (LinearLayout) findViewById(R.id.llRoleSelector);
        organisationSelectorLayout = (LinearLayout) findViewById(R.id.llOrganisationSelector);
        messageView = (TextView) findViewById(R.id.tvMessage);
        titleView = (TextView) findViewById(R.id.tvTitle);
        // error views
        emptyNameView = (TextView) findViewById(R.id.tvEmptyName);
        emptyOrganisationView = (TextView) findViewById(R.id.tvEmptyOrganisation);
        emptyUseCaseView = (TextView) findViewById(R.id.tvEmptyUseCase);
        emptyRoleView = (TextView) findViewById(R.id.tvEmptyRole);
        roleSelectorView = (TextView) findViewById(R.id.tvRoleSelector);
        organisationSelectorView = (TextView) findViewById(R.id.tvOrganisationSelector);
        useCaseSelectorView = (TextView) findViewById(R.id.tvUseCaseSelector);
    }

    private void onVerifyClicked(View view) {
        validateAndSubmit();
    }

    /**
     * Maps the role dialog's index to the role key sent in the request: 0 gives faculty, 1 ta, 2
     * staff (shown with the admin label) and 3 student. Any other index throws. For example, index
     * 2 stores "staff", shows the admin string and clears visible errors.
     */
    private void applyRoleSelection(int selectedRole) {
        if (selectedRole == 0) {
            this.selectedRole = "faculty";
            roleSelectorView.setText(R.string.ins_verification_activity_role_selector_faculty);
        } else if (selectedRole == 1) {
            this.selectedRole = "ta";
            roleSelectorView.setText(R.string.ins_verification_activity_role_selector_ta);
        } else if (selectedRole == 2) {
            this.selectedRole = "staff";
            roleSelectorView.setText(R.string.ins_verification_activity_role_selector_admin);
        } else if (selectedRole == 3) {
            this.selectedRole = "student";
            roleSelectorView.setText(R.string.student_label);
        } else {
            throw new IllegalArgumentException("Invalid role selected. Please refer to {@link SignUpRoleDialog.Role} for info on allowed values");
        }
        clearFieldErrors();
    }

    /**
     * Passes applyRoleSelection as the callback, so the index picked in the dialog arrives there.
     */
    private void showRoleDialog(View view) {
        SignUpRoleDialog.Builder.newInstance(this).setCallback(this::applyRoleSelection).show();
    }

    /**
     * Routes on a 200 response. When next is null, nothing happens and the user stays on this
     * screen.
     */
    private void handleSignupResponse(TeacherSignupResponseObject teacherSignupResponseObject) {
        if (teacherSignupResponseObject != null) {
            if (teacherSignupResponseObject.next != null) {
                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(teacherSignupResponseObject.next);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityName);
                }
                // The server-change path needs a non-empty cluster; an empty or null cluster only
                // shows a toast.
                if (nextActivityName.equals("changeServer")) {
                    if (teacherSignupResponseObject.cluster != null && !teacherSignupResponseObject.cluster.equals("")) {
                        if (!API_KEYS.isProductionMode()) {
                            Log.d("cluster:::::", teacherSignupResponseObject.cluster);
                        }
                        // The server URL is stored and the JSONService is recreated before the
                        // lookup is sent. If the cluster is C, the pusher auth URL becomes
                        // "C/pusher/auth".
                        CurrentStateUtil.putServerUrl(teacherSignupResponseObject.cluster);
                        userData.name = enteredName;
                        // Saves the typed name with the user before the lookup, which later
                        // overwrites the name with the server's value.
                        CurrentStateUtil.putCurrentUserMainData(userData);
                        PreferenceService.putString("pusherAuthUrl", teacherSignupResponseObject.cluster + "/pusher/auth");
                        jsonService = new JSONService();
                        // This loader is dismissed by the lookup callbacks, not by the signup
                        // callback, which already dismissed its own.
                        showLoader(R.string.loader_msg_fetching_data);
                        String emailId = userData.emailId;
                        requestEmailLookup(emailId);
                    } else {
                        showErrorToast(this.getResources().getString(R.string.enter_email_activity_cluster_empty_toast));
                    }
                } else if (nextActivityName.equals("VerificationAwaitedActivity")) {
                    Intent intent = new Intent(activityContext, VerificationAwaitedActivity.class);
                    intent.putExtra("role", "instructor");
                    startActivity(intent);
                } else {
                    // Any other name is resolved reflectively inside signup_activities and given
                    // role "instructor". If no class matches, the stack trace is printed and the
                    // screen stays put, with the loader already dismissed.
                    Intent intent;
                    String name = "com.evneto.acadly.android.activities.signup_activities." + nextActivityName;
                    try {
                        intent = new Intent(activityContext, Class.forName(name));
                        intent.putExtra("role", "instructor");
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }

    }

    /**
     * Acts only when next is non-null. It stores a non-empty avatar URL, copies the response into
     * userData and saves it, updates the user repository with id, avatar and name, and then
     * routes.
     */
    private void handleEmailResponse(GetEmailResponseObject getEmailResponse) {
        if (getEmailResponse != null) {
            if (getEmailResponse.next != null) {
                if (getEmailResponse.avatarURL != null && !getEmailResponse.avatarURL.equals("")) {
                    saveAvatarUrl(getEmailResponse.avatarURL);
                }
                copyEmailResponseToUser(userData, getEmailResponse);
                CurrentStateUtil.putCurrentUserMainData(userData);
                new UserRepository().updateCurrentUser(getEmailResponse.userId, getEmailResponse.avatar, getEmailResponse.name, null, null);
                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(getEmailResponse);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityName);
                }
                // A "changeServer" result from the lookup starts no screen. Other names open the
                // matching signup activity without a role extra, and any exception from the lookup
                // or the launch is only printed.
                if (!nextActivityName.equals("changeServer")) {
                    Intent intent;
                    String name = "com.evneto.acadly.android.activities.signup_activities." + nextActivityName;
                    try {
                        intent = new Intent(activityContext, Class.forName(name));
                        startActivity(intent);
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

    /**
     * Checks fields in a fixed order and reports only the first gap. For example, with an existing
     * university, name "A" and no role, the role error is shown and no request is sent. The
     * website is never checked, so it may be empty.
     */
    private void validateAndSubmit() {
        enteredName = nameField.getText().toString();
        enteredWebsite = websiteField.getText().toString();
        if (enteredName.equals("")) {
            showNameError(nameField, emptyNameView);
            return;
        }

        if (isUniversityExisting) {
            if (selectedRole.equals("")) {
                showDropdownError(roleSelectorView, emptyRoleView);
                return;
            }
        } else {
            if (selectedOrganisation.equals("")) {
                showDropdownError(organisationSelectorView, emptyOrganisationView);
                return;
            }
            if (selectedUseCase.equals("")) {
                showDropdownError(useCaseSelectorView, emptyUseCaseView);
                return;
            }
        }

        // Both signup callbacks dismiss this loader.
        showLoader(R.string.loader_msg_fetching_data);

        submitTeacherSignup();
    }

    /**
     * A 200 response, even with a null body, goes to handleEmailResponse, which turns null into an
     * error toast. Other codes go to AppUtil.showError, and failures show a fixed network message.
     */
    private void requestEmailLookup(String emailId) {
        GetEmailRequestObject getEmailRequestObject = new GetEmailRequestObject();
        getEmailRequestObject.emailId = emailId;
        Call call = jsonService.postEmail(getEmailRequestObject);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                if (response.code() == 200) {
                    handleEmailResponse((GetEmailResponseObject) response.body());
                } else {
                    AppUtil.showError(activityContext, response);
                }
            }
        });
    }

    /**
     * With an existing university, the request sends universityExists "1" and the role. Otherwise
     * it sends "0", the organisation and the use case. The fields of the other path are left
     * unset.
     */
    private void submitTeacherSignup() {
        TeacherSignupRequestObject teacherSignupRequestObject = new TeacherSignupRequestObject();

        teacherSignupRequestObject.emailId = userData.emailId;
        teacherSignupRequestObject.name = enteredName;
        teacherSignupRequestObject.website = enteredWebsite;
        teacherSignupRequestObject.marketing = marketingKey;
        if (isUniversityExisting) {
            teacherSignupRequestObject.universityExists = "1";
            teacherSignupRequestObject.role = selectedRole;
        } else {
            teacherSignupRequestObject.universityExists = "0";
            teacherSignupRequestObject.organization = selectedOrganisation;
            teacherSignupRequestObject.useCase = selectedUseCase;
        }
        Call call = jsonService.signupTeacher(teacherSignupRequestObject);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                // Unlike the lookup, a failure here shows the throwable's own message.
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {

                dismissLoader();
                // Only a 200 response with a body is routed; everything else goes to
                // AppUtil.showError.
                if (response.code() == 200 && response.body() != null) {
                    handleSignupResponse((TeacherSignupResponseObject) response.body());
                } else {
                    AppUtil.showError(activityContext, response);
                }
            }
        });
    }

    /**
     * A non-empty univName switches to the role path and puts the name in the message. The title
     * is the same on both paths. If userData is null, the flag stays false and the organisation
     * selectors are shown.
     */
    private void updateHeaderForUniversity() {
        if (userData != null && userData.univName != null && !userData.univName.equals("")) {
            isUniversityExisting = true;
        }
        if (isUniversityExisting) {
            titleView.setText(getString(R.string.creating_trial_account_title));
            messageView.setText(getString(R.string.activity_instructor_verification_univ_exist_message, userData.univName));
            roleSelectorLayout.setVisibility(View.VISIBLE);
            organisationSelectorLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(getString(R.string.creating_trial_account_title));
            messageView.setText(getString(R.string.trial_account_create_details_text));
            roleSelectorLayout.setVisibility(View.GONE);
            organisationSelectorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the focus outline and hides only those errors that are visible and belong to the
     * current path. It runs on every name keystroke and every selection, so any edit clears all
     * visible errors, not just the related field's.
     */
    private void clearFieldErrors() {
        // unset the error from the name field
        if (emptyNameView.getVisibility() == View.VISIBLE) {
            nameField.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            emptyNameView.setVisibility(View.GONE);
        }

        // clear the dropdown errors that apply
        if (isUniversityExisting) {
            // unset role error
            if (emptyRoleView.getVisibility() == View.VISIBLE) {
                roleSelectorView.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
                emptyRoleView.setVisibility(View.GONE);
            }
        } else {
            // unset organisation error
            if (emptyOrganisationView.getVisibility() == View.VISIBLE) {
                organisationSelectorView.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
                emptyOrganisationView.setVisibility(View.GONE);
            }

            // unset use case error
            if (emptyUseCaseView.getVisibility() == View.VISIBLE) {
                useCaseSelectorView.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
                emptyUseCaseView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Acts only when the error label is GONE, so a repeated submit does not reapply the error
     * outline.
     */
    private void showNameError(EditText nameField, TextView emptyNameView) {
        if (emptyNameView.getVisibility() == View.GONE) {
            nameField.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            emptyNameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same GONE guard as showNameError, applied to whichever selector view and error
     * label are passed in.
     */
    private void showDropdownError(TextView dropdownView, TextView emptyView) {
        if (emptyView.getVisibility() == View.GONE) {
            dropdownView.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void saveAvatarUrl(String avatarUrl) {
        API_KEYS.setAvatarUrl(avatarUrl);
    }

    /**
     * Only onTextChanged is used: each change to the name clears every visible field error.
     */
    private TextWatcher nameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearFieldErrors();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void setupListeners() {
        nameField.addTextChangedListener(nameTextWatcher);
        roleSelectorView.setOnClickListener(this::showRoleDialog);
        organisationSelectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignUpOrganisationSelectBottomDialogFragment.newInstance().show(getSupportFragmentManager(), "select_organisation");
            }
        });
        // The dialog depends on the organisation key. university, k12 and vocational open the
        // institute list; company, nonProfit and independent open the company list. Any other
        // value, including "" before an organisation is picked, opens nothing.
        useCaseSelectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedOrganisation.equals("university") || selectedOrganisation.equals("k12") || selectedOrganisation.equals("vocational")) {
                    SignUpUseCaseInstituteBottomDialogFragment.newInstance().show(getSupportFragmentManager(), "use_case_institute");
                } else if (selectedOrganisation.equals("company") || selectedOrganisation.equals("nonProfit") || selectedOrganisation.equals("independent")) {
                    SignUpUseCaseCompanyBottomDialogFragment.newInstance().show(getSupportFragmentManager(), "use_case_company");
                }
            }
        });
        // The Verify button and the website field's editor action both lead to validateAndSubmit.
        setViewOnClick(R.id.btVerifyMe, verifyClickListener);
        websiteField.setOnEditorActionListener(editorActionListener);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
            // Because && binds tighter than ||, this reads as (a non-null event whose key is
            // Enter) or (an action id equal to Done). The parameter named keyCode carries the
            // action id. Returning false leaves the event unconsumed.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyCode == EditorInfo.IME_ACTION_DONE) {
                validateAndSubmit();
            }
            return false;
        }
    };

    /**
     * Field initializers run before onCreate, so this listener exists by the time setupListeners
     * registers it.
     */
    private final View.OnClickListener verifyClickListener = this::onVerifyClicked;


    /**
     * Prefers the nested university object; when it is absent, the flat univName and univSlug are
     * used instead. Either way, a non-empty slug is set as the Firebase user property "us". The
     * name, avatar and id are overwritten with the server's values.
     */
    private void copyEmailResponseToUser(UserMainData userMainData, GetEmailResponseObject getEmailResponse) {
        userMainData.userId = getEmailResponse.userId;
        userMainData.name = getEmailResponse.name;
        userMainData.avatar = getEmailResponse.avatar;
        GetEmailUniversityData university = getEmailResponse.university;
        if (university != null) {
            userMainData.univName = university.univName;
            userMainData.univSlug = university.univSlug;
            if (userMainData.univSlug != null && !userMainData.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
            }
        } else {
            userMainData.univName = getEmailResponse.univName;
            userMainData.univSlug = getEmailResponse.univSlug;
            if (userMainData.univSlug != null && !userMainData.univSlug.equals("")) {
                BaseApplication.getFireBaseContext().setUserProperty("us", userMainData.univSlug);
            }
        }
        userMainData.canCreateCourses = getEmailResponse.canCreateCourses;
        userMainData.profileCompleted = getEmailResponse.profileCompleted;
    }

    /**
     * Must run before updateHeaderForUniversity reads univName. The signup request later
     * dereferences userData.emailId, so a stored user is assumed.
     */
    private void loadCurrentUser() {
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructor_verification);
        // The order matters: the views must be bound and the user loaded before the listeners and
        // the header logic use them.
        activityContext = this;

        // setup views
        loadMarketingKey();
        findViews();
        loadCurrentUser();
        setupListeners();

        // update from state data
        updateHeaderForUniversity();
    }

    /**
     * Clears both the stored key and the label, so a use case chosen for an earlier organisation
     * is not submitted.
     */
    public void resetSelectedUseCase() {
        selectedUseCase = "";
        useCaseSelectorView.setText("");
    }

    /**
     * Resets the use case first. Switching from "university" with a use case chosen to "company"
     * leaves selectedUseCase empty, so validation asks for a new one.
     */
    public void setSelectedOrganisation(String organistation, String organisationName) {
        resetSelectedUseCase();
        selectedOrganisation = organistation;
        organisationSelectorView.setText(organisationName);
        clearFieldErrors();
    }

    /**
     * Stores the given key and label directly, without the index mapping of applyRoleSelection,
     * then clears visible errors.
     */
    public void setSelectedRole(String role, String roleName) {
        selectedRole = role;
        roleSelectorView.setText(roleName);
        clearFieldErrors();
    }

    /**
     * Stores the key sent as useCase and the label shown in the selector, then clears visible
     * errors.
     */
    public void setSelectedUseCase(String useCase, String useCaseName) {
        selectedUseCase = useCase;
        useCaseSelectorView.setText(useCaseName);
        clearFieldErrors();
    }

}
