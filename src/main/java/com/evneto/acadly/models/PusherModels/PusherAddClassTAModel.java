/*
 * Carries three ClassTeam lists plus class and schedule strings on top of the shared event fields.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.models.class_models.ClassTeam;

import java.util.ArrayList;
import java.util.List;

public class PusherAddClassTAModel extends PusherCommonDataModel{
    /**
     * All three lists start empty rather than null.
     */
    public List<ClassTeam> newAssistants = new ArrayList<>();
    public List<ClassTeam> oldAssistants = new ArrayList<>();
    public List<ClassTeam> nonCourseTeamMembers = new ArrayList<>();
    public String classId, venue, classType;
    public String scheStartTime, scheStartTimeL;
}
