package com.evneto.acadly.android.new_design.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.notification.SignedInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J09 from settings: a new built-in avatar is saved on the server and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @Test
    public void changeAvatarFromSettings() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        String before = session.user.avatar;
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        settings.findViewById(R.id.tvSettingsChangeAvatar).performClick();

        AvatarActivity screen = Robolectric.buildActivity(AvatarActivity.class,
                EntryScreens.awaitStart(AvatarActivity.class)).setup().get();
        screen.findViewById(R.id.tvDoneAction).performClick();
        assertEquals("nothing is sent before an avatar is picked", before, session.user.avatar);
        screen.findViewById(R.id.ivAcadlyAvatar5).performClick();
        screen.findViewById(R.id.tvDoneAction).performClick();

        EntryScreens.until("the screen to close", screen::isFinishing);
        assertNotEquals(before, session.user.avatar);
        assertTrue(session.user.avatar.startsWith("avatar-"));
    }
}
