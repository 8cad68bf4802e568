/*
 * Exercises announcements through the course page, the announcement screens and the announcements
 * API, with FromLauncher.freshHostEachTest() as a JUnit rule. Screens are reached from the
 * launcher through FromLauncher and a ClassPageTestSession and clicked with ClassActivityScreens
 * helpers. Where a result comes later, the test polls with until. Tests check the server's
 * announcements table, read while holding the State lock, and the Realm copy of the course
 * timeline, read through an instance closed after use. post() adds announcements through the API
 * as a second instructor, so the reading tests start from a timeline row rather than the add flow.
 */
package com.evneto.acadly.android.announcement_page_module.activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.click;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.dialogWith;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course announcements, posted by the team and read by students, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobsTest {

    /**
     * Applied around each test; each test also calls EntryScreens.host() before building its
     * session.
     */
    @Rule
    public final TestRule host = FromLauncher.freshHostEachTest();

    /** The team posts an announcement with a title and a description; the server and the timeline hold it. */
    @Test
    public void postsAnnouncement() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        AnnouncementDetailsActivity page = addFromTimeline(c, "Quiz moved");
        click(page.findViewById(R.id.ivEditDescription));
        // The click starts the editor for a result; the request intent is kept so the editor's
        // reply can be given back to this page.
        Intent describe = shadowOf(page).getNextStartedActivityForResult().intent;
        RichTextInputActivity editor = FromLauncher.opened(RichTextInputActivity.class);
        ((EditText) editor.findViewById(R.id.etDescription)).setText("Now on Friday");
        click(editor.findViewById(R.id.llPositiveAction));
        // The editor finishes after its positive action, and only then are its result code and
        // intent final.
        until("the description returned", editor::isFinishing);
        // The page gets the editor's result through receiveResult, matched to the request intent
        // kept above.
        shadowOf(page).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        click(page.findViewById(R.id.btnSave));
        // Save asks for confirmation in a dialog, and its positive button sends the announcement.
        click(dialogWith(R.id.btnPositive).findViewById(R.id.btnPositive));
        // The page finishes after the post, so the server's table is read only then.
        until("the post", page::isFinishing);
        JsonObject posted = only(c.s.server.state, c.s.course._id);
        assertEquals("Quiz moved", posted.getAsJsonObject("details").get("title").getAsString());
        assertEquals("Now on Friday", posted.getAsJsonObject("details").get("description").getAsString());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The timeline copy in Realm is found by the id the server gave the announcement.
            CourseLiveActivityDataRealm stored = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", posted.get("_id").getAsString()).findFirst();
            assertEquals("announcement", stored.realmGet$nodeType());
            // Checks the num field in the stored details as the string "1".
            assertEquals("1", stored.realmGet$details().realmGet$num());
        }
    }

    /** Without a description nothing is sent; the page asks for all values. */
    @Test
    public void announcementNeedsDescription() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        AnnouncementDetailsActivity page = addFromTimeline(c, "No details");
        // Save with a title but no description shows the toast at once, without polling.
        click(page.findViewById(R.id.btnSave));
        assertEquals(page.getString(R.string.fill_all_values_text), ShadowToast.getTextOfLatestToast());
        // The stream over the whole table runs under the State lock, and no row may belong to this
        // course.
        synchronized (c.s.server.state) {
            assertTrue(c.s.server.state.table("announcements").values().stream().noneMatch(a -> c.s.course._id.equals(a.get("courseId").getAsString())));
        }
    }

    /** A student opens an announcement from the timeline; the server counts the student as having seen it. */
    @Test
    public void studentReadsAnnouncement() throws Exception {
        EntryScreens.host();
        // A student session; a separate instructor posts the announcement, so the student only
        // reads it.
        ClassPageTestSession c = new ClassPageTestSession("student", 7200, 10800, "open", false);
        String id = post(c, "Office hours", "<p>Room 5</p>");
        StuAnncmntPageActivity page = fromTimeline(c, "Office hours", StuAnncmntPageActivity.class);
        assertEquals("Office hours", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The server keeps numSeenBy as a JSON string, so it is compared with "1"; opening the
        // page updates it later, hence the polling.
        until("the seen count", () -> {
            synchronized (c.s.server.state) {
                return "1".equals(c.s.server.state.table("announcements").get(id).getAsJsonObject("stats").get("numSeenBy").getAsString());
            }
        });
        // The Realm copy must record one fetch; the null check keeps the poll from throwing before
        // that user data exists.
        until("the access stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                CourseLiveActivityDataRealm a = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", id).findFirst();
                return a.realmGet$userData().realmGet$announcementUserDataRealm() != null
                        && "1".equals(a.realmGet$userData().realmGet$announcementUserDataRealm().realmGet$timesFetched());
            }
        });
    }

    /** The team opens an announcement and downloads its attachment from the link the server gives. */
    @Test
    public void teamReadsAnnouncementAndItsFile() throws Exception {
        EntryScreens.host();
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String id = post(c, "Syllabus", "<p>Attached</p>");
        synchronized (c.s.server.state) {
            // The attachment is added to the stored announcement after the post and before the
            // page is opened; name is the stored file and originalName is a separate field.
            c.s.server.state.table("announcements").get(id).getAsJsonObject("details").add("attachments",
                    StubServer.GSON.toJsonTree(List.of(Map.of("name", "a1.pdf", "originalName", "syllabus.pdf", "extension", "pdf"))));
        }
        InsAnncmntPageActivity page = fromTimeline(c, "Syllabus", InsAnncmntPageActivity.class);
        assertEquals("Syllabus", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // A device has the system's downloads provider, which the app checks is enabled.
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.android.providers.downloads";
        shadowOf(page.getPackageManager()).installPackage(provider);
        // Clicking the attachment's action queues a download with the system DownloadManager.
        click(page.findViewById(R.id.llAttachments).findViewById(R.id.ivAction));
        DownloadManager downloads = page.getSystemService(DownloadManager.class);
        // The shadow counts requests, and exactly one means the click queued a single download.
        until("the file's download", () -> shadowOf(downloads).getRequestCount() == 1);
        String link;
        // The queued request is read back through a query cursor to get the URI the app passed.
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            queued.moveToFirst();
            link = queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
        }
        // The link ends with the uploads path built from the stored name a1.pdf, not from
        // originalName.
        assertTrue(link, link.endsWith("/uploads/announcements/a1.pdf"));
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        // A direct API call for a file name that the announcement does not list must get 404 from
        // the server.
        com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject req =
                new com.evneto.acadly.android.announcement_page_module.models.download_file_models.DownloadAnnouncementFileRequestObject();
        req.announcementId = id;
        req.fileName = "other.pdf";
        assertEquals(404, com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi.class)
                .downloadAnnouncementFile("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().code());
    }

    /** The announcement screen that the course page's add sheet opens, reached from the launcher, with the title typed in its sheet. */
    private static AnnouncementDetailsActivity addFromTimeline(ClassPageTestSession c, String titled) {
        CoursePageActivity course = FromLauncher.course(c.s.course);
        // The button is clicked only once it has a listener, since an earlier click would do
        // nothing.
        until("the add button", () -> course.findViewById(R.id.floatingButton).hasOnClickListeners());
        click(course.findViewById(R.id.floatingButton));
        // The add sheet's announcement item opens a new announcement screen.
        click(sheet(course.getSupportFragmentManager(), "add_timeline_activity_sheet").findViewById(R.id.tvAddAnnouncement));
        AnnouncementDetailsActivity page = FromLauncher.opened(AnnouncementDetailsActivity.class);
        click(page.findViewById(R.id.ivEditTitle));
        // The title is typed into the TitleCard sheet and confirmed; the wait ends when the page's
        // own title view shows it.
        View title = sheet(page.getSupportFragmentManager(), "TitleCard");
        ((EditText) title.findViewById(R.id.etTitle)).setText(titled);
        click(title.findViewById(R.id.tvPositiveAction));
        until("the title", () -> titled.contentEquals(((TextView) page.findViewById(R.id.tvTitle)).getText()));
        return page;
    }

    /** The announcement page that the course timeline's row with the title opens, reached from the launcher. */
    private static <T extends Activity> T fromTimeline(ClassPageTestSession c, String title, Class<T> type) {
        // timelineRow finds the row with this title on the course page, and the click opens the
        // page of the type asked for.
        click(FromLauncher.timelineRow(FromLauncher.course(c.s.course), title));
        return FromLauncher.opened(type);
    }

    /** An announcement posted by another team member through the server. */
    private static String post(ClassPageTestSession c, String title, String description) throws Exception {
        // enrol adds a new member named Teacher with the instructor role, so the post comes from
        // someone other than the session's user.
        State.User teacher = c.s.enrol("Teacher", "instructor");
        com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject req =
                new com.evneto.acadly.android.announcement_page_module.models.add_announcement_models.AddAnncmntRequestObject();
        req.title = title;
        req.description = description;
        // The call runs synchronously; if body() is null, reading _id throws, so a failed request
        // ends the test here.
        return com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.announcement_page_module.network.AnnouncementPageApi.class)
                .addAnnouncement(c.s.bearer(teacher), "uni", c.s.course._id, req).execute().body()._id;
    }

    /**
     * Returns the last announcement in the table whose courseId matches and fails the test if
     * there is none; with several for one course, the last one iterated wins.
     */
    private static JsonObject only(State st, String courseId) {
        // The table is read under the State lock, like every other read of it here.
        synchronized (st) {
            JsonObject found = null;
            for (JsonObject a : st.table("announcements").values()) if (courseId.equals(a.get("courseId").getAsString())) found = a;
            assertNotNull(found);
            return found;
        }
    }
}
