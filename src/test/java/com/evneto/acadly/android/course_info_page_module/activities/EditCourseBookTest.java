/*
 * Adds a book and a link to the course info through the admin's reading editor, then finds them in
 * the stub server's tables. The edit screen is opened from the info tab with open, and the book
 * form is filled and saved with saveBook. The saved records are looked up by title with record
 * under the server state's lock.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.evneto.acadly.android.syllabus_page_module.activities.EditLinkDetails;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** From the course info tab, the course admin adds a book and a link to the course info. */
@RunWith(RobolectricTestRunner.class)
public class EditCourseBookTest {

    /**
     * Disconnects the live-update connection after each test, so it does not carry into the next
     * test.
     */
    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /** The course's records of a table whose parent is "course", by title. */
    private static JsonObject record(CourseTeamSession s, String table, String title) {
        // Returns the first record that matches the course id, a parent of "course" and the title.
        // Books keep the title under "details", while other records such as links keep it at the
        // top level. The result is null when nothing matches, which the refusal test relies on.
        synchronized (s.server.state) {
            for (JsonObject o : s.server.state.table(table).values()) {
                String t = o.has("details") ? o.getAsJsonObject("details").get("title").getAsString() : o.get("title").getAsString();
                if (s.course._id.equals(o.get("courseId").getAsString()) && "course".equals(o.get("parent").getAsString()) && title.equals(t)) return o;
            }
            return null;
        }
    }

    /** The admin's book list, which the course info tab's reading edit button opens. */
    private static EditCourseBook open(CourseTeamSession s) {
        View info = FromLauncher.courseTab(FromLauncher.course(s.course), "Info", CourseInfoFragment.class);
        // The edit button is tapped only after the tab shows it.
        until("the reading edit button", () -> info.findViewById(R.id.ivEditReading).isShown());
        info.findViewById(R.id.ivEditReading).performClick();
        return FromLauncher.opened(EditCourseBook.class);
    }

    /** The book form opened from the list, filled in for "Algorithms" by Cormen with the ISBN, and saved. */
    private static CourseInfoEditBookDetails saveBook(EditCourseBook screen, String isbn) {
        // The form is returned so callers can check whether it closed or which toast it raised.
        screen.findViewById(R.id.llAddNewBook).performClick();
        CourseInfoEditBookDetails book = FromLauncher.opened(CourseInfoEditBookDetails.class);
        ((TextView) book.findViewById(R.id.etBookTitle)).setText("Algorithms");
        ((TextView) book.findViewById(R.id.etBookAuthor)).setText("Cormen");
        ((TextView) book.findViewById(R.id.etBookIsbn)).setText(isbn);
        book.findViewById(R.id.btnSave).performClick();
        return book;
    }

    @Test
    public void addsABookAndALink() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        EditCourseBook screen = open(s);

        // "0262033844" has 10 characters, so it passes the length rule.
        CourseInfoEditBookDetails book = saveBook(screen, "0262033844");
        // The form finishing marks the end of a successful save.
        until("the saved book", book::isFinishing);
        // A book's author is stored under "details", not at the top level.
        assertEquals("Cormen", record(s, "books", "Algorithms").getAsJsonObject("details").get("author").getAsString());

        screen.findViewById(R.id.llAddNewLink).performClick();
        EditLinkDetails link = FromLauncher.opened(EditLinkDetails.class);
        ((TextView) link.findViewById(R.id.etlinkTitle)).setText("Notes");
        ((TextView) link.findViewById(R.id.etlinkAddress)).setText("https://notes.example.org");
        link.findViewById(R.id.btnSave).performClick();
        until("the saved link", link::isFinishing);
        // A link's url is stored at the top level of its record.
        assertEquals("https://notes.example.org", record(s, "links", "Notes").get("url").getAsString());
    }

    /** An ISBN of neither 10 nor 13 characters is refused before anything is sent. */
    @Test
    public void refusesBadIsbn() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        // "12345" has 5 characters, which is neither 10 nor 13.
        CourseInfoEditBookDetails book = saveBook(open(s), "12345");
        // The warning toast is checked right after the tap, before anything settles, because the
        // refusal happens before any request is sent.
        assertEquals(book.getString(R.string.isbn_length_warning), ShadowToast.getTextOfLatestToast());
        // After pending work settles, the form must still be open and the server must have no
        // book.
        settle();
        assertFalse(book.isFinishing());
        assertEquals(null, record(s, "books", "Algorithms"));
    }
}
