/*
 * Opens the language screen from settings and checks that it lists one row per AcadlyLocale value.
 * It then picks the Brazilian Portuguese row and saves; the screen must finish and LocaleUtils
 * must then report a Portuguese tag.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.new_design.ui.locale.AcadlyLocale;
import com.evneto.acadly.android.new_design.ui.locale.AcadlyLocaleSelectableView;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking another language and saving makes it the app's language. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAppLanguageActivityTest {

    @Test
    public void pickPortugueseAndSave() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsChangeLanguage).performClick();
        ChangeAppLanguageActivity screen = FromLauncher.opened(ChangeAppLanguageActivity.class);
        ViewGroup languages = screen.findViewById(R.id.llSupportedLanguages);
        // The list holds exactly one selectable row for each AcadlyLocale value, so a locale added
        // without a row fails here.
        assertEquals(AcadlyLocale.values().length, languages.getChildCount());

        for (int i = 0; i < languages.getChildCount(); i++) {
            AcadlyLocaleSelectableView option = (AcadlyLocaleSelectableView) languages.getChildAt(i);
            // Only the row whose locale preference is PORTUGUESE_BRAZIL is clicked; the others are
            // left as they are.
            if (option.getLocalePreference() == AcadlyLocale.PORTUGUESE_BRAZIL) option.performClick();
        }
        screen.findViewById(R.id.llPositiveAction).performClick();

        // This check runs right after the click without waiting, so saving must finish the screen
        // within that same call.
        assertTrue(screen.isFinishing());
        // The tag itself is the failure message, so a wrong language shows which one was set.
        assertTrue(LocaleUtils.getAppLocaleTag(), LocaleUtils.getAppLocaleTag().startsWith("pt"));
    }
}
