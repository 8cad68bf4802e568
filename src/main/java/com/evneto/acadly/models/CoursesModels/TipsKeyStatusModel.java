/*
 * Per-tip state, holding whether the tip was seen and its priority, both as strings.
 */
package com.evneto.acadly.models.CoursesModels;

public class TipsKeyStatusModel {
    public String seen;
    public String priority;
}
