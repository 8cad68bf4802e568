/*
 * Name, user id, role and avatar strings for one person entry.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchIncharge {
    public String name;
    public String userId;
    public String role;
    public String avatar;
}
