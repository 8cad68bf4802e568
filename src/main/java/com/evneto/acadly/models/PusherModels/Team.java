/*
 * Pairs an eagerly built ClassIncharge with an assistants list that stays null until set.
 */
package com.evneto.acadly.models.PusherModels;

import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels.ClassIncharge;

import java.util.List;

public class Team {
    public ClassIncharge inCharge = new ClassIncharge();
    public List<Sender> assistants;
}
