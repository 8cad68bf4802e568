package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the instructor pick one of three scoring schemes: 0 incentivizing, 1 neutral, 2 penalizing.
 * The choice is either returned directly to the caller or first saved on the server.
 */
public class QuizScoringSchemeActivity extends BaseActivity {

    private ImageView incentivizingIcon;
    private ImageView neutralIcon;
    private ImageView penalizingIcon;

    private ChangeNotifier<Integer> schemeNotifier;

    private QuizPageViewModel viewModel;

    // the id of the quiz
    private String quizId;

    // 1 if the activity was opened from the quiz publish dialog (result is returned directly),
    // 0 otherwise (the scheme is saved on the server first)
    private int fromPublishDialog;

    // the quiz data
    private CustomActivityDataRealm quizActivityData;

    // the Realm instance that holds the quiz data, closed when the screen is destroyed
    private Realm quizRealm;

    private final Context context = this;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface FromScreen {
        int QUIZ_UNPUBLISHED = 0;
        int QUIZ_PREFERENCES = 1;
    }

    // Updates the selection in the UI based on the currently selected scheme when changed
    private void updateSchemeSelection(Integer scheme) {
        if (scheme == 0) {
            incentivizingIcon.setActivated(true);
            neutralIcon.setActivated(false);
            penalizingIcon.setActivated(false);
        } else if (scheme == 1) {
            incentivizingIcon.setActivated(false);
            neutralIcon.setActivated(true);
            penalizingIcon.setActivated(false);
        } else if (scheme == 2) {
            incentivizingIcon.setActivated(false);
            neutralIcon.setActivated(false);
            penalizingIcon.setActivated(true);
        }
    }

    // Called when the incentivizing scoring option is selected
    private void selectIncentivizing(View view) {
        // The selection lives in schemeNotifier. getScoringScheme reads it from there, not from
        // the icons' activated state.
        schemeNotifier.setValue(0);
    }

    // Called when the incentivizing layout is clicked
    private void clickIncentivizingLayout(View view) {
        // A tap on the row is forwarded to the icon, so both run the same selection listener.
        incentivizingIcon.performClick();
    }

    // Called when the neutral scoring option is selected
    private void selectNeutral(View view) {
        schemeNotifier.setValue(1);
    }

    // Called when the neutral option layout is clicked
    private void clickNeutralLayout(View view) {
        neutralIcon.performClick();
    }

    // Called when the penalizing option is selected
    private void selectPenalizing(View view) {
        schemeNotifier.setValue(2);
    }

    // Called when the penalizing option layout is clicked
    private void clickPenalizingLayout(View view) {
        penalizingIcon.performClick();
    }

    // Called when response is received from server
    private void onSaveResponse(NetworkDataWrapper result) {
        dismissLoader();

        if (result == null || result.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }

        if (result.getStatusCode() == 200 && result.getResponse().body() != null) {
            returnSchemeResult();
            return;
        }
        AppUtil.showError(context, result.getResponse());
    }

