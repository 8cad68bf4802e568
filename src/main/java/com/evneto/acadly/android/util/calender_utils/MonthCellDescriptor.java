/*
 * Describes one cell of a month view: its date and number, and flags for whether it belongs to the
 * shown month, can be selected and is today, all fixed when the cell is built. Selection,
 * highlight and range state can be changed in place, so a cell can follow the user's picks without
 * being rebuilt.
 */
package com.evneto.acadly.android.util.calender_utils;

import java.util.Date;

class MonthCellDescriptor
{

    private final Date date;
    private final int value;
    private final boolean selectable;
    private final boolean today;
    private final boolean currentMonth;
    /**
     * Only these three fields change after construction; highlighted has a setter but no getter,
     * so its value shows up only in toString.
     */
    private boolean selected;
    private boolean highlighted;
    private RangeState rangeState;

    /**
     * The parameter order differs from the field order: value comes second to last and rangeState
     * last, so check argument positions when calling.
     */
    MonthCellDescriptor(Date date, boolean currentMonth,
                        boolean selectable, boolean selected, boolean today,
                        boolean highlighted, int value, RangeState rangeState)
    {
        this.date = date;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.highlighted = highlighted;
        this.selected = selected;
        this.today = today;
        this.value = value;
        this.rangeState = rangeState;
    }

    public Date getDate()
    {
        return date;
    }

    public RangeState getRangeState()
    {
        return rangeState;
    }

    public int getValue()
    {
        return value;
    }

    public boolean isCurrentMonth()
    {
        return currentMonth;
    }

    public boolean isSelectable()
    {
        return selectable;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public boolean isToday()
    {
        return today;
    }

    void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
    }

    public void setRangeState(RangeState rangeState)
    {
        this.rangeState = rangeState;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Lists every field, including highlighted, which no getter exposes; useful when logging a
     * cell's full state.
     */
    @Override
    public String toString()
    {
        return "MonthCellDescriptor{"
                + "date=" + date
                + ", value=" + value
                + ", isCurrentMonth=" + currentMonth
                + ", isSelected=" + selected
                + ", isToday=" + today
                + ", isSelectable=" + selectable
                + ", isHighlighted=" + highlighted
                + ", rangeState=" + rangeState
                + '}';
    }
}
