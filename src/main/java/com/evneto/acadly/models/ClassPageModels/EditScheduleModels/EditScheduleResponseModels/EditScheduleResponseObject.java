/*
 * Bundles a reschedule reply: the class that moved, plus the other classes whose numbering it
 * affected.
 */
package com.evneto.acadly.models.ClassPageModels.EditScheduleModels.EditScheduleResponseModels;

import java.util.List;

public class EditScheduleResponseObject {

    public RescheduleClass rescheduledClass;
    public List<ScheduleAffectedClasses> affectedClasses;
}
