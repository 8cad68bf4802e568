/*
 * Lets the user choose when automatic attendance runs for one class: at random during the session,
 * in its first or last ten minutes, or at a chosen time within the class's scheduled start and
 * end. onCreate loads the class record and any saved auto-schedule from Realm, derives the allowed
 * time window, wires the views and shows a saved rule. Picking an option sets scheduleRule and
 * turns the save button on or off. Save opens a similar-lecture bottom sheet, and its callback
 * sends an add or an edit request. A successful response is written back into the Realm record,
 * and the activity then finishes with RESULT_OK.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;
import com.evneto.acadly.android.fragments.bottom_sheets.attendance_page.RemoveScheduleAttendanceSimilarLectureBottomSheet;
import com.evneto.acadly.android.fragments.bottom_sheets.attendance_page.ScheduleAttendanceSimilarLectureBottomSheet;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.attendance_scheduler_models.AddSessionAutoScheduleReqModel;
import com.evneto.acadly.models.attendance_scheduler_models.EditSessionAutoScheduleReqModel;
import com.evneto.acadly.models.attendance_scheduler_models.SessionAutoScheduleModel;
import com.evneto.acadly.models.attendance_scheduler_models.SessionAutoScheduleResModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results from the warning dialog and from both similar-lecture bottom sheets come back through
 * the two interface callbacks, globalWarningDialogOnContinuePressed and
 * onSimilarLectureContinuePressed. Both callbacks lead to a network submit.
 */
public class ScheduleAttendanceActivity extends BaseActivity implements AcadlyInterfaces.WarningDialogScheduleAttendanceCallBack, AcadlyInterfaces.WarningDialogCallBack {

    private Toolbar toolbar;
    private TextView cancelButton, last10MinutesLabel, first10MinutesLabel, duringSessionLabel, selectTimeLabel;
    private TextView duringSessionWarning, first10MinutesWarning, last10MinutesWarning, selectTimeWarning;
    private LinearLayout duringSessionLayout, first10MinutesLayout, last10MinutesLayout, selectTimeLayout, saveButton;
    private AppCompatRadioButton duringSessionRadio, first10MinutesRadio, last10MinutesRadio, selectTimeRadio;
    private ImageView deleteIcon;
    /**
     * scheduledHour and scheduledMinute seed the time picker and hold the last accepted pick. The
     * start and end fields bound the window that onTimePicked accepts. All six are filled by
     * readCourseTimes.
     */
    private int scheduledHour, scheduledMinute, startHour, startMinute, endHour, endMinute;
    /**
     * When true, the save button has a working listener; when false, taps on it do nothing.
     * Choosing the rule that is already saved sets it back to false, because there is nothing new
     * to save.
     */
    private boolean timeSelectionEnabled = false;
    /**
     * scheduleRule is one of "first10", "last10", "random" or "timeSet", or "" after
     * resetTimeOptions. formattedTime is the 24-hour text sent for "timeSet". warningMessage is
     * built in readCourseTimes and shown when a picked time falls outside the class.
     */
    private String formattedTime, scheduleRule, defaultRule = "na", warningMessage = "";
    /**
     * Opened in setData and closed in onDestroy. The local save methods return early if it is
     * already closed.
     */
    private Realm realm;
    private UserMainData userMainData;
    private String courseId, classId;
    private CourseLiveActivityDataRealm courseActivityData;
    /**
     * True only when the stored schedule's isScheduled is "1". It sends save to the edit endpoint
     * instead of the add endpoint and shows the delete icon.
     */
    private boolean isScheduled = false;
    /**
     * Set from the similar-lecture sheet callback. When it is non-empty, requests and local saves
     * carry followForFutureClasses "1". When it is empty, they carry "0" and an empty type.
     */
    private String futureClassType = "";
    /**
     * Snapshot of the stored rule and time. The click handlers compare new choices with these to
     * tell whether anything actually changed.
     */
    private String savedScheduleRule = "";
    private String savedTime = "";
    /**
     * Starts as an unmanaged placeholder. setData replaces it with the stored Realm object only
     * when a schedule exists, and the delete icon handler reads it.
     */
    private AutoScheduleAttendanceRealm autoSchedule = new AutoScheduleAttendanceRealm();
    private Context context = this;


