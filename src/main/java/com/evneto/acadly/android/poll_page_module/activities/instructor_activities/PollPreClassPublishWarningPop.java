package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.DeadlineSelectorDialog;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.CreatePollPublishRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_publish_models.GetPollPublishResponseObject;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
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

public class PollPreClassPublishWarningPop extends BaseActivity {

    private Context context;
    private CourseLiveActivityDataRealm courseLiveActivity;
    private CustomActivityDataRealm customActivity;
    private TextView pollDurationView;
    /**
     * Unix seconds as a string. It is compared with the class's scheduled end time.
     */
    private String deadlineTime;
    /**
     * Encodes the in-class choice: 0 means nothing chosen, -3 closes manually (index 0), -2 closes
     * at the end of class (index 4), and any other value is minutes (0.5, 1, 2 or the index
     * itself). setSelection, showDeadlineDialog, validateAndSubmit and both request builders all
     * rely on this encoding.
     */
    private double selectedDuration = 0;
    /**
     * Becomes "1" only when end of class is chosen. It is sent only with saved defaults.
     */
    private String closeAtEnd = "0"; // 0 - false, 1 - true
    private boolean isSaveDefaults = false;
    private TextView manualStopText;
    private Realm realm;
    private String classId;
    private String courseId;
    private String pollId;
    private SwitchCompat anonymousSwitch;
    private SwitchCompat allowLateSwitch;
    private SwitchCompat deadlineFirstSwitch;
    private SwitchCompat subscribeCommentsSwitch;
    private SwitchCompat saveDefaultsSwitch;

    /**
     * Stays -1 until initViews reads the poll's isAnon.
     */
    private int anonSelection = -1; //  0: non anonymous, 1: anonymous

    private UserMainData userMainData;
    private PollPageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a bundle-restored instance, the screen closes before the layout is set or Realm is
        // opened. realm stays null, and the try/catch in onStop absorbs the failed close.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }

        setContentView(R.layout.activity_poll_publish_warning_dialog);

        context = this;
        // Order matters: Realm must be open and pollId read before setData queries the poll and
        // class. initViews needs those rows. The anonymous listener is bound after initViews syncs
        // the switch, so the initial sync does not go through onAnonymousChanged.
        // loadSavedDefaults runs last because it drives views and setSelection.
        realm = Realm.getDefaultInstance();
        // Get the intent extras
        readIntentExtras();

        setData();

        initViews();

        bindAnonymousListener();

        bindListeners();

