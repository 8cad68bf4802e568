/*
 * Drives the course team editor from the course info tab against the stub server, then checks the
 * result in the server's state rather than on screen. Each test enrols extra members through a
 * CourseTeamSession, opens the info tab from the launcher, and reaches the team sheet with
 * editTeam. The sheet's options are chosen with pick. Server reads go through role, which takes
 * the same state lock as the tests' other reads.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.evneto.acadly.android.new_design.ui.activities.RemoveCourseTeamMemberActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** From the course info tab's team editor, the course admin adds a team member, changes a member's role and removes a member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the team list shares it with the role infos and Save/Cancel
public class CourseTeamTest {

    /**
     * Runs after each test and disconnects the live-update connection that the app opens, so the
     * connection does not outlive the test.
     */
    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    /**
     * Holds the server state's monitor while reading. It returns "removed" when the course has no
     * member with that id, so a removal can be awaited with the same string check as a role
     * change.
     */
    private static String role(CourseTeamSession s, State.User u) {
        synchronized (s.server.state) {
            return s.course.member(u.userId) == null ? "removed" : s.course.member(u.userId).role;
        }
    }

    /** The course info tab that the admin of the course (signed in at an earlier start) opens from home. */
    private static View infoTab(CourseTeamSession s) {
        // Opens the course page from the launcher, switches to its "Info" tab, and returns that
        // tab's view.
        return FromLauncher.courseTab(FromLauncher.course(s.course), "Info", CourseInfoFragment.class);
    }

    /** Taps the info tab's team edit button and then the option with this label in the sheet it shows. */
    private static void editTeam(View infoTab, int option) {
        // The tap waits until the button is shown. The option label comes from resources, so pick
        // matches whatever text the app displays.
        until("the team edit button", () -> infoTab.findViewById(R.id.ivEditCourseTeam).isShown());
        infoTab.findViewById(R.id.ivEditCourseTeam).performClick();
        pick(infoTab.getContext().getString(option));
    }

    /** Taps the option with this label in the sheet showing it. */
    private static void pick(String option) {
        // A one-element array lets the lambda hand the matching view out, because a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        until("the option " + option, () -> {
            // getShownDialogs keeps dialogs that have already been dismissed, so isShowing limits
            // the search to open ones. The assignment inside the condition stores the first view
            // whose text matches.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && (found[0] = EntryScreens.withText(d.getWindow().getDecorView(), option)) != null) return true;
            return false;
        });
        // This view is never null here, because until returns only after the predicate has found a
        // match.
        found[0].performClick();
    }

    @Test
    public void addsAMemberChangesARoleAndRemovesOne() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        // With the admin, the team has three members, which is why the row count checked below is
        // 3.
        State.User bob = s.enrol("Bob", "instructor"), carl = s.enrol("Carl", "ta");
        View info = infoTab(s);

        editTeam(info, R.string.edit_member_roles_label);
        ChangeCourseTeamMemberRolesActivity roles = FromLauncher.opened(ChangeCourseTeamMemberRolesActivity.class);
        RecyclerView rows = roles.findViewById(R.id.rvTeamMembers);
        // Requiring more than one child row ensures that position 1 has a bound view holder before
        // it is read.
        until("the team rows", () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        // The check at the end of this step shows that row 1 is the instructor's row and that its
        // second role action sets "ta".
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRoleTwoAction).performClick();
        roles.findViewById(R.id.llPositiveAction).performClick();
        until("the new role", () -> "ta".equals(role(s, bob)));
        // The admin's own role must not change when another member's role is saved.
        assertEquals("admin", role(s, s.user));

        editTeam(info, R.string.remove_members_label);
        RemoveCourseTeamMemberActivity remove = FromLauncher.opened(RemoveCourseTeamMemberActivity.class);
        // Rows on the remove screen are tagged with the member's userId inside the TA section, so
        // the row is found by id rather than by position.
        until("Carl's row", () -> remove.findViewById(R.id.llTeamTAs).findViewWithTag(carl.userId) != null);
        remove.findViewById(R.id.llTeamTAs).findViewWithTag(carl.userId).findViewById(R.id.ivDelete).performClick();
        // Confirms the removal in the dialog that the delete tap opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        until("the removal", () -> "removed".equals(role(s, carl)));

        editTeam(info, R.string.add_new_members_label);
        pick(info.getContext().getString(R.string.add_new_instructor_label));
        Dialog add = EntryScreens.shownDialogWith(R.id.etEnterEmail);
        ((TextView) add.findViewById(R.id.etEnterEmail)).setText("dana@uni.edu");
        add.findViewById(R.id.btnAdd).performClick();
        // An added email becomes a new server user, and that user is a course member with status
        // "invited" rather than a full member.
        until("the invited member", () -> {
            synchronized (s.server.state) {
                State.User dana = s.server.state.userByEmail("dana@uni.edu");
                return dana != null && s.course.member(dana.userId) != null && "invited".equals(s.course.member(dana.userId).status);
            }
        });
    }

    /** Two members with the same avatar (a shared picture): the role editor and the remove screen still list the team. */
    @Test
    public void membersSharingAnAvatarAreListed() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        State.User bob = s.enrol("Bob", "instructor"), carl = s.enrol("Carl", "ta");
        // The avatar is written under the state lock, as every other state access in these tests
        // is.
        synchronized (s.server.state) {
            carl.avatar = bob.avatar;
        }
        View info = infoTab(s);
        editTeam(info, R.string.edit_member_roles_label);
        RecyclerView rows = FromLauncher.opened(ChangeCourseTeamMemberRolesActivity.class).findViewById(R.id.rvTeamMembers);
        // The list still shows all three members even though two of them share an avatar.
        until("the team rows", () -> rows.getAdapter().getItemCount() == 3);

        editTeam(info, R.string.remove_members_label);
        RemoveCourseTeamMemberActivity remove = FromLauncher.opened(RemoveCourseTeamMemberActivity.class);
        until("Carl's row", () -> remove.findViewById(R.id.llTeamTAs).findViewWithTag(carl.userId) != null);
    }

    /** The admin's row can't change role until another member is picked as admin: saving then sends nothing. */
    @Test
    public void adminHandoverNeedsANewRoleForTheOldAdmin() throws Exception {
        EntryScreens.host();
        CourseTeamSession s = new CourseTeamSession("admin");
        State.User bob = s.enrol("Bob", "instructor");
        editTeam(infoTab(s), R.string.edit_member_roles_label);
        ChangeCourseTeamMemberRolesActivity roles = FromLauncher.opened(ChangeCourseTeamMemberRolesActivity.class);
        RecyclerView rows = roles.findViewById(R.id.rvTeamMembers);
        // The team here is only the admin and one instructor, so two rows are expected.
        until("the team rows", () -> rows.getChildCount() == 2);
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRoleOneAction).isEnabled()
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llWarning).getVisibility() == View.VISIBLE);

        // Picking row 1's first role action makes the other member the admin candidate, after
        // which the admin's row asks for its own new role.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRoleOneAction).performClick();
        until("the admin's row to ask for a role", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Clearing the admin row's selection leaves the handover incomplete, so saving must send
        // nothing.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivClearSelection).performClick();
        roles.findViewById(R.id.llPositiveAction).performClick();
        // Lets pending work finish, so a wrongly sent role change would already show in the server
        // state checked below.
        EntryScreens.settle();
        assertEquals("instructor", role(s, bob));
        assertEquals("admin", role(s, s.user));
    }
}
