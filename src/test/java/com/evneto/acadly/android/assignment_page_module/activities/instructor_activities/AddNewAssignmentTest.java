package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.assignment_page_module.AssignmentSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J76: the timeline's "+" asks the server for a new assignment; an instructor with published
 * assignments in another course is offered them first, picks "from scratch" and gets a new draft.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNewAssignmentTest {

    @Test
    public void fromScratchCreatesADraftAndOpensIt() throws Exception {
        AssignmentSession session = new AssignmentSession();
        session.publishedElsewhere("Lab report");
        CoursePageActivity coursePage = FromLauncher.course(session.course);
        EntryScreens.until("the add button", () -> coursePage.findViewById(R.id.floatingButton).hasOnClickListeners());
        coursePage.findViewById(R.id.floatingButton).performClick();
        EntryScreens.shownDialogWith(R.id.tvAddAssignment).findViewById(R.id.tvAddAssignment).performClick();
        AddNewAssignment screen = FromLauncher.opened(AddNewAssignment.class);
        assertNotNull(EntryScreens.withText(screen.findViewById(R.id.rvAssignmentsList), "Lab report"));

        screen.findViewById(R.id.llCreateAssignmentScratch).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        EntryScreens.until("the new assignment page", screen::isFinishing);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssignmentPageActivity.class.getName(), opened.getComponent().getClassName());
        String id = opened.getStringExtra("assignmentIdIntentKey");
        JsonObject held = session.held(id);
        assertEquals(session.course._id, held.get("courseId").getAsString());
        assertEquals("0", held.get("published").getAsString());
        assertNotNull(Realm.getDefaultInstance().where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findFirst());
    }
}
