/*
 * Lets a signed-in user change their password. Both input boxes are re-validated on every text
 * change, and the positive action stays disabled until each holds a non-empty value with no error.
 * Submitting sends the old and new password, the stored bearer token and the university slug
 * through the shared JSON service. On a 200 response whose body message is "success", the app
 * clears scheduled work, local alarms, all Realm data, the pusher connection and preferences, then
 * restarts at the launch activity in a fresh task. Any other outcome dismisses the loader, shows
 * an error and leaves the screen open.
 */
package com.evneto.acadly.android.activities.settings_activities;

import android.content.Intent;
import android.os.Bundle;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.ChangePasswordModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.gms.common.util.Predicate;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivityNew extends BaseActivity {

	private InputBox currentPasswordBox;
	private InputBox newPasswordBox;
	private FadingNegativePositiveView actionsView;
	/**
	 * These are the length rules used by validateInputs. An empty string is neither too short nor
	 * too long, so an untouched box shows no error. For example, 7 characters fails tooShortCheck,
	 * 8 to 32 characters pass, and 33 characters fails tooLongCheck.
	 */
	Predicate<String> notEmptyCheck = s -> s.length() != 0;
	Predicate<String> tooShortCheck = s -> s.length() > 0 && s.length() < 8;
	Predicate<String> tooLongCheck = s -> s.length() > 32;

	private UserMainData userData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password_new);

		// Read once at creation; submitPasswordChange depends on its token and univSlug.
		userData = CurrentStateUtil.getCurrentUserMainData();

		setBackButton(findViewById(R.id.toolbar));

		currentPasswordBox = findViewById(R.id.vCurrentPassword);
		newPasswordBox = findViewById(R.id.vNewPassword);

		actionsView = findViewById(R.id.vPositiveNegativeActions);

		actionsView.setPositiveListener(this::submitPasswordChange);
		actionsView.setNegativeListener(this::onBackPressed);
		// Starts disabled because both boxes start empty; only validateInputs turns it back on.
		actionsView.setPositiveActionEnabled(false);

		currentPasswordBox.setTextChangeListener(this::validateInputs);
		currentPasswordBox.focus();
		newPasswordBox.setTextChangeListener(this::validateInputs);
	}

	/**
	 * Both errors are cleared first, so each pass sets at most one fresh error per box and an
	 * error disappears once its cause is fixed.
	 */
	private void validateInputs() {
		currentPasswordBox.clearError();
		newPasswordBox.clearError();

		String currentPassword = currentPasswordBox.getText();
		if (tooShortCheck.apply(currentPassword)) {
			currentPasswordBox.setError(getString(R.string.password_too_short));
		} else if (tooLongCheck.apply(currentPassword)) {
			currentPasswordBox.setError(getString(R.string.password_too_long));
		}

		String newPassword = newPasswordBox.getText();
		if (tooShortCheck.apply(newPassword)) {
			newPasswordBox.setError(getString(R.string.password_too_short));
		} else if (tooLongCheck.apply(newPassword)) {
			newPasswordBox.setError(getString(R.string.password_too_long));
		} else if (Utils.nonEmpty(currentPassword) && currentPassword.equals(newPassword)) {
			newPasswordBox.setError(getString(R.string.password_must_not_match_msg));
			newPasswordBox.focus();
		}

		// Every failing check above leaves an error, so this enables submit only for two
		// non-empty, error-free entries.
		actionsView.setPositiveActionEnabled(currentPasswordBox.noError() && notEmptyCheck.apply(currentPasswordBox.getText())
				&& newPasswordBox.noError() && notEmptyCheck.apply(newPasswordBox.getText()));
	}

	private void submitPasswordChange() {
		// Without a token or slug no request is built and the loader is never shown.
		if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug)) {
			showErrorToast(getString(R.string.error_server_req_invalid_req_error));
			return;
		}
		ChangePasswordModel passwordModel = new ChangePasswordModel();
		passwordModel.oldPass = currentPasswordBox.getText();
		passwordModel.newPass = newPasswordBox.getText();

		String token = generateBearerToken(userData.token);
		Call<SuccessResponseObject> changePasswordCall = jsonService.changePasswordRequest(token, userData.univSlug,
				passwordModel);

		showLoaderDialog(R.string.change_password_activity_loader_msg);
		changePasswordCall.enqueue(new Callback<SuccessResponseObject>() {
			@Override
			public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
				dismissLoader();
				showErrorToast(t.getMessage());
			}

			@Override
			public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
				// Success needs all three conditions; a 200 with any other message goes to the
				// error path.
				if (response.code() == 200 && response.body() != null &&
						response.body().message.equals("success")) {
					// The loader stays up here because logout dismisses it after the local data is
					// cleared.
					logout();
				} else {
					dismissLoader();
					AppUtil.showError(ChangePasswordActivityNew.this, response);
				}
			}
		});
	}

	/**
	 * Tears down the session after a successful change so the user has to sign in again.
	 */
	private void logout() {
		AppUtil.clearAllWorkScheduler(this);
		LocalNotificationManager.getInstance(getApplication()).clearAllAlarms();

		showToast(getResources().getString(R.string.change_password_activity_successful_toast));
		// Try-with-resources closes the Realm instance. A failed delete is only printed, and the
		// finally block still runs, so the restart always happens.
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(ChangePasswordActivityNew::clearRealm);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			BaseApplication.disconnectPusher();
			PreferenceService.clear();
			dismissLoader();
			Intent intent = new Intent(this, AppInitiateActivity.class);
			// Tells the launch activity that the user's credentials changed.
			intent.putExtra("userAuthsUpdated", "userAuthsUpdated");
			// NEW_TASK with CLEAR_TASK removes every existing activity, so back cannot return to
			// signed-in screens.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

	private static void clearRealm(Realm realm) {
		realm.deleteAll();
	}

}
