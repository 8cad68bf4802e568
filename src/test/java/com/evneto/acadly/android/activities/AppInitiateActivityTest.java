package com.evneto.acadly.android.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01: the launcher waits a second, then routes: onboarding without a stored login, home with one. */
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
        new SignedInSession();
        Activity launcher = Robolectric.buildActivity(AppInitiateActivity.class).setup().get();

        EntryScreens.awaitStart(LandingPageActivity.class);
        assertTrue(launcher.isFinishing());
    }
}
