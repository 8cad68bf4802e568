/*
 * Four strings describing who sent an event: id, name, avatar and role.
 */
package com.evneto.acadly.models.PusherModels;

public class Sender {
    public String userId;
    public String name;
    public String avatar;
    public String role;
}
