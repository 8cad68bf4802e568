package com.evneto.acadly.android.activities;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;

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

    /**
     * A rule that closes, newest first, the screens still open when a test ends (the launcher's
     * walk leaves each one open, as a user's back stack would): their listeners on the app's
     * database would otherwise take the next test's writes, which a fresh database does not stop,
     * since the main thread keeps its open database.
     */
    public static TestRule closingScreens() {
        List<Activity> open = new ArrayList<>();
        Application.ActivityLifecycleCallbacks track = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { open.add(a); }
            @Override public void onActivityDestroyed(Activity a) { open.remove(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        };
        return new ExternalResource() {
            @Override protected void before() {
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(track);
            }

            @Override protected void after() {
                EntryScreens.settle();
                Instrumentation host = InstrumentationRegistry.getInstrumentation();
                for (int i = open.size() - 1; i >= 0; i--) {
                    Activity a = open.get(i);
                    host.runOnMainSync(() -> {
                        host.callActivityOnPause(a);
                        host.callActivityOnStop(a);
                        host.callActivityOnDestroy(a);
                    });
                }
                shadowOf(getMainLooper()).idle();
            }
        };
    }
}
