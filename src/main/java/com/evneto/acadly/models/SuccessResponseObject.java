/*
 * One broad reply shape. Its string fields cover status and message, plus attendance, file, sort,
 * code, URL, version and label results.
 */
package com.evneto.acadly.models;

public class SuccessResponseObject {

    public String status;

    public String message;

    public String attendanceId;

    public String attendanceRecorded;

    public String attendanceCode;

    public String _id;

    public String timesRemaining;

    public String numSessions;

    public String attendanceInProgress;

    public String unixTimeStamp;

    public String filename;

    public String responders;

    public String sortBy;

    public String code;

    public String url;

    public String version;



    public String newLabel;


}
