/*
 * Wraps a Material time picker fixed to 12-hour display. The Builder collects an hour, a minute
 * and a listener. Its show() fills any unset value from the current clock and returns a new
 * AcadlyTimePicker. Pressing the picker's positive button passes the chosen hour and minute to the
 * listener.
 */
package com.evneto.acadly.android.new_design.ui.datetime;

import android.view.View;

import androidx.annotation.IntRange;

import com.evneto.acadly.R;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Calendar;

public class AcadlyTimePicker {

    private final MaterialTimePicker timePicker;
    private final TimeSelectionListener listener;

    public AcadlyTimePicker(final Builder builder) {
        listener = builder.listener;
        // The hour is handed over in 0 to 23 form, and the Material builder maps it onto the
        // 12-hour dial.
        final MaterialTimePicker.Builder timePickerBuilder = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(builder.hour)
                .setMinute(builder.minute)
                .setTheme(R.style.TimePicker);

        timePicker = timePickerBuilder.build();
        // getHour() on the picker reports 0 to 23, so the listener receives 24-hour values even
        // though the dial shows 12 hours.
        timePicker.addOnPositiveButtonClickListener(this::notifyTimeSelected);
    }

    private void notifyTimeSelected(View view) {
        listener.onTimeSelected(timePicker.getHour(), timePicker.getMinute());
    }

    public interface TimeSelectionListener {
        void onTimeSelected(int hour, int minute);
    }

    public static final class Builder {

        /**
         * A value of -1 marks the field as unset, so show() knows to replace it.
         */
        private int hour = -1;
        private int minute = -1;
        private TimeSelectionListener listener;

        public Builder setHour(@IntRange(from = 0, to = 23) int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(@IntRange(from = 0, to = 59) int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setTimeSelectionListener(TimeSelectionListener listener) {
            this.listener = listener;
            return this;
        }

        public AcadlyTimePicker show() {
            // If either field is still unset, both are overwritten from the current time. For
            // example, calling setHour(9) alone yields the current hour and minute, not 9.
            if (hour < 0 || minute < 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                hour = cal.get(Calendar.HOUR_OF_DAY);
                minute = cal.get(Calendar.MINUTE);
            }
            return new AcadlyTimePicker(this);
        }
    }
}
