/*
 * Background job that checks one scheduled attendance session and reacts to the status the server
 * reports for it. doWork reads an attendance id and a course id from the job's input data. When
 * both are non-empty and a user with a token is stored, it starts an asynchronous request for the
 * session's details and returns success at once without waiting. The callback routes the reply by
 * status: "over" only logs, "inProgress" may post a notification, and "scheduled" books another
 * run of this work with the same input data, timed from the server's clock header. A failed
 * request also books a retry.
 */
package com.evneto.acadly.Global.attendance_scheduler_flow;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.notification.AcadlyNotificationChannel;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.attendance_scheduler_models.GetScheduledAttendanceDetailsResModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AttendanceScheduleWorker extends Worker {

    /**
     * Set by hasLoggedInUser; fetchAttendanceDetails reads its own fresh copy of the stored user
     * instead of this field.
     */
    private UserMainData currentUser;
    /**
     * Both ids are filled from input data at the start of doWork, and both must be non-empty for a
     * request to go out.
     */
    private String scheduledAttendanceId;
    private String scheduledCourseId;
    private final String logTag = "AttScheduleWorker";

    public AttendanceScheduleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * The title is the course code, a colon and the course title, for example "CS101: Algorithms";
     * the body is the message text from the server.
     */
    private void onInProgress(GetScheduledAttendanceDetailsResModel responseModel) {
        Timber.d("=== ATTENDANCE IS IN-PROGRESS ===");

        String title = responseModel.courseCode + ": " + responseModel.courseTitle;
        String msg = responseModel.notificationMessage;

        notifyIfInBackground(title, msg);
    }

    private void onOver() {
        Timber.d("=== ATTENDANCE IS OVER ===");
    }

    /**
     * Books another run under one fixed work name and passes the delay through unchanged,
     * forwarding this worker's input data, which holds the two ids doWork reads.
     */
    private void onScheduled(long millisLastAlarmAgain) {
        Timber.d("=== ATTENDANCE IS SCHEDULED === %s", millisLastAlarmAgain);

        AppUtil.scheduleWork(getApplicationContext(), millisLastAlarmAgain,
                "acadlyMinorDelayDailyAttendanceCheck", getInputData());
    }

    /**
     * Posts only when AppUtil reports the app in the background; in the foreground nothing is
     * shown.
     */
    private void notifyIfInBackground(String title, String msg) {
        boolean isInBackground = AppUtil.isAppIsInBackground(getApplicationContext());
        if (isInBackground) showAttendanceNotification(title, msg);
    }

    /**
     * Stores the current user in the field as a side effect; a stored user without a token counts
     * as logged out.
     */
    private boolean hasLoggedInUser() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        return currentUser != null && currentUser.token != null;
    }

    /**
     * Dereferences the stored user's token without a check, so doWork calls this only after
     * hasLoggedInUser returns true. The call is asynchronous, and its callbacks run after doWork
     * has already returned.
     */
    private void fetchAttendanceDetails() {
        JSONService jsonService = new JSONService();
        UserMainData currentUser = CurrentStateUtil.getCurrentUserMainData();
        jsonService.getScheduledAttendanceSessionsDetails(
                AppUtil.generateBearerToken(currentUser.token),
                currentUser.univSlug, scheduledCourseId, scheduledAttendanceId
                ).enqueue(new Callback<GetScheduledAttendanceDetailsResModel>() {
            @Override
            public void onResponse(Call<GetScheduledAttendanceDetailsResModel> call, Response<GetScheduledAttendanceDetailsResModel> response) {
                // Any other status code, or an empty body, is dropped without booking another run.
                if (response.code() == 200 && response.body() != null) {

                    // Status strings are matched ignoring case; an unknown status falls through
                    // every branch, and nothing is rescheduled.
                    if (response.body().status.equalsIgnoreCase("over")) onOver();
                    else
                        if (response.body().status.equalsIgnoreCase("inProgress")) onInProgress(response.body());
                    else if (response.body().status.equalsIgnoreCase("scheduled") && response.headers() != null && response.body().attendanceTime != null) {
                            // Reached only for status "scheduled" with headers and a non-null
                            // attendanceTime. The current time comes from this server header, so
                            // the delay does not depend on the device clock; without the header
                            // nothing is rescheduled.
                            String s = response.headers().get("acadlytime");
                            if (s != null) {
                                try {
                                    long currentTime = Long.parseLong(s);
                                    long attendanceTime = Long.parseLong(response.body().attendanceTime);
                                    // Example: attendanceTime 1000 with header 400 gives delta
                                    // 600, so the next run is booked with 620. With attendanceTime
                                    // 400 and header 1000, delta is -600 and the fixed 30 is used;
                                    // a delta of exactly 0 also takes the 30 branch.
                                    long delta = attendanceTime - currentTime;
                                    if (delta > 0) {
                                        //  ATTENDANCE IS SCHEDULED
                                        // check again a little after the attendance time
                                        Timber.d("=== ATTENDANCE TIME === %s", attendanceTime);
                                        Timber.d("=== CURRENT TIME === %s", currentTime);
                                        onScheduled(delta + 20);
                                    } else {
                                        //  ATTENDANCE TIME IS OVER
                                        // check again shortly
                                        onScheduled(30);
                                    }
                                } catch (Exception e) {
                                    // A non-numeric header or attendanceTime makes parseLong
                                    // throw; the error is only printed, and no further run is
                                    // booked.
                                    e.printStackTrace();
                                }
                            }
                        }
                }
            }

            @Override
            public void onFailure(Call<GetScheduledAttendanceDetailsResModel> call, Throwable t) {
                // A network or conversion failure retries with the same fixed 30 used when the
                // attendance time has passed.
                onScheduled(30);
            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing input key yields null here, which the check below treats the same as an empty
        // id.
        scheduledAttendanceId = getInputData().getString("acadly.scheduledAttendanceId");
        scheduledCourseId = getInputData().getString("acadly.scheduledCourseId");
        Timber.d("Scheduler ran successfully with attendanceId: %s", scheduledAttendanceId);
        // The labelled block lets "break in" leave the outer if when the course id is missing,
        // which skips both the login check and the request.
        in:
        if (scheduledAttendanceId != null && !scheduledAttendanceId.equals("")) {
            if (scheduledCourseId == null || scheduledCourseId.equals("")) break in;
            if (hasLoggedInUser()) fetchAttendanceDetails();
        }
        // Success is returned on every path, skipped ones included; the request's outcome arrives
        // later in the callback and cannot change this result.
        return Result.success();
    }

    /**
     * Tapping opens LandingPageActivity in a new task and clears any existing task. The fixed id
     * 103 and the ATTENDANCE channel are handed to AcadlyNotificationManager.
     */
    void showAttendanceNotification(String title, String msg) {
        Intent intent = new Intent(getApplicationContext(), LandingPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        new AcadlyNotificationManager(getApplicationContext()).notify(
                AcadlyNotificationChannel.ATTENDANCE, 103,
                title, msg,
                Utils.getPendingIntent(getApplicationContext(), intent));
    }

}
