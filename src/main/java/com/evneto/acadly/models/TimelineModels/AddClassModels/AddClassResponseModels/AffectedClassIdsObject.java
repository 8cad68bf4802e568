/*
 * Wraps a single class id string as one entry of an affected-ids list.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

public class AffectedClassIdsObject {

    public String classId;

}
