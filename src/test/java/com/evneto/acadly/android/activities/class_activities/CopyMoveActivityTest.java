/*
 * Tests the copy and move actions on a draft resource, driven through the screens, and checks that
 * the server refuses to move a published one. Copying goes from the resource page to a course
 * list, then that course's classes, then the class-type sheet. Moving goes from the resource page
 * to the course's class list and the same sheet. Each screen is started with
 * ClassActivityScreens.start from the intent captured off the one before. The outcome is read from
 * the server's resources table under the state lock. The refusal is checked by calling the move
 * API directly and expecting HTTP 400.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.MoveClassActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.CoursePageRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.click;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.sheet;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Copying an activity into a class of another course, and moving a draft to another class. */
@RunWith(RobolectricTestRunner.class)
public class CopyMoveActivityTest {

    /**
     * Runs after every test so screens opened by one do not carry into the next.
     */
    @After
    public void closeScreens() {
        FromLauncher.endScreens();
    }

    /** From a resource's page the team picks another course they teach, a class of it and in-class; the copy lands there. */
    @Test
    public void copiesResourceToAnotherCourse() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        State st = c.s.server.state;
        // An unpublished pre-class link resource titled "Lab sheet" in the session's class.
        String id = ClassActivityScreens.resource(c, "preClass", false, "Lab sheet", "link", "http://example.org/lab");
        // Adds a second course, in which the signed-in user is also an instructor, as the copy
        // target.
        State.Course other = c.s.join("CS2", "Second course", "instructor");
        // now is in seconds, so the target class runs from 86400 to 90000 seconds ahead: tomorrow,
        // for one hour.
        long now = System.currentTimeMillis() / 1000;
        JsonObject target = CoursePageRoutes.addClass(st, other, "lecture", now + 86400, now + 90000, "Lab", false);
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvPreClass));
        until("the draft editor", () -> page.findViewById(R.id.tvCopyAction) != null);
        click(page.findViewById(R.id.tvCopyAction));
        Intent copy = shadowOf(page).getNextStartedActivity();
        assertEquals(CopyUnPublishActivity.class.getName(), copy.getComponent().getClassName());

        CopyUnPublishActivity courses = start(CopyUnPublishActivity.class, copy);
        // Two course rows are expected, one for each course the user teaches. The row whose course
        // code equals the second course's is clicked.
        Intent classes = openRow(courses, R.id.rvCourseList, 2, row -> other.code.contentEquals(((android.widget.TextView) row.findViewById(R.id.tvCourseCode)).getText()));
        assertEquals(CopyUnPublishActivityClass.class.getName(), classes.getComponent().getClassName());
        CopyUnPublishActivityClass picker = start(CopyUnPublishActivityClass.class, classes);
        RecyclerView rows = picker.findViewById(R.id.rvMoveClassItem);
        // The second course has one class, so the picker shows one row.
        until("the target classes", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        choose(sheet(picker.getSupportFragmentManager(), "select_class_type"), R.id.rbSelectInClass);
        until("the copy", picker::isFinishing);
        synchronized (st) {
            // The copy is the resources record whose courseId is the second course.
            // findFirst().get() throws if no such record exists.
            JsonObject copied = st.table("resources").values().stream().filter(o -> other._id.equals(o.get("courseId").getAsString())).findFirst().get();
            assertEquals(target.get("_id").getAsString(), copied.get("classId").getAsString());
            assertEquals("inClass", copied.getAsJsonObject("details").get("toBeDone").getAsString());
            assertEquals("Lab sheet", copied.getAsJsonObject("details").get("title").getAsString());
            // The copy is stored as a draft, published "0".
            assertEquals("0", copied.get("published").getAsString());
        }
    }

    /** The team moves a draft resource to a later class of the course, to be done in class. */
    @Test
    public void movesDraftToAnotherClass() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        State st = c.s.server.state;
        // An unpublished pre-class text resource, with no link.
        String id = ClassActivityScreens.resource(c, "preClass", false, "Lab sheet", "text", null);
        // A second lecture, tomorrow for one hour, also with the user in charge.
        JsonObject later = c.s.lecture(86400, 90000, c.s.user);
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvPreClass));
        until("the draft editor", () -> page.findViewById(R.id.tvMoveAction) != null);
        click(page.findViewById(R.id.tvMoveAction));
        Intent move = shadowOf(page).getNextStartedActivity();
        assertEquals(MoveUnPublishActivity.class.getName(), move.getComponent().getClassName());

        MoveUnPublishActivity mover = start(MoveUnPublishActivity.class, move);
        String laterId = later.get("_id").getAsString();
        RecyclerView rows = mover.findViewById(R.id.rvMoveClassItem);
        // Two rows: the session's class and the later one.
        until("the classes", () -> rows.getChildCount() == 2);
        String[] ids = new String[2];
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            // The list holds the stored lectures in their order; find the later class's row.
            int i = 0;
            // Only the two classes of this test are collected, in Realm's result order, so ids[0]
            // and ids[1] map onto rows 0 and 1.
            for (CourseLiveActivityDataRealm cls : realm.where(CourseLiveActivityDataRealm.class).equalTo("nodeType", "class").findAll())
                if (cls.realmGet$_id().equals(c.classId) || cls.realmGet$_id().equals(laterId)) ids[i++] = cls.realmGet$_id();
        }
        // Row 0 is clicked when the later class came first in Realm's order, otherwise row 1.
        rows.getChildAt(laterId.equals(ids[0]) ? 0 : 1).performClick();
        choose(sheet(mover.getSupportFragmentManager(), "select_class_type"), R.id.rbSelectInClass);
        until("the move", mover::isFinishing);
        // Once the move is done, the mover starts the course page.
        assertEquals(CoursePageActivity.class.getName(), shadowOf(mover).getNextStartedActivity().getComponent().getClassName());
        synchronized (st) {
            JsonObject res = st.table("resources").get(id);
            // The moved resource now points at the later class and is to be done in class.
            assertEquals(laterId, res.get("classId").getAsString());
            assertEquals("inClass", res.getAsJsonObject("details").get("toBeDone").getAsString());
        }
    }

    /** The server moves drafts only; a published activity stays in its class. */
    @Test
    public void publishedActivityIsNotMoved() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        // This time the resource is published (true).
        String id = ClassActivityScreens.resource(c, "preClass", true, "Lab sheet", "text", null);
        long now = System.currentTimeMillis() / 1000;
        JsonObject later = CoursePageRoutes.addClass(c.s.server.state, c.s.course, "lecture", now + 86400, now + 90000, "Lab", false);
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        MoveClassActivityRequest req = new MoveClassActivityRequest();
        req.activityId = id;
        req.type = "resource";
        req.classId = c.classId;
        req.subType = "preClass";
        req.newClassId = later.get("_id").getAsString();
        req.newSubType = "inClass";
        // The move is requested straight through the API with the current user's token, and the
        // server must answer 400.
        assertEquals(400, new JSONService().postMoveActivityRequest("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().code());
        synchronized (c.s.server.state) {
            // The published resource still belongs to the original class.
            assertEquals(c.classId, c.s.server.state.table("resources").get(id).get("classId").getAsString());
        }
    }

    /**
     * Checks the radio directly and then taps Continue, rather than clicking the radio itself.
     */
    private static void choose(View sheet, int radio) {
        ((RadioButton) sheet.findViewById(radio)).setChecked(true);
        click(sheet.findViewById(R.id.tvContinue));
    }

    /** Clicks the row of the list that matches, once the list holds n rows, and returns the page it opens. */
    private static Intent openRow(android.app.Activity page, int listId, int n, java.util.function.Predicate<View> which) {
        // Clicks every row that matches, once the list holds exactly n rows. It waits for the
        // started page, then consumes and returns its intent.
        RecyclerView rows = page.findViewById(listId);
        until("the rows", () -> rows.getChildCount() == n);
        for (int i = 0; i < n; i++) if (which.test(rows.getChildAt(i))) rows.getChildAt(i).performClick();
        until("the next page", () -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }
}
