/*
 * Wraps a list of java.util.Date values in one field; the list is null until assigned.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels;

import java.util.Date;
import java.util.List;

public class PassingDateIntent {
    public List<Date> lvSelectedDates;
}
