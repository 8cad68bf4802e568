/*
 * One student's participation row: identity, avatar, attendance as text, a selection flag that
 * starts false, and the points awarded.
 */
package com.evneto.acadly.android.class_analytics_module.models;

import java.util.ArrayList;
import java.util.List;

public class ClassAnalyticsUserItem {
    public String userId;
    public String name;
    public String avatar;
    public String attendance;
    public boolean isSelected = false;

    public List<ClassParticipationPointModel> participation = new ArrayList<>();

}
