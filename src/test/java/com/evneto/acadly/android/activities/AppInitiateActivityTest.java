package com.evneto.acadly.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher waits a second, then routes: onboarding without a stored login, home with one. */
@RunWith(RobolectricTestRunner.class)
public class AppInitiateActivityTest {

    @Before
    public void host() throws Exception {
        EntryScreens.host();
    }

    @Test
    public void withoutStoredLoginLaunchOpensOnboarding() {
        Activity launcher = Robolectric.buildActivity(AppInitiateActivity.class).setup().get();

        EntryScreens.awaitStart(OnBoardingActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withStoredLoginLaunchOpensHome() throws Exception {
        // Creating the session is what stores the login; it is the only difference from the
        // onboarding case.
        new SignedInSession();
        Activity launcher = Robolectric.buildActivity(AppInitiateActivity.class).setup().get();

        EntryScreens.awaitStart(LandingPageActivity.class);
        assertTrue(launcher.isFinishing());
    }

    /** Opened from a sign-in link with a stored login, the app sends the link to the server with the user's token and opens home. */
    @Test
    public void signInLinkIsSentToTheServer() throws Exception {
        SignedInSession session = new SignedInSession();
        // A VIEW intent in the browsable category is how a link tapped in a browser reaches the
        // app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(session.server.url() + "/signin?code=42"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Activity launcher = Robolectric.buildActivity(AppInitiateActivity.class, link).setup().get();

        // The request completes off the main thread, so the test waits for this user's signInLinks
        // record before reading it.
        EntryScreens.until("the link to reach the server", () -> EntryScreens.userRecord(session.server, "signInLinks", session.user.userId) != null);
        JsonObject sent = EntryScreens.userRecord(session.server, "signInLinks", session.user.userId);
        assertEquals(session.server.url() + "/signin?code=42", sent.get("url").getAsString());
        assertEquals(session.user.userId, sent.get("userId").getAsString());
        EntryScreens.awaitStart(LandingPageActivity.class);
        assertTrue(launcher.isFinishing());
    }
}
