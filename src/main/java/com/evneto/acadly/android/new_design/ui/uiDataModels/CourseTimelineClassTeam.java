/*
 * Splits a course timeline class's team into in-charge and assistant members. Both public lists
 * start as empty ArrayLists, so callers can add entries at once.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineClassMember;

import java.util.ArrayList;
import java.util.List;

public class CourseTimelineClassTeam {

    public List<CourseTimelineClassMember> inCharges = new ArrayList<>();

    public List<CourseTimelineClassMember> assistants = new ArrayList<>();
}
