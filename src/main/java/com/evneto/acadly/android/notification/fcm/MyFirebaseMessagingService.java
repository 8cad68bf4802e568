/*
 * Receives Firebase Cloud Messaging pushes and routes them by their "event" data key. First it
 * normalises class titles, then it drops every message unless a server URL is stored. Attendance
 * start, proxy start and stop events go to handleAttendanceEvent; starts reach BaseApplication as
 * an AttendanceStartDataModel, while stops are posted on the default EventBus. Class cancellations
 * seen in the background, and timing changes at any time, update local alarms through
 * LocalNotificationManager.
 */
package com.evneto.acadly.android.notification.fcm;

import androidx.annotation.NonNull;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStartDataModel;
import com.evneto.acadly.android.new_design.attendance.student.StartAttendanceDiscoveryType;
import com.evneto.acadly.android.notification.local.LocalNotificationManager;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        // The four spacing variants of "Lecture-1" become "Class"; other titles and a missing
        // title pass through unchanged.
        String className = message.getData().get("classTitle");
        if (className != null)
            if (className.equals("Lecture-1") || className.equals("Lecture -1") || className.equals("Lecture- 1") || className.equals("Lecture - 1"))
                message.getData().put("classTitle", "Class");
        String serverUrl = CurrentStateUtil.getServerUrl();
        // Every message is ignored while the stored server URL is empty or still equals
        // "defaultValue".
        if (!Utils.nonEmpty(serverUrl) || serverUrl.equals("defaultValue"))
            return;

        String FCMEvent = message.getData().get("event");
        // The codes passed on are 1 for start, 2 for proxy start and 3 for stop, matching the
        // switch in handleAttendanceEvent.
        if ("attendanceStarted".equals(FCMEvent)) {
            handleAttendanceEvent(1, message.getData());
        } else if ("proxyAttendanceStarted".equals(FCMEvent)) {
            handleAttendanceEvent(2, message.getData());
        } else if ("attendanceStopped".equals(FCMEvent)) {
            handleAttendanceEvent(3, message.getData());
        } else if ((AppUtil.isAppIsInBackground(getApplicationContext()) && "classCancelled".equals(FCMEvent))
                || "classTimingsChanged".equals(FCMEvent)) {
            String courseId = message.getData().get("courseId");
            String courseCode = message.getData().get("courseCode");
            String classId = message.getData().get("classId");
            String scheStartTime = message.getData().get("scheStartTime");
            String venue = message.getData().get("venue");
            // pass the data to local notification manager to update the alarms
            if (Utils.nonEmpty(scheStartTime)) {
                try {
                    long classTimingInMillis = Long.parseLong(scheStartTime);
                    LocalNotificationManager.getInstance(getApplication()).setAlarm(FCMEvent, courseId, classId, venue, courseCode, classTimingInMillis);
                } catch (Exception e) {
                    Timber.e(e, "Error updating alarms in response to class cancelled or class timings changed fcm");
                }
            }
        }

    }

    // attendanceType: 1 = started, 2 = proxy started, 3 = stopped
    private void handleAttendanceEvent(int attendanceType, Map<String, String> data) {


        // Cases 2 and 1 share one branch, so the proxy flag comes from the payload's "isProxy"
        // value rather than from attendanceType.
        switch (attendanceType) {

            case 2:
            case 1:
                // A missing or empty threshold becomes 0, while a non-numeric one throws
                // NumberFormatException from Integer.parseInt. The flags are true only where
                // Utils.equalsString1 accepts the value.
                AttendanceStartDataModel attendanceStartDataModel = new AttendanceStartDataModel(
                        StartAttendanceDiscoveryType.FCM_NOTIFICATION,
                        TimeUtil.getExactCurrentTimeStamp(),
                        Utils.equalsString1(data.get("isProxy")),
                        data.get("courseId"),
                        data.get("classId"),
                        data.get("attendanceTime"),
                        false,
                        data.get("venue"),
                        data.get("courseCode"),
                        data.get("classTitle"),
                        data.get("professor"),
                        data.get("scheStartTime"),
                        Utils.equalsString1(data.get("fine")),
                        Utils.equalsString1(data.get("coarse")),
                        Utils.nonEmpty(data.get("threshold")) ? Integer.parseInt(data.get("threshold")) : 0,
                        Utils.equalsString1(data.get("hasContactTracing")),
                        "");
                ((BaseApplication) getApplication()).onStartAttendanceEvent(attendanceStartDataModel);

                break;
            case 3:
                // Subscribers to CourseTimelineEvent learn which class stopped attendance through
                // its classId and the "attendanceStoppedStudent" label.
                EventBus.getDefault().post( new CourseTimelineEvent(data.get("classId"), "attendanceStoppedStudent") );

                break;
            // Only onMessageReceived calls this, with 1, 2 or 3, so this branch catches any other
            // caller.
            default:
                // we should not go here ever
                throw new IllegalArgumentException("This method only handles attendance start/stop events");

        }
    }

}
