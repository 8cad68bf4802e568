/*
 * Shared event fields plus one student id and one class id.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherMarkPresentStudent extends PusherCommonDataModel{
    public String studentId, classId;
}
