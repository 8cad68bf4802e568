/*
 * Request body that awards one labelled point value, kept as text, to the listed students of a
 * class.
 */
package com.evneto.acadly.android.class_analytics_module.models;

import java.util.ArrayList;
import java.util.List;

public class ClassAnalyticsSetPointRequestModel {

    public List<String> studentIds = new ArrayList<>();
    public String label;
    public String points;
    public String classId;

}
