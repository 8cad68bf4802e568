/*
 * Holds a polled SSO status message and cluster, and turns the message into a numeric state.
 */
package com.evneto.acadly.models.sso;

import androidx.annotation.NonNull;

public class SSOStatusResponseModel {

    public String cluster;
    public String message;

    public String getCluster() {
        return cluster;
    }

    /**
     * Maps "success" to 0, "waiting" to 1 and "failed" to 2, with case-sensitive matching; any
     * other text throws IllegalArgumentException, and a null message throws NullPointerException.
     */
    public int getStatus(){
        if (message.equals("success")) return 0;
        if (message.equals("waiting"))return 1;
        if (message.equals("failed"))return 2;
        throw new IllegalArgumentException("Invalid status string found in server response");
    }

    @NonNull
    @Override
    public String toString() {
        return "SSOStatusResponseModel{" +
                "message='" + message + '\'' +
                ", cluster='" + cluster + '\'' +
                '}';
    }
}
