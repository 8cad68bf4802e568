package com.evneto.acadly.android.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share (first written for the entry and account tests): waiting for a
 * screen to open or a condition to hold, reading a screen.
 */
public final class EntryScreens {
    private EntryScreens() {}

    /**
     * The host's part before a screen opens: a freshly installed app (the in-memory database
     * outlives a test within one run, so a new one replaces it), the stand-in server running with
     * the app pointed at it, notifications allowed as a user would, and what the manifest's content
     * providers start with the app on a device and Robolectric does not: WorkManager (from the
     * libraries' start-up provider; the process lifecycle it also starts would outlive the test
     * and reach the next one's app) and Picasso's provider.
     */
    public static StubServer host() throws IOException {
        for (Realm open = Realm.getDefaultInstance(); !open.isClosed(); ) open.close(); // an earlier test's screens' one, on this thread
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        StubServer server = StubServer.shared();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /**
     * The email screen as a new user reaches it (the launcher, onboarding's Login), with the email
     * typed and Next pressed.
     */
    public static ActivityController<EnterEmailActivity> enterEmail(String email) {
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        FromLauncher.opened(OnBoardingActivity.class).findViewById(R.id.btnLogin).performClick();
        ActivityController<EnterEmailActivity> screen = Robolectric.buildActivity(EnterEmailActivity.class, awaitStart(EnterEmailActivity.class)).setup();
        ((EditText) screen.get().findViewById(R.id.etEmailValue)).setText(email);
        screen.get().findViewById(R.id.btNext).performClick();
        return screen;
    }

    /** Home as the launcher opens it for the stored sign-in (notifications allowed then), once it lists the course with this code. */
    public static LandingPageActivity homeFromLauncher(String courseCode) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        LandingPageActivity home = FromLauncher.opened(LandingPageActivity.class);
        View root = home.getWindow().getDecorView();
        until("the course card", () -> withText(root, courseCode) != null);
        return home;
    }

    /** Waits until a dialog holding the view is showing, and returns it. */
    public static Dialog shownDialogWith(int id) {
        Dialog[] found = new Dialog[1];
        until("a dialog holding the view", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits (running the main thread) until the app starts the given screen, and returns its intent. */
    public static Intent awaitStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        until(screen.getSimpleName() + " to open", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Runs the main thread, letting its clock move on in small steps (the screens wait on
     * delays), until the condition holds; replies from the stand-in server arrive on other threads.
     */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000; // ample for a loaded CI machine; a condition met returns at once
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Runs the main thread for half a second of real time, so that a request sent by mistake reaches the stand-in server. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        until("a reply, if any", () -> System.currentTimeMillis() >= end);
    }

    /** The record of a user in one of the stand-in server's tables (one with a "userId"), or null. */
    public static JsonObject userRecord(StubServer server, String table, String userId) {
        synchronized (server.state) {
            for (JsonObject o : server.state.table(table).values())
                if (o.has("userId") && userId.equals(o.get("userId").getAsString())) return o;
        }
        return null;
    }

    /** The texts of the visible text views under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
