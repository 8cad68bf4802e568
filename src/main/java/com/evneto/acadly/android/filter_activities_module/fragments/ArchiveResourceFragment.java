/*
 * Shows a course's archived resources, split into a published list and an unpublished list, or a
 * blank-state message when the host reports none. onCreateView wires the view model and views,
 * then populateData decides from the FilterActivity's resource counts whether to request the
 * archive. The request's LiveData observer hides the loader and passes a successful body to
 * bindArchiveData, which sorts items by their published flag into separate adapters. The hosting
 * activity must be a FilterActivity, because every count check casts getActivity() to it.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveResourcePubAdapter;
import com.evneto.acadly.android.filter_activities_module.adapters.unpublished_adapters.ArchiveResourceUnpubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveResourceFragment extends BaseFragment {

//    Widgets
    private Context context;
    private NestedScrollView scrollView;
    private TextView blankDataText;
    private LinearLayout publishedContainer, unpublishedContainer;
    private RecyclerView publishedList;
    private RecyclerView.Adapter publishedAdapter;
    private RecyclerView.LayoutManager publishedLayoutManager;
    private RecyclerView unpublishedList;
    private RecyclerView.Adapter unpublishedAdapter;
    private RecyclerView.LayoutManager unpublishedLayoutManager;

//    Data holders
    private List publishedItems = new ArrayList<>();
    /**
     * These lists are emptied and refilled on each bind, and the same instances are handed to each
     * newly built adapter.
     */
    private List unpublishedItems = new ArrayList<>();
    public FilterActivityViewModel filterActivityViewModel;


