/*
 * Feeds fragments to a classic ViewPager through FragmentStatePagerAdapter, picking the page set
 * from the TabsType given at construction, and also gives the tab strip its titles and icons.
 * Every constructor sets the page count to the number of titles. Each constructor keeps either
 * integer icon ids or text icons, so only the matching icon getter has an array to read. getItem
 * passes the position to one private builder per tab type; each builder returns a new fragment for
 * the positions it knows and a Tab2 for the rest. The course, class, analytics and comments
 * builders match those in CustomFragmentAdapter.
 */
package com.evneto.acadly.android.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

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
import com.evneto.acadly.android.fragments.course_fragments.OngoingCoursesFragment;
import com.evneto.acadly.android.fragments.course_fragments.PastCoursesFragment;
import com.evneto.acadly.android.syllabus_page_module.fragments.SyllabusFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import timber.log.Timber;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    CharSequence titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    CharSequence pageIcons[];
    int tabIcons[];  // This will Store the Icons of the Tabs which are Going to be passed when ViewPagerAdapter is created
    /**
     * Always titles.length, so every constructor needs a non-null titles array, and each title
     * index is also a page position.
     */
    int count; // Store the number of pages( Tabs )
    TabsType tabsType;

    /* Build a Constructor and assign the passed Values to appropriate values in the class */
    public ViewPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles, int[] tabIcons, TabsType tabsType) {
        super(fragmentManager);

        this.titles = titles;
        this.count = titles.length;
        this.tabIcons = tabIcons;
        this.tabsType = tabsType;
    }

    public ViewPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles, int[] tabIcons, TabsType tabsType, Bundle args) {
        super(fragmentManager);

        this.titles = titles;
        this.count = titles.length;
        this.tabIcons = tabIcons;
        this.tabsType = tabsType;
    }

    /**
     * Text-icon variant: it sets pageIcons and leaves tabIcons null, so getTabIconId has no array
     * to read on an adapter built this way.
     */
    public ViewPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles, CharSequence[] icons, TabsType tabsType) {
        super(fragmentManager);
        this.titles = titles;
        this.pageIcons = icons;
        this.count = titles.length;
        this.tabsType = tabsType;
    }

    /* This method return the fragment for the every position in the View Pager */
    @Override
    public Fragment getItem(int position) {

        // Stays null for any TabsType that none of the branches below handle.
        Fragment fragment = null;

        // HomeTabs is checked on its own. The chain below matches none of its values for HomeTabs,
        // so the home fragment chosen here is what getItem returns.
        if (tabsType.equals(TabsType.HomeTabs)) {
            fragment = homeTabFragment(position);
        }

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

    private Fragment assignmentCommentsFragment(int position) {
        switch (position) {
            case 0:
                return new AssgnPreSubFragment();
            case 1:
                return new AssgnPostSubFragment();
        }
        return new Tab2();
    }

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
                // The role is read when the page is built: a student gets the student attendance
                // fragment, and any other role gets the in-class attendance fragment.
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
                // arguments, and the fragment keeps them when it is recreated from saved state.
                Fragment courseAverageFragment = new CourseAverageFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelf", false);
                courseAverageFragment.setArguments(bundle);
                return courseAverageFragment;
        }
        return new Tab2();
    }

    /**
     * There are only two home pages. Any other position is logged as an error and still gets a
     * Tab2, so the pager always receives a fragment.
     */
    private Fragment homeTabFragment(int position) {
        if (position == 0) {
            return new OngoingCoursesFragment();
        } else if (position == 1) {
            return new PastCoursesFragment();
        } else {
            Timber.e("Invalid home screen tab position=%d", position);
        }
        return new Tab2();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so position must be below count, which equals titles.length.
        return titles[position];
    }

    @Override
    public int getCount() {
        return count;
    }

    public int getTabIconId(int position) {
        // Reads the int icon array, which only the first two constructors set.
        return tabIcons[position];
    }

    public CharSequence getPageIconId(int position) {
        // Reads pageIcons directly, so unlike getPageIconText it needs an adapter built with the
        // CharSequence-icon constructor.
        return pageIcons[position];
    }

    /**
     * The tab strip asks every timeline pager for icon text; an adapter built with int icons (the
     * course page's) has none, so null.
     */
    public CharSequence getPageIconText(int position) {
        return pageIcons == null ? null : pageIcons[position];
    }

}
