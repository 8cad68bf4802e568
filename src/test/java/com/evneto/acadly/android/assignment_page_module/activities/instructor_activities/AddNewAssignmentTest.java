/*
 * Robolectric tests of the course page's add-assignment chooser. Both tests first create a
 * published assignment in a second course through server calls, which makes the chooser list it.
 * One test starts from scratch and follows the new draft's id into the server table and the local
 * timeline store. The other picks the blueprint, checks the page that shows it, and passes that
 * page's result back to the chooser by hand. It then checks the copied draft and its question on
 * the server, and the timeline row the copy gets.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedAssignmentPageActivity;
import com.evneto.acadly.stubserver.AssignmentRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timeline's "+" asks the server for a new assignment; an instructor with published
 * assignments in another course is offered them as blueprints, and either starts from scratch and
 * gets a new draft, or picks one, sees it and uses it, which makes a draft copy in this course.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNewAssignmentTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    @Test
    public void fromScratchCreatesADraftAndOpensIt() throws Exception {
        AssignmentSession session = new AssignmentSession();
        // The published assignment elsewhere gives the chooser a blueprint to list, which is
        // asserted even though this test starts from scratch.
        session.publishedElsewhere("Lab report");
        AddNewAssignment screen = addAssignment(FromLauncher.course(session.course));
        assertNotNull(withText(screen.findViewById(R.id.rvAssignmentsList), "Lab report"));

        screen.findViewById(R.id.llCreateAssignmentScratch).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        // The chooser finishes once the server has made the draft, and only then is the started
        // page read.
        until("the new assignment page", screen::isFinishing);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssignmentPageActivity.class.getName(), opened.getComponent().getClassName());
        // The new draft's id comes from the page's intent extra and is then looked up on the
        // server.
        String id = opened.getStringExtra("assignmentIdIntentKey");
        JsonObject held = session.held(id);
        assertEquals(session.course._id, held.get("courseId").getAsString());
        // A draft made from scratch is held unpublished, as "0".
        assertEquals("0", held.get("published").getAsString());
        // The draft is also written to the local timeline store under the same id.
        assertNotNull(Realm.getDefaultInstance().where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findFirst());
    }

    /**
     * The blueprint path: the other course's published assignment, picked, shows its title, when
     * and in which course it was published, its instructions and question; Use copies it into this
     * course as a draft with its question, which the course timeline then lists, and closes the
     * chooser.
     */
    @Test
    public void fromABlueprintShowsItAndUsesItAsADraft() throws Exception {
        AssignmentSession session = new AssignmentSession();
        // Distinct instructions and question text let each be found on the blueprint page.
        String blueprint = session.publishedElsewhere("Lab report", "Write up the titration", "Describe the method");
        CoursePageActivity coursePage = FromLauncher.course(session.course);
        AddNewAssignment screen = addAssignment(coursePage);

        // Walking up from the title text to the view with the row's id reaches the row that
        // carries the published date and takes the click.
        View row = withText(screen.findViewById(R.id.rvAssignmentsList), "Lab report");
        while (row.getId() != R.id.llMainView) row = (View) row.getParent();
        // The expected date is the server's publishedOn value run through the app's own formatter,
        // so no format is hard-coded.
        String publishedOn = DateTimeExt.getFormattedDate(session.held(blueprint).getAsJsonObject("details").get("publishedOn").getAsString(), AcadlyDateTimeFormat.DATE_STANDARD);
        assertEquals(publishedOn, ((TextView) row.findViewById(R.id.tvAssignmentPubValue)).getText().toString());
        row.performClick();
        screen.findViewById(R.id.btnSave).performClick();
        Intent shown = EntryScreens.awaitStart(SuggestedAssignmentPageActivity.class);
        // The toast count is taken before the page is built, so any toast shown while it loads
        // counts as an error.
        int toasts = ShadowToast.shownToastCount();
        // Robolectric only records the started intent; building an activity from it runs the
        // blueprint page.
        SuggestedAssignmentPageActivity page = Robolectric.buildActivity(SuggestedAssignmentPageActivity.class, shown).setup().get();
        ViewGroup questions = page.findViewById(R.id.llQuestions);
        // The wait ends on either outcome. If an error toast came first, the next assertion fails
        // and shows its text.
        until("the blueprint's questions or an error", () -> questions.getChildCount() > 0 || ShadowToast.shownToastCount() > toasts);
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());

        assertEquals(View.VISIBLE, page.findViewById(R.id.llBody).getVisibility());
        assertEquals("Lab report", ((TextView) page.findViewById(R.id.tvAssgnTitle)).getText().toString());
        assertEquals("Write up the titration", ((TextView) page.findViewById(R.id.tvAssgnInstructions)).getText().toString().trim());
        // The other course reads as this course's code with a B suffix and its title prefixed with
        // "Earlier", as publishedElsewhere named it.
        assertEquals("Published on " + publishedOn + " in " + session.course.code + "B: Earlier " + session.course.title, ((TextView) page.findViewById(R.id.tvDueInfo)).getText().toString());
        assertEquals(1, questions.getChildCount());
        assertNotNull(EntryScreens.texts(questions).toString(), withText(questions, "Describe the method"));

        page.findViewById(R.id.llUseActivity).performClick();
        until("the blueprint to be used", page::isFinishing);
        // Use finishes the page with result code 1812, which is handed to the chooser next.
        assertEquals(1812, shadowOf(page).getResultCode());
        // Robolectric does not deliver the result on its own, so it is passed to the chooser, and
        // the chooser finishes on receiving it.
        shadowOf(screen).receiveResult(shown, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue("the chooser closes", screen.isFinishing());

        JsonObject copy;
        List<JsonObject> copiedQuestions = new ArrayList<>();
        State st = session.server.state;
        // The scan runs while holding the state lock, and deep copies are kept so the checks after
        // the lock read fixed data.
        synchronized (st) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : st.table("assignments").values())
                if (session.course._id.equals(a.get("courseId").getAsString())) mine.add(a);
            // Exactly one assignment in this course means the copy was made once and the blueprint
            // stayed in its own course.
            assertEquals("the course's assignments", 1, mine.size());
            copy = mine.get(0).deepCopy();
            for (JsonObject q : AssignmentRoutes.questions(st, copy.get("_id").getAsString())) copiedQuestions.add(q.deepCopy());
        }
        JsonObject details = copy.getAsJsonObject("details");
        // The copy is unpublished both at the top level and in its details.
        assertEquals("0", copy.get("published").getAsString());
        assertEquals("0", details.get("published").getAsString());
        assertEquals("Lab report", details.get("title").getAsString());
        assertEquals("Write up the titration", details.get("instructions").getAsString());
        assertEquals(1, copiedQuestions.size());
        assertEquals("Describe the method", copiedQuestions.get(0).getAsJsonObject("details").getAsJsonObject("description").get("text").getAsString());
        // Using the blueprint leaves the original published.
        assertEquals("1", session.held(blueprint).get("published").getAsString());

        View listed = FromLauncher.timelineRow(coursePage, "Lab report");
        // The copy's timeline row shows the app's unpublished label.
        assertNotNull(EntryScreens.texts(listed).toString(), withText(listed, coursePage.getString(R.string.timeline_unpublished)));
    }

    /** The chooser that the course page's "+" and its Assignment choice open. */
    private static AddNewAssignment addAssignment(CoursePageActivity coursePage) {
        // The floating button gets its listener only after the course page loads, so an earlier
        // click would do nothing.
        until("the add button", () -> coursePage.findViewById(R.id.floatingButton).hasOnClickListeners());
        coursePage.findViewById(R.id.floatingButton).performClick();
        // The add menu is a dialog; the shown dialog holding the assignment choice is found first,
        // then that choice is clicked.
        EntryScreens.shownDialogWith(R.id.tvAddAssignment).findViewById(R.id.tvAddAssignment).performClick();
        return FromLauncher.opened(AddNewAssignment.class);
    }
}
