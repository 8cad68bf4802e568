/*
 * A TimePicker that keeps its shown time within a minimum and a maximum hour and minute.
 * performRangeOps records the starting time and installs onTimeChanged as the change listener.
 * Each later change is checked against the bounds from setMin and setMax, and a time outside them
 * is replaced by the last accepted one.
 */
package com.evneto.acadly.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;

public class RangeTimePicker extends TimePicker {

    /**
     * -1 is below every hour from 0 up, so without setMin no time counts as too early.
     */
    private int minHour = -1, minMinute = -1;

    /**
     * Hour 25 is above the highest hour, 23, so by default no time is too late and maxMinute is
     * never checked.
     */
    private int maxHour = 25, maxMinute = 25;

    private int selectedHour = 0, selectedMinute = 0;

    private DateFormat timeFormat;

    private Calendar calendar = Calendar.getInstance();

    private void applyTimeToPicker(TimePicker tp, int hour, int min) {
        tp.setHour(hour);
        tp.setMinute(min);
    }

    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        boolean validTime = true;

        // With a minimum of 9:30, 9:15 fails on the equal hour and smaller minute, while 10:05
        // passes.
        if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute)) {
            validTime = false;

        }

        if (hourOfDay > maxHour || (hourOfDay == maxHour && minute > maxMinute)) {
            validTime = false;
        }
        if (validTime) {
            selectedHour = hourOfDay;
            selectedMinute = minute;
        }

        // Out-of-range times snap back to the last accepted selection
        applyTimeToPicker(view, selectedHour, selectedMinute);

    }

    /**
     * Seeds the last accepted time that out-of-range changes snap back to, and starts the range
     * check on each change.
     */
    public void performRangeOps(int hourOfDay, int minute) {
        selectedHour = hourOfDay;
        selectedMinute = minute;
        // Changes are range-checked only after this call.
        setOnTimeChangedListener(this::onTimeChanged);
        TimePicker tp = null;
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        try {
            Class<?> superClass = getClass().getSuperclass();
            Field field = superClass.getDeclaredField("mTimePicker");
            field.setAccessible(true);
            tp = (TimePicker) field.get(this);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            Log.e(getClass().getName(), e.getMessage());
        }
    }

    /**
     * Bounds are inclusive: the maximum time itself is accepted.
     */
    public void setMax(int hours, int minutes) {
        maxHour = hours;
        maxMinute = minutes;
    }

    public void setMin(int hours, int minutes) {
        minHour = hours;
        minMinute = minutes;
    }

    public RangeTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeTimePicker(Context context) {
        super(context);
    }

}
