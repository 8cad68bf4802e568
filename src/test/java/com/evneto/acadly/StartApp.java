package com.evneto.acadly;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: launches the launcher activity in Robolectric (the app's host here) against the
 * stand-in REST server and prints the text each screen it reaches shows. The host's part only:
 * it creates the manifest's content providers (Android does at process start, Robolectric only
 * on demand), grants the runtime permissions a user would, lets time pass and opens the screens
 * the app starts. Run with {@code mvn test -Dtest=StartApp}; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.shared();
        System.out.println("stand-in server at " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evneto.acadly.androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evneto.acadly.com.squareup.picasso");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity screen = Robolectric.buildActivity(AppInitiateActivity.class).setup().get();
        for (int i = 0; i < 6 && screen != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print(screen);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "   ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
