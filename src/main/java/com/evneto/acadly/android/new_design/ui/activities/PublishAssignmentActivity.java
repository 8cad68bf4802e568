/*
 * Lets the user set a due date, a due time and two on/off options for one assignment, sends a
 * publish request, and hands the server's reply back to the calling screen. onCreate reads the
 * assignment id and current user, opens a Realm instance that stays open until onDestroy, and
 * wires the click handlers. The date and time pickers each write into one shared UTC calendar,
 * which submitAssignment reads to build the request. The reply is handled by
 * handlePublishResponse, which on success updates the local subscription flag in Realm, returns
 * the reply as JSON and finishes.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models.PublishAssgnReqObject;
import com.evneto.acadly.android.assignment_page_module.models.publish_assignment_models.PublishAssgnResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

public class PublishAssignmentActivity extends BaseActivity {

    private AssignmentPageViewModel viewModel;
    /**
     * Opened in onCreate and closed in onDestroy; the date picker's course lookup and the
     * subscription write both go through it, so neither may run after the activity is destroyed.
     */
    private Realm realm;

    private String assignmentId;
    private UserMainData userData;

    private EditText dueDateField;
    private EditText dueTimeField;
    private SwitchCompat allowLateSwitch;
    private SwitchCompat subscribeSwitch;
    /**
     * Holds the due date and time picked so far; the date and time pickers each set only their own
     * fields, so they can be used in either order and reopening one keeps the other's value.
     */
    private Calendar dueCalendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_publish_assignment);

        dueDateField = findViewById(R.id.etDueDate);
        dueTimeField = findViewById(R.id.etDueTime);
        ImageView ivAllowLate = findViewById(R.id.ivAllowLateSubmissions);
        allowLateSwitch = findViewById(R.id.swAllowLateSubmissions);
        ImageView ivSubscribeComments = findViewById(R.id.ivSubscribeToComments);
        subscribeSwitch = findViewById(R.id.swSubscribeToComments);
        FadingNegativePositiveView fadingNegativePositiveView = findViewById(R.id.vNegativePositiveActions);

        // The instance is held for the activity's lifetime and must be matched by the close in
        // onDestroy.
        realm = Realm.getDefaultInstance();
        assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        Utils.throwIfEmpty(assignmentId, "AssignmentId not present");
        userData = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull(userData, "UserMainData not present");
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
        setBackButton(findViewById(R.id.toolbar));
        // UTC matches the UTC-millisecond dates MaterialDatePicker works in. Hour and minute are
        // stored here as picked and read back unchanged by submitAssignment, so no zone shift is
        // applied anywhere.
        dueCalendar  = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);

        dueDateField.setOnClickListener(this::showDueDatePicker);
        dueTimeField.setOnClickListener(this::showDueTimePicker);
        ivAllowLate.setOnClickListener(this::showAllowLateInfo);
        ivSubscribeComments.setOnClickListener(this::showSubscribeInfo);
        fadingNegativePositiveView.setNegativeListener(this::onBackPressed);
        fadingNegativePositiveView.setPositiveListener(this::submitAssignment);
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    private void showDueDatePicker(View view) {
        // Looks up the current course so the picker can be bounded by its start and end dates.
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class)
            .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
            .findFirst();
        Utils.throwIfNull(courseDataRealm, "Course data not present in the db");
        // Course dates are stored as strings of seconds and are scaled to milliseconds, so "1000"
        // becomes 1,000,000 ms; a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        long startDate = Long.parseLong(courseDataRealm.realmGet$courseDates().realmGet$startDate()) * 1000;
        // The earliest selectable date is the course start if that is still ahead, otherwise the
        // current time minus 10,000 ms.
        long minAllowedDate = startDate >= System.currentTimeMillis() ?
            startDate : System.currentTimeMillis() - 10000;
        long maxAllowedDate = Long.parseLong(courseDataRealm.realmGet$courseDates().realmGet$endDate()) * 1000;
        // The picker opens on today's date in UTC and allows only days from the lower bound up to
        // the course end date.
        AppUtil.showCustomDatePicker(
            this, MaterialDatePicker.todayInUtcMilliseconds(),
            minAllowedDate, maxAllowedDate, getSupportFragmentManager(), this::onDueDateSelected
        );
    }

    private void onDueDateSelected(Calendar calendar) {
        // Only the date fields are copied, so an hour and minute already picked are kept.
        this.dueCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The picked time is divided by 1000 because the formatter is given seconds, the same unit
        // the course dates use.
        dueDateField.setText(DateTimeExt.getFormattedDate(calendar.getTimeInMillis() / 1000, AcadlyDateTimeFormat.DATE_STANDARD));
    }

    private void showDueTimePicker(View view) {
        // Format 0 is MaterialTimePicker's 12-hour clock. The picker starts at dueCalendar's
        // current hour and minute, which is the creation time until a time has been picked.
        MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
            .setTimeFormat(0)
            .setHour(dueCalendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(dueCalendar.get(Calendar.MINUTE))
            .setTheme(R.style.TimePicker)
            .build();
        materialTimePicker.show(getSupportFragmentManager(), "TimePicker");
        // The listener is attached after show; it still fires, because it runs only when the
        // positive button is clicked.
        materialTimePicker.addOnPositiveButtonClickListener(v -> onTimePicked(materialTimePicker, v));
    }

    private void onTimePicked(MaterialTimePicker timePicker, View v) {
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();

        String amPm;
        // For example, 0 gives AM with display hour 12, 11 gives AM with 11, 12 gives PM with 12,
        // and 13 gives PM with 1; values outside 0 to 23 throw.
        if (hour >= 0 && hour < 12) {
            amPm = "AM";
        } else if (hour >= 12 && hour < 24) {
            amPm = "PM";
        } else {
            throw new IllegalStateException("Invalid time selected");
        }

        // On a 12-hour clock, midnight and noon read as 12
        int displayHour = hour % 12 == 0 ? 12 : hour % 12;
        dueTimeField.setText(getString(
            R.string.time_format_input_field, displayHour, minute, amPm
        ));
        // Only hour and minute are set, so a date already picked is kept; seconds are left as they
        // are because the request carries only hours and minutes.
        dueCalendar.set(Calendar.HOUR_OF_DAY, hour);
        dueCalendar.set(Calendar.MINUTE, minute);
    }

    private void showAllowLateInfo(View view) {
        // Shows an explanation with one OK action; the positive handler does nothing, so the
        // dialog only informs.
        AlertDialogFragment.Builder.newInstance()
            .setTitle(getString(R.string.allow_late_submission_label))
            .setMessage(getString(R.string.allow_late_submissions_info))
            .setActionType(0)
            .setPositiveActionText(getString(R.string.okay_label))
            .setPositiveClickListener(PublishAssignmentActivity::onAllowLateInfoConfirmed)
            .build()
            .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private static void onAllowLateInfoConfirmed() {
    }

    private void showSubscribeInfo(View view) {
        AlertDialogFragment.Builder.newInstance()
            .setTitle(getString(R.string.subscribe_to_comment_notifications_literal))
            .setMessage(getString(R.string.publish_warning_dialog_comment_subscribe_switch_toggle_info))
            .setActionType(0)
            .setPositiveActionText(getString(R.string.okay_label))
            .setPositiveClickListener(PublishAssignmentActivity::onSubscribeInfoConfirmed)
            .build()
            .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private static void onSubscribeInfoConfirmed() {
    }

    private void submitAssignment() {
        // The text fields act as the "has been picked" markers, since dueCalendar always holds
        // some value. Each check shows a toast and returns before any request is made.
        if (Utils.isEmpty(dueDateField.getText().toString())) {
            Utils.showToast(this, getString(R.string.publish_assignment_activity_due_date_not_selected_error_msg));
            return;
        }
        if (Utils.isEmpty(dueTimeField.getText().toString())) {
            Utils.showToast(this, getString(R.string.publish_assignment_activity_due_time_not_selected_error_msg));
            return;
        }
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // The token, university slug and course id must all be non-blank; otherwise the user gets
        // an auth-missing toast and nothing is sent.
        boolean paramsValid = AppUtil.checkStringsNotBlank(new String[]{
            userData.token,
            userData.univSlug,
            currentCourseId
        });
        if (!paramsValid) {
            Utils.showToast(this, getString(R.string.error_toast_auth_missing));
            return;
        }

        String dueDate = TimeUtil.getDateStringWithoutSpace(
            dueCalendar.get(Calendar.YEAR),
            dueCalendar.get(Calendar.MONTH),
            dueCalendar.get(Calendar.DATE)
        );
        String dueTime = TimeUtil.getTwoDigitStringTime(
            dueCalendar.get(Calendar.HOUR_OF_DAY),
            dueCalendar.get(Calendar.MINUTE)
        );
        // The request's due value is the date string and the time string joined by "T", both read
        // from dueCalendar.
        String dueDateTime = dueDate + "T" + dueTime;

        PublishAssgnReqObject requestObj = new PublishAssgnReqObject();
        requestObj.assignmentId = assignmentId;
        requestObj.dueDateTime = dueDateTime;
        // Both switches are sent as the strings "1" or "0" rather than booleans.
        if (allowLateSwitch.isChecked()) {
            requestObj.allowLate = "1";
        } else {
            requestObj.allowLate = "0";
        }
        if (subscribeSwitch.isChecked()) {
            requestObj.subscribeToComments = "1";
        } else {
            requestObj.subscribeToComments = "0";
        }

        // The loader stays up until handlePublishResponse runs, and that method dismisses it
        // first. The observer is bound to this activity's lifecycle.
        showLoader();
        viewModel.publishAssignment(requestObj).observe(this, this::handlePublishResponse);
    }

    private void handlePublishResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        // A missing wrapper or a missing response is treated as a network failure. A response that
        // exists but is not a 200 with a body goes to AppUtil.showError instead.
        if (null == networkDataWrapper || null == networkDataWrapper.getResponse()) {
            Utils.showToast(this, getString(R.string.sorry_network_issues));
            return;
        }

        if (networkDataWrapper.getStatusCode() == 200
            && networkDataWrapper.getResponse().body() != null) {
            PublishAssgnResObject publishAssgnResObject = (PublishAssgnResObject) networkDataWrapper.getResponse().body();
            Utils.throwIfNull(publishAssgnResObject, "Publish assignment response null");

            // The local subscription flag is written only after the server confirms, inside a
            // Realm transaction so the stored object can be changed.
            realm.executeTransaction(this::saveSubscription);

            BaseApplication.sendAnalytics(
                ANALYTICS_EVENTS_KEYS.getEventName("ACT",
                    "PUB", "ASGMNT",
                    "COURS")
            );

            // The reply's allowLate is overwritten with this screen's switch state, so the caller
            // sees the value chosen here.
            if (allowLateSwitch.isChecked()) {
                publishAssgnResObject.allowLate = "1";
            } else {
                publishAssgnResObject.allowLate = "0";
            }

            // The caller gets result code 83, the assignment id and the reply serialised as JSON
            // with Gson. finish then closes this screen.
            Intent returnIntent = new Intent();
            String publishAssgnResObjStr = new Gson().toJson(publishAssgnResObject);
            returnIntent.putExtra("assignmentIdIntentKey", assignmentId);
            returnIntent.putExtra("assignmentPublishResponseIntentKey", publishAssgnResObjStr);
            setResult(83, returnIntent);
            finish();
        } else {
            AppUtil.showError(this, networkDataWrapper.getResponse());
        }
    }

    /**
     * Runs inside executeTransaction. It finds the stored activity whose _id equals this
     * assignment id and sets the user's subscribed flag to "1" or "0" from the switch.
     */
    private void saveSubscription(Realm realm) {
        CourseLiveActivityDataRealm courseLiveActivityDataRealm = realm
            .where(CourseLiveActivityDataRealm.class)
            .equalTo("_id", assignmentId)
            .findFirst();
        Utils.throwIfNull(courseLiveActivityDataRealm, "Course data not found");

        if (subscribeSwitch.isChecked()) {
            courseLiveActivityDataRealm
                .realmGet$userData()
                .realmGet$assignmentUserData()
                .realmSet$subscribed("1");
        } else {
            courseLiveActivityDataRealm
                .realmGet$userData()
                .realmGet$assignmentUserData()
                .realmSet$subscribed("0");
        }

        realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
    }
}
