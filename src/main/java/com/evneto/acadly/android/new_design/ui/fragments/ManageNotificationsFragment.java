/*
 * Sets up a two-tab notification settings screen: a TabLayout above a ViewPager2 whose pages come
 * from ManageNotificationsPagerAdapter. onCreateView finds the views. onViewCreated then builds
 * the adapter, paints the tab strip white and links the tabs to the pages with a
 * TabLayoutMediator.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ManageNotificationsFragment extends BaseFragment {

    private TabLayout tabLayout;

    private ViewPager2 viewPager;

    /**
     * Built anew in each onViewCreated so it follows the current view lifecycle.
     */
    private FragmentStateAdapter pagerAdapter;

    private static void configureTab(TabLayout.Tab tab, int pos) {
        //TODO write code to setup tab
    }

    public static ManageNotificationsFragment newInstance() {
        return new ManageNotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manage_notifications, container, false);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //initialize adapter
        pagerAdapter = new ManageNotificationsPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), 2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setBackgroundColor(Utils.getColor(getResources(), R.color.white));

        // The adapter must already be set on the pager here, because TabLayoutMediator.attach
        // needs one to create the tabs.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, ManageNotificationsFragment::configureTab);
        mediator.attach();
    }
}
