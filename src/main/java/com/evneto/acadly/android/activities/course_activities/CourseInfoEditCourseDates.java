/*
 * Lets the user view a course's start and end dates and change only the end date, saving it to the
 * server and to the local Realm store. onCreate reads the current user, course id and a Realm
 * instance, binds the views and click handlers, then loads the stored course to fill in both
 * dates. Picking an end date records a server-format string and sets dateChanged when the
 * displayed day differs from the stored one; Save sends the request only in that case. A
 * successful response writes the returned end date into Realm, refreshes the short-duration
 * warning and leaves with RESULT_OK. The Realm field is closed in onStop and reopened in
 * onRestart, so the managed course object is re-queried each time the activity comes back.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.SchEndDateModels.SchEndDateRequestObject;
import com.evneto.acadly.models.TimelineModels.SchEndDateModels.SchEndDateResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseInfoEditCourseDates extends BaseActivity {
    private String courseId;
    private User_Type userRole;
    private UserMainData userMainData;
    private Context context;
    private Realm realm;
    // DB model
    private CourseDataRealm courseData;
    private Toolbar toolbar;

    private WarningView warningView;
    private TextView startDateValueView;
    private TextView endDateValueView;
    private TextView endDateWarningView;

    private RelativeLayout startDateLayout;
    private RelativeLayout endDateLayout;

    private LinearLayout saveButton;
    private TextView cancelButton;

    /**
     * End date in year-month-day form with zero-padded month and day, built in onEndDateSelected
     * and sent as the request body.
     */
    private String selectedEndDate;
    /**
     * Starts empty so that, when no end date is stored, any picked date counts as a change.
     */
    private String originalEndDate = "";
    /**
     * Gates both the Save action and the RESULT_OK returned from onBackPressed.
     */
    private boolean dateChanged = false;

    private void initViews() {
        this.context = this;

        startDateLayout = findViewById(R.id.rlStartDate);
        endDateLayout = findViewById(R.id.rlEndDate);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);

        warningView = findViewById(R.id.warningView);

        endDateValueView = findViewById(R.id.tvEndDateValue);
        startDateValueView = findViewById(R.id.tvStartDateValue);

        endDateWarningView = findViewById(R.id.tvCourseEndDateWarning);

        toolbar = findViewById(R.id.toolbar);
        // Must run before bindListeners and loadCourseData, which use these views.
        setToolbar(toolbar, true, -1);
    }

    private void onEndDateLayoutClicked(View view) {

        // The picker needs a stored end date in seconds to parse, so a missing, invalid, empty or
        // "0" value stops here with a toast instead.
        if (courseData == null || !courseData.isValid() || courseData.realmGet$courseDates().realmGet$endDate() == null || courseData.realmGet$courseDates().realmGet$endDate().equals("") || courseData.realmGet$courseDates().realmGet$endDate().equals("0")) {
            showToast(context.getResources().getString(R.string.create_weekly_class_click_on_end_date_before_start_date_toast));
            return;
        }

        showEndDatePicker(courseData.realmGet$courseDates().realmGet$endDate());

    }

    private void onStartDateLayoutClicked(View view) {
        Utils.showSnackbar(this, getString(R.string.course_start_date_cannot_be_changed_literal));
    }

    private void bindListeners() {
        endDateLayout.setOnClickListener(view -> onEndDateLayoutClicked(view));
        startDateLayout.setOnClickListener(view -> onStartDateLayoutClicked(view));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateChanged) {
                    saveEndDate();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseInfoEditCourseDates.this.onBackPressed();
            }
        });


    }

    private void showEndDatePicker(String courseEnddate) {

        // Default to the current end date, or just before now if it has already passed
        long defaultTime = Long.parseLong(courseEnddate) * 1000 > System.currentTimeMillis() ?
                Long.parseLong(courseEnddate) * 1000 : System.currentTimeMillis() - 10000;
        AppUtil.showCustomDatePicker(context, defaultTime, defaultTime, -1L, getSupportFragmentManager(),
                (date) -> onEndDateSelected(date));
    }

    private void loadCourseData() {

        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();

        if (courseData != null)
            setWeeklyClassesData(courseData.realmGet$courseDates());
        // The warning text is set whether or not the course was found.
        warningView.setWarning(getString(R.string.activity_course_info_edit_date_warning_message));
    }

    private void setData() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userRole = CurrentStateUtil.getCurrentUserRole();
        // Opened here and closed in onStop; setData must run before loadCourseData, which queries
        // through this instance.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller to refresh only when a different end date was picked;
        // otherwise the result stays at its default.
        if (dateChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_info_edit_course_dates);
        setData();
        initViews();
        bindListeners();
        loadCourseData();
    }

    @Override
    protected void onRestart() {
        // onStop closed the previous instance, so both the Realm and the course object are fetched
        // again before the screen is used.
        realm = Realm.getDefaultInstance();
        courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    public void setWeeklyClassesData(CourseDatesRealm courseDatesData) {
        // A start date of "0" means none is set, so the view keeps its layout text.
        if (courseDatesData != null && courseDatesData.realmGet$startDate() != null
                && !courseDatesData.realmGet$startDate().equals("0"))
            startDateValueView.setText(DateTimeExt.getFormattedDate(courseDatesData.realmGet$startDate(),
                    AcadlyDateTimeFormat.DATE_STANDARD));

        if (courseDatesData != null && courseDatesData.realmGet$endDate() != null
                && !courseDatesData.realmGet$endDate().equals("0")) {
            // Stored in the same display format that onEndDateSelected produces, so the two
            // strings can be compared directly.
            originalEndDate = DateTimeExt.getFormattedDate(courseDatesData.realmGet$endDate(),
                    AcadlyDateTimeFormat.DATE_STANDARD);
            endDateValueView.setText(DateTimeExt.getFormattedDate(courseDatesData.realmGet$endDate(),
                    AcadlyDateTimeFormat.DATE_STANDARD));
        }
    }

    private void onEndDateSelected(Calendar selectedDate) {
        // The Calendar gives milliseconds, while the formatter is passed seconds here, as in the
        // stored values.
        endDateValueView.setText(DateTimeExt.getFormattedDate(selectedDate.getTimeInMillis() / 1000,
                AcadlyDateTimeFormat.DATE_STANDARD));
        // Calendar months start at zero, so one is added: month index 2 with day 5 becomes "03"
        // and "05" after padding.
        selectedEndDate = selectedDate.get(Calendar.YEAR) + "-"
                + TimeUtil.getTwoDigitString(selectedDate.get(Calendar.MONTH) + 1) + "-" +
                TimeUtil.getTwoDigitString((selectedDate.get(Calendar.DAY_OF_MONTH)));
        String formattedDate = DateTimeExt.getFormattedDate(selectedDate.getTimeInMillis() / 1000,
                AcadlyDateTimeFormat.DATE_STANDARD);
        // Compares whole formatted days, so picking the day already stored leaves dateChanged
        // false and Save does nothing.
        dateChanged = !originalEndDate.equals(formattedDate);
    }

    private void saveEndDate() {
        showLoader(R.string.loader_msg_fetching_data);
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // Without a token, university slug or course id no request is built and the loader is
        // dismissed with an error toast.
        if (userMainData.token != null && userMainData.univSlug != null
                && currentCourseId != null) {

            SchEndDateRequestObject newEndDate = new SchEndDateRequestObject();
            newEndDate.endDate = selectedEndDate;

            Call<SchEndDateResponseObject> putRequest = jsonService.postScheduleEndDate(generateBearerToken(userMainData.token), userMainData.univSlug, currentCourseId, newEndDate);
            putRequest.enqueue(new Callback<SchEndDateResponseObject>() {
                @Override
                public void onResponse(Call<SchEndDateResponseObject> call, Response<SchEndDateResponseObject> response) {
                    dismissLoader();
                    if (response.code() == 200) {
                        // A separate Realm is opened and closed by try-with-resources, so the
                        // write does not depend on the activity's realm field.
                        try (Realm db = Realm.getDefaultInstance()) {
                        db.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                CourseDataRealm courseData = realm.where(CourseDataRealm.class)
                                        .equalTo("_id", currentCourseId)
                                        .findFirst();

                                // The course and its dates object are used without a null check;
                                // the server's returned end date, not the picked one, is what gets
                                // stored.
                                courseData.realmGet$courseDates().realmSet$endDate(response.body().endDate);

                                realm.copyToRealmOrUpdate(courseData);

                            }
                        });
                        }
                        // The warning reads through the activity's realm field, which is closed if
                        // the activity has already stopped, so the refresh is skipped then.
                        if (!realm.isClosed())
                            updateDurationWarning();
                        // dateChanged is still true here, so leaving through onBackPressed sets
                        // RESULT_OK.
                        onBackPressed();
                    } else {

                        try {
                            // Reading the error body can throw; the fallback joins the code and
                            // status message with no separator.
                            showErrorToast(response.code() + ": " + response.errorBody().string());
                        } catch (Exception e) {
                            showErrorToast(response.code() + response.message());
                        }

                    }
                }

                @Override
                public void onFailure(Call<SchEndDateResponseObject> call, Throwable t) {
                    dismissLoader();
                    showErrorToast(getString(R.string.error_server_req_network_error));
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void updateDurationWarning() {
        // Hidden first so it stays hidden unless every check below passes.
        endDateWarningView.setVisibility(View.GONE);
        CourseDataRealm courseData = realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();

        if (courseData != null
                && courseData.realmGet$courseDates().realmGet$startDate() != null
                && !courseData.realmGet$courseDates().realmGet$startDate().equals("")
                && !courseData.realmGet$courseDates().realmGet$startDate().equals("0")
                && courseData.realmGet$courseDates().realmGet$endDate() != null
                && !courseData.realmGet$courseDates().realmGet$endDate().equals("")
                && !courseData.realmGet$courseDates().realmGet$endDate().equals("0")) {
            // Both dates are epoch seconds stored as strings; empty or "0" values were ruled out
            // above so parsing has digits to work on.
            int startDate = Integer.parseInt(courseData.realmGet$courseDates().realmGet$startDate());
            int endDate = Integer.parseInt(courseData.realmGet$courseDates().realmGet$endDate());
            if (startDate < endDate) {
                // Integer division by 86400 seconds per day truncates: a 1,000,000-second span
                // gives 11 days, which is under 30, so the warning shows that number.
                int diff = (endDate - startDate) / 86400;
                if (diff < 30) {
                    endDateWarningView.setVisibility(View.VISIBLE);
                    endDateWarningView.setText(
                            getString(R.string.course_info_screen_edit_course_dates_course_duration_text, diff));
                }
            }
        }
    }
}
