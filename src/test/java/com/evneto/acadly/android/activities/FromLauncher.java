package com.evneto.acadly.android.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.stubserver.State;

import org.robolectric.Robolectric;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;

/**
 * The way a signed-in user reaches a course's screens: the launcher, home, the course's card, the
 * course page, a row of its timeline; each screen opened by the intent the one before starts.
 */
public final class FromLauncher {
    private FromLauncher() {}

    /**
     * The course page that the course's card on home opens, once the launcher has opened home for
     * the user signed in at an earlier start (which home marked then).
     */
    public static CoursePageActivity course(State.Course course) {
        LandingPageActivity home = EntryScreens.homeFromLauncher(course.code);
        View root = home.getWindow().getDecorView();
        ((View) withText(root, course.code).getParent().getParent()).performClick();
        CoursePageActivity page = opened(CoursePageActivity.class);
        until("the course view", () -> page.findViewById(R.id.rvClassItems) != null
                && ((RecyclerView) page.findViewById(R.id.rvClassItems)).getAdapter() != null);
        return page;
    }

    /** The class page that the course page's timeline row showing the text opens. */
    public static ClassPageActivity classPage(State.Course course, String rowText) {
        CoursePageActivity coursePage = course(course);
        View[] row = new View[1];
        until("the row " + rowText, () -> {
            ViewGroup rows = coursePage.findViewById(R.id.rvClassItems);
            for (int i = 0; i < rows.getChildCount(); i++) if (withText(rows.getChildAt(i), rowText) != null) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        row[0].performClick();
        ClassPageActivity page = opened(ClassPageActivity.class);
        until("the class page", () -> page.pager != null);
        return page;
    }

    /** The screen of the type that the app started last, built from the app's own intent. */
    public static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, EntryScreens.awaitStart(type)).setup().get();
    }

    /** The analytics screen (the team's or the student's own) that the analytics button of the course page's header opens. */
    public static <T extends Activity> T analytics(State.Course course, Class<T> type) {
        CoursePageActivity page = course(course);
        until("the analytics button", () -> page.ivAnalytics.hasOnClickListeners());
        page.ivAnalytics.performClick();
        return opened(type);
    }

    /** The view of the course page's tab with this title ("Info", "Syllabus"), tapped, once its fragment shows its content. */
    public static View courseTab(CoursePageActivity page, String title, Class<? extends Fragment> type) {
        ((View) withText(page.findViewById(R.id.tabs), title).getParent()).performClick();
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) {
                View v = f.requireView();
                until("the " + title + " tab", () -> v.findViewById(R.id.llVisibleView).getVisibility() == View.VISIBLE);
                return v;
            }
        throw new AssertionError("no " + title + " tab");
    }
}
