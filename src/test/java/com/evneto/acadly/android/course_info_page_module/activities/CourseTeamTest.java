package com.evneto.acadly.android.course_info_page_module.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.course_activities.CourseTeamSession;
import com.evneto.acadly.android.fragments.bottom_sheets.create_course.AddCourseTeamMemberDialog;
import com.evneto.acadly.android.new_design.ui.activities.RemoveCourseTeamMemberActivity;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.evneto.acadly.stubserver.State;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J93: the course admin adds a team member, changes a member's role and removes a member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the team list shares it with the role infos and Save/Cancel
public class CourseTeamTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    private static String role(CourseTeamSession s, State.User u) {
        synchronized (s.server.state) {
            return s.course.member(u.userId) == null ? "removed" : s.course.member(u.userId).role;
        }
    }

    private static <T extends FragmentActivity> T open(Class<T> screen, CourseTeamSession s) {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evneto.acadly.com.squareup.picasso");
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("course_id", s.course._id)).setup().get();
    }

    @Test
    public void addsAMemberChangesARoleAndRemovesOne() throws Exception {
        CourseTeamSession s = new CourseTeamSession("admin");
        State.User bob = s.enrol("Bob", "instructor"), carl = s.enrol("Carl", "ta");
        s.storeCourses();

        ChangeCourseTeamMemberRolesActivity roles = open(ChangeCourseTeamMemberRolesActivity.class, s);
        RecyclerView rows = roles.findViewById(R.id.rvTeamMembers);
        until("the team rows", () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRoleTwoAction).performClick();
        roles.findViewById(R.id.llPositiveAction).performClick();
        until("the new role", () -> "ta".equals(role(s, bob)));
        assertEquals("admin", role(s, s.user));

        RemoveCourseTeamMemberActivity remove = open(RemoveCourseTeamMemberActivity.class, s);
        until("Carl's row", () -> remove.findViewById(R.id.llTeamTAs).findViewWithTag(carl.userId) != null);
        remove.findViewById(R.id.llTeamTAs).findViewWithTag(carl.userId).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        until("the removal", () -> "removed".equals(role(s, carl)));

        AddCourseTeamMemberDialog add = new AddCourseTeamMemberDialog(CourseTeamMember.INSTRUCTOR);
        add.show(remove.getSupportFragmentManager(), "add_course_member");
        until("the add dialog", () -> add.getView() != null);
        ((TextView) add.requireView().findViewById(R.id.etEnterEmail)).setText("dana@uni.edu");
        add.requireView().findViewById(R.id.btnAdd).performClick();
        until("the invited member", () -> {
            synchronized (s.server.state) {
                State.User dana = s.server.state.userByEmail("dana@uni.edu");
                return dana != null && s.course.member(dana.userId) != null && "invited".equals(s.course.member(dana.userId).status);
            }
        });
    }

    /** The admin's row can't change role until another member is picked as admin: saving then sends nothing. */
    @Test
    public void adminHandoverNeedsANewRoleForTheOldAdmin() throws Exception {
        CourseTeamSession s = new CourseTeamSession("admin");
        State.User bob = s.enrol("Bob", "instructor");
        s.storeCourses();
        ChangeCourseTeamMemberRolesActivity roles = open(ChangeCourseTeamMemberRolesActivity.class, s);
        RecyclerView rows = roles.findViewById(R.id.rvTeamMembers);
        until("the team rows", () -> rows.getChildCount() == 2);
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRoleOneAction).isEnabled()
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llWarning).getVisibility() == View.VISIBLE);

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRoleOneAction).performClick();
        until("the admin's row to ask for a role", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivClearSelection).performClick();
        roles.findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.settle();
        assertEquals("instructor", role(s, bob));
        assertEquals("admin", role(s, s.user));
    }
}
