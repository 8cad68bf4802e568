/*
 * Returns a message plus a list of ClashingClassesModel entries; the list starts empty, so it is
 * non-null unless reassigned.
 */
package com.evneto.acadly.models.ClassPageModels.CancelClassModels;

import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;

import java.util.ArrayList;
import java.util.List;

public class CancelClassResponseObject {
    public String message;
    public List<ClashingClassesModel> clashingClasses = new ArrayList<>();
}
