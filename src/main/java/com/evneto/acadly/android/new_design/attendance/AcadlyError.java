/*
 * Lists attendance setup failures, each pairing a numeric code with a default message.
 * AcadlyException holds one, and its getErrorMessage returns this default when the exception
 * carries no message of its own.
 */
package com.evneto.acadly.android.new_design.attendance;

public enum AcadlyError {

    UNKNOWN(0, "Unknown error"),

    SYSTEM_SERVICE_INACCESSIBLE(1, "Cannot get system service."),
    BLE_UNSUPPORTED(2, "Device doesn't support Bluetooth LE."),
    BLUETOOTH_UNSUPPORTED(3, "Device doesn't support Bluetooth."),
    WIFI_DIRECT_UNSUPPORTED(4, "Device doesn't support Wi-Fi Direct."),
    WIFI_DISABLED(5, "Wi-Fi disabled."),

    INITIALIZATION_FAILED(6, "Initialization failed."),

    PERMISSION_UNAVAILABLE(7, "Permission not granted.");

    /**
     * Read by getErrorCode; the codes run 0 to 7 in declaration order, matching each constant's
     * ordinal.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final int code;
    private final String message;

    AcadlyError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @SuppressWarnings("unused")
    public String getDefaultMessage() {
        return this.message;
    }

    @SuppressWarnings("unused")
    public int getErrorCode() {
        return this.code;
    }

}
