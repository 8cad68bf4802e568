/*
 * Shows a course's archived discussions as published and unpublished lists in a scroll view,
 * falling back to a blank message. When CurrentStateUtil.getIsBundleStance() is false,
 * onCreateView creates the view model, finds the views and calls populateData. populateData checks
 * the host FilterActivity's discussion counts and either shows the blank message or opens a loader
 * and calls fetchArchiveData. That method observes the view model's "discussions" archive data and
 * hands a successful body to populateAdapters. populateAdapters splits items on their published
 * flag, gives each non-empty group its adapter, then chooses between list and blank message from
 * both counts; onActivityResult reloads for request code 136.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveDissPubAdapter;
import com.evneto.acadly.android.filter_activities_module.adapters.unpublished_adapters.ArchiveDissUnpubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveDiscussionFragment extends BaseFragment {


    private RecyclerView publishedRecyclerView;
    private RecyclerView.Adapter publishedAdapter;
    private RecyclerView.LayoutManager publishedLayoutManager;

    private RecyclerView unpublishedRecyclerView;
    private RecyclerView.Adapter unpublishedAdapter;
    private RecyclerView.LayoutManager unpublishedLayoutManager;

    /**
     * Reused across refreshes: cleared at the top of populateAdapters and handed by reference to
     * the adapters.
     */
    private List publishedItems = new ArrayList();
    private List unpublishedItems = new ArrayList();
    /**
     * Captured in onCreate only when not restoring and arguments exist; read by the recycler setup
     * and by both error paths in fetchArchiveData.
     */
    private Context context;

    private NestedScrollView scrollView;
    private TextView blankDataView;
    private TextView publishedTextView, unpublishedTextView;
    private LinearLayout publishedLayout, unpublishedLayout;


    // view model
    public FilterActivityViewModel filterActivityViewModel;


    //================================ALL OBSERVERS===============================================//

    private void fetchArchiveData() {
        // Course and user come from CurrentStateUtil; the "courseIdParams" argument from
        // newInstance is not read in this class.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();

        String auth = userMainData.token;
        String univSlug = userMainData.univSlug;

        // If any of the three values is blank, the loader is closed, a toast is shown and no
        // request is sent.
        if (!AppUtil.checkStringsNotBlank(new String[]{auth, univSlug, courseId})) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        // Tied to the view lifecycle owner, so updates stop after the view is destroyed; every
        // call to this method adds another observer to the returned LiveData.
        filterActivityViewModel.getArchiveData("discussions").observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper responseWrapper) {

                // check if fragment is attached
                if (isAdded()) {

                    // Closes the loader that populateData opened, whatever the result.
                    dismissLoader();

                    // A missing wrapper, or a wrapper with no response inside, counts as a network
                    // failure and gets the generic toast.
                    if (responseWrapper != null && responseWrapper.getResponse() != null) {

                        // A 200 with a body is cast to GetArchiveResponseModel; any other status
                        // or an empty body is reported through AppUtil.showError.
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

    public ArchiveDiscussionFragment() {
        // Required empty public constructor
    }


    private void setupPublishedRecycler(View rootView) {
        // Only the layout manager is set here; the adapter comes later from populateAdapters.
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

        // Cleared first so repeated loads replace the lists instead of appending to them.
        publishedItems.clear();
        unpublishedItems.clear();

        if (responseData != null) {
            List<GetArchiveActivityData> activityData = responseData.activityData;

            // If activityData is null nothing below runs, so neither the sections nor the blank
            // message change.
            if (activityData != null) {
                for (GetArchiveActivityData model : activityData) {

                    // Only the exact string "1" marks an item published; "0" or any other value
                    // lands in the unpublished list.
                    if (model.details.published.equals("1")) {
                        publishedItems.add(model);
                    } else {
                        unpublishedItems.add(model);
                    }
                }

                // An empty section is hidden and gets no new adapter; a non-empty one gets a fresh
                // adapter on every load.
                if (publishedItems.size() == 0) {
                    publishedLayout.setVisibility(View.GONE);
                } else {
                    publishedLayout.setVisibility(View.VISIBLE);
                    // specify an adapter
                    publishedAdapter = new ArchiveDissPubAdapter(this, publishedItems, responseData.userData);
                    publishedRecyclerView.setAdapter(publishedAdapter);
                }

                if (unpublishedItems.size() == 0) {
                    unpublishedLayout.setVisibility(View.GONE);
                } else {
                    unpublishedLayout.setVisibility(View.VISIBLE);
                    // specify an adapter
                    unpublishedAdapter = new ArchiveDissUnpubAdapter(this, unpublishedItems);
                    unpublishedRecyclerView.setAdapter(unpublishedAdapter);
                }

                // Both sections empty shows the blank message; otherwise the list is shown again.
                boolean noItems = publishedItems.size() == 0 && unpublishedItems.size() == 0;
                // For example, 0 published and 2 unpublished leave noItems false, so the scroll
                // view shows with only the unpublished section; 0 and 0 switch to the blank
                // message.
                scrollView.setVisibility(noItems ? View.GONE : View.VISIBLE);
                blankDataView.setVisibility(noItems ? View.VISIBLE : View.GONE);

            }
        }
    }


    private void initViewModel() {
        // Scoped to this fragment by ViewModelProvider(this); init() is called on every
        // non-restoring onCreateView.
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }


    /**
     * Has to run before populateData, which writes to scrollView and blankDataView, and before any
     * response reaches populateAdapters.
     */
    private void initializeValues(View rootView) {
        scrollView = rootView.findViewById(R.id.svPresent);
        blankDataView = rootView.findViewById(R.id.tvBlankData);
        // Shares fragment_archive with the assignment screen, so the discussion blank text is set
        // here.
        blankDataView.setText(getString(R.string.there_are_no_discussions_to_show));
        publishedTextView = rootView.findViewById(R.id.tvPublishedText);
        unpublishedTextView = rootView.findViewById(R.id.tvUnpublishedText);
        publishedLayout = rootView.findViewById(R.id.llPublished);
        unpublishedLayout = rootView.findViewById(R.id.llUnPublished);

        setupPublishedRecycler(rootView);
        setupUnpublishedRecycler(rootView);
    }


    public static ArchiveDiscussionFragment newInstance(String param1) {
        ArchiveDiscussionFragment fragment = new ArchiveDiscussionFragment();
        Bundle args = new Bundle();

        // Non-null arguments are the condition onCreate checks before capturing the context and
        // calling onAttachFragment.
        args.putString("courseIdParams", param1);

        fragment.setArguments(args);
        return fragment;
    }

    private void populateData() {
        // Students need a numPublished that is not null, "" or "0", and other roles need such a
        // numTotal; for example, a non-student with numTotal "5" fetches, while "" shows the blank
        // message. The host must be a FilterActivity for the cast to succeed.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {

            //published
            if (((FilterActivity) getActivity()).courseActivities != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$discussions() != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numPublished() != null &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numPublished().equals("") &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numPublished().equals("0")) {
                // The loader is closed in fetchArchiveData.
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                // Nothing to fetch: hide the lists and show the discussion blank message.
                scrollView.setVisibility(View.GONE);
                blankDataView.setVisibility(View.VISIBLE);
            }

        } else {
            if (((FilterActivity) getActivity()).courseActivities != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$discussions() != null &&
                    ((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numTotal() != null &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numTotal().equals("") &&
                    !((FilterActivity) getActivity()).courseActivities.realmGet$discussions().realmGet$numTotal().equals("0")) {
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

        //check if bundle state stance (i.e. currently the fragment being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            if (getArguments() != null) {
                // The parent fragment goes to onAttachFragment, which this class leaves to its
                // superclasses.
                this.context = getContext();
                onAttachFragment(getParentFragment());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached to the container here; the fragment manager adds the returned view.
        View rootView = inflater.inflate(R.layout.fragment_archive, container, false);

        //check if bundle state stance (i.e. currently the fragment being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            // On a restore none of this runs and the view fields stay null.
            initViewModel();
            initializeValues(rootView);
            populateData();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 136 triggers a reload, whatever the resultCode.
        if (requestCode == 136) {
            populateData();
        }
    }


}
