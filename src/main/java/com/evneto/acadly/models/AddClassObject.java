/*
 * Holds the due date, time, combined date-time, class type and venue for adding a class.
 */
package com.evneto.acadly.models;

public class AddClassObject {

    public String dueDate;

    public String dueTime;

    public String dueDateTime;

    public String classType;

    public String venue;
}
