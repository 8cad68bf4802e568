/*
 * Sends feedback from the drawer on the home screen and checks the stored record on the stub
 * server.
 */
package com.evneto.acadly.android.feedback_page_module.activities;

import static org.junit.Assert.assertEquals;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.notification.SignedInSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback written from home's drawer reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendFeedbackFromTheDrawer() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // Home is reached from the launcher with the session's course code.
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);
        home.findViewById(R.id.llFeedBack).performClick();

        FeedBackActivity screen = FromLauncher.opened(FeedBackActivity.class);
        ((InputBox) screen.findViewById(R.id.vSubject)).setText("Timetable");
        ((InputBox) screen.findViewById(R.id.vMessage)).setText("Please show the room on the class card.");
        screen.findViewById(R.id.llPositiveAction).performClick();

        // The wait ends once the server has a feedback record for this user, and the next line
        // reads that same record.
        EntryScreens.until("the feedback", () -> EntryScreens.userRecord(session.server, "feedback", session.user.userId) != null);
        JsonObject feedback = EntryScreens.userRecord(session.server, "feedback", session.user.userId);
        assertEquals("Timetable", feedback.get("subject").getAsString());
        // The record is keyed by the sender, so its userId must be the signed-in user's.
        assertEquals(session.user.userId, feedback.get("userId").getAsString());
    }
}
