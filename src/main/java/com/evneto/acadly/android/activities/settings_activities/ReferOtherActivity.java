/*
 * Collects up to three colleague contacts and sends the non-empty ones as a referral request
 * tagged with a source. The source comes from the "referSource" extra and defaults to "settings".
 * Submit turns on once any box has text. A successful response opens a dialog whose positive
 * action clears the boxes for another round and whose negative action closes the screen. Failures
 * show the server's message or a generic network message. The info text depends on whether the
 * user's canCreateCourses flag equals "1".
 */
package com.evneto.acadly.android.activities.settings_activities;

import android.os.Bundle;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.CoursesModels.ReferOtherColleaguesReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferOtherActivity extends BaseActivity {

	private TextView infoMessageView;
	private InputBox contactOneBox;
	private InputBox contactTwoBox;
	private InputBox contactThreeBox;
	private FadingNegativePositiveView actionsView;

	private UserMainData userData;
	private String referSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refer_other);

		if (getIntent() != null) {
			String source = getIntent().getStringExtra("referSource");
			// An empty or missing extra falls back to "settings".
			if (Utils.nonEmpty(source)) {
				referSource = source;
			} else {
				referSource = "settings";
			}
		}

		userData = CurrentStateUtil.getCurrentUserMainData();

		setBackButton(findViewById(R.id.toolbar));

		infoMessageView = findViewById(R.id.tvInfoMessage);
		contactOneBox = findViewById(R.id.vContactOne);
		contactTwoBox = findViewById(R.id.vContactTwo);
		contactThreeBox = findViewById(R.id.vContactThree);
		actionsView = findViewById(R.id.vPositiveNegativeActions);

		contactOneBox.setTextChangeListener(this::updateSubmitEnabled);
		contactTwoBox.setTextChangeListener(this::updateSubmitEnabled);
		contactThreeBox.setTextChangeListener(this::updateSubmitEnabled);

		actionsView.setNegativeListener(this::onBackPressed);
		actionsView.setPositiveListener(this::submitReferrals);
		actionsView.setPositiveActionEnabled(false);

		updateInfoMessage();
	}

	/**
	 * Any one non-empty box is enough to enable submit.
	 */
	private void updateSubmitEnabled() {
		actionsView.setPositiveActionEnabled(Utils.nonEmpty(contactOneBox.getText()) ||
				Utils.nonEmpty(contactTwoBox.getText()) || Utils.nonEmpty(contactThreeBox.getText()));
	}

	/**
	 * Referees keep the order of the boxes and empty boxes are skipped. For example, "a", "" and
	 * "b" give ["a", "b"].
	 */
	private void submitReferrals() {
		showLoaderDialog();
		ReferOtherColleaguesReqModel reqModel = new ReferOtherColleaguesReqModel();
		reqModel.referees = new ArrayList<>();
		reqModel.source = referSource;

		if (Utils.nonEmpty(contactOneBox.getText())) {
			reqModel.referees.add(contactOneBox.getText());
		}
		if (Utils.nonEmpty(contactTwoBox.getText())) {
			reqModel.referees.add(contactTwoBox.getText());
		}
		if (Utils.nonEmpty(contactThreeBox.getText())) {
			reqModel.referees.add(contactThreeBox.getText());
		}

		// This fires only when all three boxes are empty, a state in which updateSubmitEnabled
		// keeps the positive action disabled.
		if (reqModel.referees == null || reqModel.referees.size() < 1) {
			throw new IllegalStateException("Expected atleast one referral contact");
		}

		// Dismisses the loader opened at the top before giving up without a request.
		if (userData.token == null || userData.univSlug == null) {
			dismissLoader();
			showErrorToast(getString(R.string.error_server_req_invalid_req_error));
			return;
		}

		String token = generateBearerToken(userData.token);

		jsonService.referOtherColleagues(token, userData.univSlug, reqModel)
		.enqueue(new Callback<SuccessResponseObject>() {
			@Override
			public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
				dismissLoader();
				showErrorToast(t.getMessage());
			}

			@Override
			public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
				// The loader is dismissed for every response before the result is checked.
				dismissLoader();
				if (response.code() == 200 && response.body() != null &&
						response.body().message.equals("success")) {
					AlertDialogFragment.Builder.newInstance()
							.setTitle(getString(R.string.dialog_warning_refer_collegues_success_title))
							.setMessage(getString(R.string.dialog_warning_refer_collegues_success_message))
							.setActionType(2)
							.setStyle(1)
							.setPositiveClickListener(this::clearFields)
							.setNegativeClickListener(this::closeScreen)
							.build()
							.show(getSupportFragmentManager(), "FeedbackSubmittedDialog");
				} else if (response.body() != null && !response.body().message.equals("")) {
					// A failed response with a body shows the server's own message when it is not
					// empty; otherwise the generic network message is shown.
					showErrorToast(response.body().message);
				} else {
					showErrorToast(getResources().getString(R.string.sorry_network_issues));
				}
			}

			// Empties all three boxes so another batch can be entered without leaving the screen.
			private void clearFields() {
				contactOneBox.setText("");
				contactTwoBox.setText("");
				contactThreeBox.setText("");
			}

			// Ends the activity when the dialog's negative action is chosen.
			private void closeScreen() {
				finish();
			}
		});
	}

	/**
	 * A null userData, a null flag or any value other than "1" shows the student message.
	 */
	private void updateInfoMessage() {
		if (userData != null && userData.canCreateCourses != null && userData.canCreateCourses.equals("1")) {
			infoMessageView.setText(getResources().getString(R.string.activity_refer_collegues_message_instructor));
		} else {
			infoMessageView.setText(getResources().getString(R.string.activity_refer_collegues_message_student));
		}
	}

}