//    Fragment specific constructors and lifecycle callbacks
public static ArchiveResourceFragment newInstance(String courseId) {
    // The course id goes under courseIdParams; onCreate only requires that an arguments bundle
    // exists.
    ArchiveResourceFragment fragment = new ArchiveResourceFragment();
    Bundle args = new Bundle();
    args.putString("courseIdParams", courseId);
    fragment.setArguments(args);
    return fragment;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set only on this path, when the bundle-stance flag is off and arguments
        // exist; the layout managers and error messages rely on it afterwards.
        if (!CurrentStateUtil.getIsBundleStance() && getArguments() != null) {
            context = getContext();
            onAttachFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//            Associate with the layout resource for this fragment
            View view = inflater.inflate(R.layout.fragment_archive, container, false);
            // Views must be bound before populateData toggles scrollView or blankDataText, and the
            // view model must exist before fetchArchiveData observes it.
            if (!CurrentStateUtil.getIsBundleStance()) {
                initViewModel();
                initializeValues(view);
                populateData();
            }
        return view;
    }



//    Private helper functions
    private void populateData() {
        // Students need a non-zero numPublished, other roles a non-zero numTotal. Both are
        // strings, so "2" triggers a fetch, while null, "" or "0" shows the blank text with no
        // request.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
            if (((FilterActivity)getActivity()).courseActivities != null
                    && ((FilterActivity)getActivity()).courseActivities.realmGet$resources() != null
                    && ((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numPublished() != null
                    && !((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numPublished().equals("")
                    && !((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numPublished().equals("0")
            ) {
                // dismissLoader is called in fetchArchiveData.
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                // The blank path hides the whole scroll area, so neither list is visible.
                scrollView.setVisibility(View.GONE);
                blankDataText.setVisibility(View.VISIBLE);
            }
        } else {

            if (((FilterActivity)getActivity()).courseActivities != null
                            && ((FilterActivity)getActivity()).courseActivities.realmGet$resources() != null
                            && ((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numTotal() != null
                            && !((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numTotal().equals("")
                            && !((FilterActivity)getActivity()).courseActivities.realmGet$resources().realmGet$numTotal().equals("0")
            ) {
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                scrollView.setVisibility(View.GONE);
                blankDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initViewModel() {
        // Each fragment gets its own view model instance, scoped to this fragment.
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }

    private void initializeValues (View view) {
        scrollView = view.findViewById(R.id.svPresent);
        blankDataText = view.findViewById(R.id.tvBlankData);
        // The shared fragment_archive layout gets a resource-specific empty message here.
        blankDataText.setText(getString(R.string.there_are_no_resources_to_show));
        publishedContainer = view.findViewById(R.id.llPublished);
        unpublishedContainer = view.findViewById(R.id.llUnPublished);
        setupPublishedList (view);
        setupUnpublishedList (view);
    }

    private void fetchArchiveData() {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String userToken = userMainData.token;
        String userUnivSlug = userMainData.univSlug;

        // Credentials and course id are read from CurrentStateUtil. A blank value closes the
        // loader and shows the auth-missing toast, so no request is made.
        if (!AppUtil.checkStringsNotBlank(userToken, userUnivSlug, courseId)) { //Params can't be blank
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing)); return;
        }

        // Passing "resources" selects this archive type. The observer is tied to the view
        // lifecycle, and isAdded keeps it from touching resources after detachment.
        filterActivityViewModel.getArchiveData("resources").observe(getViewLifecycleOwner(), networkDataWrapper -> {
            if (isAdded()) {
                dismissLoader(); //Dismiss Loader
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    // A 200 status with a body is bound; any other status goes to
                    // AppUtil.showError. A missing wrapper or response is reported as a network
                    // problem.
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null)
                        applyArchiveData (networkDataWrapper.getResponse().body());
                    else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void applyArchiveData(GetArchiveResponseModel response) {
        bindArchiveData (response);
    }

    private void setupPublishedList (View view) {
        //        Setup published list
        publishedList = view.findViewById(R.id.rvPublished);
        publishedLayoutManager = new LinearLayoutManager(context);
        publishedList.setLayoutManager(publishedLayoutManager);
    }

    private void setupUnpublishedList (View view) {
//        Setup unpublished list
        unpublishedList = view.findViewById(R.id.rvUnpublished);
        unpublishedLayoutManager = new LinearLayoutManager(context);
        unpublishedList.setLayoutManager(unpublishedLayoutManager);
    }

    private void bindArchiveData(GetArchiveResponseModel response) {
        // Clearing first means a reload replaces the items instead of adding a second copy of
        // them.
        publishedItems.clear();
        unpublishedItems.clear();

        // A null response or activityData leaves both lists empty but changes no visibility and no
        // adapter.
        if (response != null && response.activityData != null) {

            for (GetArchiveActivityData currentData : response.activityData) {
                // An item counts as published only when details.published equals "1" exactly; for
                // items flagged "1", "0", "0" the published list gets one and the unpublished list
                // two.
                if (currentData.details.published.equals("1"))
                    publishedItems.add(currentData);
                else
                    unpublishedItems.add(currentData);
            }

            // Each non-empty group gets a new adapter and a visible container, and each empty
            // group is hidden. The published adapter alone is given response.userData.
            if (publishedItems.size() == 0) publishedContainer.setVisibility(View.GONE);
            else {
                publishedContainer.setVisibility(View.VISIBLE);
                /*Setup the adapters*/
                publishedAdapter = new ArchiveResourcePubAdapter(this, publishedItems, response.userData);
                publishedList.setAdapter(publishedAdapter);
            }


            if (unpublishedItems.size() == 0) unpublishedContainer.setVisibility(View.GONE);
            else {
                unpublishedContainer.setVisibility(View.VISIBLE);
                /*Setup the adapters*/
                unpublishedAdapter = new ArchiveResourceUnpubAdapter(this, unpublishedItems);
                unpublishedList.setAdapter(unpublishedAdapter);
            }
        }
    }

//    Helper callbacks
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 139 triggers a reload, which repeats the count check and the fetch.
        if (requestCode == 139) {
            populateData();
        }
    }
}
