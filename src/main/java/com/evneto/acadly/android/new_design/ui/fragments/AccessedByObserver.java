/*
 * Handles the result of the resource analytics request for ResourceAnalyticsFragmentNew. On a
 * network or HTTP error it shows a message and stops. Otherwise it rebuilds the fragment's
 * accessed-by list, shows the summed fetch count, and sorts and renders the rows. It then asks
 * UserRepository for those users and passes the result to UserLoadCallback, which edits the same
 * list in place. The fragment's list is the shared state across all of these steps.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evneto.acadly.R;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResAnalyticsAccessedBy;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsAccessedByModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class AccessedByObserver implements Observer<NetworkDataWrapper> {

    final ResourceAnalyticsFragmentNew fragment;

    AccessedByObserver(ResourceAnalyticsFragmentNew fragment) {
        this.fragment = fragment;
    }

    /**
     * Records one entry. It maps the avatar to the user id, so a repeated avatar keeps the last
     * user id. It adds timesFetched to the running total, so "3" and "5" give 8; parseInt throws
     * on a non-numeric value. Finally it appends the entry to the fragment's list.
     */
    private void addAccessedBy(Map<String, String> userMap, AtomicInteger clicksCounter, ResAnalyticsAccessedBy accessedBy) {
        userMap.put(accessedBy.identifiers.avatar, accessedBy.identifiers.userId);
        // Count the clicks
        clicksCounter.addAndGet(Integer.parseInt(accessedBy.status.timesFetched));
        fragment.getAccessedByList().add(accessedBy);
    }

    @Override
    public void onChanged(NetworkDataWrapper networkDataWrapper) {
        onAccessedByLoaded(networkDataWrapper);
    }

    public void onAccessedByLoaded(NetworkDataWrapper networkDataWrapper) {
        // The loader is dismissed before any check, so it also closes on the error paths.
        fragment.dismissLoader();
        // There was a network interruption
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            fragment.showErrorToast(fragment.getResources().getString(R.string.sorry_network_issues));
            return;
        }

        // A non-200 status or an empty body is reported from the raw response, and the previous
        // list and count stay on screen.
        if (networkDataWrapper.getStatusCode() != 200 || networkDataWrapper.getResponse().body() == null) {
            AppUtil.showError(fragment.getContext(), networkDataWrapper.getResponse());
            return;
        }

        // Without this, a second emission would append duplicates and double the rows.
        fragment.getAccessedByList().clear(); // Clear the list

        AtomicInteger clicksCounter = new AtomicInteger();

        Map<String, String> userMap = new HashMap<>();
        ResourceAnalyticsAccessedByModel accessedByModel = (ResourceAnalyticsAccessedByModel) networkDataWrapper.getResponse().body();
        accessedByModel.accessedBy.forEach(accessedBy -> {
            addAccessedBy(userMap, clicksCounter, accessedBy);
        });

        fragment.getNumClicksView().setText(String.valueOf(clicksCounter.get()));

        if (Utils.nonEmpty(fragment.getAccessedByList())) {
            fragment.getStudentsView().setVisibility(View.VISIBLE);

            fragment.resortAccessedBy(); // Sort the records
            fragment.displayAccessedBy(fragment.getAccessedByList());

            if (!userMap.isEmpty()) {
                // Load all users that accessed the resource
                UserRepository userRepository = new UserRepository();
                // Users are looked up in the current course; the callback later overwrites names,
                // avatars and roles and re-renders the list.
                userRepository.getUsers(CurrentStateUtil.getCurrentCourseId(), userMap, true, false, new UserLoadCallback(this));
            }
            return;
        }

        // With no entries the students block is hidden, while the click count still shows 0.
        fragment.getStudentsView().setVisibility(View.GONE);

    }
}
