/*
 * Bottom sheet that inflates date_picker_dialog_fragment and keeps its CalendarView in a field;
 * this class reads no date from it and passes none back.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DatePickerDialogFragment extends BottomSheetDialogFragment {

    private CalendarView calendarView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.date_picker_dialog_fragment, container, false);
        // Looked up once here, so the field stays null until the view is created.
        calendarView = view.findViewById(R.id.vCalenderView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing after the superclass, so the calendar keeps whatever setup its layout gives
        // it.
        super.onViewCreated(view, savedInstanceState);
    }
}
