/*
 * Shows a course's archived assignments as two lists, published and unpublished, inside a scroll
 * view, or a blank message when there is nothing to list. When
 * CurrentStateUtil.getIsBundleStance() is false, onCreateView builds the view model, looks up the
 * views and calls populateData. populateData reads assignment counts from the host FilterActivity
 * and either shows the blank message or shows a loader and calls fetchArchiveData. That method
 * observes the view model's "assignments" archive data and passes a successful body to
 * populateAdapters, which splits the items by their published flag and attaches adapters.
 * onActivityResult reruns populateData for request codes 147 and 132.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveAssignmentPubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveAssignmentFragment extends BaseFragment {


    private RecyclerView publishedRecyclerView;
    private RecyclerView.Adapter publishedAdapter;
    private RecyclerView.LayoutManager publishedLayoutManager;

    private RecyclerView unpublishedRecyclerView;
    private RecyclerView.Adapter unpublishedAdapter;
    private RecyclerView.LayoutManager unpublishedLayoutManager;

    /**
     * Both lists are kept for the fragment's life and cleared at the start of each
     * populateAdapters call; the adapters are built on these same list objects.
     */
    private List publishedItems = new ArrayList();
    private List unpublishedItems = new ArrayList();
    /**
     * Set only in onCreate, and only when not restoring and arguments are present; the recycler
     * setup, the blank-value toast and AppUtil.showError all read it.
     */
    private Context context;
    /**
     * Holds the userData of the latest response and is passed to both adapters.
     */
    private GetArchiveUserData userData;

    private NestedScrollView scrollView;
    private TextView blankDataView;
    private LinearLayout publishedLayout, unpublishedLayout;


    // view model
    public FilterActivityViewModel filterActivityViewModel;


    public ArchiveAssignmentFragment() {
        // Required empty public constructor
    }


