/*
 * Splits a class page's team into in-charge and assistant ClassTeam lists. Both lists start as
 * empty ArrayLists.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.class_models.ClassTeam;

import java.util.ArrayList;
import java.util.List;

public class ClassPageTeam {

    public List<ClassTeam> inCharges = new ArrayList<>();

    public List<ClassTeam> assistants = new ArrayList<>();
}
