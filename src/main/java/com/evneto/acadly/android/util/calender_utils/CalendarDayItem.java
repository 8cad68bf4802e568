/*
 * Holds one day of a calendar grid: its row, column and date are fixed when it is built, and only
 * its label can be replaced later through setLabel.
 */
package com.evneto.acadly.android.util.calender_utils;

import java.util.Date;

class CalendarDayItem
{
    private final int row;
    private final int column;
    private final Date date;
    private String label;

    CalendarDayItem(int row, int column, Date date, String label)
    {

        this.row = row;
        this.column = column;
        this.date = date;
        this.label = label;
    }

    public Date getDate()
    {
        return date;
    }

    public int getRow()
    {
        return row;
    }

    public int getColumn()
    {
        return column;
    }

    void setLabel(String label)
    {
        this.label = label;
    }
}
