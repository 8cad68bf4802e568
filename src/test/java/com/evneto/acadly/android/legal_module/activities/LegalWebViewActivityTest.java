package com.evneto.acadly.android.legal_module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21: the terms and privacy pages open in the app's web view; the licences screen lists the libraries. */
@RunWith(RobolectricTestRunner.class)
public class LegalWebViewActivityTest {

    @Test
    public void termsPageLoadsInTheWebView() throws Exception {
        EntryScreens.host();
        new SignedInSession();
        Intent terms = new Intent(RuntimeEnvironment.getApplication(), LegalWebViewActivity.class).putExtra("privacyTypeKey", "termsTypeValue");
        LegalWebViewActivity screen = Robolectric.buildActivity(LegalWebViewActivity.class, terms).setup().get();

        WebView page = screen.findViewById(R.id.wvLegalTerms);
        assertEquals(screen.getString(R.string.terms_link), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void licencesScreenShowsTheLibraries() throws Exception {
        EntryScreens.host();
        new SignedInSession();
        LicenseScreen screen = Robolectric.buildActivity(LicenseScreen.class).setup().get();

        String text = ((TextView) screen.findViewById(R.id.tvLicense)).getText().toString();
        assertTrue(text, text.contains("Apache License 2.0"));
    }
}
