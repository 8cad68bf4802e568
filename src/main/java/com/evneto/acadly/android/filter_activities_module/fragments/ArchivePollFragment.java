/*
 * Loads a course's archived polls and shows them in two lists, published and unpublished.
 * onCreateView builds the view model, binds the views and calls populateData. populateData reads
 * poll counts from the host FilterActivity: students need a non-zero numPublished, other roles a
 * non-zero numTotal. With a count it shows a loader and calls fetchArchivedPolls, which observes
 * the view model's "polls" archive data; without one it shows the blank message. A 200 response
 * with a body goes to renderArchiveModel, which splits the items into the two lists and gives each
 * non-empty list a new adapter. A result for request code 124 runs populateData again.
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
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchivePollPubAdapter;
import com.evneto.acadly.android.filter_activities_module.adapters.unpublished_adapters.ArchivePollUnpubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class ArchivePollFragment extends BaseFragment {

    /**
     * Set in onCreate only when arguments exist and the bundle-stance flag is off; used later for
     * the layout managers and the error toasts.
     */
    private Context context;

    public FilterActivityViewModel filterActivityViewModel;
    public CourseActivitiesRealm courseActivities;
    private TextView blankText;
    private NestedScrollView scrollView;
    private LinearLayout unpublishedContainer,publishedContainer;
    private RecyclerView unpublishedRecycler,publishedRecycler;

    private RecyclerView.Adapter unpublishedAdapter,publishedAdapter;
    private RecyclerView.LayoutManager unpublishedLayoutManager,publishedLayoutManager;

    /**
     * Raw lists that are passed straight to the adapters, so the adapters show these same objects;
     * renderArchiveModel clears both before refilling them.
     */
    private List publishedActivities = new ArrayList<>();
    private List unpublishedActivities = new ArrayList<>();


    /**
     * Requires a signed-in user with a token and university slug, and a current course; if any is
     * blank it closes the loader opened by populateData and shows the auth error instead of
     * calling the network.
     */
    private void fetchArchivedPolls() {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String token = userMainData.token;
        String slug = userMainData.univSlug;
        if (!AppUtil.checkStringsNotBlank(token,slug,courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        // The observer is tied to the view lifecycle, so it stops getting updates once the
        // fragment's view is destroyed.
        filterActivityViewModel.getArchiveData("polls").observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper dataWrapper) {
                // Skips all UI work when the fragment is no longer attached, because getResources
                // would throw on a detached fragment.
                if (isAdded()) {
                    dismissLoader();
                    if (dataWrapper != null && dataWrapper.getResponse() != null) {
                        int statusCode = dataWrapper.getStatusCode();
                        // Only status 200 with a body is rendered; other statuses go to
                        // AppUtil.showError with the raw response, and a missing wrapper or
                        // response is reported as a network problem.
                        if (statusCode == 200 && dataWrapper.getResponse().body() != null) {
                            renderArchiveModel((GetArchiveResponseModel) dataWrapper.getResponse().body());
                        } else {
                            AppUtil.showError(context, dataWrapper.getResponse());
                        }
                    } else {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }

    private void setupPublishedList(View view) {
        publishedRecycler = view.findViewById(R.id.rvPublished);
        publishedLayoutManager = new LinearLayoutManager(context);
        publishedRecycler.setLayoutManager(publishedLayoutManager);
    }

    private void setupUnpublishedList(View view) {
        unpublishedRecycler = view.findViewById(R.id.rvUnpublished);
        unpublishedLayoutManager = new LinearLayoutManager(context);
        unpublishedRecycler.setLayoutManager(unpublishedLayoutManager);
    }

    /**
     * Clearing first keeps a reload from onActivityResult from adding duplicates. Only the string
     * "1" counts as published: for three items marked "1", "0", "1", two go to the published list
     * and one to the unpublished list, and both sections are shown. If activityData is null, the
     * lists stay empty and the sections keep their earlier visibility.
     */
    private void renderArchiveModel(GetArchiveResponseModel archiveModelResponse) {
        publishedActivities.clear();
        unpublishedActivities.clear();
        if (archiveModelResponse != null) {
            List<GetArchiveActivityData> archiveActivityData = archiveModelResponse.activityData;
            if (archiveActivityData != null) {
                for (GetArchiveActivityData model : archiveActivityData) {
                    if (model.details.published.equals("1")) {
                        publishedActivities.add(model);
                    } else {
                        unpublishedActivities.add(model);
                    }
                }
                if (publishedActivities.size() == 0) {
                    publishedContainer.setVisibility(View.GONE);
                } else {
                    publishedContainer.setVisibility(View.VISIBLE);
                    // A new adapter is built on every render; only the published adapter also gets
                    // the response's userData.
                    publishedAdapter = new ArchivePollPubAdapter(this, publishedActivities,archiveModelResponse.userData);
                    publishedRecycler.setAdapter(publishedAdapter);
                }
                if (unpublishedActivities.size() == 0) {
                    unpublishedContainer.setVisibility(View.GONE);
                } else {
                    unpublishedContainer.setVisibility(View.VISIBLE);
                    unpublishedAdapter = new ArchivePollUnpubAdapter(this, unpublishedActivities);
                    unpublishedRecycler.setAdapter(unpublishedAdapter);
                }
            }
        }
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, and init runs before any
        // getArchiveData call.
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }

    /**
     * Has to run before populateData, which changes the visibility of scrollView and blankText.
     */
    private void initializeValues(View rootView) {
        scrollView = rootView.findViewById(R.id.svPresent);
        blankText = rootView.findViewById(R.id.tvBlankData);
        blankText.setText(getString(R.string.filter_activty_blank_poll));
        publishedContainer = rootView.findViewById(R.id.llPublished);
        unpublishedContainer = rootView.findViewById(R.id.llUnPublished);
        setupPublishedList(rootView);
        setupUnpublishedList(rootView);
    }

    public ArchivePollFragment() {

    }

    /**
     * The course id is stored under "courseIdParams", but the fetch reads the course id from
     * CurrentStateUtil. onCreate only checks that the argument Bundle is present.
     */
    public static ArchivePollFragment newInstance(String courseId) {
        ArchivePollFragment fragment = new ArchivePollFragment();
        Bundle args = new Bundle();
        args.putString("courseIdParams", courseId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 124 reloads the archive from the course counts.
        switch (requestCode) {
            case 124: {
                populateData();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the bundle-stance state onCreate does no setup, so context stays unset.
        if (CurrentStateUtil.getIsBundleStance()) {
            return;
        }
        if (getArguments() != null) {
            context = getContext();
            onAttachFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_archive, container, false);

        // In the bundle-stance state the bare layout is returned, with no view model, views or
        // data.
        if (CurrentStateUtil.getIsBundleStance()) {
            return layout;
        }
        initViewModel();
        initializeValues(layout);
        populateData();

        return layout;
    }

    private void populateData() {
        // Assumes the host is a FilterActivity; any other host throws ClassCastException here.
        courseActivities = ((FilterActivity) getActivity()).courseActivities;
        // The counts are strings, and null, "" and "0" all mean nothing to fetch. A student with
        // numPublished "0" and numTotal "3" sees the blank text and no request is made.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
            if (courseActivities != null &&
                    courseActivities.realmGet$polls() != null &&
                    courseActivities.realmGet$polls().realmGet$numPublished() != null &&
                    !courseActivities.realmGet$polls().realmGet$numPublished().equals("") &&
                    !courseActivities.realmGet$polls().realmGet$numPublished().equals("0")) {
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchivedPolls();
            } else {
                // Hides the list area and shows the poll-specific blank message set in
                // initializeValues.
                scrollView.setVisibility(View.GONE);
                blankText.setVisibility(View.VISIBLE);
            }
        } else {
            if (courseActivities != null &&
                    courseActivities.realmGet$polls() != null &&
                    courseActivities.realmGet$polls().realmGet$numTotal() != null &&
                    !courseActivities.realmGet$polls().realmGet$numTotal().equals("") &&
                    !courseActivities.realmGet$polls().realmGet$numTotal().equals("0")) {
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchivedPolls();
            } else {
                scrollView.setVisibility(View.GONE);
                blankText.setVisibility(View.VISIBLE);
            }
        }
    }
}
