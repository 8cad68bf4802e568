/*
 * Shows who accessed a resource and how often. onCreate reads the resource id argument and the
 * stored sort order and creates the view model. onViewCreated creates the empty list, wires the
 * sort, keyboard and search listeners, then fetchAnalytics shows a loader and observes the
 * analytics LiveData with AccessedByObserver. That observer and UserLoadCallback fill
 * accessedByList through the package-private accessors at the end and call back into sorting and
 * rendering. Search renders a filtered copy without changing the list, while sorting reorders the
 * list itself.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.ui.views.StudentActivityAccessView;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResAnalyticsAccessedBy;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceAnalyticsFragmentNew extends BaseFragment {

    /**
     * Bundle key written by newInstance and read in onCreate.
     */
    private static final String ARG_RESOURCE_ID = "arg_resource_id";
    private ResourcePageViewModel viewModel;
    private Context context;

    private String resourceId;

    private EditText searchEditText;
    private ImageView sortIcon;
    private TextView numClicksView, accessedAsOnView;
    private LinearLayout studentsViewContainer, studentsList;

    private List<ResAnalyticsAccessedBy> accessedByList;
    /**
     * Only 0 to 3 are accepted by compareAccessedBy, which throws for anything else; the value
     * comes from the "sortStudentNameKey" preference via AnalyticsExt.
     */
    private int sortOrder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

        // getContext is null when the fragment is not attached, so creation fails fast here.
        Utils.throwIfNull(context, "Could not get the context of parent activity");

        if (getArguments() != null) {
            resourceId = getArguments().getString(ARG_RESOURCE_ID);
        }
        // A fragment built without newInstance, or given an empty id, throws at this point.
        Utils.throwIfEmpty(resourceId, "Resource id not present in the fragment arguments");
        sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));

        viewModel = new ViewModelProvider(this).get(ResourcePageViewModel.class);
        viewModel.init();
    }

    /**
     * Android recreates fragments through this no-arg constructor, so data must travel in the
     * arguments bundle set by newInstance.
     */
    public ResourceAnalyticsFragmentNew() {
        // Required empty public constructor
    }

    public static ResourceAnalyticsFragmentNew newInstance(String resourceId) {
        ResourceAnalyticsFragmentNew fragment = new ResourceAnalyticsFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_RESOURCE_ID, resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_resource_analytics_new, container, false);

        numClicksView = view.findViewById(R.id.tvNumClicks);
        accessedAsOnView = view.findViewById(R.id.tvAccessedAsOn);
        searchEditText = view.findViewById(R.id.etSearchStudents);
        sortIcon = view.findViewById(R.id.ivSortStudents);
        studentsViewContainer = view.findViewById(R.id.llStudentsView);
        studentsList = view.findViewById(R.id.llStudents);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is created per view and before fetchAnalytics, because the search watcher and
        // the observer both use it without a null check.
        accessedByList = new ArrayList<>();

        accessedAsOnView.setText(getString(R.string.assignment_analytics_activity_accessed_on_timestamp_text, DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DATE_STANDARD)));

        sortIcon.setOnClickListener(this::onSortClicked);
        // The sort icon is hidden while the keyboard is open; see onKeyboardToggled.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this::onKeyboardToggled);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed and matched case-insensitively as a substring, so " KA "
                // matches any name containing "ka".
                String searchQuery = s.toString().trim();
                if (Utils.nonEmpty(searchQuery)) {
                    List<ResAnalyticsAccessedBy> filterList = new ArrayList<>();
                    for (ResAnalyticsAccessedBy accessedBy : accessedByList) {
                        String name;
                        // Null entries and entries without a name are skipped instead of failing
                        // the search.
                        if (accessedBy == null || (name = accessedBy.identifiers.name) == null)
                            continue;

                        if (name.toLowerCase().contains(searchQuery.toLowerCase())) {
                            filterList.add(accessedBy);
                        }
                    }

                    // An empty match renders no rows at all.
                    if (Utils.nonEmpty(filterList)) {
                        displayAccessedBy(filterList);
                    } else {
                        displayAccessedBy(new ArrayList<>());
                    }
                } else {
                    // An empty query shows the full list in its current sort order.
                    displayAccessedBy(accessedByList);
                }
            }
        });

        fetchAnalytics();
    }

    /**
     * Throws if no user data is stored. If the token, university slug or course id is blank, it
     * shows a toast and returns before any loader is shown. The observer is bound to the view
     * lifecycle, so it stops receiving results once the view is destroyed.
     */
    private void fetchAnalytics() {
        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();

        Utils.throwIfNull(userData, "UserMainData not present");

        String token = userData.token;
        String univSlug = userData.univSlug;
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        if (!AppUtil.checkStringsNotBlank(token, univSlug, currentCourseId)) {
            Utils.showToast(context, getString(R.string.error_toast_auth_missing));
            return;
        }

        showLoader(R.string.loader_msg_fetching_data);

        viewModel.getResourceAnalytics(resourceId).observe(getViewLifecycleOwner(), new AccessedByObserver(this));
    }

    private void onSortClicked(View view) {
        showSortDialog();
    }

    /**
     * When the keyboard closes, the sort icon returns only if the search box is empty, so sorting
     * is not offered while a filter is active.
     */
    private void onKeyboardToggled(boolean accessibilityKeyboardOpen) {
        if (accessibilityKeyboardOpen) {
            sortIcon.setVisibility(View.GONE);
        } else {
            // Check if edit text is empty or not
            String searchText = searchEditText.getText().toString().trim();
            if (Utils.nonEmpty(searchText)) {
                sortIcon.setVisibility(View.GONE);
                return;
            }
            sortIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called back by SortNameDialog. It stores the new order and, when shouldStore is set,
     * persists it in the preference form AnalyticsExt maps it to. It then sorts and renders the
     * whole list, replacing any filtered view.
     */
    private void applySortOrder(int sortOrder, boolean shouldStore) {
        this.sortOrder = sortOrder;

        // Save to preference
        if (shouldStore)
            setSortPreference(context, AnalyticsExt.getSortOrder(sortOrder));

        sortAccessedBy();
        renderAccessedBy(accessedByList);
    }

    /**
     * The first name is the text before the first space and the last name is the text after the
     * last space. "Mary Ann Lee" gives "Mary" and "Lee", and middle parts are ignored. A one-word
     * name has an empty last name, so it sorts first when ordering by last name ascending. A null
     * name throws.
     */
    private int compareAccessedBy(ResAnalyticsAccessedBy accessedBy1, ResAnalyticsAccessedBy accessedBy2) {
        String s1Name = accessedBy1.identifiers.name.trim();
        String s2Name = accessedBy2.identifiers.name.trim();

        String s1FirstName = s1Name;
        String s1LastName = "";
        String s2FirstName = s2Name;
        String s2LastName = "";

        // Splitting s1
        if (s1Name.contains(" ")) {
            s1FirstName = s1Name.substring(0, s1Name.indexOf(" "));
            s1LastName = s1Name.substring(s1Name.lastIndexOf(" ") + 1);
        }

        // Splitting s2
        if (s2Name.contains(" ")) {
            s2FirstName = s2Name.substring(0, s2Name.indexOf(" "));
            s2LastName = s2Name.substring(s2Name.lastIndexOf(" ") + 1);
        }

        // 0/1: first name ascending/descending, 2/3: last name ascending/descending
        switch (sortOrder) {
            case 0:
                return s1FirstName.compareToIgnoreCase(s2FirstName);
            case 1:
                return s2FirstName.compareToIgnoreCase(s1FirstName);
            case 2:
                return s1LastName.compareToIgnoreCase(s2LastName);
            case 3:
                return s2LastName.compareToIgnoreCase(s1LastName);
            default:
                throw new IllegalArgumentException("Invalid sort order provided");
        }
    }

    /**
     * Clears the rows and adds one view per entry, with a separator only between rows, so 3
     * entries give 3 rows and 2 lines.
     */
    private void renderAccessedBy(List<ResAnalyticsAccessedBy> accessedByList) {
        studentsList.removeAllViews(); // Clear the member views

        int arraySize = accessedByList.size();

        int currIndex = 0;
        for (ResAnalyticsAccessedBy accessedBy : accessedByList) {
            StudentActivityAccessView studentActivityAccessView = StudentActivityAccessView.Builder.newInstance(context)
                    .setName(accessedBy.identifiers.name)
                    .setAvatarUrl(accessedBy.identifiers.url)
                    .setActivityType(2)
                    .setSubtitle(
                            getString(R.string.accessed_info, DateTimeExt.getFormattedDate(accessedBy.status.firstAccessedOn, AcadlyDateTimeFormat.DATE_FULL))
                    )
                    .setNumClicks(Integer.parseInt(accessedBy.status.timesFetched))
                    .build();

            // Add the view to the member container
            studentsList.addView(studentActivityAccessView);
            if (currIndex < arraySize - 1) {
                // Add the horizontal line
                studentsList.addView(Utils.getHorizontalLine(context));
            }

            currIndex++;
        }
    }

    /**
     * The dialog preselects the current order and reports the choice back to applySortOrder.
     */
    private void showSortDialog() {
        SortNameDialog.Builder.newInstance(context)
                .setSelectedSortOrder(sortOrder)
                .setCallback(this::applySortOrder)
                .show();
    }

    /**
     * Sorts the shared list in place; Collections.sort is stable, so equal names keep their server
     * order.
     */
    private void sortAccessedBy() {
        Collections.sort(accessedByList, this::compareAccessedBy);
    }

    // Accessors used by the analytics observer and its user callback
    LinearLayout getStudentsView() {
        return studentsViewContainer;
    }

    List<ResAnalyticsAccessedBy> getAccessedByList() {
        return accessedByList;
    }

    TextView getNumClicksView() {
        return numClicksView;
    }

    void displayAccessedBy(List<ResAnalyticsAccessedBy> accessedByList) {
        renderAccessedBy(accessedByList);
    }

    /**
     * Unlike applySortOrder, this does not change or persist the sort order.
     */
    void resortAccessedBy() {
        sortAccessedBy();
    }
}
