/*
 * Holds the reply to an agenda edit, which is a single message string.
 */
package com.evneto.acadly.models.ClassPageModels.EditAgendaModels;

public class EditAgendaResponseObject {

    public String message;
}