        loadSavedDefaults();

    }

    /**
     * Updates activity publish pop with saved default preferences.
     */
    @SuppressWarnings("ConstantConditions")
    private void loadSavedDefaults() {
        // Saved defaults are applied only when the course row has saved set to "1". The duration
        // applies only to in-class polls, while the three switches apply to both kinds. The
        // anonymous switch keeps the poll's own value.
        ActivityPublishDefaultsRealm activityPublishDefaultsRealm = realm.where(ActivityPublishDefaultsRealm.class).equalTo("_id", courseId).findFirst();
        if (activityPublishDefaultsRealm != null) {
            if (activityPublishDefaultsRealm.realmGet$saved() != null && activityPublishDefaultsRealm.realmGet$saved().equals("1")) {

                // setSelection runs isDeadlineValid, so this path requires courseLiveActivity to
                // be present.
                if (customActivity.realmGet$details().realmGet$toBeDone().equals("inClass")) {
                    if (activityPublishDefaultsRealm.realmGet$duration() != null) {
                        // Saved durations use the server encoding, not selectedDuration's: "-1" is
                        // manual (index 0) and "-2" is end of class (index 4). Numeric values such
                        // as "1.0" parse to 1, which maps to index 2. "7.0" maps straight to index
                        // 7 as minutes.
                        if(activityPublishDefaultsRealm.realmGet$duration().equals("-1")){
                            setSelection(0);
                        } else if(activityPublishDefaultsRealm.realmGet$duration().equals("-2")){
                            setSelection(4);
                        } else {
                            double d = Double.parseDouble(activityPublishDefaultsRealm.realmGet$duration());
                            if (d == 0.5) {
                                setSelection(1);
                            } else if (d == 1) {
                                setSelection(2);
                            } else if (d == 2) {
                                setSelection(3);
                            } else {
                                // The cast drops any fraction, so a stored "7.5" becomes index 7,
                                // i.e. 7 minutes.
                                setSelection((int) d);
                            }
                        }
                    }



                }


                setSwitchOnOff(activityPublishDefaultsRealm.realmGet$allowLate(), allowLateSwitch);
                setSwitchOnOff(activityPublishDefaultsRealm.realmGet$deadlineFirst(), deadlineFirstSwitch);
                setSwitchOnOff(activityPublishDefaultsRealm.realmGet$subscribeToComments(), subscribeCommentsSwitch);
            }
        }
    }

    private void bindAnonymousListener() {
        anonymousSwitch.setOnCheckedChangeListener((compoundButton, b) ->
                onAnonymousChanged(compoundButton, b));
    }

    private void syncAnonymousSwitch() {
        anonymousSwitch.setChecked(anonSelection == 1);
    }



    /**
     * Read the poll id and the save-defaults flag from the intent extras.
     * Nothing is read if the extras are missing.
     */
    @SuppressWarnings("ConstantConditions")
    private void readIntentExtras() {

        // Without extras, pollId stays null and isSaveDefaults stays false, so the screen behaves
        // as a publish screen.
        if (getIntent().getExtras() == null) {

            return;
        }

        pollId = getIntent().getStringExtra("pollIdIntentKey");
        isSaveDefaults = getIntent().getBooleanExtra("activitySaveDefaults", false);


    }

    /**
     * Validates the deadline time selected.
     *
     * @return <code>true</code> if the selected deadline is not later than the
     * scheduled end of the class, <code>false</code> otherwise.
     */
    private boolean isDeadlineValid() {
        // Both values are parsed as Unix seconds, so a null or non-numeric deadline or end time
        // throws here. A deadline equal to the class end counts as valid.
        return Integer.parseInt(deadlineTime) <=
                Integer.parseInt(courseLiveActivity.realmGet$details().realmGet$scheEndTime());
    }


    /**
     * Find the {@link CustomActivityDataRealm} for the poll round.
     *
     * @return the activity round if found, null otherwise.
     */
    private CustomActivityDataRealm findCustomActivity() {
        // Both conditions are needed: _id alone could match a non-poll node.
        return realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", pollId)
                .equalTo("nodeType", "poll")
                .findFirst();
    }

    /**
     * Initialise and bind the views and layout.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private void initViews() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        WarningView warningView = findViewById(R.id.wvBottomWarningView);

        FadingNegativePositiveView fadingNegativePositiveView = findViewById(R.id.vNegativePositiveActions);

        if (isSaveDefaults) {
            mToolbar.setTitle(getString(R.string.toolbar_title_publish_preferences));
            warningView.setVisibility(View.GONE);
            fadingNegativePositiveView.setPositiveActionText(getString(R.string.save_label));

        } else {
            mToolbar.setTitle(getString(R.string.toolbar_title_publish_poll));
            warningView.setVisibility(View.VISIBLE);
            fadingNegativePositiveView.setPositiveActionText(getString(R.string.publish_label));
            fadingNegativePositiveView.setPositiveActionDrawable(Utils.getDrawable(getResources(), R.drawable.ic_publish_activity_button));
        }

        setBackButton(mToolbar);


        /** Reference to view objects and layouts. */
        RelativeLayout deadlineView = findViewById(R.id.rlSubmissionDueOn);
        TextView deadlineTitle = findViewById(R.id.tvDeadline);
        pollDurationView = findViewById(R.id.tvPollDuration);
        anonymousSwitch = findViewById(R.id.swAnonymousResponses);
        ImageView allowLateInfoHint = findViewById(R.id.ivAllowLateSubmissions);
        ImageView resultsInfoHint = findViewById(R.id.ivWithHoldResults);
        ImageView commentSubscribeInfoHint = findViewById(R.id.ivSubscribeToComments);
        ImageView savePublishDefaultsHint = findViewById(R.id.ivSaveDefaults);
        allowLateSwitch = findViewById(R.id.swLateSubmit);
        deadlineFirstSwitch = findViewById(R.id.swResultDefine);
        manualStopText = findViewById(R.id.tvManualStop);
        TextView pollType = findViewById(R.id.tvActivityType);
        TextView pollDate = findViewById(R.id.tvLectureDate);

        subscribeCommentsSwitch = findViewById(R.id.swCommentSubscribe);
        saveDefaultsSwitch = findViewById(R.id.swSavePublishDefaults);

        /** Set the view data */
        if (customActivity != null) {

            // Pre-class polls get a fixed deadline and no click listener, so the duration cannot
            // be changed. In-class polls start with no selection until the dialog or saved
            // defaults set one.
            if (customActivity.realmGet$details().realmGet$toBeDone().equals("preClass")) {

                pollType.setText(R.string.preClassText);
                deadlineTitle.setText(getString(R.string.deadline));

                CourseLiveActivityDataRealm courseTimeLineActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                if (courseTimeLineActivity != null) {

                    deadlineTime = AppUtil.get15MinBeforeTimeUnix(courseTimeLineActivity.realmGet$details().realmGet$scheStartTime());

                    String dueDate = DateTimeExt.getFormattedDate(deadlineTime, AcadlyDateTimeFormat.DATE_TIME);
                    pollDurationView.setText(dueDate);
                }
                pollDurationView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {

                pollType.setText(R.string.inClassText);
                deadlineTitle.setText(getString(R.string.txt_poll_closes));
                pollDurationView.setText(R.string.select_deadline);
                deadlineView.setOnClickListener(view -> onDeadlineClick(view));
            }

            // A null isAnon is treated as not anonymous. anonSelection leaves -1 only through this
            // block.
            if (customActivity.realmGet$details().realmGet$isAnon() != null) {
                if (customActivity.realmGet$details().realmGet$isAnon().equals("1")) {
                    anonSelection = 1;
                } else {
                    anonSelection = 0;
                }
            } else {
                anonSelection = 0;
            }
            syncAnonymousSwitch();
        }
        if (courseLiveActivity != null) {
            if (courseLiveActivity.realmGet$details().realmGet$scheStartTime() != null) {
                String pollDateText = DateTimeExt.getFormattedDate(courseLiveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_TIME);
                pollDate.setText(pollDateText);
            }
        }

        allowLateInfoHint.setOnClickListener(this::showLateSubmissionInfo);

        resultsInfoHint.setOnClickListener(this::showResultsInfo);

        commentSubscribeInfoHint.setOnClickListener(this::showCommentInfo);

        savePublishDefaultsHint.setOnClickListener(this::showSaveDefaultsInfo);

        fadingNegativePositiveView.setNegativeListener(this::onBackPressed);
        fadingNegativePositiveView.setPositiveListener(() -> validateAndSubmit());
    }

    /**
     * Validate the selected parameters and submit the creation request to the backend server.
     */
    private void validateAndSubmit() {
        // For in class round, check if time selection has been made. For pre-class, default is used.
        if (customActivity.realmGet$details().realmGet$toBeDone().equals("inClass")) {

            // Zero (no choice yet) is rejected here. The two negative sentinels pass both checks.
            if (selectedDuration <= 0 && selectedDuration != -3 && selectedDuration != -2) {
                showErrorSnackbar(getString(R.string.dialog_warning_publish_duration_not_set_poll));
            } else if (selectedDuration < 0.5 && selectedDuration != -3 && selectedDuration != -2) {
                showErrorSnackbar(getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_less_two_minutes));
            } else {

                publishOrSave();
            }

        } else {
            publishOrSave();
        }
    }

    /**
     * Handles the poll deadline selection click.
     *
     * @param view view which was clicked
     */
    private void onDeadlineClick(View view) {
        showDeadlineDialog();
    }

    /**
     * Displays <i>more info</i> about exceeding submission and
     * marks submitted after due date as exceeding submissions.
     *
     * @param view view which was clicked
     */
    @SuppressWarnings("ConstantConditions")
    private void showLateSubmissionInfo(View view) {
        String message = allowLateSwitch.isChecked() ?
                getString(R.string.dialog_warning_publish_quiz_switch_late_submit_active)
                : getString(R.string.dialog_warning_publish_poll_switch_late_submit_inactive);

        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.allow_late_submission_label))
                .setMessage(message)
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "AllowLateSubmissions");
    }

    /**
     * Displays <i>more info</i> about withholding results.
     *
     * @param view view which was clicked
     */
    private void showResultsInfo(View view) {
        String message = deadlineFirstSwitch.isChecked() ?
                getString(R.string.dialog_warning_publish_poll_switch_result_show_active)
                : getString(R.string.dialog_warning_publish_poll_switch_result_show_inactive);

        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_result_after_deadline))
                .setMessage(message)
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "WithholdResults");
    }

    /**
     * Displays <i>more info</i> about subscribing to comments.
     *
     * @param view view which was clicked
     */
    private void showCommentInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.publish_warning_dialog_comment_subscribe_switch_text))
                .setMessage(getString(R.string.publish_warning_dialog_comment_subscribe_switch_toggle_info))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "SubscribeToComments");
    }

    /**
     * Displays <i>more info</i> about saving publish parameters as default.
     *
     * @param view view which was clicked
     */
    private void showSaveDefaultsInfo(View view) {

        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_warning_publish_save_defaults))
                .setMessage(getString(R.string.dialog_warning_publish_poll_switch_save_defaults))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(), "SaveAsDefaults");
    }

    /**
     * Handles switch change listener for anonymous responses.
     *
     * @param compoundButton toggled switch object
     * @param b              <code>true</code> if is on <code>false</code> otherwise.
     */
    private void onAnonymousChanged(CompoundButton compoundButton, boolean b) {
        anonSelection = b ? 1 : 0;
    }

    /**
     * Inform local data source regarding the published poll.
     * <ul>
     * <li> Update the course published polls count along with total activity count.
     * <li> Update the published polls count in the course timeline for this class.
     * <li> Update the poll's own details.
     *
     * @param quizIdData the data received from the server about the published poll.
     */
    private void saveLocalPublish(GetPollPublishResponseObject quizIdData) {

        /** Update the realm in a transaction. */
        realm.executeTransaction(r -> {

            CourseDataRealm courseData = r.where(CourseDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

            r.copyToRealmOrUpdate(performPollPublishLocalUpdateCourseDataRealm(courseData));

            CourseLiveActivityDataRealm courseTimelineQuizData = r.where(CourseLiveActivityDataRealm.class)
                    .equalTo("_id", classId).findFirst();

            r.copyToRealmOrUpdate(performPollPublishLocalUpdateCourseTimelineDataRealm(
                    customActivity.realmGet$details().realmGet$toBeDone(), courseTimelineQuizData));

            CustomActivityDataRealm pollActivityDataRealm = r.where(CustomActivityDataRealm.class)
                    .equalTo("_id", pollId)
                    .equalTo("nodeType", "poll")
                    .findFirst();

            r.copyToRealmOrUpdate(performPollPublishLocalUpdateCustomActivityDataRealm(quizIdData, pollActivityDataRealm));

        });

    } // End of saving the local data.

    /**
     * Update the subscribe status for poll comments.
     */
    private void saveSubscription() {

        /** Update the realm in a transaction. */
        realm.executeTransaction(r -> {

            // Matches on _id alone, without the nodeType filter used elsewhere. Both the row and
            // its userData must exist.
            CustomActivityDataRealm pollActivityDataRealm = r.where(CustomActivityDataRealm.class)
                    .equalTo("_id", pollId)
                    .findFirst();

            if (subscribeCommentsSwitch != null && subscribeCommentsSwitch.isChecked()) {
                pollActivityDataRealm.realmGet$userData().realmSet$subscribed("1");
            } else {
                pollActivityDataRealm.realmGet$userData().realmSet$subscribed("0");
            }

            r.copyToRealmOrUpdate(pollActivityDataRealm);

        });
    } // End of subscribing to comments.

    /**
     * Saves the selected defaults to local database.
     */
    private void saveDefaultsLocally(ActivityPublishDefaults activityPublishDefaults) {

        /** Update the local realm in a transaction. */
        realm.executeTransaction(r -> {

            // The defaults row for the course must already exist, because no row is created here.
            // Setting saved to "1" is what makes loadSavedDefaults apply these values next time.
            ActivityPublishDefaultsRealm activityPublishDefaultsRealm =
                    r.where(ActivityPublishDefaultsRealm.class)
                            .equalTo("_id", courseId)
                            .findFirst();

            activityPublishDefaultsRealm.realmSet$duration(activityPublishDefaults.duration);
            activityPublishDefaultsRealm.realmSet$isAnon(activityPublishDefaults.isAnon);
            activityPublishDefaultsRealm.realmSet$allowLate(activityPublishDefaults.allowLate);
            activityPublishDefaultsRealm.realmSet$deadlineFirst(activityPublishDefaults.deadlineFirst);
            activityPublishDefaultsRealm.realmSet$randomOpt(activityPublishDefaults.randomOpt);
            activityPublishDefaultsRealm.realmSet$randomQues(activityPublishDefaults.randomQues);
            activityPublishDefaultsRealm.realmSet$dueDateType(activityPublishDefaults.dueDateType);
            activityPublishDefaultsRealm.realmSet$subscribeToComments(activityPublishDefaults.subscribeToComments);
            activityPublishDefaultsRealm.realmSet$saved("1");

            r.copyToRealmOrUpdate(activityPublishDefaultsRealm);

            // Save the anonymous flag for the current poll.
            customActivity.realmGet$details().realmSet$isAnon(activityPublishDefaults.isAnon);

            r.copyToRealmOrUpdate(customActivity);
        });

        // Closes the screen only after the transaction has committed.
        finish();

    } // End of saving the defaults locally.

    /**
     * Initialise data required by the poll publish screen.
     */
    private void setData() {

        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        customActivity = findCustomActivity();

        // May be null when no class row matches. showDeadlineDialog checks for that, but
        // setSelection and isDeadlineValid do not.
        courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();

        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    /**
     * Initialised the button listeners for the layout.
     */
    private void bindListeners() {
        bindAnonymousListener();
    }

    /**
     * Process the received poll publish data from the server.
     *
     * @param quizIdData data to be processed.
     */
    private void onPublishSuccess(GetPollPublishResponseObject quizIdData) {

        // The response is overwritten with the switch states that were sent, so the local record
        // matches the request rather than whatever the server returned.
        if (allowLateSwitch != null && allowLateSwitch.isChecked()) {
            quizIdData.allowLate = "1";
        } else {
            quizIdData.allowLate = "0";
        }

        if (deadlineFirstSwitch != null && deadlineFirstSwitch.isChecked()) {
            quizIdData.deadlineFirst = "1";
        } else {
            quizIdData.deadlineFirst = "0";
        }

        // Analytics for pre-class/in-class responses.
        if (customActivity.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "POLL", "PCLS"));
        } else {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "POLL", "ICLS"));
        }

        // Save/update locally after published successfully
        saveLocalPublish(quizIdData); // Save everything else.
        saveSubscription(); // Subscribe the creator to comments.
        setResult(RESULT_OK);
        finish();
    }

    public CourseDataRealm performPollPublishLocalUpdateCourseDataRealm(CourseDataRealm courseData) {

        // Increase the count of published polls for the course.
        String noOfPublished = "" + (Integer.parseInt(courseData.realmGet$activities().
                realmGet$polls().realmGet$numPublished() == null ? "0" :
                courseData.realmGet$activities().realmGet$polls().realmGet$numPublished()) + 1);
        courseData.realmGet$activities().realmGet$polls().realmSet$numPublished(noOfPublished);

        // A missing total becomes "1" rather than being parsed.
        String noOfActivitiesPublished = courseData.realmGet$totalActivities() != null ?
                ("" + (Integer.parseInt(courseData.realmGet$totalActivities()) + 1)) : "1";
        // update the total activities for the published poll.
        courseData.realmSet$totalActivities(noOfActivitiesPublished);
        return courseData;

    }

    public CourseLiveActivityDataRealm performPollPublishLocalUpdateCourseTimelineDataRealm(String activity, CourseLiveActivityDataRealm courseTimelineQuizData) {

        // Find if any polls published in course before & increase the count.
        if (activity.equals("preClass")) {
            String publishedPolls = courseTimelineQuizData.realmGet$activities().
                    realmGet$preClass().realmGet$polls().realmGet$numPublished() != null ?
                    courseTimelineQuizData.realmGet$activities().realmGet$preClass().
                            realmGet$polls().realmGet$numPublished() : "0";

            publishedPolls = "" + (Integer.parseInt(publishedPolls) + 1);
            courseTimelineQuizData.realmGet$activities().realmGet$preClass().realmGet$polls().
                    realmSet$numPublished(publishedPolls);
        } else {

            String publishedQuizzes = courseTimelineQuizData.realmGet$activities().
                    realmGet$inClass().realmGet$polls().realmGet$numPublished() != null ?
                    courseTimelineQuizData.realmGet$activities().realmGet$inClass().
                            realmGet$polls().realmGet$numPublished() : "0";

            publishedQuizzes = "" + (Integer.parseInt(publishedQuizzes) + 1);
            courseTimelineQuizData.realmGet$activities().realmGet$inClass().realmGet$polls().
                    realmSet$numPublished(publishedQuizzes);
        }

        return courseTimelineQuizData;
    }

    public CustomActivityDataRealm performPollPublishLocalUpdateCustomActivityDataRealm(GetPollPublishResponseObject quizIdData, CustomActivityDataRealm pollActivityDataRealm) {

        // Update the published poll data.
        // If for some reason, details are not found, create one.
        if (pollActivityDataRealm.realmGet$details() == null) {

            pollActivityDataRealm.realmSet$details(new ActivityDetailRealm());
        }
        pollActivityDataRealm.realmGet$details().realmSet$published("1");
        pollActivityDataRealm.realmGet$details().realmSet$publishedOn(quizIdData.publishedOn);


        if (quizIdData.dueDateTime != null) {

            // "-1" marks a manually closed poll: the long form is cleared and the type becomes
            // "manual". When dueDateTime is null, the stored due fields are left unchanged.
            if (quizIdData.dueDateTime.equals("-1")) {
                pollActivityDataRealm.realmGet$details().realmSet$dueDateTime("-1");
                pollActivityDataRealm.realmGet$details().realmSet$dueDateTimeL("");
                pollActivityDataRealm.realmGet$details().realmSet$dueDateType("manual");
            } else {
                pollActivityDataRealm.realmGet$details().realmSet$dueDateTime(quizIdData.dueDateTime);
                pollActivityDataRealm.realmGet$details().realmSet$dueDateTimeL(quizIdData.dueDateTimeL);
                pollActivityDataRealm.realmGet$details().realmSet$dueDateType("auto");
            }
        }

        pollActivityDataRealm.realmGet$details().realmSet$num(quizIdData.pollNum);
        pollActivityDataRealm.realmGet$details().realmSet$trueNum(quizIdData.trueNum);


        pollActivityDataRealm.realmGet$details().realmSet$allowLate(quizIdData.allowLate);
        pollActivityDataRealm.realmGet$details().realmSet$deadlineFirst(quizIdData.deadlineFirst);

        // anonSelection stays -1 only when no poll row was found in initViews. In that case the
        // poll is stored as not anonymous.
        if (anonSelection != -1)
            pollActivityDataRealm.realmGet$details().realmSet$isAnon(anonSelection + "");
        else
            pollActivityDataRealm.realmGet$details().realmSet$isAnon("0");


        return pollActivityDataRealm;

    }

    /**
     * Show a dialog with options for setting deadline.
     */
    private void showDeadlineDialog()  {

        // With no schedule, an unparsable end time or under two minutes left, the dialog gets a
        // span of 4. Otherwise whole minutes left are counted (integer division truncates, so 119
        // seconds gives 1). For example, 23 minutes gives 4 full five-minute steps with 3 left
        // over, so the span is 9. Exactly 20 minutes gives 4 steps with nothing left over, so the
        // span is 8. From 2 to 4 minutes there are no full steps, so the span is 5.
        int totalDurationSpan = 4;

        /** Generate valid deadline span. */
        int timeLeftInClass;
        if (courseLiveActivity != null &&
                courseLiveActivity.realmGet$details() != null &&
                courseLiveActivity.realmGet$details().realmGet$scheEndTime() != null &&
                (timeLeftInClass = (Integer.parseInt(courseLiveActivity.realmGet$details().realmGet$scheEndTime()) -
                        Integer.parseInt(TimeUtil.getExactCurrentTimeStamp())) / 60) >= 2) {

            /** Minutes left in class are split into five-minute steps which extend the span.
             * 0: Manually, 1: 30 seconds, 2: 1 minute, 3: 2 minutes, 4: End of class
             */
            int maxTimeGapsPossible = timeLeftInClass / 5;
            int remainingTimeGaps = timeLeftInClass % 5;

            totalDurationSpan = 5;

            if (maxTimeGapsPossible > 0) {
                if (remainingTimeGaps == 0)
                    totalDurationSpan = maxTimeGapsPossible + 4;
                else
                    totalDurationSpan = 5 + maxTimeGapsPossible;
            }
        }

        /** Calculate the deadline span. */
        int selectionIndex = -1;

        // Reverse of setSelection, so the dialog opens on the current choice. A duration of 0
        // leaves the index at -1, so nothing is preselected. Any other minute value maps straight
        // to its index, for example 7.0 to 7.
        if (selectedDuration != 0) {
            if (selectedDuration == -3) {
                selectionIndex = 0;
            } else if (selectedDuration == -2) {
                selectionIndex = 4;
            } else {
                if (selectedDuration == 0.5)
                    selectionIndex = 1;
                else if (selectedDuration == 1)
                    selectionIndex = 2;
                else if (selectedDuration == 2)
                    selectionIndex = 3;
                else
                    selectionIndex = (int) selectedDuration;
            }
        }

        DeadlineSelectorDialog.Builder.newInstance(context)
                .setTitle(getString(R.string.txt_poll_closes))
                .setTotalDurationSpan(totalDurationSpan)
                .setSelectedDeadline(selectionIndex)
                .setRequestType(isSaveDefaults ? 0 : 1)
                .setCallback(this::setSelection)
                .show();
    }

    /**
     * Sets the index for deadline selected by user.
     *
     * @param index index for duration available from list.
     */
    @SuppressWarnings("SingleStatementInBlock")
    public void setSelection(int index) {
        // The dialog reports -1 when nothing was picked. Returning here keeps the previous
        // duration and deadline.
        if (index == -1) // no selection made return
            return;

        // Reset first so that only the end-of-class choice (index 4) leaves closeAtEnd at "1".
        closeAtEnd = "0";
        // should be true if the selected value is end of time left in class
        int currentTime = Integer.parseInt(TimeUtil.getCurrentTimeStamp());
        // Manual and end-of-class both take the scheduled end as the deadline, which requires
        // courseLiveActivity and its details to be present. The timed choices add minutes to the
        // current Unix time, for example index 7 adds 420 seconds.
        if (index == 0) {
            selectedDuration = -3;
            deadlineTime = courseLiveActivity.realmGet$details().realmGet$scheEndTime();
            pollDurationView.setText(R.string.manually);
        } else if (index == 1) {
            selectedDuration = 0.5;
            int seconds = (int) (selectedDuration * 60);
            deadlineTime = "" + (currentTime + seconds);
            pollDurationView.setText(isSaveDefaults ?
                    R.string.thirty_seconds_after_publishing : R.string.in_thirty_seconds);
        } else if (index == 2) {
            selectedDuration = 1;
            int seconds = (int) (selectedDuration * 60);
            deadlineTime = "" + (currentTime + seconds);
            pollDurationView.setText(isSaveDefaults ?
                    R.string.one_minute_after_publishing : R.string.in_one_minute);
        } else if (index == 3) {
            selectedDuration = 2;
            int seconds = (int) (selectedDuration * 60);
            deadlineTime = "" + (currentTime + seconds);
            pollDurationView.setText(isSaveDefaults ?
                    R.string.two_minutes_after_publishing : R.string.in_two_minutes);
        } else if (index == 4) {
            selectedDuration = -2;
            deadlineTime = courseLiveActivity.realmGet$details().realmGet$scheEndTime();
            closeAtEnd = "1";
            pollDurationView.setText(isSaveDefaults ? R.string.when_class_ends :
                    R.string.by_the_end_of_the_class);
        } else {
            selectedDuration = index;
            int seconds = (int) (selectedDuration * 60);
            deadlineTime = "" + (currentTime + seconds);
            pollDurationView.setText(isSaveDefaults ?
                    getString(R.string.arg_minutes_after_publishing, index) :
                    getString(R.string.in_arg_minutes, index));
        }

        // The selection is kept even when it fails this check. Only the snackbar reports it, and
        // validateAndSubmit does not call isDeadlineValid again.
        if (!isDeadlineValid()) {
            showErrorSnackbar(R.string.pre_class_quiz_publish_screen_wrong_duration_selected_error_msg);
        }

    }

    /**
     * Saves the publish defaults or publishes the poll, depending on how the screen was opened.
     **/
    private void publishOrSave() {
        if (isSaveDefaults) {
            savePublishDefaults();
        } else {
            publishPoll();
        }
    }

    /**
     * Make the call to server to publish the poll.
     */
    @SuppressWarnings({"ConstantConditions","SingleStatementInBlock"})
    private void publishPoll() {

        // The loader is shown before the null checks and the duration mapping, and it is dismissed
        // in the observer.
        showLoader();

        // Step1: Getting string for current course ID and logged in user ID.
        String commonCourseID = CurrentStateUtil.getCurrentCourseId();
        String commonUserAuthToken = userMainData.token;

        // Step2: Checking for if any of the fields in above two steps is empty or null.
        if (commonUserAuthToken == null || userMainData.univSlug == null || commonCourseID == null) {
            dismissLoader();
            // If any of the field is null then showing some error.
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // Step3: Creating a bearer authentication token.
        generateBearerToken(commonUserAuthToken);

        // Step4: Creating the request which is sent to the backend server to publish the poll.
        CreatePollPublishRequestObject createPollRequest = new CreatePollPublishRequestObject();

        // Step5: Setting the different properties of the request.
        createPollRequest.classId = classId;
        createPollRequest.pollId = pollId;
        createPollRequest.toBeDone = customActivity.realmGet$details().realmGet$toBeDone();

        if (allowLateSwitch != null && allowLateSwitch.isChecked()) {
            createPollRequest.allowLate = "1";
        } else {
            createPollRequest.allowLate = "0";
        }

        if (deadlineFirstSwitch != null && deadlineFirstSwitch.isChecked()) {
            createPollRequest.deadlineFirst = "1";
        } else {
            createPollRequest.deadlineFirst = "0";
        }

        if (subscribeCommentsSwitch != null && subscribeCommentsSwitch.isChecked()) {
            createPollRequest.subscribeToComments = "1";
        } else {
            createPollRequest.subscribeToComments = "0";
        }

        if (customActivity.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            createPollRequest.duration = "0";
            createPollRequest.dueDateType = "auto";
        } else {
            // Server encoding of the in-class choice: minutes are sent as Java's double text
            // ("0.5", "1.0", "7.0"), manual (-3) as "-1" with type "manual", and end of class (-2)
            // as "-2" with type "auto". Pre-class always sends "0" with type "auto".
            if (selectedDuration >= 0.5) {
                createPollRequest.duration = "" + selectedDuration;
                createPollRequest.dueDateType = "auto";
            } else if (selectedDuration == -3) {
                createPollRequest.duration = "-1";
                createPollRequest.dueDateType = "manual";
            } else if (selectedDuration == -2) {
                createPollRequest.duration = "-2";
                createPollRequest.dueDateType = "auto";
            } else
                return;
        }

        // Set the time without any formatting.
        createPollRequest.dueDateTime = TimeUtil.getStandardTimeFormat(deadlineTime);
        if (saveDefaultsSwitch != null && saveDefaultsSwitch.isChecked()) {
            createPollRequest.saveAsDefault = "1";
        } else {
            createPollRequest.saveAsDefault = "0";
        }

        if (anonSelection != -1) {
            createPollRequest.isAnon = "" + anonSelection;

        } else {
            createPollRequest.isAnon = customActivity.realmGet$details().realmGet$isAnon();
        }

        viewModel.postPollPublish(createPollRequest).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // Anything other than status 200 with a body goes to AppUtil.showError. A null
                // wrapper or null response is reported as a network issue.
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                        onPublishSuccess((GetPollPublishResponseObject) networkDataWrapper.getResponse().body());
                    } else {
                        AppUtil.showError(PollPreClassPublishWarningPop.this.context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    /**
     * Make the call to server to save publish defaults for course.
     */
    @SuppressWarnings({"ConstantConditions", "SingleStatementInBlock"})
    private void savePublishDefaults() {

        showLoader();

        // Step1: Getting string for current course ID and logged in user ID.
        String commonCourseID = CurrentStateUtil.getCurrentCourseId();
        String commonUserAuthToken = userMainData.token;

        // Step2: Checking for if any of the fields in above two steps is empty or null.
        if (commonUserAuthToken == null || userMainData.univSlug == null || commonCourseID == null) {
            dismissLoader();
            // If any of the field is null then showing some error.
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // Step3: Creating a bearer authentication token.
        String commonBearerAuthToken = generateBearerToken(commonUserAuthToken);


        // Step4: Creating the request which is sent to the backend server to save the publish defaults.
        ActivityPublishDefaultsReqModel createPollRequest = new ActivityPublishDefaultsReqModel();

        // Step5: Setting the different properties of the request.
        createPollRequest.classId = classId;
        createPollRequest.activityId = pollId;
        createPollRequest.activityType = "poll";
        createPollRequest.pollPref = new ActivityPublishDefaults();
        createPollRequest.pollPref.closeAtEnd = closeAtEnd;

        if (allowLateSwitch != null && allowLateSwitch.isChecked()) {
            createPollRequest.pollPref.allowLate = "1";
        } else {
            createPollRequest.pollPref.allowLate = "0";
        }

        if (deadlineFirstSwitch != null && deadlineFirstSwitch.isChecked()) {
            createPollRequest.pollPref.deadlineFirst = "1";
        } else {
            createPollRequest.pollPref.deadlineFirst = "0";
        }

        if (subscribeCommentsSwitch != null && subscribeCommentsSwitch.isChecked()) {
            createPollRequest.pollPref.subscribeToComments = "1";
        } else {
            createPollRequest.pollPref.subscribeToComments = "0";
        }

        // For pre-class, the saved default duration is "-1". loadSavedDefaults reads durations
        // only for in-class polls, so this value is not shown back on this screen.
        if (customActivity.realmGet$details().realmGet$toBeDone().equals("preClass")) {
            createPollRequest.pollPref.duration = "-1";
            createPollRequest.pollPref.dueDateType = "auto";
        } else {
            if (selectedDuration >= 0.5) {
                createPollRequest.pollPref.duration = "" + selectedDuration;
                createPollRequest.pollPref.dueDateType = "auto";
            } else if (selectedDuration == -3) {
                createPollRequest.pollPref.duration = "-1";
                createPollRequest.pollPref.dueDateType = "manual";
            } else if (selectedDuration == -2) {
                createPollRequest.pollPref.duration = "-2";
                createPollRequest.pollPref.dueDateType = "auto";
            } else {
                return;
            }
        }

        if (saveDefaultsSwitch != null && saveDefaultsSwitch.isChecked()) {
            createPollRequest.saveAsDefault = "1";
        } else {
            createPollRequest.saveAsDefault = "0";
        }

        if (anonSelection != -1) {
            createPollRequest.pollPref.isAnon = "" + anonSelection;
        } else {
            createPollRequest.pollPref.isAnon = customActivity.realmGet$details().realmGet$isAnon();
        }

        // Success saves the same pollPref object locally, and saveDefaultsLocally then finishes
        // the screen.
        jsonService.savePublishPreference(commonBearerAuthToken, userMainData.univSlug,
                commonCourseID, createPollRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Both a body and status 200 are required before anything is written locally.
                if (response.body() != null && response.code() == 200) {
                    saveDefaultsLocally(createPollRequest.pollPref);
                } else {
                    // Show the required errors.
                    AppUtil.showError(context, response);
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(t.getMessage());
            }
        });

    }

    @Override
    protected void onRestart() {

        // The Realm instance is reopened before super.onRestart, because onStop closed it.
        realm = Realm.getDefaultInstance();

        super.onRestart();
    }

    @Override
    protected void onStop() {

        // Any failure while closing is caught and logged, so super.onStop always runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

}
