package com.evneto.acadly.android.util.calender_utils;

/**
 * Where a day cell lies in a selected range. The picker selects single days only, so every cell
 * is NONE.
 */
enum RangeState
{
    NONE
}