    /**
     * Positive-button handler of the time picker. It accepts the pick only when it lies within the
     * class's start and end hour and minute, compared as times of day.
     */
    private void onTimePicked(MaterialTimePicker picker, View ignoredView) {
        int selectedHour = picker.getHour();
        int selectedMinute = picker.getMinute();

        // Example: with a class from 9:30 to 10:45, a pick of 9:30 passes both checks because the
        // bounds are inclusive. A pick of 10:50 fails isWithinEnd, since the hour equals endHour
        // and 50 > 45.
        boolean isWithinStart = (selectedHour > startHour) || (selectedHour == startHour && selectedMinute >= startMinute);
        boolean isWithinEnd = (selectedHour < endHour) || (selectedHour == endHour && selectedMinute <= endMinute);

        if (isWithinStart && isWithinEnd) {
            timeSelectionEnabled = true;

            // Picking the already saved time leaves nothing to save
            if (isScheduled && savedScheduleRule.equals("timeSet")) {
                String selectedTimeFormatted = DateTimeExt.getFormattedTimeClock24h(selectedHour, selectedMinute);
                if (selectedTimeFormatted.equals(savedTime)) {
                    timeSelectionEnabled = false;
                }
            }

            // Reset first, because resetTimeOptions clears scheduleRule. The rule is then set
            // again below.
            resetTimeOptions();
            selectTimeRadio.setChecked(true);
            selectTimeLabel.setTextColor(getResources().getColor(R.color.textcolor_blue));
            selectTimeWarning.setVisibility(View.VISIBLE);

            scheduledHour = selectedHour;
            scheduledMinute = selectedMinute;
            scheduleRule = "timeSet";

            // updateTimeText must run before the save listener is used, because it refreshes
            // formattedTime, which is the value the request sends.
            updateTimeText();
            updateSaveListener();
        } else {
            // The pick is rejected and the current selection and save state stay as they were.
            showErrorSnackbar(warningMessage);
        }
    }

    /**
     * Unchecks all four options, greys their labels and hides their warnings, so that each select
     * method can then highlight exactly one option.
     */
    private void resetTimeOptions() {
        scheduleRule = "";
        selectTimeRadio.setChecked(false);
        last10MinutesRadio.setChecked(false);
        first10MinutesRadio.setChecked(false);
        duringSessionRadio.setChecked(false);

        selectTimeLabel.setTextColor(getResources().getColor(R.color.textcolor_grey));
        last10MinutesLabel.setTextColor(getResources().getColor(R.color.textcolor_grey));
        first10MinutesLabel.setTextColor(getResources().getColor(R.color.textcolor_grey));
        duringSessionLabel.setTextColor(getResources().getColor(R.color.textcolor_grey));

        selectTimeWarning.setVisibility(View.GONE);
        last10MinutesWarning.setVisibility(View.GONE);
        first10MinutesWarning.setVisibility(View.GONE);
        duringSessionWarning.setVisibility(View.GONE);
    }

