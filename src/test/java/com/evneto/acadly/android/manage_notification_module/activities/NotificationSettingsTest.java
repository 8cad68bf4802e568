/*
 * Opens notification settings from home's settings and turns off the mobile alert for new
 * assignments. It then saves, confirms and waits for the screen to finish. The server's stored
 * preferences must then show only that one flag changed.
 */
package com.evneto.acadly.android.manage_notification_module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.notification.SignedInSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings load from the server; a toggle, saved and confirmed, is what the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void turningOffMobileAlertsForAssignmentsIsSaved() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        FromLauncher.opened(AppSettings.class).findViewById(R.id.tvSettingsNotifications).performClick();
        NotificationSettings screen = FromLauncher.opened(NotificationSettings.class);
        RecyclerView rows = screen.findViewById(R.id.rvNotificationSettings);
        // Waits until all six setting rows are loaded from the server.
        EntryScreens.until("the settings", () -> rows.getAdapter().getItemCount() == 6);
        // The list is measured and laid out at 1080x1920 so its rows exist; without that,
        // findViewHolderForAdapterPosition can return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        // row 0 is "new assignment"; its mobile icon toggles the mobile flag
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMobileNotification).performClick();
        // Save asks for confirmation first; btnPositive in the resulting dialog confirms it.
        screen.findViewById(R.id.ivToolbarSave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Waits for the screen to finish, which follows the confirmed save.
        EntryScreens.until("the screen to close after saving", screen::isFinishing);

        JsonObject saved = session.server.state.table("notificationPreferences").get(session.user.userId);
        // The mobile flag is stored as "cloud": it is now "0" for newAssignment.
        assertEquals("0", saved.getAsJsonObject("newAssignment").get("cloud").getAsString());
        // The mail flag of the same row and the mobile flag of queryResponse are still "1", so the
        // click changed only the one flag.
        assertEquals("1", saved.getAsJsonObject("newAssignment").get("mail").getAsString());
        assertEquals("1", saved.getAsJsonObject("queryResponse").get("cloud").getAsString());
        assertTrue(screen.isFinishing());
    }
}
