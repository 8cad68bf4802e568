package com.evneto.acadly.android.resource_page_module.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the resource, announcement, suggested activity and copy/move tests share: activities of a
 * class put on the stand-in server, the class page's rows that open them, and the sheets and
 * dialogs the screens show.
 */
public final class ClassActivityScreens {
    private ClassActivityScreens() {}

    /** A resource of the class on the server, as ClassPageRoutes' create leaves it, with the fields given and published when asked. */
    public static String resource(ClassPageTestSession c, String toBeDone, boolean published, String title, String type, String url) {
        State st = c.s.server.state;
        synchronized (st) {
            String id = st.newId();
            JsonObject o = StubServer.GSON.toJsonTree(StubServer.obj("_id", id, "nodeType", "resource", "courseId", c.s.course._id,
                    "classId", c.classId, "published", published ? "1" : "0",
                    "details", StubServer.obj("num", "1", "title", title, "toBeDone", toBeDone, "published", published ? "1" : "0",
                            "trueNum", published ? "1" : null, "publishedOn", published ? State.now() : null,
                            "resourceType", type, "url", url, "description", "", "createdOn", State.now(), "dueDateTime", "-1",
                            "createdBy", StubServer.obj("userId", c.s.user.userId, "name", c.s.user.name, "avatar", c.s.user.avatar, "role", "instructor")),
                    "activities", StubServer.obj("numCommentsTotal", "0"),
                    "stats", StubServer.obj("numSubmitted", "0", "numAccessed", "0"))).getAsJsonObject();
            st.table("resources").put(id, o);
            return id;
        }
    }

    /**
     * The class page opened from the launcher (home, the course, its class row) on a freshly
     * installed app (EntryScreens.host; home and the course load what the server holds), and the
     * intent its first row of the list starts. The screens an earlier test of the class left open
     * see the session's records, then lose the database they hold open, which a fresh install has not.
     */
    public static Intent openRow(ClassPageTestSession c, int listId) throws IOException {
        shadowOf(getMainLooper()).idle();
        EntryScreens.host();
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        RecyclerView rows = page.findViewById(listId);
        until("the activity row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        until("the activity page", () -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of the dialog fragment shown under the tag. */
    public static View sheet(FragmentManager fm, String tag) {
        until("the sheet " + tag, () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /** The last shown dialog that holds the view. */
    public static Dialog dialogWith(int id) {
        until("a dialog holding the view", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    public static String field(State st, JsonObject o, String field) {
        synchronized (st) {
            JsonObject d = o.getAsJsonObject("details");
            return d.has(field) && !d.get(field).isJsonNull() ? d.get(field).getAsString() : null;
        }
    }

    public static void click(View v) {
        if (v.getVisibility() != View.VISIBLE) throw new AssertionError("not shown");
        v.performClick();
    }
}
