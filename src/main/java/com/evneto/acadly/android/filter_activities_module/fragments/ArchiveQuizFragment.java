/*
 * Shows a course's archived quizzes in two lists, published and unpublished, or a blank-state
 * message when there are none. onCreate captures the context, then onCreateView builds the view
 * model, binds the views and calls populateData. populateData reads quiz counts from the hosting
 * FilterActivity and, when they are non-zero, raises a loader and observes the view model's
 * archive request. The observer closes the loader and hands the body to bindArchiveData, which
 * splits items by their published flag. The host must be a FilterActivity, since populateData
 * casts getActivity() to it.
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
import com.evneto.acadly.android.filter_activities_module.adapters.published_adapters.ArchiveQuizPubAdapter;
import com.evneto.acadly.android.filter_activities_module.adapters.unpublished_adapters.ArchiveQuizUnpubAdapter;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveResponseModel;
import com.evneto.acadly.android.filter_activities_module.view_models.FilterActivityViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveQuizFragment extends BaseFragment {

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
     * Both item lists are cleared and refilled on each bind, and these same list instances are
     * passed to every new adapter.
     */
    private List unpublishedItems = new ArrayList<>();
    public FilterActivityViewModel filterActivityViewModel;


//    Fragment specific constructors and lifecycle callbacks
public static ArchiveQuizFragment newInstance(String courseId) {
    // The course id is stored under the key courseIdParams; onCreate only checks that some
    // arguments bundle exists before setting up.
    ArchiveQuizFragment fragment = new ArchiveQuizFragment();
    Bundle args = new Bundle();
    args.putString("courseIdParams", courseId);
    fragment.setArguments(args);
    return fragment;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped when CurrentStateUtil reports the bundle-stance flag or no arguments
        // are set. context is assigned only here, and the layout managers and error messages read
        // it later.
        if (!CurrentStateUtil.getIsBundleStance() && getArguments() != null) {
            context = getContext();
            onAttachFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//            Associate with the layout resource for this fragment
            View view = inflater.inflate(R.layout.fragment_archive, container, false);
            // Under the same flag the view is returned without data. Order matters:
            // initializeValues must bind scrollView and blankDataText before populateData changes
            // their visibility, and initViewModel must run before a fetch uses the view model.
            if (!CurrentStateUtil.getIsBundleStance()) {
                initViewModel();
                initializeValues(view);
                populateData();
            }
        return view;
    }



//    Private helper functions
    private void populateData() {
        // Students are checked against numPublished, other roles against numTotal. The counts are
        // strings, so "4" starts a fetch, while null, "" or "0" shows the blank message without
        // any network call.
        if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
            if (
                    ((FilterActivity)getActivity()).courseActivities != null
                    && ((FilterActivity)getActivity()).courseActivities.realmGet$quizzes() != null
                    && ((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numPublished() != null
                    && !((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numPublished().equals("")
                    && !((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numPublished().equals("0")
            ) {
                // The loader stays up until fetchArchiveData dismisses it, either in its
                // blank-params check or in the observer.
                showLoader(R.string.loader_msg_fetching_data);
                fetchArchiveData();
            } else {
                scrollView.setVisibility(View.GONE);
                blankDataText.setVisibility(View.VISIBLE);
            }
        } else {

            if (
                    ((FilterActivity)getActivity()).courseActivities != null
                            && ((FilterActivity)getActivity()).courseActivities.realmGet$quizzes() != null
                            && ((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numTotal() != null
                            && !((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numTotal().equals("")
                            && !((FilterActivity)getActivity()).courseActivities.realmGet$quizzes().realmGet$numTotal().equals("0")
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
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while this fragment lives.
        filterActivityViewModel = new ViewModelProvider(this).get(FilterActivityViewModel.class);
        filterActivityViewModel.init();
    }

    private void initializeValues (View view) {
        scrollView = view.findViewById(R.id.svPresent);
        blankDataText = view.findViewById(R.id.tvBlankData);
        blankDataText.setText(getString(R.string.there_are_no_quizzes_to_show));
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

        // Token, university slug and course id all come from CurrentStateUtil, not from the
        // fragment arguments. If any of them is blank, the loader closes and an error toast
        // replaces the request.
        if (!AppUtil.checkStringsNotBlank(userToken, userUnivSlug, courseId)) { //Params can't be blank
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing)); return;
        }

        // Observing with the view lifecycle stops callbacks once the view is destroyed. isAdded
        // guards the body because getResources throws on a detached fragment.
        filterActivityViewModel.getArchiveData("quizzes").observe(getViewLifecycleOwner(), networkDataWrapper -> {
            if (isAdded()) {
                dismissLoader(); //Dismiss Loader
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    // Only status 200 with a non-null body is bound. Other statuses go to
                    // AppUtil.showError with the raw response, and a null wrapper or response
                    // shows the network toast instead.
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
        // Clearing first keeps a repeated fetch, such as the one after onActivityResult, from
        // appending duplicates.
        publishedItems.clear();
        unpublishedItems.clear();

        // With a null response or activityData the lists end empty, but the containers and
        // adapters keep whatever they showed before.
        if (response != null && response.activityData != null) {

            for (GetArchiveActivityData currentData : response.activityData) {
                // Only the exact string "1" counts as published. For example, flags "1", "0", "1"
                // give two published items and one unpublished.
                if (currentData.details.published.equals("1"))
                    publishedItems.add(currentData);
                else
                    unpublishedItems.add(currentData);
            }

            // An empty group hides its whole container; a non-empty one gets a fresh adapter on
            // every bind. Only the published adapter also receives response.userData.
            if (publishedItems.size() == 0) publishedContainer.setVisibility(View.GONE);
            else {
                publishedContainer.setVisibility(View.VISIBLE);
                /*Setup the adapters*/
                publishedAdapter = new ArchiveQuizPubAdapter(this, publishedItems, response.userData);
                publishedList.setAdapter(publishedAdapter);
            }


            if (unpublishedItems.size() == 0) unpublishedContainer.setVisibility(View.GONE);
            else {
                unpublishedContainer.setVisibility(View.VISIBLE);
                /*Setup the adapters*/
                unpublishedAdapter = new ArchiveQuizUnpubAdapter(this, unpublishedItems);
                unpublishedList.setAdapter(unpublishedAdapter);
            }
        }
    }

//    Helper callbacks
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 125 reloads, and the reload reruns the count check and the fetch
        // against the host's current counts.
        if (requestCode == 125) {
            populateData();
        }
    }
}
