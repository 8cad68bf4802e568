/*
 * init builds, for each month, a 6×7 list of MonthCellDescriptor in monthCells, next to the month
 * starts in months. MonthAdapter binds these by position into a title and 42 day TextViews it
 * makes in code. Selection lives in the descriptors, and clashes live in clashDays. Both are keyed
 * by the local start-of-day milliseconds from startOfDay. A tap flips a cell, rebinds all months
 * and tells the listener. withSelectedDates and setClashesDates act only on cells init has built,
 * though clashes set before init are still read when init builds its cells.
 */
package com.evneto.acadly.android.util.calender_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A scrolling list of month grids between two dates. Days in that span can be tapped to select or
 * unselect them; days marked as clashes are highlighted.
 */
public class CalendarPickerView extends RecyclerView
{
    public enum SelectionMode
    {
        MULTIPLE
    }

    public interface OnDateSelectedListener
    {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Returned by init to set the mode and the days selected at start.
     */
    public class FluentInitializer
    {
        public FluentInitializer inMode(SelectionMode mode)
        {
            selectionMode = mode;
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates)
        {
            for (Date date : dates) {
                MonthCellDescriptor cell = findCell(date);
                // Dates outside the span, or outside the shown months, are skipped silently, and
                // no listener is called for the dates set here.
                if (cell != null && cell.isSelectable()) {
                    cell.setSelected(true);
                }
            }
            getAdapter().notifyDataSetChanged();
            return this;
        }
    }

    /**
     * Six weeks always fit a month: at most six leading days plus 31 days is 37, which is within
     * 42 cells.
     */
    private static final int WEEKS = 6, DAYS = 7;

    private final List<Date> months = new ArrayList<>();
    private final List<List<MonthCellDescriptor>> monthCells = new ArrayList<>();
    private final Set<Long> clashDays = new HashSet<>();
    private SelectionMode selectionMode = SelectionMode.MULTIPLE;
    private OnDateSelectedListener dateListener;

    public CalendarPickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
    }

    /**
     * Shows the months from minDate's to maxDate's; only the days from minDate to maxDate (by
     * calendar day) can be selected. Any earlier selection is dropped.
     */
    public FluentInitializer init(Date minDate, Date maxDate)
    {
        months.clear();
        monthCells.clear();
        // Working in whole days lets a maxDate of 18:00 still allow that day. It also makes cell
        // times match clashDays keys and today exactly.
        long minDay = startOfDay(minDate), maxDay = startOfDay(maxDate), today = startOfDay(new Date());

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(minDay);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The loop begins at the 1st of minDate's month and runs while that 1st is on or before
        // maxDay. From 15 March to 2 May it shows March, April and May. If maxDay falls before
        // minDay within one month, that month is shown but nothing in it is selectable.
        while (month.getTimeInMillis() <= maxDay) {
            months.add(month.getTime());
            List<MonthCellDescriptor> cells = new ArrayList<>();
            // With Sunday as the first weekday and the 1st on a Wednesday, the step is 1 − 4 = −3
            // days. With Monday first and the 1st on a Sunday, it is 2 − 1 − 7 = −6, back to the
            // previous Monday.
            Calendar day = (Calendar) month.clone();
            // The grid starts on the first day of the week that holds the 1st.
            day.add(Calendar.DATE, day.getFirstDayOfWeek() - day.get(Calendar.DAY_OF_WEEK) - (day.getFirstDayOfWeek() > day.get(Calendar.DAY_OF_WEEK) ? DAYS : 0));
            for (int i = 0; i < WEEKS * DAYS; i++) {
                // Adding whole days keeps local midnight, so this time is the day's startOfDay
                // key.
                long time = day.getTimeInMillis();
                boolean currentMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                // Padding days from neighbouring months are never selectable.
                cells.add(new MonthCellDescriptor(day.getTime(), currentMonth, currentMonth && time >= minDay && time <= maxDay,
                        false, time == today, clashDays.contains(time), day.get(Calendar.DAY_OF_MONTH), RangeState.NONE));
                day.add(Calendar.DATE, 1);
            }
            monthCells.add(cells);
            month.add(Calendar.MONTH, 1);
        }
        getAdapter().notifyDataSetChanged();
        return new FluentInitializer();
    }

