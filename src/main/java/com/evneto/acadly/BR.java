/*
 * Gives each data-binding variable name a fixed int id, from 0 for _all up to 8;
 * DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names.
 */
package com.evneto.acadly;

public class BR {
    public static final int _all = 0;
    public static final int avatar = 1;
    public static final int classAnalyticsUserItem = 2;
    public static final int classParticipationPointModel = 3;
    public static final int courseDataRealm = 4;
    public static final int name = 5;
    public static final int notificationSettingModel = 6;
    public static final int univName = 7;
    public static final int userMainData = 8;
}
