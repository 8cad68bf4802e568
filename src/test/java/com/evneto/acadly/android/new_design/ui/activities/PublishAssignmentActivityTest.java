package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** J78: the instructor picks a due date and time, allows late submissions and publishes the draft. */
@RunWith(RobolectricTestRunner.class)
public class PublishAssignmentActivityTest {

    @Test
    public void publishesWithTheChosenDeadline() throws Exception {
        AssignmentSession session = new AssignmentSession();
        session.signIn(session.instructor);
        String id = session.draft("Essay 1", 10, "file");
        session.store(id);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishAssignmentActivity.class).putExtra("assignmentIdIntentKey", id);
        PublishAssignmentActivity screen = Robolectric.buildActivity(PublishAssignmentActivity.class, start).setup().get();

        screen.findViewById(R.id.etDueDate).performClick();
        confirm(screen, "customDatePicker", com.google.android.material.R.id.confirm_button);
        screen.findViewById(R.id.etDueTime).performClick();
        confirm(screen, "TimePicker", com.google.android.material.R.id.material_timepicker_ok_button);
        ((SwitchCompat) screen.findViewById(R.id.swAllowLateSubmissions)).setChecked(true);
        screen.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        AssignmentSession.until("the assignment to be published", screen::isFinishing);

        assertEquals(83, shadowOf(screen).getResultCode());
        JsonObject details = session.held(id).getAsJsonObject("details");
        assertEquals("1", details.get("published").getAsString());
        assertEquals("1", details.get("allowLate").getAsString());
        assertNotEquals("-1", details.get("dueDateTime").getAsString());
    }

    private static void confirm(PublishAssignmentActivity screen, String tag, int button) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        picker.requireDialog().findViewById(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
