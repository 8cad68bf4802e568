/*
 * Drives the app from its launcher into Settings as a signed-in user, then removes that user's
 * tokens on the session's server. It checks that the next request's 401 clears the stored user and
 * restarts at AppInitiateActivity with a cleared task. Running that restart intent must then lead
 * to the email entry screen.
 */
package com.evneto.acadly.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AppUtil.showError on a 401 (the wrong-password message is EnterEmailActivityTest's): a session
 * the server no longer knows (ended on another device) ends on this device at the next request,
 * and the app starts again at its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    @Test
    public void unauthorizedReplyLogsOutLocallyAndRestartsAtTheLauncher() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        AppSettings settings = FromLauncher.opened(AppSettings.class);
        // With every token removed, the server rejects the token the app still sends, and nothing
        // on the device is told beforehand.
        synchronized (session.server.state) {
            session.user.tokens.clear();
        }

        // This tap sends the first request after the tokens are gone, so its reply is the 401.
        settings.findViewById(R.id.tvSettingsChangeName).performClick();
        Intent restart = EntryScreens.awaitStart(AppInitiateActivity.class);
        // Masking the flag keeps the check independent of any other flags on the restart intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertNull(CurrentStateUtil.getCurrentUserMainData());

        // Replaying the restart intent shows where a logged-out user lands.
        Robolectric.buildActivity(AppInitiateActivity.class, restart).setup();
        EntryScreens.awaitStart(EnterEmailActivity.class);
    }
}
