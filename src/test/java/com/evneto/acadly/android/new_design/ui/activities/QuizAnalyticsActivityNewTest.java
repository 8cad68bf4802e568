/*
 * Robolectric tests walk an instructor from the launcher to a quiz's results screen, then check
 * the listed submitters, the CSV export, the export sheet across recreation and the saved sort
 * order. Each test starts the host, builds a quiz session and enrols one student. openResults
 * creates, publishes and answers a true/false quiz through the session before tapping through the
 * class page and quiz page to the results icon. downloadedExport is package-visible so other
 * results tests can share it: it confirms the download option, then fetches the URI queued with
 * DownloadManager and returns the body.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.new_design.ui.dialogs.ExportAnalyticsDialogFragment;
import com.evneto.acadly.android.quiz_page_module.QuizTestSession;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.activities.EntryScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A quiz's results list its submitters, from the stand-in server, and are exported. */
@RunWith(RobolectricTestRunner.class)
public class QuizAnalyticsActivityNewTest {

    /** The instructor reaches the quiz's results from the launcher: the submitters, then their scores downloaded as a CSV. */
    @Test
    public void listsSubmittersAndExports() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        State.User student = q.s.enrol("Asha Rao", "student");
        // openResults returns the controller, and get() gives the live results activity.
        QuizAnalyticsActivityNew screen = openResults(q, student).get();
        TextView total = screen.findViewById(R.id.tvTotalSubmissions);
        // getText() returns a CharSequence, so contentEquals compares its characters with "1"
        // whatever CharSequence type the view holds.
        until("the submitters", () -> "1".contentEquals(total.getText()));
        LinearLayout students = screen.findViewById(R.id.llStudents);
        // One enrolled student who answered gives exactly one row in the list.
        assertEquals(1, students.getChildCount());
        until("the student's name", () -> withText(students, "Asha Rao") != null);
        screen.findViewById(R.id.tvExportData).performClick();
        // The exported file must hold the submitter's row with name, email, status and score
        // joined by commas, with no spaces.
        assertTrue(downloadedExport(screen).contains("Asha Rao," + student.emailId + ",submitted,4"));
    }

    /** Turning the device while the export sheet is shown keeps the results open, and exporting again still downloads. */
    @Test
    public void exportSheetOutlivesTurningTheDevice() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        State.User student = q.s.enrol("Asha Rao", "student");
        // The controller is kept, not just the activity, so recreate() can be called on it later.
        ActivityController<QuizAnalyticsActivityNew> screen = openResults(q, student);
        until("the submitters", () -> "1".contentEquals(((TextView) screen.get().findViewById(R.id.tvTotalSubmissions)).getText()));
        screen.get().findViewById(R.id.tvExportData).performClick();
        // The dialog is looked up by its class's simple name, the same tag downloadedExport uses.
        String tag = ExportAnalyticsDialogFragment.class.getSimpleName();
        // The sheet has to be showing before the screen is recreated, or the check after
        // recreation would prove nothing.
        until("the export dialog", () -> screen.get().getSupportFragmentManager().findFragmentByTag(tag) != null);

        // recreate() destroys the activity and builds a new one from saved state, as a
        // configuration change does, so screen.get() returns the new instance from here on.
        screen.recreate();
        // Runs the work queued on the main looper by the rebuild before the new screen is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The rebuilt screen must not bring back the export sheet.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(tag));
        // The new instance loads the results again, so the total is awaited afresh.
        until("the submitters again", () -> "1".contentEquals(((TextView) screen.get().findViewById(R.id.tvTotalSubmissions)).getText()));
        screen.get().findViewById(R.id.tvExportData).performClick();
        assertTrue(downloadedExport(screen.get()).contains("Asha Rao," + student.emailId + ",submitted,4"));
    }

    /** The name order the instructor picks on the results with "save" on becomes their stored order. */
    @Test
    public void savesChosenSortOrder() throws Exception {
        EntryScreens.host();
        QuizTestSession q = new QuizTestSession("instructor", -600, 3000);
        QuizAnalyticsActivityNew screen = openResults(q, q.s.enrol("Asha Rao", "student")).get();
        // The sort icon opens a dialog, and getLatestDialog returns the most recently shown one.
        screen.findViewById(R.id.ivSortStudents).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvLastNameDesc).performClick();
        ((CompoundButton) sheet.findViewById(R.id.swAnonymousDiscussion)).setChecked(true);
        // The positive action sits inside the dialog's action bar view, so it is found through
        // that container.
        sheet.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        // Passes once the server's record of the signed-in user holds the chosen order, which
        // means the choice was sent as well as applied.
        until("the stored order", () -> "sortDescLastName".equals(q.s.user.sortBy));
    }

    /**
     * The results from the launcher of an in-class true/false quiz, published, that the student has
     * answered: the class page's quiz row, then the quiz page's results icon.
     */
    private static ActivityController<QuizAnalyticsActivityNew> openResults(QuizTestSession q, State.User student) throws Exception {
        // Quiz setup goes through the session's API as instructor and student, so the screens have
        // data to show from their first load.
        String quizId = q.createQuiz("inClass");
        String questionId = q.addTrueFalse(quizId, "Copper conducts electricity", "t");
        q.publish(quizId, "manual", "-1");
        q.submitAs(student, quizId, questionId, "t");
        // The class page is reached from the launcher for the course and its class "Lecture 1".
        RecyclerView rows = FromLauncher.classPage(q.s.course, "Lecture 1").findViewById(R.id.rvInClass);
        // The single in-class quiz gives exactly one row, and tapping before it is bound would
        // miss it.
        until("the quiz row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        QuizPageActivity page = FromLauncher.opened(QuizPageActivity.class);
        // The results icon is hidden until the quiz page has loaded, so tapping earlier would do
        // nothing.
        until("the results icon", () -> page.findViewById(R.id.ivAnalyticsAction).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.ivAnalyticsAction).performClick();
        // awaitStart yields the intent the quiz page started. The results activity is built from
        // it and taken through setup() to its resumed state.
        return Robolectric.buildActivity(QuizAnalyticsActivityNew.class, EntryScreens.awaitStart(QuizAnalyticsActivityNew.class)).setup();
    }

    /** Picks "download" in the export dialog the screen shows and returns the file the device downloads (the poll results test uses it too). */
    static String downloadedExport(FragmentActivity screen) throws Exception {
        String tag = ExportAnalyticsDialogFragment.class.getSimpleName();
        // Both the fragment and its view must exist, since findFragmentByTag can return the
        // fragment before its view is created.
        until("the export dialog", () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        // A device has the system's downloads provider, which the app checks is enabled.
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.android.providers.downloads";
        // Registers a package with that name in the shadow package manager so the app's check for
        // the downloads provider finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(provider);
        dialog.findViewById(R.id.tvDownloadOption).performClick();
        // Picks the download option, then confirms with the dialog's positive action.
        dialog.findViewById(R.id.vPositiveNegativeActions).findViewById(R.id.tvPositiveAction).performClick();
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // Exactly one request must have been queued with DownloadManager.
        until("the download", () -> shadowOf(downloads).getRequestCount() == 1);
        String url;
        // The cursor is closed by try-with-resources. Its first row is the single queued request,
        // and COLUMN_URI holds the address to fetch.
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            queued.moveToFirst();
            url = queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
        }
        // The queued URI is fetched directly over HTTP because the shadow DownloadManager only
        // records the request. The response is closed after its body is read.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return file.body().string();
        }
    }
}
