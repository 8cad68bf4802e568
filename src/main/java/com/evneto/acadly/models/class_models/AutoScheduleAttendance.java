/*
 * Holds the same five schedule fields as the scheduler models, declared flat here instead of
 * inherited.
 */
package com.evneto.acadly.models.class_models;

public class AutoScheduleAttendance {
    public String isScheduled;
    public String scheduleRule;
    public String time;
    public String followForFutureClasses;
    public String futureClassType;
}
