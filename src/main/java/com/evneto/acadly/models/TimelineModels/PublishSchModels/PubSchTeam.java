/*
 * Wraps one in-charge person record, the only field of the team.
 */
package com.evneto.acadly.models.TimelineModels.PublishSchModels;

public class PubSchTeam {
    public PubSchIncharge inCharge;
}
