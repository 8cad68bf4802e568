package com.evneto.acadly.android.new_design.attendance.student;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which attendance service the student's progress screen binds to; carried as the
 * "what_service_to_bind" extra of the start-attendance broadcast.
 */
@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        AttendanceStudentBindServiceIdentifier.PROCESSING_SERVICE,
        AttendanceStudentBindServiceIdentifier.STUDENT_SERVICE,
        AttendanceStudentBindServiceIdentifier.PROXY_SERVICE
})
public @interface AttendanceStudentBindServiceIdentifier {
    int PROCESSING_SERVICE = 1;
    int STUDENT_SERVICE = 2;
    int PROXY_SERVICE = 3;
}
