/*
 * Proxy-code submission made of a class id, a check-in flag, the set of received codes and device
 * details built eagerly.
 */
package com.evneto.acadly.models.class_models;

import java.util.HashSet;
import java.util.Set;

public class SubmitAttendanceProxyCodesReqModel {
    public String classId;
    public String checkingIn;
    /**
     * The HashSet drops duplicate codes and keeps no insertion order.
     */
    public Set<String> receivedCodes = new HashSet<>();
    public StudentAttendanceStartDetails device = new StudentAttendanceStartDetails();
}
