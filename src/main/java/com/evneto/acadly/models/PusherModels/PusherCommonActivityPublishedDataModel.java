/*
 * Four strings; unlike PusherCommonDataModel it has no sender and is not its subclass.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherCommonActivityPublishedDataModel {
    public String classId, courseId, msgId, message;
}