    /**
     * Writes the server's returned schedule into the class record and then closes the screen.
     * Whether the future-class fields and the time are stored depends on this activity's
     * futureClassType and scheduleRule, not only on the model.
     */
    private void saveScheduleLocally(SessionAutoScheduleModel model) {
        if (realm.isClosed())
            return;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The held record may be missing or no longer valid. In that case it is looked up
                // again by classId inside this transaction's realm before it is modified.
                if (Utils.isNull(courseActivityData) || !courseActivityData.isValid())
                    courseActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

                courseActivityData.realmGet$autoSchedule().realmSet$isScheduled(model.isScheduled);
                courseActivityData.realmGet$autoSchedule().realmSet$scheduleRule(model.scheduleRule);
                if (futureClassType != null && !futureClassType.equals("")) {
                    courseActivityData.realmGet$autoSchedule().realmSet$followForFutureClasses(model.followForFutureClasses);
                    courseActivityData.realmGet$autoSchedule().realmSet$futureClassType(model.futureClassType);
                } else {
                    courseActivityData.realmGet$autoSchedule().realmSet$followForFutureClasses("0");
                    courseActivityData.realmGet$autoSchedule().realmSet$futureClassType("");
                }

                // A time is kept only for the "timeSet" rule. Every other rule stores an empty
                // time, so a time left over from an earlier rule is cleared.
                if (scheduleRule.equalsIgnoreCase("timeSet"))
                    courseActivityData.realmGet$autoSchedule().realmSet$time(model.time);
                else
                    courseActivityData.realmGet$autoSchedule().realmSet$time("");

                realm.copyToRealmOrUpdate(courseActivityData);
            }
        });
        // Runs after the transaction has committed, so the caller that receives RESULT_OK can read
        // the updated record.
        finishWithResult();
    }

    /**
     * Local counterpart of submitEditedSchedule. A removal only flips isScheduled through
     * disableSchedule. An edit copies the rule, the future-class fields and the time in the same
     * way saveScheduleLocally does.
     */
    private void saveEditedScheduleLocally(boolean deletionEnabled, SessionAutoScheduleModel model) {
        if (realm.isClosed())
            return;
        if (deletionEnabled) {
            realm.executeTransaction(this::disableSchedule);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    courseActivityData.realmGet$autoSchedule().realmSet$isScheduled(model.isScheduled);
                    courseActivityData.realmGet$autoSchedule().realmSet$scheduleRule(model.scheduleRule);
                    if (futureClassType != null && !futureClassType.equals("")) {
                        courseActivityData.realmGet$autoSchedule().realmSet$followForFutureClasses(model.followForFutureClasses);
                        courseActivityData.realmGet$autoSchedule().realmSet$futureClassType(model.futureClassType);
                    } else {
                        courseActivityData.realmGet$autoSchedule().realmSet$followForFutureClasses("0");
                        courseActivityData.realmGet$autoSchedule().realmSet$futureClassType("");

                    }
                    if (scheduleRule.equalsIgnoreCase("timeSet"))
                        courseActivityData.realmGet$autoSchedule().realmSet$time(model.time);
                    else
                        courseActivityData.realmGet$autoSchedule().realmSet$time("");

                    realm.copyToRealmOrUpdate(courseActivityData);
                }
            });
        }
        finishWithResult();
    }

    /**
     * An existing schedule is changed through the edit endpoint with removal off. Otherwise the
     * add endpoint creates a new schedule.
     */
    private void submitSchedule() {
        if (isScheduled)
            submitEditedSchedule(false);
        else
            submitNewSchedule();
    }

    private void selectFirst10Minutes() {
        resetTimeOptions();
        first10MinutesRadio.setChecked(true);
        first10MinutesLabel.setTextColor(getResources().getColor(R.color.textcolor_blue));

        first10MinutesWarning.setVisibility(View.VISIBLE);
        scheduleRule = "first10";
    }

    private void selectLast10Minutes() {
        resetTimeOptions();
        last10MinutesRadio.setChecked(true);
        last10MinutesLabel.setTextColor(getResources().getColor(R.color.textcolor_blue));

        last10MinutesWarning.setVisibility(View.VISIBLE);
        scheduleRule = "last10";
    }

    private void selectDuringSession() {
        resetTimeOptions();
        duringSessionRadio.setChecked(true);
        duringSessionLabel.setTextColor(getResources().getColor(R.color.textcolor_blue));

        duringSessionWarning.setVisibility(View.VISIBLE);
        scheduleRule = "random";
    }

    /**
     * Restores the radio selection for a saved rule. A null, empty or unrecognised rule leaves
     * every option unselected.
     */
    private void applyScheduleRule(AutoScheduleAttendanceRealm autoSchedule) {
        if (autoSchedule.realmGet$scheduleRule() == null || autoSchedule.realmGet$scheduleRule().equalsIgnoreCase(""))
            return;
        switch (autoSchedule.realmGet$scheduleRule()) {
            case "first10":
                selectFirst10Minutes();
                break;
            case "last10":
                selectLast10Minutes();
                break;
            case "random":
                selectDuringSession();
                break;
            case "timeSet":
                selectSpecificTime();
                break;
        }
    }

    /**
     * Expects savedTime as "hour:minute" in 24-hour form. For example, "14:05" splits into 14 and
     * 5, and the label shows the 12-hour text. scheduledHour and scheduledMinute are not set here,
     * so the picker still opens at the class start time.
     */
    private void selectSpecificTime() {
        resetTimeOptions();
        selectTimeRadio.setChecked(true);
        selectTimeLabel.setTextColor(getResources().getColor(R.color.textcolor_blue));

        selectTimeWarning.setVisibility(View.VISIBLE);
        String[] hourMin = savedTime.split(":");
        String hour = hourMin[0];
        String minute = hourMin[1];
        int hourInt = Integer.parseInt(hour);
        int minuteInt = Integer.parseInt(minute);
        scheduleRule = "timeSet";
        selectTimeLabel.setText(getString(R.string.scheduled_attendance_activity_attendance_time_text, DateTimeExt.getFormattedTimeClock12h(hourInt, minuteInt)));
    }

    private void setClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Schedules that follow future classes ("1") open the remove-similar sheet, told whether
        // the rule is "timeSet". Other schedules get a plain confirmation dialog. The icon is
        // visible only when isScheduled is true, so autoSchedule is the stored object here.
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (autoSchedule.realmGet$followForFutureClasses() != null && autoSchedule.realmGet$followForFutureClasses().equals("1")) {
                    if (autoSchedule.realmGet$scheduleRule().equalsIgnoreCase("timeSet"))
                        showRemoveSimilarSheet(true);
                    else
                        showRemoveSimilarSheet(false);
                } else {
                    showDeleteWarningDialog();
                }
            }
        });

        // Each fixed-rule option works the same way. It arms save, disarms save again if this rule
        // is the one already saved, selects the option, and then applies the enabled state to the
        // button.
        duringSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeSelectionEnabled = true;
                if (isScheduled && savedScheduleRule.equals("random"))
                    timeSelectionEnabled = false;

                selectDuringSession();
                updateSaveListener();
            }
        });

        first10MinutesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeSelectionEnabled = true;
                if (isScheduled && savedScheduleRule.equals("first10"))
                    timeSelectionEnabled = false;
                selectFirst10Minutes();
                updateSaveListener();
            }
        });

        last10MinutesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeSelectionEnabled = true;
                if (isScheduled && savedScheduleRule.equals("last10"))
                    timeSelectionEnabled = false;
                selectLast10Minutes();
                updateSaveListener();
            }
        });

        // Choosing a specific time goes through the picker. Selection and save state change only
        // in onTimePicked, after the pick is validated.
        selectTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
    }

    /**
     * Runs after bindViews, because it toggles the delete icon and checks the saved option. It
     * does not set a save listener, so save does nothing until the user changes the selection.
     */
    private void updateScheduleViews() {
        if (isScheduled) {
            deleteIcon.setVisibility(View.VISIBLE);
            applyScheduleRule(courseActivityData.realmGet$autoSchedule());
        } else {
            deleteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The picker opens at scheduledHour and scheduledMinute in 12-hour mode. This is the class
     * start time unless an earlier pick was accepted.
     */
    private void showTimePicker() {
        int hour = scheduledHour;
        int minute = scheduledMinute;
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(hour)
                .setMinute(minute)
                .setTheme(R.style.TimePicker)
                .build();
        picker.addOnPositiveButtonClickListener(view -> onTimePicked(picker, view));
        picker.show(getSupportFragmentManager(), "TimePicker");
    }

    /**
     * formattedTime keeps the 24-hour form that requests send and that is compared with savedTime.
     * The label shows the 12-hour form of the same time.
     */
    private void updateTimeText() {
        formattedTime = DateTimeExt.getFormattedTimeClock24h(scheduledHour, scheduledMinute);
        selectTimeLabel.setText(getString(R.string.scheduled_attendance_activity_attendance_time_text, DateTimeExt.getFormattedTimeClock12h(scheduledHour, scheduledMinute)));
    }

    private void showSimilarLectureSheet(boolean isTimeSet) {
        ScheduleAttendanceSimilarLectureBottomSheet bottomSheet = ScheduleAttendanceSimilarLectureBottomSheet.newInstance();
        bottomSheet.setInitials(isTimeSet, this);
        bottomSheet.show(getSupportFragmentManager(), "dialog_schedule_similar");
    }

    /**
     * Flag 7 identifies this dialog. globalWarningDialogOnContinuePressed treats it as a confirmed
     * removal.
     */
    private void showDeleteWarningDialog() {
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance();
        warningDialogFragment.setInitials(this, getString(R.string.warning_title), getString(R.string.dialog_warning_delete_schedule_message), getString(R.string.remove_label), 7);
        warningDialogFragment.show(getSupportFragmentManager(), "warning_dialog_delete_schedule");
    }

    private void showRemoveSimilarSheet(boolean isTimeSet) {
        RemoveScheduleAttendanceSimilarLectureBottomSheet bottomSheet = RemoveScheduleAttendanceSimilarLectureBottomSheet.newInstance();
        bottomSheet.setInitials(isTimeSet, this);
        bottomSheet.show(getSupportFragmentManager(), "dialog_remove_schedule_similar");
    }

    /**
     * Sets RESULT_OK with an empty intent, then closes the activity.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
    }

    /**
     * Needs courseActivityData, so it must run after setData. scheStartTime and scheEndTime are
     * read as whole seconds and turned into hour and minute in the device's default time zone.
     */
    private void readCourseTimes() {
        Calendar endTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();

        warningMessage = getString(R.string.activity_schedule_attendance_select_time_warning, DateTimeExt.getFormattedDate(courseActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H), DateTimeExt.getFormattedDate(courseActivityData.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H));

        // Example: a stored value of "7200" parses to 7200 and becomes 7,200,000 ms. Multiplying
        // by the long 1000L keeps the product from overflowing int.
        long endTimeValue = Integer.parseInt(courseActivityData.realmGet$details().realmGet$scheEndTime()) * 1000L;
        endTime.setTimeInMillis(endTimeValue);
        long startTimeValue = Integer.parseInt(courseActivityData.realmGet$details().realmGet$scheStartTime()) * 1000L;
        startTime.setTimeInMillis(startTimeValue);
        scheduledHour = startTime.get(Calendar.HOUR_OF_DAY);
        scheduledMinute = startTime.get(Calendar.MINUTE);
        startHour = startTime.get(Calendar.HOUR_OF_DAY);
        startMinute = startTime.get(Calendar.MINUTE);
        endHour = endTime.get(Calendar.HOUR_OF_DAY);
        endMinute = endTime.get(Calendar.MINUTE);
    }

    private void bindViews() {
        setUpToolbar();
        cancelButton = findViewById(R.id.btnCancel);
        duringSessionLabel = findViewById(R.id.tvDuringSession);
        duringSessionWarning = findViewById(R.id.tvDuringSessionWarning);
        first10MinutesLabel = findViewById(R.id.tvFirst10Minutes);
        first10MinutesWarning = findViewById(R.id.tvFirst10MinutesWarning);
        last10MinutesLabel = findViewById(R.id.tvLast10Minutes);
        last10MinutesWarning = findViewById(R.id.tvLast10MinutesWarning);
        selectTimeLabel = findViewById(R.id.tvSelectTime);
        selectTimeWarning = findViewById(R.id.tvSelectTimeWarning);

        selectTimeLayout = findViewById(R.id.llSelectTime);
        last10MinutesLayout = findViewById(R.id.llLast10Minutes);
        first10MinutesLayout = findViewById(R.id.llFirst10Minutes);
        duringSessionLayout = findViewById(R.id.llDuringSession);

        selectTimeRadio = findViewById(R.id.rbSelectTime);
        last10MinutesRadio = findViewById(R.id.rbLast10Minutes);
        first10MinutesRadio = findViewById(R.id.rbFirst10Minutes);
        duringSessionRadio = findViewById(R.id.rbDuringSession);

        deleteIcon = findViewById(R.id.ivToolbarDelete);

        saveButton = findViewById(R.id.btnSave);
    }

    /**
     * Marks the schedule off by setting isScheduled to "0" only. Rule, time and future-class
     * fields stay in the record, but setData ignores them once the flag is not "1".
     */
    private void disableSchedule(Realm transactionRealm) {
        courseActivityData.realmGet$autoSchedule().realmSet$isScheduled("0");
        transactionRealm.copyToRealmOrUpdate(courseActivityData);
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int flag) {
        // Only flag 7, the delete confirmation, acts here. Other flags are ignored.
        if (flag == 7)
            submitEditedSchedule(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_attendance);
        setData();
        readCourseTimes();
        bindViews();
        setClickListeners();
        updateScheduleViews();
    }

    @Override
    protected void onDestroy() {
        // The instance from setData is closed here so that it does not outlive the activity. The
        // null check covers a destroy that happens before setData has run.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Override
    public void onSimilarLectureContinuePressed(int flag, String futureClassType) {
        this.futureClassType = futureClassType;
        if (flag == 7)
            submitEditedSchedule(true);
        else
            submitSchedule();
    }

    /**
     * Save always goes through the similar-lecture sheet, told whether a specific time is
     * selected. The submit happens later, in onSimilarLectureContinuePressed.
     */
    private void setSaveListener() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectTimeRadio.isChecked()) {
                    showSimilarLectureSheet(true);
                } else {
                    showSimilarLectureSheet(false);
                }
            }
        });
    }

    /**
     * Sends the add request for a class with no current schedule. The loader shows until the call
     * returns, and only a 200 response with a schedule body reaches saveScheduleLocally and the
     * finish.
     */
    private void submitNewSchedule() {
        showLoader();
        String authHeader = generateBearerToken(userMainData.token);
        AddSessionAutoScheduleReqModel reqModel = new AddSessionAutoScheduleReqModel();
        reqModel.classId = classId;
        reqModel.scheduleRule = scheduleRule;
        // An empty or null futureClassType means the schedule applies only to this class.
        if (futureClassType != null && !futureClassType.equals("")) {
            reqModel.followForFutureClasses = "1";
            reqModel.futureClassType = futureClassType;
        } else {
            reqModel.followForFutureClasses = "0";
            reqModel.futureClassType = "";
        }
        if (scheduleRule.equalsIgnoreCase("timeSet"))
            reqModel.time = formattedTime;
        else
            reqModel.time = "";
        jsonService.addSessionAutoSchedule(authHeader, userMainData.univSlug, courseId, reqModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // A 200 response without a body or schedule dismisses the loader and leaves the
                // screen open with nothing saved.
                if (response.code() == 200) {
                    if (response.body() != null && ((SessionAutoScheduleResModel) response.body()).autoSchedule != null) {
                        saveScheduleLocally(((SessionAutoScheduleResModel) response.body()).autoSchedule);
                    }
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                // A network failure with a message shows that message. With no message, a generic
                // network error toast appears.
                if (t.getMessage() != null && !t.getMessage().equals("")) {
                    showErrorSnackbar(t.getMessage());
                } else {
                    showErrorToast(getString(R.string.error_server_req_network_error));
                }
            }
        });
    }

    /**
     * Reads the current user, course and class from CurrentStateUtil and loads the class record
     * from Realm. courseActivityData stays null if no record matches classId.
     */
    private void setData() {
        realm = Realm.getDefaultInstance();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        courseActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        // A schedule counts as existing only when the record, its autoSchedule and its isScheduled
        // flag are present and the flag equals "1". Otherwise the defaults from the field
        // declarations remain.
        if (courseActivityData != null && courseActivityData.realmGet$autoSchedule() != null && courseActivityData.realmGet$autoSchedule().realmGet$isScheduled() != null && courseActivityData.realmGet$autoSchedule().realmGet$isScheduled().equals("1")) {
            isScheduled = true;
            autoSchedule = courseActivityData.realmGet$autoSchedule();
            savedScheduleRule = autoSchedule.realmGet$scheduleRule();
            savedTime = autoSchedule.realmGet$time();
        }
    }

    /**
     * Applies timeSelectionEnabled to the save button by installing either the real handler or a
     * no-op.
     */
    private void updateSaveListener() {
        if (timeSelectionEnabled) {
            setSaveListener();
        } else {
            clearSaveListener();
        }
    }

    /**
     * Replacing the listener with an empty one, rather than disabling the view, turns taps on save
     * into no-ops.
     */
    private void clearSaveListener() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Sends the edit request. With deletionEnabled, it asks the server to remove the schedule and
     * sends an empty rule. Otherwise it sends the current rule and its time.
     */
    private void submitEditedSchedule(boolean deletionEnabled) {
        showLoader();
        String authHeader = generateBearerToken(userMainData.token);
        EditSessionAutoScheduleReqModel reqModel = new EditSessionAutoScheduleReqModel();
        reqModel.classId = classId;
        // On removal, reqModel.time is not assigned. Only rule and remove are set, and the
        // future-class fields are still filled below.
        if (deletionEnabled) {
            reqModel.remove = "1";
            reqModel.scheduleRule = "";
        } else {
            reqModel.remove = "0";
            reqModel.scheduleRule = scheduleRule;
            if (scheduleRule.equalsIgnoreCase("timeSet"))
                reqModel.time = formattedTime;
            else
                reqModel.time = "";
        }

        // The future-class fields come from the sheet callback even for removals, so a removal
        // confirmed through the similar-lecture sheet carries its type.
        if (futureClassType != null && !futureClassType.equals("")) {
            reqModel.followForFutureClasses = "1";
            reqModel.futureClassType = futureClassType;
        } else {
            reqModel.followForFutureClasses = "0";
            reqModel.futureClassType = "";
        }

        jsonService.editSessionAutoSchedule(authHeader, userMainData.univSlug, courseId, reqModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // As with add, only a 200 response with a schedule body leads to the local write
                // and the finish. The deletionEnabled flag is passed along so that the local write
                // matches the request.
                if (response.code() == 200) {
                    if (response.body() != null && ((SessionAutoScheduleResModel) response.body()).autoSchedule != null)
                        saveEditedScheduleLocally(deletionEnabled, ((SessionAutoScheduleResModel) response.body()).autoSchedule);
                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                if (t.getMessage() != null && !t.getMessage().equals("")) {
                    showErrorSnackbar(t.getMessage());
                } else {
                    showErrorToast(getString(R.string.error_server_req_network_error));
                }
            }
        });
    }
}
