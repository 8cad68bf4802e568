/*
 * Tip settings: a turn-off value plus a status for each key, in a map that starts empty.
 */
package com.evneto.acadly.models.CoursesModels;

import java.util.HashMap;
import java.util.Map;

public class TipsModel {

    public String turnOff;
    public Map<String, TipsKeyStatusModel> status = new HashMap<>();

}
