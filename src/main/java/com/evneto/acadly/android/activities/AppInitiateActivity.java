/*
 * Launch screen that waits one second after creation, resolves the notification permission, and
 * then sends the user to the next screen. Once the permission is granted, denied or declined in
 * the rationale dialog, routeToNextScreen picks the target. A courseId extra means the
 * notification-tap path. A stored globalLogOut value of "success" with a saved user id means the
 * landing page. Otherwise the target is the gateway email screen or onboarding. A browsable launch
 * carrying a link also sends that link to the server, with the saved user's token when one exists.
 * The delayed check lives on startHandler, which onDestroy clears.
 */
package com.evneto.acadly.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.utils.PermissionUtil;
import com.evneto.acadly.android.notification.NotificationTap;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AppInitiateActivity extends AppCompatActivity {

    /**
     * Set only by loadLoggedInUser; signInWithUrlAndLogin reads its token and univSlug, so that
     * load must happen first.
     */
    private UserMainData currentUser;
    /**
     * Kept so onDestroy can cancel the pending permission check.
     */
    private Handler startHandler;
    private final ActivityResultLauncher<String> notificationPermissionLauncher;
    private final ActivityResultLauncher<String[]> multiplePermissionsLauncher;

    /**
     * Both launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    public AppInitiateActivity() {
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onSinglePermissionResult
        );

        multiplePermissionsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onMultiplePermissionsResult
        );
    }

    /**
     * Sends the opened link with a bearer token built from the saved user's token and the user's
     * univSlug; the call is asynchronous, so the caller finishes the activity before any reply.
     */
    private void signInWithUrlAndLogin(String correctUrl) {
        String token = AppUtil.generateBearerToken(currentUser.token);
        new JSONService().requestSignInUsingURLWithLogin(token, currentUser.univSlug, correctUrl).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.code();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Sends the opened link alone, without credentials, for launches where no saved user with a
     * token was found.
     */
    private void signInWithUrlWithoutLogin(String correctUrl) {
        new JSONService().requestSignInUsingURLWithOutLogin(correctUrl).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.code();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Finishing here keeps Back from returning to this launch screen.
     */
    private void openOnboarding() {
        startActivity(new Intent(AppInitiateActivity.this, OnBoardingActivity.class));
        finish();
    }

    /**
     * Both state flags are reset to "0" before branching. Extras with courseId and attendanceTime
     * handle the tap first and then clear notification data with false. Extras with only courseId
     * clear with true first and then handle the tap.
     */
    private void routeToNextScreen() {
        CurrentStateUtil.putIsNotification("0");
        CurrentStateUtil.putIsAttendance("0");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("courseId")) {
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("attendanceTime")) {
                getIntent().getExtras().getString("attendanceTime");
                handleNotificationTap();
                AppUtil.clearNotificationData(AppInitiateActivity.this, false);
            } else {
                AppUtil.clearNotificationData(AppInitiateActivity.this, true);
                handleNotificationTap();
            }
        } else if (PreferenceService.getString("globalLogOut") != null && PreferenceService.getString("globalLogOut").equals("success")
                && CurrentStateUtil.getCurrentUserMainData() != null && CurrentStateUtil.getCurrentUserMainData().userId != null && !CurrentStateUtil.getCurrentUserMainData().userId.equals("")) {
            // Both paths open LandingPageActivity and finish; a browsable launch first fires the
            // link sign-in.
            if (isBrowsableIntent()) {
                // Must precede handleDeepLink, since the logged-in request reads currentUser.
                boolean userExists = loadLoggedInUser();
                handleDeepLink(userExists);
                startActivity(new Intent(AppInitiateActivity.this, LandingPageActivity.class));
                finish();
            } else {
                AppUtil.clearNotificationData(AppInitiateActivity.this, true);
                startActivity(new Intent(AppInitiateActivity.this, LandingPageActivity.class));
                finish();
            }
        } else {
            // Fallback when there is no courseId and no qualifying saved user: a userAuthsUpdated
            // extra leads to the gateway email screen, and anything else leads to onboarding.
            AppUtil.clearNotificationData(AppInitiateActivity.this, true);
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("userAuthsUpdated")) {
                switchToGatewayServer();
            } else {
                openOnboarding();
            }
        }
    }

    /**
     * Builds a NotificationTap from this activity and the launch intent; the instance is not kept.
     */
    private void handleNotificationTap() {
        new NotificationTap(AppInitiateActivity.this, getIntent());
    }

    /**
     * True only when the launch intent lists CATEGORY_BROWSABLE, as Android sets for links opened
     * from a browser.
     */
    private boolean isBrowsableIntent() {
        return (getIntent() != null && getIntent().getCategories() != null && getIntent().getCategories().contains(Intent.CATEGORY_BROWSABLE));
    }

    /**
     * Stores BuildConfig.GATEWAY_URL as the server URL before opening the email entry screen.
     */
    private void switchToGatewayServer() {
        CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
        startActivity(new Intent(AppInitiateActivity.this, EnterEmailActivity.class));
        finish();
    }

    /**
     * A saved user without a token is still kept in currentUser, but the result is false, so the
     * link is sent without login.
     */
    private boolean loadLoggedInUser() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        return currentUser != null && currentUser.token != null;
    }

    /**
     * Routing runs whatever the result; a denial additionally shows the permission message with
     * argument 0.
     */
    private void onSinglePermissionResult(Boolean isGranted) {
        routeToNextScreen();

        if (!isGranted) {
            PermissionUtil.showErrorMsgForPermissionDenied(AppInitiateActivity.this, 0);
        }
    }

    /**
     * A permission absent from the map or mapped to null counts as denied through
     * Boolean.TRUE.equals. Exceptions are logged so routing still happens.
     */
    private void onMultiplePermissionsResult(Map<String, Boolean> grantResults) {
        try {
            for (String s : grantResults.keySet()) {
                if (!Boolean.TRUE.equals(grantResults.get(s))) {
                    PermissionUtil.showErrorMsgForPermissionDenied(AppInitiateActivity.this, s);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        routeToNextScreen();
    }

    /**
     * Negative button of the rationale dialog: the permission is not requested, and the user is
     * routed after the message.
     */
    private void onNotificationPermissionDenied() {
        PermissionUtil.showErrorMsgForPermissionDenied(AppInitiateActivity.this, 0);
        routeToNextScreen();
    }

    /**
     * Opens the system prompt; its answer arrives in onSinglePermissionResult.
     */
    private void requestNotificationPermission() {
        notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Granted routes at once. If Android says a rationale is due, usually after an earlier denial,
     * the dialog lets the user request or decline. Otherwise, as on a first run, the prompt is
     * shown directly.
     */
    private void checkNotificationPermission() {
        if (PermissionUtil.isPermissionGranted(AppInitiateActivity.this, 0)) {
            routeToNextScreen();
        } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            new AcadlyAlertDialog.Builder(AppInitiateActivity.this)
                    .setTitle(R.string.enable_notifications_rationale_title)
                    .setMessage(R.string.enable_notifications_rationale_msg)
                    .setNegativeButton(R.string.keep_disabled_text, this::onNotificationPermissionDenied)
                    .setPositiveButton(R.string.enable_text, this::requestNotificationPermission)
                    .setCancelable(true)
                    .show();
        } else {
            requestNotificationPermission();
        }
    }

    /**
     * The Uri becomes its string form through concatenation; with no data, no request is sent.
     */
    private void handleDeepLink(boolean isLoggedIn) {
        final Uri data = getIntent().getData();
        if (data != null) {
            if (isLoggedIn) {
                signInWithUrlAndLogin(data + "");
            } else {
                signInWithUrlWithoutLogin(data + "");
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_initiate);

        // The no-argument Handler binds to the Looper of the creating thread, here the main
        // thread.
        startHandler = new Handler();
        // The one-second delay keeps the launch layout on screen before any permission prompt or
        // navigation.
        startHandler.postDelayed(this::checkNotificationPermission, 1000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a destroyed activity never starts the
        // permission check or navigation.
        if (startHandler != null) {
            startHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void toast(String msg) {
        Toast.makeText(AppInitiateActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
