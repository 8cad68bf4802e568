/*
 * Holds code, txPower and receivedAt strings, plus a strength list that starts empty rather than
 * null.
 */
package com.evneto.acadly.models.AttendanceModels;

import java.util.ArrayList;
import java.util.List;

public class BlueToothRssiModel {
    public String code;
    public List<String> strength = new ArrayList<>();
    public String txPower;
    public String receivedAt;
}
