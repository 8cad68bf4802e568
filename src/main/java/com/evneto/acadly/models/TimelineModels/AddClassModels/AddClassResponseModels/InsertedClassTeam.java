/*
 * Pairs one in-charge member with a list of assistants; both stay null until assigned.
 */
package com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels;

import java.util.List;

public class InsertedClassTeam {

    public InsertedClassIncharge inCharge;
    public List<InsertedClassTA> assistants;

    public InsertedClassTeam() {

    }

}
