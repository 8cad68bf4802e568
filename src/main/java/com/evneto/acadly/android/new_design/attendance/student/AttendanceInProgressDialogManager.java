/*
 * A Builder holds a Context, and its show method returns a new AttendanceInProgressDialogManager
 * created from that builder.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.Context;

public class AttendanceInProgressDialogManager {

    private AttendanceInProgressDialogManager(Builder builder) {
    }

    public static class Builder {
        private final Context context;



        public Builder(Context context) {
            this.context = context;
        }

        public AttendanceInProgressDialogManager show() {
            return new AttendanceInProgressDialogManager(this);
        }
    }

}
