/*
 * Daily background job that, when a user with a token is stored, reads the current course id and
 * writes false to the stored alarm-worker flag. Whether or not anyone is logged in, it then asks
 * AppUtil for recurring work under a fixed name with the 24 interval and reports success.
 */
package com.evneto.acadly.Global.attendance_scheduler_flow;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class DailyScheduleWorker extends Worker {

    private final long intervalHours = 24;
    private UserMainData currentUser;
    private String currentCourseId;

    public DailyScheduleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("DailyWorker", "Daily scheduled worker started successfully!");
        // Without a stored token, the course id is not read and the flag is left as it was.
        if (hasLoggedInUser()) {
            currentCourseId = CurrentStateUtil.getCurrentCourseId();
            clearAlarmWorkerFlag();
        }
        AppUtil.scheduleRecurringWork(getApplicationContext(), intervalHours, "acadlyDailyAttendanceCheck");
        return Result.success();
    }

    private void clearAlarmWorkerFlag() {
        CurrentStateUtil.putHasAlarmWorkerSet(false);
    }

    /**
     * Caches the user in the field; a user without a token is treated as logged out.
     */
    private boolean hasLoggedInUser() {
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        return currentUser != null && currentUser.token != null;
    }
}
