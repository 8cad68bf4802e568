package com.evneto.acadly.models.ClassPageModels.StartClassModels;

/**
 * Both values arrive as strings; trueNum is not parsed to a number here.
 */
public class StartClassResponseObject {

    //True class number of the class that was started
    public String trueNum;
    //Actual time, as received from server, that the class started at.
    public String actStartTime;
}
