/*
 * Campus timezone entry with a campus name, a timezone name and a readable label.
 */
package com.evneto.acadly.models.TimezoneModels;

public class UnivTimezones {
    public String campusName;
    public String timezoneName;
    public String readable;
}
