/*
 * One awarded participation entry: its label, its point value as text, and the user who awarded
 * it.
 */
package com.evneto.acadly.android.class_analytics_module.models;

import com.evneto.acadly.models.UserItem;

public class ClassParticipationPointModel {

    public UserItem awardedBy = new UserItem();
    public String label;
    public String points;
}
