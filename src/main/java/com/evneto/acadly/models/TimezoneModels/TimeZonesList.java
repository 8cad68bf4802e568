/*
 * Holds two lists, country-level and university-level timezone entries, and initialises neither of
 * them here.
 */
package com.evneto.acadly.models.TimezoneModels;

import java.util.List;

public class TimeZonesList {
    public List<CountryTimezones> countryTimezones;
    public List<UnivTimezones> universityTimezones;
}
