package com.evneto.acadly.models.ClassPageModels.EditAgendaModels;

/**
 * Carries one class id and the new agenda text, both as plain strings.
 */
public class EditAgendaRequestObject {

    //classId of the class whose agenda is edited
    public String classId;
    //new agenda to add to the class
    public String agenda;
}
