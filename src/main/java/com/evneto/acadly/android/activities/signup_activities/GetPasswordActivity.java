/*
 * Runs the password step of sign-in for a user already known from CurrentStateUtil. It shows their
 * university, name or email, and avatar, fetching and caching the avatar URL when only an avatar
 * id is stored. A password that passes the length check is sent with the stored userId. On a 200
 * reply it saves the token and userId, applies socket settings to API_KEYS, and routes by next to
 * the landing page or to profile completion. The forgot-password button sends the userId instead,
 * merges the returned profile fields into the shared userData, and opens
 * TempCodeForgotPassActivity. userData is shared by both flows and is saved back through
 * CurrentStateUtil after each change.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordRequestModels.ForgotPasswordRequestObject;
import com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordResponseModels.ForgotPassUniversity;
import com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordResponseModels.ForgotPasswordResponseObject;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginRequestModels.LoginRequestObject;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginAllCourses;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginResponseObject;
import com.evneto.acadly.models.SignInModels.LoginModels.PusherUrl;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPasswordActivity extends BaseActivity {
    private Context context;
    private Toolbar toolbar;
    private TextView errorView;
    private EditText passwordInput;
    private ToggleButton showPasswordToggle;
    private UserMainData userData;


    private View.OnClickListener forgotPasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startForgotPassword();
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || id == EditorInfo.IME_ACTION_DONE) {
                submitPassword();
            }
            return false;
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            clearPasswordError();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitPassword();
        }
    };

    /**
     * Reduces a course to a (courseId, role) pair, the shape updateCurrentUser takes for the
     * course list.
     */
    private static Pair<String, String> toCoursePair(LoginAllCourses courses) {
        return new Pair<>(courses.courseId, courses.role);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        passwordInput = findViewById(R.id.etPasswordValue);
        showPasswordToggle = findViewById(R.id.tbShowPassword);
        errorView = findViewById(R.id.tvValidPassword);

        // The field starts masked; the show-password toggle switches between this type and the
        // visible-password type.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.requestFocus();
    }

    /**
     * Any non-null next opens the temp-code screen; its value is not checked. A null body or null
     * next does nothing, and this screen stays open under the next one.
     */
    private void handleForgotPasswordSuccess(ForgotPasswordResponseObject model) {
        if (model != null && model.next != null) {
            setUserMainData(model);
            Intent intent = new Intent(this, TempCodeForgotPassActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Non-200 replies show the server error and stop before any user data is touched.
     */
    private void handleForgotPasswordResponse(ForgotPasswordResponseObject body, Response<ForgotPasswordResponseObject> response) {
        if (response.code() != 200) {
            AppUtil.showError(context, response);
            return;
        }
        handleForgotPasswordSuccess(body);
    }

    private void startForgotPassword() {
        showLoader(R.string.loader_msg_fetching_data);
        requestForgotPassword();
    }

    /**
     * Cluster and key are each replaced only when present, so a socket object with just a key
     * keeps the previous cluster in API_KEYS.
     */
    private void configurePusher(PusherUrl pusherUrl) {
        if (pusherUrl == null) {
            return;
        }
        if (pusherUrl.cluster != null) {
            API_KEYS.setPusherCluster(pusherUrl.cluster);
        }
        if (pusherUrl.key != null) {
            API_KEYS.setPusherApiKey(pusherUrl.key);
        }
    }

    /**
     * The token, socket settings and userId are written and saved before the switch, so they
     * persist even when next matches neither case. In that case nothing else happens and the
     * screen stays open.
     */
    private void handleLoginSuccess(LoginResponseObject o) {
        if (o == null || o.next == null) {
            return;
        }
        userData.token = o.token;
        configurePusher(o.socket);
        if (o.userId != null) {
            userData.userId = o.userId;
        }
        CurrentStateUtil.putCurrentUserMainData(userData);
        UserRepository userRepository = new UserRepository();
        Intent intent;
        List<Pair<String, String>> coursePair;
        switch (o.next) {
            case "landingPage":
                // Expects allCourses to be non-null whenever next is "landingPage".
                coursePair = o.allCourses.stream().map(GetPasswordActivity::toCoursePair).collect(Collectors.toList());
                userRepository.updateCurrentUser(o.userId, null,
                        null, null, coursePair);
                intent = new Intent(context,
                        LandingPageActivity.class);
                // CLEAR_TASK with NEW_TASK makes the landing page the root of a fresh task, so
                // back cannot return to the sign-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case "profileNotCompleted":
                // Only the userId is passed on; CompleteProfileActivity opens on top of the
                // existing task while this screen finishes.
                userRepository.updateCurrentUser(o.userId, null,
                        null, null, null);
                intent = new Intent(context,
                        CompleteProfileActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    private void handleLoginResponse(Response<LoginResponseObject> response) {
        if (response.code() == 200) {
            handleLoginSuccess(response.body());
        } else {
            AppUtil.showError(context, response);
        }
    }

    /**
     * Empty input only gets a toast, with no red outline. A length that
     * AppUtil.isValidPasswordLength rejects shows the label with a message picked by length: "abc"
     * (3) is too short, 40 characters is too long, and any rejected length from 8 to 32 gets the
     * general length info text.
     */
    private void submitPassword() {
        String password = passwordInput.getText().toString();
        if (password.equals("")) {
            showErrorToast(getResources().getString(R.string.fill_all_values_text));
        } else if (!AppUtil.isValidPasswordLength(password)) {
            // The error text is replaced on every attempt, even when the label is already visible
            // and showPasswordError changes nothing.
            showPasswordError();
            if (password.length() < 8) {
                errorView.setText(getResources().getString(R.string.password_too_short));
            } else if (password.length() > 32) {
                errorView.setText(getResources().getString(R.string.password_too_long));
            } else {
                errorView.setText(getResources().getString(R.string.password_min_and_max_length_info_text));
            }
        } else {
            // The loader is dismissed in both callbacks of loginWithPassword before the reply is
            // handled.
            showLoader(R.string.loader_msg_fetching_data);
            loginWithPassword(password);
        }
    }

    private void requestForgotPassword() {
        ForgotPasswordRequestObject requestObject = new ForgotPasswordRequestObject();
        requestObject.userId = userData.userId;
        jsonService.forgotPassword(requestObject).enqueue(new Callback<ForgotPasswordResponseObject>() {

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                handleForgotPasswordResponse((ForgotPasswordResponseObject) response.body(), response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void loginWithPassword(String password) {
        LoginRequestObject temp = new LoginRequestObject();
        temp.userId = userData.userId;
        // The password is sent exactly as typed, without trimming.
        temp.password = password;
        jsonService.postLoginRequest(temp).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                handleLoginResponse(response);
            }
        });
    }


    /**
     * Guarded by visibility so repeat calls do nothing; paired with clearPasswordError, which the
     * text watcher calls on every edit.
     */
    private void showPasswordError() {
        if (errorView.getVisibility() == View.GONE) {
            passwordInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void clearPasswordError() {
        if (errorView.getVisibility() == View.VISIBLE) {
            passwordInput.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            errorView.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        setViewOnClick(R.id.btForgotPassword, forgotPasswordClickListener);
        setViewOnClick(R.id.btNext, nextClickListener);
        passwordInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        passwordInput.addTextChangedListener(textWatcher);
        passwordInput.setOnEditorActionListener(editorActionListener);
        // Checked shows the text in plain form and unchecked masks it. The selection is then moved
        // back to the end so typing goes on after the last character.
        showPasswordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                passwordInput.setSelection(passwordInput.getText().length());
            }
        });
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        bindUserInfo();
    }

    /**
     * The avatar image is tried only when an avatar id exists. A cached non-empty avatarUrl is
     * used directly. Otherwise the URL is fetched, stored in userData and saved, so later visits
     * skip the fetch. A failed fetch is ignored and the initials avatar stays.
     */
    private void bindUserInfo() {
        if (userData == null) return;
        if (userData.univName != null) {
            setTextViewText(R.id.tvUniversityName, userData.univName);
        }
        if (userData.name != null) {
            setTextViewText(R.id.tvUserName, userData.name);
            AppUtil.setNameAvatar(userData.name, findViewById(R.id.tvUserImage));
        } else if (userData.emailId != null) {
            setTextViewText(R.id.tvUserName, userData.emailId);
            AppUtil.setNameAvatar(userData.emailId, findViewById(R.id.tvUserImage));
        }
        if (userData.avatar != null) {
            if (userData.avatarUrl != null && !userData.avatarUrl.isEmpty()) {
                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(userData.avatarUrl), findViewById(R.id.ivUserImage));
            } else {
                UserRepository repository = new UserRepository();
                repository.getAvatarUrl(userData.userId, userData.avatar, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        userData.avatarUrl = url;
                        CurrentStateUtil.putCurrentUserMainData(userData);
                        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(url), findViewById(R.id.ivUserImage));
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password);
        context = this;
        initViews();
        // setData has to run before setupListeners: both requests read userData.userId, so the
        // user must be loaded before any click.
        setData();
        setupListeners();
    }

    /**
     * Copies the non-null fields of the response into the current user data and saves it.
     *
     * @param forgotPasswordResponseObject
     */

    public void setUserMainData(ForgotPasswordResponseObject forgotPasswordResponseObject) {
        // Each field is overwritten only when the reply has a non-null value; missing fields keep
        // what userData already held.
        if (forgotPasswordResponseObject.name != null) {
            userData.name = forgotPasswordResponseObject.name;
        }

        if (forgotPasswordResponseObject.userId != null) {
            userData.userId = forgotPasswordResponseObject.userId;
        }
        if (forgotPasswordResponseObject.avatar != null) {
            userData.avatar = forgotPasswordResponseObject.avatar;
        }
        if (forgotPasswordResponseObject.canCreateCourses != null) {
            userData.canCreateCourses = forgotPasswordResponseObject.canCreateCourses;
        }
        if (forgotPasswordResponseObject.profileCompleted != null) {
            userData.profileCompleted = forgotPasswordResponseObject.profileCompleted;
        }


        ForgotPassUniversity forgotPassUniversity = forgotPasswordResponseObject.university;
        if (forgotPassUniversity != null) {
            if (forgotPassUniversity.univName != null) {
                userData.univName = forgotPassUniversity.univName;
            }
            // An empty slug is skipped, so the stored slug and the "us" Firebase user property
            // change only when the reply has a real value.
            if (forgotPassUniversity.univSlug != null && !forgotPassUniversity.univSlug.equals("")) {
                userData.univSlug = forgotPasswordResponseObject.university.univSlug;
                if (userData.univSlug != null && !userData.univSlug.equals("")) {
                    BaseApplication.getFireBaseContext().setUserProperty("us", userData.univSlug);
                }
            }
        }
        // The merged data is saved first. updateCurrentUser then gets the reply's raw userId,
        // avatar and name, which may be null even where userData kept older values.
        CurrentStateUtil.putCurrentUserMainData(userData);
        UserRepository repository = new UserRepository();
        repository.updateCurrentUser(forgotPasswordResponseObject.userId, forgotPasswordResponseObject.avatar,
                forgotPasswordResponseObject.name, null, null);
    }
}
