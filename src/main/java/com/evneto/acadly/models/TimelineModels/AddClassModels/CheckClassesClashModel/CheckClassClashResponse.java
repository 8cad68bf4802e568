/*
 * Holds a message and the clashing slots found; the list defaults to empty rather than null.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel;

import java.util.ArrayList;
import java.util.List;

public class CheckClassClashResponse {

    public String message;
    public List<ClashingClassesModel> clashingClasses = new ArrayList<>();

}
