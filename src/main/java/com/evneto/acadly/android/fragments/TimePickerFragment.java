package com.evneto.acadly.android.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY is 0–23, which TimePickerDialog expects in either display mode.
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
         return new TimePickerDialog(getActivity(), this,
                 hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * The chosen hour and minute are received here and nothing else reads them.
     */
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    }
}
