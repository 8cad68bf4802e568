/*
 * Collects a weekly class schedule (one or more weekdays, a start and end time, and either a venue
 * or an online meeting), posts it to the server, and on a 200 reply adds one schedule row per
 * chosen day to the current course in Realm before finishing with result code 151. The pickers,
 * day controls, mode toggles and venue watcher change the state that isFormComplete reads: the
 * startTime, endTime and venue fields, selectedDays, and the two mode radios. Each of these
 * handlers ends by calling checkDoneButton, which swaps the toolbar save button between an active
 * and an inactive listener. The save path runs in a fixed order: the completeness check, the
 * start-before-end check, the network call, then the Realm transaction. Realm is opened in
 * onCreate, closed in onStop and reopened in onRestart, so the save transaction first checks
 * whether the field instance is closed.
 */
package com.evneto.acadly.android.activities.create_course_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.utils.TimeUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels.AddWeeklyClassRequestObject;
import com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels.AddWeeklyClassResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWeeklyScheduleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Time string shared between showTimePicker, which seeds the dialog from it, and onTimePicked,
     * which writes the picked result back into it.
     */
    private String selectedTime;
    private UserMainData userData;
 
    private Toolbar toolbar;
    private TextView toolbarCancel;
    private ImageButton toolbarSave;
    private TextView classTypeValue, startTimeValue, endTimeValue, endTimeWarning, startTimeWarning, classInfo, inPersonText, onlineMeetingText;
    private LinearLayout venueLayout, startTimeLayout, endTimeLayout;
    private LinearLayout inPersonViewLayout, meetingViewLayout, canStreamLayout;
    private RadioButton onlineMeetingRadio, inPersonRadio;
    private TimePicker startTimePicker, endTimePicker;
    private EditText venueInput;
    private RadioGroup classTypeGroup, classDayGroup;
    private TextView mondayButton, tuesdayButton, wednesdayButton, thursdayButton, fridayButton, saturdayButton, sundayButton;
    private LinearLayout classWarningInfo;
    /**
     * Form values read by isFormComplete and sent by submitWeeklyClass. The save click drops the
     * colon and compares the times as integers, so "09:30" becomes 930 and "10:15" becomes 1015,
     * and the pair passes because 930 < 1015.
     */
    private String startTime, endTime, venue;

    private int selectedIndex = -1;
    /**
     * The spinner pickers' reported minute is multiplied by this step, so a reported minute of 3
     * is stored and shown as 15.
     */
    private final int timeStep = 5;

    /**
     * onTimePicked writes startTime only when its key equals this value. Any other key, including
     * endTimeKey, writes endTime.
     */
    private final String startTimeKey = "startTime";
    private final String endTimeKey = "endTime";

    private Context context;
    private Realm realm;

    private String pendingStartTime = "";
    private String pendingEndTime = "";
    private List dayList = new ArrayList();
    /**
     * One flag per weekday, with index 0 for the Monday button through 6 for the Sunday button.
     * The same index picks the day name from the short-days array when the request and the Realm
     * rows are built.
     */
    private boolean[] selectedDays = {false, false, false, false, false, false, false};
    /**
     * After a successful save, the selection is reset so that only this slot is true.
     */
    private int defaultDayIndex = 0;
    /**
     * The day last checked in the day radio group, or -1 before any.
     */
    private int radioDayIndex = -1;
    /**
     * When this is "1", the in-person/online choice is shown and a venue is required only for
     * in-person. Any other value, including null when the intent has no such extra, hides that
     * choice and always requires a venue.
     */
    private String canStreamFlag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When CurrentStateUtil reports this flag, the activity records it in isDestroyed and
        // finishes without inflating the layout or opening Realm.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_add_weekly_schedule);
            context = this;
            realm = Realm.getDefaultInstance();

            // Must run first, because every later step uses the view fields it assigns.
            bindViews();

            // Reads canStreamFlag before setupInitialState, which uses it to choose between the
            // venue row and the in-person/online row.
            readIntentExtras();

            setClickListeners();

            setData();

            setupListeners();

            setupInitialState();

            hideSoftKeyboard();

        }
    }






    private RadioGroup.OnCheckedChangeListener classTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Shows the warning block for every class type and then hides it again for
            // rbClassType0. The chosen type only changes this text, because the request and the
            // stored rows always use "lecture".
            classWarningInfo.setVisibility(LinearLayout.VISIBLE);
            classTypeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            switch (checkedId) {
                case R.id.rbClassType0:
                    classWarningInfo.setVisibility(LinearLayout.GONE);
                    classInfo.setText(context.getString(R.string.add_weekly_lecture_info));
                    break;
                case R.id.rbClassType1:
                    classInfo.setText(context.getString(R.string.add_weekly_tuts_info));
                    break;
                case R.id.rbClassType2:
                    classInfo.setText(context.getString(R.string.add_weekly_labs_info));
                    break;
                case R.id.rbClassType3:
                    classInfo.setText(context.getString(R.string.add_weekly_labs_info));
                    break;
                case R.id.rbClassType4:
                    classInfo.setText(context.getString(R.string.add_weekly_seminar_info));
                    break;
            }
            checkDoneButton();
        }
    };

    private RadioGroup.OnCheckedChangeListener dayListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each checked change selects the matching selectedDays slot in place of the day the
            // group checked before, with rbClassDay0..6 mapping to indices 0..6. Days set with the
            // day buttons stay. Ids not listed leave the selection unchanged.
            switch (checkedId) {
                case R.id.rbClassDay0:
                    selectRadioDay(0);
                    break;
                case R.id.rbClassDay1:
                    selectRadioDay(1);
                    break;
                case R.id.rbClassDay2:
                    selectRadioDay(2);
                    break;
                case R.id.rbClassDay3:
                    selectRadioDay(3);
                    break;
                case R.id.rbClassDay4:
                    selectRadioDay(4);
                    break;
                case R.id.rbClassDay5:
                    selectRadioDay(5);
                    break;
                case R.id.rbClassDay6:
                    selectRadioDay(6);
                    break;
                default:
                    System.out.println("default is pressed");
                    break;
            }
            checkDoneButton();
        }
    };

    private TimePicker.OnTimeChangedListener startTimeListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            int startTimeHr;
            int hourInt = hourOfDay;
            int minuteInt = minute;

            // Converts the 24-hour value for display, with startTimeHr 1 meaning AM. For example,
            // 13 becomes 1 PM, 12 stays 12 PM, 0 becomes 12 AM and 9 stays 9 AM.
            if (hourInt >= 12) {
                if (hourInt >= 13 && hourInt < 24) {
                    hourInt -= 12;
                } else {
                    hourInt = 12;
                }

                startTimeHr = 0;
            } else if (hourInt == 0) {
                hourInt = 12;
                startTimeHr = 1;
            } else {
                startTimeHr = 1;
            }

            AppUtil.timePickerInterval(startTimePicker);
            // Stores the untouched 24-hour hour, so 13:15 is kept in 24-hour form while the label
            // reads 1:15 PM.
            startTime = TimeUtil.getTwoDigitStringTime(hourOfDay, minuteInt * timeStep);
            startTimeValue.setText(getString(R.string.time_format_input_field, hourInt, minuteInt * timeStep, getString(startTimeHr != 0 ? R.string.text_am : R.string.text_pm)));
            startTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            checkDoneButton();
        }
    };

    private TimePicker.OnTimeChangedListener endTimeListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            AppUtil.timePickerInterval(endTimePicker);
            endTime = TimeUtil.getTwoDigitStringTime(hourOfDay, minute * timeStep);
            // Unlike the start picker, the label shows the raw 24-hour string rather than an AM/PM
            // form.
            endTimeValue.setText(endTime);
            endTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            checkDoneButton();
        }
    };

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideTimePickers();
            // The form is checked again here because this listener stays attached until the next
            // checkDoneButton call.
            if (isFormComplete()) {
                int startTemp = Integer.parseInt(startTime.replace(":", ""));
                int endTemp = Integer.parseInt(endTime.replace(":", ""));
                // The comparison is strict, so equal start and end times are rejected with the
                // end-time toast.
                if (startTemp < endTemp) {
                    // The loader is dismissed inside submitWeeklyClass on every path: success,
                    // error reply, failure and missing credentials.
                    showLoader(R.string.loader_msg_fetching_data);
                    submitWeeklyClass();
                } else {
                    showErrorToast(getResources().getString(R.string.end_time_check_text));
                }
            } else {
                String toastTxt = getResources().getString(R.string.fill_all_values_text);
                showErrorToast(toastTxt);
            }
        }
    };

    private void setDayButtonState(boolean selected, TextView view) {
        if (selected) {
            view.setTextColor(getResources().getColor(R.color.textcolor_white));
            view.setBackgroundColor(getResources().getColor(R.color.textcolor_blue));
        } else {
            view.setTextColor(getResources().getColor(R.color.textcolor_blue));
            view.setBackgroundColor(getResources().getColor(R.color.textcolor_white));
        }
    }

    /**
     * Clears only the slot that the radio group set last. For example, choosing index 2 after 5
     * sets slot 5 false and slot 2 true. A slot that a day button had also set is cleared along
     * with it.
     */
    private void selectRadioDay(int index) {
        if (radioDayIndex >= 0) selectedDays[radioDayIndex] = false;
        selectedDays[index] = true;
        radioDayIndex = index;
    }

    /**
     * Applies only to the inline spinner pickers. The dialog in showTimePicker sets its own
     * 12-hour format.
     */
    private void enable24HourPickers() {
        startTimePicker.setIs24HourView(true);
        endTimePicker.setIs24HourView(true);
    }

    /**
     * Puts the grey icon on the save button and replaces its listener with one that only shows the
     * missing-fields toast, so a tap never reaches saveClickListener.
     */
    private void setDoneButtonMissingFields() {
        toolbarSave.setImageResource(R.mipmap.done_grey);
        toolbarSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorToast(getString(R.string.activity_add_class_missing_fields));
            }
        });
    }

    /**
     * Called after each input change so that the icon and the click behaviour always match the
     * current result of isFormComplete.
     */
    private void checkDoneButton() {
        if (isFormComplete()) {
            toolbarSave.setImageResource(R.mipmap.done);
            toolbarSave.setOnClickListener(saveClickListener);
        } else {
            setDoneButtonMissingFields();
        }
    }

    private void setClickListeners() {
        endTimeLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        venueLayout.setOnClickListener(this);
    }

    private boolean isFormComplete() {
        // Three cases lead to true. With streaming on and online checked, both times and a day are
        // needed. With streaming on and in-person checked, a venue is also needed. With streaming
        // off, times, venue and a day are needed. Streaming on with neither radio checked returns
        // false.
        if (canStreamFlag != null && canStreamFlag.equals("1")) {
            if (onlineMeetingRadio.isChecked()) {
                if (AppUtil.checkStringsNotBlank(new String[]{startTime, endTime}) && hasAnyDaySelected()) {
                    return true;
                } else {
                    return false;
                }
            } else if (inPersonRadio.isChecked()) {
                // Side effect: venue is refreshed from the input field here, so the value sent on
                // save is the text present at the last check. The online branch leaves venue
                // untouched.
                venue = venueInput.getText().toString();
                if (AppUtil.checkStringsNotBlank(new String[]{startTime, endTime, venue}) && hasAnyDaySelected()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            venue = venueInput.getText().toString();
            if (AppUtil.checkStringsNotBlank(new String[]{startTime, endTime, venue}) && hasAnyDaySelected()) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void setData() {
        // userData must be set before submitWeeklyClass, which reads its token and university
        // slug.
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    private void setupInitialState() {
        enable24HourPickers();

        if (canStreamFlag != null && canStreamFlag.equals("1")) {
            canStreamLayout.setVisibility(LinearLayout.VISIBLE);
            venueLayout.setVisibility(LinearLayout.GONE);
        } else {
            canStreamLayout.setVisibility(LinearLayout.GONE);
            venueLayout.setVisibility(LinearLayout.VISIBLE);
        }
    }

    private void setupListeners() {
        classTypeGroup.setOnCheckedChangeListener(classTypeListener);
        classDayGroup.setOnCheckedChangeListener(dayListener);
        startTimePicker.setOnTimeChangedListener(startTimeListener);
        endTimePicker.setOnTimeChangedListener(endTimeListener);
        setViewOnClick(R.id.tvToolbarCancel, onBackListener);
        // The save button starts in the missing-fields state, because no time or mode has been
        // chosen yet.
        setDoneButtonMissingFields();

        inPersonViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels are reset to black first, so only the option that ends up checked is
                // coloured blue.
                inPersonText.setTextColor(getResources().getColor(R.color.textcolor_black));
                onlineMeetingText.setTextColor(getResources().getColor(R.color.textcolor_black));
                // Tapping the row toggles the radio. Unchecking in-person hides the venue row and
                // leaves neither mode checked, so isFormComplete returns false until one is chosen
                // again.
                inPersonRadio.setChecked(!inPersonRadio.isChecked());
                if (inPersonRadio.isChecked()) {
                    inPersonText.setTextColor(getResources().getColor(R.color.textcolor_blue));
                    onlineMeetingRadio.setChecked(false);
                    venueLayout.setVisibility(LinearLayout.VISIBLE);
                } else {
                    venueLayout.setVisibility(LinearLayout.GONE);
                }
                checkDoneButton();
            }
        });

        meetingViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inPersonText.setTextColor(getResources().getColor(R.color.textcolor_black));
                onlineMeetingText.setTextColor(getResources().getColor(R.color.textcolor_black));
                // Unchecking online leaves the venue row and the in-person radio as they were.
                onlineMeetingRadio.setChecked(!onlineMeetingRadio.isChecked());
                if (onlineMeetingRadio.isChecked()) {
                    onlineMeetingText.setTextColor(getResources().getColor(R.color.textcolor_blue));
                    inPersonRadio.setChecked(false);
                    venueLayout.setVisibility(LinearLayout.GONE);
                }
                  checkDoneButton();
            }
        });

        venueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks on every keystroke, because isFormComplete reads the venue straight
                // from this input.
                checkDoneButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and isFormComplete and
            // setupInitialState treat null as "not 1".
            canStreamFlag = getIntent().getStringExtra("checkCanStream");
        }
    }

    private boolean hasAnyDaySelected() {
        for (boolean b : selectedDays) {
            if (b) {
                return true;
            }
        }
        return false;
    }

    private void hideTimePickers() {
        // Hides the inline spinner pickers, so only the dialog or the save flow is active.
        startTimePicker.setVisibility(View.GONE);
        endTimePicker.setVisibility(View.GONE);
    }

    private void bindViews() {

        classTypeValue = findViewById(R.id.tvclassTypeValue);
        startTimeValue = findViewById(R.id.tvStartTimeValue);
        endTimeValue = findViewById(R.id.tvEndTimeValue);
        endTimeWarning = findViewById(R.id.tvEndTimeWarning);
        startTimeWarning = findViewById(R.id.tvStartTimeWarning);
        classInfo = findViewById(R.id.tvClassInfo);

        inPersonText = findViewById(R.id.tvInPersonText);
        onlineMeetingText = findViewById(R.id.tvOnlineMeetingText);

        onlineMeetingRadio = findViewById(R.id.rbOnlineMeeting);
        inPersonRadio = findViewById(R.id.rbInPerson);

        mondayButton = findViewById(R.id.btnMonday);
        tuesdayButton = findViewById(R.id.btnTuesday);
        wednesdayButton = findViewById(R.id.btnWednesday);
        thursdayButton = findViewById(R.id.btnThursday);
        fridayButton = findViewById(R.id.btnFriday);
        saturdayButton = findViewById(R.id.btnSaturday);
        sundayButton = findViewById(R.id.btnSunday);
        classWarningInfo = findViewById(R.id.llClassWarningInfo);
        classTypeGroup = findViewById(R.id.rgClassTye);
        classDayGroup = findViewById(R.id.rgClassDay);


        startTimeLayout = findViewById(R.id.llStartTime);
        endTimeLayout = findViewById(R.id.llEndTime);
        venueLayout = findViewById(R.id.llVenue);

        meetingViewLayout = findViewById(R.id.llMeetingView);
        inPersonViewLayout = findViewById(R.id.llInPersonView);
        canStreamLayout = findViewById(R.id.llCanStream);

        onlineMeetingRadio = findViewById(R.id.rbOnlineMeeting);
        inPersonRadio = findViewById(R.id.rbInPerson);

        endTimePicker = findViewById(R.id.tpEndTimePicker);
        startTimePicker = findViewById(R.id.tpStartTimePicker);

        venueInput = findViewById(R.id.etVenue);

        toolbarSave = findViewById(R.id.ivToolbarSave);
        toolbarCancel = findViewById(R.id.tvToolbarCancel);
        toolbar = findViewById(R.id.toolbar);


        // Stops the pickers' child fields from taking focus, so they cannot pull up the soft
        // keyboard.
        endTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        startTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);


        setToolbar(toolbar, true, -1);

        toolbar.setNavigationIcon(R.mipmap.cancel);

        // Stays hidden until a class type other than rbClassType0 is chosen.
        classWarningInfo.setVisibility(LinearLayout.GONE);
    }   private void onTimePicked(MaterialTimePicker timePicker, TextView textView, String timeKey, View view) {
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();

        int amPm;

        // Hours 0 to 11 are AM and 12 to 23 are PM, and any other value throws.
        if (hour >= 0 && hour < 12) {
            amPm = 1; // AM
        } else if (hour >= 12 && hour < 24) {
            amPm = 0; // PM
        } else {
            throw new IllegalArgumentException("Invalid time selected");
        }

        // hour % 12 maps 0 and 12 to 12, so 00:05 shows as 12:05 AM and 15:30 as 3:30 PM. The
        // minute is shown as picked, with no timeStep scaling.
        textView.setText(getString(R.string.time_format_input_field, hour % 12 == 0 ? 12 : hour % 12, minute, getString(amPm != 0 ? R.string.text_am : R.string.text_pm)));
        selectedTime = TimeUtil.getTwoDigitStringTime(hour, minute);

        if (timeKey.equals(startTimeKey)) {
            startTime = selectedTime;
            // The range is inclusive, so 20:45 shows no warning while 21:00 and 07:59 do.
            if (hour >= 8 && hour <= 20) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
                startTimeWarning.setVisibility(View.GONE);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                startTimeWarning.setVisibility(View.VISIBLE);
                startTimeWarning.setText(getResources().getString(R.string.start_inconvenient_timings));
            }
        } else {
            endTime = selectedTime;
            if (hour >= 8 && hour <= 20) {
                endTimeWarning.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                endTimeWarning.setVisibility(View.VISIBLE);
                endTimeWarning.setText(getResources().getString(R.string.end_inconvenient_timings));
            }
        }

        checkDoneButton();
    }

    /**
     * Opens a 12-hour dialog seeded from the existing time, or from the current time when none is
     * set, and routes the result to onTimePicked under the given key.
     */
    private void showTimePicker(String timeKey, String time, TextView textView) {
        selectedTime = time;

        if (selectedTime == null || selectedTime.isEmpty()) {
            // Falls back to the current time formatted as 24-hour in the US locale, so the split
            // below sees hour and minute separated by a colon.
            selectedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        }

        // timeParts[0] is parsed as the hour and timeParts[1] as the minute.
        String[] timeParts = selectedTime.split(":");

        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(timeParts[0]))
                .setMinute(Integer.parseInt(timeParts[1]))
                .setTheme(R.style.TimePicker)
                .build();

        // The lambda captures timeKey and textView, so a single helper serves both the start and
        // the end field.
        timePicker.addOnPositiveButtonClickListener(view -> onTimePicked(timePicker, textView, timeKey, view));

        timePicker.show(getSupportFragmentManager(), "TimePicker");
    }   private void saveSchedulesToRealm(Realm realm) {
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm
                .class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        // Indexed the same way as selectedDays, so slot i becomes days[i].
        String[] days = TimeUtils.getShortDaysArray(this);

        for (int i = 0; i < 7; i++) {
            if (selectedDays[i]) {
                CourseScheduleRealm schedule = new CourseScheduleRealm();
                schedule.realmSet$type("lecture");
                schedule.realmSet$day(days[i]);
                schedule.realmSet$startTime(startTime);
                schedule.realmSet$endTime(endTime);
                // Online classes store an empty venue, which matches the request body.
                schedule.realmSet$venue(onlineMeetingRadio.isChecked() ? "" : venue);
                courseDataRealm.realmGet$courseDates().realmGet$schedule().add(schedule);
            }
        }

        if (courseDataRealm != null && courseDataRealm.realmGet$_id() != null) {
            realm.copyToRealmOrUpdate(courseDataRealm);
        }

        // Clears every day and then re-selects only defaultDayIndex.
        Arrays.fill(selectedDays, false);
        selectedDays[defaultDayIndex] = true;

        Intent intent = new Intent();
        setResult(151, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.llEndTime) {
            // An end time can be picked only once a start time is set. Otherwise a validation
            // toast is shown and no dialog opens.
            if (startTime != null && !startTime.equals("") && !startTimeValue.getText().toString().equals(R.string.tap_to_set)) {
                hideTimePickers();
                showTimePicker(endTimeKey, endTime, endTimeValue);
            } else {
                showToast(getResources().getString(R.string.add_class_activity_select_end_time_validation_toast));
            }
        } else if (viewId == R.id.llStartTime) {
            hideTimePickers();
            showTimePicker(startTimeKey, startTime, startTimeValue);
        } else if (viewId == R.id.llVenue) {
            // Tapping the venue row only closes the spinner pickers, and typing goes to
            // venueInput.
            hideTimePickers();
        } else {
            System.out.println("Default is pressed");
        }
    }   private void runSaveTransaction() {
        if (realm.isClosed()) {
            Realm localRealm = Realm.getDefaultInstance();
            try {
                localRealm.executeTransaction(r -> saveSchedulesToRealm(r));
            } finally {
                localRealm.close();
            }
            return;
        }
        realm.executeTransaction(realm -> saveSchedulesToRealm(realm));
    }

    private void submitWeeklyClass() {
        String courseFirebaseId = CurrentStateUtil.getCurrentCourseId();
        // Without a token and university slug the request is not sent and an error toast is shown.
        // The loader shown by the save click is dismissed on this path.
        if (AppUtil.checkStringsNotBlank(userData.token, userData.univSlug)) {
            AddWeeklyClassRequestObject request = new AddWeeklyClassRequestObject();
            // The type is fixed to "lecture" whichever class type radio is checked.
            request.type = "lecture";
            List<String> daysSelected = new ArrayList<>();
            String[] shortDays = TimeUtils.getShortDaysArray(this);
            // Builds the day list in Monday-to-Sunday index order. For example, slots 0 and 2 set
            // give the short names at indices 0 and 2.
            for (int i = 0; i < 7; i++) {
                if (selectedDays[i]) {
                    daysSelected.add(shortDays[i]);
                }
            }
            request.day = daysSelected;
            request.startTime = startTime;
            request.endTime = endTime;
            // Online sends an empty venue with isOnlineMeeting "1". Otherwise the refreshed venue
            // is sent with "0".
            if (onlineMeetingRadio.isChecked()) {
                request.venue = "";
                request.isOnlineMeeting = "1";
            } else {
                request.venue = venue;
                request.isOnlineMeeting = "0";
            }

            String token = generateBearerToken(userData.token);
            Call<AddWeeklyClassResponseObject> addWeeklyClass = jsonService.postAddWeeklyClassDetails(token, userData.univSlug, courseFirebaseId, request);
            addWeeklyClass.enqueue(new Callback<AddWeeklyClassResponseObject>() {
                @Override
                public void onResponse(Call<AddWeeklyClassResponseObject> call, Response<AddWeeklyClassResponseObject> response) {
                    dismissLoader();
                    // Only status 200 leads to the local save. Any other code, including other 2xx
                    // codes, goes to AppUtil.showError, and nothing is stored.
                    if (response.code() == 200) {
                        runSaveTransaction();
                    } else {
                        AppUtil.showError(context, response);
                    }
                }

                @Override
                public void onFailure(Call<AddWeeklyClassResponseObject> call, Throwable t) {
                    dismissLoader();
                    // Network or parsing failures show the throwable's message, and the form stays
                    // open for another try.
                    showErrorToast(t.getMessage());
                }
            });
        } else {
            dismissLoader();
            String errorMessage = getString(R.string.error_server_req_invalid_req_error);
            showErrorToast(errorMessage);
        }
    }


    @Override
    protected void onRestart() {
        // Reopens the instance that onStop closed, before super.onRestart runs, so later Realm use
        // finds it open.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }     public void onDayChangeClicked(View v) {
        switch (v.getId()) {
            case R.id.btnMonday:
                selectedDays[0] = !selectedDays[0];
                setDayButtonState(selectedDays[0], mondayButton);

                break;

            case R.id.btnTuesday:
                selectedDays[1] = !selectedDays[1];
                setDayButtonState(selectedDays[1], tuesdayButton);
                break;

            case R.id.btnWednesday:
                selectedDays[2] = !selectedDays[2];
                setDayButtonState(selectedDays[2], wednesdayButton);
                break;

            case R.id.btnThursday:
                selectedDays[3] = !selectedDays[3];
                setDayButtonState(selectedDays[3], thursdayButton);
                break;

            case R.id.btnFriday:
                selectedDays[4] = !selectedDays[4];
                setDayButtonState(selectedDays[4], fridayButton);
                break;

            case R.id.btnSaturday:
                selectedDays[5] = !selectedDays[5];
                setDayButtonState(selectedDays[5], saturdayButton);
                break;

            case R.id.btnSunday:
                selectedDays[6] = !selectedDays[6];
                setDayButtonState(selectedDays[6], sundayButton);
                break;

            default:
                System.out.println("default is pressed");
                break;
        }
        checkDoneButton();
    }   @Override
    protected void onStop() {
        // Closes Realm on every stop, and onRestart or runSaveTransaction reopens it. Exceptions
        // are only printed, so super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
