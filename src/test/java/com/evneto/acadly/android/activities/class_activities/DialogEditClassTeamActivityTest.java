/*
 * Tests the class-team editor opened by the team button on the class page, with a TA enrolled so
 * the list shows the user and the TA. Making the TA the assistant and saving must write the new
 * team to the server's info.teamMembers and to the stored Realm class. Saving with no change, or
 * after clearing the user's in-charge row, must leave the screen open and send nothing. Screens
 * come from a fresh host for each test, and the server record is read under the state lock.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The class team edited from the class page's team button. */
@RunWith(RobolectricTestRunner.class)
public class DialogEditClassTeamActivityTest {

    /**
     * Each test gets a fresh host from FromLauncher's rule.
     */
    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The in-charge makes a TA the class assistant; the server and the stored class hold the new team. */
    @Test
    public void makesTaAssistant() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        // Enrolling Tara as a TA gives the list its second row.
        State.User ta = c.s.enrol("Tara", "ta");
        DialogEditClassTeamActivity screen = open(c);
        RecyclerView rows = screen.findViewById(R.id.rvEditTA);
        until("the team rows", () -> rows.getChildCount() == 2);
        View taRow = row(rows, "Tara");
        taRow.findViewById(R.id.tvMakeAssistantAction).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        // The screen finishing marks the save as done before the server record is checked.
        until("the saved team", screen::isFinishing);
        synchronized (c.s.server.state) {
            JsonObject team = c.cls.getAsJsonObject("info").getAsJsonObject("teamMembers");
            assertEquals(ta.userId, team.getAsJsonArray("assistants").get(0).getAsJsonObject().get("userId").getAsString());
            assertEquals(c.s.user.userId, team.getAsJsonArray("inCharges").get(0).getAsJsonObject().get("userId").getAsString());
        }
        // The app's stored copy of the class must show the same assistant as the server.
        try (Realm realm = Realm.getDefaultInstance()) {
            CourseLiveActivityDataRealm stored = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", c.classId).findFirst();
            assertEquals(ta.userId, stored.realmGet$info().realmGet$teamMembers().realmGet$assistants().get(0).realmGet$userId());
        }
    }

    /** Saving with no in-charge chosen, or with the team unchanged, sends nothing. */
    @Test
    public void refusesNoInChargeAndNoChange() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        synchronized (c.s.server.state) {
            // The server record is marked with classInchargeSet "1" before the screen loads it.
            c.cls.getAsJsonObject("details").addProperty("classInchargeSet", "1");
        }
        c.s.enrol("Tara", "ta");
        DialogEditClassTeamActivity screen = open(c);
        RecyclerView rows = screen.findViewById(R.id.rvEditTA);
        until("the team rows", () -> rows.getChildCount() == 2);
        // The first save is tried with the team unchanged.
        screen.findViewById(R.id.btnSave).performClick();
        assertFalse("an unchanged team is not sent", screen.isFinishing());

        // The user's own row is labelled with the txt_you string. Clearing its selection leaves
        // the class with no in-charge.
        row(rows, screen.getString(R.string.txt_you)).findViewById(R.id.ivClearSelection).performClick();
        screen.findViewById(R.id.btnSave).performClick();
        // settle runs before the check, so a save that had gone out would have had time to finish
        // the screen.
        settle();
        assertFalse("a team with no in-charge is not sent", screen.isFinishing());
        synchronized (c.s.server.state) {
            JsonArray inCharges = c.cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges");
            // The server still holds exactly one in-charge.
            assertEquals(1, inCharges.size());
        }
    }

    /** The screen that the team button of the class page, reached from the launcher, opens. */
    private static DialogEditClassTeamActivity open(ClassPageTestSession c) {
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        // isShown requires the button and all its parents to be visible, not just attached.
        until("the team button", () -> page.findViewById(R.id.ivEditClassIncharge).isShown());
        page.findViewById(R.id.ivEditClassIncharge).performClick();
        return FromLauncher.opened(DialogEditClassTeamActivity.class);
    }

    /**
     * Returns the first row whose tvName text equals name. If none matches it throws an
     * AssertionError naming the missing member.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText())) return rows.getChildAt(i);
        throw new AssertionError("no row for " + name);
    }
}
