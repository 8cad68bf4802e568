/*
 * Supplies the pages of a ViewPager2 by building a new fragment for each position, picking one of
 * four page sets from the TabsType given at construction. createFragment hands the position to one
 * private builder per tab type. Each builder maps positions to fragments and returns a Tab2 for
 * any position it has no case for. The page count is whatever number the caller passed in, so a
 * count larger than the cases a builder handles yields Tab2 pages at the extra positions.
 */
package com.evneto.acadly.android.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evneto.acadly.android.activities.class_activities.ClassInfoMainActivity;
import com.evneto.acadly.android.assignment_page_module.fragments.assignment_comments_fragments.AssgnPostSubFragment;
import com.evneto.acadly.android.assignment_page_module.fragments.assignment_comments_fragments.AssgnPreSubFragment;
import com.evneto.acadly.android.course_analytics_module.fragments.CourseAverageFragment;
import com.evneto.acadly.android.course_analytics_module.fragments.CourseStudentFragment;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.evneto.acadly.android.course_timeline_page_module.fragments.CourseTimelineFragment;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.Tab2;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.StudentAttendanceFragment;
import com.evneto.acadly.android.syllabus_page_module.fragments.SyllabusFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

public class CustomFragmentAdapter extends FragmentStateAdapter {
    /**
     * Number of pages reported to ViewPager2, which then asks createFragment for positions 0 to
     * itemCount-1.
     */
    private int itemCount;
    private TabsType tabsType;

    public CustomFragmentAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle, int itemCount, TabsType tabsType) {
        super(fragmentManager, lifecycle);
        this.itemCount = itemCount;
        this.tabsType = tabsType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Stays null if tabsType is none of the four handled values; tabsType must be non-null
        // because equals is called on it.
        Fragment fragment = null;

        if (tabsType.equals(TabsType.CourseTabs)) {
            fragment = courseTabFragment(position);
        } else if(tabsType.equals(TabsType.ClassTabs)) {
            fragment = classTabFragment(position);
        } else if (tabsType.equals(TabsType.CourseAnalyticsTabs)) {
            fragment = courseAnalyticsFragment(position);
        }else if (tabsType.equals(TabsType.AssignmentCommentsTab)) {
            fragment = assignmentCommentsFragment(position);
        }

        return fragment;

    }


    /**
     * Two pages, at positions 0 and 1; any other position gets a Tab2.
     */
    private Fragment assignmentCommentsFragment(int position) {
        switch (position) {
            case 0:
                return new AssgnPreSubFragment();
            case 1:
                return new AssgnPostSubFragment();
        }
        return new Tab2();
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }


    /**
     * Three pages; for example, with itemCount 4 the fourth position, 3, falls through the switch
     * to the Tab2 below.
     */
    private Fragment courseTabFragment(int position) {
        switch (position) {
            case 0:
                return new CourseTimelineFragment();
            case 1:
                return new CourseInfoFragment();
            case 2:
                return new SyllabusFragment();
        }
        return new Tab2();
    }

    private Fragment classTabFragment(int position) {
        switch (position) {
            case 0:
                return new ClassActivityPageFragment();
            case 1:
                return new ClassInfoMainActivity();
            case 2:
                // The third class tab depends on the signed-in role read when the page is built: a
                // student gets the student attendance fragment, and every other role gets the
                // in-class attendance fragment.
                if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
                    return new StudentAttendanceFragment();
                }
                return new InClassAttendanceFragment();
        }
        return new Tab2();
    }

    private Fragment courseAnalyticsFragment(int position) {
        switch (position) {
            case 0:
                return new CourseStudentFragment();
            case 1:
                // The averages page is given a Bundle holding isSelf set to false as its
                // arguments, and a fragment keeps its arguments when it is recreated from saved
                // state.
                Fragment courseAverageFragment = new CourseAverageFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelf", false);
                courseAverageFragment.setArguments(bundle);
                return courseAverageFragment;
        }
        return new Tab2();
    }

}
