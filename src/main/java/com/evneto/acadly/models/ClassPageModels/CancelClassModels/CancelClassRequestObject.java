/*
 * Holds ten public strings for one request, with flags such as announce, isOnlineMeeting and
 * hasMakeUp kept as text, not booleans.
 */
package com.evneto.acadly.models.ClassPageModels.CancelClassModels;

public class CancelClassRequestObject {
    public String classId;
    public String announce;
    public String venue;
    public String isOnlineMeeting;
    public String maintain;
    public String remove;
    public String mark;
    public String hasMakeUp;
    public String newClassStartTime;
    public String newClassEndTime;
}