    // Called to return the result of the scheme back to the calling activity
    private void returnSchemeResult() {
        // pass the selected scheme and the quiz id back to the calling activity
        Intent intent = new Intent();
        // The extras use the same keys the activity reads in onCreate, so the caller gets back a
        // scheme key, not the number.
        int scheme = getScoringScheme();

        String key = ActivityExt.getScoringSchemeKey(scheme);
        intent.putExtra("quizScoringIntentKey", key);
        intent.putExtra("quizIdintentkey", quizId);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Called to call the server to save the quiz scoring scheme preference
    private void sendEditRequest() {
        // Validation runs before the loader is shown, so this early return does not need to
        // dismiss it. The class id is not checked.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();

        // check for validation
        if (currentUserMainData == null || !AppUtil.checkStringsNotBlank(
                currentUserMainData.token, currentUserMainData.univSlug, courseId)) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // set request data in the object
        EditQuizRequestObject requestObject = new EditQuizRequestObject();
        requestObject.classId = CurrentStateUtil.getCurrentClassId();
        requestObject.instructions = quizActivityData.realmGet$details().realmGet$instructions();
        // A null title is sent as an empty string. Instructions are sent as stored, even if null.
        requestObject.title = quizActivityData.realmGet$details().realmGet$title() == null ? "" :
                quizActivityData.realmGet$details().realmGet$title();
        requestObject.quizId = quizId;

        int scheme = getScoringScheme();

        String key = ActivityExt.getScoringSchemeKey(scheme);
        requestObject.scoring = key;

        // set the current set of attachments if present else do not send
        if (quizActivityData.realmGet$details().realmGet$attachments() != null
                && quizActivityData.realmGet$details().realmGet$attachments().size() > 0) {
            Gson gson = this.gson;
            Realm realm = Realm.getDefaultInstance();
            List<AttachmentData> attachmentDataList = gson.fromJson(gson.toJson(
                    realm.copyFromRealm(quizActivityData.realmGet$details().realmGet$attachments())),
                    new TypeToken<ArrayList<AttachmentData>>() {
                    }.getType());
            realm.close();
            requestObject.attachments = attachmentDataList;
        }

        showLoader(R.string.quiz_scoring_scheme_saving_loader_text);

        viewModel.editQuizRequest(requestObject)
                .observe(this, this::onSaveResponse);
    }

    public int getScoringScheme() {
        // Throws IllegalArgumentException for any value outside 0 to 2. Both callers send or
        // return the scheme only after this check passes.
        int scheme = (int) schemeNotifier.getValue();
        int scoringScheme;
        switch (scheme) {
            case 0:
                scoringScheme = 0;
                break;
            case 1:
                scoringScheme = 1;
                break;
            case 2:
                scoringScheme = 2;
                break;
            default:
                throw new IllegalArgumentException("Invalid scoring scheme selected");
        }
        return scoringScheme;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_scoring_scheme);

        // find views
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        // Find the scoring scheme views
        incentivizingIcon = findViewById(R.id.ivIncentivizing);
        LinearLayout layoutIncentivizing = findViewById(R.id.llIncentivizing);

        neutralIcon = findViewById(R.id.ivNeutral);
        LinearLayout layoutNeutral = findViewById(R.id.llNeutral);

        penalizingIcon = findViewById(R.id.ivPenalizing);
        LinearLayout layoutPenalizing = findViewById(R.id.llPenalizing);

        // init the view model
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();

        // Init the scoring scheme notifier and change listener
        schemeNotifier = new ChangeNotifier<Integer>();
        schemeNotifier.setListener(this::updateSchemeSelection);

        // The screen cannot open without extras and a non-empty quiz id. Both throw instead of
        // falling back.
        Utils.throwIfNull(getIntent().getExtras(), "Intent args not present");

        // get quiz id
        quizId = getIntent().getStringExtra("quizIdintentkey");
        Utils.throwIfEmpty(quizId, "QuizId not present in intent args");

        String quizScoringIntentKey = getIntent().getStringExtra("quizScoringIntentKey");
        // The initial selection comes from the caller's scheme key, converted to the same 0 to 2
        // range.
        schemeNotifier.setValue(ActivityExt.getScoringScheme(quizScoringIntentKey));

        // check from where the activity was called
        boolean fromQuizPublishDialog = getIntent().getBooleanExtra
                ("fromQuizPublishDialog", false);

        fromPublishDialog = fromQuizPublishDialog ? 1 : 0;

        quizRealm = Realm.getDefaultInstance();
        // Only sendEditRequest reads this record. The publish-dialog path returns its result
        // without using it.
        quizActivityData = quizRealm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();

        // set listeners
        incentivizingIcon.setOnClickListener(view -> selectIncentivizing(view));
        layoutIncentivizing.setOnClickListener(view -> clickIncentivizingLayout(view));
        neutralIcon.setOnClickListener(view -> selectNeutral(view));
        layoutNeutral.setOnClickListener(view -> clickNeutralLayout(view));
        penalizingIcon.setOnClickListener(view -> selectPenalizing(view));
        layoutPenalizing.setOnClickListener(view -> clickPenalizingLayout(view));

        FadingNegativePositiveView vNegativePositiveActions = findViewById(R.id.vNegativePositiveActions);

        vNegativePositiveActions.setPositiveListener(() -> saveScoringScheme());
        // Cancel goes back without setting a result.
        vNegativePositiveActions.setNegativeListener(() -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quizRealm != null) {
            quizRealm.close();
        }
    }

    // Determines where to save the scoring scheme preference or to return it directly
    public void saveScoringScheme() {
        // A value of 1 means the caller saves the scheme itself, so no request is sent.
        if (fromPublishDialog == 1) {
            returnSchemeResult();
        } else {
            sendEditRequest();
        }
    }
}
