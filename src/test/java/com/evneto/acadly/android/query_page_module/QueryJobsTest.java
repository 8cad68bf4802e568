/*
 * Robolectric tests for class queries. A student asks one through the class page's floating button
 * and ask sheet, a student upvotes or closes one from its page, and an instructor approves a
 * pending anonymous one. askFromClassPage and openQuery drive the screens from the launcher, while
 * ask creates a query directly with an HTTP call as a chosen user so that a test starts with data
 * already on the server. confirm clicks the positive button of the AlertDialogFragment on the
 * activity, and asked reads the server's query table under its lock. Every test finishes by
 * waiting on server state.
 */
package com.evneto.acadly.android.query_page_module;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.activities.StuQueryActivity;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student asks and follows queries, the course team moderates them. */
@RunWith(RobolectricTestRunner.class)
public class QueryJobsTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** Clicks the positive button of the AlertDialogFragment the activity shows. */
    private static void confirm(FragmentActivity activity) {
        // Unlike the poll screens, these activities add the dialog to their own fragment manager.
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = AlertDialogFragment.class.getSimpleName();
        // The dialog fragment can be present before its dialog exists, so the test waits until
        // getDialog() is non-null.
        until("the confirmation", () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnPositiveAction).performClick();
    }

    /** The query screen that the class page's ask button, reached from the launcher, opens from the sheet's choice. */
    private static StuQueryActivity askFromClassPage(DiscussionTestSession d, int choice) {
        ClassPageActivity classPage = FromLauncher.classPage(d.s.course, "Lecture 1");
        // Clicking before a listener is attached would do nothing, so the test waits for one.
        until("the ask button", () -> classPage.findViewById(R.id.floatingButton).hasOnClickListeners());
        classPage.findViewById(R.id.floatingButton).performClick();
        FragmentManager fm = classPage.getSupportFragmentManager();
        // The sheet's view is null until the fragment is created, and the choice is looked up
        // inside that view.
        until("the ask sheet", () -> fm.findFragmentByTag("ask_query_sheet") != null && fm.findFragmentByTag("ask_query_sheet").getView() != null);
        // choice is a view id inside the sheet; the tests pass R.id.tvAskSelf or
        // R.id.tvAskAnnonymously.
        fm.findFragmentByTag("ask_query_sheet").requireView().findViewById(choice).performClick();
        return FromLauncher.opened(StuQueryActivity.class);
    }

    /** The page that the only query row of the class page, reached from the launcher, opens. */
    private static <T extends Activity> T openQuery(DiscussionTestSession d, Class<T> page) {
        RecyclerView rows = FromLauncher.classPage(d.s.course, "Lecture 1").findViewById(R.id.rvRvQueries);
        // The wait succeeds only when there is exactly one row, so callers must seed a single
        // query in the class.
        until("the query row", () -> rows.getChildCount() == 1);
        // The click goes to the row's blankCell child, not to the row view itself.
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        return FromLauncher.opened(page);
    }

    /** A query asked through the server as the given student: its id. */
    private static String ask(DiscussionTestSession d, State.User student, String title, int anonymous) throws Exception {
        // isAnon goes into the JSON as a number; the instructor test passes 1 and then finds the
        // query "pending".
        String body = "{\"classId\":\"" + d.classId + "\",\"title\":\"" + title + "\",\"description\":\"More\",\"isAnon\":" + anonymous + "}";
        // Only the Authorization header belongs to the given student; univSlug and courseid come
        // from the session's own user and course.
        Request req = new Request.Builder().url(d.s.server.url() + "/queries/create").header("Authorization", d.s.bearer(student))
                .header("univSlug", d.s.user.univSlug).header("courseid", d.s.course._id)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            // The response must be JSON with an _id, or parsing or getAsString throws;
            // try-with-resources closes the response.
            return new com.google.gson.Gson().fromJson(res.body().string(), JsonObject.class).get("_id").getAsString();
        }
    }

    /** A student types a title and a description and publishes a named query; the server holds it open. */
    @Test
    public void studentAsksQuery() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        // tvAskSelf is the sheet's choice for a query under the student's own name.
        StuQueryActivity screen = askFromClassPage(d, R.id.tvAskSelf);
        // The title card's edit icon opens the EditTitleDialog sheet.
        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        FragmentManager fm = screen.getSupportFragmentManager();
        until("the title sheet", () -> fm.findFragmentByTag("EditTitleDialog") != null && fm.findFragmentByTag("EditTitleDialog").getView() != null);
        View sheet = fm.findFragmentByTag("EditTitleDialog").getView();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("What is a monad?");
        // The sheet's positive action stores the typed title on the screen.
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        screen.findViewById(R.id.vDescriptionCard).findViewById(R.id.ivEditAction).performClick();
        // Robolectric records the request for a result; the recorded intent is needed later to
        // deliver the result back.
        Intent describe = shadowOf(screen).getNextStartedActivityForResult().intent;
        RichTextInputActivity editor = FromLauncher.opened(RichTextInputActivity.class);
        ((EditText) editor.findViewById(R.id.etDescription)).setText("In plain words");
        editor.findViewById(R.id.llPositiveAction).performClick();
        // The result code and intent are set only once the editor finishes.
        until("the description returned", editor::isFinishing);
        // Robolectric does not pass results between activities by itself, so the editor's result
        // is handed to the query screen here.
        shadowOf(screen).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The done menu item starts publishing, which asks for confirmation first.
        shadowOf(screen).clickMenuItem(R.id.done_action);
        confirm(screen);
        until("the query on the server", () -> asked(d, "What is a monad?") != null);
        JsonObject q = asked(d, "What is a monad?");
        assertEquals("open", q.getAsJsonObject("details").get("status").getAsString());
        assertEquals("In plain words", q.getAsJsonObject("details").get("description").getAsString());
    }

    /** A query without a description is not posted. */
    @Test
    public void queryNeedsDescription() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        // This run takes the anonymous choice, and there is no description step.
        StuQueryActivity screen = askFromClassPage(d, R.id.tvAskAnnonymously);
        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        FragmentManager fm = screen.getSupportFragmentManager();
        until("the title sheet", () -> fm.findFragmentByTag("EditTitleDialog") != null && fm.findFragmentByTag("EditTitleDialog").getView() != null);
        View sheet = fm.findFragmentByTag("EditTitleDialog").getView();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Half a question");
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        // Idling the main looper runs anything the click posted, so a dialog would already exist
        // before the check below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With no description, no confirmation dialog appears, so nothing is sent.
        org.junit.Assert.assertNull(fm.findFragmentByTag(AlertDialogFragment.class.getSimpleName()));
        org.junit.Assert.assertNull(asked(d, "Half a question"));
    }

    /** The server's query of the course with the title, or null. */
    private static JsonObject asked(DiscussionTestSession d, String title) {
        // Server handlers change the state on their own threads, so the table is read under its
        // lock.
        synchronized (d.s.server.state) {
            // Matches on course id and title and returns the first hit, or null; a record without
            // courseId would make getAsString throw.
            return d.s.server.state.table("queries").values().stream().filter(q -> d.s.course._id.equals(q.get("courseId").getAsString())
                    && title.equals(q.getAsJsonObject("details").get("title").getAsString())).findFirst().orElse(null);
        }
    }

    /** Another student with the same question upvotes it from the query page. */
    @Test
    public void studentUpvotesQuery() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        // A second student, "Asker", creates the query, so the session's student sees someone
        // else's query and can upvote it.
        String id = ask(d, d.enrol("Asker", "student"), "Is the exam open book?", 0);
        StuQueryPageActivity page = openQuery(d, StuQueryPageActivity.class);
        page.findViewById(R.id.llSameQueryAction).performClick();
        // The wait expects numAskers to reach "2" after this one upvote.
        until("the upvote on the server", () -> "2".equals(d.record("queries", id).getAsJsonObject("stats").get("numAskers").getAsString()));
    }

    /** The asker opens the query from its class's page, reached from the launcher, and closes it. */
    @Test
    public void askerClosesQuery() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        // Here the session's own student asks, so the opened page is the asker's and offers the
        // close action.
        String id = ask(d, d.s.user, "Is the exam open book?", 0);
        StuQueryPageActivity page = openQuery(d, StuQueryPageActivity.class);
        // The close icon only asks for confirmation, and confirm sends it.
        page.findViewById(R.id.ivCloseQueryAction).performClick();
        confirm(page);
        until("the query closed on the server", () -> "closed".equals(d.detail("queries", id, "status")));
    }

    /** The instructor approves a pending anonymous query from its page. */
    @Test
    public void instructorApprovesAnonymousQuery() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = ask(d, d.enrol("Shy", "student"), "Can you repeat slide 4?", 1);
        // An anonymous query starts as "pending" on the server before anyone acts on it.
        assertEquals("pending", d.detail("queries", id, "status"));
        InsQueryPageActivity page = openQuery(d, InsQueryPageActivity.class);
        // On the instructor's page the ivQueryHide button is the one that approves the query,
        // after a confirmation.
        page.findViewById(R.id.ivQueryHide).performClick();
        confirm(page);
        until("the query approved on the server", () -> "open".equals(d.detail("queries", id, "status")));
        // The page reports its status as the string "true" after approval.
        assertTrue(page.getQueryStatus().equals("true"));
    }
}
