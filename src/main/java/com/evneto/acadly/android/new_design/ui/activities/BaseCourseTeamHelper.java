/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evneto.acadly.android.new_design.ui.activities;

public abstract class BaseCourseTeamHelper {
}
