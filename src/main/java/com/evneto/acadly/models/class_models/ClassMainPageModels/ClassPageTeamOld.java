/*
 * Team as one in-charge member plus a list of assistants, both starting non-null.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels;

import com.evneto.acadly.models.class_models.ClassTeam;

import java.util.ArrayList;
import java.util.List;

public class ClassPageTeamOld {
    public ClassTeam inCharge = new ClassTeam();
    public List<ClassTeam> assistants = new ArrayList<>();
}
