/*
 * Collects a new class's type, date, start and end time, modality or venue, and optional extra
 * dates, then posts them for the current course and returns the created class to the caller.
 * onCreate loads the course from Realm, reads the streaming flag from the intent, binds views and
 * attaches listeners. Every edit calls checkDoneButton, which runs isFormValid to enable or
 * disable the Done action. State is shared in fields: selectedDate as yyyyMMdd, startTime and
 * endTime as colon-separated 24-hour times, and recurringDates, whose first entry is the base
 * date. Extra dates come from SelectClassCalenderActivity through onActivityResult, and
 * submitClass sends all entries in one request.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.course_adapters.RecurringClassAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ClashedClassWarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.AddClassRecurringDates;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.AddClassRequestObject;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.PassingDateIntent;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels.AddClassResponseObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles row clicks itself through onClick. Both NotificationDialogs callbacks finish with
 * RESULT_OK and the same classid extra, whichever answer is chosen.
 */
public class AddClassActivity extends BaseActivity implements View.OnClickListener, NotificationDialogs.NotificationCallbacks {
    private Toolbar toolbar;
    private TextView classTypeValue, dateValue, startTimeValue, endTimeValue, classInfo, startTimeWarning, endTimeWarning, recurringWarning;
    private RelativeLayout dayLayout, startTimeLayout, endTimeLayout;
    private LinearLayout classWarningLayout;

    private SwitchCompat recurringSwitch;
    private LinearLayout recurringDatesLayout, addRecurringDateLayout;
    private LinearLayout venueLayout, meetingViewLayout, inPersonViewLayout, canStreamLayout;
    private EditText venueInput;

    // intent extra keys
    private final String startTimeKey = "startTime";
    private final String endTimeKey = "endTime";
    /**
     * Despite its name, this key carries the JSON of recurringDates sent to the calendar screen,
     * not a single date.
     */
    private final String selectedDateKey = "selectedDate";


    // date and time strings
    private String startTime, endTime, time24h, selectedDate, classType = "lecture", classMode = "inPersonClass";
    /**
     * Read from Realm in setData. Its courseDates start and end values are Unix seconds held as
     * strings, and they bound the date picker.
     */
    private CourseDataRealm course;
    private UserMainData userData;
    private String courseId;
    /**
     * The adapter is built on this exact list instance, so refreshDateLabels changes it in place
     * with clear and add; replacing the reference would leave the adapter showing a stale list.
     */
    private List<String> dateLabels = new ArrayList<>();
    /**
     * Each entry holds a yyyy-MM-ddTHH:mm start and end. Index 0 is the base date and is kept in
     * step with selectedDate.
     */
    private List<AddClassRecurringDates> recurringDates = new ArrayList<>();
    private FadingNegativePositiveView actionsView;
    private RadioButton onlineMeetingRadio, inPersonRadio;
    /**
     * Matched against the incoming request code in onActivityResult to recognise the calendar
     * screen's result.
     */
    private final int requestCode = 1;
    private RecurringClassAdapter recurringAdapter;
    private RecyclerView recurringRecycler;
    private LinearLayoutManager layoutManager;
    private String venue;
    private Realm realm;
    private NestedScrollView scrollView;
    private RadioGroup classTypeGroup;
    /**
     * readIntentExtras overwrites this default, so it is null when the intent has no
     * checkCanStream extra. Only the value "1" enables the online or in-person choice.
     */
    private String canStream = "0";

    Context context;

