/*
 * A Robolectric test in which an instructor auto-schedules attendance for a paid course's class
 * through the REST client. A student then opens home from the launcher. The test checks, by unique
 * work name, that the attendance check and the daily check are both enqueued with WorkManager. It
 * also checks that each pending system job names a service the package manager can find.
 */
package com.evneto.acadly.Global.attendance_scheduler_flow;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.models.attendance_scheduler_models.AddSessionAutoScheduleReqModel;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Attendance reminders: signed in, a student of a paid course gets the daily attendance check and
 * a check at each attendance scheduled for the coming day queued with WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScheduleWorkerTest {

    @Test
    public void homeQueuesTheDaysAttendanceChecks() throws Exception {
        EntryScreens.host();
        // Android creates the manifest's start-up provider with the app.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evneto.acadly.androidx-startup");
        AttendanceTestSession session = new AttendanceTestSession("student");
        State.User instructor = session.teacher();
        session.addClass(3600, 7200);
        synchronized (session.server.state) {
            session.course.isPro = true;
        }
        // The instructor schedules the class's attendance in its last ten minutes.
        AddSessionAutoScheduleReqModel schedule = new AddSessionAutoScheduleReqModel();
        schedule.classId = session.classId;
        schedule.scheduleRule = "last10";
        // The request goes out with the instructor's token, not the student's, and must succeed
        // before home opens.
        assertEquals(200, new JSONService().addSessionAutoSchedule(session.bearer(instructor), instructor.univSlug, session.course._id, schedule)
                .execute().code());
        String scheduled;
        synchronized (session.server.state) {
            // The server's record gives the attendance id, from which the unique work name of that
            // check is built.
            scheduled = AttendanceRoutes.record(session.server.state, session.course, session.classId).getAsJsonObject("autoSchedule").get("attendanceId").getAsString();
        }

        EntryScreens.homeFromLauncher(session.course.code);

        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        EntryScreens.until("the scheduled attendance's check", () -> queued(work, "acadlyAttendance_" + scheduled));
        assertTrue(queued(work, "acadlyDailyAttendanceCheck"));
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // WorkManager hands its work to JobScheduler here, so two pending jobs match the two
        // checks queued above.
        EntryScreens.until("both checks handed to the job scheduler", () -> jobs.getAllPendingJobs().size() == 2);
        // The system takes a job only for a service the app declares.
        for (JobInfo job : jobs.getAllPendingJobs())
            RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(job.getService(), 0);
    }

    /**
     * True only when the unique work has exactly one entry and that entry is ENQUEUED, so a
     * running, finished or doubled check fails.
     */
    private static boolean queued(WorkManager work, String name) {
        try {
            List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name).get();
            return infos.size() == 1 && infos.get(0).getState() == WorkInfo.State.ENQUEUED;
        } catch (Exception e) {
            // Wraps the future's checked exceptions, which the BooleanSupplier lambda passed to
            // until cannot throw.
            throw new AssertionError(e);
        }
    }
}
