/*
 * Holds topic ids, agenda text and two team shapes for a timeline node.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTimelineClassTeam;

import java.util.List;

public class CourseTimelineInfo {

    public List<String> topicIds;
    public String agenda;
    /**
     * Both team fields are built up front, giving empty objects instead of null; team is a
     * CourseTimelineClassTeamOld, teamMembers a CourseTimelineClassTeam from the UI data models.
     */
    public CourseTimelineClassTeamOld team = new CourseTimelineClassTeamOld();
    public CourseTimelineClassTeam teamMembers = new CourseTimelineClassTeam();


    public CourseTimelineInfo() {

    }

}
