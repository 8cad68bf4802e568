/*
 * Opens a draft's publish screen from its page through publishScreen and sets the due date and
 * time through the Material pickers with confirm. It then checks what the stub server stored. The
 * first test publishes with late submissions allowed, and the second picks 07:45 before the date
 * and checks that the deadline keeps that time. The third checks the local error for a missing
 * date and the server's refusal of an untitled draft. The pickers are dialog fragments, so the
 * main looper is idled before each is looked up by tag and again after each is confirmed.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPageActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the draft's page on the course timeline, the instructor picks a due date and time, allows late submissions and publishes the draft. */
@RunWith(RobolectricTestRunner.class)
public class PublishAssignmentActivityTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    @Test
    public void publishesWithTheChosenDeadline() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Essay 1", 10, "file");
        PublishAssignmentActivity screen = publishScreen(session, "Essay 1");

        screen.findViewById(R.id.etDueDate).performClick();
        // The date picker is confirmed as it opens, so whatever date it preselects becomes the due
        // date.
        confirm(screen, "customDatePicker", com.google.android.material.R.id.confirm_button);
        screen.findViewById(R.id.etDueTime).performClick();
        confirm(screen, "TimePicker", com.google.android.material.R.id.material_timepicker_ok_button);
        ((SwitchCompat) screen.findViewById(R.id.swAllowLateSubmissions)).setChecked(true);
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the assignment to be published", screen::isFinishing);

        assertEquals(83, shadowOf(screen).getResultCode());
        JsonObject details = session.held(id).getAsJsonObject("details");
        assertEquals("1", details.get("published").getAsString());
        assertEquals("1", details.get("allowLate").getAsString());
        // Once a date and time are confirmed, the stored deadline must no longer be -1.
        assertNotEquals("-1", details.get("dueDateTime").getAsString());
    }

    /** A due time picked before the date is kept: the deadline sent carries that time. */
    @Test
    public void keepsATimePickedBeforeTheDate() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = session.draft("Essay 1", 10, "file");
        PublishAssignmentActivity screen = publishScreen(session, "Essay 1");

        screen.findViewById(R.id.etDueTime).performClick();
        // Idling lets the time picker's fragment be added so it can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MaterialTimePicker time = (MaterialTimePicker) screen.getSupportFragmentManager().findFragmentByTag("TimePicker");
        // The picker opens in the period of the current hour, so AM is chosen for 07:45 at any time of day.
        time.requireDialog().findViewById(com.google.android.material.R.id.material_clock_period_am_button).performClick();
        time.setHour(7);
        time.setMinute(45);
        // The time is confirmed before any date exists; the date is picked next.
        confirm(screen, "TimePicker", com.google.android.material.R.id.material_timepicker_ok_button);
        screen.findViewById(R.id.etDueDate).performClick();
        confirm(screen, "customDatePicker", com.google.android.material.R.id.confirm_button);
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.until("the assignment to be published", screen::isFinishing);

        // The deadline sent must end in T07:45, the time picked before the date.
        assertTrue(session.held(id).getAsJsonObject("details").get("dueDateTimeL").getAsString().endsWith("T07:45"));
    }

    /** The screen asks for a due date before sending; the server's refusal (no title) is shown and nothing is published. */
    @Test
    public void needsADueDateAndShowsTheServersRefusal() throws Exception {
        AssignmentSession session = new AssignmentSession();
        // The draft has an empty title, so its row shows the untitled label.
        String id = session.draft("", 10, "file");
        PublishAssignmentActivity screen = publishScreen(session, RuntimeEnvironment.getApplication().getString(R.string.untitled_label));

        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // With no date chosen, the screen stops with this toast before sending any request.
        assertEquals(screen.getString(R.string.publish_assignment_activity_due_date_not_selected_error_msg), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.etDueDate).performClick();
        confirm(screen, "customDatePicker", com.google.android.material.R.id.confirm_button);
        screen.findViewById(R.id.etDueTime).performClick();
        confirm(screen, "TimePicker", com.google.android.material.R.id.material_timepicker_ok_button);
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // The server's message comes wrapped in the app's error string, and the test waits for
        // that exact toast.
        String refusal = screen.getString(R.string.server_request_throwable_error_msg, "An assignment needs a title to publish");
        EntryScreens.until("the server's answer", () -> refusal.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        // After the refusal the stored draft is still unpublished, read here from its top-level
        // published field.
        assertEquals("0", session.held(id).get("published").getAsString());
    }

    /** The publish screen that the draft's publish action opens, once its page has stored the question. */
    private static PublishAssignmentActivity publishScreen(AssignmentSession session, String rowText) {
        AssignmentPageActivity page = session.open(rowText, AssignmentPageActivity.class);
        // Publishing needs the page to have loaded the draft's question, so the test waits until
        // llQuestions has at least one child.
        EntryScreens.until("the draft's question", () -> page.findViewById(R.id.llQuestions) != null
                && ((ViewGroup) page.findViewById(R.id.llQuestions)).getChildCount() > 0);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        return FromLauncher.opened(PublishAssignmentActivity.class);
    }

    private static void confirm(PublishAssignmentActivity screen, String tag, int button) {
        // Idling first runs the pending show so the fragment can be found by tag; idling after the
        // click runs what the confirm posts to the main looper before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        picker.requireDialog().findViewById(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