//================================ALL OBSERVERS===============================================//

    private void fetchArchiveData() {
        // The course and user come from CurrentStateUtil; the "courseIdParams" argument stored by
        // newInstance is not read in this class.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();

        String auth = userMainData.token;
        String univSlug = userMainData.univSlug;

        // If the token, university slug or course id is blank, the loader is closed, a toast is
        // shown and no request is made.
        if (!AppUtil.checkStringsNotBlank(new String[]{auth, univSlug, courseId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        // The observer is bound to the view's lifecycle, so it stops receiving updates once the
        // view is destroyed; each call to this method registers another observer on the LiveData
        // that getArchiveData returns.
        filterActivityViewModel.getArchiveData("assignments").observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper responseWrapper) {

                // check if fragment is attached
                if (isAdded()) {

                    // Runs for every outcome once the fragment is attached, closing the loader
                    // that populateData opened.
                    dismissLoader();

                    // A null wrapper, or a wrapper without a response, is treated as a network
                    // failure and only shows the generic toast.
                    if (responseWrapper != null && responseWrapper.getResponse() != null) {

                        // Only status 200 with a non-null body is cast to GetArchiveResponseModel;
                        // any other status, or a 200 with no body, is passed as the raw response
                        // to AppUtil.showError.
                        if (responseWrapper.getStatusCode() == 200 && responseWrapper.getResponse().body() != null) {
                            GetArchiveResponseModel getArchiveResponseModel = (GetArchiveResponseModel) responseWrapper.getResponse().body();
                            populateAdapters(getArchiveResponseModel);
                        } else {
                            AppUtil.showError(context, responseWrapper.getResponse());
                        }

                    } else {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }


    //================================ALL METHODS===============================================//

    private void setupPublishedRecycler(View rootView) {
        // The adapter is not set here; populateAdapters attaches one after data arrives, and only
        // when the published list has items.
        publishedRecyclerView = rootView.findViewById(R.id.rvPublished);

        // use a linear layout manager
        publishedLayoutManager = new LinearLayoutManager(context);
        publishedRecyclerView.setLayoutManager(publishedLayoutManager);

    }


    private void setupUnpublishedRecycler(View rootView) {

        unpublishedRecyclerView = rootView.findViewById(R.id.rvUnpublished);

        // use a linear layout manager
        unpublishedLayoutManager = new LinearLayoutManager(context);
        unpublishedRecyclerView.setLayoutManager(unpublishedLayoutManager);

    }


    private void populateAdapters(GetArchiveResponseModel responseData) {

        // Clearing first keeps a refresh from appending to the previous result.
        publishedItems.clear();
        unpublishedItems.clear();

        if (responseData != null) {
            List<GetArchiveActivityData> activityData = responseData.activityData;

            // With a null activityData the lists stay empty and no visibility is changed, so the
            // screen keeps the state it had.
            if (activityData != null) {
                for (GetArchiveActivityData model : activityData) {

                    // The flag is a string and only an exact "1" counts as published; any other
                    // value goes to the unpublished list. For example, flags "1", "0", "1" give
                    // two published items and one unpublished.
                    if (model.details.published.equals("1")) {
                        publishedItems.add(model);
                    } else {
                        unpublishedItems.add(model);
                    }
                }

                userData = responseData.userData;

                // A refresh after a count of zero hid the list and showed the blank message.
                scrollView.setVisibility(View.VISIBLE);
                blankDataView.setVisibility(View.GONE);

                // Each section is shown only when it has items; a new adapter is created on every
                // refresh instead of updating the old one.
                if (publishedItems.size() == 0) {
                    publishedLayout.setVisibility(View.GONE);
                } else {
                    publishedLayout.setVisibility(View.VISIBLE);
                    // specify an adapter
                    publishedAdapter = new ArchiveAssignmentPubAdapter(this, publishedItems, userData);
                    publishedRecyclerView.setAdapter(publishedAdapter);
                }

                if (unpublishedItems.size() == 0) {
                    unpublishedLayout.setVisibility(View.GONE);
                } else {
                    unpublishedLayout.setVisibility(View.VISIBLE);
                    // specify an adapter
                    unpublishedAdapter = new ArchiveAssignmentPubAdapter(this, unpublishedItems, userData);
                    unpublishedRecyclerView.setAdapter(unpublishedAdapter);
                }


            }
        }
    }


    private void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, and init() runs each
        // time onCreateView takes the non-restoring path.
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }


    /**
     * Must run before populateData, since populateData and populateAdapters write to the views
     * looked up here.
     */
    private void initializeValues(View rootView) {
        scrollView = rootView.findViewById(R.id.svPresent);
        blankDataView = rootView.findViewById(R.id.tvBlankData);
        // The fragment_archive layout is shared with ArchiveDiscussionFragment, so each fragment
        // sets its own blank message.
        blankDataView.setText(getString(R.string.there_are_no_assignments_to_show));
        publishedLayout = rootView.findViewById(R.id.llPublished);
        unpublishedLayout = rootView.findViewById(R.id.llUnPublished);

        setupPublishedRecycler(rootView);
        setupUnpublishedRecycler(rootView);
    }


    public static ArchiveAssignmentFragment newInstance(String param1) {
        ArchiveAssignmentFragment fragment = new ArchiveAssignmentFragment();
        Bundle args = new Bundle();

        // Non-null arguments are what let onCreate capture the context and call onAttachFragment.
        args.putString("courseIdParams", param1);

        fragment.setArguments(args);
        return fragment;
    }

    private void populateData() {
        // Students are gated on numPublished and other roles on numTotal. The counts are strings,
        // so null, "" and "0" all mean there is nothing to fetch: a student with numPublished "3"
        // gets a loader and a request, while "0" shows the blank message with no request. The host
        // activity must be a FilterActivity, or the cast throws ClassCastException.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {

            //published
            if (((FilterActivity) getActivity()).courseActivities != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$assignments() != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numPublished() != null &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numPublished().equals("") &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numPublished().equals("0")) {
                // The loader is dismissed in fetchArchiveData.
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                // Hides the list and shows the assignment blank message without any network call.
                scrollView.setVisibility(View.GONE);
                blankDataView.setVisibility(View.VISIBLE);
            }

        } else {
            // Any role other than Student is gated on the total count instead of the published
            // count.
            if (((FilterActivity) getActivity()).courseActivities != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$assignments() != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numTotal() != null &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numTotal().equals("") &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$assignments().realmGet$numTotal().equals("0")) {
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                scrollView.setVisibility(View.GONE);
                blankDataView.setVisibility(View.VISIBLE);
            }
        }
    }



    //================================OVERRIDE METHODS===============================================//

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //check if bundle state stance (i.e. currently the fragment is being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            if (getArguments() != null) {
                // This class does not override onAttachFragment, so the parent fragment goes to
                // the inherited implementation.
                this.context = getContext();
                onAttachFragment(getParentFragment());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_archive, container, false);

        //check if bundle state stance (i.e. currently the fragment is being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            initViewModel();
            initializeValues(rootView);
            populateData();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 147 reloads only on RESULT_OK, while 132 reloads whatever the result; any other
        // code is ignored.
        if (requestCode == 147) {
            if (resultCode == Activity.RESULT_OK) {
                populateData();
            }
        } else if (requestCode == 132) {
            populateData();
        }
    }


}
