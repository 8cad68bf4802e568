/*
 * Lets the user pick a day, a start and end time and a venue for an office hour, then saves it for
 * the current course. onCreate wires up the views and loads the course's existing office hours
 * from preferences; when launched with extras, it fills the form from a stored schedule entry.
 * Every listener writes to the shared day, startTime, endTime and venue fields and then calls
 * checkDoneButton, which enables saving only when all values are non-blank. Saving checks that the
 * end is after the start, appends the new entry to the existing list and posts it.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*--------------------------------------------------------------------------------------------------

Activity for adding office hours to the current course

---------------------------------------------------------------------------------------------------*/

public class AddOfficeHoursActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the token and university slug for the save request, taken in setData;
     * prepareDataAndSendOnServer refuses to send if either is blank.
     */
    private UserMainData userData;
    private EditText venueInput;
    private Context context;

    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private LinearLayout venueLayout;
    private RadioGroup dayGroup;

    private TextView startTimeWarning;
    private TextView endTimeWarning;
    private TextView cancelButton;
    private TextView classInfo;
    private TextView dayValue;
    private TextView startTimeValue;
    private TextView endTimeValue;

    private TimePicker startTimePicker;
    private TimePicker endTimePicker;
    private Toolbar toolbar;
    private ImageButton saveButton;

    private String day;
    private String startTime;
    private String endTime;
    private String venue;
    /**
     * Last value used by showSelectedPicker: the time passed in, else the current time as
     * fallback, then the time the user chose.
     */
    private String selectedTime;

    /**
     * Index of the schedule entry being edited, read from the "classPosition" extra; stays -1 when
     * the activity is opened without extras.
     */
    private int courseScheduleIndex = -1;
    private final int keyCount = 5;
    /**
     * Sent as one of the required values in checkFlagsSet; populateFormData replaces it with the
     * stored entry's type when editing.
     */
    private String type = "officeHour";
    /**
     * Must equal the "startTime" case label in showSelectedPicker, because any other key passed
     * there is treated as the end time.
     */
    private final String startTimeKey = "startTime";
    private final String endTimeKey = "endTime";

    private PreferenceService preferenceService = new PreferenceService();
    /**
     * Opened in onCreate and onRestart and closed in onStop, so it holds an open instance only
     * while the activity is started.
     */
    private Realm realm;
    /**
     * Office hours already saved for the course; each save sends these plus the new entry. It
     * stays empty if reading them from preferences throws.
     */
    private List officeHours = new ArrayList();

    /*-------------------------------------------------------------------------------------------------
    Lifecycle Methods
    ---------------------------------------------------------------------------------------------------*/

    // activity created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the flag is set, the activity copies it into isDestroyed and finishes without
        // inflating the layout, so none of the view fields are assigned.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_add_office_hours);
            context = this;
            realm = Realm.getDefaultInstance();

            // Views are looked up first because setActivityInfo and the listener setup below write
            // to them.
            initializeActivityData();

            // checks if course info page has started this activity to edit something or add activity itself
            setActivityInfo();

            setData();

            setListeners();

            setupTimePickers();

            hideSoftKeyboard();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llStartTime:
                // Hides both inline pickers before opening the dialog picker, so only one time
                // input is visible.
                clearAllPickers();
                showSelectedPicker(startTimeKey, startTime, startTimeValue);
                break;
            case R.id.llEndTime:
                // The end time row opens its picker only after a start time has been chosen;
                // otherwise a toast asks for the start time first.
                if (startTime != null && !startTime.equals("") && !startTimeValue.getText().toString().equals(R.string.tap_to_set)) {
                    clearAllPickers();
                    showSelectedPicker(endTimeKey, endTime, endTimeValue);
                } else
                    showToast(getResources().getString(R.string.add_class_activity_select_end_time_validation_toast));
                break;
            case R.id.llVenue:
                clearAllPickers();
                break;
            default:
                System.out.println("Default is pressed");
        }
    }

    // on coming back to activity cause realm db won't be available
    @Override
    protected void onRestart() {
        // Reopens Realm because onStop closed it, and onCreate does not run again on restart.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    // closing realm db for each instance
    @Override
    protected void onStop() {
        // Closing is wrapped so that a failure only logs the stack trace and the stop still
        // reaches super.onStop.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /*-------------------------------------------------------------------------------------------------
     Class Methods
 ---------------------------------------------------------------------------------------------------*/

    // manually initializes views
    private void initializeActivityData() {
        dayValue = findViewById(R.id.tvclassDayValue);
        startTimeValue = findViewById(R.id.tvStartTimeValue);
        endTimeValue = findViewById(R.id.tvEndTimeValue);
        endTimeWarning = findViewById(R.id.tvEndTimeWarning);
        startTimeWarning = findViewById(R.id.tvStartTimeWarning);
        classInfo = findViewById(R.id.tvClassInfo);
        dayGroup = findViewById(R.id.rgClassDay);
        startTimeLayout = findViewById(R.id.llStartTime);
        endTimeLayout = findViewById(R.id.llEndTime);
        venueLayout = findViewById(R.id.llVenue);
        endTimePicker = findViewById(R.id.tpEndTimePicker);
        startTimePicker = findViewById(R.id.tpStartTimePicker);
        venueInput = findViewById(R.id.etVenue);
        toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.ivToolbarSave);
        cancelButton = findViewById(R.id.tvToolbarCancel);
        // Blocking descendant focus keeps the pickers' inner input fields from taking focus.
        endTimePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        startTimePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        // initially disable the done button
        saveButton.setEnabled(false);
        // done is grey i.e disabled
        saveButton.setImageResource(R.mipmap.done_grey);
        setToolbar(toolbar, true, -1);
        toolbar.setNavigationIcon(R.mipmap.cancel);

        try {
            // The saved JSON is parsed as a save request and only its officeHours list is kept; a
            // parse error is printed and leaves the list as it was.
            officeHours = gson.fromJson(PreferenceService.getString("officeHoursData"),CourseInfoOfficeHoursSaveRequest.class).officeHours;
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // activity called to edit values not call add class from course info activity
    private void setActivityInfo() {

        // Any extras mean edit mode: the form is filled from the stored entry, and the time and
        // venue rows get no click listeners, so the dialog pickers cannot be opened.
        if (getIntent().getExtras() != null) {
            courseScheduleIndex = getIntent().getIntExtra("classPosition", -1);
            populateFormData();
        } else
            setOnItemClickListeners();
    }

    // fetches the schedule entry at the given position for the current course
    private CourseScheduleRealm getSelectedSchedule(int position) {
        // Looks the course up by the current course id; returns null when the course, its dates or
        // its schedule is absent, so the caller can skip filling the form.
        CourseDataRealm currentCourse = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        if (currentCourse != null && currentCourse.realmGet$courseDates() != null && currentCourse.realmGet$courseDates().realmGet$schedule() != null) {
            return currentCourse.realmGet$courseDates().realmGet$schedule().get(position);
        } else
            return null;
    }

    // set click listeners on start time, end time and venue rows
    private void setOnItemClickListeners() {
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        venueLayout.setOnClickListener(this);
    }

    // setting user info like token and all in global vars
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    // check if the done button should be enabled
    private void checkDoneButton() {
        // The enabled state and the icon always change together, so the grey icon shows exactly
        // when saving is disabled.
        if (checkFlagsSet()) {
            saveButton.setEnabled(true);
            saveButton.setImageResource(R.mipmap.done);
        } else {
            saveButton.setEnabled(false);
            saveButton.setImageResource(R.mipmap.done_grey);
        }
    }

    // switch both time pickers to 24 hour view
    private void setupTimePickers() {
        // Both inline pickers use 24-hour view, matching the 24-hour values stored in startTime
        // and endTime.
        final boolean is24Hour = true;
        startTimePicker.setIs24HourView(is24Hour);
        endTimePicker.setIs24HourView(is24Hour);
    }

    // time picker listeners
    private TimePicker.OnTimeChangedListener startTimeListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hour, int minute) {
            String am_pm;
            // hourOfDay keeps the 24-hour value for storage, while hour becomes the 12-hour
            // display value: 0 becomes 12 am, 12 stays 12 pm, and 13 to 23 lose 12, so 14 shows as
            // 2 pm.
            int hourOfDay = hour;
            if (hour >= 12) {
                am_pm = getString(R.string.text_pm);
                if (hour >= 13 && hour < 24) {
                    hour -= 12;
                } else {
                    hour = 12;
                }
            } else {
                am_pm = getString(R.string.text_am);
                if (hour == 0) {
                    hour = 12;
                }
            }
            AppUtil.timePickerInterval(startTimePicker);
            // The picker minute is taken as a count of five-minute steps, so 3 is stored as 15.
            // The stored hour stays in 24-hour form, as the end time and the save check expect.
            startTime = TimeUtil.getTwoDigitStringTime(hourOfDay, minute * 5);
            // Worked example: hour 14 with picker minute 3 stores 14 and 15 in startTime and shows
            // hour 2, minute 15 with the pm text.
            startTimeValue.setText(getString(R.string.time_format_input_field, hour, minute * 5, am_pm));
            startTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            checkDoneButton();
        }
    };

    // day radio listeners
    private RadioGroup.OnCheckedChangeListener dayListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            DateFormatSymbols dfs = new DateFormatSymbols();
            String dayVal = "";
            // Each radio button maps to the weekdays entry at the same position; the chosen name
            // is both shown and stored in day.
            switch (checkedId) {
                case R.id.rbClassDay0:
                    dayValue.setText(weekdays[0]);
                    dayVal = weekdays[0];
                    break;
                case R.id.rbClassDay1:
                    dayValue.setText(weekdays[1]);
                    dayVal = weekdays[1];
                    break;
                case R.id.rbClassDay2:
                    dayValue.setText(weekdays[2]);
                    dayVal = weekdays[2];
                    break;
                case R.id.rbClassDay3:
                    dayValue.setText(weekdays[3]);
                    dayVal = weekdays[3];
                    break;
                case R.id.rbClassDay4:
                    dayValue.setText(weekdays[4]);
                    dayVal = weekdays[4];
                    break;
                case R.id.rbClassDay5:
                    dayValue.setText(weekdays[5]);
                    dayVal = weekdays[5];
                    break;
                case R.id.rbClassDay6:
                    dayValue.setText(weekdays[6]);
                    dayVal = weekdays[6];
                    break;
                // An unknown id leaves dayVal empty, so day becomes blank and checkFlagsSet keeps
                // saving disabled.
                default:
                    System.out.println("default is pressed");
            }
            day = dayVal;
            dayValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            checkDoneButton();
        }
    };

    // time picker listeners
    private TimePicker.OnTimeChangedListener endTimeListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hour, int minute) {
            // Unlike the start listener, the end time is shown in its raw 24-hour form; the minute
            // is multiplied by five in the same way.
            AppUtil.timePickerInterval(endTimePicker);
            endTime = TimeUtil.getTwoDigitStringTime(hour, minute * 5);
            endTimeValue.setText(endTime);
            endTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            checkDoneButton();
        }
    };

    //function to check whether all values needed for saving have been filled in
    private boolean checkFlagsSet() {
        // reads the venue from the input and checks that none of the values is blank

        venue = venueInput.getText().toString();
        // venue is refreshed from the input on every check, and the save click runs this check
        // before sending, so the request carries the venue as typed at that moment.
        String[] values = {
                type,
                day,
                startTime,
                endTime,
                venue
        };
        // The result gates both the done button state and the save click.
        return AppUtil.checkStringsNotBlank(values);
    }

    // done click listener
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The inline pickers are hidden whether or not the save goes ahead.
            clearAllPickers();

            //on click if all the flags are not set, then show error
            if (checkFlagsSet()) {
                // Removing the colon turns "HH:mm" into hour times 100 plus minute, so numeric
                // order is time order: 09:30 gives 930 and 14:00 gives 1400, and the save
                // proceeds; an end equal to or before the start shows the error instead.
                String numberStartTime = startTime.replace(":", "");
                String numberEndTime = endTime.replace(":", "");
                if (Integer.parseInt(numberStartTime) < Integer.parseInt(numberEndTime)) {
                    //format the values and set it on server
                    showLoader(R.string.loader_msg_fetching_data);
                    prepareDataAndSendOnServer();
                } else {
                    showErrorToast(getResources().getString(R.string.end_time_check_text));
                }
            } else {
                String errorMsg = getResources().getString(R.string.fill_all_values_text);
                showErrorToast(errorMsg);
            }
        }
    };

    // shows a material time picker and applies the chosen time to the start or end time
    private void showSelectedPicker(final String pickerType, String selectedTime, final TextView setText) {

        this.selectedTime = selectedTime;
        // A missing current value falls back to the current time in 24-hour US format, which is
        // split at the colon into the picker's starting hour and minute.
        if (this.selectedTime == null || this.selectedTime.equals("")) {
            this.selectedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        }
        String[] times = this.selectedTime.split(":");
        final MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(times[0]))
                .setMinute(Integer.parseInt(times[1]))
                .setTheme(R.style.TimePicker)
                .build();
        // getHour returns 0 to 23 even though the dialog shows a 12-hour clock, so hours 0 to 11
        // count as am and 12 to 23 as pm.
        picker.addOnPositiveButtonClickListener(view -> {
            int hour = picker.getHour();
            int minute = picker.getMinute();

            //getting whether am or pm
            int am_pm;

            if (hour >= 0 && hour < 12) {
                am_pm = 0;
            } else if (hour >= 12 && hour < 24) {
                am_pm = 1;
            } else {
                throw new IllegalArgumentException("Invalid time selected");
            }

            // extract value and display on screen, showing midnight and noon as 12
            int displayHour = hour % 12 == 0 ? 12 : hour % 12;
            setText.setText(getString(R.string.time_format_input_field, displayHour, minute, getString(am_pm == 0 ? R.string.text_am : R.string.text_pm)));
            // The stored value keeps the 24-hour hour, so 5 pm is stored with hour 17, the form
            // the save check compares.
            this.selectedTime = TimeUtil.getTwoDigitStringTime(hour, minute);
            // Any key other than "startTime" falls to the default branch and sets the end time.
            switch (pickerType) {
                case "startTime":
                    this.startTime = this.selectedTime;
                    if (hour < 8 || hour > 20) { // start time is before 8 am or at 9 pm or later
                        setText.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                        // The warning only flags the time; the value is still kept and saving
                        // stays possible.
                        startTimeWarning.setVisibility(View.VISIBLE);
                        startTimeWarning.setText(getResources().getString(R.string.start_inconvenient_timings));
                    } else {
                        // A time inside the range resets the colour and hides any warning left
                        // from an earlier choice.
                        setText.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
                        startTimeWarning.setVisibility(View.GONE);
                    }
                    break;
                default:
                    this.endTime = this.selectedTime;
                    if (hour < 8 || hour > 20) { // end time is before 8 am or at 9 pm or later
                        setText.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                        endTimeWarning.setVisibility(View.VISIBLE);
                        endTimeWarning.setText(getResources().getString(R.string.end_inconvenient_timings));
                    } else {
                        endTimeWarning.setVisibility(View.GONE);
                        setText.setTextColor(ContextCompat.getColor(this.context, R.color.gray_800));
                    }
                    break;
            }
            // Runs after either branch so the done button reflects the newly set time.
            this.checkDoneButton();
        });
        picker.show(getSupportFragmentManager(), "TimePicker");
    }

    // format the data and send on server in required format
    private void prepareDataAndSendOnServer() {

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        String[] headerValues = {
                userData.token,
                userData.univSlug
        };
        // A blank token or university slug stops the request before any network call; the loader
        // shown by the save click is dismissed first.
        if (!AppUtil.checkStringsNotBlank(headerValues)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        //create a request model class and set values fetched from class input data
        CourseInfoOfficeHoursSaveRequest requestData = new CourseInfoOfficeHoursSaveRequest();
        OfficeHoursObject officeHourData = new OfficeHoursObject();

        officeHourData.day = day;
        officeHourData.startTime = startTime;
        officeHourData.endTime = endTime;
        officeHourData.venue = venue;

        // The entry is appended to a copy of the list loaded at start, so the request carries every
        // earlier office hour plus this one.
        requestData.officeHours = new ArrayList(officeHours);
        requestData.officeHours.add(officeHourData);

        // The token goes through the inherited generateBearerToken and is sent with the slug and
        // course id; the call is enqueued and answers on the callbacks below.
        final String code = generateBearerToken(userData.token);

        jsonService.officeHoursSave(code, userData.univSlug, currentCourseId, requestData).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                dismissLoader();
                // Only status 200 counts as success: the full list just sent is stored as the
                // course's current office hours and the activity closes. Any other status goes to
                // AppUtil.showError and leaves the form open.
                if (response.code() == 200) {
                    CurrentStateUtil.putCurrentOfficeHoursData(requestData);
                    finish();
                } else
                    AppUtil.showError(context, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure shows the throwable's message and keeps the form open.
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });

    }

    //function called when activity called to edit some values
    private void populateFormData() {

        // Edit mode fills the shared fields from the stored entry so checkFlagsSet can pass
        // without new input; a missing entry leaves the form empty.
        CourseScheduleRealm selectedSchedule = getSelectedSchedule(courseScheduleIndex);
        if (selectedSchedule == null)
            return;

        type = selectedSchedule.realmGet$type();
        day = selectedSchedule.realmGet$day();
        startTime = selectedSchedule.realmGet$startTime();
        endTime = selectedSchedule.realmGet$endTime();
        venue = selectedSchedule.realmGet$venue();
        dayValue.setText(selectedSchedule.realmGet$day());
        // Times are shown as stored, without the am/pm text the picker path adds.
        startTimeValue.setText(selectedSchedule.realmGet$startTime());
        endTimeValue.setText(selectedSchedule.realmGet$endTime());

        // Every day radio button is disabled, so an edited entry's day cannot change.
        for (int i = 0; i < dayGroup.getChildCount(); i++) {
            dayGroup.getChildAt(i).setEnabled(false);
        }

    }

    // remove all pickers already open before setting new time pickers
    private void clearAllPickers() {
        // Only the inline TimePickers are hidden; the dialog from showSelectedPicker is separate
        // and unaffected.
        startTimePicker.setVisibility(View.GONE);
        endTimePicker.setVisibility(View.GONE);
    }

    // set all listeners to views
    private void setListeners() {
        dayGroup.setOnCheckedChangeListener(dayListener);
        startTimePicker.setOnTimeChangedListener(startTimeListener);
        endTimePicker.setOnTimeChangedListener(endTimeListener);
        setViewOnClick(R.id.ivToolbarSave, saveClickListener);
        // Cancel uses the inherited onBackListener.
        setViewOnClick(R.id.tvToolbarCancel, onBackListener);
        venueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Venue edits re-run the done check, since venue is otherwise read only when
                // checkFlagsSet runs.
                checkDoneButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
