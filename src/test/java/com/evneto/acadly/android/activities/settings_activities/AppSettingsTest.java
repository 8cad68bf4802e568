package com.evneto.acadly.android.activities.settings_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen that home's drawer opens, and J24 sign-out from it. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void drawerSettingsThenSignOutEndsTheSessionAndRestartsTheApp() throws Exception {
        SignedInSession session = new SignedInSession();
        String token = CurrentStateUtil.getCurrentUserMainData().token;

        LandingPageActivity home = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        home.findViewById(R.id.llSetting).performClick();
        Intent settings = EntryScreens.awaitStart(AppSettings.class);

        AppSettings screen = Robolectric.buildActivity(AppSettings.class, settings).setup().get();
        screen.findViewById(R.id.tvSettingsSignOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();

        Intent restart = EntryScreens.awaitStart(AppInitiateActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertNull(session.server.state.userByToken(token));
        assertNull(CurrentStateUtil.getCurrentUserMainData());
    }

    @Test
    public void changeNameOpensWithTheChangesTheServerAllows() throws Exception {
        new SignedInSession();
        AppSettings screen = Robolectric.buildActivity(AppSettings.class).setup().get();
        screen.findViewById(R.id.tvSettingsChangeName).performClick();

        Intent changeName = EntryScreens.awaitStart(ChangeUserNameActivity.class);
        assertEquals(true, changeName.getIntExtra("userNameUpdateRemaining", 0) > 0);
    }
}
