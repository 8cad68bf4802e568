package com.evneto.acadly.android.new_design.attendance.student;

/**
 * The channel an attendance code was discovered through: a readable name for the logs and the
 * value the server records as "receivedThrough".
 */
public enum CodeDiscovererType {
    BLUETOOTH("Bluetooth", "bluetooth"),
    NSD("NSD", "nsd"),
    WIFI_DIRECT("Wi-Fi Direct", "wifiDirect");

    private final String value;
    private final String serverValue;

    CodeDiscovererType(String value, String serverValue) {
        this.value = value;
        this.serverValue = serverValue;
    }

    public String getValue() {
        return value;
    }

    public String getServerValue() {
        return serverValue;
    }
}
