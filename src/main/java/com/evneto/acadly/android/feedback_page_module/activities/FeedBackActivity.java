/*
 * Collects a free-form feedback subject and message and keeps the submit action enabled only while
 * both fields have text. It sends the text to the server through FeedbackViewModel. onCreate
 * either finishes at once when CurrentStateUtil reports the bundle stance, or it inflates the
 * layout, wires the views and then builds the view model that submitFeedback depends on. The
 * request result arrives as LiveData observed by handleFeedbackResponse. That method closes the
 * loader and shows either a success dialog, whose button finishes the activity, or an error.
 */
package com.evneto.acadly.android.feedback_page_module.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackModel;
import com.evneto.acadly.android.feedback_page_module.view_models.FeedbackViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

public class FeedBackActivity extends BaseActivity {


    //views
    private InputBox subjectInput;
    private TextView subjectCharCount;
    private InputBox messageInput;
    private FadingNegativePositiveView actionsView;

    //ViewModels
    private FeedbackViewModel viewModel;


    /*-----------------------------life cycle methods-------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On this path no content view is set and no view or view model field is initialised, so
        // nothing below may run after finish().
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_feed_back);
            initViews();
            //Initializing ViewModels
            setData();
        }

    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        subjectInput = findViewById(R.id.vSubject);
        subjectCharCount = findViewById(R.id.tvSubjectCharCount);
        messageInput = findViewById(R.id.vMessage);
        actionsView = findViewById(R.id.vPositiveNegativeActions);

        // Each subject edit refreshes both the character counter and the submit state. The message
        // listener only refreshes the submit state.
        subjectInput.setTextChangeListener(this::updateSubjectCount);
        subjectInput.focus();
        // The counter is filled once here because the listener only fires on later edits. For
        // example, 12 characters pass the arguments 12 and 300 to the fraction string.
        subjectCharCount.setText(getString(R.string.numerical_fraction_text, subjectInput.getText().length(), 300));
        messageInput.setTextChangeListener(this::updateSubmitState);

        actionsView.setNegativeListener(this::onBackPressed);
        actionsView.setPositiveListener(this::submitFeedback);
        // Both fields start empty, so the action starts disabled until a text listener re-enables
        // it.
        actionsView.setPositiveActionEnabled(false);
    }

    private void updateSubjectCount() {
        updateSubmitState();
        subjectCharCount.setText(getString(R.string.numerical_fraction_text, subjectInput.getText().length(), 300));
    }

    private void updateSubmitState() {
        // The enabled state follows Utils.nonEmpty over the current subject and message, checked
        // on every edit of either field.
        actionsView.setPositiveActionEnabled(Utils.nonEmpty(subjectInput.getText(), messageInput.getText()));
    }

    private void setData() {
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        viewModel.init();
    }

    //------------------------Network Calls--------------------------------

    /*-----------------------Adding Feedback------------------------------------*/
    private void submitFeedback() {
        // The texts are checked again with AppUtil.checkStringsNotBlank at tap time. If the check
        // fails, only a toast is shown and no request is made.
        if (AppUtil.checkStringsNotBlank(subjectInput.getText(), messageInput.getText())) {

            // The loader is shown before the request and is dismissed first thing in
            // handleFeedbackResponse, whatever the outcome.
            showLoaderDialog();
            String subject = subjectInput.getText();
            String message = messageInput.getText();

            FeedbackModel request = new FeedbackModel();
            request.body = message;
            request.subject = subject;
            // The agent is always the literal "android". Device, OS and app version come from
            // AppUtil at submit time.
            request.agent = "android";
            request.device = AppUtil.getPhoneModel();
            request.os = AppUtil.getAndroidVersion();
            request.version = AppUtil.getPlayStoreVersion();

            // The activity is the lifecycle owner, so results are only delivered while it is
            // active. Each tap that passes the check registers another observer on the LiveData
            // that feedBackAdd returns.
            viewModel.feedBackAdd(request).observe(this, this::handleFeedbackResponse);
        } else showToast(getResources().getString(R.string.fill_all_values_text));
    }

    private void handleFeedbackResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
            // Success needs both status 200 and a non-null body. Any other server response goes to
            // AppUtil.showError.
            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                AlertDialogFragment.Builder.newInstance()
                        .setTitle(getString(R.string.feedback_success_title))
                        .setMessage(getString(R.string.feedback_success))
                        .setActionType(0)
                        .setPositiveActionText(getString(R.string.okay_label))
                        .setPositiveClickListener(this::finish)
                        .build()
                        .show(getSupportFragmentManager(), "FeedbackSubmittedDialog");
            } else {
                AppUtil.showError(this, networkDataWrapper.getResponse());
            }
        } else {
            // A null wrapper or a wrapper without a response is reported as a network problem.
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

}
