/*
 * Collects a due date and time for an existing assignment, plus late-submission and
 * comment-subscription choices, and publishes it. onCreate either finishes at once when
 * CurrentStateUtil reports the bundle state, or loads the user and view model, binds views and
 * reads the assignment id; click listeners are attached only when that id is present. The date and
 * time pickers fill selectedDate and twoDigitTime, and each calls updateSaveButton. Save joins
 * them into dueDateTime and sends the request. On a 200 reply, the subscription flag is written to
 * Realm, and result 83 returns the id and the serialized response before the screen finishes.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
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
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Locale;

public class AssgnPublishWarningPopup extends BaseActivity {
    private Context context;
    private AssignmentPageViewModel viewModel;
    private LinearLayout mainLayout;
    private Toolbar toolbar;

    //date time pickers
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView timeText;
    private TextView durationText;

    /**
     * Both switches are read null-safely; a null or unchecked switch sends "0".
     */
    private SwitchCompat lateSwitch;
    private SwitchCompat subscribeSwitch;


    //data
    private ImageButton saveButton;
    private UserMainData currentUser;
    private String assignmentId;
    /**
     * Filled by onDateSelected; it must be set, together with twoDigitTime, before save is
     * enabled.
     */
    private String selectedDate;
    /**
     * Seeds the time picker's initial hour and minute; after a pick it holds the same value as
     * twoDigitTime.
     */
    private String selectedTime;
    private String twoDigitTime;
    /**
     * Built only in publishAssignment, just before the request.
     */
    private String dueDateTime;

    private LinearLayout dueDateLayout;
    private LinearLayout dueTimeLayout;

    /**
     * The loader shown here is dismissed on every path through publishAssignment: missing auth or
     * any reply.
     */
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showLoader(R.string.loader_msg_sending_request);
            publishAssignment();
        }
    };

    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            selectedDate = TimeUtil.getDateStringWithoutSpace(year, monthOfYear, dayOfMonth);
        }
    };

    /**
     * Save stays disabled with a grey icon until a time and a date have both been picked; onCreate
     * calls this so the button starts disabled.
     */
    private void updateSaveButton() {
        if (twoDigitTime == null || twoDigitTime.equals("") || selectedDate == null || twoDigitTime.equals("")) {
            saveButton.setEnabled(false);
            saveButton.setImageResource(R.mipmap.done_grey);
        } else {
            saveButton.setEnabled(true);
            saveButton.setImageResource(R.mipmap.done);
        }
    }

    private void readIntentExtras() {
        // With no extras this returns before any listeners are attached, so the pickers and save
        // cannot be used.
        if (getIntent().getExtras() == null) {
            return;
        }
        assignmentId = getIntent().getStringExtra("assignmentIdIntentKey");
        // Listeners are attached only with an id, because publishing and saveSubscription both
        // depend on it.
        if (assignmentId != null) {
            setupViews();
        }
    }

    private void bindViews() {
        saveButton = findViewById(R.id.ivToolbarSave);

        mainLayout = findViewById(R.id.mainLayout);
        datePicker = findViewById(R.id.dpSubmissionDeadline);
        timePicker = findViewById(R.id.tpSubmissionDeadline);

        lateSwitch = findViewById(R.id.swLateSubmit);
        subscribeSwitch = findViewById(R.id.swCommentSubscribe);

        dueDateLayout = findViewById(R.id.llDueDate);
        dueTimeLayout = findViewById(R.id.llDueTime);
        timeText = findViewById(R.id.tvAssignmentTime);
        durationText = findViewById(R.id.tvAssignmentDuration);

        toolbar = findViewById(R.id.toolbar);
        // The navigation icon is set before setToolbar.
        toolbar.setNavigationIcon(R.mipmap.cancel);
        setToolbar(toolbar, true, -1);
    }

    /**
     * Runs from the time picker's positive button; it formats the label and stores the time for
     * the request.
     */
    private void onTimeSelected(MaterialTimePicker picker, View view) {
        int hour = picker.getHour();
        int minute = picker.getMinute();

        boolean isAM;
        // The picker reports hours 0–23. Hours 0–11 are AM and 12–23 are PM. The label uses hour %
        // 12, with 0 shown as 12, so 15:05 shows as 3:05 PM.
        if (hour >= 0 && hour < 12) {
            isAM = true;
        } else if (hour >= 12 && hour < 24) {
            isAM = false;
        } else {
            // Hours outside 0–23 throw instead of producing a label.
            throw new IllegalArgumentException("Invalid time selected");
        }
        timeText.setText(getString(R.string.time_format_input_field, hour % 12 == 0 ? 12 : hour % 12, minute, (isAM ? getString(R.string.text_am) : getString(R.string.text_pm))));
        // The same value is kept in two fields: selectedTime reopens the picker at this time, and
        // twoDigitTime goes into dueDateTime.
        selectedTime = TimeUtil.getTwoDigitStringTime(hour, minute);
        twoDigitTime = selectedTime;
        updateSaveButton();
    }

    /**
     * Writes "1" or "0" to the stored assignment's subscribed flag, matching what was sent to the
     * server, so local data agrees with the publish.
     */
    private void saveSubscription() {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseLiveActivityDataRealm obj = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
                if (subscribeSwitch != null && subscribeSwitch.isChecked()) {
                    obj.realmGet$userData().realmGet$assignmentUserData().realmSet$subscribed("1");
                } else {
                    obj.realmGet$userData().realmGet$assignmentUserData().realmSet$subscribed("0");
                }
                realm.copyToRealmOrUpdate(obj);
            }
        });
        localRealm.close();
    }

    private void setupViews() {
        setClickListeners();
    }


    /**
     * allowLate is overwritten from the switch so the caller gets the same value that was sent.
     * Result code 83 carries the id and the response as JSON.
     */
    private void finishWithPublishResult(PublishAssgnResObject response) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "ASGMNT", "COURS"));
        if (lateSwitch != null && lateSwitch.isChecked()) {
            response.allowLate = "1";
        } else {
            response.allowLate = "0";
        }
        Intent intent = new Intent();
        String AssignmentPublishResObject = gson.toJson(response);
        intent.putExtra("assignmentIdIntentKey", assignmentId);
        intent.putExtra("assignmentPublishResponseIntentKey", AssignmentPublishResObject);
        setResult(83, intent);
        finish();
    }

    private void publishAssignment() {
        // The due value is the date string, a literal "T", then the time string.
        dueDateTime = selectedDate + "T" + twoDigitTime;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // Stops without a request when the token, university slug or course id is blank, and
        // dismisses the loader the save click showed.
        if (!AppUtil.checkStringsNotBlank(currentUser.token, currentUser.univSlug, courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        PublishAssgnReqObject publishQuery = new PublishAssgnReqObject();
        publishQuery.assignmentId = assignmentId;
        publishQuery.dueDateTime = dueDateTime;

        if (lateSwitch != null && lateSwitch.isChecked()) {
            publishQuery.allowLate = "1";
        } else {
            publishQuery.allowLate = "0";
        }

        if (subscribeSwitch != null && subscribeSwitch.isChecked()) {
            publishQuery.subscribeToComments = "1";
        } else {
            publishQuery.subscribeToComments = "0";
        }
        viewModel.publishAssignment(publishQuery).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                        saveSubscription();
                        finishWithPublishResult(((PublishAssgnResObject) (networkDataWrapper.getResponse().body())));
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void onDateSelected(Calendar calendar) {
        // The calendar time is converted from milliseconds to the seconds that the formatter
        // takes.
        durationText.setText(DateTimeExt.getFormattedDate(calendar.getTimeInMillis() / 1000, AcadlyDateTimeFormat.DATE_FULL));
        selectedDate = TimeUtil.getDateStringWithoutSpace(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        updateSaveButton();
    }

    private void setClickListeners() {
        setViewOnClick(R.id.ivToolbarSave, saveClickListener);

        dueDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Realm localRealm = Realm.getDefaultInstance();
                try {
                    CourseDataRealm courseDataRealm = localRealm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                    // Course dates are stored in seconds and converted to milliseconds for the
                    // picker bounds.
                    long startTime = Long.parseLong(courseDataRealm.realmGet$courseDates().realmGet$startDate()) * 1000;
                    long currentTime = System.currentTimeMillis();
                    // The earliest selectable day is the later of the course start and now minus
                    // ten seconds. For example, a start already in the past gives now − 10 000 ms,
                    // so past days cannot be picked.
                    startTime = startTime >= currentTime ? startTime : currentTime - 1000 * 10;
                    long endTime = Long.parseLong(courseDataRealm.realmGet$courseDates().realmGet$endDate()) * 1000;
                    // The picker opens on today in UTC, bounded by the course window.
                    AppUtil.showCustomDatePicker(context, MaterialDatePicker.todayInUtcMilliseconds(), startTime, endTime, getSupportFragmentManager(), (calendar) -> {
                      onDateSelected(calendar);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    localRealm.close();
                }

            }
        });

        dueTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no earlier pick, the current time in 24-hour format with a US locale is
                // used, so splitting on ":" gives the hour and minute.
                if (selectedTime == null || selectedTime.equals("")) {
                    selectedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
                }
                String[] splits = selectedTime.split(":");
                // The picker shows a 12-hour clock, but setHour takes and getHour returns 0–23,
                // which onTimeSelected expects.
                MaterialTimePicker picker = new MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_12H)
                        .setHour(Integer.parseInt(splits[0]))
                        .setMinute(Integer.parseInt(splits[1]))
                        .setTheme(R.style.TimePicker)
                        .build();
                picker.addOnPositiveButtonClickListener((view1) -> {
                  onTimeSelected(picker, view1);
                });
                picker.show(getSupportFragmentManager(), "TimePicker");
            }
        });
    }

    private void setData() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-state flag is set, isDestroyed is set and the screen finishes before any
        // layout is inflated.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_assgn_publish_warning_popup);
            // Unlike in AddNewAssignment, context is not set at declaration, so it must be
            // assigned before publishAssignment and the pickers use it.
            context = this;
            setData();
            bindViews();
            // Must follow bindViews, because setupViews attaches listeners to the bound date and
            // time layouts.
            readIntentExtras();
            updateSaveButton();
        }
    }
}
