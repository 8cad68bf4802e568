package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import android.content.Intent;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities.DiscussionWordCloudHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J66–J68: the course team's discussion screens, opened by the app's own intents. */
@RunWith(RobolectricTestRunner.class)
public class InsDiscussionJobsTest {

    private static InsDiscussionPageActivity openPage(String discussionId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InsDiscussionPageActivity.class).putExtra("discussionIdintentkey", discussionId);
        return Robolectric.buildActivity(InsDiscussionPageActivity.class, i).setup().get();
    }

    /** J66: publish from the draft's page through the publish dialog, with hidden awards. */
    @Test
    public void publishesDraft() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Favourite proof", false);
        InsDiscussionPageActivity page = openPage(id);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        Intent popIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DissPublishWarningPop.class.getName(), popIntent.getComponent().getClassName());
        DissPublishWarningPop pop = Robolectric.buildActivity(DissPublishWarningPop.class, popIntent).setup().get();
        ((SwitchCompat) pop.findViewById(R.id.swHideAwards)).setChecked(true);
        pop.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        until("the discussion published on the server", () -> "1".equals(d.detail("discussions", id, "published")));
        assertEquals("1", d.detail("discussions", id, "hideAwards"));
        until("the dialog closed with the published result", () -> pop.isFinishing() && shadowOf(pop).getResultCode() == 92);
    }

    /** J66: a draft without a title is not offered for publishing. */
    @Test
    public void untitledDraftIsNotPublished() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion(null, false);
        InsDiscussionPageActivity page = openPage(id);
        page.findViewById(R.id.vActivityActions).findViewById(R.id.tvPublishOrAction).performClick();
        org.junit.Assert.assertNull(shadowOf(page).getNextStartedActivityForResult());
        assertEquals("0", d.detail("discussions", id, "published"));
    }

    /** J66: the publish preferences of a draft are kept on it without publishing. */
    @Test
    public void keepsPreferencesWithoutPublishing() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Favourite proof", false);
        Intent prefs = new Intent(RuntimeEnvironment.getApplication(), DissPublishWarningPop.class)
                .putExtra("discussionIdintentkey", id).putExtra("activitySaveDefaults", 0);
        DissPublishWarningPop pop = Robolectric.buildActivity(DissPublishWarningPop.class, prefs).setup().get();
        ((SwitchCompat) pop.findViewById(R.id.swAnonymize)).setChecked(true);
        pop.findViewById(R.id.rbAnonymityStudents).performClick();
        pop.findViewById(R.id.vNegativePositiveActions).findViewById(R.id.llPositiveAction).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pop).getResultCode());
        assertEquals("0", d.detail("discussions", id, "published"));
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm stored = realm
                    .where(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm.class).equalTo("_id", id).findFirst();
            assertEquals("1", stored.realmGet$details().realmGet$anonymize());
            assertEquals("students", stored.realmGet$details().realmGet$anonymity());
        }
    }

    /** J68: once a student has responded, the word cloud screen generates the cloud from the comments. */
    @Test
    public void generatesWordCloud() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Describe recursion", true);
        d.comment(d.enrol("Ada", "student"), "discussions", id, "recursion calls itself until recursion stops");
        d.storeRecord("discussions", id);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscussionWordCloudHome.class)
                .putExtra("discussionId", id).putExtra("wordCloudFetchOrNot", false);
        DiscussionWordCloudHome screen = Robolectric.buildActivity(DiscussionWordCloudHome.class, open).setup().get();
        screen.findViewById(R.id.btnGenerateWC).performClick();
        until("the cloud generated on the server", () -> "1".equals(d.detail("discussions", id, "wordCloudGenerated")));
        until("the word count on screen", () -> ((TextView) screen.findViewById(R.id.tvTotalWords)).getText().toString().equals("5"));
    }

    /** J67: the published discussion's title is edited and saved; the server holds the new title. */
    @Test
    public void editsPublishedTitle() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Draft title", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscussionEditPubPageActivity.class).putExtra("discussionIdintentkey", id);
        DiscussionEditPubPageActivity screen = Robolectric.buildActivity(DiscussionEditPubPageActivity.class, open).setup().get();
        screen.findViewById(R.id.vTitleCard).findViewById(R.id.ivEditAction).performClick();
        FragmentManager fm = screen.getSupportFragmentManager();
        until("the title sheet", () -> fm.findFragmentByTag("EditTitleDialog") != null && fm.findFragmentByTag("EditTitleDialog").getView() != null);
        View sheet = fm.findFragmentByTag("EditTitleDialog").getView();
        ((EditText) sheet.findViewById(R.id.etTitle)).setText("Final title");
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        shadowOf(screen).clickMenuItem(R.id.done_action);
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.tvPositiveAction).performClick();
        until("the new title on the server", () -> "Final title".equals(d.detail("discussions", id, "title")));
    }
}
