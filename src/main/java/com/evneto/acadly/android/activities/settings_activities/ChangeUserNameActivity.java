/*
 * Lets the user enter a new first name, an optional middle name and an optional last name,
 * confirms the joined name in a warning dialog, and sends it to the server. The
 * "userNameUpdateRemaining" intent extra only affects the attempts message. Before the request,
 * the user's private notification channel is unsubscribed when a user id is known. A 200 response
 * with message "success" logs out: scheduled work, alarms, preferences, Realm data and the pusher
 * connection are cleared, and the launch activity starts in a fresh task. Other outcomes dismiss
 * the loader and show an error.
 */
package com.evneto.acadly.android.activities.settings_activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.UserPrivateChannelEvents;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileRequestModels.CreateProfileRequestObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeUserNameActivity extends BaseActivity {

	private InputBox firstNameBox;
	private InputBox middleNameBox;
	private InputBox lastNameBox;
	/**
	 * Carries the joined name from validateAndConfirmName to submitName, because the dialog's
	 * click listener takes no arguments.
	 */
	private String fullName = "";

	private UserMainData userData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_user_name);

		userData = CurrentStateUtil.getCurrentUserMainData();
		// Defaults to 0 when the extra is missing.
		int maxUserNameChangeAttempts = getIntent().getIntExtra("userNameUpdateRemaining", 0);

		setBackButton(findViewById(R.id.toolbar));

		TextView oldNameTextView = findViewById(R.id.tvOldName);
		TextView maxChangeAttempts = findViewById(R.id.tvMaxChangeAttemptsMsg);

		firstNameBox = findViewById(R.id.vFirstName);
		middleNameBox = findViewById(R.id.vMiddleName);
		lastNameBox = findViewById(R.id.vLastName);

		FadingNegativePositiveView actionsView = findViewById(R.id.vPositiveNegativeActions);

		oldNameTextView.setText(getString(R.string.hey_name_msg, userData.name));

		// Counts above 1 use the plural word with the real count. Any other value, including the
		// missing-extra default of 0, shows 1 with the singular word. For example, 3 reads as 3
		// times and 0 reads as 1 time.
		if (maxUserNameChangeAttempts > 1)
			maxChangeAttempts.setText(getString(R.string.max_name_change_attempts_msg, maxUserNameChangeAttempts,
					getString(R.string.times_literal_text)));
		else
			maxChangeAttempts.setText(getString(R.string.max_name_change_attempts_msg, 1,
					getString(R.string.time_literal_text)));

		// Only the first name box gets a listener, because it is the only box that ever gets an
		// error.
		firstNameBox.setTextChangeListener(this::clearNameError);
		firstNameBox.focus();

		actionsView.setNegativeListener(this::onBackPressed);
		actionsView.setPositiveListener(this::validateAndConfirmName);
	}

	/**
	 * The empty-name error stays visible until the box has text again.
	 */
	private void clearNameError() {
		if (Utils.nonEmpty(firstNameBox.getText())) {
			firstNameBox.clearError();
		}
	}

	private void validateAndConfirmName() {
		String firstName = firstNameBox.getText();
		String middleName = middleNameBox.getText();
		String lastName = lastNameBox.getText();

		// The first name is required; middle and last names are optional and skipped when empty.
		if (Utils.isEmpty(firstName)) {
			firstNameBox.setError(getString(R.string.activity_complete_profile_change_empty_name));
			firstNameBox.focus();
			return;
		}

		// The reset stops repeated taps from appending to the previous result. Middle and last
		// names are trimmed, and the final trim removes spaces around the first name. For example,
		// "Ann", " Marie " and "" become "Ann Marie".
		fullName = "";
		fullName += firstName;
		if (Utils.nonEmpty(middleName)) {
			fullName += " " + middleName.trim();
		}
		if (Utils.nonEmpty(lastName)) {
			fullName += " " + lastName.trim();
		}
		fullName = fullName.trim();

		// If the trim leaves nothing, no dialog opens and no error is shown.
		if (Utils.nonEmpty(fullName)) {
			AlertDialogFragment.Builder.newInstance()
					.setTitle(getString(R.string.dialog_warning_update_name_title))
					.setMessage(getString(R.string.dialog_warning_update_name_message, fullName))
					.setActionType(2)
					.setNegativeActionText(getString(R.string.cancel_label))
					.setStyle(1)
					.setPositiveClickListener(this::submitName)
					.build()
					.show(getSupportFragmentManager(), "ChangeNameWarningDialog");
		}
	}

	private void submitName() {
		changeName(fullName);
	}

	/**
	 * The loader and the channel unsubscribe both happen before the request is enqueued.
	 */
	private void changeName(String newName) {
		//show loader
		showLoaderDialog(R.string.change_name_activity_server_request_loader_msg);

		//unsubscribing user notification channel
		if (userData.userId != null)
			new UserPrivateChannelEvents().unSubscribeUserChannel(userData.userId);

		//request changing name in server
		String token = generateBearerToken(userData.token);

		CreateProfileRequestObject createProfileRequestObject = new CreateProfileRequestObject();
		// Only newName is set on the request object sent to the profile-name endpoint.
		createProfileRequestObject.newName = newName;

		Call<SuccessResponseObject> changeNameCall = jsonService.changeProfileName(token, userData.univSlug,
				createProfileRequestObject);
		changeNameCall.enqueue(new Callback<SuccessResponseObject>() {
			@Override
			public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
				dismissLoader();
				t.printStackTrace();
				showErrorToast(t.getMessage());
			}

			@Override
			public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
				// Success needs a 200, a non-null body and the exact message "success".
				if (response.code() == 200 && response.body() != null && response.body().message.equals("success")) {
					// The loader stays up until logout dismisses it.
					performLogout(ChangeUserNameActivity.this);
				} else {
					dismissLoader();
					AppUtil.showError(ChangeUserNameActivity.this, response);
				}
			}
		});
	}

	/**
	 * Static helper that forwards to the instance logout of the given activity.
	 */
	private static void performLogout(ChangeUserNameActivity activity) {
		activity.logout();
	}

	/**
	 * Clears scheduled work, alarms and preferences, wipes Realm, disconnects pusher, and restarts
	 * at the launch activity in a fresh task.
	 */
	private void logout() {
		AppUtil.clearAllWorkScheduler(this);
		LocalNotificationManager.getInstance(getApplication()).clearAllAlarms();
		PreferenceService.clear();
		// A failed Realm delete is only printed, and the finally block still restarts the app, so
		// logout never stops halfway.
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(ChangeUserNameActivity::clearRealm);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			BaseApplication.disconnectPusher();
			dismissLoader();
			Intent intent = new Intent(this, AppInitiateActivity.class);
			// These flags clear the back stack, so no signed-in screen stays reachable.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("userAuthsUpdated", "userAuthsUpdated");
			startActivity(intent);
			finish();
		}
	}

	private static void clearRealm(Realm realm) {
		realm.deleteAll();
	}

}
