/*
 * Checks two screens reached from the app. Tapping the terms link in home's consent dialog must
 * load the terms_link URL in LegalWebViewActivity's web view. Going from home's settings to
 * licences must open a LicenseScreen whose text names the Apache License 2.0.
 */
package com.evneto.acadly.android.legal_module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terms and privacy pages open in the app's web view; the licences screen lists the libraries. */
@RunWith(RobolectricTestRunner.class)
public class LegalWebViewActivityTest {

    @Test
    public void termsPageLoadsInTheWebView() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // With consent cleared, home shows the consent dialog, which holds the terms link.
        session.user.consented = false;
        // Home asks for consent; its terms link opens the page.
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        FromLauncher.opened(LandingPageActivity.class);
        // ivTos is the terms icon in that dialog; clicking it opens the legal screen.
        EntryScreens.shownDialogWith(R.id.ivTos).findViewById(R.id.ivTos).performClick();
        LegalWebViewActivity screen = FromLauncher.opened(LegalWebViewActivity.class);

        WebView page = screen.findViewById(R.id.wvLegalTerms);
        // The web view's last loaded URL must be the same string resource the app holds as
        // terms_link.
        assertEquals(screen.getString(R.string.terms_link), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void licencesScreenShowsTheLibraries() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // Opens home from the launcher and goes to settings through llSetting.
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsLicenses).performClick();
        LicenseScreen screen = FromLauncher.opened(LicenseScreen.class);

        String text = ((TextView) screen.findViewById(R.id.tvLicense)).getText().toString();
        // Passing the text as the message shows the whole licence text if the check fails.
        assertTrue(text, text.contains("Apache License 2.0"));
    }
}
