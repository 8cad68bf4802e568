package com.evneto.acadly.android.util.ble_utils;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The port an attendance NSD service is registered on.
 */
public final class PortUtils {

    private PortUtils() {
    }

    /** A port free on this device now (the system picks one); 0 if none could be had. */
    public static int getPort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            return 0;
        }
    }
}
