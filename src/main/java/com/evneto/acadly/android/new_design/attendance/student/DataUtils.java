package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions of attendance data for the student's attendance services.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * The class time of a unix timestamp in seconds, e.g. "09:30 AM"; empty for a missing or
     * malformed timestamp.
     */
    public static String getClassTimeFromTimestamp(String timestamp) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(Long.parseLong(timestamp.trim()) * 1000L));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The start data of an attendance the server reports in progress (or a live event announces),
     * as BaseApplication builds it from the pusher event.
     */
    public static AttendanceStartDataModel getAttendanceStartDataModel(PusherTakeAttendance data,
                                                                       StartAttendanceDiscoveryType discoveryType,
                                                                       String discoveryTime) {
        return new AttendanceStartDataModel(discoveryType,
                discoveryTime,
                data.isProxy == 1,
                data.courseId,
                data.classId,
                data.attendanceTime,
                "present".equals(data.status) || "late".equals(data.status),
                data.venue, data.courseCode, data.classTitle,
                data.professor, data.scheStartTime,
                data.fine == 1, data.coarse == 1,
                data.threshold, data.hasContactTracing == 1, data.message);
    }
}
