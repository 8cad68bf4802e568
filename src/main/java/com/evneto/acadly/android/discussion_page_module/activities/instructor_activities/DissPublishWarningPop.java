/*
 * Reads a discussion's publish options from Realm into switches and radio buttons, then either
 * writes them back to the discussion or sends them to the server. onCreate loads the ids, the
 * discussion and the view model; initViews fills the controls; the positive action branches on
 * publishMode. In publish mode the response handler writes the discussion, the class's published
 * count and optional course defaults in one Realm transaction. Every write goes through the Realm
 * instance opened in onCreate and closed in onDestroy.
 */
package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionResponseObject;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

/**
 * Publish dialog of a discussion. Opened with "activitySaveDefaults" 1 it publishes the
 * discussion (DiscussionPageApi.publishDiscussion), offers to save the choices as the course
 * default, stores the result locally and returns result code 92. Opened with 0 it only edits the
 * unpublished discussion's preferences (anonymity, hidden awards, submit first), stores them on
 * the discussion and returns RESULT_OK.
 */
public class DissPublishWarningPop extends BaseActivity {

    /**
     * discussion is a managed object of this instance, so every write to it must run inside one of
     * this instance's transactions.
     */
    private Realm realm;
    private String discussionId;
    private String classId;
    /**
     * True only when the extra "activitySaveDefaults" is 1; a missing extra defaults to 0, the
     * preferences-only mode.
     */
    private boolean publishMode;
    private CustomActivityDataRealm discussion;
    private DiscussionPageViewModel viewModel;
    private SwitchCompat anonymizeSwitch, hideAwardsSwitch, submitFirstSwitch, subscribeSwitch, saveDefaultsSwitch;
    private RadioButton anonymityStudentsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-stance flag is set, the screen closes before any layout or Realm work,
        // so realm stays null and onDestroy has to allow that.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        setContentView(R.layout.activity_diss_publish_warning_pop);
        realm = Realm.getDefaultInstance();
        discussionId = getIntent().getStringExtra("discussionIdintentkey");
        publishMode = getIntent().getIntExtra("activitySaveDefaults", 0) == 1;
        classId = CurrentStateUtil.getCurrentClassId();
        // The discussion must be stored with this id and nodeType "discussion"; initViews and both
        // save paths read its details without a null check.
        discussion = realm.where(CustomActivityDataRealm.class).equalTo("_id", discussionId).equalTo("nodeType", "discussion").findFirst();
        viewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        // Set up here, before publishDiscussion asks the view model for the publish call.
        viewModel.init();
        initViews();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(publishMode ? R.string.diss_publish_pop_title_publish : R.string.toolbar_title_publish_preferences));
        setBackButton(toolbar);

        anonymizeSwitch = findViewById(R.id.swAnonymize);
        anonymityStudentsButton = findViewById(R.id.rbAnonymityStudents);
        RadioButton anonymityAllButton = findViewById(R.id.rbAnonymityAll);
        hideAwardsSwitch = findViewById(R.id.swHideAwards);
        submitFirstSwitch = findViewById(R.id.swSubmitFirst);
        subscribeSwitch = findViewById(R.id.swCommentSubscribe);
        saveDefaultsSwitch = findViewById(R.id.swSavePublishDefaults);

        String toBeDone = discussion.realmGet$details().realmGet$toBeDone();
        TextView activityType = findViewById(R.id.tvActivityType);
        // A toBeDone of "preClass" shows the pre-class label; any other value, null included,
        // shows in-class.
        activityType.setText(getString("preClass".equals(toBeDone) ? R.string.preClassText : R.string.inClassText));
        CourseLiveActivityDataRealm classData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        // The lecture date is filled only when the class, its details and its scheduled start are
        // all stored; otherwise the layout's own text stays.
        if (classData != null && classData.realmGet$details() != null && classData.realmGet$details().realmGet$scheStartTime() != null) {
            ((TextView) findViewById(R.id.tvLectureDate)).setText(DateTimeExt.getFormattedDate(classData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_TIME));
        }

        // The switches start from what the discussion holds, which the discussion page filled from
        // the course's publish preference.
        anonymizeSwitch.setChecked("1".equals(discussion.realmGet$details().realmGet$anonymize()));
        // Only "students" selects the students option; any other stored value, null included,
        // selects all.
        if ("students".equals(discussion.realmGet$details().realmGet$anonymity())) {
            anonymityStudentsButton.setChecked(true);
        } else {
            anonymityAllButton.setChecked(true);
        }
        hideAwardsSwitch.setChecked("1".equals(discussion.realmGet$details().realmGet$hideAwards()));
        submitFirstSwitch.setChecked("1".equals(discussion.realmGet$details().realmGet$submitFirst()));
        subscribeSwitch.setChecked(true);
        // The anonymity choice is visible only while anonymize is on, both at start and after each
        // toggle; its value is still read when hidden.
        findViewById(R.id.rgAnonymity).setVisibility(anonymizeSwitch.isChecked() ? View.VISIBLE : View.GONE);
        anonymizeSwitch.setOnCheckedChangeListener((button, checked) -> findViewById(R.id.rgAnonymity).setVisibility(checked ? View.VISIBLE : View.GONE));

        // Comment subscription and saving as default belong to publishing only.
        if (!publishMode) {
            // In preferences mode these options are hidden, and only publishDiscussion reads their
            // switches.
            findViewById(R.id.llPublishOnlyOptions).setVisibility(View.GONE);
        }

        FadingNegativePositiveView actions = findViewById(R.id.vNegativePositiveActions);
        actions.setPositiveActionText(getString(publishMode ? R.string.publish_label : R.string.save_label));
        // The positive action publishes or saves depending on the mode; the negative one behaves
        // like the back button.
        actions.setPositiveListener(this::onPositiveClick);
        actions.setNegativeListener(this::onBackPressed);
    }

    /**
     * Switch state as the "1"/"0" strings that both the discussion fields and the request use.
     */
    private String flag(SwitchCompat s) {
        return s.isChecked() ? "1" : "0";
    }

    /**
     * Yields "students" when that button is checked, otherwise "all", even while anonymize is off.
     */
    private String anonymity() {
        return anonymityStudentsButton.isChecked() ? "students" : "all";
    }

    private void onPositiveClick() {
        if (publishMode) {
            publishDiscussion();
        } else {
            // Writes the four options in one transaction on this screen's Realm, then returns
            // RESULT_OK with no network call.
            realm.executeTransaction(r -> savePreferences(discussion));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Caller must already be inside a transaction of the Realm that owns data. Subscription and
     * course defaults are not written here.
     */
    private void savePreferences(CustomActivityDataRealm data) {
        data.realmGet$details().realmSet$anonymize(flag(anonymizeSwitch));
        data.realmGet$details().realmSet$anonymity(anonymity());
        data.realmGet$details().realmSet$hideAwards(flag(hideAwardsSwitch));
        data.realmGet$details().realmSet$submitFirst(flag(submitFirstSwitch));
    }

    private void publishDiscussion() {
        PublishDiscussionRequestObject request = new PublishDiscussionRequestObject();
        request.discussionId = discussionId;
        request.classId = classId;
        request.toBeDone = discussion.realmGet$details().realmGet$toBeDone();
        request.anonymize = flag(anonymizeSwitch);
        request.anonymity = anonymity();
        request.hideAwards = flag(hideAwardsSwitch);
        request.submitFirst = flag(submitFirstSwitch);
        // Word cloud flags are always sent as "0", and savePublished stores them as sent.
        request.wordCloudGenerated = "0";
        request.wordCloudAvailable = "0";
        request.subscribeToComments = flag(subscribeSwitch);
        request.saveAsDefault = flag(saveDefaultsSwitch);
        showLoader();
        // The handler runs on the main thread for each value the LiveData emits while this screen
        // is started; the captured request lets the save use exactly what was sent.
        viewModel.publishDiscussion(request).observe(this, wrapper -> handlePublishResponse(wrapper, request));
    }

    private void handlePublishResponse(NetworkDataWrapper<PublishDiscussionResponseObject> wrapper, PublishDiscussionRequestObject request) {
        dismissLoader();
        // No wrapper or no response means no answer arrived: a network toast is shown and the
        // screen stays open for another try.
        if (wrapper == null || wrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
            PublishDiscussionResponseObject response = wrapper.getResponse().body();
            realm.executeTransaction(r -> savePublished(r, response, request));
            // 92 tells the discussion page to count the published discussion in the course.
            setResult(92);
            finish();
        } else {
            AppUtil.showError(this, wrapper.getResponse());
        }
    }

    /**
     * Marks the discussion published with the numbers the server gave, counts it in the class
     * timeline, stores the comment subscription and, when asked, the course defaults.
     */
    private void savePublished(Realm r, PublishDiscussionResponseObject response, PublishDiscussionRequestObject request) {
        // Preferences are copied first so the stored discussion matches the request; the server's
        // publish time and numbers then overwrite num and trueNum.
        savePreferences(discussion);
        discussion.realmGet$details().realmSet$published("1");
        discussion.realmGet$details().realmSet$publishedOn(response.publishedOn);
        discussion.realmGet$details().realmSet$num(response.discussionNum);
        discussion.realmGet$details().realmSet$trueNum(response.trueNum);
        discussion.realmGet$details().realmSet$wordCloudGenerated(request.wordCloudGenerated);
        discussion.realmGet$details().realmSet$wordCloudAvailable(request.wordCloudAvailable);
        // Subscription is written only when the discussion has user data; otherwise it is not
        // stored locally.
        if (discussion.realmGet$userData() != null) {
            discussion.realmGet$userData().realmSet$subscribed(request.subscribeToComments);
        }

        CourseLiveActivityDataRealm classData = r.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        if (classData != null && classData.realmGet$activities() != null) {
            // A toBeDone other than "preClass", null included, counts the discussion under
            // inClass.
            boolean preClass = "preClass".equals(request.toBeDone);
            if ((preClass ? classData.realmGet$activities().realmGet$preClass() : classData.realmGet$activities().realmGet$inClass()) != null) {
                CourseLiveClassActivitiesDetailsRealm counts = preClass
                        ? classData.realmGet$activities().realmGet$preClass().realmGet$discussions()
                        : classData.realmGet$activities().realmGet$inClass().realmGet$discussions();
                if (counts != null) {
                    // The count is a string: a stored "3" becomes "4" and a null count becomes
                    // "1". A non-numeric value makes parseInt throw, which cancels the whole
                    // transaction.
                    int published = counts.realmGet$numPublished() == null ? 0 : Integer.parseInt(counts.realmGet$numPublished());
                    counts.realmSet$numPublished("" + (published + 1));
                }
            }
        }

        if (request.saveAsDefault.equals("1")) {
            String courseId = CurrentStateUtil.getCurrentCourseId();
            // One defaults row per course, keyed by course id; it is created with that key when
            // missing, then overwritten field by field.
            ActivityPublishDefaultsRealm defaults = r.where(ActivityPublishDefaultsRealm.class).equalTo("_id", courseId).findFirst();
            if (defaults == null) {
                defaults = r.createObject(ActivityPublishDefaultsRealm.class, courseId);
            }
            defaults.realmSet$activityType("discussion");
            defaults.realmSet$anonymize(request.anonymize);
            defaults.realmSet$anonymity(request.anonymity);
            defaults.realmSet$hideAwards(request.hideAwards);
            defaults.realmSet$submitFirst(request.submitFirst);
            defaults.realmSet$subscribeToComments(request.subscribeToComments);
            defaults.realmSet$saved("1");
        }
    }

    @Override
    protected void onDestroy() {
        // realm is null when onCreate returned early and may already be closed; both cases skip
        // the close.
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroy();
    }
}