    /**
     * Must run after setContentView and after context is set, because the LayoutManager is built
     * from context. The recurring list starts hidden because dateLabels is still empty.
     */
    private void initViews() {
        scrollView = findViewById(R.id.svMainScroll);

        classTypeValue = findViewById(R.id.tvclassTypeValue);
        dateValue = findViewById(R.id.tvDateValue);
        dayLayout = findViewById(R.id.rlDay);
        classInfo = findViewById(R.id.tvClassInfo);

        startTimeValue = findViewById(R.id.tvStartTimeValue);
        startTimeLayout = findViewById(R.id.rlStartTime);

        endTimeValue = findViewById(R.id.tvEndTimeValue);
        endTimeLayout = findViewById(R.id.rlEndTime);

        recurringDatesLayout = findViewById(R.id.llRecurringDates);

        startTimeWarning = findViewById(R.id.tvStartTimeWarning);
        endTimeWarning = findViewById(R.id.tvEndTimeWarning);

        actionsView = findViewById(R.id.vNegativePositiveActions);

        venueLayout = findViewById(R.id.llVenue);
        addRecurringDateLayout = findViewById(R.id.llAddRecurringDate);
        classTypeGroup = findViewById(R.id.rgClassTye);
        recurringSwitch = findViewById(R.id.swRecurringClass);
        recurringWarning = findViewById(R.id.tvRecurringWarning);
        onlineMeetingRadio = findViewById(R.id.rbOnlineMeeting);
        inPersonRadio = findViewById(R.id.rbInPerson);
        classWarningLayout = findViewById(R.id.llClassWarningInfo);
        meetingViewLayout = findViewById(R.id.llMeetingView);
        inPersonViewLayout = findViewById(R.id.llInPersonView);
        canStreamLayout = findViewById(R.id.llCanStream);
        venueInput = findViewById(R.id.etVenue);
        toolbar = findViewById(R.id.toolbar);
        recurringRecycler = findViewById(R.id.rvRecurringClass);
        layoutManager = new LinearLayoutManager(context);
        recurringRecycler.setLayoutManager(layoutManager);
        recurringAdapter = new RecurringClassAdapter(AddClassActivity.this, dateLabels);
        recurringRecycler.setAdapter(recurringAdapter);

        setToolbar(toolbar, true, -1);

        updateRecurringVisibility();

        classWarningLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the four tappable rows to this activity's onClick.
     */
    private void setClickListeners() {
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        dayLayout.setOnClickListener(this);
        venueLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlStartTime:
                showTimePicker(startTimeKey, startTime, startTimeValue);
                break;

            case R.id.rlEndTime:
                // An end time can be picked only after a start time exists; otherwise a toast
                // explains this.
                if (startTime != null && !startTime.equals("")) {
                    showTimePicker(endTimeKey, endTime, endTimeValue);
                } else
                    showToast(getResources().getString(R.string.add_class_activity_select_end_time_validation_toast));
                break;

            case R.id.llVenue:
                venueInput.requestFocus();
                break;

            case R.id.rlDay:
                // The course bounds are in seconds; multiplying by 1000 gives the milliseconds the
                // picker expects.
                long minDate =  Long.parseLong(course.realmGet$courseDates().realmGet$startDate()) * 1000;
                long maxDate =  Long.parseLong(course.realmGet$courseDates().realmGet$endDate()) * 1000;
                long setDefaultDate =  MaterialDatePicker.todayInUtcMilliseconds();
                // When the course has already started, the lower bound becomes the current time
                // less ten seconds, so past days cannot be picked. A future course keeps its own
                // start date as the bound.
                if (minDate >= System.currentTimeMillis())
                    minDate =  Long.parseLong(course.realmGet$courseDates().realmGet$startDate()) * 1000;
                else
                    minDate = System.currentTimeMillis() - 10000;
                // The picker opens with today (UTC) preselected. The chosen day arrives later in
                // onDatePicked.
                AppUtil.showCustomDatePicker(context, setDefaultDate, minDate, maxDate, getSupportFragmentManager(), calendar -> {
                    onDatePicked(calendar);

                });

                // Runs at once, before the user picks anything. If no date exists yet, it prefills
                // the later of course start and today, and that value stays if the picker is
                // dismissed.
                if (selectedDate == null || selectedDate.equals("")) {
                    String formattedDate;

                    if (Long.parseLong(course.realmGet$courseDates().realmGet$startDate()) * 1000 >= System.currentTimeMillis()) {
                        formattedDate = DateTimeExt.getFormattedDate(course.realmGet$courseDates()
                                .realmGet$startDate(), AcadlyDateTimeFormat.DATE_FULL);
                        selectedDate = TimeUtil.getDateStringWithOutSpacefromUnixTime(course.realmGet$courseDates().realmGet$startDate());
                    } else {
                        // currentTimeMillis is divided by 1000 because the formatter and TimeUtil
                        // both take Unix seconds.
                        formattedDate = DateTimeExt.getFormattedDate(System.currentTimeMillis() / 1000, AcadlyDateTimeFormat.DATE_FULL);
                        selectedDate = TimeUtil.getDateStringWithOutSpacefromUnixTime("" + System.currentTimeMillis() / 1000);
                    }
                    dateValue.setText(formattedDate);
                    dateValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

                }
                break;

            default:
                System.out.println("Default is pressed");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports a bundle instance, the flag is copied into the base
        // class's isDestroyed and the activity finishes without inflating a layout, so no views or
        // Realm are set up.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_add_class);
            // Set before initViews, which builds the LayoutManager from it.
            context = AddClassActivity.this;
            realm = Realm.getDefaultInstance();
            // Needs the Realm opened on the previous line to query the course.
            setData();
            readIntentExtras();
            initViews();
            setClickListeners();
            // Needs both canStream, read by readIntentExtras, and the views bound by initViews.
            updateVenueVisibility();
            setupListeners();
            hideSoftKeyboard();
        }

    }

