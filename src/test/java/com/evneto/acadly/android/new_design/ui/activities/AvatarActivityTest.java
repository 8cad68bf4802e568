/*
 * Walks from home through settings to the avatar screen and checks the avatar that the
 * SignedInSession user holds. Pressing done before any pick leaves it unchanged. After one of the
 * built-in avatars is picked, done saves it and finishes the screen.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The avatar from settings: a new built-in avatar is saved on the server and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @Test
    public void changeAvatarFromSettings() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        String before = session.user.avatar;
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsChangeAvatar).performClick();
        AvatarActivity screen = FromLauncher.opened(AvatarActivity.class);
        screen.findViewById(R.id.tvDoneAction).performClick();
        assertEquals("nothing is sent before an avatar is picked", before, session.user.avatar);
        // The fifth built-in avatar is picked; the saved value must then differ from the starting
        // one and begin with avatar-.
        screen.findViewById(R.id.ivAcadlyAvatar5).performClick();
        screen.findViewById(R.id.tvDoneAction).performClick();

        EntryScreens.until("the screen to close", screen::isFinishing);
        assertNotEquals(before, session.user.avatar);
        assertTrue(session.user.avatar.startsWith("avatar-"));
    }
}
