/*
 * Pairs classId and title strings, both null until assigned.
 */
package com.evneto.acadly.models.ClassPageModels;

public class EditClassTitleRequestModel {
    public String classId;
    public String title;
}