    private void setupListeners() {
        // Reopens Realm if it is missing, so later queries have an instance.
        if (realm == null) realm = Realm.getDefaultInstance();
        classTypeGroup.setOnCheckedChangeListener(classTypeListener);

        // check done button state
        actionsView.setPositiveActionEnabledWithCallback(false);


        setViewsVisibility(View.VISIBLE,
                R.id.llAddRecurringDate, R.id.tvSelectedDatesWarning);

        // Each keystroke re-runs validation, so Done follows the venue text as it is typed.
        venueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 checkDoneButton();
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // positive listener
        actionsView.setPositiveListener(this::validateAndSubmit);

        // negative listener
        actionsView.setNegativeListener(this::onBackPressed);

        // set listeners on mode selection layouts
        inPersonViewLayout.setOnClickListener(new View.OnClickListener() {
            // The two mode rows are not in a RadioGroup, so exclusivity is kept by hand. Tapping a
            // checked row unchecks it and hides the venue; checking it clears the online option
            // and shows the venue field.
            @Override
            public void onClick(View v) {
                inPersonRadio.setChecked(!inPersonRadio.isChecked());
                if (inPersonRadio.isChecked()){
                    onlineMeetingRadio.setChecked(false);
                    venueLayout.setVisibility(View.VISIBLE);
                } else {
                    venueLayout.setVisibility(View.GONE);
                }
                checkDoneButton();
            }
        });
        meetingViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking online clears in-person and hides the venue. Unchecking online leaves
                // in-person and the venue row as they were, so neither mode may be selected.
                onlineMeetingRadio.setChecked(!onlineMeetingRadio.isChecked());
                if (onlineMeetingRadio.isChecked()) {
                    inPersonRadio.setChecked(false);
                    venueLayout.setVisibility(View.GONE);
                }
                checkDoneButton();
            }
        });
        // listener of recurring switch
        recurringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Switching on waits 1000 ms on the main thread, then opens the date section only if
            // the form is complete. Otherwise it shows a red warning and unchecks the switch,
            // which runs this listener again through its off branch.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFormValid()) {
                                // show recurring layout
                                setViewsVisibility(View.VISIBLE, R.id.llAddRecurringDate, R.id.tvSelectedDatesWarning);
                                recurringDatesLayout.setVisibility(View.VISIBLE);
                                scrollView.scrollTo(0, recurringDatesLayout.getBottom());
                            } else {
                                // hide recurring layout
                                recurringDatesLayout.setVisibility(View.GONE);
                                setViewsVisibility(View.GONE, R.id.llAddRecurringDate, R.id.tvSelectedDatesWarning);

                                // The warning must be set after isFormValid, because isFormValid
                                // resets recurringWarning to the grey info text every time it
                                // runs.
                                recurringWarning.setText(getResources().getString(R.string.add_new_class_activity_recurring_switch_warning));
                                recurringWarning.setTextColor(getResources().getColor(R.color.textcolor_red));
                                recurringSwitch.setChecked(false);
                            }
                        }
                    }, 1000);
                } else {
                    // hide recurring layout
                    setViewsVisibility(View.GONE, R.id.llAddRecurringDate, R.id.tvSelectedDatesWarning);
                    recurringDatesLayout.setVisibility(View.GONE);
                }
            }
        });

        // Opens the calendar screen for extra dates, but only once date, times and venue or mode
        // are valid.
        addRecurringDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFormValid()) {
                    showErrorSnackbar(getResources().getString(R.string.add_new_class_activity_recurring_tap_warning));
                    return;
                }
                // list of recurring dates to be added in base date
                if (AddClassActivity.this.recurringDates == null || AddClassActivity.this.recurringDates.isEmpty()) {
                    AddClassActivity.this.recurringDates = new ArrayList<>();
                    // Turns yyyyMMdd into yyyy-MM-dd by slicing characters 0–4, 4–6 and 6–8; this
                    // needs selectedDate to be at least eight characters.
                    String formattedStartDate = (selectedDate).substring(0,4) +"-"
                            +(selectedDate.substring(4,6))+"-"
                            +(selectedDate.substring(6,8));

                    AddClassRecurringDates addClassRecurringDates = new AddClassRecurringDates();
                    addClassRecurringDates.scheStartTime = formattedStartDate + "T" + startTime;
                    addClassRecurringDates.scheEndTime = formattedStartDate + "T" + endTime;
                    AddClassActivity.this.recurringDates.add(addClassRecurringDates);
                }
                // The whole list, including any dates added before, is sent so the calendar screen
                // can show them all as selected.
                String jsonRecurringDates = gson.toJson(recurringDates);
                venue = venueInput.getText().toString();
                Intent intent = new Intent(AddClassActivity.this, SelectClassCalenderActivity.class);
                intent.putExtra(startTimeKey, startTime);
                intent.putExtra(endTimeKey, endTime);
                intent.putExtra("classVenue", venue);
                intent.putExtra(selectedDateKey, jsonRecurringDates);
                // The picked dates come back through onActivityResult under this requestCode.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Besides the initial disable in setupListeners, this is the only place that switches the Done
     * action, and it always follows isFormValid.
     */
    private void checkDoneButton() {
        boolean doneNow = isFormValid();
        if (doneNow) actionsView.setPositiveActionEnabledWithCallback(true);
        else actionsView.setPositiveActionEnabledWithCallback(false);

    }

    /**
     * AppUtil.populateClassType receives classTypeValue and returns the value stored in classType.
     * The info panel is shown for every type except rbClassType0, which hides it.
     */
    private RadioGroup.OnCheckedChangeListener classTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            classWarningLayout.setVisibility(View.VISIBLE);
            classType = AppUtil.populateClassType(context, checkedId, classTypeValue);
            classTypeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            switch (checkedId) {
                case R.id.rbClassType0:
                    classWarningLayout.setVisibility(View.GONE);
                    classInfo.setText(context.getString(R.string.add_weekly_lecture_info));
                    break;
                case R.id.rbClassType1:
                    classInfo.setText(context.getString(R.string.add_weekly_tuts_info));
                    break;
                case R.id.rbClassType2:
                    classInfo.setText(context.getString(R.string.add_weekly_labs_info));
                    break;
                // rbClassType3 shows the same labs text as rbClassType2.
                case R.id.rbClassType3:
                    classInfo.setText(context.getString(R.string.add_weekly_labs_info));
                    break;
                case R.id.rbClassType4:
                    classInfo.setText(context.getString(R.string.add_weekly_seminar_info));
                    break;
                default:
                    break;
            }
            checkDoneButton();
        }
    };


    /**
     * Shared by both time rows. The tag decides whether the result goes into startTime or endTime,
     * and timeText is the label to update.
     */
    private void showTimePicker(String tag, String selectedTime, TextView timeText){
        time24h = selectedTime;

        // With no earlier choice, the picker starts at the current time in 24-hour US format, so
        // the split below gets ASCII digits.
        if (selectedTime == null || selectedTime.equals(""))
            time24h = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);

        // Expects hours and minutes separated by a colon; for example, 09:30 gives hour 9 and
        // minute 30.
        String[] times = time24h.split(":");
        int hrsToShow = Integer.parseInt(times[0]),minsToShow = Integer.parseInt(times[1]);
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(hrsToShow)
                .setMinute(minsToShow)
                .setTheme(R.style.TimePicker)
                .build();
        timePicker.addOnPositiveButtonClickListener(v -> {



            int hrsNow = timePicker.getHour();
            int minsNow = timePicker.getMinute();

            // The label shows 12-hour time, while the field keeps the 24-hour string used for
            // comparison and the request.
            timeText.setText(DateTimeExt.getFormattedTimeClock12h(hrsNow, minsNow));

            time24h = DateTimeExt.getFormattedTimeClock24h(hrsNow, minsNow, Locale.US);

            // handle view changes
            if (tag.equals(startTimeKey)) {

                startTime = time24h;

                // Hours before 8 or after 20 show a warning but do not block saving. For example,
                // 20:45 is accepted silently, and 21:00 is flagged.
                if (hrsNow < 8 || hrsNow > 20) {
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                    startTimeWarning.setVisibility(View.VISIBLE);
                    startTimeWarning.setText(getResources().getString(R.string.start_inconvenient_timings));
                } else {
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
                    startTimeWarning.setVisibility(View.GONE);
                }

            } else {

                endTime = time24h;

                if (hrsNow < 8 || hrsNow > 20) {
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                    endTimeWarning.setVisibility(View.VISIBLE);
                    endTimeWarning.setText(getResources().getString(R.string.end_inconvenient_timings));
                } else {
                    endTimeWarning.setVisibility(View.GONE);
                    timeText.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
                }
            }

            // Re-checks Done, because a time may have completed the form.
            checkDoneButton();


        });
        timePicker.show(getSupportFragmentManager(), "TimePicker");
    }

    private void onDatePicked(Calendar calendar) {
        // Calendar milliseconds are divided by 1000 for the seconds-based formatter.
        dateValue.setText(DateTimeExt.getFormattedDate(calendar.getTimeInMillis()/1000, AcadlyDateTimeFormat.DATE_STANDARD));
        dateValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
        // save this date selected
        this.selectedDate = TimeUtil.getDateStringWithoutSpace(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // If extra dates exist, the base entry is moved to the new day, so the list and
        // selectedDate stay matched.
        if (recurringDates != null && !recurringDates.isEmpty()) updateRecurringDates();
        checkDoneButton();
    }

    /**
     * course stays null when there is no current course id.
     */
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();

        courseId = CurrentStateUtil.getCurrentCourseId();
        if (courseId != null) { // read current course
            course = realm
                    .where(CourseDataRealm.class)
                    .equalTo("_id", courseId)
                    .findFirst();
        }

    }


    /**
     * This method also has side effects: it resets recurringWarning to grey info text and copies
     * the venue text into venue. With canStream "1", online needs the four base strings, in-person
     * also needs a venue, and neither selected fails. In every other case a venue is required.
     */
    private boolean isFormValid() {
        recurringWarning.setText(getResources().getString(R.string.add_new_class_activity_recurring_switch_info));
        recurringWarning.setTextColor(getResources().getColor(R.color.textcolor_grey));

        // read user choice
        if (canStream != null && canStream.equals("1")){
            if (onlineMeetingRadio.isChecked()){
                return (AppUtil.checkStringsNotBlank(classType, selectedDate, startTime, endTime));
            } else if (inPersonRadio.isChecked()){
                venue = venueInput.getText().toString();
                return (AppUtil.checkStringsNotBlank(classType, selectedDate, startTime, endTime, venue));
            } else {
                return false;
            }
        } else {
            venue = venueInput.getText().toString();
            return (AppUtil.checkStringsNotBlank(classType, selectedDate, startTime, endTime, venue));
        }
    }


    /**
     * Only runs once a start time exists and endTime is not null, because the entries are built
     * from both.
     */
    private void updateRecurringDates() {
        if (startTime != null && !startTime.isEmpty() && endTime != null) {
            String formattedStartDate = (selectedDate).substring(0,4) +"-"+(selectedDate.substring(4,6))+"-"+(selectedDate.substring(6,8));
            String finalDate = formattedStartDate + "T" + startTime;
            if (!recurringDates.isEmpty()) {
                // If a later entry already sits on the new base day, it is removed so the day is
                // not listed twice. For example, base A with extra B, after picking B's day,
                // leaves one entry on B. A match at index 0 stops the search without removing
                // anything.
                for (int a = 0; a < recurringDates.size(); a++) {
                    if (recurringDates.get(a).scheStartTime != null && recurringDates.get(a).scheStartTime.equals(finalDate)) {
                        if (a != 0) recurringDates.remove(a);
                        break;
                    }
                }

                // Index 0 is rewritten rather than inserted, so the list length changes only
                // through the removal above.
                recurringDates.get(0).scheStartTime = formattedStartDate + "T" + startTime;
                recurringDates.get(0).scheEndTime = formattedStartDate + "T" + endTime;
                refreshDateLabels();
            }
        }
    }

    /**
     * The list is shown only with more than one label, so the base date alone keeps it hidden.
     */
    private void updateRecurringVisibility() {
        if (dateLabels != null && dateLabels.size() > 1)
            setViewVisibility(R.id.llRecurringDates, View.VISIBLE);
        else
            setViewVisibility(R.id.llRecurringDates, View.GONE);
    }

    /**
     * Does nothing when recurringDates is empty, so old labels remain. Otherwise labels are
     * rebuilt in list order, and index 0 also resets selectedDate and the date text.
     */
    private void refreshDateLabels() {
        if (!recurringDates.isEmpty()) {
            dateLabels.clear();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm", Locale.US);
            DateFormat formatter = new SimpleDateFormat("dd MMM, yyyy", LocaleUtils.getAppLocale());
            for (int a = 0; a < recurringDates.size(); a++) {
                try {
                    // Only the date part of the parsed value reaches the output formats, so the
                    // time pattern here does not affect the labels.
                    Date date = sdf.parse(recurringDates.get(a).scheStartTime);

                    // update selected day with first date
                    if (a == 0) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        this.selectedDate = dateFormat.format(date);
                        DateFormat formatter1 = new SimpleDateFormat("EEE, MMM dd, yyyy", LocaleUtils.getAppLocale());
                        String prettyDate = formatter1.format(date);
                        dateValue.setText(prettyDate);
                    }

                    String dateText = formatter.format(date);

                    // add to list
                    dateLabels.add(dateText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            updateRecurringVisibility();
            if (dateLabels.size() > 0) recurringAdapter.notifyDataSetChanged();
        }
    }

    /**
     * At least one entry is always kept. Deleting index 0 makes the next entry the base, and
     * refreshDateLabels moves selectedDate to it.
     */
    public void deleteRecurringDate(final int pos) {
        if (recurringDates.size() > 1) {
            recurringDates.remove(pos);
            refreshDateLabels();
        }
    }


    // validate and submit form
    private void validateAndSubmit() {

        if (isFormValid()) {
            // Removing the colon turns times into comparable numbers. For example, 09:30 becomes
            // 930 and 10:15 becomes 1015, so this passes; an equal or earlier end shows a toast
            // instead.
            String startTimeHHMM = startTime.replace(":", ""), endTimeHHMM = endTime.replace(":", "");
            if (Integer.parseInt(startTimeHHMM) < Integer.parseInt(endTimeHHMM)) {
                // The loader shown here is dismissed in every exit path of submitClass and its
                // callbacks.
                showLoader(R.string.loader_msg_fetching_data);
                submitClass();
            } else
                showErrorToast(getResources().getString(R.string.end_time_check_text));

        }else {
            showErrorSnackbar(getValidationError());
        }

    }

    /**
     * Returns the first missing item in the order date, start, end, then modality and venue.
     * Returns an empty string when none of these checks fail.
     */
    private String getValidationError() {
        if (Utils.isEmpty(selectedDate))
            return getString(R.string.add_class_page_class_date_not_selected_error_msg);
        else if (Utils.isEmpty(startTime))
            return getString(R.string.add_class_page_class_start_time_not_selected);
        else if (Utils.isEmpty(endTime))
            return getString(R.string.add_class_page_class_end_time_not_selected_error_msg);
        else {
            if (Utils.equalsString1(canStream)) {
                if (!onlineMeetingRadio.isChecked() && !inPersonRadio.isChecked()) {
                    return getString(R.string.add_class_page_classroom_modality_not_selected_error_msg);
                } else if (inPersonRadio.isChecked() && venueInput.getText().toString().isBlank()) {
                    return getString(R.string.add_class_page_venue_not_entered_error_msg);
                }
            } else {
                if (venueInput.getText().toString().isBlank()) {
                    return getString(R.string.add_class_page_venue_not_entered_error_msg);
                }
            }
        }
        return "";
    }

    private void submitClass() {
        // making recurring dates
        List recurringDates = new ArrayList<>();
        if (this.recurringDates != null && this.recurringDates.size() > 0) {
            for (AddClassRecurringDates obj : this.recurringDates) {
                // The first 11 characters are yyyy-MM-ddT. Each entry keeps its day but gets the
                // current start and end times, so times changed after dates were picked still
                // apply to every date. Entries are changed in place.
                String datePartStartTime = obj.scheStartTime.substring(0, 11);
                String datePartEndTime = obj.scheStartTime.substring(0, 11);
                obj.scheStartTime = datePartStartTime + startTime;
                obj.scheEndTime = datePartEndTime + endTime;
                recurringDates.add(obj);
            }
            this.recurringDates.clear();
            this.recurringDates = new ArrayList<>();
            this.recurringDates.addAll(recurringDates);

        } else {
            // With no extra dates, one entry is built from selectedDate and the current times.
            this.recurringDates = new ArrayList<>();
            String formattedStartDate = (selectedDate).substring(0,4) +"-"+(selectedDate.substring(4,6))+"-"+(selectedDate.substring(6,8));
            AddClassRecurringDates obj = new AddClassRecurringDates();
            obj.scheStartTime = formattedStartDate+"T"+startTime;
            obj.scheEndTime = formattedStartDate+"T"+endTime;
            recurringDates.add(obj);
            this.recurringDates.add(obj);
        }

        // Without a token and university slug the request is not sent. The loader from
        // validateAndSubmit is dismissed here.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        final AddClassRequestObject requestObject = new AddClassRequestObject();
        requestObject.type = classType;
        // An online class sends an empty venue. Otherwise venue holds the text that isFormValid
        // last copied from the input.
        if (onlineMeetingRadio.isChecked()) {
            requestObject.venue = "";
            requestObject.isOnlineMeeting = "1";
        } else {
            requestObject.venue = venue;
            requestObject.isOnlineMeeting = "0";
        }
        requestObject.dates = this.recurringDates;
        // generateBearerToken wraps the stored token in the form the service header takes.
        String fullToken = generateBearerToken(userData.token);
        jsonService.postAddNewClassRequest(fullToken, userData.univSlug, courseId, requestObject)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dismissLoader();
                        showErrorToast(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        dismissLoader();
                        // For a 200 with a body: "success" finishes with the result, and "clash"
                        // with a non-empty list opens the clash dialog so the user stays on the
                        // form. Any other message only dismisses the loader.
                        if (response.code() == 200 && response.body() != null) {
                            AddClassResponseObject classResponseObject = (AddClassResponseObject) response.body();
                            if (classResponseObject.message != null && classResponseObject.message.equals("success")) {
                                finishWithResult(classResponseObject);
                            } else if (classResponseObject.message != null && classResponseObject.message.equals("clash") && classResponseObject.clashingClasses != null && !classResponseObject.clashingClasses.isEmpty()) {
                                // The clash message uses the visible 12-hour labels, not the
                                // 24-hour strings.
                                String msg = getString(R.string.dialog_warning_class_clashes, startTimeValue.getText().toString() + " - " + endTimeValue.getText().toString());
                                showClashDialog(classResponseObject.clashingClasses, msg);
                            }
                        } else {
                            // A non-200 code or an empty body goes to AppUtil.showError.
                            AppUtil.showError(context, response);
                        }
                    }
                });
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // getStringExtra gives null when the extra is missing, so canStream can be null from
            // here on.
            canStream = getIntent().getStringExtra("checkCanStream");
        }
    }

    private void updateVenueVisibility() {
        // In streaming mode the venue row stays hidden until in-person is chosen on its row.
        if (canStream != null && canStream.equals("1")) {
            canStreamLayout.setVisibility(View.VISIBLE);
            venueLayout.setVisibility(View.GONE);
        } else {
            canStreamLayout.setVisibility(View.GONE);
            venueLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the calendar screen's OK result is handled; a cancel keeps the current list.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            String recurringDatesString = data.getStringExtra("recurringDates");
            if (recurringDatesString != null) {
                PassingDateIntent passingDateIntent = gson.fromJson(recurringDatesString, PassingDateIntent.class);
                // The list is replaced only when the result holds at least one date. Each date
                // gets the current start and end times, and the US locale keeps the digits ASCII.
                if (passingDateIntent != null && passingDateIntent.lvSelectedDates != null && passingDateIntent.lvSelectedDates.size() > 0) {
                    recurringDates.clear();
                    for (Date date : passingDateIntent.lvSelectedDates) {
                        SimpleDateFormat normal = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        String parsedDate = normal.format(date);
                        String endParsedDate = parsedDate + "T" + endTime;
                        parsedDate = parsedDate + "T" + startTime;
                        AddClassRecurringDates obj = new AddClassRecurringDates();
                        obj.scheStartTime = parsedDate;
                        obj.scheEndTime = endParsedDate;
                        recurringDates.add(obj);
                    }
                }
                // Runs even if the list was not replaced, so the labels are rebuilt from whatever
                // recurringDates holds.
                refreshDateLabels();
            }
        }
    }

    @Override
    protected void onRestart() {
        // Reopens the Realm that onStop closed.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            // The try also absorbs the failure when onCreate finished early and realm was never
            // opened.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onNoPressed() {
        Intent intent = new Intent();
        intent.putExtra("classid", "tempclassId");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onYesPressed() {
        Intent intent = new Intent();
        intent.putExtra("classid", "tempclassId");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Only shows a local confirmation dialog and sends nothing; confirming removes the entry at
     * position through deleteRecurringDate, and date is just the title text.
     */
    public void sendRemoveClassRequest(final int position, final String date) {
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_removing_recurring_class);
        TextView deleteClass = dialog.findViewById(R.id.btnPositive);
        TextView cancelClass = dialog.findViewById(R.id.btnNegative);
        TextView dateText = dialog.findViewById(R.id.tvDateTitle);

        dateText.setText(date);

        deleteClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteRecurringDate(position);
            }
        });

        cancelClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The fragment lists the clashing classes with msg. The form stays open so the time or date
     * can be changed and sent again.
     */
    private void showClashDialog(List clashingClasses, String msg) {
        ClashedClassWarningDialogFragment classWarningDialogFragment = new ClashedClassWarningDialogFragment(context, clashingClasses, msg);
        classWarningDialogFragment.show(getSupportFragmentManager(), "clashed_class_dialog");
    }

    /**
     * Falls back to an empty NewCourse_Data, so the caller always receives JSON under
     * addClassObjectIntentKey.
     */
    private void finishWithResult(AddClassResponseObject addClassResponseObject) {
        final NewCourse_Data classObject;
        if (addClassResponseObject != null && addClassResponseObject.insertedClass != null)
            classObject = addClassResponseObject.insertedClass;
        else classObject = new NewCourse_Data();
        String jsonData = gson.toJson(classObject);
        Intent intent = new Intent();
        intent.putExtra("addClassObjectIntentKey", jsonData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
