/*
 * A Robolectric test that runs the launcher for a stored sign-in and checks the application
 * context and its three notification channels. It then opens home, sends home to the background
 * and back, and waits for the live-update socket to reach CONNECTED.
 */
package com.evneto.acadly.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;

import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.pusher.client.connection.ConnectionState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The process starts in BaseApplication from the launcher and, signed in, a screen coming
 * back from the background opens the live-update connection.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @After
    public void closeLiveUpdates() {
        // Closes the socket the test waits for, so it does not stay open into the next test.
        BaseApplication.disconnectPusher();
    }

    @Test
    public void launcherStartsTheAppAndReturningToForegroundConnectsLiveUpdates() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");

        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        // Waits for CurrentStateUtil's notification flag to read "0", which the test takes as the
        // launcher having routed on.
        EntryScreens.until("the launcher to route on", () -> "0".equals(CurrentStateUtil.getIsNotification()));
        assertSame(app, BaseApplication.getAppContext());
        assertEquals(3, shadowOf(app.getSystemService(NotificationManager.class)).getNotificationChannels().size());

        ActivityController<LandingPageActivity> home = Robolectric.buildActivity(LandingPageActivity.class,
                EntryScreens.awaitStart(LandingPageActivity.class)).setup();
        // Home connects by itself once it lists the courses; that connection is closed before home goes to the background.
        EntryScreens.until("the course card", () -> EntryScreens.withText(home.get().getWindow().getDecorView(), session.course.code) != null);
        // Without this, the later CONNECTED state could belong to the earlier connection, and the
        // return to the foreground would prove nothing.
        BaseApplication.disconnectPusher();
        home.pause().stop();
        // Raises the memory-trim signal for a hidden UI, after which the test expects
        // isInBackground to be set.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(BaseApplication.isInBackground);
        // Restarting and resuming the same home instance acts out the return from the background.
        home.restart().resume();

        EntryScreens.until("the live-update socket to connect", () -> BaseApplication.getPusherContext() != null
                && BaseApplication.getPusherContext().getConnection().getState() == ConnectionState.CONNECTED);
    }
}
