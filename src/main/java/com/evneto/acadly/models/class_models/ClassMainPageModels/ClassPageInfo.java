/*
 * Agenda, topic ids and a team in two forms, ClassPageTeamOld and ClassPageTeam. Only topicIds
 * starts non-null.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

import com.evneto.acadly.android.new_design.ui.uiDataModels.ClassPageTeam;

import java.util.ArrayList;
import java.util.List;

public class ClassPageInfo
{

    public String agenda;
    public List<String> topicIds = new ArrayList<>();
    public ClassPageTeamOld team;
    public ClassPageTeam teamMembers;

}
