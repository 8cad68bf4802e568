/*
 * Groups error details as Strings, including the isInternetAvailable flag and the errorCode.
 */
package com.evneto.acadly.models.FcmNotificationModels;

public class FcmNonFatalZoomErrorModel {

    public String activityType;
    public String isInternetAvailable;
    public String errorCode;
    public String meetingId;
    public String errorTitle;
    public String errorMessage;
}
