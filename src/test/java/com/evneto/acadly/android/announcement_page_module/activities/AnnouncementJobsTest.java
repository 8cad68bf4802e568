package com.evneto.acadly.android.announcement_page_module.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.resource_page_module.activities.P10Screens.click;
import static com.evneto.acadly.android.resource_page_module.activities.P10Screens.dialogWith;
import static com.evneto.acadly.android.resource_page_module.activities.P10Screens.sheet;
import static com.evneto.acadly.android.resource_page_module.activities.P10Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J85, J86: course announcements, posted by the team and read by students, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobsTest {

    /** J85: the team posts an announcement with a title and a description; the server and the timeline hold it. */
    @Test
    public void postsAnnouncement() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        AnnouncementDetailsActivity page = start(AnnouncementDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailsActivity.class));
        click(page.findViewById(R.id.ivEditTitle));
        View title = sheet(page.getSupportFragmentManager(), "TitleCard");
        ((EditText) title.findViewById(R.id.etTitle)).setText("Quiz moved");
        click(title.findViewById(R.id.tvPositiveAction));
        until("the title", () -> "Quiz moved".contentEquals(((TextView) page.findViewById(R.id.tvTitle)).getText()));
        click(page.findViewById(R.id.ivEditDescription));
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("richTextRawData", "{\"description\":\"<p>Now on Friday</p>\",\"attachments\":[]}"));

        click(page.findViewById(R.id.btnSave));
        click(dialogWith(R.id.btnPositive).findViewById(R.id.btnPositive));
        until("the post", page::isFinishing);
        JsonObject posted = only(c.s.server.state, c.s.course._id);
        assertEquals("Quiz moved", posted.getAsJsonObject("details").get("title").getAsString());
        assertEquals("<p>Now on Friday</p>", posted.getAsJsonObject("details").get("description").getAsString());
        try (Realm realm = Realm.getDefaultInstance()) {
            CourseLiveActivityDataRealm stored = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", posted.get("_id").getAsString()).findFirst();
            assertEquals("announcement", stored.realmGet$nodeType());
            assertEquals("1", stored.realmGet$details().realmGet$num());
        }
    }

    /** J85 rule: without a description nothing is sent; the page asks for all values. */
    @Test
    public void announcementNeedsDescription() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        AnnouncementDetailsActivity page = start(AnnouncementDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailsActivity.class));
        ((TextView) page.findViewById(R.id.tvTitle)).setText("No details");
        click(page.findViewById(R.id.btnSave));
        assertEquals(page.getString(R.string.fill_all_values_text), ShadowToast.getTextOfLatestToast());
        synchronized (c.s.server.state) {
            assertTrue(c.s.server.state.table("announcements").values().stream().noneMatch(a -> c.s.course._id.equals(a.get("courseId").getAsString())));
        }
    }

    /** J86: a student opens an announcement from the timeline; the server counts the student as having seen it. */
    @Test
    public void studentReadsAnnouncement() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", 7200, 10800, "open", false);
        String id = post(c, "Office hours", "<p>Room 5</p>");
        StuAnncmntPageActivity page = start(StuAnncmntPageActivity.class, timelineIntent(StuAnncmntPageActivity.class, id));
        assertEquals("Office hours", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        until("the seen count", () -> {
            synchronized (c.s.server.state) {
                return "1".equals(c.s.server.state.table("announcements").get(id).getAsJsonObject("stats").get("numSeenBy").getAsString());
            }
        });
        until("the access stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                CourseLiveActivityDataRealm a = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findFirst();
                return a.realmGet$userData().realmGet$announcementUserDataRealm() != null
                        && "1".equals(a.realmGet$userData().realmGet$announcementUserDataRealm().realmGet$timesFetched());
            }
        });
    }

    /** J86: the team opens an announcement and fetches its attachment's link from the server. */
    @Test
    public void teamReadsAnnouncementAndItsFile() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String id = post(c, "Syllabus", "<p>Attached</p>");
        synchronized (c.s.server.state) {
            c.s.server.state.table("announcements").get(id).getAsJsonObject("details").add("attachments",
                    StubServer.GSON.toJsonTree(List.of(Map.of("name", "a1.pdf", "originalName", "syllabus.pdf", "extension", "pdf"))));
        }
        InsAnncmntPageActivity page = start(InsAnncmntPageActivity.class, timelineIntent(InsAnncmntPageActivity.class, id));
        assertEquals("Syllabus", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject req =
                new com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject();
        req.announcementId = id;
        req.fileName = "a1.pdf";
        String link = com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi.class)
                .downloadAnnouncementFile("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().body().link;
        assertTrue(link.endsWith("/uploads/announcements/a1.pdf"));
        req.fileName = "other.pdf";
        assertEquals(404, com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi.class)
                .downloadAnnouncementFile("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().code());
    }

    /** An announcement posted by another team member through the server, and the timeline stored as the course page stores it. */
    private static String post(ClassPageTestSession c, String title, String description) throws Exception {
        State.User teacher = c.s.enrol("Teacher", "instructor");
        com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject req =
                new com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject();
        req.title = title;
        req.description = description;
        String id = com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi.class)
                .addAnnouncement(c.s.bearer(teacher), "uni", c.s.course._id, req).execute().body()._id;
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        Gson gson = new Gson();
        JsonObject timeline = gson.toJsonTree(new JSONService().getCourseData("Bearer " + me.token, me.univSlug, c.s.course._id).execute().body()).getAsJsonObject();
        for (JsonElement node : timeline.getAsJsonArray("courseData"))
            if (id.equals(node.getAsJsonObject().get("_id").getAsString()))
                SignedInSession.store(gson.fromJson(node, CourseLiveActivityDataRealm.class));
        return id;
    }

    private static Intent timelineIntent(Class<?> page, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("announcementIdIntentKey", id);
    }

    private static JsonObject only(State st, String courseId) {
        synchronized (st) {
            JsonObject found = null;
            for (JsonObject a : st.table("announcements").values()) if (courseId.equals(a.get("courseId").getAsString())) found = a;
            assertNotNull(found);
            return found;
        }
    }
}
