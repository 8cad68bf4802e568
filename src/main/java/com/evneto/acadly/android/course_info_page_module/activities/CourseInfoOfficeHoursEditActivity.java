/*
 * Activity that lists the current course's office hours and saves changes to the server. onResume
 * loads the list from CurrentStateUtil into the adapter, and removeOfficeHours drops an entry and
 * posts the whole remaining list through the Retrofit jsonService. A 200 response stores the sent
 * request locally. The list is reloaded from the local store whatever the outcome, so a failed
 * save puts the previous entries back on screen. New entries are added through
 * AddOfficeHoursBottomDialogFragment, which receives this activity, and pressing back always
 * returns RESULT_OK.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.course_info_page_module.adapters.OfficeHoursAdapter;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;
import com.evneto.acadly.android.fragments.bottom_sheets.course_info.AddOfficeHoursBottomDialogFragment;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Activity Allows User To Edit Professor's Office Hours
 */
public class CourseInfoOfficeHoursEditActivity extends BaseActivity {
    private Toolbar toolbar;
    private RecyclerView officeHoursRecyclerView;
    private OfficeHoursAdapter officeHoursAdapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private UserMainData userMainData;
    private boolean isOfficeHoursLoaded = false;
    /**
     * This object is shared: getOfficeHoursList replaces it with the stored data, and
     * removeOfficeHours writes the edited list into it before sending.
     */
    private CourseInfoOfficeHoursSaveRequest officeHoursRequest = new CourseInfoOfficeHoursSaveRequest();
    private LinearLayout addOfficeHourLayout;
    /**
     * Backs the adapter; when the stored list is non-empty this field is pointed at it, then
     * passed to adapter.swap.
     */
    private List officeHoursList = new ArrayList<OfficeHoursObject>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_info_office_hours_edit);

        initViews();
        setupListeners();
        // The toolbar save icon is hidden; a removal is sent to the server as soon as it happens.
        setViewVisibility(R.id.ivToolbarSave, View.GONE);
    }


    private void initViews() {
        context = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        officeHoursRecyclerView = (RecyclerView) findViewById(R.id.rvEditOfficeHour);
        addOfficeHourLayout = (LinearLayout) findViewById(R.id.llAddNewOfficeHour);

        setToolbar(toolbar, true, -1);

        userMainData = CurrentStateUtil.getCurrentUserMainData();
        layoutManager = new LinearLayoutManager(this);
        officeHoursRecyclerView.setLayoutManager(layoutManager);
        officeHoursAdapter = new OfficeHoursAdapter(context, officeHoursList, true);
        officeHoursRecyclerView.setAdapter(officeHoursAdapter);
    }


    private void setupListeners() {
        addOfficeHourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddOfficeHoursDialog();
            }
        });
    }

    private void showAddOfficeHoursDialog() {
        AddOfficeHoursBottomDialogFragment addOfficeHoursBottomDialogFragment = AddOfficeHoursBottomDialogFragment.newInstance();
        addOfficeHoursBottomDialogFragment.setInitials(this);
        addOfficeHoursBottomDialogFragment.show(getSupportFragmentManager(), "add_office_hours");
    }

    /**
     * index must be a valid position in the list, otherwise ArrayList.remove throws; the whole
     * remaining list is sent, not just the removed entry.
     */
    public void removeOfficeHours(int index) {
        officeHoursList.remove(index);
        officeHoursRequest.officeHours = officeHoursList;
        saveOfficeHours(officeHoursRequest);
    }

    public void getOfficeHoursList() {
        officeHoursRequest = CurrentStateUtil.getOfficeHoursData();
        // Clearing first means that when no data is stored, or the stored list is empty, the
        // screen shows an empty list; otherwise officeHoursList now shares the list held by
        // officeHoursRequest.
        officeHoursList.clear();
        if (officeHoursRequest != null) {
            if (officeHoursRequest.officeHours != null && officeHoursRequest.officeHours.size() > 0) {
                officeHoursList = officeHoursRequest.officeHours;
            }
        }
        officeHoursAdapter.swap(officeHoursList);
        isOfficeHoursLoaded = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is loaded here on every resume rather than in onCreate.
        getOfficeHoursList();
    }

    /**
     * Sends the office hours to the server
     * And stores them locally on success, then reloads the list
     * @param request
     */
    private void saveOfficeHours(CourseInfoOfficeHoursSaveRequest request) {
        showLoader();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // The user's token and university slug must be non-blank; the course id is not checked.
        if(!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug})){
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        String bearerToken = generateBearerToken(userMainData.token);

        Call jsonCall = jsonService.officeHoursSave(bearerToken, userMainData.univSlug, currentCourseId, request);
        jsonCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Only 200 counts as success and stores the sent request; any other code shows the
                // error, and the reload below then shows the last stored list again. onFailure
                // reloads the same way.
                if (response.code() == 200) {
                    CurrentStateUtil.putCurrentOfficeHoursData(request);
                } else {
                    AppUtil.showError(context, response);
                }
                getOfficeHoursList();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
                getOfficeHoursList();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_OK on every back press, whether or not anything changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
