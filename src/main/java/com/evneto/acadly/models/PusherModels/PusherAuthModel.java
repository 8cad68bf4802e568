/*
 * Standalone holder of a socket id and a channel name.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherAuthModel {
    public String socket_id, channel_name;
}
