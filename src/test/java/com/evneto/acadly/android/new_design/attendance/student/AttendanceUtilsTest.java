package com.evneto.acadly.android.new_design.attendance.student;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rule a student's automatic attendance rests on: only a code of this class, heard amid other bytes, is sent back. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceUtilsTest {
    private static final String CLASS_ID = "6b21b335509b86a22846fd5d";

    @Test
    public void findsThisClassesCodeAndNoOther() {
        // Advertisement bytes decoded as text: length/type bytes around the service data.
        String heard = "\u0012\u0016\u0000\u0000ACA46fd5d34R7W7\u0002\n";
        assertEquals("ACA46fd5d34R7W7", AttendanceUtils.extractAttendanceCode(heard, CLASS_ID));
        assertEquals("ACS46fd5dQWERTY", AttendanceUtils.extractAttendanceCode("ACS46fd5dQWERTY", CLASS_ID));
        assertNull(AttendanceUtils.extractAttendanceCode("ACA999999QWERTY", CLASS_ID));
        assertNull(AttendanceUtils.extractAttendanceCode("ACP46fd5dQWERTY", CLASS_ID));
        assertNull(AttendanceUtils.extractAttendanceCode("ACA46fd5dQWE", CLASS_ID));
    }
}
