/*
 * Pairs a classId with four string lists, present, absent, late and excused, each empty at first;
 * nothing here keeps them disjoint.
 */
package com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentRequestModels;

import java.util.ArrayList;
import java.util.List;

public class MarkPresentRequestObject {
    public String classId;
    public List<String> present = new ArrayList<>();
    public List<String> absent = new ArrayList<>();
    public List<String> late = new ArrayList<>();
    public List<String> excused = new ArrayList<>();
}
