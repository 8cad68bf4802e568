/*
 * Shows the course found for a join code and, on Next, signs the user up with that code and their
 * email. The course model, code and email arrive as intent extras and are read before the views
 * are filled. A successful sign-up response is saved as the current user, and SignInUtility picks
 * the next step from it. "changeServer" stores the returned cluster as the server, rebuilds the
 * JSON service and repeats the email lookup; that lookup's reply launches a sign-up screen by
 * class name. "goToLogin" instead offers to continue to SignUpGetRole through a dialog.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.SignInUtility;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailRequestModels.GetEmailRequestObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailResponseObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailUniversityData;
import com.evneto.acadly.models.SignInModels.JoinCodeModels.JoinCodeSubmitRequestModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpJoinCodeCourseDetailsActivity extends BaseActivity {
    /**
     * Both values come from intent extras and are sent unchanged in the sign-up request; the email
     * is also passed on to later screens.
     */
    private String joinCode, userEmailId;
    /**
     * Set by the first back press and cleared by a task posted for two seconds later; a second
     * press while it is true leaves for onboarding.
     */
    private boolean exitPending = false;
    /**
     * Parsed from a JSON string extra; when it is null, populateCourseDetails leaves every view
     * unchanged.
     */
    private JoinCodeResponseModel joinCodeResponse;

    private Context context = this;

    //Toolbar
    private Toolbar toolbar;

    //Views
    private TextView courseHeaderView, courseTitleView, creatorNameView, avatarView, universityNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_email_join_code);

        // Extras must be read and views bound before populateCourseDetails writes the parsed
        // course into those views.
        readIntentExtras();
        bindViews();
        setupListeners();
        populateCourseDetails();
    }

    private void readIntentExtras() {
        joinCode = getIntent().getStringExtra("signUpJoinCode");
        String joinCodeResponseString = getIntent().getStringExtra("signUpJoinCodeResponse");
        // Gson returns null for a null string, so a missing extra gives a null model rather than
        // an exception here.
        joinCodeResponse = gson.fromJson(joinCodeResponseString, JoinCodeResponseModel.class);
        userEmailId = getIntent().getStringExtra("userEmailIdIntentKey");
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);

        avatarView = findViewById(R.id.tvAvatar);
        universityNameView = findViewById(R.id.tvUniversityName);
        courseHeaderView = findViewById(R.id.tvCourseHeader);
        courseTitleView = findViewById(R.id.tvCourseTitle);
        creatorNameView = findViewById(R.id.tvCreatorName);
    }

    /**
     * Routes the join-code sign-up reply. It never starts a screen itself. It either switches to
     * the returned cluster and re-runs the email lookup, or shows the already-registered dialog.
     * Any other next-step name only saves the user data. If next is null, nothing is routed. A
     * null response shows the retrieve-data error.
     */
    private void routeToServerOrLogin(GetEmailResponseObject responseObject, String emailId) {
        //redirect according to routing id
        if (responseObject != null) {
            //Save avatar url
            if (responseObject.avatarURL != null && !responseObject.avatarURL.equals("")) {
                saveAvatarUrl(responseObject.avatarURL);
            }
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = emailId;
            copyUserFields(userMainData, responseObject);
            // The user data is stored before any routing, so screens started later can read the
            // current user from CurrentStateUtil.
            CurrentStateUtil.putCurrentUserMainData(userMainData);

            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(responseObject.userId, responseObject.avatar, responseObject.name,
                    emailId, null);

            if (responseObject.next != null) {
                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(responseObject);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityName);
                }

                if (nextActivityName.equals("changeServer")) {

                    // An empty or missing cluster cannot be switched to, so the user gets the
                    // cluster-empty toast and stays on this screen.
                    if (responseObject.cluster != null && !responseObject.cluster.equals("")) {
                        if (!API_KEYS.isProductionMode()) {
                            Log.d("cluster:::::", responseObject.cluster);
                        }

                        CurrentStateUtil.putServerUrl(responseObject.cluster);
                        // The push auth endpoint is derived from the cluster. For example, cluster
                        // value C is stored with the auth URL C + "/pusher/auth".
                        PreferenceService.putString("pusherAuthUrl", responseObject.cluster + "/pusher/auth");

                        // A new JSONService is built only after the server URL is stored. The
                        // repeated lookup replies to routeToNextActivity, not back to this method.
                        jsonService = new JSONService();
                        requestEmailLookup(emailId);

                    } else {
                        showErrorToast(getResources().getString(R.string.enter_email_activity_cluster_empty_toast));
                    }

                } else if (nextActivityName.equals("goToLogin")) {
                    showEmailExistsDialog(emailId);
                }
            }
        } else {
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    /**
     * Routes the email-lookup reply that follows a server switch. It saves the user data the same
     * way as routeToServerOrLogin, then starts the activity whose simple name getNextActivity
     * returns, looked up by reflection in the signup_activities package.
     */
    private void routeToNextActivity(GetEmailResponseObject responseObject, String emailId) {
        //redirect according to routing id
        if (responseObject != null) {
            //Save avatar url
            if (responseObject.avatarURL != null && !responseObject.avatarURL.equals("")) {
                saveAvatarUrl(responseObject.avatarURL);
            }
            UserMainData userMainData = new UserMainData();
            userMainData.emailId = emailId;
            copyUserFields(userMainData, responseObject);
            CurrentStateUtil.putCurrentUserMainData(userMainData);

            UserRepository userRepository = new UserRepository();
            userRepository.updateCurrentUser(responseObject.userId, responseObject.avatar, responseObject.name,
                    emailId, null);

            if (responseObject.next != null) {
                SignInUtility signInUtility = new SignInUtility();
                String nextActivityName = signInUtility.getNextActivity(responseObject);
                if (!API_KEYS.isProductionMode()) {
                    Log.d("nextActivityName:::::", nextActivityName);
                }

                if (nextActivityName.equals("changeServer")) {

                    // Another "changeServer" here starts no further lookup, so a reply that keeps
                    // asking to switch servers cannot loop.
                    return;

                } else {
                    String baseClassName = "com.evneto.acadly.android.activities.signup_activities.";
                    // For example, a next name of "SignUpGetRole" becomes
                    // com.evneto.acadly.android.activities.signup_activities.SignUpGetRole.
                    String modifiedClassName = baseClassName + nextActivityName;
                    try {
                        startActivity(new Intent(context, Class.forName(modifiedClassName)));
                    } catch (Exception exception) {
                        // If no class has that name, Class.forName throws; the exception is
                        // printed and no screen opens.
                        exception.printStackTrace();
                    }
                }
            }
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_msg_unable_to_retrieve_data));
        }
    }

    private void submitJoinCodeForm() {
        submitJoinCode(userEmailId, joinCode);
    }

    /**
     * Posts the email to the lookup endpoint with the loader shown. Both callbacks dismiss the
     * loader first. A network failure shows a toast. Any HTTP reply is passed on. Retrofit gives a
     * null body for non-2xx codes, which routeToNextActivity reports as a retrieve-data error.
     */
    private void requestEmailLookup(final String inputEmailId) {
        showLoader();
        GetEmailRequestObject getEmailRequestObject = new GetEmailRequestObject();
        getEmailRequestObject.emailId = inputEmailId;

        Call<GetEmailResponseObject> call = jsonService.postEmail(getEmailRequestObject);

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
                routeToNextActivity(response.body(), inputEmailId);
            }
        });
    }

    private void saveAvatarUrl(String avatarUrl) {
        API_KEYS.setAvatarUrl(avatarUrl);
    }

    private void setupListeners() {
        setViewOnClick(R.id.btNext, nextClickListener);
    }

    /**
     * Copies the identity fields from the response. University name and slug come from the nested
     * university object when it exists, and otherwise from the top-level fields. The two nullable
     * flags are copied only when present, so absent values keep the target's existing values.
     */
    private void copyUserFields(UserMainData userMainData, GetEmailResponseObject getEmailResponseObject) {
        userMainData.userId = getEmailResponseObject.userId;
        userMainData.name = getEmailResponseObject.name;
        userMainData.avatar = getEmailResponseObject.avatar;

        GetEmailUniversityData university = getEmailResponseObject.university;
        if (university != null) {

//                  set user university name and slug
            userMainData.univName = university.univName;
            userMainData.univSlug = university.univSlug;
            // A non-empty slug is also sent to Firebase Analytics as the user property "us"; an
            // empty or null slug sets nothing.
            if (userMainData.univSlug != null && !userMainData.univSlug.equals("")) {
                FirebaseAnalytics baseApplication = BaseApplication.getFireBaseContext();
                baseApplication.setUserProperty("us", userMainData.univSlug);
            }

        } else {

            if (getEmailResponseObject.univName != null) {
                userMainData.univName = getEmailResponseObject.univName;
            }

            if (getEmailResponseObject.univSlug != null) {
                userMainData.univSlug = getEmailResponseObject.univSlug;
            }

            if (userMainData.univSlug != null && !userMainData.univSlug.equals("")) {
                FirebaseAnalytics baseApplication = BaseApplication.getFireBaseContext();
                baseApplication.setUserProperty("us", userMainData.univSlug);
            }
        }

        if (getEmailResponseObject.canCreateCourses != null) {
            userMainData.canCreateCourses = getEmailResponseObject.canCreateCourses;
        }

        if (getEmailResponseObject.profileCompleted != null) {
            userMainData.profileCompleted = getEmailResponseObject.profileCompleted;
        }
    }

    /**
     * Each field is written only when it is non-empty; otherwise the layout's default text stays.
     * The admin name is trimmed, and its first character becomes the avatar text. For example, "
     * maths dept " shows as "maths dept" with avatar "m".
     */
    private void populateCourseDetails() {

        if (joinCodeResponse != null) {
            if (joinCodeResponse.courseCode != null && !joinCodeResponse.courseCode.equals("")) {
                courseHeaderView.setText(joinCodeResponse.courseCode);
            }
            // Checking the trimmed name for emptiness guarantees that charAt(0) below has a
            // character to read.
            if (joinCodeResponse.admin != null && joinCodeResponse.admin.name != null && !joinCodeResponse.admin.name.trim().equals("")) {
                String name = joinCodeResponse.admin.name.trim();
                creatorNameView.setText(name);
                char creatorInitial = name.charAt(0);
                avatarView.setText(creatorInitial + "");
            }


            if (joinCodeResponse.title != null && !joinCodeResponse.title.equals("")) {
                courseTitleView.setText(joinCodeResponse.title);
            }

            if (joinCodeResponse.universityName != null && !joinCodeResponse.universityName.equals("")) {
                universityNameView.setText(joinCodeResponse.universityName);
            }
        }
    }

    /**
     * Warns that the email is already registered. The positive button closes the dialog and opens
     * SignUpGetRole with the email under "userEmailIdIntentKey". The negative button only closes
     * it. Because the dialog is cancelable, back or an outside tap also closes it without
     * navigating.
     */
    private void showEmailExistsDialog(final String emailId) {

        final Dialog loadDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        //noinspection ConstantConditions
        loadDialog.setContentView(R.layout.dialog_warning_global);
        loadDialog.setCancelable(true);

        //noinspection ConstantConditions
        final TextView btnPositive = loadDialog.findViewById(R.id.btnPositive);

        //noinspection ConstantConditions
        final TextView btnNegative = loadDialog.findViewById(R.id.btnNegative);

        //noinspection ConstantConditions
        final TextView tvMessage = loadDialog.findViewById(R.id.tvMessage);

        //noinspection ConstantConditions
        final TextView tvTitle = loadDialog.findViewById(R.id.tvTitle);

        btnNegative.setText(getString(R.string.cancel_label));
        btnPositive.setText(getString(R.string.login_label));
        tvMessage.setText(getString(R.string.dialog_sign_up_student_mail_already_exists_message, emailId));
        tvTitle.setText(getString(R.string.dialog_sign_up_student_mail_already_exists_title));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check means a tap that arrives after the dialog has closed cannot
                // start a second SignUpGetRole.
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                    Intent goToGetRole = new Intent(context, SignUpGetRole.class);
                    goToGetRole.putExtra("userEmailIdIntentKey", emailId);
                    startActivity(goToGetRole);
                }
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        });

        loadDialog.show();
    }

    /**
     * Sends the email and join code to the sign-up endpoint. Only a 200 reply with a body
     * continues to routing; a 200 reply with no body just hides the loader. Other codes are passed
     * to AppUtil.showError with the full response, and a network failure shows a toast.
     */
    private void submitJoinCode(final String emailId, String joinCode) {
        showLoader();

        JoinCodeSubmitRequestModel requestModel = new JoinCodeSubmitRequestModel();
        requestModel.emailId = emailId;
        requestModel.joinCode = joinCode;
        requestModel.marketing = "1";

        Call<GetEmailResponseObject> call = jsonService.signUpUsingJoinCode(requestModel);
        call.enqueue(new Callback<GetEmailResponseObject>() {
            @Override
            public void onResponse(Call<GetEmailResponseObject> call, Response<GetEmailResponseObject> response) {
                dismissLoader();
                if (response.code() == 200) {
                    if (response.body() != null)
                        onJoinCodeSignedUp(response.body(), emailId);

                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<GetEmailResponseObject> call, Throwable t) {
                dismissLoader();
                showErrorToast(getString(R.string.error_server_req_network_error));
            }
        });
    }

    private void onJoinCodeSignedUp(GetEmailResponseObject getEmailResponseObject, String emailId) {
        routeToServerOrLogin(getEmailResponseObject, emailId);
    }

    @Override
    public void onBackPressed() {
        // Double-back exit: the first press arms a 2000 ms window and shows a toast, and a second
        // press inside that window opens onboarding and finishes this screen.
        if (exitPending) {
            goToOnBoarding(this);
            finish();
        } else {
            exitPending = true;
            showToast(getString(R.string.toast_double_back_exit_message));
            // new Handler() binds to the looper of the calling thread, which is the UI thread
            // here, so the reset runs on the same thread that reads the flag.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000L);
        }
    }

    //Listeners
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitJoinCodeForm();
        }
    };
}
