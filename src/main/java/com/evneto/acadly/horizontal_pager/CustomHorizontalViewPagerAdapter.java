/*
 * Supplies the pager's pages: a fixed count of CustomViewPagerFragment instances, each told its
 * own position and the total. FragmentStatePagerAdapter creates them on demand and may destroy and
 * recreate them from saved state.
 */
package com.evneto.acadly.horizontal_pager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CustomHorizontalViewPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;
    Activity activity;

    public CustomHorizontalViewPagerAdapter(Activity activity, @NonNull FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        return CustomViewPagerFragment.newInstance(position, pageCount);

    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
