/*
 * Robolectric tests that drive the instructor and student resource pages against the test server's
 * State, whose "resources" table each test seeds or reads by resource id. Most tests build a
 * ClassPageTestSession, seed or create a resource, take the Intent the class page or resource page
 * started, and launch it themselves with start, since Robolectric only records started activities.
 * They then tap views with click and poll with until, either for a server field read through field
 * or for a view to appear. fragment and draftView find the draft editor by its fragment tag,
 * waiting until it has a view. After each test, closeScreens ends the screens.
 */
package com.evneto.acadly.android.resource_page_module.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.activities.class_activities.ClassPageTestSession;
import com.evneto.acadly.android.new_design.ui.activities.EditPublishedResourceAct;
import com.evneto.acadly.android.new_design.ui.fragments.AddResourceFragment;
import com.evneto.acadly.android.new_design.ui.fragments.ResourceAnalyticsFragmentNew;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.ResPublishWarningPop;
import com.evneto.acadly.android.resource_page_module.activities.student_activities.StuResourcePageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.realm.Realm;

import static com.evneto.acadly.android.activities.EntryScreens.settle;
import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.click;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.dialogWith;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.field;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.sheet;
import static com.evneto.acadly.android.resource_page_module.activities.ClassActivityScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resources, opened from the class page's rows against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResourceJobsTest {

    @After
    public void closeScreens() {
        FromLauncher.endScreens();
    }

    /** The in-charge adds a pre-class resource from the class page, titles it, gives its video and publishes it. */
    @Test
    public void createsAndPublishesVideoResource() throws Exception {
        // The instructor session with these arguments gives a class whose page offers the
        // pre-class add flow used below; the in-session tests pass other values.
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        // Kept so each saved change can be checked on the server, not only on screen.
        State st = c.s.server.state;
        ClassPageActivity classPage = c.open();
        // Waits until the app has attached its handler, because a performClick on a view with no
        // listener does nothing.
        until("the add button", () -> classPage.findViewById(R.id.floatingButton).hasOnClickListeners());
        click(classPage.findViewById(R.id.floatingButton));
        // Each bottom sheet is looked up by its fragment tag; the first picks pre-class, the
        // second picks the resource kind.
        click(sheet(classPage.getSupportFragmentManager(), "add_activity_sheet").findViewById(R.id.tvPreClassActivity));
        click(sheet(classPage.getSupportFragmentManager(), "add_activity_type_sheet").findViewById(R.id.tvAddResource));
        // peekNextStartedActivity leaves the Intent in place, so the next line can still take it
        // with getNextStartedActivity.
        until("the resource page", () -> shadowOf(classPage).peekNextStartedActivity() != null);
        Intent open = shadowOf(classPage).getNextStartedActivity();
        assertEquals(InsResourcePageActivity.class.getName(), open.getComponent().getClassName());
        // The app has already created the resource on the server by this point, since its id comes
        // from the Intent extra and is found in the table.
        JsonObject res = st.table("resources").get(open.getStringExtra("resourceIdintentkey"));
        InsResourcePageActivity page = start(InsResourcePageActivity.class, open);
        // draftView waits for the draft editor fragment and fails unless it is an
        // AddResourceFragment.
        View draft = draftView(page);

        // The title is edited through the title card's edit icon, which opens the EditTitleDialog
        // sheet inside the editor fragment.
        click(draft.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction));
        View title = sheet(fragment(page).getChildFragmentManager(), "EditTitleDialog");
        ((EditText) title.findViewById(R.id.etTitle)).setText("Lecture video");
        click(title.findViewById(R.id.tvPositiveAction));
        // Polls the server record until the new title arrives, as the save runs off the tap.
        until("the title saved", () -> "Lecture video".equals(field(st, res, "title")));

        // Picking the video type is saved on its own, before any link is given.
        click(draft.findViewById(R.id.rbResourceTypeVideo));
        until("the video type saved", () -> "video".equals(field(st, res, "resourceType")));
        // The add button shows the video-link text only after the type change, so the test waits
        // for that text before tapping it.
        until("the video link button", () -> withText(draft.findViewById(R.id.vAddResource), page.getString(R.string.youtube_video_link_text)) != null);
        click(draft.findViewById(R.id.vAddResource).findViewById(R.id.llRoot));
        View video = sheet(fragment(page).getChildFragmentManager(), "InputFieldDialogFragment");
        ((EditText) video.findViewById(R.id.etInputField)).setText("https://youtu.be/dQw4w9WgXcQ");
        click(video.findViewById(R.id.bYesAction));
        until("the video saved", () -> "dQw4w9WgXcQ".equals(field(st, res, "videoId")));

        // For a draft, this action opens ResPublishWarningPop as a separate activity, which the
        // test takes and starts itself.
        click(draft.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction));
        Intent warn = shadowOf(page).getNextStartedActivity();
        assertEquals(ResPublishWarningPop.class.getName(), warn.getComponent().getClassName());
        ResPublishWarningPop pop = start(ResPublishWarningPop.class, warn);
        click(pop.findViewById(R.id.llPositiveAction));
        // The popup finishes once the publish call is done, so the server flag and the result code
        // 102 are checked only after that.
        until("the publish", pop::isFinishing);
        assertEquals("1", field(st, res, "published"));
        assertEquals(102, shadowOf(pop).getResultCode());
    }

    /** The in-charge picks a file for a draft, taps Upload and at once Cancel; the upload stops with its sheet and the page goes on. */
    @Test
    public void cancelsFileUploadInProgress() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        // Seeds an unpublished pre-class draft titled Notes of text type and keeps its id for the
        // server checks.
        String id = ClassActivityScreens.resource(c, "preClass", false, "Notes", "text", null);
        // openRow yields the Intent that tapping the row in the pre-class list starts.
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvPreClass));
        View draft = draftView(page);
        click(draft.findViewById(R.id.rbResourceTypeFile));
        // The file type must be saved first; only then does the add button show the upload-file
        // text the next line waits for.
        until("the file type saved", () -> "file".equals(field(c.s.server.state, c.s.server.state.table("resources").get(id), "resourceType")));
        until("the upload file button", () -> withText(draft.findViewById(R.id.vAddResource), page.getString(R.string.upload_file_title)) != null);
        click(draft.findViewById(R.id.vAddResource).findViewById(R.id.llRoot));
        View uploader = sheet(fragment(page).getChildFragmentManager(), "FileUploaderDialogFragment");
        click(uploader.findViewById(R.id.tvPickFile));
        // The picker is started for a result, so its Intent is taken to answer it with
        // receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        File notes = new File(page.getCacheDir(), "notes.pdf");
        // Writes 64 * 1024 = 65,536 zero bytes into the app's cache directory as the file to
        // upload.
        Files.write(notes.toPath(), new byte[64 * 1024]);
        // Answers the picker with RESULT_OK and the file's Uri, as a real picker would.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        View upload = uploader.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction);
        // Upload is tapped only once it is enabled, which happens after the picked file is taken
        // in.
        until("the upload action", upload::isEnabled);
        click(upload);
        // Cancel follows Upload with no wait between them, so it lands while the upload is still
        // running.
        click(uploader.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvNegativeAction));
        // settle lets the pending work run before the sheet and the page are checked.
        settle();
        // The sheet's tag no longer being found shows the sheet was dismissed, and the next line
        // shows the draft editor is still usable.
        assertNull(fragment(page).getChildFragmentManager().findFragmentByTag("FileUploaderDialogFragment"));
        assertTrue(draft.findViewById(R.id.vAddResource).isShown());
    }

    /** A draft without a title is not sent for publishing; the page says why. */
    @Test
    public void untitledDraftIsNotPublished() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        // The seeded draft has an empty title.
        ClassActivityScreens.resource(c, "preClass", false, "", "text", null);
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvPreClass));
        click(draftView(page).findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction));
        // Idling the main looper runs anything the tap queued, so a warning popup started late
        // would still be seen; null means none was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Deleting a draft removes it from the server and the page closes. */
    @Test
    public void deletesDraft() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", 7200, 10800, "open", true);
        String id = ClassActivityScreens.resource(c, "preClass", false, "Old notes", "text", null);
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvPreClass));
        click(draftView(page).findViewById(R.id.vActivityActions).findViewById(R.id.tvDeleteAction));
        // The confirm sheet is found by its AlertDialogFragment tag inside the editor fragment.
        View confirm = sheet(fragment(page).getChildFragmentManager(), "AlertDialogFragment");
        click(confirm.findViewById(R.id.btnPositiveAction));
        // The server keeps the record and marks it with a "removed" key, so the entry is still
        // found by id.
        until("the removal", () -> c.s.server.state.table("resources").get(id).has("removed"));
        until("the page closes", page::isFinishing);
    }

    /** The team edits a published resource's title, and sees which student opened it. */
    @Test
    public void editsPublishedResourceAndSeesWhoOpenedIt() throws Exception {
        // These arguments give a class in session, where the seeded resource sits in the in-class
        // list.
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        State st = c.s.server.state;
        // Seeds a published in-class link resource.
        String id = ClassActivityScreens.resource(c, "inClass", true, "Slides", "link", "http://example.org/slides");
        JsonObject res = st.table("resources").get(id);
        State.User student = c.s.enrol("Ada Lovelace", "student");
        // The JSON is changed while holding st's monitor, as the other reads and writes of State
        // in these tests do.
        synchronized (st) {
            // Records one access by the enrolled student, keyed by that student's userId, with
            // timesFetched "3".
            res.add("accessedBy", com.google.gson.JsonParser.parseString("{\"" + student.userId
                    + "\":{\"firstAccessedOn\":\"" + State.now() + "\",\"timesFetched\":\"3\"}}"));
        }
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvInClass));
        until("the published page", () -> page.findViewById(R.id.vActivityActions) != null);

        // On a published resource the same action opens EditPublishedResourceAct instead of the
        // publish warning.
        click(page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction));
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(EditPublishedResourceAct.class.getName(), edit.getComponent().getClassName());
        EditPublishedResourceAct editor = start(EditPublishedResourceAct.class, edit);
        click(editor.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction));
        View title = sheet(editor.getSupportFragmentManager(), "EditTitleDialog");
        ((EditText) title.findViewById(R.id.etTitle)).setText("Slides, corrected");
        click(title.findViewById(R.id.tvPositiveAction));
        // Calls the menu handler directly with a RoboMenuItem carrying the done_action id.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.done_action));
        // The save dialog is found by its send-notification switch; its positive action sends the
        // edit.
        Dialog save = dialogWith(R.id.swSendNotification);
        click(save.findViewById(R.id.tvPositiveAction));
        until("the edit saved", () -> "Slides, corrected".equals(field(st, res, "title")));

        // Analytics opens on the original resource page, not in the editor.
        click(page.findViewById(R.id.ivAnalyticsAction));
        until("who opened it", () -> page.findViewById(R.id.llStudents) != null
                && ((LinearLayout) page.findViewById(R.id.llStudents)).getChildCount() > 0);
        // The click count must end with 3, the timesFetched value seeded above.
        assertTrue(((TextView) page.findViewById(R.id.tvNumClicks)).getText().toString().endsWith("3"));
    }

    /** Switching a published resource's type and tapping Done saves the new type, on the server and on the device. */
    @Test
    public void savesTypeChangeOfPublishedResource() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        State st = c.s.server.state;
        String id = ClassActivityScreens.resource(c, "inClass", true, "Slides", "link", "http://example.org/slides");
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvInClass));
        until("the published page", () -> page.findViewById(R.id.vActivityActions) != null);
        click(page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction));
        // The editor is started from the Intent the publish action recorded.
        EditPublishedResourceAct editor = start(EditPublishedResourceAct.class, shadowOf(page).getNextStartedActivity());
        // Switches the published link resource to text type.
        click(editor.findViewById(R.id.rbResourceTypeText));
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.done_action));
        click(dialogWith(R.id.swSendNotification).findViewById(R.id.tvPositiveAction));
        until("the type saved", () -> "text".equals(field(st, st.table("resources").get(id), "resourceType")));
        // The Realm is opened in try-with-resources so it is closed after the check; findFirst
        // fails the test with an exception if the local record is missing.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("text", realm.where(CustomActivityDataRealm.class).equalTo("_id", id).findFirst().realmGet$details().realmGet$resourceType());
        }
    }

    /** A search that matches none of the students who opened the resource lists none. */
    @Test
    public void searchMatchingNoStudentListsNone() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        State st = c.s.server.state;
        String id = ClassActivityScreens.resource(c, "inClass", true, "Slides", "link", "http://example.org/slides");
        State.User student = c.s.enrol("Ada Lovelace", "student");
        synchronized (st) {
            // Seeds one access by the enrolled student so the analytics list has a row to filter.
            st.table("resources").get(id).add("accessedBy", com.google.gson.JsonParser.parseString("{\"" + student.userId
                    + "\":{\"firstAccessedOn\":\"" + State.now() + "\",\"timesFetched\":\"1\"}}"));
        }
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvInClass));
        until("the published page", () -> page.findViewById(R.id.ivAnalyticsAction) != null);
        click(page.findViewById(R.id.ivAnalyticsAction));
        // Waits for at least one student row before searching, so the empty result below comes
        // from the filter and not from a list still loading.
        until("who opened it", () -> page.findViewById(R.id.llStudents) != null
                && ((LinearLayout) page.findViewById(R.id.llStudents)).getChildCount() > 0);
        ((EditText) page.findViewById(R.id.etSearchStudents)).setText("Grace");
        // The count is checked right after setText with no until, so the list must be filtered
        // while the text changes.
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.llStudents)).getChildCount());
    }

    /** Closing the analytics view removes it; opening and closing it twice leaves none behind. */
    @Test
    public void closedAnalyticsLeavesNoViewBehind() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("instructor", -600, 3000, "inSession", true);
        ClassActivityScreens.resource(c, "inClass", true, "Slides", "link", "http://example.org/slides");
        InsResourcePageActivity page = start(InsResourcePageActivity.class, ClassActivityScreens.openRow(c, R.id.rvInClass));
        until("the published page", () -> page.findViewById(R.id.vActivityActions) != null);
        // Two rounds of open and close, so an analytics view left over from either round would be
        // caught below.
        for (int i = 0; i < 2; i++) {
            click(page.findViewById(R.id.ivAnalyticsAction));
            until("the analytics", () -> page.findViewById(R.id.llStudents) != null);
            click(page.findViewById(R.id.ivBackAction));
        }
        // Runs pending fragment work on the main looper so every removal has completed before the
        // fragments are listed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments())
            assertFalse("an analytics view left behind", f instanceof ResourceAnalyticsFragmentNew);
    }

    /** A student opens a published resource from the class page; the server records the access. */
    @Test
    public void studentOpensResource() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "inSession", false);
        State st = c.s.server.state;
        String id = ClassActivityScreens.resource(c, "inClass", true, "Slides", "link", "http://example.org/slides");
        Intent open = ClassActivityScreens.openRow(c, R.id.rvInClass);
        assertEquals(StuResourcePageActivity.class.getName(), open.getComponent().getClassName());
        StuResourcePageActivity page = start(StuResourcePageActivity.class, open);
        // Polls under st's lock until the server's accessedBy object holds this student's id; a
        // missing accessedBy reads as not yet.
        until("the access recorded", () -> {
            synchronized (st) {
                JsonObject by = st.table("resources").get(id).getAsJsonObject("accessedBy");
                return by != null && by.has(c.s.user.userId);
            }
        });
        // Polls the local Realm copy until the stored timesFetched is "1", the first access.
        until("the access stored", () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return "1".equals(realm.where(CustomActivityDataRealm.class).equalTo("_id", id).findFirst().realmGet$userData().realmGet$timesFetched());
            }
        });
        // The link cell must exist and be shown for a link resource.
        until("the link shown", () -> page.findViewById(R.id.vUrlCell) != null && page.findViewById(R.id.vUrlCell).isShown());
    }

    /** A student can't open a draft; the server answers 404 and records nothing. */
    @Test
    public void draftIsHiddenFromStudents() throws Exception {
        ClassPageTestSession c = new ClassPageTestSession("student", -600, 3000, "inSession", false);
        // Seeds an unpublished in-class draft that a student should not reach.
        String id = ClassActivityScreens.resource(c, "inClass", false, "Draft", "text", null);
        // The signed-in user's token and univSlug are needed to call the server directly.
        com.evneto.acadly.models.saved_models.UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models.ResourceAnalyticsRequestObject req =
                new com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models.ResourceAnalyticsRequestObject();
        req.resourceId = id;
        req.firstAccess = "1";
        // Calls the resource analytics endpoint through Retrofit, bypassing the screens, and
        // execute() waits for the HTTP status.
        int code = com.evneto.acadly.android.network.RetrofitService.createService(com.evneto.acadly.android.resource_page_module.network.ResourcePageApi.class)
                .hitResourceAnalytics("Bearer " + me.token, me.univSlug, c.s.course._id, req).execute().code();
        // The server answers 404 for the draft, and no accessedBy entry is added.
        assertEquals(404, code);
        assertTrue(!c.s.server.state.table("resources").get(id).has("accessedBy"));
    }

    /**
     * Waits until the fragment tagged "uniqueResourceUnpubFragmentTag" is attached and has a view,
     * because the page adds it after starting; only then can callers search its views or child
     * sheets.
     */
    private static Fragment fragment(InsResourcePageActivity page) {
        FragmentManager fm = page.getSupportFragmentManager();
        until("the draft editor", () -> fm.findFragmentByTag("uniqueResourceUnpubFragmentTag") != null
                && fm.findFragmentByTag("uniqueResourceUnpubFragmentTag").getView() != null);
        return fm.findFragmentByTag("uniqueResourceUnpubFragmentTag");
    }

    /**
     * Fails the test unless the tagged fragment is an AddResourceFragment, then returns its root
     * view for finding the draft's controls.
     */
    private static View draftView(InsResourcePageActivity page) {
        Fragment f = fragment(page);
        assertTrue(f instanceof AddResourceFragment);
        return f.getView();
    }
}
