/*
 * Robolectric tests of the edit screen for a published assignment. publishAndTapEdit creates and
 * publishes a file-submission assignment through server calls, opens it from the timeline and taps
 * the page's action, which starts the edit screen. One test renames the assignment through the
 * title dialog and Done, then reads the title the server holds. The other deletes the local
 * timeline record before the screen is built from the started intent.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The instructor opens a published assignment from the course timeline, renames it and saves it, notifying the students. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentPubEditActivityTest {

    @Test
    public void renamesAPublishedAssignment() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = publishAndTapEdit(session);
        AssignmentPubEditActivity screen = FromLauncher.opened(AssignmentPubEditActivity.class);

        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        // Idling lets the title dialog fragment attach before it is looked up by its tag.
        shadowOf(getMainLooper()).idle();
        DialogFragment titleDialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TitleCard");
        ((EditText) titleDialog.requireView().findViewById(R.id.etTitle)).setText("Essay 1 (revised)");
        titleDialog.requireView().findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        // Idling runs the dialog's confirm, so the new title reaches the screen before Done is
        // pressed.
        shadowOf(getMainLooper()).idle();
        // Done opens a confirmation dialog, and its positive action sends the edit.
        shadowOf(screen).clickMenuItem(R.id.done_action);
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tvPositiveAction).performClick();
        // The screen finishes after the save returns, so the server's title can be read next.
        EntryScreens.until("the edit to be saved", screen::isFinishing);

        assertEquals("Essay 1 (revised)", session.held(id).getAsJsonObject("details").get("title").getAsString());
    }

    /** The assignment's stored record is gone by the time the edit screen opens: the screen closes instead of crashing. */
    @Test
    public void closesWhenTheAssignmentIsNoLongerStored() throws Exception {
        AssignmentSession session = new AssignmentSession();
        String id = publishAndTapEdit(session);
        // The intent is taken before the edit screen is built, so the record can be deleted first.
        Intent edit = EntryScreens.awaitStart(AssignmentPubEditActivity.class);
        Realm store = Realm.getDefaultInstance();
        // Realm requires writes to run in a transaction. The instance is closed afterwards to
        // release it on this thread.
        store.executeTransaction(r -> r.where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findAll().deleteAllFromRealm());
        store.close();

        // Setting the screen up has to end with it finishing rather than throwing.
        assertTrue(Robolectric.buildActivity(AssignmentPubEditActivity.class, edit).setup().get().isFinishing());
    }

    /** Publishes "Essay 1", opens it from the course timeline and taps its edit action; returns its id. */
    private static String publishAndTapEdit(AssignmentSession session) throws Exception {
        String id = session.draft("Essay 1", 10, "file");
        session.publish(id);
        AssignmentPageActivity page = session.open("Essay 1", AssignmentPageActivity.class);
        // The actions view exists only once the page has loaded; on a published assignment its
        // publish-or-action button opens the edit screen.
        EntryScreens.until("the edit action", () -> page.findViewById(R.id.vActivityActions) != null);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        return id;
    }
}
