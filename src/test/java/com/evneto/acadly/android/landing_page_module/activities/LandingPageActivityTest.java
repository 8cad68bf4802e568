package com.evneto.acadly.android.landing_page_module.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10: home lists my courses from the server; a course card opens that course's page in my role. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {

    @Test
    public void homeListsMyCoursesAndACardOpensItsCourse() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        CurrentStateUtil.putCurrentUserRole(User_Type.Admin);

        LandingPageActivity home = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        EntryScreens.until("the course card", () -> EntryScreens.withText(root, session.course.code) != null);

        ((View) EntryScreens.withText(root, session.course.code).getParent().getParent()).performClick();
        EntryScreens.awaitStart(CoursePageActivity.class);
        assertEquals(session.course._id, CurrentStateUtil.getCurrentCourseId());
        assertEquals(User_Type.Student, CurrentStateUtil.getCurrentUserRole());
    }
}
