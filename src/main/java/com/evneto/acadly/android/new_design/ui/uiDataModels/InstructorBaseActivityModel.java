package com.evneto.acadly.android.new_design.ui.uiDataModels;

/**
 * Declares an empty class with no fields or methods of its own.
 */
public class InstructorBaseActivityModel {
}
