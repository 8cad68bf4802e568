/*
 * Lets a user set a new password, then moves them to the screen the server names. onCreate
 * inflates the layout, stores the activity in context, finds the views, loads the saved user into
 * currentUser to show their university, name and avatar, and attaches the listeners. Each
 * keystroke shows a placeholder and schedules a length check one second later. The Next button,
 * the Enter key or the Done action checks the length again and sends the password with the stored
 * userId through jsonService. On HTTP 200 the reply updates the saved token and userId and the
 * Pusher keys, and its next field picks one of three activities.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    Toolbar toolbar;
    EditText passwordInput;
    TextView validPasswordView;
    ToggleButton passwordToggle;
    /**
     * Set to this in onCreate before setListeners runs, and used by the listeners and network
     * callbacks for colors and intents.
     */
    Context context;
    /**
     * Read from CurrentStateUtil in setData; routeNextScreen and the avatar callback change it and
     * write it back through CurrentStateUtil.putCurrentUserMainData.
     */
    UserMainData currentUser;

    /**
     * Shows a keyboard warning under the field while it has focus and clears it to an empty string
     * when focus leaves.
     */
    private View.OnFocusChangeListener keyboardFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(hasFocus){
                setTextViewText(R.id.tvKeyboardWarning,getResources().getString(R.string.password_input_box_alert));
            }
            else {
                setTextViewText(R.id.tvKeyboardWarning,"");
            }
        }
    };

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change queues its own delayed run without removing earlier ones, and each run
            // reads the text as it is when it fires, so the label ends up matching the final
            // value.
            validPasswordView.setText("...");
            handler.postDelayed(updateRunnable, 1000);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        // The no-argument Handler binds to the Looper of the thread that builds the watcher, which
        // is the main thread because it is a field initializer of the activity, so the view
        // updates run on the UI thread.
        private Handler handler = new Handler();

        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                String passwordValue = passwordInput.getText().toString();
                // The AppUtil check is tried first and wins when it passes; an empty field then
                // clears the label, and any other rejected value turns it orange with a reason.
                // For example, 5 characters gets the too-short text, 40 gets the too-long text,
                // and a rejected length from 8 to 32 gets the general min-and-max hint.
                if (AppUtil.isValidPasswordLength(passwordValue)) {
                    validPasswordView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_green));
                    validPasswordView.setText(getResources().getString(R.string.valid_password));
                } else if (passwordValue.length() == 0) {
                    validPasswordView.setText("");
                } else {
                    validPasswordView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_orange));
                    if (passwordValue.length() < 8) {
                        validPasswordView.setText(getResources().getString(R.string.password_too_short));
                    } else if (passwordValue.length() > 32) {
                        validPasswordView.setText(getResources().getString(R.string.password_too_long));
                    } else
                        validPasswordView.setText(getResources().getString(R.string.password_min_and_max_length_info_text));
                }
            }
        };
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // keyEvent is null for IME actions, so it is null-checked before getKeyCode; a
            // hardware Enter or the Done action both submit, and returning false leaves the event
            // unconsumed for default handling.
            if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                submitPassword();
            }
            return false;
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitPassword();
        }
    };

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);

        passwordInput = findViewById(R.id.etPasswordValue);
        validPasswordView = findViewById(R.id.tvValidPassword);
        passwordToggle = findViewById(R.id.tbShowPassword);
        // Read from the app's assets on every initViews call and applied only to the show-password
        // toggle's text.
        Typeface font = Typeface.createFromAsset(getResources().getAssets(),"acadly-webfont.ttf");

        passwordToggle.setTypeface(font);

    }

    /**
     * Builds a raw Pair of courseId and role, so the list that routeNextScreen collects from these
     * is also raw.
     */
    private static Pair createCoursePair(AllCourseObject courseObject) {
        return new Pair(courseObject.courseId, courseObject.role);
    }


    private void routeNextScreen(@Nullable SetPasswordresponseObject setPasswordresponseObject) {
        // A missing body or next value returns without any message, leaving the user on this
        // screen with the loader already dismissed.
        if (setPasswordresponseObject == null || setPasswordresponseObject.next == null) return;
        // token and userId are saved separately, each only when present, so a reply that omits one
        // keeps the stored value.
        if (setPasswordresponseObject.token != null) {
            currentUser.token = setPasswordresponseObject.token;
            CurrentStateUtil.putCurrentUserMainData(currentUser);
        }
        if (setPasswordresponseObject.userId != null) {
            currentUser.userId = setPasswordresponseObject.userId;
            CurrentStateUtil.putCurrentUserMainData(currentUser);
        }
        configurePusher(setPasswordresponseObject.socket);
        UserRepository userRepository = new UserRepository();
        // A next value matching none of the cases still keeps the token, userId and Pusher updates
        // made above, but the screen stays open.
        switch (setPasswordresponseObject.next) {
            case "landingPage":
                // Each course in allCourses becomes a (courseId, role) pair, so two courses give a
                // two-element list for updateCurrentUser; the other branches pass null in that
                // place.
                List courseList = (List) setPasswordresponseObject
                        .allCourses
                        .stream()
                        .map(ResetPasswordActivity::createCoursePair)
                        .collect(Collectors.toList());
                userRepository.updateCurrentUser(setPasswordresponseObject.userId, null, null, null,
                        courseList);
                startActivity(new Intent(context, LandingPageActivity.class));
                // finish removes this screen so Back does not return to the password form.
                finish();
                break;
            case "profileNotCompleted":
                userRepository.updateCurrentUser(setPasswordresponseObject.userId, null, null, null,
                        null);
                startActivity(new Intent(context, CompleteProfileActivity.class));
                finish();
                break;
            case "setPasswordWindowExpired":
                userRepository.updateCurrentUser(setPasswordresponseObject.userId, null, null, null,
                        null);
                startActivity(new Intent(context, VerifiedPassNotSetActivity.class));
                finish();
                break;
        }

    }

    private void submitPassword() {
        String password = passwordInput.getText().toString();
        // Uses the same AppUtil test as the live check, but shows the too-short text whenever it
        // fails.
        if (!AppUtil.isValidPasswordLength(password)) {
            validPasswordView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_orange));
            validPasswordView.setText(getString(R.string.password_too_short));
        } else {
            // The loader is shown before the request starts, and both callbacks dismiss it before
            // doing anything else.
            showLoader(R.string.loader_msg_fetching_data);
            sendSetPasswordRequest(password);
        }
    }

    private void processSetPasswordResponse(SetPasswordresponseObject setPasswordresponseObject, Response response) {
        // Only status 200 routes onward, so another 2xx code such as 201 goes to
        // AppUtil.showError; for error codes Retrofit's body() is null and only response is used.
        if (response.code() == 200)
            routeNextScreen(setPasswordresponseObject);
        else
            AppUtil.showError(context, response);
    }

    private void sendSetPasswordRequest(String password) {
        SetPasswordRequestObject requestObject = new SetPasswordRequestObject();
        requestObject.userId = currentUser.userId;
        requestObject.password = password;
        // enqueue sends the request off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so they can touch views.
        Call<SetPasswordresponseObject> setPasswordResponseObjectCall = jsonService.setPassword(requestObject);
        setPasswordResponseObjectCall.enqueue(new Callback<SetPasswordresponseObject>() {
            @Override
            public void onResponse(Call<SetPasswordresponseObject> call, Response<SetPasswordresponseObject> response) {
                dismissLoader();
                processSetPasswordResponse(response.body(), response);
            }

            @Override
            public void onFailure(Call<SetPasswordresponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void setListeners() {
        passwordInput.addTextChangedListener(passwordWatcher);
        passwordInput.setOnEditorActionListener(editorActionListener);
        setViewOnClick(R.id.btNext, nextClickListener);
        passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the characters and unchecked masks them; both keep TYPE_CLASS_TEXT
                // so the keyboard layout does not change.
                if (isChecked)
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                passwordInput.setSelection(passwordInput.getText().length());
            }
        });
        footerViewOnKeyBoardListener(R.id.mainView, context);
        passwordInput.setOnFocusChangeListener(keyboardFocusListener);
    }

    private void configurePusher(@Nullable PusherUrl pusherUrl) {
        // Each Pusher value is overwritten only when the reply carries it, so a partial socket
        // object keeps the other setting in API_KEYS.
        if (pusherUrl == null) return;
        if (pusherUrl.cluster != null) API_KEYS.setPusherCluster(pusherUrl.cluster);
        if (pusherUrl.key != null) API_KEYS.setPusherApiKey(pusherUrl.key);
    }

    private void showUserProfile() {
        if (currentUser == null)
            return;
        // setUniversityName
        if (currentUser.univName != null) {
            setTextViewText(R.id.tvUniversityName, currentUser.univName);
        }
        // setUserImage
        if (currentUser.avatar != null) {
            // With an avatar id but no cached URL, the URL is fetched first, then cached on
            // currentUser, saved and loaded; a failed fetch is ignored and the image view is not
            // filled.
            if (currentUser.avatarUrl == null || currentUser.avatarUrl.isEmpty()) {
                UserRepository userRepository = new UserRepository();
                userRepository.getAvatarUrl(currentUser.userId, currentUser.avatar,
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String value) {
                                setAvatarUrl(value);
                            }

                            void setAvatarUrl(String value) {
                                currentUser.avatarUrl = value;
                                CurrentStateUtil.putCurrentUserMainData(currentUser);
                                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl),
                                        (ImageView) findViewById(R.id.ivUserImage));
                            }

                            @Override
                            public void onFailure(Throwable error) {
                            }
                        });
            } else
                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl),
                        (ImageView) findViewById(R.id.ivUserImage));
        } // avatar exists
        // Falls back to emailId for the label and initials avatar when the name is null; if both
        // are null, neither view is set.
        if (currentUser.name != null) {
            setTextViewText(R.id.tvUserName, currentUser.name);
            AppUtil.setNameAvatar(currentUser.name, (TextView) findViewById(R.id.tvUserImage));
        } else if (currentUser.emailId != null) {
            setTextViewText(R.id.tvUserName, currentUser.emailId);
            AppUtil.setNameAvatar(currentUser.emailId, (TextView) findViewById(R.id.tvUserImage));
        }
    }

    private void showUniversityAndProfile() {
        if (currentUser != null) {
            // Sets the university text even when it is null; showUserProfile sets it again only
            // when it is non-null.
            setTextViewText(R.id.tvUniversityName, currentUser.univName);
            showUserProfile();
        }
    }

    private void setData() {
        // May return null, which makes both display methods do nothing.
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        showUniversityAndProfile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because findViewById returns null before
        // setContentView.
        setContentView(R.layout.activity_reset_password);

        // Assigned before setListeners, which passes context to footerViewOnKeyBoardListener and
        // hands it to the listeners that use it.
        context = this;

        initViews();
        setData();
        setListeners();
    }
}
