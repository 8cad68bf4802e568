/*
 * Lets the user choose a new date, start time and end time for the current class, confirm them,
 * and send them to the server as a cancellation with a make-up class. onCreate opens a Realm
 * instance and loads the current user, class id and class record, then wires the views. Each
 * picker fills newDate, newStartTime or newEndTime and calls checkFieldsAndUpdateSave, which swaps
 * the save button's click listener between a missing-fields toast and the confirmation dialog.
 * Confirming calls sendRescheduleRequest. The Realm instance is closed in onStop and reopened in
 * onRestart, where the class record is queried again.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ClashedClassWarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassRequestObject;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RescheduleLectureActivity extends BaseActivity {

    /**
     * Opened in onCreate and onRestart and closed in onStop; liveActivityData is read through it,
     * which is why onRestart queries the record again.
     */
    private Realm realm;
    private CourseLiveActivityDataRealm liveActivityData;
    private UserMainData userData;
    private TextView lectureStartTimeView;
    private TextView lectureEndTimeView;
    private TextView lectureNewDateView;
    private LinearLayout endTimeLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout lectureDateLayout;
    private LinearLayout saveButton;
    private TextView cancelButton;
    private TextView scheduleHeaderView;
    private SwitchCompat changeAllSwitch, maintainSequenceSwitch;

    private Context context;
    private Toolbar toolbar;
    private TextView saveTitleView;
    private TextView autoAnnouncementMessageView;
    /**
     * selectedTime is scratch shared by showTimePicker and onTimePicked; classId comes from
     * CurrentStateUtil in setData.
     */
    private String selectedTime, classId;

    /**
     * Passed through showTimePicker to onTimePicked to choose which field a picked time fills; any
     * value other than startTimeKey fills the end time.
     */
    private final String startTimeKey = "startTime";
    private final String endTimeKey = "endTime";

    /**
     * Each stays null until its picker returns. All three, plus classId, must be non-null before
     * save opens the confirmation dialog. The two times are 24-hour strings that showTimePicker
     * later splits on ":".
     */
    private String newStartTime, newEndTime, newDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_lecture);
        // Must come before setData, which queries this instance.
        realm = Realm.getDefaultInstance();
        // setData assigns context, which bindViews reads for resources, so this call must come
        // first.
        setData();
        bindViews();
        showScheduleHeader();
        // Ends by binding the missing-fields handler, so save starts out rejecting until every
        // value is picked.
        setListeners();
    }

    /**
     * Example: after only a date has been picked, newStartTime is still null, so save keeps
     * showing the missing-fields toast.
     */
    private void checkFieldsAndUpdateSave(){
        if(newStartTime == null || newEndTime == null || newDate == null || classId == null) bindSaveValidationError();
        else bindSaveAction();
    }

    private void bindViews() {
        saveTitleView = findViewById(R.id.tvSaveToolBarTitle);
        toolbar = findViewById(R.id.toolbar);
        changeAllSwitch = findViewById(R.id.swChangeAll);
        maintainSequenceSwitch = findViewById(R.id.swMaintainSequence);
        startTimeLayout = findViewById(R.id.llStartTime);
        endTimeLayout = findViewById(R.id.llEndTime);
        lectureDateLayout = findViewById(R.id.llLectureDate);
        lectureNewDateView = findViewById(R.id.tvLectureNewDate);
        scheduleHeaderView = findViewById(R.id.tvChangeScheduleHeader);
        autoAnnouncementMessageView = findViewById(R.id.tvBottomMessageOfAutoAnnouncement);

        lectureStartTimeView = findViewById(R.id.tvLectureStartTime);
        lectureEndTimeView = findViewById(R.id.tvLectureEndTime);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);
        setToolbar(toolbar,true,-1);
        saveTitleView.setText(context.getResources().getString(R.string.change_schedule_title_text));
    }

    /**
     * The picker returns hour 0–23. For example, 13:05 shows as hour 1, minute 5, "PM", and stores
     * a 24-hour string as the new start or end time. Hours 8 through 20 inclusive get the normal
     * colour and any other hour gets the danger colour, so 20:59 is gray and 21:00 is red, because
     * only the hour is checked.
     */
    private void onTimePicked(@NonNull MaterialTimePicker picker,@NonNull TextView timeView,@NonNull String which,@NonNull View view){
        String amPM = "";
        int hour = picker.getHour();
        int minute = picker.getMinute();
        if(hour >= 0 && hour < 12) amPM= "AM";
        else if(hour >= 12 && hour < 24) amPM= "PM";
        else throw new IllegalArgumentException("Invalid time selected");
        // 12-hour clock shows noon and midnight as 12, not 0
        int displayHour = hour % 12 == 0 ? 12 : hour % 12;
        // This displayed text is read again later by the clash warning and by the confirmation
        // dialog.
        timeView.setText(getString(R.string.time_format_input_field, displayHour, minute, amPM));
        selectedTime = DateTimeExt.getFormattedTimeClock24h(hour,minute, Locale.US);
        if(which.equals(startTimeKey)){
            newStartTime = selectedTime;
            if(hour >= 8 && hour <= 20) timeView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            else timeView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
        }
        else {
            newEndTime = selectedTime;
            if(hour >= 8 && hour <= 20) timeView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            else timeView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
        }
        checkFieldsAndUpdateSave();
    }
    /**
     * Opens the picker at the previously chosen time for this field, or at the current time if
     * there is none. The positive-button listener carries which field and which view to update.
     */
    private void showTimePicker(@NonNull String which, String preSelectedTime,TextView timeView) {
        selectedTime = preSelectedTime;
        // An empty or missing value falls back to the current time; the split below assumes an
        // hour:minute string.
        if (selectedTime == null || selectedTime.equals("")) selectedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        String hour = selectedTime.split(":")[0];
        String minute = selectedTime.split(":")[1];
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(hour))
                .setMinute(Integer.parseInt(minute))
                .setTheme(R.style.TimePicker)
                .build();
        picker.show(getSupportFragmentManager(), "TimePicker");
        picker.addOnPositiveButtonClickListener(view -> onTimePicked(picker, timeView, which, view));
    }

    /**
     * Clears the activities registered with RegisterActivityForRemove, then opens the course page
     * and closes this screen.
     */
    private void finishAfterReschedule(){
        showToast(getResources().getString(R.string.class_schedule_changed_msg));
        RegisterActivityForRemove.removeAll();
        startActivity(new Intent(context, CoursePageActivity.class));
        finish();
    }

    /**
     * Builds a request that marks the class canceled with a make-up class at the picked times. The
     * venue and online flag are copied from the existing class details. The loader is dismissed on
     * every exit path: the blank check, any response, and failure.
     */
    private void sendRescheduleRequest(){
        showLoader();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        // A blank token, university slug or class id stops the request before any network call.
        if(!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, classId})){
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        CancelClassRequestObject request = new CancelClassRequestObject();
        request.classId = classId;
        request.hasMakeUp = "1";
        request.mark = "canceled";
        // Each new time is the picked date string joined to the 24-hour time by a "T".
        request.newClassStartTime = newDate+"T"+newStartTime;
        request.newClassEndTime = newDate+"T"+newEndTime;
        request.isOnlineMeeting = liveActivityData.realmGet$details().realmGet$isOnlineMeeting();
        request.venue = liveActivityData.realmGet$details().realmGet$venue();
        // Switch states are sent as "1" or "0" strings; a missing switch counts as off.
        if(changeAllSwitch!=null && changeAllSwitch.isChecked()) request.announce = "1";
        else request.announce = "0";
        if(maintainSequenceSwitch!=null && maintainSequenceSwitch.isChecked()) request.maintain = "1";
        else request.maintain = "0";
        request.remove = "0";
        String authToken = generateBearerToken(userData.token);
        Call<CancelClassResponseObject> call = jsonService.cancelClassScheduleRequest(authToken, userData.univSlug, courseId, request);
        call.enqueue(new Callback<CancelClassResponseObject>() {
            @Override
            public void onResponse(Call<CancelClassResponseObject> call, Response<CancelClassResponseObject> response) {
                dismissLoader();
                // Only HTTP 200 counts as success; any other code goes to AppUtil.showError, and
                // the screen stays open.
                if(response.code() == 200){
                    //success response
                    if(response.body() != null && response.body().message != null && response.body().message.equals("clash") && response.body().clashingClasses != null && response.body().clashingClasses.size()>0){
                        // The warning quotes the start and end times exactly as they are
                        // displayed.
                        String strText =
                                RescheduleLectureActivity.this.getString(R.string.dialog_warning_class_clashes,
                            lectureStartTimeView.getText().toString()+" - "+lectureEndTimeView.getText().toString());
                        showClashDialog(response.body().clashingClasses, strText);
                    }
                    else {
                        finishAfterReschedule();
                    }

                } else {
                    AppUtil.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<CancelClassResponseObject> call, Throwable t) {
                dismissLoader();
                // On a network failure, the throwable's message is shown and the screen stays open
                // for a retry.
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Sets the header only when the class record, its details and its scheduled start all exist;
     * otherwise the layout's default text stays.
     */
    private void showScheduleHeader(){
        if(liveActivityData != null && liveActivityData.realmGet$details() != null && liveActivityData.realmGet$details().realmGet$scheStartTime() != null){
            scheduleHeaderView.setText(getString(R.string.reschedule_activity_header,
                    DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheStartTime(),
                            AcadlyDateTimeFormat.DATE_FULL)));
        }
    }

    /**
     * The display formatter takes seconds, so the picked milliseconds are divided by 1000. newDate
     * is built from year, month and day, with Calendar.MONTH passed as is, which is zero-based.
     */
    private void onDatePicked(@NonNull Calendar calendar){
        lectureNewDateView.setText(DateTimeExt.getFormattedDate(calendar.getTimeInMillis() / 1000, AcadlyDateTimeFormat.DATE_FULL));
        newDate = TimeUtil.getDateStringWithoutSpace(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        checkFieldsAndUpdateSave();
    }

    private void setListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the last chosen start time so the picker reopens there.
                showTimePicker(startTimeKey,newStartTime, lectureStartTimeView);
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(endTimeKey,newEndTime, lectureEndTimeView);
            }
        });
        lectureDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        // Changes only the explanatory message; the switch state itself is read when the
        // confirmation dialog is built and when the request is sent.
        changeAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) autoAnnouncementMessageView.setText(context.getResources().getString(R.string.reschedule_activity_automatic_annoucement_message_on));
                else autoAnnouncementMessageView.setText(context.getResources().getString(R.string.reschedule_activity_automatic_annoucement_message));
            }
        });
        bindSaveValidationError();
    }

    /**
     * The list arrives untyped from the response body and is handed straight to the dialog
     * fragment.
     */
    private void showClashDialog(List clashingDataResponses, String reason){
        ClashedClassWarningDialogFragment fragment = new ClashedClassWarningDialogFragment(context, clashingDataResponses, reason);
        fragment.show(getSupportFragmentManager(),"clashed_class_dialog");
    }

    /**
     * liveActivityData is null if no stored class has this id.
     */
    private void setData(){
        context = this;
        userData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id",classId)
                .findFirst();
    }
    /**
     * Course dates are stored as seconds strings and are scaled to milliseconds. The earliest
     * selectable date is the course start if that is still ahead, otherwise 10 seconds before now.
     * For example, a course that started last month gets a lower bound of now minus 10000 ms. The
     * course end is the upper bound.
     */
    private void showDatePicker(){
        CourseDataRealm mainCourseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        long start = Long.parseLong(mainCourseData.realmGet$courseDates().realmGet$startDate())*1000;
        if(start >= System.currentTimeMillis()) start = Long.parseLong(mainCourseData.realmGet$courseDates().realmGet$startDate())*1000;
        else start = System.currentTimeMillis()-10000;
        long end = Long.parseLong(mainCourseData.realmGet$courseDates().realmGet$endDate())*1000;

        // The picker's "today" value is taken in UTC milliseconds, as MaterialDatePicker defines
        // it.
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        AppUtil.showCustomDatePicker(context, today, start, end, getSupportFragmentManager(), this::onDatePicked);
    }

    /**
     * Shows the old schedule beside the new one, along with the two switch states. Only the
     * positive button sends the request, and it dismisses the dialog first.
     */
    private void showConfirmDialog(){
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_cancel_changes);

        TextView btnYes, btnCancel, date_old, time_old,date_new,time_new,notifyForAll, maintainSequence;
        btnYes = dialog.findViewById(R.id.btnPositive);
        btnCancel = dialog.findViewById(R.id.btnNegative);
        date_old = dialog.findViewById(R.id.tvOldLectureDate);
        time_old = dialog.findViewById(R.id.tvOldLectureTime);
        date_new = dialog.findViewById(R.id.tvNewLectureDate);
        time_new = dialog.findViewById(R.id.tvNewLectureTime);
        notifyForAll = dialog.findViewById(R.id.tvNotifyForAllState);
        maintainSequence = dialog.findViewById(R.id.tvMaintainState);

        if(changeAllSwitch!=null && changeAllSwitch.isChecked()) notifyForAll.setText(getResources().getString(R.string.on_text));
        else notifyForAll.setText(getResources().getString(R.string.off_text));
        if(maintainSequenceSwitch!=null && maintainSequenceSwitch.isChecked()) maintainSequence.setText(getResources().getString(R.string.maintain_label));
        else maintainSequence.setText(getResources().getString(R.string.reschedule_lecture_dialog_disrupt));

        // The old values are formatted from the stored scheduled start and end times.
        date_old.setText(DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_FULL));
        time_old.setText(getString(R.string.time_duration_text,
                DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H),
                DateTimeExt.getFormattedDate(liveActivityData.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H)));
        // The new values are copied from the displayed text, so the dialog shows exactly what the
        // user picked on screen.
        date_new.setText(lectureNewDateView.getText().toString());
        time_new.setText(getString(R.string.time_duration_text, lectureStartTimeView.getText().toString(), lectureEndTimeView.getText().toString()));
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                sendRescheduleRequest();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Replaces the single click listener on save, so whichever of this and bindSaveValidationError
     * ran last decides what save does.
     */
    private void bindSaveAction(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });
    }

    private void bindSaveValidationError(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showErrorToast(getString(R.string.activity_add_class_missing_fields));
            }
        });
    }

    /**
     * The instance closed in onStop is reopened here, and the class record is queried again from
     * the new instance.
     */
    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id",classId)
                .findFirst();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Any exception from closing is printed and does not stop onStop from completing.
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }
}