    /**
     * The selected days, earliest first, each at the start of its day.
     */
    public List<Date> getSelectedDates()
    {
        List<Date> selected = new ArrayList<>();
        for (List<MonthCellDescriptor> cells : monthCells) {
            for (MonthCellDescriptor cell : cells) {
                // Padding cells are skipped. Months ascend and cells run in grid order, so the
                // list comes out earliest first.
                if (cell.isCurrentMonth() && cell.isSelected()) {
                    selected.add(cell.getDate());
                }
            }
        }
        return selected;
    }

    /**
     * Marks the given days as clashes, replacing the days marked before.
     */
    public void setClashesDates(List<Date> dates)
    {
        clashDays.clear();
        for (Date date : dates) {
            clashDays.add(startOfDay(date));
        }
        for (List<MonthCellDescriptor> cells : monthCells) {
            for (MonthCellDescriptor cell : cells) {
                // The bound colour reads clashDays directly; the cell flag is kept in step with
                // it.
                cell.setHighlighted(clashDays.contains(cell.getDate().getTime()));
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener)
    {
        dateListener = listener;
    }

    private MonthCellDescriptor findCell(Date date)
    {
        long day = startOfDay(date);
        for (List<MonthCellDescriptor> cells : monthCells) {
            for (MonthCellDescriptor cell : cells) {
                // Matching only current-month cells makes a day that also appears as padding
                // resolve to its own month's cell. It returns null outside the shown months.
                if (cell.isCurrentMonth() && cell.getDate().getTime() == day) {
                    return cell;
                }
            }
        }
        return null;
    }

    private void onCellClicked(MonthCellDescriptor cell)
    {
        // Padding days and days outside minDate..maxDate ignore taps.
        if (!cell.isSelectable()) {
            return;
        }
        cell.setSelected(!cell.isSelected());
        getAdapter().notifyDataSetChanged();
        if (dateListener != null) {
            if (cell.isSelected()) {
                dateListener.onDateSelected(cell.getDate());
            } else {
                dateListener.onDateUnselected(cell.getDate());
            }
        }
    }

    /**
     * Uses the default time zone, so keys are local midnights even on daylight-saving days.
     */
    private static long startOfDay(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static class MonthHolder extends ViewHolder
    {
        final TextView title;
        /**
         * Indexed week × 7 + weekday, the same order as a month's cell list, so cell i binds to
         * view i.
         */
        final TextView[] days = new TextView[WEEKS * DAYS];

        MonthHolder(LinearLayout monthView)
        {
            super(monthView);
            title = new TextView(monthView.getContext());
            title.setGravity(Gravity.CENTER);
            monthView.addView(title);
            for (int week = 0; week < WEEKS; week++) {
                LinearLayout row = new LinearLayout(monthView.getContext());
                for (int d = 0; d < DAYS; d++) {
                    TextView day = new TextView(monthView.getContext());
                    day.setGravity(Gravity.CENTER);
                    day.setPadding(0, 16, 0, 16);
                    row.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    days[week * DAYS + d] = day;
                }
                monthView.addView(row);
            }
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder>
    {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(monthView);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position)
        {
            holder.title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(months.get(position)));
            List<MonthCellDescriptor> cells = monthCells.get(position);
            for (int i = 0; i < cells.size(); i++) {
                MonthCellDescriptor cell = cells.get(i);
                TextView day = holder.days[i];
                day.setText(cell.isCurrentMonth() ? String.valueOf(cell.getValue()) : "");
                day.setEnabled(cell.isSelectable());
                // Precedence is selected, then clash, then today. A selected clash day shows the
                // selected colour. 0 means no colour resource.
                int background = !cell.isCurrentMonth() ? 0
                        : cell.isSelected() ? R.color.calendar_selected_day
                        : clashDays.contains(cell.getDate().getTime()) ? R.color.calendar_clash_day
                        : cell.isToday() ? R.color.calendar_today : 0;
                // A colour of 0 is fully transparent, which clears a colour left on a recycled
                // view.
                day.setBackgroundColor(background == 0 ? 0 : ContextCompat.getColor(getContext(), background));
                // The click listener is replaced on every bind, so a recycled view acts on the
                // cell of the month now shown.
                day.setOnClickListener(v -> onCellClicked(cell));
            }
        }

        @Override
        public int getItemCount()
        {
            return months.size();
        }
    }
}
