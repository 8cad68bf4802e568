package com.evneto.acadly.android.quiz_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.DeadlineSelectorDialog;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.publish_models.PublishQuizResponseObject;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ActivityPublishDefaults;
import com.evneto.acadly.models.class_models.publish_defaults.ActivityPublishDefaultsReqModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen publishes a quiz, or edits the course's quiz publish preferences when
 * "activitySaveDefaults" is true. Publishing returns result code 55 with the server response.
 * Saving preferences returns RESULT_OK.
 */
public class QuizPreClassPublishPopActivity extends BaseActivity {

    private int scoringScheme;
    private Context context;
    private Realm realm;
    private String quizId;
    private String courseId, classId;
    private TextView scoringText, durationText;
    private RelativeLayout scoringSchemeLayout, inClassQuizLayout;
    private SwitchCompat lateSubmitSwitch, deadlineFirstSwitch, randomQuestionsSwitch, randomOptionsSwitch, subscribeSwitch, saveDefaultsSwitch;
    /**
     * A timestamp in seconds, stored as a string and parsed with Integer.parseInt wherever it is
     * compared.
     */
    private String dueTime;
    //Data
    private CourseLiveActivityDataRealm classActivityData;
    private CustomActivityDataRealm activityData;
    private UserMainData userMainData;
    private ImageView randomQuestionsOrderIcon;
    private boolean saveDefaultsOnly = false;
    private QuizPageViewModel viewModel;
    /**
     * 0 means no deadline has been chosen, and validateAndPublish treats it as unset.
     */
    private double durationValue = 0.0;
    /**
     * "1" only while the last deadline choice is end of class.
     */
    private String closeAtEnd = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-state flag is set, the screen closes without loading or binding
        // anything, and realm stays null.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_quiz_publish_warning_dialog);
            context = this;
            realm = Realm.getDefaultInstance();
            // setData's query needs the quiz id read here. setData must run before bindViews,
            // which reads activityData and classActivityData. bindViews must run before the last
            // three calls, which use the views it looks up. restoreSavedDefaults runs after
            // setupListeners, so restoring the random-questions switch can fire
            // onQuestionOrderToggled if it changes the switch state.
            readIntentExtras();
            setData();
            bindViews();
            setupListeners();
            applyStoredScoring();
            restoreSavedDefaults();
        }
    }

    /**
     * Without extras, quizId stays null and the screen stays in publish mode.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }
        quizId = getIntent().getStringExtra("quizIdintentkey");
        saveDefaultsOnly = getIntent().getBooleanExtra("activitySaveDefaults", false);
    }

    /**
     * Both values are parsed as int timestamps, and an equal time counts as before the end. A null
     * or non-numeric dueTime or end time throws NumberFormatException.
     */
    private boolean isDueBeforeClassEnd() {
        return Integer.parseInt(dueTime) <= Integer.parseInt(classActivityData.realmGet$details().realmGet$scheEndTime());
    }

    /**
     * Returns null when no quiz with this id exists. The type filter excludes other node types
     * that share the id.
     */
    private CustomActivityDataRealm queryQuizData() {
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
    }

    private void bindViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        WarningView warningView = findViewById(R.id.wvBottomWarningView);
        this.lateSubmitSwitch = findViewById(R.id.swLateSubmit);
        this.deadlineFirstSwitch = findViewById(R.id.swResultDefine);
        this.randomQuestionsSwitch = findViewById(R.id.swRandomizeQuestions);
        this.randomOptionsSwitch = findViewById(R.id.swRandomizeOptions);
        this.subscribeSwitch = findViewById(R.id.swCommentSubscribe);
        this.saveDefaultsSwitch = findViewById(R.id.swSavePublishDefaults);
        ImageView allowLateSubmissionsInfo = findViewById(R.id.ivAllowLateSubmissions);
        ImageView withHoldResultsInfo = findViewById(R.id.ivWithHoldResults);
        this.randomQuestionsOrderIcon = findViewById(R.id.ivRandomizeQuestionsOrder);
        ImageView randomOptionsIcon = findViewById(R.id.ivRandomizeOptionsOrder);
        ImageView subscribeIcon = findViewById(R.id.ivSubscribeToComments);
        ImageView saveDefaultsIcon = findViewById(R.id.ivSaveDefaults);
        FadingNegativePositiveView negativePositiveView = findViewById(R.id.vNegativePositiveActions);
        TextView activityTypeText = findViewById(R.id.tvActivityType);
        TextView quizDate = findViewById(R.id.tvLectureDate);
        this.scoringText = findViewById(R.id.tvScoringType);
        TextView deadlineTitle = findViewById(R.id.tvDeadline);
        this.durationText = findViewById(R.id.tvQuizDuration);
        this.inClassQuizLayout = findViewById(R.id.rlInClassQuiz);
        this.scoringSchemeLayout = findViewById(R.id.rlScoringScheme);

        // In preferences mode the warning is hidden and the positive action reads as save. Both
        // modes still route through validateAndPublish.
        if (saveDefaultsOnly) {
            toolbar.setTitle(getString(R.string.toolbar_title_publish_preferences));
            warningView.setVisibility(View.GONE);
            negativePositiveView.setPositiveActionText(getString(R.string.save_label));
        } else {
            toolbar.setTitle(getString(R.string.toolbar_title_publish_quiz));
            warningView.setVisibility(View.VISIBLE);
            negativePositiveView.setPositiveActionText(getString(R.string.publish_label));
            negativePositiveView.setPositiveActionDrawable(Utils.getDrawable(getResources(), R.drawable.ic_publish_activity_button));
        }
        setBackButton(toolbar);

        //Bind data
        if (activityData.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            //Pre-class quiz: the deadline defaults to 15 minutes before the class starts.
            activityTypeText.setText(R.string.preClassText);
            deadlineTitle.setText(R.string.deadline);
            // This local hides the field of the same name and looks up the same current class id
            // that setData used. The default deadline is 15 minutes before the scheduled start.
            // The row gets no click listener, so this screen never changes a pre-class deadline.
            CourseLiveActivityDataRealm classActivityData = realm.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentClassId())
                    .findFirst();
            final String defaultDeadline15Min = AppUtil.get15MinBeforeTimeUnix(classActivityData.realmGet$details().realmGet$scheStartTime());
            dueTime = defaultDeadline15Min;
            String deadlineDate = DateTimeExt.getFormattedDate(defaultDeadline15Min, AcadlyDateTimeFormat.DATE_TIME);
            durationText.setText(deadlineDate);

            durationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            //Show duration for in-class quiz
            activityTypeText.setText(R.string.inClassText);
            deadlineTitle.setText(R.string.txt_quiz_closes);
            durationText.setText(R.string.select_deadline);
            // Only in-class quizzes get a tappable deadline row. validateAndPublish also opens the
            // picker through this listener.
            this.inClassQuizLayout.setOnClickListener(this::onDeadlineRowClick);
        }

        // This reads the field loaded in setData, not the local in the pre-class branch; both
        // point to the same class.
        if(classActivityData.realmGet$details().realmGet$scheStartTime() != null){
            quizDate.setText(DateTimeExt.getFormattedDate(classActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_TIME));
        }

        allowLateSubmissionsInfo.setOnClickListener(this::showLateSubmitInfo);
        withHoldResultsInfo.setOnClickListener(this::showResultInfo);
        randomQuestionsOrderIcon.setOnClickListener(this::showRandomQuestionsInfo);
        randomOptionsIcon.setOnClickListener(this::showRandomOptionsInfo);
        subscribeIcon.setOnClickListener(this::showSubscribeInfo);
        saveDefaultsIcon.setOnClickListener(this::showSaveDefaultsInfo);
        negativePositiveView.setNegativeListener(this::onBackPressed);
        negativePositiveView.setPositiveListener(this::validateAndPublish);
    }

    private void onDeadlineRowClick(View view) {
        showDeadlineSelector();
    }

    /**
     * Each info dialog reads its switch at click time, so the message describes the current
     * setting.
     */
    private void showLateSubmitInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.allow_late_submission_label))
                .setMessage(getString(lateSubmitSwitch.isChecked() ? R.string.dialog_warning_publish_quiz_switch_late_submit_active : R.string.dialog_warning_publish_quiz_switch_late_submit_inactive))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "AllowLateSubmissions");
    }

    private void showResultInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_result_after_deadline))
                .setMessage(getString(deadlineFirstSwitch.isChecked() ? R.string.dialog_warning_publish_quiz_switch_result_show_active : R.string.dialog_warning_publish_quiz_switch_result_show_inactive))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "WithholdResults");
    }

    private void showRandomQuestionsInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_quiz_randomize_question))
                .setMessage(getString(randomQuestionsSwitch.isChecked() ? R.string.dialog_warning_publish_quiz_switch_random_question_active : R.string.dialog_warning_publish_quiz_switch_random_question_inactive))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "RandomizeQuestions");
    }

    private void showRandomOptionsInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_quiz_randomize_options))
                .setMessage(getString(randomOptionsSwitch.isChecked() ? R.string.dialog_warning_publish_quiz_switch_random_option_active : R.string.dialog_warning_publish_quiz_switch_random_option_inactive))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "RandomizeOptions");
    }

    private void showSubscribeInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.publish_warning_dialog_comment_subscribe_switch_text))
                .setMessage(getString(R.string.publish_warning_dialog_comment_subscribe_switch_toggle_info))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "SubscribeToComments");
    }

    private void showSaveDefaultsInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_save_defaults))
                .setMessage(getString(R.string.dialog_warning_publish_quiz_switch_save_defaults))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "SaveAsDefault");
    }

    private void restoreSavedDefaults() {
        ActivityPublishDefaultsRealm publishDefaultsRealm = realm.where(ActivityPublishDefaultsRealm.class)
                .equalTo("_id", courseId)
                .findFirst();

        // If the course has no saved defaults, nothing is restored and every switch keeps its
        // layout state.
        if (publishDefaultsRealm == null || publishDefaultsRealm.realmGet$saved() == null) {
            return;
        }

        // Only in-class quizzes take a duration from the defaults. A pre-class quiz keeps the
        // deadline set in bindViews.
        if (activityData.realmGet$details().realmGet$toBeDone().equals("inClass") && publishDefaultsRealm.realmGet$duration() != null) {
            // Saved preferences store a manual deadline as "-1". That selects index 0, which
            // setSelection turns into -3. "-2" selects index 4, the end of the class.
            if (publishDefaultsRealm.realmGet$duration().equals("-1")) {
                //Set duration manually.
                setSelection(0);
            } else if (publishDefaultsRealm.realmGet$duration().equals("-2")) {
                //Set duration till the end of class.
                setSelection(4);
            } else {
                //Set duration in minutes.
                try {
                    // Stored minutes were written as durationValue + "", for example "10.0". That
                    // parses back to 10.0 and selects index 10, which setSelection reads as ten
                    // minutes. 0.5, 1 and 2 are mapped to indices 1 to 3 because those indices do
                    // not mean minutes. A value that fails to parse is only logged, and the
                    // switches below are still restored.
                    final double durationValue = Double.parseDouble(publishDefaultsRealm.realmGet$duration());
                    if (durationValue == 0.5) {
                        setSelection(1);
                    } else if (durationValue == 1) {
                        setSelection(2);
                    } else if (durationValue == 2) {
                        setSelection(3);
                    } else {
                        setSelection((int) durationValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        setSwitchOnOff(publishDefaultsRealm.realmGet$allowLate(), this.lateSubmitSwitch);
        setSwitchOnOff(publishDefaultsRealm.realmGet$deadlineFirst(), this.deadlineFirstSwitch);
        setSwitchOnOff(publishDefaultsRealm.realmGet$randomQues(), this.randomQuestionsSwitch);
        setSwitchOnOff(publishDefaultsRealm.realmGet$randomOpt(), this.randomOptionsSwitch);
        setSwitchOnOff(publishDefaultsRealm.realmGet$subscribeToComments(), this.subscribeSwitch);
    }

    private void setupListeners() {
        this.randomQuestionsSwitch.setOnCheckedChangeListener(this::onQuestionOrderToggled);
        this.scoringSchemeLayout.setOnClickListener(this::openScoringScheme);
    }

    //Shows the deadline picker, offering durations up to the end of the class.
    private void showDeadlineSelector() {
        int totalDurationSpan = 4;
        if (classActivityData != null && classActivityData.realmGet$details() != null && classActivityData.realmGet$details().realmGet$scheEndTime() != null) {
            int classEndTimestamp = Integer.parseInt(classActivityData.realmGet$details().realmGet$scheEndTime());
            int currentTimestamp = Integer.parseInt(TimeUtil.getExactCurrentTimeStamp());
            int differenceInMinutes = (classEndTimestamp - currentTimestamp) / 60;

            // Fewer than two minutes left, or a class already over, keeps the default span of 4.
            // Otherwise the span is 4 plus one entry per started five-minute block. For example,
            // 23 minutes gives 23 / 5 = 4 with remainder 3, so 4 + 5 = 9. 20 minutes gives 4 with
            // remainder 0, so 4 + 4 = 8. 3 minutes has no full block and stays at 5.
            if (differenceInMinutes >= 2) {
                int totalDifferenceIntervals = differenceInMinutes / 5;
                int remainderIntervals = differenceInMinutes % 5;
                totalDurationSpan = 5;
                if (totalDifferenceIntervals > 0) {
                    if (remainderIntervals == 0) {
                        totalDurationSpan = totalDifferenceIntervals + 4;
                    } else {
                        totalDurationSpan = totalDifferenceIntervals + 5;
                    }
                }
            }
        }
        // Turns the current duration back into a dialog index, the reverse of setSelection. -3
        // gives 0 and -2 gives 4. 0.5, 1 and 2 give 1, 2 and 3. Whole minutes are their own index.
        // A duration of 0 means nothing was chosen yet, so the index stays -1.
        int selectedDeadline = -1;
        if (durationValue != 0) {
            if (durationValue == -3) {
                selectedDeadline = 0;
            } else if (durationValue == -2) {
                selectedDeadline = 4;
            } else if (durationValue == 0.5) {
                selectedDeadline = 1;
            } else if (durationValue == 1) {
                selectedDeadline = 2;
            } else if (durationValue == 2) {
                selectedDeadline = 3;
            } else {
                selectedDeadline = (int) durationValue;
            }
        }
        // requestType is 0 when editing defaults and 1 when publishing. A callback with -1 changes
        // nothing, because setSelection returns early for it.
        DeadlineSelectorDialog.Builder.newInstance(context)
                .setTitle(getString(R.string.txt_quiz_closes))
                .setTotalDurationSpan(totalDurationSpan)
                .setSelectedDeadline(selectedDeadline)
                .setRequestType(saveDefaultsOnly ? 0 : 1)
                .setCallback(this::setSelection)
                .show();
    }

    /**
     * An in-class quiz needs a chosen duration before it is submitted: half a minute or more,
     * manual (-3) or end of class (-2). Any other quiz type is submitted as it is.
     */
    private void validateAndPublish(){
        //Check whether due time for inclass quiz is not set properly.
        if (activityData.realmGet$details().realmGet$toBeDone().equals("inClass") && (durationValue > 0 || durationValue == -3 || durationValue == -2)) {
            // A positive duration below 0.5 is refused with the two-minute message instead of
            // being sent.
            if (durationValue >= 0.5 || durationValue == -3 || durationValue == -2) {
                submitPublish();
            } else {
                showErrorSnackbar(getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_less_two_minutes));
            }
        } else if (activityData.realmGet$details().realmGet$toBeDone().equals("inClass")) {
            // A duration of 0 means none was chosen. The user is told, and the picker opens
            // through the row's click listener.
            Utils.showToast(context, getString(R.string.dialog_warning_publish_duration_not_set_quiz));
            inClassQuizLayout.performClick();
        } else {
            submitPublish();
        }
    }

    /**
     * Loads everything bindViews depends on. classActivityData is null when the current class has
     * no row.
     */
    private void setData() {
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        activityData = queryQuizData();
        classActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();
        viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
        viewModel.init();
    }

    private void openScoringScheme(View view) {
        Intent gotoScoringScheme = new Intent(context, QuizScoringSchemeActivity.class);
        gotoScoringScheme.putExtra("quizIdintentkey", quizId);
        gotoScoringScheme.putExtra("fromQuizPublishDialog", true);
        if (activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$scoring() != null)
            gotoScoringScheme.putExtra("quizScoringIntentKey", ActivityExt.getScoringSchemeKey(scoringScheme));
        // Request code 115 must match the check in onActivityResult. The current scheme is passed
        // only when the quiz already has a stored scoring.
        startActivityForResult(gotoScoringScheme, 115);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 115) {
                String scoringSchemeKey = data.getStringExtra("quizScoringIntentKey");
                // A missing or empty key keeps the current scheme.
                if (scoringSchemeKey != null && !scoringSchemeKey.equals("")) {
                    setScoringScheme(scoringSchemeKey);
                }
            }
        }
    }

    private void setScoringScheme(String scoringSchemeKey) {
        scoringScheme = ActivityExt.getScoringScheme(scoringSchemeKey);
        scoringText.setText(ActivityExt.getScoringScheme(context, scoringScheme));
    }

    private void applyStoredScoring() {
        if (activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$scoring() != null) {
            setScoringScheme(activityData.realmGet$details().realmGet$scoring());
        }
    }

    private void persistActivityChanges() {
        realm.executeTransaction(realm -> updateActivityInRealm(realm));
    }

    /**
     * This runs inside executeTransaction and uses the transaction's instance. A missing quiz row
     * throws, which cancels the whole transaction.
     */
    private void updateActivityInRealm(Realm realmInstance) {
        CustomActivityDataRealm customActivityData = realmInstance.where(CustomActivityDataRealm.class)
                .equalTo("_id", quizId)
                .equalTo("nodeType", "quiz")
                .findFirst();
        Utils.throwIfNull(customActivityData, "Data not found in lcldb");
        if (this.subscribeSwitch != null && this.subscribeSwitch.isChecked()) {
            //noinspection ConstantConditions
            customActivityData.realmGet$userData().realmSet$subscribed("1");
        } else {
            //noinspection ConstantConditions
            customActivityData.realmGet$userData().realmSet$subscribed("0");
        }
        //noinspection ConstantConditions
        customActivityData.realmGet$details().realmSet$scoring(ActivityExt.getScoringSchemeKey(scoringScheme));
        realmInstance.copyToRealmOrUpdate(customActivityData);
    }

    private void submitPublish() {
        if (saveDefaultsOnly) {
            savePublishPreferences();
        } else {
            publishQuiz();
        }
    }

    private void publishQuiz() {
        showLoader(R.string.loader_msg_sending_request);
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        PublishQuizRequestObject params = new PublishQuizRequestObject();
        params.classId = CurrentStateUtil.getCurrentClassId();
        params.quizId = quizId;
        params.toBeDone = activityData.realmGet$details().realmGet$toBeDone();
        // dueTime holds either the pre-class default or the last picker choice. For a manual
        // deadline it is the scheduled class end.
        params.dueDateTime = TimeUtil.getStandardTimeFormat(dueTime);
        //Set duration parameters.
        if (activityData.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            //For due date type = auto , duration = 0.
            params.duration = "0";
            params.dueDateType = "auto";
        } else {
            // -3 is sent as "-1" with a manual due date. Durations go out as durationValue + "",
            // for example "0.5" or "10.0". Without a valid duration the method returns before any
            // request is made.
            if (durationValue >= 0.5) {
                //For duration of at least 0.5, duration = duration in minutes and due date type = auto.
                params.duration = durationValue + "";
                params.dueDateType = "auto";
            } else if (durationValue == -3) {
                //For duration set manually , duration = -1 and due date type = manual.
                params.duration = "-1";
                params.dueDateType = "manual";
            } else if (durationValue == -2) {
                //For duration till the end of class,duration = -2 and due date type = auto.
                params.duration = "-2";
                params.dueDateType = "auto";
            } else {
                return;
            }
        }
        if (this.lateSubmitSwitch != null && this.lateSubmitSwitch.isChecked()) {
            params.allowLate = "1";
        } else {
            params.allowLate = "0";
        }
        if (this.deadlineFirstSwitch != null && this.deadlineFirstSwitch.isChecked()) {
            params.deadlineFirst = "1";
        } else {
            params.deadlineFirst = "0";
        }
        if (this.randomQuestionsSwitch != null && this.randomQuestionsSwitch.isChecked()) {
            params.randomQues = "1";
        } else {
            params.randomQues = "0";
        }
        if (this.randomOptionsSwitch != null && this.randomOptionsSwitch.isChecked()) {
            params.randomOpt = "1";
        } else {
            params.randomOpt = "0";
        }
        if (this.subscribeSwitch != null && this.subscribeSwitch.isChecked()) {
            params.subscribeToComments = "1";
        } else {
            params.subscribeToComments = "0";
        }
        if (this.saveDefaultsSwitch != null && this.saveDefaultsSwitch.isChecked()) {
            params.saveAsDefault = "1";
        } else {
            params.saveAsDefault = "0";
        }
        params.scoring = ActivityExt.getScoringSchemeKey(scoringScheme);


        viewModel.publishQuizRequest(params).observe(this, this::handlePublishResponse);
    }

    private void handlePublishResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
            return;
        }
        // Realm is updated only after a 200 with a body, and before the screen finishes. Any other
        // answer leaves the local quiz unchanged.
        if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
            persistActivityChanges();
            finishWithResponse((PublishQuizResponseObject) networkDataWrapper.getResponse().body());
        } else {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }


    private void savePublishPreferences() {
        showLoader(R.string.loader_msg_sending_request);
        String courseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        String token = generateBearerToken(userMainData.token);
        ActivityPublishDefaultsReqModel req = new ActivityPublishDefaultsReqModel();
        req.classId = CurrentStateUtil.getCurrentClassId();
        req.activityId = quizId;
        req.activityType = "quiz";
        req.quizPref = new ActivityPublishDefaults();
        // closeAtEnd is "1" only when the last choice was end of class. It is sent here but not
        // written to Realm in saveDefaultsToRealm.
        req.quizPref.closeAtEnd = closeAtEnd;
        //Set duration parameters.
        if (activityData.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            //For due date type = auto , duration = -1.
            req.quizPref.duration = "-1";
            // Saved pre-class preferences use "-1" with an auto due date, unlike the "0" sent when
            // publishing. restoreSavedDefaults reads durations back only for in-class quizzes.
            req.quizPref.dueDateType = "auto";
        } else {
            if (durationValue >= 0.5) {
                //For duration of at least 0.5, duration = duration in minutes and due date type = auto.
                req.quizPref.duration = durationValue + "";
                req.quizPref.dueDateType = "auto";
            } else if (durationValue == -3) {
                //For duration set manually , duration = -1 and due date type = manual.
                req.quizPref.duration = "-1";
                req.quizPref.dueDateType = "manual";
            } else if (durationValue == -2) {
                //For duration till the end of class,duration = -2 and due date type = auto.
                req.quizPref.duration = "-2";
                req.quizPref.dueDateType = "auto";
            } else {
                return;
            }
        }
        if (this.lateSubmitSwitch != null && this.lateSubmitSwitch.isChecked()) {
            req.quizPref.allowLate = "1";
        } else {
            req.quizPref.allowLate = "0";
        }
        if (this.deadlineFirstSwitch != null && this.deadlineFirstSwitch.isChecked()) {
            req.quizPref.deadlineFirst = "1";
        } else {
            req.quizPref.deadlineFirst = "0";
        }
        if (this.randomQuestionsSwitch != null && this.randomQuestionsSwitch.isChecked()) {
            req.quizPref.randomQues = "1";
        } else {
            req.quizPref.randomQues = "0";
        }
        if (this.randomOptionsSwitch != null && this.randomOptionsSwitch.isChecked()) {
            req.quizPref.randomOpt = "1";
        } else {
            req.quizPref.randomOpt = "0";
        }
        if (this.subscribeSwitch != null && this.subscribeSwitch.isChecked()) {
            req.quizPref.subscribeToComments = "1";
        } else {
            req.quizPref.subscribeToComments = "0";
        }
        if (this.saveDefaultsSwitch != null && this.saveDefaultsSwitch.isChecked()) {
            req.saveAsDefault = "1";
        } else {
            req.saveAsDefault = "0";
        }
        req.quizPref.scoring = ActivityExt.getScoringSchemeKey(scoringScheme);
        jsonService.savePublishPreference(token, userMainData.univSlug, courseId, req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Only status 200 stores the defaults locally and closes the screen. Any other
                // code leaves Realm unchanged and the screen open.
                if (response.code() == 200) {
                    saveDefaultsAndFinish(req.quizPref);
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * The result here is RESULT_OK, whereas publishing returns 55 with data.
     */
    private void saveDefaultsAndFinish(ActivityPublishDefaults quizPref) {
        realm.executeTransaction(realm -> saveDefaultsToRealm(quizPref, realm));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This requires an existing defaults row for the course. Without one, the throw cancels the
     * transaction and propagates, so saveDefaultsAndFinish neither sets a result nor finishes.
     */
    private void saveDefaultsToRealm(ActivityPublishDefaults quizPref, Realm realm) {
        ActivityPublishDefaultsRealm defIns = realm.where(ActivityPublishDefaultsRealm.class)
                .equalTo("_id", courseId)
                .findFirst();
        Utils.throwIfNull(defIns, "Activity ");
        //noinspection ConstantConditions
        defIns.realmSet$duration(quizPref.duration);
        defIns.realmSet$allowLate(quizPref.allowLate);
        defIns.realmSet$deadlineFirst(quizPref.deadlineFirst);
        defIns.realmSet$randomOpt(quizPref.randomOpt);
        defIns.realmSet$randomQues(quizPref.randomQues);
        defIns.realmSet$scoring(quizPref.scoring);
        defIns.realmSet$dueDateType(quizPref.dueDateType);
        defIns.realmSet$subscribeToComments(quizPref.subscribeToComments);
        // Setting saved to "1" makes restoreSavedDefaults apply these values the next time the
        // screen opens.
        defIns.realmSet$saved("1");
        realm.copyToRealmOrUpdate(defIns);
        // The quiz's own scoring is updated as well, so it matches the saved preference.
        this.activityData.realmGet$details().realmSet$scoring(quizPref.scoring);
        realm.copyToRealmOrUpdate(this.activityData);
    }

    /**
     * This acts only on quizzes whose questions were reordered ("1"). The info icon shows when
     * random order is switched on and the count is anything other than "", "0" or "1". If
     * reordered is not "1", the icon's visibility is left as it was.
     */
    private void onQuestionOrderToggled(CompoundButton buttonView, boolean isChecked) {
        if (this.activityData.realmGet$details().realmGet$reordered() != null && this.activityData.realmGet$details().realmGet$reordered().equals("1")) {
            if (isChecked && this.activityData.realmGet$details().realmGet$numQuestions() != null) {
                if (this.activityData.realmGet$details().realmGet$numQuestions().equals("") || this.activityData.realmGet$details().realmGet$numQuestions().equals("0") || this.activityData.realmGet$details().realmGet$numQuestions().equals("1")) {
                    this.randomQuestionsOrderIcon.setVisibility(View.GONE);
                } else {
                    this.randomQuestionsOrderIcon.setVisibility(View.VISIBLE);
                }
            } else {
                this.randomQuestionsOrderIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The switch states overwrite the flags carried by the server response, so the result reflects
     * what was chosen here. The response goes back as JSON under quizPublishResponseIntentKey with
     * result code 55, not RESULT_OK.
     */
    private void finishWithResponse(PublishQuizResponseObject req) {
        if (this.lateSubmitSwitch != null && this.lateSubmitSwitch.isChecked()) {
            req.allowLate = "1";
        } else {
            req.allowLate = "0";
        }
        if (this.deadlineFirstSwitch != null && this.deadlineFirstSwitch.isChecked()) {
            req.deadlineFirst = "1";
        } else {
            req.deadlineFirst = "0";
        }
        if (this.randomQuestionsSwitch != null && this.randomQuestionsSwitch.isChecked()) {
            req.randomQues = "1";
        } else {
            req.randomQues = "0";
        }
        if (this.randomOptionsSwitch != null && this.randomOptionsSwitch.isChecked()) {
            req.randomOpt = "1";
        } else {
            req.randomOpt = "0";
        }
        if(activityData.realmGet$details().realmGet$toBeDone().equals("preClass")){
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "QZ", "PCLS"));
        } else{
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "QZ", "ICLS"));
        }
        Intent data = new Intent();
        String resp = gson.toJson(req);
        data.putExtra("quizIdintentkey", this.quizId);
        data.putExtra("quizPublishResponseIntentKey", resp);
        setResult(55, data);
        finish();
    }

    // Stores the duration in minutes as a double, where -3 means manually, -2 means till the end of class and any other value is the number of minutes to complete the quiz.
    public void setSelection(int deadline) {
        // -1 means no deadline was selected.
        if (deadline == -1) {
            return;
        }
        // Every selection clears closeAtEnd, and only index 4 sets it back to "1". The saved
        // preference therefore follows the latest choice.
        closeAtEnd = "0";
        // This is the current time in seconds, and each timed choice adds minutes * 60. At 1000,
        // index 1 gives 1000 + (int) (0.5 * 60) = 1030 and index 10 gives 1000 + 600 = 1600.
        int timestamp = Integer.parseInt(TimeUtil.getExactCurrentTimeStamp());
        if (deadline == 0) {
            durationValue = -3;
            // Manual and end-of-class both use the scheduled end as the due time. The end-of-class
            // check below therefore passes for them, because an equal time counts as before the
            // end.
            dueTime = classActivityData.realmGet$details().realmGet$scheEndTime();
            durationText.setText(R.string.manually);
        } else if (deadline == 1) {
            durationValue = 0.5;
            int timeStampAfterDurationInSeconds = timestamp + (int) (durationValue * 60);
            dueTime = String.valueOf(timeStampAfterDurationInSeconds);
            durationText.setText(saveDefaultsOnly ? R.string.thirty_seconds_after_publishing : R.string.in_thirty_seconds);
        } else if (deadline == 2) {
            durationValue = 1;
            int timeStampAfterDurationInSeconds = timestamp + (int) (durationValue * 60);
            dueTime = String.valueOf(timeStampAfterDurationInSeconds);
            durationText.setText(saveDefaultsOnly ? R.string.one_minute_after_publishing : R.string.in_one_minute);
        } else if (deadline == 3) {
            durationValue = 2;
            int timeStampAfterDurationInSeconds = timestamp + (int) (durationValue * 60);
            dueTime = String.valueOf(timeStampAfterDurationInSeconds);
            durationText.setText(saveDefaultsOnly ? R.string.two_minutes_after_publishing : R.string.in_two_minutes);
        } else if (deadline == 4) {
            durationValue = -2;
            dueTime = classActivityData.realmGet$details().realmGet$scheEndTime();
            closeAtEnd = "1";
            durationText.setText(saveDefaultsOnly ? R.string.when_class_ends : R.string.by_the_end_of_the_class);
        } else {
            durationValue = deadline;
            int timeStampAfterDurationInSeconds = timestamp + (int) (durationValue * 60);
            dueTime = String.valueOf(timeStampAfterDurationInSeconds);
            durationText.setText(saveDefaultsOnly ? getString(R.string.arg_minutes_after_publishing, deadline) : getString(R.string.in_arg_minutes, deadline));
        }
        // A due time after the class end only shows a warning. The selection is kept and
        // publishing is still allowed.
        if (!isDueBeforeClassEnd()) {
            showErrorSnackbar(R.string.pre_class_quiz_publish_screen_wrong_duration_selected_error_msg);
        }
    }

    /**
     * This reopens the instance closed in onStop, so every close in onStop has a matching open,
     * the first one coming from onCreate.
     */
    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // realm is null when onCreate finished early. This catch absorbs that case along with any
        // failure to close.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }
}
