/*
 * Request holder with a single timezone string.
 */
package com.evneto.acadly.models.TimezoneModels.SetTimezoneModels;

public class SetTimezoneRequestObject {
    public String timezone;
}
