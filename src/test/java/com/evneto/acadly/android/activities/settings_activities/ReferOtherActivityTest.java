/*
 * Tests the referral screen reached from home's drawer. Referrals are switched on in the server's
 * university record before home is built, and the test waits until the drawer shows the refer
 * entry. Two of the three contact boxes are filled, and the test then waits for the server to
 * store a referral record under the user's id. That record must list only the filled addresses in
 * box order and name home as its source.
 */
package com.evneto.acadly.android.activities.settings_activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

/** From home's drawer, up to three colleagues are referred; the server records them. */
@RunWith(RobolectricTestRunner.class)
public class ReferOtherActivityTest {

    @Test
    public void referTwoColleaguesFromHome() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // Set before home is built, since the refer entry is shown only when the university allows
        // referrals.
        session.server.state.universities.get("uni").referralsAllowed = true;
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);
        // The entry becomes visible only after home has loaded, so the test waits before tapping
        // it.
        EntryScreens.until("the refer entry", () -> home.findViewById(R.id.llReferOthers).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tvReferOthers).performClick();

        ReferOtherActivity screen = FromLauncher.opened(ReferOtherActivity.class);
        ((InputBox) screen.findViewById(R.id.vContactOne)).setText("amy@uni.edu");
        ((InputBox) screen.findViewById(R.id.vContactThree)).setText("raj@uni.edu");
        screen.findViewById(R.id.llPositiveAction).performClick();

        // The request runs asynchronously, so the test polls the referrals table for a record
        // under this user's id.
        EntryScreens.until("the referral", () -> EntryScreens.userRecord(session.server, "referrals", session.user.userId) != null);
        JsonObject referral = EntryScreens.userRecord(session.server, "referrals", session.user.userId);
        // The blank second box is left out, so the referees list holds only the first and third
        // addresses, in that order.
        assertEquals("[\"amy@uni.edu\",\"raj@uni.edu\"]", referral.get("referees").toString());
        assertEquals("home", referral.get("source").getAsString());
    }
}
