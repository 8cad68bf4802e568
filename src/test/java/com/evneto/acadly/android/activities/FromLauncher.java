package com.evneto.acadly.android.activities;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.EnumSet;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.robolectric.Shadows.shadowOf;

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
        timelineRow(course(course), rowText).performClick();
        ClassPageActivity page = opened(ClassPageActivity.class);
        until("the class page", () -> page.pager != null);
        return page;
    }

    /** The course page's timeline row showing the text, once the timeline lists it. */
    public static View timelineRow(CoursePageActivity coursePage, String rowText) {
        View[] row = new View[1];
        until("the row " + rowText, () -> {
            ViewGroup rows = coursePage.findViewById(R.id.rvClassItems);
            for (int i = 0; i < rows.getChildCount(); i++) if (withText(rows.getChildAt(i), rowText) != null) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** The screen of the type that the app started last, built from the app's own intent. */
    public static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, EntryScreens.awaitStart(type)).setup().get();
    }

    /** The class page's tab at the index (0 class, 1 info, 2 attendance), shown by a click on its title, once its view exists. */
    public static <T extends Fragment> T classTab(ClassPageActivity page, int index, Class<T> type) {
        ((View) withText(page.findViewById(R.id.tabs), page.pager.getAdapter().getPageTitle(index).toString()).getParent()).performClick();
        Object[] found = new Object[1];
        until("the tab", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * For a class of several tests from the launcher: each test starts on a fresh host
     * (EntryScreens.host) and its screens are ended after it (endScreens).
     */
    public static TestRule freshHostEachTest() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                EntryScreens.host();
            }

            @Override
            protected void after() {
                endScreens();
            }
        };
    }

    /**
     * Ends the screens still open, as the system ends them once the user has left the app: within
     * one test process an earlier test's screens would otherwise still hold the app's database
     * open and listen on it in the next test.
     */
    public static void endScreens() {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : EnumSet.of(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (Activity a : screens.getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) host.callActivityOnPause(a);
                if (stage != Stage.STOPPED && stage != Stage.CREATED) host.callActivityOnStop(a);
                host.callActivityOnDestroy(a);
            }
        }
    }

    /** The screen that the row at the position of the class page's list of activities (listId), scrolled to, opens when tapped. */
    public static <T extends Activity> T activityRow(ClassPageActivity page, int listId, int position, Class<T> type) {
        RecyclerView rows = page.findViewById(listId);
        until("the activity row", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        until("the row on screen", () -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.blankCell).performClick();
        return opened(type);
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
