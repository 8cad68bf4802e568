/*
 * Shows a course's suggested activities in a vertical list. onCreate inflates the layout, binds
 * the toolbar, header and RecyclerView, and reads the current user data and course id. It then
 * initializes SuggestedActivitiesViewModel and observes its LiveData of network results. Each
 * delivered result hides the loader. A 200 response with a non-empty activities list replaces the
 * stored list, titles the header from the first item, and creates or refreshes the adapter. A
 * result with no wrapper or no response shows a network-error toast instead.
 */
package com.evneto.acadly.android.suggested_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.suggested_activities_module.adapters.SuggestedActivitiesAdapter;
import com.evneto.acadly.android.suggested_activities_module.view_models.SuggestedActivitiesViewModel;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.GetSuggestedActivitiesResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class AllSuggestedActivity extends BaseActivity{

    /**
     * Set to the activity itself in the constructor and used wherever a Context is needed, such as
     * for the layout manager and the adapter.
     */
    private Context context;

    private Toolbar toolbar;
    private TextView
    headerTextView;

    private RecyclerView
    recyclerView;

    private RecyclerView.Adapter
        adapter;

    private RecyclerView.LayoutManager
    layoutManager;

    private UserMainData
        userMainData;

    private String
        courseId;

    private SuggestedActivitiesViewModel
    viewModel;

    private List<SuggestedActivityModel>
        suggestedActivities = new ArrayList<>();

    public AllSuggestedActivity() {
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_suggested);
        // The order matters. initViews must run before results arrive, because the observer writes
        // to the header and the RecyclerView. setData must run before observeSuggestedActivities,
        // because it creates viewModel.
        initViews();
        setData();
        observeSuggestedActivities();
    }

    private void initViews(){
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
        headerTextView = findViewById(R.id.tvSuggestedActivityHeader);
        recyclerView = findViewById(R.id.rvSuggested);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setData(){
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();

        viewModel = new ViewModelProvider(this).get(SuggestedActivitiesViewModel.class);
        // init() runs on every onCreate, including after rotation, when ViewModelProvider returns
        // the same retained instance.
        viewModel.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request 1811 returns result 1812, this screen closes too;
        // any other request and result pair is ignored.
        if(requestCode == 1811
            && resultCode == 1812){
            finish();
        }
    }

    private void observeSuggestedActivities(){
        // The loader is shown once before observing and is dismissed only in handleResult, so it
        // stays up until the LiveData emits.
        showLoader();
        viewModel.getSuggestedActivities().observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleResult(networkDataWrapper);
            }

            public void handleResult(NetworkDataWrapper data) {
                dismissLoader();
                // A non-200 code, a null body, or a null or empty activities list falls through
                // silently: the loader closes, no toast appears, and the current list and header
                // stay as they are.
                if(data != null && data.getResponse() != null) {
                    if (data.getStatusCode() == 200 && data.getResponse().body() != null && ((GetSuggestedActivitiesResponseModel) data.getResponse().body()).activities != null &&
                        ((GetSuggestedActivitiesResponseModel) data.getResponse().body()).activities.size() > 0
                    ) {
                        setSuggestedActivities(((GetSuggestedActivitiesResponseModel) data.getResponse().body()).activities);
                        refreshSuggestedActivities();
                    }
                }else{
                    // Reached only when the wrapper itself or its response is null.
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void setSuggestedActivities(List<SuggestedActivityModel> list){
        // Replaces the field's reference with the response list rather than appending to it.
        suggestedActivities = list;
    }

    private void refreshSuggestedActivities(){
        showSuggestedActivities();
    }

    private void showSuggestedActivities(){
        if(suggestedActivities != null && suggestedActivities.size() > 0){
            // The header title comes from the first item. For example, courseCode CS101 and
            // courseTitle Algorithms give "CS101: Algorithms", which is inserted into the string
            // resource.
            String courseCodeAndTitle = suggestedActivities.get(0).identifiers.courseCode+ ": "+suggestedActivities.get(0).identifiers.courseTitle;
            headerTextView.setText(getString(R.string.activity_all_suggested_activities_section_text, courseCodeAndTitle));
            // The first non-empty result builds the adapter with the current list and the flag
            // true; later results only call notifyDataSetChanged on that existing adapter.
            if(adapter == null){
                adapter = new SuggestedActivitiesAdapter(context,
                suggestedActivities, true);
                recyclerView.setAdapter(adapter);
            }else{
                adapter.notifyDataSetChanged();
            }
        }
    }
}
