/*
 * Pairs a classId with a neighbours list of BlueToothRssiModel entries that starts empty.
 */
package com.evneto.acadly.models.AttendanceModels;

import java.util.ArrayList;
import java.util.List;

public class SubmitRssiValueReqModel {
    public String classId;
    public List<BlueToothRssiModel> neighbours = new ArrayList<>();
}
