/*
 * Builds a bottom sheet form for one weekly office-hour slot and posts it to the server.
 * onCreateView binds the views, reads the user, course id and stored office-hours JSON, then wires
 * the listeners. Every change to a day, time or venue re-runs validation and swaps the Continue
 * button's click handler between a missing-fields toast and the save path. Times come from a
 * Material time picker and are kept as colon-separated strings in startTime and endTime, which the
 * save path compares after stripping the colon. Saving appends the new slot to the loaded list,
 * calls the office-hours save endpoint, and on HTTP 200 stores the request as current data, asks
 * the activity to reload its list and closes the sheet.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.course_info;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.course_info_page_module.activities.CourseInfoOfficeHoursEditActivity;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.utils.TimeUtils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet for adding a weekly office-hour slot. It collects one day, a start and end time,
 * and a venue, then posts them together with the already stored office hours. Saving uses the
 * activity given to setInitials, or the host activity of a sheet recreated by the system.
 */
public class AddOfficeHoursBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Captured in onCreateView and used by the listeners and toasts, so none of them may run
     * before the view is created.
     */
    private Context context;
    private UserMainData userData;
    private View rootView;
    /**
     * Scratch time string shared by showTimePicker, which seeds the picker from it, and
     * applyPickedTime, which overwrites it with the confirmed hour and minute.
     */
    private String selectedTime;

    private TimePicker.OnTimeChangedListener startTimeListener;

    private TextView classTypeValue, startTimeValue, endTimeValue, endTimeWarning,
            startTimeWarning, classInfoText;
    private ImageView startTimeIcon, endTimeIcon;
    private TextView mondayButton, tuesdayButton, wednesdayButton, thursdayButton, fridayButton, saturdayButton, sundayButton;
    private final int minuteInterval = 5;
    /**
     * startTime and endTime hold the confirmed picker times as colon-separated strings and stay
     * null until picked; venue is refreshed from the input by every isFormValid call.
     */
    private String startTime, endTime, venue;
    private LinearLayout warningLayout, venueLayout, meetingLayout, inPersonLayout;
    private RadioGroup classTypeGroup, dayGroup;
    private EditText venueInput;
    private TextView cancelButton, continueButton;
    public String[] weekdays;
    /**
     * Keys passed through showTimePicker so that applyPickedTime knows whether to fill startTime
     * or endTime.
     */
    private final String startTimeKey = "startTime",
            endTimeKey = "endTime";
    private String courseId;
    /**
     * Supplies the loader, the bearer token and the list reload that saveOfficeHours relies on.
     */
    private CourseInfoOfficeHoursEditActivity activity;
    private Gson gson = new Gson();
    private JSONService apiService = new JSONService();
    private PreferenceService preferenceService = new PreferenceService();
    private RadioGroup.OnCheckedChangeListener classTypeListener;
    private TimePicker.OnTimeChangedListener endTimeListener;
    private View.OnClickListener continueClickListener;
    private List hoursList;
    private int index;
    /**
     * One flag per weekday, index 0 for Monday through 6 for Sunday as wired in bindListeners; at
     * most one is true because resetDaySelection clears the others.
     */
    private boolean[] dayChecked = {false, false, false, false, false, false, false};
    private String prevStartTime = "", prevEndTime = "";
    private int selectedClassIndex = -1;

    public AddOfficeHoursBottomDialogFragment() {
        hoursList = new ArrayList<>();
        index = 0;

        // The warning row is shown for every class type except rbClassType0, which hides it again;
        // each choice also sets the matching info text. The class type is not part of isFormValid,
        // so the final call only refreshes the Continue handler.
        classTypeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                warningLayout.setVisibility(View.VISIBLE);
                classTypeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
                switch (i) {
                    case R.id.rbClassType0:
                        warningLayout.setVisibility(View.GONE);
                        classInfoText.setText(context.getString(R.string.add_weekly_lecture_info));
                        break;
                    case R.id.rbClassType1:
                        classInfoText.setText(context.getString(R.string.add_weekly_tuts_info));
                        break;
                    case R.id.rbClassType2:
                        classInfoText.setText(context.getString(R.string.add_weekly_labs_info));
                        break;
                    case R.id.rbClassType3:
                        classInfoText.setText(context.getString(R.string.add_weekly_labs_info));
                        break;
                    case R.id.rbClassType4:
                        classInfoText.setText(context.getString(R.string.add_weekly_seminar_info));
                        break;
                }
                updateContinueButton();
            }
        };

        startTimeListener = new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hrs, int min) {
                boolean flag;
                if (hrs < 12) {
                    if (hrs == 0) {
                        hrs = 12;
                    }
                    flag = true;
                } else {
                    if (hrs >= 13 && hrs < 24) {
                        hrs -= 12;
                    } else {
                        hrs = 12;
                    }
                    flag = false;
                }

                startTime = TimeUtil.getTwoDigitStringTime(hrs, min * minuteInterval);
                startTimeValue.setText(
                        getString(R.string.time_format_input_field, hrs, min, getString(flag ? R.string.text_am : R.string.text_pm))
                );
                startTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
                updateContinueButton();
            }
        };
        endTimeListener = new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                endTime = TimeUtil.getTwoDigitStringTime(i, i1 * minuteInterval);
                endTimeValue.setText(endTime);
                endTimeValue.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
                updateContinueButton();
            }
        };
        continueClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs again at click time, which also picks up the latest venue text.
                if (isFormValid()) {
                    // Times are compared as numbers with the colon removed: if the strings are
                    // 09:30 and 14:05, they become 930 and 1405, and 930 < 1405 lets the save go
                    // ahead. Equal times, or an end before the start, show the end-time error
                    // instead.
                    String startTimeCompare = startTime.replace(":", "");
                    String endTimeCompare = endTime.replace(":", "");
                    if (Integer.parseInt(startTimeCompare) < Integer.parseInt(endTimeCompare)) {
                        saveOfficeHours();
                    } else {
                        showErrorToast(getResources().getString(R.string.end_time_check_text));
                    }
                } else {
                    String missingFields = getResources().getString(R.string.fill_all_values_text);
                    showErrorToast(missingFields);
                }
            }
        };
    }

    private boolean isFormValid() {
        // All three strings must be non-blank and a day must be selected. The assignment inside
        // the array updates venue from the input as a side effect, so saveOfficeHours sends the
        // text seen at the last check.
        return AppUtil.checkStringsNotBlank(new String[]{startTime, endTime, venue = venueInput.getText().toString()}) && hasSelectedDay();
    }

    /**
     * Re-points the Continue button rather than enabling or disabling it: a valid form gets the
     * save listener, and anything else gets the missing-fields toast.
     */
    private void updateContinueButton() {
        if (isFormValid()) {
            continueButton.setOnClickListener(continueClickListener);
        } else {
            bindMissingFieldsAction();
        }
    }

    /**
     * True as soon as any day flag is set; with all seven false the form is invalid.
     */
    private boolean hasSelectedDay() {
        boolean hasSelectedDay = false;
        for (boolean b : dayChecked) {
            if (b) {
                hasSelectedDay = true;
                break;
            }
        }
        return hasSelectedDay;
    }

    /**
     * Must run before any other setup, because every later step reads these fields; the class-type
     * warning starts hidden.
     */
    private void bindViews() {
        classTypeValue = rootView.findViewById(R.id.tvclassTypeValue);
        startTimeValue = rootView.findViewById(R.id.tvStartTimeValue);
        endTimeValue = rootView.findViewById(R.id.tvEndTimeValue);
        endTimeWarning = rootView.findViewById(R.id.tvEndTimeWarning);
        startTimeWarning = rootView.findViewById(R.id.tvStartTimeWarning);
        classInfoText = rootView.findViewById(R.id.tvClassInfo);
        startTimeIcon = rootView.findViewById(R.id.ivStartTime);
        endTimeIcon = rootView.findViewById(R.id.ivEndTime);
        mondayButton = rootView.findViewById(R.id.btnMonday);
        tuesdayButton = rootView.findViewById(R.id.btnTuesday);
        wednesdayButton = rootView.findViewById(R.id.btnWednesday);
        thursdayButton = rootView.findViewById(R.id.btnThursday);
        fridayButton = rootView.findViewById(R.id.btnFriday);
        saturdayButton = rootView.findViewById(R.id.btnSaturday);
        sundayButton = rootView.findViewById(R.id.btnSunday);
        warningLayout = rootView.findViewById(R.id.llClassWarningInfo);
        classTypeGroup = rootView.findViewById(R.id.rgClassTye);
        dayGroup = rootView.findViewById(R.id.rgClassDay);
        venueLayout = rootView.findViewById(R.id.llVenue);
        meetingLayout = rootView.findViewById(R.id.llMeetingView);
        inPersonLayout = rootView.findViewById(R.id.llInPersonView);
        venueInput = rootView.findViewById(R.id.etVenue);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        continueButton = rootView.findViewById(R.id.tvContinue);
        warningLayout.setVisibility(View.GONE);
    }

    /**
     * Runs when the picker's OK button is pressed and turns the confirmed hour (0 to 23) into a
     * 12-hour label; for example, hour 0 is AM and shown as 12, and hour 14 is PM and shown as 2.
     */
    private void applyPickedTime(MaterialTimePicker timePicker, TextView targetView, String timeKey, View view) {
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        boolean isAm;

        if (hour >= 0 && hour < 12) {
            isAm = true;
        } else if (hour >= 12 && hour < 24) {
            isAm = false;
        } else {
            throw new IllegalArgumentException("Invalid time selected");
        }

        // Midnight and noon are shown as 12 on a 12-hour clock
        int displayHour = hour % 12 == 0 ? 12 : hour % 12;
        targetView.setText(
                getString(R.string.time_format_input_field, displayHour, minute, getString(isAm ? R.string.text_am : R.string.text_pm))
        );

        // The stored value keeps the 24-hour hour, so the later comparison and re-opening the
        // picker both work on 0 to 23, not on the display hour.
        selectedTime = TimeUtil.getTwoDigitStringTime(hour, minute);

        if (timeKey.equals(startTimeKey)) {
            startTime = selectedTime;
            // Hours 8 through 20 count as normal, so 20:59 passes, while 21:00 or 07:55 turns the
            // label red and shows the inconvenient-time warning; the warning does not block
            // saving.
            if (hour >= 8 && hour <= 20) {
                targetView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
                startTimeWarning.setVisibility(View.GONE);
            } else {
                targetView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                startTimeWarning.setVisibility(View.VISIBLE);
                startTimeWarning.setText(getResources().getString(R.string.start_inconvenient_timings));
            }
        } else {
            endTime = selectedTime;
            if (hour >= 8 && hour <= 20) {
                endTimeWarning.setVisibility(View.GONE);
                targetView.setTextColor(ContextCompat.getColor(context, R.color.gray_800));
            } else {
                targetView.setTextColor(ContextCompat.getColor(context, R.color.danger_500));
                endTimeWarning.setVisibility(View.VISIBLE);
                endTimeWarning.setText(getResources().getString(R.string.end_inconvenient_timings));
            }
        }
        updateContinueButton();
    }

    /**
     * Gives single-choice behaviour: the tapped day flips and every other day is cleared, so
     * tapping the chosen day again leaves no day selected. All seven buttons go back to the
     * outline style, and selectDayButton then fills the tapped one if it is now selected.
     */
    private void resetDaySelection(int dayIndex) {
        for (int i = 0; i < 7; i++) {
            if (i == dayIndex) {
                dayChecked[i] = !dayChecked[i]; // Toggle the selection for the button that was clicked
            } else {
                dayChecked[i] = false; // Deselect all other days
            }
        }
        mondayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        tuesdayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        wednesdayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        thursdayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        fridayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        saturdayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
        sundayButton.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_non_solid));
    }

    /**
     * Seeds the picker from the time previously chosen for this field, or else from the string
     * DateTimeExt formats with the TIME_24H pattern. Either way the string is split on the colon
     * and both parts are parsed as integers, so it must hold digits for the hour and minute.
     */
    private void showTimePicker(String timeKey, String prevTime, TextView targetView) {
        selectedTime = prevTime;
        if (selectedTime == null || selectedTime.isEmpty()) {
            selectedTime = DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.TIME_24H, Locale.US);
        }

        String[] timeParts = selectedTime.split(":");

        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(Integer.parseInt(timeParts[0]))
                .setMinute(Integer.parseInt(timeParts[1]))
                .setTheme(R.style.TimePicker)
                .build();
        // The lambda captures which field and label this picker feeds; only the positive button
        // applies the time, so cancelling keeps the old value.
        timePicker.addOnPositiveButtonClickListener(v -> applyPickedTime(timePicker, targetView, timeKey, v));
        timePicker.show(getParentFragmentManager(), "TimePicker");
    }

    /**
     * Reached only from the Continue listener after isFormValid and the time-order check pass, so
     * a day, both times and a venue are set.
     */
    private void saveOfficeHours() {
        String token = userData.token;
        String uniSlug = userData.univSlug;
        // Without a token and a university slug the request cannot be built, so this stops before
        // the loader is shown.
        if (!AppUtil.checkStringsNotBlank(new String[]{token, uniSlug})) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        activity.showLoader();

        CourseInfoOfficeHoursSaveRequest dataRequest = new CourseInfoOfficeHoursSaveRequest();
        OfficeHoursObject hoursObject = new OfficeHoursObject();
        String[] shortDayArray = TimeUtils.getShortDaysArray(context);
        List<String> dayArray = new ArrayList<>();
        // Position i in dayChecked picks entry i of the short day names, so both must follow the
        // same Monday-first order used by the day buttons.
        for (int i = 0; i < dayChecked.length; i++) {
            if (dayChecked[i]) {
                dayArray.add(shortDayArray[i]);
            }
        }
        // Only one day can be selected, so the list holds exactly one name here.
        hoursObject.day = dayArray.get(0); // Get the first selected day
        hoursObject.startTime = startTime;
        hoursObject.endTime = endTime;
        hoursObject.venue = venue;

        // The new entry is appended to a copy of the list loaded in loadData, so the request carries the
        // existing office hours plus this one. When nothing could be loaded, the list is empty and
        // only the new entry is sent.
        dataRequest.officeHours = new ArrayList<>(officeHours);
        dataRequest.officeHours.add(hoursObject);

        final String bearerToken = activity.generateBearerToken(userData.token);

        Call call = apiService.officeHoursSave(bearerToken, userData.univSlug, courseId, dataRequest);
        // Both callbacks hide the loader first, so it does not stay on screen after the call ends.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                activity.dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                activity.dismissLoader();
                // Only HTTP 200 counts as success: the sent request, holding the old and new
                // slots, becomes the current office-hours data before the activity reloads its
                // list and the sheet closes. Any other code goes to AppUtil.showError and the
                // sheet stays open for another try.
                if (response.code() == 200) {
                    CurrentStateUtil.putCurrentOfficeHoursData(dataRequest);
                    activity.getOfficeHoursList();
                    dismiss();
                } else {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Office hours loaded from preferences in loadData; it starts empty so a failed load still
     * leaves a list to copy.
     */
    private List officeHours = new ArrayList<>();
    private String defaultValue = "0";

    /**
     * Reads the current user, course id and day names, then parses the office-hours JSON saved
     * under officeHoursData. A parse failure, or a missing value that makes Gson return null, is
     * caught and printed, and officeHours keeps its previous value.
     */
    private void loadData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        weekdays = getResources().getStringArray(R.array.days_array);
        courseId = CurrentStateUtil.getCurrentCourseId();
        try {
            CourseInfoOfficeHoursSaveRequest officeHoursObj = gson.fromJson(PreferenceService.getString("officeHoursData"), CourseInfoOfficeHoursSaveRequest.class);
            officeHours = officeHoursObj.officeHours; // Get the Office Hours List
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindVenueClick(){
        venueLayout.setOnClickListener(this);
    }
    

    /**
     * Continue starts with the missing-fields action because nothing is filled in yet; each later
     * input calls updateContinueButton.
     */
    private void bindListeners() {
        classTypeGroup.setOnCheckedChangeListener(classTypeListener);
        bindMissingFieldsAction();
        venueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke re-validates, so Continue switches to saving as soon as the
                // venue is non-blank.
                updateContinueButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Day buttons pass their index, 0 for Monday through 6 for Sunday, matching dayChecked.
        mondayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(0, mondayButton);
            }
        });
        tuesdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(1, tuesdayButton);
            }
        });
        wednesdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(2, wednesdayButton);
            }
        });
        thursdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(3, thursdayButton);
            }
        });
        fridayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(4, fridayButton);
            }
        });
        saturdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(5, saturdayButton);
            }
        });
        sundayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDayButton(6, sundayButton);
            }
        });
        startTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(startTimeKey, startTime, startTimeValue);
            }
        });
        endTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end-time picker opens only once a start time string exists; otherwise a
                // toast asks for the start time first.
                if (startTime != null && !startTime.equals("") && !startTimeValue.getText().toString().equals(R.string.tap_to_set)) {
                    showTimePicker(endTimeKey, endTime, endTimeValue);
                } else {
                    showToast(getResources().getString(R.string.add_class_activity_select_end_time_validation_toast));
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * After resetDaySelection the button is filled only if its flag is now true, so a second tap
     * on the same day leaves it unfilled.
     */
    private void selectDayButton(int dayIndex, TextView button) {
        resetDaySelection(dayIndex);

        if (dayChecked[dayIndex]) {
            button.setBackground(getResources().getDrawable(R.drawable.round_bg_primary_outline_solid));
        }
        updateContinueButton();
    }

    /**
     * Installed whenever the form is incomplete, replacing the save listener.
     */
    private void bindMissingFieldsAction() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showErrorToast(getString(R.string.activity_add_class_missing_fields));
            }
        });
    }


    /**
     * Returns a sheet with no activity set; setInitials supplies one before the sheet is shown.
     */
    public static AddOfficeHoursBottomDialogFragment newInstance() {
        return new AddOfficeHoursBottomDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the dialog is created, for the bottom sheet theme
        // to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        if (activity == null && getActivity() instanceof CourseInfoOfficeHoursEditActivity)
            activity = (CourseInfoOfficeHoursEditActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: context comes first because the listeners and toasts use it, bindViews
        // runs before anything reads a view, and loadData runs before any listener can trigger a
        // save.
        View rootView = inflater.inflate(R.layout.bottom_sheet_fragment_add_office_hours, container, false);

        context = getContext();
        this.rootView = rootView;
        bindViews();
        bindVenueClick();
        loadData();
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llVenue:
                break;
            default:
                System.out.println("Default is pressed");
                break;
        }
    }

    /**
     * onCreate fills activity only when it is still null, so an activity given here takes
     * precedence over the host.
     */
    public void setInitials(CourseInfoOfficeHoursEditActivity courseInfoOfficeHoursEditActivity) {
        activity = courseInfoOfficeHoursEditActivity;
    }

    /**
     * Both toast helpers use the context from onCreateView and show a short toast; they differ
     * only in name.
     */
    private void showErrorToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
