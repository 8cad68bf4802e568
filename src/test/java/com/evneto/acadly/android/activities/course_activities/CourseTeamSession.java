package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.stubserver.CoursePageRoutes;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;

/**
 * A member of a course's team (or a student) signed in against the stand-in server, stored the
 * way the sign-in and home screens store it, with the course chosen as the current course.
 */
public final class CourseTeamSession extends SignedInSession {

    public CourseTeamSession(String role) throws IOException {
        super(role, "CS");
        // A device starts Picasso's content provider with the app (merged manifest); the team's avatars need it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        enterCourse(course);
        // Signed in, the app holds a live-update connection (opened by the home screen).
        BaseApplication.pusherConnection();
    }

    /** A lecture of the course on the stand-in, this many days from now, 10:00 to 11:00. */
    public String addClass(int inDays, String venue) {
        return addClass(inDays, "10:00", "11:00", venue);
    }

    /** A lecture of the course on the stand-in, this many days from now, from start to end (HH:mm). */
    public String addClass(int inDays, String start, String end, String venue) {
        long day = System.currentTimeMillis() / 1000 + inDays * 86400L;
        String date = CoursePageRoutes.format(course, day, "yyyyMMdd");
        return CoursePageRoutes.addClass(server.state, course, "lecture", CoursePageRoutes.epoch(course, date + "T" + start),
                CoursePageRoutes.epoch(course, date + "T" + end), venue, false).get("_id").getAsString();
    }

    /** The course page that the course's card on home opens from the launcher, once its timeline has been fetched and stored. */
    public CoursePageActivity openCourse() {
        CoursePageActivity page = FromLauncher.course(course);
        until("the timeline rows", () -> timeline(page).getAdapter().getItemCount() > 0);
        return page;
    }

    public static RecyclerView timeline(Activity page) {
        return page.findViewById(R.id.rvClassItems);
    }

    /** The stored timeline entry with this id, as the class screens read it. */
    public static CourseLiveActivityDataRealm stored(String id) {
        return Realm.getDefaultInstance().where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findFirst();
    }

    /** Picks the time (HH:mm) in the time picker that tapping the row opens, as a user does. */
    public static void pickTime(AppCompatActivity screen, int row, String time) {
        pickTime(screen, screen.findViewById(row), time);
    }

    /** Picks the time (HH:mm) in the time picker that tapping the field opens. */
    public static void pickTime(AppCompatActivity screen, View field, String time) {
        field.performClick();
        until("the time picker", () -> screen.getSupportFragmentManager().findFragmentByTag("TimePicker") != null);
        MaterialTimePicker picker = (MaterialTimePicker) screen.getSupportFragmentManager().findFragmentByTag("TimePicker");
        int hour = Integer.parseInt(time.substring(0, 2));
        picker.requireView().findViewById(hour < 12 ? com.google.android.material.R.id.material_clock_period_am_button
                : com.google.android.material.R.id.material_clock_period_pm_button).performClick();
        picker.setHour(hour);
        picker.setMinute(Integer.parseInt(time.substring(3)));
        picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        until("the time picker to close", () -> screen.getSupportFragmentManager().findFragmentByTag("TimePicker") == null);
    }

    /** Confirms the dialog the screen last showed. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
    }

    /** The class as the stand-in holds it. */
    public JsonObject serverClass(String id) {
        synchronized (server.state) {
            return server.state.table("classes").get(id).deepCopy();
        }
    }

    /** A time of a class the stand-in holds, as HH:mm in the course's timezone. */
    public String serverTime(String id, String field) {
        return CoursePageRoutes.format(course, serverClass(id).getAsJsonObject("details").get(field).getAsLong(), "HH:mm");
    }
}
