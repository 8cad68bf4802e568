/*
 * Offers the survey from the feedbackForms table on home, answers it, and checks that a save is
 * refused while the form is missing on the server. The answers stay on screen through the refusal,
 * and a second save stores them in feedbackReplies. The form is removed and put back between the
 * two saves under the state's lock, so the refusal and the later success both come from the
 * server's own data.
 */
package com.evneto.acadly.android.feedback_page_module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.notification.SignedInSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home offers the server's feedback survey; continuing opens it, and the answers reach the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackDynamicOpsActivityTest {

    @Test
    public void answerTheSurveyHomeOffers() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        // The id keys the form in feedbackForms and, joined as formId + ":" + userId, the reply
        // checked at the end.
        String formId = "form" + session.server.state.newId();
        // The server state is changed only while holding its monitor, the same lock taken around
        // each later edit of it here.
        synchronized (session.server.state) {
            // One pickOne question, q1, with the options Yes and No; it is the single response the
            // final asserts expect.
            session.server.state.table("feedbackForms").put(formId, JsonParser.parseString("{\"title\":\"Your term\",\"text\":\"One question\","
                    + "\"questions\":[{\"_id\":\"q1\",\"type\":\"pickOne\",\"questionText\":\"Was the app useful?\",\"optional\":\"0\","
                    + "\"options\":[{\"id\":\"o1\",\"text\":\"Yes\"},{\"id\":\"o2\",\"text\":\"No\"}]}]}").getAsJsonObject());
        }
        // A device set up at an earlier start: home offers the survey once draw-over-apps is put off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        EntryScreens.homeFromLauncher(session.course.code);
        // shownDialogWith finds the dialog holding btnNegative, and its negative button declines
        // that prompt; the survey offer is then the latest dialog.
        EntryScreens.shownDialogWith(R.id.btnNegative).findViewById(R.id.btnNegative).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveContinue).performClick();

        FeedBackDynamicOpsActivity survey = FromLauncher.opened(FeedBackDynamicOpsActivity.class);
        View root = survey.getWindow().getDecorView();
        // The question arrives after the screen opens, so the test waits for the "Yes" label, then
        // clicks its parent, the option's row.
        EntryScreens.until("the question", () -> EntryScreens.withText(root, "Yes") != null);
        ((View) EntryScreens.withText(root, "Yes").getParent()).performClick();

        // Withdrawn on the server meanwhile: the refusal is shown, not the thanks, and the answers stay to send again.
        JsonObject form;
        // The removed JsonObject is kept so the same form can be put back under the same id.
        synchronized (session.server.state) {
            form = session.server.state.table("feedbackForms").remove(formId);
        }
        survey.findViewById(R.id.ivToolbarSave).performClick();
        // The toast text is checked for null first, since no toast may have been shown yet.
        EntryScreens.until("the refusal", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("No such feedback form"));
        // The success dialog's title must be absent from the latest dialog, so the refused save
        // showed no thanks.
        assertNull(EntryScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), survey.getString(R.string.dialog_feedback_success_title)));
        synchronized (session.server.state) {
            session.server.state.table("feedbackForms").put(formId, form);
        }
        // A second save with nothing re-entered: the choice of "Yes" must still be held by the
        // screen.
        survey.findViewById(R.id.ivToolbarSave).performClick();

        EntryScreens.until("the answers", () -> session.server.state.table("feedbackReplies").containsKey(formId + ":" + session.user.userId));
        JsonObject reply = session.server.state.table("feedbackReplies").get(formId + ":" + session.user.userId);
        // Exactly one response is stored, and it answers q1.
        assertEquals(1, reply.getAsJsonArray("responses").size());
        assertEquals("q1", reply.getAsJsonArray("responses").get(0).getAsJsonObject().get("questionId").getAsString());
    }
}
