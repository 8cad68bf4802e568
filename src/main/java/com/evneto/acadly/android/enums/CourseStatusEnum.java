package com.evneto.acadly.android.enums;

/**
 * The constants cover only some schedule/info/zone combinations; for example, there is no
 * SCH_NOINFO_NOZONE.
 */
public enum CourseStatusEnum {
    NOSCH_NOINFO_NOZONE, // no sch, no info, no zone
    NOSCH_NOINFO_ZONE, // no sch, no info, zone available
    NOSCH_INFO_NOZONE, // no sch, info, no zone
    NOSCH_INFO_ZONE, // no sch, info, zone available
    SCH_NOINFO_ZONE, // sch, no info, zone available
    SCH_INFO_ZONE_NOTLIVE, // sch, info, zone available, not live
    LIVE_NOTENROLLED, // course live, not enrolled
    LIVE, // course live, enrolled
    ERROR
}
