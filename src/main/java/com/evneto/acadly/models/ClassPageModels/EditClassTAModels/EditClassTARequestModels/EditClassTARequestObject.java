package com.evneto.acadly.models.ClassPageModels.EditClassTAModels.EditClassTARequestModels;

import java.util.List;

/**
 * multiple is a String, so true or false travels as text, not boolean.
 */
public class EditClassTARequestObject {

    //classId of the class whose assistants are edited
    public String classId;
    //List of assistants of the class
    public List<ClassTA> assistants;
    //To allow multiple class coordinators. true/false
    public String multiple;

}
