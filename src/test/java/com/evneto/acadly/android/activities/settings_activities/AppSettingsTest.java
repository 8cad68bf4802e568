/*
 * Reaches the settings screen through home's drawer for a signed-in session and checks its
 * entries. Signing out must restart the app launcher with the task cleared, drop the token on the
 * server and clear the locally stored user. Change-name must receive a positive count of remaining
 * changes. Each other entry must start its own screen, which FromLauncher.opened picks up in turn.
 */
package com.evneto.acadly.android.activities.settings_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.FAQsActivity;
import com.evneto.acadly.android.archived_page_module.activities.ArchivedCoursesActivity;
import com.evneto.acadly.android.legal_module.activities.LicenseScreen;
import com.evneto.acadly.android.manage_notification_module.activities.NotificationSettings;
import com.evneto.acadly.android.new_design.ui.activities.AvatarActivity;
import com.evneto.acadly.android.new_design.ui.activities.ChangeAppLanguageActivity;
import com.evneto.acadly.android.remove_course_module.activities.CourseRemoveActivity;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen that home's drawer opens, and signing out from it. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void drawerSettingsThenSignOutEndsTheSessionAndRestartsTheApp() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // The token is read before signing out, because afterwards the local user data is null and
        // the token could no longer be looked up.
        String token = CurrentStateUtil.getCurrentUserMainData().token;

        AppSettings screen = settings(session);
        screen.findViewById(R.id.tvSettingsSignOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();

        Intent restart = EntryScreens.awaitStart(AppInitiateActivity.class);
        // Masks the flags so that only the clear-task bit is tested and any other flags are
        // ignored.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The server no longer knows the old token, so the sign-out reached the server as well.
        assertNull(session.server.state.userByToken(token));
        assertNull(CurrentStateUtil.getCurrentUserMainData());
    }

    @Test
    public void changeNameOpensWithTheChangesTheServerAllows() throws Exception {
        EntryScreens.host();
        AppSettings screen = settings(new SignedInSession());
        screen.findViewById(R.id.tvSettingsChangeName).performClick();

        Intent changeName = EntryScreens.awaitStart(ChangeUserNameActivity.class);
        // A missing extra falls back to 0 and fails this check, so the count must really have come
        // from the server.
        assertEquals(true, changeName.getIntExtra("userNameUpdateRemaining", 0) > 0);
    }

    /** Every entry of the settings screen opens its screen, which comes up without a throw. */
    @Test
    public void eachSettingsEntryOpensItsScreen() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // The archive flag and canCreateCourses are stored before settings(session) builds the
        // screen. The loop below taps the archived-courses and remove-courses entries among the
        // others.
        PreferenceService.putBoolean("hasArchive", true);
        UserMainData user = CurrentStateUtil.getCurrentUserMainData();
        user.canCreateCourses = "1";
        CurrentStateUtil.putCurrentUserMainData(user);
        AppSettings screen = settings(session);

        Object[][] entries = {
                {R.id.tvSettingsChangePassword, ChangePasswordActivityNew.class},
                {R.id.tvSettingsChangeAvatar, AvatarActivity.class},
                {R.id.tvSettingsChangeLanguage, ChangeAppLanguageActivity.class},
                {R.id.tvSettingsNotifications, NotificationSettings.class},
                {R.id.tvSettingsArchivedCourses, ArchivedCoursesActivity.class},
                {R.id.tvSettingsRemoveCourses, CourseRemoveActivity.class},
                {R.id.tvSettingsLicenses, LicenseScreen.class},
                {R.id.tvSettingsFaq, FAQsActivity.class},
        };
        // Every entry is tapped on the same settings screen, and each tap has to start an activity
        // of the paired type for opened to return it.
        for (Object[] entry : entries) {
            screen.findViewById((Integer) entry[0]).performClick();
            // The table holds plain Objects, so the class needs an unchecked cast.
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) entry[1];
            FromLauncher.opened(type);
        }
    }

    /** The settings screen that home's drawer opens. */
    private static AppSettings settings(SignedInSession session) {
        // Opens home from the launcher for the session's course code, then taps the drawer's
        // settings entry.
        EntryScreens.homeFromLauncher(session.course.code).findViewById(R.id.llSetting).performClick();
        return FromLauncher.opened(AppSettings.class);
    }
}
