/*
 * Lists the AddClassRecurringDates to check for clashes; the list starts empty, so entries can be
 * added directly.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel;

import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.AddClassRecurringDates;

import java.util.ArrayList;
import java.util.List;

public class CheckClassClashRequest {

    public List<AddClassRecurringDates> dates = new ArrayList<>();

}
