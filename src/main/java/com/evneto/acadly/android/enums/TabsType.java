/*
 * Lists six tab set kinds, from HomeTabs to AssignmentCommentsTab.
 */
package com.evneto.acadly.android.enums;

public enum TabsType {
    HomeTabs,
    CourseTabs,
    ClassTabs,
    CourseAnalyticsTabs,
    CourseAnalyticsTabsSelf,
    AssignmentCommentsTab
}
