package com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels;

/**
 * inCharge starts as an empty ClassIncharge, so its fields can be set directly; multiple is text.
 */
public class SetClassInchargeRequestObject {

    //classId of the class whose incharge is set
    public String classId;
    //Object containing the data of the classIncharge to be set to the particular class
    public ClassIncharge inCharge = new ClassIncharge();
    //To allow multiple class coordinators. true/false
    public String multiple;
}
