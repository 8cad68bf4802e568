/*
 * Tests name and password changes started from home's settings. After the server accepts a change,
 * the app restarts through AppInitiateActivity with the local user cleared. The test then builds
 * the launcher with that restart intent and checks that the only screen it opens is the email
 * screen. The password test first gives a wrong current password and checks that the server keeps
 * the old one, then gives the right one.
 */
package com.evneto.acadly.android.activities.settings_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.new_design.ui.views.InputBox;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A new name or password is saved on the server, then this device's data is wiped and the app restarts at the email screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserNameActivityTest {

    @Test
    public void changeNameFromSettingsSavesItAndRestarts() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        settings(session).findViewById(R.id.tvSettingsChangeName).performClick();
        ChangeUserNameActivity screen = FromLauncher.opened(ChangeUserNameActivity.class);
        ((InputBox) screen.findViewById(R.id.vFirstName)).setText("Zed");
        ((InputBox) screen.findViewById(R.id.vLastName)).setText("Quinn");
        screen.findViewById(R.id.llPositiveAction).performClick();
        // The confirmation is a dialog fragment found by its tag, so the test waits until it has
        // been added before it taps its positive button.
        EntryScreens.until("the confirmation", () -> screen.getSupportFragmentManager().findFragmentByTag("ChangeNameWarningDialog") != null);
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeNameWarningDialog");
        confirm.getDialog().findViewById(R.id.btnPositiveAction).performClick();

        Intent restart = EntryScreens.awaitStart(AppInitiateActivity.class);
        // The restart intent carries an extra whose value is the same string as its key, and this
        // marks the restart as one following a credentials change.
        assertEquals("userAuthsUpdated", restart.getStringExtra("userAuthsUpdated"));
        // The session's user on the server now has the new first and last name joined by a space.
        assertEquals("Zed Quinn", session.user.name);
        assertNull(CurrentStateUtil.getCurrentUserMainData());
        // The restarted launcher asks for the email again, and opens no other screen with it.
        Robolectric.buildActivity(AppInitiateActivity.class, restart).setup();
        List<String> opened = new ArrayList<>();
        // Drains every started activity into the list until at least one has appeared, so any
        // extra screen opened at the same time is caught too.
        EntryScreens.until("the email screen", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) opened.add(i.getComponent().getClassName());
            return !opened.isEmpty();
        });
        // Exactly one start, the email screen.
        assertEquals(List.of(EnterEmailActivity.class.getName()), opened);
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        settings(session).findViewById(R.id.tvSettingsChangePassword).performClick();
        ChangePasswordActivityNew screen = FromLauncher.opened(ChangePasswordActivityNew.class);
        ((InputBox) screen.findViewById(R.id.vCurrentPassword)).setText("not-secret");
        ((InputBox) screen.findViewById(R.id.vNewPassword)).setText("brandnew12");
        screen.findViewById(R.id.llPositiveAction).performClick();
        // The wrong current password comes back as a toast, and the test waits for it before
        // checking the stored password.
        EntryScreens.until("the server's error", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // The server kept the original password after the rejected attempt.
        assertEquals("secret", session.user.password);

        ((InputBox) screen.findViewById(R.id.vCurrentPassword)).setText("secret");
        screen.findViewById(R.id.llPositiveAction).performClick();
        EntryScreens.awaitStart(AppInitiateActivity.class);
        // Only the second attempt, made with the right current password, changed the stored
        // password.
        assertEquals("brandnew12", session.user.password);
    }

    /** The settings screen that home's drawer opens. */
    private static AppSettings settings(SignedInSession session) {
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        return FromLauncher.opened(AppSettings.class);
    }
}
