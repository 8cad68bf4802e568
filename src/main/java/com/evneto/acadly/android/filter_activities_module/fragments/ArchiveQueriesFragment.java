/*
 * Loads a course's archived queries and shows them as published and unpublished lists, both built
 * with the published-queries adapter. populateData fetches only when the host FilterActivity
 * reports a non-zero numQueries or numQueriesPending. Otherwise it shows the blank message. While
 * rendering, each query's creator is recorded by avatar and user id. If any creators were
 * recorded, a UserRepository lookup is started with a UserLookupCallback. That callback reads the
 * lists and adapters through the static accessors, fills in the creator details and refreshes the
 * lists. A result for request code 143 loads everything again.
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
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveQueriesPubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveCreatedBy;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArchiveQueriesFragment extends BaseFragment {
    
    private Context context;

    public FilterActivityViewModel filterActivityViewModel;

    private TextView blankText,unpublishedText;
    private NestedScrollView scrollView;
    private LinearLayout unpublishedContainer,publishedContainer;
    private RecyclerView unpublishedRecycler,publishedRecycler;

    private RecyclerView.Adapter unpublishedAdapter,publishedAdapter;

    /**
     * Raw lists shared with the adapters and with UserLookupCallback through the accessors below;
     * they are cleared and refilled on each render.
     */
    private List publishedActivities = new ArrayList<>();
    private List unpublishedActivities = new ArrayList<>();

    /**
     * Keeps the userData of the most recent successful render.
     */
    private GetArchiveUserData userData;


    private void fetchArchivedQueries() {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull(userMainData);
        String token = userMainData.token;
        String slug = userMainData.univSlug;
        // With a blank token, slug or course id, the loader opened by populateData is closed and
        // the auth error is shown instead of a request.
        if (!AppUtil.checkStringsNotBlank(token,slug,courseId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        filterActivityViewModel.getArchiveData("queries").observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper dataWrapper) {
                // Skips UI work once the fragment is detached, because getResources would throw.
                if (isAdded()) {
                    dismissLoader();
                    if (dataWrapper != null && dataWrapper.getResponse() != null) {
                        int statusCode = dataWrapper.getStatusCode();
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

    /**
     * Only null and "0" count as zero, so an empty string counts as non-zero and leads to a fetch.
     */
    private boolean isNonZeroCount(String count) {
        return count!=null && !count.equals("0");

    }

    private void setupLists(View view) {
        publishedRecycler = view.findViewById(R.id.rvPublished);
        LinearLayoutManager publishedLayoutManager = new LinearLayoutManager(context);
        publishedRecycler.setLayoutManager(publishedLayoutManager);

        unpublishedRecycler = view.findViewById(R.id.rvUnpublished);
        LinearLayoutManager unpublishedLayoutManager = new LinearLayoutManager(context);
        unpublishedRecycler.setLayoutManager(unpublishedLayoutManager);
    }
    /**
     * Clears before refilling so that a reload does not duplicate items. A null response or null
     * activityData leaves both lists empty but does not change the sections' visibility.
     */
    private void renderArchiveModel(GetArchiveResponseModel archiveModelResponse) {
        publishedActivities.clear();
        unpublishedActivities.clear();
        if (archiveModelResponse != null && archiveModelResponse.activityData != null) {
            userData = archiveModelResponse.userData;
            // avatar -> user id of every query creator, looked up afterwards to fill in their details
            Map<String,String> unknownUsers = new HashMap<>();
            // Each item goes through collectActivity into addActivityToList, which fills both
            // lists and the creator map.
            archiveModelResponse.activityData.forEach(activityData -> collectActivity(this,unknownUsers,activityData));
            if (publishedActivities.isEmpty()) {
                publishedContainer.setVisibility(View.GONE);
            } else {
                publishedContainer.setVisibility(View.VISIBLE);
                publishedAdapter = new ArchiveQueriesPubAdapter(this, publishedActivities,
                        archiveModelResponse.userData);
                publishedRecycler.setAdapter(publishedAdapter);
            }
            if (unpublishedActivities.isEmpty()) {
                unpublishedContainer.setVisibility(View.GONE);
                // The unpublished label is hidden and shown together with its section.
                unpublishedText.setVisibility(View.GONE);
            } else {
                unpublishedContainer.setVisibility(View.VISIBLE);
                unpublishedText.setVisibility(View.VISIBLE);
                // Unpublished queries use the same adapter class and userData as the published
                // ones.
                unpublishedAdapter = new ArchiveQueriesPubAdapter(this, unpublishedActivities,
                        archiveModelResponse.userData);
                unpublishedRecycler.setAdapter(unpublishedAdapter);
            }

            // Every item adds a map entry, so a lookup starts whenever the response had at least
            // one query. Both adapters are already set by then, so the callback can refresh them.
            if (!unknownUsers.isEmpty()) {
                UserRepository userRepository = new UserRepository();
                userRepository.getUsers(CurrentStateUtil.getCurrentCourseId(),unknownUsers,true,false,new UserLookupCallback(this));
            }
        }
    }


    @SuppressWarnings("unchecked")
    private void addActivityToList(Map unknownUsers,GetArchiveActivityData activityData) {
        GetArchiveCreatedBy createdBy = activityData.details.createdBy;
        unknownUsers.put(createdBy.avatar,createdBy.userId);
        if ("1".equals(activityData.details.published))
            publishedActivities.add(activityData);
        else
            unpublishedActivities.add(activityData);
    }

    /**
     * Static bridge that lets the lambda in renderArchiveModel reach the private
     * addActivityToList.
     */
    public static void collectActivity(ArchiveQueriesFragment fragment, Map unknownUsers, GetArchiveActivityData activityData) {
        fragment.addActivityToList(unknownUsers, activityData);
    }

    /**
     * The adapter is only assigned when its list is non-empty, so this returns null until that
     * happens.
     */
    static RecyclerView.Adapter getPublishedAdapter(ArchiveQueriesFragment fragment) {
        return fragment.publishedAdapter;
    }

    static RecyclerView.Adapter getUnpublishedAdapter(ArchiveQueriesFragment fragment) {
        return fragment.unpublishedAdapter;
    }

    /**
     * Returns the field itself, not a copy, so UserLookupCallback edits the items that the
     * adapters show.
     */
    static List<GetArchiveActivityData> getPublishedList(ArchiveQueriesFragment fragment) {
        return fragment.publishedActivities;
    }

    static List<GetArchiveActivityData> getUnpublishedList(ArchiveQueriesFragment fragment) {
        return fragment.unpublishedActivities;
    }



    private void initViewModel() {
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }

    private void initializeValues(View rootView) {
        scrollView = rootView.findViewById(R.id.svPresent);
        blankText = rootView.findViewById(R.id.tvBlankData);
        blankText.setText(getString(R.string.there_are_no_queries_to_show));
        publishedContainer = rootView.findViewById(R.id.llPublished);
        unpublishedContainer = rootView.findViewById(R.id.llUnPublished);
        unpublishedText = rootView.findViewById(R.id.tvUnpublishedText);
        setupLists(rootView);
    }

    public ArchiveQueriesFragment() {

    }

    public static ArchiveQueriesFragment newInstance(String courseId) {
        ArchiveQueriesFragment fragment = new ArchiveQueriesFragment();
        Bundle args = new Bundle();
        args.putString("courseIdParams", courseId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 143 reloads the archive from the course counts.
        switch (requestCode) {
            case 143: {
                populateData();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        if (CurrentStateUtil.getIsBundleStance()) {
            return layout;
        }
        initViewModel();
        initializeValues(layout);
        populateData();

        return layout;
    }

    private void populateData() {
        // Assumes the host is a FilterActivity. A course with numQueries "0" and numQueriesPending
        // "2" still fetches, because either count is enough.
        FilterActivity activity = (FilterActivity) getActivity();
        if (activity.courseActivities!=null && ( isNonZeroCount(activity.courseActivities.realmGet$numQueries()) || isNonZeroCount(activity.courseActivities.realmGet$numQueriesPending()) )) {
            showLoader(R.string.loader_msg_fetching_data);
            fetchArchivedQueries();
        } else {
            scrollView.setVisibility(View.GONE);
            // Hides the lists and shows the no-queries message set in initializeValues.
            blankText.setVisibility(View.VISIBLE);
        }
    }
}
