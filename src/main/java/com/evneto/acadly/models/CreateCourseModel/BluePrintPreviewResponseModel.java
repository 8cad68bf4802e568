/*
 * Wraps a blueprint preview with a message; the preview object starts non-null.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class BluePrintPreviewResponseModel {
    public BluePrintPreviewModel preview = new BluePrintPreviewModel();
    public String message;
}
