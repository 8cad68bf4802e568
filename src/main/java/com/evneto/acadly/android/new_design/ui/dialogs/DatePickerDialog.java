/*
 * Opens a MaterialDatePicker that blocks days before today, starts at a given month and optionally
 * ends at a given bound, then reports the chosen day as a UTC Calendar. Callers configure Builder
 * and call show, which runs the DatePickerDialog constructor. That constructor checks the inputs,
 * builds the constraints, restyles the picker's internal views on every resume and shows the
 * picker at once. The returned object keeps no state; the picker and its lambdas hold on to the
 * Builder instead. The date reaches the caller only through OnDateSelectedCallback, when the
 * confirm button is pressed.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog {

    /**
     * Material picker selections are UTC-midnight millis, so a UTC calendar keeps the chosen day.
     * Example: 00:00 UTC read in a calendar at UTC-5 would become 19:00 on the previous day.
     */
    private static void notifyDateSelected(Builder builder, Long selectedDate) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        calendar.setTimeInMillis(selectedDate);
        // The callback is read from the builder at click time, so the one set when the user
        // confirms is the one notified.
        Builder.getDateSelectionCallback(builder).updatedCalendarReceived(calendar);
    }

    private DatePickerDialog(Builder builder) {
        // The start must be positive, and a builder that never set it keeps 0 and fails here. All
        // checks run before a picker is built, so bad input shows nothing.
        Utils.throwIfTrue(Builder.getStartDateMillis(builder) <= 0, "Start time is invalid");
        Utils.throwIfNull(Builder.getContext(builder), "Context provided is null");
        Utils.throwIfNull(Builder.getFragmentManager(builder), "Fragment manager is null");
        Utils.throwIfNull(Builder.getDateSelectionCallback(builder), "Date selection listener is null");

        CalendarConstraints calendarConstraints;
        // -1 is the builder's marker for no end; any other value, even 0, becomes the end bound.
        if (Builder.getEndDateMillis(builder) != -1) {
            calendarConstraints = new CalendarConstraints.Builder()
                    .setStart(Builder.getStartDateMillis(builder))
                    .setEnd(Builder.getEndDateMillis(builder))
                    .setValidator(DateValidatorPointForward.now())
                    .build();
        } else {
            calendarConstraints = new CalendarConstraints.Builder()
                    .setStart(Builder.getStartDateMillis(builder))
                    .setValidator(DateValidatorPointForward.now())
                    .build();
        }

        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder
                .datePicker()
                .setSelection(Builder.getInitialSelectionMillis(builder))
                .setCalendarConstraints(calendarConstraints)
                .setTheme(R.style.DatePickerDialog)
                .build();
        // The observer watches the picker's own lifecycle. onResume runs after the picker's view
        // exists, so requireView and the lookups are valid, and it runs again on each resume,
        // reapplying the look.
        datePicker.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                Resources resources = Builder.getContext(builder).getResources();
                // The cast and the ids below follow the Material library's picker layout; the ids
                // are reached through the app's R class because library resources are merged into
                // it.
                LinearLayout rootView = (LinearLayout) datePicker.requireView();
                View headerContentView = rootView.findViewById(com.evneto.acadly.R.id.mtrl_picker_header);
                headerContentView.setBackgroundColor(Utils.getColor(resources, R.color.primary_50));
                TextView pickerTitle = rootView.findViewById(com.evneto.acadly.R.id.mtrl_picker_title_text);
                pickerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                // The one-argument setTextAppearance needs API 23, so older versions use the
                // overload that takes a context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pickerTitle.setTextAppearance(R.style.TextAppearance_font_Medium_500);
                } else {
                    pickerTitle.setTextAppearance(Builder.getContext(builder), R.style.TextAppearance_font_Medium_500);
                }
                pickerTitle.setTextColor(Utils.getColor(resources, R.color.gray_600));
                pickerTitle.setAllCaps(false);
                TextView selectionView = rootView.findViewById(com.evneto.acadly.R.id.mtrl_picker_header_selection_text);
                selectionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                selectionView.setTextColor(Utils.getColor(resources, R.color.gray_900));
                AppCompatImageButton pencilButton = rootView.findViewById(com.evneto.acadly.R.id.mtrl_picker_header_toggle);
                pencilButton.setImageDrawable(Utils.getDrawable(resources, R.drawable.ic_pencil_gray));
                pencilButton.setSupportImageTintList(ColorStateList.valueOf(Utils.getColor(resources, R.color.gray_600)));
                Button cancelButton = rootView.findViewById(com.evneto.acadly.R.id.cancel_button);
                Button submitButton = rootView.findViewById(com.evneto.acadly.R.id.confirm_button);
                cancelButton.setAllCaps(false);
                cancelButton.setTextColor(Utils.getColor(resources, R.color.primary_600));
                submitButton.setTextColor(Utils.getColor(resources, R.color.primary_600));
                MaterialButton monthsView = rootView.findViewById(com.evneto.acadly.R.id.month_navigation_fragment_toggle);
                monthsView.setAllCaps(false);
                FragmentContainerView frameView = rootView.findViewById(com.evneto.acadly.R.id.mtrl_calendar_frame);
                frameView.setBackgroundColor(Utils.getColor(resources, R.color.primary_50));
                LinearLayout linearLayout = rootView.findViewById(com.evneto.acadly.R.id.date_picker_actions);
                linearLayout.setBackgroundColor(Utils.getColor(resources, R.color.primary_50));
            }
        });
        // The positive listener is added in the same call, right after show, so it is in place
        // before the user can reach the confirm button.
        datePicker.show(Builder.getFragmentManager(builder), "DatePickerDialog");
        datePicker.addOnPositiveButtonClickListener(selectedDateMillis -> notifyDateSelected(builder, selectedDateMillis));
    }

    public static class Builder {
        /**
         * Fixed at newInstance and used for resources on each resume, while every other value can
         * still change.
         */
        private final Context context;
        private long startDateMillis;
        private long initialSelectionMillis;
        /**
         * -1 means no end bound; see the constructor.
         */
        private long endDateMillis = -1;
        private FragmentManager fragmentManager;
        private OnDateSelectedCallback dateSelectionCallback;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        /**
         * Validation and display both happen in the constructor, so this call checks the builder
         * and opens the picker; the returned object offers nothing further.
         */
        public DatePickerDialog show() {
            return new DatePickerDialog(this);
        }

        public Builder setStartDateMillis(long startDateMillis) {
            this.startDateMillis = startDateMillis;
            return this;
        }

        public Builder setEndDateMillis(long endDateMillis) {
            this.endDateMillis = endDateMillis;
            return this;
        }

        public Builder setInitialSelectionMillis(long initialSelectionMillis) {
            this.initialSelectionMillis = initialSelectionMillis;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        /**
         * The picker reads the callback from this builder at confirm time, so replacing it before
         * the user confirms changes who is notified.
         */
        public Builder setDateSelectionCallBack(OnDateSelectedCallback dateSelectionCallback) {
            this.dateSelectionCallback = dateSelectionCallback;
            return this;
        }

        private static long getStartDateMillis(Builder builder) {
            return builder.startDateMillis;
        }

        private static long getEndDateMillis(Builder builder) {
            return builder.endDateMillis;
        }

        private static long getInitialSelectionMillis(Builder builder) {
            return builder.initialSelectionMillis;
        }

        private static FragmentManager getFragmentManager(Builder builder) {
            return builder.fragmentManager;
        }

        private static OnDateSelectedCallback getDateSelectionCallback(Builder builder) {
            return builder.dateSelectionCallback;
        }

        private static Context getContext(Builder builder) {
            return builder.context;
        }
    }

    /**
     * Receives a UTC Calendar set to the selected day's millis.
     */
    public interface OnDateSelectedCallback {
        void updatedCalendarReceived(Calendar calendar);
    }
}
