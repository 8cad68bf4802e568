/*
 * Carries a class's topic id list, agenda text and team; all three start null.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

import java.util.List;

public class InsertedClassInfo {

    public List<String> topicIds;
    public String agenda;
    public InsertedClassTeam team;

    public InsertedClassInfo() {

    }
}
