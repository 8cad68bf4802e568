/*
 * Drives the email-first sign-in screens under Robolectric against the StubServer that
 * EntryScreens.host() returns, seeding its state before each test and checking both the screens
 * and that state afterwards. Each test starts with EntryScreens.enterEmail, takes the next screen
 * from FromLauncher.opened, fills its fields and clicks. Where a result arrives later, the test
 * polls with EntryScreens.until. Sign-in checks read the current user from CurrentStateUtil and
 * look its token up with server.state.userByToken, so the app and the server must agree on the
 * session.
 */
package com.evneto.acadly.android.activities.signup_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * Sign in with email and password, from the launcher through onboarding's Login. The email
 * is looked up at the gateway, which names the
 * account's cluster; the cluster's "next" step opens the password screen; the password signs in
 * and home lists the user's courses.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterEmailActivityTest {
    /**
     * Set in accountWithACourse before every test; ssoUser adds to the same state.
     */
    private StubServer server;
    private State.User user;
    private State.Course course;

    @Before
    public void accountWithACourse() throws Exception {
        server = EntryScreens.host();
        // Writes to server.state are made under its lock, as in ssoUser, so code that locks the
        // same object never sees them half done.
        synchronized (server.state) {
            // The tail of a fresh id from index 16 builds the email, name and course code;
            // n.substring(0, 3) throws unless the id is at least 19 characters long.
            String n = server.state.newId().substring(16);
            user = server.state.addUser("ann" + n + "@uni.edu", "password1", "Ann " + n, "uni");
            course = server.state.addCourse("PHY" + n.substring(0, 3), "Physics " + n, "uni");
            // The student is enrolled, so home has this course to list.
            server.state.enrol(course, user, "student");
        }
    }

    @Test
    public void fromTheLauncherEmailThenPasswordOpensHomeWithMyCourses() {
        EntryScreens.enterEmail(user.emailId);
        // The account has a password, so the email step leads to the password screen.
        GetPasswordActivity passwordScreen = FromLauncher.opened(GetPasswordActivity.class);
        ((EditText) passwordScreen.findViewById(R.id.etPasswordValue)).setText("password1");
        passwordScreen.findViewById(R.id.btNext).performClick();
        LandingPageActivity homeScreen = FromLauncher.opened(LandingPageActivity.class);
        // The saved user must be the seeded one, and its token must be one the server knows, not a
        // session held only on the device.
        assertEquals(user.userId, CurrentStateUtil.getCurrentUserMainData().userId);
        assertNotNull(server.state.userByToken(CurrentStateUtil.getCurrentUserMainData().token));

        View root = homeScreen.getWindow().getDecorView();
        // Courses show up after home opens, so the test polls for the code before it checks the
        // title.
        EntryScreens.until("home to list " + course.code, () -> EntryScreens.withText(root, course.code) != null);
        assertTrue(EntryScreens.texts(root).contains(course.title));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        EntryScreens.enterEmail(user.emailId);
        GetPasswordActivity passwordScreen = FromLauncher.opened(GetPasswordActivity.class);
        ((EditText) passwordScreen.findViewById(R.id.etPasswordValue)).setText("password2");
        passwordScreen.findViewById(R.id.btNext).performClick();

        // The refusal appears as a toast once the server answers; the next line checks its text.
        EntryScreens.until("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Incorrect password"));
        // No token was saved and no further activity was started.
        assertNull(CurrentStateUtil.getCurrentUserMainData().token);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unknownEmailOffersToCreateAnAccount() {
        EnterEmailActivity screen = EntryScreens.enterEmail("nobody@uni.edu").get();

        // The panel shows only after the lookup answers, hence the polling.
        EntryScreens.until("the no-account panel", () -> screen.findViewById(R.id.llEmailNotExist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void invalidEmailIsRefusedBeforeAnyLookup() {
        EnterEmailActivity screen = EntryScreens.enterEmail("ann-at-uni").get();

        // The validation message is checked at once, with no polling, and no activity was started.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvValidEmail).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A university that signs in through its identity provider; the provider's page completes the session. */
    @Test
    public void singleSignOnThroughTheUniversitysProvider() throws Exception {
        // The user's university has integratedWith set to "sso", so the email step opens a browser
        // intent instead of the password screen.
        State.User sso = ssoUser();
        EntryScreens.enterEmail(sso.emailId);
        Intent browser = providerPage();
        // Fetching the intent's URL does the browser's part; nothing else is clicked before home
        // starts.
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            page.readAllBytes();
        }

        EntryScreens.awaitStart(LandingPageActivity.class);
        assertEquals(sso.userId, CurrentStateUtil.getCurrentUserMainData().userId);
        // The session belongs to the university that the SSO user was added under.
        assertEquals("sso-uni", CurrentStateUtil.getCurrentUserMainData().univSlug);
        assertNotNull(server.state.userByToken(CurrentStateUtil.getCurrentUserMainData().token));
    }

    /** Coming back from the provider's page without finishing there tells the user the sign-in was cancelled. */
    @Test
    public void singleSignOnLeftUnfinishedSaysCancelled() throws Exception {
        // The controller is kept, not only the activity, so the test can drive the screen's
        // lifecycle.
        ActivityController<EnterEmailActivity> screen = EntryScreens.enterEmail(ssoUser().emailId);
        // This only waits for the browser intent; the page is never loaded, so the provider never
        // finishes the sign-in.
        providerPage();
        // Pausing, stopping, restarting and resuming the screen stands for leaving to the browser
        // and coming back.
        screen.pause().stop();
        screen.restart().resume();

        // The expected text comes from resources, so the check follows the message's current
        // wording.
        String cancelled = screen.get().getString(R.string.sso_authentication_user_cancelled_msg);
        EntryScreens.until("the cancel message", () -> EntryScreens.withText(screen.get().getWindow().getDecorView(), cancelled) != null);
        assertNull(CurrentStateUtil.getCurrentUserMainData().token);
    }

    /** A user of a university that signs in through its identity provider. */
    private State.User ssoUser() {
        synchronized (server.state) {
            State.University un = server.state.addUniversity("sso-uni", "SSO University");
            un.integratedWith = "sso";
            // No password is given, and the email's local part is the id's tail from index 18.
            return server.state.addUser("bo" + server.state.newId().substring(18) + "@sso.edu", null, "Bo", "sso-uni");
        }
    }

    /** The browser intent of the provider's page that the email screen opens. */
    private static Intent providerPage() {
        // A one-element array lets the lambda keep the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] browser = new Intent[1];
        EntryScreens.until("the provider's page to open", () -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // It must be a VIEW intent, as a link opened in a browser is.
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        return browser[0];
    }
}
