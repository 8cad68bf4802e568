/*
 * Request holding copyOf, an isCopied value and a toCopy selection of parts that starts non-null.
 */
package com.evneto.acadly.models.CreateCourseModel;

public class SetBluePrintCourseRequestModel {

    public String copyOf;
    public String isCopied;
    public ToCopyBlueprintCourseModel toCopy = new ToCopyBlueprintCourseModel();
}
