/*
 * Wraps a single team object; nothing else is stored here.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchInfo {
    public PubSchTeam team;
}
