/*
 * Wraps the timezone lists object; the field is null unless it is assigned.
 */
package com.evneto.acadly.models.TimezoneModels;

public class GetTimezoneResponseObject {
    public TimeZonesList timezones;
}
