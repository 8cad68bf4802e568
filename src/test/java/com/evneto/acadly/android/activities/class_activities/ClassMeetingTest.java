package com.evneto.acadly.android.activities.class_activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenZoomMeetingActivity;
import com.evneto.acadly.stubserver.ClassInfoRoutes;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.google.gson.JsonArray;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import us.zoom.sdk.MeetingStatus;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A student joins the class's video meeting from the class page, goes full screen and leaves. */
@RunWith(RobolectricTestRunner.class)
public class ClassMeetingTest {

    @After
    public void settle() {
        // The process lifecycle and the SDK are one per test process: leave them as a process without
        // screens and with the SDK not yet set up by the home screen.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        BaseApplication.isZoomInitialised = false;
    }

    /** A checked-in student opening the class page joins the meeting in progress (reported to the server); leaving from full screen is reported too. */
    @Test
    public void studentJoinsAndLeaves() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "inSession", false);
        ClassPageActivity page = joinFromClassPage(c);
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, BaseApplication.getZoomInstance().getMeetingService().getMeetingStatus());

        View classTab = tab(page, ClassActivityPageFragment.class);
        until("the full-screen button", () -> classTab.findViewById(R.id.btnGoToFullScreen).getVisibility() == View.VISIBLE);
        classTab.findViewById(R.id.btnGoToFullScreen).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenZoomMeetingActivity.class.getName(), next.getComponent().getClassName());
        FullScreenZoomMeetingActivity full = Robolectric.buildActivity(FullScreenZoomMeetingActivity.class, next).setup().get();
        full.findViewById(R.id.btnLeaveMeeting).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        until("the leave report", () -> !inMeeting(c) && full.isFinishing());
        synchronized (c.s.server.state) {
            JsonArray log = c.cls.getAsJsonArray("meetingLog");
            assertEquals("left", log.get(log.size() - 1).getAsJsonObject().get("event").getAsString());
        }
    }

    /**
     * Signed in, from the launcher (home starts the meeting SDK for a university holding its
     * meetings in the app) to the course page, the student visits the class page (checking in)
     * and, opened again from its row while the class's meeting runs, the page joins it.
     */
    static ClassPageActivity joinFromClassPage(ClassPageTestSession c) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowSettings.setCanDrawOverlays(true);
        // The libraries' start-up provider (process lifecycle, work) that Android creates with the app from the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evneto.acadly.androidx-startup");
        // The university holds its classes' meetings in the app: home starts the meeting SDK with the token /initialize hands out.
        synchronized (c.s.server.state) {
            State.University uni = c.s.server.state.universities.get(c.s.user.univSlug);
            uni.meetingSdkKey = "uni-sdk-key";
            uni.meetingSdkSecret = "uni-sdk-secret";
        }
        State.User host = c.s.enrol("Host", "instructor");
        ClassInfoRoutes.startMeeting(c.s.server.state, c.cls, host);
        CoursePageActivity course = FromLauncher.course(c.s.course);
        until("the meeting SDK", () -> BaseApplication.isZoomInitialised);
        // The first visit checks the student in; back on the course page, the class's row opens the page again, which joins the meeting.
        ActivityController<ClassPageActivity> first = visit(course, c);
        until("the check-in", () -> {
            synchronized (c.s.server.state) {
                return c.cls.has("checkIns");
            }
        });
        until("the check-in stored", () -> checkedIn(c));
        first.pause().stop().destroy();
        ClassPageActivity page = visit(course, c).get();
        until("the join report", () -> inMeeting(c) && BaseApplication.meetingJoined);
        return page;
    }

    /** The class page that the class's row on the course page opens. */
    private static ActivityController<ClassPageActivity> visit(CoursePageActivity course, ClassPageTestSession c) {
        FromLauncher.timelineRow(course, c.rowText()).performClick();
        ActivityController<ClassPageActivity> page = Robolectric.buildActivity(ClassPageActivity.class, EntryScreens.awaitStart(ClassPageActivity.class)).setup();
        until("the class page", () -> page.get().pager != null);
        return page;
    }

    private static boolean checkedIn(ClassPageTestSession c) {
        try (Realm realm = Realm.getDefaultInstance()) {
            CourseLiveActivityDataRealm stored = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", c.classId).findFirst();
            return stored.realmGet$userData().realmGet$classUserData() != null
                    && "checkedIn".equals(stored.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status());
        }
    }

    private static boolean inMeeting(ClassPageTestSession c) {
        synchronized (c.s.server.state) {
            return ClassInfoRoutes.inMeeting(c.cls, c.s.user.userId);
        }
    }

    private static View tab(ClassPageActivity page, Class<? extends Fragment> type) {
        View[] found = new View[1];
        until("the tab", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView();
            return found[0] != null;
        });
        return found[0];
    }
}
