package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ClassZoomRecordingModel;
import com.evneto.acadly.stubserver.P04Routes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J45: the class meeting's recordings: listed, published by the in-charge, played by the class. */
@RunWith(RobolectricTestRunner.class)
public class ZoomRecordingDetailsActivityTest {

    /** J45: the in-charge opens the recordings row of the online class's page, reached from the launcher, and publishes the files. */
    @Test
    public void inChargePublishes() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", -7200, -3600, "closed", true);
        synchronized (c.s.server.state) {
            c.cls.getAsJsonObject("details").addProperty("isOnlineMeeting", "1");
        }
        P04Routes.addRecording(c.s.server, c.cls, "Lecture 1", "video", "audio");
        ClassPageActivity page = FromLauncher.classPage(c.s.course, "Lecture 1");
        until("the recordings row", () -> page.findViewById(R.id.llRecordings).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.llRecordingsCell).performClick();
        ZoomRecordingDetailsActivity screen = FromLauncher.opened(ZoomRecordingDetailsActivity.class);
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
        JsonObject rec = P04Routes.addRecording(c.s.server, c.cls, "Lecture 1", "video");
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

    /** Unpublished recordings are not listed to a student. */
    @Test
    public void studentSeesNoUnpublished() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -7200, -3600, "closed", false);
        P04Routes.addRecording(c.s.server, c.cls, "Lecture 1", "video");
        ZoomRecordingDetailsActivity screen = open(c);
        until("the blank text", () -> screen.findViewById(R.id.tvBlankRecording).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvRecordingsItems)).getAdapter().getItemCount());
    }

    /**
     * The screen as the class page's recordings row opens it for a student: the page has stored
     * what the class data says of the recordings and made the class current.
     */
    private static ZoomRecordingDetailsActivity open(ClassPageTestSession c) {
        CurrentStateUtil.putCurrentClassId(c.classId);
        synchronized (c.s.server.state) {
            Gson gson = new Gson();
            AppUtil.saveZoomClassRecordingsToPreference(gson.fromJson(gson.toJson(P04Routes.recordingsSummary(c.cls)), ClassZoomRecordingModel.class), c.classId);
        }
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ZoomRecordingDetailsActivity.class)
                .putExtra("isIncharge", false).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return Robolectric.buildActivity(ZoomRecordingDetailsActivity.class, i).setup().get();
    }
}
