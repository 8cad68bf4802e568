/*
 * Holds add-class state: the selected option, a header variable, the class data being built, and a
 * selected date and time.
 */
package com.evneto.acadly.models.RetainedFragmentModels;

import com.evneto.acadly.android.enums.class_enums.AddClassOptionEnums;
import com.evneto.acadly.models.AddClassObject;

import java.sql.Time;
import java.util.GregorianCalendar;

public class AddClassRetainedObject {


    /**
     * Starts at the Default constant rather than null.
     */
    public AddClassOptionEnums selectedOption = AddClassOptionEnums.Default;

    /**
     * Starts at -1 rather than 0; selectedDate and selectedTime start null.
     */
    public int notifyHeaderVariable = -1;

    public AddClassObject addClassObjectData = new AddClassObject();

    public GregorianCalendar selectedDate;
    public Time selectedTime;
}
