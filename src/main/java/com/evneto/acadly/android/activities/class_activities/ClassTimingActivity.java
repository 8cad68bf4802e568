/*
 * Lets the user pick a new start and end time for the current class, confirm the change in a
 * dialog and send it to the server. The picked times are kept as 24-hour strings; they gate the
 * save button and go into the request. A 200 reply flagged as a clash opens a warning dialog. Any
 * other 200 reply finishes with result code 150 when the change applies to all classes. Otherwise
 * it writes the new times as epoch seconds into the stored class record and finishes with
 * RESULT_OK. The Realm instance is closed in onStop and reopened with the record on restart or
 * before that write.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ClashedClassWarningDialogFragment;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassEditingModels.EditClassTimingRequestModel;
import com.evneto.acadly.models.class_models.ClassEditingModels.EditClassTimingResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTimingActivity extends BaseActivity {

    private Realm realm;
    private Context context;
    private CourseLiveActivityDataRealm liveActivity;
    private String classId, courseId;
    private UserMainData userData;
    private Toolbar toolbar;
    private ImageButton saveButton;
    private TextView saveTitleView, oldStartTimeView, oldEndTimeView,
            classInfoView, changeForAllInfoView, lectureStartTimeView, lectureEndTimeView;
    private SwitchCompat notifyAllSwitch, changeAllSwitch;

    /**
     * These keys pass through showTimePicker to onTimePicked to tell which of the two fields a
     * picked time belongs to.
     */
    private final String startTimeKey = "startTime";
    private final String endTimeKey = "endTime";

    private LinearLayout startTimeLayout, endTimeLayout;
    private String formattedTime;
    /**
     * newStartTime and newEndTime hold the picked times as 24-hour clock strings and stay null
     * until the user picks them. scheduleDate is the class's scheduled start date in server
     * format; applyEditResponse later joins it with those times to rebuild full date-times.
     */
    private String newStartTime, newEndTime, scheduleDate;

    /**
     * Save is enabled only when both a start time and an end time have been picked. Both are null
     * when the screen starts, so save begins disabled.
     */
    private void updateSaveButtonState() {
        if (newStartTime == null || newStartTime.equals("") || newEndTime == null || newEndTime.equals("")) {
            saveButton.setImageResource(R.mipmap.done_grey);
            saveButton.setEnabled(false);
        } else {
            saveButton.setImageResource(R.mipmap.done);
            saveButton.setEnabled(true);
        }
    }

    /**
     * The class record is queried again as well, since an object read through a closed instance
     * can no longer be used.
     */
    private void reopenRealmIfClosed() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        }
    }

    private void initData() {
        realm = Realm.getDefaultInstance();
        context = this;
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userData = CurrentStateUtil.getCurrentUserMainData();
        liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        // If this fails, scheduleDate stays null. The joined string that applyEditResponse later
        // parses then fails too, and the screen stays open without a result.
        try {
            scheduleDate = DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_SERVER, Locale.US);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        saveButton = findViewById(R.id.ivToolbarSave);
        saveTitleView = findViewById(R.id.tvSaveToolBarTitle);
        toolbar = findViewById(R.id.toolbar);
        notifyAllSwitch = findViewById(R.id.swNotifyAll);
        changeAllSwitch = findViewById(R.id.swChangeAll);
        startTimeLayout = findViewById(R.id.llStartTime);
        endTimeLayout = findViewById(R.id.llEndTime);
        oldStartTimeView = findViewById(R.id.tvOldStartTime);
        oldEndTimeView = findViewById(R.id.tvOldEndTime);
        classInfoView = findViewById(R.id.tvClassInfo);
        changeForAllInfoView = findViewById(R.id.tvChangeForAllInfo);
        lectureStartTimeView = findViewById(R.id.tvLectureStartTime);
        lectureEndTimeView = findViewById(R.id.tvLectureEndTime);

        setToolbar(toolbar, true, -1);
        toolbar.setNavigationIcon(R.mipmap.cancel);
        saveTitleView.setText(context.getResources().getString(R.string.toolbar_title_lecture_timing));

        // The info texts all come from the stored scheduled start and end times: the class date,
        // the old start and end times, and a day-and-time line for the change-for-all option.
        classInfoView.setText(getString(R.string.class_timing_change_warning_info, DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD)));
        oldStartTimeView.setText(getString(R.string.class_timing_change_old_start_time_info, DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
        oldEndTimeView.setText(getString(R.string.class_timing_change_old_end_time_info, DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H)));
        String dayTime = DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DAY_NAME_FULL) + ", " +
                DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H) + " - " +
                DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);
        changeForAllInfoView.setText(getString(R.string.class_timing_change_change_for_all_info, dayTime));

    }

    /**
     * Runs when the picker's OK button is pressed. It shows the time on a 12-hour clock in the
     * field and stores it as a 24-hour string for the field named by key. The field turns red when
     * the hour falls outside 8 to 20. For example, 20:45 stays grey, while 21:00 and 07:30 turn
     * red, because only the hour is tested.
     */
    private void onTimePicked(MaterialTimePicker picker, TextView textView, String key, View v) {

        int hour = picker.getHour();
        int minute = picker.getMinute();
        String ampm;
        // The picker reports hour 0–23. Hours 0–11 are shown as AM and 12–23 as PM, with the hour
        // printed on a 12-hour clock, so 0 and 12 are shown as 12.
        if (hour >= 0 && hour < 12) {
            ampm = "AM";
        } else if (hour >= 12 && hour < 24) {
            ampm = "PM";
        } else {
            throw new IllegalArgumentException("Invalid time selected");
        }
        // For example, hour 13 and minute 5 give 1, 5 and PM.
        textView.setText(getString(R.string.time_format_input_field, hour % 12 == 0 ? 12 : hour % 12, minute, ampm));

        // showTimePicker later splits this 24-hour string on the colon to reopen the picker at the
        // same time, and the string is also what goes into the request.
        formattedTime = DateTimeExt.getFormattedTimeClock24h(hour, minute, Locale.US);

        if (key.equals(startTimeKey)) {
            newStartTime = formattedTime;

            if (hour >= 8 && hour <= 20) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
            }
        } else {
            newEndTime = formattedTime;

            if (hour >= 8 && hour <= 20) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
            }
        }
        updateSaveButtonState();
    }

    /**
     * Opens the picker at the field's last picked time, or at the current time when nothing has
     * been picked yet. The string is split on the colon, and its first two parts are parsed as
     * hour and minute. The picker shows a 12-hour face, but its hour value stays in the 0–23 range
     * that onTimePicked expects.
     */
    private void showTimePicker(String key, String timeString, TextView textView) {
        formattedTime = timeString;
        if (timeString == null || timeString.equals("")) {
            formattedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        }
        String[] time = formattedTime.split(":");

        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(time[0]))
                .setMinute(Integer.parseInt(time[1]))
                .setTheme(R.style.TimePicker)
                .build();

        // The key and the text view are captured here, so the same method serves either field.
        picker.addOnPositiveButtonClickListener(val -> onTimePicked(picker, textView, key, val));

        picker.show(getSupportFragmentManager(), "TimePicker");
    }

    /**
     * Handles a 200 reply that is not a clash.
     */
    private void applyEditResponse(EditClassTimingResponseModel editClassTimingResponseModel) {
        // When the change covers all classes, no local record is updated, and the caller learns of
        // the change only through result code 150.
        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            //Successfully changed.
            setResult(150);
            finish();
        } else {
            // Joins the stored date with each picked time so the pattern below can parse them.
            // SimpleDateFormat reads them in the device's default time zone.
            String dateTimeStart = scheduleDate + "T" + newStartTime;
            String dateTimeEnd = scheduleDate + "T" + newEndTime;
            DateFormat standard = new SimpleDateFormat("yyyyMMdd'T'HH:mm", Locale.US);
            try {
                Date startTime = standard.parse(dateTimeStart);
                Date endTime = standard.parse(dateTimeEnd);
                // Milliseconds are divided by 1000 to give epoch seconds, stored as strings. For
                // example, 1700000000123 ms becomes "1700000000".
                final String epochStartTime = startTime.getTime() / 1000 + "";
                final String epochEndTime = endTime.getTime() / 1000 + "";

                //updating data in Realm
                reopenRealmIfClosed();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        liveActivity.realmGet$details().realmSet$scheStartTime(epochStartTime);
                        liveActivity.realmGet$details().realmSet$scheEndTime(epochEndTime);
                        // The schedule fields are copied only when the reply carries them;
                        // otherwise the stored values are kept.
                        if (editClassTimingResponseModel.autoSchedule != null) {
                            liveActivity.realmGet$autoSchedule().realmSet$isScheduled(editClassTimingResponseModel.autoSchedule.isScheduled);
                            liveActivity.realmGet$autoSchedule().realmSet$scheduleRule(editClassTimingResponseModel.autoSchedule.scheduleRule);
                            liveActivity.realmGet$autoSchedule().realmSet$time(editClassTimingResponseModel.autoSchedule.time);
                            liveActivity.realmGet$autoSchedule().realmSet$futureClassType(editClassTimingResponseModel.autoSchedule.futureClassType);
                            liveActivity.realmGet$autoSchedule().realmSet$followForFutureClasses(editClassTimingResponseModel.autoSchedule.followForFutureClasses);
                        }
                        realm.copyToRealmOrUpdate(liveActivity);
                    }
                });
                //Successful edit.
                setResult(RESULT_OK);
                finish();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the edit with the picked times and the two switch states, each switch sent as the flag
     * "1" or "0".
     */
    private void requestTimingEdit() {
        showLoader(R.string.loader_msg_fetching_data);
        // The loader is shown before this check, so the early return has to dismiss it.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, classId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditClassTimingRequestModel model = new EditClassTimingRequestModel();
        model.classId = classId;
        if (notifyAllSwitch != null && notifyAllSwitch.isChecked()) {
            model.notify = "1";
        } else {
            model.notify = "0";
        }
        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            model.multiple = "1";
        } else {
            model.multiple = "0";
        }
        model.newStartTime = newStartTime;
        model.newEndTime = newEndTime;

        String token = generateBearerToken(userData.token);

        jsonService.editClassTimings(token, userData.univSlug, courseId, model).enqueue(new Callback<EditClassTimingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<EditClassTimingResponseModel> call, @NonNull Response<EditClassTimingResponseModel> response) {
                dismissLoader();
                // checking for clashes of classes by new timings
                if (response.code()==200) {
                    // A reply counts as a clash only with the message "clash" and a non-empty list
                    // of clashing classes. A clash message without any classes goes down the
                    // success path.
                    if (response.body() != null && response.body().message != null && response.body().message.equals("clash")
                            && response.body().clashingClasses != null && response.body().clashingClasses.size()>0) {
                        // The warning quotes the new timing as the fields show it, on the 12-hour
                        // clock, not the stored 24-hour strings.
                        String lectureTiming = lectureStartTimeView.getText().toString() + " - " + lectureEndTimeView.getText().toString();
                        String message = getString(R.string.dialog_warning_class_clashes, lectureTiming);
                        showClashedClassesDialog(response.body().clashingClasses,message);
                    } else {
                        applyEditResponse(response.body());
                    }
                } else {
                    // AppUtil.showError handles any code other than 200, and the screen stays open
                    // for another try.
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<EditClassTimingResponseModel> call, @NonNull Throwable t) {
                dismissLoader();
                // Network or conversion failures show the throwable's message as a toast.
                showErrorToast(t.getMessage());
            }
        });
    }

    private void setListeners() {
        // Sets the save button to disabled before any time has been picked.
        updateSaveButtonState();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save goes through a confirmation dialog, and only that dialog's positive button
                // sends the request.
                showConfirmChangesDialog();
            }
        });

        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the last picked value reopens the picker where the user left it.
                showTimePicker(startTimeKey, newStartTime, lectureStartTimeView);
            }
        });

        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(endTimeKey, newEndTime, lectureEndTimeView);
            }
        });
    }

    private void showClashedClassesDialog(List clashClassesList, String message) {
        new ClashedClassWarningDialogFragment(context,clashClassesList,message)
                .show(getSupportFragmentManager(),"clashed_class_dialog");
    }

    /**
     * Summarises the change before anything is sent. It shows the class date and old times from
     * the stored record, the new times as the fields show them, and the text for both switches.
     */
    private void showConfirmChangesDialog() {
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_timing_changes);

        TextView positiveBtn, negativeBtn, changeForAll, newTiming, previousTiming, date, notifyAll;
        positiveBtn = dialog.findViewById(R.id.btnPositive);
        negativeBtn = dialog.findViewById(R.id.btnNegative);
        changeForAll = dialog.findViewById(R.id.tvChangeForAll);
        newTiming = dialog.findViewById(R.id.tvLectureNewTime);
        previousTiming = dialog.findViewById(R.id.tvLectureOldTime);
        date = dialog.findViewById(R.id.tvLectureDate);
        notifyAll = dialog.findViewById(R.id.tvNotifyAll);

        // assigning class timing for warning dialog
        date.setText(""+DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_FULL));
        previousTiming.setText(DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H) + " - " + DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H));
        newTiming.setText(lectureStartTimeView.getText().toString() + " - " + lectureEndTimeView.getText().toString());

        if (notifyAllSwitch != null && notifyAllSwitch.isChecked()) {
            notifyAll.setText(getResources().getString(R.string.yes_label));
        } else {
            notifyAll.setText(getResources().getString(R.string.no_label));
        }

        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            changeForAll.setText(getResources().getString(R.string.venue_change_dialog_changeall_true));
        } else {
            changeForAll.setText(getResources().getString(R.string.venue_change_dialog_changeall_false));
        }

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, and the request then shows its own loader.
                dialog.dismiss();
                requestTimingEdit();
            }
        });

        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_timing);
        initData();
        initViews();
        setListeners();
    }

    @Override
    protected void onRestart() {
        // Runs before super.onRestart, so the class record is usable again by the time the screen
        // comes back.
        reopenRealmIfClosed();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This screen no longer holds an instance: reopenRealmIfClosed opens one for onRestart or
        // a reply that arrives while stopped, and onDestroy closes only that one.
        realm = null;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

}
