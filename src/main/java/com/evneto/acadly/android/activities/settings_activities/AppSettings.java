/*
 * Builds the settings screen from the stored user record and sends each row tap either straight to
 * another screen or, for name change and sign-out, through a server call first. Both calls show a
 * loader and dismiss it on every outcome before acting on the result. Non-200 replies go to
 * AppUtil.showError and network failures to a generic toast.
 */
package com.evneto.acadly.android.activities.settings_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FAQsActivity;
import com.evneto.acadly.android.archived_page_module.activities.ArchivedCoursesActivity;
import com.evneto.acadly.android.legal_module.activities.LicenseScreen;
import com.evneto.acadly.android.manage_notification_module.activities.NotificationSettings;
import com.evneto.acadly.android.new_design.ui.activities.AvatarActivity;
import com.evneto.acadly.android.new_design.ui.activities.ChangeAppLanguageActivity;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.remove_course_module.activities.CourseRemoveActivity;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.ActivitySettingPageBinding;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings screen opened from the home drawer. It shows who is signed in and opens the account
 * and app settings screens: name, password, avatar, language, notifications, archived courses,
 * course removal (for users who may create courses), licences and FAQ. Sign-out tells the server,
 * then wipes this device's data and restarts the app.
 */
public class AppSettings extends BaseActivity {

    private ActivitySettingPageBinding binding;
    /**
     * Loaded once in onCreate; both server calls take their bearer token from it, and the
     * name-change check also takes the university slug.
     */
    private UserMainData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_settings);
        setBackButton(binding.toolbar);

        userData = CurrentStateUtil.getCurrentUserMainData();
        binding.setUserMainData(userData);
        ((TextView) findViewById(R.id.tvSettingsUserName)).setText(userData.name);
        ((TextView) findViewById(R.id.tvSettingsUserEmail)).setText(userData.emailId);

        // The archived-courses row shows only when the stored hasArchive flag is true.
        findViewById(R.id.tvSettingsArchivedCourses).setVisibility(PreferenceService.getBoolean("hasArchive") ? View.VISIBLE : View.GONE);
        // The remove-courses row shows only when canCreateCourses is exactly the string "1"; null
        // or any other value hides it.
        findViewById(R.id.tvSettingsRemoveCourses).setVisibility("1".equals(userData.canCreateCourses) ? View.VISIBLE : View.GONE);

        // Rows that need no server check open their screen at once through open; name change and
        // sign-out go through a check or a confirmation first.
        setViewOnClick(R.id.tvSettingsChangeName, v -> checkNameChangeStatus());
        setViewOnClick(R.id.tvSettingsChangePassword, v -> open(ChangePasswordActivityNew.class));
        setViewOnClick(R.id.tvSettingsChangeAvatar, v -> open(AvatarActivity.class));
        setViewOnClick(R.id.tvSettingsChangeLanguage, v -> open(ChangeAppLanguageActivity.class));
        setViewOnClick(R.id.tvSettingsNotifications, v -> open(NotificationSettings.class));
        setViewOnClick(R.id.tvSettingsArchivedCourses, v -> open(ArchivedCoursesActivity.class));
        setViewOnClick(R.id.tvSettingsRemoveCourses, v -> open(CourseRemoveActivity.class));
        setViewOnClick(R.id.tvSettingsLicenses, v -> open(LicenseScreen.class));
        setViewOnClick(R.id.tvSettingsFaq, v -> open(FAQsActivity.class));
        setViewOnClick(R.id.tvSettingsSignOut, v -> confirmSignOut());
    }

    private void open(Class<?> screen) {
        // Plain Intent with no extras, unlike the change-name screen, which gets its remaining
        // count.
        startActivity(new Intent(this, screen));
    }

    /**
     * The name can be changed only a few times; the server says how many changes are left, and
     * the change-name screen shows that number.
     */
    private void checkNameChangeStatus() {
        showLoader(R.string.loader_msg_fetching_data);
        jsonService.checkProfileChangeStatus(AppUtil.generateBearerToken(userData.token), userData.univSlug).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                // A non-200 code or an empty body both count as failure; the loader is already
                // gone in either case.
                if (response.code() != 200 || response.body() == null) {
                    AppUtil.showError(AppSettings.this, response);
                    return;
                }
                // A missing count is taken as zero and blocks the change. For example "2" opens
                // the change-name screen with 2, while "0" or null shows the limit toast.
                int remaining = response.body().timesRemaining == null ? 0 : Integer.parseInt(response.body().timesRemaining);
                if (remaining <= 0) {
                    showErrorToast(getString(R.string.settings_name_change_limit_reached_msg));
                    return;
                }
                Intent intent = new Intent(AppSettings.this, ChangeUserNameActivity.class);
                // The count goes as an int extra under the key userNameUpdateRemaining.
                intent.putExtra("userNameUpdateRemaining", remaining);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
                showErrorToast(getString(R.string.sorry_network_issues));
            }
        });
    }

    private void confirmSignOut() {
        // Sign-out runs only from the positive button; cancel, or dismissing the cancelable
        // dialog, leaves the session as it is.
        new AcadlyAlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.settings_sign_out)
                .setMessage(R.string.settings_sign_out_confirm_msg)
                .setPositiveButton(R.string.settings_sign_out, this::signOut)
                .setNegativeButton(R.string.cancel_label)
                .show();
    }

    /**
     * The session ends on the server first; an expired session (401) ends locally through the
     * shared error handling, which also restarts the app.
     */
    private void signOut() {
        showLoader();
        jsonService.logOutRequest(AppUtil.generateBearerToken(userData.token)).enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                // Only a 200 reply wipes local data here; every other code is left to
                // AppUtil.showError.
                if (response.code() == 200) {
                    AppUtil.logoutLocally(AppSettings.this);
                } else {
                    AppUtil.showError(AppSettings.this, response);
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                // Nothing local is cleared on a network failure, so the device stays signed in.
                dismissLoader();
                showErrorToast(getString(R.string.sorry_network_issues));
            }
        });
    }
}
