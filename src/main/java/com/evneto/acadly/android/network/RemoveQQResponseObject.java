package com.evneto.acadly.android.network;

/**
 * Response body that carries only a message string.
 */
public class RemoveQQResponseObject {
    public String message;
}
