/*
 * Covers a student's sign-up by join code through to the profile and avatar, and the profile
 * pre-filled from a name the account already has. The first test seeds an admin and a course, then
 * follows each screen that FromLauncher.opened returns. It checks the server's state after the
 * profile step and again after an avatar is picked. The second test signs in an account whose
 * profileCompleted is false and checks how its one name string is split across three profile
 * fields.
 */
package com.evneto.acadly.android.activities.signup_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.new_design.ui.activities.AvatarActivity;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A student signs up with a course's join code: email, code, the course shown, the emailed
 * code, a password; then the profile's name and a built-in avatar, and home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpEnterEmailStudentTest {

    @Test
    public void studentSignsUpWithAJoinCodeAndCompletesTheProfile() throws Exception {
        StubServer server = EntryScreens.host();
        State.Course course;
        synchronized (server.state) {
            // The course gets an admin member before the student joins it.
            State.User admin = server.state.addUser("prof" + server.state.newId().substring(18) + "@uni.edu", "secret12", "Prof Ada", "uni");
            // The course code takes the id's tail from index 21.
            course = server.state.addCourse("BIO" + server.state.newId().substring(21), "Biology", "uni");
            server.state.enrol(course, admin, "admin");
        }
        // This email is not seeded; the sign-up itself creates the account, which the lookup after
        // the course details confirms.
        String email = "dee" + server.state.newId().substring(18) + "@uni.edu";

        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        FromLauncher.opened(OnBoardingActivity.class).findViewById(R.id.btnSignUp).performClick();
        FromLauncher.opened(SignUpGetRole.class).findViewById(R.id.btnStudent).performClick();
        SignUpEnterEmailStudent emailScreen = FromLauncher.opened(SignUpEnterEmailStudent.class);
        ((EditText) emailScreen.findViewById(R.id.etEmailValue)).setText(email);
        emailScreen.findViewById(R.id.btNext).performClick();

        // The join code typed is the one the server assigned when the course was added.
        SignUpJoinCodeActivity codeScreen = FromLauncher.opened(SignUpJoinCodeActivity.class);
        ((EditText) codeScreen.findViewById(R.id.etJoinCode)).setText(course.joinCode);
        codeScreen.findViewById(R.id.btNext).performClick();

        SignUpJoinCodeCourseDetailsActivity details = FromLauncher.opened(SignUpJoinCodeCourseDetailsActivity.class);
        // The details screen must show the code of the course that the join code belongs to.
        assertTrue(EntryScreens.texts(details.getWindow().getDecorView()).contains(course.code));
        details.findViewById(R.id.btNext).performClick();

        EnterTempPassActivity verify = FromLauncher.opened(EnterTempPassActivity.class);
        // The student exists on the server once the course details are confirmed, before any
        // password is set.
        State.User student = server.state.userByEmail(email);
        assertNotNull(student);
        ((EditText) verify.findViewById(R.id.etResetCodeValue)).setText(server.state.lastCode(email));
        verify.findViewById(R.id.btNext).performClick();

        SetPasswordActivity password = FromLauncher.opened(SetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.etPasswordValue)).setText("newstudent1");
        ((CheckBox) password.findViewById(R.id.cbPrivacy)).setChecked(true);
        password.findViewById(R.id.btNext).performClick();

        CompleteProfileActivity profile = FromLauncher.opened(CompleteProfileActivity.class);
        ((EditText) profile.findViewById(R.id.etName)).setText("Dee");
        ((EditText) profile.findViewById(R.id.etLastName)).setText("Lane");
        // Next saves the name and opens the avatar screen with the toSetAvatar extra set, checked
        // below.
        profile.findViewById(R.id.btNext).performClick();

        AvatarActivity avatar = FromLauncher.opened(AvatarActivity.class);
        assertTrue(avatar.getIntent().getBooleanExtra("toSetAvatar", false));
        // The first and last names are joined with one space.
        assertEquals("Dee Lane", student.name);
        assertEquals("newstudent1", student.password);
        // The new account is a course member with the student role.
        assertEquals("student", course.member(student.userId).role);

        // The avatar before the choice, kept to show that the click changed it.
        String given = student.avatar;
        // Picks one of the built-in avatars and confirms with Done; home then starts.
        avatar.findViewById(R.id.ivAcadlyAvatar3).performClick();
        avatar.findViewById(R.id.tvDoneAction).performClick();
        EntryScreens.awaitStart(LandingPageActivity.class);
        assertNotEquals(given, student.avatar);
    }

    /** The profile, for an account that has a name but no profile yet: signing in opens the profile with that name in its fields. */
    @Test
    public void profileStartsWithTheAccountsName() throws Exception {
        StubServer server = EntryScreens.host();
        State.User user;
        synchronized (server.state) {
            user = server.state.addUser("li" + server.state.newId().substring(18) + "@uni.edu", "secret12", "Li Wei Lin Chen", "uni");
            // With the profile marked incomplete, the password step opens the profile screen
            // instead of home.
            user.profileCompleted = false;
        }
        EntryScreens.enterEmail(user.emailId);
        GetPasswordActivity password = FromLauncher.opened(GetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.etPasswordValue)).setText("secret12");
        password.findViewById(R.id.btNext).performClick();

        CompleteProfileActivity profile = FromLauncher.opened(CompleteProfileActivity.class);
        // "Li Wei Lin Chen" splits into the first word "Li", the last word "Chen" and the words
        // between, "Wei Lin", as the middle name; only the middle field is trimmed before the
        // comparison.
        assertEquals("Li", ((EditText) profile.findViewById(R.id.etName)).getText().toString());
        assertEquals("Wei Lin", ((EditText) profile.findViewById(R.id.etMidName)).getText().toString().trim());
        assertEquals("Chen", ((EditText) profile.findViewById(R.id.etLastName)).getText().toString());
    }
}
