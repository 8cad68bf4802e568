/*
 * Holds a points string and an awardedBy UserItem created up front.
 */
package com.evneto.acadly.models.ChatModels;

import com.evneto.acadly.models.UserItem;

public class ChatPointModel {
    public String points;
    public UserItem awardedBy = new UserItem();
}
