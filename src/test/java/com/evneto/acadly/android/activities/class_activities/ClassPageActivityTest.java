/*
 * Drives the class page end to end under Robolectric, for both the in-charge and a student. Each
 * test builds a ClassPageTestSession from a role, start and end offsets in seconds from now, a
 * status and an in-charge flag. Some tests then change the server record or call the API directly
 * before the page opens from the launcher. Each test then polls with until() for the view, started
 * activity or server change it expects. Class and poll records are JsonObjects held in the server
 * state, so every read or write of them takes place inside synchronized(c.s.server.state).
 */
package com.evneto.acadly.android.activities.class_activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.ui.activities.AttendanceProgressInstructorActivity;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class page opened from the launcher (home, the course card, the class's row), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassPageActivityTest {

    /**
     * Runs after every test, failing ones included, so screens opened through the launcher by one
     * test do not carry over into the next.
     */
    @After
    public void closeScreens() {
        FromLauncher.endScreens();
    }

    /** The page loads the class from the server and shows its tabs, time and venue. */
    @Test
    public void opensClassWithTabsAndDetails() throws Exception {
        // Offsets 7200 and 10800 put the class two to three hours from now, open, with the
        // signed-in instructor in charge.
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        ClassPageActivity page = c.open();
        // The tab count and first title are asserted at once, while the venue depends on the class
        // reply and is polled for.
        assertEquals(3, page.pager.getAdapter().getCount());
        assertEquals("Activities", page.pager.getAdapter().getPageTitle(0).toString());
        until("the class details", () -> "Room 1".contentEquals(((TextView) page.findViewById(R.id.tvClassVenue)).getText()));
    }

    /** A pre-class quiz of the class is listed and opens the quiz page. */
    @Test
    public void listsActivityAndOpensIt() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        CreateQuizRequestObject req = new CreateQuizRequestObject();
        req.classId = c.classId;
        req.toBeDone = "preClass";
        // The quiz is created through the API before the page opens, so the class's pre-class list
        // holds it on load. Its returned _id is kept to match the extra on the intent the row
        // starts.
        String quizId = new JSONService().createQuiz("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().body()._id;

        ClassPageActivity page = c.open();
        RecyclerView rows = page.findViewById(R.id.rvPreClass);
        // One row is expected, since this quiz is the class's only pre-class activity.
        until("the quiz row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        // getNextStartedActivity consumes the recorded intent, so it is read once and kept in
        // next.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QuizPageActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled exactly as the page puts it, "quizIdintentkey".
        assertEquals(quizId, next.getStringExtra("quizIdintentkey"));
    }

    /** The in-charge adds a pre-class poll: the server creates it and its page opens. */
    @Test
    public void addsPreClassPoll() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        ClassPageActivity page = c.open();
        // The floating button gets its listener only once the page has loaded the class, so the
        // click waits for it.
        until("the add button", () -> page.findViewById(R.id.floatingButton).hasOnClickListeners());
        page.findViewById(R.id.floatingButton).performClick();
        // Two sheets in turn: the first picks pre-class, the second picks the poll type.
        clickInSheet(page, "add_activity_sheet", R.id.tvPreClassActivity);
        clickInSheet(page, "add_activity_type_sheet", R.id.tvAddPoll);
        // peek leaves the intent in place, so the get on the next line returns the same one.
        until("the poll page", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InsPollPageActivity.class.getName(), next.getComponent().getClassName());
        synchronized (c.s.server.state) {
            // The poll id carried by the started page keys the server's polls table, so the record
            // checked is the one the page opened.
            JsonObject poll = c.s.server.state.table("polls").get(next.getStringExtra("pollIdIntentKey"));
            assertEquals(c.classId, poll.get("classId").getAsString());
            assertEquals("preClass", poll.getAsJsonObject("details").get("toBeDone").getAsString());
        }
    }

    /** The in-charge opens a class still open past its end (the server started it by itself); the page asks to end it, and ending closes it. */
    @Test
    public void endsClassPastItsEnd() throws Exception {
        // -7200 and -900 give a class that ran from two hours ago to fifteen minutes ago and is
        // still marked open.
        ClassPageTestSession c = new ClassPageTestSession("instructor", -7200, -900, "open", true);
        c.open();
        // endDialog returns null until a showing dialog titled with the end-class string exists,
        // so until keeps polling until then.
        until("the end-class dialog", () -> endDialog() != null);
        endDialog().findViewById(R.id.btnPositive).performClick();
        // detail reads the status from the server's own class record under the state lock.
        until("the end", () -> "closed".equals(c.detail("status")));
    }

    /** The in-charge opens the class while an attendance window, started from another device, is open; the page opens its progress. */
    @Test
    public void opensRunningAttendance() throws Exception {
        // -600 and 3000 give a class that started ten minutes ago and ends in fifty, already
        // inSession.
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        RequestAttendanceStart start = new RequestAttendanceStart();
        start.classId = c.classId;
        // Attendance is started through the API with the session user's bearer before the page
        // exists, so the page finds it running when it loads.
        new JSONService().startAttendance(start, c.s.bearer(c.s.user), c.s.user.univSlug, c.s.course._id).execute();
        ClassPageActivity page = c.open();
        until("the attendance progress", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(AttendanceProgressInstructorActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The in-charge edits the class title. */
    @Test
    public void editsTitle() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        ClassPageActivity page = c.open();
        // The edit icon gets its listener only after the class has loaded.
        until("the title", () -> page.findViewById(R.id.ivEditTitle).hasOnClickListeners());
        page.findViewById(R.id.ivEditTitle).performClick();
        View sheet = sheet(page, "EditTitleDialog");
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Graphs");
        sheet.findViewById(R.id.tvPositiveAction).performClick();
        // The server's title is awaited first, then the page's own title view.
        until("the new title", () -> "Graphs".equals(c.detail("title")));
        until("the title shown", () -> "Graphs".contentEquals(((TextView) page.findViewById(R.id.tvTitle)).getText()));
    }

    /** A student opening a class at its time, still open (the server starts it by itself), is checked in. */
    @Test
    public void studentChecksIn() throws Exception {
        // A student, not in charge, of a class that began ten minutes ago and is still open.
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "open", false);
        c.open();
        // c.cls is the server's class record itself, so the check-in appears in it once the server
        // has handled the request.
        until("the check-in", () -> {
            synchronized (c.s.server.state) {
                return c.cls.has("checkIns") && c.cls.getAsJsonObject("checkIns").has(c.s.user.userId);
            }
        });
        // The app's Realm copy of the class must also record checkedIn. Each poll opens its own
        // Realm and closes it through try-with-resources.
        until("the check-in stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                CourseLiveActivityDataRealm stored = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", c.classId).findFirst();
                return "checkedIn".equals(stored.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmGet$status());
            }
        });
    }

    /** A student in an online class raises a hand, then lowers it. */
    @Test
    public void studentRaisesAndLowersHand() throws Exception {
        // The online-class page is given camera, audio and Bluetooth-connect permissions before it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "inSession", false);
        // Before the page loads, the class record is turned into an online meeting in progress.
        // Both flags are the string "1".
        synchronized (c.s.server.state) {
            c.cls.getAsJsonObject("details").addProperty("isOnlineMeeting", "1");
            c.cls.add("onlineDetails", new com.google.gson.Gson().toJsonTree(java.util.Map.of("meetingInProgress", "1")));
        }
        ClassPageActivity page = c.open();
        View fab = page.findViewById(R.id.floatingButton);
        until("the query button", fab::hasOnClickListeners);
        // The sheet offers the hand only once the page has the class's meeting from the server.
        until("the meeting in progress", () -> {
            ZoomClassOnlineDetails meeting = AppUtil.getZoomOnlineMeetingDetailsModel(c.classId);
            return meeting != null && "1".equals(meeting.meetingInProgress);
        });
        fab.performClick();
        clickInSheet(page, "ask_query_sheet", R.id.tvRaiseHand);
        // The server holds the hand before the page has its reply; the sheet reads the page's state.
        until("the raised hand", () -> hands(c) == 1 && "1".equals(CurrentStateUtil.getZoomHandyStateVariablesData().handRaised));
        // The same button reopens the sheet, which now offers lowering the hand.
        fab.performClick();
        clickInSheet(page, "ask_query_sheet", R.id.tvLowerHand);
        // Both the server's hand count and the page's state must return to 0.
        until("the lowered hand", () -> hands(c) == 0 && "0".equals(CurrentStateUtil.getZoomHandyStateVariablesData().handRaised));
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first one still showing
     * whose tvTitle matches the end_class string. Dialogs without a tvTitle view are skipped by
     * the null check, and null is returned when none match.
     */
    private static Dialog endDialog() {
        String title = RuntimeEnvironment.getApplication().getString(R.string.end_class);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tvTitle);
            if (d.isShowing() && t != null && title.contentEquals(t.getText())) return d;
        }
        return null;
    }

    /**
     * Size of the server record's raisedHands array, or 0 when the key is absent, read under the
     * state lock.
     */
    private static int hands(ClassPageTestSession c) {
        synchronized (c.s.server.state) {
            return c.cls.has("raisedHands") ? c.cls.getAsJsonArray("raisedHands").size() : 0;
        }
    }

    /** The view of the bottom sheet shown under the tag. */
    private static View sheet(ClassPageActivity page, String tag) {
        // Waits until the fragment exists and its view has been created. A fragment that has been
        // added but not yet created has a null view.
        until("the sheet " + tag, () -> page.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * Finds the option in the sheet under tag and asserts it is visible before clicking. A hidden
     * option fails with the tag in the message, rather than being clicked without effect.
     */
    private static void clickInSheet(ClassPageActivity page, String tag, int id) {
        View button = sheet(page, tag).findViewById(id);
        assertTrue(tag + " offers the choice", button.getVisibility() == View.VISIBLE);
        button.performClick();
        until("the choice", () -> true);
    }
}
