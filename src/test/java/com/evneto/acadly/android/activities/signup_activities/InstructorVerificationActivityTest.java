/*
 * Walks an instructor's trial sign-up from a launch of AppInitiateActivity through onboarding's
 * sign-up, role choice, email, a details form, the emailed code and a password, then checks what
 * the server stored. The form's organisation and use-case choices are made in bottom sheets found
 * by fragment tag through sheet(). sheet() polls until the sheet's view exists before returning
 * it. The instructor is looked up in server.state after the details are sent, and the same object
 * is checked once home opens.
 */
package com.evneto.acadly.android.activities.signup_activities;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An instructor signs up for a trial: email, name, kind of organisation and use, then the
 * emailed code and a password open home as a trial account.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructorVerificationActivityTest {

    @Test
    public void instructorSignsUpForATrial() throws Exception {
        StubServer server = EntryScreens.host();
        // The email's local part is the id's tail from index 18; its domain is the name the last
        // assertion expects for the university.
        String email = "ivy" + server.state.newId().substring(18) + "@ivy-college.edu";

        // setup() takes the launcher activity through create, start and resume, after which
        // onboarding is opened.
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        FromLauncher.opened(OnBoardingActivity.class).findViewById(R.id.btnSignUp).performClick();
        FromLauncher.opened(SignUpGetRole.class).findViewById(R.id.btnTeacher).performClick();
        SignUpEnterEmailInstructor emailScreen = FromLauncher.opened(SignUpEnterEmailInstructor.class);
        ((EditText) emailScreen.findViewById(R.id.etEmailValue)).setText(email);
        emailScreen.findViewById(R.id.btNext).performClick();

        InstructorVerificationActivity form = FromLauncher.opened(InstructorVerificationActivity.class);
        ((EditText) form.findViewById(R.id.etName)).setText("Ivy Ng");
        form.findViewById(R.id.tvOrganisationSelector).performClick();
        // The organisation selector opens a sheet tagged select_organisation, and its College
        // option is clicked once the sheet has a view.
        sheet(form, "select_organisation").getView().findViewById(R.id.tvCollege).performClick();
        form.findViewById(R.id.tvUseCaseSelector).performClick();
        // The use-case sheet is handled the same way, under its own tag.
        sheet(form, "use_case_institute").getView().findViewById(R.id.tvInPersonCourse).performClick();
        form.findViewById(R.id.btVerifyMe).performClick();

        EnterTempPassActivity verify = FromLauncher.opened(EnterTempPassActivity.class);
        // Looked up after Verify me; the end of the test asserts on this same object.
        State.User instructor = server.state.userByEmail(email);
        ((EditText) verify.findViewById(R.id.etResetCodeValue)).setText(server.state.lastCode(email));
        verify.findViewById(R.id.btNext).performClick();

        SetPasswordActivity password = FromLauncher.opened(SetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.etPasswordValue)).setText("teaching12");
        ((CheckBox) password.findViewById(R.id.cbPrivacy)).setChecked(true);
        password.findViewById(R.id.btNext).performClick();

        EntryScreens.awaitStart(LandingPageActivity.class);
        assertEquals("Ivy Ng", instructor.name);
        // The exact string the server holds for this trial sign-up is checked, without reading
        // more into it.
        assertEquals("2", instructor.canCreateCourses);
        // The instructor's university is named after the email's domain, "ivy-college.edu".
        assertEquals("ivy-college.edu", server.state.universities.get(instructor.univSlug).name);
    }

    /**
     * Waits for both the fragment and its view, since a fragment can be added before its view
     * exists, and callers call getView() on the result at once.
     */
    private static DialogFragment sheet(FragmentActivity screen, String tag) {
        EntryScreens.until(tag, () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        // The cast fails if the fragment under this tag is not a DialogFragment.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
