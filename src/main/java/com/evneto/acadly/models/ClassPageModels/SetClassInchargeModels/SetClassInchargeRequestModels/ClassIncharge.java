package com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels;

/**
 * Single incharge entry nested in SetClassInchargeRequestObject; all four fields are strings.
 */
public class ClassIncharge {

    //userId of the class incharge
    public String userId;
    public String name; //Name of the User
    //Role of the User
    public String role; /*Incharge*/
    public String avatar; //Avatar of the User
}
