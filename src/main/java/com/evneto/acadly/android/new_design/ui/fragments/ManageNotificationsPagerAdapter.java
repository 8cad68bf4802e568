/*
 * Supplies the pages of a ViewPager2, each a NotificationPreferencesFragment whose channel equals
 * its position.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evneto.acadly.android.new_design.Utils;

public class ManageNotificationsPagerAdapter extends FragmentStateAdapter {

    private int pageCount;

    /**
     * createFragment accepts only positions 0 and 1, so a pageCount above 2 makes the third page
     * throw.
     */
    public ManageNotificationsPagerAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle, int pageCount) {
        super(fragmentManager, lifecycle);

        this.pageCount = pageCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 becomes the mobile app channel and position 1 the email channel, the two
        // NotifChannel values.
        Utils.throwIfTrue(position < 0 || position > 1, "Only mobile app and email tabs are allowed");

        return NotificationPreferencesFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
