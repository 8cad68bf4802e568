/*
 * Request for updating tips, shaped like the tips model with an added agent field; its status map
 * also starts empty.
 */
package com.evneto.acadly.models.CoursesModels;

import java.util.HashMap;
import java.util.Map;

public class TipsUpdateRequestModel {

    public String turnOff;
    public String agent;
    public Map<String, TipsKeyStatusModel> status = new HashMap<>();
}
