/*
 * Shows a live countdown for an in-progress attendance session, with counts of present, unmarked
 * and available students and a list of failure and unresponsive updates. onCreate parses the
 * session from the intent's JSON extra, decides whether stop controls appear, and calls
 * startProgress, which runs progressTicker once a second on a background HandlerThread. Each tick
 * pushes UI work to the main thread, prunes the update list every 5 seconds and polls the server
 * every 15. Event-bus callbacks adjust the counters, add failure entries, relaunch the screen or
 * stop the ticker. stopProgressThread is the single path into the stopped UI state, whether the
 * trigger is the timer, the server stop call or a bus event.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.AttendanceUpdateAdapter;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.CustomAttendanceUpdateModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.GetResponsiveMemberResModel;
import com.evneto.acadly.models.PusherModels.PusherMarkPresentStudent;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;
import com.evneto.acadly.models.PusherModels.attendance_mark_flow.AttendeeAvailablePusherModel;
import com.evneto.acadly.models.PusherModels.attendance_mark_flow.FailureAttendancePusherModel;
import com.evneto.acadly.models.class_models.RequestAttendanceStop;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AttendanceProgressInstructorActivity extends BaseActivity {

    private UserMainData userMainData;
    /**
     * Length of the attendance window; computeRemainingSeconds adds it to the session time, and
     * the progress bar range set in onCreate matches it.
     */
    private static final int TOTAL_TIME_SECONDS = 150;

    /**
     * Parsed session payload; classId filters bus events and drives the stop request, courseId and
     * classId drive polling, and the count and time strings seed the UI.
     */
    private PusherTakeAttendance attendanceData;

    private CircularProgressIndicator progressIndicator;
    private TextView classStartTimeView;
    private TextView classEndTimeView;
    private TextView markedPresentCountView;
    private TextView unmarkedCountView;
    private TextView availableCountView;
    private TextView totalPresentCountView;
    private WarningView autoStopWarning;
    private RecyclerView updatesList;
    private LinearLayout footerLayout;
    private TextView stopAttendanceButton;
    private TextView doneButton;

    /**
     * Background thread whose looper runs progressTicker; stopProgressThread and relaunchIfStopped
     * use its liveness to tell whether the countdown is still running.
     */
    private HandlerThread progressThread;
    private Handler progressHandler;
    private AttendanceUpdateAdapter updatesAdapter;
    /**
     * Update rows shown by updatesAdapter, kept sorted by updatedAt; failure entries are removed
     * on later ticks once their _id appears in markedPresentIds.
     */
    private List<CustomAttendanceUpdateModel> attendanceUpdates;
    /**
     * User ids of students reported by attendanceMarked events, used only to prune matching
     * failure rows from attendanceUpdates.
     */
    private Set<String> markedPresentIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_progress_instructor);

        // Without the current user there is no token or user id for requests or the starter check,
        // so the screen closes at once.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        if (Utils.isNull(userMainData)) {
            Timber.e("Failed to start attendance progress activity for co-instructor because UserMainData not found in the preferences");
            finish();
            return;
        }
        // The throwIf helpers throw into the catch below, so a missing or unparsable payload ends
        // in finish() rather than a half-built screen.
        try {
            String attendanceDataRaw = getIntent().getStringExtra("acadly.attendanceData");
            Utils.throwIfEmpty(attendanceDataRaw, "Attendance data not found in the intent");
            attendanceData = gson.fromJson(attendanceDataRaw, PusherTakeAttendance.class);
            Utils.throwIfNull(attendanceData, "Attendance data not found in the intent");
            // Whether the current user is the one who started this attendance
            boolean isCoInstructor = Utils.nonNull(attendanceData.sender) &&
                    Utils.nonNull(attendanceData.sender.userId) &&
                    attendanceData.sender.userId.equals(userMainData.userId);
            // All views are looked up before anything below touches them; startProgress writes to
            // several of them.
            classStartTimeView = findViewById(R.id.tvClassBeganAt);
            classEndTimeView = findViewById(R.id.tvClassEndsAt);
            progressIndicator = findViewById(R.id.vAttendanceProgressIndicator);
            markedPresentCountView = findViewById(R.id.tvNumMarkedPresent);
            unmarkedCountView = findViewById(R.id.tvNumUnmarked);
            availableCountView = findViewById(R.id.tvNumAvailable);
            totalPresentCountView = findViewById(R.id.tvNumTotalPresent);
            autoStopWarning = findViewById(R.id.wvAutoStopTime);
            updatesList = findViewById(R.id.rvUpdates);
            footerLayout = findViewById(R.id.llFooter);
            stopAttendanceButton = findViewById(R.id.tvStopAttendance);
            doneButton = findViewById(R.id.tvDone);

            attendanceUpdates = new ArrayList<>();
            markedPresentIds = new HashSet<>();
            // Register event bus
            subscribeBus(this);
            // Decide whether the stop controls are shown
            if (isCoInstructor) {
                if (attendanceData.isProxy == 1) {
                    if (Utils.equalsString1(attendanceData.wasScheduled)) {
                        stopAttendanceButton.setVisibility(View.VISIBLE);
                        footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        // no controls
                        stopAttendanceButton.setVisibility(View.GONE);
                        footerLayout.setVisibility(View.GONE);
                    }
                } else {
                    stopAttendanceButton.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // No stop controls for someone who did not start the attendance
                stopAttendanceButton.setVisibility(View.GONE);
                footerLayout.setVisibility(View.GONE);
            }
            // Setup updates list
            updatesList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the current time once at creation.
            updatesAdapter = new AttendanceUpdateAdapter(this, CurrentStateUtil.getCurrentTime());
            updatesList.setAdapter(updatesAdapter);
            // attach listeners
            stopAttendanceButton.setOnClickListener(this::onStopAttendanceClicked);
            doneButton.setOnClickListener(this::onDoneClicked);
            // Set progress range
            progressIndicator.setMax(150);
            startProgress();
        } catch (Exception e) {
            Timber.e(e, "Failed to start attendance progress activity");
            finish();
        }
    }


    /**
     * Both timestamps are parsed as integers, and the session time plus the window gives the end
     * of the window. Example: attendanceTime 1000 and now 1060 give 1000 - 1060 + 150 = 90. A
     * non-numeric string throws NumberFormatException.
     */
    private int computeRemainingSeconds() {
        int attendanceExpiryTime = Integer.parseInt(attendanceData.attendanceTime);
        int currentTime = Integer.parseInt(TimeUtil.getCurrentTimeStamp());
        return attendanceExpiryTime - currentTime + TOTAL_TIME_SECONDS;
    }

    // Handles the ticks of the progress bar
    private final Runnable progressTicker = new Runnable() {

        // Runs on the main thread. The bar shows elapsed time, e.g. 90 remaining sets progress 60
        // of 150. The warning text includes the remaining seconds.
        private void updateTick(int remainingSeconds) {
            // Update the timer
            autoStopWarning.setWarning(getString(R.string.attendance_co_instructor_warning, remainingSeconds));
            progressIndicator.setProgressCompat(TOTAL_TIME_SECONDS - remainingSeconds, true);
            // update the attendance list every five seconds
            if (remainingSeconds % 5 == 0 && !attendanceUpdates.isEmpty()) {
                for (int i = 0; i < attendanceUpdates.size(); i++) {
                    if (markedPresentIds.contains(attendanceUpdates.get(i)._id)) {
                        // Drop updates of members who have since been marked present
                        attendanceUpdates.remove(i);
                        i--;
                        updatesAdapter.swap(attendanceUpdates);
                    }
                }
            }
            // Fetch unresponsive members every 15 seconds
            if (remainingSeconds % 15 == 0) {
                fetchUnresponsiveMembers();
            }
        }

        @Override
        public void run() {
            // remainingSeconds is computed here on the background thread and captured by the
            // lambda, so the UI shows the value this tick decided on.
            int remainingSeconds = computeRemainingSeconds();
            runOnUiThread(() -> updateTick(remainingSeconds));

            // The ticker reschedules itself only while time remains. At zero or below it stops the
            // thread and shows the stopped state, and no further tick is posted.
            if (remainingSeconds > 0) {
                // Tick again in one second
                progressHandler.postDelayed(this, 1000);
            } else {
                // Time is up
                stopProgressThread();
            }
        }
    };

    /**
     * Reacts to stop or proxy-start events only when the countdown has already ended. It then
     * reopens this activity with the event's payload as the new session. The no-animation flag and
     * overridePendingTransition(0, 0) around finish and start make the swap look seamless. While
     * the thread is alive the event is ignored.
     */
    private void relaunchIfStopped(String newAttendanceRaw) {
        if (!progressThread.isAlive()) {
            stopProgressThread();
            Intent launchActivity = new Intent(this, AttendanceProgressInstructorActivity.class);
            launchActivity.putExtra("acadly.attendanceData", newAttendanceRaw);
            launchActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(launchActivity);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Final UI: full bar, warning and stop button hidden, Done shown in the footer. Must run on
     * the main thread.
     */
    private void showStoppedState() {
        progressIndicator.setProgressCompat(TOTAL_TIME_SECONDS, true);
        autoStopWarning.setVisibility(View.GONE);
        stopAttendanceButton.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Throws if startProgress never created the thread or handler, e.g. when onCreate failed
     * early. Callers include the background ticker, a network callback and the main-thread bus
     * handler. quitSafely lets the looper finish messages already due. removeCallbacks drops a
     * queued next tick.
     */
    private void stopProgressThread() {
        if (Utils.isAnyNull(progressThread, progressHandler, progressTicker)) {
            throw new IllegalStateException(
                    "Attendance already stopped. Some code might not be thread-safe. Please check."
            );
        }
        // The looper exits after its current message, so a tick already running completes but the
        // tick it posts is never delivered.
        progressThread.quitSafely();
        progressHandler.removeCallbacks(progressTicker);
        runOnUiThread(this::showStoppedState);
    }


    // Click listeners

    private void stopAttendanceOnServer() {

        // Without a classId the stop request cannot name the session, so this fails before the
        // loader is shown.
        if (Utils.isEmpty(attendanceData.classId)) {
            throw new IllegalStateException("Class id not present in the preferences");
        }

        // Wrapped in runOnUiThread although the click handler already calls this on the main
        // thread.
        runOnUiThread(this::showLoader);

        String bearer = generateBearerToken(userMainData.token);

        RequestAttendanceStop stopReq = new RequestAttendanceStop();
        stopReq.classId = attendanceData.classId;

        jsonService
                .stopAttendance(
                        stopReq,
                        bearer,
                        userMainData.univSlug,
                        CurrentStateUtil.getCurrentCourseId()
                )
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Both outcomes dismiss the loader. Only HTTP 200 counts as stopped; any
                        // other code shows the server error and tries to restore the running
                        // controls that onStopAttendanceClicked hid.
                        runOnUiThread(() -> dismissOnResponse());
                        if (response.code() == 200) {
                            stopProgressThread();
                        } else {
                            AppUtil.showError(AttendanceProgressInstructorActivity.this, response);
                            runOnUiThread(AttendanceProgressInstructorActivity.this::showRunningControls);
                        }
                    }

                    private void dismissOnResponse() {
                        dismissLoader();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        runOnUiThread(() -> dismissOnFailure());
                        runOnUiThread(AttendanceProgressInstructorActivity.this::showRunningControls);
                        showErrorSnackbar(t.getMessage());
                    }

                    private void dismissOnFailure() {
                        dismissLoader();
                    }
                });
    }

    /**
     * Restores the controls only while the ticker thread is alive. If the window ran out during
     * the request, the stopped state already shown is kept.
     */
    private void showRunningControls() {
        if (Utils.nonNull(progressThread) && progressThread.isAlive()) {
            stopAttendanceButton.setVisibility(View.VISIBLE);
            autoStopWarning.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the stopped look before the server answers. The response callback either
     * completes the stop or puts the controls back.
     */
    private void onStopAttendanceClicked(View view) {
        stopAttendanceButton.setVisibility(View.GONE);
        autoStopWarning.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.VISIBLE);
        stopAttendanceOnServer();
    }

    /**
     * Sets the application-wide isAttendanceEdited flag before closing.
     */
    private void onDoneClicked(View view) {
        // Set refresh status
        BaseApplication.isAttendanceEdited = true;
        // Close the activity
        finish();
    }

    /**
     * Compares updatedAt as text, ignoring case. These values are String.valueOf of the current
     * time, so the order matches numeric order only while the strings have the same length, e.g.
     * "1699" before "1700".
     */
    private static int compareByUpdatedAt(CustomAttendanceUpdateModel o1, CustomAttendanceUpdateModel o2) {
        return o1.updatedAt.compareToIgnoreCase(o2.updatedAt);
    }

    /**
     * Sorts in place, oldest first. A null list throws. An empty list is left as is.
     */
    private void sortUpdates() {
        Utils.throwIfNull(attendanceUpdates, "Attendance updates list if empty");
        if (!attendanceUpdates.isEmpty()) {
            Collections.sort(attendanceUpdates, AttendanceProgressInstructorActivity::compareByUpdatedAt);
        }
    }

    /**
     * Delivered on the main thread, so views are updated directly. Each case that carries a
     * classId checks it against this session so events for other classes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseAdminEvents(CourseTimelineEvent event) {
        String rawEvent = event.getCourseData();
        String eventName = event.getCourseEventName();

        if (Utils.nonNull(eventName)) {
            switch (eventName) {
                case "attendanceMarked":
                    PusherMarkPresentStudent markPresent = gson.fromJson(
                            rawEvent,
                            PusherMarkPresentStudent.class
                    );
                    // Both counters are incremented by parsing their current text, so each view
                    // must hold a plain integer. The total goes through updateCounts, which also
                    // lowers the unmarked count. The sender id is recorded so the ticker can later
                    // remove that student's failure rows.
                    if (Utils.nonNull(markPresent, markPresent.classId) &&
                            markPresent.classId.equals(attendanceData.classId)) {
                        // Update the UI
                        markedPresentCountView.setText(
                                String.valueOf(Integer.parseInt(markedPresentCountView.getText().toString()) + 1)
                        );
                        // Update total present
                        updatePresentCount(
                                Integer.parseInt(totalPresentCountView.getText().toString()) + 1
                        );
                        // Add to marked present ids for reference
                        markedPresentIds.add(markPresent.sender.userId);
                    }

                    break;
                case "attendanceStopped":
                case "proxyAttendanceStarted":
                    // Handled the same way for both names; relaunchIfStopped decides whether
                    // anything happens.
                    runOnUiThread(() -> relaunchIfStopped(rawEvent));
                    break;
                case "attendeeAvailable":
                    // Update the UI
                    AttendeeAvailablePusherModel conModel = gson.fromJson(
                            rawEvent,
                            AttendeeAvailablePusherModel.class
                    );
                    // Increments the available counter locally. The next successful poll in
                    // fetchUnresponsiveMembers overwrites it with the server's numNotified.
                    if (Utils.nonNull(conModel, conModel.classId) &&
                            conModel.classId.equals(attendanceData.classId)) {
                        // Update the connected counter
                        availableCountView.setText(
                                String.valueOf(Integer.parseInt(availableCountView.getText().toString()) + 1)
                        );
                    }
                    break;
                case "attendeeFailure":
                    // Show student failure update
                    FailureAttendancePusherModel failureModel = gson.fromJson(
                            rawEvent,
                            FailureAttendancePusherModel.class
                    );
                    if (Utils.nonNull(failureModel, failureModel.classId) &&
                            failureModel.classId.equals(attendanceData.classId)) {
                        // The row's _id is the failed attendee's user id, which is what the
                        // ticker's pruning compares against markedPresentIds. updatedAt is the
                        // arrival time, so the new row sorts after earlier ones.
                        CustomAttendanceUpdateModel commonMovedModel = new CustomAttendanceUpdateModel();
                        commonMovedModel._id = failureModel.failedAttendee.userId;
                        commonMovedModel.title = failureModel.failedAttendee.name;
                        commonMovedModel.imgUrl = failureModel.failedAttendee.avatar;
                        commonMovedModel.status = failureModel.failedAttendee.failureCode;
                        commonMovedModel.updateType = "memberUpdate";
                        commonMovedModel.updatedAt = String.valueOf(CurrentStateUtil.getCurrentTime());

                        // Save the updates and sort them.
                        attendanceUpdates.add(commonMovedModel);
                        sortUpdates();
                        updatesAdapter.swap(attendanceUpdates);
                    }
                    break;
                // A stop by the instructor goes straight to stopProgressThread, which quits the
                // thread and shows the stopped state; no relaunch is involved.
                case "attendanceStoppedInstructor":
                    stopProgressThread();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called only from onCreate after the views and lists exist. A window that has already run out
     * calls finish().
     */
    private void startProgress() {
        if (computeRemainingSeconds() <= 0) {
            // No need to start anything
            finish();
        }
        progressIndicator.setProgressCompat(0, true);
        // The first tick is posted with no delay, so the bar and warning fill in at once; later
        // ticks come from progressTicker itself.
        progressThread = new HandlerThread("AttendanceProgressThread");
        progressThread.start();
        progressHandler = new Handler(progressThread.getLooper());
        progressHandler.post(progressTicker);
        // Seeds the counters from the payload. An empty numPresent counts as 0.
        updatePresentCount(Utils.nonEmpty(attendanceData.numPresent) ?
                Integer.parseInt(attendanceData.numPresent) :
                0
        );
        // The end time is formatted only when a start time is present, and both use the 12-hour
        // format.
        if (Utils.nonEmpty(attendanceData.scheStartTime)) {
            classStartTimeView.setText(DateTimeExt.getFormattedDate(
                    attendanceData.scheStartTime, AcadlyDateTimeFormat.TIME_12H
            ));
            classEndTimeView.setText(DateTimeExt.getFormattedDate(
                    attendanceData.scheEndTime, AcadlyDateTimeFormat.TIME_12H
            ));
        }
    }

    /**
     * Unmarked is enrolled minus present, e.g. 40 enrolled and 12 present gives 28. An empty
     * numEnrolled leaves it at 0.
     */
    private void updateCounts(int totalPresent) {
        // Update present
        totalPresentCountView.setText(String.valueOf(totalPresent));
        // Update unmarked
        int unmarked = 0;
        if (Utils.nonEmpty(attendanceData.numEnrolled)) {
            unmarked = Integer.parseInt(attendanceData.numEnrolled) - totalPresent;
        }
        unmarkedCountView.setText(String.valueOf(unmarked));
    }

    /**
     * Safe to call from any thread because the view changes are posted to the main thread.
     */
    private void updatePresentCount(int totalPresent) {

        runOnUiThread(() -> updateCounts(totalPresent));
    }

    private void fetchUnresponsiveMembers() {
        // Asks the server for members who have not responded in this course and class. The result
        // updates the available counter and may add one summary row.
        jsonService.getUnResponsiveMembers(
                generateBearerToken(userMainData.token),
                userMainData.univSlug,
                attendanceData.courseId,
                attendanceData.classId
        ).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Results are used only when the body is present and its message counts as
                // success; other responses change nothing.
                if (Utils.nonNull(response.body()) &&
                        Utils.isSuccess(((GetResponsiveMemberResModel) response.body()).message)) {
                    GetResponsiveMemberResModel responseModel = (GetResponsiveMemberResModel) response.body();
                    // update the available members
                    if (Utils.nonEmpty(responseModel.numNotified)) {
                        availableCountView.setText(responseModel.numNotified);
                    }
                    // update the unresponsive members
                    if (!Utils.equalsString0(responseModel.numUnresponsive)) {
                        CustomAttendanceUpdateModel commonMovedModel = new CustomAttendanceUpdateModel();
                        if (Utils.equalsString1(responseModel.numUnresponsive)) {
                            commonMovedModel.title = getString(
                                    R.string.activity_start_attendance_failure_unresponsive_title_single
                            );
                        } else {
                            commonMovedModel.title = getString(
                                    R.string.activity_start_attendance_failure_unresponsive_title,
                                    responseModel.numUnresponsive
                            );
                        }
                        commonMovedModel.status = getString(R.string.please_ask_them_to_open_the_app_text);
                        // These rows have no _id, so the ticker's pruning never removes them; each
                        // qualifying poll adds another.
                        commonMovedModel.updateType = "responseUpdate";
                        commonMovedModel.updatedAt = String.valueOf(CurrentStateUtil.getCurrentTime());

                        // Save the updates and sort them.
                        attendanceUpdates.add(commonMovedModel);
                        sortUpdates();
                        updatesAdapter.swap(attendanceUpdates);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed poll only shows a toast. The next multiple-of-15 tick polls again.
                showToast(getString(R.string.server_request_throwable_error_msg,
                        t.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering is guarded and its errors are logged, so the thread cleanup below still
        // runs.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                unSubscribeBus(this);
            }
        } catch (Exception e1) {
            Timber.e(e1, "Error unregistering event bus");
        }
        // Null checks cover an onCreate that finished before startProgress ran. Removing the
        // ticker and quitting the looper stops ticks after the screen is gone.
        if (Utils.nonNull(progressHandler)) {
            progressHandler.removeCallbacks(progressTicker);
        }
        if (Utils.nonNull(progressThread)) {
            progressThread.quitSafely();
        }
        super.onDestroy();
    }
}
