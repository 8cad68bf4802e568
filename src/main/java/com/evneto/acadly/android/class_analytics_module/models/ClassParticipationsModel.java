/*
 * Response body listing per-student participation items, starting from an empty list.
 */
package com.evneto.acadly.android.class_analytics_module.models;

import java.util.ArrayList;
import java.util.List;

public class ClassParticipationsModel {

    public List<ClassAnalyticsUserItem> studentData = new ArrayList<>();
}
