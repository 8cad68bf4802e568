/*
 * Lets the user pick the days on which a recurring class meets, between now and the course end
 * date, and asks the server whether those days clash with existing classes. onCreate opens a Realm
 * instance, reads the intent extras, builds the views and date bounds, fills the info text and
 * wires listeners, in that order, because each step reads fields set by the step before. Saving
 * sends one entry per picked day, built from the start and end times. A clash reply marks the
 * clashing days and opens a warning dialog; any other successful reply returns the picked dates to
 * the caller as JSON and finishes.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page.ClashedClassWarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.calender_utils.CalendarPickerView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.AddClassRecurringDates;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.PassingDateIntent;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.CheckClassClashRequest;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.CheckClassClashResponse;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectClassCalenderActivity extends BaseActivity {


    /**
     * Multi-select picker limited to the startDate to endDate range; it also draws clash marks on
     * days passed to setClashesDates.
     */
    private CalendarPickerView calendarView;
    private TextView lectureInfoText, cancelText;

    /**
     * Times of day taken from the intent; each is appended after "T" to every picked day to build
     * request times.
     */
    private String startTime, endTime, classVenue;

    private LinearLayout saveLayout;

    /**
     * Picker bounds: today at the class start time, and the course end date at the same start
     * time.
     */
    private Date startDate, endDate;
    private SimpleDateFormat dateTimeFormat;

    private UserMainData userData;

    private Context context;

    private CourseDataRealm courseData;
    /**
     * Opened in onCreate and onRestart and closed in onStop, so it is open only while the activity
     * is between those calls.
     */
    private Realm realm;

    /**
     * Starts at startDate; the demo button moves it forward on each click and never resets it.
     */
    private Calendar calendar;
    private Toolbar toolbar;

    private Button showDatesButton;

    /**
     * Raw JSON extra listing the dates already chosen, parsed into initialDates.
     */
    private String selectedDate;
    private List selectedDates =  new ArrayList();
    /**
     * Collects "yyyy-MM-dd" strings on every save attempt, so it grows across repeated saves.
     */
    private List selectedDateStrings = new ArrayList();
    private List clashDates = new ArrayList();
    /**
     * Days preselected in the picker when it is initialised.
     */
    private List initialDates = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class_calender);
        // Opened before the helper calls because initViews queries the course from this instance.
        realm = Realm.getDefaultInstance();
        // Must come first, since initViews needs startTime to build the date bounds.
        readIntentExtras();
        initViews();
        setData();
        setListeners();
    }

    @Override
    protected void onRestart() {
        // Reopened here because onStop closed the instance used in onCreate.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try{
            realm.close();
        }
        catch (Exception e){
            // Errors are only logged, so super.onStop still runs.
            e.printStackTrace();
        }
        super.onStop();
    }

    private void initViews() {
        context = this;

        saveLayout = findViewById(R.id.btnSave);
        calendarView = findViewById(R.id.calendar_view);
        cancelText = findViewById(R.id.btnCancel);
        toolbar = findViewById(R.id.toolbar);
        lectureInfoText = findViewById(R.id.tvLectureInfo);
        showDatesButton = findViewById(R.id.btn_show_dates);

        // Looks up the course by the current course id; its end date becomes the last selectable
        // day.
        courseData = realm.where(CourseDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

        calendar = Calendar.getInstance();

        // Uses 24-hour HH and replaces the format assigned in readIntentExtras.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);

        String startDateStr = TimeUtil.getStandardCalendarTimeFormat(TimeUtil.getExactCurrentTimeStampInMillis(), startTime);
        // Both bounds take startTime, so start and end sit at the same time of day.
        String endDateStr = TimeUtil.getStandardCalendarTimeFormat(courseData.realmGet$courseDates().realmGet$endDate(), startTime);

        try {
            startDate = dateTimeFormat.parse(startDateStr);
            endDate = dateTimeFormat.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(startDate);

        setToolbar(toolbar, true, -1);
    }

    private void readIntentExtras(){
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        classVenue = getIntent().getStringExtra("classVenue");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm", Locale.US);
        selectedDate = getIntent().getStringExtra("selectedDate");

        try {
            // Expects a JSON array of objects carrying scheStartTime. A missing extra or an
            // unparsable entry ends parsing through the catch, and dates added before that point
            // stay in initialDates.
            List<AddClassRecurringDates> dates = gson.fromJson(selectedDate,
                    new TypeToken<List<AddClassRecurringDates>>() {
                    }.getType());

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);

            for (AddClassRecurringDates model : dates) {
                if (model != null && model.scheStartTime != null) {
                    // The time part is read in 24-hour form, so "…T14:00" becomes a Date at 14:00
                    // on that day.
                    Date date = dateFormat.parse(model.scheStartTime);
                    initialDates.add(date);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();;
        }

    }

    private void setListeners() {

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 checkClashes();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after initViews and readIntentExtras because it needs the bounds and the
        // preselected days.
        calendarView.init(startDate, endDate)
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                .withSelectedDates(initialDates);

        // Picks are not tracked here; checkClashes reads the selection from the picker when
        // saving.
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        // Marks two randomly chosen upcoming days as clashes
        showDatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clashDates = new ArrayList();
                Random random = new Random();
                // nextInt(9)+1 yields 1 to 9 days. If the draws are 3 and then 5, date1 lands 3
                // days after the calendar's current day and date2 8 days after it, and the next
                // click continues from date2.
                int add = random.nextInt(9) +1;
                calendar.add(Calendar.DATE, add);
                Date date1 = new Date(calendar.getTimeInMillis());
                calendar.setTime(date1);

                add = random.nextInt(9) +1;
                calendar.add(Calendar.DATE, add);
                Date date2 = new Date(calendar.getTimeInMillis());
                calendar.setTime(date2);

                clashDates.add(date1);
                clashDates.add(date2);

                // Replaces any earlier clash marks with the two new days.
                calendarView.setClashesDates(clashDates);
            }
        });

    }


    private void checkClashes() {

        CheckClassClashRequest body = new CheckClassClashRequest();
        body.dates = new ArrayList<AddClassRecurringDates>();

        selectedDates.clear();
        selectedDates = new ArrayList<>();
        // The list comes straight from the picker; earlier contents do not carry over.
        selectedDates = calendarView.getSelectedDates();

        if(selectedDates != null && selectedDates.size() > 0)
        {
            for (Object item : selectedDates){
                // Only the day is kept. With startTime "09:30", each picked day yields
                // "<day>T09:30" as its start.
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format((Date) item);

                AddClassRecurringDates object = new AddClassRecurringDates();
                object.scheStartTime = date + "T" + startTime;
                object.scheEndTime = date + "T" + endTime;

                body.dates.add(object);
                selectedDateStrings.add(date);
            }

            String courseId = CurrentStateUtil.getCurrentCourseId();

            // Requires the token and university slug from userData, which setData loaded. Without
            // them no request is sent.
            if(!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug})){
                showErrorToast(getString(R.string.error_server_req_invalid_req_error));
                return;
            }

            // Dismissed in both callbacks, so it clears whether the call fails or returns.
            showLoader(R.string.loader_msg_fetching_data);

            Call<CheckClassClashResponse> task = jsonService.checkClassClashRequest(generateBearerToken(userData.token),
                    userData.univSlug, courseId, body);

            task.enqueue(new Callback<CheckClassClashResponse>() {
                @Override
                public void onFailure(Call<CheckClassClashResponse> call, Throwable t) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }

                @Override
                public void onResponse(Call<CheckClassClashResponse> call, Response<CheckClassClashResponse> response) {
                    dismissLoader();

                    // Only HTTP 200 counts as success; every other code goes to AppUtil.showError
                    // and the screen stays open.
                    if (response.code() == 200) {
                        // A "clash" message keeps the activity open so the user can change the
                        // selection after seeing the warning.
                        if(response.body().message != null && response.body().message.equals("clash")){
                            showClashWarning(response.body().clashingClasses);
                        }
                        else{
                            PassingDateIntent passingModel = new PassingDateIntent();
                            // Returns the picker's current selection as Dates, not the request
                            // strings.
                            passingModel.lvSelectedDates = calendarView.getSelectedDates();

                            Intent intent = new Intent();
                            // The caller reads this result under the "recurringDates" key.
                            intent.putExtra("recurringDates", gson.toJson(passingModel));
                            setResult(RESULT_OK, intent);

                            finish();
                        }
                    }
                    else {
                        AppUtil.showError(context, response);
                    }
                }
            });
        }
        else{
            showErrorSnackbar(context.getResources().getString(R.string.add_new_class_calender_activity_no_dates_select_warning));
        }

    }

    private void showClashWarning(List<ClashingClassesModel> list){
        // Starts a fresh list, so marks from the demo button or an earlier reply are dropped.
        clashDates = new ArrayList<Date>();
        // Server days arrive as "yyyyMMdd"; null or unparsable entries are skipped. An empty or
        // null list still clears the calendar marks.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

        if(list != null && list.size() > 0){
            for (ClashingClassesModel model : list){
                String dateStr = model.date;

                if(dateStr != null){
                    try {
                        Date date = dateFormat.parse(dateStr);
                        clashDates.add(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        calendarView.setClashesDates(clashDates);
        String timeStr = DateTimeExt.getFormattedTime12hFrom24h(startTime) +" - "+
                DateTimeExt.getFormattedTime12hFrom24h(endTime);

        // The dialog receives the server list unchanged, including entries whose dates failed to
        // parse.
        showClashDialog(list, getString(R.string.dialog_warning_class_clashes, timeStr));
    }

    private void showClashDialog(List<ClashingClassesModel> items, String warningText){
        ClashedClassWarningDialogFragment dialog =
                new ClashedClassWarningDialogFragment(context, items, warningText);
        dialog.show(getSupportFragmentManager(), "clashed_class_dialog");
    }

    private void setData() {
        // Loaded here rather than in initViews. checkClashes depends on it for the token and slug.
        userData = CurrentStateUtil.getCurrentUserMainData();
        lectureInfoText.setText(getString(R.string.select_class_calender_activity_class_info_text,
                DateTimeExt.getFormattedTime12hFrom24h(startTime), DateTimeExt.getFormattedTime12hFrom24h(endTime), classVenue));
    }





}
