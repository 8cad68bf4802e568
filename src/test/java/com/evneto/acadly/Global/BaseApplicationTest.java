package com.evneto.acadly.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.pusher.client.connection.ConnectionState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J98: the process starts in BaseApplication and, signed in, coming to the foreground opens live updates. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @After
    public void closeLiveUpdates() {
        BaseApplication.disconnectPusher();
    }

    @Test
    public void launcherStartsTheAppAndForegroundConnectsLiveUpdates() throws Exception {
        SignedInSession session = new SignedInSession();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");

        Robolectric.buildActivity(AppInitiateActivity.class).setup();

        assertSame(app, BaseApplication.getAppContext().getApplicationContext());
        assertEquals(3, shadowOf(app.getSystemService(NotificationManager.class)).getNotificationChannels().size());

        BaseApplication.disconnectPusher();
        BaseApplication.appComesInForeground();
        assertNotNull(BaseApplication.getPusherContext());
        SignedInSession.until("the live-update socket to connect",
                () -> BaseApplication.getPusherContext().getConnection().getState() == ConnectionState.CONNECTED);
        assertNotNull(session.user);
    }
}
