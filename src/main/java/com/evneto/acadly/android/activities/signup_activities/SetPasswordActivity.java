/*
 * Lets a signing-up user choose a password, accept the privacy terms and submit it, then routes to
 * the next screen. onCreate finds the views, loads the stored current user to show name, avatar
 * and university, turns the terms sentence into links, and wires the listeners. The Enter/Done key
 * or the Next button, only when the privacy box is ticked, runs validateAndSubmit, which checks
 * length and spaces before queuing the setPassword request. On HTTP 200 the response's next field
 * picks the screen, after the token, user id and Pusher settings are saved; other codes show an
 * error. Leaving needs two back presses within two seconds.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.LoginModels.PusherUrl;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordRequestModels.SetPasswordRequestObject;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordResponseModels.AllCourseObject;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordResponseModels.SetPasswordresponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate; intents and error dialogs built inside callbacks use it.
     */
    private Context context;
    private Toolbar toolbar;
    private EditText passwordInput;
    private TextView validPasswordText, termsText;
    private ToggleButton passwordToggle;
    private CheckBox privacyCheckBox;
    /**
     * True only for the two seconds after a first back press.
     */
    private boolean backPressedOnce = false;
    /**
     * Loaded in setData; submitPassword reads its userId, so setData must run before any submit.
     * Updated and saved back when a response brings a token, user id or avatar URL.
     */
    private UserMainData currentUser;

    /**
     * Any edit clears a shown error, so the message goes away as soon as the user starts
     * correcting.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hidePasswordError();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // IME actions can arrive with a null event, hence the null check. Returning false
            // leaves the action unconsumed so the system's default handling still runs.
            if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // With the box unticked, submission is silently ignored.
                if (privacyCheckBox.isChecked()) {
                    validateAndSubmit();
                }
            }
            return false;
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (privacyCheckBox.isChecked()) {
                validateAndSubmit();
            }
        }
    };

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        passwordInput = findViewById(R.id.etPasswordValue);
        validPasswordText = findViewById(R.id.tvValidPassword);
        termsText = findViewById(R.id.tvTermsText);
        privacyCheckBox = findViewById(R.id.cbPrivacy);
        passwordToggle = findViewById(R.id.tbShowPassword);
    }

    /**
     * Example: a course with id "c1" and role "student" becomes the pair ("c1", "student").
     */
    private static Pair<String, String> toCourseRolePair(AllCourseObject allCourseObject) {
        return new Pair<>(allCourseObject.courseId, allCourseObject.role);
    }

    /**
     * A null body or null next leaves the user here, with the loader already dismissed. Socket
     * settings, token and user id are stored before any screen switch. Every known next value
     * updates the repository with the user id and finishes this activity, so back does not return
     * here; an unknown value does nothing.
     */
    private void navigateByNext(SetPasswordresponseObject responseObject) {
        if (responseObject == null) {
            return;
        }
        if (responseObject.next == null) return;
        configurePusher(responseObject.socket);

        // Token and user id are saved separately, so a response with both writes the stored user
        // twice.
        if (responseObject.token != null) {
            currentUser.token = responseObject.token;
            CurrentStateUtil.putCurrentUserMainData(currentUser);
        }

        if (responseObject.userId != null) {
            currentUser.userId = responseObject.userId;
            CurrentStateUtil.putCurrentUserMainData(currentUser);
        }
        UserRepository repository = new UserRepository();
        switch (responseObject.next) {
            case "landingPage":
                List<Pair<String, String>> courses = responseObject.allCourses.stream()
                        .map(SetPasswordActivity::toCourseRolePair)
                        .collect(Collectors.toList());
                repository.updateCurrentUser(
                        responseObject.userId, null, null,
                        null, courses
                );
                Intent intent1 = new Intent(context, LandingPageActivity.class);
                startActivity(intent1);
                finish();
                break;
            // Unlike landingPage, no course list is passed here.
            case "setPasswordWindowExpired":
                repository.updateCurrentUser(responseObject.userId,
                        null, null,
                        null, null);
                Intent intent2 = new Intent(context, VerifiedPassNotSetActivity.class);
                startActivity(intent2);
                finish();
                break;
            case "profileNotCompleted":
                repository.updateCurrentUser(responseObject.userId,
                        null, null,
                        null, null);
                Intent intent3 = new Intent(context, CompleteProfileActivity.class);
                startActivity(intent3);
                finish();
                break;
            default:
        }
    }

    /**
     * Only exactly 200 counts as success; any other code, 201 included, goes to the error path.
     * The body can be null, which navigateByNext tolerates.
     */
    private void handleResponse(SetPasswordresponseObject responseObject, Response response) {
        if (response.code() == 200) {
            navigateByNext(responseObject);
        } else {
            AppUtil.showError(context, response);
        }
    }

    /**
     * Runs asynchronously after validateAndSubmit shows the loader; both callbacks dismiss it
     * first, so it does not stay up on success, error or network failure.
     */
    private void submitPassword(String password) {
        SetPasswordRequestObject request = new SetPasswordRequestObject();
        request.userId = currentUser.userId;
        request.password = password;
        Call<SetPasswordresponseObject> call = jsonService.setPassword(request);
        call.enqueue(new Callback<SetPasswordresponseObject>() {
            @Override
            public void onFailure(Call<SetPasswordresponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call<SetPasswordresponseObject> call, Response<SetPasswordresponseObject> response) {
                dismissLoader();
                handleResponse(response.body(), response);
            }
        });
    }

    private void showPasswordError() {
        // The visibility check makes this idempotent, so repeated invalid submits do not reset the
        // background.
        if (validPasswordText.getVisibility() == View.GONE) {
            passwordInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            validPasswordText.setVisibility(View.VISIBLE);
        }
    }

    private void hidePasswordError() {
        // Runs on every keystroke; the check limits the background swap to the visible-to-hidden
        // change.
        if (validPasswordText.getVisibility() == View.VISIBLE) {
            passwordInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            validPasswordText.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        passwordInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        passwordInput.addTextChangedListener(passwordWatcher);
        passwordInput.setOnEditorActionListener(editorActionListener);
        setViewOnClick(R.id.btNext, nextClickListener);
        passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switches between visible and masked text; the cursor is then kept at the end of
                // what was typed.
                if(isChecked)
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                passwordInput.setSelection(passwordInput.getText().length());
            }
        });
    }

    /**
     * Length is checked before spaces. Example: "abc" gives the too-short text and a 40-character
     * entry the too-long text. Any other length rejected by isValidPasswordLength gets the generic
     * limits text. "my pass word" passes the length check but fails on its spaces.
     */
    private void validateAndSubmit() {
        String passwordTxt = passwordInput.getText().toString();
        if (!AppUtil.isValidPasswordLength(passwordTxt)) {
            showPasswordError();
            if (passwordTxt.length() < 8)
                validPasswordText.setText(getResources().getString(R.string.password_too_short));
            else if (passwordTxt.length() > 32)
                validPasswordText.setText(getResources().getString(R.string.password_too_long));
            else
                validPasswordText.setText(getResources().getString(R.string.password_min_and_max_length_info_text));
        } else if (!passwordTxt.contains(" ")) {
            // The loader stays up until a callback in submitPassword dismisses it.
            showLoader(R.string.loader_msg_fetching_data);
            submitPassword(passwordTxt);
        } else {
            showPasswordError();
            validPasswordText.setText(getResources().getString(R.string.password_space_checking_text));
        }
    }

    /**
     * Cluster and key are each overwritten only when present, so a socket object carrying one of
     * them keeps the earlier value of the other.
     */
    private void configurePusher(PusherUrl pusherUrl) {
        if (pusherUrl != null) {
            if (pusherUrl.cluster != null)
                API_KEYS.setPusherCluster(pusherUrl.cluster);
            if (pusherUrl.key != null)
                API_KEYS.setPusherApiKey(pusherUrl.key);
        }
    }

    /**
     * With an avatar set, a cached URL is loaded directly. Otherwise the URL is fetched, cached in
     * the user and stored state, then loaded; a failed fetch is ignored and the image stays unset.
     * The name is shown if present, else the email, and the same string feeds the text avatar.
     */
    private void loadAvatarAndName() {
        if (currentUser != null) {
            if (currentUser.univName != null) {
                setTextViewText(R.id.tvUniversityName, currentUser.univName);
            }
            if (currentUser.avatar != null) {
                if (currentUser.avatarUrl != null && !currentUser.avatarUrl.isEmpty()) {
                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl), findViewById(R.id.ivUserImage));
                } else {
                    UserRepository authRepo = new UserRepository();
                    authRepo.getAvatarUrl(currentUser.userId,
                            currentUser.avatar, new ResultCallback<String>() {
                                @Override
                                public void onFailure(Throwable e) {

                                }

                                @Override
                                public void onSuccess(String res) {
                                    currentUser.avatarUrl = res;
                                    CurrentStateUtil.putCurrentUserMainData(currentUser);
                                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl), findViewById(R.id.ivUserImage));
                                }
                            });
                }
            }
            if (currentUser.name != null) {
                setTextViewText(R.id.tvUserName, currentUser.name);
                AppUtil.setNameAvatar(currentUser.name, findViewById(R.id.tvUserImage));
            } else if (currentUser.emailId != null) {
                setTextViewText(R.id.tvUserName, currentUser.emailId);
                AppUtil.setNameAvatar(currentUser.emailId, findViewById(R.id.tvUserImage));
            }
        }
    }


    /**
     * Sets the university name even when it is null; loadAvatarAndName sets it again only when
     * non-null.
     */
    private void showUniversity() {
        if (currentUser != null) {
            setTextViewText(R.id.tvUniversityName, currentUser.univName);
            loadAvatarAndName();
        }
    }

    private void setData() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        showUniversity();
        // The link titles from resources are compiled as regular expressions and used to find
        // those phrases inside the checkbox message.
        Pattern privacyPolicyMatcher = Pattern.compile(getResources().getString(R.string.privacy_policy_title));
        Pattern tosMatcher = Pattern.compile(getResources().getString(R.string.terms_of_service_title));

        // The text must be set before addLinks, which scans the view's current text.
        termsText.setText(getResources().getString(R.string.set_password_checkbox_message));

        // Linkifying privacy link
        Linkify.TransformFilter privacyTransformFilter = new Linkify.TransformFilter() {
            @Override
            public final String transformUrl(final Matcher match, String url) {
                return getResources().getString(R.string.privacy_link);
            }
        };

        Linkify.TransformFilter tosTransformFilter = new Linkify.TransformFilter() {
            @Override
            public final String transformUrl(final Matcher match, String url) {
                return getResources().getString(R.string.terms_link);
            }
        };

        // Each call links its own phrase to its own URL; the color set next applies to both.
        Linkify.addLinks(termsText, privacyPolicyMatcher, "", null, privacyTransformFilter);
        Linkify.addLinks(termsText, tosMatcher, "", null, tosTransformFilter);

        termsText.setLinkTextColor(getResources().getColor(R.color.primary_600));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password);
        // Order matters: context first for later callbacks, views before setData and
        // setupListeners because both use them.
        this.context = this;
        initViews();
        setData();
        setupListeners();
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds calls goToOnBoarding and finishes. Otherwise the flag
        // is set, a toast shown, and a delayed task on this thread's looper clears the flag after
        // 2000 ms.
        if (backPressedOnce) {
            goToOnBoarding(context);
            finish();
        } else {
            backPressedOnce = true;
            showToast(getString(R.string.toast_double_back_exit_message));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
}
