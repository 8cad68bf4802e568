/*
 * Shows a course's archived announcements inside a fragment hosted by FilterActivity. Setup runs
 * only when CurrentStateUtil.getIsBundleStance() is false. It creates the view model, binds the
 * views, then lets populateData decide from the host's cached counts whether to fetch. A
 * successful fetch reaches populateLists, which asks UserRepository for creator details, and
 * UserFetchCallback then fills activityItems, userData and the adapter through package-private
 * accessors. onActivityResult later marks a returned announcement as fetched and refreshes the
 * adapter.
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
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.activities.FilterActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ArchiveAnnouncementFragment extends BaseFragment {
    public FilterActivityViewModel filterActivityViewModel;

    private Context context;

    public CourseActivitiesRealm courseActivities;

    private NestedScrollView scrollView;

    private TextView blankDataView;

    /**
     * Filled only by UserFetchCallback once the creator lookup returns; cleared at the start of
     * every populateLists call.
     */
    private List activityItems = new ArrayList<GetArchiveActivityData>();
    private List unpublishedItems = new ArrayList<GetArchiveActivityData>();

    private LinearLayout publishedContainer;

    private RecyclerView publishedRecycler;
    private RecyclerView unpublishedRecycler;

    /**
     * Created by UserFetchCallback; null until the first creator lookup returns, which
     * onActivityResult checks before notifying.
     */
    private RecyclerView.Adapter adapter;

    private RecyclerView.LayoutManager publishedLayoutManager;
    private RecyclerView.LayoutManager unpublishedLayoutManager;

    /**
     * Per-user announcement state from the response, stored by UserFetchCallback and changed in
     * place by onActivityResult.
     */
    private GetArchiveUserData userData;

    public ArchiveAnnouncementFragment() {

    }

    /**
     * Stores the course id under "courseIdParams". These arguments only gate setup in onCreate,
     * because fetches read the course id from CurrentStateUtil.
     */
    public static ArchiveAnnouncementFragment newInstance(String courseId) {
        ArchiveAnnouncementFragment fragment =
                new ArchiveAnnouncementFragment();

        Bundle args = new Bundle();
        args.putString("courseIdParams", courseId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When getIsBundleStance() is true neither this method nor onCreateView initialises
        // anything, so the fragment shows only the inflated layout.
        if (!CurrentStateUtil.getIsBundleStance()) {
            if (getArguments() != null) {
                context = getContext();
                // The parent fragment is passed to onAttachFragment here, only when arguments
                // exist.
                onAttachFragment(getParentFragment());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_archive, container, false);

        // Order matters: the view model must exist before populateData can fetch, and
        // initializeValues must bind scrollView and blankDataView before populateData toggles
        // them.
        if (!CurrentStateUtil.getIsBundleStance()) {
            initViewModel();

            initializeValues(view);
            populateData();
        }

        return view;
    }

    private void populateData() {
        // The host activity is cast to FilterActivity; courseActivities may still be null, which
        // the checks below treat as a count of zero.
        courseActivities = ((FilterActivity) getActivity()).courseActivities;

        // Students count only published announcements and other roles count the total. A null
        // anywhere in the chain, an empty string or "0" all become "0", which skips the network
        // call and shows the blank message. Example: a student with numPublished "3" gets the
        // loader and a fetch; with numPublished null, tvBlankData shows instead.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
            final String numPublishedAnnouncement = (courseActivities != null && courseActivities.realmGet$announcements() != null &&
                    courseActivities.realmGet$announcements().realmGet$numPublished() != null &&
                    !courseActivities.realmGet$announcements().realmGet$numPublished().equals("") &&
                    !courseActivities.realmGet$announcements().realmGet$numPublished().equals("0"))
                    ? courseActivities.realmGet$announcements().realmGet$numPublished()
                    : "0";

            if (!numPublishedAnnouncement.equals("0")) {
                // The loader is dismissed in fetchAnnouncements: in the observer once a value
                // arrives while the fragment is added, or at once when credentials are missing.
                showLoader(R.string.loader_msg_fetching_data);
                fetchAnnouncements();
            } else {
                scrollView.setVisibility(View.GONE);
                blankDataView.setVisibility(View.VISIBLE);
            }
        } else {
            String numTotalAnnouncements = (courseActivities != null && courseActivities.realmGet$announcements() != null &&
                    courseActivities.realmGet$announcements().realmGet$numTotal() != null &&
                    !courseActivities.realmGet$announcements().realmGet$numTotal().equals("") &&
                    !courseActivities.realmGet$announcements().realmGet$numTotal().equals("0"))
                    ? courseActivities.realmGet$announcements().realmGet$numTotal()
                    : "0";

            if (!numTotalAnnouncements.equals("0")) {
                showLoader(R.string.loader_msg_fetching_data);
                fetchAnnouncements();
            } else {
                scrollView.setVisibility(View.GONE);
                blankDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initializeValues(View view) {
        scrollView = (NestedScrollView) view.findViewById(R.id.svPresent);

        blankDataView = (TextView) view.findViewById(R.id.tvBlankData);
        // The blank message is set here so populateData only has to toggle visibility.
        blankDataView.setText(getString(R.string.filter_activty_blank_announcement));

        publishedContainer = (LinearLayout) view.findViewById(R.id.llPublished);

        initPublishedList(view);
        initUnpublishedList(view);
    }

    private void fetchAnnouncements() {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();

        // Token, university slug and course id must all be non-blank. Otherwise no request is made,
        // the loader is closed and the auth-missing toast is shown.
        if (AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {

            // Observing with the view lifecycle owner ends the observation when the view is
            // destroyed; each call registers a new observer.
            filterActivityViewModel.getArchiveData("announcements").observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {

                @Override
                public void onChanged(NetworkDataWrapper dataWrapper) {

                    // Results that arrive after the fragment is detached are dropped, since
                    // resources and the loader need an attached fragment.
                    if (isAdded()) {
                        dismissLoader();

                        // A null wrapper or null response counts as a network problem. A status
                        // other than 200, or a null body, goes to AppUtil.showError with that
                        // response.
                        if (dataWrapper != null && dataWrapper.getResponse() != null) {
                            if (dataWrapper.getStatusCode() == 200 && dataWrapper.getResponse().body() != null) {
                                GetArchiveResponseModel archiveResponseModel = (GetArchiveResponseModel) dataWrapper.getResponse().body();

                                showArchiveData(archiveResponseModel);
                            } else {
                                AppUtil.showError(context, dataWrapper.getResponse());
                            }
                        } else {
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        }
                    }
                }

            });

        } else {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
        }
    }

    private void showArchiveData(GetArchiveResponseModel model) {
        populateLists(model);
    }

    private void populateLists(GetArchiveResponseModel model) {
        // Both lists are cleared before rebuilding, so repeated responses do not pile up items.
        activityItems.clear();
        unpublishedItems.clear();

        if (model != null && model.activityData != null) {
            // Creator avatar mapped to creator user id; the first entry wins on duplicate avatars
            Map userMap = model.activityData.stream()
                    .map(data -> new AbstractMap.SimpleEntry<>(data.details.createdBy.avatar, data.details.createdBy.userId))
                    .collect(Collectors.toMap(x -> x.getKey(), x -> x.getValue(), (first, second) -> first));

            // Every activity adds a key, so the map is empty only when activityData is empty; then
            // the published section is hidden and no lookup runs.
            if (!userMap.isEmpty()) {
                // The model goes to UserFetchCallback, which writes the fetched creator details
                // into its activities before they are listed.
                GetArchiveResponseModel holderModel = model;

                new UserRepository()
                        .getUsers(CurrentStateUtil.getCurrentCourseId(), userMap, true, false,
                                new UserFetchCallback(this, holderModel));
            } else {
                publishedContainer.setVisibility(View.GONE);
            }
        }
    }

    private void initPublishedList(View view) {
        publishedRecycler = view.findViewById(R.id.rvPublished);

        // Each list gets its own vertical LinearLayoutManager, since a layout manager cannot be
        // shared between RecyclerViews.
        publishedLayoutManager = new LinearLayoutManager(context);
        publishedRecycler.setLayoutManager(publishedLayoutManager);
    }

    /**
     * The unpublished list receives a layout manager here but no adapter.
     */
    private void initUnpublishedList(View view) {
        unpublishedRecycler = view.findViewById(R.id.rvUnpublished);

        unpublishedLayoutManager = new LinearLayoutManager(context);
        unpublishedRecycler.setLayoutManager(unpublishedLayoutManager);
    }

    private void initViewModel() {
        // Scoped to this fragment, not the activity. init() runs on every onCreateView that
        // performs setup.
        filterActivityViewModel = new ViewModelProvider(this)
                .get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }

    /**
     * Together with the accessors below, this lets UserFetchCallback reach the list, container,
     * user data, adapter and recycler without making them public.
     */
    List getActivityItems() {
        return activityItems;
    }

    LinearLayout getPublishedContainer() {
        return publishedContainer;
    }

    GetArchiveUserData getUserData() {
        return userData;
    }

    void setUserData(GetArchiveUserData userData) {
        this.userData = userData;
    }

    RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    RecyclerView getPublishedRecycler() {
        return publishedRecycler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On an OK result for request 203, timesFetched for the returned announcement id is set to
        // "1". The entry is created when it is absent and the user data has been loaded.
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                String passedId = data.getStringExtra("announcementIdIntentKey");
                
                // Example: an existing entry with timesFetched "0" becomes "1". If the entry is
                // missing or its timesFetched is null, a new GetArchiveUserActivity with "1"
                // replaces it.
                if (passedId != null && userData != null && userData.announcements != null && userData.announcements.get(passedId) != null && userData.announcements.get(passedId).timesFetched != null) {
                    userData.announcements.get(passedId).timesFetched = "1";
                } else {
                    GetArchiveUserActivity archiveUserActivity = new GetArchiveUserActivity();
                    archiveUserActivity.timesFetched = "1";

                    if (userData != null && userData.announcements != null) {
                        userData.announcements.put(passedId, archiveUserActivity);
                    }
                }
                
                // notifyDataSetChanged rebinds every row so the change in fetched state can show.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
