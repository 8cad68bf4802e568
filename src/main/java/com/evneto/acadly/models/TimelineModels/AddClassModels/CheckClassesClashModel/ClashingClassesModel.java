/*
 * Describes one clashing slot by date, start time, end time and type, all strings.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel;

public class ClashingClassesModel {

    public String date;
    public String endTime;
    public String startTime;
    public String type;

    public ClashingClassesModel() {

    }

}
