package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenMediaPlayerActivity;
import com.evneto.acadly.stubserver.ClassInfoRoutes;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class meeting's recordings: listed, published by the in-charge, played by the class. */
@RunWith(RobolectricTestRunner.class)
public class ZoomRecordingDetailsActivityTest {

    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The in-charge opens the recordings row of the online class's page, reached from the launcher, and publishes the files. */
    @Test
    public void inChargePublishes() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -7200, -3600, "closed", true);
        recording(c, "video", "audio");
        ZoomRecordingDetailsActivity screen = open(c);
        RecyclerView rows = screen.findViewById(R.id.rvRecordingsItems);
        until("the recording files", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPublish).getVisibility());
        screen.findViewById(R.id.btnPublish).performClick();
        until("the publish", screen::isFinishing);
        synchronized (c.s.server.state) {
            assertEquals("1", c.cls.getAsJsonObject("recordings").get("published").getAsString());
        }
        assertEquals("1", AppUtil.getZoomClassRecordingModel(c.classId).published);
    }

    /** A student plays a published recording: the screen hands the file's link back to the class page. */
    @Test
    public void studentPlaysPublished() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -7200, -3600, "closed", false);
        JsonObject rec = recording(c, "video");
        synchronized (c.s.server.state) {
            c.cls.getAsJsonObject("recordings").addProperty("published", "1");
        }
        ZoomRecordingDetailsActivity screen = open(c);
        RecyclerView rows = screen.findViewById(R.id.rvRecordingsItems);
        until("the recording files", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDeleteVideoFile).getVisibility());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDownloadVideoFile).performClick();
        until("the link", screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String file = rec.getAsJsonArray("recordingFiles").get(0).getAsJsonObject().get("name").getAsString();
        assertTrue(result.getStringExtra("zoomRecordingDownloadLink").endsWith("/uploads/recordings/" + file));
    }

    /** A file picked again while the recording plays in the small window closes that window without a crash. */
    @Test
    public void studentPicksAgainWhileTheSmallWindowPlays() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -7200, -3600, "closed", false);
        recording(c, "video");
        synchronized (c.s.server.state) {
            c.cls.getAsJsonObject("recordings").addProperty("published", "1");
        }
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        pickFile(page);
        FullScreenMediaPlayerActivity player = FromLauncher.opened(FullScreenMediaPlayerActivity.class);
        // Back shrinks the player into the small window, which the system then reports.
        player.onBackPressed();
        player.onPictureInPictureModeChanged(true, player.getResources().getConfiguration());
        pickFile(page);
        until("the small window closed", player::isFinishing);
        // The closed window leaves the small-window mode.
        player.onPictureInPictureModeChanged(false, player.getResources().getConfiguration());
    }

    /** The class page's recordings row, then the first file's play button; the chosen link goes back to the page. */
    private static void pickFile(ClassPageActivity page) {
        recordingsRow(page).performClick();
        ShadowActivity.IntentForResult forFile = shadowOf(page).getNextStartedActivityForResult();
        ZoomRecordingDetailsActivity screen = FromLauncher.opened(ZoomRecordingDetailsActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvRecordingsItems);
        until("the recording files", () -> rows.getAdapter().getItemCount() == 2);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDownloadVideoFile).performClick();
        until("the link", screen::isFinishing);
        shadowOf(page).receiveResult(forFile.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Unpublished recordings are not listed to a student: the class page's recordings row opens nothing. */
    @Test
    public void studentSeesNoUnpublished() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -7200, -3600, "closed", false);
        recording(c, "video");
        recordingsRow(FromLauncher.classPage(c.s.course, "Lecture 1")).performClick();
        EntryScreens.settle();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertNotEquals(ZoomRecordingDetailsActivity.class.getName(), i.getComponent().getClassName());
    }

    /** A recording of the class's meeting, the class held online, with files of the given types. */
    private static JsonObject recording(ClassPageTestSession c, String... types) {
        synchronized (c.s.server.state) {
            c.cls.getAsJsonObject("details").addProperty("isOnlineMeeting", "1");
        }
        return ClassInfoRoutes.addRecording(c.s.server, c.cls, "Lecture 1", types);
    }

    /** The screen that the recordings row of the class page, reached from the launcher, opens. */
    private static ZoomRecordingDetailsActivity open(ClassPageTestSession c) {
        recordingsRow(FromLauncher.classPage(c.s.course, "Lecture 1")).performClick();
        return FromLauncher.opened(ZoomRecordingDetailsActivity.class);
    }

    private static View recordingsRow(ClassPageActivity page) {
        until("the recordings row", () -> page.findViewById(R.id.llRecordings).getVisibility() == View.VISIBLE);
        return page.findViewById(R.id.llRecordingsCell);
    }
}
