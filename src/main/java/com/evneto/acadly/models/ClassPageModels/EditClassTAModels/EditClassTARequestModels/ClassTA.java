package com.evneto.acadly.models.ClassPageModels.EditClassTAModels.EditClassTARequestModels;

/**
 * One assistant entry in the list sent by EditClassTARequestObject.
 */
public class ClassTA {

    //userId of the class Teaching Assistant
    public String userId;
    public String name;
    //Role of the User
    public String role; /*TA*/
    public String avatar;
}
