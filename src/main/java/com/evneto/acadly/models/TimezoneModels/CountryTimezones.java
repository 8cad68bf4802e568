/*
 * One timezone entry made of its name and a readable label, both strings.
 */
package com.evneto.acadly.models.TimezoneModels;

public class CountryTimezones {
    public String timezoneName;
    public String readable;
}
