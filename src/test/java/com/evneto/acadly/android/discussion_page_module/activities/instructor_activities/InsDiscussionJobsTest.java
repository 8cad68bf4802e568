/*
 * Exercises the instructor's discussion screens through the app. Each test builds a
 * DiscussionTestSession, makes a pre-class discussion on the server as the instructor, and opens
 * it from its row in the class page's pre-class list. Taps on the screens send requests whose
 * effects are read back from the server's discussion record or from the local Realm store. The
 * publish action opens a publish dialog for a titled draft and the edit screen for a published
 * discussion.
 */
package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities.DiscussionWordCloudHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The course team's discussion screens, reached from the launcher through the class page's row. */
@RunWith(RobolectricTestRunner.class)
public class InsDiscussionJobsTest {

    /** The discussion's page, opened from its row on the class page, reached from the launcher. */
    private static InsDiscussionPageActivity openPage(DiscussionTestSession d) {
        // The pre-class list is used because the session creates every discussion with toBeDone
        // set to "preClass".
        return d.openRow(R.id.rvPreClass, InsDiscussionPageActivity.class);
    }

    /** Publish from the draft's page through the publish dialog, with hidden awards. */
    @Test
    public void publishesDraft() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        // The draft has a title but is left unpublished, so the page offers publishing.
        String id = d.discussion("Favourite proof", false);
        InsDiscussionPageActivity page = openPage(d);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        DissPublishWarningPop pop = FromLauncher.opened(DissPublishWarningPop.class);
        ((SwitchCompat) pop.findViewById(R.id.swHideAwards)).setChecked(true);
        pop.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        until("the discussion published on the server", () -> "1".equals(d.detail("discussions", id, "published")));
        assertEquals("1", d.detail("discussions", id, "hideAwards"));
        // The dialog must finish with result code 92 on publish, which differs from the RESULT_OK
        // that the preferences path returns.
        until("the dialog closed with the published result", () -> pop.isFinishing() && shadowOf(pop).getResultCode() == 92);
    }

    /** A draft without a title is not offered for publishing. */
    @Test
    public void untitledDraftIsNotPublished() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        // A null title skips the details request, so the draft stays untitled.
        String id = d.discussion(null, false);
        InsDiscussionPageActivity page = openPage(d);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        // Running the main looper's queued work ensures that any screen the tap would start has
        // been recorded before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("0", d.detail("discussions", id, "published"));
    }

    /** The publish preferences of a draft are kept on it without publishing. */
    @Test
    public void keepsPreferencesWithoutPublishing() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Favourite proof", false);
        // The preferences card opens the same publish dialog, but in this test nothing is
        // published from it.
        openPage(d).findViewById(R.id.vPublishPreferences).findViewById(R.id.clRoot).performClick();
        DissPublishWarningPop pop = FromLauncher.opened(DissPublishWarningPop.class);
        ((SwitchCompat) pop.findViewById(R.id.swAnonymize)).setChecked(true);
        pop.findViewById(R.id.rbAnonymityStudents).performClick();
        pop.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        // The dialog returns RESULT_OK here, not the publish result code, and the server record
        // stays unpublished.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pop).getResultCode());
        assertEquals("0", d.detail("discussions", id, "published"));
        // The preferences are checked in the local Realm record rather than on the server;
        // try-with-resources closes the Realm instance.
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm stored = realm
                    .where(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm.class).equalTo("_id", id).findFirst();
            assertEquals("1", stored.realmGet$details().realmGet$anonymize());
            assertEquals("students", stored.realmGet$details().realmGet$anonymity());
        }
    }

    /** Once a student has responded, the word cloud screen generates the cloud from the comments. */
    @Test
    public void generatesWordCloud() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        // The discussion is published so that a student can comment on it.
        String id = d.discussion("Describe recursion", true);
        // A student comment through CommentsApi is the response the word cloud is built from.
        d.comment(d.enrol("Ada", "student"), "discussions", id, "recursion calls itself until recursion stops");
        openPage(d).findViewById(R.id.ivWordCloudAction).performClick();
        DiscussionWordCloudHome screen = FromLauncher.opened(DiscussionWordCloudHome.class);
        screen.findViewById(R.id.btnGenerateWC).performClick();
        until("the cloud generated on the server", () -> "1".equals(d.detail("discussions", id, "wordCloudGenerated")));
        // The screen's total must read exactly "5" for this comment.
        until("the word count on screen", () -> ((TextView) screen.findViewById(R.id.tvTotalWords)).getText().toString().equals("5"));
    }

    /** The published discussion's title is edited and saved; the server holds the new title. */
    @Test
    public void editsPublishedTitle() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Draft title", true);
        // On a published discussion, the same action opens the edit screen instead of the publish
        // dialog.
        openPage(d).findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        DiscussionEditPubPageActivity screen = FromLauncher.opened(DiscussionEditPubPageActivity.class);
        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        FragmentManager fm = screen.getSupportFragmentManager();
        // The sheet is shown as a fragment, so the test waits until its view exists before typing.
        until("the title sheet", () -> fm.findFragmentByTag("EditTitleDialog") != null && fm.findFragmentByTag("EditTitleDialog").getView() != null);
        View sheet = fm.findFragmentByTag("EditTitleDialog").getView();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Final title");
        // The title is applied in the sheet, the done item saves the edit, and the dialog that
        // follows confirms it.
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tvPositiveAction).performClick();
        until("the new title on the server", () -> "Final title".equals(d.detail("discussions", id, "title")));
    }
}
