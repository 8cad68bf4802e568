/*
 * Shared event fields plus class id, timing and a set of verified codes.
 */
package com.evneto.acadly.models.PusherModels;

import java.util.HashSet;
import java.util.Set;

public class PusherAttendanceVerified extends PusherCommonDataModel{
    public Set<String> verifiedCodes = new HashSet<>();
    public String classId, isProxy, attendanceTime;
}
